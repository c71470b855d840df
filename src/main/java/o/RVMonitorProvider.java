/*
 * Supplies an RVMonitor through a Continuation and returns an untyped Object.
 */
package o;


import kotlin.coroutines.Continuation;
public interface RVMonitorProvider {
    Object getMonitor(Continuation<? super RVMonitor> nameFilter);
}
