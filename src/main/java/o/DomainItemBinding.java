package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/**
 * Binding of layout/item_domain.xml: one row of o/DomainListAdapter.kt (an icon, a title and subtitle that open the
 * item, and a remove button). Written from that adapter (DEVELOPERS.md step 3).
 */
public final class DomainItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView iconView;
    public final LinearLayout contentView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageButton removeButton;

    private DomainItemBinding(LinearLayout rootView, ImageView iconView, LinearLayout contentView, TextView titleView,
            TextView subtitleView, ImageButton removeButton) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.removeButton = removeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DomainItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_domain, parent, false));
    }

    public static DomainItemBinding bind(View rootView) {
        int id = R.id.domainIcon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = R.id.domainContent;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView != null) {
                id = R.id.domainTitle;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    id = R.id.domainSubtitle;
                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                    if (subtitleView != null) {
                        id = R.id.domainRemove;
                        ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
                        if (removeButton != null) {
                            return new DomainItemBinding((LinearLayout) rootView, iconView, contentView, titleView,
                                    subtitleView, removeButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
