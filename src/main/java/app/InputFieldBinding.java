package app;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of an included input field (written from app.DobFormHolder, which binds its date-of-birth input with
 * `InputFieldBinding.bind(view)` and reads no view of it; app/FieldPairViewHolder.kt reads its label and input).
 */
public final class InputFieldBinding implements ViewBinding {
    private final View rootView;

    /** The field's label (layout/item_input_field.xml); null in a view that has none. */
    public final android.widget.TextView label;

    /** The field's text (layout/item_input_field.xml); null in a view that has none. */
    public final o.FormEditText input;

    private InputFieldBinding(View rootView) {
        this.rootView = rootView;
        this.label = rootView.findViewById(com.ixvoza.mpesa.R.id.label);
        this.input = rootView.findViewById(com.ixvoza.mpesa.R.id.input);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static InputFieldBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new InputFieldBinding(rootView);
    }
}
