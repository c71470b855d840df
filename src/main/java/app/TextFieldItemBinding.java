package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

/** The binding of text_field_item.xml: a form row's label and its text input (app/SubscriptionFieldViewHolder.kt). */
public final class TextFieldItemBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView label;
    public final EditText input;

    private TextFieldItemBinding(LinearLayout root, TextView label, EditText input) {
        this.root = root;
        this.label = label;
        this.input = input;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TextFieldItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.text_field_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TextFieldItemBinding bind(View view) {
        int id = R.id.label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(view, id);
            if (input != null) {
                return new TextFieldItemBinding((LinearLayout) view, label, input);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
