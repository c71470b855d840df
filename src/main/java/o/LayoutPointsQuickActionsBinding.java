package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/layout_points_quick_actions.xml: the points screen's payment shortcuts (o/MpesaPointsFragment.kt). */
public final class LayoutPointsQuickActionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout payBusiness;

    public final TextView payBusinessTitle;

    public final LinearLayout payMerchant;

    public final TextView payMerchantTitle;

    public final LinearLayout sendMoney;

    public final TextView sendMoneyTitle;

    private LayoutPointsQuickActionsBinding(LinearLayout rootView, LinearLayout payBusiness, TextView payBusinessTitle, LinearLayout payMerchant, TextView payMerchantTitle, LinearLayout sendMoney, TextView sendMoneyTitle) {
        this.rootView = rootView;
        this.payBusiness = payBusiness;
        this.payBusinessTitle = payBusinessTitle;
        this.payMerchant = payMerchant;
        this.payMerchantTitle = payMerchantTitle;
        this.sendMoney = sendMoney;
        this.sendMoneyTitle = sendMoneyTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutPointsQuickActionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.payBusiness;
            LinearLayout payBusiness = ViewBindings.findChildViewById(rootView, id);
            if (payBusiness == null) {
                break missingId;
            }

            id = R.id.payBusinessTitle;
            TextView payBusinessTitle = ViewBindings.findChildViewById(rootView, id);
            if (payBusinessTitle == null) {
                break missingId;
            }

            id = R.id.payMerchant;
            LinearLayout payMerchant = ViewBindings.findChildViewById(rootView, id);
            if (payMerchant == null) {
                break missingId;
            }

            id = R.id.payMerchantTitle;
            TextView payMerchantTitle = ViewBindings.findChildViewById(rootView, id);
            if (payMerchantTitle == null) {
                break missingId;
            }

            id = R.id.sendMoney;
            LinearLayout sendMoney = ViewBindings.findChildViewById(rootView, id);
            if (sendMoney == null) {
                break missingId;
            }

            id = R.id.sendMoneyTitle;
            TextView sendMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendMoneyTitle == null) {
                break missingId;
            }

            return new LayoutPointsQuickActionsBinding((LinearLayout) rootView, payBusiness, payBusinessTitle, payMerchant, payMerchantTitle, sendMoney, sendMoneyTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
