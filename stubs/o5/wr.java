/* Stand-in for the ad service's flag names and their set-up. */
package o5;

import android.content.Context;

public class wr {
    public static final Object q8 = "native_load_in_background";

    public static void c(Context context) {
    }
}
