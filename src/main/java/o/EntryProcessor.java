package o;

import org.greenrobot.eventbus.EventBus;

/**
 * Puts the saved dynamic-form listeners on the event bus (o/EntryHelper.java's processEntries): a listener not yet
 * registered is taken and registered, as common.FormListenerRegistry registers a screen's. Written from that caller
 * (DEVELOPERS.md step 3).
 */
public final class EntryProcessor {
    private static final EntryProcessor INSTANCE = new EntryProcessor();

    private EntryProcessor() {
    }

    public static EntryProcessor getInstance() {
        return INSTANCE;
    }

    public boolean accepts(WorkerUtils listener) {
        return listener != null && !EventBus.getDefault().isRegistered(listener);
    }

    public void process(WorkerUtils listener) {
        EventBus.getDefault().register(listener);
    }
}
