/*
 * Room delete/update adapter. bind writes a row's first column as statement parameter 1.
 * createQuery builds its SQL text at runtime by running decode over the static char table and
 * interning the result. decode maps each table char through a method found by reflection, then
 * slices, chains per-flag transforms, rotates, optionally reverses, and subtracts a shift. Method
 * objects are cached in ReflectionCache.methods under fixed int keys, so each lookup runs once.
 * The static counters stateA/stateB and sequenceA/sequenceB are shared by all calls; each call
 * advances them modulo 128, and their parity picks branches.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * The database passed in goes to the Room base adapter, which compiles the text returned by
 * createQuery into the statement that bind fills.
 */
final class RVERemoteService$5 extends androidx.room.EntityDeletionOrUpdateAdapter {
    private RVERemoteService service;

    RVERemoteService$5(RVERemoteService service, RoomDatabase dBOpenHelper) {
        super(dBOpenHelper);
        this.service = service;
    }

    /**
     * Source bytes for decodeName: after the first byte, each output byte is the previous value
     * minus the next byte read from here.
     */
    public static final byte[] keyBytes = new byte[]{};
    public static final int mask = 124;
    /**
     * Counters kept in 0..127 by the modulo steps below; only their parity (i % 2) selects
     * branches.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Table that decode maps char by char and then slices with params[0] (offset) and params[1]
     * (length).
     */
    private static char[] encodedChars = {};

