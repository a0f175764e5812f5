/*
 * Tests the details screen for a saved personality type and the love-match screen reached from it.
 * The constructor runs before every test: it saves intj, resumes the home screen so the result row
 * appears, opens ResultDetailsActivity from that row, and keeps intj's QuizData entry as the
 * expected content. Sections open a dialog that open() reads back. Some open at once and others
 * only after a rewarded ad, which the test replaces with a stub so it can fire the ad callbacks by
 * hand.
 */
package com.solbenex.faceage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.solbenex.faceage.views.LovePersonActivity;
import com.solbenex.faceage.views.MainActivity;
import com.solbenex.faceage.views.ResultActivity;
import com.solbenex.faceage.views.ResultDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import personality.PersonalityInfo;
import personality.QuizData;
import prefs.PreferenceStore;

public class ResultDetailsTest extends AppTest {

    /**
     * Expected content comes from QuizData itself, so the assertions follow the app's own table
     * rather than copied text.
     */
    private final PersonalityInfo intj;
    private final ResultDetailsActivity activity;

    /** Saves "intj" as the quiz would and opens the details from the home screen's result row. */
    public ResultDetailsTest() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The type is saved after the home screen has resumed, so only the pause and resume that
        // follow bring its result row up.
        PreferenceStore.getInstance().setSavedType("intj");
        main.pause().resume();
        main.get().resultLayout.performClick();
        activity = next(main.get(), ResultDetailsActivity.class);
        intj = QuizData.types.get("intj");
    }

    @Test
    public void headerShowsTheSavedType() {
        // Drawable does not override equals, so this passes only when the screen shows the very
        // image object held in the type's entry.
        assertEquals(intj.image, activity.imageType.getDrawable());
        assertEquals(intj.color, ((ColorDrawable) activity.dividerLine.getBackground()).getColor());
        assertEquals("إعلان", ((TemplateView) activity.findViewById(R.id.my_template)).getText().toString());
    }

    @Test
    public void openSectionsShowTheirText() {
        // Each expected string is the type title, the row's label and the section text, joined by
        // bars.
        assertEquals(intj.title + "|" + activity.getString(R.string.as_wife) + "|" + intj.asWife, open(R.id.as_wife));
        assertEquals(intj.title + "|" + activity.getString(R.string.as_father) + "|" + intj.asFather, open(R.id.as_father));
        assertEquals(intj.title + "|" + activity.getString(R.string.as_friend) + "|" + intj.asFriend, open(R.id.as_friend));
        assertEquals(intj.title + "|" + activity.getString(R.string.work) + "|" + intj.work, open(R.id.work));
        assertEquals(intj.title + "|" + activity.getString(R.string.similar_persons) + "|" + intj.similarPersons, open(R.id.similar_persons));
    }

    private String open(int row) {
        // The click's queued work runs before the dialog is read, so the dialog it opens is the
        // latest one.
        activity.findViewById(row).performClick();
        idle();
        return dialog(activity);
    }

    @Test
    public void lockedSectionsOpenAfterTheRewardedAd() {
        // Once idled, the five locked sections open the same title, label and text dialog as the
        // free ones.
        idle();
        assertEquals(intj.title + "|" + activity.getString(R.string.power) + "|" + intj.power, open(R.id.power));
        assertEquals(intj.title + "|" + activity.getString(R.string.weakness) + "|" + intj.weakness, open(R.id.weakness));
        assertEquals(intj.title + "|" + activity.getString(R.string.works_fit) + "|" + intj.worksFit, open(R.id.works_fit));
        assertEquals(intj.title + "|" + activity.getString(R.string.power_points) + "|" + intj.powerPoints, open(R.id.power_points));
        assertEquals(intj.title + "|" + activity.getString(R.string.problems) + "|" + intj.problems, open(R.id.problems));

        // With no ad loaded, a click shows the same toast as the home screen's no-ad click and
        // leaves rewardAd null until idling loads a new one.
        activity.rewardAd = null;
        activity.findViewById(R.id.power).performClick();
        assertEquals("حاول مرة اخرى", ShadowToast.getTextOfLatestToast());
        assertNull(activity.rewardAd);
        idle();
        assertNotNull("a new ad was loaded", activity.rewardAd);

        FullScreenContentCallback[] callback = new FullScreenContentCallback[1];
        // This stub records the callback the screen registers and shows nothing, so no reward is
        // ever earned and the test fires the show and dismiss callbacks itself.
        activity.rewardAd = new RewardedAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback contentCallback) {
                callback[0] = contentCallback;
            }

            @Override
            public void show(Activity shownOn, OnUserEarnedRewardListener rewardListener) {
            }
        };
        // Fragments are counted before the click; a dismiss with no reward must leave the count
        // unchanged.
        int dialogs = activity.getFragmentManager().getFragments().size();
        activity.findViewById(R.id.power).performClick();
        callback[0].onAdShowedFullScreenContent();
        callback[0].onAdDismissedFullScreenContent();
        // Pending fragment transactions run now, so any dialog added by the dismiss would be
        // counted.
        activity.getFragmentManager().executePendingTransactions();
        assertEquals("an ad closed early opens nothing", dialogs, activity.getFragmentManager().getFragments().size());
        assertEquals("أكمل مشاهدة الاعلان لمشاهدة الصفحة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withNoSavedTypeTheScreensCloseInsteadOfCrashing() {
        // With the saved type set empty, both screens, started without extras, are expected to be
        // finishing right after start.
        PreferenceStore.getInstance().setSavedType("");
        assertTrue(start(ResultDetailsActivity.class, null).isFinishing());
        assertTrue(start(LovePersonActivity.class, null).isFinishing());
    }

    @Test
    public void publicViewDescribesTheSavedType() {
        activity.publicView.performClick();
        // The public view opens ResultActivity in description mode, passing the saved type under
        // mbti_des rather than mbti_result.
        assertEquals("intj", next(activity, ResultActivity.class).getIntent().getStringExtra("mbti_des"));
    }

    @Test
    public void lovePersonShowsTheMatchesAndOpensEach() {
        idle();
        // Idle runs before and after the click; the love screen is looked up only after the
        // click's queued work has run.
        activity.lovePerson.performClick();
        idle();
        LovePersonActivity love = next(activity, LovePersonActivity.class);
        assertEquals(intj.image, love.typeImage.getDrawable());
        assertEquals(intj.color, ((ColorDrawable) love.lineView.getBackground()).getColor());
        // person2Layout carries the first match and person1Layout the second, each as the text of
        // the row's first child.
        assertEquals(intj.firstMatch, ((TextView) love.person2Layout.getChildAt(0)).getText().toString());
        assertEquals(intj.secondMatch, ((TextView) love.person1Layout.getChildAt(0)).getText().toString());
        assertEquals("إعلان", ((TemplateView) love.findViewById(R.id.my_template)).getText().toString());

        // Each tap opens ResultActivity for that match, and assertMatch checks it against
        // QuizData.
        love.person2Layout.performClick();
        assertMatch(love, intj.firstMatch);
        love.person1Layout.performClick();
        assertMatch(love, intj.secondMatch);

        love.soonLayout.performClick();
        // The soon dialog has an empty title, so the expected string starts with a bar.
        assertEquals("|" + love.getString(R.string.soon) + "|" + love.getString(R.string.soon_des), dialog(love));
    }

    private static void assertMatch(LovePersonActivity love, String match) {
        // typeInfo must equal the entry found by the same rule the data test uses: the part before
        // the slash, lower-cased.
        PersonalityInfo shown = next(love, ResultActivity.class).typeInfo;
        assertNotNull(match, shown);
        assertEquals(QuizData.types.get(match.split("/")[0].toLowerCase()), shown);
    }
}
