package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_notify_bundles_offers.xml: the views that its screens look up. */
public final class FragmentNotifyBundlesOffersBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton acceptButton;

    public final MaterialButton closeButton;

    public final MaterialButton declineButton;

    public final TextView description;

    public final FrameLayout designBottomSheet;

    public final TextView title;

    private FragmentNotifyBundlesOffersBinding(LinearLayout rootView, MaterialButton acceptButton, MaterialButton closeButton, MaterialButton declineButton, TextView description, FrameLayout designBottomSheet, TextView title) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.closeButton = closeButton;
        this.declineButton = declineButton;
        this.description = description;
        this.designBottomSheet = designBottomSheet;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotifyBundlesOffersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.acceptButton;
            MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.declineButton;
            MaterialButton declineButton = ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.design_bottom_sheet;
            FrameLayout designBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (designBottomSheet == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentNotifyBundlesOffersBinding((LinearLayout) rootView, acceptButton, closeButton, declineButton, description, designBottomSheet, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
