/*
 * Loads at most one row for a prepared Room query and maps it into a BaseRenderImpl, as a Callable
 * that can be handed to an executor. call delegates to queryRecord, which runs the query against
 * the database taken from the source. It resolves five column indexes by names built in
 * decodeName, then reads only the first row. decodeName builds each name through two helper
 * methods that are found by reflection and cached in ReflectionCache, and decodeBytes builds one
 * helper's method name from keyBytes. The static counters are shared by every instance and are
 * stepped modulo 128 around the work.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class RecordTask implements Callable<BaseRenderImpl> {
    public static final byte[] keyBytes = new byte[]{};
    public static final int blockSize = 82;
    /**
     * These static counters are shared by all instances and threads; each update stores a
     * non-negative sum modulo 128, so every value stays within 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * It is never used alone: each use XORs it with a second constant, and that combined mask is
     * XORed into every helper result in decodeName.
     */
    private static long xorMask = -2661172496852763053L;
    private getCurrentSource source;
    /**
     * queryRecord releases this query in its finally block, so each task can run its query only
     * once.
     */
    private RoomSQLiteQuery connection;

    RecordTask(getCurrentSource source, RoomSQLiteQuery connection) {
        super();
        this.source = source;
        this.connection = connection;
    }

    @Override
    public final BaseRenderImpl call() throws Exception {
        int before = stateA + 33;
        stateB = before % 128;
        BaseRenderImpl record = this.queryRecord();
        int after = stateB + 125;
        stateA = after % 128;
        return record;
    }

    private BaseRenderImpl queryRecord() throws Exception {
        int start = stateA + 99;
        stateB = start % 128;
        BaseRenderImpl record = null;
        // The database is taken from the source when the task runs; passing false and null to
        // DBUtil.query means the cursor is not copied and cannot be cancelled.
        RoomDatabase impl = getCurrentSource.networkingOf(this.source);
        RoomSQLiteQuery statement = this.connection;
        Cursor cursor = DBUtil.query(impl, statement, false, null);

        try {
            Object[] columnName = new Object[1];
            // Every column index is resolved before any row is read; getColumnIndexOrThrow throws
            // IllegalArgumentException for an absent name, and the finally block still runs.
            // Color.green(0) is 0, so this seed is 58147.
            decodeName(58147 - Color.green(0), new char[]{}, columnName);
            int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            // TextUtils.indexOf on an empty string finds nothing and returns -1, so this seed is
            // 5519.
            decodeName(TextUtils.indexOf("", '0') + 5520, new char[]{}, columnName);
            int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decodeName(37379 - TextUtils.indexOf("", "", 0, 0), new char[]{}, columnName);
            int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decodeName(Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 58888, new char[]{}, columnName);
            int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            columnName = new Object[1];
            decodeName(61141 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new char[]{}, columnName);
            int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());
            // Only the first row is mapped; an empty result leaves record null, and any later rows
            // are ignored.
            if (cursor.moveToFirst()) {
                int firstStep = stateB + 105;
                stateA = firstStep % 128;
                String first;
                if (firstStep % 2 != 0) {
                    boolean firstIsNull = cursor.isNull(firstColumn);
                    // guard branch: dereferencing null throws a NullPointerException
                    int length = ((Object[]) null).length;
                    first = firstIsNull ? null : cursor.getString(firstColumn);
                } else if (cursor.isNull(firstColumn)) {
                    first = null;
                } else {
                    first = cursor.getString(firstColumn);
                }

                // Every column follows the same rule: an SQL NULL becomes a Java null instead of
                // being read with getString.
                String second = cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn);
                getCurrentSource.binderOf(this.source);
                // The second column's text is turned into a CustomerStatus by
                // RVEHostBinder.fromText before the record is built.
                appId.CustomerStatus type = RVEHostBinder.fromText(second);
                String third;
                if (!cursor.isNull(thirdColumn)) {
                    third = cursor.getString(thirdColumn);
                } else {
                    int thirdStep = stateA + 123;
                    stateB = thirdStep % 128;
                    if (thirdStep % 2 == 0) {
                        // guard branch: calling a method on null throws a NullPointerException
                        ((Object) null).hashCode();
                    }
                    third = null;
                }

                // The constructor arguments follow column order one to five, with the converted
                // status in second place.
                record = new BaseRenderImpl(first, type, third, cursor.isNull(fourthColumn) ? null : cursor.getString(fourthColumn), cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn));
                int lastStep = stateA + 19;
                stateB = lastStep % 128;
            }
        } finally {
            // This runs whether the body returns or throws, so a missing column still closes the
            // cursor and hands the query back through release.
            cursor.close();
            this.connection.release();
        }

        return record;
    }

    // Decodes the given characters through helper methods that are looked up reflectively and cached.
    private static void decodeName(int seed, char[] chars, Object[] out) {
        // Any failure in either pass ends at sneakyThrow below, so callers get it without a throws
        // clause.
        try {
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            // The first pass fills one long per input character, in index order.
            long[] values = new long[length];
            state.write = 0;
            int setup = counterA + 33;
            counterB = setup % 128;

            while (state.write < chars.length) {
                int step = counterA + 61;
                counterB = step % 128;
                // The index is read before the helper call because the helper receives state and
                // may change it.
                int index = state.write;
                char current = chars[state.write];
                long value;

                try {
                    Object[] args = new Object[]{(int) current, state, state};
                    // Methods are cached under fixed integer keys, so the class lookup and
                    // getMethod run only when the cache misses.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.read(3 - (android.os.Process.myTid() >> 22), (char) (39134 - TextUtils.indexOf("", "")), 233 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zero, zero, methodName);
                        method = helperClass.getMethod((String) methodName[0], Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }

                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Reflection wraps an exception thrown inside the helper in
                    // InvocationTargetException; its cause is rethrown so the helper's own error
                    // surfaces, and a throwable with no cause is rethrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw error;
                }

                // The stored value is the helper's result XORed with both mask constants.
                values[index] = value ^ (xorMask ^ 0xf5bf9adbd83219c1L);

                try {
                    // advances state.write
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0, 0) + 42, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 1706 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw error;
                }
            }

            // The second pass narrows each long to its low 16 bits as a char and uses the same
            // advancing helper to step state.write.
            char[] decoded = new char[length];
            state.write = 0;

            while (state.write < chars.length) {
                decoded[state.write] = (char) ((int) values[state.write]);

                try {
                    // advances state.write
                    Object[] args = new Object[]{state, state};
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        // View.getDefaultSize(0, 0) returns 0, complexToFloat(0) is 0.0 and
                        // Color.rgb(0, 0, 0) is -16777216. The arguments are therefore 41, 0 and
                        // 1707, the same class id and last argument that the lookup in the first
                        // pass computes.
                        int classId = View.getDefaultSize(0, 0) + 41;
                        float complex = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.read(classId, (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1), -16775509 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }

                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw error;
                }
            }

            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Catching Throwable here sends both reflection failures and rethrown causes through
            // sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeBytes(short offset, short count, int start, Object[] out) {
        int position = 3 - 2 * start;
        int current = 111 - 2 * offset;
        // The output length is 1 + 3 * count, so a count of 0 gives a single byte.
        int size = 1 + 3 * count;
        byte[] source = keyBytes;
        byte[] result = new byte[size];
        int index = 0;
        int last = size - 1;
        // With a null table, position is added to current once before the loop; otherwise current
        // starts at 111 - 2 * offset.
        if (source == null) {
            current += position;
            index = 0;
        }

        // Each pass writes the running value, then adds the table byte at the next position, so
        // the table holds the differences between successive output bytes.
        while(true) {
            ++position;
            result[index] = (byte)current;
            if (index == last) {
                // The hibyte constructor with 0 makes each char from the unsigned value of one
                // byte.
                out[0] = new String(result, 0);
                return;
            }

            ++index;
            current += source[position];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged and nothing is ever returned;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
