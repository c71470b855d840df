/*
 * Loads every row of a Room query into a list of setParam objects, one object per cursor row, for
 * a DAO method that runs through a Callable. call() hands off to readEntries, which opens a cursor
 * with DBUtil.query on the database taken from the dao, resolves 24 column indexes by name, then
 * walks the cursor, turning SQL NULL into null and the integer kind column into a setParam.read
 * through RVEParamsBinder. The column names are rebuilt at run time by decodeBlocks or decodeGrid
 * from int or char arrays and static key tables, and both decoders reach helper methods through
 * reflection whose names decodeName produces. The cursor is closed and the query released on both
 * the success and the failure path, so each instance serves a single call. The static counters and
 * key tables are shared by every instance and every decode.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable wrapper that pairs one DAO with one prepared query; all of the work happens in
 * readEntries, and the static members below hold the key material and step counters used while
 * decoding column names.
 */
final class ParamRowsCallable implements Callable {
    /**
     * Byte table that decodeName walks with running sums, starting from position 3 - start * 2;
     * entries are read only when the requested name is longer than one byte.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_BASE;
    /**
     * Step counters for the two decode methods; each update reduces the sum modulo 128, so both
     * stay within 0..127, and the parity of the unreduced sum picks between branches inside the
     * decoders.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Step counters updated by call() and by the NULL-handling branches of readEntries, with the
     * same modulo-128 rule as the decode counters.
     */
    private static int rowCounter;
    private static int rowCounterNext;
    /**
     * Key words for decodeBlocks; each one is passed through a reflectively found int method
     * before use, and the decode reads subkeys[16] and subkeys[17] as well as subkeys[0..15], so
     * the array must hold at least 18 entries.
     */
    private static int[] blockKeys;
    /**
     * Key char that decodeGrid passes through the same reflected char method it uses for the
     * alphabet; the result is the row width of the character grid.
     */
    private static char gridWidth;
    /**
     * Grid cells in row-major order: the cell at row r and column c is at index r * width + c once
     * each char has been mapped.
     */
    private static char[] gridAlphabet;
    /**
     * Source of the database handle (networkingOf) and of the binder touched before kind
     * conversion (binderOf); both are reached through static accessors on its class.
     */
    private unAvaliableRequest dao;

    /**
     * Prepared statement owned by this callable; readEntries releases it on every path that gets
     * past DBUtil.query, so it must not be reused after call().
     */
    private RoomSQLiteQuery query;

    static {
        // All counters start at 0 or 1, which fixes which parity branch the first decode and the
        // first call take.
        NAME_BASE = 193;
        decodeCounter = 0;
        decodeCounterNext = 1;
        rowCounter = 0;
        rowCounterNext = 1;
        blockKeys = new int[]{};
        gridWidth = '\ub73a';
        gridAlphabet = new char[]{};
    }

