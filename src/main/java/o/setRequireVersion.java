package o;

/**
 * The container's binary message base (o.startFallback) under the name that o/setPluginScene.java and
 * o/takeRenderCallback.java extend (and o/setIIPCManager.java's builder hands back). Written from those callers
 * (DEVELOPERS.md step 3): it only hands the kind on; each subclass writes and reads its own payload.
 */
public abstract class setRequireVersion extends startFallback {
    protected setRequireVersion(setJsapiList type) {
        super(type);
    }

    /** The request's reference that the message goes with (o/setIIPCManager.java: {@code build(putByte.current())}). */
    private String reference;

    public final setRequireVersion build(String reference) {
        this.reference = reference;
        return this;
    }

    public final String getReference() {
        return reference;
    }

    /** The reference under o/AutoCallback.java's name (the last call of each of its messages: {@code putByte.IconCompatParcelizer()}). */
    public final setRequireVersion IconCompatParcelizer(String reference) {
        return build(reference);
    }

    /** The sender's number that the message goes with (o/AutoCallback.java: the sender's digits as a number). */
    private long sender;

    public final setRequireVersion IconCompatParcelizer(long sender) {
        this.sender = sender;
        return this;
    }

    public final long getSender() {
        return sender;
    }
}
