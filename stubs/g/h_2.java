/* Stand-in for AppCompat's AppCompatActivity, over the framework Activity. */
package g;

import android.app.Activity;
import android.app.FragmentManager;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

public class h_2 extends Activity {

    /** setSupportActionBar */
    public void F(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getSupportActionBar */
    public ActionBar D() {
        return new ActionBar(getActionBar());
    }

    /** getSupportFragmentManager */
    public FragmentManager z() {
        return getFragmentManager();
    }
}
