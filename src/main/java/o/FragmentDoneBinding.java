package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_done.xml: the views that its screens look up. */
public final class FragmentDoneBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout actions;

    public final TextView amountDescription;

    public final MaterialButton doneButton;

    public final LinearLayout header;

    public final MaterialButton secondaryButton;

    public final TextView smsDescription;

    private FragmentDoneBinding(LinearLayout rootView, LinearLayout actions, TextView amountDescription, MaterialButton doneButton, LinearLayout header, MaterialButton secondaryButton, TextView smsDescription) {
        this.rootView = rootView;
        this.actions = actions;
        this.amountDescription = amountDescription;
        this.doneButton = doneButton;
        this.header = header;
        this.secondaryButton = secondaryButton;
        this.smsDescription = smsDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentDoneBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actions;
            LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.amountDescription;
            TextView amountDescription = ViewBindings.findChildViewById(rootView, id);
            if (amountDescription == null) {
                break missingId;
            }

            id = R.id.doneButton;
            MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.smsDescription;
            TextView smsDescription = ViewBindings.findChildViewById(rootView, id);
            if (smsDescription == null) {
                break missingId;
            }

            return new FragmentDoneBinding((LinearLayout) rootView, actions, amountDescription, doneButton, header, secondaryButton, smsDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
