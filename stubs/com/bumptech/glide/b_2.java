/* Stand-in for Glide: the entry point, b(context), and its request manager retriever, f. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {
    private final Context context;
    public final RequestManagerRetriever f = new RequestManagerRetriever();

    private b_2(Context context) {
        this.context = context;
    }

    /** get */
    public static b_2 b(Context context) {
        return new b_2(context.getApplicationContext());
    }

    public class RequestManagerRetriever {
        /** get(activity) */
        public h_2 c(Activity activity) {
            return new h_2(b_2.this, activity);
        }
    }
}
