/*
 * Reads every row of a prepared Room query into a list of FavoriteContact objects and returns it
 * from a Callable. call() hands off to queryFavorites, which opens a cursor on the database handle
 * taken from the FavoriteContactDaoImpl, looks up fourteen column indexes whose names are rebuilt
 * at run time by decodeString or decodeXor, and then maps each row field by field. Both decoders
 * reach their helper routines by reflection through ReflectionCache.methodCache, keyed by fixed
 * integers, and get the method names from decodeBytes. The static tick and phase counters are
 * shared by every instance and every thread, and are updated without locking. The cursor is closed
 * and the query released in a finally block, whether the read succeeds or throws.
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

/**
 * Binds one DAO and one prepared query so the read can be passed to an executor as a Callable and
 * run later.
 */
final class FavoriteContactQuery implements Callable {

    /**
     * DAO whose database handle is read through access$16900 when the query runs.
     */
    private FavoriteContactDaoImpl handler;
    /**
     * Prepared statement to run; it is released after the read, so it belongs to this object once
     * passed in.
     */
    private RoomSQLiteQuery connection;


    /**
     * Stores both references as given, with no null checks, so a null DAO or query only fails
     * later, inside call().
     */
    FavoriteContactQuery(FavoriteContactDaoImpl handler, RoomSQLiteQuery dbRoom) {
        this.handler = handler;
        this.connection = dbRoom;
    }


    /**
     * Returns the list built by queryFavorites as a raw Object, which is what the untyped Callable
     * needs; any database exception passes straight out.
     */
    @Override
    public final Object call() throws Exception {
        // Advances the shared counters modulo 128; for example, with queryTick at 0 the phase
        // becomes 75.
        int tick = queryTick + 75;
        queryPhase = tick % 128;
        List<FavoriteContact> favorites = queryFavorites();
        int next = queryTick + 5;
        queryPhase = next % 128;
        return favorites;
    }

