package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.ixvoza.mpesa.R;

/** Binding of layout/item_field_pair.xml: two input fields side by side (app/FieldPairViewHolder.kt). */
public final class ItemFieldPairBinding {
    private final LinearLayout rootView;

    public final InputFieldBinding firstField;

    public final InputFieldBinding secondField;

    private ItemFieldPairBinding(LinearLayout rootView, InputFieldBinding firstField, InputFieldBinding secondField) {
        this.rootView = rootView;
        this.firstField = firstField;
        this.secondField = secondField;
    }

    public LinearLayout root() {
        return rootView;
    }

    public static ItemFieldPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_field_pair, parent, attachToParent));
    }

    public static ItemFieldPairBinding bind(View rootView) {
        View first = FormRowBindings.require(rootView, R.id.firstField);
        View second = FormRowBindings.require(rootView, R.id.secondField);
        return new ItemFieldPairBinding((LinearLayout) rootView, InputFieldBinding.bind(first), InputFieldBinding.bind(second));
    }
}
