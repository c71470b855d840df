package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of an included input field (written from app.DobFormHolder, which binds its date-of-birth input with
 * `InputFieldBinding.bind(view)` and reads no view of it).
 */
public final class InputFieldBinding implements ViewBinding {
    private final View rootView;

    private InputFieldBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InputFieldBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new InputFieldBinding(rootView);
    }
}
