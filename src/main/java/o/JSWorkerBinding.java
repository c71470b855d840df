package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a screen whose own views nobody looks up: only its root, as the {@code JSWorkerBinding::bind} reference
 * (o/JSWorkerBindReference.kt) uses it. Written as o.DialogBinding and o.ScreenBinding are (build/library-names.md).
 */
public final class JSWorkerBinding implements ViewBinding {
    private final View rootView;

    private JSWorkerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static JSWorkerBinding bind(@NonNull View rootView) {
        return new JSWorkerBinding(rootView);
    }
}
