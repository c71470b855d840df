/*
 * Handles a render response. callback first stamps the listener with the current time. For a
 * non-null stream it marks the listener SUCCESS and parses the stream into a RenderRequest. It
 * then writes the request's value into the StoreProvider key-value store and decrypts the payload
 * with KeyUtils into resultText. A null stream only sets FAILURE. An Exception during these steps
 * hands the listener to the manager's access$13900 reader, and every non-null stream is closed.
 * getResultText and access$13100 expose resultText and renderRequest afterwards. String keys and
 * names are built by decryptString from charTable slices through reflectively cached helpers, and
 * decryptLiteral names those helpers.
 */
package com.ixvoza.mpesa.network.json;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.security.PublicKey;

import o.IndexHolder;
import core.KeyUtils;
import core.KeyValueStore;
import o.ListUtils;
import o.ReflectionCache;
import core.RenderRequest;
import core.RequestListener;
import o.ResponseCallback;
import core.StoreProvider;

final class RequestManagerJSON$RenderCallback extends ResponseCallback {
    /**
     * Delta table for decryptLiteral; it is read only for literals longer than one byte.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeSeed;
    /**
     * stepBase is only read and stepState only written; each write stores (stepBase + k) % 128, so
     * stepState stays in 0..127.
     */
    private static int stepBase;
    private static int stepState;
    // Counters driving the guard branches.
    static int guardState;
    static int guardStep;
    /**
     * Passed unchanged as the third argument of the four-argument mixing helper for every char.
     */
    private static long longKey;
    /**
     * Source chars for decryptString. A call reads entries offset through offset + length - 1, so
     * the table must be at least offset + length long.
     */
    private static char[] charTable;
    /**
     * Text produced from the payload. It keeps its earlier value, null at first, if any step
     * before the decrypt throws.
     */
    private String resultText;
    /**
     * Assigned as soon as fromJson returns and before the payload is read, so it reflects the
     * parsed response even when a later step throws.
     */
    RenderRequest renderRequest;
    private RequestManagerJSON json;
    /**
     * Receives the timestamp and the status, and is handed to the manager's reader when processing
     * fails.
     */
    private RequestListener listener;

    static {
        decodeSeed = 178;
        stepBase = 0;
        stepState = 1;
        guardState = 0;
        guardStep = 1;
        longKey = -8376869546356056902L;
        charTable = new char[]{};
    }

