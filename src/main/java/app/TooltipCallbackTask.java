/*
 * Holds a callback, its TooltipHost and a parameter list, and on run passes all three to
 * TooltipHost.notifyCallback. This lets that notification be packaged as a Runnable and executed
 * later by whatever runs it.
 */
package app;

import java.util.List;

public final class TooltipCallbackTask implements Runnable {
    // State for the opaque branch checks; the taken trap branch throws on purpose
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * These fields are set only by the constructor and read only in run.
     */
    private ClientCallback clientCallback;
    private TooltipHost parent;
    private List parameters;

    public TooltipCallbackTask(ClientCallback clientCallback, TooltipHost parent, List parameters) {
        this.clientCallback = clientCallback;
        this.parent = parent;
        this.parameters = parameters;
    }

    @Override
    public final void run() {
        int step = branchCounter + 45;
        branchState = step % 128;
        boolean even = step % 2 == 0;
        // The notification happens before the parity branch, so the callback is delivered even
        // when that branch throws.
        TooltipHost.notifyCallback(this.clientCallback, this.parent, this.parameters);
        if (even) {
            ((TooltipCallbackTask) null).superHashCode();
        }
        int next = branchState + 93;
        branchCounter = next % 128;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
