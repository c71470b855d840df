package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_mpesa_points.xml: the views that its screens look up (o/MpesaPointsFragment.kt). */
public final class FragmentMpesaPointsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton campaignButton;

    public final LinearLayout contentView;

    public final TextView description;

    public final TextView fetchDescription;

    public final ProgressBar loadingView;

    public final TextView note;

    public final TextView number;

    public final LayoutPointsQuickActionsBinding quickActions;

    public final MaterialButton shareButton;

    public final MaterialToolbar toolbar;

    public final TextView winPoints;

    private FragmentMpesaPointsBinding(LinearLayout rootView, MaterialButton campaignButton, LinearLayout contentView, TextView description, TextView fetchDescription, ProgressBar loadingView, TextView note, TextView number, LayoutPointsQuickActionsBinding quickActions, MaterialButton shareButton, MaterialToolbar toolbar, TextView winPoints) {
        this.rootView = rootView;
        this.campaignButton = campaignButton;
        this.contentView = contentView;
        this.description = description;
        this.fetchDescription = fetchDescription;
        this.loadingView = loadingView;
        this.note = note;
        this.number = number;
        this.quickActions = quickActions;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.winPoints = winPoints;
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

            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.fetchDescription;
            TextView fetchDescription = ViewBindings.findChildViewById(rootView, id);
            if (fetchDescription == null) {
                break missingId;
            }

            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.quickActions;
            View quickActionsView = ViewBindings.findChildViewById(rootView, id);
            if (quickActionsView == null) {
                break missingId;
            }
            LayoutPointsQuickActionsBinding quickActions = LayoutPointsQuickActionsBinding.bind(quickActionsView);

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

            id = R.id.winPoints;
            TextView winPoints = ViewBindings.findChildViewById(rootView, id);
            if (winPoints == null) {
                break missingId;
            }

            return new FragmentMpesaPointsBinding((LinearLayout) rootView, campaignButton, contentView, description, fetchDescription, loadingView, note, number, quickActions, shareButton, toolbar, winPoints);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
