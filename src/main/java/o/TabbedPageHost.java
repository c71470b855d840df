package o;

import com.google.android.material.tabs.TabLayout;

/**
 * The owner of a compiled listener lambda (o/PageTabConfigurator.java: a TabLayoutMediator's tab configuration): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface TabbedPageHost {
    void configureTab(TabLayout.Tab tab, int position);

    static void configureTab(TabbedPageHost host, TabLayout.Tab tab, int position) {
        host.configureTab(tab, position);
    }
}
