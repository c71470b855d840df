package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose own views nobody looks up: only its root, as the {@code ContextManagerBinding::bind}
 * reference (o/IPCContextManagerBinder.kt) uses it. Written as o.ScreenBinding is (build/library-names.md).
 */
public final class ContextManagerBinding implements ViewBinding {
    private final View rootView;

    private ContextManagerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContextManagerBinding bind(@NonNull View rootView) {
        return new ContextManagerBinding(rootView);
    }
}
