/*
 * Answers a surface request by creating a SurfaceTexture with the request's width and height,
 * detaching it from the GL context, wrapping it in a Surface and handing that over together with a
 * callback that releases both objects.
 */
package o;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class FocusRequesterElement implements setThumbDrawable.CustomActionResultReceiver {
    @Override // o.setThumbDrawable.CustomActionResultReceiver
    public final void IconCompatParcelizer(getHorizontalMargins texture) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(texture.write().getWidth(), texture.write().getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // The FocusOwnerImpl$modifier$1 callback takes ownership of the surface and texture
        // created here and releases both when it runs.
        texture.write(surface, resize.read(), new FocusOwnerImpl$modifier$1(surface, surfaceTexture));
    }
}
