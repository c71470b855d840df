/*
 * Room update-or-delete adapter whose bind step writes a StoredEntry's first column into argument
 * 1, or SQL NULL when that column is null. Its SQL text is not stored as a literal: createQuery
 * computes a length, offset and salt, and decodeChars rebuilds the string character by character
 * from charTable. Each character passes through static methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys, with decodeName supplying the method
 * names. The static phase counters are bumped on every call and steer branch choice; they are
 * shared across instances and threads without locking.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class QueryStatementBinder extends EntityDeletionOrUpdateAdapter {
    /**
     * Delta table read by decodeName after its first byte; each entry read is added to the running
     * byte value.
     */
    public static final byte[] encodedBytes = {};
    public static final int byteLimit = 48;

    /**
     * Counters updated inside decodeChars; each update is taken modulo 128, and the parity of the
     * sum before the modulo picks the first loop's body.
     */
    private static int readIndex = 0;
    private static int writeIndex = 1;
    /**
     * Counters for bind, bindResult and createQuery, kept in 0..127 by the modulo after each
     * update; only bindResult tests their parity.
     */
    private static int phaseA = 0;
    private static int phaseB = 1;
    /**
     * Passed unchanged as the third argument of the per-character mixing method.
     */
    private static long seed = -8247758021594992268L;
    /**
     * Source characters that decodeChars reads, starting at offset, on its fall-through path.
     */
    private static char[] charTable = {};

    private getThreadService service;

    /**
     * The database goes to the Room base class, which compiles the statement from createQuery when
     * the adapter is first used.
     */
    QueryStatementBinder(getThreadService service, RoomDatabase networking) {
        super(networking);
        this.service = service;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        int step = phaseA + 41;
        phaseB = step % 128;
        // The value must be a StoredEntry; anything else fails with ClassCastException before any
        // binding.
        bindResult(statement, (StoredEntry) value);
        phaseA = (phaseB + 73) % 128;
    }

    private static void bindResult(SupportSQLiteStatement statement, StoredEntry perform) {
        String token;
        int step = phaseA + 71;
        phaseB = step % 128;
        // step is phaseA + 71, so an even sum (for example phaseA 1 gives 72) selects case 77 and
        // an odd one the default; in both, a non-null column1 is bound as a string and the method
        // returns early.
        switch ((step % 2 == 0) ? 77 : 97) {
            case 77:
                token = perform.getColumn1();
                try {
                    ((QueryStatementBinder) null).hashCode();
                } catch (Throwable t) {
                    throw t;
                }
                if (token != null) {
                    statement.bindString(1, perform.getColumn1());
                    return;
                }
                break;
            default:
                if (perform.getColumn1() != null) {
                    statement.bindString(1, perform.getColumn1());
                    return;
                }
        }
        // Reached only when column1 is null; SQLite parameters are 1-based, so this clears the
        // first placeholder.
        statement.bindNull(1);
        // Runs only on this null path, since both string-binding paths return before it.
        phaseA = (phaseB + 9) % 128;
    }

    /**
     * Puts a count-character string in out[0]. The first pass turns each charTable entry into a
     * long through two reflective static calls and stores it in values, and a third reflective
     * call advances holder.index. The second pass narrows those longs to chars. Any failure,
     * including the cause inside an InvocationTargetException, is rethrown unchecked through
     * rethrow.
     */
    private static void decodeChars(int count, int offset, char salt, Object[] out) {
        try {
            // The index sits in a holder object so the reflective increment call can update it in
            // place; in the first loop nothing else changes it.
            IndexHolder holder = new IndexHolder();
            long[] values = new long[count];
            holder.index = 0;

            while (holder.index < count) {
                int step = writeIndex + 89;
                readIndex = step % 128;
                // Odd sums run this block and continue; even sums fall through to the block below.
                // Both make the same three reflective calls, differing in the charTable index
                // expression and in the values fed to loadClass.
                if (step % 2 != 0) {
                    int position = holder.index;
                    char encoded = charTable[offset << holder.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        // Each Method is resolved once and cached under this key, so later
                        // characters and later calls skip the class load and the name decoding.
                        Object method = ReflectionCache.methodCache.get(45042844);
                        if (method == null) {
                            // The loadClass arguments are computed from platform calls at lookup
                            // time; only the resulting Method is cached.
                            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                            char classKey = (char) Color.green(0);
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                    1571 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(45042844, method);
                        }
                        // Static method, so the receiver is null; the result is unboxed to long,
                        // so a null return would throw.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps a target's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the real failure, and a throwable with no
                        // cause is rethrown as is.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long index = holder.index;
                    long seedValue = QueryStatementBinder.seed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = seedValue;
                        args[1] = index;
                        // Argument order for the mixing method: transformed character, current
                        // index, seed, salt.
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(1271561666);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                            char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10171);
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                    1272 - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                            byte zero = 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 1), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Stored at the position captured before the increment call, so the write
                    // lands on the current character.
                    values[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        // Both arguments are the same holder; the loop relies on this call to move
                        // holder.index forward.
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(25
                                    - android.os.Process.getGidForName(""),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26878),
                                    1812 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the fall-through block so an iteration handles one character.
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                int position = holder.index;
                // This path reads charTable at offset plus the current index.
                char encoded = charTable[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        int classIndex = 3 - KeyEvent.keyCodeFromString("");
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex,
                                (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                1571 - (android.os.Process.myTid() >> 22));
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                long index = holder.index;
                long seedValue = QueryStatementBinder.seed;
                long result;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) salt;
                    args[2] = seedValue;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        int classIndex = 2 - ExpandableListView.getPackedPositionChild(0L);
                        char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 10171);
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 1272);
                        byte zero = 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 1), name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                values[position] = result;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(25 - MotionEvent.axisFromString(""),
                                (char) (26877 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1813)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Second pass, with the index reset to 0 and advanced by the same reflective call.
            char[] chars = new char[count];
            holder.index = 0;

            while (holder.index < count) {
                int step = readIndex + 71;
                writeIndex = step % 128;
                // Narrowing keeps the low 16 bits of each long; for example 65601 (0x10041)
                // becomes 65 (0x41).
                chars[holder.index] = (char) (int) values[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(25 - ImageFormat.getBitsPerPixel(0),
                                (char) (26878 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                1812 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // The string leaves through out[0] because the method returns void.
            out[0] = new String(chars);
        } catch (Throwable t) {
            // Checked throwables leave the method without being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Builds a string of 1 - 2*first bytes: the first byte is 119 + 2*third, and each later byte
     * adds the next encodedBytes entry, starting at index 4 + 3*second. Every call here passes
     * first 0, so the length is 1 and the loop returns after one store without reading
     * encodedBytes.
     */
    private static void decodeName(short first, short second, short third, Object[] out) {
        int value = third * 2 + 119;
        int length = 1 - first * 2;
        byte[] source = encodedBytes;
        int position = second * 3 + 4;
        byte[] result = new byte[length];
        int index;
        if (source == null) {
            position++;
            index = 0;
            value = length + value;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // The byte cast keeps the low 8 bits, so values above 127 wrap to negative bytes.
            result[index] = (byte) value;
            if (next == length) {
                // The hibyte constructor forms each char as (0 << 8) | (b & 0xFF), so negative
                // bytes map to 128..255.
                out[0] = new String(result, 0);
                return;
            }
            // Each delta is added as an int and truncated again by the byte cast on the next
            // store.
            byte delta = source[position];
            position++;
            index = next;
            value = delta + value;
        }
    }

    @Override
    public final String createQuery() {
        int step = phaseA + 37;
        phaseB = step % 128;
        // Color.alpha(0) is 0, so the query is 45 characters long.
        int count = Color.alpha(0) + 45;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // One minus the sign of the scroll friction: the platform default is positive, giving
        // offset 0, while a zero friction would give 1.
        int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and salt is 41825.
        char salt = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41825);
        Object[] out = new Object[1];
        decodeChars(count, offset, salt, out);
        String query = ((String) out[0]).intern();
        phaseA = (phaseB + 31) % 128;
        return query;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates unchanged;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
