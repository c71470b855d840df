/*
 * Runs a prepared Room query against the client's database and turns each result row into an
 * ExtHubApiContextBinder, returning the list from call(). Column names are not written as
 * literals: each is produced at run time by one of two string decoders, decryptSQL or
 * decryptMasked, which write into a one-element Object array. Each name is then resolved to a
 * column index with CursorUtil.getColumnIndexOrThrow before any row is read. The decoders share
 * static tables, flags and counters, and reach helper methods by reflection, caching each Method
 * in ReflectionCache.methods under an integer key so later calls skip the lookup; decodeKeyBytes
 * supplies those helper names from keyData. The cursor is closed and the query released whether
 * reading succeeds or fails.
 */
package o;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 从数据库查询加载 ExtHubApiContextBinder 列表
 */
final class RVERemoteClient$1 implements Callable {

    //key材料
    public static final byte[] keyData = {};

    public static final int keyLength = 0xbb;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    private static int offsetA = 0;
    private static int offsetB = 1;
    /**
     * Selects decryptSQL's input: when true it decodes the byte array and returns; when false,
     * applyTail picks the char array, and with both false the int index array is used.
     */
    private static boolean applyOffset = true;
    /**
     * Passed through a reflected int helper to get seedValue, the adjustment decryptSQL applies to
     * every looked-up table entry.
     */
    private static int seed = 1750094036;
    private static boolean applyTail = true;
    /**
     * Lookup table for decryptSQL; when non-null each entry is first mapped through a reflected
     * helper into a fresh array, so the static array itself is never rewritten.
     */
    private static char[] sourceChars = new char[]{};
    /**
     * Lookup table for decryptMasked, mapped per entry through its own reflected helper in the
     * same way before any characters are copied out of it.
     */
    private static char[] maskChars = new char[]{};

    private RVERemoteClient client;
    /**
     * Released in loadBinders' finally block, so a second call() on the same instance would run a
     * query that has already been handed back.
     */
    private RoomSQLiteQuery hubContext;

    /**
     * Captures the owning client, whose database is reached through RVERemoteClient.access$17700,
     * together with the query to execute.
     */
    RVERemoteClient$1(RVERemoteClient client, RoomSQLiteQuery hubContext) {
        this.client = client;
        this.hubContext = hubContext;
    }

    @Override
    public final Object call() throws Exception {
        int counter = offsetA + 9;
        offsetB = counter % 128;
        List<ExtHubApiContextBinder> binders = this.loadBinders();
        counter = offsetA + 33;
        offsetB = counter % 128;
        return binders;
    }

