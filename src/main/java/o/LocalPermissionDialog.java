/*
 * Configures each tab created by TabLayoutMediator by handing it to
 * PermissionTabConfigurator.configure. The position is ignored, so every tab is set up the same
 * way.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class LocalPermissionDialog implements TabLayoutMediator.TabConfigurationStrategy {
    private static int lastCounter;
    private static int counter = 1;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int step = counter + 101;
        lastCounter = step % 128;
        int parity = step % 2;
        PermissionTabConfigurator.configure(tab);
        int nextStep = lastCounter + 47;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
