package o;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

/**
 * The binding of kyc_update_form.xml, bound by the KYC form's binding reference
 * (com/…/kycupdate/fragment/KycUpdateFormBindingReference.kt, {@code bind(view)}). Written from that caller and
 * the form fragment (DEVELOPERS.md step 3) with a layout of just the views the fragment uses.
 */
public final class KycUpdateFormBinding implements ViewBinding {
    private final ScrollView root;
    public final ProgressBar progress;
    public final TextView loadingMessage;
    public final Button continueButton;

    private KycUpdateFormBinding(ScrollView root, ProgressBar progress, TextView loadingMessage, Button continueButton) {
        this.root = root;
        this.progress = progress;
        this.loadingMessage = loadingMessage;
        this.continueButton = continueButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public static KycUpdateFormBinding bind(View view) {
        ProgressBar progress = ViewBindings.findChildViewById(view, R.id.kycFormProgress);
        TextView loadingMessage = ViewBindings.findChildViewById(view, R.id.kycFormLoadingMessage);
        Button continueButton = ViewBindings.findChildViewById(view, R.id.kycFormContinue);
        if (progress == null || loadingMessage == null || continueButton == null) {
            throw new NullPointerException("Missing required view in layout kyc_update_form");
        }
        return new KycUpdateFormBinding((ScrollView) view, progress, loadingMessage, continueButton);
    }
}
