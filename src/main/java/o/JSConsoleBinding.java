package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a screen whose own views nobody looks up: only its root, as the {@code JSConsoleBinding::bind} reference
 * (o/JSConsoleBindingReference.kt) uses it. Written as o.DialogBinding and o.ScreenBinding are (build/library-names.md).
 */
public final class JSConsoleBinding implements ViewBinding {
    private final View rootView;

    private JSConsoleBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JSConsoleBinding bind(@NonNull View rootView) {
        return new JSConsoleBinding(rootView);
    }
}
