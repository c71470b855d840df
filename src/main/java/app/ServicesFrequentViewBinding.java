package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included frequent-services view; the screens that include it look up none of its own views. */
public final class ServicesFrequentViewBinding implements ViewBinding {
    private final View rootView;

    private ServicesFrequentViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static ServicesFrequentViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ServicesFrequentViewBinding(view);
    }
}
