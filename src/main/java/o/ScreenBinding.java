package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a screen whose own views nobody looks up: only its root, as the
 * {@code ScreenBinding::bind} references (o/CleanPathWrite.kt, app/ScreenBindingReference.kt) use it; inflated
 * (o/AppSupplier.kt's binding lazy) its root is a plain frame.
 */
public final class ScreenBinding implements ViewBinding {
    private final View rootView;

    private ScreenBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenBinding bind(@NonNull View rootView) {
        return new ScreenBinding(rootView);
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return new ScreenBinding(new android.widget.FrameLayout(inflater.getContext()));
    }
}
