package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_sim_selector.xml: the title, the description and the two SIMs. */
public final class FragmentSimSelectorBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView description;

    public final ItemSimOptionBinding firstOption;

    public final ItemSimOptionBinding secondOption;

    public final TextView title;

    private FragmentSimSelectorBinding(LinearLayout rootView, TextView description, ItemSimOptionBinding firstOption,
            ItemSimOptionBinding secondOption, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimSelectorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.firstOption;
            View firstOption = ViewBindings.findChildViewById(rootView, id);
            if (firstOption == null) {
                break missingId;
            }

            id = R.id.secondOption;
            View secondOption = ViewBindings.findChildViewById(rootView, id);
            if (secondOption == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentSimSelectorBinding((LinearLayout) rootView, description,
                    ItemSimOptionBinding.bind(firstOption), ItemSimOptionBinding.bind(secondOption), title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
