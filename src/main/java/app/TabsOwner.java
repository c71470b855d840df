package app;

import com.google.android.material.tabs.TabLayout;

/**
 * The owner of a compiled listener lambda (app/TabConfigurator.java (a TabLayoutMediator's tab configuration)): the listener calls the owner's static
 * accessor, which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface TabsOwner {
    void configureTab(TabLayout.Tab tab, int position);

    static void configureTab(TabsOwner owner, TabLayout.Tab tab, int position) {
        owner.configureTab(tab, position);
    }
}
