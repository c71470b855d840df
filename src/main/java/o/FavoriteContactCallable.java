/*
 * Runs a prepared Room query and turns the first row of its result into a FavoriteContact, or null
 * when there is no row. call() hands off to loadContact(), which looks up fourteen column indices
 * by name, reads the row, and in a finally block closes the cursor and releases the query. Each
 * column name is built at run time by decodeChars or decodeString. These rebuild text from static
 * tables and from helper methods that are found by reflection and kept in
 * ReflectionCache.methodCache. The static counters sequenceA/sequenceB and stateA/stateB are
 * shared by every instance and change on each call.
 */
package o;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class FavoriteContactCallable implements Callable {
    /**
     * The DAO that owns this query; its only use here is to get, through access$16900, the
     * database object passed to DBUtil.query.
     */
    private FavoriteContactDaoImpl handler;
    /**
     * Prepared query with its bound arguments; loadContact releases it in its finally block, after
     * which it should not be run again.
     */
    private RoomSQLiteQuery connection;

    FavoriteContactCallable(FavoriteContactDaoImpl name, RoomSQLiteQuery connection) {
        handler = name;
        this.connection = connection;
    }

    /**
     * Returns whatever loadContact builds: a FavoriteContact, or null when the query yields no
     * rows; exceptions from the query or the decoders propagate out of call().
     */
    @Override
    public final Object call() throws Exception {
        // sequenceA and sequenceB are static and shared across instances. Each update takes a
        // value in 0..127, adds a positive constant and reduces modulo 128, so both stay in
        // 0..127; for example sequenceA 100 gives sequenceB (100 + 79) % 128 = 51.
        int counter = sequenceA + 79;
        sequenceB = counter % 128;
        FavoriteContact contact = loadContact();
        int check = sequenceB + 113;
        sequenceA = check % 128;
        if (check % 2 != 0) {
            int quotient = 78 / 0;
        }
        return contact;
    }

    /**
     * Resolves all column indices before moving the cursor, so a missing column fails before any
     * row is read. It then reads only the first row. The cursor and query are always cleaned up,
     * on success, on an empty result, or on an exception.
     */
    private FavoriteContact loadContact() throws Exception {
        int counter = sequenceB + 49;
        sequenceA = counter % 128;
        // With maybeCopy false Room returns the database cursor directly instead of a copied one.
        // The null signal means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(FavoriteContactDaoImpl.access$16900(handler), connection, false, null);
        // Everything that can throw, including each getColumnIndexOrThrow, sits inside this try,
        // so the finally block still closes the cursor and releases the query.
        try {
            // Resolve the column indices of the result set
            Object[] columnName = new Object[1];
            // columnName is a single output slot reused for all fourteen names; each name is
            // consumed by the lookup right after it is produced, before the next decode overwrites
            // it. myTid() >> 22 is 0 for any thread id below 4194304.
            decodeChars((android.os.Process.myTid() >> 22) + 25409, new char[]{}, columnName);
            // getColumnIndexOrThrow throws IllegalArgumentException when the name is not in the
            // result set. Lookup compares names by content, so intern() does not change which
            // index is found.
            int firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The nested ternary is a three-way sign test that adds -1, 0 or 1 to the seed; the
            // same pattern recurs for every clock and float reading below.
            decodeChars((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 25372,
                    new char[]{}, columnName);
            int secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            // decodeString takes five numeric inputs. Each is a constant shifted by a platform
            // query that normally returns a small, fixed amount.
            int thirdSeed = TextUtils.getOffsetBefore("", 0) + 1846950760;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            short thirdLastChar = (short) (91
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int thirdMask = 74592145 - TextUtils.lastIndexOf("", '0', 0, 0);
            // Thread priorities lie in -20..19, so adding 20 gives 0..39, and shifting right by 6
            // gives 0; the modifier is therefore -97.
            int thirdModifier = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 97;
            byte thirdShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26);
            decodeString(thirdSeed, thirdLastChar, thirdMask, thirdModifier, thirdShift, columnName);
            int thirdColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            // decodeChars sizes its output from this array, so the decoded name is exactly
            // fourteen characters long.
            char[] fourthChars = new char[14];
            fourthChars[0] = '\u1a40';
            fourthChars[1] = '\ua7c3';
            fourthChars[2] = '\u6169';
            fourthChars[3] = '\u2295';
            fourthChars[4] = '\uec33';
            fourthChars[5] = '\uae74';
            fourthChars[6] = '\u6bfd';
            fourthChars[7] = '\u3563';
            fourthChars[8] = '\uf69c';
            fourthChars[9] = '\ub022';
            fourthChars[10] = '\u725d';
            fourthChars[11] = '\u3fed';
            fourthChars[12] = '\uf93d';
            fourthChars[13] = '\uba8b';
            // View.resolveSize(0, 0) uses an UNSPECIFIED measure spec and returns the requested
            // size 0, leaving a seed of 48539.
            decodeChars(View.resolveSize(0, 0) + 48539, fourthChars, columnName);
            int fourthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            // Same five-argument scheme as the third column. Each View and ViewConfiguration term
            // contributes a fixed offset to its constant.
            int fifthSeed = 1846950766 - View.resolveSizeAndState(0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            short fifthLastChar = (short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 42);
            int fifthMask = 74592142 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int fifthModifier = (ViewConfiguration.getTapTimeout() >> 16) - 97;
            byte fifthShift = (byte) (android.os.Process.getGidForName("") - 61);
            decodeString(fifthSeed, fifthLastChar, fifthMask, fifthModifier, fifthShift, columnName);
            int fifthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            decodeChars(17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new char[]{}, columnName);
            int sixthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            decodeChars(9811 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, columnName);
            int seventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            decodeChars(46559 - AndroidCharacter.getMirror('0'), new char[]{}, columnName);
            int eighthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            float complexToFloat = TypedValue.complexToFloat(0);
            int ninthSeed = 1846950774 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            short ninthLastChar = (short) (-53 - ExpandableListView.getPackedPositionChild(0L));
            int ninthMask = 74592135 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int ninthModifier = -97 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long uptimeMillis = SystemClock.uptimeMillis();
            byte ninthShift = (byte) (-78 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            decodeString(ninthSeed, ninthLastChar, ninthMask, ninthModifier, ninthShift, columnName);
            int ninthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int tenthSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1846950785;
            short tenthLastChar = (short) (-115 - TextUtils.lastIndexOf("", '0', 0, 0));
            long laterCpuTime = android.os.Process.getElapsedCpuTime();
            int tenthMask = 74592153 - (laterCpuTime < 0L ? -1 : laterCpuTime == 0L ? 0 : 1);
            int tenthModifier = TextUtils.lastIndexOf("", '0') - 96;
            byte tenthShift = (byte) (View.resolveSize(0, 0) + 22);
            decodeString(tenthSeed, tenthLastChar, tenthMask, tenthModifier, tenthShift, columnName);
            int tenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            decodeChars(MotionEvent.axisFromString("") + 37308, new char[]{}, columnName);
            int eleventhColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            long laterActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            decodeChars((laterActionKeyTimeout < 0L ? -1 : laterActionKeyTimeout == 0L ? 0 : 1) + 15160,
                    new char[]{}, columnName);
            int twelfthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            decodeChars((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53549, new char[]{}, columnName);
            int thirteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            long laterUptimeMillis = SystemClock.uptimeMillis();
            decodeChars(59052 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1),
                    new char[]{}, columnName);
            int fourteenthColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) columnName[0]).intern());

            // Only the first row is used, and any further rows are ignored. With no row the method
            // returns null, and the finally block still runs.
            if (!cursor.moveToFirst()) {
                return null;
            }

            // Every nullable column is tested with isNull first, so SQL NULL becomes Java null
            // instead of the 0 or empty default a getter might return.
            String first = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
            String second = cursor.isNull(secondColumn) ? null : cursor.getString(secondColumn);
            String third = cursor.isNull(thirdColumn) ? null : cursor.getString(thirdColumn);
            // The fourth column is read as a 64-bit integer and boxed, so a NULL stays
            // distinguishable from 0.
            Long fourth = cursor.isNull(fourthColumn) ? null : Long.valueOf(cursor.getLong(fourthColumn));
            String fifth = cursor.isNull(fifthColumn) ? null : cursor.getString(fifthColumn);
            String sixth = cursor.isNull(sixthColumn) ? null : cursor.getString(sixthColumn);
            String seventh = cursor.isNull(seventhColumn) ? null : cursor.getString(seventhColumn);
            String eighth = cursor.isNull(eighthColumn) ? null : cursor.getString(eighthColumn);
            String ninth = cursor.isNull(ninthColumn) ? null : cursor.getString(ninthColumn);

            Integer tenth;
            if (!cursor.isNull(tenthColumn)) {
                tenth = cursor.getInt(tenthColumn);
            } else {
                int branch = sequenceA + 21;
                sequenceB = branch % 128;
                if (branch % 2 == 0) {
                    ((FavoriteContactCallable) null).baseHashCode();
                }
                tenth = null;
            }

            boolean eleventh;
            // The flag has no null check. Any stored integer other than 0 maps to true; for
            // example 2 gives true.
            if (cursor.getInt(eleventhColumn) == 0) {
                eleventh = false;
            } else {
                int branch = sequenceB + 35;
                sequenceA = branch % 128;
                eleventh = true;
            }

            String twelfth;
            if (!cursor.isNull(twelfthColumn)) {
                twelfth = cursor.getString(twelfthColumn);
            } else {
                int branch = sequenceA + 65;
                sequenceB = branch % 128;
                if (branch % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                twelfth = null;
            }

            Integer thirteenth;
            if (!cursor.isNull(thirteenthColumn)) {
                thirteenth = cursor.getInt(thirteenthColumn);
            } else {
                int branch = sequenceB + 93;
                sequenceA = branch % 128;
                thirteenth = null;
            }

            String fourteenth = cursor.isNull(fourteenthColumn) ? null : cursor.getString(fourteenthColumn);
            // The arguments follow the column order one to fourteen and must match the parameter
            // order of the FavoriteContact constructor. Swapping two String columns would compile
            // but store values in the wrong fields.
            return new FavoriteContact(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth,
                    eleventh, twelfth, thirteenth, fourteenth);
        } finally {
            // The cursor is closed before the query goes back to Room through release(); both
            // steps run whatever path left the try block.
            cursor.close();
            connection.release();
        }
    }

    /**
     * Public constant; no code shown here reads it.
     */
    public static final int seed = 141;
    /**
     * Source table for decodeKey; it is read only when decodeKey asks for more than one byte.
     */
    public static final byte[] encodedBytes = new byte[]{};
    /**
     * Table of 16-bit entries that decodeString reads when the byte table is null; it is never
     * assigned here.
     */
    private static short[] shortData;
    /**
     * Table of 8-bit entries read by decodeString. Each entry is XORed with 0x73dbdd700d310ca6L
     * and truncated to a byte before use.
     */
    private static byte[] byteData = new byte[]{};
    /**
     * decodeChars XORs each intermediate long with mixKey ^ 0xf5bf9adbd83219c1L.
     */
    private static long mixKey = 8598085183700468721L;
    /**
     * Reaches decodeString in two ways: as a raw argument to the first reflective call, and XORed
     * with 0x73dbdd700d310ca6L and truncated to int as an addend to the length read from a table.
     */
    private static int baseValue = 221318342;
    /**
     * XORed with 0x73dbdd700d310ca6L and truncated to int; decodeString adds the result to table
     * indices.
     */
    private static int keyOffset = -1663514562;
    /**
     * Passed unchanged as the third argument of the reflective helper that seeds decodeString's
     * builder.
     */
    private static int suffixKey = -155394947;
    /**
     * stateA and stateB are static counters updated by both decoders. Like the sequence pair, each
     * update stays in 0..127 through % 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Builds a string of the same length as encodedChars in two passes over a shared
     * CharDecodeState. The first pass turns each char into a long through a reflected helper. The
     * second pass keeps the low 16 bits of each long. The result is stored in outputData[0].
     */
    private static void decodeChars(
            int seed,
            char[] encodedChars,
            Object[] outputData
    ) {
        try {
            // One state object carries the seed and the running index through both passes. It is
            // also handed to the reflected helpers, which read and change it.
            CharDecodeState state = new CharDecodeState();
            state.seed = seed;
            int length = encodedChars.length;
            long[] longs = new long[length];
            state.index = 0;

            // First pass: every char becomes a masked long
            while (state.index < encodedChars.length) {
                int index = state.index;
                char encodedChar = encodedChars[state.index];
                long interimResult;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) encodedChar;
                    // Methods are cached under fixed int keys. On a miss the class comes from
                    // ReflectionCache.loadClass and the method name from decodeKey. The Method is
                    // stored so later calls skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2,
                                (char) (39134 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 233);
                        Object[] methodName = new Object[1];
                        // decodeKey with key 0 yields a one-character name whose code is 111 minus
                        // the second argument.
                        decodeKey(0, 0, 0, methodName);
                        method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    // The helper is static (invoked on null) and must return a Long, or the
                    // unboxing cast fails with ClassCastException.
                    interimResult = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in InvocationTargetException.
                    // Rethrowing the cause lets callers see the helper's own exception, and when
                    // there is no cause the reflective error itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The helper's result is XORed with mixKey ^ 0xf5bf9adbd83219c1L before storage;
                // the second pass relies on this masked value.
                longs[index] = interimResult ^ (mixKey ^ 0xf5bf9adbd83219c1L);

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Both passes look up this key, but their cache-miss code builds loadClass
                    // arguments from different platform queries. Whichever pass misses first
                    // stores the Method that both then share.
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 41,
                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                1707 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Only the shared counters change here; nothing in this step touches the decoded
                // data.
                int counter = stateA + 19;
                stateB = counter % 128;
            }

            // Second pass: the longs become the output chars
            char[] decodedChars = new char[length];
            // The index is reset to 0 so the second pass walks the same positions from the start,
            // again advanced only by the reflected call.
            state.index = 0;
            int counter = stateA + 113;
            stateB = counter % 128;
            while (state.index < encodedChars.length) {
                int step = stateB + 9;
                stateA = step % 128;
                // Casting the long through int to char keeps the low 16 bits; for example 0x10041
                // becomes 0x0041.
                decodedChars[state.index] = (char) (int) longs[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(
                                41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                1707 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = stateA + 99;
                stateB = step % 128;
            }
            // The new String is built from the whole char array, so its length is always
            // encodedChars.length.
            outputData[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so decodeChars
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string one character at a time. First it gets a character count from a reflected
     * helper, or, when that helper returns -1 on the right branch, from an entry in byteData or
     * shortData. It then seeds the first character through a second helper. Each later character
     * is the previous one plus a value mixed from a table entry, lastChar and shift, read while
     * walking the table backwards.
     */
    private static void decodeString(int seed, short lastChar, int mask, int modifier, byte shift,
                                     Object[] outputData) {
        try {
            // p holds position, counter, current and previous character; the reflected seeding
            // helper fills p.current and p.position.
            DecodeState4 p = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int base = baseValue;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = base;
                args[0] = modifier;
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    float distance = PointF.length(0.0F, 0.0F);
                    Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 41,
                            (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 56658),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1371);
                    Object[] methodName = new Object[1];
                    decodeKey(0, 0xb, 0, methodName);
                    method = type.getMethod((String) methodName[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The helper receives (modifier, baseValue) and must return an Integer; its result
                // is the character count unless it returns -1.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            boolean fromTable;
            // A count of -1 takes the table path only when the counter step is odd, so the same
            // input can take either path depending on stateA.
            if (count == -1) {
                int step = stateA + 43;
                stateB = step % 128;
                fromTable = step % 2 != 0;
            } else {
                fromTable = false;
            }

            // The length is then read from the encoded tables
            if (fromTable) {
                // byteData is XOR-decoded into a copy here. Only whether that copy is null decides
                // the table choice further down.
                byte[] bytes = byteData;
                if (bytes != null) {
                    int step = stateA + 29;
                    stateB = step % 128;
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    int position = 0;
                    while (position < length) {
                        int branch = stateA + 97;
                        stateB = branch % 128;
                        if (branch % 2 != 0) {
                            byte dataOffset = bytes[position];
                            byte value;
                            try {
                                Object[] args = {(int) dataOffset};
                                Object method = ReflectionCache.methodCache.get(284324604);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class type = (Class) ReflectionCache.loadClass(
                                            43 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            (char) (50485 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            320 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    Object[] methodName = new Object[1];
                                    decodeKey(0, 0xe, 0, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectionCache.methodCache.put(284324604, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = value;
                            position++;
                            continue;
                        }
                        byte dataOffset = bytes[position];
                        byte value;
                        try {
                            Object[] args = {(int) dataOffset};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0) + 43,
                                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50484),
                                        320 - (ViewConfiguration.getTouchSlop() >> 8));
                                Object[] methodName = new Object[1];
                                decodeKey(0, 0xe, 0, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = value;
                        position <<= 1;
                    }
                    bytes = decoded;
                }

                if (bytes != null) {
                    // The table index comes from a reflected call on (seed, keyOffset), using the
                    // same cached method key as the count lookup above.
                    byte[] table = byteData;
                    int offset = keyOffset;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = offset;
                        args[0] = seed;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 56658),
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1370);
                            Object[] methodName = new Object[1];
                            decodeKey(0, 0xb, 0, methodName);
                            method = type.getMethod((String) methodName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both operands go through the same XOR mask. Narrowing to byte keeps the
                    // count in -128..127; for example 100 + 50 = 150 wraps to -106, which the
                    // count > 0 test then rejects.
                    count = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (baseValue ^ 0x73dbdd700d310ca6L));
                } else {
                    // The shortData branch narrows to short instead, so its count can reach 32767.
                    count = (short) ((short) (int) (shortData[seed + (int) (keyOffset ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (baseValue ^ 0x73dbdd700d310ca6L));
                }
            }

            // A count of zero or less skips the build entirely, and outputData[0] receives the
            // builder with nothing appended.
            if (count > 0) {
                int step = stateB + 125;
                stateA = step % 128;
                // Characters are read backwards from this start index. count - 1 entries follow,
                // so indices run down from start to start - count + 2. For example seed 10, count
                // 5 and a masked keyOffset of 3 give a start of 16 before the table-path extra.
                int start = seed + count - 2 + (int) (keyOffset ^ 0x73dbdd700d310ca6L);
                int extra;
                if (!fromTable) {
                    extra = 0;
                } else {
                    int branch = stateB + 57;
                    stateA = branch % 128;
                    extra = 1;
                }
                // On the table path the start moves one place higher, so the backwards walk reads
                // one entry further up.
                p.position = start + extra;

                // The helper gets (p, mask, suffixKey, builder) and returns the builder it used.
                // The first character it leaves in p.current is appended to that builder.
                int suffix = suffixKey;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = suffix;
                    args[1] = mask;
                    args[0] = p;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        int classIndex = 70 - View.MeasureSpec.getSize(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (17358 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 538);
                        Object[] methodName = new Object[1];
                        decodeKey(0, 0xc, 0, methodName);
                        method = type.getMethod((String) methodName[0], Object.class, int.class, int.class,
                                Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(p.current);
                // previous must hold the seed character before the loop, because every later
                // character is computed from it.
                p.previous = p.current;

                byte[] bytes = byteData;
                if (bytes != null) {
                    int branch = stateB + 119;
                    stateA = branch % 128;
                    int length = bytes.length;
                    byte[] decoded = new byte[length];
                    for (int round = 0; round < length; round++) {
                        decoded[round] = (byte) (int) (bytes[round] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                // The loop below reads byteData directly and XORs each entry inline. The copy made
                // above only decides, by being non-null, which table is used.
                boolean useBytes = bytes != null;
                // The seed character already counts as one, so the loop appends count - 1 more.
                p.counter = 1;
                int branch = stateB + 17;
                stateA = branch % 128;

                // Each char is built from the previous one and the next table entry
                while (p.counter < count) {
                    if (useBytes) {
                        byte value = (byte) (int) (byteData[p.position--] ^ 0x73dbdd700d310ca6L);
                        // Example: previous 100, entry 5, lastChar 10, shift 2 gives (5 + 10) ^ 2
                        // = 13, so current = 113. Narrowing to byte wraps large sums; for example
                        // 120 + 42 = 162 becomes -94 before the XOR.
                        p.current = (char) (p.previous + ((byte) (value + lastChar) ^ shift));
                    } else {
                        // Same rule as the byte branch, but with a 16-bit entry and narrowing to
                        // short.
                        short value = (short) (int) (shortData[p.position--] ^ 0x73dbdd700d310ca6L);
                        p.current = (char) (p.previous + ((short) (value + lastChar) ^ shift));
                    }
                    builder.append(p.current);
                    p.previous = p.current;
                    p.counter++;
                }
                // Both paths store the builder's contents in the single output slot and return
                // nothing directly.
                outputData[0] = builder.toString();
                return;
            }
            outputData[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string of key * 3 + 1 bytes, each read as one char with the high byte 0. The
     * first byte is 111 - intKey, and each later byte subtracts the next encodedBytes entry from
     * the running value. keyLength picks the starting offset in encodedBytes.
     */
    private static void decodeKey(int key, int intKey, int keyLength, Object[] outputKey) {
        // With key 0 the length is 1, so the loop stores the first byte and returns before it ever
        // reads encodedBytes.
        int length = key * 3 + 1;
        int andShiftValue = 111 - intKey;
        byte[] encoded = encodedBytes;
        int offset = keyLength * 2 + 4;
        byte[] decoded = new byte[length];
        int position = 0;
        // With no source table, the running value instead starts at offset - length, and the read
        // position moves up by one.
        if (encoded == null) {
            andShiftValue = -length + offset;
            offset++;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) andShiftValue;
            if (next == length) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte b
                // becomes the char b & 0xFF.
                outputKey[0] = new String(decoded, 0);
                return;
            }
            // For lengths above 1, encodedBytes must hold at least length - 1 entries from the
            // starting offset, or this read throws ArrayIndexOutOfBoundsException.
            byte keyByte = encoded[offset];
            offset++;
            position = next;
            andShiftValue = -keyByte + andShiftValue;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the unchecked cast does nothing and the original Throwable
        // is thrown as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(e) as a statement the compiler accepts.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code, bypassing any hashCode override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
