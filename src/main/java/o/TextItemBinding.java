package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

import common.CustomTextView;

/** The binding of text_item.xml: one text row, the value that o/TextItemViewHolder.kt shows. */
public final class TextItemBinding implements ViewBinding {
    private final FrameLayout root;
    public final CustomTextView valueText;

    private TextItemBinding(FrameLayout root, CustomTextView valueText) {
        this.root = root;
        this.valueText = valueText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static TextItemBinding bind(View view) {
        CustomTextView valueText = ViewBindings.findChildViewById(view, R.id.valueText);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.valueText));
        }
        return new TextItemBinding((FrameLayout) view, valueText);
    }
}
