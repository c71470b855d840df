/*
 * Reads at most one stored perform row for a Room query. call delegates to readRow, which fetches
 * the database through the owning callback and runs the bound RoomSQLiteQuery. readRow resolves
 * seven column indexes by names built at run time with decodeField, then turns the first cursor
 * row into a setBackPerform, or returns null when the cursor is empty. decodeField resolves its
 * helper methods by reflection through the shared ReflectionCache, building method names with
 * expandBytes, and rethrowUnchecked lets checked exceptions from those calls escape. The query
 * belongs to this object and is released in finalize, so one instance can run call many times, as
 * a Room flow does on each re-query, without acquiring it again.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class CursorReadCallable implements Callable {
    /**
     * Delta source for expandBytes; the loop there reads it only when more than one byte is
     * produced.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 234;

    private static int decodeIndexA = 0, decodeIndexB = 1;

    private static int callIndex = 0, callSeq = 1;

    /**
     * Combined with a fixed constant inside decodeField before it masks each decoded value, so
     * neither number alone is the effective mask.
     */
    private static long xorKey = -5592705833535799556L;
    /**
     * Supplies the RoomDatabase, through RVEApiResponseCallback.access$17700, each time a row is
     * read.
     */
    private RVEApiResponseCallback owner;
    /**
     * Acquired by the caller with its arguments already bound; it is released only in finalize, so
     * repeated calls reuse the same bindings.
     */
    private RoomSQLiteQuery statement;

    CursorReadCallable(RVEApiResponseCallback owner, RoomSQLiteQuery statement) {
        try {
            this.owner = owner;
            this.statement = statement;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object call() throws Exception {
        int step = callIndex + 103;
        callSeq = step % 128;
        int parity = step % 2;
        setBackPerform row = readRow();
        step = callIndex + 109;
        callSeq = step % 128;
        if (step % 2 != 0) {
            return row;
        }
        ((CursorReadCallable) null).hashCode();
        return row;
    }

    private setBackPerform readRow() throws Exception {
        int step = callSeq + 37;
        callIndex = step % 128;
        int parity = step % 2;
        // The database is fetched on every read rather than stored, so the read always goes
        // through the owner's current instance.
        RoomDatabase networking = RVEApiResponseCallback.access$17700(this.owner);
        // The false argument asks DBUtil not to copy the cursor into memory, and the null
        // cancellation signal means the query can't be cancelled from here; the cursor therefore
        // has to be closed on every exit path below.
        Cursor cursor = DBUtil.query(networking, this.statement, false, null);
        setBackPerform row;
        try {
            // Each column name is produced into a one-element array by decodeField and interned;
            // getColumnIndexOrThrow throws IllegalArgumentException if the result set lacks that
            // column, so a schema mismatch surfaces here before any row is read.
            Object[] typeName = new Object[1];
            decodeField(28018 - TextUtils.lastIndexOf("", '0', 0), new char[0], typeName);
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
            Object[] nameName = new Object[1];
            decodeField(13831 - Color.alpha(0), new char[0], nameName);
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameName[0]).intern());
            Object[] dataName = new Object[1];
            decodeField(Color.rgb(0, 0, 0) + 16792565, new char[0], dataName);
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) dataName[0]).intern());
            Object[] countName = new Object[1];
            decodeField(View.MeasureSpec.getSize(0) + 37897, new char[0], countName);
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) countName[0]).intern());
            Object[] startName = new Object[1];
            decodeField(TextUtils.lastIndexOf("", '0') + 14654, new char[0], startName);
            int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) startName[0]).intern());
            Object[] endName = new Object[1];
            decodeField(TextUtils.getTrimmedLength("") + 32257, new char[0], endName);
            int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) endName[0]).intern());
            Object[] timeName = new Object[1];
            decodeField(18127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[0], timeName);
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) timeName[0]).intern());
            // Only the first row is read and any further rows are ignored; an empty result yields
            // null instead of an exception.
            if (!cursor.moveToFirst()) {
                row = null;
            } else {
                // The type column is read without a null check and mapped through
                // RVEApiResponseCallback.nameToType.
                setBackPerform.Type type = RVEApiResponseCallback.nameToType(cursor.getString(typeIndex));
                String name;
                if (cursor.isNull(nameIndex)) {
                    step = callIndex + 13;
                    callSeq = step % 128;
                    parity = step % 2;
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }
                String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
                int count = cursor.getInt(countIndex);
                // name, data, start and end are checked with isNull first because they may hold
                // SQL NULL, and getLong would report a stored NULL as 0.
                Long start = cursor.isNull(startIndex) ? null : Long.valueOf(cursor.getLong(startIndex));
                Long end = cursor.isNull(endIndex) ? null : Long.valueOf(cursor.getLong(endIndex));
                // count and time are read as primitives with no null check, so a NULL in either
                // column comes back as 0.
                long time = cursor.getLong(timeIndex);
                row = new setBackPerform(type, name, data, count, start, end, time);
            }
        } catch (Throwable thrown) {
            cursor.close();
            throw thrown;
        }
        cursor.close();
        return row;
    }

    @Override
    protected final void finalize() {
        int step = callSeq + 61;
        callIndex = step % 128;
        int parity = step % 2;
        // The query goes back to Room's shared pool only when this callable is garbage-collected,
        // so it stays valid for every call made before that.
        this.statement.release();
        step = callIndex + 69;
        callSeq = step % 128;
        if (step % 2 == 0) {
            int zero = 29 / 0;
        }
    }

    /**
     * Turns data into a string one char at a time. Each char is passed with the monitor to a
     * cached reflective helper that returns a long, the long is XOR-masked, and a second helper
     * advances the monitor. A second pass narrows each long to a char, and the string goes to
     * out[0].
     */
    private static void decodeField(int key, char[] data, Object[] out) {
        try {
            // The monitor carries both the key and the write position that the reflected helpers
            // share.
            removeMonitor monitor = new removeMonitor();
            monitor.key = key;
            int length = data.length;
            long[] values = new long[length];
            monitor.write = 0;
            int step = decodeIndexA + 59;
            decodeIndexB = step % 128;
            int parity = step % 2;
            // monitor.write is not incremented in this loop, so the loop ends only through the
            // reflected call at the end of the body changing it.
            while (monitor.write < data.length) {
                int index = monitor.write;
                char dataChar = data[monitor.write];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = monitor;
                    args[1] = monitor;
                    args[0] = (int) dataChar;
                    // Each Method is cached in ReflectionCache.cache under a fixed integer id, so
                    // the class lookup and getMethod run once per process and later calls reuse
                    // the cached Method.
                    Object method = ReflectionCache.cache.get(-551805195);
                    if (method == null) {
                        int typeId = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> target = (Class<?>) ReflectionCache.read(typeId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39133),
                                233 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        expandBytes(zero, zeroCopy, (byte) zeroCopy, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-551805195, method);
                    }
                    // invoke with a null receiver targets a static method; its boxed Long result
                    // is unboxed here.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Reflection wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause hands callers the exception the helper actually raised.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // xorKey is combined with the constant on every use, so changing either one
                // changes every decoded value.
                values[index] = value ^ (xorKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int typeId = 42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char marker = (char) View.resolveSize(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionCache.read(typeId, marker,
                                1707 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            // The second pass follows the same advance-by-helper rule as the first and keeps only
            // the low 16 bits of each value.
            char[] chars = new char[length];
            monitor.write = 0;
            step = decodeIndexA + 109;
            decodeIndexB = step % 128;
            parity = step % 2;
            while (monitor.write < data.length) {
                chars[monitor.write] = (char) (int) values[monitor.write];
                try {
                    Object[] args = new Object[2];
                    args[1] = monitor;
                    args[0] = monitor;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41,
                                (char) Color.alpha(0), 1707 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrowUnchecked, which is
            // how a method declaring no checked exceptions passes on reflective failures.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Writes count*4+1 bytes, starting from base*3+111 and then adding source[index],
     * source[index+1] and so on. The String(byte[], int) constructor gives each char a high byte
     * of 0. With count 0, as in decodeField, the length is 1, so one byte is written and source is
     * never read.
     */
    private static void expandBytes(byte count, byte base, int offset, Object[] out) {
        byte[] source = EMPTY_BYTES;
        int length = count * 4 + 1;
        int index = 4 - offset * 3;
        int value = base * 3 + 111;
        byte[] bytes = new byte[length];
        int position;
        // source is EMPTY_BYTES and cannot be null, so only the else branch runs.
        if (source == null) {
            position = 0;
            value = length + index++;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            position = next;
            value = delta + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown without wrapping;
     * the RuntimeException return type lets callers write throw rethrowUnchecked(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
