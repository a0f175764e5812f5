/* The banner's listener: the banner shows once loaded and is hidden when loading fails. */
package ui;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdListener extends AdListener {

    private final AdView adView;

    public BannerAdListener(Activity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        adView.setVisibility(View.VISIBLE);
    }
}
