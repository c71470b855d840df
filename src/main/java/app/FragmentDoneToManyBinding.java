package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_done_to_many.xml: the views that its screens look up. */
public final class FragmentDoneToManyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton doneButton;

    public final RecyclerView recipientsList;

    public final TextView recipientsTitle;

    public final TextView resultSubtitle;

    public final TextView resultTitle;

    private FragmentDoneToManyBinding(LinearLayout rootView, MaterialButton doneButton, RecyclerView recipientsList, TextView recipientsTitle, TextView resultSubtitle, TextView resultTitle) {
        this.rootView = rootView;
        this.doneButton = doneButton;
        this.recipientsList = recipientsList;
        this.recipientsTitle = recipientsTitle;
        this.resultSubtitle = resultSubtitle;
        this.resultTitle = resultTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDoneToManyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.doneButton;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.recipientsList;
            RecyclerView recipientsList = ViewBindings.findChildViewById(rootView, id);
            if (recipientsList == null) {
                break missingId;
            }

            id = R.id.recipientsTitle;
            TextView recipientsTitle = ViewBindings.findChildViewById(rootView, id);
            if (recipientsTitle == null) {
                break missingId;
            }

            id = R.id.resultSubtitle;
            TextView resultSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (resultSubtitle == null) {
                break missingId;
            }

            id = R.id.resultTitle;
            TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultTitle == null) {
                break missingId;
            }

            return new FragmentDoneToManyBinding((LinearLayout) rootView, doneButton, recipientsList, recipientsTitle, resultSubtitle, resultTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
