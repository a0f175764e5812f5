/* The banner's listener: the banner shows once loaded and is hidden when loading fails. */
package ui;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdView;

import e4.j_2;

public class BannerAdListener extends e4.c_2 {

    private final AdView adView;

    public BannerAdListener(Activity activity, AdView adView) {
        this.adView = adView;
    }

    @Override
    public void c(j_2 adError) {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void e() {
        adView.setVisibility(View.VISIBLE);
    }
}
