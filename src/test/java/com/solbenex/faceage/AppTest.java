package com.solbenex.faceage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** What the screen tests share: the host's set-up and short ways to start, wait and read. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void tellHostMediaLength() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that this one started last, run to resumed, checked to be of this class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of the description dialog that the activity shows: dialog title, title, description. */
    static String dialog(Activity activity) {
        activity.getFragmentManager().executePendingTransactions();
        View view = ((DialogFragment) activity.getFragmentManager().findFragmentByTag("Description")).getView();
        return text(view, R.id.dialog_title) + "|" + text(view, R.id.title) + "|" + text(view, R.id.des);
    }
}
