package o;

/**
 * A payment message of o/AutoCallback.java (its {@code createFullyDrawnExecutor} kind): the caller sets no field of
 * its own, only the sender and reference of every message, so it has no payload. Written from that call
 * (DEVELOPERS.md step 3).
 */
public final class setUcJsT2State extends setRequireVersion {
    public setUcJsT2State() {
        super(setJsapiList.SET_UC_JS_T2_STATE);
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer;
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
    }
}
