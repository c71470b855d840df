/*
 * Runs a single-row Room query and maps it to a BaseRenderImpl, for use as a Callable. call
 * delegates to createRenderImpl, which opens a cursor on RVEProxyCenter's database and resolves
 * five column indexes. Each column name is produced by decodeChars from charTable, a length, an
 * offset and a key. decodeChars runs each character through helper methods found by reflection,
 * which ReflectionCache keeps by integer key, and it gets some method names from decodeBytes. The
 * static counters are shared by all instances and are updated modulo 128 on most paths.
 */
package o;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

final class BaseRenderQueryCallable implements Callable {
    /**
     * Source bytes for decodeBytes, read from index loop*2+4 onward.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedLength = 142;
    /**
     * Shared static state; each update stores a sum modulo 128, so the values stay within 0..127.
     */
    private static int counterA = 0, counterB = 1, stateA = 0, stateB = 1;
    /**
     * Passed unchanged as the third argument of the reflected per-character helper in decodeChars.
     */
    private static long seed = 2587289584939588488L;
    /**
     * Encoded characters for decodeChars; a call reads entries offset through offset+len-1.
     */
    private static char[] charTable = new char[]{};
    private RVEProxyCenter center;
    /**
     * Released in createRenderImpl's finally block, so an instance serves one query.
     */
    private RoomSQLiteQuery connection;

    BaseRenderQueryCallable(RVEProxyCenter center, RoomSQLiteQuery statement) {
        this.center = center;
        this.connection = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Example: with stateA 0, stateB becomes 45.
        int i = stateA + 45;
        stateB = i % 128;
        int i1 = i % 2;
        BaseRenderImpl createRenderImpl = createRenderImpl();
        int i2 = stateA + 69;
        stateB = i2 % 128;
        // Both branches return the same value from createRenderImpl.
        if ((i2 % 2 == 0 ? 13 : 65) != 65) {
            int i3 = 43 / 0;
            return createRenderImpl;
        }
        return createRenderImpl;
    }

