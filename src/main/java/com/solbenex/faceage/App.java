/*
 * The application: keeps itself in App.instance, and the two full-screen ads that the screens
 * show: "ad", shown before a screen opens, and "rewardedAd", whose reward adds scan credits. Each
 * is loaded at start and again after it is used.
 */
package com.solbenex.faceage;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import prefs.PreferenceStore;

public class App extends Application {

    public static App instance;

    public RewardedAd ad;
    public RewardedAd rewardedAd;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loadAd();
        loadRewardedAd();
    }

    /** True when the camera and storage permissions that SplashActivity asks for are held. */
    public static boolean isPermissionGranted(Activity activity) {
        String storage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? Manifest.permission.READ_EXTERNAL_STORAGE : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, storage) == PackageManager.PERMISSION_GRANTED;
    }

    public void loadAd() {
        load(R.string.interstitial_Id, false);
    }

    public void loadRewardedAd() {
        load(R.string.reward_Id, true);
    }

    private void load(int unitId, final boolean rewarded) {
        RewardedAd.load(this, getString(unitId), new AdRequest(new AdRequest.Builder()), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                onAdLoaded(null);
            }

            @Override
            public void onAdLoaded(RewardedAd loaded) {
                if (rewarded) {
                    rewardedAd = loaded;
                } else {
                    ad = loaded;
                }
            }
        });
    }

    /** Shows the full-screen ad, then starts the intent once it is closed; finishes the caller when asked. */
    public void startActivityWithAd(final Activity activity, final Intent intent, final boolean finish) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(intent);
                if (finish) {
                    activity.finish();
                }
                loadAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                ad = null;
            }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
            }
        });
    }

    /** Shows the rewarded ad; its reward's amount is added to the scan count. */
    public void showRewardedAd(Activity activity) {
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadRewardedAd();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                rewardedAd = null;
            }
        });
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                PreferenceStore store = PreferenceStore.getInstance();
                store.setScanCount(store.getScanCount() + reward.getAmount());
            }
        });
    }
}
