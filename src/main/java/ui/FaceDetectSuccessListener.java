/* The face analysis's result: stops the scan and shows the number of faces and each face's age. */
package ui;

import android.widget.TextView;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.face.MLFace;
import com.solbenex.faceage.R;
import com.solbenex.faceage.SplashActivity;

import java.util.List;

public class FaceDetectSuccessListener implements OnSuccessListener<List<MLFace>> {

    private final SplashActivity activity;

    public FaceDetectSuccessListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MLFace> faces) {
        // Stops the animation first, so it ends even when no face is found.
        activity.showScanAnimation(false);
        // An empty list shows zero faces, and the cleared layout then stays empty.
        activity.faceNumberText.setText(activity.getString(R.string.faces_number, faces.size()));
        // Clears the rows of any earlier scan before adding this scan's, so results never pile up.
        activity.facesLayout.removeAllViews();
        for (int k = 0; k < faces.size(); k++) {
            TextView entry = new TextView(activity);
            // Faces are numbered from 1 in the order of the list, each with the age its features
            // report, filled into the face_age string.
            entry.setText(activity.getString(R.string.face_age, k + 1, faces.get(k).getFeatures().getAge()));
            activity.facesLayout.addView(entry);
        }
    }
}
