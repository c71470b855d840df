package o;

import org.greenrobot.eventbus.EventBus;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLHandshakeException;

public final class HttpSender {
    private static char[] charTable;
    private static char charKey;
    private static int intKey;
    private static long longKey;
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED = 158;
    private static int cipherCounterA;
    private static int cipherCounterB;
    private static int flowCounterA;
    private static int flowCounterB;
    private static String[] knownHeaders;
    private static final Pair<Integer, Integer> SUCCESS_RANGE = new Pair(200, 299);
    private final List<String> hosts;
    private int timeoutMillis;

    static {
        cipherCounterA = 0;
        cipherCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        initKeys();
        AndroidCharacter.getMirror('0');
        KeyEvent.keyCodeFromString("");
        View.resolveSize(0, 0);
        SystemClock.elapsedRealtime();
        String[] headers = new String[9];
        Object[] out0 = new Object[1];
        decodeBytes(true, new byte[]{1, 1, 1}, new int[]{}, out0);
        headers[0] = ((String) out0[0]).intern();
        Object[] out1 = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, out1);
        headers[1] = ((String) out1[0]).intern();
        Object[] out2 = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, out2);
        headers[2] = ((String) out2[0]).intern();
        Object[] out3 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, TextUtils.getTrimmedLength("") + 1563110070, new char[]{},
                (char) (TextUtils.getTrimmedLength("") + 9768), out3);
        headers[3] = ((String) out3[0]).intern();
        Object[] out4 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 603699120, new char[]{},
                (char) (60586 - android.os.Process.getGidForName("")), out4);
        headers[4] = ((String) out4[0]).intern();
        Object[] out5 = new Object[1];
        decodeChars(new char[]{}, new char[]{}, Drawable.resolveOpacity(0, 0), new char[]{},
                (char) (33393 - Color.green(0)), out5);
        headers[5] = ((String) out5[0]).intern();
        Object[] out6 = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, out6);
        headers[6] = ((String) out6[0]).intern();
        Object[] out7 = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, out7);
        headers[7] = ((String) out7[0]).intern();
        Object[] out8 = new Object[1];
        decodeBytes(true, new byte[]{0, 1, 0, 1, 1, 1, 1}, new int[]{}, out8);
        headers[8] = ((String) out8[0]).intern();
        knownHeaders = headers;
        int step = flowCounterA + 41;
        flowCounterB = step % 128;
        int parity = step % 2;
    }

    public HttpSender(RenderCallContext renderCallContext) {
        List diyHttpHosts = new ArrayList();
        this.hosts = diyHttpHosts;
        this.hosts.add(ListUtils.hostOf(renderCallContext.getPrimaryUrl()));
        this.hosts.add(ListUtils.hostOf(renderCallContext.getSecondaryUrl()));
        this.hosts.add(ListUtils.hostOf(renderCallContext.getTertiaryUrl()));
        this.hosts.addAll(Arrays.asList(renderCallContext.getExtraHosts()));
        this.timeoutMillis = NetworkSettings.INSTANCE.getTimeoutMillis();
        HostRegistry.register(this.hosts);
        Integer.valueOf(this.timeoutMillis);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getEdgeSlop();
    }

    public static String normalizeHeader(String key) {
        boolean empty = TextUtils.isEmpty(key);
        Object[] defaultOut = new Object[1];
        decodeBytes(true, new byte[]{0, 1, 0, 1, 1, 1, 1}, new int[]{}, defaultOut);
        String result = ((String) defaultOut[0]).intern();
        if (empty) {
            Object[] emptyOut = new Object[1];
            decodeBytes(true, new byte[]{0, 1, 0, 1, 1, 1, 1}, new int[]{}, emptyOut);
            return ((String) emptyOut[0]).intern();
        }
        String header = key.trim();
        int step = flowCounterA + 55;
        flowCounterB = step % 128;
        int parity = step % 2;
        for (String akeyHeader : knownHeaders) {
            if (akeyHeader.equalsIgnoreCase(header)) {
                int matchStep = flowCounterA + 105;
                flowCounterB = matchStep % 128;
                if (matchStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                result = header;
                break;
            }
        }
        return result;
    }

    public final void request(String method, String url, String headerValue, String body, ContentValues params,
            ContentValues headers, ResponseCallback callback, String tag) {
        int step = flowCounterB + 7;
        flowCounterA = step % 128;
        if (step % 2 == 0) {
            doRequest(method, url, headerValue, body, null, params, headers, callback, tag);
        } else {
            doRequest(method, url, headerValue, body, null, params, headers, callback, tag);
            int length = ((Object[]) null).length;
        }
    }

    public final void request(String method, String url, String headerValue, byte[] data, ContentValues params,
            ContentValues headers, ResponseCallback callback, String tag) {
        int step = flowCounterB + 51;
        flowCounterA = step % 128;
        int parity = step % 2;
        doRequest(method, url, headerValue, null, data, params, headers, callback, tag);
        int endStep = flowCounterA + 113;
        flowCounterB = endStep % 128;
        int endParity = endStep % 2;
    }

    private void doRequest(String method, String url, String headerValue, String body, byte[] data,
            ContentValues params, ContentValues headers, ResponseCallback callback, String tag) {
        int i = flowCounterB + 93;
        flowCounterA = i % 128;
        int i1 = i % 2;
        Object[] nameOut = new Object[1];
        decodeChars(new char[]{}, new char[]{}, KeyEvent.getDeadChar(0, 0), new char[]{},
                (char) (61638 - TextUtils.indexOf("", "")), nameOut);
        String traceName = ((String) nameOut[0]).intern();
        long startTime = System.currentTimeMillis();
        Thread thread = Thread.currentThread();
        thread.getName();
        Integer.valueOf(timeoutMillis);
        android.os.Process.getGidForName("");
        View.MeasureSpec.getSize(0);
        TrafficStats.setThreadStatsTag(thread.getName().hashCode());
        HttpURLConnection connection = null;
        InputStream stream = null;
        // 0: completed, 1: TLS handshake failed, 2: request failed
        int outcome = 0;
        try {
            try {
                SslProvider.prepare();
                Object[] methodOut = new Object[1];
                decodeBytes(false, new byte[]{}, new int[]{}, methodOut);
                boolean appendsQuery = ((String) methodOut[0]).intern().equals(method);
                String requestUrl;
                if (appendsQuery && params != null && params.size() > 0) {
                    requestUrl = HttpUtils.appendQuery(url, params);
                } else {
                    requestUrl = url;
                }
                URL target = new URL(requestUrl);
                connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(target.openConnection());
                Object[] schemeOut = new Object[1];
                decodeChars(new char[]{}, new char[]{}, ViewConfiguration.getTouchSlop() >> 8, new char[]{},
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), schemeOut);
                if (requestUrl.startsWith(((String) schemeOut[0]).intern())) {
                    ((HttpsURLConnection) connection).setSSLSocketFactory(SslProvider.getInstance().getSocketFactory());
                    ((HttpsURLConnection) connection).setHostnameVerifier(SslProvider.getInstance());
                }
                connection.setReadTimeout(timeoutMillis);
                connection.setConnectTimeout(timeoutMillis);
                connection.setInstanceFollowRedirects(true);
                connection.setRequestMethod(method);
                if (headers != null && headers.size() > 0) {
                    Iterator<String> iterator = headers.keySet().iterator();
                    while (iterator.hasNext()) {
                        int step = flowCounterB + 115;
                        flowCounterA = step % 128;
                        int parity = step % 2;
                        String name = iterator.next();
                        connection.addRequestProperty(name, headers.getAsString(name));
                    }
                }
                if (!TextUtils.isEmpty(headerValue)) {
                    int step = flowCounterB + 1;
                    flowCounterA = step % 128;
                    int parity = step % 2;
                    Object[] headerOut = new Object[1];
                    if (parity != 0) {
                        decodeBytes(false, null, new int[]{}, headerOut);
                    } else {
                        decodeBytes(true, null, new int[]{}, headerOut);
                    }
                    connection.setRequestProperty(((String) headerOut[0]).intern(), headerValue);
                }
                connection.setDoInput(true);
                if (hosts.contains(target.getHost())) {
                    int step = flowCounterA + 67;
                    flowCounterB = step % 128;
                    int parity = step % 2;
                    String tokenValue;
                    String tokenName;
                    if (parity == 0) {
                        tokenValue = SessionToken.encode(SessionToken.current());
                        float minVolume = AudioTrack.getMinVolume();
                        int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                        char mask = (char) (10544 >> TextUtils.indexOf("", '\u0005', 1));
                        Object[] tokenOut = new Object[1];
                        decodeChars(new char[]{}, new char[]{}, shift, new char[]{}, mask, tokenOut);
                        tokenName = ((String) tokenOut[0]).intern();
                    } else {
                        tokenValue = SessionToken.encode(SessionToken.current());
                        float minVolume = AudioTrack.getMinVolume();
                        int shift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                        char mask = (char) (TextUtils.indexOf("", '0', 0) + 17550);
                        Object[] tokenOut = new Object[1];
                        decodeChars(new char[]{}, new char[]{}, shift, new char[]{}, mask, tokenOut);
                        tokenName = ((String) tokenOut[0]).intern();
                    }
                    connection.setRequestProperty(tokenName, tokenValue);
                }
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(body.getBytes());
                } else if (data == null) {
                    ViewConfiguration.getScrollBarFadeDuration();
                    ViewConfiguration.getMaximumDrawingCacheSize();
                    connection.setDoOutput(false);
                } else {
                    connection.setDoOutput(true);
                    connection.getOutputStream().write(data);
                    int step = flowCounterA + 15;
                    flowCounterB = step % 128;
                    int parity = step % 2;
                }
                connection.connect();
                int responseCode = getResponseCode(connection);
                Integer.valueOf(responseCode);
                connection.getResponseMessage();
                Long.valueOf(System.currentTimeMillis() - startTime);
                ViewConfiguration.getMinimumFlingVelocity();
                android.os.Process.getThreadPriority(0);
                boolean success;
                if (responseCode < SUCCESS_RANGE.first || responseCode > SUCCESS_RANGE.second) {
                    success = false;
                } else {
                    int step = flowCounterB + 85;
                    flowCounterA = step % 128;
                    int parity = step % 2;
                    success = true;
                }
                stream = HttpUtils.openStream(connection, success);
                stream = RequestInspector.wrapResponse(traceName, tag, stream);
                if (callback != null) {
                    callback.setResponseStatus(responseCode, null, null);
                    callback.callback(stream);
                } else {
                    int step = flowCounterA + 89;
                    flowCounterB = step % 128;
                    int parity = step % 2;
                }
            } catch (SSLHandshakeException e) {
                EventBus.getDefault().post(new SslErrorEvent() {});
                outcome = 1;
            } catch (Exception e) {
                outcome = 2;
                if (callback != null) {
                    int step = flowCounterB + 85;
                    flowCounterA = step % 128;
                    int parity = step % 2;
                    if (parity != 0) {
                        callback.callback(e);
                        int failure = 92 / 0;
                    } else {
                        callback.callback(e);
                    }
                }
            }
        } catch (Throwable e) {
            if (connection != null) {
                int step = flowCounterA + 55;
                flowCounterB = step % 128;
                int parity = step % 2;
                ViewConfiguration.getWindowTouchSlop();
                TextUtils.lastIndexOf("", '0', 0);
                connection.disconnect();
            }
            ListUtils.closeAll(tag, new Closeable[]{stream});
            throw sneakyThrow(e);
        }
        if (outcome == 1) {
            if (connection != null) {
                View.MeasureSpec.getSize(0);
                Drawable.resolveOpacity(0, 0);
                connection.disconnect();
            }
        } else if (outcome == 2) {
            if (connection != null) {
                AndroidCharacter.getMirror('0');
                TextUtils.indexOf("", '0');
                connection.disconnect();
            }
        } else {
            if (connection != null) {
                ViewConfiguration.getMinimumFlingVelocity();
                ExpandableListView.getPackedPositionType(0L);
                connection.disconnect();
            }
        }
        ListUtils.closeAll(tag, new Closeable[]{stream});
    }

    // Falls back to 401 when the status line cannot be read.
    private static int getResponseCode(HttpURLConnection connection) {
        int responseCode;
        try {
            responseCode = connection.getResponseCode();
            int step = flowCounterA + 13;
            flowCounterB = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            ViewConfiguration.getJumpTapTimeout();
            ViewConfiguration.getMaximumDrawingCacheSize();
            responseCode = 401;
        }
        int step = flowCounterA + 31;
        flowCounterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return responseCode;
    }

    public final void sendGet(String url, String headerValue, ContentValues headers, ResponseCallback callback) {
        int step = flowCounterA + 95;
        flowCounterB = step % 128;
        int parity = step % 2;
        RequestInspector.inspectHeaders(headers);
        AudioTrack.getMinVolume();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        KeyEvent.normalizeMetaState(0);
        Object[] methodOut = new Object[1];
        decodeBytes(true, new byte[]{1, 1, 1}, new int[]{}, methodOut);
        String method = ((String) methodOut[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int shift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1719811514;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char mask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] tagOut = new Object[1];
        decodeChars(new char[]{}, new char[]{}, shift, new char[]{}, mask, tagOut);
        doRequest(method, url, headerValue, null, null, null, headers, callback, ((String) tagOut[0]).intern());
        int endStep = flowCounterA + 61;
        flowCounterB = endStep % 128;
        int endParity = endStep % 2;
    }

    public final void sendPost(String url, String headerValue, String body, ContentValues headers,
            ResponseCallback callback) {
        int step = flowCounterA + 121;
        flowCounterB = step % 128;
        int parity = step % 2;
        RequestInspector.inspectHeaders(headers);
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "");
        Object[] methodOut = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, methodOut);
        String method = ((String) methodOut[0]).intern();
        Object[] tagOut = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, tagOut);
        request(method, url, headerValue, body, null, headers, callback, ((String) tagOut[0]).intern());
        int endStep = flowCounterA + 63;
        flowCounterB = endStep % 128;
        if (endStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void sendPost(String url, String headerValue, byte[] data, ContentValues headers,
            ResponseCallback callback) {
        int step = flowCounterA + 107;
        flowCounterB = step % 128;
        int parity = step % 2;
        RequestInspector.inspectHeaders(headers);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.getCapsMode("", 0, 0);
        Object[] methodOut = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, methodOut);
        String method = ((String) methodOut[0]).intern();
        Object[] tagOut = new Object[1];
        decodeBytes(false, new byte[]{}, new int[]{}, tagOut);
        request(method, url, headerValue, data, null, headers, callback, ((String) tagOut[0]).intern());
        int endStep = flowCounterB + 27;
        flowCounterA = endStep % 128;
        if (endStep % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public final void sendRaw(String url, String headerValue, String body, ContentValues headers,
            ResponseCallback callback) {
        int step = flowCounterA + 105;
        flowCounterB = step % 128;
        int parity = step % 2;
        RequestInspector.inspectHeaders(headers);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getEdgeSlop();
        Color.green(0);
        int shift = 1563110070 + View.resolveSize(0, 0);
        char mask = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 9769);
        Object[] methodOut = new Object[1];
        decodeChars(new char[]{}, new char[]{}, shift, new char[]{}, mask, methodOut);
        String method = ((String) methodOut[0]).intern();
        Object[] tagOut = new Object[1];
        decodeBytes(true, null, new int[]{}, tagOut);
        request(method, url, headerValue, body, null, headers, callback, ((String) tagOut[0]).intern());
        int endStep = flowCounterA + 79;
        flowCounterB = endStep % 128;
        if (endStep % 2 != 0) {
            return;
        }
        ((HttpSender) null).baseHashCode();
    }

    public final void setTimeout(Integer timeout) {
        int step = flowCounterB + 123;
        flowCounterA = step % 128;
        int parity = step % 2;
        if (timeout == null) {
            timeoutMillis = NetworkSettings.INSTANCE.getTimeoutMillis();
            return;
        }
        int nextStep = flowCounterB + 49;
        flowCounterA = nextStep % 128;
        if (nextStep % 2 == 0) {
            timeoutMillis = timeout.intValue();
        } else {
            timeoutMillis = timeout.intValue();
            int failure = 41 / 0;
        }
    }

    // Decodes an obfuscated string into out[0] using the char key table.
    private static void decodeChars(char[] table, char[] input, int shift, char[] seed, char mask, Object[] out) {
        try {
            CharCipherState state = new CharCipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                int step = cipherCounterA + 63;
                cipherCounterB = step % 128;
                int parity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(-1863018288);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 10171);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(length, key,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1271);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 + 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.METHODS.put(-1863018288, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.METHODS.get(1841754705);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 87, (char) (6548 - TextUtils.lastIndexOf("", '0', 0)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 452);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.METHODS.put(1841754705, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledSeed = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = {state, scaledSeed, (int) tableChar};
                    Object method = ReflectionCache.METHODS.get(1039328721);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 2, (char) Color.green(0),
                                1600 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x36), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.METHODS.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledEntry = seedCopy[seedIndex] * 32718;
                char entryChar = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = {scaledEntry, (int) entryChar};
                    Object method = ReflectionCache.METHODS.get(447078612);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0'),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 40749),
                                1565 - KeyEvent.getDeadChar(0, 0));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) (b1 | 0x37), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.METHODS.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[seedIndex] = mixed;
                seedCopy[seedIndex] = state.current;
                int position = state.index;
                char inputChar = input[state.index];
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                state.index++;
                int endStep = cipherCounterB + 115;
                cipherCounterA = endStep % 128;
                int endParity = endStep % 2;
            }
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0]; params holds start, length, offset and rotation.
    private static void decodeBytes(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            ByteCipherState state = new ByteCipherState();
            int start = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = charTable;
            if (source != null) {
                int tableLength = source.length;
                char[] translated = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int step = cipherCounterB + 43;
                    cipherCounterA = step % 128;
                    int parity = step % 2;
                    char c = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.METHODS.get(-147554735);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), 1707 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("", int.class);
                            ReflectionCache.METHODS.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    translated[i] = charValue;
                }
                source = translated;
            }
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (flags != null) {
                int step = cipherCounterB + 75;
                cipherCounterA = step % 128;
                int parity = step % 2;
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int loopStep = cipherCounterA + 49;
                    cipherCounterB = loopStep % 128;
                    if (flags[state.index] != 1) {
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.METHODS.get(1704763257);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) (Color.green(0) + 10171),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1272);
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 9), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHODS.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.METHODS.get(-95519441);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(4
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) Color.alpha(0), -16776351 - Color.rgb(0, 0, 0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 | 0xa), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHODS.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    }
                    previous = decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.METHODS.get(-599858753);
                        if (method == null) {
                            int classLength = TextUtils.getCapsMode("", 0, 0) + 3;
                            char key = (char) (17998 - KeyEvent.normalizeMetaState(0));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength, key,
                                    1414 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 5), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.METHODS.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = cipherCounterB + 47;
                    cipherCounterA = step % 128;
                    int parity = step % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            if (offset > 0) {
                int step = cipherCounterB + 103;
                cipherCounterA = step % 128;
                int parity = step % 2;
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective member name from EMPTY_BYTES into out[0].
    private static void decodeName(byte start, int count, int base, Object[] out) {
        int position = start + 4;
        byte[] table = EMPTY_BYTES;
        int length = 1 - count * 4;
        int value = 122 - base;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            index = -1;
            value = -position + value;
        }
        while (true) {
            index++;
            position++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = -table[position] + value;
        }
    }

    static void initKeys() {
        intKey = -477508964;
        charKey = '\u9b25';
        longKey = -227277162837063012L;
        charTable = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
