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
}
