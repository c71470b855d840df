package o;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_fraud_code.xml: the views that its screens look up. */
public final class FragmentFraudCodeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView attemptsView;

    public final MaterialButton buttonView;

    public final EditText inputView;

    public final TextView messageView;

    public final TextView resendView;

    public final TextView smsMessageView;

    public final TextView titleView;

    private FragmentFraudCodeBinding(LinearLayout rootView, TextView attemptsView, MaterialButton buttonView, EditText inputView, TextView messageView, TextView resendView, TextView smsMessageView, TextView titleView) {
        this.rootView = rootView;
        this.attemptsView = attemptsView;
        this.buttonView = buttonView;
        this.inputView = inputView;
        this.messageView = messageView;
        this.resendView = resendView;
        this.smsMessageView = smsMessageView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFraudCodeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.attemptsView;
            TextView attemptsView = ViewBindings.findChildViewById(rootView, id);
            if (attemptsView == null) {
                break missingId;
            }

            id = R.id.buttonView;
            MaterialButton buttonView = ViewBindings.findChildViewById(rootView, id);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.inputView;
            EditText inputView = ViewBindings.findChildViewById(rootView, id);
            if (inputView == null) {
                break missingId;
            }

            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.resendView;
            TextView resendView = ViewBindings.findChildViewById(rootView, id);
            if (resendView == null) {
                break missingId;
            }

            id = R.id.smsMessageView;
            TextView smsMessageView = ViewBindings.findChildViewById(rootView, id);
            if (smsMessageView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new FragmentFraudCodeBinding((LinearLayout) rootView, attemptsView, buttonView, inputView, messageView, resendView, smsMessageView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
