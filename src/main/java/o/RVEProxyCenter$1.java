/*
 * Runs a Room query on the database taken from the owning RVEProxyCenter and turns the first row
 * into a BaseRenderImpl, or null when no row comes back. call hands off to loadRender, which looks
 * up five column indexes, moves to the first row, reads the nullable text columns and converts the
 * kind column through RVEHostBinder.fromText. Each column name is built at runtime by
 * decodeString, which pushes every entry of encodedChars through static methods found by
 * reflection and cached in ReflectionCache.methods under fixed integer keys; decodeMethodName
 * supplies some of those method names. The query object belongs to this task and is released in
 * finalize, and rethrow lets checked throwables leave methods unchanged.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class RVEProxyCenter$1 implements Callable {
    /**
     * Byte table that decodeMethodName reads from, starting at its offset argument plus five.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    private static int decoderFlow;
    private static int decoderFlowNext;
    private static int flowState;
    private static int flowSeed;
    /**
     * Passed as the third argument to the character-combining method for every character that
     * decodeString produces, so each string depends on it together with the per-call key.
     */
    private static long cipherKey;
    /**
     * Source table for decodeString; a call with a given offset and length reads entries offset
     * through offset + length - 1, so that whole range must fall inside the array.
     */
    private static char[] encodedChars;
    private RVEProxyCenter center;
    /**
     * Owned by this task: loadRender only reads it, and finalize releases it.
     */
    private RoomSQLiteQuery statement;

    static {
        nameSeed = 152;
        decoderFlow = 0;
        decoderFlowNext = 1;
        flowState = 0;
        flowSeed = 1;
        cipherKey = -3396533726161747991L;
        encodedChars = new char[]{};
    }

    /**
     * Keeps the center so loadRender can fetch its database later, and keeps the query to run then
     * and to release when this task is collected.
     */
    RVEProxyCenter$1(RVEProxyCenter center, RoomSQLiteQuery connection) {
        this.center = center;
        statement = connection;
    }

    /**
     * Returns the BaseRenderImpl from loadRender, which is null when the query yields no rows; any
     * exception from loadRender propagates unchanged.
     */
    @Override
    public final Object call() throws Exception {
        int state = flowSeed + 97;
        flowState = state % 128;
        BaseRenderImpl impl;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            impl = loadRender();
            try {
                ((RVEProxyCenter$1) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            impl = loadRender();
        }
        int next = flowSeed + 41;
        flowState = next % 128;
        int parity = next % 2;
        return impl;
    }

    // Runs the query and builds a BaseRenderImpl from the first row, or returns null when there is none.
    private BaseRenderImpl loadRender() throws Exception {
        try {
            RoomDatabase database = RVEProxyCenter.getDatabase(center);
            RoomSQLiteQuery query = statement;
            String fallback = null;
            BaseRenderImpl impl = null;
            // Passing false means Room does not copy the cursor into memory, and null means no
            // cancellation signal, so the cursor has to stay open until every column has been
            // read.
            Cursor cursor = DBUtil.query(database, query, false, null);
            readRow: {
                int firstTextIndex;
                int kindIndex;
                int secondTextIndex;
                int thirdTextIndex;
                int fourthTextIndex;
                Throwable error;
                try {
                    // Each column name comes from decodeString with a length, an offset into
                    // encodedChars and a key, all computed here from platform calls; the name is
                    // interned, and getColumnIndexOrThrow throws when the column is missing, which
                    // sends control to the catch that closes the cursor.
                    int length = 6 - (android.os.Process.myTid() >> 22);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int offset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                    char key = (char) View.MeasureSpec.getSize(0);
                    Object[] result = new Object[1];
                    decodeString(length, offset, key, result);
                    firstTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result[0]).intern());
                    int length2 = 14 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int offset2 = View.resolveSizeAndState(0, 0, 0) + 6;
                    char key2 = (char) (55783 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] result2 = new Object[1];
                    decodeString(length2, offset2, key2, result2);
                    kindIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result2[0]).intern());
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length3 = 10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int offset3 = MotionEvent.axisFromString("") + 21;
                    char key3 = (char) (TextUtils.indexOf("", '0', 0) + 15073);
                    Object[] result3 = new Object[1];
                    decodeString(length3, offset3, key3, result3);
                    secondTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result3[0]).intern());
                    int length4 = 8 - TextUtils.indexOf("", "", 0, 0);
                    int offset4 = 29 - Color.green(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key4 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17773);
                    Object[] result4 = new Object[1];
                    decodeString(length4, offset4, key4, result4);
                    thirdTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result4[0]).intern());
                    int length5 = Drawable.resolveOpacity(0, 0) + 11;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int offset5 = 38 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char key5 = (char) (-1 - android.os.Process.getGidForName(""));
                    Object[] result5 = new Object[1];
                    decodeString(length5, offset5, key5, result5);
                    fourthTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result5[0]).intern());
                    // When moveToFirst fails the labeled block is left with impl still null, so
                    // the cursor is closed below and null is returned; only the first row is ever
                    // read, and later rows are ignored.
                    if ((cursor.moveToFirst() ? 81 : 20) == 20) {
                        break readRow;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    cursor.close();
                    throw error;
                }
                int state = flowState + 35;
                flowSeed = state % 128;
                int parity = state % 2;
                String firstText;
                readFirst: {
                    try {
                        // A SQL NULL in this column leaves firstText null instead of calling
                        // getString.
                        if (!cursor.isNull(firstTextIndex)) {
                            firstText = cursor.getString(firstTextIndex);
                            break readFirst;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        cursor.close();
                        throw error;
                    }
                    int next = flowSeed + 7;
                    flowState = next % 128;
                    int nextParity = next % 2;
                    firstText = null;
                }
                try {
                    // The kind column is read without a null check, so its raw text goes straight
                    // to RVEHostBinder.fromText, and whatever that returns is stored in the
                    // result.
                    appId.CustomerStatus kind = RVEHostBinder.fromText(cursor.getString(kindIndex));
                    String secondText = (cursor.isNull(secondTextIndex) ? 83 : 78) != 83 ? cursor.getString(secondTextIndex) : null;
                    String thirdText = cursor.isNull(thirdTextIndex) ? null : cursor.getString(thirdTextIndex);
                    // fallback is null, so a NULL fourth column gives null here, just as with the
                    // second and third columns.
                    String fourthText = !cursor.isNull(fourthTextIndex) ? cursor.getString(fourthTextIndex) : fallback;
                    impl = new BaseRenderImpl(firstText, kind, secondText, thirdText, fourthText);
                    // Leaving the labeled block skips the close-and-throw below and reaches the
                    // close that comes before the return, so the cursor is closed exactly once on
                    // success.
                    break readRow;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                // Reached only when reading the row threw; the cursor is closed first and then the
                // same throwable is rethrown, so no cursor stays open on any path after the query
                // has run.
                cursor.close();
                throw error;
            }
            cursor.close();
            return impl;
        } catch (Throwable undeclared) {
            // rethrow passes throwables of any type out without wrapping, including the Throwable
            // variables rethrown inside.
            throw rethrow(undeclared);
        }
    }

    // Releases the query once this task is collected.
    @Override
    protected final void finalize() {
        int state = flowSeed + 95;
        flowState = state % 128;
        int parity = state % 2;
        try {
            // Releasing hands the query back to Room; the runtime ignores exceptions thrown out of
            // a finalizer, so a failure here goes unseen.
            statement.release();
        } catch (Exception e) {
            throw e;
        }
        int next = flowState + 27;
        flowSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the encoded character table through reflectively loaded helpers.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Works in two passes over position.index: the first fills values with decoded numbers,
        // and the second copies them into chars. Neither loop increments the index itself, so each
        // loop moves forward only through the reflective call cached under -214946341, which
        // receives the IndexHolder as both arguments.
        try {
            IndexHolder position = new IndexHolder();
            long[] values = new long[length];
            position.index = 0;
            while (true) {
                int branch;
                try {
                    branch = position.index < length ? 98 : 20;
                } catch (Exception e) {
                    throw e;
                }
                if (branch != 98) {
                    char[] chars = new char[length];
                    try {
                        position.index = 0;
                    } catch (Exception e) {
                        throw e;
                    }
                    while (true) {
                        // Each long is narrowed to a char, so only its low 16 bits reach the
                        // output string.
                        if ((position.index < length ? 15 : 67) != 15) {
                            // The result goes back through the single-slot out array and not as a
                            // return value.
                            out[0] = new String(chars);
                            return;
                        }
                        int state = decoderFlowNext + 125;
                        decoderFlow = state % 128;
                        int parity = state % 2;
                        chars[position.index] = (char) (int) values[position.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = position;
                            args[0] = position;
                            // Methods are looked up by reflection only once per key and then
                            // reused from ReflectionCache.methods, so later calls skip the class
                            // loading and the getMethod lookup.
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                        0) + 26, (char) (26878 - TextUtils.getOffsetBefore("", 0)),
                                        1811 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps anything the target throws in an exception whose
                            // cause is the original, and this unwrapping rethrows that original;
                            // lookup failures have no cause and are rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                int state = decoderFlow + 33;
                decoderFlowNext = state % 128;
                int parity = state % 2;
                // The index is saved before the reflective calls, so the decoded value lands in
                // the slot of the character it came from.
                int current = position.index;
                char encoded = encodedChars[offset + position.index];
                long charValue;
                try {
                    Object[] args = {(int) encoded};
                    // Turns the encoded character, widened to int, into a Long; the name of the
                    // owning method comes from decodeMethodName and the class from
                    // ReflectionCache.loadClass.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 3, (char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1571);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = position.index;
                long keyValue = cipherKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = charValue;
                    // Combines the converted character with its position, cipherKey and the
                    // per-call key, in that argument order, to produce the decoded value.
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        int classLength = View.MeasureSpec.getMode(0) + 3;
                        char classKey = (char) (MotionEvent.axisFromString("") + 10172);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1271);
                        byte one = (byte) 1;
                        byte minusOne = (byte) -one;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(one, minusOne, (byte) (minusOne + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[current] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = position;
                    args[0] = position;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26;
                        char classKey = (char) (ExpandableListView.getPackedPositionGroup(0L) + 26878);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classLength, classKey,
                                1813 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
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
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the encoded byte table.
    private static void decodeMethodName(int seed, int offset, int count, Object[] out) {
        // The name has count * 3 + 1 bytes; the first is seed * 2 + 119, and each later byte is
        // the one before minus the next table entry.
        int size = count * 3 + 1;
        int value = seed * 2 + 119;
        byte[] source = nameBytes;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        // The loop writes one byte, stops after the last index, and otherwise subtracts
        // source[position] for the next byte; when count is 0 it writes a single byte and never
        // reads the table.
        while (true) {
            position++;
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of zero maps each byte to a
                // char from 0 to 255 without a charset.
                out[0] = new String(bytes, 0);
                return;
            }
            value = -source[position] + value;
            index = nextIndex;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged while
     * callers infer an unchecked type; declaring RuntimeException as the return type lets callers
     * write throw rethrow(x) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the identity hash from Object, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
