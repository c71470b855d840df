/*
 * Holds one of three payloads on a ServerSideBase: a ReceiverCallback, a CommonBackPerform$1
 * reply, or a label together with the outer class name handed to the base. Each constructor fills
 * only its own field and leaves the others null, so getters for the other payloads return null on
 * that instance.
 */
package o;

public class ServerSideCallbackHolder extends ServerSideBase {
    private static int stateA = 0;
    private static int stateB = 1;
    private String label;
    private ReceiverCallback callback;

    public ServerSideCallbackHolder(ReceiverCallback callback) {
        super(null);
        try {
            this.callback = callback;
        } catch (Exception e) {
            throw e;
        }
    }
    public final ReceiverCallback getCallback() {
        int increment = 3;
        // stateA is never written in this class and stays 0, so these steps are always 3 and then
        // 35; 35 is odd, so the early return below is the one taken.
        int next = (stateA + increment) % 128;
        stateB = next;
        int parity = next % 2;
        ReceiverCallback out = callback;
        int following = (stateA + 35) % 128;
        stateB = following;
        if ((following % 2 == 0 ? 1 : 58) != 1) {return out;}

        try {
            ((ServerSideCallbackHolder) null).superHashCode();

            return out;
        } catch (Throwable e) {
            throw e;
        }
    }

    private CommonBackPerform$1 reply;

    /** The bundles reply that o/BaseManifest$3.java posts whole. */
    public ServerSideCallbackHolder(CommonBackPerform$1 reply) {
        super(null);
        this.reply = reply;
    }

    public final CommonBackPerform$1 getReply() {
        return reply;
    }

    public ServerSideCallbackHolder(String outerClassName, String label) {
        super(outerClassName);
        this.label = label;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
