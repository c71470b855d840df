/*
 * Holds pools of findOrderId and appWillOpenUrl objects plus a 32-slot appWillOpenUrl array; the
 * class declares no methods.
 */
package o;

public final class stamp {
    private ActivityState.Pool<findOrderId> findOrderIdPool = new ActivityState.read<>();
    ActivityState.Pool<findOrderId> findOrderIdCache = new ActivityState.read<>();
    ActivityState.Pool<appWillOpenUrl> appWillOpenUrlCache = new ActivityState.read<>();
    appWillOpenUrl[] appWillOpenUrlSlots = new appWillOpenUrl[32];
}
