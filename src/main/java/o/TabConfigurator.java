/*
 * Acts as the tab setup callback for a TabLayoutMediator, passing each tab and its position to
 * TabOwner.configureTab with the stored owner.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements
        TabLayoutMediator.TabConfigurationStrategy {
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;
    private TabOwner owner;

    public TabConfigurator(TabOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int first = opaqueSeed + 97;
        opaqueState = first % 128;
        // With opaqueSeed at its start value 1, first is 98, which is even, so this takes the else
        // branch.
        if ((first % 2 != 0 ? 0 : 1) != 1) {
            TabOwner.configureTab(owner, tab, position);
            // Calling through a null reference always throws here.
            try {
                ((TabConfigurator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            TabOwner.configureTab(owner, tab, position);
        }
        int second = opaqueSeed + 59;
        // With opaqueSeed at 1, second is 60, so opaqueState becomes 60.
        opaqueState = second % 128;
        int parity = second % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
