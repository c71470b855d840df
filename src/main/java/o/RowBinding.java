package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included label/value row; the screens that include it look up none of its own views. */
public final class RowBinding implements ViewBinding {
    private final View rootView;

    private RowBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static RowBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new RowBinding(view);
    }
}
