/* Stand-in for AppCompat's AlertDialog and its Builder, over the framework AlertDialog. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {

    /** The dialog's controller: its custom view, that view's layout id and view spacing. */
    public static class AlertController {
        public View mView;
        public int mViewLayoutResId;
        public boolean mViewSpacingSpecified;
    }

    /** The builder's parameters: context, title, message and the positive button. */
    public static class AlertParams {
        public Context mContext;
        public CharSequence mTitle, mMessage, mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        CharSequence mNegativeButtonText;
        DialogInterface.OnClickListener mNegativeButtonListener;
    }

    public final AlertController mAlert = new AlertController();

    public AlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only mView is applied; mViewLayoutResId and mViewSpacingSpecified are never read, unlike
        // AppCompat, whose controller inflates the layout id and applies the spacing.
        if (mAlert.mView != null) {
            setView(mAlert.mView);
        }
        super.onCreate(savedInstanceState);
    }

    public static class Builder {
        public final AlertParams P = new AlertParams();

        public Builder(Context context) {
            P.mContext = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return dialog;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(textId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        /** Creates the dialog and shows it. */
        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
