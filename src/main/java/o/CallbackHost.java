package o;

/**
 * A host of a pending callback. Written from o/PendingCallbackRunner.java (DEVELOPERS.md step 3), which runs
 * a CallbackHolder's pending Callback once and clears it; the host's flag setter and event reader are the targets of
 * the function references o/ResourceErrorSetFlag.kt and o/ResourceErrorRead.kt (through the static accessors).
 */
public interface CallbackHost {
    void setFlag(boolean flag);

    void read(ReadEvent event);

    static void setFlag(CallbackHost host, boolean flag) {
        host.setFlag(flag);
    }

    static void read(CallbackHost host, ReadEvent event) {
        host.read(event);
    }

    interface Callback {
        void invoke();
    }
}
