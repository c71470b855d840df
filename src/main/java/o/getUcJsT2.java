package o;

/**
 * The binary model that a request body carries (o/setIIPCManager.java, o/AutoCallback.java: {@code new getUcJsT2(message)}):
 * one container message (o.setRequireVersion), written and read through its own layout. Written from those callers
 * (DEVELOPERS.md step 3); its kind is the content model's.
 */
public final class getUcJsT2 extends getHttpLinkSubResMimeList {
    private setRequireVersion message;

    public getUcJsT2(setRequireVersion message) {
        super(setHttpLinkSubResMimeList.CONTENT, message != null);
        this.message = message;
    }

    public final setRequireVersion getMessage() {
        return message;
    }

    @Override
    public BinaryBuffer write(BinaryBuffer buffer) {
        return message.write(buffer);
    }

    @Override
    public void RemoteActionCompatParcelizer(BinaryBuffer buffer) {
        this.message = (setRequireVersion) startFallback.read(buffer);
    }
}
