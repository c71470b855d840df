package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included error view; the screens that include it look up none of its own views. */
public final class ErrorViewBinding implements ViewBinding {
    private final View rootView;

    private ErrorViewBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static ErrorViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorViewBinding(view);
    }
}
