/*
 * Reads every row of a prepared RoomSQLiteQuery into a list of DeepRecoverARiverProxy objects, one
 * per row, each from two nullable string columns. call() delegates to readRows(), which runs the
 * query through DBUtil and resolves the two column indexes from names rebuilt by decodeSegment().
 * readRows() then copies the rows, closes the cursor and releases the query on every exit after
 * the cursor opens. RVEBizProvider.filterItems builds the query and passes an instance to
 * CoroutinesRoom.execute. One instance serves one execution, because the query goes back to Room's
 * pool afterward.
 */
package o;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final class QueryCallable implements Callable {
    /**
     * Character source used when byteTable is null or when the parity check in decodeSegment()
     * selects it.
     */
    private static short[] shortTable;
    public static final byte[] SEED_BYTES = {};
    public static final int KEY_MASK;
    private static int sSlotA;
    private static int sSlotB;
    private static int sGuardA;
    private static int sGuardB;
    private static int sKeyA;
    private static int sKeyB;
    /**
     * Byte source for both the length lookup and the characters, subject to the null and parity
     * checks.
     */
    private static byte[] byteTable;
    private static int sConst;
    private RVEBizProvider provider;
    /**
     * Holds the RoomSQLiteQuery to run; readRows() releases it when it finishes, and it must not
     * be used after that.
     */
    private RoomSQLiteQuery connection;

    static {
        KEY_MASK = 139;
        sSlotA = 0;
        sSlotB = 1;
        sGuardA = 0;
        sGuardB = 1;
        sKeyA = 221318295;
        sKeyB = -591379417;
        byteTable = new byte[]{};
        sConst = -980827604;
    }

    QueryCallable(RVEBizProvider provider, RoomSQLiteQuery connection) {
        this.provider = provider;
        this.connection = connection;
    }

    @Override
    public final Object call() throws Exception {
        int step = sGuardB + 41;
        sGuardA = step % 128;
        List<DeepRecoverARiverProxy> list;
        if (step % 2 != 0) {
            list = readRows();
            ((QueryCallable) null).superHashCode();
        } else {
            list = readRows();
        }
        int next = sGuardA + 123;
        sGuardB = next % 128;
        return list;
    }

    private List<DeepRecoverARiverProxy> readRows() throws Exception {
        try {
            // false asks DBUtil not to copy the cursor, and no CancellationSignal is passed, so
            // this query call is not tied to a signal.
            Cursor cursor = DBUtil.query(RVEBizProvider.getNetworking(provider), connection, false, null);
            int firstColumn;
            int secondColumn;
            List<DeepRecoverARiverProxy> list;
            try {
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                Object[] firstName = new Object[1];
                decodeSegment((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 927412708,
                        772716415 - KeyEvent.keyCodeFromString(""),
                        (byte) (-49 - (android.os.Process.myPid() >> 22)),
                        -45 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                        (short) (-27 - TextUtils.indexOf("", '0')), firstName);
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent;
                // the catch then closes the cursor and releases the query before rethrowing.
                firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                Object[] secondName = new Object[1];
                decodeSegment(View.MeasureSpec.getMode(0) + 927412707,
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 772716418,
                        (byte) (-93 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                        TextUtils.indexOf("", '0', 0) - 27,
                        (short) ((ViewConfiguration.getDoubleTapTimeout() >> 16) - 92), secondName);
                secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                // Sized to the row count, so adding every row needs no growth.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable t) {
                cursor.close();
                connection.release();
                throw t;
            }
            int step = sGuardA + 89;
            sGuardB = step % 128;
            try {
                // The cursor starts before the first row, so an empty result gives an empty list
                // rather than null.
                while (cursor.moveToNext()) {
                    String first;
                    // A SQL NULL column becomes a null field instead of being read with getString.
                    if (cursor.isNull(firstColumn)) {
                        first = null;
                    } else {
                        first = cursor.getString(firstColumn);
                        int next = sGuardA + 39;
                        sGuardB = next % 128;
                    }
                    String second;
                    if (!cursor.isNull(secondColumn)) {
                        second = cursor.getString(secondColumn);
                    } else {
                        int next = sGuardB + 37;
                        sGuardA = next % 128;
                        if (next % 2 != 0) {
                            ((QueryCallable) null).superHashCode();
                        }
                        second = null;
                    }
                    // The first decoded column goes to the first constructor argument and the
                    // second column to the second.
                    list.add(new DeepRecoverARiverProxy(first, second));
                    int next = sGuardB + 79;
                    sGuardA = next % 128;
                }
            } catch (Throwable t) {
                cursor.close();
                connection.release();
                throw t;
            }
            // On success the same two cleanups run, so the cursor is closed and the query released
            // exactly once per run.
            cursor.close();
            connection.release();
            return list;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Works like NameTextWriter.decodeSegment() but over this class's own tables and keys. It
     * writes to out[0] a string of the computed length, or an empty string when that length is
     * zero or less. lengthKey selects the length through a reflected two-int helper, and offset
     * locates the entries. seed and sConst go to the segment helper, and each entry is transformed
     * with addend and xorKey.
     */
    private static void decodeSegment(int seed, int offset, byte xorKey, int lengthKey, short addend, Object[] out) {
        try {
            // SegmentCursor carries offset, read, write and count between this method and the
            // reflected segment helper.
            SegmentCursor state = new SegmentCursor();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = sKeyA;
            int length;
            // Helper methods are looked up reflectively and cached by id.
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = lengthKey;
                Object method = ReflectionCache.methods.get(2054213153);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionType(0L) + 41,
                            (char) (56657 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0) + 1371);
                    Object[] name = new Object[1];
                    // With sizeKey 0 the name is a single byte, 100 - base, and SEED_BYTES is not
                    // read.
                    unpackString((short) 0, 0, (short) 0, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methods.put(2054213153, method);
                }
                // A helper failure arrives wrapped by Method.invoke; its cause is rethrown so
                // callers see the original exception.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // -1 marks a length stored in a table; any other value is used directly.
            boolean fromBytes = length == -1;
            if (fromBytes) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    int i = 0;
                    while (i < count) {
                        int step = sSlotB + 117;
                        sSlotA = step % 128;
                        if (step % 2 == 0) {
                            byte raw = bytes[i];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectionCache.methods.get(284324604);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.read(AndroidCharacter.getMirror('0') - 5,
                                            (char) (50484 - (android.os.Process.myPid() >> 22)),
                                            320 - Color.alpha(0));
                                    Object[] name = new Object[1];
                                    unpackString((short) 0, 3, (short) 0, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(284324604, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            mapped[i] = value;
                            i++;
                            continue;
                        }
                        byte raw = bytes[i];
                        byte value;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methods.get(284324604);
                            if (method == null) {
                                int nameLength = Color.argb(0, 0, 0, 0) + 43;
                                long uptime = SystemClock.uptimeMillis();
                                Class owner = (Class) ReflectionCache.read(nameLength,
                                        (char) (50485 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)),
                                        320 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                Object[] name = new Object[1];
                                unpackString((short) 0, 3, (short) 0, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[i] = value;
                        i %= 1;
                    }
                    bytes = mapped;
                }
                // Without a byte table the length is a short entry; with one it is a byte entry at
                // an index from the reflected helper, narrowed to -128..127.
                if (bytes == null) {
                    short value = (short) (int) (shortTable[offset + (int) (sKeyB ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L);
                    length = (short) (value + (int) (sKeyA ^ 0x73dbdd700d310ca6L));
                } else {
                    byte[] table = byteTable;
                    int tableKey = sKeyB;
                    int at;
                    try {
                        Object[] args = new Object[2];
                        args[1] = tableKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methods.get(2054213153);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(41 - Color.argb(0, 0, 0, 0),
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 56658),
                                    1371 - View.combineMeasuredStates(0, 0));
                            Object[] name = new Object[1];
                            unpackString((short) 0, 0, (short) 0, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(2054213153, method);
                        }
                        at = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The index reads byteTable directly at the position the helper returns for
                    // offset and sKeyB.
                    length = (byte) ((byte) (int) (table[at] ^ 0x73dbdd700d310ca6L)
                            + (int) (sKeyA ^ 0x73dbdd700d310ca6L));
                }
            }
            if (length > 0) {
                // The start position is offset + length - 2 plus a key term; a table-stored length
                // moves it one entry further.
                int position = offset + length - 2 + (int) (sKeyB ^ 0x73dbdd700d310ca6L);
                int extra;
                if (fromBytes) {
                    int step = sSlotB + 1;
                    sSlotA = step % 128;
                    extra = 1;
                } else {
                    extra = 0;
                }
                // The segment helper receives state with this offset already set.
                state.offset = position + extra;
                int segmentKey = sConst;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = segmentKey;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(564501388);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(Color.alpha(0) + 70,
                                (char) (TextUtils.lastIndexOf("", '0') + 17358),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 539);
                        Object[] name = new Object[1];
                        unpackString((short) 0, 1, (short) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methods.put(564501388, method);
                    }
                    // The helper gets state, seed, sConst and the builder; its result is cast to
                    // StringBuilder and receives state.write as the first character.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(state.write);
                // state.read keeps the previous character, which each later character is added to.
                state.read = state.write;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] mapped = new byte[count];
                    int i = 0;
                    while (i < count) {
                        int step = sSlotB + 51;
                        sSlotA = step % 128;
                        if (step % 2 != 0) {
                            mapped[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                            i >>= 1;
                            continue;
                        }
                        mapped[i] = (byte) (int) (bytes[i] ^ 0x73dbdd700d310ca6L);
                        i++;
                    }
                    bytes = mapped;
                }
                // Byte entries are used only when byteTable is non-null and the counter step is
                // odd; otherwise the loop reads shortTable.
                boolean useBytes;
                if (bytes != null) {
                    int step = sSlotA + 79;
                    sSlotB = step % 128;
                    useBytes = step % 2 != 0;
                } else {
                    useBytes = false;
                }
                // count starts at 1 because the first character is already appended, so length - 1
                // more follow, read from state.offset downward.
                state.count = 1;
                int step = sSlotB + 27;
                sSlotA = step % 128;
                while (state.count < length) {
                    int next = sSlotB + 109;
                    sSlotA = next % 128;
                    if (useBytes) {
                        byte raw = (byte) (int) (byteTable[state.offset--] ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus ((entry + addend) ^ xorKey),
                        // truncated to char; for example previous 65, entry 5, addend 1 and xorKey
                        // 2 give 65 + (6 ^ 2) = 69.
                        state.write = (char) (state.read + ((byte) (raw + addend) ^ xorKey));
                    } else {
                        short raw = (short) (int) (shortTable[state.offset--] ^ 0x73dbdd700d310ca6L);
                        state.write = (char) (state.read + ((short) (raw + addend) ^ xorKey));
                    }
                    builder.append(state.write);
                    state.read = state.write;
                    state.count++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Makes a string of sizeKey * 2 + 1 bytes, starting at 100 - base, where each later byte
     * subtracts a SEED_BYTES entry. position moves forward before each write, so the first entry
     * read is at 4 - seedOffset * 4. For example, sizeKey 1 gives 3 bytes. new String(bytes, 0)
     * turns each byte into a char with a zero high byte.
     */
    private static void unpackString(short seedOffset, int base, short sizeKey, Object[] out) {
        int size = sizeKey * 2 + 1;
        int position = 3 - seedOffset * 4;
        byte[] seed = SEED_BYTES;
        int value = 100 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int written;
        // SEED_BYTES is a non-null final array, so this branch does not run.
        if (seed == null) {
            value += -last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            value += -seed[position];
        }
    }

    /**
     * Unchecked rethrow of any Throwable; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
