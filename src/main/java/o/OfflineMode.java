/*
 * Holds one text value as a message type built on startFallback and tagged with
 * setJsapiList.OFFLINE_MODE. writePayload and readPayload move that text through a BinaryBuffer,
 * and equals, hashCode and toString add text to the superclass's own behaviour. toString builds
 * its fixed prefix and suffix at run time through decode, which calls three reflectively loaded
 * static methods and walks a table backwards to produce characters. decodeString supplies those
 * method names. Most methods advance the static counter pairs stateA/stateB or inIndex/outIndex
 * modulo 128, so every instance and thread shares them.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class OfflineMode extends startFallback {

    /**
     * Source array for decodeString; because it has no elements, decodeString can only finish when
     * its length argument is zero, and every call in this class passes zero.
     */
    public static final byte[] EMPTY_BYTES = {};

    /**
     * Masked with 0xb in decode to give a name seed of 2 (86 & 11 = 2).
     */
    public static final int KEY_SEED = 86;
    /**
     * inIndex and outIndex are advanced only inside decode, and their parity picks between table
     * paths there; values stay in 0..127 after each update.
     */
    private static int outIndex = 0;
    private static int inIndex = 1;
    /**
     * stateA and stateB are advanced by the instance methods; for example, stateA 0 in getText
     * gives state 97, so stateB becomes 97.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * keyA and keyB are XORed with a 64-bit constant and then truncated to int, so only the low 32
     * bits of that XOR offset table indexes and counts in decode; keyA is also the second argument
     * of the first reflective call.
     */
    private static int keyA = 221318307;
    private static int keyB = -331850665;
    /**
     * Byte table used by decode when the first reflective call returns -1; each entry is
     * transformed before use, and an empty table gives an empty transformed copy.
     */
    private static byte[] byteTable = {};
    private static int mixer = 1990161027;
    /**
     * Read backwards by decode's character loop whenever useShortTable is zero, and read once to
     * derive charCount when no byte table exists.
     */
    private static short[] shortTable;
    /**
     * Only instance payload; it may be null, which equals and hashCode both tolerate through
     * Intrinsics.areEqual and Arrays.hashCode.
     */
    private String text;

    /**
     * text starts null; within this class only readPayload assigns it.
     */
    public OfflineMode() {
        super(setJsapiList.OFFLINE_MODE);
    }

    public final String getText() {
        int state = stateA + 97;
        stateB = state % 128;
        String text;
        if ((state % 2 == 0 ? 74 : 49) != 74) {
            text = this.text;
        } else {
            text = this.text;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    @Override
    protected final BinaryBuffer writePayload(BinaryBuffer list) {
        int state = stateB + 99;
        stateA = state % 128;
        if ((state % 2 != 0 ? 65 : 82) != 65) {
            list.writeString(text);
        } else {
            list.writeString(text);
            try {
                ((OfflineMode) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextState = stateA + 9;
        stateB = nextState % 128;
        if ((nextState % 2 == 0 ? 73 : 58) != 73) {
            return list;
        }
        try {
            ((OfflineMode) null).superHashCode();
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final void readPayload(BinaryBuffer list) {
        int state = stateA + 35;
        stateB = state % 128;
        int parity = state % 2;
        text = list.readString();
        int nextState = stateA + 23;
        stateB = nextState % 128;
        if ((nextState % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Decode arguments are derived from Android system calls; for example, Color.blue(0) is 0,
        // so prefixKeyA is -2075033002, and a positive zoom-controls timeout makes the signum 1,
        // so prefixKeyB is 1 - 7 = -6.
        int prefixKeyA = Color.blue(0) - 2075033002;
        int prefixOffset = 519483151 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        byte prefixXor = (byte) (4 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int prefixKeyB = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 7;
        long secondTimeout = ViewConfiguration.getZoomControlsTimeout();
        short prefixCount = (short) ((secondTimeout < 0L ? -1 : secondTimeout == 0L ? 0 : 1) + 58);
        Object[] prefix = new Object[1];
        decode(prefixKeyA, prefixOffset, prefixXor, prefixKeyB, prefixCount, prefix);
        // intern() returns the canonical String instance for the decoded prefix, so repeated calls
        // share one copy.
        StringBuilder withText = builder.append(((String) prefix[0]).intern()).append(text);
        int suffixKeyA = -2075033091 - TextUtils.indexOf("", "", 0, 0);
        int suffixOffset = (byte) KeyEvent.getModifierMetaStateMask() + 519483208;
        long thirdTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte suffixXor = (byte) ((thirdTimeout < 0L ? -1 : thirdTimeout == 0L ? 0 : 1) + 56);
        int suffixKeyB = -6 - View.MeasureSpec.getSize(0);
        short suffixCount = (short) (TextUtils.indexOf("", "", 0, 0) - 110);
        Object[] suffix = new Object[1];
        decode(suffixKeyA, suffixOffset, suffixXor, suffixKeyB, suffixCount, suffix);
        String s3 = withText.append(((String) suffix[0]).intern()).append(super.toString()).append('}').toString();
        int state = stateB + 47;
        stateA = state % 128;
        int parity = state % 2;
        return s3;
    }

    @Override
    public final boolean equals(Object obj) {
        int state = stateA + 89;
        stateB = state % 128;
        int parity = state % 2;
        if (this == obj) {
            int nextState = stateA + 101;
            stateB = nextState % 128;
            if ((nextState % 2 == 0 ? 63 : 79) != 79) {
                try {
                    ((OfflineMode) null).superHashCode();
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        boolean isOfflineMode;
        try {
            isOfflineMode = obj instanceof OfflineMode;
        } catch (Exception e) {
            throw e;
        }
        if (!isOfflineMode) {
            int nextState = stateB + 107;
            stateA = nextState % 128;
            if (nextState % 2 != 0) {}
            return false;
        }
        // Superclass state must match before text is compared, so two instances with equal text
        // but different base data are unequal.
        if ((!super.equals(obj) ? 29 : 44) != 44) {
            return false;
        }
        OfflineMode mode = (OfflineMode) obj;
        // Intrinsics.areEqual treats two null texts as equal and otherwise uses String.equals.
        return Intrinsics.areEqual(text, mode.text);
    }

    @Override
    public final int hashCode() {
        int state = stateA + 27;
        stateB = state % 128;
        int parity = state % 2;
        // Combines the superclass hash and text in the same way equality combines them, keeping
        // equal objects at equal hashes; a null text contributes 0 inside Arrays.hashCode.
        int hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), text});
        int nextState = stateB + 77;
        stateA = nextState % 128;
        if ((nextState % 2 != 0 ? 1 : 0) != 1) {
            return hashCode;
        }
        try {
            int length = ((Object[]) null).length;
            return hashCode;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string into output[0].
    private static void decode(int keyASeed, int offset, byte length, int keyBSeed, short xorKey, Object[] output) {
        // Every Throwable raised here, including checked reflection exceptions, leaves through
        // sneakyThrow, so the method needs no throws clause.
        try {
            DecodeState4 decodeState = new DecodeState4();
            StringBuilder decoded = new StringBuilder();
            int oldKeyA = keyA;
            int charCount;
            int validFlag;
            try {
                // The reflected method takes (keyBSeed, keyA) as two ints; its result becomes
                // charCount, and -1 switches to the table path by clearing validFlag.
                Object[] args = new Object[2];
                args[1] = oldKeyA;
                args[0] = keyBSeed;
                // Each reflective method is resolved once and cached in
                // ReflectionCache.methodCache under a fixed int key, with the class coming from
                // ReflectionCache.loadClass and the name from decodeString; later calls skip the
                // lookup.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    int classNameLength = 40 - MotionEvent.axisFromString("");
                    char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56658);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class cls = (Class) ReflectionCache.loadClass(classNameLength, classKey,
                            1372 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    byte nameSeed = (byte) 3;
                    byte nameLength = (byte) (nameSeed - 3);
                    Object[] name = new Object[1];
                    decodeString(nameSeed, nameLength, (byte) nameLength, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                charCount = (Integer) ((Method) method).invoke(null, args);
                validFlag = charCount == -1 ? 0 : 1;
            } catch (Throwable th) {
                // Method.invoke wraps the callee's exception in one that carries it as the cause,
                // so the cause is rethrown to surface the real error; exceptions without a cause
                // are rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int tableFlag;
            // tableFlag is 1 only when the first call returned -1, and it also adds 1 to the
            // starting cursor below.
            if (validFlag != 0) {
                tableFlag = 0;
            } else {
                tableFlag = 1;
            }
            if (tableFlag != 0) {
                byte[] table = byteTable;
                // Each byte of byteTable goes through a one-int reflective method (key 284324604)
                // to build the table used for charCount; with an empty byteTable the loop does not
                // run.
                if ((table != null ? 46 : 97) != 97) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte value = table[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass(43
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) (50484 - TextUtils.getCapsMode("", 0, 0)),
                                        Drawable.resolveOpacity(0, 0) + 320);
                                byte nameSeed = (byte) 0;
                                byte nameLength = (byte) nameSeed;
                                Object[] name = new Object[1];
                                decodeString(nameSeed, nameLength, (byte) nameLength, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedTable[index] = decodedValue;
                    }
                    table = decodedTable;
                }
                // When no table exists, charCount comes from shortTable at offset plus the keyB
                // term; otherwise it comes from the byte table at an index returned by the two-int
                // method called with (offset, keyB).
                if ((table != null ? 1 : 0) != 1) {
                    charCount = (short) ((short) (int) (shortTable[offset
                            + (int) (keyB ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyA ^ 0x73dbdd700d310ca6L));
                } else {
                    int state = inIndex + 41;
                    outIndex = state % 128;
                    int parity = state % 2;
                    byte[] currentTable = byteTable;
                    int currentKeyB = keyB;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = currentKeyB;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                    + 42, (char) ((android.os.Process.myTid() >> 22) + 56658),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1371);
                            byte nameSeed = (byte) 3;
                            byte nameLength = (byte) (nameSeed - 3);
                            Object[] name = new Object[1];
                            decodeString(nameSeed, nameLength, (byte) nameLength, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    charCount = (byte) ((byte) (int) (currentTable[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyA ^ 0x73dbdd700d310ca6L));
                }
            }
            // Only a positive charCount produces characters; zero or a negative count leaves
            // output[0] as the empty string.
            if (charCount > 0) {
                // The cursor starts at the last table entry of the run and moves down: with offset
                // 10, charCount 3, a keyB term of 0 and tableFlag 0, the cursor is 11, and the
                // loop reads index 11 and then index 10.
                decodeState.cursor = offset + charCount - 2
                        + (int) (keyB ^ 0x73dbdd700d310ca6L)
                        + ((tableFlag != 0 ? 1 : 0) != 1 ? 0 : 1);
                int currentMixer = mixer;
                Object appended;
                try {
                    // The third reflective method (key 564501388) receives the state, keyASeed,
                    // mixer and the builder; its result is treated as a StringBuilder, and
                    // decodeState.current after the call is the first character appended.
                    Object[] args = new Object[4];
                    args[3] = decoded;
                    args[2] = currentMixer;
                    args[1] = keyASeed;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(70
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (17357 - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", "", 0, 0) + 539);
                        byte nameSeed = (byte) (KEY_SEED & 0xb);
                        byte nameLength = (byte) (nameSeed - 2);
                        Object[] name = new Object[1];
                        decodeString(nameSeed, nameLength, (byte) nameLength, name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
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
                ((StringBuilder) appended).append(decodeState.current);
                // previous seeds a running sum, since each later character is built as the
                // previous character plus a table-derived delta.
                decodeState.previous = decodeState.current;
                byte[] table = byteTable;
                if ((table != null ? 73 : 68) == 73) {
                    int tableLength = table.length;
                    byte[] decodedTable = new byte[tableLength];
                    int index = 0;
                    while ((index < tableLength ? 1 : 0) != 0) {
                        int state = inIndex + 13;
                        outIndex = state % 128;
                        if (state % 2 != 0) {
                            decodedTable[index] = (byte) (int) (table[index] | 0x73dbdd700d310ca6L);
                            index <<= 1;
                            continue;
                        }
                        decodedTable[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                        index++;
                    }
                    table = decodedTable;
                }
                int useShortTable;
                // With a table present, parity of the updated counter sets useShortTable, and
                // inside the loop a zero value reads shortTable while a nonzero value reads
                // byteTable; for example, outIndex 0 gives 109, which is odd, so byteTable is
                // used.
                if (table != null) {
                    int state = outIndex + 109;
                    inIndex = state % 128;
                    if (state % 2 != 0) {
                        useShortTable = 1;
                    } else {
                        useShortTable = 0;
                    }
                } else {
                    useShortTable = 0;
                }
                // Counting starts at 1 because the reflective call already produced the first
                // character, so the loop adds charCount - 1 more.
                decodeState.counter = 1;
                while ((decodeState.counter < charCount ? 31 : 45) == 31) {
                    int state = outIndex + 115;
                    inIndex = state % 128;
                    decodeStep: {
                        short shortValue;
                        if ((state % 2 == 0 ? 0 : 1) != 1) {
                            int branch;
                            try {
                                int unusedLength = ((Object[]) null).length;
                                branch = useShortTable != 0 ? 57 : 60;
                            } catch (Throwable th) {
                                throw th;
                            }
                            if (branch == 60) {
                                shortValue = (short) (int) (shortTable[decodeState.cursor--]
                                        ^ 0x73dbdd700d310ca6L);
                                // current = previous + ((short)(shortValue + xorKey) ^ length),
                                // then cast to char, which wraps modulo 65536; for example,
                                // previous 100, shortValue 5, xorKey 0 and length 0 give 105.
                                decodeState.current = (char) (decodeState.previous + ((short) (shortValue + xorKey) ^ length));
                                break decodeStep;
                            }
                        } else if ((useShortTable != 0 ? 51 : 9) == 9) {
                            shortValue = (short) (int) (shortTable[decodeState.cursor--]
                                    ^ 0x73dbdd700d310ca6L);
                            decodeState.current = (char) (decodeState.previous + ((short) (shortValue + xorKey) ^ length));
                            break decodeStep;
                        }
                        try {
                            // In the byte path the sum is cast to byte before the XOR, so it wraps
                            // within -128..127 before being added to previous.
                            byte byteValue = (byte) (int) (byteTable[decodeState.cursor--]
                                    ^ 0x73dbdd700d310ca6L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (byteValue + xorKey) ^ length));
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    decoded.append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    decodeState.counter++;
                }
            }
            // output[0] always receives a String, which may be empty.
            output[0] = decoded.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from EMPTY_BYTES into output[0].
    private static void decodeString(byte seed, short length, short start, Object[] output) {
        byte[] source = EMPTY_BYTES;
        // Produces length * 2 + 1 bytes starting at value seed + 97; with length 0, as in every
        // call here, size is 1, so exactly one byte is written and no source element is read, and
        // seed 3 gives a single byte of 100.
        int sourceIndex = 4 - start * 2;
        int value = seed + 97;
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int lastIndex = size - 1;
        int index;
        if (source == null) {
            value += sourceIndex++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == lastIndex) {
                // This String constructor uses 0 as the high byte, so each char equals its byte's
                // low 8 bits.
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = source[sourceIndex];
            sourceIndex++;
            // For longer names each byte would be the running sum of the previous value and the
            // next source byte.
            value = next + value;
        }
    }

    /**
     * The cast to T is erased at run time, so a checked throwable is rethrown without being
     * declared; the RuntimeException return type lets callers write "throw sneakyThrow(...)" so
     * that the compiler sees control end there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
