/* Stand-in for Glide: the entry point, get(context), and its request manager retriever. */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever(this);

    private Glide() {
    }

    public static Glide get(Context context) {
        return new Glide();
    }
}
