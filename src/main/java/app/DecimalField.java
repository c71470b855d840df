/*
 * Holds one BigDecimal as a message field of type DECIMAL, reading it from and writing it to a
 * MessageBuffer. It compares by base-field equality plus the value and hashes the same two parts.
 * toString assembles its text from four strings built by decodeString. decodeString fetches its
 * helper methods by reflection and caches them in ReflectionCache under fixed integer keys; each
 * method's name comes from decodeName. The static counters are shared by every instance and are
 * stepped on each call, with their parity choosing between code paths.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.CipherState;
import o.ReflectionCache;

public final class DecimalField extends BaseField {

    /**
     * Source bytes for decodeName; element 0 is also read as the key, offset and size arguments
     * when a reflected method name is built.
     */
    public static final byte[] NAME_BYTES = new byte[]{};
    /**
     * Masked with & 3 to form the decodeName key, so 46 gives 2.
     */
    public static final int NAME_SEED = 46;
    /**
     * decodeCounter and decodeSeed are stepped only inside decodeString and kept below 128 by %
     * 128.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    /**
     * accessCounter and accessSeed are stepped by the accessors, equals, hashCode and toString,
     * which write each into the other.
     */
    private static int accessCounter = 0;
    private static int accessSeed = 1;
    /**
     * Each char is mapped through the reflected helper on every decodeString call to rebuild the
     * substitution table; the stored array itself is never changed.
     */
    private static char[] encodedTable = new char[]{};
    /**
     * Mapped through the same helper as the table to give the row width used for index arithmetic.
     */
    private static char encodedWidth = '\ub739';
    /**
     * Decimal payload; it stays null until readFrom assigns it, and writeTo passes it to the
     * buffer as it is.
     */
    private BigDecimal value;

    /**
     * Decodes an obfuscated string: character pairs are looked up in a substitution table,
     * then every character is XOR-masked. The decoded string is stored in result[0].
     */
    private static void decodeString(byte key, char[] encoded, int length, Object[] result) {
        try {
            // Shared scratch object holding the pair index, the two chars and their rows and
            // columns; the reflected helpers receive it and read or write it.
            CipherState state = new CipherState();
            char[] table;
            int hasTable;
            Exception error;
            try {
                table = encodedTable;
                hasTable = table != null ? 1 : 0;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // The table is rebuilt into a fresh array, so concurrent calls never share a partly
            // decoded table.
            if (hasTable == 1) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int position = 0;
                while (true) {
                    if ((position < tableLength ? 1 : 0) != 1) {
                        table = decodedTable;
                        break;
                    }
                    char encodedChar = table[position];
                    char decodedChar;
                    try {
                        Object[] args = {(int) encodedChar};
                        // The helper is cached under -270175727, so lookup and name building
                        // happen only on the first call; the width step below uses the same key
                        // and may find it already filled.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Each loadClass argument is a constant offset by the sign (-1, 0 or
                            // 1) of a system timing value.
                            Class decoderClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44458),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1268);
                            byte nameKey = (byte) (NAME_SEED & 3);
                            byte nameOffset = (byte) NAME_BYTES[0];
                            Object[] nameResult = new Object[1];
                            decodeName(nameKey, nameOffset, (byte) nameOffset, nameResult);
                            method = decoderClass.getMethod((String) nameResult[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        // Invoked with a null receiver, so the helper is a static method taking an
                        // int and returning a Character.
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Reflection wraps failures of the target method, so the cause is rethrown
                        // to surface the original exception rather than the wrapper.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decodedTable[position] = decodedChar;
                    position++;
                }
            }
            char encodedWidthChar = encodedWidth;
            char width;
            try {
                Object[] args = {(int) encodedWidthChar};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class decoderClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 3,
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44459), Color.red(0) + 1269);
                    byte nameKey = (byte) (NAME_SEED & 3);
                    byte nameOffset = (byte) NAME_BYTES[0];
                    Object[] nameResult = new Object[1];
                    decodeName(nameKey, nameOffset, (byte) nameOffset, nameResult);
                    method = decoderClass.getMethod((String) nameResult[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Output is decoded into a new array of the requested length; the encoded array is
            // only read.
            char[] decoded = new char[length];
            int pairLength;
            // An odd length leaves the last char without a partner, so it is shifted back by the
            // key alone; with length 27, pairLength is 26 and decoded[26] = encoded[26] - key.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - key);
            } else {
                pairLength = length;
            }
            // Pairs are handled only when at least two chars remain in the paired part.
            if (pairLength > 1) {
                state.index = 0;
                while ((state.index < pairLength ? 81 : 24) != 24) {
                    int step = decodeSeed + 29;
                    decodeCounter = step % 128;
                    pair: {
                        differentChars: {
                            if (step % 2 != 0) {
                                int current;
                                try {
                                    current = state.index;
                                } catch (Exception caught) {
                                    error = caught;
                                    throw error;
                                }
                                char firstChar = encoded[current];
                                char first;
                                char second;
                                try {
                                    state.first = firstChar;
                                    state.second = encoded[state.index % 0];
                                    first = state.first;
                                    second = state.second;
                                } catch (Exception caught) {
                                    throw caught;
                                }
                                if (first != second) {
                                    break differentChars;
                                }
                            } else {
                                // A pair whose two chars are equal skips the table and is shifted
                                // back by the key; a differing pair goes to the table lookup
                                // below.
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                if (state.first != state.second) {
                                    break differentChars;
                                }
                            }
                            int branch = decodeSeed + 9;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                decoded[state.index] = (char) (state.first + key);
                                decoded[state.index + 0] = (char) (state.second >>> key);
                                break pair;
                            }
                            // With key 75 and both chars 200, both outputs become 125.
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                            break pair;
                        }
                        int column;
                        try {
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectionCache.loadClass(43
                                        - TextUtils.getOffsetBefore("", 0), (char) (50484 - Color.red(0)),
                                        View.combineMeasuredStates(0, 0) + 320);
                                byte nameOffset = (byte) NAME_BYTES[0];
                                Object[] nameResult = new Object[1];
                                decodeName((byte) 3, nameOffset, (byte) nameOffset, nameResult);
                                method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class, Object.class,
                                        int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // Three cases decide where in the table each char of a differing pair is
                        // taken from: the matching-column case uses a reflected helper, then same
                        // row, then different row and column.
                        if (column == state.secondColumn) {
                            int branch = decodeCounter + 51;
                            decodeSeed = branch % 128;
                            int parity = branch % 2;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class decoderClass = (Class) ReflectionCache.loadClass((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                                            (char) (Color.alpha(0) + 12495), 1577 - TextUtils.indexOf("", "", 0, 0));
                                    byte nameKey = (byte) NAME_BYTES[0];
                                    byte nameOffset = (byte) nameKey;
                                    Object[] nameResult = new Object[1];
                                    decodeName(nameKey, nameOffset, (byte) nameOffset, nameResult);
                                    method = decoderClass.getMethod((String) nameResult[0], Object.class, Object.class,
                                            int.class, int.class, Object.class, Object.class, int.class, int.class,
                                            Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // Table indices are row * width + column; with width 5, row 2 and
                            // column 3 the index is 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width - 1 before % moves each column one left and wraps
                            // without going negative; with width 5, column 0 becomes (0 + 4) % 5 =
                            // 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Each char keeps its own row and takes the other's column; with width
                            // 5, positions (1,2) and (3,4) map to indices 1*5+4 = 9 and 3*5+2 =
                            // 17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Advances past both chars of the pair, whichever branch produced them.
                    state.index += 2;
                }
            }
            // The XOR mask runs over every position after pair decoding, including the unpaired
            // trailing char.
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                decoded[i] ^= 0x359a;
            }
            String text = new String(decoded);
            int step = decodeCounter + 47;
            decodeSeed = step % 128;
            int parity = step % 2;
            // Returned through the one-element array, which callers read as result[0].
            result[0] = text;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection leave the method without being declared, by way
            // of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes the message type to DECIMAL in the base class; value starts null.
     */
    public DecimalField() {
        super(MessageType.DECIMAL);
    }

    /**
     * Returns the stored decimal without copying it, and null if readFrom has not run.
     */
    public final BigDecimal getValue() {
        int i = accessCounter + 37;
        accessSeed = i % 128;
        BigDecimal bigDecimal;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            bigDecimal = this.value;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            bigDecimal = this.value;
        }
        int next = accessCounter + 41;
        accessSeed = next % 128;
        int parity = next % 2;
        return bigDecimal;
    }

    /**
     * Writes only the value, leaving the base fields alone, and returns the same buffer so writes
     * can be chained.
     */
    @Override
    protected final MessageBuffer writeTo(MessageBuffer buffer) {
        int i = accessSeed + 55;
        accessCounter = i % 128;
        int parity = i % 2;
        buffer.writeDecimal(this.value);
        int next = accessSeed + 19;
        accessCounter = next % 128;
        int nextParity = next % 2;
        return buffer;
    }

    /**
     * Replaces the value with the next decimal read from the buffer, so the read order must match
     * the order in which writeTo wrote.
     */
    @Override
    protected final void readFrom(MessageBuffer buffer) {
        int i = accessCounter + 19;
        accessSeed = i % 128;
        if ((i % 2 == 0 ? 90 : 48) != 48) {
            try {
                this.value = buffer.readDecimal();
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 72 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.value = buffer.readDecimal();
        }
    }

    @Override
    public final String toString() {
        // Builds the result as four decoded strings interleaved with value, id, index and label;
        // each fragment's length is a constant plus a system value shifted right by 16 or 6.
        StringBuilder builder = new StringBuilder();
        byte firstKey = (byte) (75 - Color.blue(0));
        char[] firstChars = {};
        int firstLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27;
        Object[] firstResult = new Object[1];
        decodeString(firstKey, firstChars, firstLength, firstResult);
        // The value is followed by a single quote, closing the quoted value.
        StringBuilder withValue = builder.append(((String) firstResult[0]).intern()).append(this.value)
                .append('\'');
        byte secondKey = (byte) (32 - View.resolveSize(0, 0));
        char[] secondChars = {};
        int secondLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
        Object[] secondResult = new Object[1];
        decodeString(secondKey, secondChars, secondLength, secondResult);
        // The second fragment precedes the base-class id.
        StringBuilder withId = withValue.append(((String) secondResult[0]).intern()).append(id);
        byte thirdKey = (byte) (Color.alpha(0) + 103);
        char[] thirdChars = {};
        int thirdLength = (ViewConfiguration.getTapTimeout() >> 16) + 13;
        Object[] thirdResult = new Object[1];
        decodeString(thirdKey, thirdChars, thirdLength, thirdResult);
        // The third fragment precedes the base-class index.
        StringBuilder withIndex = withId.append(((String) thirdResult[0]).intern()).append(index);
        byte fourthKey = (byte) (106 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        char[] fourthChars = {};
        int fourthLength = 14 - TextUtils.getTrimmedLength("");
        Object[] fourthResult = new Object[1];
        decodeString(fourthKey, fourthChars, fourthLength, fourthResult);
        // The label is closed by a quote and the text by a closing brace.
        String text = withIndex.append(((String) fourthResult[0]).intern()).append(label).append('\'').append('}')
                .toString();
        int step = accessCounter + 9;
        accessSeed = step % 128;
        int parity = step % 2;
        return text;
    }

    /**
     * Checks identity first, then the exact type, then base-class equality, and only then compares
     * the decimal values.
     */
    @Override
    public final boolean equals(Object obj) {
        int counter;
        try {
            counter = accessCounter;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 121;
        int next = step % 128;
        try {
            accessSeed = next;
        } catch (Exception e) {
            throw e;
        }
        int branch;
        if ((step % 2 == 0 ? 48 : 23) != 23) {
            int same;
            try {
                int quotient = 40 / 0;
                same = this == obj ? 1 : 0;
            } catch (Throwable th) {
                throw th;
            }
            if (same != 0) {
                branch = accessCounter + 3;
                accessSeed = branch % 128;
                int parity = branch % 2;
                return true;
            }
        } else if ((this == obj ? 0 : 1) == 0) {
            branch = accessCounter + 3;
            accessSeed = branch % 128;
            int parity = branch % 2;
            return true;
        }
        // Subclasses cannot exist because the class is final, so the instanceof check matches only
        // DecimalField or rejects null.
        if (!(obj instanceof DecimalField)) {
            int miss = accessCounter + 99;
            accessSeed = miss % 128;
            int parity = miss % 2;
            return false;
        }
        // Base-class fields must match before the value is compared.
        if (!super.equals(obj)) {
            return false;
        }
        DecimalField other = (DecimalField) obj;
        // areEqual treats two nulls as equal and otherwise uses BigDecimal.equals, which also
        // compares scale, so 1.0 and 1.00 are unequal.
        boolean equal = Intrinsics.areEqual(this.value, other.value);
        int done = accessSeed + 43;
        accessCounter = done % 128;
        int parity = done % 2;
        return equal;
    }

    /**
     * Hashes the base-class hash and the value together, matching the two parts that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        int i = accessCounter + 95;
        accessSeed = i % 128;
        int hash;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            Object[] values = new Object[4];
            values[1] = super.hashCode();
            values[1] = this.value;
            hash = Arrays.hashCode(values);
        } else {
            // Arrays.hashCode gives 31 * (31 + superHash) + value.hashCode(), with 0 used for a
            // null value.
            hash = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.value});
        }
        return hash;
    }

    /** Builds a reflective method name from NAME_BYTES and stores it in result[0]. */
    private static void decodeName(byte seed, int offset, byte size, Object[] result) {
        byte[] source = NAME_BYTES;
        // Reading of source starts at 3 - 2 * offset, and index moves forward one byte for each
        // output byte after the first.
        int index = 3 - offset * 2;
        // The first output byte is seed + 107; each later byte adds the next source byte to the
        // running total.
        int current = seed + 107;
        // The output length is 1 - 3 * size, so size -2 gives 7 bytes.
        int count = 1 - size * 3;
        byte[] bytes = new byte[count];
        int last = count - 1;
        int position;
        if (source == null) {
            current = index + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            index++;
            int nextPosition = position + 1;
            // The loop stops right after writing the last position, so it reads count - 1 source
            // bytes.
            if (position == last) {
                // This String constructor builds each char from the byte's low 8 bits with a zero
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            current = delta + current;
        }
    }

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable propagates unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
