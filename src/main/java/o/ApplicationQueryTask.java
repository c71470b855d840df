/*
 * Runs a Room query off the caller's thread and turns the first row of its result into a
 * getApplication object. call delegates to queryApplication, which gets the database from the
 * handler, runs the query through DBUtil.query, resolves six column indexes by name and reads the
 * first row if there is one. Column names are built at runtime by decodeChars, which maps
 * characters from charTable through static methods found by reflection and cached in
 * ReflectionCache, with decodeText producing some of those method names. The static counters
 * index, current, decodeIndex and decodeCurrent change on every call and are shared by all
 * instances and threads.
 */
package o;

import androidx.room.RoomDatabase;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class ApplicationQueryTask implements Callable {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int KEY_SEED = 218;
    /**
     * Counters kept in the range 0 to 127 by taking each new value modulo 128. index and current
     * choose branches in call and queryApplication, and decodeIndex and decodeCurrent do the same
     * in decodeChars's second loop.
     */
    private static int decodeIndex = 0;
    private static int decodeCurrent = 1;
    private static int index = 0;
    private static int current = 1;

    private static final char[] charTable = new char[0];
    private static final long keyLong = -2207667162722105566L;

    /**
     * Supplies the database through the static getSingalHandler.getDatabase when queryApplication
     * runs.
     */
    private getSingalHandler handler;
    /**
     * Released in queryApplication's finally block, so each task should be called only once.
     */
    private RoomSQLiteQuery query;

    /**
     * Stores both arguments without checking them, so a bad handler or query only shows up when
     * call runs.
     */
    ApplicationQueryTask(getSingalHandler handler, RoomSQLiteQuery query) {
        this.handler = handler;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // With index 0, step is 51 and current becomes 51. Both branches compute the same result
        // through queryApplication.
        int step = index + 51;
        current = step % 128;
        getApplication application;
        if (step % 2 != 0) {
            application = queryApplication();
        } else {
            application = queryApplication();
            ((ApplicationQueryTask) null).superHashCode();
        }

        // Reads current as queryApplication left it, which may differ from the value set above.
        // For example, current 51 gives index (51 + 105) % 128 = 28.
        index = (current + 105) % 128;
        // Null when the query returned no rows.
        return application;
    }

    /**
     * Reads only the first row of the cursor and ignores any later rows. Database and query
     * errors, and a missing column, propagate to call.
     */
    private getApplication queryApplication() throws Exception {
        index = (current + 3) % 128;
        RoomDatabase database = getSingalHandler.getDatabase(this.handler);
        RoomSQLiteQuery query = this.query;
        // Runs the query with no cancellation signal and without copying the cursor.
        Cursor cursor = DBUtil.query(database, query, false, null);

        try {
            // Each lookup array holds the length, the start offset into charTable and the key for
            // decodeChars, plus a one-element array that receives the decoded column name. That
            // name is interned and passed to getColumnIndexOrThrow, which throws
            // IllegalArgumentException if the cursor lacks the column.
            Object[] firstLookup = new Object[]{((2 + (Process.myTid() >> 22))), ((byte) KeyEvent.getModifierMetaStateMask() + 1), ((char) (47734 - ExpandableListView.getPackedPositionType(0))), new Object[1]};
            decodeChars(((int) firstLookup[0]), ((int) firstLookup[1]), (char) firstLookup[2], (Object[]) firstLookup[3]);
            int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ((Object[]) firstLookup[3])[0]).intern());

            Object[] secondLookup = new Object[]{(12 - (ViewConfiguration.getGlobalActionKeyTimeout() < 0l ? -1 : ((ViewConfiguration.getGlobalActionKeyTimeout() == 0l) ? 0 : 1))), (2 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), (char) (16352 + ((SystemClock.elapsedRealtime() < 0l ? -1 : ((SystemClock.elapsedRealtime() == 0l) ? 0 : 1)))), new Object[1]};
            decodeChars(((int) secondLookup[0]), ((int) secondLookup[1]), (char) secondLookup[2], (Object[]) secondLookup[3]);
            int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ((Object[]) secondLookup[3])[0]).intern());

            Object[] thirdLookup = new Object[]{(16 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0l ? -1 : ((ViewConfiguration.getGlobalActionKeyTimeout() == 0l) ? 0 : 1))), (13 + KeyEvent.keyCodeFromString("")), (char) (24584 + (ViewConfiguration.getLongPressTimeout() >> 16)), new Object[1]};
            decodeChars(((int) thirdLookup[0]), ((int) thirdLookup[1]), (char) thirdLookup[2], (Object[]) thirdLookup[3]);
            int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ((Object[]) thirdLookup[3])[0]).intern());

            Object[] fourthLookup = new Object[]{(7 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0l ? -1 : ((ViewConfiguration.getGlobalActionKeyTimeout() == 0l) ? 0 : 1))), (30 + (ViewConfiguration.getScrollBarSize() >> 8)), (char) (42041 + (Color.red(0))), new Object[1]};
            decodeChars(((int) fourthLookup[0]), ((int) fourthLookup[1]), (char) fourthLookup[2], (Object[]) fourthLookup[3]);
            int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ((Object[]) fourthLookup[3])[0]).intern());

            Object[] fifthLookup = new Object[]{(10 - View.MeasureSpec.makeMeasureSpec(0, 0)), (37 - TextUtils.lastIndexOf("", '0', 0, 0)), (char) (19922 - TextUtils.indexOf("", '0', 0, 0)), new Object[1]};
            decodeChars(((int) fifthLookup[0]), ((int) fifthLookup[1]), (char) fifthLookup[2], (Object[]) fifthLookup[3]);
            int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ((Object[]) fifthLookup[3])[0]).intern());

            Object[] sixthLookup = new Object[]{(17 - (ViewConfiguration.getScrollBarSize() >> 8)), (48 + (ViewConfiguration.getJumpTapTimeout() >> 16)),
                    ((char) (28930 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ((ViewConfiguration.getScrollFriction() == 0.0f) ? 0 : -1)))), new Object[1]};
            decodeChars(((int) sixthLookup[0]), ((int) sixthLookup[1]), (char) sixthLookup[2], (Object[]) sixthLookup[3]);
            int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ((Object[]) sixthLookup[3])[0]).intern());

            // Stays null unless the cursor has at least one row.
            getApplication application = null;

            // moveToFirst returns false on an empty cursor, which skips row mapping entirely.
            if (cursor.moveToFirst()) {

                int step = index + 7;
                current = step % 128;
                // The first and fifth columns are read as ints. The second, third, fourth and
                // sixth are read as strings and become null when the column holds SQL NULL.
                int firstValue = cursor.getInt(firstColumn);
                boolean secondIsNull = cursor.isNull(secondColumn);
                if (step % 2 == 0) {
                    ((ApplicationQueryTask) null).superHashCode();
                }
                String secondValue = secondIsNull ? null : cursor.getString(secondColumn);

                // present is reused for the fourth column below, so each test must come right
                // before its own read.
                boolean present = cursor.isNull(thirdColumn) ? false : true;
                String thirdValue = present ? cursor.getString(thirdColumn) : null;
                if (present) {
                    current = (index + 19) % 128;
                }

                present = cursor.isNull(fourthColumn) ? false : true;
                String fourthValue = present ? cursor.getString(fourthColumn) : null;
                if (!present) {
                    int nullStep = current + 29;
                    index = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        int quotient = 59 / 0;
                    }
                }

                int fifthValue = cursor.getInt(fifthColumn);
                String sixthValue = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);

                // The constructor's argument order matches the order in which the columns were
                // resolved.
                application = new getApplication(firstValue, secondValue, thirdValue, fourthValue, fifthValue, sixthValue);
            }

            return application;
        } finally {

            // Runs on both normal return and exception, so the cursor is always closed and the
            // query handed back to Room. Nothing may use the query after this point.
            cursor.close();
            query.release();
        }
    }

    // Builds a string of the given length from charTable, mapping each char through reflectively loaded helpers.
    private static void decodeChars(int length, int offset, char key, Object[] result) {
        // Works in two passes. The first pass turns each source character into a long through two
        // reflective helpers and stores it in values. The second pass narrows each long to a char.
        // Neither loop changes counter.value directly; each relies on the reflective call that
        // takes counter twice to advance it. offset + length must not exceed charTable's length,
        // or the read throws and is rethrown to the caller.
        try {
            IndexHolder counter = new IndexHolder();
            long[] values = new long[length];
            counter.value = 0;
            while (counter.value < length) {
                // Saves the index before the counter-advancing call below, so values[position]
                // lands in the slot for this character.
                int position = counter.value;
                char source = charTable[offset + counter.value];
                long mapped;
                try {
                    Object[] args = {(int) source};
                    // Methods are cached under fixed integer keys, so the class load and getMethod
                    // lookup happen once per key per process, and the cache is shared with other
                    // callers.
                    Method method = (Method) ReflectionCache.cache.get(45042844);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 3,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                1570 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] name = new Object[1];
                        decodeText((byte) 0, (byte) 0, (byte) -1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(45042844, method);
                    }
                    // Invoked with a null receiver, so the helper must be static. Its Long result
                    // is unboxed here.
                    mapped = (Long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long mixed;
                try {
                    // The second helper mixes the first result with the character's position, the
                    // fixed keyLong and the caller's key.
                    Object[] args = {mapped, (long) counter.value, keyLong, (int) key};
                    Method method = (Method) ReflectionCache.cache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.getSize(0),
                                (char) (AndroidCharacter.getMirror('0') + 10123), 1271 - MotionEvent.axisFromString(""));
                        Object[] name = new Object[1];
                        decodeText((byte) 0, (byte) 1, (byte) -1, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(1271561666, method);
                    }
                    mixed = (Long) method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Method method = (Method) ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26878),
                                ExpandableListView.getPackedPositionType(0L) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    // Advances counter.value, which ends this loop iteration.
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // The index is reset to zero so the second pass walks values from the start.
            char[] chars = new char[length];
            counter.value = 0;
            while (counter.value < length) {
                int step = decodeCurrent + 99;
                decodeIndex = step % 128;
                if (step % 2 != 0) {
                    chars[counter.value] = (char) (int) values[counter.value];
                    try {
                        Object[] args = {counter, counter};
                        Method method = (Method) ReflectionCache.cache.get(-214946341);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26,
                                    (char) (TextUtils.indexOf("", '0', 0) + 26879),
                                    1812 - View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-214946341, method);
                        }
                        method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int quotient = 0 / 0;
                    continue;
                }
                // Casting through int keeps only the low 16 bits. For example, 65601 (0x10041)
                // becomes the char with code 65.
                chars[counter.value] = (char) (int) values[counter.value];
                try {
                    Object[] args = {counter, counter};
                    Method method = (Method) ReflectionCache.cache.get(-214946341);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27,
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26878),
                                1812 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-214946341, method);
                    }
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The decoded text is handed back through result[0] because the method returns
            // nothing.
            String text = new String(chars);
            decodeCurrent = (decodeIndex + 55) % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            // Any failure from either pass, including checked exceptions from the reflective
            // helpers, leaves here unchanged and reaches queryApplication's caller.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, even a
        // checked one. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) th;
    }

    // Builds a short string from a start value and the byte deltas in EMPTY_BYTES.
    private static void decodeText(byte lengthSeed, byte valueSeed, byte offsetSeed, Object[] result) {
        // The start value and the length come from the seeds. lengthSeed 0 gives a length of 1, so
        // the loop writes one byte and returns before any delta is read.
        int value = valueSeed * 2 + 119;
        int length = lengthSeed * 4 + 1;
        byte[] deltas = EMPTY_BYTES;
        // Each later byte subtracts deltas[offset] after offset is advanced. A longer result
        // therefore needs deltas to hold enough entries past the starting offset.
        int offset = offsetSeed + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (deltas == null) {
            value = last + -offset;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte from its second argument.
                // With 0, bytes 0 to 255 map straight to chars U+0000 to U+00FF, and negative
                // bytes map to the upper half of that range.
                result[0] = new String(bytes, 0);
                return;
            }
            offset++;
            position++;
            value += -deltas[offset];
        }
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
