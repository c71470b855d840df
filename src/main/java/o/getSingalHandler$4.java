/*
 * Reads at most one getApplication record through a prepared Room query. call() hands off to
 * queryRecord(), which runs the query on the database obtained from the handler, resolves six
 * column indexes from names built by decodeString, and maps only the first row. decodeString turns
 * each two-char block through 16 rounds whose steps are helper methods looked up by reflection,
 * cached in ReflectionCache.methodCache under fixed integer keys, and named by decodeName. The
 * cursor and the query are released in a finally block after the single read.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Callable whose result is the mapped row, or null when the query matches nothing.
 */
final class getSingalHandler$4 implements Callable {
    public static final byte[] NAME_DATA = {};
    public static final int SEED = 15;
    /**
     * The four counters are only updated modulo 128 and used in branch tests; none of them feeds
     * into the returned record.
     */
    private static int decodeMix = 0;
    private static int decodeSeed = 1;
    private static int callCounter = 0;
    private static int callState = 1;
    /**
     * Key chars for decodeString: keyPart1 and keyPart2 are XORed with a long constant and
     * narrowed to char, while keyPart3 and keyPart4 go to the reflective helper as its fourth
     * argument.
     */
    private static char keyPart1 = '\u22a0';
    private static char keyPart2 = '\ue807';
    private static char keyPart3 = '\u9abe';
    private static char keyPart4 = '\uee3b';
    /**
     * Supplies the database through getSingalHandler.getDatabase.
     */
    private getSingalHandler handler;
    /**
     * Prepared query that is run once and then released in queryRecord's finally block.
     */
    private RoomSQLiteQuery connection;

    getSingalHandler$4(getSingalHandler handler, RoomSQLiteQuery connection) {
        this.handler = handler;
        this.connection = connection;
    }

    @Override
    public final Object call() throws Exception {
        getApplication getapplication;
        // callState becomes (callCounter + 45) mod 128, and the parity of the sum picks the
        // branch.
        int counter = callCounter + 45;
        callState = counter % 128;
        if (counter % 2 == 0) {
            getapplication = queryRecord();
            int length = ((Object[]) null).length;
        } else {
            getapplication = queryRecord();
        }
        return getapplication;
    }

