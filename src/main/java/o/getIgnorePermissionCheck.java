package o;

/**
 * A named encoder of the container's kinded models (o.getHttpLinkSubResMimeList): o/postTimeOut.java keeps encoders by
 * their {@code name}; o/RemoteCallService.kt and o/setIIPCManager.java hand one a model and send the bytes it gives
 * ({@code write(model)}). Written from those callers (DEVELOPERS.md step 3): a model is checked, then written as its
 * kind's code followed by its fields, as o.startFallback writes a message (the kind's code is a hidden value: writing
 * stops there).
 */
public class getIgnorePermissionCheck {
    /** The most bytes one model is written to. */
    private static final int CAPACITY = 4096;

    public final String name;

    /** The encoders registered for the whole app (o.BindBridgeExtensionInvoker registers readStringArray2's). */
    private static final postTimeOut REGISTRY = new postTimeOut();

    /**
     * Registers the encoder for the whole app under its name; a second encoder under a name already taken is
     * refused with an IllegalStateException (o.BindBridgeExtensionInvoker ignores that).
     */
    public static void write(getIgnorePermissionCheck encoder) {
        synchronized (REGISTRY) {
            if (REGISTRY.find(encoder.name) != null) {
                throw new IllegalStateException(encoder.name);
            }
            REGISTRY.register(encoder);
        }
    }

    /** The encoder registered under the name, or null. */
    public static getIgnorePermissionCheck find(String name) {
        synchronized (REGISTRY) {
            return REGISTRY.find(name);
        }
    }

    public getIgnorePermissionCheck(String name) {
        this.name = name;
    }

    /** The model's bytes: its kind's code, then its fields; none for no model. */
    public byte[] write(getHttpLinkSubResMimeList model) {
        if (model == null) {
            return new byte[0];
        }
        model.MediaBrowserCompat$SearchResultReceiver();
        BinaryBuffer buffer = BinaryBuffer.allocate(CAPACITY);
        buffer.writeByte(model.getKind().getCode());
        model.write(buffer);
        int length = buffer.position();
        byte[] bytes = new byte[length];
        buffer.rewind();
        buffer.readBytes(bytes);
        return bytes;
    }
}
