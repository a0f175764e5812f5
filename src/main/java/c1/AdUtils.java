/* When ads may be loaded, and whether a full-screen ad is on screen. */
package c1;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdUtils {

    public static boolean isShowingAd;

    /** True when a network is connected. */
    public static boolean canLoadAds(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
