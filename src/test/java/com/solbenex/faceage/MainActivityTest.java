/*
 * Robolectric tests of the home screen, each started from a fresh MainActivity set up in the field
 * initialisers. A test clicks one row and checks what follows: the next started activity, a toast
 * or a dialog, read through the idle, next and dialog helpers from AppTest. The first test also
 * checks the static QuizData tables as they stand once the activity is up, including that every
 * type's two match names lead to a known type.
 */
package com.solbenex.faceage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solbenex.faceage.views.MainActivity;
import com.solbenex.faceage.views.PersonalityTypesActivity;
import com.solbenex.faceage.views.ResultDetailsActivity;
import com.solbenex.faceage.views.TestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import personality.PersonalityInfo;
import personality.QuizData;
import prefs.PreferenceStore;

public class MainActivityTest extends AppTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own resumed
     * activity and none sees another's clicks.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void startsUnderAppAndFillsQuizData() throws Exception {
        assertTrue(activity.getApplication() instanceof App);
        assertEquals(46, QuizData.questions.size());
        assertEquals(7, QuizData.progressMessages.size());
        assertEquals(16, QuizData.types.size());
        for (PersonalityInfo info : QuizData.types.values()) {
            // Every public String field of PersonalityInfo is checked by reflection, so any such
            // field added later must be non-empty for all 16 types.
            for (Field field : PersonalityInfo.class.getFields()) {
                if (field.getType() == String.class) {
                    assertFalse(field.getName(), ((String) field.get(info)).isEmpty());
                }
            }
            // Only the part before the first slash, lower-cased, must be a key of QuizData.types;
            // for example "ENFP/x" would have to find "enfp".
            assertTrue(info.firstMatch, QuizData.types.containsKey(info.firstMatch.split("/")[0].toLowerCase()));
            assertTrue(info.secondMatch, QuizData.types.containsKey(info.secondMatch.split("/")[0].toLowerCase()));
        }
    }

    @Test
    public void startTestWaitsForTheAdThenOpensTheQuiz() {
        // Clearing the app-wide ad sends the first click down the no-ad path: a toast and no new
        // screen, even after the queued work runs.
        App.instance.ad = null;
        activity.startTestLayout.performClick();
        assertEquals("حاول مرة اخرى", ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The second click comes after that idle. The quiz is still not started at once; it
        // appears only after another idle, so the start waits on work queued by the click.
        activity.startTestLayout.performClick();
        assertNull("the ad shows first", shadowOf(activity).getNextStartedActivity());
        idle();
        next(activity, TestActivity.class);
    }

    @Test
    public void personsOpensTheTypes() {
        activity.personsLayout.performClick();
        next(activity, PersonalityTypesActivity.class);
    }

    @Test
    public void resultRowShowsOnceATypeIsSaved() {
        assertEquals(View.GONE, activity.resultLayout.getVisibility());
        PreferenceStore.getInstance().setSavedType("intj");
        // The row stays gone until the screen pauses and resumes after the type is saved, so the
        // saved type takes effect on resume.
        controller.pause().resume();
        assertEquals(View.VISIBLE, activity.resultLayout.getVisibility());
        activity.resultLayout.performClick();
        next(activity, ResultDetailsActivity.class);
    }

    @Test
    public void privacyShowsTheDialog() {
        activity.privacyPolicyLayout.performClick();
        String message = activity.getString(R.string.privacy_message);
        // The expected text is the privacy message, the privacy title and the message again,
        // joined by bars in the form the dialog helper returns.
        assertEquals(message + "|" + activity.getString(R.string.privacy) + "|" + message, dialog(activity));
    }

    @Test
    public void shareSendsTheStoreAddress() {
        activity.shareLayout.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // Only the end of the shared text is checked, so any lead-in text before the store address
        // may change without breaking this test.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solbenex.faceage"));
    }
}