    /**
     * Returns a new getApplication built from the first cursor row, or null for an empty result.
     */
    private getApplication queryRecord() throws Exception {
        getApplication getapplication;
        // Runs the query without copying the cursor (maybeCopy false) and without a cancellation
        // signal.
        Cursor cursor = DBUtil.query(getSingalHandler.getDatabase(this.handler), this.connection, false, null);
        try {
            Object[] name1 = new Object[1];
            // The first argument is how many decoded chars to keep, computed from platform calls,
            // and the char array holds the encoded column name.
            decodeString(MotionEvent.axisFromString("") + 3, new char[]{'\uab8e', '\u9396'}, name1);
            // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no such
            // column, which ends the read before any row is touched, though the finally block
            // still runs.
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name1[0]).intern());
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] name2 = new Object[1];
            decodeString((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 10, new char[]{}, name2);
            int firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
            Object[] name3 = new Object[1];
            decodeString(TextUtils.indexOf("", "") + 17, new char[]{}, name3);
            int secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
            Object[] name4 = new Object[1];
            decodeString(8 - Color.green(0), new char[]{}, name4);
            int thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
            float pointLength = PointF.length(0.0F, 0.0F);
            Object[] name5 = new Object[1];
            decodeString(10 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), new char[]{}, name5);
            int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());
            Object[] name6 = new Object[1];
            decodeString(17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new char[]{}, name6);
            int fourthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name6[0]).intern());
            // moveToFirst is false for an empty result, giving null; any rows after the first are
            // ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idColumn);
                String string;
                // Each text column is checked with isNull so that SQL NULL becomes Java null
                // rather than whatever getString would return.
                if (!cursor.isNull(firstTextColumn)) {
                    string = cursor.getString(firstTextColumn);
                } else {
                    int counter = callCounter + 23;
                    callState = counter % 128;
                    string = null;
                }
                String string2;
                if (!cursor.isNull(secondTextColumn)) {
                    string2 = cursor.getString(secondTextColumn);
                } else {
                    int counter = callState + 125;
                    callCounter = counter % 128;
                    string2 = null;
                }
                String string3;
                if (!cursor.isNull(thirdTextColumn)) {
                    string3 = cursor.getString(thirdTextColumn);
                } else {
                    int counter = callCounter + 15;
                    callState = counter % 128;
                    string3 = null;
                }
                // The number column is read with getInt and no null check, unlike the text
                // columns.
                int number = cursor.getInt(numberColumn);
                String string4 = cursor.isNull(fourthTextColumn) ? null : cursor.getString(fourthTextColumn);
                // Argument order follows the column order: id, three text values, number, fourth
                // text value.
                getapplication = new getApplication(id, string, string2, string3, number, string4);
            } else {
                getapplication = null;
            }
            return getapplication;
        } finally {
            cursor.close();
            this.connection.release();
        }
    }

    // Decrypts an encoded string constant pair by pair in 16 rounds and keeps the first "length" chars.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            // Holds the read position that the pair loop and the reflective advance helper share.
            com_alibaba_ariver_engine_api_ExtOpt$10 state = new com_alibaba_ariver_engine_api_ExtOpt$10();
            // The output is the same size as the input, and each pass reads position and position
            // + 1.
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] pair = new char[2];
            int counter = decodeSeed + 27;
            decodeMix = counter % 128;
            while (state.position < encoded.length) {
                pair[0] = encoded[state.position];
                pair[1] = encoded[state.position + 1];
                // sum starts at 58224 and loses 40503 each round, so after 16 rounds it has
                // dropped by 648048.
                int sum = 58224;
                int roundCounter = decodeSeed + 99;
                decodeMix = roundCounter % 128;
                for (int round = 0; round < 16; round++) {
                    char second = pair[1];
                    // Since + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4) +
                    // the narrowed key constant).
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (keyPart1 ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = keyPart4;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) second;
                        // On a cache miss the helper is found by name with four int parameters and
                        // then cached, so later rounds and later calls skip the reflective lookup.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = 2 - TextUtils.lastIndexOf("", '0');
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40748);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class helperClass = (Class) ReflectionCache.read(classLength, classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1565);
                            byte offset = (byte) 0;
                            byte base = (byte) offset;
                            Object[] methodName = new Object[1];
                            decodeName(offset, base, (byte) base, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The helper returns a boxed Character, which becomes the new second char
                        // of the pair.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second char is replaced before the first is mixed, and the first half
                    // then uses the new value, so swapping these two steps changes the output.
                    pair[1] = charValue;
                    char first = pair[0];
                    int mixed2 = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyPart2 ^ 0xb3fcee75591c3e98L);
                    int shifted2 = pair[1] >>> 5;
                    char key2 = keyPart3;
                    char charValue2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.read(3 - Color.red(0),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40748),
                                    AndroidCharacter.getMirror('0') + 1517);
                            byte offset = (byte) 0;
                            byte base = (byte) offset;
                            Object[] methodName = new Object[1];
                            decodeName(offset, base, (byte) base, methodName);
                            method = helperClass.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        charValue2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = charValue2;
                    sum -= 40503;
                }
                // Writes the finished pair back at the same position it was read from.
                decoded[state.position] = pair[0];
                decoded[state.position + 1] = pair[1];
                // advances the position to the next pair
                try {
                    // Both arguments are the same state object, and nothing else in the loop
                    // changes state.position, so loop termination depends on this call.
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class helperClass = (Class) ReflectionCache.read((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 21, (char) (MotionEvent.axisFromString("") + 1),
                                1603 - TextUtils.indexOf("", "", 0));
                        byte offset = (byte) 0;
                        byte base = (byte) (offset + 1);
                        Object[] methodName = new Object[1];
                        decodeName(offset, base, (byte) (base - 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            // Only the first length chars of the decoded buffer become the string, and everything
            // past them is discarded.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the running sums of NAME_DATA.
    private static void decodeName(int offset, byte base, short length, Object[] result) {
        // The first output byte is 115 minus base, and each later byte adds the next data delta to
        // the running value.
        int value = 115 - base;
        byte[] data = NAME_DATA;
        // Start index into NAME_DATA, for example 4 when offset is 0.
        int index = offset * 4 + 4;
        // Output size is length * 2 + 1, so the calls here with length 0 produce one byte, and the
        // loop returns before reading data.
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // When the data is null, the value is shifted by the start index and the index moves
        // forward by one.
        if (data == null) {
            int step = index;
            position = 0;
            index++;
            value += step;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor maps each byte b to char (0 << 8) | (b & 0xff), one char
                // per byte in 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[index];
            position++;
            index++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged; the declared
     * RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
