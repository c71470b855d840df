/*
 * Cleanup callback that owns a Surface and the SurfaceTexture behind it, and releases both when it
 * is called with a result object.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class FocusOwnerImpl$modifier$1 implements getDeviceType {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    @Override // o.getDeviceType
    public final void RemoteActionCompatParcelizer(Object obj) {
        Surface surface2 = this.surface;
        SurfaceTexture surfaceTexture2 = this.surfaceTexture;
        // The argument is cast to the result type but not otherwise used; any other type throws
        // ClassCastException before anything is released.
        getHorizontalMargins.write write = (getHorizontalMargins.write) obj;
        // The Surface is released first, then the SurfaceTexture it was built on.
        surface2.release();
        surfaceTexture2.release();
    }

    public FocusOwnerImpl$modifier$1(Surface surface2, SurfaceTexture surfaceTexture2) {
        this.surface = surface2;
        this.surfaceTexture = surfaceTexture2;
    }
}
