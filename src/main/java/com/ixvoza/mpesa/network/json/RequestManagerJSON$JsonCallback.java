/*
 * Reads a response stream as text into body, then parses that text into a BridgeParamHolder stored
 * in params. The parser comes from the builder that the manager passed to the constructor exposes
 * through access$13100. The two static accessors let other classes in the package read params and
 * body after callback has run. Every non-null stream is closed through ListUtils.closeAll: on
 * success, after a swallowed Exception, and before any other Throwable is rethrown. The superclass
 * name and the closeAll names come from decryptString, which steps a DecodeState through
 * reflectively looked-up static helpers cached in ReflectionCache.methods; decryptLiteral builds
 * the helper names.
 */
package com.ixvoza.mpesa.network.json;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;

import o.BridgeParamHolder;
import o.DecodeState;
import o.JsonTextHelper;
import o.ListUtils;
import o.ReflectionCache;
import o.ResponseCallback;

final class RequestManagerJSON$JsonCallback extends ResponseCallback {
    /**
     * Delta table for decryptLiteral; only literals longer than one byte read it.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeSeed;
    /**
     * stepBase is only read and stepState only written; each write stores (stepBase + k) % 128.
     */
    private static int stepBase;
    private static int stepState;
    // Counters driving the guard branches.
    static int guardState;
    static int guardStep;
    /**
     * XORed with one constant, this gives the 64-bit mask applied to every value decryptString
     * gets from its per-char helper.
     */
    private static long stringKey;
    /**
     * Parsed form of body; it is assigned only when both reading and parsing succeed.
     */
    BridgeParamHolder params;
    private RequestManagerJSON json;
    /**
     * Raw text of the last stream read. It is assigned before parsing, so after a parse failure it
     * can hold new text while params still holds an earlier result.
     */
    String body = null;

    static {
        decodeSeed = 225;
        stepBase = 0;
        stepState = 1;
        guardState = 0;
        guardStep = 1;
        stringKey = 6452815918926349654L;
    }

