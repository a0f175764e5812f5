/* Stand-in for the native-ad loader: i1(request) serves one stand-in native ad, with no network, to its listener. */
package l4;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class e3_2 {
    private final f3_2 source;

    public e3_2(f3_2 source) {
        this.source = source;
    }

    public void i1(m2_2 request) throws RemoteException {
        if (source.listener != null) {
            source.listener.a.onNativeAdLoaded(new NativeAd());
        }
    }
}
