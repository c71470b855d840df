package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included empty-state view; the screens that include it look up none of its own views. */
public final class EmptyStateBinding implements ViewBinding {
    private final View rootView;

    private EmptyStateBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static EmptyStateBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStateBinding(view);
    }
}
