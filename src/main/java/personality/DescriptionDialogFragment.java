/* A dialog with the arguments "dialog_title", "title" and "des", one under the other. */
package personality;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solbenex.faceage.R;

public class DescriptionDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, since the dialog fragment attaches what this
        // method returns.
        View view = inflater.inflate(R.layout.description_dialog, container, false);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(getArguments().getString("dialog_title"));
        ((TextView) view.findViewById(R.id.title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.des)).setText(getArguments().getString("des"));
        // Arguments must be set before the dialog is shown, because getArguments() is read with no
        // check; a missing key gives null from getString, and the matching text shows empty.
        return view;
    }
}
