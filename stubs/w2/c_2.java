/*
 * Stand-in for the rating-dialog library: a dialog with an icon, a title and five stars. A rating
 * at or over the threshold q goes to listener o; under it the dialog asks for feedback, which goes
 * to listener n.
 */
package w2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class c_2 extends Dialog {

    public interface RatingThresholdClearedListener {
        void onThresholdCleared(c_2 dialog, float rating, boolean thresholdCleared);
    }

    public interface RatingDialogFormListener {
        void onFormSubmitted(String feedback);
    }

    /** The builder: b title, j title colour id, k star colour id, p icon, q threshold, o and n the listeners. */
    public static class a_2 {
        final Context a;
        public String b;
        public int j, k;
        public Drawable p;
        public float q;
        public RatingThresholdClearedListener o;
        public RatingDialogFormListener n;

        public a_2(Context context) {
            a = context;
        }
    }

    public c_2(Context context, final a_2 builder) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.p);
        TextView title = new TextView(context);
        title.setText(builder.b);
        title.setTextColor(context.getColor(builder.j));
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        stars.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.k)));
        final EditText feedback = new EditText(context);
        final Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        feedback.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.q) {
                dismiss();
                builder.o.onThresholdCleared(this, rating, true);
            } else {
                feedback.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });
        submit.setOnClickListener(v -> {
            dismiss();
            builder.n.onFormSubmitted(feedback.getText().toString());
        });
        layout.addView(icon);
        layout.addView(title);
        layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(feedback);
        layout.addView(submit);
        setContentView(layout);
    }
}
