/*
 * Schedules and cancels work by starting a service with intents: schedule starts one schedule
 * intent per work item, keyed by its id and generation, and cancel starts one cancel intent for an
 * id.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

public final class ServiceTaskScheduler implements TaskScheduler {
    private final Context context;

    static {
        AppLogger.createTag("SystemAlarmScheduler");
    }

    public ServiceTaskScheduler(Context context) {
        // Keeps the application context, which lives as long as the process, instead of the
        // caller's context.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void schedule(ScheduledWork... works) {
        for (ScheduledWork work : works) {
            AppLogger.get();
            String str = work.id;
            Intrinsics.checkNotNullParameter(work, "");
            Intent intent = IntentFactory.createScheduleIntent(this.context, new WorkKey(work.id, work.generation));
            this.context.startService(intent);
        }
    }

    @Override
    public final void cancel(String str) {
        this.context.startService(IntentFactory.createCancelIntent(this.context, str));
    }

    @Override
    public final boolean hasLimitedSlots() {
        return true;
    }
}
