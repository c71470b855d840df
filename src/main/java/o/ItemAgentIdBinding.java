package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.ixvoza.mpesa.R;

/** Binding of layout/item_agent_id.xml: the agent-number form row (o/AgentIdViewHolder.kt). */
public final class ItemAgentIdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FormIconView actionIcon;

    public final FormTextView errorText;

    public final FormEditText input;

    public final TextInputLayout inputLayout;

    public final FormTextView label;

    private ItemAgentIdBinding(LinearLayout rootView, FormIconView actionIcon, FormTextView errorText, FormEditText input, TextInputLayout inputLayout, FormTextView label) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.errorText = errorText;
        this.input = input;
        this.inputLayout = inputLayout;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAgentIdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_agent_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAgentIdBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.actionIcon;
            FormIconView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.errorText;
            FormTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.input;
            FormEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.label;
            FormTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            return new ItemAgentIdBinding((LinearLayout) rootView, actionIcon, errorText, input, inputLayout, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
