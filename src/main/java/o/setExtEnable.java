package o;

/**
 * A container message of the kind SET_EXT_ENABLE (o/startFallback.java's factory creates it for that kind). Written from that
 * caller (DEVELOPERS.md step 3): the factory is its only caller and no file shows a field of it, so it is the base's
 * header alone (kind, values and flags), with no payload of its own.
 */
public final class setExtEnable extends startFallback {
    public setExtEnable() {
        super(setJsapiList.SET_EXT_ENABLE);
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer buffer) {
        return buffer;
    }

    @Override
    protected final void readPayload(BinaryBuffer buffer) {
    }
}
