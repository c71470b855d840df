package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/withdraw_fee_info_row.xml: one row of the withdrawal fee table (o/WithdrawFeeInfoAdapter.kt). */
public final class WithdrawFeeInfoRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView labelText;
    public final TextView valueText;

    private WithdrawFeeInfoRowBinding(LinearLayout rootView, TextView labelText, TextView valueText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WithdrawFeeInfoRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.withdraw_fee_info_row, parent, false));
    }

    public static WithdrawFeeInfoRowBinding bind(View rootView) {
        int id = R.id.labelText;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText != null) {
            id = R.id.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
                return new WithdrawFeeInfoRowBinding((LinearLayout) rootView, labelText, valueText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
