/*
 * Runs a Room query for a list of ItemEntity rows and hands the result back through Callable, so
 * the work can be done off the calling thread. call delegates to queryRows. queryRows gets its
 * database from the manifest, turns 21 runtime-built names into column indices, and reads each row
 * as 21 ints. The names come from decodeChars and decodeLongs. These rebuild text one char at a
 * time by calling helper methods that ReflectionCache loads and caches under int keys, and
 * decodeText supplies the helpers' method names. The static counters are shared by every instance
 * and are stepped by every method that runs.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the raw Callable type, so call returns Object. Callers receive the List built by
 * queryRows and must cast it themselves.
 */
final class RecordQueryTask
implements Callable {
    /**
     * Source bytes for decodeText, which reads them only when it is asked for a name longer than
     * one character.
     */
    public static final byte[] cipherBytes = {};
    public static final int cipherSeed;
    /**
     * decodeChars and decodeLongs write slotIndex and phase in turn. Each new value is the other
     * one plus a constant, reduced mod 128, so both stay in 0..127.
     */
    private static int slotIndex;
    private static int phase;
    /**
     * call and queryRows read tickCount, and tickSlot receives (tickCount + k) % 128. With
     * tickCount at 0, call first stores 103 and then 117.
     */
    private static int tickCount;
    private static int tickSlot;
    /**
     * saltInt, padChar and keyWord feed only the per-character XOR in decodeChars, and mixWord
     * feeds only the long transform in decodeLongs. All four are set in the static block and are
     * read, never written, by the code shown here.
     */
    private static int saltInt;
    private static char padChar;
    private static long keyWord;
    private static long mixWord;
    /**
     * The query this task runs. queryRows releases it on every exit path, so a task instance can
     * run its query only once.
     */
    private RoomSQLiteQuery connection;
    /**
     * Supplies the database through access$13100. The query is opened against whatever that
     * accessor returns at the time call runs.
     */
    private RVEExthubManifest manifest;

    /**
     * Assigns the starting values before any instance exists. decodeChars and decodeLongs read
     * these values on their first use, so the order of class loading matters.
     */
    static
    {
        cipherSeed = 23;
        slotIndex = 0;
        phase = 1;
        tickCount = 0;
        tickSlot = 1;
        saltInt = -477508964;
        padChar = '\u05f4';
        keyWord = -227277162837063012L;
        mixWord = 7918918586816602500L;
    }

    /**
     * Stores the references as given. Nothing runs until call, so building the task is cheap, and
     * it can be queued on an executor.
     */
    RecordQueryTask(RVEExthubManifest manifest, RoomSQLiteQuery connection) {
        this.manifest = manifest;
        this.connection = connection;
    }

    // Runs the query and maps every cursor row to a ItemEntity; the cursor and the query are released in every case.
    private List<ItemEntity> queryRows() throws Exception {
        try {
            // DBUtil.query is given false for maybeCopy and a null cancellation signal, so the
            // cursor reads the database directly and the query cannot be cancelled. The cursor
            // must be closed on every path, and the code below does that in each branch.
            Cursor cursor = DBUtil.query(RVEExthubManifest.access$13100(this.manifest), this.connection, false, null);
            // The index and list locals are declared outside the inner try so that the row loop
            // after the catch can still use them.
            int column0;
            int column1;
            int column2;
            int column3;
            int column4;
            int column6;
            int column20;
            List<ItemEntity> list;
            int column7;
            int column8;
            int column9;
            int column10;
            int column5;
            int column11;
            int column12;
            int column13;
            int column14;
            int column15;
            int column16;
            int column17;
            int column18;
            int column19;
            Throwable e;
            try {
                Object[] out1;
                // Each column index is resolved the same way: a name is built into a one-slot
                // Object array, interned, and passed to getColumnIndexOrThrow. If a name does not
                // match a column, that call throws before any row is read. Color.blue(0) is 0, so
                // the mask here is 42062.
                decodeChars(new char[]{}, new char[]{},
                        ViewConfiguration.getScrollBarSize() >> 8, new char[]{},
                        (char) (42062 - Color.blue(0)), out1 = new Object[1]);
                column0 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out1[0]).intern());
                char[] key2 = {};
                char[] data2 = {};
                // TextUtils.getOffsetBefore returns 0 for offset 0, so this key offset is 0.
                int offsetBefore = TextUtils.getOffsetBefore("", 0);
                char[] seed2 = {};
                char mask2 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61417);
                Object[] out2 = new Object[1];
                decodeChars(key2, data2, offsetBefore, seed2, mask2, out2);
                column1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out2[0]).intern());
                char[] key3 = {};
                char[] data3 = {};
                // TextUtils.indexOf("", "", 0) is 0, so the offset is -1848158065. The value is
                // later added to key[2] as a char, which keeps only its low 16 bits.
                int offset3 = TextUtils.indexOf("", "", 0) - 1848158065;
                char[] seed3 = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                // Maps the sign of a float to a char. PointF.length(0, 0) is 0, so the mask
                // becomes 0. A negative length would map to -1, which the char cast turns into
                // 0xFFFF.
                char mask3 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] out3 = new Object[1];
                decodeChars(key3, data3, offset3, seed3, mask3, out3);
                column2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out3[0]).intern());
                // View.resolveSizeAndState(0, 0, 0) is 0, so decodeLongs starts with key 14303.
                int code4 = 14303 - View.resolveSizeAndState(0, 0, 0);
                char[] chars4 = {};
                Object[] out4 = new Object[1];
                decodeLongs(code4, chars4, out4);
                column3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out4[0]).intern());
                int code5 = TextUtils.getCapsMode("", 0, 0) + 52051;
                char[] chars5 = {};
                Object[] out5 = new Object[1];
                decodeLongs(code5, chars5, out5);
                column4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out5[0]).intern());
                char[] key6 = {};
                char[] data6 = {};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Subtracts the sign of the process CPU time. For any running process the time is
                // positive, so the offset is 1548605987.
                int offset6 = 1548605988 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char[] seed6 = {};
                char mask6 = (char) (28388 - android.os.Process.getGidForName(""));
                Object[] out6 = new Object[1];
                decodeChars(key6, data6, offset6, seed6, mask6, out6);
                column5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out6[0]).intern());
                char[] key7 = {};
                char[] data7 = {};
                int offset7 = Drawable.resolveOpacity(0, 0) + 1037913463;
                char[] seed7 = {};
                char mask7 = (char) (13248 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                Object[] out7 = new Object[1];
                decodeChars(key7, data7, offset7, seed7, mask7, out7);
                column6 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out7[0]).intern());
                int code8 = 35278 - MotionEvent.axisFromString("");
                char[] chars8 = {};
                Object[] out8 = new Object[1];
                decodeLongs(code8, chars8, out8);
                column7 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out8[0]).intern());
                int code9 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 25693;
                char[] chars9 = {};
                Object[] out9 = new Object[1];
                decodeLongs(code9, chars9, out9);
                column8 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out9[0]).intern());
                int code10 = View.MeasureSpec.getSize(0) + 5849;
                char[] chars10 = {};
                Object[] out10 = new Object[1];
                decodeLongs(code10, chars10, out10);
                column9 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out10[0]).intern());
                // AndroidCharacter.getMirror('0') returns the same char for a non-mirrored digit,
                // so 48 is subtracted here and again for column11.
                int code11 = 12371 - AndroidCharacter.getMirror('0');
                char[] chars11 = {};
                Object[] out11 = new Object[1];
                decodeLongs(code11, chars11, out11);
                column10 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out11[0]).intern());
                int code12 = 45209 - AndroidCharacter.getMirror('0');
                char[] chars12 = {};
                Object[] out12 = new Object[1];
                decodeLongs(code12, chars12, out12);
                column11 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out12[0]).intern());
                char[] key13 = {};
                char[] data13 = {};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Subtracts the sign of the global-action timeout. A positive timeout gives an
                // offset of 0, and a zero timeout gives 1.
                int offset13 = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                char[] seed13 = {};
                char mask13 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] out13 = new Object[1];
                decodeChars(key13, data13, offset13, seed13, mask13, out13);
                column12 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out13[0]).intern());
                // The (byte) cast keeps only the low 8 bits of the meta-state mask, and they are
                // sign-extended before the subtraction. The result therefore depends on those
                // bits, not on the whole mask.
                int code14 = 366 - (byte) KeyEvent.getModifierMetaStateMask();
                char[] chars14 = {};
                Object[] out14 = new Object[1];
                decodeLongs(code14, chars14, out14);
                column13 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out14[0]).intern());
                char[] key15 = {};
                char[] data15 = {};
                float minVolume = AudioTrack.getMinVolume();
                int offset15 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 918070323;
                char[] seed15 = {};
                char mask15 = (char) (View.MeasureSpec.getMode(0) + 15030);
                Object[] out15 = new Object[1];
                decodeChars(key15, data15, offset15, seed15, mask15, out15);
                column14 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out15[0]).intern());
                int code16 = 19068 - android.os.Process.getGidForName("");
                char[] chars16 = {};
                Object[] out16 = new Object[1];
                decodeLongs(code16, chars16, out16);
                column15 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out16[0]).intern());
                int code17 = Color.alpha(0) + 9209;
                char[] chars17 = {};
                Object[] out17 = new Object[1];
                decodeLongs(code17, chars17, out17);
                column16 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out17[0]).intern());
                char[] key18 = {};
                char[] data18 = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // CdmaCellLocation.convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0
                // and the offset stays 65634621.
                int offset18 = 65634621
                        - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                char[] seed18 = {};
                char mask18 = (char) (View.getDefaultSize(0, 0) + 21226);
                Object[] out18 = new Object[1];
                decodeChars(key18, data18, offset18, seed18, mask18, out18);
                column17 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out18[0]).intern());
                char[] key19 = {};
                char[] data19 = {};
                float secondPointLength = PointF.length(0.0F, 0.0F);
                int offset19 = secondPointLength > 0.0F ? 1 : secondPointLength == 0.0F ? 0 : -1;
                char[] seed19 = {};
                char mask19 = (char) (Gravity.getAbsoluteGravity(0, 0) + 58924);
                Object[] out19 = new Object[1];
                decodeChars(key19, data19, offset19, seed19, mask19, out19);
                column18 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out19[0]).intern());
                char[] key20 = {};
                char[] data20 = {};
                int offset20 = 1720490004 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char[] seed20 = {};
                char mask20 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3834);
                Object[] out20 = new Object[1];
                decodeChars(key20, data20, offset20, seed20, mask20, out20);
                column19 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out20[0]).intern());
                int code21 = 53047 - TextUtils.indexOf("", "", 0);
                char[] chars21 = {};
                Object[] out21 = new Object[1];
                decodeLongs(code21, chars21, out21);
                column20 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) out21[0]).intern());
                // The list is sized to the row count before the loop, so adding the rows does not
                // grow the backing array.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable thrown) {
                e = thrown;
                cursor.close();
                this.connection.release();
                throw e;
            }
            // The labeled block has two exits. Leaving readRow when moveToNext reports the end
            // goes to the normal close-and-return path. Leaving the while loop after a row fails
            // goes to the close-and-throw path.
            while (true) {
                readRow: {
                    try {
                        if (!cursor.moveToNext()) {
                            break readRow;
                        }
                        // Each field is read as an int in column order 0 to 20. column5 is
                        // declared out of order but is still assigned to value5, so the argument
                        // order matches the order in which the indices were resolved.
                        int value0 = cursor.getInt(column0);
                        int value1 = cursor.getInt(column1);
                        int value2 = cursor.getInt(column2);
                        int value3 = cursor.getInt(column3);
                        int value4 = cursor.getInt(column4);
                        int value5 = cursor.getInt(column5);
                        int value6 = cursor.getInt(column6);
                        int value7 = cursor.getInt(column7);
                        int value8 = cursor.getInt(column8);
                        int value9 = cursor.getInt(column9);
                        int value10 = cursor.getInt(column10);
                        int value11 = cursor.getInt(column11);
                        int value12 = cursor.getInt(column12);
                        int value13 = cursor.getInt(column13);
                        int value14 = cursor.getInt(column14);
                        int value15 = cursor.getInt(column15);
                        int value16 = cursor.getInt(column16);
                        int value17 = cursor.getInt(column17);
                        int value18 = cursor.getInt(column18);
                        int value19 = cursor.getInt(column19);
                        int value20 = cursor.getInt(column20);
                        // ItemEntity is built positionally, so the column order must match its
                        // constructor's parameter order exactly. Swapping two resolved names would
                        // silently swap fields.
                        list.add(new ItemEntity(value0, value1, value2, value3, value4, value5, value6, value7, value8,
                                value9, value10, value11, value12, value13, value14, value15, value16, value17, value18,
                                value19, value20));
                    } catch (Throwable thrown) {
                        e = thrown;
                        break;
                    }
                    // After each row, tickSlot becomes (tickCount + 5) % 128. The parity is
                    // computed but does not affect which rows are read.
                    int step = tickCount + 5;
                    tickSlot = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Normal end of rows: the cursor is closed and the query released before the list
                // is returned. After this the task cannot be run again.
                cursor.close();
                this.connection.release();
                return list;
            }
            // Reached only when reading a row threw, in which case e holds that throwable. The
            // rows read so far are discarded.
            cursor.close();
            this.connection.release();
            throw e;
        } catch (Throwable thrown) {
            // Sends any throwable, checked or not, to the caller of call unchanged, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object call() throws Exception {
        // Records tickSlot from tickCount before and after the query. With tickCount at 0, the
        // values are 103 and then 117, and 117 is odd, so the branch test sees 38 and the method
        // returns rows directly.
        int step = tickCount + 103;
        tickSlot = step % 128;
        int parity = step % 2;
        // Any exception from the query, including a missing column, leaves call unchanged.
        List<ItemEntity> rows = this.queryRows();
        int nextStep = tickCount + 117;
        tickSlot = nextStep % 128;
        if ((nextStep % 2 == 0 ? 30 : 38) != 38) {
            try {
                int length = ((Object[]) null).length;
                return rows;
            } catch (Throwable e) {
                throw e;
            }
        }
        return rows;
    }

    // Lets a checked throwable pass without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to the type parameter T is unchecked and erased, so it throws the original
        // object as is. The method never returns normally. Callers write throw rethrow(x) only so
        // the compiler sees the path end.
        throw (T) throwable;
    }

    // Decodes an obfuscated string into result[0], using reflectively loaded helper methods.
    private static void decodeChars(char[] keyChars, char[] dataChars, int keyOffset, char[] seedChars, char seedMask, Object[] result) {
        try {
            // This state object carries position and carry between the reflective helpers. Its
            // position is the only loop counter, so the helpers and this loop share one index.
            CharDecodeState state = new CharDecodeState();
            // Working copies of seed and key are made so that the updates below never change the
            // caller's arrays.
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            Exception e;
            try {
                System.arraycopy(seedChars, 0, seed, 0, seedLength);
                System.arraycopy(keyChars, 0, key, 0, keyLength);
            } catch (Exception thrown) {
                e = thrown;
                throw e;
            }
            // This assumes seed has at least one entry and key at least three. The mask changes
            // seed[0] and the offset is added to key[2], wrapping as a char, before the first
            // helper call.
            seed[0] ^= seedMask;
            key[2] += (char) keyOffset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            try {
                state.position = 0;
            } catch (Exception thrown) {
                e = thrown;
                throw e;
            }
            // Sets slotIndex to (phase + 57) % 128. Inside the loop phase becomes (slotIndex +
            // 119) % 128, so each counter is derived from the other.
            int step = phase + 57;
            slotIndex = step % 128;
            int parity = step % 2;
            // Runs once per input char while state.position is less than dataLength. Empty data
            // skips the loop and gives an empty string.
            while ((state.position < dataLength ? 0 : 1) != 1) {
                int loopStep = slotIndex + 119;
                phase = loopStep % 128;
                int loopParity = loopStep % 2;
                int keyIndex;
                try {
                    Object[] args = {state};
                    // Each helper is looked up in ReflectionCache.methodCache by a fixed int key.
                    // Only on a miss is its class loaded from three computed ints, its method
                    // found under a name from decodeText, and the Method stored. Later iterations
                    // and calls skip the loading.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        int classLength = TextUtils.indexOf("", '0', 0, 0) + 4;
                        char classMask = (char) (-16767045 - Color.rgb(0, 0, 0));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class type = (Class) ReflectionCache.loadClass(classLength, classMask,
                                1273 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second | 0x35), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The helper returns an index into key for this step, chosen from state alone.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException. The
                    // cause is rethrown when present so the caller sees the helper's own failure.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                int seedIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 86,
                                (char) (6550 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                452 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second | 0x37), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // A second helper picks which seed and key slot this step will overwrite.
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The seed slot cycles through 0..3 with position, so data longer than three chars
                // needs at least four seed entries. For position 5 this reads seed[1] times 32718.
                int mixed = seed[state.position % 4] * 32718;
                char keyChar = key[keyIndex];
                try {
                    Object[] args = new Object[3];
                    // The helper is given state, the product and the key char, and its return
                    // value is ignored, so any effect it has reaches this loop only through state.
                    args[2] = (int) keyChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        int classLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1599 - ExpandableListView.getPackedPositionChild(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Uses seed[seedIndex], not the position-based slot, to build the second product
                // from which the next key char is derived.
                int seedProduct = seed[seedIndex] * 32718;
                char keyValue = key[keyIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyValue;
                    args[0] = seedProduct;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        int classLength = 3 - View.MeasureSpec.getMode(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                                (char) (40749
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                1566 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeText(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The new key char must be computed before key and seed are overwritten,
                    // because it reads the old values at seedIndex.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // The chosen slot now holds the fresh key char and state.carry, so later positions
                // decode against tables changed by earlier ones.
                key[seedIndex] = charValue;
                seed[seedIndex] = state.carry;
                int position = state.position;
                char dataChar = dataChars[state.position];
                // The output char is the updated seed slot XOR the input char XOR three terms from
                // the static fields. The long term is cut to its low 16 bits by the final (char)
                // cast, so only those bits of keyWord matter.
                decoded[position] = (char) (int) (seed[seedIndex] ^ dataChar ^ (keyWord ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (saltInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (padChar ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }
            // The decoded chars become the result. The caller reads result[0] and casts it to
            // String.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into result[0] through a long-valued step per character.
    private static void decodeLongs(int seedKey, char[] encoded, Object[] result) {
        try {
            // The decode key is stored in state for the helpers. position starts at 0, and only
            // the reflective helper calls below change it afterwards.
            LongDecodeState state = new LongDecodeState();
            state.key = seedKey;
            int length = encoded.length;
            // A first pass fills one long per input char, and a second pass turns each long into a
            // char.
            long[] values = new long[length];
            state.position = 0;
            Exception e;
            try {
                // Sets slotIndex to (phase + 23) % 128. The first loop only writes phase, so every
                // iteration reads the same slotIndex and all chars take the same branch.
                int step = phase + 23;
                slotIndex = step % 128;
                int parity = step % 2;
            } catch (Exception thrown) {
                e = thrown;
                throw e;
            }
            while (true) {
                int position;
                Exception failure;
                try {
                    position = state.position;
                } catch (Exception thrown) {
                    failure = thrown;
                    throw failure;
                }
                // The first pass continues while position is inside the input. An empty input goes
                // straight to the second pass and returns an empty string.
                if (position < encoded.length) {
                    int counter;
                    try {
                        counter = slotIndex;
                    } catch (Exception thrown) {
                        failure = thrown;
                        throw failure;
                    }
                    int step = counter + 37;
                    int slot = step % 128;
                    int parity;
                    try {
                        phase = slot;
                        parity = step % 2;
                    } catch (Exception thrown) {
                        e = thrown;
                        break;
                    }
                    // An even (slotIndex + 37) selects division and an odd one selects XOR. Both
                    // branches call the same two helpers and differ only in how the long is
                    // transformed.
                    if (parity == 0) {
                        int index = state.position;
                        char code = encoded[state.position];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) code;
                            Object method = ReflectionCache.methodCache.get(-551805195);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 4, (char) (ExpandableListView.getPackedPositionType(0L) + 39134),
                                        233 - TextUtils.getOffsetBefore("", 0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeText(first, second, (byte) (second | 0x2c), name);
                                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-551805195,
                                        method);
                            }
                            // The helper is given the char code and the state twice, and returns
                            // the long for this position.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // mixWord / -738701544849794623L truncates toward zero to -10, so this
                        // branch divides the helper's long by -10.
                        values[index] = longValue / (mixWord / -738701544849794623L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                // The advance helper is given the state twice. It is the only
                                // place the first pass can change position, so the loop ends only
                                // because it moves state.position forward.
                                method = ((Class) ReflectionCache.loadClass(41
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        1707 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    int index = state.position;
                    char code = encoded[state.position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) code;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(2
                                    - TextUtils.indexOf("", '0', 0), (char) (39133 - TextUtils.indexOf("", '0', 0, 0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 233);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeText(first, second, (byte) (second | 0x2c), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // XORs the helper's long with the fixed mask mixWord ^ 0xf5bf9adbd83219c1L,
                    // which is the same for every char.
                    values[index] = longValue ^ (mixWord ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("")
                                    + 41, (char) (TextUtils.indexOf("", '0') + 1),
                                    TextUtils.getCapsMode("", 0, 0) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Second pass: position is reset to 0, then each stored long is cut to a char via
                // (char)(int), keeping its low 16 bits.
                char[] decoded = new char[length];
                try {
                    state.position = 0;
                } catch (Exception thrown) {
                    failure = thrown;
                    throw failure;
                }
                while ((state.position < encoded.length ? 93 : 46) != 46) {
                    int step = phase + 85;
                    slotIndex = step % 128;
                    // The branch depends on the parity of phase + 85, written into slotIndex on
                    // each pass. Both branches store the same char and call the same advance
                    // helper.
                    if ((step % 2 != 0 ? 44 : 71) != 44) {
                        decoded[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(41
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (android.os.Process.myTid() >> 22) + 1707))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    decoded[state.position] = (char) (int) values[state.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41
                                    - TextUtils.indexOf("", "", 0, 0),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    View.MeasureSpec.getMode(0) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    try {
                        int probe = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                // The result is returned here. This is the only normal exit, reached once the
                // second pass has covered every input char.
                result[0] = new String(decoded);
                return;
            }
            // Reached only if setting phase or the parity at the top of the first pass threw,
            // since that is the only break out of the outer loop.
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a name string from cipherBytes into result[0].
    private static void decodeText(byte offset, short half, short start, Object[] result) {
        // Builds a name half * 2 + 1 bytes long. Every caller here passes 0, which gives one byte
        // and never reads cipherBytes.
        int length = half * 2 + 1;
        // The first byte is start + 67, narrowed to a byte.
        int value = start + 67;
        byte[] source = cipherBytes;
        // Reads start at index 4 - 2 * offset, because index is incremented before each read.
        int index = 3 - offset * 2;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = index + -value;
        }
        // Each pass stores the current value and stops after storing the last byte. Every later
        // byte is the previous value minus the next source byte.
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to
                // char (b & 0xff), so every output char lies in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -source[index];
        }
    }

}
