package app;

/**
 * The channel that o/setIIPCManager.java's body is sent on ({@code read(setAction.instance.onRetainNonConfigurationInstance())}).
 * Written from that caller (DEVELOPERS.md step 3); o.setAction is another class (resource flags), so the caller imports
 * this one. The tree sets no channel value for these bodies: the app's own name for it, as the share channel's key.
 */
public final class setAction {
    public static final setAction instance = new setAction();

    private static final String CHANNEL = "APP";

    private setAction() {
    }

    public String onRetainNonConfigurationInstance() {
        return CHANNEL;
    }
}
