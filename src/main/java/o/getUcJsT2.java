package o;

/**
 * The binary model that a request body carries (o/setIIPCManager.java, o/AutoCallback.java: {@code new getUcJsT2(message)}):
 * one container message (o.setRequireVersion), written and read through its own layout. Written from those callers
 * (DEVELOPERS.md step 3); its kind is the content model's.
 */
public final class getUcJsT2 extends getHttpLinkSubResMimeList {
    private setRequireVersion message;
    /** The scanned QR code's fields by tag code that go with the message (o/AutoCallback.java), if any. */
    private java.util.Map<Byte, String> fields;

    public getUcJsT2(setRequireVersion message) {
        super(setHttpLinkSubResMimeList.CONTENT, message != null);
        this.message = message;
    }

    public final setRequireVersion getMessage() {
        return message;
    }

    /** Adds the QR code's fields, written after the message. */
    public final getUcJsT2 write(java.util.Map<Byte, String> fields) {
        this.fields = fields;
        return this;
    }

    public final java.util.Map<Byte, String> getFields() {
        return fields;
    }

    @Override
    public BinaryBuffer write(BinaryBuffer buffer) {
        message.write(buffer);
        buffer.writeBoolean(fields != null);
        return fields != null ? buffer.writeMap(fields) : buffer;
    }

    @Override
    public void RemoteActionCompatParcelizer(BinaryBuffer buffer) {
        this.message = (setRequireVersion) startFallback.read(buffer);
        this.fields = buffer.readBoolean() ? buffer.readMap() : null;
    }
}
