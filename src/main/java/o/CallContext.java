package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included SIM choice button; the screens that include it look up none of its own views. */
public final class CallContext implements ViewBinding {
    private final View rootView;

    private CallContext(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static CallContext bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CallContext(view);
    }
}
