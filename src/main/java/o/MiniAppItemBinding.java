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
 * The binding of mini_app_item.xml, the services row of o/MiniAppViewHolder.kt ({@code title}, {@code icon},
 * {@code secondaryIcon}, {@code betaLabel}). Written from that caller with a layout of just those views.
 */
public final class MiniAppItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView title;
    public final ImageView icon;
    public final ImageView secondaryIcon;
    public final TextView betaLabel;

    private MiniAppItemBinding(LinearLayout root, TextView title, ImageView icon, ImageView secondaryIcon, TextView betaLabel) {
        this.root = root;
        this.title = title;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.betaLabel = betaLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static MiniAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.mini_app_item, parent, false));
    }

    public static MiniAppItemBinding bind(View view) {
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        ImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
        ImageView secondaryIcon = ViewBindings.findChildViewById(view, R.id.secondaryIcon);
        TextView betaLabel = ViewBindings.findChildViewById(view, R.id.betaLabel);
        if (title == null || icon == null || secondaryIcon == null || betaLabel == null) {
            throw new NullPointerException("Missing required view in layout mini_app_item");
        }
        return new MiniAppItemBinding((LinearLayout) view, title, icon, secondaryIcon, betaLabel);
    }
}
