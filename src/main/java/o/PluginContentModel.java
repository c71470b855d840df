/*
 * Model of type ModelType.PLUGIN that carries one string field, content. writeTo passes content to
 * DataBuffer.writeString. readFrom first reads a boolean and reads the string only when that
 * boolean is true, leaving content as it was otherwise. equals compares content on top of
 * BaseModel.equals, while hashCode returns BaseModel.hashCode alone. toString decodes its prefix
 * with decodeString, a pairwise table cipher whose helpers are resolved by reflection and cached
 * in ReflectionCache.methodCache. The static counter pairs, updated modulo 128, are shared by all
 * instances.
 */
package o;

import core.DataBuffer;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class PluginContentModel extends BaseModel {
    /**
     * Source of the deltas for decodeMethodName. The shown callers request single-byte names, so
     * they never index into it.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Control-flow counters; some odd steps deliberately end in an exception.
    private static int decodeCounter;
    /**
     * Paired with decodeCounter: decode steps add a constant to one of them and store the sum
     * modulo 128 in the other.
     */
    private static int decodeSeed;
    private static int flowCounter;
    /**
     * Paired with flowCounter and updated by the public overrides and the two serialization
     * methods.
     */
    private static int flowSeed;
    /**
     * Passed through the same reflected single-int mapping as the table chars to give key. key
     * then acts as the row width in every row * key + column index.
     */
    private static char tableKey;
    /**
     * Raw substitution table. It is mapped char by char into a fresh array on each decode, and
     * this field is never reassigned.
     */
    private static char[] decodeTable;
    /**
     * Stays null until readFrom sees a true presence flag. writeTo hands it to writeString as it
     * is, possibly null.
     */
    private String content;

    static {
        NAME_SEED = 218;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        tableKey = '\ub739';
        decodeTable = new char[]{};
    }

    public PluginContentModel() {
        super(ModelType.PLUGIN);
    }

    @Override
    protected final DataBuffer writeTo(DataBuffer buffer) {
        // From the initial flowSeed of 1, step is 88, which is even. That selects 48 and the plain
        // write. An odd step writes the same string and then runs the extra try block.
        int step = flowSeed + 87;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 80 : 48) != 80) {
            buffer.writeString(content);
        } else {
            buffer.writeString(content);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Returns the buffer it was given, so writes can be chained.
        return buffer;
    }

    @Override
    protected final void readFrom(DataBuffer buffer) {
        try {
            // From the initial flowSeed of 1, step is 126 and parity is 0, so the else-if branch
            // reads the presence flag.
            int step = flowSeed + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            Exception error;
            if (parity != 0) {
                boolean present;
                try {
                    present = buffer.readBoolean();
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int flag;
                try {
                    int quotient = 10 / 0;
                    flag = present ? 1 : zero;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag != 1) {
                    return;
                }
            } else if ((!buffer.readBoolean() ? 1 : zero) != 0) {
                return;
            }
            // Reached only after a true flag. A false flag returns earlier and leaves content
            // unchanged.
            content = buffer.readString();
            try {
                // flowSeed is advanced from the flowCounter set at the start of this call.
                int next = flowCounter + 99;
                flowSeed = next % 128;
                int nextParity = next % 2;
                return;
            } catch (Exception e) {
                error = e;
            }
            // Reached only if the try block above failed, and it rethrows that same exception.
            throw error;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrow, so readFrom needs
            // no throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        byte shift = (byte) (32 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        char[] encoded = {};
        // The sign of the packed position is added to 30, so length is 29, 30 or 31.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 30;
        Object[] result = new Object[1];
        // decodeString fills result[0]. encoded must hold at least length chars.
        decodeString(shift, encoded, length, result);
        // The text is the interned decoded prefix, then BaseModel.toString(), then '}'.
        String text = builder.append(((String) result[0]).intern()).append(super.toString()).append('}').toString();
        int step = flowCounter + 101;
        flowSeed = step % 128;
        int parity = step % 2;
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        try {
            // The ternary is inverted: 0 marks this == other, which returns true before any type
            // check.
            if ((this == other ? 0 : 1) != 1) {
                int step = flowSeed + 15;
                flowCounter = step % 128;
                int parity = step % 2;
                int next = flowSeed + 73;
                flowCounter = next % 128;
                int nextParity = next % 2;
                return true;
            }
            Exception error;
            // 95 marks another PluginContentModel. Null and other types get 45 and end in return
            // false.
            if ((!(other instanceof PluginContentModel) ? 45 : 95) != 45) {
                // BaseModel state is compared first, and content is compared only when that state
                // matches.
                if (!super.equals(other)) {
                    return false;
                }
                PluginContentModel model = (PluginContentModel) other;
                // Intrinsics.areEqual is null-safe. Two null contents are equal, and null against
                // non-null is not. Otherwise String.equals decides.
                boolean same = kotlin.jvm.internal.Intrinsics.areEqual(content, model.content);
                int seed;
                try {
                    seed = flowSeed;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int step = seed + 99;
                int next = step % 128;
                try {
                    flowCounter = next;
                } catch (Exception e) {
                    throw e;
                }
                int parity = step % 2;
                return same;
            }
            try {
                // A non-matching type still advances flowCounter before returning false.
                int step = flowSeed + 71;
                flowCounter = step % 128;
                int parity = step % 2;
                return false;
            } catch (Exception e) {
                error = e;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        // Both branches return BaseModel.hashCode(), leaving content out. Equal models still hash
        // alike, because equals also requires BaseModel equality.
        int step = flowSeed + 21;
        flowCounter = step % 128;
        int hashCode;
        if ((step % 2 != 0 ? 61 : 32) != 61) {
            hashCode = super.hashCode();
        } else {
            hashCode = super.hashCode();
            try {
                ((PluginContentModel) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return hashCode;
    }

    // Decodes an obfuscated string pairwise through a substitution table loaded via reflection.
    private static void decodeString(byte shift, char[] encoded, int length, Object[] result) {
        // Every Throwable, including causes unwrapped from Method.invoke, leaves through rethrow
        // without a throws clause.
        try {
            // state holds the pair index, the two chars and their rows and columns. The reflected
            // helpers receive state, and this method reads the row and column fields after calling
            // them.
            PairCipherState state = new PairCipherState();
            char[] table = decodeTable;
            // Each table char is mapped through a cached single-int reflected method into a new
            // array. Only the local table switches to that array.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 0 : 1) != 0) {
                        int step = decodeSeed + 17;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        table = decodedTable;
                        break;
                    }
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - View.MeasureSpec.getSize(0),
                                    (char) (44459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1269);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // decodeMethodName receives (0, 0, 2). The key -270175727 is shared
                            // with the key mapping below, so whichever lookup runs first fills the
                            // cache for both.
                            decodeMethodName(first, second, (byte) (second + 2), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = charValue;
                    index++;
                }
            }
            char key;
            Exception error;
            try {
                // tableKey goes through the same reflected mapping as the table chars. The result,
                // key, is the row width for all index arithmetic below.
                char rawKey = tableKey;
                try {
                    Object[] args = {(int) rawKey};
                    Object method = ReflectionCache.methodCache.get(-270175727);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                (char) (44459 - TextUtils.indexOf("", "", 0)), Drawable.resolveOpacity(0, 0) + 1269);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) (second + 2), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-270175727, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                error = e;
                throw error;
            }
            char[] output = new char[length];
            int pairLength;
            // An odd length leaves the last char outside the pairs. An even step selects 24: that
            // char has shift subtracted on its own, and pairLength becomes length - 1. For
            // example, length 31 leaves 30 chars, handled as 15 pairs.
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                int seed;
                try {
                    seed = decodeSeed;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                int step = seed + 33;
                int next = step % 128;
                int branch;
                try {
                    decodeCounter = next;
                    branch = step % 2 != 0 ? 50 : 24;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                if (branch != 24) {
                    pairLength = length + 63;
                    output[pairLength] = (char) (encoded[pairLength] << shift);
                } else {
                    pairLength = length - 1;
                    output[pairLength] = (char) (encoded[pairLength] - shift);
                }
            } else {
                pairLength = length;
            }
            // Pairs are handled only when at least two chars remain, and state.index steps by 2.
            if (pairLength > 1) {
                state.index = 0;
                int step = decodeCounter + 89;
                decodeSeed = step % 128;
                int parity = step % 2;
                while ((state.index < pairLength ? 0 : 1) != 1) {
                    int loopStep = decodeCounter + 15;
                    decodeSeed = loopStep % 128;
                    pair: {
                        // decodeCounter stays fixed inside this loop, so every pair takes the same
                        // branch. An odd loopStep pairs index with index + 1, and an even one
                        // pairs index with index >> 1.
                        if ((loopStep % 2 == 0 ? 30 : 5) != 30) {
                            state.firstChar = encoded[state.index];
                            state.secondChar = encoded[state.index + 1];
                            // Two equal chars bypass the table, and each is simply shifted down.
                            // For example, with shift 3 the pair ('d','d') becomes ('a','a').
                            if (state.firstChar == state.secondChar) {
                                output[state.index] = (char) (state.firstChar - shift);
                                output[state.index + 1] = (char) (state.secondChar - shift);
                                break pair;
                            }
                        } else {
                            state.firstChar = encoded[state.index];
                            state.secondChar = encoded[state.index >> 1];
                            if (state.firstChar == state.secondChar) {
                                output[state.index] = (char) (state.firstChar - shift);
                                output[state.index + 1] = (char) (state.secondChar - shift);
                                break pair;
                            }
                        }
                        int column;
                        try {
                            // The 13 positional arguments must match the Class array given to
                            // getMethod below. The int result is compared with state.secondColumn
                            // to choose the lookup case.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) key;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) key;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) key;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) key;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(44
                                        - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (char) (50484 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        ExpandableListView.getPackedPositionChild(0L) + 321);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 3), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222,
                                        method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A result that differs from secondColumn leads to the row and column
                        // rules. An equal result uses the index returned by the second helper.
                        if ((column == state.secondColumn ? 0 : 1) != 0) {
                            if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns back by one.
                                state.firstColumn = (state.firstColumn + key
                                        - 1) % key;
                                state.secondColumn = (state.secondColumn
                                        + key - 1) % key;
                                // Adding key - 1 before % key moves one column left with
                                // wraparound. With key 5, column 0 becomes 4, so row 2 reads
                                // table[14].
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key
                                        + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows: swap the columns.
                                int firstIndex = state.firstRow * key
                                        + state.secondColumn;
                                // Each char takes its own row with the other char's column. With
                                // key 5, rows 1 and 3 and columns 0 and 2 give table[7] and
                                // table[15].
                                int secondIndex = state.secondRow * key
                                        + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        } else {
                            int firstIndex;
                            try {
                                // The 11-argument helper returns the first char's table index
                                // directly. The second char keeps its own row and column.
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) key;
                                args[8] = state;
                                args[7] = (int) key;
                                args[6] = (int) key;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) key;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                            >> 16) + 3,
                                            (char) (12495 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            1577 - Gravity.getAbsoluteGravity(0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeMethodName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(-761177570,
                                            method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Exception inner) {
                                    throw inner;
                                }
                            }
                            int secondIndex = state.secondRow * key
                                    + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Advances to the next pair after every branch, including the equal-char
                    // shortcut.
                    state.index += 2;
                }
            }
            // Every output char, including a lone trailing one, is XORed with 0x359a last. XOR is
            // its own inverse, so applying it twice restores the original char.
            for (int i = 0; i < length; i++) {
                int step = decodeSeed + 71;
                decodeCounter = step % 128;
                int parity = step % 2;
                output[i] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds count * 4 + 1 bytes. Byte 0 is base + 107, and each later byte adds the next
     * NAME_BYTES entry, starting at index 4 - offset * 3. All three calls in this class pass count
     * 0, so the result is one char and the array is never read.
     */
    private static void decodeMethodName(short count, byte offset, int base, Object[] result) {
        int value = base + 107;
        byte[] data = NAME_BYTES;
        int size = count * 4 + 1;
        int position = 4 - offset * 3;
        byte[] bytes = new byte[size];
        int written;
        // With null data, the start value becomes size + 4 - offset * 3 instead of base + 107.
        if (data == null) {
            int previous = position;
            position++;
            written = 0;
            value = size + previous;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            written = next;
            value += delta;
        }
    }

    /**
     * T is erased, so the cast never fails and the Throwable is thrown as it is. The method never
     * returns, and its return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls BaseModel.hashCode() directly, without this class's override or its counter updates.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
