/*
 * Runnable that, when run, hands its stored jumpDrawablesToCurrentState to write on the subtitle's
 * RemoteActionCompatParcelizer field, so the call can be queued on any executor. Both references
 * are fixed at construction.
 */
package o;

public final class getPopupTheme implements Runnable {
    public final getSubtitle MediaBrowserCompat$CustomActionResultReceiver;
    public final jumpDrawablesToCurrentState write;

    public getPopupTheme(getSubtitle subtitle, jumpDrawablesToCurrentState state) {
        super();
        this.MediaBrowserCompat$CustomActionResultReceiver = subtitle;
        this.write = state;
    }

    @Override
    public final void run() {
        this.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer.write(this.write);
    }
}
