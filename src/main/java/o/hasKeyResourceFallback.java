package o;

/**
 * A container message of the kind HAS_KEY_RESOURCE_FALLBACK (o/startFallback.java's factory creates it for that kind). Written from that
 * caller (DEVELOPERS.md step 3): the factory is its only caller and no file shows a field of it, so it is the base's
 * header alone (kind, values and flags), with no payload of its own.
 */
public final class hasKeyResourceFallback extends startFallback {
    public hasKeyResourceFallback() {
        super(setJsapiList.HAS_KEY_RESOURCE_FALLBACK);
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer;
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
    }
}
