package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/pending_transactions_toolbar.xml, included in fragment_pending_transactions as groupSelectorLL. */
public final class PendingTransactionsToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Toolbar toolbar;

    private PendingTransactionsToolbarBinding(LinearLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PendingTransactionsToolbarBinding bind(View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PendingTransactionsToolbarBinding((LinearLayout) rootView, toolbar);
    }
}
