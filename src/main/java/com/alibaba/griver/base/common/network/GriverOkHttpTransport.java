/*
 * Sends an HttpRequest through OkHttp and copies the OkHttp Response into an HttpResponse. One
 * shared instance keeps a client with 60000 ms connect and read timeouts. request() reuses that
 * client when the resolved timeout matches it, and otherwise builds a client for that call only.
 * Headers are copied onto the request, with fixed headers added, and a body is attached only when
 * the method matches a string produced by decodeString. decodeString and buildString turn static
 * tables and the seeds set by initSeeds into strings, finding helper methods by reflection and
 * caching them in ReflectionCache.methodCache.
 */
package com.alibaba.griver.base.common.network;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.griver.api.common.network.GriverTransportExtension;
import com.alibaba.griver.api.common.network.HttpRequest;
import com.alibaba.griver.api.common.network.HttpResponse;
import com.alibaba.griver.base.common.logger.GriverLogger;
import com.alibaba.griver.base.common.utils.GriverConfigUtils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import o.CipherState;
import o.ReflectionCache;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

public class GriverOkHttpTransport implements GriverTransportExtension {

    /**
     * Built once in the constructor and never replaced. request() uses it only when its connect
     * timeout equals the timeout resolved for that call.
     */
    private final OkHttpClient client;

    /**
     * Used as the body type when the request's headers have no non-empty value under the decoded
     * key checked in request().
     */
    public static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    public static final MediaType STREAM = MediaType.parse("application/octet-stream");

    /**
     * Returns the instance held by the nested interface. That instance is created when the
     * interface is first initialized, which happens on this first read of mInstance.
     */
    public static GriverOkHttpTransport getInstance(){
        int i = counterB + 35;
        counterA = i % 128;
        GriverOkHttpTransport instance = GriverOkHttpTransportFactory.mInstance;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = counterB + 91;
        counterA = i1 % 128;
        int i2 = i1 % 2;
        return instance;
    }

    public GriverOkHttpTransport(){
        // 60000 ms is the same fallback that request() uses, so a request with no usable timeout
        // reuses this client.
        client = buildClient(60000);
    }

    /**
     * Limits the protocols to HTTP/1.1 and HTTP/2 and applies the one timeout to both connect and
     * read. The write timeout keeps the builder default.
     */
    private OkHttpClient buildClient(int timeout){
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .protocols(Collections.unmodifiableList(Arrays.asList(Protocol.HTTP_1_1, Protocol.HTTP_2)));
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        return new OkHttpClient(builder);
    }

    /**
     * Holder for the shared instance, which getInstance() returns.
     */
    interface GriverOkHttpTransportFactory {
        GriverOkHttpTransport mInstance = new GriverOkHttpTransport();
    }

