/*
 * Builds two strings when the class initializes: it runs decodeText over byte input with an offset
 * taken from platform calls, and stores the results in decodedStrings. decodeText first passes
 * each keyChars entry through a method found by reflection. It then gets a shift value from a
 * second reflective call seeded with initValue. Finally it runs one of three loops (bytes when
 * ready is set, chars when flag is set, ints otherwise), each reading the input back to front.
 * Method objects are looked up once and kept in ReflectionCache.methodCache under fixed integer
 * keys. initState must run before any decodeText call, because it sets the fields that decodeText
 * branches on.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BoolPositiveResolver {
    /**
     * Lookup table indexed by each adjusted input value; decodeText replaces its local copy with a
     * per-character remapped version and leaves this field unchanged.
     */
    private static char[] keyChars;
    private static boolean flag;
    private static int initValue;
    /**
     * When true, decodeText jumps to the byte loop before flag is read, so flag only matters while
     * this is false.
     */
    private static boolean ready;
    public static final byte[] keyBytes = {};
    public static final int keyLength;
    private static int seqA;
    private static int seqB;
    private static int stepA;
    private static int stepB;
    /**
     * Holds the two interned strings produced in the static initializer, in decoding order.
     */
    public static final String[] decodedStrings;

    static {
        keyLength = 10;
        seqA = 0;
        seqB = 1;
        stepA = 0;
        stepB = 1;
        // Has to precede both decodeText calls below, since decodeText reads ready, flag,
        // initValue and keyChars; without it ready and flag stay false and decoding would go down
        // the int path with a null int array.
        initState();
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0');
        String[] strings = new String[2];
        byte[] firstData = {};
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos counts time since boot, so on a running device it is positive, the
        // signum is 1 and the offset is 128 - 1 = 127; a zero reading would give 128.
        int firstOffset = 128 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        decodeText(null, firstData, firstOffset, null, firstResult);
        // Interning makes equal decoded strings share one instance.
        strings[0] = ((String) firstResult[0]).intern();
        byte[] secondData = {};
        // combineMeasuredStates ORs its arguments, so (0, 0) yields 0 and the offset is 127, the
        // same as the usual first offset.
        int secondOffset = 127 - View.combineMeasuredStates(0, 0);
        Object[] secondResult = new Object[1];
        decodeText(null, secondData, secondOffset, null, secondResult);
        strings[1] = ((String) secondResult[0]).intern();
        decodedStrings = strings;
        int step = stepB + 91;
        stepA = step % 128;
        if ((step % 2 != 0 ? 38 : 78) != 78) {
            try {
                int unused = 44 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes an obfuscated string into result[0]; the state's index is advanced by a reflective call.
    private static void decodeText(int[] intData, byte[] byteData, int offset, char[] charData,
            Object[] result) {
        // The whole body is wrapped so that checked throwables from the reflective calls can leave
        // through rethrow even though this method declares none.
        try {
            DecodeState state = new DecodeState();
            char[] table = keyChars;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                // Each table character goes as an int to the method cached under 898008510, and
                // the Character it returns is stored at the same position of a new array, which
                // then replaces table.
                for (int i = 0; i < length; i++) {
                    int seq = seqA + 41;
                    seqB = seq % 128;
                    int parity = seq % 2;
                    char original = table[i];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        // The cache makes the class load and getMethod lookup happen only on the
                        // first call for this key; later calls reuse the stored Method.
                        Object method = ReflectionCache.methodCache.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0)
                                    + 20, (char) (TextUtils.indexOf("", '0') + 1), View.MeasureSpec.getMode(0) + 1687))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invocation wraps the target's own exception, so the cause is
                        // thrown when present; a throwable with no cause, such as an access
                        // failure, is thrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                table = mapped;
            }
            int shift;
            decode: {
                boolean useChars;
                Exception failure;
                try {
                    // initValue goes through the method cached under -13824172, and the int it
                    // returns becomes shift, which is applied to every table lookup below.
                    int seed = initValue;
                    try {
                        Object[] args = {seed};
                        Object method = ReflectionCache.methodCache.get(-13824172);
                        if (method == null) {
                            int classLength = KeyEvent.normalizeMetaState(0) + 3;
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classLength,
                                    (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 53770),
                                    ExpandableListView.getPackedPositionChild(0L) + 1563);
                            byte first = (byte) (keyBytes[3] + 1);
                            byte third = (byte) -keyBytes[3];
                            Object[] name = new Object[1];
                            decodeString(first, (byte) first, third, name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-13824172, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The byte path at the end of the method is taken whenever ready is true,
                    // before the flag check.
                    if (ready) {
                        break decode;
                    }
                    useChars = flag;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                if (useChars) {
                    state.length = charData.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int seq = seqA + 65;
                        seqB = seq % 128;
                        // On an even counter this branch writes one value and then continues
                        // straight to the loop test, so the write at the bottom of the loop body
                        // is skipped for that pass.
                        if (seq % 2 == 0) {
                            output[state.index] = (char) (table[charData[(state.length - 1) / state.index] * offset] >> shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(15937872);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.loadClass(3
                                            - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (char) (44459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            1269 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte first = (byte) (keyBytes[3] + 1);
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) second, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(15937872, method);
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
                        // Input is read from the end: with length 3, index 0 reads charData[2],
                        // and that value minus offset is the table position whose entry, minus
                        // shift, becomes output[0].
                        output[state.index] = (char) (table[charData[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(15937872);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0)
                                        + 3, (char) (Color.argb(0, 0, 0, 0) + 44459),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1269);
                                byte first = (byte) (keyBytes[3] + 1);
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(15937872, method);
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
                    result[0] = new String(output);
                    return;
                }
                // The int path is the only one that advances state.index itself (at the end of the
                // body) instead of through a reflective call.
                int length = intData.length;
                try {
                    state.length = length;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                char[] output = new char[state.length];
                state.index = 0;
                while ((state.index < state.length ? 1 : 0) != 0) {
                    int seq = seqA + 87;
                    seqB = seq % 128;
                    int parity = seq % 2;
                    // Example with offset 127: an input of 130 reads table[3], and table[3] -
                    // shift is the output character.
                    output[state.index] = (char) (table[intData[state.length - 1 - state.index] - offset] - shift);
                    state.index++;
                }
                result[0] = new String(output);
                return;
            }
            // Bytes are signed (-128..127), so offset is added rather than subtracted: with offset
            // 127, byte -127 maps to table[0] and byte 0 to table[127].
            state.length = byteData.length;
            char[] output = new char[state.length];
            state.index = 0;
            // The loop keeps going while index is below length; index moves only inside the
            // reflective call on state.
            while ((state.index < state.length ? 15 : 32) != 32) {
                output[state.index] = (char) (table[byteData[state.length - 1 - state.index] + offset] - shift);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(2
                                - TextUtils.lastIndexOf("", '0', 0, 0), (char) (Color.alpha(0) + 44459),
                                1269 - Color.green(0));
                        byte first = (byte) (keyBytes[3] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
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
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of count * 2 + 1 bytes. The first byte is 73 - base * 8, and each later byte
     * adds the next keyBytes entry, starting just after position 3 - start * 2. For count 1 that
     * gives three bytes and two reads.
     */
    private static void decodeString(short count, byte start, short base, Object[] result) {
        byte[] data = keyBytes;
        int index = 3 - start * 2;
        int value = 73 - base * 8;
        int length = count * 2 + 1;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // keyBytes is a final non-null array, so the else branch is the one that runs.
        if (data == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            index++;
            if (pos == last) {
                // The hibyte-0 String constructor turns each byte into a char whose high byte is
                // zero.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += data[index];
        }
    }

    /**
     * Sets the fields that steer decodeText; since ready is true, decoding takes the byte path.
     */
    static void initState() {
        ready = true;
        initValue = 1750094305;
        flag = true;
        keyChars = new char[]{};
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable passes through, and callers
        // write throw rethrow(...) to satisfy the compiler even though this never returns.
        throw (T) thrown;
    }
}
