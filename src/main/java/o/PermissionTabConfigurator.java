package o;

import com.google.android.material.tabs.TabLayout;

/**
 * Configures the step tabs of the local permission dialog (o/LocalPermissionDialog.java): the tabs
 * only show where the pager is, so a tap on one does not move it; the dialog's buttons do.
 */
public final class PermissionTabConfigurator {
    private PermissionTabConfigurator() {
    }

    public static void configure(TabLayout.Tab tab) {
        tab.view.setClickable(false);
    }
}
