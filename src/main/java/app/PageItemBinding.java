package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/page_item.xml: a page of the customised menu (app.PageHolder): its handle, title and replace button. */
public final class PageItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView dragHandle;
    public final TextView title;
    public final Button replaceButton;

    private PageItemBinding(LinearLayout rootView, ImageView dragHandle, TextView title, Button replaceButton) {
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.title = title;
        this.replaceButton = replaceButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.page_item, parent, false));
    }

    public static PageItemBinding bind(View rootView) {
        int id = R.id.dragHandle;
        ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
        if (dragHandle != null) {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.replaceButton;
                Button replaceButton = ViewBindings.findChildViewById(rootView, id);
                if (replaceButton != null) {
                    return new PageItemBinding((LinearLayout) rootView, dragHandle, title, replaceButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
