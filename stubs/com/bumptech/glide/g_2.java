/*
 * Stand-in for Glide's RequestBuilder: r(target) decodes the model, a content or file Uri (P, set
 * when R is true), into a Bitmap and hands it to the target. Nothing is handed on when it can't be
 * decoded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

public class g_2<T> {
    private final Context context;
    public Object P;
    public boolean R;

    public g_2(b_2 glide, h_2 requestManager, Class<T> resourceClass, Context context) {
        this.context = context;
    }

    /** apply(options) */
    public g_2<T> a(Object options) {
        return this;
    }

    /** into(target) */
    @SuppressWarnings("unchecked")
    public void r(r2.b_2<T> target) {
        if (!R) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream((Uri) P)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            android.util.Log.w("Glide", "Load failed for " + P, e);
        }
        if (bitmap != null) {
            target.a((T) bitmap, null);
        }
    }
}
