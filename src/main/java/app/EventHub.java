package app;

import java.util.ArrayList;
import java.util.List;

import o.EventRecord;

/**
 * The request log: the observer of running requests and the store of their entries, made on
 * the first initialize(). Written from its callers (app/TrackedEvent.java).
 */
public final class EventHub {
    private static EventObserver observer;
    private static Repository repository;

    private EventHub() {
    }

    public static synchronized void initialize() {
        if (observer == null) {
            observer = new EventObserver();
            repository = new Repository();
        }
    }

    public static EventObserver observer() {
        return observer;
    }

    public static Repository repository() {
        return repository;
    }

    /** The entries of the log: the pending ones and the finished ones. */
    public static final class Repository {
        private final List<EventRecord> pending = new ArrayList<>();
        private final List<EventRecord> finished = new ArrayList<>();

        public synchronized void write(List<EventRecord> records, boolean done) {
            pending.removeAll(records);
            finished.removeAll(records);
            (done ? finished : pending).addAll(records);
        }
    }
}
