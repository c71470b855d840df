package app;

import android.content.Context;

import java.util.Collections;

import o.EventRecord;

/**
 * Makes and keeps the entries of the request log. Written from its callers (app/TrackedEvent.java).
 */
public final class EventRecords {
    private EventRecords() {
    }

    public static EventRecord create(String kind, String name, String id, String detail, EventRecord.Status status, Context context) {
        return new EventRecord(kind, name, id, detail, status, System.currentTimeMillis());
    }

    public static void store(EventRecord record, boolean finished) {
        EventHub.initialize();
        EventHub.repository().write(Collections.singletonList(record), finished);
    }
}
