/*
 * Runnable that, when run, passes its stored ImageCaptureException to read on the subtitle's
 * RemoteActionCompatParcelizer field, so the call can be queued on any executor. Both references
 * are fixed at construction.
 */
package o;

public final class getPopupContext implements Runnable {
    public final getSubtitle IconCompatParcelizer;
    public final androidx.camera.core.ImageCaptureException write;

    public getPopupContext(getSubtitle subtitle, androidx.camera.core.ImageCaptureException exception) {
        super();
        this.IconCompatParcelizer = subtitle;
        this.write = exception;
    }

    @Override
    public final void run() {
        this.IconCompatParcelizer.RemoteActionCompatParcelizer.read(this.write);
    }
}
