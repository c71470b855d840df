package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The text and content of each tab are set by TabOwner.configureTab, which receives the
 * stored host, the tab and its position.
 */
public final class PageTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    private TabOwner host;
    private static int sNextIndex;
    private static int sIndex;

    public PageTabConfigurator(TabOwner host) {
        this.host = host;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The static counters are updated on every call; they do not affect the tab.
        sNextIndex = (sIndex + 19) % 128;
        TabOwner.configureTab(host, tab, position);
        // Both counters always stay within 0 to 127.
        sIndex = (sNextIndex + 73) % 128;
    }

    static {
        sNextIndex = 1;
        sIndex = 0;
    }
}
