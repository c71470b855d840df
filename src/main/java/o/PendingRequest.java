package o;

import javax.crypto.spec.SecretKeySpec;

import app.BaseRequest;

/**
 * A request whose reply comes later (o/BaseManifest.java posts it on the event bus when it sends a
 * tracked request or the server accepts one): the request, its reply handler, and the key and
 * encrypted payload it went with, which decrypt the reply's body when it comes. Kept by
 * o.PendingRequests under the request's id. Written from its callers (DEVELOPERS.md step 3).
 */
public final class PendingRequest {
    private final BaseRequest request;
    private final RemoteReplyHandler handler;
    private final SecretKeySpec key;
    private final EncryptedData payload;

    public PendingRequest(BaseRequest request, RemoteReplyHandler handler, SecretKeySpec key, EncryptedData payload) {
        this.request = request;
        this.handler = handler;
        this.key = key;
        this.payload = payload;
    }

    public BaseRequest getRequest() {
        return request;
    }

    public RemoteReplyHandler getHandler() {
        return handler;
    }

    /** The key the request was encrypted with. */
    public SecretKeySpec read() {
        return key;
    }

    /** The encrypted payload the request went as (its IV decrypts the reply). */
    public EncryptedData write() {
        return payload;
    }
}
