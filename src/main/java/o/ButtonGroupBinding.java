package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included button group; the screens that include it look up none of its own views. */
public final class ButtonGroupBinding implements ViewBinding {
    private final View rootView;

    private ButtonGroupBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static ButtonGroupBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ButtonGroupBinding(view);
    }
}
