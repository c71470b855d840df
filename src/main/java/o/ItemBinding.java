package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.R;

/**
 * Binding of layout/item_title_value.xml: a list row with a title and a value (o/ItemLabelSupplier.kt and
 * o/ItemTextSupplier.kt hand its two texts to o/MultiInstanceUtils.kt's holder). Written from those callers
 * (DEVELOPERS.md step 3): of the rows that the o/ files bind under this name, the title/value row is the one that
 * most of them use (app.ItemBinding, restC's, is the icon row).
 */
public final class ItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView titleText;
    public final TextView valueText;

    private ItemBinding(LinearLayout rootView, TextView titleText, TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_title_value, parent, false));
    }

    @NonNull
    public static ItemBinding bind(@NonNull View view) {
        return new ItemBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.titleText),
                ViewCompat.requireViewById(view, R.id.valueText));
    }
}
