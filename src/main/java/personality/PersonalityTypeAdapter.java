/* The types grid's items: each type's image and title; a tap hands its key to the listener. */
package personality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbenex.faceage.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the map it was given, not a copy, so an adapter built before QuizData.init replaces
 * QuizData.types keeps showing the old map.
 */
public class PersonalityTypeAdapter extends RecyclerView.Adapter<PersonalityTypeAdapter.Holder> {

    private final Context context;
    private final OnTypeClickListener listener;
    private final Map<String, PersonalityInfo> types;
    /**
     * The grid's order: position k shows keys.get(k).
     */
    private final List<String> keys;

    public PersonalityTypeAdapter(Context context, OnTypeClickListener listener, Map<String, PersonalityInfo> types) {
        this.context = context;
        this.listener = listener;
        this.types = types;
        // The keys are copied once, in the map's iteration order at this moment; for
        // QuizData.types, a LinkedHashMap, that is the ROWS order, so position 0 is "intj" and
        // there are 16 items.
        keys = new ArrayList<>(types.keySet());
    }

    /**
     * Finds the two views once per inflated item so each bind only sets them.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.type_image);
            title = itemView.findViewById(R.id.type_title);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.type_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position picks a key, and the key picks the info; the key is captured for the click,
        // so a recycled holder reports the type it was last bound to.
        final String key = keys.get(position);
        PersonalityInfo info = types.get(key);
        holder.image.setImageDrawable(info.image);
        holder.title.setText(info.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the lower-case map key, such as "infp", not the position.
                listener.onTypeClick(key);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the keys copied at construction, so entries added to the map later are not shown.
        return keys.size();
    }
}
