package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included loading view; the screens that include it look up none of its own views. */
public final class LoadingViewBinding implements ViewBinding {
    private final View rootView;

    private LoadingViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static LoadingViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LoadingViewBinding(view);
    }
}
