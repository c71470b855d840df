package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included list header; the screens that include it look up none of its own views. */
public final class HeaderBinding implements ViewBinding {
    private final View rootView;

    private HeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static HeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderBinding(view);
    }
}
