/* The disclaimer's accept button: records that it was accepted, so it shows no more. */
package ui;

import android.content.DialogInterface;

import com.solbenex.faceage.SplashActivity;

public class FirstLaunchDisclaimerListener implements DialogInterface.OnClickListener {

    private final SplashActivity activity;

    public FirstLaunchDisclaimerListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.prefs.editor.putBoolean("disclaimer", false).commit();
        dialog.dismiss();
    }
}
