package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_info_toolbar.xml: the views that its screens look up. */
public final class FragmentInfoToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentInfoToolbarBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentInfoToolbarBinding bind(View rootView) {
        return new FragmentInfoToolbarBinding((LinearLayout) rootView);
    }
}
