/* The add-photo dialog's camera card: closes the dialog and opens the camera once permitted. */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solbenex.faceage.SplashActivity;

public class CameraCardClickListener implements View.OnClickListener {

    private final SplashActivity activity;
    private final AlertDialog dialog;

    public CameraCardClickListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (SplashActivity.checkCameraPermissionsForCapture(activity)) {
            activity.openCamera();
        }
    }
}
