package o;

import app.BaseRequest;
import app.EventCatalog;

/**
 * The base of the request bodies that carry a binary message (o/setIIPCManager.java, o/RemoteCallService.kt,
 * o/AutoCallback.java): app.BaseRequest's JSON body, plus the message ({@code getHolder}) and its bytes
 * ({@code encode}). Written from those callers (DEVELOPERS.md step 3).
 */
public abstract class getIpcProxy extends BaseRequest {
    /** The sender, as its number's text (BaseRequest's senderId). */
    protected String numericId;

    protected getIpcProxy() {
        super((String) null);
        this.numericId = getSenderId();
    }

    /** Takes the channel the request is sent on. */
    protected final void read(String channel) {
        this.channel = channel;
    }

    /** The kind of request this body is sent as. */
    public abstract EventCatalog.Type requestType();

    @Override
    public EventCatalog.Type getRequestType() {
        return requestType();
    }

    /** The binary message the body carries. */
    public abstract getHttpLinkSubResMimeList getHolder();

    /** The message's bytes, as the given encoder writes them. */
    public abstract byte[] encode(getIgnorePermissionCheck check);

    /** The JSON body. */
    public abstract String read();

    @Override
    public String toJson() {
        return read();
    }
}
