/*
 * Builds the regular expression PATTERN once, when the class loads, from a string decoded at run
 * time instead of a literal. The static block resets the counters, fills the seed and table fields
 * through initStatics, and then hands decodeString seeds that come from platform queries.
 * decodeString writes its result into a one-element array. It finds its helper methods by
 * reflection through ReflectionCache, caches each Method under an integer key, and builds their
 * names with decodeName. sneakyThrow lets it rethrow any Throwable from inside the static
 * initializer.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

public final class getExtraAttrByJoinList {
    private static int sMagic;
    private static short[] sEncodedShorts;
    private static byte[] sByteTable;
    private static int sSeedA;
    private static int sSeedB;
    public static final byte[] sEncodedBytes = {};
    public static final int sSeedValue;
    private static int sCounterA;
    private static int sCounterB;
    private static int sStaticCounterA;
    private static int sStaticCounterB;
    /**
     * Final and assigned just once, in the static block, after decodeString returns.
     */
    public static final Pattern PATTERN;

    static {
        sSeedValue = 89;
        sCounterA = 0;
        sCounterB = 1;
        sStaticCounterA = 0;
        sStaticCounterB = 1;
        // Has to run before decodeString, which reads sSeedA, sSeedB, sByteTable and sMagic.
        initStatics();
        Color.alpha(0);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getPressedStateDuration();
        View.getDefaultSize(0, 0);
        SystemClock.elapsedRealtime();
        // Each argument joins a fixed number with a platform value shifted right by 16; any
        // non-negative platform value below 65536 adds nothing after the shift.
        int seedA = -1199172177 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int seedB = AndroidCharacter.getMirror('0') + 492707047;
        byte xorKey = (byte) (AndroidCharacter.getMirror('0') - 48);
        int pos = -5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        short addKey = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        // decodeString returns its result through out[0], which must hold a String before the cast
        // below.
        decodeString(seedA, seedB, xorKey, pos, addKey, out);
        // intern() gives back the canonical String instance, which is then compiled.
        PATTERN = Pattern.compile(((String) out[0]).intern());
        int i3 = sStaticCounterA + 29;
        sStaticCounterB = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
    private static void decodeString(int seedA, int seedB, byte xorKey, int pos, short addKey, Object[] out) {
        try {
            // state carries index, read, write and count between the four-argument helper and the
            // character loop further down.
            DecodeState4 state = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int seed = getExtraAttrByJoinList.sSeedA;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = pos;
                // The two-int helper is cached under key 2054213153, and the index lookup further
                // down uses the same key, so whichever runs first stores the Method and the other
                // reuses it.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    int i3 = 41 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char c = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 56658);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class cls = (Class) ReflectionCache.read(i3, c,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1370);
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) b2, name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // The value returned here becomes count, the number of characters to produce,
                // unless it is -1.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useBytes;
            // A helper result of -1 means count must be recomputed from sByteTable or
            // sEncodedShorts below; useBytes also adds 1 to the start index later.
            if (count == -1) {
                useBytes = 1;
            } else {
                useBytes = 0;
            }
            if ((useBytes != 0 ? 25 : 41) == 25) {
                // Each byte goes through a one-int helper cached under key 284324604 and lands in
                // a new array, so sByteTable itself is never changed here.
                byte[] bs = sByteTable;
                if (bs != null) {
                    int length = bs.length;
                    byte[] decoded = new byte[length];
                    int i4 = 0;
                    while ((i4 < length ? 1 : 0) == 1) {
                        byte b1 = bs[i4];
                        byte byteValue;
                        try {
                            Object[] args = {(int) b1};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.read(43
                                        - KeyEvent.keyCodeFromString(""),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 50485),
                                        320 - KeyEvent.getDeadChar(0, 0));
                                byte b2 = (byte) 0;
                                byte b3 = (byte) b2;
                                Object[] name = new Object[1];
                                decodeName(b2, b3, (byte) (b3 + 3), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i4] = byteValue;
                        i4++;
                    }
                    bs = decoded;
                }
                // The branch follows whether sByteTable is null, since the transformed copy is
                // null exactly when the table is.
                if ((bs != null ? 37 : 39) != 39) {
                    // The byte-table index comes from the shared two-int helper, applied to seedB
                    // and sSeedB.
                    byte[] table = sByteTable;
                    int seedB2 = getExtraAttrByJoinList.sSeedB;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedB2;
                        args[0] = seedB;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(41
                                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (56658 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    1371 - View.combineMeasuredStates(0, 0));
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Casting the XOR results down to int and then byte keeps only their low bits,
                    // so count falls within the byte range here.
                    count = (byte) ((byte) (int) (table[index] ^ 0x73dbdd700d310ca6L)
                            + (int) (getExtraAttrByJoinList.sSeedA ^ 0x73dbdd700d310ca6L));
                } else {
                    // The short path instead indexes sEncodedShorts at seedB shifted by the
                    // transformed sSeedB.
                    count = (short) ((short) (int) (sEncodedShorts[seedB
                            + (int) (getExtraAttrByJoinList.sSeedB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (getExtraAttrByJoinList.sSeedA ^ 0x73dbdd700d310ca6L));
                    int i4 = sCounterA + 75;
                    sCounterB = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
            // A count of zero or less skips everything, so the builder stays untouched and out[0]
            // receives its contents unchanged.
            if ((count > 0 ? 0 : 1) == 0) {
                int i4 = seedB + count - 2 + (int) (getExtraAttrByJoinList.sSeedB ^ 0x73dbdd700d310ca6L);
                int i5;
                if (useBytes != 0) {
                    int i6 = sCounterA + 43;
                    sCounterB = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                // The walk starts at seedB + count - 2 plus the transformed sSeedB, plus 1 when
                // useBytes is set, and then moves downward through index--; with a start of 10 and
                // count 3, the loop reads positions 10 and 9.
                state.index = i4 + i5;
                int magic = sMagic;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = magic;
                    args[1] = seedA;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectionCache.read((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 69,
                                (char) (17357 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                TextUtils.getOffsetAfter("", 0) + 539);
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) (b2 + 1), name);
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    // The four-argument helper, cached under key 564501388, receives state, seedA,
                    // sMagic and sb; state.write is then appended to the StringBuilder it returns.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.write);
                // read keeps the previous character, and each new character is that character plus
                // a decoded delta, so the output is a running sum; a previous 100 with a delta of
                // 3 gives 103.
                state.read = state.write;
                byte[] bs = sByteTable;
                if (bs != null) {
                    int i6 = sCounterA + 11;
                    sCounterB = i6 % 128;
                    int i7 = i6 % 2;
                    int length = bs.length;
                    byte[] decoded = new byte[length];
                    int i8 = 0;
                    // This transformed copy only decides hasTable, because the loop below reads
                    // sByteTable directly.
                    while (i8 < length) {
                        int i9 = sCounterA + 79;
                        sCounterB = i9 % 128;
                        if ((i9 % 2 == 0 ? 99 : 74) != 99) {
                            decoded[i8] = (byte) (int) (bs[i8] ^ 0x73dbdd700d310ca6L);
                            i8++;
                            continue;
                        }
                        decoded[i8] = (byte) (int) (bs[i8] + 8348509807588740262L);
                        i8--;
                    }
                    bs = decoded;
                }
                // hasTable is 1 exactly when sByteTable is non-null.
                int hasTable = (bs != null ? 1 : 0) != 1 ? 0 : 1;
                state.count = 1;
                // state.count starts at 1 because one character is already appended, so a count of
                // 3 produces three characters in all.
                while (state.count < count) {
                    // Both paths take an entry, add addKey, XOR with xorKey and add the result to
                    // the previous character; only the source table and the width of the entry
                    // differ.
                    if ((hasTable != 0 ? 1 : 0) != 0) {
                        byte b1 = (byte) (int) (sByteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((byte) (b1 + addKey) ^ xorKey));
                    } else {
                        short s1 = (short) (int) (sEncodedShorts[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (s1 + addKey) ^ xorKey));
                    }
                    sb.append(state.write);
                    state.read = state.write;
                    state.count++;
                }
            }
            // Reached only when nothing threw, so the static block always finds a String here.
            out[0] = sb.toString();
        } catch (Throwable undeclared) {
            // Any Throwable, checked ones included, leaves through sneakyThrow; coming from the
            // static initializer it reaches the first user of the class as
            // ExceptionInInitializerError when it is not an Error.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from sEncodedBytes into out[0].
    private static void decodeName(byte lengthSeed, int offsetSeed, int valueSeed, Object[] out) {
        // The output is 1 - 3 * lengthSeed bytes long, table reads start at 4 - 4 * offsetSeed,
        // and the first delta is 100 - valueSeed.
        int current = 4 - offsetSeed * 4;
        byte[] table = sEncodedBytes;
        int length = 1 - lengthSeed * 3;
        int step = 100 - valueSeed;
        byte[] result = new byte[length];
        decode: {
            int written;
            int index;
            // Without a table the loop writes every byte, starting from current minus step; with a
            // table the first byte is the first delta itself.
            if (table == null) {
                written = 0;
                index = current;
            } else {
                int slot = 0;
                index = current;
                current = step;
                written = slot + 1;
                result[slot] = (byte) current;
                // A one-byte result returns here before table is indexed at all.
                if (written == length) {
                    break decode;
                }
                step = table[index];
            }
            while (true) {
                // Each later byte subtracts the previous table entry from the running value, so
                // the bytes form a descending running difference.
                current += -step;
                index++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                step = table[index];
            }
        }
        // The two-argument String constructor builds each char as the high byte (0 here) shifted
        // left by 8, OR the low 8 bits of the byte, so each byte maps to a char with the same low
        // 8 bits.
        out[0] = new String(result, 0);
    }

    /**
     * Assigns sSeedA, sSeedB, sByteTable and sMagic; the static block calls it before
     * decodeString, and calling it again would reset those four fields.
     */
    static void initStatics() {
        sSeedA = 221318316;
        sSeedB = -275714481;
        sByteTable = new byte[]{};
        sMagic = 1246291466;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable is thrown unchanged with no throws
        // clause needed, and the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
