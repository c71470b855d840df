/*
 * Runs a Room query as a Callable and turns each result row into an
 * ARiverTrackWatchDogEventConstant, returning the rows as a list. call delegates to loadEvents.
 * loadEvents opens a cursor through DBUtil on the database reached from the enclosing
 * RVEThreadService and resolves nine column indices by names that decodeName builds at run time.
 * It then reads every row, parsing two columns as RequestMoneyCustomer JSON and one as a
 * MoneyRequest status. decodeName maps a static character table through reflected methods that are
 * looked up once and kept in ReflectionCache.methods, and decodeMethodName builds some of those
 * method names from NAME_BYTES.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.network.logic.entities.RequestMoneyCustomer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is tied to one query and one enclosing service, and its result is the List built
 * by loadEvents.
 */
final class RVEThreadService$4 implements Callable {
    /**
     * Deltas read by decodeMethodName: each entry read is subtracted from the previous output byte
     * to give the next one.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only the low three bits are used: 185 & 7 = 1 becomes the seed for the name of the key
     * method.
     */
    public static final int NAME_SEED = 185;
    /**
     * Read and written by decodeName. With the start value 0, decodeCounter + 111 is 111, which is
     * odd and picks the advancing branch of the table-mapping loop.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterMirror = 1;
    /**
     * Shared by every instance and changed while rows are read, so the branch taken by a later
     * call depends on the rows earlier calls saw. With the start value 0, the sum in call is 77,
     * which is odd.
     */
    private static int callCounter = 0;
    private static int callCounterMirror = 1;
    /**
     * While true, decodeName takes the byte-index path and returns before the char and int paths
     * are reached.
     */
    private static boolean useByteIndices = true;
    /**
     * Passed to the reflected key method, whose integer result is subtracted from every table
     * character picked.
     */
    private static int charKey = 1750093966;
    /**
     * Checked only when useByteIndices is false; if both flags are false, decodeName falls back to
     * int indices.
     */
    private static boolean useCharIndices = true;
    /**
     * Source table; decodeName indexes a mapped copy of it, never these entries directly.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Gives access to the database, the JSON converter for customers and the enum-name helper.
     */
    private RVEThreadService this$0;
    /**
     * Owned by this callable: loadEvents releases it in its finally block, so each instance runs
     * its query once.
     */
    private RoomSQLiteQuery query;

    RVEThreadService$4(RVEThreadService this$0, RoomSQLiteQuery query) {
        this.this$0 = this$0;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // The parity of callCounter + 77 selects the branch, and both branches load the same list
        // first.
        int counter = callCounter + 77;
        callCounterMirror = counter % 128;
        List<ARiverTrackWatchDogEventConstant> events;
        if (counter % 2 != 0) {
            events = loadEvents();
        } else {
            events = loadEvents();
            // always throws a NullPointerException
            ((RVEThreadService$4) null).superHashCode();
        }
        return events;
    }

