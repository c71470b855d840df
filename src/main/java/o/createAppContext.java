/*
 * Runs a guarded hand-off. Unless the first object's read field reports cancellation, it passes a
 * value produced by its MediaBrowserCompat$MediaItem to the second object. Otherwise it cancels
 * the second object.
 */
package o;

public final class createAppContext implements Runnable {
    public final handleStartParams RemoteActionCompatParcelizer;
    public final handleStartClientBundleNull write;

    public createAppContext(handleStartParams handleStartParams, handleStartClientBundleNull fieldInfo) {
        this.RemoteActionCompatParcelizer = handleStartParams;
        this.write = fieldInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        handleStartParams handleStartParams = this.RemoteActionCompatParcelizer;
        handleStartClientBundleNull fieldInfo = this.write;
        // Checking cancellation first means the value is never produced for a cancelled request.
        if (!handleStartParams.read.isCancelled()) {
            fieldInfo.read(handleStartParams.MediaBrowserCompat$MediaItem.read());
        } else {
            fieldInfo.cancel(true);
        }
    }
}
