/*
 * The quiz's pages: one question a page with agree and disagree buttons, under the progress
 * message of its stretch of the quiz. An answer moves the pager on; the last one scores the quiz.
 * Per tag, the share of agree answers goes to the agree letter (mind I, energy N, nature F,
 * tactics J) and the rest to the other; the agree letter wins at 50 or over. The type is saved and
 * ResultActivity shows it with the eight shares.
 */
package personality;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.solbenex.faceage.R;
import com.solbenex.faceage.views.ResultActivity;
import com.solbenex.faceage.views.TestActivity;

import java.util.List;

import prefs.PreferenceStore;

public class QuizPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<QuizQuestion> questions;
    private final boolean[] agreed;

    public QuizPagerAdapter(Context context, List<QuizQuestion> questions, int page) {
        this.context = context;
        this.questions = questions;
        agreed = new boolean[questions.size()];
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.question_page, container, false);
        ((TextView) page.findViewById(R.id.question)).setText(questions.get(position).text);
        int message = position * QuizData.progressMessages.size() / getCount();
        ((TextView) page.findViewById(R.id.progress_message)).setText(QuizData.progressMessages.get(message));
        page.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(position, true);
            }
        });
        page.findViewById(R.id.disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(position, false);
            }
        });
        container.addView(page);
        return page;
    }

    private void answer(int position, boolean agree) {
        agreed[position] = agree;
        if (position + 1 < getCount()) {
            TestActivity.viewPager.setCurrentItem(position + 1);
        } else {
            showResult();
        }
    }

    /** The share of agree answers among the questions with this tag, in percent. */
    private int percent(String tag) {
        int total = 0, agree = 0;
        for (int k = 0; k < questions.size(); k++) {
            if (questions.get(k).tag.equals(tag)) {
                total++;
                if (agreed[k]) {
                    agree++;
                }
            }
        }
        return Math.round(100f * agree / total);
    }

    private void showResult() {
        int i = percent("mind"), n = percent("energy"), f = percent("nature"), j = percent("tactics");
        String type = "" + (i >= 50 ? 'i' : 'e') + (n >= 50 ? 'n' : 's') + (f >= 50 ? 'f' : 't') + (j >= 50 ? 'j' : 'p');
        PreferenceStore.getInstance().setSavedType(type);
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra("mbti_result", type);
        intent.putExtra("i", i);
        intent.putExtra("e", 100 - i);
        intent.putExtra("n", n);
        intent.putExtra("s", 100 - n);
        intent.putExtra("f", f);
        intent.putExtra("t", 100 - f);
        intent.putExtra("j", j);
        intent.putExtra("p", 100 - j);
        context.startActivity(intent);
    }
}
