/* Stand-in for the ad service's background load: runs the loader on the request. */
package m4;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;
import l4.m2_2;

public class n_2 implements Runnable {
    private final AdLoader loader;
    private final m2_2 request;

    public n_2(AdLoader loader, m2_2 request, int kind) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.i1(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            o5.wa0.e("Failed to load ad.", e);
        }
    }
}
