package o;

/**
 * Holds the callback that is waiting to run: o/PendingCallbackRunner.java runs it once and clears it (a
 * posted-once callback). Written from that runner (DEVELOPERS.md step 3), the one caller, with the field it
 * reads and clears.
 */
public class CallbackHolder {
    /** The callback posted and not run yet, or null. */
    public CallbackHost.Callback pending;
}
