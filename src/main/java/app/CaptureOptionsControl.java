/*
 * Holds pending camera capture options and the completer of the latest update request; building
 * the config is guarded by lock. build snapshots the builder's options and, when a completer is
 * pending, tags the request with that completer's hash, so CompleterResultListener can match the
 * capture result and complete it. replaceCompleter installs a new completer and fails the one it
 * displaced. When enabled, it also starts a session update right away; otherwise it leaves
 * updatePending set for SetActiveTask.
 */
package app;

import androidx.camera.core.CameraControl;

import java.util.concurrent.Executor;

public final class CaptureOptionsControl {
    final CameraControlCore controller;
    public final Executor executor;
    public final Object lock = new Object();
    /**
     * replaceCompleter and SetActiveTask read and write enabled and updatePending without taking
     * lock.
     */
    boolean enabled = false;
    boolean updatePending = false;
    public CameraImplConfig.Builder builder = new CameraImplConfig.Builder();
    FutureAdapter.Completer<Void> completer;
    public final CameraControlCore.CaptureResultListener listener = new CompleterResultListener(this);

    public CaptureOptionsControl(CameraControlCore core, Executor executor) {
        this.controller = core;
        this.executor = executor;
    }

    public final CameraImplConfig build() {
        CameraImplConfig config;
        synchronized (this.lock) {
            if (this.completer != null) {
                // Tags the request so that its capture result can complete the pending update.
                this.builder.mutableConfig.insertOption(CameraImplConfig.REQUEST_TAG_OPTION, Integer.valueOf(this.completer.hashCode()));
            }
            config = new CameraImplConfig(ConfigSnapshot.copyOf(this.builder.mutableConfig));
        }
        return config;
    }

    final void replaceCompleter(FutureAdapter.Completer<Void> newCompleter) {
        this.updatePending = true;
        FutureAdapter.Completer<Void> previous = this.completer;
        if (previous == null) {
            previous = null;
        }
        this.completer = newCompleter;
        if (this.enabled) {
            CameraControlCore core = this.controller;
            core.executor.execute(new SessionConfigUpdateTask(core));
            this.updatePending = false;
        }
        if (previous != null) {
            previous.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
        }
    }

}
