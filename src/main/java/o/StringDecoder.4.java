/*
 * Decodes a char array into text through a pair-wise table substitution and uses that text in
 * toString, wrapped with the superclass string and a closing brace. The decoding works on a key
 * table and a width, each first passed character by character through a helper method. That helper
 * and two other helpers are found by reflection and stored in ReflectionCache under fixed integer
 * keys, so only the first use of each pays for the lookup. Helper method names are rebuilt by
 * decodeName from NAME_BYTES and NAME_SEED. The equals and hashCode methods defer to the
 * superclass, transform returns its argument unchanged, and every method steps the shared static
 * counters.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecoder extends BaseEntry {
    /**
     * Byte deltas that decodeName adds one by one to its start value.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Masked to give decodeName its seeds: 107 & 5 = 1 and 107 & 7 = 3.
     */
    public static final int NAME_SEED = 107;
    // Counters stepped on every call; their parity selects the branches below.
    private static int decodeStep = 0;
    private static int decodeCheck = 1;
    private static int callStep = 0;
    private static int callCheck = 1;
    /**
     * Passed through the reflective helper in decode to get the table width used for row and
     * column arithmetic.
     */
    private static char encodedWidth = '\ub739';
    /**
     * Each character is mapped through the same helper before decode uses the table; when null, no
     * mapping is done and the field's own value is used.
     */
    private static char[] encodedTable = {};

    public StringDecoder() {
        super(EntryKind.DECODER);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Both platform calls return zero for zero arguments, so their sign tests give 0, making
        // the key 87 and the count 32.
        byte key = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 87);
        char[] encoded = {};
        float length = PointF.length(0.0F, 0.0F);
        int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32;
        Object[] result = new Object[1];
        decode(key, encoded, count, result);
        // The decoded text is interned before it is joined with the superclass string.
        String text = sb.append(((String) result[0]).intern()).append(super.toString()).append('}').toString();
        // callCheck 1 gives 32, and the step stays within 0..127.
        int step = callCheck + 31;
        callStep = step % 128;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = callStep + 77;
        callCheck = step % 128;
        // The same reference short-circuits to true before any type check.
        if ((this == obj ? 51 : 12) != 51) {
            // Anything that is not a StringDecoder, including null, is unequal; otherwise the
            // superclass comparison decides.
            if ((!(obj instanceof StringDecoder) ? 83 : 95) != 95) {
                return false;
            }
            boolean equals = super.equals(obj);
            int next = callStep + 35;
            callCheck = next % 128;
            // When callStep + 35 is odd, the superclass result is returned right away.
            if ((next % 2 == 0 ? 32 : 46) != 32) {
                return equals;
            }
            ((StringDecoder) null).superHashCode();
            return equals;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int step = callStep + 123;
        callCheck = step % 128;
        int hashCode;
        // Both branches take the hash from the superclass; the parity of the step only picks which
        // branch runs.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            hashCode = super.hashCode();
            ((StringDecoder) null).superHashCode();
        } else {
            hashCode = super.hashCode();
        }
        return hashCode;
    }

    // Decodes character pairs against a key table whose helpers are looked up reflectively; result goes to out[0].
    private static void decode(byte b, char[] encoded, int count, Object[] out) {
        try {
            // Carries the pair position, the two characters and their rows and columns from one
            // step of the pair loop to the next.
            CipherState state = new CipherState();
            char[] table = encodedTable;
            if ((table != null ? 1 : 0) == 1) {
                int step = decodeStep + 73;
                decodeCheck = step % 128;
                int tableLength;
                char[] mapped;
                int index;
                // An odd step starts mapping at index 0. An even step starts at 1 and leaves
                // mapped[0] as the char zero.
                if ((step % 2 == 0 ? 30 : 73) != 73) {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                    index = 1;
                } else {
                    tableLength = table.length;
                    mapped = new char[tableLength];
                    index = 0;
                }
                while (true) {
                    if ((index < tableLength ? 70 : 69) != 70) {
                        int next = decodeCheck + 85;
                        decodeStep = next % 128;
                        table = mapped;
                        break;
                    }
                    char c = table[index];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        // The cache key is shared with the width lookup below, so whichever call
                        // site runs first resolves and stores the Method for both.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            int classIndex = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 3;
                            char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44460);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1268);
                            byte seed = (byte) (NAME_SEED & 5);
                            byte size = (byte) (seed - 1);
                            Object[] name = new Object[1];
                            decodeName(seed, size, (byte) size, name);
                            // The helper is static and takes one int, which is why invoke is
                            // called with a null receiver.
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = mappedChar;
                    index++;
                }
            }
            char c = encodedWidth;
            char width;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                            (char) (44459 - View.resolveSize(0, 0)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1269);
                    byte seed = (byte) (NAME_SEED & 5);
                    byte size = (byte) (seed - 1);
                    Object[] name = new Object[1];
                    decodeName(seed, size, (byte) size, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Only the first pairsLength characters are decoded as pairs; the rest is the odd
            // trailing character.
            char[] decoded = new char[count];
            int pairsLength;
            // An odd trailing character is decoded on its own.
            if ((count % 2 != 0 ? 68 : 8) != 8) {
                int step = decodeStep + 103;
                decodeCheck = step % 128;
                // On an odd step, a count of 5 gives pairsLength 4, and decoded[4] becomes
                // encoded[4] minus the key.
                if (step % 2 == 0) {
                    pairsLength = count + 29;
                    decoded[pairsLength] = (char) (encoded[pairsLength] % b);
                } else {
                    pairsLength = count - 1;
                    decoded[pairsLength] = (char) (encoded[pairsLength] - b);
                }
            } else {
                pairsLength = count;
            }
            // Each pass consumes two encoded characters and writes two decoded ones, so this
            // relies on pairsLength being even.
            if (pairsLength > 1) {
                state.position = 0;
                while (state.position < pairsLength) {
                    state.firstChar = encoded[state.position];
                    state.secondChar = encoded[state.position + 1];
                    // A doubled character is not looked up in the table; each copy is simply
                    // shifted down by the key.
                    if (state.firstChar == state.secondChar) {
                        decoded[state.position] = (char) (state.firstChar - b);
                        decoded[state.position + 1] = (char) (state.secondChar - b);
                    } else {
                        int column;
                        try {
                            // The helper receives the state and width several times and returns a
                            // column, which is then compared with the second character's column.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(View.combineMeasuredStates(0,
                                        0) + 43, (char) (50484 - Color.red(0)), TextUtils.indexOf("", '0', 0, 0) + 321);
                                byte seed = (byte) 0;
                                byte size = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, size, (byte) size, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // When the columns match, the first index comes from a second helper, and
                        // the second index is derived from the stored row and column.
                        if ((column == state.secondColumn ? 1 : 0) != 0) {
                            int step = decodeStep + 117;
                            decodeCheck = step % 128;
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(3
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (char) (12495 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            1577 - ExpandableListView.getPackedPositionType(0L));
                                    byte seed = (byte) (NAME_SEED & 7);
                                    byte size = (byte) (seed - 3);
                                    Object[] name = new Object[1];
                                    decodeName(seed, size, (byte) size, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Cell index is row * width + column; with width 5, row 2 and column 3
                            // give 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = table[firstIndex];
                            decoded[state.position + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step back.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.position] = table[firstIndex];
                            decoded[state.position + 1] = table[secondIndex];
                        } else {
                            // Different rows: the columns are swapped.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.position] = table[firstIndex];
                            decoded[state.position + 1] = table[secondIndex];
                        }
                    }
                    state.position += 2;
                }
            }
            // The XOR runs over all count characters, including the odd trailing one decoded
            // above.
            for (int i = 0; (i < count ? 17 : 70) != 70; i++) {
                decoded[i] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves as is without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a name by summing byte deltas from NAME_BYTES, starting at 110 - seed.
    private static void decodeName(byte seed, int size, int offset, Object[] out) {
        // Reading of NAME_BYTES starts at index 4 - offset * 4, which is 4 for an offset of 0.
        int position = 4 - offset * 4;
        byte[] deltas = NAME_BYTES;
        // The name is size * 4 + 1 bytes, so a size of 0 gives a single byte holding only the
        // start value.
        int length = size * 4 + 1;
        int start = 110 - seed;
        byte[] bytes = new byte[length];
        int written;
        int value;
        // Without a delta table, the start value becomes length plus the read position, and the
        // position moves one step forward.
        if (deltas == null) {
            written = 0;
            value = length + position++;
        } else {
            written = 0;
            value = start;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // The first byte is written before any delta is read, so a one-byte name never reads
            // the table.
            if (next == length) {
                // This constructor uses 0 as the high byte of each char, so every byte becomes a
                // char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = deltas[position];
            position++;
            written = next;
            value = delta + value;
        }
    }

    @Override
    protected final EntryData transform(EntryData data) {
        int step = callStep + 29;
        callCheck = step % 128;
        // The second step overwrites callCheck, so only callStep + 49 remains; the data is passed
        // back untouched.
        int next = callStep + 49;
        callCheck = next % 128;
        return data;
    }

    @Override
    protected final void apply(EntryData data) {
        int step = callStep + 13;
        callCheck = step % 128;
        // Only the parity of the stepped counter picks the branch; nothing is applied to the data.
        int branch = step % 2 == 0 ? 3 : 27;
        if (branch != 27) {
            ((StringDecoder) null).superHashCode();
        }
    }

    /**
     * The cast to T is erased at runtime, so checked throwables pass through without being
     * declared. The method never returns, and its return type only lets callers write throw
     * rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // Gives direct access to the superclass hash, apart from this class's override of
        // hashCode.
        return super.hashCode();
    }
}
