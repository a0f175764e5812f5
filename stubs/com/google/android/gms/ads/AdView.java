/* Stand-in for the ad service's banner: loadAd(request) serves a stand-in banner, with no network, and tells the listener it loaded. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("إعلان");
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
