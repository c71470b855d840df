/*
 * Models a record that serializes as a one-byte presence flag, followed by the bytes of a nested
 * ConfigHelper only when that flag is set. readFrom and writeTo keep the same order, flag byte
 * first and helper bytes second, so a stream written by one can be read back by the other.
 * toString, both here and in the nested Flag, starts its output with text rebuilt at run time by a
 * private decoder. That decoder looks up its helper methods by reflection and caches them in
 * ReflectionCache.cache. The static flow and decode counters are shared by all instances and
 * updated by most methods, each kept in 0..127 by the modulo 128.
 */
package o;

import core.ScopeConfig;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Extends ExtModel, whose equals and hashCode are folded into this class's own through super
 * calls; flag and helper are the only per-instance state.
 */
public final class TemplateVersion extends ExtModel {
    /**
     * Source bytes read by buildName: each generated name byte is the previous one plus the next
     * entry from this array.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Counters that steer the opaque branches of the static decoders.
    private static int decodeCounter;
    private static int decodeSeed;
    // Counters that steer the opaque branches of the instance methods.
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Passed through the reflectively resolved char mapping in decodePairs to give the side length
     * of the square lookup table.
     */
    private static char tableSizeKey;
    /**
     * Lookup table for decodePairs, mapped character by character through the same reflective
     * method before use; a position in it is row times size plus column.
     */
    private static char[] cipherTable;
    /**
     * Optional nested payload; readFrom creates it only when the flag byte read has its low bit
     * set, and otherwise leaves any earlier value in place.
     */
    private ConfigHelper helper;
    /**
     * Never null, created in the constructor; its boolean decides whether helper takes part in
     * serialization.
     */
    private final Flag flag;

    static {
        NAME_SEED = 112;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        tableSizeKey = '\ub739';
        cipherTable = new char[]{};
    }

    public TemplateVersion() {
        flag = new Flag();
    }