    /**
     * Static reader for resultText. From the initial guardState of 0, guardStep becomes 67.
     * guardState is unchanged, so 0 + 63 = 63 is odd and the field is returned directly.
     */
    static String getResultText(RequestManagerJSON$RenderCallback instance) {
        int next = guardState + 67;
        guardStep = next % 128;
        int parity = next % 2;
        String result;
        try {
            result = instance.resultText;
        } catch (Exception e) {
            throw e;
        }
        int after = guardState + 63;
        guardStep = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        try {
            int length = ((Object[]) null).length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static reader for renderRequest. guardStep becomes (guardState + 63) % 128, then guardState
     * becomes (guardStep + 113) % 128; from 0 that gives 63, then 176 % 128 = 48.
     */
    static RenderRequest access$13100(RequestManagerJSON$RenderCallback instance) {
        int next = guardState + 63;
        guardStep = next % 128;
        int parity = next % 2;
        RenderRequest result = instance.renderRequest;
        int after = guardStep + 113;
        guardState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    /**
     * callback calls the listener before any other work, so the listener given here must be
     * non-null.
     */
    RequestManagerJSON$RenderCallback(RequestManagerJSON json, RequestListener param) {
        super(decodeName());
        this.json = json;
        this.listener = param;
    }

    // Decodes the name handed to the superclass.
    private static String decodeName() {
        try {
            // getMaximumFlingVelocity() >> 16 is 0 for any velocity below 65536, so length is 36.
            // Color.argb(0, 0, 0, 0) is 0, and indexOf misses with -1, so offset and key are 0.
            // The name therefore comes from charTable[0..35].
            int length = 36 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int offset = Color.argb(0, 0, 0, 0);
            char key = (char) (TextUtils.indexOf("", '0') + 1);
            Object[] out = new Object[1];
            decryptString(length, offset, key, out);
            return ((String) out[0]).intern();
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Sets the timestamp first, then branches on whether a stream arrived.
     */
    @Override
    public final void callback(InputStream stream) {
        // Decodes 18 chars starting at charTable index 36 when the minimum fling velocity is below
        // 65536.
        int length = TextUtils.indexOf("", "", 0, 0) + 18;
        int offset = 36 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        char key = (char) (27847 - ExpandableListView.getPackedPositionType(0L));
        Object[] out = new Object[1];
        decryptString(length, offset, key, out);
        String tag = (String) out[0];
        // The timestamp is set before the null check, so both outcomes carry the time the callback
        // started.
        listener.setTimestamp(System.currentTimeMillis());
        // 39 and 12 only encode stream == null; a null stream skips to the FAILURE status at the
        // end.
        if ((stream == null ? 39 : 12) != 39) {
            failed: {
                try {
                    // try-with-resources closes the reader, and the stream through it, before
                    // either catch runs, so closeAll later gets an already closed stream.
                    // InputStreamReader here uses the platform default charset.
                    try (Reader reader = new BufferedReader(new InputStreamReader(stream))) {
                        // SUCCESS is set before parsing, so a failure below leaves that status in
                        // place unless the manager's reader changes it.
                        listener.setStatus(RequestListener.Status.SUCCESS);
                        // fromJson reads straight from the reader. renderRequest is assigned
                        // first, and only then is getPayload called on it.
                        String payload = (renderRequest = RequestManagerJSON.access$13100(json).create()
                                .fromJson(reader, RenderRequest.class)).getPayload();
                        String value = renderRequest.getValue();
                        // init() runs before getStore() on every callback, and the store is
                        // fetched again each time.
                        StoreProvider.init();
                        KeyValueStore store = StoreProvider.getStore();
                        // The long-press timeout shifted right by 16 is 0 for timeouts below
                        // 65536, so the key name has length 6. It starts at -1 + 105 = 104,
                        // because indexOf misses.
                        int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
                        int keyOffset = TextUtils.indexOf("", '0', 0) + 105;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char keyChar = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 60447);
                        Object[] keyOut = new Object[1];
                        decryptString(keyLength, keyOffset, keyChar, keyOut);
                        // The value is written under the decoded key before the payload is
                        // decrypted, so it stays stored even if the decrypt throws.
                        store.write(((String) keyOut[0]).intern(), value);
                        View.getDefaultSize(0, 0);
                        android.os.Process.getElapsedCpuTime();
                        ViewConfiguration.getScrollBarSize();
                        PublicKey publicKey = KeyUtils.loadPublicKey("");
                        // makeMeasureSpec(0, 0) and getPackedPositionGroup(0L) are both 0, so the
                        // decrypt name is 20 chars from offset 156.
                        int nameLength = 20 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int nameOffset = ExpandableListView.getPackedPositionGroup(0L) + 156;
                        char nameKey = (char) (android.os.Process.getGidForName("") + 9074);
                        Object[] nameOut = new Object[1];
                        decryptString(nameLength, nameOffset, nameKey, nameOut);
                        // resultText is set only when decrypt returns, and this is the last step
                        // in the try block.
                        resultText = KeyUtils.decrypt(payload, ((String) nameOut[0]).intern(), publicKey);
                    } catch (Exception e) {
                        // Any Exception from parsing, storing, key loading or decrypting hands the
                        // listener to the manager's access$13900 reader. The other calls discard
                        // their results, and the break leads to the close after the labelled
                        // block.
                        RequestManagerJSON.access$13900(json).read(listener);
                        ViewConfiguration.getScrollFriction();
                        ViewConfiguration.getScrollBarFadeDuration();
                        TextUtils.getCapsMode("", 0, 0);
                        break failed;
                    }
                } catch (Throwable e) {
                    // A non-Exception throwable closes the stream and is then rethrown.
                    Closeable[] closeables = {stream};
                    // myPid() >> 22 and the long-press timeout >> 16 are 0 for ordinary values,
                    // giving length 29 and offset 176. The other two close paths reach the same
                    // pair through sign expressions.
                    int nameLength = (android.os.Process.myPid() >> 22) + 29;
                    int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 176;
                    char nameKey = (char) (Color.red(0) + 4726);
                    Object[] nameOut = new Object[1];
                    decryptString(nameLength, nameOffset, nameKey, nameOut);
                    ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
                    throw e;
                }
                // Success path: the reader has already closed the stream, and closeAll is called
                // on it again before returning.
                Closeable[] closeables = {stream};
                long uptimeMillis = SystemClock.uptimeMillis();
                int nameLength = 30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int nameOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 176;
                char nameKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4726);
                Object[] nameOut = new Object[1];
                decryptString(nameLength, nameOffset, nameKey, nameOut);
                ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
                return;
            }
            // Reached after the Exception handler; it closes the stream and returns normally.
            Closeable[] closeables = {stream};
            int nameLength = TextUtils.indexOf("", '0') + 30;
            float minVolume = AudioTrack.getMinVolume();
            int nameOffset = 176 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char nameKey = (char) (4726 - ExpandableListView.getPackedPositionType(0L));
            Object[] nameOut = new Object[1];
            decryptString(nameLength, nameOffset, nameKey, nameOut);
            ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
            return;
        }
        // Null stream: only the FAILURE status is set, and resultText and renderRequest keep their
        // previous values.
        int next = guardState + 89;
        guardStep = next % 128;
        int parity = next % 2;
        Color.red(0);
        View.MeasureSpec.getSize(0);
        MotionEvent.axisFromString("");
        listener.setStatus(RequestListener.Status.FAILURE);
        int after = guardStep + 35;
        guardState = after % 128;
        int afterParity = after % 2;
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decryptString(int length, int offset, char key, Object[] out) {
        try {
            // IndexHolder carries the position shared with the helpers. The first loop writes one
            // long per position, and the second narrows each to a char.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            int step = stepBase + 51;
            stepState = step % 128;
            int parity = step % 2;
            // Nothing in this loop writes holder.index directly, so it ends only if the (holder,
            // holder) helper advances the index.
            while (holder.index < length) {
                int base;
                Exception error;
                try {
                    base = stepBase;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                // stepState becomes (stepBase + 77) % 128. With stepBase 0 the sum is 77, which is
                // odd, so the path after this if runs.
                int next = base + 77;
                int state = next % 128;
                try {
                    stepState = state;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                if (next % 2 == 0) {
                    int position;
                    try {
                        position = holder.index;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    char[] table;
                    try {
                        table = charTable;
                    } catch (Exception e) {
                        throw e;
                    }
                    int shift;
                    try {
                        shift = holder.index;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                    char source = table[offset >> shift];
                    long value;
                    try {
                        Object[] args = {(int) source};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - (android.os.Process.myTid() >> 22), (char) (AndroidCharacter.getMirror('0') - 48),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 1571);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptLiteral(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long indexValue = holder.index;
                    long seed = longKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = indexValue;
                        args[0] = value;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - View.MeasureSpec.getMode(0),
                                    (char) (10171 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    View.MeasureSpec.getMode(0) + 1272);
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] nameOut = new Object[1];
                            decryptLiteral(one, zero, (byte) zero, nameOut);
                            method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26877),
                                    1812 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = holder.index;
                // Normal path: reads charTable[offset + index], so offset 156 and length 20 read
                // entries 156 through 175.
                char source = charTable[offset + holder.index];
                long value;
                try {
                    Object[] args = {(int) source};
                    // Cached lookup as for the other ids. The first miss loads the owner class,
                    // builds the name with decryptLiteral and stores the Method; the null invoke
                    // target means the helper is static.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        int classIndex = 3 - View.resolveSizeAndState(0, 0, 0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1571);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decryptLiteral(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The one-int helper turns the char into a long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The four-argument helper mixes the value with the index, longKey and the key
                // char, and its result is stored as it is.
                long indexValue = holder.index;
                long seed = longKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = indexValue;
                    args[0] = value;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 4, (char) (ExpandableListView.getPackedPositionGroup(0L) + 10171),
                                KeyEvent.getDeadChar(0, 0) + 1272);
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] nameOut = new Object[1];
                        decryptLiteral(one, zero, (byte) zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long currentThreadTimeMillisAgain = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(27
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (26879
                                - (currentThreadTimeMillisAgain < -1L ? -1 : currentThreadTimeMillisAgain == -1L ? 0 : 1)),
                                Color.alpha(0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: each long is truncated to its low 16 bits.
            char[] chars = new char[length];
            holder.index = 0;
            while (true) {
                // 93 and 10 only encode index < length; the string is built once the index reaches
                // length.
                if ((holder.index < length ? 93 : 10) != 93) {
                    out[0] = new String(chars);
                    return;
                }
                int loopStep = stepBase + 115;
                stepState = loopStep % 128;
                int loopParity = loopStep % 2;
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 27,
                                (char) (View.getDefaultSize(0, 0) + 26878), Color.argb(0, 0, 0, 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
        } catch (Throwable thrown) {
            // Any Throwable, including reflective ones, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short literal from the decode table; the result is stored in out[0].
    private static void decryptLiteral(byte valueSeed, short offsetSeed, int sizeSeed, Object[] out) {
        // The table start is 4 + 4 * offsetSeed, and value starts at 2 * valueSeed + 119. Callers
        // pass sizeSeed 0, so size is 1 and only that value is written; a positive sizeSeed gives
        // a negative size and NegativeArraySizeException.
        int offset = offsetSeed * 4 + 4;
        byte[] table = decodeTable;
        int value = valueSeed * 2 + 119;
        int size = 1 - sizeSeed * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = -offset + last;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], 0) maps each byte to the char with its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[offset];
            offset++;
            value = -delta + value;
        }
    }

    /**
     * Rethrows the given Throwable unchanged through an unchecked cast, so checked exceptions need
     * no throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
