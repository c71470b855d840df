package app;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvoza.mpesa.R;
import o.FormEditText;

/** The bindings of the form rows that the form view holders bind (app/FieldPairViewHolder.kt, app/ForexToggleViewHolder.kt). */
final class FormRowBindings {
    private FormRowBindings() {
    }

    static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
