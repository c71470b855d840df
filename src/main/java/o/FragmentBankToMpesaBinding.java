package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_bank_to_mpesa.xml: the views that its screens look up. */
public final class FragmentBankToMpesaBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SelectionSpinner bankSpinner;

    public final MaterialButton continueButton;

    public final TextView formDescription;

    private FragmentBankToMpesaBinding(LinearLayout rootView, SelectionSpinner bankSpinner, MaterialButton continueButton, TextView formDescription) {
        this.rootView = rootView;
        this.bankSpinner = bankSpinner;
        this.continueButton = continueButton;
        this.formDescription = formDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentBankToMpesaBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bankSpinner;
            SelectionSpinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bankSpinner == null) {
                break missingId;
            }

            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.formDescription;
            TextView formDescription = ViewBindings.findChildViewById(rootView, id);
            if (formDescription == null) {
                break missingId;
            }

            return new FragmentBankToMpesaBinding((LinearLayout) rootView, bankSpinner, continueButton, formDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
