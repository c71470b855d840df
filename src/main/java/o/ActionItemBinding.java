package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/**
 * Binding of layout/action_item.xml: a row with an action's text and a button that copies it (o/ActionViewHolder.kt,
 * through o/ActionTextProvider.kt and o/ButtonProvider.kt). Written from them (DEVELOPERS.md step 3).
 */
public final class ActionItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView actionText;
    public final Button copyButton;

    private ActionItemBinding(LinearLayout rootView, TextView actionText, Button copyButton) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.copyButton = copyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActionItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.action_item, parent, false));
    }

    public static ActionItemBinding bind(View rootView) {
        TextView actionText = ViewBindings.findChildViewById(rootView, R.id.actionText);
        Button copyButton = ViewBindings.findChildViewById(rootView, R.id.copyButton);
        if (actionText == null || copyButton == null) {
            int id = actionText == null ? R.id.actionText : R.id.copyButton;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new ActionItemBinding((LinearLayout) rootView, actionText, copyButton);
    }
}
