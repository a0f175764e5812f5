/* A rating under the threshold: takes the feedback and thanks the user. */
package ui;

import android.widget.Toast;

import com.solbenex.faceage.R;
import com.solbenex.faceage.SplashActivity;

import com.codemybrainsout.ratingdialog.RatingDialog;

public class RateFeedbackListener implements RatingDialog.RatingDialogFormListener {

    private final SplashActivity activity;

    public RateFeedbackListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFormSubmitted(String feedback) {
        Toast.makeText(activity, R.string.thanks_feedback, Toast.LENGTH_LONG).show();
    }
}
