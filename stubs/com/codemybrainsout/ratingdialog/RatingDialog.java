/*
 * Stand-in for the rating-dialog library: a dialog with an icon, a title and five stars. A rating
 * at or over the threshold goes to the threshold-cleared listener; under it the dialog asks for
 * feedback, which goes to the form listener.
 */
package com.codemybrainsout.ratingdialog;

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

public class RatingDialog extends Dialog {

    public interface RatingThresholdClearedListener {
        void onThresholdCleared(RatingDialog dialog, float rating, boolean thresholdCleared);
    }

    public interface RatingDialogFormListener {
        void onFormSubmitted(String feedback);
    }

    public static class Builder {
        final Context context;
        public String title;
        public int titleTextColor, ratingBarColor;
        public Drawable drawable;
        public float threshold;
        public RatingThresholdClearedListener ratingThresholdClearedListener;
        public RatingDialogFormListener ratingDialogFormListener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public RatingDialog(Context context, final Builder builder) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.drawable);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(context.getColor(builder.titleTextColor));
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        stars.setProgressTintList(ColorStateList.valueOf(context.getColor(builder.ratingBarColor)));
        final EditText feedback = new EditText(context);
        final Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        feedback.setVisibility(View.GONE);
        submit.setVisibility(View.GONE);
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                dismiss();
                // A null threshold-cleared listener throws here in this stub; the library instead
                // falls back to a default listener, which opens the app's store page.
                builder.ratingThresholdClearedListener.onThresholdCleared(this, rating, true);
            } else {
                feedback.setVisibility(View.VISIBLE);
                submit.setVisibility(View.VISIBLE);
            }
        });
        submit.setOnClickListener(v -> {
            dismiss();
            builder.ratingDialogFormListener.onFormSubmitted(feedback.getText().toString());
        });
        layout.addView(icon);
        layout.addView(title);
        layout.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(feedback);
        layout.addView(submit);
        setContentView(layout);
    }
}
