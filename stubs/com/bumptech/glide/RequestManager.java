/* Stand-in for Glide's RequestManager: its Glide instance, its context and the bitmap option. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

public class RequestManager {
    public static final Object DECODE_TYPE_BITMAP = Bitmap.class;
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
