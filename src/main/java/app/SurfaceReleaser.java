package app;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Releases a Surface and then the SurfaceTexture it was given with, in that order, when run.
 * Neither object should be used after the task has run.
 */
public final class SurfaceReleaser implements Runnable {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    @Override
    public final void run() {
        Surface surface = this.surface;
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        surface.release();
        surfaceTexture.release();
    }

    public SurfaceReleaser(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }
}
