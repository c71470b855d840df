/*
 * Room insertion adapter that binds each item's key and value to the two placeholders of an insert
 * statement; the statement's SQL text is rebuilt at runtime by decodeChars from encodedChars
 * instead of being held as a literal. Decoding works one character at a time through three static
 * helpers. Each helper is looked up by reflection on first use, cached in ReflectionCache.methods
 * under a fixed int key, and named by a string from decodeString. The static counters are stepped
 * modulo 128 in every method and only steer branches, never row data. Any throwable raised while
 * decoding leaves as an unchecked rethrow.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class HandlerProcessStatementBinder extends EntityInsertionAdapter {
    /**
     * Byte deltas that decodeString adds one after another to build every byte after the first; a
     * name of size 1 never reads it.
     */
    public static final byte[] DECODE_TABLE = {};
    /**
     * Masked with 7 to give decodeString's base, so 225 & 7 = 1.
     */
    public static final int NAME_SEED;
    /**
     * Read by decodeChars to pick a loop path; decodeBranchResult only receives the stepped value.
     */
    private static int decodeBranchCounter;
    private static int decodeBranchResult;
    private static int branchCounter;
    private static int branchResult;
    /**
     * Passed unchanged as the third argument of the mixing helper for every character.
     */
    private static long decodeKey;
    /**
     * Source characters for decodeChars, read starting at the offset that createQuery computes.
     */
    private static char[] encodedChars;
    /**
     * Holds the process given to the constructor.
     */
    private RVEHandlerProcess process;

    static {
        NAME_SEED = 225;
        decodeBranchCounter = 0;
        decodeBranchResult = 1;
        branchCounter = 0;
        branchResult = 1;
        decodeKey = 1574733059800796746L;
        encodedChars = new char[]{};
    }

    /**
     * The database goes to EntityInsertionAdapter, which uses it to compile the statement built
     * from createQuery.
     */
    HandlerProcessStatementBinder(RVEHandlerProcess process, RoomDatabase networking) {
        super(networking);
        this.process = process;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The sum's parity chooses marker: even gives 21, odd gives 39; with branchCounter at 0
        // the sum is 113, so marker is 39.
        int next = branchCounter + 113;
        branchResult = next % 128;
        int marker = next % 2 == 0 ? 21 : 39;

        // Room passes each entity as Object, so any item that is not a KeyValue fails here with
        // ClassCastException.
        bindArgs(statement, (KeyValue) item);
        if (marker != 39) {
            // Calling through a null reference always fails with a NullPointerException.
            ((HandlerProcessStatementBinder) null).superHashCode();
        }

        int after = branchCounter + 49;
        branchResult = after % 128;
        int parity = after % 2;
    }

    /**
     * Fills placeholder 1 with the key and placeholder 2 with the value, binding SQL NULL for a
     * null field, so each of the two slots is set on every call.
     */
    private static void bindArgs(SupportSQLiteStatement statement, KeyValue args) {
        int next = branchCounter + 15;
        branchResult = next % 128;
        int parity = next % 2;
        int marker;
        // A null args would throw NullPointerException here, before anything is bound.
        if (args.getKey() == null) {
            marker = 74;
        } else {
            marker = 52;
        }

        if (marker != 74) {
            // SQLite placeholder indexes start at 1.
            statement.bindString(1, args.getKey());
            int after = branchResult + 63;
            branchCounter = after % 128;
            int afterParity = after % 2;
        } else {
            int after = branchCounter + 37;
            branchResult = after % 128;
            statement.bindNull(1);
        }

        if (args.getValue() == null) {
            marker = 84;
        } else {
            marker = 95;
        }

        if (marker != 84) {
            statement.bindString(2, args.getValue());
            // Returning here skips the counter step that only the null-value path performs.
            return;
        }
        statement.bindNull(2);
        int after = branchCounter + 25;
        branchResult = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public final String createQuery() {
        // Returns the SQL that the adapter prepares for inserts. Each call repeats the full
        // decode, because nothing caches the result in this class.
        int next = branchResult + 71;
        branchCounter = next % 128;
        int parity = next % 2;

        // Length of the decoded string, handed to decodeChars as the number of characters to
        // produce.
        int length = TextUtils.getOffsetBefore("", 0) + 66;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // One minus the sign of the scroll friction, so a positive friction yields offset 0.
        int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key is 26560 shifted by the sign of the packed position: a negative value gives
        // 26559 and a zero value gives 26560.
        char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 26560);
        Object[] result = new Object[1];
        decodeChars(length, offset, key, result);
        // Interning returns the canonical String instance, so repeated calls hand back the same
        // object.
        String decoded = ((String) result[0]).intern();

        int after = branchCounter + 13;
        branchResult = after % 128;
        int afterParity = after % 2;
        return decoded;
    }

    // Decodes length chars of encodedChars starting at offset, using helpers resolved by reflection.
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        // Every throwable, including checked ones from reflection, reaches the outer catch and is
        // rethrown unchanged through rethrow.
        try {
            IndexHolder holder = new IndexHolder();
            // Holds the mixed value for each output position before the second pass turns them
            // into characters.
            long[] values = new long[length];
            holder.index = 0;

            // Nothing in this loop assigns holder.index directly, so the loop ends only because
            // the advance helper updates it through the holder it is passed.
            while (holder.index < length) {
                int next = decodeBranchCounter + 11;
                decodeBranchResult = next % 128;
                // With decodeBranchCounter at 0 the sum is 11, which is odd, so the lower path
                // runs.
                if (next % 2 == 0) {
                    int position = holder.index;
                    // This path reads at offset shifted left by the index; the lower path reads at
                    // offset plus the index.
                    char encoded = encodedChars[offset << holder.index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // The first call resolves the method and stores it; later calls skip
                        // loadClass and decodeString entirely.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L
                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    TextUtils.indexOf("", "", 0, 0) + 1571);
                            // base is 1 and count is 0, so decodeString builds a one-byte name.
                            byte base = (byte) (NAME_SEED & 7);
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            decodeString(base, count, (byte) count, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // Invoking with a null receiver works only because the helper is static;
                        // the Long result is unboxed, so a null return would throw.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's own exception in
                        // InvocationTargetException; throwing the cause surfaces the real error
                        // instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long indexValue = holder.index;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mapped;
                        // The mixing helper takes the mapped char, position, decodeKey and key, so
                        // the same source char can give different results at different positions.
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 3,
                                    (char) (10171 - KeyEvent.normalizeMetaState(0)),
                                    1272 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeString(base, count, (byte) count, name);
                            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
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
                    // position was saved before any helper ran, so the value lands in the right
                    // slot even if a helper changes holder.index.
                    values[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        // The advance helper gets the same holder as both arguments; the loop
                        // depends on it to move holder.index forward.
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(27
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (26878 - KeyEvent.getDeadChar(0, 0)),
                                    1812 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the lower path so that each iteration processes exactly one
                        // character.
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
                // Character i comes from encodedChars[offset + i], so encodedChars must hold at
                // least offset + length entries or this throws ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + holder.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                1571 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte base = (byte) (NAME_SEED & 7);
                        byte count = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) count, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long indexValue = holder.index;
                long keyValue = decodeKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                        char classKey = (char) (10171 - View.resolveSize(0, 0));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1271);
                        byte base = (byte) 0;
                        byte count = (byte) base;
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) count, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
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
                values[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int classLength = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        char classKey = (char) (26878 - ExpandableListView.getPackedPositionType(0L));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classLength, classKey,
                                1812 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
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

            // The second pass resets the shared holder and walks it again with the same advance
            // helper, so both passes step through positions the same way.
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                int next = decodeBranchCounter + 35;
                decodeBranchResult = next % 128;
                int parity = next % 2;
                // The cast keeps only the low 16 bits of each mixed long; for example, 0x10041
                // becomes the char 0x0041.
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(27
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 26877), 1811 - (byte) KeyEvent.getModifierMetaStateMask()))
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
            // The result goes back through out[0] rather than a return value; createQuery reads it
            // from there.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow throws and never returns; the throw keyword only satisfies the compiler's
            // flow analysis.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of count * 4 + 1 bytes. The first byte is 121 - 2 * base, and each later
     * byte adds the next table entry, starting at start * 3 + 3, to the byte before it. With base
     * 0 and count 0 the size is 1 and the result is the single byte 121.
     */
    private static void decodeString(short base, int count, short start, Object[] out) {
        byte[] table = DECODE_TABLE;
        int index = start * 3 + 3;
        int value = 121 - base * 2;
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int position;
        // A null table shifts the first byte up by size and the start index up by one.
        if (table == null) {
            value += size;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                // The deprecated hibyte constructor with a high byte of 0 maps each byte b to the
                // char b & 0xFF, so negative bytes become chars from 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // The sum is truncated back to a byte when it is stored on the next pass, so values
            // wrap modulo 256.
            value = table[index] + value;
            index++;
        }
    }

    /**
     * Erasure removes the cast to T, so checked throwables pass through without being declared or
     * wrapped. The RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode implementation inherited from the superclass, bypassing any override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
