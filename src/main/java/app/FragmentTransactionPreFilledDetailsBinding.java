package app;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_transaction_pre_filled_details.xml: the views that its screens look up. */
public final class FragmentTransactionPreFilledDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recycler;
    public final Button firstButton;
    public final Button secondButton;

    private FragmentTransactionPreFilledDetailsBinding(LinearLayout rootView, RecyclerView recycler, Button firstButton,
            Button secondButton) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTransactionPreFilledDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.firstButton;
            Button firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.secondButton;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            return new FragmentTransactionPreFilledDetailsBinding((LinearLayout) rootView, recycler, firstButton, secondButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
