/* Stand-in for the ad service's native-ad listener wrapper: a the listener. */
package o5;

import com.google.android.gms.ads.nativead.NativeAd;

public class v40 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public v40(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
