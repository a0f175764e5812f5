/* Stand-in for AppCompat's AlertDialog (b_2) and its Builder (b_2.a_2), over the framework AlertDialog. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class b_2 extends android.app.AlertDialog {

    /** The controller: h the custom view, i its layout id, n whether it has view spacing. */
    public static class Controller {
        public View h;
        public int i;
        public boolean n;
    }

    /** The builder's parameters: a context, d title, f message, g and h the positive button. */
    public static class Params {
        public Context a;
        public CharSequence d, f, g;
        public DialogInterface.OnClickListener h;
        CharSequence negativeText;
        DialogInterface.OnClickListener negativeListener;
    }

    public final Controller c = new Controller();

    public b_2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (c.h != null) {
            setView(c.h);
        }
        super.onCreate(savedInstanceState);
    }

    /** getButton */
    public Button c(int which) {
        return getButton(which);
    }

    public static class a_2 {
        public final Params a = new Params();

        public a_2(Context context) {
            a.a = context;
        }

        /** create */
        public b_2 a() {
            b_2 dialog = new b_2(a.a);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            }
            return dialog;
        }

        /** setNegativeButton */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            a.negativeText = a.a.getText(textId);
            a.negativeListener = listener;
            return this;
        }

        /** show: creates the dialog and shows it */
        public b_2 d() {
            b_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
