/*
 * Model of type ModelType.EMPTY_PLUGIN with no instance fields of its own. readFrom reads nothing
 * from the DataBuffer, and writeTo hands back the same buffer without writing to it. equals and
 * hashCode both take their answer from BaseModel. toString builds its prefix by running
 * decodeString over static layout and flag arrays, then appends the BaseModel text and a closing
 * brace. decodeString resolves per-character helpers by reflection through ReflectionCache,
 * caching each Method under a fixed int key, and builds the helper names with decodeMethodName.
 * The two static counter pairs are shared by all instances and change on almost every call.
 */
package o;

import core.DataBuffer;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class EmptyPluginModel extends BaseModel {
    /**
     * Source of the deltas that decodeMethodName adds up into name bytes; the start index into it
     * comes from that method's offset argument.
     */
    public static final byte[] NAME_BYTES = {};
    /**
     * Only read in decodeString, where it is masked with 0x1f to produce the first argument of one
     * decodeMethodName call.
     */
    public static final int NAME_SEED;
    // Control-flow counters; some odd steps deliberately end in an exception.
    private static int decodeCounter;
    /**
     * Paired with decodeCounter: each decode step adds a constant to one of them and stores the
     * sum modulo 128 in the other. Both start non-negative, so both stay in 0..127.
     */
    private static int decodeSeed;
    /**
     * Paired with flowCounter in the same way, but updated by toString, equals, hashCode, readFrom
     * and writeTo rather than by the decoder.
     */
    private static int flowSeed;
    private static int flowCounter;
    /**
     * Raw character source for decodeString. When it is non-null, each char is mapped through a
     * reflected single-int method into a fresh array before the slice is taken, and this field
     * itself is never reassigned.
     */
    private static char[] decodeTable;

    static {
        // Initial counter state. The later parity examples assume these starting values.
        NAME_SEED = 197;
        decodeCounter = 0;
        decodeSeed = 1;
        flowSeed = 0;
        flowCounter = 1;
        decodeTable = new char[]{};
    }

    public EmptyPluginModel() {
        super(ModelType.EMPTY_PLUGIN);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int[] layout = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        // decodeString leaves the prefix in result[0]. Passing true enables the reversal pass,
        // which runs after any rotation.
        decodeString(true, layout, flags, result);
        // intern() returns the pooled copy of the decoded prefix. The full text is that prefix,
        // then BaseModel.toString(), then '}'.
        String text = builder.append(((String) result[0]).intern()).append(super.toString()).append('}').toString();
        // From the initial flowSeed of 0, step is 19, which is odd. That selects 22, which differs
        // from 3, so text is returned directly and flowCounter becomes 19.
        int step = flowSeed + 19;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 3 : 22) != 3) {
            return text;
        }
        try {
            ((EmptyPluginModel) null).superHashCode();
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits to true before any type check, and only flowSeed is advanced.
        if (this == other) {
            int step = flowCounter + 107;
            flowSeed = step % 128;
            int parity = step % 2;
            return true;
        }
        // instanceof is false for null, so null and foreign types get 68 and fall through to
        // return false.
        int typeCheck = !(other instanceof EmptyPluginModel) ? 68 : 90;
        int zero = 0;
        if (typeCheck != 68) {
            // With no fields of its own, equality is exactly what BaseModel.equals decides for the
            // two objects.
            boolean equals = super.equals(other);
            int branch;
            try {
                // An even step selects branch 0 and returns the base result at once. An odd step
                // selects 1 and enters the second try block. For example, flowCounter 1 gives 38,
                // which is even.
                int step = flowCounter + 37;
                flowSeed = step % 128;
                branch = step % 2 != 0 ? 1 : zero;
            } catch (Exception e) {
                throw e;
            }
            if (branch != 1) {
                return equals;
            }
            try {
                int length = ((Object[]) null).length;
                return equals;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both branches compute BaseModel.hashCode(). The step parity decides only whether the
        // extra try block runs after that.
        int step = flowSeed + 47;
        flowCounter = step % 128;
        int hashCode;
        if ((step % 2 == 0 ? 56 : 33) != 33) {
            hashCode = super.hashCode();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            hashCode = super.hashCode();
        }
        // The second update writes flowSeed back from the new flowCounter, so each hashCode call
        // advances both counters.
        int next = flowCounter + 81;
        flowSeed = next % 128;
        // An even next selects 39 and returns the hash. An odd next selects 7 and goes to the
        // second try block.
        if ((next % 2 != 0 ? 7 : 39) != 7) {
            return hashCode;
        }
        try {
            int quotient = 76 / 0;
            return hashCode;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: table lookup, optional chaining, rotation, reversal and shift.
    private static void decodeString(boolean reverse, int[] layout, byte[] flags, Object[] result) {
        // Any Throwable is passed through rethrow, including the causes unwrapped from reflection.
        // This lets the method throw checked exceptions without declaring them.
        try {
            // cursor.index is the loop position for the flag, reversal and shift passes. The
            // cursor object is also handed to the reflected advance method.
            DecodeCursor cursor = new DecodeCursor();
            // layout must hold at least four ints: the start offset into the table, the output
            // length, the shift amount and the rotation count.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] table = decodeTable;
            // The per-character table mapping runs only when decodeTable is non-null.
            if (table != null) {
                int step = decodeCounter + 83;
                decodeSeed = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Each Method is looked up once and stored in ReflectionCache.methodCache
                        // under its key, so later calls skip loadClass and getMethod.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (MotionEvent.axisFromString("") + 1), TextUtils.indexOf("", '0', 0) + 1708))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        // This is a static invocation with one int argument. The boxed Character
                        // result is unboxed into the mapped table.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException. The cause is therefore thrown when present,
                        // so callers see the original failure.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                    index++;
                    int loopStep = decodeCounter + 63;
                    decodeSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                }
                table = decodedTable;
            }
            char[] output = new char[length];
            // Copies length chars starting at offset. If offset + length runs past the table, this
            // raises ArrayIndexOutOfBoundsException.
            System.arraycopy(table, offset, output, 0, length);
            Exception error;
            // Inside this labeled block, a failing step stores its exception in error and leaves
            // with break decode, which reaches the throw after the block. Successful completion
            // returns from inside the block.
            decode: {
                // The flag pass runs only for a non-null flags array. That array then needs at
                // least length entries.
                if ((flags != null ? 1 : 0) != 0) {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    // previous starts at '\0'. After each position it holds the char just
                    // produced, so every char is combined with its predecessor's transformed
                    // value.
                    char previous = '\0';
                    while (true) {
                        if ((cursor.index < length ? 1 : 0) != 1) {
                            output = mixed;
                            break;
                        }
                        // A flag of 1 selects one two-int reflected method, and any other value
                        // selects the other. Both are called as (current, previous) and return a
                        // char.
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = output[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-95519441);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(3
                                            - View.resolveSizeAndState(0, 0, 0), (char) Color.argb(0, 0, 0, 0),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 865);
                                    // With NAME_SEED 197, first is 197 & 0x1f = 5 and second is 0,
                                    // so decodeMethodName receives (5, 0, -1).
                                    byte first = (byte) (NAME_SEED & 0x1f);
                                    byte second = (byte) (first - 5);
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) (second - 1), name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-95519441,
                                            method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mixed[position] = charValue;
                        } else {
                            try {
                                int position = cursor.index;
                                char current = output[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.methodCache.get(1704763257);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                '0') + 4, (char) (10171 - (android.os.Process.myTid() >> 22)),
                                                1272 - View.resolveSize(0, 0));
                                        // first is NAME_BYTES.length, and the three name arguments
                                        // follow as first, first - 4 and first - 5.
                                        byte first = (byte) NAME_BYTES.length;
                                        byte second = (byte) (first - 4);
                                        Object[] name = new Object[1];
                                        decodeMethodName(first, second, (byte) (second - 1), name);
                                        method = type.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(1704763257,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                mixed[position] = charValue;
                            } catch (Exception e) {
                                error = e;
                                break decode;
                            }
                        }
                        int position;
                        try {
                            position = cursor.index;
                        } catch (Exception e) {
                            error = e;
                            break decode;
                        }
                        // previous must be read from mixed after the write above, so that it holds
                        // the transformed char rather than the source char.
                        previous = mixed[position];
                        // Advances the cursor.
                        try {
                            // The cursor fills both argument slots. This loop has no increment of
                            // its own, so it ends only when the reflected call moves cursor.index
                            // to length or beyond.
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-599858753);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (MotionEvent.axisFromString("") + 17999),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1415);
                                // first and second are 0 here, so decodeMethodName receives (0, 0,
                                // -1).
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-599858753,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The unwrapped cause is caught again. An Exception becomes error and
                            // leaves via break decode, while an Error skips the label and reaches
                            // the outer catch.
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Exception inner) {
                                error = inner;
                                break decode;
                            }
                        }
                    }
                }
                // Rotates left by rotation places, which must not exceed length. For example, with
                // length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    int step = decodeSeed + 65;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, output, tail, rotation);
                    System.arraycopy(copy, rotation, output, 0, tail);
                }
                // Reversal runs after rotation. With reverse true, "cdeab" from the rotation
                // example ends as "baedc".
                if ((reverse ? 1 : 0) == 1) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    int step = decodeCounter + 67;
                    decodeSeed = step % 128;
                    int parity = step % 2;
                    while (cursor.index < length) {
                        reversed[cursor.index] = output[length
                                - cursor.index - 1];
                        cursor.index++;
                    }
                    output = reversed;
                }
                // Each char has layout[2] subtracted, with char arithmetic wrapping. For example,
                // 'a' (97) minus 3 gives '^' (94).
                if ((shift > 0 ? 43 : 33) == 43) {
                    int step = decodeSeed + 39;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int seed;
                        try {
                            seed = decodeCounter;
                        } catch (Exception e) {
                            error = e;
                            break decode;
                        }
                        // decodeCounter is not changed inside this loop, so every iteration stores
                        // the same value in decodeSeed.
                        int loopStep = seed + 3;
                        int next = loopStep % 128;
                        try {
                            decodeSeed = next;
                        } catch (Exception e) {
                            error = e;
                            break decode;
                        }
                        int loopParity = loopStep % 2;
                        output[cursor.index] = (char) (output[cursor.index]
                                - layout[2]);
                        cursor.index++;
                    }
                }
                // result[0] is set only on success. When any pass fails, the caller's array keeps
                // its old content and the exception propagates.
                result[0] = new String(output);
                return;
            }
            // Reached only through break decode, so error is always assigned here.
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count * 3 + 1 bytes. Byte 0 is 117 - base, and each byte k at 1 or above adds
     * NAME_BYTES[offset + 4 + k] to the running value. Count 0 therefore yields a single byte and
     * reads no array entry. The String(byte[], int) constructor with hibyte 0 turns each byte into
     * the char with those low 8 bits.
     */
    private static void decodeMethodName(short base, short count, int offset, Object[] result) {
        int value = 117 - base;
        int size = count * 3 + 1;
        byte[] data = NAME_BYTES;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int written;
        // When NAME_BYTES is null, the start value is raised by size before the loop runs.
        if (data == null) {
            value += size;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            bytes[written] = (byte) value;
            written++;
            position++;
            if (written == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = data[position] + value;
        }
    }

    @Override
    protected final void readFrom(DataBuffer buffer) {
        // Reads nothing from buffer. An odd step returns at once, and an even step takes the
        // second path.
        int step = flowSeed + 45;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 15 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final DataBuffer writeTo(DataBuffer buffer) {
        // Writes nothing and returns the same buffer so calls can chain. Both flow counters
        // advance by 81 modulo 128.
        int step = flowSeed + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        try {
            int next = flowCounter + 81;
            flowSeed = next % 128;
            int nextParity = next % 2;
            return buffer;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is thrown unchanged even though it is
     * not declared. Callers write throw rethrow(...) only to satisfy flow analysis, because this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls BaseModel.hashCode() directly, bypassing this class's override and its counter
     * updates.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