    /**
     * Returns flag.value, the presence bit for helper, and advances flowCounter from flowSeed;
     * with the initial flowSeed of 1 the sum is 70, which is even, so the plain read in the else
     * branch is taken.
     */
    private boolean checkFlag() {
        int i = flowSeed + 69;
        flowCounter = i % 128;
        boolean value;
        if (i % 2 != 0) {
            value = flag.value;
            int trap = ((Object[]) null).length;
        } else {
            value = flag.value;
        }
        int next = flowSeed + 45;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((TemplateVersion) null).superHashCode();
        }
        return value;
    }

    /**
     * Returns the helper field as is; it stays null until readFrom has seen a set flag, so callers
     * must handle null. Starting from flowCounter 0 the sum is 125, and flowSeed becomes 125.
     */
    public final ConfigHelper getHelper() {
        int i = flowCounter + 125;
        flowSeed = i % 128;
        ConfigHelper result = helper;
        if (i % 2 == 0) {
            ((TemplateVersion) null).superHashCode();
        }
        int next = flowCounter + 11;
        flowSeed = next % 128;
        return result;
    }

    @Override
    protected final ByteSink writeTo(ByteSink byteSink) {
        // The presence byte goes first, 1 or 0 from Flag.readByte, so that readFrom can tell
        // whether helper bytes follow.
        byteSink.write(flag.readByte());
        // Helper bytes are written only when the flag is set; a set flag with a null helper fails
        // at the next call, so whoever sets Flag.value must also supply a helper.
        if (checkFlag()) {
            int i = flowSeed + 63;
            flowCounter = i % 128;
            helper.readInto(byteSink);
        }
        int i = flowCounter + 115;
        flowSeed = i % 128;
        // Returns the sink it received, so the caller can chain further writes.
        return byteSink;
    }

    @Override
    protected final void readFrom(ByteSink byteSink) {
        // Reads in the order writeTo writes: one flag byte, then helper bytes when that byte's low
        // bit is set.
        int i = flowSeed + 73;
        flowCounter = i % 128;
        boolean hasHelper;
        if (i % 2 != 0) {
            flag.write(byteSink.read());
            hasHelper = checkFlag();
            int trap = 1 / 0;
        } else {
            flag.write(byteSink.read());
            hasHelper = checkFlag();
        }
        if (hasHelper) {
            // A fresh ConfigHelper is created for each read and filled from the same sink,
            // straight after the flag byte.
            helper = new ConfigHelper();
            helper.apply(byteSink);
        }
        int next = flowCounter + 109;
        flowSeed = next % 128;
    }

    @Override
    public final String toString() {
        // The output is the decoded prefix, then helper through StringBuilder.append, which writes
        // null for a missing helper, then a closing brace.
        StringBuilder builder = new StringBuilder();
        // Shift and length for decodePairs come from platform calls with fixed arguments;
        // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, which gives a
        // shift of 10.
        byte shift = (byte) (9 - TextUtils.lastIndexOf("", '0', 0));
        char[] encoded = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int length = 49 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodePairs(shift, encoded, length, result);
        // intern returns the canonical copy of the decoded text, so repeated toString calls share
        // one String for the prefix.
        String text = builder.append(((String) result[0]).intern()).append(helper).append('}').toString();
        int i = flowCounter + 119;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            int trap = 23 / 0;
        }
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true before any field is compared.
        if (this == other) {
            int i = flowCounter + 3;
            flowSeed = i % 128;
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(other instanceof TemplateVersion)) {
            int i = flowCounter + 111;
            flowSeed = i % 128;
            return false;
        }
        // Inherited ExtModel state must match before the local fields are compared.
        if (!super.equals(other)) {
            return false;
        }
        TemplateVersion version = (TemplateVersion) other;
        // Intrinsics.areEqual treats two null helpers as equal and otherwise defers to equals, so
        // two instances that never read a helper match on this field.
        if (Intrinsics.areEqual(helper, version.helper)) {
            // Reached only when the helpers match; the flags are then compared with Flag.equals,
            // which looks only at the boolean.
            int i = flowSeed + 9;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                boolean flagsEqual = Intrinsics.areEqual(flag, version.flag);
                int trap = 11 / 0;
                if (flagsEqual) {
                    return true;
                }
            } else if (Intrinsics.areEqual(flag, version.flag)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the inherited hash with flag and helper, the same values equals checks, so
        // equal instances give equal hashes. On an even sum, Arrays.hashCode takes all three
        // values and counts a null helper as 0.
        int i = flowSeed + 83;
        flowCounter = i % 128;
        int hashCode;
        if (i % 2 == 0) {
            hashCode = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), flag, helper});
        } else {
            Object[] values = new Object[3];
            values[1] = super.hashCode();
            values[1] = flag;
            values[3] = helper;
            hashCode = Arrays.hashCode(values);
        }
        return hashCode;
    }

    // Decodes a string from character pairs looked up in the cipher table.
    private static void decodePairs(byte shift, char[] encoded, int length, Object[] result) {
        // Any failure, including an exception thrown inside a reflectively invoked method, leaves
        // result unset and is rethrown unchecked through sneakyThrow at the end.
        try {
            CipherState state = new CipherState();
            // The static table is mapped into the new decodedTable, not changed in place, so every
            // call starts again from the stored characters.
            char[] table = cipherTable;
            if (table != null) {
                int step = decodeSeed + 7;
                decodeCounter = step % 128;
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // The resolved Method is cached under a fixed integer key, so the class
                        // load and name building run only on the first miss. The size lookup below
                        // uses the same key and signature, so whichever runs first fills the cache
                        // for both.
                        Object cached = ReflectionCache.cache.get(-270175727);
                        if (cached == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (44459 - ExpandableListView.getPackedPositionGroup(0L)),
                                    1269 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            // The method name for getMethod is built by buildName from the first
                            // NAME_BYTES entry.
                            byte first = (byte) (NAME_BYTES[0] + 1);
                            byte second = (byte) NAME_BYTES[0];
                            Object[] name = new Object[1];
                            buildName(first, second, (byte) second, name);
                            cached = type.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, cached);
                        }
                        // The null receiver means the resolved method must be static; its char
                        // result arrives boxed as a Character and is unboxed here.
                        value = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the called method in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = value;
                }
                table = decodedTable;
            }
            char size;
            try {
                // The table side length comes from passing tableSizeKey through the same cached
                // char mapping that was applied to the table.
                Object[] args = {(int) tableSizeKey};
                Object cached = ReflectionCache.cache.get(-270175727);
                if (cached == null) {
                    int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                    char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44459);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1268);
                    byte first = (byte) (NAME_BYTES[0] + 1);
                    byte second = (byte) NAME_BYTES[0];
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) second, name);
                    cached = type.getMethod((String) name[0], int.class);
                    ReflectionCache.cache.put(-270175727, cached);
                }
                size = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An odd length leaves one character without a partner; it is decoded alone by
            // subtracting shift, and the pair loop covers only the even prefix. For length 7,
            // index 6 is handled here and the pairs cover indices 0 to 5.
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            // With fewer than two paired characters the pair loop has nothing to do.
            if (pairLength > 1) {
                state.index = 0;
                // state.index walks the output two slots at a time and is advanced at the bottom
                // of the loop, once both slots are filled.
                while (state.index < pairLength) {
                    int step = decodeSeed + 87;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 0];
                    } else {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                    }
                    // A pair of identical characters skips the table; both are simply shifted down
                    // by shift.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - shift);
                        decoded[state.index + 1] = (char) (state.second - shift);
                        int next = decodeSeed + 23;
                        decodeCounter = next % 128;
                    } else {
                        int firstColumn;
                        try {
                            // The reflective call receives the shared state and the side length
                            // and returns the first character's column. The row and column fields
                            // read by the branches below live in state, which this method
                            // reassigns itself only in the same-row case.
                            Object[] args = {state, state, (int) size, state, state, (int) size, state, state,
                                    (int) size, state, state, (int) size, state};
                            Object cached = ReflectionCache.cache.get(540449222);
                            if (cached == null) {
                                int classIndex = 42 - MotionEvent.axisFromString("");
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50483),
                                        368 - AndroidCharacter.getMirror('0'));
                                byte first = (byte) NAME_BYTES[0];
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, cached);
                            }
                            firstColumn = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Three cases follow, by where the two characters sit in the size-by-size
                        // table: same column, different rows, or same row.
                        if (firstColumn == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) size, (int) size, state, state, (int) size,
                                        (int) size, state, (int) size, state};
                                Object cached = ReflectionCache.cache.get(-761177570);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.loadClass(51
                                            - AndroidCharacter.getMirror('0'),
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 12495),
                                            1577 - View.MeasureSpec.getSize(0));
                                    byte first = (byte) NAME_BYTES[0];
                                    Object[] name = new Object[1];
                                    buildName((byte) 3, first, (byte) first, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, cached);
                                }
                                firstIndex = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Positions are flattened row by row: with size 5, row 2 and column 3
                            // give index 2*5+3 = 13.
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            // Characters in different rows and columns swap columns, each keeping
                            // its own row. With size 5, positions (1,0) and (3,4) become indices
                            // 1*5+4 = 9 and 3*5+0 = 15.
                            int firstIndex = state.firstRow * size + state.secondColumn;
                            int secondIndex = state.secondRow * size + state.firstColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        } else {
                            // Characters sharing a row each move one column to the left, wrapping
                            // from the first column to the last. Adding size before the modulo
                            // keeps the value non-negative: with size 5, column 0 becomes (0+4)%5
                            // = 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + size - 1) % size;
                            state.secondColumn = (state.secondColumn + size - 1) % size;
                            int firstIndex = state.firstRow * size + state.firstColumn;
                            int secondIndex = state.secondRow * size + state.secondColumn;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    state.index += 2;
                }
            }
            // Every output character, whether from a looked-up pair, an identical pair or the odd
            // trailing one, is then XORed with the same fixed 16-bit constant.
            for (int i = 0; i < length; i++) {
                decoded[i] ^= 0x359a;
            }
            result[0] = new String(decoded);
        } catch (Throwable e) {
            // sneakyThrow lets checked exceptions escape without a throws clause; the throw in
            // front of the call tells the compiler that control ends here.
            throw sneakyThrow(e);
        }
    }

    // Builds a reflective method name from the name bytes.
    private static void buildName(int base, short offset, short count, Object[] result) {
        // The output length is 1 minus three times count, so count must be zero or negative; count
        // -2 gives 7 bytes. The first byte is 110 minus base, and each later byte adds the
        // NAME_BYTES entry at the current position, which starts at 3 minus four times offset.
        // Storing truncates each sum to a byte.
        int value = 110 - base;
        int length = 1 - count * 3;
        int position = 3 - offset * 4;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = position + last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with the same low eight bits, so negative bytes map to 128..255.
                result[0] = new String(bytes, 0);
                return;
            }
            value = source[position] + value;
        }
    }

    /**
     * The cast to the inferred type parameter erases to a plain throw, so the compiler lets any
     * Throwable out of a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * One-bit holder, stored as a boolean, that TemplateVersion uses as the presence marker for
     * its helper; it keeps its own counters and decoder, separate from the outer class.
     */
    public static final class Flag implements ScopeConfig {
        public static final byte[] NAME_BYTES = {};
        public static final int NAME_SEED;
        private static int decodeCounter;
        private static int decodeSeed;
        private static int flowCounter;
        private static int flowSeed;
        /**
         * useByteInput and useCharInput pick the index array decodeIndexed reads: bytes first,
         * then chars, with the int array as the last choice.
         */
        private static boolean useByteInput;
        /**
         * Passed through a reflective int mapping to get the amount subtracted from each looked-up
         * character.
         */
        private static int decodeKey;
        private static boolean useCharInput;
        /**
         * Characters that decodeIndexed indexes into, each first mapped through a reflective char
         * method.
         */
        private static char[] alphabet;
        public boolean value;

        static {
            NAME_SEED = 100;
            decodeCounter = 0;
            decodeSeed = 1;
            flowCounter = 0;
            flowSeed = 1;
            useByteInput = true;
            decodeKey = 1750093860;
            useCharInput = true;
            alphabet = new char[]{};
        }

        /**
         * Encodes the boolean as 1 or 0, the form that write reads back.
         */
        public final byte readByte() {
            int i = flowSeed + 117;
            flowCounter = i % 128;
            if (value) {
                int next = flowCounter + 91;
                flowSeed = next % 128;
                return (byte) 1;
            }
            int next = flowSeed + 47;
            flowCounter = next % 128;
            return (byte) 0;
        }

        /**
         * Keeps only the lowest bit of input, so 3 sets the flag and 2 clears it; returns this so
         * the call can be chained.
         */
        public final Flag write(byte input) {
            int i = flowCounter + 3;
            flowSeed = i % 128;
            boolean isSet;
            if ((input & 1) == 0) {
                int step = flowSeed + 27;
                flowCounter = step % 128;
                isSet = false;
            } else {
                isSet = true;
            }
            value = isSet;
            int next = flowSeed + 125;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = ((Object[]) null).length;
            }
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            byte[] encoded = {};
            // TextUtils.getTrimmedLength of an empty string is 0, so the offset handed to the
            // decoder is 127.
            int offset = 127 - TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            // Only the byte index array is supplied and the int and char arrays are null, so this
            // call depends on the byte input mode being chosen inside decodeIndexed.
            decodeIndexed(null, encoded, offset, null, result);
            // Appends the decoded prefix, the boolean as true or false, and a closing brace.
            String text = builder.append(((String) result[0]).intern()).append(value).append('}').toString();
            int i = flowCounter + 63;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                int trap = 79 / 0;
            }
            return text;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                int i = flowSeed + 15;
                flowCounter = i % 128;
                int next = flowCounter + 81;
                flowSeed = next % 128;
                return true;
            }
            // getClass equality rejects null and any other class; because Flag is final this
            // behaves like an instanceof check.
            if (other != null && getClass() == other.getClass()) {
                Flag that = (Flag) other;
                if (value != that.value) {
                    int i = flowCounter + 55;
                    flowSeed = i % 128;
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            int i = flowSeed + 19;
            flowCounter = i % 128;
            // Arrays.hashCode over the single Boolean gives 31 plus its hash: 1262 for true and
            // 1268 for false.
            int hashCode = Arrays.hashCode(new Object[]{Boolean.valueOf(value)});
            int next = flowCounter + 27;
            flowSeed = next % 128;
            return hashCode;
        }

        // Decodes a string from index arrays into the alphabet.
        private static void decodeIndexed(int[] indices, byte[] byteIndices, int offset, char[] charIndices,
                Object[] result) {
            // Maps each alphabet character through a cached reflective method and gets a key from
            // decodeKey the same way. It then builds one output character per index: the alphabet
            // entry at that index, moved by offset, minus the key. The index array read is chosen
            // by useByteInput and useCharInput, in that order, and the other arrays may be null.
            try {
                DecodeCursor cursor = new DecodeCursor();
                char[] chars = alphabet;
                if (chars != null) {
                    int step = decodeSeed + 25;
                    decodeCounter = step % 128;
                    int length = chars.length;
                    char[] decodedChars = new char[length];
                    int i = step % 2 != 0 ? 1 : 0;
                    while (i < length) {
                        int next = decodeSeed + 113;
                        decodeCounter = next % 128;
                        char c = chars[i];
                        char value;
                        if (next % 2 != 0) {
                            try {
                                Object[] args = {(int) c};
                                // Both branches share one cache key, so whichever resolves the
                                // method first serves later calls from either branch.
                                Object cached = ReflectionCache.cache.get(898008510);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass(20 - Color.blue(0),
                                            (char) Color.alpha(0), 1687 - Color.argb(0, 0, 0, 0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(898008510, cached);
                                }
                                value = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedChars[i] = value;
                            i *= 0;
                        } else {
                            try {
                                Object[] args = {(int) c};
                                Object cached = ReflectionCache.cache.get(898008510);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass(19
                                            - android.os.Process.getGidForName(""), (char) View.getDefaultSize(0, 0),
                                            -16775529 - Color.rgb(0, 0, 0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(898008510, cached);
                                }
                                value = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decodedChars[i] = value;
                            i++;
                        }
                    }
                    chars = decodedChars;
                }
                int key;
                try {
                    Object[] args = {decodeKey};
                    // The key lookup has its own cache key and resolves an int-to-int method whose
                    // name comes from buildMethodName.
                    Object cached = ReflectionCache.cache.get(-13824172);
                    if (cached == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (53771 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                TextUtils.getOffsetBefore("", 0) + 1562);
                        byte start = (byte) -1;
                        byte count = (byte) (start + 1);
                        Object[] name = new Object[1];
                        buildMethodName(start, count, (byte) (count + 1), name);
                        cached = type.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-13824172, cached);
                    }
                    key = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useByteInput) {
                    // The output length equals the byte array's length; an empty array gives an
                    // empty string with no per-index lookups.
                    cursor.length = byteIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int step = decodeCounter + 41;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {
                            decoded[cursor.position] = (char) (chars[byteIndices[(cursor.length >> 1) * cursor.position]
                                    - offset] << key);
                            try {
                                Object[] args = {cursor, cursor};
                                Object cached = ReflectionCache.cache.get(15937872);
                                if (cached == null) {
                                    int classIndex = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44459);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1269);
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(start, count, (byte) count, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(15937872, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            // Indices are read from the end, so for length 3, position 0 reads
                            // byteIndices[2]. That byte plus offset selects the alphabet entry,
                            // and key is subtracted from it.
                            decoded[cursor.position] = (char) (chars[byteIndices[cursor.length - 1 - cursor.position]
                                    + offset] - key);
                            try {
                                // The cursor goes to a reflective two-argument method after each
                                // character. This loop never increments position itself, so that
                                // call must advance it for the loop to end.
                                Object[] args = {cursor, cursor};
                                Object cached = ReflectionCache.cache.get(15937872);
                                if (cached == null) {
                                    Class type = (Class) ReflectionCache.loadClass(3
                                            - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) (44459 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 1269);
                                    byte start = (byte) -1;
                                    byte count = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    buildMethodName(start, count, (byte) count, name);
                                    cached = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(15937872, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    cursor.length = charIndices.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Same reversed reading as the byte path, except that offset is subtracted
                        // from the char index.
                        decoded[cursor.position] = (char) (chars[charIndices[cursor.length - 1 - cursor.position]
                                - offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            Object cached = ReflectionCache.cache.get(15937872);
                            if (cached == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int classIndex = 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                char classKey = (char) (TextUtils.indexOf("", '0') + 44460);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                        1270 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                buildMethodName(start, count, (byte) count, name);
                                cached = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.cache.put(15937872, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Last mode: an int array, read from the end with offset subtracted, where the
                // loop advances the cursor itself.
                cursor.length = indices.length;
                char[] decoded = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    int step = decodeCounter + 37;
                    decodeSeed = step % 128;
                    decoded[cursor.position] = (char) (chars[indices[cursor.length - 1 - cursor.position] - offset]
                            - key);
                    cursor.position++;
                }
                String text = new String(decoded);
                int next = decodeCounter + 53;
                decodeSeed = next % 128;
                if (next % 2 == 0) {
                    ((Flag) null).superHashCode();
                    result[0] = text;
                    return;
                }
                result[0] = text;
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Builds a reflective method name from the name bytes.
        private static void buildMethodName(short start, int count, byte base, Object[] result) {
            // The output length is 1 minus four times count, and the first byte is 73 minus eight
            // times base. Each later byte adds a NAME_BYTES entry; position starts at start plus 4
            // and is advanced before each read, so the first read is at start plus 5. For count -2
            // the result has 9 bytes.
            int position = start + 4;
            byte[] source = NAME_BYTES;
            int length = 1 - count * 4;
            int value = 73 - base * 8;
            byte[] bytes = new byte[length];
            int index;
            if (source == null) {
                index = 0;
                value = position + value;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                int next = index + 1;
                bytes[index] = (byte) value;
                if (next == length) {
                    // Bytes become chars with a high byte of 0, as in the outer buildName.
                    result[0] = new String(bytes, 0);
                    return;
                }
                byte delta = source[position];
                index = next;
                value += delta;
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns Object's identity hash, bypassing the value-based override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns ExtModel's hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
