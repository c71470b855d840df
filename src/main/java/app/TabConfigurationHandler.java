/*
 * Configures each tab that TabLayoutMediator creates by handing it to TooltipHost.setupTab. The
 * tab's position is ignored, so every tab gets the same setup.
 */
package app;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurationHandler implements TabLayoutMediator.TabConfigurationStrategy {
    // State for the opaque branch checks; the taken trap branches throw on purpose
    private static int branchCounter;
    private static int branchState = 1;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int step = branchCounter + 87;
        branchState = step % 128;
        // The parity is captured before setupTab, so the tab is always configured before the
        // guarded branch can throw.
        boolean even = step % 2 == 0;
        TooltipHost.setupTab(tab);
        if (even) {
            ((TabConfigurationHandler) null).superHashCode();
        }
        int next = branchCounter + 53;
        branchState = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
