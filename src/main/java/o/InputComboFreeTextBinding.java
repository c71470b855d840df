package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included free-text part of a combo field; the screens that include it look up none of its own views. */
public final class InputComboFreeTextBinding implements ViewBinding {
    private final View rootView;

    private InputComboFreeTextBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static InputComboFreeTextBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new InputComboFreeTextBinding(view);
    }
}
