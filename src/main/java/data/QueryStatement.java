package data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** EngineStore's deletion adapter: deletes an Engine by its label. */
final class QueryStatement extends AlgorithmFactory<Engine> {
    private final EngineStore store;

    QueryStatement(EngineStore store, RoomDatabase database) {
        super(database);
        this.store = store;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM `Engine` WHERE `label` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Engine engine) {
        if (engine.getLabel() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, engine.getLabel());
        }
    }
}
