/* Stand-in for the CardView: a FrameLayout. */
package r;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
