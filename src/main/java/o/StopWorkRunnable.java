/*
 * Runs one of two app.read operations on the stored entry, chosen by the primary flag, then calls
 * performBack.IconCompatParcelizer with no arguments.
 */
package o;

public final class StopWorkRunnable implements Runnable {
    private final sendToApp app;
    private final getAppIdFromNode entry;
    private final boolean primary;

    static {
        performBack.IconCompatParcelizer("StopWorkRunnable");
    }

    public StopWorkRunnable(sendToApp app, getAppIdFromNode entry, boolean primary) {
        this.app = app;
        this.entry = entry;
        this.primary = primary;
    }

    @Override
    public final void run() {
        // True routes the entry to MediaBrowserCompat$CustomActionResultReceiver and false to
        // RemoteActionCompatParcelizer; the flag is fixed at construction.
        if (this.primary) {
            this.app.read.MediaBrowserCompat$CustomActionResultReceiver(this.entry);
        } else {
            this.app.read.RemoteActionCompatParcelizer(this.entry);
        }
        performBack.IconCompatParcelizer();
        String str = this.entry.MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver;
    }
}
