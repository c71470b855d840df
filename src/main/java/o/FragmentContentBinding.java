package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_content.xml: the views that its screens look up. */
public final class FragmentContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout fragmentContent;

    public final AppBarBinding appBar;

    private FragmentContentBinding(LinearLayout rootView, FrameLayout fragmentContent, AppBarBinding appBar) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
        this.appBar = appBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContent;
            FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            return new FragmentContentBinding((LinearLayout) rootView, fragmentContent, AppBarBinding.bind(appBar));
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
