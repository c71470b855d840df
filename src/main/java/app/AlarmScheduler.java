/*
 * Sets and cancels exact alarms for a work key, keeping each key's alarm request code in the
 * database's system id table. setAlarm reuses a stored id, or allocates a new one through a
 * database write and stores it before scheduling. cancelAlarm cancels the alarm and deletes the
 * key's row. Both alarm helpers build the service PendingIntent from IntentFactory.createIntent
 * and the same id, so a cancel only finds the alarm that was set for that key and id.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

final class AlarmScheduler {
    static {
        WorkLog.makeTag("Alarms");
    }

    static class ExactAlarmCompat {
        static void setExact(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent pendingIntent) {
            alarmManager.setExact(type, triggerAtMillis, pendingIntent);
        }
    }

    public static void setAlarm(Context context, androidx.work.impl.WorkDatabase workDatabase, WorkKey workKey, long triggerAtMillis) {
        AlarmIdDao dao = workDatabase.systemIdInfoDao();
        AlarmIdInfo info = dao.find(workKey);
        // A stored row means an alarm may already be pending under that id, so it is cancelled
        // before being set again with the new trigger time.
        if (info != null) {
            cancelExactAlarm(context, workKey, info.alarmId);
            setExactAlarm(context, workKey, info.alarmId, triggerAtMillis);
            return;
        }
        IdAllocator allocator = new IdAllocator(workDatabase);
        // The id is produced by NextAlarmIdTask, run through the database's write call, and the
        // result is unboxed from a Number.
        Object nextId = allocator.database.write(new NextAlarmIdTask(allocator));
        Intrinsics.checkNotNullExpressionValue(nextId, "");
        int intValue = ((Number) nextId).intValue();
        Intrinsics.checkNotNullParameter(workKey, "");
        // The row is stored before the alarm is set, so a later setAlarm or cancelAlarm for this
        // key finds the same id.
        dao.insert(new AlarmIdInfo(workKey.workSpecId, workKey.generation, intValue));
        setExactAlarm(context, workKey, intValue, triggerAtMillis);
    }

    public static void cancelAlarm(Context context, androidx.work.impl.WorkDatabase workDatabase, WorkKey workKey) {
        AlarmIdDao dao = workDatabase.systemIdInfoDao();
        AlarmIdInfo info = dao.find(workKey);
        if (info != null) {
            cancelExactAlarm(context, workKey, info.alarmId);
            WorkLog.get();
            dao.remove(workKey);
        }
    }

    private static void cancelExactAlarm(Context context, WorkKey workKey, int alarmId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // The lookup flags differ by SDK level; when getService returns null, or the alarm service
        // is missing, nothing is cancelled.
        PendingIntent service = PendingIntent.getService(context, alarmId, IntentFactory.createIntent(context, workKey), Build.VERSION.SDK_INT >= 23 ? 603979776 : 536870912);
        if (service != null && alarmManager != null) {
            WorkLog.get();
            alarmManager.cancel(service);
        }
    }

    private static void setExactAlarm(Context context, WorkKey workKey, int alarmId, long triggerAtMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        PendingIntent service = PendingIntent.getService(context, alarmId, IntentFactory.createIntent(context, workKey), Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);
        if (alarmManager != null) {
            // setExact is used from SDK 19 on, and older levels fall back to set.
            if (Build.VERSION.SDK_INT >= 19) {
                ExactAlarmCompat.setExact(alarmManager, 0, triggerAtMillis, service);
            } else {
                alarmManager.set(0, triggerAtMillis, service);
            }
        }
    }
}
