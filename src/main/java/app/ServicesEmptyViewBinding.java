package app;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/services_empty_view.xml, included in fragment_services_list as emptyView. */
public final class ServicesEmptyViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button emptyButton;

    public final TextView emptyHint;

    public final ImageView emptyImage;

    public final TextView emptyMessage;

    private ServicesEmptyViewBinding(LinearLayout rootView, Button emptyButton, TextView emptyHint, ImageView emptyImage, TextView emptyMessage) {
        this.rootView = rootView;
        this.emptyButton = emptyButton;
        this.emptyHint = emptyHint;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServicesEmptyViewBinding bind(View rootView) {
        Button emptyButton = ViewBindings.findChildViewById(rootView, R.id.emptyButton);
        TextView emptyHint = ViewBindings.findChildViewById(rootView, R.id.emptyHint);
        ImageView emptyImage = ViewBindings.findChildViewById(rootView, R.id.emptyImage);
        TextView emptyMessage = ViewBindings.findChildViewById(rootView, R.id.emptyMessage);
        if (emptyButton == null || emptyHint == null || emptyImage == null || emptyMessage == null) {
            throw new NullPointerException("Missing required view in services_empty_view");
        }
        return new ServicesEmptyViewBinding((LinearLayout) rootView, emptyButton, emptyHint, emptyImage, emptyMessage);
    }
}
