/* Stand-in for Glide's RequestManager: a the Glide instance, b the context, l the bitmap option. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class h_2 {
    public static final Object l = Bitmap.class;
    public final b_2 a;
    public final Context b;

    h_2(b_2 glide, Context context) {
        a = glide;
        b = context;
    }
}
