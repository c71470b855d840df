/*
 * Configures each tab by passing the owner from construction, the tab and its position to
 * TabsOwner.configureTab, while updating two static counters shared by all instances.
 */
package app;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private static int flowCounter = 0;
    private static int Mask = 1;
    private TabsOwner owner;

    public TabConfigurator(TabsOwner tabsOwner) {
        this.owner = tabsOwner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = Mask + 25;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        TabsOwner.configureTab(this.owner, tab, i);
        int i4 = flowCounter + 41;
        Mask = i4 % 128;
        // Mask starts odd, so Mask + 25 and flowCounter are even, i4 is odd, and Mask stays odd.
        // Each call therefore returns here.
        if (i4 % 2 != 0) {
            return;
        }
        // calling through a null reference throws a NullPointerException
        ((TabConfigurator) null).superHashCode();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
