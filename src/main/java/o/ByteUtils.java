/*
 * Provides byte-level helpers: a bounds check of an offset and count against a size, comparison of
 * two byte ranges, hexadecimal formatting of a byte or an int, resolution of a "whole size" marker
 * to a real length, and byte-order reversal for short, int and long. Each public helper also
 * advances the shared counters branchState and branchToggle modulo 128, and the parity of the new
 * value picks between alternative paths. toHex8 answers zero through buildString, which rebuilds
 * text from the static keys and tables that initConstants sets. buildString finds its helper
 * methods by reflection and caches them in ReflectionCache.METHOD_CACHE, so the static initializer
 * has to run initConstants before any decode.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ByteUtils {
    /**
     * Keys read by buildString. charKey and indexKey are combined with a long constant, and the
     * cast back to int keeps only the low 32 bits of each result.
     */
    private static int charKey;
    private static int indexKey;
    /**
     * When byteTable is null, buildString reads its entries from shortTable. Otherwise it reads
     * from byteTable.
     */
    private static short[] shortTable;
    private static byte[] byteTable;
    /**
     * Passed as an argument to the reflective step that appends the first character in
     * buildString.
     */
    private static int appendKey;
    public static final byte[] NAME_DATA = {};
    public static final int NAME_BASE;
    // Counters that drive the opaque branches of the string decoder.
    private static int decodeState;
    private static int decodeToggle;
    // Counters that drive the opaque branches of the public helpers.
    private static int branchState;
    private static int branchToggle;
    // Marker value that stands for "use the full size".
    private static final int SENTINEL;

    static {
        NAME_BASE = 143;
        decodeState = 0;
        decodeToggle = 1;
        branchState = 0;
        branchToggle = 1;
        // initConstants must run here, because buildString reads charKey, indexKey, byteTable and
        // appendKey with no null or zero guard.
        initConstants();
        new GriverBaseManifest.Holder();
        // Since SENTINEL is a static final assigned only in this initializer, every reader sees
        // this one value once class initialization has finished.
        SENTINEL = -1234567890;
        int next = branchToggle + 95;
        branchState = next % 128;
        int parity = next % 2;
    }

    /**
     * Accepts a range of byteCount bytes starting at offset only if it fits inside size. Otherwise
     * it throws ArrayIndexOutOfBoundsException with all three numbers in the message.
     */
    public static final void checkRange(long size, long offset, long byteCount) {
        try {
            int next = branchState + 1;
            branchToggle = next % 128;
            int parity = next % 2;
            Exception error;
            // OR-ing the two longs gives a negative result if either sign bit is set, so one
            // comparison rejects a negative offset or count. The test uses size - offset >=
            // byteCount instead of offset + byteCount <= size, so a huge byteCount cannot overflow
            // past the limit. For example, size 10, offset 4, byteCount 6 passes, while byteCount
            // 7 fails.
            if (((offset | byteCount) >= 0L ? 1 : 0) == 1 && (offset <= size ? 1 : 0) == 1 && size - offset >= byteCount) {
                int state;
                try {
                    state = branchState;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int next2 = state + 63;
                int toggle = next2 % 128;
                int even;
                try {
                    branchToggle = toggle;
                    even = next2 % 2 == 0 ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                if (even != 1) {
                    return;
                }
                try {
                    int crash = 45 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            StringBuilder builder = new StringBuilder();
            try {
                // For size 10, offset 4, byteCount 7 the message reads "size=10 offset=4
                // byteCount=7".
                StringBuilder message = builder.append("size=").append(size).append(" offset=").append(offset)
                        .append(" byteCount=").append(byteCount);
                throw new ArrayIndexOutOfBoundsException(message.toString());
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets any caught Throwable, checked or not, leave a method that declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Compares size bytes of a, starting at aOffset, with b, starting at bOffset. It returns false
     * at the first difference and true when no difference is found, which includes a size of zero
     * or less. No bounds check is done, so an index past either array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final boolean regionEquals(byte[] a, int aOffset, byte[] b, int bOffset, int size) {
        int next = branchToggle + 85;
        branchState = next % 128;
        int index;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                Intrinsics.checkNotNullParameter(a, "");
                Intrinsics.checkNotNullParameter(b, "");
                index = 1;
            } catch (Exception e) {
                throw e;
            }
        } else {
            // Kotlin's Intrinsics.checkNotNullParameter throws NullPointerException when the
            // argument is null.
            Intrinsics.checkNotNullParameter(a, "");
            Intrinsics.checkNotNullParameter(b, "");
            index = 0;
        }
        for (; (index < size ? 96 : 62) != 62; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                int next2 = branchState + 89;
                branchToggle = next2 % 128;
                if (next2 % 2 == 0) {
                    try {
                        ((ByteUtils) null).superHashCode();
                        return false;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return false;
            }
        }
        return true;
    }

    public static final String toHex(byte b) {
        // Each nibble, 0 to 15, indexes the digit table from APWebSettings.hexDigits(). The shift
        // of a negative byte sign-extends, but the 0xf mask keeps only the nibble. For b = -1, b
        // >> 4 is -1 and masking gives 15.
        char[] digits = {APWebSettings.hexDigits()[b >> 4 & 0xf],
                APWebSettings.hexDigits()[b & 0xf]};
        Intrinsics.checkNotNullParameter(digits, "");
        String hex = new String(digits);
        int next = branchState + 93;
        branchToggle = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return hex;
        }
        try {
            int length = ((Object[]) null).length;
            return hex;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Formats an int as hexadecimal with leading '0' digits removed. A zero input is not formatted
     * here; it is answered by the string that buildString rebuilds.
     */
    public static final String toHex8(int value) {
        int next = branchState + 103;
        branchToggle = next % 128;
        int parity = next % 2;
        int start = 0;
        nonZero: {
            if ((parity == 0 ? 1 : 0) != 0) {
                int zeroCheck;
                try {
                    int length = ((Object[]) null).length;
                    zeroCheck = value == 0 ? 71 : 14;
                } catch (Throwable e) {
                    throw e;
                }
                if (zeroCheck != 71) {
                    break nonZero;
                }
            } else if (value != 0) {
                break nonZero;
            }
            // Zero is answered with a decoded constant string.
            int seed = -1213397705 - (ViewConfiguration.getEdgeSlop() >> 16);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int startIndex = 1035836294 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int lengthSeed = -121 - (byte) KeyEvent.getModifierMetaStateMask();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short delta = (short) (108 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] result = new Object[1];
            buildString(seed, startIndex, mask, lengthSeed, delta, result);
            // intern returns the canonical instance of the text, so repeated calls for zero share
            // one String.
            return ((String) result[0]).intern();
        }
        // The digits run from the highest nibble down to the lowest. For 0x1A the nibble indices
        // are 0,0,0,0,0,0,1,10.
        char[] digits = {APWebSettings.hexDigits()[value >> 28 & 0xf],
                APWebSettings.hexDigits()[value >> 24 & 0xf],
                APWebSettings.hexDigits()[value >> 20 & 0xf],
                APWebSettings.hexDigits()[value >> 16 & 0xf],
                APWebSettings.hexDigits()[value >> 12 & 0xf],
                APWebSettings.hexDigits()[value >> 8 & 0xf],
                APWebSettings.hexDigits()[value >> 4 & 0xf],
                APWebSettings.hexDigits()[value & 0xf]};
        while (true) {
            // Skip leading zero digits.
            if (start < 8) {
                int next2 = branchState + 105;
                branchToggle = next2 % 128;
                int parity2 = next2 % 2;
                if (digits[start] == '0') {
                    start++;
                    continue;
                }
            }
            Intrinsics.checkNotNullParameter(digits, "");
            IndexChecks.Helper helper = IndexChecks.HELPER;
            // start is between 0 and 8 here, so the range start to 8 lies inside the eight-element
            // array.
            IndexChecks.Helper.checkBounds(start, 8, 8);
            String hex = new String(digits, start, 8 - start);
            int next3 = branchState + 7;
            branchToggle = next3 % 128;
            if (next3 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return hex;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return hex;
        }
    }

    /**
     * Exposes SENTINEL, the marker that sizeOf and lengthOf treat as "use the full length".
     */
    public static final int getSentinel() {
        try {
            int next = branchToggle + 51;
            branchState = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        int sentinel = ByteUtils.SENTINEL;
        int next = branchState + 37;
        branchToggle = next % 128;
        if ((next % 2 == 0 ? 75 : 71) != 75) {
            return sentinel;
        }
        try {
            int length = ((Object[]) null).length;
            return sentinel;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves a requested size against a ByteSequence. SENTINEL is replaced by bytes.size(), and
     * any other value, including a negative one, is returned unchanged without being checked.
     */
    public static final int sizeOf(ByteSequence bytes, int size) {
        try {
            Intrinsics.checkNotNullParameter(bytes, "");
            int sentinel = ByteUtils.SENTINEL;
            int zero = 0;
            // The selector is 0 exactly when size equals the sentinel, so this branch handles the
            // "whole sequence" case.
            if ((size == sentinel ? 0 : 97) != 97) {
                int next = branchState + 7;
                branchToggle = next % 128;
                if ((next % 2 != 0 ? 1 : zero) != 1) {
                    int result = bytes.size();
                    try {
                        int length = ((Object[]) null).length;
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return bytes.size();
            }
            int state;
            Exception error;
            try {
                state = branchState;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = state + 109;
            int toggle = next % 128;
            try {
                branchToggle = toggle;
                int parity = next % 2;
                return size;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Works like sizeOf for a raw array: SENTINEL gives bytes.length and any other size is
     * returned as it is. The null check runs first, so a null array fails even when an explicit
     * size is given.
     */
    public static final int lengthOf(byte[] bytes, int size) {
        int isDefault;
        try {
            Intrinsics.checkNotNullParameter(bytes, "");
            isDefault = size == SENTINEL ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (isDefault != 1) {
            int next = branchToggle + 113;
            branchState = next % 128;
            int parity = next % 2;
            return size;
        }
        int next = branchState + 101;
        branchToggle = next % 128;
        int marker = next % 2 == 0 ? 72 : 40;
        int length = bytes.length;
        if (marker != 40) {
            try {
                int nullLength = ((Object[]) null).length;
                return length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return length;
    }

    // Decodes an obfuscated string into result[0].
    private static void buildString(int seed, int start, byte mask, int lengthSeed, short delta, Object[] result) {
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int key = charKey;
            int length;
            int useTable;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                // Reflective methods are cached by integer key, so the class lookup and the name
                // decoding run only on the first miss. The same key, 2054213153, is reused below
                // for the position lookup.
                Object method = ReflectionCache.METHOD_CACHE.get(2054213153);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 41,
                            (char) (TextUtils.lastIndexOf("", '0') + 56659),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 1371);
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.METHOD_CACHE.put(2054213153, method);
                }
                // The lookup method receives (lengthSeed, charKey) and returns the character
                // count. A result of -1 selects table mode.
                length = (Integer) ((Method) method).invoke(null, args);
                useTable = length == -1 ? 1 : 0;
            } catch (Throwable e) {
                // Method.invoke wraps a thrown exception in InvocationTargetException, so
                // rethrowing the cause lets the caller see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int tableMode;
            Exception error;
            if (useTable != 0) {
                try {
                    int next = decodeState + 103;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    tableMode = 1;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
            } else {
                tableMode = 0;
            }
            if ((tableMode != 0 ? 30 : 6) != 6) {
                // In table mode, each byte of byteTable is passed through another reflective
                // method into a fresh array. The static byteTable is never reassigned here.
                byte[] table = byteTable;
                if ((table != null ? 0 : 1) == 0) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.METHOD_CACHE.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(43
                                        - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) (50484 - TextUtils.getOffsetBefore("", 0)),
                                        320 - TextUtils.getOffsetAfter("", 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.METHOD_CACHE.put(284324604,
                                        method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception e2) {
                                error = e2;
                                throw error;
                            }
                        }
                        decoded[index] = decodedValue;
                    }
                    table = decoded;
                }
                if ((table != null ? 1 : 0) != 1) {
                    // This path is taken only when byteTable is null. The length is then read from
                    // shortTable at start plus the offset derived from indexKey, and the derived
                    // charKey value is added to it.
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (indexKey ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (charKey ^ 0x73dbdd700d310ca6L));
                } else {
                    byte[] rawTable = byteTable;
                    int offsetKey = indexKey;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offsetKey;
                        args[0] = start;
                        Object method = ReflectionCache.METHOD_CACHE.get(2054213153);
                        if (method == null) {
                            int classSeed = View.resolveSizeAndState(0, 0, 0) + 41;
                            char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 56659);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass(classSeed, classKey,
                                    1372 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.METHOD_CACHE.put(2054213153, method);
                        }
                        // The cached method is called again, this time with (start, indexKey), to
                        // pick the table slot that holds the length.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (rawTable[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (charKey ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips decoding, and result[0] becomes an empty string.
            if (length > 0) {
                // Decoding starts near the end of the segment and moves backwards. Table mode
                // starts one slot later, because adjust is 1 in that case.
                int index = start + length - 2 + (int) (indexKey ^ 0x73dbdd700d310ca6L);
                int adjust;
                if (tableMode != 0) {
                    int next = decodeToggle + 89;
                    decodeState = next % 128;
                    int parity = next % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.index = index + adjust;
                int appendSeed = appendKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendSeed;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.METHOD_CACHE.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(70
                                - (ViewConfiguration.getTouchSlop() >> 8), (char) (17357 - View.MeasureSpec.getMode(0)),
                                538 - TextUtils.lastIndexOf("", '0', 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.METHOD_CACHE.put(564501388, method);
                    }
                    // The reflective method receives the state object, seed, appendKey and
                    // builder. Its return value is treated as the builder, and state.current is
                    // appended to it as the first character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int next = decodeToggle + 99;
                        decodeState = next % 128;
                        if (next % 2 != 0) {
                            decoded[position] = (byte) (int) (table[position] | 0x73dbdd700d310ca6L);
                            position /= 0;
                            continue;
                        }
                        // XOR with the long constant followed by the cast to byte keeps only the
                        // constant's low eight bits for each entry.
                        decoded[position] = (byte) (int) (table[position] ^ 0x73dbdd700d310ca6L);
                        position++;
                    }
                    table = decoded;
                }
                int hasTable = table != null ? 1 : 0;
                state.count = 1;
                // Characters are built as a running sum: each one is the previous character plus
                // ((entry + delta) ^ mask), kept in 16 bits. With previous 65, entry + delta equal
                // to 2 and mask 0, the next character is 67. count starts at 1 because the first
                // character was already appended.
                while ((state.count < length ? 75 : 32) == 75) {
                    if ((hasTable != 0 ? 6 : 16) != 6) {
                        // The post-decrement walks the table towards lower indices. The start
                        // index has to leave length - 1 valid slots below it, or the array access
                        // throws.
                        short entry = (short) (int) (shortTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (entry + delta) ^ mask));
                    } else {
                        byte entry = (byte) (int) (byteTable[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (entry + delta) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a method name for the reflective lookups from NAME_DATA.
    private static void decodeName(int offsetSeed, int lengthSeed, int valueSeed, Object[] result) {
        int length = lengthSeed * 2 + 1;
        int value = 100 - valueSeed;
        byte[] data = NAME_DATA;
        int position = offsetSeed * 4 + 4;
        byte[] chars = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            int step = position;
            index = 0;
            position++;
            value += step;
        } else {
            index = 0;
        }
        while (true) {
            // Every call in buildString passes lengthSeed 0, so length is 1. The loop stores one
            // character and returns before reading NAME_DATA, and valueSeeds 0, 1 and 3 give three
            // distinct names.
            chars[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int hibyte) constructor puts each byte in the low
                // eight bits of a char, with hibyte 0 as the high bits.
                result[0] = new String(chars, 0);
                return;
            }
            index++;
            byte step = data[position];
            position++;
            value += step;
        }
    }

    // Reverses the byte order of an int.
    public static final int swapInt(int value) {
        int next = branchState + 45;
        branchToggle = next % 128;
        int parity = next % 2;
        int next2 = branchState + 65;
        branchToggle = next2 % 128;
        int parity2 = next2 % 2;
        // Each byte is masked and shifted to its mirrored position. Unsigned >>> stops the top
        // byte from sign-extending. For example, 0x11223344 becomes 0x44332211.
        return (value & 0xff00) << 8 | ((~0xffffff & value) >>> 24 | (0xff0000 & value) >>> 8) | (value & 0xff) << 24;
    }

    // Reverses the byte order of a long.
    public static final long swapLong(long value) {
        int next = branchState + 97;
        branchToggle = next % 128;
        int parity = next % 2;
        // Eight masked terms each move one byte to its mirror, so 0x0102030405060708 becomes
        // 0x0807060504030201. The top byte uses >>> 56 so that its sign bit does not spread.
        long swapped = (value & 0xff00L) << 40 | ((~0xffffffffffffffL & value) >>> 56 | (0xff000000000000L & value) >>> 40
                | (0xff0000000000L & value) >>> 24 | (0xff00000000L & value) >>> 8 | (0xff000000L & value) << 8
                | (0xff0000L & value) << 24) | (0xffL & value) << 56;
        int next2 = branchState + 91;
        branchToggle = next2 % 128;
        if ((next2 % 2 == 0 ? 65 : 22) != 22) {
            try {
                int length = ((Object[]) null).length;
                return swapped;
            } catch (Throwable e) {
                throw e;
            }
        }
        return swapped;
    }

    // Reverses the byte order of a short.
    public static final short swapShort(short s) {
        int next = branchToggle + 73;
        branchState = next % 128;
        int lowPart;
        int highPart;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            int bits = s ^ 0xffff;
            lowPart = (bits | 0x3eb5) >>> 40;
            highPart = (bits & 0xff00) + 115;
        } else {
            // Masking to 16 bits keeps the sign extension of a negative short out of highPart. For
            // 0x1234, lowPart is 0x3400 and highPart is 0x12, which gives 0x3412.
            int bits = s & 0xffff;
            lowPart = (bits & 0xff) << 8;
            highPart = (bits & 0xff00) >>> 8;
        }
        // The cast to short drops any bits above 16, so a byte swap that sets the top bit produces
        // a negative short.
        short swapped = (short) (highPart | lowPart);
        int next2 = branchToggle + 41;
        branchState = next2 % 128;
        int parity = next2 % 2;
        return swapped;
    }

    /**
     * Sets the keys and the one-element byteTable that buildString reads. shortTable is not
     * assigned here.
     */
    static void initConstants() {
        charKey = 221318367;
        indexKey = -814520099;
        byteTable = new byte[]{-90};
        appendKey = 1164179039;
    }

    /**
     * The unchecked cast to the type variable T lets a checked Throwable escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
