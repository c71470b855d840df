package core;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included free-text field; the screens that include it look up none of its own views. */
public final class FreeTextFieldBinding implements ViewBinding {
    private final View rootView;

    private FreeTextFieldBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static FreeTextFieldBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FreeTextFieldBinding(view);
    }
}
