/*
 * Runnable that, when run, calls perform() on the PendingAction passed to its constructor. The
 * counter and step fields are static, so every instance updates the same pair.
 */
package o;

public final class CleanupRunnable implements Runnable {
    private static int counter = 0;
    private static int step = 1;
    private PendingAction target;

    public CleanupRunnable(PendingAction pendingAction) {
        this.target = pendingAction;
    }

    @Override
    public final void run() {
        int i = counter + 37;
        step = i % 128;
        int i2 = i % 2 == 0 ? 3 : 37;
        this.target.perform();
        if (i2 == 3) {
            int i3 = 38 / 0;
        }
    }
}
