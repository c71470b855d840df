/*
 * Runs a Room query and turns each result row into a CallbackBinder built from two nullable string
 * columns. call() advances the static counters branchSeed and branchState and delegates to
 * queryEntries. queryEntries runs the query on the DAO's database, finds both column indexes by
 * names that decrypt produces, and collects rows until the cursor is exhausted. The cursor is
 * closed and the RoomSQLiteQuery released on both the success and the failure paths. decrypt
 * rebuilds each name from encodedChars through static methods that are looked up by reflection and
 * cached in ReflectionCache.methods. It then applies rotation, reversal and a subtractive shift,
 * and decodeBytes builds some of the reflected method names from NAME_BYTES.
 */
package o;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import o.CharIndex;
import o.ReflectionCache;

final class CallbackBinderDaoImpl$7 implements Callable {
    /**
     * Source bytes for decodeBytes, which adds them into a running value to form method names.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeRound;
    private static int decodeStep;
    private static int branchSeed;
    private static int branchState;
    /**
     * Character table that decrypt maps through a reflected method and then slices by offset and
     * length.
     */
    private static char[] encodedChars;
    private CallbackBinderDaoImpl api;
    /**
     * Released together with the cursor on every exit from queryEntries, so each instance serves
     * one query run.
     */
    private RoomSQLiteQuery query;

    static {
        NAME_SEED = 198;
        decodeRound = 0;
        decodeStep = 1;
        branchSeed = 0;
        branchState = 1;
        encodedChars = new char[]{};
    }

