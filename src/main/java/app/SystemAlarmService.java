/*
 * Service that hands each delivered Intent to a CommandDispatcher and stops itself once the
 * dispatcher reports that all commands are complete, creating a new dispatcher if a command
 * arrives after that.
 */
package app;

import android.content.Intent;

public class SystemAlarmService extends ResponseData implements CommandDispatcher.Listener {
    private CommandDispatcher manager;
    private boolean isStopped;

    @Override
    public void onCreate() {
        super.onCreate();
        startManager();
        isStopped = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStopped = true;
        manager.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // Set after completion or destruction, so a later start gets a fresh dispatcher instead of
        // the released one.
        if (isStopped) {
            ServiceLog.instance();
            manager.release();
            startManager();
            isStopped = false;
        }
        if (intent != null) {
            manager.add(intent, startId);
        }
        // 3 is Service.START_REDELIVER_INTENT: if killed, the service is restarted with the last
        // intent.
        return 3;
    }

    @Override
    public final void onCommandsCompleted() {
        isStopped = true;
        ServiceLog.instance();
        ShutdownCheck.run();
        stopSelf();
    }

    private void startManager() {
        manager = new CommandDispatcher(this);
        // An already set listener is kept and only logged; otherwise this service becomes the
        // listener.
        if (manager.listener != null) {
            ServiceLog.instance();
        } else {
            manager.listener = this;
        }
    }

    static {
        ServiceLog.prefixTag("SystemAlarmService");
    }
}
