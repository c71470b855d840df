package o;

/**
 * The container message of the kind GET_ONLINE_RESOURCE (o/startFallback.java's factory creates it) and the base of
 * o.setFallbackListener, which hands it its own kind. Written from those callers (DEVELOPERS.md step 3): no file shows
 * a field of it, so it is the base's header alone (kind, values and flags), with no payload of its own.
 */
public class getOnlineResource extends startFallback {
    public getOnlineResource() {
        this(setJsapiList.GET_ONLINE_RESOURCE);
    }

    protected getOnlineResource(setJsapiList kind) {
        super(kind);
    }

    @Override
    protected BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer;
    }

    @Override
    protected void readPayload(BinaryBuffer buffer) {
    }
}
