/*
 * Runs one Room query against the request's database and turns each result row into a setParam
 * holding 24 column values. call hands off to loadRows, which opens the cursor with DBUtil.query,
 * resolves all 24 column indices before reading any row, and reads each row with explicit null
 * checks. Column names are built at runtime by decodeChars or decodeWithKey. Both are pair-based
 * decoders whose inner steps are Method objects fetched through ReflectionCache and kept in its
 * methodCache; decodeBytesToString supplies those methods' names. The static counters stateA,
 * stateB, decodeCounter and decodeToggle are shared by every instance and are rewritten as these
 * methods run, each reduced modulo 128. Throwables leave through sneakyThrow with their original
 * type.
 */
package o;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the request's query and maps every cursor row to a {@link setParam}.
 */
final class unAvaliableRequest$4 implements Callable {
    /**
     * Source bytes for decodeBytesToString. After the first output byte, each later byte is the
     * previous one minus the next byte taken from here. Every call in this class passes count 0,
     * so no byte of this array is ever read.
     */
    public static final byte[] encodedBytes = {};
    public static final int decodeSeed;
    /**
     * Counters shared by both decoders. Each update adds a constant to the other counter and
     * reduces the sum modulo 128, so both stay in 0..127. Where a branch depends on them, the
     * parity of the unreduced sum picks the path.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Counters shared by call and loadRows across all instances. Each step writes one counter from
     * the other plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * decodeChars uses keyA and keyB in its mixing terms and passes keyC and keyD to its round
     * method. keyE goes through a reflected lookup in decodeWithKey to produce the grid size.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static char keyE;
    /**
     * Grid of substitution characters for decodeWithKey. Each call maps every entry through a
     * reflected method into a fresh local array and leaves this field unchanged.
     */
    private static char[] substitutionTable;
    /**
     * Owning request. loadRows takes the database for DBUtil.query from it and also calls binderOf
     * on it for each row.
     */
    private unAvaliableRequest request;
    /**
     * Compiled query. loadRows releases it on every exit path, which returns it to Room's pool, so
     * it belongs to this callable once it is passed in.
     */
    private RoomSQLiteQuery connection;

    static {
        // stateA starts at 0 and stateB at 1. These values fix the branches the first call takes;
        // see the trace at call.
        decodeSeed = 70;
        decodeCounter = 0;
        decodeToggle = 1;
        stateA = 0;
        stateB = 1;
        keyA = '\u4d9f';
        keyB = '\u2644';
        keyC = '\uf620';
        keyD = '\uf66d';
        keyE = '\ub73a';
        substitutionTable = new char[]{};
    }

