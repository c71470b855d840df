package common;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.WorkerUtils;

/**
 * The EventBus listeners a dynamic form screen adds for its views (common.DynamicFormHelper: a button disabled
 * until its reply comes, o.ViewEnabler), by the screen's id: registered on the bus, the screen's earlier ones
 * under the same name unregistered first.
 */
public final class FormListenerRegistry {
    private static final Map<String, List<Object>> LISTENERS = new HashMap<>();

    private FormListenerRegistry() {
    }

    public static void write(String name, Context context, String screenId, WorkerUtils[] listeners) {
        String key = screenId + "/" + name;
        List<Object> previous = LISTENERS.remove(key);
        if (previous != null) {
            for (Object listener : previous) {
                EventBus.getDefault().unregister(listener);
            }
        }
        List<Object> registered = new ArrayList<>();
        for (WorkerUtils listener : listeners) {
            if (!EventBus.getDefault().isRegistered(listener)) {
                EventBus.getDefault().register(listener);
            }
            registered.add(listener);
        }
        LISTENERS.put(key, registered);
    }
}
