/* Stand-in for ContextCompat's permission check. */
package x;

import android.content.Context;

public class a_2 {
    /** checkSelfPermission */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
