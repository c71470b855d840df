package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included dropdown field; the screens that include it look up none of its own views. */
public final class DropdownInputBinding implements ViewBinding {
    private final View rootView;

    private DropdownInputBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static DropdownInputBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new DropdownInputBinding(view);
    }
}
