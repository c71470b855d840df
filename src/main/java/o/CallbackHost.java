package o;

/**
 * A host of a pending callback. Written from o/PendingCallbackRunner.java (DEVELOPERS.md step 3), which runs
 * a CallbackHolder's pending Callback once and clears it.
 */
public interface CallbackHost {
    interface Callback {
        void invoke();
    }
}