    CallbackBinderDaoImpl$7(CallbackBinderDaoImpl api, RoomSQLiteQuery connection) {
        try {
            this.api = api;
            this.query = connection;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final Object call() throws Exception {
        int seed;
        try {
            seed = branchSeed;
        } catch (Exception ex) {
            throw ex;
        }
        // Example: with branchSeed at 0, step is 49 and branchState becomes 49; 49 is odd, so the
        // selector yields 60 and the plain queryEntries branch runs.
        int step = seed + 49;
        int next = step % 128;
        Exception e;
        try {
            branchState = next;
        } catch (Exception ex) {
            e = ex;
            throw e;
        }
        List<CallbackBinder> list;
        if ((step % 2 == 0 ? 78 : 60) != 60) {
            try {
                list = queryEntries();
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            // Deliberate null dereference on this branch.
            try {
                ((CallbackBinderDaoImpl$7) null).baseHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            list = queryEntries();
        }
        // Counter update only; the parity result is not used and the list is returned as built.
        int nextStep = branchState + 89;
        branchSeed = nextStep % 128;
        int parity = nextStep % 2;
        return list;
    }

    private List<CallbackBinder> queryEntries() throws Exception {
        try {
            // The false argument means the cursor is not copied into memory first, and the null
            // argument means no cancellation signal is given.
            Cursor cursor = DBUtil.query(CallbackBinderDaoImpl.networkingOf(api), query, false, null);
            int firstColumn;
            int secondColumn;
            List<CallbackBinder> list;
            Throwable e;
            try {
                int[] firstSpec = {};
                Object[] firstName = new Object[1];
                // A null mask makes decrypt skip its masking stage; the spec array supplies
                // offset, length, shift and rotation in that order.
                decrypt(true, firstSpec, null, firstName);
                // The decoded name is interned, and getColumnIndexOrThrow throws if the cursor has
                // no such column.
                firstColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                int[] secondSpec = {};
                byte[] secondMask = {};
                Object[] secondName = new Object[1];
                decrypt(true, secondSpec, secondMask, secondName);
                secondColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                // Sized from the row count, so adding rows never grows the list.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable ex) {
                e = ex;
                cursor.close();
                query.release();
                throw e;
            }
            int step = branchState + 91;
            branchSeed = step % 128;
            int parity = step % 2;
            // Each pass reads one row. When moveToNext returns false, the loop returns the list
            // after cleanup. Any exception inside the loop is stored in e and breaks out to the
            // shared cleanup and rethrow below.
            while (true) {
                int hasRow;
                try {
                    hasRow = cursor.moveToNext() ? 86 : 80;
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
                if (hasRow != 86) {
                    cursor.close();
                    query.release();
                    return list;
                }
                int rowStep = branchSeed + 95;
                branchState = rowStep % 128;
                int rowParity = rowStep % 2;
                String first;
                String second;
                readSecond: {
                    try {
                        // A SQL NULL stays null instead of calling getString, so CallbackBinder
                        // can receive null for either field.
                        first = cursor.isNull(firstColumn) ? null : cursor.getString(firstColumn);
                        // A non-null second column jumps past the null branch via the label, which
                        // leaves second assigned on both paths.
                        if (!cursor.isNull(secondColumn)) {
                            second = cursor.getString(secondColumn);
                            break readSecond;
                        }
                    } catch (Throwable ex) {
                        e = ex;
                        break;
                    }
                    int nullStep = branchState + 75;
                    branchSeed = nullStep % 128;
                    int nullParity = nullStep % 2;
                    second = null;
                }
                try {
                    list.add(new CallbackBinder(first, second));
                } catch (Throwable ex) {
                    e = ex;
                    break;
                }
            }
            // Reached only through a break, after a cursor read or list add failed; cleanup runs
            // before the stored exception is rethrown.
            cursor.close();
            query.release();
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a string from the encoded table: optional masking, rotation, reversal and shift.
    private static void decrypt(boolean reverse, int[] spec, byte[] mask, Object[] out) {
        try {
            CharIndex position = new CharIndex();
            // spec[0] is the start offset into the table, spec[1] the result length, spec[2] the
            // shift and spec[3] the rotation; out[0] receives the finished String.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = CallbackBinderDaoImpl$7.encodedChars;
            // With a table present, every character is first replaced by the result of a reflected
            // single-int method before any slicing happens.
            if (source != null) {
                int roundStep = decodeStep + 9;
                decodeRound = roundStep % 128;
                int roundParity = roundStep % 2;
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int k = 0; (k < sourceLength ? 36 : 76) != 76; k++) {
                    char c = source[k];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is cached under a fixed key, so the class lookup and
                        // getMethod run only when that key is missing.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 41, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                    1707 - Color.green(0))).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException, so the cause is unwrapped and rethrown to
                        // keep the original exception type.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[k] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            int maskState;
            Exception error;
            try {
                // An offset or length outside the table throws here, before any further stage
                // runs.
                System.arraycopy(source, offset, chars, 0, length);
                maskState = mask != null ? 2 : 63;
            } catch (Exception ex) {
                error = ex;
                throw error;
            }
            Exception failure;
            // Masking stage, run only when a mask is given. At each position, mask value 1 selects
            // one reflected two-int method and any other value selects a second one. Both receive
            // the current character and the previous output character, which starts at '\0', so
            // each output depends on the one before it.
            if (maskState != 63) {
                char[] unmasked = new char[length];
                position.index = 0;
                char previous = '\0';
                // position.index is not incremented anywhere else in this loop, so progress
                // depends on the reflected call that receives position below.
                while (position.index < length) {
                    try {
                        int loopStep = decodeRound + 35;
                        decodeStep = loopStep % 128;
                        int loopParity = loopStep % 2;
                    } catch (Exception ex) {
                        failure = ex;
                        throw failure;
                    }
                    if ((mask[position.index] == 1 ? 0 : 1) != 0) {
                        int target = position.index;
                        char current = chars[position.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                                char classKey = (char) (10171 - Color.red(0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId, classKey,
                                        1272 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte count = (byte) NAME_BYTES.length;
                                byte start = (byte) (count - 4);
                                Object[] name = new Object[1];
                                decodeBytes(count, start, (byte) (start - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        unmasked[target] = charValue;
                    } else {
                        int target = position.index;
                        char current = chars[position.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                int classId = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        865 - ExpandableListView.getPackedPositionGroup(0L));
                                byte count = (byte) 5;
                                byte start = (byte) (count - 5);
                                Object[] name = new Object[1];
                                decodeBytes(count, start, (byte) (start - 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        unmasked[target] = charValue;
                    }
                    // Feeds this position's output into the next position's call, chaining the
                    // whole result.
                    previous = unmasked[position.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = position;
                        args[0] = position;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            int classId = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) ReflectionCache.loadClass(classId,
                                    (char) (17998 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    TextUtils.indexOf("", "") + 1415);
                            byte count = (byte) 0;
                            byte start = (byte) count;
                            Object[] name = new Object[1];
                            decodeBytes(count, start, (byte) (start - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int loopStep = decodeStep + 13;
                    decodeRound = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                chars = unmasked;
            }
            // Left rotation by rotation places. Example: length 5 and rotation 2 give split 3,
            // copy[0..1] lands at 3..4 and copy[2..4] at 0..2, so "abcde" becomes "cdeab". A
            // rotation larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the characters when reverse is true, for example "abc" becomes "cba".
            if ((reverse ? 0 : 1) == 0) {
                int reverseStep = decodeRound + 69;
                decodeStep = reverseStep % 128;
                int reverseParity = reverseStep % 2;
                char[] reversed = new char[length];
                try {
                    position.index = 0;
                } catch (Exception ex) {
                    failure = ex;
                    throw failure;
                }
                while (position.index < length) {
                    int charStep = decodeStep + 65;
                    decodeRound = charStep % 128;
                    int charParity = charStep % 2;
                    reversed[position.index] = chars[length
                            - position.index - 1];
                    position.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every character when it is positive; for example, a shift
            // of 3 turns 'd' into 'a'. spec[2] is the same value as shift.
            if ((shift > 0 ? 26 : 81) == 26) {
                position.index = 0;
                while (true) {
                    int index;
                    try {
                        index = position.index;
                    } catch (Exception ex) {
                        error = ex;
                        throw error;
                    }
                    if (index >= length) {
                        break;
                    }
                    chars[position.index] = (char) (chars[position.index]
                            - spec[2]);
                    position.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from the running sum of NAME_BYTES.
    private static void decodeBytes(short base, byte count, int offset, Object[] out) {
        // The first byte is 117 - base, and each later byte is the previous byte plus the next
        // NAME_BYTES entry. Reading starts at source[offset + 5] because index is incremented
        // before each read.
        int value = 117 - base;
        byte[] source = NAME_BYTES;
        int index = offset + 4;
        // count * 4 + 1 bytes are produced; for example, count 1 gives five bytes, so four
        // NAME_BYTES entries are read after the first value.
        int size = count * 4 + 1;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // Without a source, last is added to the starting value instead.
        if (source == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char from 0 to 255, using the
                // byte's low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = source[index] + value;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
