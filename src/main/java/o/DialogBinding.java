package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a dialog whose own views nobody looks up: only its root, as the {@code DialogBinding::bind}
 * reference (o/DialogBindingReference.kt) uses it. Written as o.ScreenBinding is (build/library-names.md).
 */
public final class DialogBinding implements ViewBinding {
    private final View rootView;

    private DialogBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBinding bind(@NonNull View rootView) {
        return new DialogBinding(rootView);
    }
}
