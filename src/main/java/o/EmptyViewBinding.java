package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included empty-list view; the screens that include it look up none of its own views. */
public final class EmptyViewBinding implements ViewBinding {
    private final View rootView;

    private EmptyViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static EmptyViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyViewBinding(view);
    }
}