    /**
     * Only stores the two references; nothing is checked or run until call().
     */
    ParamRowsCallable(unAvaliableRequest dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // With rowCounterNext at its initial 1, i is 52, which is even, so the selector evaluates
        // to 24 and the plain branch that only reads the entries runs.
        int i = rowCounterNext + 51;
        rowCounter = i % 128;
        List<setParam> list;
        if ((i % 2 != 0 ? 35 : 24) != 24) {
            list = readEntries();
            try {
                int trap = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            list = readEntries();
        }
        return list;
    }

    /**
     * Runs the query, resolves column indexes, then reads rows until the cursor is exhausted; any
     * Throwable, checked or not, leaves through sneakyThrow once the cursor is closed and the
     * query released.
     */
    private List<setParam> readEntries() throws Exception {
        try {
            // The false argument asks Room not to copy the result into a memory cursor and the
            // null argument supplies no cancellation signal, so rows are read lazily from the live
            // cursor.
            Cursor cursor = DBUtil.query(unAvaliableRequest.networkingOf(dao), query, false, null);
            // Column indexes, in the order of Entry's constructor arguments.
            int column1;
            int column2;
            int column3;
            int column4;
            int column5;
            int column6;
            int column7;
            int column8;
            int column9;
            int column10;
            int column11;
            int column12;
            int column13;
            int column14;
            int column15;
            int column16;
            int column17;
            int column18;
            int column19;
            int column20;
            int column21;
            int column22;
            int column23;
            int column24;
            List<setParam> list;
            // Holds the exception from whichever phase failed, so a single close-and-release
            // sequence can run before it is rethrown.
            Throwable failure;
            try {
                // Each column follows the same pattern: compute a length (and for grid columns a
                // shift), decode the name into a one-slot array, intern it, then look the index
                // up; getColumnIndexOrThrow raises IllegalArgumentException if the cursor has no
                // such column.
                int length1 = 3 - (byte) KeyEvent.getModifierMetaStateMask();
                int[] blocks1 = {2021278669, -687272609};
                Object[] name1 = new Object[1];
                decodeBlocks(length1, blocks1, name1);
                column1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name1[0]).intern());
                long threadTime2 = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is never below -1 here, so the three-way sign is 0 or 1;
                // for any positive thread time it is 1 and length2 is 9.
                int length2 = 10 - (threadTime2 < -1L ? -1 : threadTime2 == -1L ? 0 : 1);
                int[] blocks2 = {};
                Object[] name2 = new Object[1];
                decodeBlocks(length2, blocks2, name2);
                column2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                // View.resolveSize(0, 0) sees an unspecified measure spec and returns the size 0,
                // so length3 is 6.
                int length3 = 6 - View.resolveSize(0, 0);
                int[] blocks3 = {};
                Object[] name3 = new Object[1];
                decodeBlocks(length3, blocks3, name3);
                column3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                float minVolume4 = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() returns 0.0, so the sign term is 0, shift4 is 100 and
                // length4 is 22.
                byte shift4 = (byte) ((minVolume4 > 0.0F ? 1 : minVolume4 == 0.0F ? 0 : -1) + 100);
                float minVolumeLength4 = AudioTrack.getMinVolume();
                int length4 = 22 - (minVolumeLength4 > 0.0F ? 1 : minVolumeLength4 == 0.0F ? 0 : -1);
                char[] chars4 = {};
                Object[] name4 = new Object[1];
                decodeGrid(shift4, length4, chars4, name4);
                column4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                // Color.blue(0) is 0, so shift5 is 23; decodeGrid subtracts this shift from chars
                // that cannot be looked up in the grid.
                byte shift5 = (byte) (Color.blue(0) + 23);
                int length5 = 11 - View.resolveSizeAndState(0, 0, 0);
                char[] chars5 = {};
                Object[] name5 = new Object[1];
                decodeGrid(shift5, length5, chars5, name5);
                column5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());
                int length6 = KeyEvent.normalizeMetaState(0) + 10;
                int[] blocks6 = {};
                Object[] name6 = new Object[1];
                decodeBlocks(length6, blocks6, name6);
                column6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name6[0]).intern());
                byte shift7 = (byte) (73 - Color.alpha(0));
                // The touch slop in pixels is far below 256, so the shift by 8 yields 0 and
                // length7 stays 8; the other ViewConfiguration terms shifted by 16 or 24 behave
                // the same way.
                int length7 = 8 - (ViewConfiguration.getTouchSlop() >> 8);
                char[] chars7 = {};
                Object[] name7 = new Object[1];
                decodeGrid(shift7, length7, chars7, name7);
                column7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name7[0]).intern());
                double degrees8 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Converting 0 quarter-seconds gives 0.0 degrees, so the sign term is 0 and shift8
                // is 8.
                byte shift8 = (byte) (8
                        - (degrees8 > 0.0 ? 1 : degrees8 == 0.0 ? 0 : -1));
                int length8 = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char[] chars8 = {};
                Object[] name8 = new Object[1];
                decodeGrid(shift8, length8, chars8, name8);
                column8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name8[0]).intern());
                float minVolume9 = AudioTrack.getMinVolume();
                int length9 = (minVolume9 > 0.0F ? 1 : minVolume9 == 0.0F ? 0 : -1) + 16;
                int[] blocks9 = {};
                Object[] name9 = new Object[1];
                decodeBlocks(length9, blocks9, name9);
                column9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name9[0]).intern());
                int length10 = View.resolveSize(0, 0) + 24;
                int[] blocks10 = {};
                Object[] name10 = new Object[1];
                decodeBlocks(length10, blocks10, name10);
                column10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name10[0]).intern());
                int length11 = (byte) KeyEvent.getModifierMetaStateMask() + 24;
                int[] blocks11 = {};
                Object[] name11 = new Object[1];
                decodeBlocks(length11, blocks11, name11);
                column11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name11[0]).intern());
                // getThreadPriority returns a niceness between -20 and 19, so adding 20 gives
                // 0..39 and the shift by 6 is 0, leaving shift12 at 23.
                byte shift12 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 23);
                int length12 = (ViewConfiguration.getEdgeSlop() >> 16) + 25;
                char[] chars12 = {};
                Object[] name12 = new Object[1];
                decodeGrid(shift12, length12, chars12, name12);
                column12 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name12[0]).intern());
                int length13 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 17;
                int[] blocks13 = {};
                Object[] name13 = new Object[1];
                decodeBlocks(length13, blocks13, name13);
                column13 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name13[0]).intern());
                int length14 = View.MeasureSpec.getMode(0) + 17;
                int[] blocks14 = {};
                Object[] name14 = new Object[1];
                decodeBlocks(length14, blocks14, name14);
                column14 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name14[0]).intern());
                int length15 = 16 - (ViewConfiguration.getScrollBarSize() >> 8);
                int[] blocks15 = {};
                Object[] name15 = new Object[1];
                decodeBlocks(length15, blocks15, name15);
                column15 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name15[0]).intern());
                int length16 = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int[] blocks16 = {};
                Object[] name16 = new Object[1];
                decodeBlocks(length16, blocks16, name16);
                column16 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name16[0]).intern());
                int length17 = 11 - (android.os.Process.myTid() >> 22);
                int[] blocks17 = {};
                Object[] name17 = new Object[1];
                decodeBlocks(length17, blocks17, name17);
                column17 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name17[0]).intern());
                byte shift18 = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 25);
                int length18 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14;
                char[] chars18 = {};
                Object[] name18 = new Object[1];
                decodeGrid(shift18, length18, chars18, name18);
                column18 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name18[0]).intern());
                // Searching an empty string finds nothing and returns -1, so length19 is 9.
                int length19 = 8 - TextUtils.indexOf("", '0', 0);
                int[] blocks19 = {};
                Object[] name19 = new Object[1];
                decodeBlocks(length19, blocks19, name19);
                column19 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name19[0]).intern());
                // Color.argb with all components 0 packs to 0, so shift20 is 22.
                byte shift20 = (byte) (Color.argb(0, 0, 0, 0) + 22);
                int length20 = (ViewConfiguration.getTapTimeout() >> 16) + 11;
                char[] chars20 = {};
                Object[] name20 = new Object[1];
                decodeGrid(shift20, length20, chars20, name20);
                column20 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name20[0]).intern());
                int length21 = Color.blue(0) + 17;
                int[] blocks21 = {};
                Object[] name21 = new Object[1];
                decodeBlocks(length21, blocks21, name21);
                column21 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name21[0]).intern());
                int length22 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
                int[] blocks22 = {};
                Object[] name22 = new Object[1];
                decodeBlocks(length22, blocks22, name22);
                column22 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name22[0]).intern());
                // ImageFormat.getBitsPerPixel returns -1 for format 0, so shift23 is 2.
                byte shift23 = (byte) (1 - ImageFormat.getBitsPerPixel(0));
                long threadTime23 = SystemClock.currentThreadTimeMillis();
                int length23 = 9 - (threadTime23 < -1L ? -1 : threadTime23 == -1L ? 0 : 1);
                char[] chars23 = {};
                Object[] name23 = new Object[1];
                decodeGrid(shift23, length23, chars23, name23);
                column23 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name23[0]).intern());
                int length24 = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                int[] blocks24 = {};
                Object[] name24 = new Object[1];
                decodeBlocks(length24, blocks24, name24);
                column24 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name24[0]).intern());
                // Sized to the cursor's row count so adding one element per row never grows the
                // list.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable caught) {
                failure = caught;
                // Closing and releasing here, before the rethrow, keeps the failure path of the
                // index phase symmetrical with that of the row loop below.
                cursor.close();
                query.release();
                throw failure;
            }
            // Each pass reads one row; break readRow means no more rows and leads to the return,
            // while a plain break from a catch leaves the while loop and leads to the rethrow
            // after it.
            while (true) {
                readRow: {
                    String value1;
                    String value2;
                    String value3;
                    String value4;
                    String value5;
                    // A non-null value leaves the labeled block with a break, so the statements
                    // after the try run only when the column holds SQL NULL and then store null.
                    readValue5: {
                        try {
                            // moveToNext returns false past the last row, including on an empty
                            // result, which then returns an empty list.
                            if (!cursor.moveToNext()) {
                                break readRow;
                            }
                            value1 = cursor.isNull(column1) ? null : cursor.getString(column1);
                            value2 = cursor.isNull(column2) ? null : cursor.getString(column2);
                            value3 = cursor.isNull(column3) ? null : cursor.getString(column3);
                            value4 = cursor.isNull(column4) ? null : cursor.getString(column4);
                            if (!cursor.isNull(column5)) {
                                value5 = cursor.getString(column5);
                                break readValue5;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            // An unlabeled break inside the labeled block targets the enclosing
                            // while, so control skips the return and reaches the
                            // close-release-throw sequence at the end.
                            break;
                        }
                        // Reached only for a NULL in column 5; the counter update alters no row
                        // data and the value ends up null.
                        int i = rowCounterNext + 107;
                        rowCounter = i % 128;
                        int parity = i % 2;
                        value5 = null;
                    }
                    String value6;
                    String value7;
                    String value8;
                    readValue8: {
                        try {
                            value6 = cursor.isNull(column6) ? null : cursor.getString(column6);
                            value7 = cursor.isNull(column7) ? null : cursor.getString(column7);
                            if (!cursor.isNull(column8)) {
                                value8 = cursor.getString(column8);
                                break readValue8;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        int i = rowCounter + 103;
                        rowCounterNext = i % 128;
                        int parity = i % 2;
                        value8 = null;
                    }
                    String value9;
                    String value10;
                    // Columns 11 and 13 are read as nullable Long, so a NULL becomes null rather
                    // than 0.
                    Long value11;
                    String value12;
                    readValue12: {
                        try {
                            value9 = cursor.isNull(column9) ? null : cursor.getString(column9);
                            if (cursor.isNull(column10)) {
                                value10 = null;
                            } else {
                                value10 = cursor.getString(column10);
                            }
                            if (cursor.isNull(column11)) {
                                value11 = null;
                            } else {
                                value11 = cursor.getLong(column11);
                            }
                            if (!cursor.isNull(column12)) {
                                value12 = cursor.getString(column12);
                                break readValue12;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        int i = rowCounter + 93;
                        rowCounterNext = i % 128;
                        int parity = i % 2;
                        value12 = null;
                    }
                    Long value13;
                    readValue13: {
                        try {
                            if (!cursor.isNull(column13)) {
                                value13 = cursor.getLong(column13);
                                break readValue13;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        int i = rowCounter + 67;
                        rowCounterNext = i % 128;
                        if (i % 2 == 0) {
                            try {
                                ((ParamRowsCallable) null).superHashCode();
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        value13 = null;
                    }
                    Integer kindValue;
                    // A NULL kind stays null; otherwise getInt's result is boxed, and either way
                    // statusOf turns it into a setParam.read.
                    readKind: {
                        int rawKind;
                        try {
                            if (cursor.isNull(column14)) {
                                kindValue = null;
                                break readKind;
                            }
                            rawKind = cursor.getInt(column14);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        kindValue = rawKind;
                    }
                    setParam.read value14;
                    String value15;
                    String value16;
                    String value17;
                    readValue17: {
                        try {
                            unAvaliableRequest.binderOf(dao);
                            // Converts the nullable Integer kind into the enum-like setParam.read
                            // expected by the constructor; the result for null depends on
                            // statusOf.
                            value14 = RVEParamsBinder.statusOf(kindValue);
                            // Maps NULL to 0 and a value to 1, so a nonzero flag means the string
                            // is read.
                            if ((cursor.isNull(column15) ? 0 : 1) != 0) {
                                value15 = cursor.getString(column15);
                            } else {
                                value15 = null;
                            }
                            if (cursor.isNull(column16)) {
                                value16 = null;
                            } else {
                                value16 = cursor.getString(column16);
                            }
                            if (!cursor.isNull(column17)) {
                                value17 = cursor.getString(column17);
                                break readValue17;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        int i = rowCounterNext + 107;
                        rowCounter = i % 128;
                        if ((i % 2 != 0 ? 1 : 0) != 0) {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        value17 = null;
                    }
                    String value18;
                    String value19;
                    String value20;
                    readValue20: {
                        try {
                            value18 = cursor.isNull(column18) ? null : cursor.getString(column18);
                            // marker is 1 exactly when column 19 is NULL, and only then is value19
                            // null.
                            int marker;
                            if (cursor.isNull(column19)) {
                                marker = 1;
                            } else {
                                marker = 0;
                            }
                            if (marker != 1) {
                                value19 = cursor.getString(column19);
                            } else {
                                value19 = null;
                            }
                            // 42 flags a NULL in column 20; any other value (16) means the string
                            // is present and leaves the labeled block.
                            int nullMarker;
                            if (cursor.isNull(column20)) {
                                nullMarker = 42;
                            } else {
                                nullMarker = 16;
                            }
                            if (nullMarker != 42) {
                                value20 = cursor.getString(column20);
                                break readValue20;
                            }
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        int i = rowCounter + 105;
                        rowCounterNext = i % 128;
                        if ((i % 2 == 0 ? 1 : 0) != 0) {
                            try {
                                int trap = 91 / 0;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        value20 = null;
                    }
                    try {
                        String value21;
                        if (cursor.isNull(column21)) {
                            value21 = null;
                        } else {
                            value21 = cursor.getString(column21);
                        }
                        String value22 = cursor.isNull(column22) ? null : cursor.getString(column22);
                        // Opposite convention to the marker above: here 1 means the column holds a
                        // value and 0 means NULL.
                        int marker;
                        if (cursor.isNull(column23)) {
                            marker = 0;
                        } else {
                            marker = 1;
                        }
                        String value23 = marker != 1 ? null : cursor.getString(column23);
                        String value24 = cursor.isNull(column24) ? null : cursor.getString(column24);
                        // Arguments follow column order 1 to 24, with the converted kind standing
                        // in for column 14, so any change to the query's column order must be
                        // mirrored here.
                        list.add(new setParam(value1, value2, value3, value4, value5, value6, value7, value8, value9,
                                value10, value11, value12, value13, value14, value15, value16, value17, value18,
                                value19, value20, value21, value22, value23, value24));
                        // Goes straight to the next row, skipping the return below that runs only
                        // after break readRow.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                }
                // Success path: reached only after moveToNext reports no more rows.
                cursor.close();
                query.release();
                return list;
            }
            // Failure path: a read in the row loop threw; the cursor and query are freed before
            // the stored Throwable propagates.
            cursor.close();
            query.release();
            throw failure;
        } catch (Throwable t) {
            // Lets checked exceptions from cursor access or reflection escape without wrapping,
            // keeping their original type for the caller of call().
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from pairs of 32-bit blocks with a 16-round Feistel network.
    private static void decodeBlocks(int charCount, int[] blocks, Object[] out) {
        try {
            // Shared scratch state: left and right hold the two 32-bit halves, and index is the
            // position in blocks of the pair being decoded.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int block yields two chars, so output holds blocks.length * 2 chars, of which
            // the first charCount become the string.
            char[] output = new char[blocks.length * 2];
            int[] keys;
            int hasKeys;
            Exception failure;
            try {
                keys = blockKeys;
                // The key table is mapped only when it is present; otherwise keys stays as read.
                hasKeys = keys != null ? 1 : 0;
            } catch (Exception caught) {
                failure = caught;
                throw failure;
            }
            if (hasKeys == 1) {
                // With decodeCounterNext at its initial 1 the sum is 26, which is even, so the
                // selector is 56 and mapping starts at index 0.
                int counter = decodeCounterNext + 25;
                decodeCounter = counter % 128;
                int keyCount;
                int[] mapped;
                int index;
                if ((counter % 2 != 0 ? 12 : 56) != 56) {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    index = 1;
                } else {
                    keyCount = keys.length;
                    mapped = new int[keyCount];
                    index = 0;
                }
                while ((index < keyCount ? 49 : 23) != 23) {
                    int key = keys[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // The reflected method is cached in ReflectionCache.methods under a fixed
                        // int key, so the class load and getMethod lookup run only on the first
                        // miss.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 3, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    865 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            byte sizeBase = (byte) 0;
                            byte start = (byte) sizeBase;
                            Object[] methodName = new Object[1];
                            decodeName(sizeBase, start, (byte) (start + 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause surfaces the helper's own exception, and the wrapper itself is
                        // rethrown only when it has no cause.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    mapped[index] = intValue;
                    index++;
                    int next = decodeCounter + 97;
                    decodeCounterNext = next % 128;
                    int parity = next % 2;
                }
                // From here keys holds the mapped words, but only its length is used below; the
                // subkeys are rebuilt from blockKeys.
                keys = mapped;
            }
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            // blockKeys is mapped a second time through the same cached method, and that result is
            // what the rounds use as subkeys.
            int[] source = blockKeys;
            if ((source != null ? 56 : 62) != 62) {
                int counter = decodeCounterNext + 7;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                int sourceCount = source.length;
                int[] mappedSource = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = source[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 864);
                            byte sizeBase = (byte) 0;
                            byte start = (byte) sizeBase;
                            Object[] methodName = new Object[1];
                            decodeName(sizeBase, start, (byte) (start + 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    mappedSource[index] = intValue;
                }
                source = mappedSource;
            }
            // Both arrays come from blockKeys, so source is at least keyCount long and the copy
            // cannot overrun.
            System.arraycopy(source, 0, subkeys, 0, keyCount);
            state.index = 0;
            while (true) {
                int position;
                try {
                    position = state.index;
                } catch (Exception caught) {
                    failure = caught;
                    break;
                }
                // Decoding ends once state.index reaches the block count, and the string is cut to
                // charCount chars, which must not exceed output.length.
                if ((position < blocks.length ? 1 : 0) != 1) {
                    out[0] = new String(output, 0, charCount);
                    return;
                }
                int counter = decodeCounterNext + 59;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                // Each block pair is split into four 16-bit chars, high half first, which
                // recombine into the left and right halves below.
                block[0] = (char) (blocks[state.index] >> 16);
                block[1] = (char) blocks[state.index];
                block[2] = (char) (blocks[state.index + 1] >> 16);
                block[3] = (char) blocks[state.index + 1];
                // The chars are unsigned, so the shift and add restore the original bits; for
                // example block 0x00010002 gives chars 1 and 2 and a left half of 65538.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // The subkeys pass through mixKeys before the rounds and again after them, so
                // their state between blocks depends on both calls.
                BlockCipherState.mixKeys(subkeys);
                int roundIndex = 0;
                while (true) {
                    // After 16 rounds the halves are swapped back and whitened with subkeys[16]
                    // and subkeys[17], the two entries past the per-round keys.
                    if ((roundIndex < 16 ? 51 : 35) != 51) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // Unsigned shifts split each half into chars without sign extension, so
                        // negative halves still produce the right high chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.mixKeys(subkeys);
                        // Four chars land at state.index * 2 onward, so block pair k fills output
                        // positions 2k to 2k + 3.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            // state is passed as both arguments to the cached two-argument helper;
                            // state.index is not advanced in this method, so the outer loop
                            // depends on that helper to move it on.
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-735829337);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 41, (char) View.MeasureSpec.getMode(0), 871 - Color.blue(0));
                                byte sizeBase = (byte) 0;
                                byte start = (byte) sizeBase;
                                Object[] methodName = new Object[1];
                                decodeName(sizeBase, start, (byte) (start + 2), methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-735829337,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop after the post-round step, returning to the
                            // outer loop for the next block pair.
                            break;
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                    }
                    int left;
                    try {
                        left = state.left;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    // Each round uses subkeys[roundIndex], so rounds 0 to 15 consume the first 16
                    // subkeys in order.
                    int subkey = subkeys[roundIndex];
                    try {
                        state.left = left ^ subkey;
                        // The round value comes from BlockCipherState.feistel on the keyed left
                        // half, combined through a cached four-argument helper that also receives
                        // state.
                        int mixed = BlockCipherState.feistel(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(222621426);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "",
                                        0) + 41, (char) (806 - Color.alpha(0)),
                                        ExpandableListView.getPackedPositionChild(0L) + 672);
                                byte sizeBase = (byte) 0;
                                byte start = (byte) sizeBase;
                                Object[] methodName = new Object[1];
                                decodeName(sizeBase, start, (byte) start, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methods.put(222621426,
                                        method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // Classic half swap: the old right becomes the new left and the helper's
                        // result becomes the new right.
                        state.left = state.right;
                        state.right = intValue;
                        roundIndex++;
                    } catch (Exception caught) {
                        throw caught;
                    }
                }
            }
            // Reached only if reading state.index fails, which carries the caught exception out.
            throw failure;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a string from character pairs looked up in a keyed character grid.
    private static void decodeGrid(byte shift, int count, char[] input, Object[] out) {
        try {
            // Scratch state shared with the reflected helpers: index walks the input in pairs,
            // first and second hold the current chars, and the row and column fields locate them
            // in the grid.
            GridCipherState state = new GridCipherState();
            // The alphabet is mapped char by char through a cached reflected method taking an int
            // and returning a Character before any lookup uses it.
            char[] table = gridAlphabet;
            if (table != null) {
                int counter = decodeCounterNext + 103;
                decodeCounter = counter % 128;
                int tableSize;
                char[] mapped;
                int index;
                // With decodeCounterNext at its initial 1 the sum is 104, which is even, so the
                // selector is 43 and mapping starts at index 0.
                if ((counter % 2 != 0 ? 56 : 43) != 43) {
                    tableSize = table.length;
                    mapped = new char[tableSize];
                    index = 1;
                } else {
                    tableSize = table.length;
                    mapped = new char[tableSize];
                    index = 0;
                }
                for (; index < tableSize; index++) {
                    char symbol = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) symbol};
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            int classLength = 51 - AndroidCharacter.getMirror('0');
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classLength,
                                    (char) (44459
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    1270 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                            byte sizeBase = (byte) 0;
                            byte start = (byte) sizeBase;
                            Object[] methodName = new Object[1];
                            decodeName(sizeBase, start, (byte) (start | 6), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // The width comes from the same cached char method applied to gridWidth, and it is the
            // divisor for every column wraparound below.
            char key = gridWidth;
            char width;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class owner = (Class) ReflectionCache.loadClass(3
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (char) (TextUtils.indexOf("", '0') + 44460),
                            1269 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte sizeBase = (byte) 0;
                    byte start = (byte) sizeBase;
                    Object[] methodName = new Object[1];
                    decodeName(sizeBase, start, (byte) (start | 6), methodName);
                    method = owner.getMethod((String) methodName[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
            // decoded has exactly count chars, so the final string length equals the requested
            // length.
            char[] decoded = new char[count];
            int pairEnd;
            // An odd count leaves one unpaired char; in the branch that sets pairEnd to count - 1
            // it is decoded alone by subtracting shift, so count 11 gives pairs at 0..9 and index
            // 10 handled alone.
            if (count % 2 != 0) {
                int counter = decodeCounterNext + 81;
                decodeCounter = counter % 128;
                if ((counter % 2 != 0 ? 1 : 0) != 0) {
                    pairEnd = count + 35;
                    decoded[pairEnd] = (char) (input[pairEnd] - shift);
                } else {
                    pairEnd = count - 1;
                    decoded[pairEnd] = (char) (input[pairEnd] - shift);
                }
            } else {
                pairEnd = count;
            }
            // Pair decoding runs only when at least two chars remain; for a count of 1 only the
            // lone char and the final XOR apply.
            if ((pairEnd > 1 ? 62 : 54) != 54) {
                state.index = 0;
                while (state.index < pairEnd) {
                    int counter = decodeCounter + 9;
                    decodeCounterNext = counter % 128;
                    decodePair: {
                        if (counter % 2 == 0) {
                            state.first = input[state.index];
                            state.second = input[state.index % 1];
                            if ((state.first == state.second ? 0 : 1) != 1) {
                                decoded[state.index] = (char) (state.first - shift);
                                decoded[state.index + 1] = (char) (state.second - shift);
                                break decodePair;
                            }
                        } else {
                            // With decodeCounter at its initial 0 the sum is 9, which is odd, so
                            // this branch reads the adjacent pair at index and index + 1.
                            state.first = input[state.index];
                            state.second = input[state.index + 1];
                            // Two equal chars cannot be placed as a grid pair, so each is decoded
                            // by subtracting shift instead of by lookup.
                            if (state.first == state.second) {
                                decoded[state.index] = (char) (state.first - shift);
                                decoded[state.index + 1] = (char) (state.second - shift);
                                break decodePair;
                            }
                        }
                        int intValue;
                        // A cached thirteen-argument helper receives state and the width and
                        // returns a value that is compared with state.secondColumn to pick the
                        // lookup rule.
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                int classLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 43;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classLength,
                                        (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 50484),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 320);
                                byte sizeBase = (byte) 0;
                                byte start = (byte) sizeBase;
                                Object[] methodName = new Object[1];
                                decodeName(sizeBase, start, (byte) (start | 7), methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222,
                                        method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // On a match a second cached helper supplies the first char's grid index,
                        // while the second char's index is built here from its row and column.
                        if (intValue == state.secondColumn) {
                            int firstIndex;
                            Exception failure;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(3
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (KeyEvent.normalizeMetaState(0) + 12495),
                                            ExpandableListView.getPackedPositionType(0L) + 1577);
                                    byte sizeBase = (byte) 0;
                                    byte seed = (byte) NAME_TABLE.length;
                                    Object[] methodName = new Object[1];
                                    decodeName(sizeBase, (byte) sizeBase, seed, methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570,
                                            method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                try {
                                    Throwable cause = caught.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw caught;
                                } catch (Exception nested) {
                                    failure = nested;
                                    throw failure;
                                }
                            }
                            try {
                                // Row-major index: with width 5, row 2 and column 3 the index is
                                // 13.
                                int secondIndex = state.secondRow * width
                                        + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                break decodePair;
                            } catch (Exception caught) {
                                failure = caught;
                            }
                            throw failure;
                        }
                        // Both chars in one row: each column moves one step left with wraparound
                        // before the lookup.
                        if (state.firstRow == state.secondRow) {
                            int next = decodeCounterNext + 27;
                            decodeCounter = next % 128;
                            int parity = next % 2;
                            // Adding width - 1 before the modulo keeps the result non-negative;
                            // with width 5, column 0 becomes (0 + 4) % 5 = 4 and column 3 becomes
                            // 2.
                            state.firstColumn = (state.firstColumn + width - 1)
                                    % width;
                            state.secondColumn = (state.secondColumn
                                    + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width
                                    + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Different rows and columns: each char takes the other's column in
                            // its own row; with width 5, first at row 1 column 3 and second at row
                            // 2 column 0 give indexes 5 and 13.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width
                                    + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves past the pair; the loop runs while index is below pairEnd, so an even
                    // pairEnd ends exactly at pairEnd.
                    state.index += 2;
                    int next = decodeCounter + 109;
                    decodeCounterNext = next % 128;
                    int parity = next % 2;
                }
            }
            // Every decoded char, paired or not, is XORed with 0x359a as the last step, so the
            // lookup results are not yet the final characters.
            for (int index = 0; (index < count ? 31 : 18) != 18; index++) {
                int next = decodeCounter + 9;
                decodeCounterNext = next % 128;
                int parity = next % 2;
                decoded[index] ^= 0x359a;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from running sums over NAME_TABLE.
    private static void decodeName(byte sizeBase, int start, int seed, Object[] out) {
        // The first byte is seed + 103 narrowed to a byte; later bytes add consecutive NAME_TABLE
        // entries to the running value.
        int value = seed + 103;
        // position is incremented before each use, so the first table read is at 4 - start * 2.
        int position = 3 - start * 2;
        // The output length is 1 - sizeBase * 2; every caller passes 0, so the loop writes one
        // byte and returns before reading the table.
        int size = 1 - sizeBase * 2;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        // Without a table the first byte is position + last instead of the seed-derived value.
        if (table == null) {
            value = position + last;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // Uses the high-byte String constructor with 0, so each byte b becomes the char b
                // & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            // The running sum can wrap past the byte range; each stored byte keeps only its low 8
            // bits.
            value += table[position];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so any Throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
