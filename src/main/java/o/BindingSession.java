package o;

import android.content.ContentValues;
import android.util.Pair;

import app.BaseRequest;

/**
 * A channel the app's remote calls go over (o.RVBridgeCallContextHandleProxyImp and its channels
 * o.BaseManifest, HTTPS, and o.SmsBridgeExtension, SMS). Written from the members they declare
 * with {@code @Override} (DEVELOPERS.md step 3): the channel's kind, its state (0 idle, 1 binding,
 * 2 ready, 4 check failed, 5 unavailable), the key exchange that readies it, a text request, the
 * session values sent with each request and the hand-off of an incoming request.
 */
public interface BindingSession {

    /** The channel's kind. */
    ExtensionContext write();

    int getState();

    void setState(int state);

    /** Readies the channel (the HTTPS channel's key exchange); true when it is ready. */
    boolean exchangeKeys();

    /** Sends a text request over the channel: the call's result and the reply text. */
    Pair<? extends DefaultBridgeCallback, String> write(String text);

    void setContentValues(ContentValues contentValues);

    ContentValues getContentValues();

    /** Hands an incoming request and its reply handler to the channel's request handler. */
    void read(BaseRequest request, RemoteReplyHandler handler);
}
