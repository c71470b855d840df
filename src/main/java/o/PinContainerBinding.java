package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included PIN entry container; the screens that include it look up none of its own views. */
public final class PinContainerBinding implements ViewBinding {
    private final View rootView;

    private PinContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static PinContainerBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PinContainerBinding(view);
    }
}
