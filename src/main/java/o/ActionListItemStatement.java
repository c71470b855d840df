/*
 * Supplies Room with the SQL text and the parameter binding used to update or delete
 * ActionListItem rows. Room's adapter calls createQuery once to prepare the statement, then calls
 * bind for each entity. Binding writes only the item's id. The SQL text is rebuilt at runtime by
 * decodeString, which turns entries of the tableShift character table into characters through
 * helper methods found by reflection. Those helpers are cached in ReflectionCache.methods under
 * fixed integer keys. Their method names come from decodeName, which reads the decodedByte table.
 * All decoding state is static, so every instance shares the same tables, key and counters.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;

import java.lang.reflect.Method;

/**
 * Room adapter whose statement takes a single parameter, the entity id, which the produced SQL
 * must consume as placeholder 1.
 */
final class ActionListItemStatement extends EntityDeletionOrUpdateAdapter
{
    /**
     * Delta table read by decodeName, starting at index start * 3 + 4.
     */
    public static final byte[] decodedByte = {};
    public static final int SEED = 165;
    // Control-flow counters; their parity never changes, so the faulting branches are not taken.
    private static int decodeCounter = 0;
    private static int decodeBranch = 1;
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Mixed into every decoded character along with its position and the per-call key, so decoding
     * depends on all three.
     */
    private static long decodeKey = 8635649935480476330L;
    /**
     * Encoded characters; decodeString reads length entries of it starting at offset.
     */
    private static char[] tableShift = new char[]{};
    private getGlobalHandler notify;
    
