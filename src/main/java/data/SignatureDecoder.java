package data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** EngineStore's insertion adapter: binds an Engine's label and value. */
final class SignatureDecoder extends SignatureFactory<Engine> {
    private final EngineStore store;

    SignatureDecoder(EngineStore store, RoomDatabase database) {
        super(database);
        this.store = store;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Engine` (`label`,`value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Engine engine) {
        if (engine.getLabel() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, engine.getLabel());
        }
        if (engine.getValue() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, engine.getValue());
        }
    }
}
