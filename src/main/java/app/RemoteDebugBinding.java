package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the remote-debug screen's view (written from app/RemoteDebugBindingFactory.kt, its `RemoteDebugBinding::bind`
 * reference; app/RemoteDebugTextWatcher.kt reads its confirm button).
 */
public final class RemoteDebugBinding implements ViewBinding {
    private final View rootView;

    /** The button that confirms the typed date (app/RemoteDebugTextWatcher.kt enables it while the date is valid). */
    public final android.widget.Button confirmButton;

    private RemoteDebugBinding(View rootView, android.widget.Button confirmButton) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RemoteDebugBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        android.widget.Button confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.ixvoza.mpesa.R.id.confirmButton);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: confirmButton");
        }
        return new RemoteDebugBinding(rootView, confirmButton);
    }
}
