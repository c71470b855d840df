package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_payment_info.xml: the views that its screens look up. */
public final class FragmentPaymentInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final ImageView icon;

    public final LinearLayout optionalView;

    public final TextView subtitleText;

    public final TextView titleText;

    private FragmentPaymentInfoBinding(LinearLayout rootView, MaterialButton actionButton, ImageView icon, LinearLayout optionalView, TextView subtitleText, TextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.optionalView = optionalView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPaymentInfoBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.optionalView;
            LinearLayout optionalView = ViewBindings.findChildViewById(rootView, id);
            if (optionalView == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new FragmentPaymentInfoBinding((LinearLayout) rootView, actionButton, icon, optionalView, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
