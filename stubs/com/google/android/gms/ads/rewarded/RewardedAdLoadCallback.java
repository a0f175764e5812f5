/* Stand-in for the ad service's load callback for a full-screen ad. */
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public interface RewardedAdLoadCallback {
    void onAdFailedToLoad(LoadAdError error);

    void onAdLoaded(RewardedAd ad);
}
