package o;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_mpesa_points.xml: the views that its screens look up. */
public final class FragmentMpesaPointsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton campaignButton;

    public final LinearLayout quickActions;

    public final MaterialButton shareButton;

    public final MaterialToolbar toolbar;

    private FragmentMpesaPointsBinding(LinearLayout rootView, MaterialButton campaignButton, LinearLayout quickActions, MaterialButton shareButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.campaignButton = campaignButton;
        this.quickActions = quickActions;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMpesaPointsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.campaignButton;
            MaterialButton campaignButton = ViewBindings.findChildViewById(rootView, id);
            if (campaignButton == null) {
                break missingId;
            }

            id = R.id.quickActions;
            LinearLayout quickActions = ViewBindings.findChildViewById(rootView, id);
            if (quickActions == null) {
                break missingId;
            }

            id = R.id.shareButton;
            MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentMpesaPointsBinding((LinearLayout) rootView, campaignButton, quickActions, shareButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
