package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.R;

/**
 * The contact list's "enter phone number" row (o/RVRpcConfig.kt) over the action row layout
 * layout_add_contact: its label and its icon, and the row itself through write().
 */
public final class getCallMode implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView write;
    public final ImageView RemoteActionCompatParcelizer;

    private getCallMode(ConstraintLayout rootView, TextView label, ImageView icon) {
        this.rootView = rootView;
        this.write = label;
        this.RemoteActionCompatParcelizer = icon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public final ConstraintLayout write() {
        return rootView;
    }

    public static getCallMode inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.layout_add_contact, parent, false));
    }

    public static getCallMode bind(View view) {
        int id = R.id.textAddContactItem;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label != null) {
            id = R.id.addContactIcon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                return new getCallMode((ConstraintLayout) view, label, icon);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
