/*
 * Runnable that walks the surfaces list of the SurfaceGroup it was given and calls
 * MediaBrowserCompat$CustomActionResultReceiver() on each DeferrableSurface, in list order.
 */
package app;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceGroupRunnable implements Runnable {
    public final SurfaceGroup mode;

    public SurfaceGroupRunnable(SurfaceGroup group) {
        this.mode = group;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (DeferrableSurface surface : this.mode.surfaces) {
            surface.MediaBrowserCompat$CustomActionResultReceiver();
        }
    }
}
