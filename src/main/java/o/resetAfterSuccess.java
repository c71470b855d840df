package o;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
public final class resetAfterSuccess implements ThreadScheduler, extractAppSecret {
    private final Executor executor;
    private final ThreadScheduler scheduler;
    private final UtilNetworking.SearchResultReceiver read;
    
    public resetAfterSuccess(final ThreadScheduler scheduler, final Executor executor, final UtilNetworking.SearchResultReceiver read) {
        Intrinsics.checkNotNullParameter(scheduler, "");
        Intrinsics.checkNotNullParameter(executor, "");
        Intrinsics.checkNotNullParameter(read, "");
        this.scheduler = scheduler;
        this.executor = executor;
        this.read = read;
    }
    
    @Override
    public final ThreadScheduler getDelegate() {
        return this.scheduler;
    }
    
    @Override
    public final TimerOnce getWritableDatabase() {
        return (TimerOnce)new urlWithExtraPathByActivityKind(this.scheduler.getWritableDatabase(), this.executor, this.read);
    }
    
    @Override
    public final TimerOnce getReadableDatabase() {
        return (TimerOnce)new urlWithExtraPathByActivityKind(this.scheduler.getReadableDatabase(), this.executor, this.read);
    }
    
    @Override
    public final void close() {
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
