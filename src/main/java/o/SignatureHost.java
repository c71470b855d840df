package o;

/**
 * The owner of a compiled listener lambda (o/LoggerLevelClickListener.java, o/RpcV2ClickListener.java: two buttons of one screen): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface SignatureHost {
    void onLoggerLevelClick();

    void onRpcV2Click();

    static void onLoggerLevelClick(SignatureHost host) {
        host.onLoggerLevelClick();
    }

    static void onRpcV2Click(SignatureHost host) {
        host.onRpcV2Click();
    }
}
