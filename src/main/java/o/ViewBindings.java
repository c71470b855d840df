package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an activity whose own views nobody looks up: only its root, a plain frame that the activity's
 * fragments fill, made by its binding lazy (o/PreCreateAppProvider.kt). Written as o.ScreenBinding is (build/library-names.md, lambdas).
 */
public final class ViewBindings implements ViewBinding {
    private final FrameLayout rootView;

    private ViewBindings(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBindings inflate(@NonNull LayoutInflater inflater) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(View.generateViewId());
        return new ViewBindings(root);
    }
}
