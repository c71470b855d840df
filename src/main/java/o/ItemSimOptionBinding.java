package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/item_sim_option.xml: one SIM of the SIM selector. */
public final class ItemSimOptionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button optionButton;

    public final TextView optionSubtitle;

    public final TextView optionTitle;

    private ItemSimOptionBinding(LinearLayout rootView, Button optionButton, TextView optionSubtitle, TextView optionTitle) {
        this.rootView = rootView;
        this.optionButton = optionButton;
        this.optionSubtitle = optionSubtitle;
        this.optionTitle = optionTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSimOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.optionButton;
            Button optionButton = ViewBindings.findChildViewById(rootView, id);
            if (optionButton == null) {
                break missingId;
            }

            id = R.id.optionSubtitle;
            TextView optionSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (optionSubtitle == null) {
                break missingId;
            }

            id = R.id.optionTitle;
            TextView optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            return new ItemSimOptionBinding((LinearLayout) rootView, optionButton, optionSubtitle, optionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
