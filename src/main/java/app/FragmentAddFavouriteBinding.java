package app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvoza.mpesa.R;

/**
 * The binding of fragment_add_favourite.xml, the favourite form of app/AddFavouriteFragment.kt ({@code title},
 * {@code nameLabel}, {@code nameInputLayout}, {@code nameCounter}, {@code numberLabel}, {@code numberInput}).
 * Written from that caller with a layout of just those views.
 */
public final class FragmentAddFavouriteBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView title;
    public final TextView nameLabel;
    public final TextInputLayout nameInputLayout;
    public final TextView nameCounter;
    public final TextView numberLabel;
    public final EditText numberInput;

    private FragmentAddFavouriteBinding(LinearLayout root, TextView title, TextView nameLabel, TextInputLayout nameInputLayout,
                                        TextView nameCounter, TextView numberLabel, EditText numberInput) {
        this.root = root;
        this.title = title;
        this.nameLabel = nameLabel;
        this.nameInputLayout = nameInputLayout;
        this.nameCounter = nameCounter;
        this.numberLabel = numberLabel;
        this.numberInput = numberInput;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentAddFavouriteBinding bind(View view) {
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        TextView nameLabel = ViewBindings.findChildViewById(view, R.id.nameLabel);
        TextInputLayout nameInputLayout = ViewBindings.findChildViewById(view, R.id.nameInputLayout);
        TextView nameCounter = ViewBindings.findChildViewById(view, R.id.nameCounter);
        TextView numberLabel = ViewBindings.findChildViewById(view, R.id.numberLabel);
        EditText numberInput = ViewBindings.findChildViewById(view, R.id.numberInput);
        if (title == null || nameLabel == null || nameInputLayout == null || nameCounter == null || numberLabel == null
                || numberInput == null) {
            throw new NullPointerException("Missing required view in layout fragment_add_favourite");
        }
        return new FragmentAddFavouriteBinding((LinearLayout) view, title, nameLabel, nameInputLayout, nameCounter,
                numberLabel, numberInput);
    }
}
