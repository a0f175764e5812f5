/* ResultActivity's share: sends the shown type's name and first description with the store address. */
package listeners;

import android.content.Intent;
import android.view.View;

import com.solbenex.faceage.R;
import com.solbenex.faceage.views.ResultActivity;

/**
 * Reads the two views only when tapped, so the shared text is whatever ResultActivity shows at
 * that moment, not what it showed when this listener was made.
 */
public class ShareButtonClickListener implements View.OnClickListener {

    private final ResultActivity activity;

    public ShareButtonClickListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text has three lines, for example the type's name, then its first description, then
        // the download label and the store page address built from this app's package name.
        String text = activity.personalName.getText() + "\n" + activity.traitDesc1.getText() + "\n"
                + activity.getString(R.string.download) + " https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // Launches the share target in its own task rather than on top of ResultActivity's.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(sendIntent);
    }
}
