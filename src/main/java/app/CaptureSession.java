/*
 * Contract for a capture session that is opened on a camera device with a media configuration and
 * a session factory. It can be closed or released, optionally for a given configuration or set of
 * session requests. It also exposes its current configuration and sessions.
 */
package app;

import android.hardware.camera2.CameraDevice;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

interface CaptureSession {

    ListenableFuture<Void> requestClose(boolean removeStats);

    void releaseAll();
    void releaseAll(MediaConfig mediaConfig);

    void closeSessions();

    void closeSessions(List<SessionRequest> sessionConfigs);

    ListenableFuture<Void> open(MediaConfig mediaConfig, CameraDevice cameraDevice, SessionFactory sessionFactory);

    MediaConfig currentConfig();

    List<SessionRequest> sessions();
}
