package o;

import com.google.android.material.tabs.TabLayout;

/**
 * The owner of a compiled tab-configuration lambda (o/TabConfigurator.java, a TabLayoutMediator strategy that calls the
 * static accessor configureTab(owner, tab, position)). Written from the listener (DEVELOPERS.md step 3): the owner
 * sets up each tab; the accessor hands the tab to it.
 */
public interface TabOwner {
    void configureTab(TabLayout.Tab tab, int position);

    static void configureTab(TabOwner owner, TabLayout.Tab tab, int position) {
        owner.configureTab(tab, position);
    }
}
