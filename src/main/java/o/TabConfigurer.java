/*
 * Tab configuration strategy for a TabLayoutMediator that hands each tab and its position to
 * ReflectUtils.configureTab with the stored helper.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Static, so these counters are shared across every TabConfigurer instance and stay within 0
     * to 127.
     */
    private static int sequence = 1;
    private static int nextSequence;
    private ReflectUtils reflectUtils;

    public TabConfigurer(ReflectUtils reflectUtils) {
        this.reflectUtils = reflectUtils;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Counter bookkeeping only; it does not affect the tab.
        nextSequence = (sequence + 61) % 128;
        // All real tab setup happens in ReflectUtils.configureTab.
        ReflectUtils.configureTab(this.reflectUtils, tab, position);
        sequence = (nextSequence + 99) % 128;
    }
}
