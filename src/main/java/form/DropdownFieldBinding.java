package form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.ixvoza.mpesa.R;
import o.DropdownView;
import o.FormEditText;
import o.FormTextView;

/** Binding of layout/item_dropdown_field.xml: a dropdown over the input that its chosen option picks (form/DropdownFieldViewHolder.kt). */
public final class DropdownFieldBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final DropdownLayout dropdownLayout;

    public final InputLayout inputLayout;

    private DropdownFieldBinding(LinearLayout rootView, DropdownLayout dropdownLayout, InputLayout inputLayout) {
        this.rootView = rootView;
        this.dropdownLayout = dropdownLayout;
        this.inputLayout = inputLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The dropdown's title and view. */
    public static final class DropdownLayout {
        public final FormTextView title;

        public final DropdownView dropdown;

        DropdownLayout(FormTextView title, DropdownView dropdown) {
            this.title = title;
            this.dropdown = dropdown;
        }
    }

    /** The chosen option's input: its hint, field and secondary text. */
    public static final class InputLayout {
        public final FormTextView hint;

        public final FormTextView secondaryText;

        public final FormEditText input;

        InputLayout(FormTextView hint, FormTextView secondaryText, FormEditText input) {
            this.hint = hint;
            this.secondaryText = secondaryText;
            this.input = input;
        }
    }

    public static DropdownFieldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_dropdown_field, parent, attachToParent));
    }

    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static DropdownFieldBinding bind(View rootView) {
        View dropdownRoot = require(rootView, R.id.dropdownLayout);
        View inputRoot = require(rootView, R.id.inputLayout);
        DropdownLayout dropdownLayout = new DropdownLayout(DropdownFieldBinding.<FormTextView>require(dropdownRoot, R.id.title),
                DropdownFieldBinding.<DropdownView>require(dropdownRoot, R.id.dropdown));
        InputLayout inputLayout = new InputLayout(DropdownFieldBinding.<FormTextView>require(inputRoot, R.id.hint),
                DropdownFieldBinding.<FormTextView>require(inputRoot, R.id.secondaryText),
                DropdownFieldBinding.<FormEditText>require(inputRoot, R.id.input));
        return new DropdownFieldBinding((LinearLayout) rootView, dropdownLayout, inputLayout);
    }
}
