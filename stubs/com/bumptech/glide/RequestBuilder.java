/*
 * Stand-in for Glide's RequestBuilder: into(target) decodes the model, a content or file Uri (set
 * when isModelSet is true), into a Bitmap and hands it to the target. Nothing is handed on when it
 * can't be decoded.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.InputStream;

public class RequestBuilder<T> {
    private final Context context;
    public Object model;
    public boolean isModelSet;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder<T> apply(Object options) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target) {
        if (!isModelSet) {
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            android.util.Log.w("Glide", "Load failed for " + model, e);
        }
        if (bitmap != null) {
            target.onResourceReady((T) bitmap, null);
        }
    }
}