    /**
     * Static reader for params. The sum (guardStep + 9) % 128 goes to guardState, and its parity
     * picks the branch; the plain-return branch reads the same field.
     */
    static BridgeParamHolder access$13100(RequestManagerJSON$JsonCallback instance) {
        BridgeParamHolder result;
        guarded: {
            try {
                int next = guardStep + 9;
                guardState = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    break guarded;
                }
                result = instance.params;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        result = instance.params;
        return result;
    }

    /**
     * Static reader for body. From the initial guardStep of 1: 1 + 79 = 80, so guardState is 80
     * and the parity is even; then 80 + 13 = 93 becomes guardStep.
     */
    static String access$13900(RequestManagerJSON$JsonCallback instance) {
        int step;
        try {
            step = guardStep;
        } catch (Exception e) {
            throw e;
        }
        int next = step + 79;
        int state = next % 128;
        try {
            guardState = state;
        } catch (Exception e) {
            throw e;
        }
        int trap = next % 2 != 0 ? 1 : 0;
        String body = instance.body;
        if (trap == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = guardState + 13;
        guardStep = after % 128;
        int parity = after % 2;
        return body;
    }

    /**
     * The name handed to the superclass is decoded once for each construction.
     */
    public RequestManagerJSON$JsonCallback(RequestManagerJSON json) {
        super(decodeName());
        this.json = json;
    }

    // Decodes the name handed to the superclass.
    private static String decodeName() {
        // myPid() >> 22 is zero for any pid below 4194304, which leaves the key at 57037.
        int key = 57037 - (android.os.Process.myPid() >> 22);
        char[] encoded = {};
        Object[] out = new Object[1];
        decryptString(key, encoded, out);
        return ((String) out[0]).intern();
    }

    /**
     * Reads and parses the stream, then closes it. A null stream returns at once, leaving body and
     * params unchanged.
     */
    @Override
    public final void callback(InputStream stream) {
        // guardState becomes (guardStep + 95) % 128. From the initial guardStep of 1 the sum is
        // 96, which is even, so marker 73 selects the plain null check.
        int next = guardStep + 95;
        guardState = next % 128;
        if ((next % 2 != 0 ? 92 : 73) != 73) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (stream == null) {
                return;
            }
        } else if (stream == null) {
            return;
        }
        int fallback = 0;
        failed: {
            try {
                try {
                    // readStream consumes the whole stream into a String before parsing, so body
                    // keeps the raw text even when fromJson fails.
                    body = JsonTextHelper.readStream(stream);
                    // access$13100 and create() are called anew on every callback, with the
                    // manager passed to the constructor.
                    params = RequestManagerJSON.access$13100(json)
                            .create().fromJson(body, BridgeParamHolder.class);
                } catch (Exception e) {
                    // A failed read or parse is swallowed, and these platform calls' results are
                    // discarded. The break leads to the close after the labelled block.
                    View.MeasureSpec.getMode(0);
                    Color.rgb(0, 0, 0);
                    break failed;
                }
            } catch (Throwable e) {
                // A non-Exception throwable closes the stream and is then rethrown.
                Closeable[] closeables = {stream};
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the tag key is
                // 35129 and the name key 32213; the other two close paths reach the same two keys
                // through other platform expressions.
                int tagKey = Color.rgb(0, 0, 0) + 16812345;
                char[] tagChars = {};
                Object[] tagOut = new Object[1];
                decryptString(tagKey, tagChars, tagOut);
                String tag = (String) tagOut[0];
                int nameKey = Color.argb(0, 0, 0, 0) + 32213;
                char[] nameChars = {};
                Object[] nameOut = new Object[1];
                decryptString(nameKey, nameChars, nameOut);
                ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
                throw e;
            }
            Closeable[] closeables = {stream};
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume() is positive, so its sign is 1 and the key is 35130 - 1 =
            // 35129, the same as on the other paths.
            int tagKey = 35130 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char[] tagChars = {};
            Object[] tagOut = new Object[1];
            decryptString(tagKey, tagChars, tagOut);
            String tag = (String) tagOut[0];
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int nameKey = 32214 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char[] nameChars = {};
            Object[] nameOut = new Object[1];
            decryptString(nameKey, nameChars, nameOut);
            ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
            // Counter bookkeeping after the stream is closed; it does not touch body or params.
            int after = guardStep + 29;
            guardState = after % 128;
            if ((after % 2 == 0 ? 1 : fallback) != 1) {
                try {
                    ((RequestManagerJSON$JsonCallback) null).superHashCode();
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return;
        }
        // Reached after a swallowed Exception; the stream is closed and the method returns
        // normally.
        Closeable[] closeables = {stream};
        int tagKey = View.combineMeasuredStates(0, 0) + 35129;
        char[] tagChars = {};
        Object[] tagOut = new Object[1];
        decryptString(tagKey, tagChars, tagOut);
        String tag = (String) tagOut[0];
        int nameKey = 32213 - TextUtils.getTrimmedLength("");
        char[] nameChars = {};
        Object[] nameOut = new Object[1];
        decryptString(nameKey, nameChars, nameOut);
        ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decryptString(int key, char[] chars, Object[] out) {
        try {
            // DecodeState carries both the key and the running index, and it is the only state the
            // reflective helpers receive.
            DecodeState state = new DecodeState();
            Exception error;
            try {
                state.key = key;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int length = chars.length;
            // One long per input char: the first loop fills the array and the second narrows each
            // entry to a char.
            long[] decoded = new long[length];
            try {
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            // 29 and 18 only encode index < length. Nothing in the loop body writes state.index
            // directly, so the loop ends only if the two-argument helper advances it.
            while ((state.index < chars.length ? 29 : 18) != 18) {
                int step = stepBase + 59;
                stepState = step % 128;
                int parity = step % 2;
                int position = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // The helper is looked up once and cached under this id. The first miss loads
                    // the owner class and builds the name with decryptLiteral. It must be static,
                    // because invoke is given a null target.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                + 3, (char) (39134 - View.getDefaultSize(0, 0)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 233);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decryptLiteral(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // The helper receives the char and state and returns a boxed Long, which is
                    // unboxed here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // The cause of an InvocationTargetException is rethrown, so callers see the
                    // helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mask stringKey ^ constant is the same for every position and is XORed into
                // each value before it is stored.
                decoded[position] = value ^ (stringKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 41, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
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
            // Second pass: each decoded long is cast to int and then to char, keeping only its low
            // 16 bits.
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                // Exits once state.index reaches the input length, and out[0] gets the chars as a
                // String.
                if (state.index >= chars.length) {
                    out[0] = new String(result);
                    return;
                }
                // stepState becomes (stepBase + 49) % 128. With stepBase 0 the sum is 49, which is
                // odd, so the path after this if runs.
                int step = stepBase + 49;
                stepState = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.green(0) + 41,
                                    (char) TextUtils.indexOf("", "", 0, 0), ImageFormat.getBitsPerPixel(0) + 1708))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        int trap = 11 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    // The same narrowing as above, followed by the shared helper called with
                    // state; the loop relies on that call to move state.index forward.
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            int classIndex = 41 - Color.alpha(0);
                            char classKey = (char) Drawable.resolveOpacity(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1706))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short literal from the decode table; the result is stored in out[0].
    private static void decryptLiteral(short seed, int lengthSeed, int valueSeed, Object[] out) {
        // Every caller here passes zeros, so size is 1 and the single value is stored without
        // touching the table. A lengthSeed of 1 would give 3 bytes and read two table entries
        // starting at offset 4 + 3 * seed.
        int size = lengthSeed * 2 + 1;
        int value = valueSeed * 2 + 111;
        int offset = seed * 3 + 4;
        byte[] table = decodeTable;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            int nextOffset = offset;
            nextOffset++;
            index = 0;
            value = -offset + value;
            offset = nextOffset;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte to the char with its unsigned
                // value.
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

    private int superHashCode() {
        return super.hashCode();
    }
}