    /**
     * Gets its result in three steps: it runs the query, resolves every column index once, and
     * then reads each row into a new FavoriteContact, in the order the constructor takes its
     * arguments.
     */
    private List<FavoriteContact> queryFavorites() throws Exception {
        // Room's DBUtil.query is called with maybeCopy false and no cancellation signal, so the
        // live cursor is read directly and the query can't be cancelled midway.
        Cursor query = DBUtil.query(FavoriteContactDaoImpl.access$16900(this.handler), this.connection, false, null);
        try {
            // Column names are stored encoded and resolved at run time.
            Object[] objArr = new Object[1];
            // Each column lookup follows the same steps: decode the name into a one-slot array,
            // intern it, and ask getColumnIndexOrThrow for its index, so a missing column throws
            // before any row is read.
            decodeString(4 - Color.green(0), ViewConfiguration.getWindowTouchSlop() >> 8, (char) (ImageFormat.getBitsPerPixel(0) + 27702), objArr);
            int iRead = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr[0]).intern());
            // The length, offset and key for decodeString are computed from platform calls at run
            // time; decodeString reads length characters of encodedChars starting at offset.
            int length2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
            float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int offset2 = 4 - (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1));
            char key2 = (char) (13480 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] objArr2 = new Object[1];
            decodeString(length2, offset2, key2, objArr2);
            int iRead2 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr2[0]).intern());
            char[] cArr = {};
            char key3 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 47369);
            char[] cArr2 = {};
            char[] cArr3 = {};
            Object[] objArr3 = new Object[1];
            // decodeXor takes the cipher text, a toggle character, two key arrays and a position
            // adjustment, and leaves the decoded name in the one-slot array.
            decodeXor(cArr, key3, cArr2, cArr3, ViewConfiguration.getTapTimeout() >> 16, objArr3);
            int iRead3 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr3[0]).intern());
            char[] cArr4 = {};
            char key4 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1023);
            char[] cArr5 = {};
            char[] cArr6 = {};
            Object[] objArr4 = new Object[1];
            decodeXor(cArr4, key4, cArr5, cArr6, TextUtils.getOffsetBefore("", 0), objArr4);
            int iRead4 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr4[0]).intern());
            int length5 = 8 - TextUtils.indexOf("", "");
            int offset5 = 9 - Color.blue(0);
            float complexFloat = TypedValue.complexToFloat(0);
            char key5 = (char) ((complexFloat > 0.0f ? 1 : (complexFloat == 0.0f ? 0 : -1)) + 14753);
            Object[] objArr5 = new Object[1];
            decodeString(length5, offset5, key5, objArr5);
            int iRead5 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr5[0]).intern());
            char[] cArr7 = {};
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key6 = (char) (1 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)));
            char[] cArr8 = {};
            char[] cArr9 = {};
            int pos6 = TextUtils.getTrimmedLength("") + 1743391550;
            Object[] objArr6 = new Object[1];
            decodeXor(cArr7, key6, cArr8, cArr9, pos6, objArr6);
            int iRead6 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr6[0]).intern());
            int length7 = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
            int offset7 = 17 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char key7 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
            Object[] objArr7 = new Object[1];
            decodeString(length7, offset7, key7, objArr7);
            int iRead7 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr7[0]).intern());
            char[] cArr10 = {};
            float maxVolume = AudioTrack.getMaxVolume();
            char key8 = (char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
            char[] cArr11 = {};
            char[] cArr12 = {};
            long elapsed = SystemClock.elapsedRealtime();
            int pos8 = -919271303 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1));
            Object[] objArr8 = new Object[1];
            decodeXor(cArr10, key8, cArr11, cArr12, pos8, objArr8);
            int iRead8 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr8[0]).intern());
            int length9 = 12 - KeyEvent.getDeadChar(0, 0);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int offset9 = 30 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1));
            char key9 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] objArr9 = new Object[1];
            decodeString(length9, offset9, key9, objArr9);
            int iRead9 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr9[0]).intern());
            int length10 = TextUtils.getOffsetAfter("", 0) + 6;
            int offset10 = TextUtils.lastIndexOf("", '0') + 43;
            char key10 = (char) (Color.rgb(0, 0, 0) + 16828874);
            Object[] objArr10 = new Object[1];
            decodeString(length10, offset10, key10, objArr10);
            int iRead10 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr10[0]).intern());
            char[] cArr13 = {};
            long uptime = SystemClock.uptimeMillis();
            char key11 = (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 23695);
            char[] cArr14 = {};
            char[] cArr15 = {};
            int pos11 = -1 - TextUtils.indexOf("", '0', 0);
            Object[] objArr11 = new Object[1];
            decodeXor(cArr13, key11, cArr14, cArr15, pos11, objArr11);
            int iRead11 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr11[0]).intern());
            char[] cArr16 = {};
            long keyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
            char key12 = (char) ((keyTimeout2 < 0L ? -1 : (keyTimeout2 == 0L ? 0 : 1)) - 1);
            char[] cArr17 = {};
            char[] cArr18 = {};
            int pos12 = KeyEvent.normalizeMetaState(0);
            Object[] objArr12 = new Object[1];
            decodeXor(cArr16, key12, cArr17, cArr18, pos12, objArr12);
            int iRead12 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr12[0]).intern());
            int length13 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
            int offset13 = (ViewConfiguration.getTouchSlop() >> 8) + 48;
            char key13 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] objArr13 = new Object[1];
            decodeString(length13, offset13, key13, objArr13);
            int iRead13 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr13[0]).intern());
            int length14 = 8 - KeyEvent.keyCodeFromString("");
            int offset14 = (ViewConfiguration.getLongPressTimeout() >> 16) + 54;
            char key14 = (char) (AndroidCharacter.getMirror('0') - 48);
            Object[] objArr14 = new Object[1];
            decodeString(length14, offset14, key14, objArr14);
            int iRead14 = CursorUtil.getColumnIndexOrThrow(query, ((String) objArr14[0]).intern());
            // The list is sized from the cursor's row count, so no resize is needed while rows are
            // appended.
            List<FavoriteContact> arrayList = new ArrayList<>(query.getCount());
            // A fresh cursor sits before the first row, so moveToNext both advances and tests; an
            // empty result skips the loop and returns an empty list.
            while (query.moveToNext()) {
                // The per-row counter updates don't affect the values read; they only change the
                // shared static counters.
                int tick = queryPhase + 57;
                queryTick = tick % 128;
                // Each nullable column is tested with isNull before it is read, so an SQL NULL
                // becomes a Java null and not a default value such as an empty string or 0.
                String string1 = query.isNull(iRead) ? null : query.getString(iRead);
                String string2 = query.isNull(iRead2) ? null : query.getString(iRead2);
                String string3 = query.isNull(iRead3) ? null : query.getString(iRead3);
                Long lValueOf;
                // This column is read as a long and boxed, so the object field can hold null when
                // the column is NULL.
                if (!query.isNull(iRead4)) {
                    lValueOf = Long.valueOf(query.getLong(iRead4));
                } else {
                    int nullTick = queryTick + 69;
                    queryPhase = nullTick % 128;
                    lValueOf = null;
                }
                String string4;
                if (!query.isNull(iRead5)) {
                    string4 = query.getString(iRead5);
                } else {
                    int nullTick = queryTick + 77;
                    queryPhase = nullTick % 128;
                    if (nullTick % 2 == 0) {
                        int halt = 59 / 0;
                    }
                    string4 = null;
                }
                String string5 = query.isNull(iRead6) ? null : query.getString(iRead6);
                String string6 = query.isNull(iRead7) ? null : query.getString(iRead7);
                String string7 = query.isNull(iRead8) ? null : query.getString(iRead8);
                String string8;
                if (!query.isNull(iRead9)) {
                    string8 = query.getString(iRead9);
                } else {
                    int nullTick = queryTick + 45;
                    queryPhase = nullTick % 128;
                    if (nullTick % 2 == 0) {
                        ((FavoriteContactQuery) null).superHashCode();
                    }
                    string8 = null;
                }
                Integer numValueOf = query.isNull(iRead10) ? null : Integer.valueOf(query.getInt(iRead10));
                // This column is read with no null test and stored as a primitive boolean: any
                // nonzero integer gives true and 0 gives false.
                boolean z = query.getInt(iRead11) != 0;
                String string9 = query.isNull(iRead12) ? null : query.getString(iRead12);
                Integer numValueOf2 = query.isNull(iRead13) ? null : Integer.valueOf(query.getInt(iRead13));
                String string10 = query.isNull(iRead14) ? null : query.getString(iRead14);
                // The fourteen values are passed positionally, so the order of the column lookups
                // above and the order of the constructor's parameters must stay in step.
                arrayList.add(new FavoriteContact(string1, string2, string3, lValueOf, string4, string5, string6, string7, string8, numValueOf, z, string9, numValueOf2, string10));
                int endTick = queryPhase + 79;
                queryTick = endTick % 128;
            }
            // The list is returned only after the loop ends, and the finally block closes the
            // cursor before the caller receives it.
            return arrayList;
        } finally {
            // Closing the cursor first and then releasing the query frees both even when a read or
            // a column lookup throws.
            query.close();
            this.connection.release();
        }
    }

    public static final int KEY_SEED = 193;
    public static final byte[] EMPTY_KEY_BYTES = new byte[0];
    /**
     * Counters shared by both decoders; they are stepped modulo 128 on each pass and hold values
     * from 0 to 127.
     */
    private static int decoderTick = 0;
    private static int decoderPhase = 1;
    private static int queryTick = 0;
    private static int queryPhase = 1;
    /**
     * Seed handed to the reflected mixing routine for every character that decodeString handles.
     */
    private static long longSeed = 7879347789007302302L;

    // Decodes length characters of encodedChars starting at offset into output[0].
    private static void decodeString(int length, int offset, char key, Object[] output) {
        try {
            IndexHolder index = new IndexHolder();
            long[] buffer = new long[length];
            index.position = 0;
            while (index.position < length) {
                int tick = decoderTick + 65;
                decoderPhase = tick % 128;
                int position = index.position;
                // Reads encodedChars at offset plus the current position, so offset + length must
                // stay within the array, or an ArrayIndexOutOfBoundsException is rethrown through
                // rethrow.
                char encoded = encodedChars[offset + index.position];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss the owner class is loaded, the method name is built by
                    // decodeBytes, and the Method is stored under the same key, so later
                    // characters reuse it without another lookup.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(2 - MotionEvent.axisFromString(""),
                                (char) TextUtils.indexOf("", "", 0), Gravity.getAbsoluteGravity(0, 0) + 1571);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x34), nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // Invoking with a null receiver means the target must be static; its result is
                    // unboxed from Long.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception in an
                    // InvocationTargetException, so the cause is rethrown when present and the
                    // caller sees the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Position, seed and key are boxed into the argument array in the order of the
                // looked-up signature (long, long, long, int), and the mapped value goes first.
                long current = index.position;
                long seed = longSeed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = current;
                    args[0] = mapped;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 3,
                                (char) (10171 - Color.alpha(0)), 1272 - TextUtils.getOffsetBefore("", 0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x36), nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed value is stored at the position captured before the advance call, so a
                // change to index.position during the call can't shift where it lands.
                buffer[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        // The advance routine gets the same IndexHolder as both of its arguments,
                        // and it is what moves the loop to the next character.
                        method = ((Class) ReflectionCache.loadClass(26 - View.resolveSize(0, 0),
                                (char) (26878 - (android.os.Process.myPid() >> 22)),
                                1811 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            // Position is reset so the second pass walks the buffer again from the start.
            char[] result = new char[length];
            index.position = 0;
            while (index.position < length) {
                int tick = decoderPhase + 19;
                decoderTick = tick % 128;
                if (tick % 2 != 0) {
                    result[index.position] = (char) (int) buffer[index.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(26 - View.getDefaultSize(0, 0),
                                    (char) (Color.rgb(0, 0, 0) + 16804094),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1812)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int halt = 34 / 0;
                    continue;
                }
                // The cast through int to char keeps only the low 16 bits; for example, a buffered
                // value of 65601 (0x10041) becomes the character with code 65.
                result[index.position] = (char) (int) buffer[index.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classId = (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 25;
                        char classKey = (char) ((android.os.Process.myTid() >> 22) + 26878);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            // The decoded text goes back through the caller's one-slot array and not as a return
            // value.
            output[0] = new String(result);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is passed on unwrapped through the generic rethrow,
            // so this void method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Character source that decodeString indexes by offset and length; every name it decodes is a
     * slice of this array.
     */
    private static char[] encodedChars = new char[]{};

    // Decodes keyA with the rolling keys derived from keyB and xorKey into output[0].
    private static void decodeXor(char[] keyA, char toggle, char[] keyB, char[] xorKey, int pos, Object[] output) {
        try {
            CipherState state = new CipherState();
            int lengthA = xorKey.length;
            char[] modA = new char[lengthA];
            int lengthB = keyB.length;
            char[] modB = new char[lengthB];
            System.arraycopy(xorKey, 0, modA, 0, lengthA);
            System.arraycopy(keyB, 0, modB, 0, lengthB);
            // The toggle changes only the first element of the copied xorKey, and pos is added
            // only to the third element of the copied keyB.
            modA[0] ^= toggle;
            modB[2] += (char) pos;
            int length = keyA.length;
            char[] result = new char[length];
            state.position = 0;
            // Unlike decodeString, this loop advances state.position itself at the bottom, so it
            // always ends after keyA.length passes.
            while (state.position < length) {
                int v1;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 3,
                                (char) (View.MeasureSpec.getMode(0) + 10171),
                                ExpandableListView.getPackedPositionGroup(0L) + 1272);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x35), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    v1 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int v2;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 87,
                                (char) (6549 - Color.argb(0, 0, 0, 0)), TextUtils.lastIndexOf("", '0') + 453);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero | 0x37), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    v2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cycles through the first four entries of modA by position modulo 4, so positions
                // 0 to 3 use entries 0 to 3 and position 4 wraps to 0; the product is taken in
                // int, so entry value 2 gives 65436.
                int input = modA[state.position % 4] * 32718;
                char lookup = modB[v1];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) lookup;
                    args[1] = input;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        float pointLength = PointF.length(0.0f, 0.0f);
                        Class owner = (Class) ReflectionCache.loadClass(4 - (elapsed < 0L ? -1 : (elapsed == 0L ? 0 : 1)),
                                (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)),
                                (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)) + 1600);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, (byte) (zero + 1), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second mixing input uses the entry picked by v2 instead of the cycling
                // position, but the same multiplier and the same modB entry picked by v1.
                input = modA[v2] * 32718;
                lookup = modB[v1];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) lookup;
                    args[0] = input;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (40748 - KeyEvent.normalizeMetaState(0)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1565);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zero, (byte) zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing results back into both copies makes them rolling keys: the entry chosen
                // by v2 changes on every pass, which later positions then read.
                modB[v2] = mixed;
                modA[v2] = state.keyChar;
                int current = state.position;
                char encoded = keyA[state.position];
                // The output is the updated key entry XORed with the encoded character and three
                // masks, each first XORed with the same 64-bit constant; the final char cast keeps
                // the low 16 bits.
                result[current] = (char) (int) (modA[v2] ^ encoded
                        ^ (maskLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (maskInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (maskChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
                int tick = decoderPhase + 87;
                decoderTick = tick % 128;
            }
            // The counter update after the loop runs once per decoded name, not once per
            // character.
            String decoded = new String(result);
            int tick = decoderTick + 31;
            decoderPhase = tick % 128;
            output[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Mask fields read only by decodeXor, each XORed with the same 64-bit constant before it is
     * applied.
     */
    private static int maskInt = -477508964;
    private static char maskChar = '\uca9c';
    private static long maskLong = 6069659840133701314L;

    // Builds a method name from EMPTY_KEY_BYTES into output[0].
    private static void decodeBytes(short length, byte prev, short xor, Object[] output) {
        int index = prev * 4 + 4;
        byte[] keys = EMPTY_KEY_BYTES;
        int total = 1 - length * 3;
        int extra = xor + 67;
        byte[] buffer = new byte[total];
        int last = total - 1;
        int pos;
        if (keys == null) {
            pos = 0;
            extra = index + extra;
            index++;
        } else {
            pos = 0;
        }
        // Each pass writes the running value, then adds the next key byte, so byte n holds xor +
        // 67 plus keys[4] through keys[3 + n] when prev is 0.
        while (true) {
            buffer[pos] = (byte) extra;
            if (pos == last) {
                // The hibyte constructor with 0 makes each character the unsigned byte value, so
                // every character falls between 0 and 255.
                output[0] = new String(buffer, 0);
                return;
            }
            pos++;
            extra += keys[index];
            index++;
        }
    }

    /**
     * Declared to throw the type variable T, so the compiler treats even a checked Throwable as
     * unchecked, and the cast is erased at run time; the RuntimeException return type is never
     * produced but lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash, since this class doesn't override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
