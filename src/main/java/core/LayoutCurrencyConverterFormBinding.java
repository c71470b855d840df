package core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/layout_currency_converter_form.xml: the sending and receiving amounts of the converter. */
public final class LayoutCurrencyConverterFormBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView sendingTitle;
    public final EditText sendingAmount;
    public final TextView sendingCurrency;
    public final LinearLayout balanceContainer;
    public final TextView balanceLabel;
    public final ImageView showBalanceIcon;
    public final TextView convertToTitle;
    public final EditText receivingAmount;
    public final ProgressBar receivingLoader;
    public final TextView receivingCurrency;
    public final TextView limitsLabel;

    private LayoutCurrencyConverterFormBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.sendingTitle = (TextView) views[0];
        this.sendingAmount = (EditText) views[1];
        this.sendingCurrency = (TextView) views[2];
        this.balanceContainer = (LinearLayout) views[3];
        this.balanceLabel = (TextView) views[4];
        this.showBalanceIcon = (ImageView) views[5];
        this.convertToTitle = (TextView) views[6];
        this.receivingAmount = (EditText) views[7];
        this.receivingLoader = (ProgressBar) views[8];
        this.receivingCurrency = (TextView) views[9];
        this.limitsLabel = (TextView) views[10];
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCurrencyConverterFormBinding bind(View rootView) {
        int[] ids = {R.id.sendingTitle, R.id.sendingAmount, R.id.sendingCurrency, R.id.balanceContainer,
                R.id.balanceLabel, R.id.showBalanceIcon, R.id.convertToTitle, R.id.receivingAmount,
                R.id.receivingLoader, R.id.receivingCurrency, R.id.limitsLabel};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LayoutCurrencyConverterFormBinding((LinearLayout) rootView, views);
    }
}
