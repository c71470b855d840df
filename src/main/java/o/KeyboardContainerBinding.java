package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included keypad container; the screens that include it look up none of its own views. */
public final class KeyboardContainerBinding implements ViewBinding {
    private final View rootView;

    private KeyboardContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static KeyboardContainerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new KeyboardContainerBinding(view);
    }
}
