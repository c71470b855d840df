/*
 * Loads every row that a prepared Room query returns and turns each row into a FavoriteContact,
 * running as a Callable. call hands the work to queryContacts, which runs readConnection against
 * the database it gets from writeScope, finds fourteen column indexes by name and copies each
 * row's values into a new entity. The column names are not literals: each one is built at runtime
 * by decryptText or transformChars. Both of those call helper methods found by reflection, keep
 * them in the shared method cache in ReflectionCache under integer keys, and use decodeString to
 * produce the method names. The static counters stateA to stateD are shared by every call and are
 * rewritten as the helpers run.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class FavoriteContactLoader2 implements Callable {
    /**
     * Second source table for decryptText, used when byteData is null; each entry is XORed with
     * the same 64-bit constant before use, and the cast keeps only the low bits.
     */
    private static short[] shortData;
    /**
     * Source of the difference steps that decodeString subtracts one by one after its first
     * character.
     */
    public static final byte[] literalBytes = {};

    public static final int literalLength = 68;

    /**
     * Shared counters that many branches below overwrite with a sum taken modulo 128, which keeps
     * each value in the range 0 to 127; they are static, so every instance and thread shares them.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;

    /**
     * Fixed seeds that decryptText and transformChars pass to their reflective helpers, either as
     * direct arguments or XORed with the 64-bit constant before use.
     */
    private static int seedA = 221318333;
    private static int seedB = 1841820405;
    /**
     * Main table for decryptText; when it is non-null it is read in place of shortData, both to
     * size the text and to supply each character step.
     */
    private static byte[] byteData = {};
    private static int seedC = 865250996;
    private static int seedD = 1972952949;

    /**
     * DAO whose database the query runs against; access$16900 returns that database for
     * DBUtil.query.
     */
    private FavoriteContactDaoImpl writeScope;
    /**
     * The prepared query with its bound arguments; queryContacts releases it on every exit path,
     * so this instance owns it.
     */
    private RoomSQLiteQuery readConnection;

    /**
     * Stores the DAO and the query; nothing runs until call is invoked.
     */
    FavoriteContactLoader2(FavoriteContactDaoImpl scope, RoomSQLiteQuery connection) {
        FavoriteContactLoader2.this.writeScope = scope;
        FavoriteContactLoader2.this.readConnection = connection;
    }

    /**
     * The raw Callable type means the List from queryContacts is returned as a plain Object.
     */
    @Override
    public final Object call() throws Exception {
        // Updates the shared counter stateC from stateD before the query runs.
        stateC = (stateD + 53) % 128;
        if ((stateD + 53) % 2 == 0) {
            return queryContacts();
        }
        List<FavoriteContact> contacts = queryContacts();
        int crash = 18 / 0;
        return contacts;
    }

    /**
     * Runs the query, maps every row to a FavoriteContact in cursor order and returns the list,
     * which is empty when the query matches no rows. The cursor is closed and the query released
     * whether the method returns or throws.
     */
    private List<FavoriteContact> queryContacts() throws Exception {
        try {
            // A maybeCopy of false makes DBUtil return the live cursor without copying it into
            // memory, and the null CancellationSignal means the query cannot be cancelled.
            Cursor cursor = DBUtil.query(FavoriteContactDaoImpl.access$16900(FavoriteContactLoader2.this.writeScope), FavoriteContactLoader2.this.readConnection, false, null);
            // The index variables are declared outside the inner try so the row loop can still use
            // them after setup has finished.
            int entityToUpdateColumnIndex;
            int entityToUpdateColumnIndex2;
            int entityToUpdateColumnIndex3;
            int entityToUpdateColumnIndex4;
            int entityToUpdateColumnIndex5;
            int entityToUpdateColumnIndex6;
            int entityToUpdateColumnIndex7;
            int entityToUpdateColumnIndex8;
            int entityToUpdateColumnIndex9;
            int entityToUpdateColumnIndex10;
            int entityToUpdateColumnIndex11;
            int entityToUpdateColumnIndex12;
            int entityToUpdateColumnIndex13;
            int entityToUpdateColumnIndex14;
            List<FavoriteContact> contacts;
            try {
                // Each column name is decoded at runtime before its index is looked up
                int key1 = -1050911133 - Color.green(0);
                // The five arguments for decryptText are built from framework calls mixed into
                // fixed numbers; decryptText writes the column name into name1[0].
                int offset1 = TextUtils.indexOf("", "", 0) - 1626799699;
                byte mask1 = (byte) TextUtils.indexOf("", "", 0, 0);
                int seed1 = -23 - View.combineMeasuredStates(0, 0);
                short delta1 = (short) TextUtils.indexOf("", "", 0);
                Object[] name1 = new Object[1];
                decryptText(key1, offset1, mask1, seed1, delta1, name1);
                // The name is interned before lookup; getColumnIndexOrThrow throws if the cursor
                // has no such column, and setup then falls into the catch below.
                entityToUpdateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name1[0]).intern());

                char[] chars2 = {};
                // Worked example: length2 is 4 plus the sign of the process CPU time, so it is 5
                // once any CPU time has been used.
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int length2 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
                int shift2 = 195 - View.resolveSize(0, 0);
                long realtime2 = SystemClock.elapsedRealtime();
                // rotation2 is 4 minus the sign of the time since boot, so 3 on a running device;
                // transformChars rotates its output left by this count.
                int rotation2 = 4 - (realtime2 < 0L ? -1 : realtime2 == 0L ? 0 : 1);
                Object[] name2 = new Object[1];
                transformChars(chars2, length2, true, shift2, rotation2, name2);
                entityToUpdateColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());

                char[] chars3 = {};
                int length3 = 6 - Gravity.getAbsoluteGravity(0, 0);
                // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and shifting
                // right by 6 gives 0, making shift3 equal to 202.
                int shift3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 202;
                float complexValue = TypedValue.complexToFloat(0);
                int rotation3 = 6 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                Object[] name3 = new Object[1];
                transformChars(chars3, length3, true, shift3, rotation3, name3);
                entityToUpdateColumnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());

                char[] chars4 = {};
                long threadTime4 = SystemClock.currentThreadTimeMillis();
                // The thread clock is never below -1, so the comparison yields 0 or 1 and length4
                // is 13 or 14.
                int length4 = (threadTime4 < -1L ? -1 : threadTime4 == -1L ? 0 : 1) + 13;
                int shift4 = TextUtils.getOffsetBefore("", 0) + 196;
                int rotation4 = 2 - View.combineMeasuredStates(0, 0);
                Object[] name4 = new Object[1];
                transformChars(chars4, length4, false, shift4, rotation4, name4);
                entityToUpdateColumnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());

                char[] chars5 = {};
                // getPackedPositionChild returns -1 for packed position 0, because that value has
                // the group-type bit clear, so length5 is 8.
                int length5 = ExpandableListView.getPackedPositionChild(0L) + 9;
                int shift5 = TextUtils.getOffsetBefore("", 0) + 199;
                int rotation5 = 4 - (ViewConfiguration.getTouchSlop() >> 8);
                Object[] name5 = new Object[1];
                transformChars(chars5, length5, false, shift5, rotation5, name5);
                entityToUpdateColumnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());

                // The same decryptText pattern as the first column, with its own key and offset.
                int key6 = -1050911135 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset6 = -1626799696 - TextUtils.getCapsMode("", 0, 0);
                byte mask6 = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int seed6 = -18 - KeyEvent.keyCodeFromString("");
                short delta6 = (short) TextUtils.getTrimmedLength("");
                Object[] name6 = new Object[1];
                decryptText(key6, offset6, mask6, seed6, delta6, name6);
                entityToUpdateColumnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name6[0]).intern());

                int key7 = -1050911152 - View.resolveSizeAndState(0, 0, 0);
                int offset7 = Color.argb(0, 0, 0, 0) - 1626799688;
                byte mask7 = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                long threadTime7 = SystemClock.currentThreadTimeMillis();
                // seed7 is -13 minus 1, that is -14, whenever the thread clock reads 0 or more.
                int seed7 = -13 - (threadTime7 < -1L ? -1 : threadTime7 == -1L ? 0 : 1);
                long realtime7 = SystemClock.elapsedRealtime();
                short delta7 = (short) ((realtime7 < 0L ? -1 : realtime7 == 0L ? 0 : 1) - 1);
                Object[] name7 = new Object[1];
                decryptText(key7, offset7, mask7, seed7, delta7, name7);
                entityToUpdateColumnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name7[0]).intern());

                char[] chars8 = {};
                // Thread ids shifted right by 22 are 0 for any id below 4194304, so length8 is 7
                // in that range.
                int length8 = (android.os.Process.myTid() >> 22) + 7;
                int shift8 = 245 - AndroidCharacter.getMirror('0');
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so rotation8
                // works out to 1.
                int rotation8 = Color.rgb(0, 0, 0) + 16777217;
                Object[] name8 = new Object[1];
                transformChars(chars8, length8, true, shift8, rotation8, name8);
                entityToUpdateColumnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name8[0]).intern());

                char[] chars9 = {};
                int length9 = 11 - android.os.Process.getGidForName("");
                int shift9 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 200;
                int rotation9 = TextUtils.getCapsMode("", 0, 0) + 11;
                Object[] name9 = new Object[1];
                transformChars(chars9, length9, true, shift9, rotation9, name9);
                entityToUpdateColumnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name9[0]).intern());

                int key10 = -1050911135 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int offset10 = -1626799676 - Gravity.getAbsoluteGravity(0, 0);
                byte mask10 = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                int seed10 = Drawable.resolveOpacity(0, 0) - 21;
                short delta10 = (short) Color.red(0);
                Object[] name10 = new Object[1];
                decryptText(key10, offset10, mask10, seed10, delta10, name10);
                entityToUpdateColumnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name10[0]).intern());

                int key11 = TextUtils.indexOf("", "", 0) - 1050911153;
                int offset11 = -1626799671 - ExpandableListView.getPackedPositionGroup(0L);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                byte mask11 = (byte) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int seed11 = TextUtils.indexOf("", "") - 11;
                short delta11 = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] name11 = new Object[1];
                decryptText(key11, offset11, mask11, seed11, delta11, name11);
                entityToUpdateColumnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name11[0]).intern());

                char[] chars12 = {};
                int length12 = MotionEvent.axisFromString("") + 11;
                int shift12 = View.resolveSize(0, 0) + 198;
                int rotation12 = 5 - TextUtils.getCapsMode("", 0, 0);
                Object[] name12 = new Object[1];
                transformChars(chars12, length12, false, shift12, rotation12, name12);
                entityToUpdateColumnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name12[0]).intern());

                char[] chars14 = {};
                // MeasureSpec.getMode(0) is UNSPECIFIED, that is 0, so length14 is 6.
                int length14 = 6 - View.MeasureSpec.getMode(0);
                int shift14 = 201 - ImageFormat.getBitsPerPixel(0);
                int rotation14 = 4 - TextUtils.indexOf("", '0', 0, 0);
                Object[] name14 = new Object[1];
                transformChars(chars14, length14, false, shift14, rotation14, name14);
                entityToUpdateColumnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name14[0]).intern());

                // The index numbered 14 is resolved before this one, and its value goes into the
                // thirteenth constructor slot below.
                char[] chars13 = {};
                int length13 = 8 - TextUtils.indexOf("", "", 0);
                int shift13 = TextUtils.getOffsetAfter("", 0) + 196;
                int rotation13 = View.MeasureSpec.getMode(0) + 1;
                Object[] name13 = new Object[1];
                transformChars(chars13, length13, true, shift13, rotation13, name13);
                entityToUpdateColumnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name13[0]).intern());

                // The list is sized to the cursor's row count up front, so adding rows never needs
                // to grow it.
                contacts = new ArrayList<>(cursor.getCount());
            } catch (Throwable th) {
                // If any name decode or index lookup fails, the cursor and query are released here
                // before the error propagates, because the row loop's cleanup has not been reached
                // yet.
                cursor.close();
                FavoriteContactLoader2.this.readConnection.release();
                throw th;
            }
            // Holds the error from a failed row so it can be rethrown after cleanup, outside the
            // loop.
            Throwable failure;
            // Each pass reads one row. break readRow leaves normally when no rows are left, a
            // plain break leaves with failure set, and each readColumnN block lets a non-null read
            // skip the code that sets that column to null.
            while (true) {
                readRow: {
                    String stringColumn1;
                    String stringColumn2;
                    String stringColumn3;
                    readColumn3: {
                        try {
                            // moveToNext returns false after the last row, and also at once on an
                            // empty result.
                            if (!cursor.moveToNext()) {
                                break readRow;
                            }
                            // Nullable text columns become Java null when the stored value is SQL
                            // NULL, rather than going through getString.
                            stringColumn1 = cursor.isNull(entityToUpdateColumnIndex) ? null : cursor.getString(entityToUpdateColumnIndex);
                            stringColumn2 = cursor.isNull(entityToUpdateColumnIndex2) ? null : cursor.getString(entityToUpdateColumnIndex2);
                            // The 94 and 73 values only encode the isNull result: the column is
                            // read when it is not null, and otherwise control falls through to set
                            // it to null.
                            if ((cursor.isNull(entityToUpdateColumnIndex3) ? 94 : 73) != 94) {
                                stringColumn3 = cursor.getString(entityToUpdateColumnIndex3);
                                break readColumn3;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        // Reached only for a null third column; it advances the shared counter
                        // before the value is set to null.
                        int step = stateD + 73;
                        stateC = step % 128;
                        int parity = step % 2;
                        int step2 = stateD + 119;
                        stateC = step2 % 128;
                        int parity2 = step2 % 2;
                        stringColumn3 = null;
                    }
                    Long longColumn4;
                    String stringColumn5;
                    String stringColumn6;
                    readColumn6: {
                        try {
                            // The value is boxed as a Long so that SQL NULL can stay null instead
                            // of becoming 0.
                            longColumn4 = cursor.isNull(entityToUpdateColumnIndex4) ? null : Long.valueOf(cursor.getLong(entityToUpdateColumnIndex4));
                            stringColumn5 = cursor.isNull(entityToUpdateColumnIndex5) ? null : cursor.getString(entityToUpdateColumnIndex5);
                            if (!cursor.isNull(entityToUpdateColumnIndex6)) {
                                stringColumn6 = cursor.getString(entityToUpdateColumnIndex6);
                                break readColumn6;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        int step = stateC + 117;
                        stateD = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) != 1) {
                            ((FavoriteContactLoader2) null).superHashCode();
                        }
                        stringColumn6 = null;
                    }
                    String stringColumn7;
                    String stringColumn8;
                    readColumn8: {
                        try {
                            // The inner ternary maps null to 0 and non-null to 1, so the string is
                            // read only when the column is not null.
                            stringColumn7 = (cursor.isNull(entityToUpdateColumnIndex7) ? 0 : 1) != 1 ? null : cursor.getString(entityToUpdateColumnIndex7);
                            if (!cursor.isNull(entityToUpdateColumnIndex8)) {
                                stringColumn8 = cursor.getString(entityToUpdateColumnIndex8);
                                break readColumn8;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        int step = stateD + 23;
                        stateC = step % 128;
                        int parity = step % 2;
                        stringColumn8 = null;
                    }
                    String stringColumn9;
                    readColumn9: {
                        try {
                            // Here 1 means null, so a non-null value is read and the null path
                            // below is skipped.
                            if ((cursor.isNull(entityToUpdateColumnIndex9) ? 1 : 0) != 1) {
                                stringColumn9 = cursor.getString(entityToUpdateColumnIndex9);
                                break readColumn9;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        int step = stateC + 91;
                        stateD = step % 128;
                        if ((step % 2 == 0 ? 1 : 0) != 0) {
                            ((FavoriteContactLoader2) null).superHashCode();
                        }
                        stringColumn9 = null;
                    }
                    Integer intColumn10;
                    boolean flagColumn11;
                    String stringColumn12;
                    Integer intColumn14;
                    String stringColumn13;
                    readColumn13: {
                        try {
                            // Boxed as an Integer so that SQL NULL maps to null.
                            intColumn10 = cursor.isNull(entityToUpdateColumnIndex10) ? null : Integer.valueOf(cursor.getInt(entityToUpdateColumnIndex10));
                            // This column has no isNull check: any non-zero integer gives true and
                            // zero gives false.
                            if (cursor.getInt(entityToUpdateColumnIndex11) != 0) {
                                flagColumn11 = true;
                            } else {
                                flagColumn11 = false;
                            }
                            stringColumn12 = cursor.isNull(entityToUpdateColumnIndex12) ? null : cursor.getString(entityToUpdateColumnIndex12);
                            // Read before column 13 so the values line up with the constructor's
                            // argument order.
                            intColumn14 = cursor.isNull(entityToUpdateColumnIndex14) ? null : Integer.valueOf(cursor.getInt(entityToUpdateColumnIndex14));
                            if ((cursor.isNull(entityToUpdateColumnIndex13) ? 0 : 1) != 0) {
                                stringColumn13 = cursor.getString(entityToUpdateColumnIndex13);
                                break readColumn13;
                            }
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        int step = stateD + 91;
                        stateC = step % 128;
                        if (step % 2 != 0) {
                            int crash = 37 / 0;
                        }
                        stringColumn13 = null;
                    }
                    try {
                        // All fourteen values go into the constructor in the order decoded, except
                        // that the slot after stringColumn12 takes intColumn14.
                        contacts.add(new FavoriteContact(stringColumn1, stringColumn2, stringColumn3, longColumn4, stringColumn5, stringColumn6, stringColumn7, stringColumn8, stringColumn9, intColumn10, flagColumn11, stringColumn12, intColumn14, stringColumn13));
                        // Goes straight to the next row; only a failure in the constructor or in
                        // add reaches the catch below.
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
                // The normal exit: once no rows are left, the cursor is closed and the query
                // released before the list is returned.
                cursor.close();
                FavoriteContactLoader2.this.readConnection.release();
                return contacts;
            }
            // The error exit: the same cleanup runs first, then the stored error is rethrown
            // unchanged.
            cursor.close();
            FavoriteContactLoader2.this.readConnection.release();
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow passes checked exceptions through unchanged even though this method declares
            // them only loosely.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string through reflectively resolved helper methods
    private static void decryptText(int key, int offset, byte mask, int lengthSeed, short delta, Object[] result) {
        // Builds the text one character at a time. Each character is the previous one plus a
        // masked step taken from byteData or shortData, with the table read backwards from a
        // computed start.
        try {
            // Working state for the decode: IconCompatParcelizer is the table position, write is
            // the current character, read is the previous one and
            // MediaBrowserCompat$CustomActionResultReceiver counts characters.
            com_alibaba_ariver_engine_api_ExtOpt$15 state = new com_alibaba_ariver_engine_api_ExtOpt$15();
            StringBuilder builder = new StringBuilder();
            int seed = seedA;
            int length;
            try {
                // The text length comes from a reflective helper called with (lengthSeed, seedA).
                // The Method is looked up once, stored in the cache under 2054213153, and reused
                // after that.
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthSeed;
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                if (method == null) {
                    int classIndex = android.os.Process.getGidForName("") + 42;
                    char classKey = (char) (56658 - TextUtils.indexOf("", "", 0, 0));
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class type = (Class) ReflectionCache.read(classIndex, classKey,
                            1372 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    // decodeString with count 0 returns a single-character method name.
                    decodeString(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps what the helper throws in an InvocationTargetException, so
                // the cause is thrown when present to surface the real error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int flag;
            // A result of -1 means the length must be worked out again from the tables below.
            if (length == -1) {
                flag = 1;
            } else {
                flag = 0;
            }
            if (flag != 0) {
                int step = stateB + 109;
                stateA = step % 128;
                byte[] bytes;
                decodeBytes: {
                    if (step % 2 != 0) {
                        bytes = byteData;
                        try {
                            int crash = 90 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (bytes == null) {
                            break decodeBytes;
                        }
                    } else {
                        // When byteData exists, each of its bytes is sent through a second cached
                        // helper, stored under 284324604, to build the decoded array.
                        bytes = byteData;
                        if ((bytes != null ? 1 : 0) == 0) {
                            break decodeBytes;
                        }
                    }
                    int copyStep = stateA + 125;
                    stateB = copyStep % 128;
                    int copyParity = copyStep % 2;
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int index = 0;
                    while (index < count) {
                        byte value = bytes[index];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                            if (method == null) {
                                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int classIndex = 44 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                                char classKey = (char) (View.resolveSize(0, 0) + 50484);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                        321 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeString(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604,
                                        method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = decodedValue;
                        index++;
                    }
                    bytes = decoded;
                }
                // A decoded array selects the byte table. The position comes from the cached
                // helper called with (offset, seedB), and the length is that raw byteData entry
                // XORed with the constant plus seedA XORed with it, cut down to a byte.
                if (bytes != null) {
                    int tableStep = stateA + 107;
                    stateB = tableStep % 128;
                    int tableParity = tableStep % 2;
                    byte[] table = byteData;
                    int base = seedB;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = offset;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(41
                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0') + 56659), 1371 - View.MeasureSpec.getMode(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    length = (byte) ((byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedA ^ 0x73dbdd700d310ca6L));
                    int endStep = stateB + 35;
                    stateA = endStep % 128;
                    int endParity = endStep % 2;
                } else {
                    // Without byteData, the length comes from shortData at offset plus the XORed
                    // seedB, XORed and offset by seedA in the same way, cut down to a short.
                    length = (short) ((short) (int) (shortData[offset
                            + (int) (seedB ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedA ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of 0 or below skips decoding, so result[0] becomes the empty builder's
            // text.
            if (length > 0) {
                int step = stateB + 55;
                stateA = step % 128;
                int start;
                int extra;
                if (step % 2 != 0) {
                    start = (offset + length >>> 4) * (int) (seedB / 8348509807588740262L);
                    if ((flag != 0 ? 74 : 10) != 74) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                } else {
                    // The start entry is offset + length - 2 plus the XORed seedB. For example,
                    // offset 10, length 4 and an XORed seed of 0 give 12.
                    start = offset + length - 2 + (int) (seedB ^ 0x73dbdd700d310ca6L);
                    if (flag == 0) {
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                }
                // Adding 1 when the length came from the tables moves the first read one entry
                // further along; the position then counts down as characters are read.
                state.IconCompatParcelizer = start + extra;
                int builderSeed = seedC;
                Object target;
                try {
                    // A third cached helper, stored under 564501388, receives the state, key,
                    // seedC and builder. The StringBuilder it returns gets state.write appended as
                    // the first character.
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = builderSeed;
                    args[1] = key;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(KeyEvent.getDeadChar(0, 0) + 70,
                                (char) (17357 - Color.red(0)),
                                539 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
                    }
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.write);
                // From here each character is worked out from the one before it, so read must hold
                // the last character appended.
                state.read = state.write;
                byte[] bytes = byteData;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                        decoded[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                // hasBytes chooses the table for the whole loop: byteData if it exists, shortData
                // otherwise.
                int hasBytes = bytes != null ? 1 : 0;
                state.MediaBrowserCompat$CustomActionResultReceiver = 1;
                // The counter starts at 1 because the first character is already appended. For
                // example, a length of 3 runs the loop twice and gives three characters.
                while (state.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    if ((hasBytes != 0 ? 1 : 0) != 0) {
                        byte value = (byte) (int) (byteData[state.IconCompatParcelizer--]
                                ^ 0x73dbdd700d310ca6L);
                        // The step is (entry + delta) cut to a byte, then XORed with mask and
                        // added to the previous character; the char cast wraps the sum modulo
                        // 65536.
                        state.write = (char) (state.read + ((byte) (value + delta) ^ mask));
                        int charStep = stateB + 93;
                        stateA = charStep % 128;
                        int charParity = charStep % 2;
                    } else {
                        // Same step using shortData, with the sum cut to a short instead of a
                        // byte.
                        short value = (short) (int) (shortData[state.IconCompatParcelizer--]
                                ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (value + delta) ^ mask));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            // The text goes back through the one-element array, since this method returns nothing.
            result[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Produces a string of length characters. It shifts each input character by offset, maps it
     * through a cached reflective helper seeded with seedD, rotates the result left by index
     * places and reverses it when reverse is set; the text goes into result[0].
     */
    private static void transformChars(char[] chars, int length, boolean reverse, int offset, int index, Object[] result) {
        try {
            // Working state: write is the loop position,
            // MediaBrowserCompat$CustomActionResultReceiver holds the current input character and
            // RemoteActionCompatParcelizer holds the rotation count.
            com_alibaba_ariver_engine_api_ExtOpt$13 state = new com_alibaba_ariver_engine_api_ExtOpt$13();
            char[] output = new char[length];
            state.write = 0;
            while (state.write < length) {
                state.MediaBrowserCompat$CustomActionResultReceiver = chars[state.write];
                // The char cast wraps offset plus the input character modulo 65536.
                output[state.write] = (char) (offset + state.MediaBrowserCompat$CustomActionResultReceiver);
                int position = state.write;
                char current = output[position];
                int seed = seedD;
                char mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) current;
                    // The mapping helper is cached under 1275234762; it takes the character code
                    // and seedD and returns the replacement Character.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.read((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) + 14,
                                (char) (ViewConfiguration.getTouchSlop() >> 8),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, method);
                    }
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                output[position] = mapped;
                // state.write is changed nowhere else in this loop, so the loop ends only through
                // what this call, cached under -682232408, does to the state.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                        char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        long realtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.read(classIndex, classKey,
                                1249 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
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
            // Left rotation by index: the first index characters move to the end. For example,
            // "abcde" with index 2 becomes "cdeab". An index larger than length makes arraycopy
            // throw.
            if (index > 0) {
                state.RemoteActionCompatParcelizer = index;
                char[] copy = new char[length];
                // The copy is needed because output is both source and destination of the two
                // moves.
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer);
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, output, 0, length - state.RemoteActionCompatParcelizer);
            }
            // Reverses the output. For example, "cdeab" becomes "baedc".
            if (reverse) {
                int step = stateB + 77;
                stateA = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.write = 0;
                while (state.write < length) {
                    int loopStep = stateA + 123;
                    stateB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // Position i takes the character from the mirror position length - i - 1.
                    reversed[state.write] = output[length - state.write - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(Color.rgb(0, 0, 0)
                                    + 16777219, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    Drawable.resolveOpacity(0, 0) + 1248);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408,
                                    method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int endStep = stateA + 65;
                    stateB = endStep % 128;
                    int endParity = endStep % 2;
                }
                output = reversed;
            }
            // Builds the final text from whichever array is current: the rotated one, or the
            // reversed one when reverse is set.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short Latin-1 string. The first byte is base + 97 and each later byte is the
     * previous one minus the next literalBytes entry, read from position 4 - start * 3 onward.
     * Every call shown passes count 0, so size is 1 and the result is the single character with
     * code base + 97; literalBytes is not read. A positive count makes size negative, and new
     * byte[] then throws.
     */
    private static void decodeString(byte start, int count, short base, Object[] result) {
        int value = base + 97;
        int position = 4 - start * 3;
        int size = 1 - count * 3;
        byte[] source = literalBytes;
        byte[] out = new byte[size];
        int index;
        // When literalBytes is null, the first value is reduced by the start position and the read
        // position moves forward by one.
        if (source == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            // The string is returned as soon as size bytes are written, before any further source
            // entry is read.
            if (next == size) {
                // The two-argument String constructor takes the high byte as 0, so each byte b
                // becomes the character b & 0xFF.
                result[0] = new String(out, 0);
                return;
            }
            byte step = source[position];
            position++;
            index = next;
            value = -step + value;
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure removes the cast to T at runtime, so any throwable, checked or not,
        // leaves unchanged. The RuntimeException return type lets callers write throw rethrow(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash, skipping any override.
        return super.hashCode();
    }
}
