/*
 * When run, switches a CaptureOptionsControl between active and inactive. Going inactive fails and
 * clears any pending completer. Going active runs the session config update that replaceCompleter
 * deferred, if any, and then clears updatePending.
 */
package app;

import androidx.camera.core.CameraControl;

public final class SetActiveTask implements Runnable {
    public final CaptureOptionsControl control;
    public final boolean active;

    public SetActiveTask(CaptureOptionsControl control, boolean active) {
        this.control = control;
        this.active = active;
    }

    @Override
    public final void run() {
        CaptureOptionsControl optionsControl = this.control;
        boolean isActive = this.active;
        // Running with the state it already has does nothing, so a completer is not failed twice
        // and a deferred update is not started twice.
        if (optionsControl.enabled != isActive) {
            optionsControl.enabled = isActive;
            if (!isActive) {
                FutureAdapter.Completer<Void> pending = optionsControl.completer;
                if (pending != null) {
                    pending.setException(new CameraControl.OperationCanceledException("The camera control has became inactive."));
                    optionsControl.completer = null;
                }
            } else if (optionsControl.updatePending) {
                CameraControlCore core = optionsControl.controller;
                core.executor.execute(new SessionConfigUpdateTask(core));
                optionsControl.updatePending = false;
            }
        }
    }
}
