/*
 * Runs a prepared Room query against the database held by an onBind object and turns each result
 * row into an ExtHubNodeBinder. call hands off to readRows, which looks up seven column indices by
 * names built in decodeString. It then reads two ints and five nullable strings per row, and
 * converts two of those strings with converters taken from the same onBind. decodeString passes
 * characters from charTable through static helpers found by reflection and cached in
 * ReflectionCache. decodeBytes supplies some of those helper names. readRows closes the cursor and
 * releases the query when it finishes, so each instance serves one read.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ixvoza.mpesa.network.logic.entities.ActionListItem;
import com.ixvoza.mpesa.network.logic.entities.TranslationItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Callable so the read can be handed to anything that accepts one; the row list is
 * returned typed as Object.
 */
final class CursorListReader
implements Callable<Object> {
    /**
     * Read by decodeBytes from an index derived from its third argument; with a first argument of
     * 0 the loop returns before reading it.
     */
    public static final byte[] encodedBytes;
    public static final int stringKey;
    /**
     * These four counters are rewritten modulo 128, so they stay within 0..127; the returned rows
     * never depend on them.
     */
    private static int guardCounter;
    private static int guardIndex;
    private static int tempIndex;
    private static int tempCount;
    /**
     * Passed as the third long to the second reflective helper for every decoded character.
     */
    private static long seedValue;
    /**
     * decodeString reads length characters from here, starting at offset.
     */
    private static char[] charTable;
    /**
     * Supplies the database and the two converters used per row.
     */
    private onBind bind;
    /**
     * The query run by readRows, which releases it when done.
     */
    private RoomSQLiteQuery connection;

    static {
        encodedBytes = new byte[]{};
        stringKey = 106;
        guardCounter = 0;
        guardIndex = 1;
        tempIndex = 0;
        tempCount = 1;
        seedValue = 8824656237673629249L;
        charTable = new char[]{};
    }

    CursorListReader(onBind bind, RoomSQLiteQuery connection) {
        this.bind = bind;
        this.connection = connection;
    }

    @Override
    public final Object call() throws Exception {
        int n = tempCount + 63;
        tempIndex = n % 128;
        // The result comes only from readRows; the counter arithmetic around it changes only
        // static state.
        List<ExtHubNodeBinder> list = this.readRows();
        int n3 = tempCount + 19;
        tempIndex = n3 % 128;
        boolean bl = n3 % 2 != 0;
        if (!bl) return list;
        int n4 = 65 / 0;
        return list;
    }

    private List<ExtHubNodeBinder> readRows() throws Exception {
        // With maybeCopy false and no cancellation signal, Room returns the live cursor, and the
        // query cannot be cancelled.
        Cursor cursor = DBUtil.query(onBind.getDatabase(this.bind), this.connection, false, null);
        try {
            // Quarter-second 0 converts to 0.0 degrees, so the char argument computed below is 0.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] name = new Object[1];
            // The seven names are consecutive slices of charTable. This one is 2 characters at
            // offset 0, since a fling velocity shifted right 16 bits is 0.
            decodeString(2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), ViewConfiguration.getDoubleTapTimeout() >> 16,
                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), name);
            // getColumnIndexOrThrow fails with IllegalArgumentException if the column is absent,
            // so a schema mismatch fails before any row is read.
            int firstIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            name = new Object[1];
            // currentThreadTimeMillis is never below 0, so the first compare gives 1 and the
            // length is 8. Elapsed nanos are positive, so the offset is 2, the slot right after
            // the first name.
            decodeString(9 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                    3 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), (char) Color.argb(0, 0, 0, 0), name);
            int secondIntIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            name = new Object[1];
            // Color.red(0) is 0 and ImageFormat.getBitsPerPixel(0) is -1 for the unknown format.
            // This gives 7 characters at offset 10 with key -1 - (-1) = 0.
            decodeString(Color.red(0) + 7, (ViewConfiguration.getScrollBarSize() >> 8) + 10,
                    (char) (-1 - ImageFormat.getBitsPerPixel(0)), name);
            int firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            name = new Object[1];
            // Alpha 0 and bits -1 give 4 characters at offset 18 - 1 = 17, right after the
            // previous 7 ending at 16.
            decodeString(Color.alpha(0) + 4, ImageFormat.getBitsPerPixel(0) + 18, (char) View.combineMeasuredStates(0, 0), name);
            int secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            name = new Object[1];
            // getOffsetAfter on an empty string at 0 returns 0, giving 4 characters at offset 21.
            decodeString(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 21 - TextUtils.getOffsetAfter("", 0),
                    (char) KeyEvent.normalizeMetaState(0), name);
            int actionDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            name = new Object[1];
            // lastIndexOf on an empty string is -1, giving 7 characters at offset 25.
            decodeString(TextUtils.lastIndexOf("", '0') + 8, 25 - KeyEvent.normalizeMetaState(0),
                    (char) TextUtils.getTrimmedLength(""), name);
            int thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            name = new Object[1];
            // An unspecified zero-size measure spec is 0, giving 11 characters at offset 32. This
            // is the only call in readRows with a non-zero key.
            decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) + 11, 32 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (25937 - (ViewConfiguration.getLongPressTimeout() >> 16)), name);
            int languagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) name[0]).intern());

            // Presized to the row count, so adding rows never grows the backing array.
            List<ExtHubNodeBinder> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row; an empty result leaves the loop at once and
            // returns an empty list.
            while (cursor.moveToNext()) {
                int firstInt = cursor.getInt(firstIntIndex);
                int secondInt = cursor.getInt(secondIntIndex);
                String firstText;
                // Checking isNull keeps SQL NULL as Java null instead of relying on what getString
                // returns for it.
                if (!cursor.isNull(firstTextIndex)) {
                    firstText = cursor.getString(firstTextIndex);
                } else {
                    // The null branch only advances counters; the field still ends up null.
                    int n6 = tempIndex + 65;
                    tempCount = n6 % 128;
                    int n7 = tempCount + 57;
                    tempIndex = n7 % 128;
                    firstText = null;
                }
                String secondText;
                if (!cursor.isNull(secondTextIndex)) {
                    secondText = cursor.getString(secondTextIndex);
                } else {
                    int n6 = tempIndex + 57;
                    tempCount = n6 % 128;
                    if (n6 % 2 == 0) {
                        ((CursorListReader) null).superHashCode();
                    }
                    secondText = null;
                }
                String actionText = cursor.isNull(actionDataIndex) ? null : cursor.getString(actionDataIndex);
                // The action converter runs only for non-null text, so a NULL column yields null
                // data without a parse call.
                ActionListItem.ActionItemData data = actionText == null ? null : onBind.actionConverterOf(this.bind).parse(actionText);
                String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                String languagesText;
                if (cursor.isNull(languagesIndex)) {
                    languagesText = null;
                } else {
                    languagesText = cursor.getString(languagesIndex);
                    int n6 = tempIndex + 31;
                    tempCount = n6 % 128;
                }
                // Languages are deserialized the same way: a NULL column gives null, and the
                // converter is skipped.
                TranslationItem.TranslationLanguagesItem languages = languagesText == null ? null : onBind.languageConverterOf(this.bind)
                        .deserialize(languagesText);
                // Argument order follows the columns: both ints, first and second text, parsed
                // action data, third text, then languages.
                arrayList.add(new ExtHubNodeBinder(firstInt, secondInt, firstText, secondText, data, thirdText, languages));
            }
            return arrayList;
        } finally {
            // Runs even when a column lookup or converter throws. Releasing the RoomSQLiteQuery
            // returns it to Room's pool, so it must not be reused after this.
            cursor.close();
            this.connection.release();
        }
    }

    /*
     * Decodes a string from charTable, passing each character through reflectively loaded helpers.
     */
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // The whole body is wrapped so that checked throwables from reflection leave through
        // rethrowUnchecked.
        try {
            // The index lives in a mutable holder because the third helper receives it. Neither
            // loop increments the index itself, so each loop ends only through that helper.
            IndexHolder indexHolder = new IndexHolder();
            long[] values = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                // The slot is captured before the helpers run, and the result is stored there.
                int position = indexHolder.index;
                char source = charTable[offset + indexHolder.index];
                long first;
                try {
                    Object[] args = {(int) source};
                    // Helpers are cached under fixed integer keys. Only the first call per key
                    // loads the class and resolves the method; later calls reuse it.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                                (char) TextUtils.getCapsMode("", 0, 0),
                                1571 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte by = (byte) 0;
                        byte by2 = by;
                        Object[] methodName = new Object[1];
                        // All arguments are 0, so decodeBytes yields a one-byte name.
                        decodeBytes(by, by2, by2, methodName);
                        method = type.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // A static invoke with the character code; the boxed Long result is unboxed.
                    first = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates
                    // rather than InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long current = indexHolder.index;
                long seed = seedValue;
                long second;
                try {
                    // The second helper combines the first result with the position, seedValue and
                    // the key.
                    Object[] args = {first, current, seed, (int) key};
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                (char) (10171 - TextUtils.indexOf("", "", 0)), 1272 - TextUtils.getTrimmedLength(""));
                        byte by = (byte) 0;
                        byte by4 = (byte) (by + 1);
                        Object[] methodName = new Object[1];
                        // The arguments are 0, 1 and 0. Since the first is 0, the name is again
                        // one byte long.
                        decodeBytes(by, by4, (byte) (by4 - 1), methodName);
                        method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    second = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = second;
                try {
                    // This is the call the loop depends on to advance the shared index.
                    Object[] args = {indexHolder, indexHolder};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26,
                                (char) (26877 - android.os.Process.getGidForName("")),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int n8 = guardCounter + 17;
                guardIndex = n8 % 128;
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits; for
            // example, 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            // Reset so that the same helper can step through the array again.
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int n9 = guardIndex + 111;
                guardCounter = n9 % 128;
                chars[indexHolder.index] = (char) (int) values[indexHolder.index];
                try {
                    Object[] args = {indexHolder, indexHolder};
                    // Shares the cache key with the first pass, so one resolved method serves both
                    // loops.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int n5 = 26 - KeyEvent.normalizeMetaState(0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.loadClass(n5,
                                (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 26878),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            out[0] = new String(chars);
        } catch (Throwable throwable) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw rethrowUnchecked(throwable);
        }
    }

    /*
     * Builds a method name from encodedBytes.
     */
    private static void decodeBytes(short s2, int n, short s3, Object[] arrobject) {
        // The start index into encodedBytes is 2*s3+4, and the output length is 1-2*s2, which is 1
        // when s2 is 0. The first byte comes from n.
        int n3 = s3 * 2 + 4;
        int n4 = 1 - s2 * 2;
        int n2 = n * 2 + 119;
        byte[] arrby = encodedBytes;
        byte[] arrby2 = new byte[n4];
        int n5 = n4 - 1;
        int n6 = 0;
        if (arrby == null) {
            n2 = n3 + n2;
            n3++;
        }
        while (true) {
            // Each byte after the first is the running total of the previous byte plus the next
            // encodedBytes entry, truncated to 8 bits.
            arrby2[n6] = (byte) n2;
            if (n6 == n5) {
                // This constructor uses the byte as the low 8 bits of each char, with 0 as the
                // high byte.
                arrobject[0] = new String(arrby2, 0);
                return;
            }
            n6++;
            n2 += arrby[n3];
            n3++;
        }
    }

    /**
     * The unchecked cast to T is erased, so a checked throwable escapes without being declared.
     * The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