    @Override
    public HttpResponse request(HttpRequest request) throws Exception {
        if (TextUtils.isEmpty(request.getUrl())) {
            GriverLogger.w("GriverOkHttpTransport", "request url is null, return null", null);
            return null;
        }
        int timeout = request.getTimeout();
        if (timeout <= 0) {
            timeout = GriverConfigUtils.transferStringConfigToInt("mini_request_timeout", 60000);
            // Covers a config value that is zero or negative, not only one that is absent.
            if (timeout <= 0) {
                timeout = 60000;
            }
        }
        OkHttpClient httpClient = client;

        // The replacement client is local to this call and is not stored in client, so the next
        // call compares against 60000 again.
        if (httpClient.connectTimeoutMillis() != timeout) {
            httpClient = buildClient(timeout);
        }
        Request.Builder requestBuilder = new Request.Builder().url(request.getUrl());
        Map<String, String> headers = request.getHeaders();
        // A null map is replaced so that the fixed headers below can still be added. Otherwise the
        // puts go into the map that getHeaders() returned.
        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        // put replaces an existing value only for an exactly equal key. In a map with exact key
        // comparison, a caller's "Accept" stays as a separate entry, and both entries reach
        // addHeader.
        headers.put("accept", "*/*");
        headers.put("connection", "Keep-Alive");
        float minVolume = AudioTrack.getMinVolume();
        Object[] decodedHeaderValue = new Object[1];
        // The header value is whatever decodeString writes into out[0]. Its arguments are computed
        // from platform queries at call time.
        decodeString(new char[]{}, new char[]{}, 328869847 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new char[]{},
                (char) (android.os.Process.getGidForName("") + 62529), decodedHeaderValue);
        headers.put("Accept-Charset", ((String) decodedHeaderValue[0]).intern());

        // Must run after every put above so the fixed headers are included, and before method()
        // builds the request.
        addHeaders(requestBuilder, headers);

        // The builder already holds the headers here but is dropped along with them.
        if (request.getMethod() == null) {
            int i = counterA + 65;
            counterB = i % 128;
            if (i % 2 == 0) {
                int i2 = 82 / 0;
            }
            return null;
        }

        Object[] decodedMethod = new Object[1];
        decodeString(new char[]{}, new char[]{}, ViewConfiguration.getLongPressTimeout() >> 16, new char[]{},
                (char) (42199 - TextUtils.indexOf("", "", 0)), decodedMethod);
        RequestBody requestBody = null;
        // The case-insensitive comparison with a decoded name decides whether a body is attached.
        // For any other method requestBody stays null, and OkHttp's method() rejects a null body
        // for methods it requires a body for.
        if (((String) decodedMethod[0]).intern().equalsIgnoreCase(request.getMethod())) {
            // Defaults to an empty array, so a matching method with no request data still sends a
            // zero-length body.
            byte[] body = new byte[0];
            if (request.getRequestData() != null) {
                int i = counterA + 9;
                counterB = i % 128;
                if (i % 2 == 0) {
                    body = request.getRequestData();
                    int i2 = 25 / 0;
                } else {
                    body = request.getRequestData();
                }
            }
            Object[] decodedHeaderKey = new Object[1];
            decodeString(new char[]{}, new char[]{}, ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{},
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), decodedHeaderKey);
            // An absent or empty value under the first decoded key selects JSON. Otherwise the
            // body type is parsed from the header stored under a second decoded key.
            if (TextUtils.isEmpty(headers.get(((String) decodedHeaderKey[0]).intern()))) {
                requestBody = RequestBody.create(JSON, body);
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] decodedTypeKey = new Object[1];
                decodeString(new char[]{}, new char[]{}, 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), new char[]{},
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), decodedTypeKey);
                requestBody = RequestBody.create(MediaType.parse(headers.get(((String) decodedTypeKey[0]).intern())), body);
                int i2 = counterA + 67;
                counterB = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        // Runs the call synchronously on the calling thread through a RealCall made from the
        // chosen client. Exceptions from execute are not caught and leave request() through its
        // throws clause.
        Request builtRequest = requestBuilder.method(request.getMethod(), requestBody).build();
        //execute http request
        Response response = ((Call) new RealCall(httpClient, builtRequest, false)).execute();
        HttpResponse httpResponse = new HttpResponse();

        // A failure reading status or reason is only logged, so the caller still gets a response,
        // possibly without those fields.
        try {
            httpResponse.setStatusCode(response.code());
            httpResponse.setReasonPhrase(response.message());

            // Only HTTP/2 is recorded. For HTTP/1.1 the protocol keeps whatever HttpResponse holds
            // by default.
            if (Protocol.HTTP_2.equals(response.protocol())) {
                int i18 = counterB + 121;
                counterA = i18 % 128;
                int i19 = i18 % 2;
                httpResponse.setProtocol("HTTP/2");
            }
        } catch (Exception ex) {
            GriverLogger.e("GriverOkHttpTransport", "get status code error: ", ex);
        }

        // The content length is taken from the first content-length header value. For example,
        // "1024" gives 1024, while a missing header or a value such as "abc" leaves 0, the latter
        // after logging.
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                int i4 = counterA + 121;
                counterB = i4 % 128;
                int i5 = i4 % 2;
                long bodyLength = 0l;

                List<String> list = response.headers().values("content-length");
                if (list != null) {
                    if (list.size() > 0) {
                        try {
                            bodyLength = Long.parseLong(list.get(0));
                        } catch (Throwable th4) {
                            GriverLogger.e("GriverOkHttpTransport", "parse length error");
                        }
                    }
                }

                httpResponse.setContentLength(bodyLength);
                // The stream wraps the live body source and is not closed here, so reading it and
                // closing it falls to the caller.
                httpResponse.setInputStream(responseBody.source().inputStream());
            }
        } catch (Exception ex) {
            GriverLogger.e("GriverOkHttpTransport", "get input stream: ", ex);
        }
        // Sits outside both try blocks, so an exception here reaches the caller.
        httpResponse.setHeaders(response.headers().toMultimap());
        return httpResponse;
    }

    /**
     * Uses addHeader, so entries are appended rather than replacing earlier ones. Values go
     * through String.valueOf, so a null value is sent as "null", and a null map adds nothing.
     */
    private static void addHeaders(Request.Builder builder, Map<String, ?> headers) {
        int i = counterB + 7;
        counterA = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (headers == null) {
            return;
        }
        Iterator<? extends Map.Entry<String, ?>> iterator = headers.entrySet().iterator();
        while (iterator.hasNext()) {
            int i2 = counterA + 79;
            counterB = i2 % 128;
            Map.Entry<String, ?> next = iterator.next();
            builder.addHeader(next.getKey(), String.valueOf(next.getValue()));
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
    }

    /**
     * Byte source read by buildString and indexed in decodeString when building reflected method
     * names.
     */
    public static final byte[] encodedBytes = new byte[]{};
    public static final int keyBase = 0x6d;
    private static int swapCounterA = 0;
    private static int swapCounterB = 1;
    /**
     * Static counters shared by several methods. Each update stores a non-negative sum modulo 128,
     * so they stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    /**
     * These three seeds are set by initSeeds and each is XORed with the same 64-bit constant
     * inside decodeString.
     */
    private static long readSeed;
    private static int writeSeed;
    private static char xorChar;

    static {
        // The seeds must be set before any decodeString call, which this static block ensures. The
        // fields above it are initialized first because static initialization follows textual
        // order.
        initSeeds();
        int i = counterA + 85;
        counterB = i % 128;
        int i1 = i % 2;
    }

    // Decodes the encoded chars with the given tables and stores the resulting string in out[0].
    private static void decodeString(char[] table, char[] encoded, int tableShift, char[] keys, char keyMask, Object[] out) {
        // Works on copies, so the caller's arrays are unchanged; keys needs at least one element
        // and table at least three. For each character, two reflected calls read the CipherState
        // and return a table index and a next index. A third call updates the state from a scaled
        // key and a table char, and a fourth returns a char that is written back into the table
        // copy.
        try {
            CipherState state = new CipherState();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;

            while (state.index < length) {
                int i1 = swapCounterB + 5;
                swapCounterA = i1 % 128;
                int i2 = i1 % 2;

                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each reflected Method is resolved once, by loading a class and building its
                    // name with buildString, and then reused through methodCache under a fixed int
                    // key.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(3 - TextUtils.indexOf("", "", 0, 0),
                                (char) (AndroidCharacter.getMirror('0') + 10123), 1272 - View.MeasureSpec.getMode(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 2);
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) (b1 - 2), name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int nextIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(87 - Color.alpha(0),
                                (char) (TextUtils.getOffsetAfter("", 0) + 6549), 500 - AndroidCharacter.getMirror('0'));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildString(b, b1, (byte) b1, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    nextIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // Cycles over the first four key chars. For example, index 5 uses keyCopy[1].
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                1599 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte b = (byte) 0;
                        byte b1 = (byte) -encodedBytes[2];
                        Object[] name = new Object[1];
                        buildString(b, b1, b, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                int swapKey = keyCopy[nextIndex] * 32718;
                char swapChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) swapChar;
                    args[0] = swapKey;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 40747),
                                TextUtils.getOffsetAfter("", 0) + 1565);
                        byte b = (byte) 0;
                        byte b1 = (byte) encodedBytes[0];
                        Object[] name = new Object[1];
                        buildString(b, b1, b, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // Both write-backs change the table and key seen by later iterations, so the order
                // of characters affects every later output char.
                tableCopy[nextIndex] = charValue;
                keyCopy[nextIndex] = state.keyChar;
                // The whole XOR is truncated to char, so only the low 16 bits of each seed term
                // affect the output.
                decoded[state.index] = (char) (int) (keyCopy[nextIndex] ^ encoded[state.index] ^ (readSeed ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (writeSeed ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (xorChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
                int i3 = swapCounterA + 15;
                swapCounterB = i3 % 128;
                int i4 = i3 % 2;
            }
            // Only reached when every character decodes. Any throwable goes to rethrow, which
            // passes it on unwrapped.
            out[0] = new String(decoded);
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Produces count*4+1 bytes. The first byte is 122-base, and each later byte adds the next
     * source byte, read from offset*2+4 onward, to a running value. For example, offset 0, base 0
     * and count 0 give a single byte 122 and read no source bytes. new String(bytes, 0) uses high
     * byte 0, so each byte maps to a char with the same low eight bits.
     */
    private static void buildString(short offset, short base, short count, Object[] out) {
        int index = offset * 2 + 4;
        int value = 122 - base;
        int length = count * 4 + 1;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            index++;
            value += length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte b = source[index];
            index++;
            value = b + value;
            position = next;
        }
    }

    /**
     * Called only from the static initializer, and the values it sets are read only by
     * decodeString.
     */
    static void initSeeds() {
        writeSeed = -477508964;
        xorChar = '\u5e08';
        readSeed = -227277162837063012L;
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked ones included, is thrown
     * without a throws clause. The RuntimeException return type lets callers write "throw
     * rethrow(t)" so the compiler sees control end there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

}
