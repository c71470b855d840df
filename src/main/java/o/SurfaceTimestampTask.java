/*
 * A Runnable that pairs a SurfaceHost client with a SurfaceTexture; running it reads the texture's
 * timestamp for its latest frame and discards the value.
 */
package o;

import android.graphics.SurfaceTexture;

public final class SurfaceTimestampTask implements Runnable {
    public final SurfaceHost.Client owner;
    public final SurfaceTexture surfaceTexture;

    @Override
    public final void run() {
        this.surfaceTexture.getTimestamp();
    }

    public SurfaceTimestampTask(SurfaceHost.Client owner, SurfaceTexture surfaceTexture) {
        this.owner = owner;
        this.surfaceTexture = surfaceTexture;
    }
}
