package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a screen whose own views nobody looks up: only its root, as the {@code LocalCallRetryBinding::bind} reference
 * (o/LocalCallRetryHandlerWrite.kt) uses it. Written as o.DialogBinding and o.ScreenBinding are (build/library-names.md).
 */
public final class LocalCallRetryBinding implements ViewBinding {
    private final View rootView;

    private LocalCallRetryBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LocalCallRetryBinding bind(@NonNull View rootView) {
        return new LocalCallRetryBinding(rootView);
    }
}
