/* Stand-in for the native template's style: a the background. */
package o3;

import android.graphics.drawable.Drawable;

public class a_2 {
    public Drawable a;
}
