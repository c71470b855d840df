package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.R;

/**
 * Binding of layout/activity_container.xml: a toolbar over the frame that a container screen puts its fragment
 * in (o/LayoutProvider.kt inflates it; o/ContainerActivity.kt sets its toolbar as the action bar and replaces
 * R.id.container). Written from those callers with the views they use (DEVELOPERS.md step 3).
 */
public final class ContainerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final FrameLayout container;

    private ContainerBinding(LinearLayout rootView, Toolbar toolbar, FrameLayout container) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_container, null, false);
        return new ContainerBinding((LinearLayout) root, root.findViewById(R.id.toolbar), root.findViewById(R.id.container));
    }
}
