package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.R;

/**
 * Binding of layout/item_bill_input.xml, the bill reference row that o/BillInputPresenter.kt binds. Written from
 * that caller (DEVELOPERS.md step 3): its label, field and error text.
 */
public final class BillInputBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FormTextView titleLabel;
    public final FormEditText input;
    public final FormTextView errorLabel;

    private BillInputBinding(LinearLayout rootView, FormTextView titleLabel, FormEditText input, FormTextView errorLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.input = input;
        this.errorLabel = errorLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.item_bill_input, parent, false));
    }

    @NonNull
    public static BillInputBinding bind(@NonNull View view) {
        return new BillInputBinding((LinearLayout) view, ViewCompat.requireViewById(view, R.id.titleLabel),
                ViewCompat.requireViewById(view, R.id.input), ViewCompat.requireViewById(view, R.id.errorLabel));
    }
}
