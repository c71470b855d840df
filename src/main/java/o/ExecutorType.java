package o;

import android.content.Context;

/**
 * A Runnable that passes its stored schedule type and context to the static RVScheduleType.execute
 * each time it runs. The counters only advance around that call.
 */
public final class ExecutorType implements Runnable {
    // Opaque counters that only steer which branch runs.
    private static int flowCounter;
    private static int flowState = 1;
    private Context context;
    private RVScheduleType scheduleType;

    public ExecutorType(RVScheduleType scheduleType, Context context) {
        this.scheduleType = scheduleType;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int step = flowState + 121;
        flowCounter = step % 128;
        int parity = step % 2;
        // Both arguments are the ones captured at construction, so repeated runs pass the same
        // pair each time.
        RVScheduleType.execute(this.scheduleType, this.context);
        int nextStep = flowState + 39;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = ((Object[]) null).length;
        }
    }
}
