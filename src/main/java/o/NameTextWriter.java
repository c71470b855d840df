/*
 * Supplies the SQL text of the shared statement that BizProviderClearCallable executes, rebuilding
 * it at runtime from static tables. createQuery() passes fixed arguments to decodeSegment() and
 * interns the result. decodeSegment() gets a length and a start offset through reflected helper
 * methods, then produces each character from the previous one and a table entry. It resolves those
 * helpers through ReflectionCache, naming them with unpackString(). It also changes shared static
 * counters, so the decoding state belongs to the class rather than to one instance.
 */
package o;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class NameTextWriter extends SharedSQLiteStatement {
    /**
     * Character source when byteTable is null; it is read backwards from the computed offset.
     */
    private static short[] shortTable;
    public static final byte[] SEED_BYTES = {};
    public static final int KEY_MASK;
    private static int sSlotA;
    private static int sSlotB;
    private static int sCounterA;
    private static int sCounterB;
    private static int sKeyA;
    private static int sKeyB;
    /**
     * Character source checked before shortTable; when it is non-null it is used instead.
     */
    private static byte[] byteTable;
    private static int sConst;
    private RVEBizProvider provider;

    static {
        KEY_MASK = 71;
        sSlotA = 0;
        sSlotB = 1;
        sCounterA = 0;
        sCounterB = 1;
        sKeyA = 221318303;
        sKeyB = -15420041;
        byteTable = new byte[]{};
        sConst = 1449880156;
    }

    /**
     * The RoomDatabase goes to SharedSQLiteStatement, which compiles the SQL from createQuery()
     * against it when a statement is first acquired.
     */
    NameTextWriter(RVEBizProvider provider, RoomDatabase networking) {
        super(networking);
        this.provider = provider;
    }

    /**
     * Writes the decoded string to out[0], or an empty string when the computed length is zero or
     * negative. lengthKey decides the length and offset locates the table entries. seed and sConst
     * go to the segment helper, and addend and xorKey transform each raw entry.
     */
    private static void decodeSegment(int seed, int offset, byte xorKey, int lengthKey, short addend, Object[] out) {
        try {
            SegmentCursor state = new SegmentCursor();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = sKeyA;
            int length;
            // Helper methods are looked up reflectively and cached by id.
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = lengthKey;
                // The same id is used again for the table index lookup below, so both calls share
                // one cached Method that takes two ints.
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.read(41 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56658),
                            TextUtils.indexOf("", "", 0, 0) + 1371);
                    byte nameSeed = (byte) (SEED_BYTES[0] - 1);
                    Object[] name = new Object[1];
                    unpackString(nameSeed, nameSeed, nameSeed, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // Method.invoke wraps helper failures in InvocationTargetException; the catch
                // rethrows the cause so the helper's own exception surfaces.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // A length of -1 means the real length is stored in a table: a byte entry when
            // byteTable exists, otherwise a short entry.
            boolean fromBytes = length == -1;
            if (fromBytes) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    // Each byte is passed through a reflected single-int helper into a new array
                    // of the same length.
                    for (int i = 0; i < count; i++) {
                        byte raw = bytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                                        (char) (Color.red(0) + 50484), 320 - View.resolveSize(0, 0));
                                byte nameSeed = (byte) (SEED_BYTES[0] - 1);
                                Object[] name = new Object[1];
                                unpackString(nameSeed, nameSeed, (byte) (nameSeed + 3), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[i] = value;
                    }
                    bytes = mapped;
                }
                if (bytes != null) {
                    // The index reads the static byteTable at a position the helper computes from
                    // offset and sKeyB.
                    byte[] table = byteTable;
                    int tableKey = sKeyB;
                    int at;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            int nameLength = Color.green(0) + 41;
                            char nameKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56658);
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.read(nameLength, nameKey,
                                    1372 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                            byte nameSeed = (byte) (SEED_BYTES[0] - 1);
                            Object[] name = new Object[1];
                            unpackString(nameSeed, nameSeed, nameSeed, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        at = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Narrowing to byte limits this length to -128..127, so a byte-table string
                    // has at most 127 characters; the short-table path below allows up to 32767.
                    length = (byte) ((byte) (int) (table[at] ^ 0x73dbdd700d310ca6L)
                            + (int) (sKeyA ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (shortTable[offset
                            + (int) (sKeyB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (sKeyA ^ 0x73dbdd700d310ca6L));
                }
            }
            if (length > 0) {
                int step = sSlotA + 69;
                sSlotB = step % 128;
                int position;
                int extra;
                // Step parity picks one of two start-position formulas, so the shared counter
                // value at call time affects where reading begins.
                if (step % 2 == 0) {
                    position = offset / length << 5 >>> (int) (sKeyB & 0x73dbdd700d310ca6L);
                    extra = fromBytes ? 1 : 0;
                } else {
                    position = offset + length - 2 + (int) (sKeyB ^ 0x73dbdd700d310ca6L);
                    extra = fromBytes ? 1 : 0;
                }
                // A length taken from a table makes reading start one entry later than a length
                // returned directly by the helper.
                state.offset = position + extra;
                int segmentKey = sConst;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = segmentKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(70 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (17356 - TextUtils.lastIndexOf("", '0', 0)), Color.green(0) + 539);
                        byte nameSeed = (byte) (SEED_BYTES[0] - 1);
                        byte nameSize = (byte) SEED_BYTES[0];
                        Object[] name = new Object[1];
                        unpackString(nameSeed, (byte) nameSeed, nameSize, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    // The helper receives state, seed, sConst and the builder; its result is used
                    // as a StringBuilder, and state.write is appended to it as the first
                    // character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.write);
                // state.read carries the previous character, and every later character is built
                // relative to it, so this seeds the chain.
                state.read = state.write;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    for (int i = 0; i < count; i++) {
                        int inner = sSlotA + 57;
                        sSlotB = inner % 128;
                        mapped[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = mapped;
                }
                boolean useBytes;
                if (bytes != null) {
                    int inner = sSlotA + 11;
                    sSlotB = inner % 128;
                    useBytes = true;
                } else {
                    useBytes = false;
                }
                // count starts at 1 because the first character is already in the builder, so the
                // loop adds length - 1 more.
                state.count = 1;
                int next = sSlotB + 37;
                while (true) {
                    sSlotA = next % 128;
                    if (state.count >= length) {
                        break;
                    }
                    if (useBytes) {
                        int inner = sSlotA + 65;
                        sSlotB = inner % 128;
                        // offset drops by one per character, so entries are consumed from high
                        // index to low. Each character is the previous one plus ((entry + addend)
                        // ^ xorKey), truncated to char; for example previous 100, entry 3, addend
                        // 0 and xorKey 1 give 100 + (3 ^ 1) = 102.
                        byte raw = (byte) (int) (byteTable[state.offset--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((byte) (raw + addend) ^ xorKey));
                    } else {
                        short raw = (short) (int) (shortTable[state.offset--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (raw + addend) ^ xorKey));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.count++;
                    next = sSlotB + 81;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - sizeKey * 3 bytes. The first byte is 100 - base, and each later one
     * subtracts the next SEED_BYTES entry from the previous value, starting at index 4 - start *
     * 2; sizeKey -1, for example, gives 4 bytes. new String(bytes, 0) maps each byte to a char
     * with a zero high byte. SEED_BYTES is a non-null final array, so the null branch never runs.
     */
    private static void unpackString(int sizeKey, byte start, short base, Object[] out) {
        int size = 1 - sizeKey * 3;
        int position = 3 - start * 2;
        int value = 100 - base;
        byte[] seed = SEED_BYTES;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        if (seed == null) {
            written = 0;
            value = -last + position;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            position++;
            value = -seed[position] + value;
        }
    }

    /**
     * Room calls this when it compiles the statement; intern() makes equal results from repeated
     * calls share one String instance.
     */
    @Override
    public final String createQuery() {
        int step = sCounterB + 105;
        sCounterA = step % 128;
        Object[] out = new Object[1];
        decodeSegment((ViewConfiguration.getTapTimeout() >> 16) - 1532651190,
                232408623 - View.resolveSizeAndState(0, 0, 0),
                (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 76),
                -30 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (short) (-1 - TextUtils.indexOf("", '0', 0)), out);
        String query = ((String) out[0]).intern();
        int next = sCounterA + 113;
        sCounterB = next % 128;
        if (next % 2 != 0) {
            return query;
        }
        ((NameTextWriter) null).superHashCode();
        return query;
    }

    /**
     * Rethrows any Throwable without a throws clause; the return type only allows the throw
     * sneakyThrow(...) form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
