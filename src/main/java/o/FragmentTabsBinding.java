package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_tabs.xml: the views that its screens look up. */
public final class FragmentTabsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton continueButton;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final FrameLayout continueContainer;

    public final ContactsTabLayout tabs;

    public final ViewPager2 pager;

    public final LinearLayout header;

    private FragmentTabsBinding(LinearLayout rootView, MaterialButton continueButton, TabLayout tabLayout, ViewPager2 viewPager, FrameLayout continueContainer, ContactsTabLayout tabs, ViewPager2 pager, LinearLayout header) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.continueContainer = continueContainer;
        this.tabs = tabs;
        this.pager = pager;
        this.header = header;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentTabsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.continueButton;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.continueContainer;
            FrameLayout continueContainer = ViewBindings.findChildViewById(rootView, id);
            if (continueContainer == null) {
                break missingId;
            }

            id = R.id.tabs;
            ContactsTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            return new FragmentTabsBinding((LinearLayout) rootView, continueButton, tabLayout, viewPager, continueContainer, tabs, pager, header);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
