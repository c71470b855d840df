package app;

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
 * The binding of item.xml, the row of app/IconItemAdapter.java ({@code inflate(inflater, parent)}, {@code icon},
 * {@code title}, {@code subtitle}). Written from that caller (DEVELOPERS.md step 3) with a layout of just those views.
 * app/TextListAdapter.java casts what {@code inflate} gives to {@link ItemBindingImpl}, the data-binding form of it.
 */
public class ItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;

    ItemBinding(LinearLayout root, ImageView icon, TextView title, TextView subtitle) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item, parent, false));
    }

    public static ItemBinding bind(View view) {
        ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
        if (icon == null || title == null || subtitle == null) {
            throw new NullPointerException("Missing required view in layout item");
        }
        return new ItemBindingImpl((LinearLayout) view, icon, title, subtitle);
    }
}
