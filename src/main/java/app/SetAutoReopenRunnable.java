/*
 * Sets the controller's auto-reopen flag and, when it is enabled while the controller is
 * PENDING_OPEN, starts tryOpen(false). Disabling the flag never opens or closes anything.
 */
package app;

public final class SetAutoReopenRunnable implements Runnable {
    public final CameraController controller;
    public final boolean enabled;

    @Override
    public final void run() {
        CameraController controller = this.controller;
        controller.autoReopen = this.enabled;
        if (controller.autoReopen && controller.state == CameraController.State.PENDING_OPEN) {
            controller.tryOpen(false);
        }
    }

    public SetAutoReopenRunnable(CameraController controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }
}
