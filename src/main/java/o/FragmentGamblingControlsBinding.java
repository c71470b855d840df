package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_gambling_controls.xml: the views that its screens look up. */
public final class FragmentGamblingControlsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView blockLabel;

    public final SwitchCompat blockSwitch;

    public final MaterialButton callCustomerCareButton;

    public final TextView infoText;

    public final ProgressBar progressBar;

    public final TextView statusMessageText;

    public final TextView statusText;

    public final TextView unavailableText;

    private FragmentGamblingControlsBinding(LinearLayout rootView, TextView blockLabel, SwitchCompat blockSwitch, MaterialButton callCustomerCareButton, TextView infoText, ProgressBar progressBar, TextView statusMessageText, TextView statusText, TextView unavailableText) {
        this.rootView = rootView;
        this.blockLabel = blockLabel;
        this.blockSwitch = blockSwitch;
        this.callCustomerCareButton = callCustomerCareButton;
        this.infoText = infoText;
        this.progressBar = progressBar;
        this.statusMessageText = statusMessageText;
        this.statusText = statusText;
        this.unavailableText = unavailableText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentGamblingControlsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.blockLabel;
            TextView blockLabel = ViewBindings.findChildViewById(rootView, id);
            if (blockLabel == null) {
                break missingId;
            }

            id = R.id.blockSwitch;
            SwitchCompat blockSwitch = ViewBindings.findChildViewById(rootView, id);
            if (blockSwitch == null) {
                break missingId;
            }

            id = R.id.callCustomerCareButton;
            MaterialButton callCustomerCareButton = ViewBindings.findChildViewById(rootView, id);
            if (callCustomerCareButton == null) {
                break missingId;
            }

            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.statusMessageText;
            TextView statusMessageText = ViewBindings.findChildViewById(rootView, id);
            if (statusMessageText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.unavailableText;
            TextView unavailableText = ViewBindings.findChildViewById(rootView, id);
            if (unavailableText == null) {
                break missingId;
            }

            return new FragmentGamblingControlsBinding((LinearLayout) rootView, blockLabel, blockSwitch, callCustomerCareButton, infoText, progressBar, statusMessageText, statusText, unavailableText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
