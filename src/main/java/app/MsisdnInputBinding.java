package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.ixvoza.mpesa.R;
import o.FormEditText;

/** Binding of layout/item_msisdn_input.xml: the phone-number row (app/MsisdnInputViewHolder.kt). */
public final class MsisdnInputBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView label;

    public final FormEditText input;

    public final ImageView contactButton;

    public final TextView error;

    private MsisdnInputBinding(LinearLayout rootView, TextView label, FormEditText input, ImageView contactButton, TextView error) {
        this.rootView = rootView;
        this.label = label;
        this.input = input;
        this.contactButton = contactButton;
        this.error = error;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MsisdnInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_msisdn_input, parent, attachToParent));
    }

    public static MsisdnInputBinding bind(View rootView) {
        return new MsisdnInputBinding((LinearLayout) rootView,
                FormRowBindings.<TextView>require(rootView, R.id.label),
                FormRowBindings.<FormEditText>require(rootView, R.id.input),
                FormRowBindings.<ImageView>require(rootView, R.id.contactButton),
                FormRowBindings.<TextView>require(rootView, R.id.error));
    }
}