    /**
     * Construction only keeps the two references and does no database work; the query runs when
     * call runs.
     */
    unAvaliableRequest$4(unAvaliableRequest request, RoomSQLiteQuery connection) {
        try {
            this.request = request;
        } catch (Exception e) {
            throw e;
        }
        try {
            this.connection = connection;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Moves stateB forward from stateA before and after loading the rows, and returns the loadRows
     * list as a plain Object to fit the raw Callable. Example with stateA at its initial 0: next
     * is 1, which is odd, so the ternary gives 0 and the first branch calls loadRows. step is 87,
     * also odd, so the ternary gives flag 1 and the list is returned at once.
     */
    @Override
    public final Object call() throws Exception {
        int counter = stateA;
        int flag = 1;
        int next = counter + 1;
        stateB = next % 128;
        List<setParam> list;
        if ((next % 2 == 0 ? 28 : 0) != 28) {
            list = loadRows();
        } else {
            list = loadRows();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = stateA + 87;
        stateB = step % 128;
        if ((step % 2 == 0 ? 0 : flag) != 0) {
            return list;
        }
        try {
            ((unAvaliableRequest$4) null).superHashCode();
            return list;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Resolves the column indices, reads all rows and always closes the cursor and releases the query.
     */
    private List<setParam> loadRows() throws Exception {
        // loadRows declares only Exception, but the outer catch passes every Throwable, Errors
        // included, through sneakyThrow, so callers see it with its original type.
        try {
            // maybeCopy false makes DBUtil.query return the database cursor itself instead of an
            // in-memory copy. The null last argument means no cancellation signal is attached.
            Cursor cursor = DBUtil.query(unAvaliableRequest.networkingOf(request), connection, false,
                    null);
            // The indices and the list are declared outside the try so the row loop can use them.
            // Each is assigned inside the try, and any failure there leaves through its catch, so
            // the loop only starts once all 24 are set.
            int column2;
            int column3;
            int column4;
            int column5;
            int column8;
            int column23;
            int column24;
            List<setParam> list;
            int column10;
            int column11;
            int column1;
            int column12;
            int column13;
            int column6;
            int column9;
            int column14;
            int column15;
            int column16;
            int column17;
            int column7;
            int column18;
            int column19;
            int column20;
            int column21;
            int column22;
            Throwable e;
            // Name decoding, column lookup and list creation share one try. If the cursor lacks a
            // decoded name, getColumnIndexOrThrow throws IllegalArgumentException, and the catch
            // closes the cursor and releases the query before rethrowing.
            try {
                // Each length or key mixes a constant with a platform call that returns a fixed
                // value for these arguments. View.getDefaultSize(0, 0) sees a zero, unspecified
                // spec and returns 0, so nameLength1 is 4. getColumnIndexOrThrow returns a
                // zero-based index, and intern makes equal names share one String instance.
                int nameLength1 = 4 - View.getDefaultSize(0, 0);
                char[] encodedName1 = {};
                Object[] name1 = new Object[1];
                decodeChars(nameLength1, encodedName1, name1);
                column1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name1[0]).intern());
                int nameLength2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9;
                char[] encodedName2 = {};
                Object[] name2 = new Object[1];
                decodeChars(nameLength2, encodedName2, name2);
                column2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // The ternary compares the thread clock with -1, and any reading of zero or more
                // yields 1, so nameKey3 is 20.
                byte nameKey3 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19);
                // TextUtils.lastIndexOf finds nothing in an empty string and returns -1, so
                // nameLength3 is 5 + 1 = 6.
                int nameLength3 = 5 - TextUtils.lastIndexOf("", '0', 0);
                char[] encodedName3 = {};
                Object[] name3 = new Object[1];
                decodeWithKey(nameKey3, nameLength3, encodedName3, name3);
                column3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                byte nameKey4 = (byte) (1 - (byte) KeyEvent.getModifierMetaStateMask());
                int nameLength4 = TextUtils.lastIndexOf("", '0') + 23;
                char[] encodedName4 = {};
                Object[] name4 = new Object[1];
                decodeWithKey(nameKey4, nameLength4, encodedName4, name4);
                column4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // elapsedRealtime counts milliseconds since boot and is positive on a running
                // device. Its sign term is therefore 1 and nameLength5 is 11.
                int nameLength5 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10;
                char[] encodedName5 = {};
                Object[] name5 = new Object[1];
                decodeChars(nameLength5, encodedName5, name5);
                column5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());
                int nameLength6 = 9 - MotionEvent.axisFromString("");
                char[] encodedName6 = {};
                Object[] name6 = new Object[1];
                decodeChars(nameLength6, encodedName6, name6);
                column6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name6[0]).intern());
                // indexOf on an empty string returns -1, so nameKey7 is 82.
                // getPackedPositionForGroup(0) packs group 0 into the long 0, so the sign term is
                // 0 and nameLength7 is 8.
                byte nameKey7 = (byte) (TextUtils.indexOf("", '0', 0) + 83);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int nameLength7 = 8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                char[] encodedName7 = {};
                Object[] name7 = new Object[1];
                decodeWithKey(nameKey7, nameLength7, encodedName7, name7);
                column7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name7[0]).intern());
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte nameKey8 = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 90);
                long packedPositionForGroup8 = ExpandableListView.getPackedPositionForGroup(0);
                int nameLength8 = (packedPositionForGroup8 < 0L ? -1 : packedPositionForGroup8 == 0L ? 0 : 1) + 11;
                char[] encodedName8 = {};
                Object[] name8 = new Object[1];
                decodeWithKey(nameKey8, nameLength8, encodedName8, name8);
                column8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name8[0]).intern());
                // getOffsetAfter("", 0) returns 0 because the offset is already at the end, so
                // nameKey9 is 59. complexToFraction(0, 0, 0) is 0.0F, so nameLength9 is 16.
                byte nameKey9 = (byte) (59 - TextUtils.getOffsetAfter("", 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int nameLength9 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
                char[] encodedName9 = {};
                Object[] name9 = new Object[1];
                decodeWithKey(nameKey9, nameLength9, encodedName9, name9);
                column9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name9[0]).intern());
                // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int.
                // Adding 16777228 leaves 12 for nameKey10.
                byte nameKey10 = (byte) (Color.rgb(0, 0, 0) + 16777228);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int nameLength10 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 23;
                char[] encodedName10 = {};
                Object[] name10 = new Object[1];
                decodeWithKey(nameKey10, nameLength10, encodedName10, name10);
                column10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name10[0]).intern());
                byte nameKey11 = (byte) (57 - ImageFormat.getBitsPerPixel(0));
                int nameLength11 = 23 - ExpandableListView.getPackedPositionGroup(0L);
                char[] encodedName11 = {};
                Object[] name11 = new Object[1];
                decodeWithKey(nameKey11, nameLength11, encodedName11, name11);
                column11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name11[0]).intern());
                // Color.blue(0) takes the low byte of 0, so nameLength12 is 25.
                int nameLength12 = 25 - Color.blue(0);
                char[] encodedName12 = {};
                Object[] name12 = new Object[1];
                decodeChars(nameLength12, encodedName12, name12);
                column12 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name12[0]).intern());
                long elapsedRealtimeNanos13 = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive on a running device, so nameKey13 is 115 - 1 =
                // 114. Color.red(0) is 0, so nameLength13 is 17.
                byte nameKey13 = (byte) (115 - (elapsedRealtimeNanos13 < 0L ? -1 : elapsedRealtimeNanos13 == 0L ? 0 : 1));
                int nameLength13 = 17 - Color.red(0);
                char[] encodedName13 = {};
                Object[] name13 = new Object[1];
                decodeWithKey(nameKey13, nameLength13, encodedName13, name13);
                column13 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name13[0]).intern());
                long zoomControlsTimeout14 = ViewConfiguration.getZoomControlsTimeout();
                byte nameKey14 = (byte) ((zoomControlsTimeout14 < 0L ? -1 : zoomControlsTimeout14 == 0L ? 0 : 1) + 65);
                // MeasureSpec.getMode(0) is 0 (unspecified), so nameLength14 is 17.
                int nameLength14 = View.MeasureSpec.getMode(0) + 17;
                char[] encodedName14 = {};
                Object[] name14 = new Object[1];
                decodeWithKey(nameKey14, nameLength14, encodedName14, name14);
                column14 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name14[0]).intern());
                byte nameKey15 = (byte) (126 - View.resolveSize(0, 0));
                int nameLength15 = Color.green(0) + 16;
                char[] encodedName15 = {};
                Object[] name15 = new Object[1];
                decodeWithKey(nameKey15, nameLength15, encodedName15, name15);
                column15 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name15[0]).intern());
                long elapsedRealtime16 = SystemClock.elapsedRealtime();
                int nameLength16 = (elapsedRealtime16 < 0L ? -1 : elapsedRealtime16 == 0L ? 0 : 1) + 13;
                char[] encodedName16 = {};
                Object[] name16 = new Object[1];
                decodeChars(nameLength16, encodedName16, name16);
                column16 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name16[0]).intern());
                byte nameKey17 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 86);
                // AndroidCharacter.getMirror leaves '0' unchanged because digits have no mirrored
                // form. Its code 48 minus 37 gives nameLength17 = 11.
                int nameLength17 = AndroidCharacter.getMirror('0') - 37;
                char[] encodedName17 = {};
                Object[] name17 = new Object[1];
                decodeWithKey(nameKey17, nameLength17, encodedName17, name17);
                column17 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name17[0]).intern());
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int nameLength18 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 13;
                char[] encodedName18 = {};
                Object[] name18 = new Object[1];
                decodeChars(nameLength18, encodedName18, name18);
                column18 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name18[0]).intern());
                byte nameKey19 = (byte) (TextUtils.indexOf("", '0', 0) + 81);
                int nameLength19 = 9 - Color.red(0);
                char[] encodedName19 = {};
                Object[] name19 = new Object[1];
                decodeWithKey(nameKey19, nameLength19, encodedName19, name19);
                column19 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name19[0]).intern());
                int nameLength20 = 11 - View.MeasureSpec.getSize(0);
                char[] encodedName20 = {};
                Object[] name20 = new Object[1];
                decodeChars(nameLength20, encodedName20, name20);
                column20 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name20[0]).intern());
                byte nameKey21 = (byte) (55 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedRealtimeNanos21 = SystemClock.elapsedRealtimeNanos();
                int nameLength21 = (elapsedRealtimeNanos21 < 0L ? -1 : elapsedRealtimeNanos21 == 0L ? 0 : 1) + 16;
                char[] encodedName21 = {};
                Object[] name21 = new Object[1];
                decodeWithKey(nameKey21, nameLength21, encodedName21, name21);
                column21 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name21[0]).intern());
                // combineMeasuredStates(0, 0) ORs two zero states into 0, so nameLength22 is 15.
                int nameLength22 = 15 - View.combineMeasuredStates(0, 0);
                char[] encodedName22 = {};
                Object[] name22 = new Object[1];
                decodeChars(nameLength22, encodedName22, name22);
                column22 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name22[0]).intern());
                float complexToFloat = TypedValue.complexToFloat(0);
                byte nameKey23 = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13);
                // A packed position of 0 is a group position, and getPackedPositionType returns 0
                // for a group. nameLength23 is therefore 8, and since complexToFloat(0) is 0.0F,
                // nameKey23 is 13.
                int nameLength23 = 8 - ExpandableListView.getPackedPositionType(0L);
                char[] encodedName23 = {};
                Object[] name23 = new Object[1];
                decodeWithKey(nameKey23, nameLength23, encodedName23, name23);
                column23 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name23[0]).intern());
                int nameLength24 = 8 - Color.green(0);
                char[] encodedName24 = {};
                Object[] name24 = new Object[1];
                decodeChars(nameLength24, encodedName24, name24);
                column24 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name24[0]).intern());
                // The list is presized to the cursor's row count, so adding every row needs no
                // regrowth.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable failure) {
                e = failure;
                cursor.close();
                connection.release();
                throw e;
            }
            // Each pass reads one row. When moveToNext finds no further row, break readRows jumps
            // to the success exit. When any cursor read throws, the throwable is stored in e and a
            // plain break leaves the while loop for the failure exit.
            while (true) {
                readRows: {
                    String value1;
                    // Each labeled block yields one or more values. A non-null column breaks out
                    // early with the value it read. Falling through to the block's end means the
                    // column was NULL, and the value is set to null there.
                    readValue1: {
                        try {
                            if (!cursor.moveToNext()) {
                                break readRows;
                            }
                            // isNull is checked before every getter so SQL NULL stays null.
                            // getLong and getInt give an implementation-defined value for NULL
                            // rather than null.
                            if (!cursor.isNull(column1)) {
                                value1 = cursor.getString(column1);
                                break readValue1;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        // Only the NULL path of column 1 runs this step, setting stateA to stateB
                        // plus 103 modulo 128.
                        int tick = stateB + 103;
                        stateA = tick % 128;
                        if (tick % 2 != 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        value1 = null;
                    }
                    String value2;
                    String value3;
                    readValue3: {
                        try {
                            // Columns 2 to 12 follow one pattern. Some tests go through numeric
                            // markers such as (isNull ? 0 : 1) != 0, which choose exactly as a
                            // direct isNull test would.
                            value2 = cursor.isNull(column2) ? null : cursor.getString(column2);
                            if (!cursor.isNull(column3)) {
                                value3 = cursor.getString(column3);
                                break readValue3;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateA + 35;
                        stateB = tick % 128;
                        if (tick % 2 == 0) {
                            try {
                                int quotient = 26 / 0;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        value3 = null;
                    }
                    String value4;
                    String value5;
                    String value6;
                    String value7;
                    String value8;
                    String value9;
                    String value10;
                    Long value11;
                    String value12;
                    Long value13;
                    readValue13: {
                        try {
                            value4 = cursor.isNull(column4) ? null : cursor.getString(column4);
                            value5 = cursor.isNull(column5) ? null : cursor.getString(column5);
                            value6 = (cursor.isNull(column6) ? 0 : 1) != 0 ? cursor.getString(column6) : null;
                            value7 = cursor.isNull(column7) ? null : cursor.getString(column7);
                            value8 = (cursor.isNull(column8) ? 0 : 1) != 0 ? cursor.getString(column8) : null;
                            if (cursor.isNull(column9)) {
                                value9 = null;
                            } else {
                                value9 = cursor.getString(column9);
                            }
                            if (cursor.isNull(column10)) {
                                value10 = null;
                            } else {
                                value10 = cursor.getString(column10);
                            }
                            // Column 11 is read as a long and boxed to Long, so a NULL stays
                            // distinct from a stored 0.
                            if (cursor.isNull(column11)) {
                                value11 = null;
                            } else {
                                value11 = cursor.getLong(column11);
                            }
                            if (cursor.isNull(column12)) {
                                value12 = null;
                            } else {
                                value12 = cursor.getString(column12);
                            }
                            if (!cursor.isNull(column13)) {
                                // Column 13 is also boxed to Long. Here the non-null read leaves
                                // the block early, and the NULL path updates stateB before setting
                                // null.
                                value13 = cursor.getLong(column13);
                                break readValue13;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateA + 23;
                        stateB = tick % 128;
                        int parity = tick % 2;
                        value13 = null;
                    }
                    Integer rawValue14;
                    readValue14: {
                        nullValue14: {
                            int rawInt;
                            try {
                                // The marker 92 stands for a NULL status column and breaks out of
                                // nullValue14, so rawValue14 becomes null. Otherwise getInt reads
                                // the value, and autoboxing stores it as an Integer.
                                if ((cursor.isNull(column14) ? 92 : 70) == 92) {
                                    break nullValue14;
                                }
                                rawInt = cursor.getInt(column14);
                            } catch (Throwable failure) {
                                e = failure;
                                break;
                            }
                            rawValue14 = rawInt;
                            break readValue14;
                        }
                        int tick = stateA + 49;
                        stateB = tick % 128;
                        if (tick % 2 == 0) {
                            try {
                                ((unAvaliableRequest$4) null).superHashCode();
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        rawValue14 = null;
                    }
                    setParam.read value14;
                    String value15;
                    readValue15: {
                        try {
                            // The result of binderOf is not kept. The status conversion goes
                            // through the static RVEParamsBinder.statusOf, which receives
                            // rawValue14 as it is, null for a NULL column.
                            unAvaliableRequest.binderOf(request);
                            value14 = RVEParamsBinder.statusOf(rawValue14);
                            // This block is the reverse of its neighbours. The NULL case leaves
                            // the label with value15 already null, and a successful read falls
                            // through to the counter step.
                            if (cursor.isNull(column15)) {
                                value15 = null;
                                break readValue15;
                            }
                            value15 = cursor.getString(column15);
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateB + 121;
                        stateA = tick % 128;
                        int parity = tick % 2;
                    }
                    String value16;
                    String value17;
                    readValue17: {
                        try {
                            if (cursor.isNull(column16)) {
                                value16 = null;
                            } else {
                                value16 = cursor.getString(column16);
                            }
                            // The marker 65 flags a NULL column 17; the other marker, 84, means a
                            // value is present and is read.
                            if ((cursor.isNull(column17) ? 65 : 84) != 65) {
                                value17 = cursor.getString(column17);
                                break readValue17;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateB + 75;
                        stateA = tick % 128;
                        int parity = tick % 2;
                        value17 = null;
                    }
                    String value18;
                    String value19;
                    String value20;
                    String value21;
                    readValue21: {
                        try {
                            if (cursor.isNull(column18)) {
                                value18 = null;
                            } else {
                                value18 = cursor.getString(column18);
                            }
                            if ((cursor.isNull(column19) ? 41 : 22) != 41) {
                                value19 = cursor.getString(column19);
                            } else {
                                value19 = null;
                            }
                            // The comparison is reversed here: 86 means the column has a value, so
                            // a NULL column 20 yields 56 and sets null.
                            if ((cursor.isNull(column20) ? 56 : 86) != 86) {
                                value20 = null;
                            } else {
                                value20 = cursor.getString(column20);
                            }
                            if (!cursor.isNull(column21)) {
                                value21 = cursor.getString(column21);
                                break readValue21;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateB + 25;
                        stateA = tick % 128;
                        if (tick % 2 != 0) {
                            try {
                                int quotient = 52 / 0;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        value21 = null;
                    }
                    String value22;
                    readValue22: {
                        try {
                            if (!cursor.isNull(column22)) {
                                value22 = cursor.getString(column22);
                                break readValue22;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateB + 47;
                        stateA = tick % 128;
                        int parity = tick % 2;
                        value22 = null;
                    }
                    String value23;
                    String value24;
                    readValue24: {
                        try {
                            value23 = cursor.isNull(column23) ? null : cursor.getString(column23);
                            if (!cursor.isNull(column24)) {
                                value24 = cursor.getString(column24);
                                break readValue24;
                            }
                        } catch (Throwable failure) {
                            e = failure;
                            break;
                        }
                        int tick = stateA + 123;
                        stateB = tick % 128;
                        if (tick % 2 == 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        value24 = null;
                    }
                    // The setParam constructor receives the 24 values in column order, with
                    // value11 and value13 as boxed Longs and value14 as the converted status.
                    // continue starts the next row only after add succeeds. A failure in the
                    // constructor or in add takes the failure exit, just like a read error.
                    try {
                        list.add(new setParam(value1, value2, value3, value4, value5, value6, value7, value8, value9,
                                value10, value11, value12, value13, value14, value15, value16, value17, value18,
                                value19, value20, value21, value22, value23, value24));
                        continue;
                    } catch (Throwable failure) {
                        e = failure;
                        break;
                    }
                }
                // Success exit, reached only when moveToNext reports no further row. The cursor is
                // closed and the query released before the filled list is returned.
                cursor.close();
                connection.release();
                return list;
            }
            // Failure exit, reached by a break after a read, a conversion or add threw. The same
            // cleanup runs, then the stored throwable is rethrown.
            cursor.close();
            connection.release();
            throw e;
        } catch (Throwable undeclared) {
            // The throws from both exits and from the earlier catch land here as well, and they
            // pass through sneakyThrow with their type unchanged.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes character pairs with a 16-round Feistel-style cipher whose round function is looked up reflectively.
     */
    private static void decodeChars(int length, char[] encoded, Object[] result) {
        // Works on two chars at a time and writes position and position + 1, so the encoded array
        // is expected to have even length. decoded has the same size, and only its first length
        // chars become the result.
        try {
            // state.position indexes both encoded and decoded. This method reads it but never
            // assigns it after the start; the reflected call after each pair is the only step that
            // receives state.
            BlockCipherState state = new BlockCipherState();
            char[] decoded = new char[encoded.length];
            state.position = 0;
            char[] pair = new char[2];
            // The 40/36 ternary is just position < encoded.length, so an empty encoded array skips
            // the loop.
            while ((state.position < encoded.length ? 40 : 36) != 36) {
                int tick = decodeCounter + 99;
                decodeToggle = tick % 128;
                int round;
                // An odd tick takes the two neighbouring chars and starts at round 0, so all 16
                // rounds run. An even tick takes the second char from position >>> 1 and starts at
                // round 1.
                if (tick % 2 == 0) {
                    pair[0] = encoded[state.position];
                    pair[1] = encoded[state.position >>> 1];
                    round = 1;
                } else {
                    pair[0] = encoded[state.position];
                    pair[1] = encoded[state.position + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 after each round: 58224, 17721, -22782
                // and so on. It reaches -589824 after 16 rounds, well inside int range, so it
                // never wraps.
                int sum = 58224;
                int toggleTick = decodeToggle + 17;
                decodeCounter = toggleTick % 128;
                int parity = toggleTick % 2;
                // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the
                // new pair[1]. Swapping these two halves or skipping a round would change every
                // later value.
                for (; (round < 16 ? 5 : 41) != 41; round++) {
                    int roundTick = decodeToggle + 25;
                    decodeCounter = roundTick % 128;
                    int roundParity = roundTick % 2;
                    char right = pair[1];
                    // + binds tighter than ^, so mixed is (pair[0] + sum) XOR ((pair[0] << 4) +
                    // k). k is keyA XORed with the 64-bit constant and narrowed to char, so only
                    // the low 16 bits of that XOR count.
                    int mixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                    // The reflected method receives the old right half, mixed, pair[0] >>> 5 and
                    // keyD, and its boxed Character result becomes the new right half.
                    int shifted = pair[0] >>> 5;
                    char roundKey = keyD;
                    char rightValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // On a cache miss the Method is looked up and stored under the same int
                        // key, so later rounds read it from methodCache. Both halves use the key
                        // -526705692 and therefore one method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // ReflectionCache.read gets three ints computed from platform calls
                            // and returns the declaring Class. getMethod then finds a public
                            // method of that class by the name from decodeBytesToString, taking
                            // four int parameters.
                            Class cipherClass = (Class) ReflectionCache.read(View.MeasureSpec.getMode(0)
                                    + 3, (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40748),
                                    TextUtils.indexOf("", "", 0) + 1565);
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytesToString(zero, zeroByte, (byte) zeroByte, name);
                            method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // invoke with a null receiver works only if the method is static. The
                        // Object it returns is cast to Character and unboxed.
                        rightValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException, and getCause unwraps it so callers see the
                        // original. Lookup or cast failures have no cause and are rethrown as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = rightValue;
                    char left = pair[0];
                    // Mirror of the first half with keyB in the added term and keyC as the round
                    // key, built from the right half that was just updated.
                    int mixedRight = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                    int shiftedRight = pair[1] >>> 5;
                    char roundKeyRight = keyC;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyRight;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classArg = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class cipherClass = (Class) ReflectionCache.read(classArg,
                                    (char) (40748 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1565);
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytesToString(zero, zeroByte, (byte) zeroByte, name);
                            method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = leftValue;
                    sum -= 40503;
                }
                // After its rounds the pair is written back at the same two positions, so decoded
                // keeps the layout of encoded.
                decoded[state.position] = pair[0];
                decoded[state.position + 1] = pair[1];
                // A two-Object reflected method receives state as both arguments. Nothing else in
                // the loop changes state.position, so the loop ends only if this call moves it
                // past encoded.length.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        int classArg = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class cipherClass = (Class) ReflectionCache.read(classArg,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 1603);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytesToString(zero, zeroByte, (byte) (zeroByte + 1), name);
                        method = cipherClass.getMethod((String) name[0], Object.class, Object.class);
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
            // new String(decoded, 0, length) copies the first length chars. It throws
            // StringIndexOutOfBoundsException when length exceeds the size of decoded.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes character pairs through a square substitution grid, then unmasks every character.
     */
    private static void decodeWithKey(byte offset, int length, char[] encoded, Object[] result) {
        // offset is subtracted from both chars of an identical pair and from an unpaired last
        // char. char minus byte is computed in int and narrowed back, so a negative offset adds.
        // Example: 97 with offset 20 gives 77.
        try {
            GridCipherState state = new GridCipherState();
            char[] table = substitutionTable;
            // The table is remapped on every call, entry by entry, through the one-int reflected
            // method -270175727. A null table would skip this pass and leave table null.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) entry};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            int classArg = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char classKey = (char) (44459 - KeyEvent.keyCodeFromString(""));
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cipherClass = (Class) ReflectionCache.read(classArg, classKey,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 1269);
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] name = new Object[1];
                            decodeBytesToString(zero, zeroByte, (byte) (zeroByte | 6), name);
                            method = cipherClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                }
                int tick = decodeCounter + 29;
                decodeToggle = tick % 128;
                int parity = tick % 2;
                table = decodedTable;
            }
            // The grid size comes from keyE through that same one-int method. table is read as a
            // gridSize by gridSize grid in row-major order, where index = row * gridSize + column.
            char keyChar = keyE;
            char gridSize;
            try {
                Object[] args = {(int) keyChar};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class cipherClass = (Class) ReflectionCache.read(3
                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (44458 - TextUtils.lastIndexOf("", '0')),
                            1269 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    byte zero = (byte) 0;
                    byte zeroByte = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytesToString(zero, zeroByte, (byte) (zeroByte | 6), name);
                    method = cipherClass.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairEnd;
            // An odd length leaves the last char unpaired: only offset is taken off it, and the
            // pair loop stops before it. Example: length 7 gives pairEnd 6, pairs at 0, 2 and 4,
            // and a single char at 6.
            if (length % 2 != 0) {
                pairEnd = length - 1;
                decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
            } else {
                pairEnd = length;
            }
            // Pairs are processed only when pairEnd is at least 2, so lengths 0 and 1 go straight
            // to the final mask pass.
            if ((pairEnd > 1 ? 49 : 3) == 49) {
                state.index = 0;
                while ((state.index < pairEnd ? 30 : 56) == 30) {
                    int tick = decodeToggle + 47;
                    decodeCounter = tick % 128;
                    int parity = tick % 2;
                    state.charA = encoded[state.index];
                    state.charB = encoded[state.index + 1];
                    pairDone: {
                        // Two equal chars are not looked up in the grid; each is shifted by offset
                        // alone.
                        if (state.charA == state.charB) {
                            int sameTick = decodeToggle + 21;
                            decodeCounter = sameTick % 128;
                            int sameParity = sameTick % 2;
                            decoded[state.index] = (char) (state.charA - offset);
                            decoded[state.index + 1] = (char) (state.charB - offset);
                        } else {
                            // The 13-argument reflected method gets state and gridSize several
                            // times and returns a column. The code below reads state.row1, row2,
                            // col1 and col2 and writes them only in the same-row case, so their
                            // values for this pair come from this call or earlier ones.
                            int foundColumn;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(540449222);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cipherClass = (Class) ReflectionCache.read((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42,
                                            (char) (50483 - ImageFormat.getBitsPerPixel(0)),
                                            320 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeBytesToString(zero, zeroByte, (byte) (zeroByte + 5), name);
                                    method = cipherClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(540449222,
                                            method);
                                }
                                foundColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the returned column equals col2, a second reflected method
                            // gives the first table index. The second index is row2 * gridSize +
                            // col2 with no shift.
                            if ((foundColumn == state.col2 ? 69 : 38) == 69) {
                                int firstIndex;
                                Exception failure;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-761177570);
                                    if (method == null) {
                                        int classArg = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        Class cipherClass = (Class) ReflectionCache.read(classArg,
                                                (char) (12496 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                1577 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte zeroByte = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeBytesToString(zero, zeroByte, (byte) (zeroByte | 8), name);
                                        method = cipherClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-761177570,
                                                method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    try {
                                        Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    } catch (Exception caught) {
                                        failure = caught;
                                        throw failure;
                                    }
                                }
                                try {
                                    int secondIndex = state.row2 * gridSize
                                            + state.col2;
                                    decoded[state.index] = table[firstIndex];
                                    decoded[state.index + 1] = table[secondIndex];
                                    break pairDone;
                                } catch (Exception caught) {
                                    failure = caught;
                                }
                                throw failure;
                            }
                            // Same row: each column moves one place left with wraparound. Adding
                            // gridSize - 1 before % keeps the result non-negative. Example with
                            // gridSize 5: column 0 becomes (0 + 4) % 5 = 4, and column 3 becomes
                            // 2.
                            if (state.row1 == state.row2) {
                                state.col1 = (state.col1 + gridSize
                                        - 1) % gridSize;
                                state.col2 = (state.col2
                                        + gridSize - 1) % gridSize;
                                int firstIndex = state.row1 * gridSize + state.col1;
                                int secondIndex = state.row2 * gridSize
                                        + state.col2;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.row1 * gridSize
                                        + state.col2;
                                int secondIndex = state.row2 * gridSize
                                        + state.col1;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                    }
                    // The index always moves by two, after an identical pair as well.
                    state.index += 2;
                }
            }
            // This pass covers every position, including the unpaired last char. On an odd tick
            // the char is XORed with 0x359a and position moves by one. XOR is its own inverse, so
            // the same mask applied again restores the char.
            int position = 0;
            while ((position < length ? 0 : 1) == 0) {
                int tick = decodeCounter + 119;
                decodeToggle = tick % 128;
                if ((tick % 2 == 0 ? 1 : 0) != 0) {
                    decoded[position] |= 0x7b51;
                    position += 121;
                    continue;
                }
                decoded[position] ^= 0x359a;
                position++;
            }
            // new String(decoded) keeps all length chars, since decoded was sized to length.
            result[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a reflective member name from the encoded byte table.
     */
    private static void decodeBytesToString(int offset, byte count, int base, Object[] result) {
        // value starts at 115 minus base. If more bytes were produced, each would be the previous
        // value minus the data byte at source, and source starts at 4 - offset * 4.
        int value = 115 - base;
        // size is count * 4 + 1. With count 0, as in every call here, one byte is produced and the
        // loop returns on its first pass without touching data.
        int size = count * 4 + 1;
        int source = 4 - offset * 4;
        byte[] data = encodedBytes;
        byte[] bytes = new byte[size];
        int target = -1;
        int last = size - 1;
        if (data == null) {
            value = last + -source;
            source++;
            target = -1;
        }
        while (true) {
            target++;
            bytes[target] = (byte) value;
            if (target == last) {
                // The String(byte[], int hibyte) constructor builds each char as hibyte << 8 plus
                // the unsigned byte. With hibyte 0 each char equals its byte's value from 0 to
                // 255, and no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -data[source];
            source++;
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as it is, with no
        // wrapping. Declaring RuntimeException as the return type lets callers write throw
        // sneakyThrow(x), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, reached through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
