/*
 * Wraps a SupportSQLiteOpenHelper so that every database it opens, writable or readable, is
 * returned inside urlWithExtraPathByActivityKind along with the executor and
 * RoomDatabase.SearchResultReceiver given at construction. Naming, closing and write-ahead-logging
 * calls go straight to the delegate.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
public final class resetAfterSuccess implements SupportSQLiteOpenHelper, extractAppSecret {
    private final Executor executor;
    private final SupportSQLiteOpenHelper scheduler;
    private final RoomDatabase.SearchResultReceiver read;
    
    public resetAfterSuccess(final SupportSQLiteOpenHelper scheduler, final Executor executor, final RoomDatabase.SearchResultReceiver read) {
        // All three arguments must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(scheduler, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(read, "");
        this.scheduler = scheduler;
        this.executor = executor;
        this.read = read;
    }
    
    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        return this.scheduler;
    }
    
    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        // A fresh wrapper is built on every call around whatever the delegate returns, and all
        // wrappers share the same executor and receiver.
        return (SupportSQLiteDatabase)new urlWithExtraPathByActivityKind(this.scheduler.getWritableDatabase(), this.executor, this.read);
    }
    
    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return (SupportSQLiteDatabase)new urlWithExtraPathByActivityKind(this.scheduler.getReadableDatabase(), this.executor, this.read);
    }
    
    @Override
    public final void close() {
        // Only the delegate is closed; wrappers returned earlier are not tracked by this class.
        this.scheduler.close();
    }
    
    @Override
    public final String getDatabaseName() {
        return this.scheduler.getDatabaseName();
    }
    
    @Override
    public final void setWriteAheadLoggingEnabled(final boolean writeAheadLoggingEnabled) {
        this.scheduler.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
    }
}
