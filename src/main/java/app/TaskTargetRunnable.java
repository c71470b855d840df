/*
 * Runnable wrapper that passes its TaskTarget to the static TaskTarget.execute each time it runs,
 * and steps two static counters that all instances share on every run.
 */
package app;

public final class TaskTargetRunnable implements Runnable {
    private static int countA = 1;
    private static int countB;
    /**
     * Set once by the constructor and passed unchanged to execute on every run.
     */
    private TaskTarget monitor;

    public TaskTargetRunnable(TaskTarget taskTarget) {
        monitor = taskTarget;
    }

    @Override
    public final void run() {
        int i = countB + 5;
        countA = i % 128;
        int i1 = i % 2;
        TaskTarget.execute(this.monitor);
        int i2 = countA + 63;
        countB = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
