package core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/layout_currency_converter_rate.xml: the converter's rate line. */
public final class LayoutCurrencyConverterRateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView label;
    public final TextView value;
    public final ProgressBar loader;

    private LayoutCurrencyConverterRateBinding(LinearLayout rootView, TextView title, TextView label, TextView value,
            ProgressBar loader) {
        this.rootView = rootView;
        this.title = title;
        this.label = label;
        this.value = value;
        this.loader = loader;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCurrencyConverterRateBinding bind(View rootView) {
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        id = R.id.label;
        TextView label = title == null ? null : ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                id = R.id.loader;
                ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                if (loader != null) {
                    return new LayoutCurrencyConverterRateBinding((LinearLayout) rootView, title, label, value, loader);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
