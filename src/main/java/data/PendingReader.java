package data;

import androidx.room.RoomDatabase;

/** EngineStore's clear: one shared statement that deletes every row. */
final class PendingReader extends PendingTask {
    private final EngineStore store;

    PendingReader(EngineStore store, RoomDatabase database) {
        super(database);
        this.store = store;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `Engine`";
    }
}
