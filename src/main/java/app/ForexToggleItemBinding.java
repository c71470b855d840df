package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.ixvoza.mpesa.R;

/** Binding of layout/item_forex_toggle.xml: a title and its switch (app/ForexToggleViewHolder.kt). */
public final class ForexToggleItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView title;

    public final SwitchCompat toggle;

    private ForexToggleItemBinding(LinearLayout rootView, TextView title, SwitchCompat toggle) {
        this.rootView = rootView;
        this.title = title;
        this.toggle = toggle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ForexToggleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.item_forex_toggle, parent, attachToParent));
    }

    public static ForexToggleItemBinding bind(View rootView) {
        TextView title = FormRowBindings.require(rootView, R.id.title);
        SwitchCompat toggle = FormRowBindings.require(rootView, R.id.toggle);
        return new ForexToggleItemBinding((LinearLayout) rootView, title, toggle);
    }
}
