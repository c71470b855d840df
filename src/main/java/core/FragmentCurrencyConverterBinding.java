package core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_currency_converter.xml: the views that its screens look up. */
public final class FragmentCurrencyConverterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout content;

    public final MaterialButton continueButton;

    /** The two amounts (included layout_currency_converter_form). */
    public final LayoutCurrencyConverterFormBinding form;

    public final TextView noteDescription;

    public final TextView noteTitle;

    /** The rate line (included layout_currency_converter_rate). */
    public final LayoutCurrencyConverterRateBinding rate;

    private FragmentCurrencyConverterBinding(LinearLayout rootView, FrameLayout content, MaterialButton continueButton, LayoutCurrencyConverterFormBinding form, TextView noteDescription, TextView noteTitle, LayoutCurrencyConverterRateBinding rate) {
        this.rootView = rootView;
        this.content = content;
        this.continueButton = continueButton;
        this.form = form;
        this.noteDescription = noteDescription;
        this.noteTitle = noteTitle;
        this.rate = rate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCurrencyConverterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.form;
            View form = ViewBindings.findChildViewById(rootView, id);
            if (form == null) {
                break missingId;
            }
            LayoutCurrencyConverterFormBinding formBinding = LayoutCurrencyConverterFormBinding.bind(form);

            id = R.id.noteDescription;
            TextView noteDescription = ViewBindings.findChildViewById(rootView, id);
            if (noteDescription == null) {
                break missingId;
            }

            id = R.id.noteTitle;
            TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
            if (noteTitle == null) {
                break missingId;
            }

            id = R.id.rate;
            View rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }
            LayoutCurrencyConverterRateBinding rateBinding = LayoutCurrencyConverterRateBinding.bind(rate);

            return new FragmentCurrencyConverterBinding((LinearLayout) rootView, content, continueButton, formBinding, noteDescription, noteTitle, rateBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
