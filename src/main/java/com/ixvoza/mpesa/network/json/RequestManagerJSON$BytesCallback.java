/*
 * Reads a response stream into a byte array held in bytes, and access$13100 lets other classes in
 * the package fetch that array after callback has run. callback returns at once on a null stream.
 * Otherwise it closes the stream through ListUtils.closeAll on every path: after a successful
 * read, after a swallowed Exception, and before rethrowing any other Throwable. The name handed to
 * the superclass and the names passed to closeAll come from decryptString, which steps a
 * CipherState through static helper methods. Those helpers are looked up reflectively and cached
 * in ReflectionCache.methods, and decryptLiteral builds their names. The static counters stepState
 * and guardState are rewritten on the way as a base plus a constant, modulo 128.
 */
package com.ixvoza.mpesa.network.json;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Closeable;
import java.io.InputStream;
import java.lang.reflect.Method;

import o.CipherState;
import o.ListUtils;
import o.ReflectionCache;
import o.ResponseCallback;
import app.StreamUtils;

final class RequestManagerJSON$BytesCallback extends ResponseCallback {
    /**
     * Byte deltas that decryptLiteral subtracts in turn when it builds a literal longer than one
     * byte; a one-byte literal returns before reading it.
     */
    public static final byte[] decodeTable = {};
    public static final int decodeSeed;
    /**
     * stepBase is only read and stepState only written, both by decryptString; each write stores
     * (stepBase + k) % 128, so stepState stays in 0..127.
     */
    private static int stepBase;
    private static int stepState;
    // Counters driving the guard branches.
    static int guardStep;
    static int guardState;
    /**
     * decryptString XORs these three fixed keys with one shared 64-bit constant; the three
     * results, together with the running seed, form the mask applied to every output char.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;
    private RequestManagerJSON json;
    /**
     * Holds the last stream read in full. It stays null until a read succeeds, and a failed read
     * leaves the earlier value in place because the assignment never runs.
     */
    byte[] bytes = null;

    static {
        // While guardStep is still 0, the counter sums are just their constants: access$13100
        // computes 0 + 25 = 25, stores 25 in guardState and takes the odd path, which returns the
        // field.
        decodeSeed = 250;
        stepBase = 0;
        stepState = 1;
        guardStep = 0;
        guardState = 1;
        intKey = -477508964;
        charKey = '\uca9c';
        longKey = 4784441693820747033L;
    }

