/* Stand-in for the ad service's native ad, with its load listener. */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public final String headline = "إعلان";

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
