/*
 * Room insertion adapter for setBackPerform rows. bind copies an entity's seven fields into the
 * insert statement's positional parameters, and createQuery supplies the insert SQL built at run
 * time by decodeString. decodeString expands chars of keyChars into longs through two helpers
 * resolved by reflection and cached in ReflectionCache, then narrows the longs to chars. The
 * parameter order in bindPerform has to match the column order in that SQL.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class RowBinder extends EntityInsertionAdapter {
    /**
     * Delta source for expandBytes; it is read only when more than one byte is produced.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 247;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int searchIndex = 0;
    private static int itemIndex = 1;
    /**
     * Passed to the second decoding helper for every char, together with that char's position and
     * the mask.
     */
    private static long xorKey = 3185216613889914813L;
    /**
     * decodeString reads its input from this array, starting at the offset it is given.
     */
    private static char[] keyChars = new char[0];
    private RVEApiResponseCallback owner;

    /**
     * super(networking) ties the adapter to this database, so the insert statement is compiled
     * against it.
     */
    RowBinder(RVEApiResponseCallback owner, RoomDatabase networking) {
        super(networking);
        this.owner = owner;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object row) {
        int step = itemIndex + 49;
        searchIndex = step % 128;
        if (step % 2 == 0) {
            bindPerform(statement, (setBackPerform) row);
        } else {
            bindPerform(statement, (setBackPerform) row);
            Object[] nothing = null;
            int length = nothing.length;
        }
    }

    /**
     * Binds parameters 1 to 7 as type name, name, data, count, start time, end time and timestamp.
     * Each nullable field binds SQL NULL when absent, which is what lets CursorReadCallable read
     * those columns back as null.
     */
    private void bindPerform(SupportSQLiteStatement statement, setBackPerform entity) {
        int step = itemIndex + 57;
        searchIndex = step % 128;
        if (step % 2 != 0) {
            setBackPerform.Type type = entity.getType();
            int zero = 39 / 0;
        }
        if (entity.getType() != null) {
            // The type is stored as the text from RVEApiResponseCallback.typeToName, the form
            // nameToType maps back when the row is read.
            statement.bindString(1, RVEApiResponseCallback.typeToName(entity.getType()));
        } else {
            statement.bindNull(1);
        }
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getData() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getData());
        }
        // count here and timestamp at parameter 7 are bound without a null check.
        statement.bindLong(4, entity.getCount());
        if (entity.getStartTime() == null) {
            int next = searchIndex + 111;
            itemIndex = next % 128;
            int parity = next % 2;
            statement.bindNull(5);
        } else {
            // longValue unboxes the Long only after the null check above.
            statement.bindLong(5, entity.getStartTime().longValue());
            int next = itemIndex + 107;
            searchIndex = next % 128;
            int parity = next % 2;
        }
        if (entity.getEndTime() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getEndTime().longValue());
        }
        statement.bindLong(7, entity.getTimestamp());
    }

    /**
     * Reads length chars from keyChars starting at offset and expands each through one helper into
     * a long. A second helper transforms that long with its position, xorKey and mask, and the
     * result is stored. A second pass keeps the low 16 bits of each value and writes the string to
     * out[0].
     */
    private static void decodeString(int length, int offset, char mask, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] values = new long[length];
            holder.read = 0;
            // holder.read is not incremented in this loop; it moves only through the third
            // reflected call, which must advance it for the loop to end.
            while (holder.read < length) {
                int index = holder.read;
                char keyChar = keyChars[offset + holder.read];
                long expanded;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> target = (Class<?>) ReflectionCache.read((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 3,
                                (char) View.getDefaultSize(0, 0), 1570 - ImageFormat.getBitsPerPixel(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        expandBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                long position = holder.read;
                long currentKey = xorKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = currentKey;
                    args[1] = position;
                    args[0] = expanded;
                    Object method = ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.read(3 - Color.argb(0, 0, 0, 0),
                                (char) (View.combineMeasuredStates(0, 0) + 10171),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1272);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        expandBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                values[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // The advance helper uses the same cache id in both loops, so whichever loop
                    // resolves it first fills the cache for the other.
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.read(26 - TextUtils.indexOf("", "", 0, 0),
                                (char) (26878 - ExpandableListView.getPackedPositionGroup(0L)),
                                ExpandableListView.getPackedPositionChild(0L) + 1813))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            char[] chars = new char[length];
            holder.read = 0;
            while (holder.read < length) {
                int step = decodeIndexA + 55;
                decodeIndexB = step % 128;
                int parity = step % 2;
                // Casting to char keeps only the low 16 bits of each decoded long.
                chars[holder.read] = (char) (int) values[holder.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.read(26
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (Color.green(0) + 26878), KeyEvent.getDeadChar(0, 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                step = decodeIndexB + 7;
                decodeIndexA = step % 128;
                parity = step % 2;
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes 1-count*3 bytes, starting at 121-base*2 and adding later source entries from index
     * 4-start*3. With count 0, as in both calls here, one byte is written and source is never
     * read. The String(byte[], int) constructor gives each char a high byte of 0.
     */
    private static void expandBytes(int count, short start, byte base, Object[] out) {
        int value = 121 - base * 2;
        byte[] source = EMPTY_BYTES;
        int length = 1 - count * 3;
        int index = 4 - start * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // source is EMPTY_BYTES and cannot be null, so only the else branch runs.
        if (source == null) {
            position = 0;
            value = last + index++;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            value = delta + value;
        }
    }

    @Override
    public final String createQuery() {
        int step = searchIndex + 49;
        itemIndex = step % 128;
        int parity = step % 2;
        int length = 134 - TextUtils.lastIndexOf("", '0');
        long uptimeMillis = SystemClock.uptimeMillis();
        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
        char mask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] decoded = new Object[1];
        decodeString(length, offset, mask, decoded);
        // Interning returns the canonical instance, so repeated createQuery calls hand Room the
        // same String object.
        String query = ((String) decoded[0]).intern();
        step = itemIndex + 5;
        searchIndex = step % 128;
        if (step % 2 != 0) {
            Object[] nothing = null;
            int unused = nothing.length;
        }
        return query;
    }

    /**
     * The erased cast rethrows any throwable, checked or not, without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
