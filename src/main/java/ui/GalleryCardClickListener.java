/* The add-photo dialog's gallery card: closes the dialog and opens the gallery once permitted. */
package ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solbenex.faceage.SplashActivity;

public class GalleryCardClickListener implements View.OnClickListener {

    private final SplashActivity activity;
    private final AlertDialog dialog;

    public GalleryCardClickListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (activity.checkCameraPermissionsForGallery(activity)) {
            activity.openGallery();
        }
    }
}
