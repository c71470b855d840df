package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_customize_menus.xml: the views that its screens look up. */
public final class FragmentCustomizeMenusBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout fragmentContent;

    public final TextView headerTitle;

    public final TextView hintText;

    public final RecyclerView menuList;

    public final TextView resetOptions;

    private FragmentCustomizeMenusBinding(LinearLayout rootView, FrameLayout fragmentContent, TextView headerTitle, TextView hintText, RecyclerView menuList, TextView resetOptions) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
        this.headerTitle = headerTitle;
        this.hintText = hintText;
        this.menuList = menuList;
        this.resetOptions = resetOptions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentCustomizeMenusBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentContent;
            FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContent == null) {
                break missingId;
            }

            id = R.id.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.menuList;
            RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
            if (menuList == null) {
                break missingId;
            }

            id = R.id.resetOptions;
            TextView resetOptions = ViewBindings.findChildViewById(rootView, id);
            if (resetOptions == null) {
                break missingId;
            }

            return new FragmentCustomizeMenusBinding((LinearLayout) rootView, fragmentContent, headerTitle, hintText, menuList, resetOptions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
