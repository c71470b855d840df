/*
 * Holds the arguments needed to open a camera session and hands them, when applied, to
 * CameraSessionManager.openSession, returning that future. The input given to apply is ignored, so
 * the result depends only on the values fixed at construction. Anything openSession throws
 * propagates out of apply.
 */
package app;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class SessionOpenFunction implements FutureFunction {
    public final CameraSessionManager.Opener opener;
    public final CameraDevice cameraDevice;
    public final SessionSettings settings;
    public final List list;

    public SessionOpenFunction(CameraSessionManager.Opener opener, CameraDevice cameraDevice, SessionSettings settings, List list) {
        this.opener = opener;
        this.cameraDevice = cameraDevice;
        this.settings = settings;
        this.list = list;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        return CameraSessionManager.openSession(this.opener, this.cameraDevice, this.settings, this.list);
    }
}