    private List<ARiverTrackWatchDogEventConstant> loadEvents() throws Exception {
        try {
            // With maybeCopy false the cursor is used as returned, and with a null cancellation
            // signal the query cannot be cancelled.
            Cursor cursor = DBUtil.query(RVEThreadService.getNetUtil(this$0), query, false, null);
            try {
                // The sign of the uptime is 1 on a running device, which makes the offset 128 - 1
                // = 127.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] name = new Object[1];
                decodeName(null, new byte[]{}, 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        null, name);
                // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has no such
                // column; the outer catch passes that exception on unchanged.
                int firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                // Each offset expression below also works out to 127 with the platform's usual
                // returns. For example, resolveSizeAndState(0, 0, 0) is 0, and lastIndexOf finding
                // nothing returns -1, which gives -1 + 128.
                decodeName(null, new byte[]{}, 127 - View.resolveSizeAndState(0, 0, 0), null, name);
                int secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, Color.blue(0) + 127, null, name);
                int thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, TextUtils.getTrimmedLength("") + 127, null, name);
                int fourthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, TextUtils.getCapsMode("", 0, 0) + 127, null, name);
                // This column and the one resolved at the eighth step hold text that each row
                // parses as RequestMoneyCustomer JSON.
                int customerColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 128, null, name);
                int fifthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, 127 - TextUtils.getCapsMode("", 0, 0), null, name);
                int sixthTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, 127 - (ViewConfiguration.getScrollBarSize() >> 8), null, name);
                int secondCustomerColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                name = new Object[1];
                decodeName(null, new byte[]{}, 126 - MotionEvent.axisFromString(""), null, name);
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());
                // Sized to the row count so the list never has to grow; an empty cursor yields an
                // empty list rather than null.
                List<ARiverTrackWatchDogEventConstant> list = new ArrayList<>(cursor.getCount());
                // The cursor starts before the first row and moveToNext returns false after the
                // last, so every row is read exactly once.
                while (cursor.moveToNext()) {
                    // Each column is checked with isNull first, so SQL NULL becomes a Java null
                    // instead of whatever getString would return for it.
                    String firstText = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
                    String secondText;
                    if (!cursor.isNull(secondTextColumn)) {
                        secondText = cursor.getString(secondTextColumn);
                    } else {
                        // The null and non-null branches below also step the shared call counters;
                        // the values read from the row are not affected.
                        int counter = callCounterMirror + 57;
                        callCounter = counter % 128;
                        secondText = null;
                    }
                    String thirdText = cursor.isNull(thirdTextColumn) ? null : cursor.getString(thirdTextColumn);
                    String fourthText;
                    if (!cursor.isNull(fourthTextColumn)) {
                        fourthText = cursor.getString(fourthTextColumn);
                    } else {
                        int counter = callCounter + 103;
                        callCounterMirror = counter % 128;
                        fourthText = null;
                    }
                    String customerText = cursor.isNull(customerColumn) ? null : cursor.getString(customerColumn);
                    // A null customerText is passed straight to fromJson, so the result for a
                    // missing customer depends on that converter.
                    RequestMoneyCustomer customer = RVEThreadService.getFilterRegistry(this$0).fromJson(customerText);
                    String fifthText;
                    if (cursor.isNull(fifthTextColumn)) {
                        fifthText = null;
                    } else {
                        fifthText = cursor.getString(fifthTextColumn);
                        int counter = callCounter + 49;
                        callCounterMirror = counter % 128;
                    }
                    String sixthText;
                    if (cursor.isNull(sixthTextColumn)) {
                        sixthText = null;
                    } else {
                        sixthText = cursor.getString(sixthTextColumn);
                        int counter = callCounterMirror + 23;
                        callCounter = counter % 128;
                    }
                    String secondCustomerText;
                    if (!cursor.isNull(secondCustomerColumn)) {
                        secondCustomerText = cursor.getString(secondCustomerColumn);
                    } else {
                        int counter = callCounterMirror + 59;
                        callCounter = counter % 128;
                        secondCustomerText = null;
                    }
                    RequestMoneyCustomer secondCustomer = RVEThreadService.getFilterRegistry(this$0)
                            .fromJson(secondCustomerText);
                    String statusText = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                    // Its return value is discarded; the status comes from the static
                    // EnumNameHelper.fromName, applied to the raw text, which may be null.
                    RVEThreadService.getEnumNames(this$0);
                    app.MoneyRequest.Status status = EnumNameHelper.fromName(statusText);
                    // Arguments follow the column order above, with the two parsed customers and
                    // the status taking the place of their raw text.
                    list.add(new ARiverTrackWatchDogEventConstant(firstText, secondText, thirdText, fourthText, customer,
                            fifthText, sixthText, secondCustomer, status));
                }
                return list;
            } finally {
                // Runs on success and on failure, so the cursor is closed and the query is handed
                // back to Room even when a column lookup or a parse throws.
                cursor.close();
                query.release();
            }
        } catch (Throwable thrown) {
            // The original throwable is passed on without wrapping, so callers see, for example,
            // the IllegalArgumentException from a missing column as it was thrown.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the index array that the flags pick, reading it in reverse: output
     * character i is table[indices[n - 1 - i] ± offset] minus the key. The offset is added for
     * byte indices and subtracted for char and int indices, and the result is stored in out[0].
     */
    private static void decodeName(int[] intIndices, byte[] byteIndices, int offset, char[] charIndices,
            Object[] out) {
        try {
            // Holds the loop position: the loops read state.index, and the reflected step method
            // advances it.
            DecodeState state = new DecodeState();
            char[] table = alphabet;
            if (table != null) {
                int counter = decodeCounter + 105;
                decodeCounterMirror = counter % 128;
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    int step = decodeCounter + 111;
                    decodeCounterMirror = step % 128;
                    if (step % 2 == 0) {
                        char charValue;
                        try {
                            Object[] args = {(int) table[index]};
                            // The Method is looked up only when the cache misses and is then
                            // stored under a fixed key; the cache is shared with other users of
                            // ReflectionCache.
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(20
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        mapped[index] = charValue;
                        index *= 1;
                        continue;
                    }
                    char charValue;
                    try {
                        // Each table character is passed as an int to a reflected static method,
                        // and its Character result is stored at the same index.
                        Object[] args = {(int) table[index]};
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionCache.loadClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    1687 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; the cause is unwrapped so callers see the
                        // method's own exception, and errors with no cause pass through as they
                        // are.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[index] = charValue;
                    index++;
                }
                table = mapped;
            }
            // The key is computed once per decodeName call and then applies to every character.
            int keyValue = charKey;
            int key;
            try {
                Object[] args = {keyValue};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 4,
                            (char) (53771 - Gravity.getAbsoluteGravity(0, 0)), TextUtils.getCapsMode("", 0, 0) + 1562);
                    // With 185 & 7 = 1, first is 1 and second is 0.
                    byte first = (byte) (NAME_SEED & 7);
                    byte second = (byte) (first - 1);
                    Object[] methodName = new Object[1];
                    decodeMethodName(first, second, second, methodName);
                    method = type.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Example: with three indices and offset 127, result[0] uses table[byteIndices[2] +
            // 127] and result[2] uses table[byteIndices[0] + 127].
            if (useByteIndices) {
                state.length = byteIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                int counter = decodeCounterMirror + 99;
                decodeCounter = counter % 128;
                while (state.index < state.length) {
                    // Byte indices range over -128..127 and are shifted by the offset; a sum
                    // outside the mapped table throws ArrayIndexOutOfBoundsException.
                    result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - key);
                    // advances state.index
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 3, (char) (TextUtils.getTrimmedLength("") + 44459),
                                    1269 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, second, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                // This path updates decodeCounter, which changes the parity that the next mapping
                // loop checks.
                String decoded = new String(result);
                int done = decodeCounter + 1;
                decodeCounterMirror = done % 128;
                out[0] = decoded;
                return;
            }
            if (useCharIndices) {
                state.length = charIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Char indices are unsigned (0..65535), and here the offset is subtracted
                    // instead of added.
                    result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - key);
                    // advances state.index
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2
                                    - ExpandableListView.getPackedPositionChild(0L), (char) (Color.blue(0) + 44459),
                                    Color.argb(0, 0, 0, 0) + 1269);
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, second, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                out[0] = new String(result);
                return;
            }
            // Reached when both flags are false; this loop advances the index itself instead of
            // through the reflected method.
            state.length = intIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            int counter = decodeCounterMirror + 125;
            decodeCounter = counter % 128;
            while (state.index < state.length) {
                result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeMethodName(short seed, int size, byte start, Object[] out) {
        // Produces size * 3 + 1 bytes: the first is 73 - seed * 8, and each later one is the
        // previous value minus NAME_BYTES[position], with position starting at 4 - start * 3.
        // Example: seed 2, size 1 and start 1 give four bytes that start at 57 and read
        // NAME_BYTES[1] through NAME_BYTES[3].
        int value = 73 - seed * 8;
        int length = size * 3 + 1;
        int position = 4 - start * 3;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            value = last - position;
            position++;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The constructor with hibyte 0 turns each byte b into the char b & 0xFF, so
                // negative bytes map to 128..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = nextIndex;
            // value is an int here and is narrowed to a byte only when stored, so the stored bytes
            // wrap modulo 256.
            value += -delta;
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), so the compiler
        // sees that path end. The cast is unchecked and erased, so the original throwable is what
        // gets thrown.
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, skipping any override; it is reached only from the
     * even-parity branch of call.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
