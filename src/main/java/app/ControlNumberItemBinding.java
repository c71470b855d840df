package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvoza.mpesa.R;
import o.FormEditText;

/** Binding of layout/item_control_number.xml: the control-number row (app/ForexToggleViewHolder.kt's ControlNumberViewHolder). */
public final class ControlNumberItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView label;

    public final FormEditText input;

    public final ImageView pickerIcon;

    public final TextInputLayout inputLayout;

    public final TextView error;

    private ControlNumberItemBinding(LinearLayout rootView, TextView label, FormEditText input, ImageView pickerIcon,
            TextInputLayout inputLayout, TextView error) {
        this.rootView = rootView;
        this.label = label;
        this.input = input;
        this.pickerIcon = pickerIcon;
        this.inputLayout = inputLayout;
        this.error = error;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ControlNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_control_number, parent, attachToParent));
    }

    public static ControlNumberItemBinding bind(View rootView) {
        return new ControlNumberItemBinding((LinearLayout) rootView,
                FormRowBindings.<TextView>require(rootView, R.id.label),
                FormRowBindings.<FormEditText>require(rootView, R.id.input),
                FormRowBindings.<ImageView>require(rootView, R.id.pickerIcon),
                FormRowBindings.<TextInputLayout>require(rootView, R.id.inputLayout),
                FormRowBindings.<TextView>require(rootView, R.id.error));
    }
}
