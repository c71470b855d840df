package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/**
 * Binding of the biometric login settings (layout fragment_fingerprint_id, o/JsTimers.kt's
 * {@code ViewHelper::bind}) with the views the screen sets by name: the two description texts
 * (fingerprintText1, fingerprintText2), the switch and its description (fingerprintToggleText) and the
 * note (fingerprintText3). o.BindingHolder binds the same layout under other names.
 */
public final class ViewHelper implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView loginDescriptionText;
    public final TextView enableTypeText;
    public final SwitchCompat biometricSwitch;
    public final TextView switchDescriptionText;
    public final TextView noteText;

    private ViewHelper(LinearLayout rootView, TextView loginDescriptionText, TextView enableTypeText,
                       SwitchCompat biometricSwitch, TextView switchDescriptionText, TextView noteText) {
        this.rootView = rootView;
        this.loginDescriptionText = loginDescriptionText;
        this.enableTypeText = enableTypeText;
        this.biometricSwitch = biometricSwitch;
        this.switchDescriptionText = switchDescriptionText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHelper bind(@NonNull View view) {
        int id = R.id.fingerprintText1;
        TextView loginDescriptionText = ViewBindings.findChildViewById(view, id);
        if (loginDescriptionText != null) {
            id = R.id.fingerprintText2;
            TextView enableTypeText = ViewBindings.findChildViewById(view, id);
            if (enableTypeText != null) {
                id = R.id.fingerprintSwitch;
                SwitchCompat biometricSwitch = ViewBindings.findChildViewById(view, id);
                if (biometricSwitch != null) {
                    id = R.id.fingerprintToggleText;
                    TextView switchDescriptionText = ViewBindings.findChildViewById(view, id);
                    if (switchDescriptionText != null) {
                        id = R.id.fingerprintText3;
                        TextView noteText = ViewBindings.findChildViewById(view, id);
                        if (noteText != null) {
                            return new ViewHelper((LinearLayout) view, loginDescriptionText, enableTypeText,
                                    biometricSwitch, switchDescriptionText, noteText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
