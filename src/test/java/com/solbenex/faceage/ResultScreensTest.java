/*
 * Tests ResultActivity in its two modes and the type grid that leads to it. result() starts
 * ResultActivity directly with one key extra, mbti_des to describe a type or mbti_result for a
 * finished quiz, plus a numbered share for every letter. A MainActivity is set up first. The tests
 * compare the shown names, visibilities and bars with QuizData entries and with those numbers.
 */
package com.solbenex.faceage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.android.ads.nativetemplates.TemplateView;
import com.solbenex.faceage.views.MainActivity;
import com.solbenex.faceage.views.PersonalityTypesActivity;
import com.solbenex.faceage.views.ResultActivity;
import com.solbenex.faceage.views.ResultDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import personality.PersonalityInfo;
import personality.QuizData;

public class ResultScreensTest extends AppTest {

    private static ResultActivity result(String extra, String key) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent().putExtra(extra, key);
        for (String letter : new String[] {"i", "e", "s", "n", "t", "f", "p", "j"}) {
            // Each letter gets 10 plus its position in "iesntfpj": i 10, e 11, s 12, n 13, t 14, f
            // 15, p 16, j 17, so every value is distinct and a wrong key shows as a wrong number.
            intent.putExtra(letter, 10 + "iesntfpj".indexOf(letter));
        }
        return start(ResultActivity.class, intent);
    }

    @Test
    public void gridListsEveryTypeAndATapOpensIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.personsLayout.performClick();
        PersonalityTypesActivity grid = next(main, PersonalityTypesActivity.class);
        // The grid's first child holds 8 rows of two cells for the 16 types, and the second row
        // starts with entj.
        ViewGroup rows = (ViewGroup) grid.recyclerView.getChildAt(0);
        assertEquals(8, rows.getChildCount());
        ViewGroup secondRow = (ViewGroup) rows.getChildAt(1);
        assertEquals(2, secondRow.getChildCount());
        View entj = secondRow.getChildAt(0);
        assertEquals(QuizData.types.get("entj").title, text(entj, R.id.type_title));
        entj.performClick();
        // Tapping a cell opens ResultActivity in description mode for that type.
        assertEquals("entj", next(grid, ResultActivity.class).getIntent().getStringExtra("mbti_des"));
    }

    @Test
    public void descriptionModeShowsTheTypeAlone() {
        ResultActivity activity = result("mbti_des", "isfp");
        PersonalityInfo info = QuizData.types.get("isfp");
        assertEquals(info.name, activity.personalName.getText().toString());
        assertEquals(info.englishName, activity.personalNameEn.getText().toString());
        assertEquals(info.description5, activity.traitDesc5.getText().toString());
        assertEquals(info.color, ((ColorDrawable) activity.lineView.getBackground()).getColor());
        assertEquals(View.GONE, activity.resultContainer.getVisibility());
        assertEquals(View.GONE, activity.moreButton.getVisibility());
        assertEquals(View.GONE, activity.personType.getVisibility());

        // An unknown key leaves the name empty instead of failing the start.
        assertEquals("", result("mbti_des", "xxxx").personalName.getText().toString());
    }

    @Test
    public void resultModeShowsSharesAndBars() {
        ResultActivity activity = result("mbti_result", "infj");
        assertEquals(View.VISIBLE, activity.resultContainer.getVisibility());
        assertEquals(View.VISIBLE, activity.moreButton.getVisibility());
        assertEquals(View.VISIBLE, activity.personType.getVisibility());
        // Percent texts show a letter's extra directly, i's 10 and j's 17.
        assertEquals("10%", activity.iPercent.getText().toString());
        assertEquals("17%", activity.jPercent.getText().toString());
        // The bars hold e's 11, n's 13, t's 14 and j's 17, by the numbering from result().
        assertEquals(11, activity.ieProgress.getProgress());
        assertEquals(13, activity.snProgress.getProgress());
        assertEquals(14, activity.tfProgress.getProgress());
        assertEquals(17, ((ProgressBar) activity.findViewById(R.id.progress_pj)).getProgress());
    }

    @Test
    public void moreOpensTheDetails() {
        // A saved type is needed because, with an empty one, the details screen finishes, as
        // ResultDetailsTest checks.
        prefs.PreferenceStore.getInstance().setSavedType("infj");
        ResultActivity activity = result("mbti_result", "infj");
        activity.moreButton.performClick();
        next(activity, ResultDetailsActivity.class);
    }

    @Test
    public void shareSendsTheShownType() {
        ResultActivity activity = result("mbti_des", "enfp");
        activity.shareButton.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text starts with the type's name on a line of its own.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(QuizData.types.get("enfp").name + "\n"));
    }

    @Test
    public void nativeAdFillsTheTemplate() {
        TemplateView template = result("mbti_des", "intj").findViewById(R.id.my_template);
        assertEquals("إعلان", template.getText().toString());
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
    }
}
