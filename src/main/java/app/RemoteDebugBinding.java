package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the remote-debug screen's view (written from app/RemoteDebugBindingFactory.kt, its `RemoteDebugBinding::bind`
 * reference, which reads no view of it).
 */
public final class RemoteDebugBinding implements ViewBinding {
    private final View rootView;

    private RemoteDebugBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RemoteDebugBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RemoteDebugBinding(rootView);
    }
}
