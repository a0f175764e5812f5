/* ResultActivity's More: opens the details of the saved result. */
package listeners;

import android.content.Intent;
import android.view.View;

import com.solbenex.faceage.views.ResultActivity;
import com.solbenex.faceage.views.ResultDetailsActivity;

/**
 * Holds the screen it was made for, so the next screen is started from it and returns to it.
 */
public class MoreButtonClickListener implements View.OnClickListener {

    private final ResultActivity activity;

    public MoreButtonClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras, and ResultActivity is not finished here, so Back from the
        // details screen returns to the result.
        activity.startActivity(new Intent(activity, ResultDetailsActivity.class));
    }
}
