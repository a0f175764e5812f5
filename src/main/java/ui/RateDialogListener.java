/* A rating at or over the threshold: opens the app's store page. */
package ui;

import android.content.Intent;
import android.net.Uri;

import com.solbenex.faceage.SplashActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;

public class RateDialogListener implements RatingDialog.RatingThresholdClearedListener {

    private final SplashActivity activity;

    public RateDialogListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared) {
        // Opens the Play Store page for this app's package by ACTION_VIEW; the rating and the flag
        // passed in are not read, so each call opens the page.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
