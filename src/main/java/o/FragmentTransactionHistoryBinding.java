package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_transaction_history.xml: the views that o/TransactionHistoryFragment.kt looks up. */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final TextView infoView;

    private FragmentTransactionHistoryBinding(LinearLayout rootView, MaterialButton actionButton, TextView infoView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.infoView = infoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTransactionHistoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.infoView;
            TextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            return new FragmentTransactionHistoryBinding((LinearLayout) rootView, actionButton, infoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
