/*
 * Holds, in final fields, the settings passed to its constructor: context, name, open-helper
 * factory, migrations, callbacks, executors, journal mode, prepackaged-database sources, type
 * converters and auto-migration specs. Only the context, factory, migration container, journal
 * mode, both executors, type converters and auto-migration specs are checked for null, so the
 * others may be null. isMigrationRequired is the only logic, and it answers from two stored flags
 * and the stored version set.
 */
package o;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class OpenConfig {
    private final Set<Integer> allowedVersions;
    public final List<AutoMigrationSpec> autoMigrationSpecs;
    public final boolean autoCloseEnabled;
    public final boolean allowMainThread;
    public final RoomDatabase.PrepackagedDatabaseCallback corruptionHandler;
    public final File databaseFile;
    public final String databaseFileName;
    public final List<RoomDatabase.Callback> callbacks;
    public final Context context;
    public final RoomDatabase.JournalMode journalMode;
    public final Intent intent;
    public final Callable<InputStream> inputStreamFactory;
    public final boolean hasIntent;
    public final String name;
    public final boolean multiInstanceInvalidation;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final Executor queryExecutor;
    public final Executor sessionName;
    public final SupportSQLiteOpenHelper.Factory factory;
    public final List<Object> typeConverters;

    public OpenConfig(Context context, String name, SupportSQLiteOpenHelper.Factory factory, RoomDatabase.MigrationContainer migrationContainer, List<? extends RoomDatabase.Callback> callbacks, boolean multiInstanceInvalidation, RoomDatabase.JournalMode journalMode, Executor queryExecutor, Executor sessionName, Intent intent, boolean allowMainThread, boolean autoCloseEnabled, Set<Integer> set, String databaseFileName, File file, Callable<InputStream> callable, RoomDatabase.PrepackagedDatabaseCallback itemReceiver, List<? extends Object> typeConverters, List<? extends AutoMigrationSpec> autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(factory, "");
        Intrinsics.checkNotNullParameter(migrationContainer, "");
        Intrinsics.checkNotNullParameter(journalMode, "");
        Intrinsics.checkNotNullParameter(queryExecutor, "");
        Intrinsics.checkNotNullParameter(sessionName, "");
        Intrinsics.checkNotNullParameter(typeConverters, "");
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "");
        this.context = context;
        this.name = name;
        this.factory = factory;
        this.migrationContainer = migrationContainer;
        // The lists are stored as given, cast from their wildcard types, so later changes to the
        // caller's lists show through here.
        this.callbacks = (List<RoomDatabase.Callback>) callbacks;
        this.multiInstanceInvalidation = multiInstanceInvalidation;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.sessionName = sessionName;
        this.intent = intent;
        this.allowMainThread = allowMainThread;
        this.autoCloseEnabled = autoCloseEnabled;
        this.allowedVersions = set;
        this.databaseFileName = databaseFileName;
        this.databaseFile = file;
        this.inputStreamFactory = callable;
        this.corruptionHandler = itemReceiver;
        this.typeConverters = (List<Object>) typeConverters;
        this.autoMigrationSpecs = (List<AutoMigrationSpec>) autoMigrationSpecs;
        // hasIntent is true exactly when an intent was passed, so it always agrees with the intent
        // field.
        this.hasIntent = intent != null;
    }

    /**
     * Returns false when fromVersion is above toVersion and autoCloseEnabled is set. Otherwise it
     * returns true only if allowMainThread is set and allowedVersions is null or lacks
     * fromVersion. For example, going from 3 to 5 with allowMainThread set gives false when
     * allowedVersions holds 3 and true when it holds only 2. With allowMainThread unset, the
     * result is always false.
     */
    public final boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && this.autoCloseEnabled) {
            return false;
        }
        if (this.allowMainThread) {
            Set<Integer> set = this.allowedVersions;
            if (set == null || !set.contains(fromVersion)) {
                return true;
            }
        }
        return false;
    }
}
