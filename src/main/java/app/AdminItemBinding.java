package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

/**
 * The binding of admin_item.xml, the row of app/AdminListAdapter.java ({@code inflate(inflater, parent)},
 * {@code statusIcon}, {@code imageView}, {@code titleView}, {@code countView}, {@code extraView}). Written from
 * that caller (DEVELOPERS.md step 3) with a layout of just those views.
 */
public final class AdminItemBinding implements ViewBinding {
    private final FrameLayout root;
    public final StatusView statusIcon;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView countView;
    public final ImageView extraView;

    private AdminItemBinding(FrameLayout root, StatusView statusIcon, ImageView imageView, TextView titleView,
            TextView countView, ImageView extraView) {
        this.root = root;
        this.statusIcon = statusIcon;
        this.imageView = imageView;
        this.titleView = titleView;
        this.countView = countView;
        this.extraView = extraView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static AdminItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.admin_item, parent, false));
    }

    public static AdminItemBinding bind(View view) {
        StatusView statusIcon = ViewBindings.findChildViewById(view, R.id.statusIcon);
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.imageView);
        TextView titleView = ViewBindings.findChildViewById(view, R.id.titleView);
        TextView countView = ViewBindings.findChildViewById(view, R.id.countView);
        ImageView extraView = ViewBindings.findChildViewById(view, R.id.extraView);
        if (statusIcon == null || imageView == null || titleView == null || countView == null || extraView == null) {
            throw new NullPointerException("Missing required view in layout admin_item");
        }
        return new AdminItemBinding((FrameLayout) view, statusIcon, imageView, titleView, countView, extraView);
    }
}