    // Reads the first row of the query into a BaseRenderImpl, or null if there is none.
    private BaseRenderImpl createRenderImpl() throws Exception {
        try {
            int i = stateB + 7;
            stateA = i % 128;
            int i1 = i % 2;
            BaseRenderImpl baseRenderImpl = null;
            // Passing false as the copy flag keeps the live cursor, so the finally block below
            // must close it; the null argument means no cancellation signal.
            Cursor cursor = DBUtil.query(RVEProxyCenter.getDatabase(this.center), this.connection, false, null);
            try {
                // Each column name comes from a constant and a platform call on fixed arguments,
                // decoded by decodeChars and interned. getColumnIndexOrThrow then fails with
                // IllegalArgumentException before any row is read if that column is absent.
                int lenA = TextUtils.getCapsMode("", 0, 0) + 6;
                float maxVolume = AudioTrack.getMaxVolume();
                int offsetA = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                char keyA = (char) (View.resolveSize(0, 0) + 37210);
                Object[] nameA = new Object[1];
                decodeChars(lenA, offsetA, keyA, nameA);
                int colIdA = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameA[0]).intern());

                // Second column; its value is later parsed by RVEHostBinder.fromText.
                int lenB = TextUtils.lastIndexOf("", '0', 0, 0) + 15;
                int offsetB = MotionEvent.axisFromString("") + 7;
                char keyB = (char) (ViewConfiguration.getTouchSlop() >> 8);
                Object[] nameB = new Object[1];
                decodeChars(lenB, offsetB, keyB, nameB);
                int colIdB = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameB[0]).intern());

                // Third column, read as a nullable string.
                int lenC = 9 - KeyEvent.normalizeMetaState(0);
                int offsetC = 20 - (KeyEvent.getMaxKeyCode() >> 16);
                char keyC = (char) (30324 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] nameC = new Object[1];
                decodeChars(lenC, offsetC, keyC, nameC);
                int colIdC = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameC[0]).intern());

                // Fourth column, read as a nullable string.
                int lenD = 8 - Color.alpha(0);
                int offsetD = Color.green(0) + 29;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char keyD = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24414);
                Object[] nameD = new Object[1];
                decodeChars(lenD, offsetD, keyD, nameD);
                int colIdD = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameD[0]).intern());

                // Fifth column, read as a nullable string.
                int lenE = 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int offsetE = android.os.Process.getGidForName("") + 38;
                char keyE = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] nameE = new Object[1];
                decodeChars(lenE, offsetE, keyE, nameE);
                int colIdE = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameE[0]).intern());

                // Only the first row is read; with no rows baseRenderImpl stays null and null is
                // returned.
                if (cursor.moveToFirst()) {
                    int i2 = stateA + 37;
                    stateB = i2 % 128;
                    String string;
                    // Either branch yields null for a SQL NULL in the first column, or its text
                    // otherwise.
                    if (i2 % 2 != 0) {
                        string = cursor.isNull(colIdA) ? null : cursor.getString(colIdA);
                    } else {
                        boolean isNull = cursor.isNull(colIdA);
                        int i3 = 9 / 0;
                        string = isNull ? null : cursor.getString(colIdA);
                    }
                    // The second column is read without a null check and passed straight to
                    // fromText.
                    appId.CustomerStatus type = RVEHostBinder.fromText(cursor.getString(colIdB));
                    String string3;
                    if (!cursor.isNull(colIdC)) {
                        string3 = cursor.getString(colIdC);
                    } else {
                        int i4 = stateA + 77;
                        stateB = i4 % 128;
                        int i5 = i4 % 2;
                        string3 = null;
                    }
                    String string4;
                    if (!cursor.isNull(colIdD)) {
                        string4 = cursor.getString(colIdD);
                    } else {
                        int i6 = stateB + 75;
                        stateA = i6 % 128;
                        int i7 = i6 % 2;
                        int i8 = stateB + 117;
                        stateA = i8 % 128;
                        int i9 = i8 % 2;
                        string4 = null;
                    }
                    String string5 = cursor.isNull(colIdE) ? null : cursor.getString(colIdE);
                    // Constructor arguments follow the column order: first through fifth.
                    baseRenderImpl = new BaseRenderImpl(string, type, string3, string4, string5);
                    int i10 = stateB + 99;
                    stateA = i10 % 128;
                    int i11 = i10 % 2;
                }
            } finally {
                // Runs whether reading succeeds or throws, so the cursor is closed and the query
                // is released on every path.
                cursor.close();
                this.connection.release();
            }
            return baseRenderImpl;
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unwrapped, even a checked one that call's signature
            // would otherwise need to declare.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes len entries of charTable starting at offset through reflected helpers; the result goes to out[0].
    private static void decodeChars(int len, int offset, char key, Object[] out) {
        try {
            // The position counter lives in a holder object so that the reflected helpers can read
            // and change it. This method only ever resets it to 0.
            IndexHolder indexHolder = new IndexHolder();
            long[] jArr = new long[len];
            indexHolder.read = 0;
            while (true) {
                // Phase one fills jArr while read < len; once read reaches len, control moves to
                // phase two, which builds the result.
                if ((indexHolder.read < len ? 3 : 75) != 3) {
                    char[] cArr = new char[len];
                    indexHolder.read = 0;
                    // The parity of this sum is not used; only counterB changes.
                    int i = counterA + 107;
                    counterB = i % 128;
                    int i1 = i % 2;
                    while (indexHolder.read < len) {
                        int i2 = counterA + 125;
                        counterB = i2 % 128;
                        if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                            cArr[indexHolder.read] = (char) jArr[indexHolder.read];
                            try {
                                Object[] args = {indexHolder, indexHolder};
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.read(TextUtils.indexOf("", '0', 0, 0) + 27,
                                            (char) (Color.argb(0, 0, 0, 0) + 26878),
                                            KeyEvent.getDeadChar(0, 0) + 1812))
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
                            ((BaseRenderQueryCallable) null).superHashCode();
                            continue;
                        }
                        // Phase two narrows each decoded long to a char. It keeps only the low 16
                        // bits.
                        cArr[indexHolder.read] = (char) jArr[indexHolder.read];
                        try {
                            // The same cached two-argument helper as in phase one moves
                            // indexHolder.read; neither loop ends unless that helper advances it.
                            Object[] args = {indexHolder, indexHolder};
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.read((zoomControlsTimeout < 0L
                                        ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25,
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26878),
                                        TextUtils.indexOf("", '0', 0) + 1813))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps a helper's exception in InvocationTargetException;
                            // throwing its cause passes the helper's own exception to the caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The result has exactly len characters, one for each jArr entry.
                    out[0] = new String(cArr);
                    return;
                }
                int i = counterB + 29;
                counterA = i % 128;
                int i1 = i % 2;
                // The slot is captured here, before any helper runs, so the result lands at this
                // position even after the helper advances read.
                int index = indexHolder.read;
                // Requires offset + len <= charTable.length.
                char encoded = charTable[offset + indexHolder.read];
                long longValue;
                try {
                    // First helper: takes the encoded char as an int and returns a Long. The
                    // method is looked up once, cached under 45042844, and its name comes from
                    // decodeBytes(0, 0, 0).
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read(3 - View.combineMeasuredStates(0, 0),
                                (char) (-1 - android.os.Process.getGidForName("")),
                                1570 - TextUtils.indexOf("", '0'));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr = new Object[1];
                        decodeBytes(b, b1, (byte) b1, objArr);
                        method = cls.getMethod((String) objArr[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = indexHolder.read;
                long seedValue = seed;
                long longValue1;
                try {
                    // Second helper arguments: the first helper's value, the position, seed and
                    // key. The method name comes from decodeBytes(1, 0, 0), and the method is
                    // cached under 1271561666.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.read(3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (10171 - ExpandableListView.getPackedPositionType(0L)),
                                (android.os.Process.myTid() >> 22) + 1272);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] objArr = new Object[1];
                        decodeBytes(b, b1, (byte) b1, objArr);
                        method = cls.getMethod((String) objArr[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    longValue1 = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the result at the captured slot; phase two later narrows it to a char.
                jArr[index] = longValue1;
                try {
                    // Advances indexHolder.read through the helper; the loop test at the top
                    // depends on this step.
                    Object[] args = {indexHolder, indexHolder};
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.read((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 26, (char) (Color.blue(0) + 26878),
                                KeyEvent.getDeadChar(0, 0) + 1812)).getMethod("", Object.class, Object.class);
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
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from encodedBytes; the result goes to out[0].
    private static void decodeBytes(short key, int loop, byte durationScale, Object[] out) {
        int i = loop * 2 + 4;
        byte[] bArr2 = encodedBytes;
        int i2 = key * 2 + 119;
        int i3 = 1 - durationScale * 2;
        byte[] bArr = new byte[i3];
        int i4;
        // With no source array, the start index moves forward one and the first value drops by the
        // output length.
        if (bArr2 == null) {
            i++;
            i2 += -i3;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bArr[i4] = (byte) i2;
            // Returns as soon as the last byte is written, so a one-byte result never reads
            // encodedBytes.
            if (i5 == i3) {
                // String(byte[], int) with a high byte of 0 maps each byte to the char with the
                // same unsigned value.
                out[0] = new String(bArr, 0);
                return;
            }
            byte b = bArr2[i];
            i++;
            i2 += -b;
            i4 = i5;
        }
    }

    /**
     * The unchecked cast is erased at run time, so the throwable leaves as itself without a
     * wrapper. The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's identity hash code, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