    /**
     * The database is handed to the Room superclass, which uses it to compile the statement
     * returned by createQuery.
     */
    ActionListItemStatement(final getGlobalHandler notify, final RoomDatabase format) {
        super(format);
        this.notify = notify;
    }
    
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        final int state = primaryCounter + 71;
        secondaryCounter = state % 128;
        // The cast assumes Room only passes ActionListItem entities here; any other type throws
        // ClassCastException before anything is bound.
        bindItem(statement, (ActionListItem)o);
        final int next = primaryCounter + 3;
        secondaryCounter = next % 128;
    }
    
    /**
     * SQLite parameters are 1-based, so the id fills the first placeholder as a long.
     */
    private static void bindItem(final SupportSQLiteStatement statement, final ActionListItem actionListItem) {
        final int state = secondaryCounter + 103;
        primaryCounter = state % 128;
        statement.bindLong(1, actionListItem.getId());
        final int next = primaryCounter + 113;
        secondaryCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            ((ActionListItemStatement)null).superHashCode();
        }
    }
    
    // Decodes `length` characters of the table starting at `offset`, each mixed with `key`.
    private static void decodeString(final int length, final int offset, final char key, final Object[] result) {
        // Every Throwable from the reflective calls below, checked or not, is passed out unchanged
        // through rethrow.
        try {
            // The cursor object is the loop index and is passed to the reflective advance call
            // below; neither loop increments index itself, so termination depends on that call
            // changing cursor.index.
            final DecodeCursor cursor = new DecodeCursor();
            // One long per output character, filled in the first pass and narrowed to chars in the
            // second pass.
            final long[] decoded = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                final int state = decodeCounter + 101;
                decodeBranch = state % 128;
                // decodeCounter is never assigned, so state is always 0 + 101 = 101, which is odd.
                // This branch is skipped, and each character goes through the path that starts at
                // the read of tableShift[offset + index].
                if (state % 2 == 0) {
                    final int position = cursor.index;
                    final char encoded = tableShift[offset >> cursor.index];
                    final long value;
                    try {
                        final Object[] args = {(int)encoded};
                        // Lookup happens once; after the first miss the Method is stored under the
                        // same key, so later characters skip loadClass, decodeName and getMethod.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            final int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final Class<?> type = (Class<?>)ReflectionCache.loadClass(classId,
                                    (char)(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    ExpandableListView.getPackedPositionChild(0L) + 1572);
                            final byte zero = 0;
                            final Object[] name = new Object[1];
                            decodeName(zero, zero, (byte)(zero + 1), name);
                            method = type.getMethod((String)name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // The helper is static (invoked on null) and takes the character as an
                        // int; its boxed Long result is unboxed here.
                        value = (Long)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    final long index = cursor.index;
                    final long mixKey = decodeKey;
                    final long mixed;
                    try {
                        // The position is part of the mix, so the same encoded character at two
                        // positions can decode differently.
                        final Object[] args = {value, index, mixKey, (int)key};
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            final Class<?> type = (Class<?>)ReflectionCache.loadClass(3
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char)(10171 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    Color.green(0) + 1272);
                            final byte zero = 0;
                            final Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = type.getMethod((String)name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        mixed = (Long)((Method)method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // position was captured before the cursor moves, so the result lands at the
                    // index that was read.
                    decoded[position] = mixed;
                    // Advances the cursor.
                    try {
                        final Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class<?>)ReflectionCache.loadClass(android.os.Process.getGidForName("") + 27,
                                    (char)(Gravity.getAbsoluteGravity(0, 0) + 26878),
                                    1812 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method)method).invoke(null, args);
                        continue;
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                final int position = cursor.index;
                // Reads entries offset through offset + length - 1; for example, offset 0 and
                // length 40 read tableShift[0] to tableShift[39].
                final char encoded = tableShift[offset + cursor.index];
                final long value;
                try {
                    final Object[] args = {(int)encoded};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        final Class<?> type = (Class<?>)ReflectionCache.loadClass(4
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char)TextUtils.indexOf("", ""), 1570 - TextUtils.lastIndexOf("", '0'));
                        final byte zero = 0;
                        final Object[] name = new Object[1];
                        decodeName(zero, zero, (byte)(zero + 1), name);
                        method = type.getMethod((String)name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // Same cache key as the other branch, so whichever branch runs first fills the
                    // cache for both.
                    value = (Long)((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                final long index = cursor.index;
                final long mixKey = decodeKey;
                final long mixed;
                try {
                    // Argument order must match the four-parameter signature looked up below:
                    // long, long, long, int.
                    final Object[] args = {value, index, mixKey, (int)key};
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        final Class<?> type = (Class<?>)ReflectionCache.loadClass(3
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char)(View.combineMeasuredStates(0, 0) + 10171), Color.red(0) + 1272);
                        final byte zero = 0;
                        final Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String)name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    mixed = (Long)((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                decoded[position] = mixed;
                // Advances the cursor.
                try {
                    final Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>)ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 26,
                                (char)(26878 - Color.argb(0, 0, 0, 0)), (KeyEvent.getMaxKeyCode() >> 16) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: the cursor is reset to 0 and reused, again advanced only by the
            // reflective call.
            final char[] chars = new char[length];
            cursor.index = 0;
            final int state = decodeCounter + 45;
            decodeBranch = state % 128;
            while (cursor.index < length) {
                // Narrowing a long to char keeps only its low 16 bits.
                chars[cursor.index] = (char)(int)decoded[cursor.index];
                // Advances the cursor.
                try {
                    final Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>)ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 26,
                                (char)(26878 - View.MeasureSpec.getMode(0)),
                                1811 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method)method).invoke(null, args);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Results go into result[0] because the method returns void; callers pass a
            // one-element array.
            result[0] = new String(chars);
        }
        catch (final Throwable t) {
            // rethrow lets checked Throwables escape a method that declares none.
            throw rethrow(t);
        }
    }
    
    /**
     * Builds count * 3 + 1 bytes: the first is 121 - 2 * seed, and each later one adds the next
     * entry of decodedByte, read from start * 3 + 4 onward. With count 0 the result is one byte
     * and the table is not read.
     */
    private static void decodeName(final byte start, final short count, final byte seed, final Object[] result) {
        int value = 121 - seed * 2;
        final byte[] table = ActionListItemStatement.decodedByte;
        int position = start * 3 + 4;
        final int length = count * 3 + 1;
        final byte[] bytes = new byte[length];
        int index = -1;
        final int last = length - 1;
        if (table == null) {
            value = position++ + value;
        }
        while (true) {
            ++index;
            bytes[index] = (byte)value;
            if (index == last) {
                // The String(byte[], int) constructor makes each char (hibyte << 8) | (b & 0xff);
                // with hibyte 0 every char lies in 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[position];
            ++position;
            value += delta;
        }
    }
    
    @Override
    public final String createQuery() {
        final int state = primaryCounter + 73;
        secondaryCounter = state % 128;
        final Object[] result = new Object[1];
        // resolveSizeAndState(0, 0, 0) returns 0, so this asks for 40 characters.
        decodeString(View.resolveSizeAndState(0, 0, 0) + 40, ViewConfiguration.getTouchSlop() >> 8,
                (char)ExpandableListView.getPackedPositionGroup(0L), result);
        // intern returns one shared instance for equal text, so repeated calls yield the same
        // String object.
        final String sql = ((String)result[0]).intern();
        final int next = secondaryCounter + 75;
        primaryCounter = next % 128;
        if (next % 2 != 0) {
            final int fault = 40 / 0;
        }
        return sql;
    }
    
    /**
     * The unchecked cast to T, which is inferred as RuntimeException at the call site, lets any
     * Throwable be thrown without a throws clause. Returning RuntimeException lets callers write
     * throw rethrow(t) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
