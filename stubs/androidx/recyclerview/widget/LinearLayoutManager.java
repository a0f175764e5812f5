/* Stand-in for AndroidX's LinearLayoutManager: one item a row. */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
