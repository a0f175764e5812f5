/*
 * Resolves an activity class from the launcher system property, falling back to SplashActivity,
 * and drives it through Robolectric's create, start and resume into a live window. launch() prints
 * the activity's class, application class and title. It then hands the decor view to print(),
 * which walks the tree depth first, and repeats the walk for each dialog still showing.
 */
package com.solbenex.faceage;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Starts the launcher named by -Dlauncher (a class of com.solbenex.faceage) to resumed and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        Class<?> launcher = Class.forName("com.solbenex.faceage." + System.getProperty("launcher", "SplashActivity"));
        // asSubclass throws ClassCastException when the named class is not an Activity, before any
        // lifecycle step runs.
        Activity activity = Robolectric.buildActivity(launcher.asSubclass(Activity.class)).setup().get();
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + activity.getApplication().getClass().getSimpleName() + "): " + activity.getTitle());
        print(activity.getWindow().getDecorView(), "");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs recorded as shown may have been dismissed since, so only those still showing
            // are printed.
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "");
            }
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view cuts off its whole subtree, so children of an invisible container
        // never print, even ones marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields print too, being TextView subclasses; empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                // Each level adds one space of indent: a view at depth 3 under the decor view
                // prints after three spaces.
                print(((ViewGroup) view).getChildAt(k), indent + " ");
            }
        }
    }
}