    /**
     * Static reader for bytes; apart from the field read it only updates guardState to (guardStep
     * + 25) % 128.
     */
    static byte[] access$13100(RequestManagerJSON$BytesCallback instance) {
        int next = guardStep + 25;
        guardState = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        byte[] result = instance.bytes;
        if (odd == 0) {
            try {
                ((RequestManagerJSON$BytesCallback) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The superclass receives a name produced at construction time by decodeName, so each new
     * instance runs one decryptString call.
     */
    RequestManagerJSON$BytesCallback(RequestManagerJSON json) {
        super(decodeName());
        this.json = json;
    }

    // Decodes the name handed to the superclass.
    private static String decodeName() {
        char[] keyChars = {};
        char[] encoded = {};
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so offset is
        // -872522186 - 1 = -872522187. decryptString adds only its low 16 bits to the third key
        // char.
        int offset = -872522186 + TextUtils.lastIndexOf("", '0', 0);
        char[] seedChars = {};
        char xorKey = (char) KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        decryptString(keyChars, encoded, offset, seedChars, xorKey, out);
        // intern() makes every instance share one canonical String for the name, so equal names
        // are also the same reference.
        return ((String) out[0]).intern();
    }

    /**
     * Reads the whole stream into bytes and then closes it. A null stream returns at once, with
     * bytes unchanged and nothing closed.
     */
    @Override
    public final void callback(InputStream stream) {
        // guardState becomes (guardStep + 49) % 128, and the parity of that sum picks the branch.
        // Each branch checks for a null stream before any read is attempted.
        int next = guardStep + 49;
        guardState = next % 128;
        int after;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            if (stream == null) {
                after = guardStep + 41;
                guardState = after % 128;
                int parity = after % 2;
                return;
            }
        } else {
            try {
                ((RequestManagerJSON$BytesCallback) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
            if (stream == null) {
                after = guardStep + 41;
                guardState = after % 128;
                int parity = after % 2;
                return;
            }
        }
        // The labelled block separates the outcomes. A completed read runs the close-and-return
        // just below the try. An Exception breaks out to the close after the block. Any other
        // Throwable closes the stream inside the outer catch and is rethrown.
        failed: {
            try {
                try {
                    // readBytes consumes the stream to its end. bytes is assigned only after it
                    // returns, so a partial read never reaches the field.
                    bytes = StreamUtils.readBytes(stream);
                } catch (Exception e) {
                    // An Exception from the read is swallowed, and the results of these platform
                    // calls are discarded. The break sends control to the close that follows the
                    // labelled block, leaving bytes as it was.
                    ViewConfiguration.getScrollBarSize();
                    ExpandableListView.getPackedPositionForChild(0, 0);
                    TextUtils.getOffsetBefore("", 0);
                    SystemClock.uptimeMillis();
                    break failed;
                }
            } catch (Throwable e) {
                // A non-Exception throwable, such as an Error, still closes the stream before
                // being rethrown, so every non-null stream is released.
                Closeable[] closeables = {stream};
                char[] tagKeys = {};
                char[] tagChars = {};
                int tagOffset = TextUtils.getCapsMode("", 0, 0);
                char[] tagSeeds = {};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The nested ternary yields the sign of the timeout (-1, 0 or 1), the same idiom
                // used for every platform value in this class; only that sign, not the value
                // itself, reaches the key.
                char tagXor = (char) (60898 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                Object[] tagOut = new Object[1];
                decryptString(tagKeys, tagChars, tagOffset, tagSeeds, tagXor, tagOut);
                String tag = (String) tagOut[0];
                char[] nameKeys = {};
                char[] nameChars = {};
                int nameOffset = TextUtils.indexOf("", "", 0);
                char[] nameSeeds = {};
                char nameXor = (char) (43994 - TextUtils.getOffsetBefore("", 0));
                Object[] nameOut = new Object[1];
                decryptString(nameKeys, nameChars, nameOffset, nameSeeds, nameXor, nameOut);
                // closeAll receives a name string and the array of streams to close; the name is
                // built the same way on all three exit paths.
                ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
                throw e;
            }
            // Success path: the stream is closed only after readBytes has returned and bytes has
            // been assigned.
            Closeable[] closeables = {stream};
            char[] tagKeys = {};
            char[] tagChars = {};
            int tagOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            char[] tagSeeds = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char tagXor = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 60896);
            Object[] tagOut = new Object[1];
            decryptString(tagKeys, tagChars, tagOffset, tagSeeds, tagXor, tagOut);
            String tag = (String) tagOut[0];
            char[] nameKeys = {};
            char[] nameChars = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int nameOffset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            char[] nameSeeds = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char nameXor = (char) (43995 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] nameOut = new Object[1];
            decryptString(nameKeys, nameChars, nameOffset, nameSeeds, nameXor, nameOut);
            ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
            return;
        }
        // Reached only through the break after a swallowed Exception. The stream is closed the
        // same way as on success, and the method returns normally, so the caller sees no error.
        Closeable[] closeables = {stream};
        char[] tagKeys = {};
        char[] tagChars = {};
        int tagOffset = TextUtils.lastIndexOf("", '0', 0) + 1;
        char[] tagSeeds = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        char tagXor = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 60897);
        Object[] tagOut = new Object[1];
        decryptString(tagKeys, tagChars, tagOffset, tagSeeds, tagXor, tagOut);
        String tag = (String) tagOut[0];
        char[] nameKeys = {};
        char[] nameChars = {};
        int nameOffset = -1 - TextUtils.lastIndexOf("", '0');
        char[] nameSeeds = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        char nameXor = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 43993);
        Object[] nameOut = new Object[1];
        decryptString(nameKeys, nameChars, nameOffset, nameSeeds, nameXor, nameOut);
        ListUtils.closeAll(((String) nameOut[0]).intern(), closeables);
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decryptString(char[] keyChars, char[] encoded, int offset, char[] seedChars, char xorKey,
            Object[] out) {
        // Wrapping the whole body lets any Throwable, including reflective failures, leave through
        // sneakyThrow without a throws clause.
        try {
            CipherState state = new CipherState();
            int seedLength = seedChars.length;
            char[] seeds = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keys = new char[keyLength];
            // The copies keep the caller's arrays unchanged while seeds and keys are rewritten.
            // seedChars needs at least one entry and keyChars at least three, or the next two
            // lines throw ArrayIndexOutOfBoundsException.
            System.arraycopy(seedChars, 0, seeds, 0, seedLength);
            System.arraycopy(keyChars, 0, keys, 0, keyLength);
            seeds[0] ^= xorKey;
            // The cast keeps only the low 16 bits of offset, and the char addition wraps modulo
            // 65536.
            keys[2] += (char) offset;
            int length = encoded.length;
            char[] result = new char[length];
            // state.index is the output position, and the reflective helpers see it through state,
            // so it must be reset before the loop starts.
            state.index = 0;
            while (true) {
                int marker;
                try {
                    // The markers 20 and 33 only encode index < length; 33 ends the loop and
                    // builds the string.
                    marker = state.index < length ? 20 : 33;
                } catch (Exception e) {
                    throw e;
                }
                int one = 1;
                if (marker != 33) {
                    try {
                        int step = stepBase + 117;
                        stepState = step % 128;
                        int parity = step % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    int first;
                    try {
                        Object[] args = {state};
                        // Methods are cached in ReflectionCache.methods under a fixed int id. The
                        // first miss loads the owning class, builds the method name with
                        // decryptLiteral and stores the Method, and later calls reuse it.
                        Object method = ReflectionCache.methods.get(-1863018288);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 2,
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 10172),
                                    1271 - TextUtils.lastIndexOf("", '0'));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x35), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class);
                            ReflectionCache.methods.put(-1863018288, method);
                        }
                        // invoke is given a null target, so the looked-up helper must be static.
                        // Its boxed Integer result is unboxed into first, which later indexes
                        // keys.
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure inside the helper arrives wrapped in
                        // InvocationTargetException, so its cause is rethrown and callers see the
                        // helper's own exception. A failure with no cause, such as a missing
                        // method, passes through as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methods.get(1841754705);
                        if (method == null) {
                            int classIndex = Color.red(0) + 87;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 6548), View.getDefaultSize(0, 0) + 452);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptLiteral(zero, zeroCopy, (byte) (zeroCopy | 0x37), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class);
                            ReflectionCache.methods.put(1841754705, method);
                        }
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // seeds is indexed by state.index % 4, so it cycles over its first four
                    // entries and needs at least four once the input is that long. The product
                    // with 32718 is int arithmetic and can exceed char range; the helper takes it
                    // as an int.
                    int mixed = seeds[state.index % 4] * 32718;
                    char keyChar = keys[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) keyChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1039328721);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 1600);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptLiteral(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // mixedSecond uses the seed at index second, while both key lookups use first.
                    // The char returned by the two-int helper replaces keys[second].
                    int mixedSecond = seeds[second] * 32718;
                    char secondKeyChar = keys[first];
                    char combined;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondKeyChar;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.methods.get(447078612);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0)
                                    + 16777219, (char) (40748 - TextUtils.indexOf("", "", 0)),
                                    View.MeasureSpec.getMode(0) + 1565);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decryptLiteral(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methods.put(447078612, method);
                        }
                        combined = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // keys[second] and seeds[second] are overwritten before the XOR, so each
                    // output char depends on all earlier steps and the loop must run in index
                    // order.
                    keys[second] = combined;
                    // nextChar is read from state after the helpers have run with it for this
                    // position.
                    seeds[second] = state.nextChar;
                    int position = state.index;
                    char source = encoded[state.index];
                    // The three key terms are the same for every position. XORing them with the
                    // running seed and the source char and then casting to char keeps the low 16
                    // bits as the output char.
                    result[position] = (char) (int) (seeds[second] ^ source
                            ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                    state.index++;
                    continue;
                }
                // Reached once index equals length; out[0] then receives the finished text.
                String decoded = new String(result);
                int step = stepBase + 55;
                stepState = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    out[0] = decoded;
                    return;
                }
                try {
                    ((RequestManagerJSON$BytesCallback) null).superHashCode();
                    out[0] = decoded;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short literal from the decode table; the result is stored in out[0].
    private static void decryptLiteral(byte seed, int lengthSeed, int valueSeed, Object[] out) {
        // Every caller here passes lengthSeed 0, so size is 1 and the loop stores one byte and
        // returns before reading the table. A positive lengthSeed gives a negative size and
        // NegativeArraySizeException; -1 gives 5 bytes and reads four table entries.
        int value = valueSeed + 67;
        int size = 1 - lengthSeed * 4;
        // offset starts at 4 - 2 * seed. Each later byte is the previous value minus
        // table[offset], with offset advancing by one.
        int offset = 4 - seed * 2;
        byte[] table = decodeTable;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            offset++;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | (b & 0xff), so
                // hibyte 0 maps each byte to the char with its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[offset];
            offset++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast to T lets the original Throwable be thrown unchanged from a method that
     * declares no checked exception. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the statement visibly ends the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
