/* SplashActivity's base: its dialogs and its short messages. */
package ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbenex.faceage.R;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

    /** A dialog that stays until its accept button is tapped. */
    public void showDisclaimerDialog(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.accept, listener)
                .show();
    }

    /** A dialog that offers a rewarded ad: the listener is on its watch button. */
    public void showRewardDialog(String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.watch, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Shows the message in a bar at the bottom of the root view for durationMs. */
    public void showMessage(View root, String message, int durationMs) {
        final ViewGroup parent = (ViewGroup) root;
        final TextView bar = new TextView(this);
        bar.setText(message);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setPadding(32, 32, 32, 32);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        parent.addView(bar, params);
        parent.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(bar);
            }
        }, durationMs);
    }
}
