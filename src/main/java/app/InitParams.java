package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included list parameters view; the screens that include it look up none of its own views. */
public final class InitParams implements ViewBinding {
    private final View rootView;

    private InitParams(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static InitParams bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new InitParams(view);
    }
}
