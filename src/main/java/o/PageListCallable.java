/*
 * Runs a Room query and turns each result row into an abnormalPage, and call returns that list.
 * call delegates to queryPages, which opens a cursor on the database held by the logEvent,
 * resolves nine column indexes from names produced by read, then reads rows until the cursor is
 * exhausted. read builds each name by passing a seed through monitorTimeout.decode and then
 * rewriting characters from index 4 onward through two methods found by reflection and cached in
 * ReflectionCache.methods; decodeName supplies those method names. The static counters are shared
 * by every instance and call.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class PageListCallable implements Callable {
    /**
     * Byte source that decodeName indexes when it builds a method name; no other shown code reads
     * it.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * read rewrites these two on every loop pass, each taking the other's value plus a constant
     * modulo 128, so both stay within 0..127.
     */
    private static int decodeIndex;
    private static int decodeParity;
    /**
     * write is only read after the static block, so read is always set to (write + constant) %
     * 128.
     */
    private static int write;
    private static int read;
    /**
     * XORed with a constant to form the key for monitorTimeout.decode, and passed unchanged as the
     * third argument of the per-character reflective call.
     */
    private static long decodeKey;
    /**
     * Released by queryPages at the end of a run; RoomSQLiteQuery.release hands it back to Room's
     * shared pool, so one instance supports one call.
     */
    private RoomSQLiteQuery connection;
    /**
     * Supplies the database, the text-to-type mapping and the two JSON converters used per row.
     */
    private logEvent event;

    static {
        NAME_SEED = 247;
        decodeIndex = 0;
        decodeParity = 1;
        write = 0;
        read = 1;
        decodeKey = -4284503866319826563L;
    }

    PageListCallable(logEvent logevent, RoomSQLiteQuery generatehttpsurlconnection) {
        event = logevent;
        connection = generatehttpsurlconnection;
    }

    @Override
    public final Object call() throws Exception {
        // Only updates the static counters; the remainder i1 is unused.
        int i = write + 85;
        read = i % 128;
        int i1 = i % 2;
        List<abnormalPage> list = queryPages();
        int i2 = write + 103;
        read = i2 % 128;
        // With write at 0, i2 is 103, which is odd, so the ternary yields 20 and call returns the
        // list directly.
        if ((i2 % 2 == 0 ? 60 : 20) != 20) {
            try {
                ((PageListCallable) null).superHashCode();
                return list;
            } catch (Throwable e) {
                throw e;
            }
        }
        return list;
    }

    // Maps every row of the query to an abnormalPage; the cursor is closed and the
    // statement released on every path.
    private List<abnormalPage> queryPages() throws Exception {
        try {
            // maybeCopy false and a null cancellation signal give a plain cursor over the full
            // result.
            Cursor cursor = DBUtil.query(logEvent.getDatabase(event),
                    connection, false, null);
            int firstTextColumn;
            int secondTextColumn;
            int firstLongColumn;
            int secondLongColumn;
            int thirdLongColumn;
            int typeColumn;
            int thirdTextColumn;
            int entriesColumn;
            int writesColumn;
            List<abnormalPage> list;
            Throwable e;
            try {
                // Column names are decoded at runtime.
                int indexOf = TextUtils.indexOf("", "");
                char[] cs = {};
                Object[] os = new Object[1];
                read(indexOf, cs, os);
                firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os[0]).intern());
                int i = TextUtils.indexOf("", '0', 0) + 1;
                char[] cs1 = {};
                Object[] os1 = new Object[1];
                read(i, cs1, os1);
                secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
                float maxVolume = AudioTrack.getMaxVolume();
                // Maps the sign of the maximum volume to -1, 0 or 1 and subtracts it from 1, so a
                // positive maximum gives seed 0.
                int i1 = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char[] cs2 = {};
                Object[] os2 = new Object[1];
                read(i1, cs2, os2);
                firstLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                int i2 = ViewConfiguration.getLongPressTimeout() >> 16;
                char[] cs3 = {};
                Object[] os3 = new Object[1];
                read(i2, cs3, os3);
                secondLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                int indexOf1 = TextUtils.indexOf("", "", 0);
                char[] cs4 = {};
                Object[] os4 = new Object[1];
                read(indexOf1, cs4, os4);
                thirdLongColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                int i3 = android.os.Process.getGidForName("") + 1;
                char[] cs5 = {};
                Object[] os5 = new Object[1];
                read(i3, cs5, os5);
                typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                char[] cs6 = {};
                Object[] os6 = new Object[1];
                read(offsetAfter, cs6, os6);
                thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                int i4 = ViewConfiguration.getEdgeSlop() >> 16;
                char[] cs7 = {};
                Object[] os7 = new Object[1];
                read(i4, cs7, os7);
                entriesColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os7[0]).intern());
                int size = View.MeasureSpec.getSize(0);
                char[] cs8 = {};
                Object[] os8 = new Object[1];
                read(size, cs8, os8);
                writesColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os8[0]).intern());
                // Presized to the row count, since each row adds exactly one entry.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable e1) {
                e = e1;
                cursor.close();
                connection.release();
                throw e;
            }
            // The labeled blocks route control: break readRow means the cursor is exhausted and
            // leads to close, release and return; a plain break from a catch leaves the loop with
            // e set and leads to close, release and rethrow.
            while (true) {
                readRow: {
                    String first;
                    String second;
                    readSecond: {
                        try {
                            // moveToNext returns false once the last row is read, which ends
                            // reading normally.
                            if ((cursor.moveToNext() ? 1 : 0) != 1) {
                                break readRow;
                            }
                            // A NULL column yields a null string rather than an empty one; the
                            // same rule holds for the second, third, entries and writes text
                            // columns.
                            first = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
                            if ((cursor.isNull(secondTextColumn) ? 0 : 1) == 1) {
                                second = cursor.getString(secondTextColumn);
                                break readSecond;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int i = write + 53;
                        read = i % 128;
                        if (i % 2 == 0) {
                            try {
                                ((PageListCallable) null).superHashCode();
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        second = null;
                    }
                    long firstLong;
                    long secondLong;
                    long thirdLong;
                    abnormalPage.read type;
                    String third;
                    readThird: {
                        try {
                            // These three long columns and the type column are read with no null
                            // checks.
                            firstLong = cursor.getLong(firstLongColumn);
                            secondLong = cursor.getLong(secondLongColumn);
                            thirdLong = cursor.getLong(thirdLongColumn);
                            // The stored type text is turned into an abnormalPage.read value by
                            // logEvent.typeOf.
                            type = logEvent.typeOf(cursor.getString(typeColumn));
                            if (!cursor.isNull(thirdTextColumn)) {
                                third = cursor.getString(thirdTextColumn);
                                break readThird;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        int i = write + 107;
                        read = i % 128;
                        int i1 = i % 2;
                        third = null;
                    }
                    try {
                        // Entries and writes are stored as text and converted by the event's
                        // converters; a NULL column passes null to the converter.
                        String entriesText = cursor.isNull(entriesColumn) ? null : cursor.getString(entriesColumn);
                        List<abnormalPage.Entry> entries = logEvent.entriesConverterOf(event)
                                .fromJson(entriesText);
                        String writesText = cursor.isNull(writesColumn) ? null : cursor.getString(writesColumn);
                        List<abnormalPage.write> writes = logEvent.writesConverterOf(event)
                                .RemoteActionCompatParcelizer(writesText);
                        // Argument order must match the abnormalPage constructor: two texts, three
                        // longs, type, third text, entries, writes.
                        list.add(new abnormalPage(first, second, firstLong, secondLong, thirdLong, type, third, entries, writes));
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    int i = write + 7;
                    read = i % 128;
                    int i1 = i % 2;
                    continue;
                }
                // Normal end: the cursor is closed before the query is released, and the list is
                // returned even when empty.
                cursor.close();
                connection.release();
                return list;
            }
            // Reached only through a plain break after a row-level failure; e holds the error
            // being rethrown.
            cursor.close();
            connection.release();
            throw e;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave unchanged; writing it as throw
            // tells the compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string and stores it in os[0].
    private static void read(int i, char[] cs, Object[] os) {
        try {
            monitorTimeout timeout = new monitorTimeout();
            // The first four decoded chars act as a key: position p is combined with chars[p % 4],
            // so for p = 9 the value is chars[9] ^ chars[1] and offset is 5.
            char[] chars = monitorTimeout.decode(decodeKey
                    ^ 0xf17ac0b275acd111L, cs, i);
            // Nothing in the loop body changes timeout.read except the second reflective call,
            // which receives timeout, so that call must advance it or the loop never ends.
            timeout.read = 4;
            // The ternary gives 0 while timeout.read is below chars.length, which keeps the loop
            // running.
            while ((timeout.read < chars.length ? 0 : 38) != 38) {
                int i1 = decodeParity + 49;
                decodeIndex = i1 % 128;
                int i2 = i1 % 2;
                timeout.offset = timeout.read - 4;
                int position = timeout.read;
                long l = chars[timeout.read] ^ chars[timeout.read % 4];
                long l1 = timeout.offset;
                long l2 = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = l2;
                    args[1] = l1;
                    args[0] = l;
                    // The first lookup resolves the class through ReflectionCache.read and the
                    // name through decodeName, then caches the Method under a fixed int key so
                    // later characters skip both steps.
                    Object o1 = ReflectionCache.methods.get(-1162548397);
                    if (o1 == null) {
                        Class c = (Class) ReflectionCache.read(49
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                TextUtils.getCapsMode("", 0, 0) + 1510);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        // Called with 0, -1 and 0; the second lookup below passes 0, -1 and 1.
                        decodeName(b, b1, (byte) (b1 + 1), nameOut);
                        o1 = c.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, o1);
                    }
                    charValue = (Character) ((Method) o1).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors from the invoked method, so the cause is unwrapped
                    // and rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new character replaces the old one in place, so later positions see it.
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = timeout;
                    args[0] = timeout;
                    Object o1 = ReflectionCache.methods.get(1319151859);
                    if (o1 == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class c = (Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 3,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                Color.blue(0) + 1418);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(b, b1, (byte) -b1, nameOut);
                        o1 = c.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, o1);
                    }
                    ((Method) o1).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The four key chars are dropped; a decoded array of exactly four chars gives an empty
            // string, and a shorter one makes the count negative and the constructor throws.
            String s = new String(chars, 4, chars.length - 4);
            int i1 = decodeIndex + 11;
            decodeParity = i1 % 128;
            // When i1 is odd the ternary yields 71 and the string is stored directly.
            if ((i1 % 2 == 0 ? 88 : 71) != 88) {
                os[0] = s;
                return;
            }
            try {
                int length = ((Object[]) null).length;
                os[0] = s;
                return;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_BYTES and stores it in os[0].
    private static void decodeName(short s, short s1, short s2, Object[] os) {
        // The output length is 1 - 2*s; the first byte is 106 - 4*s2, lowered by i when bs is
        // null, and each later byte subtracts bs[i] from the previous one as i advances from s1 +
        // 4.
        int i = s1 + 4;
        int i1 = 106 - s2 * 4;
        byte[] bs = NAME_BYTES;
        int i2 = 1 - s * 2;
        byte[] bs1 = new byte[i2];
        int i3 = i2 - 1;
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = -i + i1;
        } else {
            i4 = 0;
        }
        while (true) {
            i++;
            bs1[i4] = (byte) i1;
            if (i4 == i3) {
                // This String constructor builds each char from a zero high byte and the byte's
                // low eight bits.
                os[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i1 = -bs[i] + i1;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is and the
     * declared return type is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
