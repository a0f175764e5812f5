/* Stand-in for the ad service's log. */
package o5;

import android.util.Log;

public class wa0 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
