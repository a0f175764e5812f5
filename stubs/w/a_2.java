/* Stand-in for ActivityCompat's permission request. */
package w;

import android.app.Activity;

public class a_2 {
    /** requestPermissions */
    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
