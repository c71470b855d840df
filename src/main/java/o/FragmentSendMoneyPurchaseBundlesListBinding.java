package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_send_money_purchase_bundles_list.xml: the views that its screens look up. */
public final class FragmentSendMoneyPurchaseBundlesListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView accountBalance;

    public final LinearLayout accountSelector;

    public final RecyclerView bundlesList;

    public final TextView fromLabel;

    public final ProgressBar progress;

    public final ChipGroup validityChips;

    private FragmentSendMoneyPurchaseBundlesListBinding(LinearLayout rootView, TextView accountBalance, LinearLayout accountSelector, RecyclerView bundlesList, TextView fromLabel, ProgressBar progress, ChipGroup validityChips) {
        this.rootView = rootView;
        this.accountBalance = accountBalance;
        this.accountSelector = accountSelector;
        this.bundlesList = bundlesList;
        this.fromLabel = fromLabel;
        this.progress = progress;
        this.validityChips = validityChips;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSendMoneyPurchaseBundlesListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.accountBalance;
            TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
            if (accountBalance == null) {
                break missingId;
            }

            id = R.id.accountSelector;
            LinearLayout accountSelector = ViewBindings.findChildViewById(rootView, id);
            if (accountSelector == null) {
                break missingId;
            }

            id = R.id.bundlesList;
            RecyclerView bundlesList = ViewBindings.findChildViewById(rootView, id);
            if (bundlesList == null) {
                break missingId;
            }

            id = R.id.fromLabel;
            TextView fromLabel = ViewBindings.findChildViewById(rootView, id);
            if (fromLabel == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.validityChips;
            ChipGroup validityChips = ViewBindings.findChildViewById(rootView, id);
            if (validityChips == null) {
                break missingId;
            }

            return new FragmentSendMoneyPurchaseBundlesListBinding((LinearLayout) rootView, accountBalance, accountSelector, bundlesList, fromLabel, progress, validityChips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
