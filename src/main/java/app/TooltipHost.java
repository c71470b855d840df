package app;

import java.util.List;

/**
 * The owner of two compiled lambdas (DEVELOPERS.md step 3): app/TooltipCallbackTask.java (a Runnable that calls the
 * static accessor notifyCallback(callback, owner, parameters)) and app/HostClickListener.2.java, built as
 * app/TooltipHostClickListener.java (a click listener that calls handleClick(owner)). The accessors hand the event to the owner.
 */
public interface TooltipHost {
    void notifyCallback(ClientCallback callback, List<?> parameters);

    void handleClick();

    static void notifyCallback(ClientCallback callback, TooltipHost owner, List<?> parameters) {
        owner.notifyCallback(callback, parameters);
    }

    static void handleClick(TooltipHost owner) {
        owner.handleClick();
    }

    /** A tab of a host's tab row shows its text as its tooltip (app/TabConfigurationHandler.java, the tab strategy). */
    static void setupTab(com.google.android.material.tabs.TabLayout.Tab tab) {
        androidx.appcompat.widget.TooltipCompat.setTooltipText(tab.view, tab.getText());
    }
}
