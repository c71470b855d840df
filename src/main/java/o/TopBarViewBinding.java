package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included top bar; the screens that include it look up none of its own views. */
public final class TopBarViewBinding implements ViewBinding {
    private final View rootView;

    private TopBarViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static TopBarViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TopBarViewBinding(view);
    }
}
