package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_fast_login.xml: the views that its screens look up. */
public final class FastLoginBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwitchCompat fastLoginSwitch;

    public final TextView noteDescriptionText;

    public final TextView switchDescriptionText;

    public final TextView toggleText;

    public final TextView topDescriptionText;

    private FastLoginBinding(LinearLayout rootView, SwitchCompat fastLoginSwitch, TextView noteDescriptionText, TextView switchDescriptionText, TextView toggleText, TextView topDescriptionText) {
        this.rootView = rootView;
        this.fastLoginSwitch = fastLoginSwitch;
        this.noteDescriptionText = noteDescriptionText;
        this.switchDescriptionText = switchDescriptionText;
        this.toggleText = toggleText;
        this.topDescriptionText = topDescriptionText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FastLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fastLoginSwitch;
            SwitchCompat fastLoginSwitch = ViewBindings.findChildViewById(rootView, id);
            if (fastLoginSwitch == null) {
                break missingId;
            }

            id = R.id.noteDescriptionText;
            TextView noteDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (noteDescriptionText == null) {
                break missingId;
            }

            id = R.id.switchDescriptionText;
            TextView switchDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (switchDescriptionText == null) {
                break missingId;
            }

            id = R.id.toggleText;
            TextView toggleText = ViewBindings.findChildViewById(rootView, id);
            if (toggleText == null) {
                break missingId;
            }

            id = R.id.topDescriptionText;
            TextView topDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (topDescriptionText == null) {
                break missingId;
            }

            return new FastLoginBinding((LinearLayout) rootView, fastLoginSwitch, noteDescriptionText, switchDescriptionText, toggleText, topDescriptionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
