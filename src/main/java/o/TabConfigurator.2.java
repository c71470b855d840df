/*
 * Serves as the tab configuration callback for TabLayoutMediator by passing each tab and its
 * position, together with the stored owner, to the static getMD5.read.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private static int sCounterA = 1;
    private static int sCounterB = 0;
    private getMD5 owner;

    public TabConfigurator(getMD5 owner) {
        try {
            this.owner = owner;
        } catch (Exception e) {
            throw e;
        }
    }

    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        try {
            int i = sCounterB + 89;
            sCounterA = i % 128;
            int i2 = i % 2;
            // The mediator calls this for each tab position, and the only setup the tab gets here
            // is what getMD5.read does with owner, tab and position.
            getMD5.read(this.owner, tab, position);
            int i3 = sCounterB + 67;
            sCounterA = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
