package app;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_generate_code.xml: the views that its screens look up. */
public final class FragmentGenerateCodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentGenerateCodeBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentGenerateCodeBinding bind(View rootView) {
        return new FragmentGenerateCodeBinding((LinearLayout) rootView);
    }
}
