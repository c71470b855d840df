package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/**
 * Binding of layout/send_money_available_bundle_item.xml, the offered bundle's row (o/IPCResultDesc.java): the
 * transactions, the validity (`read`), the price and the description texts. `read()` is its root, as the row reads it.
 */
public final class OfferItemHolder implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView amountText;
    public final TextView read;
    public final TextView descriptionText;
    public final TextView transactionsText;
    public final ImageView chevronIcon;
    public final ImageView entryIcon;

    private OfferItemHolder(LinearLayout rootView, TextView amountText, ImageView chevronIcon, TextView read,
            TextView descriptionText, TextView transactionsText, ImageView entryIcon) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.chevronIcon = chevronIcon;
        this.read = read;
        this.descriptionText = descriptionText;
        this.transactionsText = transactionsText;
        this.entryIcon = entryIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public LinearLayout read() {
        return rootView;
    }

    public static OfferItemHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.send_money_available_bundle_item, parent, false));
    }

    public static OfferItemHolder bind(View rootView) {
        int id = R.id.bundleAmountCurrencyText;
        TextView amountText = ViewBindings.findChildViewById(rootView, id);
        if (amountText != null) {
            id = R.id.bundleChevronRight;
            ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
            if (chevronIcon != null) {
                id = R.id.bundleExpirationText;
                TextView read = ViewBindings.findChildViewById(rootView, id);
                if (read != null) {
                    id = R.id.bundleTransactionTypeText;
                    TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                    if (descriptionText != null) {
                        id = R.id.bundleTransactionsText;
                        TextView transactionsText = ViewBindings.findChildViewById(rootView, id);
                        if (transactionsText != null) {
                            id = R.id.loginEntryIcon;
                            ImageView entryIcon = ViewBindings.findChildViewById(rootView, id);
                            if (entryIcon != null) {
                                return new OfferItemHolder((LinearLayout) rootView, amountText, chevronIcon, read,
                                        descriptionText, transactionsText, entryIcon);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