    private List<ExtHubApiContextBinder> loadBinders() throws Exception {
        // Passes false for maybeCopy and no cancellation signal, so the live cursor is read
        // directly and the query cannot be cancelled midway.
        Cursor cursor = DBUtil.query(RVERemoteClient.access$17700(client), hubContext, false,
                null);
        // Everything that can fail after the cursor exists, including name decoding, index lookup
        // and row reading, runs inside this try so the finally block always frees the cursor.
        try {
            // 列名经过解码后再查询列序号
            Object[] numberName = new Object[1];
            // The shift argument is 127 here because TextUtils.indexOf on an empty string returns
            // -1; the other decryptSQL calls below reach the same 127 by different platform calls.
            decryptSQL(null, new byte[]{-126, -127}, TextUtils.indexOf("", '0') + 128, null, numberName);
            // getColumnIndexOrThrow throws IllegalArgumentException when the decoded name is not a
            // column of the result, so a decoding mismatch fails here before any row is read.
            int numberColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) numberName[0]).intern());

            Object[] paramTypeName = new Object[1];
            // decryptMasked reads offset, length, delta and rotation from params[0] to params[3];
            // the mask supplies one flag per output character, and the boolean chooses whether the
            // result is reversed.
            decryptMasked(false, new byte[]{1, 1, 1, 1}, new int[]{}, paramTypeName);
            int paramTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) paramTypeName[0]).intern());

            Object[] optionalNumberName = new Object[1];
            // myTid() >> 22 is 0 for any thread id below 4194304, which leaves the shift at 127.
            decryptSQL(null, new byte[]{}, (android.os.Process.myTid() >> 22) + 127, null, optionalNumberName);
            int optionalNumberColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) optionalNumberName[0]).intern());

            Object[] paramStateName = new Object[1];
            decryptMasked(false, new byte[]{}, new int[]{}, paramStateName);
            int paramStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) paramStateName[0]).intern());

            Object[] fifthFieldName = new Object[1];
            // getJumpTapTimeout() >> 16 is 0 for any timeout under 65536 ms, giving 127.
            decryptSQL(null, new byte[]{}, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16), null, fifthFieldName);
            int fifthFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fifthFieldName[0]).intern());

            Object[] sixthFieldName = new Object[1];
            decryptMasked(false, new byte[]{1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0}, new int[]{}, sixthFieldName);
            int sixthFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) sixthFieldName[0]).intern());

            Object[] seventhFieldName = new Object[1];
            // axisFromString returns -1 for a name it does not recognise, such as an empty string,
            // so 128 - 1 gives 127.
            decryptSQL(null, new byte[]{}, MotionEvent.axisFromString("") + 128, null, seventhFieldName);
            int seventhFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) seventhFieldName[0]).intern());

            Object[] eighthFieldName = new Object[1];
            decryptMasked(false, new byte[]{}, new int[]{}, eighthFieldName);
            int eighthFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) eighthFieldName[0]).intern());

            Object[] ninthFieldName = new Object[1];
            decryptMasked(false, new byte[]{}, new int[]{}, ninthFieldName);
            int ninthFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) ninthFieldName[0]).intern());

            Object[] tenthFieldName = new Object[1];
            decryptSQL(null, new byte[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null,
                    tenthFieldName);
            int tenthFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) tenthFieldName[0]).intern());

            Object[] appStartName = new Object[1];
            // myPid() >> 22 is 0 for process ids below 4194304, giving 127.
            decryptSQL(null, new byte[]{}, (android.os.Process.myPid() >> 22) + 127, null, appStartName);
            int appStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) appStartName[0]).intern());

            Object[] firstJsonName = new Object[1];
            // resolveSizeAndState(0, 0, 0) resolves to a size of 0 with no state bits, so the
            // shift is 127.
            decryptSQL(null, new byte[]{}, View.resolveSizeAndState(0, 0, 0) + 127, null, firstJsonName);
            int firstJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstJsonName[0]).intern());

            Object[] thirteenthFieldName = new Object[1];
            // Passing true makes decryptMasked reverse the characters after masking and rotation
            // and before the delta step.
            decryptMasked(true, new byte[]{}, new int[]{}, thirteenthFieldName);
            int thirteenthFieldColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirteenthFieldName[0]).intern());

            Object[] secondJsonName = new Object[1];
            decryptMasked(true, new byte[]{1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0}, new int[]{}, secondJsonName);
            int secondJsonColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondJsonName[0]).intern());

            Object[] firstFlagName = new Object[1];
            decryptSQL(null, new byte[]{}, 127 - (KeyEvent.getMaxKeyCode() >> 16), null, firstFlagName);
            int firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstFlagName[0]).intern());

            Object[] secondFlagName = new Object[1];
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The signum of the packed group position, -1, 0 or 1, is added to 127 to form the
            // shift.
            decryptSQL(null, new byte[]{},
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127, null,
                    secondFlagName);
            int secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondFlagName[0]).intern());

            // Sizing the list with getCount avoids regrowth, since the loop appends exactly one
            // binder per row.
            List<ExtHubApiContextBinder> binders = new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so an empty
            // result yields an empty list rather than null.
            while (cursor.moveToNext()) {
                int counter = offsetA + 3;
                offsetB = counter % 128;
                int number;
                boolean paramTypeMissing;
                if (counter % 2 == 0) {
                    number = cursor.getInt(numberColumn);
                    paramTypeMissing = cursor.isNull(paramTypeColumn);
                    int length = ((Object[]) null).length;
                } else {
                    number = cursor.getInt(numberColumn);
                    paramTypeMissing = cursor.isNull(paramTypeColumn);
                }
                // isNull is checked before getString because Cursor leaves getString's behaviour
                // on NULL implementation-defined; a NULL cell becomes a null String here.
                String paramTypeText = paramTypeMissing ? null : cursor.getString(paramTypeColumn);

                RVERemoteClient.access$13900(client);
                // kindOf receives the possibly null text; how a null or unknown value maps to a
                // ContextKind is decided inside RVEExtParamsBinder.
                ExtHubApiContextBinder.ContextKind paramType = RVEExtParamsBinder.kindOf(paramTypeText);
                // Boxing into Integer keeps SQL NULL distinct from a stored 0, which a primitive
                // int could not do.
                Integer optionalNumber = cursor.isNull(optionalNumberColumn) ? null
                        : Integer.valueOf(cursor.getInt(optionalNumberColumn));
                String paramStateText;
                if (!cursor.isNull(paramStateColumn)) {
                    paramStateText = cursor.getString(paramStateColumn);
                } else {
                    int step = offsetA + 97;
                    offsetB = step % 128;
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    paramStateText = null;
                }

                RVERemoteClient.access$13900(client);
                // stateOf converts the possibly null state text into a ContextState, mirroring the
                // kind conversion above.
                ExtHubApiContextBinder.ContextState paramState = RVEExtParamsBinder.stateOf(paramStateText);
                String fifthField;
                if (!cursor.isNull(fifthFieldColumn)) {
                    fifthField = cursor.getString(fifthFieldColumn);
                } else {
                    int step = offsetB + 33;
                    offsetA = step % 128;
                    if (step % 2 != 0) {
                        ((RVERemoteClient$1) null).superHashCode();
                    }
                    fifthField = null;
                }

                // All plain text columns follow the same rule: NULL in the row becomes null in the
                // binder and is never replaced by an empty string.
                String sixthField = cursor.isNull(sixthFieldColumn) ? null : cursor.getString(sixthFieldColumn);
                String seventhField;
                if (!cursor.isNull(seventhFieldColumn)) {
                    seventhField = cursor.getString(seventhFieldColumn);
                } else {
                    int step = offsetA + 33;
                    offsetB = step % 128;
                    seventhField = null;
                }

                String eighthField = cursor.isNull(eighthFieldColumn) ? null : cursor.getString(eighthFieldColumn);
                String ninthField = cursor.isNull(ninthFieldColumn) ? null : cursor.getString(ninthFieldColumn);
                String tenthField;
                if (!cursor.isNull(tenthFieldColumn)) {
                    tenthField = cursor.getString(tenthFieldColumn);
                } else {
                    int step = offsetA + 53;
                    offsetB = step % 128;
                    tenthField = null;
                }

                String appStartText;
                if (!cursor.isNull(appStartColumn)) {
                    appStartText = cursor.getString(appStartColumn);
                } else {
                    int step = offsetA + 101;
                    offsetB = step % 128;
                    appStartText = null;
                }

                // The converter returned by access$13900 deserialises the start payload text,
                // possibly null, into a ParamsPayload.
                ParamsPayload appStart = RVERemoteClient.access$13900(client).fromJson(appStartText);
                String firstJsonText = cursor.isNull(firstJsonColumn) ? null : cursor.getString(firstJsonColumn);
                // The parser from handlerCenterOf turns the column's JSON text, possibly null,
                // into a JsonObject; the second JSON column below goes through the same parser.
                JsonObject firstJson = RVERemoteClient.handlerCenterOf(client).parse(firstJsonText);
                String thirteenthField = cursor.isNull(thirteenthFieldColumn) ? null
                        : cursor.getString(thirteenthFieldColumn);
                String secondJsonText = cursor.isNull(secondJsonColumn) ? null : cursor.getString(secondJsonColumn);
                JsonObject secondJson = RVERemoteClient.handlerCenterOf(client).parse(secondJsonText);
                // These two flag columns are read with getInt without an isNull check; any
                // non-zero stored value reads as true and 0 reads as false.
                boolean firstFlag = cursor.getInt(firstFlagColumn) != 0;
                boolean secondFlag;
                if (cursor.getInt(secondFlagColumn) == 0) {
                    secondFlag = false;
                } else {
                    int step = offsetB + 95;
                    offsetA = step % 128;
                    secondFlag = true;
                }

                // Argument order must match the column order resolved above, so adding or moving a
                // column means changing both the lookup list and this constructor call.
                binders.add(new ExtHubApiContextBinder(number, paramType, optionalNumber, paramState, fifthField,
                        sixthField, seventhField, eighthField, ninthField, tenthField, appStart, firstJson,
                        thirteenthField, secondJson, firstFlag, secondFlag));
            }
            // The return value is computed before finally runs; the cursor is closed and the query
            // released before the list reaches the caller.
            return binders;
        } finally {
            // Closing the cursor before releasing the query ensures the query is not handed back
            // to Room's pool while its results are still open.
            cursor.close();
            hubContext.release();
        }
    }

    // 解码字符串，结果写入 result[0]
    private static void decryptSQL(int[] indices, byte[] encoded, int shift, char[] encodedChars, Object[] result) {
        // Any Throwable, checked or not, from the reflective calls is caught at the end and
        // rethrown unchanged through sneakyThrow, so this method needs no throws clause.
        try {
            // DecryptState carries index and length; in the byte and char paths the loops never
            // change state.index themselves, so progress depends on the reflected helper invoked
            // with (state, state).
            DecryptState state = new DecryptState();
            char[] table = sourceChars;
            // A null table skips the mapping step and is indexed as it stands; otherwise each
            // mapped entry lands at the same position in decodedTable.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    int counter = decodeIndexA + 15;
                    decodeIndexB = counter % 128;
                    if (counter % 2 == 0) {
                        char charValue;
                        try {
                            Object[] args = {(int) table[position]};
                            // Both branches share cache key 898008510, so whichever branch runs
                            // first fills the cache and later calls skip the class and method
                            // lookup.
                            Object method = ReflectionCache.methods.get(898008510);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class<?>) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                        : maxVolume == 0.0F ? 0 : -1) + 19,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1687))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(898008510, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[position] = charValue;
                        position >>= 0;
                        continue;
                    }
                    char charValue;
                    try {
                        Object[] args = {(int) table[position]};
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            int classIndex = View.MeasureSpec.getSize(0) + 20;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    1687 - Color.green(0))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = charValue;
                    position++;
                }
                table = decodedTable;
            }

            // seedValue is computed once per call and reused for every output character, whichever
            // of the three paths runs.
            int seedValue;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    int classIndex = AndroidCharacter.getMirror('0') - 45;
                    char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 53771);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class<?> helper = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                            1563 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    byte zero = (byte) 0;
                    Object[] methodName = new Object[1];
                    decodeKeyBytes(zero, zero, zero, methodName);
                    // The helper's method name is not stored as a literal but built by
                    // decodeKeyBytes, and only on a cache miss.
                    method = helper.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                seedValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The three paths are mutually exclusive and checked in a fixed order; each sets
            // result[0] and returns, and the index-array path runs only when both flags are false.
            if (applyOffset) {
                state.length = encoded.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = decodeIndexA + 13;
                    decodeIndexB = counter % 128;
                    if (counter % 2 == 0) {
                        // This parity branch reads the encoded array from its midpoint onward,
                        // subtracts the shift and shifts the table entry left by seedValue instead
                        // of subtracting it.
                        decoded[state.index] = (char) (table[encoded[(state.length >> 1) + state.index] - shift]
                                << seedValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(2
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (44460
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        TextUtils.getCapsMode("", 0, 0) + 1269);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeKeyBytes(zero, zero, (byte) (zero | 8), methodName);
                                method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Input is read from the end: for a length of 3, output 0 uses encoded[2],
                        // output 1 uses encoded[1] and output 2 uses encoded[0]; each byte plus
                        // shift indexes the table, then seedValue is subtracted.
                        decoded[state.index] = (char) (table[encoded[state.length - 1 - state.index] + shift]
                                - seedValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                int classIndex = 3 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char classKey = (char) (44459 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1268);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeKeyBytes(zero, zero, (byte) (zero | 8), methodName);
                                method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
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
                }
                // new String copies the char array, so the local buffer can be discarded.
                result[0] = new String(decoded);
                return;
            }

            if (applyTail) {
                int counter = decodeIndexA + 31;
                decodeIndexB = counter % 128;
                // Uses encodedChars, so this path needs a non-null char array whenever applyOffset
                // is false and applyTail is true.
                state.length = encodedChars.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte path's +shift, this path subtracts shift from each char
                    // before indexing the table.
                    decoded[state.index] = (char) (table[encodedChars[state.length - 1 - state.index] - shift]
                            - seedValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", "", 0) + 3;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) (44460 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    1269 - ExpandableListView.getPackedPositionType(0L));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeKeyBytes(zero, zero, (byte) (zero | 8), methodName);
                            method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                String text = new String(decoded);
                int step = decodeIndexB + 57;
                decodeIndexA = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                result[0] = text;
                return;
            }

            // This final path is the only one whose loop advances state.index directly, without
            // the reflected helper.
            state.length = indices.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Worked example: with a shift of 127, an index value of 130 reads table[3], and
                // seedValue is then subtracted from that entry.
                decoded[state.index] = (char) (table[indices[state.length - 1 - state.index] - shift] - seedValue);
                state.index++;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // 按掩码、旋转、反转与偏移解码字符串，结果写入 result[0]
    private static void decryptMasked(boolean reverse, byte[] mask, int[] params, Object[] result) {
        try {
            // MaskState carries only the running index, which the reflected advance helper moves
            // in the mask loop and the later loops update directly.
            MaskState state = new MaskState();
            // params must hold at least four entries in this fixed layout; a shorter array throws
            // before any decoding starts.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = maskChars;
            if (table != null) {
                int counter = decodeIndexA + 15;
                decodeIndexB = counter % 128;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (position < tableLength) {
                    int step = decodeIndexB + 47;
                    decodeIndexA = step % 128;
                    char charValue;
                    try {
                        Object[] args = {(int) table[position]};
                        // Character mapping for this table uses its own cache key, -147554735,
                        // separate from decryptSQL's.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            int classIndex = 41 - TextUtils.getTrimmedLength("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1706))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[position] = charValue;
                    position++;
                }
                table = decodedTable;
            }

            char[] chars = new char[length];
            // System.arraycopy throws if offset plus length runs past the end of the mapped table,
            // so the params have to stay within its bounds.
            System.arraycopy(table, offset, chars, 0, length);
            // A null mask skips the chaining step entirely, and the copied characters go straight
            // on to rotation.
            if (mask != null) {
                int counter = decodeIndexB + 113;
                decodeIndexA = counter % 128;
                char[] masked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int step = decodeIndexB + 49;
                    decodeIndexA = step % 128;
                    // A mask value of 1 selects one reflected two-int helper and any other value
                    // selects the second; both receive the current char and the previous output
                    // char, starting from '\0'.
                    if (mask[state.index] == 1) {
                        int target = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                int classIndex = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(classIndex,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        865 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeKeyBytes(zero, zero, (byte) (zero | 0x2f), methodName);
                                method = helper.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[target] = charValue;
                    } else {
                        int target = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 3,
                                        (char) (10171 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                        Color.rgb(0, 0, 0) + 16778488);
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeKeyBytes(zero, zero, (byte) (zero | 0x30), methodName);
                                method = helper.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[target] = charValue;
                    }
                    // Each output character is fed into the next one's computation, so changing
                    // one masked character alters every character after it.
                    previous = masked[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class<?> helper = (Class<?>) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 3,
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17998),
                                    1415 - Color.argb(0, 0, 0, 0));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeKeyBytes(zero, zero, (byte) (zero | 0x34), methodName);
                            method = helper.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
                chars = masked;
            }

            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // 'abcde' becomes 'cdeab'.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            // Reversal happens after rotation, and the two do not commute, so the fixed step order
            // must be kept for outputs to stay the same.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }

            // Every character is lowered by params[2], the same value as delta; with a delta of 3,
            // 'd' becomes 'a'.
            if (delta > 0) {
                state.index = 0;
                while (state.index < length) {
                    int counter = decodeIndexA + 19;
                    decodeIndexB = counter % 128;
                    if (counter % 2 == 0) {
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index >>= 0;
                        continue;
                    }
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            // The result is written to result[0], matching decryptSQL's convention so callers read
            // both decoders the same way.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 由 keyData 解出反射用的方法名
    private static void decodeKeyBytes(short lengthSeed, short positionSeed, int valueSeed, Object[] result) {
        // Output length is 1 - 3 * lengthSeed; the first byte is valueSeed + 65 and each later
        // byte subtracts the next keyData entry, starting at index 4 - 4 * positionSeed.
        byte[] key = keyData;
        int value = valueSeed + 65;
        int length = 1 - lengthSeed * 3;
        int position = 3 - positionSeed * 4;
        byte[] out = new byte[length];
        int count;
        // With a null key the starting value becomes position minus value instead of being used as
        // is.
        if (key == null) {
            count = 0;
            value = position + -value;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            out[count] = (byte) value;
            // With a lengthSeed of 0, as every caller here passes, the loop returns after storing
            // one byte and never reads keyData.
            if (++count == length) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char of its
                // unsigned value, so 0x80 to 0xFF become U+0080 to U+00FF.
                result[0] = new String(out, 0);
                return;
            }
            value += -key[position];
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
