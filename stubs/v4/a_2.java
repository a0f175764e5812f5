/*
 * Stand-in for the ad service's full-screen (rewarded) ad. An ad service is not rebuilt: b(...)
 * serves a stand-in ad, with no network, and d(...) plays it out at once: shown, watched to its
 * end for a reward of 1, and dismissed, each told on the main thread.
 */
package v4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private androidx.activity.result.c_2 callback;

    /** load */
    public static void b(Context context, String unitId, e4.e_2 request, final o4.b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.g(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void c(androidx.activity.result.c_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void d(Activity activity, final e4.m_2 rewardListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.i();
            }
            rewardListener.c(new p1.a_2(1));
            if (callback != null) {
                callback.g();
            }
        });
    }
}
