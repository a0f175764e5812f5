/* Stand-in for the ad service's AdLoader: a the request maker, b the context, c the loader. */
package com.google.android.gms.ads;

import android.content.Context;

import l4.d4_2;
import l4.e3_2;

public class AdLoader {
    public final d4_2 a;
    public final Context b;
    public final e3_2 c;

    public AdLoader(Context context, e3_2 loader, d4_2 requestMaker) {
        a = requestMaker;
        b = context;
        c = loader;
    }
}
