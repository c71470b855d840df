/*
 * Holds an optional Integer: the no-argument constructor marks it absent, the other stores a value
 * and marks it present, and isPresent and getValue read those fields back. toString gets its
 * format text from decode, which slices the static char pool and maps each character through
 * methods found by reflection and cached in ReflectionCache. It then formats the flag and value
 * with String.format. decode and buildString hand back their output in result[0] of an array the
 * caller supplies. Static counters updated by most methods are shared by every instance.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public class RVEFilterCenterProxyImpl {
    /**
     * sCounterA and sCounterB are stepped by decode and kept in 0..127 by the modulo on each
     * update.
     */
    private static int sCounterB = 1;
    private static int sCounterA = 0;
    /**
     * Serves as buildString's delta table; having zero length, any read from it throws, so only
     * calls that stop before the first read complete.
     */
    public static final byte[] EMPTY_BYTES = new byte[] {};
    public static final int DEFAULT_OFFSET = 34;
    /**
     * stateA and stateB are stepped by isPresent, getValue and toString and kept in 0..127 by the
     * modulo.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Source table for decode, which copies params[1] characters starting at params[0] out of it.
     */
    private static char[] charPool = new char[] {};
    /**
     * Fixed at construction; true even when the second constructor receives a null Integer.
     */
    private final boolean hasValue;
    private Integer value;

    // Decodes a string from the character pool into result[0].
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] result) {
        try {
            DecodeState2 state = new DecodeState2();
            // params must hold offset, length, shift and rotation at indexes 0 to 3.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charPool;
            // A non-null pool is first mapped character by character through a one-int reflective
            // method, so the slice below reads mapped characters.
            if (table != null) {
                int counter = sCounterA + 59;
                sCounterB = counter % 128;
                int parity = counter % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    int loopCounter = sCounterB + 59;
                    sCounterA = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    char c = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        // Caching by integer key means each lookup runs once; later calls reuse
                        // the stored Method.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.findClass(41 - TextUtils.indexOf("", ""),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    1707 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // Throws if offset plus length exceeds the table, or if length is negative.
            System.arraycopy(table, offset, chars, 0, length);
            // The mask picks, per position, which of two two-int methods maps the character; a 1
            // selects the first, anything else the second.
            if (mask != null) {
                char[] masked = new char[length];
                state.index = 0;
                int counter = sCounterB + 115;
                sCounterA = counter % 128;
                int parity = counter % 2;
                char previous = '\0';
                while (state.index < length) {
                    int loopCounter = sCounterA + 15;
                    sCounterB = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    if (mask[state.index] == 1) {
                        int position = state.index;
                        char current = chars[state.index];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            // Both methods receive the current character and the previously
                            // produced output character, so each result depends on the one before
                            // it.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class<?> owner = (Class<?>) ReflectionCache.findClass(4
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (char) (android.os.Process.myTid() >> 22),
                                        865 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                buildString(zero, start, (byte) start, name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = decoded;
                    } else {
                        int position = state.index;
                        char current = chars[state.index];
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.findClass(2
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (10171 - TextUtils.getCapsMode("", 0, 0)),
                                        KeyEvent.normalizeMetaState(0) + 1272);
                                byte zero = (byte) 0;
                                byte start = (byte) zero;
                                Object[] name = new Object[1];
                                buildString(zero, start, (byte) (start + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[position] = decoded;
                    }
                    // previous starts at '\0' for position 0 and then carries the character just
                    // written into the next step.
                    previous = masked[state.index];
                    // Advances the state's index.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) ReflectionCache.findClass(4
                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (char) (17998 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)),
                                    TextUtils.getOffsetBefore("", 0) + 1415);
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            buildString(zero, start, (byte) (start + 5), name);
                            // The looked-up method takes the state object in both arguments and
                            // moves state.index forward, which ends the while loop.
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
                chars = masked;
            }
            // Rotates left by rotation places: with length 5, rotation 2 and "abcde", split is 3,
            // "ab" moves to slots 3..4 and "cde" to slots 0..2, giving "cdeab". A rotation larger
            // than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so the order of these two steps changes the output.
            if (reverse) {
                int counter = sCounterA + 59;
                sCounterB = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every character, e.g. 'd' with shift 3 becomes 'a'; zero or
            // negative shifts skip this step.
            if (shift > 0) {
                int counter = sCounterB + 107;
                sCounterA = counter % 128;
                int parity = counter % 2;
                state.index = 0;
                while (state.index < length) {
                    int loopCounter = sCounterB + 41;
                    sCounterA = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Lets any checked Throwable raised above leave this method, which declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the delta table into result[0].
    private static void buildString(short count, int start, byte base, Object[] result) {
        // count 0 gives a one-byte output, so the loop returns after writing the first byte and
        // never reads the delta table.
        int length = count * 4 + 1;
        // With start 0 the cursor is 4, the first table index read when more than one byte is
        // produced.
        int cursor = 4 - start * 2;
        byte[] deltas = EMPTY_BYTES;
        // The first output byte is base plus 112: 112 for base 0, 113 for base 1, 117 for base 5.
        int current = base + 112;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        int index;
        // deltas is the final non-null EMPTY_BYTES, so the else branch is the one taken.
        if (deltas == null) {
            index = cursor + 1;
            position = -1;
            current = last + cursor;
        } else {
            index = cursor;
        }
        // Each pass writes the current byte, stops once the last slot is filled, and otherwise
        // adds the next delta to form the following byte.
        while (true) {
            position++;
            out[position] = (byte) current;
            if (position == last) {
                // With a high byte of 0, this String constructor turns each byte into the char
                // with the same value 0..255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = deltas[index];
            index++;
            current = delta + current;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public RVEFilterCenterProxyImpl() {
        // value stays null when absent.
        this.hasValue = false;
    }

    public RVEFilterCenterProxyImpl(Integer num) {
        this.hasValue = true;
        this.value = num;
    }

    public final boolean isPresent() {
        // Steps stateA and stateB; the returned flag comes from the instance field alone.
        int counter = stateB + 21;
        stateA = counter % 128;
        int parity = counter % 2;
        boolean z = this.hasValue;
        int next = stateA + 41;
        stateB = next % 128;
        if (next % 2 != 0) {
            return z;
        }
        int unreachable = 49 / 0;
        return z;
    }

    public final Integer getValue() {
        // Both branches read the same field, so the counter's parity does not change which value
        // is returned.
        int counter = stateB + 37;
        stateA = counter % 128;
        Integer result;
        if (counter % 2 != 0) {
            result = this.value;
            int unreachable = 53 / 0;
        } else {
            result = this.value;
        }
        return result;
    }

    @Override
    public String toString() {
        int counter = stateA + 55;
        stateB = counter % 128;
        String text;
        // The counter's parity picks the branch: odd decodes the format reversed and passes the
        // flag then the value; even decodes it unreversed and passes value first, flag second, in
        // a four-slot array.
        if (counter % 2 != 0) {
            Object[] objArr = {this.hasValue, this.value};
            int[] iArr = {};
            // One mask entry per character position of the decoded format, selecting which mapping
            // method decode applies there.
            byte[] bArr = {1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1,
                    1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            Object[] format = new Object[1];
            decode(true, iArr, bArr, format);
            // intern returns the pooled copy of the decoded format before it is filled with the
            // arguments.
            text = String.format(((String) format[0]).intern(), objArr);
        } else {
            Object[] objArr2 = new Object[4];
            objArr2[1] = this.hasValue;
            objArr2[0] = this.value;
            int[] iArr2 = {};
            byte[] bArr2 = {1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1,
                    1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
            Object[] format = new Object[1];
            decode(false, iArr2, bArr2, format);
            text = String.format(((String) format[0]).intern(), objArr2);
        }
        // Steps the shared counters once more after formatting, without affecting the returned
        // text.
        int next = stateA + 5;
        stateB = next % 128;
        int parity = next % 2;
        return text;
    }
}
