package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/item_receipt_number.xml: the receipt-number form row (o/ReceiptNumberHolder.kt). */
public final class ReceiptNumberItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FormTextView receiptNumberError;

    public final FormEditText receiptNumberInput;

    public final FormTextView receiptNumberLabel;

    private ReceiptNumberItemBinding(LinearLayout rootView, FormTextView receiptNumberError,
            FormEditText receiptNumberInput, FormTextView receiptNumberLabel) {
        this.rootView = rootView;
        this.receiptNumberError = receiptNumberError;
        this.receiptNumberInput = receiptNumberInput;
        this.receiptNumberLabel = receiptNumberLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReceiptNumberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_receipt_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReceiptNumberItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.receiptNumberError;
            FormTextView receiptNumberError = ViewBindings.findChildViewById(rootView, id);
            if (receiptNumberError == null) {
                break missingId;
            }

            id = R.id.receiptNumberInput;
            FormEditText receiptNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (receiptNumberInput == null) {
                break missingId;
            }

            id = R.id.receiptNumberLabel;
            FormTextView receiptNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (receiptNumberLabel == null) {
                break missingId;
            }

            return new ReceiptNumberItemBinding((LinearLayout) rootView, receiptNumberError, receiptNumberInput,
                    receiptNumberLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
