package o;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixvoza.mpesa.R;

/** Binding of the included top bar: its toolbar (o/AccountActivity.kt sets it as the action bar). */
public final class TopBarViewBinding implements ViewBinding {
    private final View rootView;

    public final MaterialToolbar toolbar;

    private TopBarViewBinding(View rootView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public View getRoot() { return rootView; }

    public static TopBarViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TopBarViewBinding(view, toolbar);
    }
}
