package o;

import com.google.android.material.tabs.TabLayout;

/**
 * The owner of a compiled tab-configuration lambda (o/TabConfigurer.java, a TabLayoutMediator strategy that calls
 * the static accessor configureTab(owner, tab, position)). Written from the listener (DEVELOPERS.md step 3): the owner
 * sets up each tab; the accessor hands the tab to it. (com.alibaba.griver's ReflectUtils is another class.)
 */
public interface ReflectUtils {
    void configureTab(TabLayout.Tab tab, int position);

    static void configureTab(ReflectUtils owner, TabLayout.Tab tab, int position) {
        owner.configureTab(tab, position);
    }
}
