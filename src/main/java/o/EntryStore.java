package o;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The dynamic forms' bus listeners (o.WorkerUtils: o.ViewEnabler, o.InputFieldPresenter, …) kept by key
 * (o/EntryHelper.java, beside common.FormListenerRegistry): the listeners saved under a key, read back to be
 * registered (o.EntryProcessor), and dropped, unregistered from the bus, with their key. Written from those calls
 * (DEVELOPERS.md step 3).
 */
public final class EntryStore {
    private final Map<String, List<WorkerUtils>> entries = new HashMap<>();

    /** The listeners saved under the key (none: an empty list). */
    public synchronized List<WorkerUtils> get(String key) {
        List<WorkerUtils> saved = entries.get(key);
        return saved == null ? Collections.emptyList() : new ArrayList<>(saved);
    }

    /** Saves the listeners under the key, in place of those saved before. */
    public synchronized void put(String key, WorkerUtils... listeners) {
        entries.put(key, new ArrayList<>(Arrays.asList(listeners)));
    }

    /** Drops the listeners saved under the key, unregistering those on the bus. */
    public synchronized void remove(String key) {
        List<WorkerUtils> removed = entries.remove(key);
        if (removed == null) {
            return;
        }
        for (WorkerUtils listener : removed) {
            if (EventBus.getDefault().isRegistered(listener)) {
                EventBus.getDefault().unregister(listener);
            }
        }
    }
}
