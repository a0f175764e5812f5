/*
 * Drives the personality quiz under Robolectric. startQuiz opens it from the home screen the way a
 * user does, and answer clicks agree or disagree on the page now showing. The tests then check
 * paging, progress, music, banner and the scores sent on to ResultActivity. The pager is read
 * through the static TestActivity.viewPager, so the helpers act on the quiz started last. score
 * swaps in a small adapter of eight tagged questions, so the letter shares come out as numbers
 * easy to trace.
 */
package com.solbenex.faceage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.solbenex.faceage.views.MainActivity;
import com.solbenex.faceage.views.ResultActivity;
import com.solbenex.faceage.views.TestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.ViewPager;
import personality.QuizData;
import personality.QuizPagerAdapter;
import personality.QuizQuestion;
import prefs.PreferenceStore;

public class QuizTest extends AppTest {

    private TestActivity startQuiz() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // As on the home screen, the quiz starts only after the click's queued work runs, hence
        // idle before next.
        main.startTestLayout.performClick();
        idle();
        return next(main, TestActivity.class);
    }

    /** Answers the page now shown. */
    private static void answer(boolean agree) {
        // The current item doubles as a child index because each page is kept as a child of the
        // pager, 46 children for 46 pages.
        View page = TestActivity.viewPager.getChildAt(TestActivity.viewPager.getCurrentItem());
        page.findViewById(agree ? R.id.agree : R.id.disagree).performClick();
    }

    @Test
    public void pagesShowOneQuestionEachAndMoveOnlyOnAnAnswer() throws Exception {
        startQuiz();
        ViewPager pager = TestActivity.viewPager;
        assertEquals(46, pager.getChildCount());
        assertEquals(QuizData.questions.get(1).text, text(pager.getChildAt(0), R.id.question));
        // The seven progress messages are spread over the pages: the first shows on page 0 and the
        // last on page 45.
        assertEquals(QuizData.progressMessages.get(0), text(pager.getChildAt(0), R.id.progress_message));
        assertEquals(QuizData.progressMessages.get(6), text(pager.getChildAt(45), R.id.progress_message));
        // Reads the ViewPager field named i by reflection and checks that it holds a
        // NonSwipeableViewPager.FixedDurationScroller.
        Field scroller = ViewPager.class.getDeclaredField("i");
        scroller.setAccessible(true);
        assertTrue(scroller.get(pager) instanceof NonSwipeableViewPager.FixedDurationScroller);

        // A horizontal drag is refused and leaves the pager on page 0; only an answer moves it on,
        // here to page 1.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 10, 0)));
        assertEquals(0, pager.getCurrentItem());
        answer(true);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void pageChangesMoveProgressCounterAndHeader() {
        TestActivity activity = startQuiz();
        answer(false);
        // After one answer the bar reads 1, while the counter reads 2/46 because it counts the
        // page now shown from 1.
        assertEquals(1, ((ProgressBar) activity.findViewById(R.id.progress_percent)).getProgress());
        assertEquals("2/46", text(activity.getWindow().getDecorView(), R.id.percent));
        // On page 1 the header names the type at position 1 in QuizData.types' iteration order, so
        // reordering that map changes the expected title.
        String second = new ArrayList<>(QuizData.types.values()).get(1).title;
        assertEquals("هل انت " + second + " !!", activity.typeText.getText().toString());
    }

    @Test
    public void musicPlaysFromPage16AndTheButtonPausesIt() {
        TestActivity activity = startQuiz();
        // EMULATE makes player calls in a wrong state behave as on a device, instead of being
        // ignored silently or failing the test.
        shadowOf(activity.backgroundMusic).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        // The player is paused before any answer, so the checks below show that reaching page 16
        // starts the music anyway.
        activity.onPause();
        // Sixteen answers move from page 0 to page 16, and the button stays gone on each of pages
        // 0 to 15.
        for (int k = 0; k < 16; k++) {
            assertEquals(View.GONE, activity.musicButton.getVisibility());
            answer(true);
        }
        assertEquals(View.VISIBLE, activity.musicButton.getVisibility());
        assertTrue(activity.backgroundMusic.isPlaying());
        activity.musicButton.performClick();
        assertFalse(activity.backgroundMusic.isPlaying());
        activity.musicButton.performClick();
        assertTrue(activity.backgroundMusic.isPlaying());
        // After a lifecycle pause, one click on the button resumes play, just as after a pause
        // made with the button.
        activity.onPause();
        assertFalse(activity.backgroundMusic.isPlaying());
        activity.musicButton.performClick();
        assertTrue("music plays again after a pause", activity.backgroundMusic.isPlaying());
    }

    @Test
    public void lastAnswerSavesTheTypeAndShowsTheResult() {
        TestActivity activity = startQuiz();
        // Agreeing with all 46 questions gives the agree letter on every axis, infj, with i
        // holding the full 100 share and e none. The type is saved before ResultActivity starts.
        for (int k = 0; k < 46; k++) {
            answer(true);
        }
        assertEquals("infj", PreferenceStore.getInstance().getSavedType());
        ResultActivity result = next(activity, ResultActivity.class);
        assertEquals("infj", result.getIntent().getStringExtra("mbti_result"));
        assertEquals(100, result.getIntent().getIntExtra("i", -1));
        assertEquals(0, result.getIntent().getIntExtra("e", -1));
    }

    @Test
    public void bannerShowsWithANetworkOnly() {
        TestActivity activity = startQuiz();
        // Once idled with a network, the banner is visible.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());

        offline();
        // A new quiz is started after going offline, because the check is of a screen created with
        // no network.
        assertEquals(View.GONE, startQuiz().findViewById(R.id.adView).getVisibility());
    }

    /** Scores a quiz of two questions per tag, the answers given per tag in the order mind, energy, nature, tactics. */
    private Intent score(TestActivity activity, boolean... answers) {
        // Eight questions, two per tag, in the axis order mind, energy, nature, tactics, each
        // using its tag as its text as well.
        List<QuizQuestion> questions = new ArrayList<>();
        for (String tag : new String[] {"mind", "mind", "energy", "energy", "nature", "nature", "tactics", "tactics"}) {
            questions.add(new QuizQuestion(tag, tag));
        }
        // The new adapter restarts paging at page 0, so the given answers go to the eight
        // questions in order, and the last one starts ResultActivity with the shares.
        TestActivity.viewPager.setAdapter(new QuizPagerAdapter(activity, questions, 0));
        for (boolean agree : answers) {
            answer(agree);
        }
        // Each call takes the next intent from the shadow's queue, so the second score call in a
        // test gets its own result, not the first one's.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void scoringGivesEachLetterItsShare() {
        TestActivity activity = startQuiz();
        // All disagree gives the disagree letter on each axis, estp, each at 100, and leaves the
        // agree letter n at 0.
        Intent none = score(activity, false, false, false, false, false, false, false, false);
        assertEquals("estp", none.getStringExtra("mbti_result"));
        assertEquals(100, none.getIntExtra("e", -1));
        assertEquals(0, none.getIntExtra("n", -1));
        assertEquals(100, none.getIntExtra("p", -1));

        // Each axis gets one agree and one disagree: mind true/false, energy false/true, nature
        // true/false, tactics false/true. That makes 50 against 50 everywhere, and every tie
        // resolves to the agree letter.
        Intent tie = score(activity, true, false, false, true, true, false, false, true);
        assertEquals("a tie goes to the agree letter", "infj", tie.getStringExtra("mbti_result"));
        assertEquals(50, tie.getIntExtra("i", -1));
        assertEquals(50, tie.getIntExtra("t", -1));
    }
}