    /**
     * Binds the entity's first column as a long at SQLite parameter index 1; parameter indexes are
     * 1-based.
     */
    private static void bindBack(SupportSQLiteStatement statement, RowData entity) {
        int i = stateB + 49;
        stateA = i % 128;
        int i2 = i % 2;
        statement.bindLong(1, entity.getFirstColumn());
        i = stateA + 109;
        stateB = i % 128;
        if (i % 2 == 0) {
            int i3 = 98 / 0;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // bindBack runs on both parities; a non-RowData argument fails the cast with
        // ClassCastException.
        int i = stateA + 101;
        stateB = i % 128;
        if (!(i % 2 == 0)) {
            bindBack(statement, (RowData) obj);
        } else {
            bindBack(statement, (RowData) obj);
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        i = stateB + 61;
        stateA = i % 128;
        if (i % 2 != 0) {
            ((RVERemoteService$5) null).superHashCode();
        }
    }

    // Decodes a string from the encoded char table, resolving the per-char transforms reflectively.
    private static void decode(boolean reverse, int[] params, byte[] flags, Object[] result) {
        // Every Throwable raised below, checked or not, reaches the catch at the end and leaves
        // through rethrowUnchecked.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries, in the order offset, length, shift,
            // rotation; a shorter array throws ArrayIndexOutOfBoundsException here.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            // When the table is null, the mapping is skipped and the arraycopy below receives
            // null.
            if (chars != null) {
                int count = chars.length;
                char[] mapped = new char[count];
                for (int j = 0; j < count; j++) {
                    char c = chars[j];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Cached Method objects are looked up by int key; on a miss the method is
                        // resolved once and stored under the same key.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            // These platform calls give fixed results in normal conditions, so the
                            // class index, char and count passed to loadClass are in effect
                            // constants.
                            int classIndex = View.getDefaultSize(0, 0) + 41;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    1707 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        // Static method, so the receiver is null; the boxed Character result is
                        // unboxed into the mapped table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception in InvocationTargetException;
                        // throwing the cause lets the original exception reach the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = charValue;
                }
                chars = mapped;
            }
            // offset + length must fit inside the mapped table, or arraycopy throws
            // IndexOutOfBoundsException.
            char[] out = new char[length];
            System.arraycopy(chars, offset, out, 0, length);
            // Positions flagged 1 go through one two-argument method and all others through a
            // second one; both get the current char and the previous decoded char.
            if (flags != null) {
                char[] decoded = new char[length];
                cursor.index = 0;
                // The first position has no predecessor, so it is paired with '\0'.
                char previous = '\0';
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = out[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                int classIndex = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                                char key = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, key,
                                        865 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = cursor.index;
                        char current = out[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                long threadTime2 = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(4
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (10172 - (threadTime2 < -1L ? -1
                                        : threadTime2 == -1L ? 0 : 1)), Color.green(0) + 1272);
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                    }
                    // Each later position depends on the result just produced, so the positions
                    // must be decoded in order.
                    previous = decoded[cursor.index];
                    // cursor.index is changed nowhere else in this loop, so the loop ends only if
                    // this call advances it.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    (char) (17998 - Color.argb(0, 0, 0, 0)), TextUtils.indexOf("", '0') + 1416);
                            byte first = (byte) 5;
                            byte second = (byte) (first - 5);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
                out = decoded;
            }
            // Left rotation by rotation places; e.g. length 5, rotation 2, "abcde": split 3, "ab"
            // goes to 3..4 and "cde" to 0..2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, out, split, rotation);
                System.arraycopy(copy, rotation, out, 0, split);
            }
            // Only reverse == true gives 95, which differs from 72 and enters the reversal.
            if ((reverse ? 95 : 72) != 72) {
                int counter = sequenceA + 23;
                sequenceB = counter % 128;
                char[] reversed;
                if (counter % 2 == 0) {
                    reversed = new char[length];
                    cursor.index = 1;
                } else {
                    reversed = new char[length];
                    cursor.index = 0;
                }
                while (cursor.index < length) {
                    int step = sequenceA + 107;
                    sequenceB = step % 128;
                    int branch = step % 2;
                    try {
                        if (branch == 0) {
                            reversed[cursor.index] = out[(length >>> cursor.index) + 1];
                            cursor.index >>= 1;
                        } else {
                            // Mirror copy; with length 4, positions 0..3 receive out[3], out[2],
                            // out[1], out[0].
                            reversed[cursor.index] = out[length - cursor.index - 1];
                            cursor.index++;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    int tick = sequenceA + 7;
                    sequenceB = tick % 128;
                    int tickParity = tick % 2;
                }
                out = reversed;
            }
            // Subtracts params[2] from every char; e.g. 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    out[cursor.index] = (char) (out[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            String s = new String(out);
            int counter = sequenceB + 99;
            sequenceA = counter % 128;
            if (counter % 2 != 0) {
                try {
                    int zero = 5 / 0;
                    result[0] = s;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The decoded string is returned through result[0], since the method itself returns
            // void.
            result[0] = s;
        } catch (Throwable thrown) {
            // The throw keyword tells the compiler this path ends; rethrowUnchecked never returns
            // normally.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a method name from keyBytes for the reflective lookups in decode.
    private static void decodeName(byte base, byte start, byte size, Object[] result) {
        // The byte count is 1 - size * 2; with size 0 it is 1, so the loop writes only the first
        // byte and returns without reading source.
        int index = start * 3 + 4;
        int length = 1 - size * 2;
        byte[] source = keyBytes;
        int value = base + 112;
        byte[] bytes = new byte[length];
        int position;
        // A null source changes the start value and index, but source is not read unless length
        // exceeds 1.
        if (source == null) {
            value = -value + length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The deprecated high-byte constructor makes each char (0 << 8) | (b & 0xff), one
                // char per byte.
                result[0] = new String(bytes, 0);
                return;
            }
            // Running difference: the next byte is the previous value minus the current key byte.
            value = -source[index] + value;
            index++;
            position = next;
        }
    }

    @Override
    public final String createQuery() {
        Object query;
        // The counter's parity picks decode's reverse flag, so the text built can depend on how
        // many calls came before.
        int i = stateB + 59;
        stateA = i % 128;
        if (i % 2 != 0) {
            int[] params = {};
            byte[] flags = {};
            Object[] result = new Object[1];
            decode(true, params, flags, result);
            query = result[0];
        } else {
            int[] params = {};
            byte[] flags = {};
            Object[] result = new Object[1];
            decode(false, params, flags, result);
            query = result[0];
        }
        // intern returns the canonical pooled instance, so equal query strings share one object.
        return ((String) query).intern();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's identity-based hashCode from the base class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
