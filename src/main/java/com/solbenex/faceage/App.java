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

import androidx.activity.result.c_2;
import androidx.core.content.ContextCompat;

import prefs.PreferenceStore;

public class App extends Application {

    public static App instance;

    public v4.a_2 ad;
    public v4.a_2 rewardedAd;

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
        v4.a_2.b(this, getString(unitId), new e4.e_2(new e4.e_2.a_2()), new o4.b_2() {
            @Override
            public void f(e4.j_2 error) {
                g(null);
            }

            @Override
            public void g(Object loaded) {
                if (rewarded) {
                    rewardedAd = (v4.a_2) loaded;
                } else {
                    ad = (v4.a_2) loaded;
                }
            }
        });
    }

    /** Shows the full-screen ad, then starts the intent once it is closed; finishes the caller when asked. */
    public void startActivityWithAd(final Activity activity, final Intent intent, final boolean finish) {
        ad.c(new c_2() {
            @Override
            public void g() {
                activity.startActivity(intent);
                if (finish) {
                    activity.finish();
                }
                loadAd();
            }

            @Override
            public void i() {
                ad = null;
            }
        });
        ad.d(activity, new e4.m_2() {
            @Override
            public void c(p1.a_2 reward) {
            }
        });
    }

    /** Shows the rewarded ad; its reward's amount is added to the scan count. */
    public void showRewardedAd(Activity activity) {
        rewardedAd.c(new c_2() {
            @Override
            public void g() {
                loadRewardedAd();
            }

            @Override
            public void i() {
                rewardedAd = null;
            }
        });
        rewardedAd.d(activity, new e4.m_2() {
            @Override
            public void c(p1.a_2 reward) {
                PreferenceStore store = PreferenceStore.getInstance();
                store.setScanCount(store.getScanCount() + reward.c());
            }
        });
    }
}
