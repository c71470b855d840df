package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_pending_transactions.xml: the views that its screens look up. */
public final class FragmentPendingTransactionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PendingTransactionsToolbarBinding groupSelectorLL;

    public final RecyclerView recyclerView;

    private FragmentPendingTransactionsBinding(LinearLayout rootView, PendingTransactionsToolbarBinding groupSelectorLL, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.groupSelectorLL = groupSelectorLL;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPendingTransactionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.groupSelectorLL;
            View groupSelectorLLView = ViewBindings.findChildViewById(rootView, id);
            if (groupSelectorLLView == null) {
                break missingId;
            }
            PendingTransactionsToolbarBinding groupSelectorLL = PendingTransactionsToolbarBinding.bind(groupSelectorLLView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentPendingTransactionsBinding((LinearLayout) rootView, groupSelectorLL, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
