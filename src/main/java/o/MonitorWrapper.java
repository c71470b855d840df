/*
 * Wraps one RVMonitor as an RVMonitorProvider. getMonitor returns it at once as the result and
 * ignores the continuation, so it never suspends. Two wrappers are equal when their monitors are
 * equal, and the hash follows the monitor's hash.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
public final class MonitorWrapper implements RVMonitorProvider {
    private final RVMonitor monitor;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitorWrapper)) {
            return false;
        }
        return Intrinsics.areEqual(this.monitor, ((MonitorWrapper) obj).monitor);
    }

    @Override
    public final int hashCode() {
        return this.monitor.hashCode();
    }

    public MonitorWrapper(RVMonitor rvMonitor) {
        this.monitor = rvMonitor;
    }

    @Override
    public final Object getMonitor(Continuation<? super RVMonitor> nameFilter) {
        return this.monitor;
    }
}
