/* Stand-in for the ad service's request parcel maker. */
package l4;

import android.content.Context;

public class d4_2 {
    public static final d4_2 a = new d4_2();

    public m2_2 a(Context context, m2_2 request) {
        return request;
    }
}
