/*
 * An entry of kind DECODER whose transform returns entry data unchanged and whose toString puts a
 * string rebuilt at runtime in front of the base class text, ending with '}'. decode rebuilds that
 * string. It asks static methods found by reflection for a length, a start position and a first
 * character, then walks an encoded table downwards and adds each decoded difference to the
 * previous character. The methods' classes come from ReflectionCache.loadClass, and their names
 * are rebuilt by decodeName. Each Method is cached under a fixed integer key, so the lookup runs
 * only while the cache lacks it. Static counters are stepped modulo 128 in most methods, and their
 * parity chooses between branches.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState4;
import o.ReflectionCache;

public final class NameDecoder extends BaseEntry {
    /**
     * Alternate table read by decode when the converted byte table is null; its entries are masked
     * shorts, walked downwards from the computed start.
     */
    private static short[] encodedShorts;
    /**
     * Difference table for decodeName: after the first character, each further byte equals the
     * previous value minus the next entry here.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Masked with 7 and with 5 in decode to form the decodeName keys for two of the reflective
     * lookups.
     */
    public static final int NAME_SEED;
    /**
     * decodeStep and decodeState are parity counters used inside decode; each update stores a
     * stepped value modulo 128, which keeps them in 0..127.
     */
    private static int decodeStep;
    private static int decodeState;
    /**
     * callStep and callState play the same role for the instance methods, each of which reads one
     * of them and writes the other.
     */
    private static int callStep;
    private static int callState;
    /**
     * Seeds passed alongside caller keys into the reflective length, offset and append calls;
     * offsetSeed is also masked into the start index.
     */
    private static int lengthSeed;
    private static int offsetSeed;
    /**
     * Primary encoded table; decode reads it downwards, one element for each output character
     * after the first.
     */
    private static byte[] encodedBytes;
    private static int appendSeed;

    static {
        NAME_SEED = 75;
        decodeStep = 0;
        decodeState = 1;
        callStep = 0;
        callState = 1;
        lengthSeed = 221318330;
        offsetSeed = 969301755;
        encodedBytes = new byte[]{};
        appendSeed = 59263494;
    }

    /**
     * Registers with the base class as a DECODER entry.
     */
    public NameDecoder() {
        super(EntryKind.DECODER);
    }

    @Override
    public final String toString() {
        // Keys are computed from platform calls on fixed arguments and handed to decode, which
        // writes its string into decoded[0].
        StringBuilder sb = new StringBuilder();
        int appendKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 247023141;
        int offset = -888623708 + TextUtils.lastIndexOf("", '0');
        byte xorKey = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        int lengthKey = TextUtils.indexOf("", "", 0, 0) + 7;
        short addKey = (short) (TextUtils.indexOf("", '0', 0) + 53);
        Object[] decoded = new Object[1];
        decode(appendKey, offset, xorKey, lengthKey, addKey, decoded);
        // The result is the decoded and interned prefix, then the base class text, then a closing
        // '}'.
        String result = sb.append(((String) decoded[0]).intern()).append(super.toString()).append('}').toString();
        int step = callStep + 75;
        callState = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 65 / 0;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Any object that is not a NameDecoder, including null, is
        // unequal. Otherwise the base class decides.
        int notSameType = 1;
        if (this == obj) {
            int step = callStep + 99;
            callState = step % 128;
            if (step % 2 == 0) {
            }
            return true;
        }
        if ((obj instanceof NameDecoder ? 0 : notSameType) != 0) {
            int step = callState + 113;
            callStep = step % 128;
            int parity = step % 2;
            int nextStep = callState + 111;
            callStep = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Delegates to the base hash, which keeps it consistent with equals, since equals also
        // defers to the base class.
        int step = callStep + 79;
        callState = step % 128;
        int parity = step % 2;
        int hashCode = super.hashCode();
        int nextStep = callState + 27;
        callStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return hashCode;
    }

    @Override
    protected final EntryData transform(EntryData entryData) {
        // The entry data is returned as received, so this step adds no change to the data passing
        // through.
        int step = callStep + 97;
        callState = step % 128;
        if ((step % 2 == 0 ? 51 : 82) != 82) {
            try {
                int unused = 8 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return entryData;
    }

    @Override
    protected final void consume(EntryData entryData) {
        // Nothing is read from entryData or stored; the counter update moves callStep from
        // callState.
        int step = callState + 9;
        callStep = step % 128;
        if ((step % 2 != 0 ? 47 : 18) != 18) {
            try {
                ((NameDecoder) null).superHashCode();
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int appendKey, int offset, byte xorKey, int lengthKey, short addKey, Object[] out) {
        try {
            // The cursor holds the table index, the current and previous characters, and the loop
            // counter shared with the reflective append call.
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int lengthSeedValue = lengthSeed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeedValue;
                args[0] = lengthKey;
                // On first use the static method is resolved by reflection and cached under this
                // key; the offset lookups below reuse the same key and method.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class loaded = (Class) ReflectionCache.loadClass(classKey,
                            (char) (56659 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            1371 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    byte nameKey = (byte) 0;
                    byte nameSize = (byte) nameKey;
                    Object[] name = new Object[1];
                    decodeName(nameKey, nameSize, (byte) nameSize, name);
                    method = loaded.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // Invoked statically with (lengthKey, lengthSeed); the Integer returned is the
                // character count, and -1 means the count must be read from the tables instead.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Reflective calls wrap failures, so rethrowing the cause gives the caller the
                // original exception rather than the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int fromArray;
            if (length == -1) {
                fromArray = 1;
            } else {
                fromArray = 0;
            }
            // Table path: the length is stored inside the table at a position returned by the
            // offset call.
            if (fromArray != 0) {
                int step = decodeStep + 81;
                decodeState = step % 128;
                int parity = step % 2;
                // Each byte goes through a second reflective static method, cached under its own
                // key; the converted copy is used only for the null check that chooses between the
                // byte table and the short table.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    for (int index = 0; (index < count ? 26 : 7) != 7; index++) {
                        byte value = bytes[index];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                long laterRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class loaded = (Class) ReflectionCache.loadClass((realtimeNanos
                                        < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 42,
                                        (char) (50485 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        (laterRealtimeNanos < 0L ? -1 : laterRealtimeNanos == 0L ? 0 : 1) + 319);
                                byte nameKey = (byte) (NAME_SEED & 7);
                                byte nameSize = (byte) (nameKey - 3);
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameSize, (byte) nameSize, name);
                                method = loaded.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[index] = convertedValue;
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    int branchStep = decodeState + 19;
                    decodeStep = branchStep % 128;
                    byte first;
                    long addend;
                    // The parity of decodeState + 19 chooses between two lookups. Both fetch the
                    // position from the offset call with (offset, offsetSeed) and differ only in
                    // how the stored byte and lengthSeed are combined.
                    if ((branchStep % 2 != 0 ? 78 : 11) != 78) {
                        byte[] source = encodedBytes;
                        int offsetSeedValue = offsetSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeedValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classKey = 41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                char classChar = (char) (TextUtils.getOffsetAfter("", 0) + 56658);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class loaded = (Class) ReflectionCache.loadClass(classKey, classChar,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1370);
                                byte nameKey = (byte) 0;
                                byte nameSize = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameSize, (byte) nameSize, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        first = (byte) (int) (source[position] ^ 0x73dbdd700d310ca6L);
                        addend = lengthSeed ^ 0x73dbdd700d310ca6L;
                    } else {
                        byte[] source = encodedBytes;
                        int offsetSeedValue = offsetSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeedValue;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(2054213153);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(41 - Color.green(0),
                                        (char) (Gravity.getAbsoluteGravity(0, 0) + 56658),
                                        1370 - MotionEvent.axisFromString(""));
                                byte nameKey = (byte) 0;
                                byte nameSize = (byte) nameKey;
                                Object[] name = new Object[1];
                                decodeName(nameKey, nameSize, (byte) nameSize, name);
                                method = loaded.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(2054213153, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        first = (byte) (int) (source[position] - 8348509807588740262L);
                        addend = lengthSeed & 0x73dbdd700d310ca6L;
                    }
                    // The sum is truncated to a byte, so a length read from the table lies in
                    // -128..127.
                    length = (byte) (first + (int) addend);
                } else {
                    // Without a byte table, the length comes from the short table at offset plus
                    // the masked offsetSeed.
                    length = (short) ((short) (int) (encodedShorts[offset
                            + (int) (offsetSeed ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSeed ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips all decoding, and out[0] receives a string with no
            // characters.
            if (length > 0) {
                // The walk starts at the string's last element: offset + length - 2 + the masked
                // seed, plus one on the table path. For example, offset 10, length 5 and a masked
                // seed of 0 give 13, or 14 on the table path.
                int start = offset + length - 2 + (int) (offsetSeed ^ 0x73dbdd700d310ca6L);
                int extra;
                if ((fromArray != 0 ? 47 : 13) != 13) {
                    int extraStep = decodeState + 59;
                    decodeStep = extraStep % 128;
                    int extraParity = extraStep % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                decodeState4.index = start + extra;
                int appendSeedValue = appendSeed;
                Object appended;
                try {
                    // The third reflective call receives the cursor, appendKey, appendSeed and the
                    // builder, and returns the builder; the cursor's current character, as that
                    // call leaves it, becomes the first output character.
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = appendSeedValue;
                    args[1] = appendKey;
                    args[0] = decodeState4;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class loaded = (Class) ReflectionCache.loadClass((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 70,
                                (char) (17357 - (ViewConfiguration.getTouchSlop() >> 8)),
                                539 - KeyEvent.normalizeMetaState(0));
                        byte nameKey = (byte) (NAME_SEED & 5);
                        byte nameSize = (byte) (nameKey - 1);
                        Object[] name = new Object[1];
                        decodeName(nameKey, nameSize, (byte) nameSize, name);
                        method = loaded.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) appended).append(decodeState4.current);
                // previous starts the difference chain for the loop below.
                decodeState4.previous = decodeState4.current;
                byte[] bytes = encodedBytes;
                // This converted copy again only decides, through useBytes, which table the loop
                // reads; the loop reads encodedBytes itself.
                if (bytes != null) {
                    int copyStep = decodeState + 123;
                    decodeStep = copyStep % 128;
                    int copyParity = copyStep % 2;
                    int count = bytes.length;
                    byte[] converted = new byte[count];
                    int index = 0;
                    while (index < count) {
                        int loopStep = decodeState + 23;
                        decodeStep = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            converted[index] = (byte) (int) (bytes[index] / 8348509807588740262L);
                            index *= 0;
                            continue;
                        }
                        byte value = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                        converted[index] = value;
                        index++;
                    }
                    int endStep = decodeState + 29;
                    decodeStep = endStep % 128;
                    int endParity = endStep % 2;
                    bytes = converted;
                }
                // useBytes is 1 when a byte table exists and 0 when only the short table is
                // available.
                int useBytes = (bytes != null ? 0 : 1) ^ 1;
                // The counter starts at 1 because one character is already in the builder, so
                // exactly length characters come out in total.
                decodeState4.counter = 1;
                while (decodeState4.counter < length) {
                    if (useBytes != 0) {
                        // Each step reads one masked element, moving the index down, and adds
                        // (element + addKey) ^ xorKey to the previous character. For example,
                        // previous 97 with a decoded difference of 1 gives 98.
                        byte value = (byte) (int) (encodedBytes[decodeState4.index--]
                                ^ 0x73dbdd700d310ca6L);
                        decodeState4.current = (char) (decodeState4.previous + ((byte) (value + addKey) ^ xorKey));
                    } else {
                        // Same difference step on the short table; the char cast wraps the sum to
                        // 16 bits.
                        short value = (short) (int) (encodedShorts[decodeState4.index--]
                                ^ 0x73dbdd700d310ca6L);
                        decodeState4.current = (char) (decodeState4.previous + ((short) (value + addKey) ^ xorKey));
                    }
                    sb.append(decodeState4.current);
                    decodeState4.previous = decodeState4.current;
                    decodeState4.counter++;
                }
            }
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            // Any failure, including an unwrapped reflective cause, leaves unchecked through
            // sneakyThrow, so callers such as toString need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds the name of a reflectively looked-up method from NAME_BYTES.
    private static void decodeName(byte key, short lengthKey, byte sizeKey, Object[] out) {
        // Position is incremented before each read, so the first difference read sits at index 4 -
        // 2*lengthKey.
        int position = 3 - lengthKey * 2;
        int value = 100 - key;
        byte[] data = NAME_BYTES;
        // Output length is 1 - 4*sizeKey: sizeKey 0 gives one byte and -1 gives five.
        int size = 1 - sizeKey * 4;
        byte[] chars = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the first value is reflected around the starting position.
        if (data == null) {
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass writes the current value and then subtracts the next table byte, so byte i+1
        // equals byte i minus NAME_BYTES at the next position.
        while (true) {
            chars[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to a char whose high byte is zero,
                // so negative bytes become chars 128..255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            position++;
            value = -data[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
