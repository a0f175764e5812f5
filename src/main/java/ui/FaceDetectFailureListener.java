/* The face analysis's failure: stops the scan and says so. */
package ui;

import android.widget.Toast;

import com.huawei.hmf.tasks.OnFailureListener;
import com.solbenex.faceage.R;
import com.solbenex.faceage.SplashActivity;

public class FaceDetectFailureListener implements OnFailureListener {

    private final SplashActivity activity;

    public FaceDetectFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // The scan animation is stopped before the message, so the screen is not left scanning;
        // the exception is not read, so every failure shows the same text.
        activity.showScanAnimation(false);
        Toast.makeText(activity, R.string.analysis_failed, Toast.LENGTH_LONG).show();
    }
}
