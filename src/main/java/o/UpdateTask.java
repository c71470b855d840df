/*
 * Runnable adapter that calls update on the Updatable stored at construction once per run,
 * stepping static counters as a side effect.
 */
package o;

public final class UpdateTask implements Runnable {
    private static int stateA;
    private static int stateB = 1;
    private Updatable updater;

    public UpdateTask(Updatable update) {
        try {
            this.updater = update;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void run() {
        int i = (stateA + 45) % 128;
        stateB = i;
        int i1 = i % 2;
        // Any exception from update propagates to whoever runs the task.
        this.updater.update();
        int i2 = (stateA + 1) % 128;
        stateB = i2;
        boolean z = i2 % 2 == 0;
    }
}
