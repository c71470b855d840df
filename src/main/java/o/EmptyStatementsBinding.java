package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** Binding of the included empty-statements view; the screens that include it look up none of its own views. */
public final class EmptyStatementsBinding implements ViewBinding {
    private final View rootView;

    private EmptyStatementsBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() { return rootView; }

    public static EmptyStatementsBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyStatementsBinding(view);
    }
}
