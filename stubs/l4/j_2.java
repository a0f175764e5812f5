/* Stand-in for the native-ad loader's builder task: d(...) gives the loader builder. */
package l4;

import android.content.Context;

public class j_2 {
    public j_2(n_2 client, Context context, String unitId, o5.c20 adapterCreator) {
    }

    public g0_2 d(Context context, boolean remote) {
        return new g0_2();
    }
}
