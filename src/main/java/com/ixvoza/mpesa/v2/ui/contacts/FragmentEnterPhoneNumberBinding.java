package com.ixvoza.mpesa.v2.ui.contacts;

import android.view.View;
import android.widget.Button;
import o.FormEditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_enter_phone_number.xml: the views that its screens look up. */
public final class FragmentEnterPhoneNumberBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout buttonContainer;

    public final TextView contactLabel;

    public final TextView errorText;

    public final FormEditText phoneNumberInput;
    public final Button addButton;

    private FragmentEnterPhoneNumberBinding(LinearLayout rootView, FrameLayout buttonContainer, TextView contactLabel, TextView errorText, FormEditText phoneNumberInput, Button addButton) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.contactLabel = contactLabel;
        this.errorText = errorText;
        this.phoneNumberInput = phoneNumberInput;
        this.addButton = addButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEnterPhoneNumberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buttonContainer;
            FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.contactLabel;
            TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactLabel == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.phoneNumberInput;
            FormEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberInput == null) {
                break missingId;
            }

            id = R.id.addButton;
            Button addButton = ViewBindings.findChildViewById(rootView, id);
            if (addButton == null) {
                break missingId;
            }

            return new FragmentEnterPhoneNumberBinding((LinearLayout) rootView, buttonContainer, contactLabel, errorText, phoneNumberInput, addButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
