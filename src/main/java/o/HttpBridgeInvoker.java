package o;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.ixvoza.mpesa.network.json.RequestManagerJSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The concrete channel invoker that o.InvokerFactory builds (o/DefaultInvokerHolder.kt): its eight transport
 * calls go through o.HttpSender, the app's HTTPS client, to the servers of the render context. Each answers the
 * reply's status (o.ResponseCallback's o.BridgeParam, or RequestManagerJSON.noResponse() when no reply came)
 * with the reply's content. Written from o.BindBridgeExtensionInvoker's declarations and their callers
 * (o/BaseManifest.java: queryWarp = the key exchange, queryBytes = the request; o.TaskContext: the four-value
 * write = a web-service action) (DEVELOPERS.md step 3).
 */
public final class HttpBridgeInvoker extends BindBridgeExtensionInvoker {
    private static final String TAG = "HttpBridgeInvoker";
    private static final String GET = "GET";
    private static final String POST = "POST";
    private static final String SESSION_ID = "sessionId";

    private final HttpSender sender;
    private final RenderCallContext servers;

    public HttpBridgeInvoker(Context context, HttpSender sender, RenderCallContext servers) {
        super(context);
        this.sender = sender;
        this.servers = servers;
    }

    /** Reads a reply's body into bytes; the status is kept by the base callback. */
    private static final class BytesCallback extends ResponseCallback {
        private byte[] body;

        BytesCallback() {
            super(TAG);
        }

        @Override
        public void callback(InputStream is) {
            if (is == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try {
                int n;
                while ((n = is.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                body = out.toByteArray();
            } catch (IOException e) {
                callback(e);
            }
        }

        DefaultBridgeCallback status() {
            DefaultBridgeCallback status = getResponseStatus();
            return status != null ? status : RequestManagerJSON.noResponse();
        }

        boolean isSuccess() {
            return getException() == null && status().checkCode();
        }
    }

    private BytesCallback send(String method, String url, String headerValue, String body, ContentValues params,
            ContentValues headers) {
        BytesCallback callback = new BytesCallback();
        if (TextUtils.isEmpty(url)) {
            return callback;
        }
        sender.request(method, url, headerValue, body, params, headers, callback, TAG);
        return callback;
    }

    private BytesCallback send(String method, String url, String headerValue, byte[] data, ContentValues headers) {
        BytesCallback callback = new BytesCallback();
        if (TextUtils.isEmpty(url)) {
            return callback;
        }
        sender.request(method, url, headerValue, data, null, headers, callback, TAG);
        return callback;
    }

    private static String text(BytesCallback callback) {
        return callback.body == null ? null : ResponseUtils.toText(callback.body);
    }

    /** A query of the main server with the given values. */
    @Override
    public Pair<? extends DefaultBridgeCallback, ResourceSourceType> queryContent(ContentValues contentValues) {
        BytesCallback reply = send(GET, servers.getPrimaryUrl(), null, (String) null, contentValues, null);
        return new Pair<>(reply.status(), reply.isSuccess() ? new ResourceSourceType() : null);
    }

    /** A query of the second server with the given values. */
    @Override
    public Pair<? extends DefaultBridgeCallback, setSourceType> queryItem(ContentValues contentValues) {
        BytesCallback reply = send(GET, servers.getSecondaryUrl(), null, (String) null, contentValues, null);
        return new Pair<>(reply.status(), reply.isSuccess() ? new setSourceType() : null);
    }

    /** The text at an address, with the header value given. */
    @Override
    public Pair<? extends DefaultBridgeCallback, String> queryString(String url, String headerValue) {
        BytesCallback reply = send(GET, url, headerValue, (String) null, null, null);
        return new Pair<>(reply.status(), text(reply));
    }

    /** The HTTPS call: the method, the address, the body, the headers and the header value. */
    @Override
    public Pair<? extends DefaultBridgeCallback, byte[]> queryBytes(String method, String url, byte[] data,
            ContentValues headers, String headerValue) {
        BytesCallback reply = send(method, url, headerValue, data, headers);
        return new Pair<>(reply.status(), reply.body);
    }

    /**
     * The key exchange: the encrypted public key is posted to the main server with the access token and the
     * session id; the reply is the server's key and its signature (o.warpData's JSON).
     */
    @Override
    public Pair<? extends DefaultBridgeCallback, warpData> queryWarp(String keyPayload, String accessToken,
            String sessionId) {
        ContentValues params = new ContentValues();
        params.put(SESSION_ID, sessionId);
        BytesCallback reply = send(POST, servers.getPrimaryUrl(), accessToken, keyPayload, params, null);
        warpData keys = null;
        String body = text(reply);
        if (reply.isSuccess() && !TextUtils.isEmpty(body)) {
            try {
                keys = new Gson().fromJson(body, warpData.class);
            } catch (RuntimeException e) {
                keys = null;
            }
        }
        return new Pair<>(reply.status(), keys);
    }

    /** The servers this invoker talks to. */
    @Override
    public Pair<? extends DefaultBridgeCallback, List<String>> read() {
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{servers.getPrimaryUrl(), servers.getSecondaryUrl(), servers.getTertiaryUrl()}) {
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        }
        urls.addAll(Arrays.asList(servers.getExtraHosts()));
        BridgeParam status = new BridgeParam();
        status.setHttpCode(urls.isEmpty() ? null : 200);
        return new Pair<>(status, urls);
    }

    /** Posts a text to the main server and answers the reply's text. */
    @Override
    public Pair<? extends DefaultBridgeCallback, String> write(String value) {
        BytesCallback reply = send(POST, servers.getPrimaryUrl(), null, value, null, null);
        return new Pair<>(reply.status(), text(reply));
    }

    /** A web-service action: its address, its body, its values and its header value. */
    @Override
    public Pair<? extends DefaultBridgeCallback, String> write(String url, String body, ContentValues values,
            String headerValue) {
        BytesCallback reply = send(POST, url, headerValue, body, values, null);
        return new Pair<>(reply.status(), text(reply));
    }
}
