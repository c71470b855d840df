package app;

import java.util.HashSet;
import java.util.Set;

/**
 * Told when a tracked request starts and when it ends; keeps the requests that are under way.
 * Written from its callers (app/TrackedEvent.java).
 */
public final class EventObserver {
    private final Set<String> running = new HashSet<>();

    public synchronized void onStarted(EventCatalog.Type type, String id) {
        running.add(type.name() + '/' + id);
    }

    public synchronized void onFinished(EventCatalog.Type type, String id) {
        running.remove(type.name() + '/' + id);
    }
}
