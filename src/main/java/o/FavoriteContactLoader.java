/*
 * Runs a prepared Room query on demand and maps its first result row into a FavoriteContact, or
 * returns null when the query yields no row. call() hands off to loadContact, which opens a cursor
 * through DBUtil, resolves fourteen column indices by name, reads each column with its own null
 * rule, and closes the cursor and releases the query on both its success and its caught-failure
 * exits. The column names are not literals: decodeString and decodeChars rebuild them at runtime
 * from the static tables sourceChars and cipherChars. Both use methods that are looked up
 * reflectively and cached in ReflectionCache, and decodeKey supplies some of those method names
 * from keyBytes. The static counter fields are shared by all instances and threads without
 * synchronization.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.storage.room.models.FavoriteContact;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

// Reads the first row of the favorite contact query into a FavoriteContact.
final class FavoriteContactLoader implements Callable {
    /**
     * Byte table walked by decodeKey: each output byte after the first is the running value minus
     * the next entry, so the order of entries matters.
     */
    public static final byte[] keyBytes = {};
    /**
     * Combined with small masks to derive decodeKey's base: 43 & 5 gives 1 in decodeString, and 43
     * & 0x1d gives 9 in decodeChars.
     */
    public static final int keyMask;
    /**
     * decodeCounter and decodeParity are rewritten by decodeString and decodeChars through
     * add-then-mod-128 steps.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * callCounter and callParity are updated by call and loadContact in the same add-then-mod-128
     * style.
     */
    private static int callCounter;
    private static int callParity;
    /**
     * Char table read by decodeString; every entry is first mapped through a reflective
     * one-argument method, and only then is a slice taken.
     */
    private static char[] sourceChars;
    /**
     * Passed unchanged as the third argument of the per-character combining method in decodeChars.
     */
    private static long seedLong;
    /**
     * Char table read by decodeChars at offset plus position.
     */
    private static char[] cipherChars;
    /**
     * DAO whose database, obtained through access$16900, the query runs against.
     */
    private FavoriteContactDaoImpl setscope;

    /**
     * Prepared query to run; loadContact releases it after reading, which returns it to Room's
     * shared pool, so each loader instance supports one load.
     */
    private RoomSQLiteQuery generatehttpsurlconnection;

    static {
        keyMask = 43;
        decodeCounter = 0;
        decodeParity = 1;
        callCounter = 0;
        callParity = 1;
        sourceChars = new char[]{};
        seedLong = 5258163099320124582L;
        cipherChars = new char[]{};
    }

    /**
     * The query passed in is released inside loadContact once the cursor is closed, so it must not
     * be reused after this loader has run.
     */
    FavoriteContactLoader(FavoriteContactDaoImpl setscope2, RoomSQLiteQuery generatehttpsurlconnection2) {
        this.setscope = setscope2;
        this.generatehttpsurlconnection = generatehttpsurlconnection2;
    }

    @Override
    public final Object call() throws Exception {
        int i = callCounter + 125;
        callParity = i % 128;
        boolean z = i % 2 == 0;
        // All the work happens in loadContact; the value returned is a FavoriteContact, or null
        // when the query returns no row.
        FavoriteContact contact = loadContact();
        int i2 = callCounter + 59;
        callParity = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        return contact;
    }

    private FavoriteContact loadContact() throws Exception {
        // Labeled blocks route the outcome. Breaking out of loaded carries favoriteContact to the
        // success exit, and breaking out of failed carries the caught Throwable to the failure
        // exit. Both exits close the cursor and release the query before leaving.
        try {
            // maybeCopy false asks DBUtil for the live cursor rather than a copied one, and the
            // null cancellation signal means the read cannot be cancelled.
            Cursor cursor = DBUtil.query(FavoriteContactDaoImpl.access$16900(this.setscope),
                    this.generatehttpsurlconnection, false, null);
            FavoriteContact favoriteContact;
            loaded: {
                Throwable failure;
                failed: {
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
                    try {
                        Object[] name1 = new Object[1];
                        decodeString(true, new int[0], new byte[0], name1);
                        // getColumnIndexOrThrow throws IllegalArgumentException if the result set
                        // lacks this column; the catch below turns that into the failure exit,
                        // after cleanup.
                        column1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name1[0]).intern());
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long uptime = SystemClock.uptimeMillis();
                        Object[] name2 = new Object[1];
                        // Each decodeChars argument is a constant adjusted by the sign of a
                        // platform call's return value, written out as a -1/0/1 comparison chain.
                        // The three values are the length, the key and the offset into
                        // cipherChars.
                        decodeChars((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                ImageFormat.getBitsPerPixel(0) + 1, name2);
                        column2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name2[0]).intern());
                        Object[] name3 = new Object[1];
                        // The mask array selects, per character, which of two reflective
                        // transforms decodeString applies; its length must cover the decoded
                        // length.
                        decodeString(true, new int[0], new byte[]{0, 0, 1, 0, 0, 0}, name3);
                        column3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name3[0]).intern());
                        Object[] name4 = new Object[1];
                        decodeString(true, new int[0], new byte[0], name4);
                        column4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name4[0]).intern());
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Object[] name5 = new Object[1];
                        decodeChars(8 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                5 - View.MeasureSpec.getSize(0), name5);
                        column5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name5[0]).intern());
                        Object[] name6 = new Object[1];
                        decodeString(false, new int[0], new byte[0], name6);
                        column6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name6[0]).intern());
                        Object[] name7 = new Object[1];
                        decodeString(false, new int[0], new byte[]{0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0}, name7);
                        column7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name7[0]).intern());
                        Object[] name8 = new Object[1];
                        decodeString(false, new int[0], new byte[]{0, 0, 0, 1, 1, 1, 0}, name8);
                        column8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name8[0]).intern());
                        Object[] name9 = new Object[1];
                        decodeString(true, new int[0], new byte[]{1, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1}, name9);
                        column9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name9[0]).intern());
                        Object[] name10 = new Object[1];
                        decodeString(false, new int[0], new byte[]{1, 0, 0, 1, 1, 1}, name10);
                        column10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name10[0]).intern());
                        Object[] name11 = new Object[1];
                        decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 16,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                13 - (ViewConfiguration.getWindowTouchSlop() >> 8), name11);
                        column11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name11[0]).intern());
                        long packedPosition1 = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] name12 = new Object[1];
                        decodeChars(10 - (packedPosition1 < 0L ? -1 : packedPosition1 == 0L ? 0 : 1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 21020),
                                29 - View.MeasureSpec.makeMeasureSpec(0, 0), name12);
                        column12 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name12[0]).intern());
                        Object[] name13 = new Object[1];
                        decodeString(true, new int[0], new byte[]{1, 0, 0, 0, 0, 1}, name13);
                        column13 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name13[0]).intern());
                        int length14 = 8 - Color.alpha(0);
                        long packedPosition2 = ExpandableListView.getPackedPositionForGroup(0);
                        Object[] name14 = new Object[1];
                        decodeChars(length14,
                                (char) (packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 39, name14);
                        column14 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name14[0]).intern());
                        // The 17/57 ternary only tests moveToFirst. With no first row the result
                        // is null and control jumps to the success exit, so an empty result is not
                        // an error. Only the first row is ever read.
                        if ((cursor.moveToFirst() ? 17 : 57) != 17) {
                            favoriteContact = null;
                            break loaded;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    int count = callCounter + 63;
                    callParity = count % 128;
                    String value1;
                    String value2;
                    String value3;
                    Long value4;
                    String value5;
                    boolean value5Null;
                    try {
                        if (count % 2 != 0) {
                            // SQL NULL maps to a Java null; otherwise the column's text is taken.
                            value1 = cursor.isNull(column1) ? null : cursor.getString(column1);
                        } else {
                            boolean value1Null = cursor.isNull(column1);
                            ((FavoriteContactLoader) null).superHashCode();
                            value1 = value1Null ? null : cursor.getString(column1);
                        }
                        value2 = cursor.isNull(column2) ? null : cursor.getString(column2);
                        // 84 appears only when the column is NULL, so comparing against 84 yields
                        // null for NULL. A non-NULL column gives 67, and 67 != 84 selects
                        // getString.
                        value3 = (cursor.isNull(column3) ? 84 : 67) != 84 ? cursor.getString(column3) : null;
                        // Numeric columns are boxed so that NULL can stay null instead of becoming
                        // 0.
                        value4 = cursor.isNull(column4) ? null : Long.valueOf(cursor.getLong(column4));
                        // The null flag is kept in a local so the check after the try block can
                        // reuse it without touching the cursor again.
                        value5Null = cursor.isNull(column5);
                        value5 = value5Null ? null : cursor.getString(column5);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    if (value5Null) {
                        int count5 = callParity + 33;
                        callCounter = count5 % 128;
                        if (count5 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    String value6;
                    String value7;
                    boolean value7Null;
                    try {
                        // Same null rule written with 24 and 8: a NULL column gives 24, 24 != 8,
                        // so value6 is null; otherwise 8 != 8 is false and the string is read.
                        value6 = (cursor.isNull(column6) ? 24 : 8) != 8 ? null : cursor.getString(column6);
                        value7Null = cursor.isNull(column7);
                        value7 = value7Null ? null : cursor.getString(column7);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    if (value7Null) {
                        int count7 = callCounter + 121;
                        callParity = count7 % 128;
                        if (count7 % 2 == 0) {
                            ((FavoriteContactLoader) null).superHashCode();
                        }
                    }
                    String value8;
                    boolean value8Null;
                    try {
                        // value8Null ends up true exactly when the column is NULL: 88 != 96 for
                        // NULL, and 96 != 96 is false otherwise.
                        value8Null = (cursor.isNull(column8) ? 88 : 96) != 96;
                        value8 = value8Null ? null : cursor.getString(column8);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    if (value8Null) {
                        int count8 = callParity + 81;
                        callCounter = count8 % 128;
                        if ((count8 % 2 != 0 ? 60 : 37) != 37) {
                            int quotient = 36 / 0;
                        }
                    }
                    String value9;
                    boolean value9Null;
                    try {
                        value9Null = cursor.isNull(column9);
                        value9 = value9Null ? null : cursor.getString(column9);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    if (value9Null) {
                        int count9 = callParity + 33;
                        callCounter = count9 % 128;
                        if (count9 % 2 != 0) {
                            ((FavoriteContactLoader) null).superHashCode();
                        }
                    }
                    Integer value10;
                    boolean value10Null;
                    try {
                        value10Null = cursor.isNull(column10);
                        // column10 keeps NULL as a null Integer rather than 0.
                        value10 = value10Null ? null : Integer.valueOf(cursor.getInt(column10));
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    if (value10Null) {
                        int count10 = callCounter + 51;
                        callParity = count10 % 128;
                        int parity10 = count10 % 2;
                    }
                    try {
                        // column11 has no null check, so its NULL outcome is left to the cursor's
                        // getInt; a stored zero reads as false and any non-zero value reads as
                        // true.
                        boolean value11 = cursor.getInt(column11) != 0;
                        String value12 = cursor.isNull(column12) ? null : cursor.getString(column12);
                        // The 79/7 form of the same rule: NULL gives 79, 79 != 7, and so a null
                        // Integer; otherwise the int is boxed.
                        Integer value13 = (cursor.isNull(column13) ? 79 : 7) != 7 ? null
                                : Integer.valueOf(cursor.getInt(column13));
                        String value14 = cursor.isNull(column14) ? null : cursor.getString(column14);
                        // Arguments follow column1 through column14 in order, so the decoded
                        // column names above and the FavoriteContact constructor's parameter order
                        // must stay aligned.
                        favoriteContact = new FavoriteContact(value1, value2, value3, value4, value5, value6, value7,
                                value8, value9, value10, value11, value12, value13, value14);
                        break loaded;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                // Failure exit: cleanup runs before the saved Throwable is rethrown, so a missing
                // column or failed read still closes the cursor and releases the query.
                cursor.close();
                this.generatehttpsurlconnection.release();
                throw failure;
            }
            // Success exit, also reached with null when there was no row; the cursor is closed
            // before the query is released.
            cursor.close();
            this.generatehttpsurlconnection.release();
            return favoriteContact;
        } catch (Throwable th) {
            // rethrow passes any Throwable, checked or not, out of call() unchanged instead of
            // wrapping it.
            throw rethrow(th);
        }
    }

    // Decodes a string from sourceChars using the given offsets, mask, rotation and reversal.
    private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] result) {
        // Rebuilds a string in fixed stages from params, which hold offset, length, shift and
        // rotation in params[0] to params[3]. The stages map all of sourceChars, take a slice,
        // optionally transform it char by char under mask, rotate it, optionally reverse it, then
        // subtract shift. The order matters, because the mask stage chains each output char into
        // the next.
        try {
            // state holds the loop index shared by the mask and reverse loops; it is also handed
            // to a reflective call on each mask pass.
            com_alibaba_ariver_engine_api_ExtOpt$11 state = new com_alibaba_ariver_engine_api_ExtOpt$11();
            // params must hold at least four entries, and offset plus length must fit within the
            // mapped source.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = sourceChars;
            // Every char of the table is mapped, not just the slice, before the slice is copied
            // out.
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                int index = 0;
                while ((index < sourceLength ? 52 : 12) == 52) {
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // Resolved Method objects are cached in
                        // ReflectionCache.PlaybackStateCompat$CustomAction under a fixed int key.
                        // The class lookup through ReflectionCache.read and the getMethod call run
                        // only on a cache miss.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-147554735);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.read(41
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) View.MeasureSpec.getMode(0), 1707 - View.combineMeasuredStates(0, 0)))
                                    .getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-147554735, method);
                        }
                        // The method is static, so it is invoked with a null receiver; its boxed
                        // Character result is unboxed into the mapped char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so rethrowing getCause surfaces the original exception; failures without
                        // a cause, such as lookup errors, are rethrown as they are.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[index] = charValue;
                    index++;
                }
                int count = decodeCounter + 75;
                decodeParity = count % 128;
                int parity = count % 2;
                source = decoded;
            }
            char[] chars = new char[length];
            // arraycopy throws if offset or length fall outside the source array.
            System.arraycopy(source, offset, chars, 0, length);
            // A null mask skips the per-character transform stage entirely.
            if ((mask != null ? 1 : 0) != 0) {
                char[] masked = new char[length];
                state.MediaBrowserCompat$CustomActionResultReceiver = 0;
                // previous carries the last output char into the next transform, starting from the
                // zero char, so each char depends on the one before it.
                char previous = '\0';
                while (state.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    // A mask entry of 1 picks one two-argument transform and any other value picks
                    // a second one; both receive (current, previous).
                    if (mask[state.MediaBrowserCompat$CustomActionResultReceiver] == 1) {
                        int position = state.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[state.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-95519441);
                            if (method == null) {
                                int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                                char classKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class target = (Class) ReflectionCache.read(classLength, classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 864);
                                byte base = (byte) 0;
                                byte half = (byte) base;
                                Object[] methodName = new Object[1];
                                decodeKey(base, half, (byte) half, methodName);
                                method = target.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(-95519441,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[position] = charValue;
                    } else {
                        int position = state.MediaBrowserCompat$CustomActionResultReceiver;
                        char current = chars[state.MediaBrowserCompat$CustomActionResultReceiver];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1704763257);
                            if (method == null) {
                                int classLength = 2 - TextUtils.indexOf("", '0');
                                char classKey = (char) (TextUtils.getTrimmedLength("") + 10171);
                                float minVolume = AudioTrack.getMinVolume();
                                Class target = (Class) ReflectionCache.read(classLength, classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1272);
                                // With keyMask 43, base is 43 & 5 = 1 and half is 0, so decodeKey
                                // produces a one-byte method name.
                                byte base = (byte) (keyMask & 5);
                                byte half = (byte) (base - 1);
                                Object[] methodName = new Object[1];
                                decodeKey(base, half, (byte) half, methodName);
                                method = target.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(1704763257,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        masked[position] = charValue;
                    }
                    // previous is taken from the output rather than the input, which chains the
                    // transforms along the string.
                    previous = masked[state.MediaBrowserCompat$CustomActionResultReceiver];
                    // The loop body itself never increments the index. The reflective call at the
                    // end of each pass receives the state object as both arguments, and the loop's
                    // progress depends on it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-599858753);
                        if (method == null) {
                            int classLength = 3 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char classKey = (char) (17998 - View.resolveSizeAndState(0, 0, 0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) ReflectionCache.read(classLength, classKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1414);
                            byte base = (byte) 5;
                            byte half = (byte) (base - 5);
                            Object[] methodName = new Object[1];
                            decodeKey(base, half, (byte) half, methodName);
                            method = target.getMethod((String) methodName[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = masked;
            }
            // This is a left rotation. For length 5 and rotation 2, split is 3, copy[0..1] moves
            // to chars[3..4] and copy[2..4] moves to chars[0..2], so abcde becomes cdeab. rotation
            // must not exceed length.
            if ((rotation > 0 ? 55 : 19) != 19) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal writes chars[length - i - 1] to position i, so abc becomes cba.
            if (reverse) {
                int count = decodeCounter + 43;
                decodeParity = count % 128;
                char[] reversed = new char[length];
                state.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (state.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    reversed[state.MediaBrowserCompat$CustomActionResultReceiver] = chars[length
                            - state.MediaBrowserCompat$CustomActionResultReceiver - 1];
                    state.MediaBrowserCompat$CustomActionResultReceiver++;
                }
                chars = reversed;
            }
            // Each char has params[2] subtracted, with char wraparound: 'd' (100) with a shift of
            // 3 becomes 'a' (97).
            if ((shift > 0 ? 91 : 48) == 91) {
                state.MediaBrowserCompat$CustomActionResultReceiver = 0;
                while (state.MediaBrowserCompat$CustomActionResultReceiver < length) {
                    int count = decodeParity + 49;
                    decodeCounter = count % 128;
                    int parity = count % 2;
                    chars[state.MediaBrowserCompat$CustomActionResultReceiver] = (char) (chars[state.MediaBrowserCompat$CustomActionResultReceiver]
                            - params[2]);
                    state.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            // The single result slot receives the decoded string, which loadContact interns before
            // use.
            result[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Decodes a string of the given length from cipherChars starting at offset.
    private static void decodeChars(int length, char key, int offset, Object[] result) {
        // Produces length chars, each from cipherChars[offset + i]. Each char goes through a
        // one-argument reflective method to a long, and a four-argument method combines that long
        // with the position, seedLong and key; the results are then narrowed to chars. offset +
        // length must not exceed cipherChars.length.
        try {
            // state.read is the position shared by both loops and passed to the reflective step
            // call.
            com_alibaba_ariver_engine_api_ExtOpt$12 state = new com_alibaba_ariver_engine_api_ExtOpt$12();
            long[] values = new long[length];
            state.read = 0;
            int count = decodeCounter + 37;
            decodeParity = count % 128;
            int parity = count % 2;
            while (state.read < length) {
                int position = state.read;
                char encoded = cipherChars[offset + state.read];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(45042844);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2;
                        char classKey = (char) Color.alpha(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class target = (Class) ReflectionCache.read(classLength, classKey,
                                1572 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte half = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKey((byte) 7, half, (byte) half, methodName);
                        method = target.getMethod((String) methodName[0], int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(45042844, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The char's long value, the position, seedLong and key fill the four argument
                // slots in that order.
                long index = state.read;
                long seed = seedLong;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1271561666);
                    if (method == null) {
                        int classLength = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class target = (Class) ReflectionCache.read(classLength,
                                (char) (10172 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1272 - TextUtils.getCapsMode("", 0, 0));
                        // keyMask & 0x1d is 9, because 43 is 101011 in binary and 0x1d is 11101;
                        // with half 0 the name is a single byte.
                        byte base = (byte) (keyMask & 0x1d);
                        byte half = (byte) 0;
                        Object[] methodName = new Object[1];
                        decodeKey(base, half, (byte) half, methodName);
                        method = target.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[position] = decodedValue;
                // As in decodeString, the loop never advances state.read itself; each pass ends
                // with this reflective call, which receives state as both arguments.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - Color.blue(0),
                                (char) (26878 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                1812 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[length];
            state.read = 0;
            while (state.read < length) {
                // Narrowing keeps only the low 16 bits, so a value of 65601 becomes char 65, 'A'.
                chars[state.read] = (char) (int) values[state.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-214946341);
                    if (method == null) {
                        // Same cache key as in the first loop, so this lookup normally finds the
                        // entry stored there.
                        method = ((Class) ReflectionCache.read(26
                                - ExpandableListView.getPackedPositionType(0L),
                                (char) (KeyEvent.normalizeMetaState(0) + 26878),
                                1812 - TextUtils.getTrimmedLength("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-214946341,
                                method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            String decoded = new String(chars);
            int count1 = decodeCounter + 77;
            decodeParity = count1 % 128;
            if ((count1 % 2 == 0 ? 28 : 39) != 39) {
                int quotient = 65 / 0;
            }
            result[0] = decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Builds a reflective method name from keyBytes.
    private static void decodeKey(short base, short half, int position, Object[] result) {
        // Writes 2 * half + 1 bytes. The first is base + 112, and each later byte is the previous
        // value minus keyBytes[index], where index starts at 4 - position * 3 and rises by one.
        // Every call shown passes position equal to half, so half 0 gives a single byte and never
        // reads keyBytes.
        byte[] bytes = keyBytes;
        int length = half * 2 + 1;
        int value = base + 112;
        int index = 4 - position * 3;
        byte[] output = new byte[length];
        int written;
        // With a null table, value and index are reset from length; the loop still emits the first
        // byte before any table read.
        if (bytes == null) {
            written = 0;
            value = -length + index++;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The (byte) cast keeps the low 8 bits, so the int running value may leave byte range
            // and the output simply wraps.
            output[written] = (byte) value;
            // The length check comes after the write, so the loop writes exactly length bytes and
            // reads length - 1 table entries.
            if (next == length) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | (b & 0xff), so
                // hibyte 0 maps each byte to a char from 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            byte current = bytes[index];
            index++;
            written = next;
            value = -current + value;
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable leaves without a
     * throws clause or wrapping. The method never returns, and callers write throw rethrow(...) to
     * satisfy the compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
