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
}
