package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

/**
 * The binding of expandable_row.xml, the row of o/getParcelable.java (the adapter reads {@code content.actionView};
 * its holder o.DimensionUtil the content's title and subtitle). Written from them, with a layout of just those
 * views: the row's content is an include with its own binding.
 */
public final class pushEnginePorxy implements ViewBinding {
    private final FrameLayout root;
    public final Content content;

    private pushEnginePorxy(FrameLayout root, Content content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static pushEnginePorxy inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.expandable_row, parent, false));
    }

    public static pushEnginePorxy bind(View view) {
        View content = ViewBindings.findChildViewById(view, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view in layout expandable_row");
        }
        return new pushEnginePorxy((FrameLayout) view, Content.bind(content));
    }

    /** The binding of expandable_row_content.xml. */
    public static final class Content implements ViewBinding {
        private final LinearLayout root;
        public final TextView title;
        public final TextView subtitle;
        public final ImageView actionView;

        private Content(LinearLayout root, TextView title, TextView subtitle, ImageView actionView) {
            this.root = root;
            this.title = title;
            this.subtitle = subtitle;
            this.actionView = actionView;
        }

        @Override
        public LinearLayout getRoot() {
            return root;
        }

        public static Content bind(View view) {
            TextView title = ViewBindings.findChildViewById(view, R.id.title);
            TextView subtitle = ViewBindings.findChildViewById(view, R.id.subtitle);
            ImageView actionView = ViewBindings.findChildViewById(view, R.id.actionView);
            if (title == null || subtitle == null || actionView == null) {
                throw new NullPointerException("Missing required view in layout expandable_row_content");
            }
            return new Content((LinearLayout) view, title, subtitle, actionView);
        }
    }
}
