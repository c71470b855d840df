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
