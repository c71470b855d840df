/*
 * Runnable that, on each run, passes the ImageView given to its constructor to
 * ImageViewUpdater.refresh.
 */
package o;

import android.widget.ImageView;

public final class ProcessLock implements Runnable {
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Never reassigned after construction, so every run refreshes the same view.
     */
    private ImageView view;

    public ProcessLock(ImageView imageView) {
        this.view = imageView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = writeIndex + 63;
        readIndex = i % 128;
        boolean z = i % 2 != 0;
        ImageViewUpdater.refresh(this.view);
        int i2 = readIndex + 81;
        writeIndex = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
