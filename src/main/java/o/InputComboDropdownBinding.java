package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included dropdown part of a combo field; the screens that include it look up none of its own views. */
public final class InputComboDropdownBinding implements ViewBinding {
    private final View rootView;

    private InputComboDropdownBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static InputComboDropdownBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new InputComboDropdownBinding(view);
    }
}
