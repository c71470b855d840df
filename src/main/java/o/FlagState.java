/*
 * Holds one boolean and exposes it through getFlag, equals, hashCode and toString. All four read
 * only that flag, but they also rewrite shared static counters. toString gets its text prefix from
 * decodeChars, which turns character tables into a string. decodeChars calls helper methods found
 * by reflection and caches them in ReflectionCache.methodCache under integer keys. Their names
 * come from decodeBytes, so each lookup needs decodeBytes and the cache to agree on keys.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class FlagState {
    /**
     * Delta table read by decodeBytes: each name byte is the previous one minus the next entry
     * here.
     */
    public static final byte[] encodedBytes = {};
    public static final int getKeyLength = 72;
    /**
     * These counters are static, so every instance and every thread shares them. Each call
     * rewrites them modulo 128, which keeps them in 0..127.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Passed through the same reflected converter as cipherChars. The resulting char is used as
     * the grid width for row and column arithmetic.
     */
    private static char sentinelChar = '\ub739';
    /**
     * Source of the lookup grid. Each entry is converted through a reflected method before use, so
     * the raw array is never indexed directly.
     */
    private static char[] cipherChars = {};
    /**
     * The only instance state. Two objects with the same flag are equal and hash alike.
     */
    private final boolean flag;

    public FlagState(boolean z) {
        this.flag = z;
    }

    /**
     * Returns the flag unchanged. The counter updates around it do not affect the result.
     */
    public final boolean getFlag() {
        int counter = flagA + 93;
        flagB = counter % 128;
        int parity = counter % 2;
        boolean value = this.flag;
        try {
            int next = flagA + 1;
            flagB = next % 128;
            int nextParity = next % 2;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an encoded character sequence into result[0], working on pairs of characters with a decoded lookup grid.
    private static void decodeChars(byte key, char[] input, int length, Object[] result) {
        try {
            // Carries the pair index, the two characters and their row and column fields between
            // this loop and the reflected helpers. Those helpers receive it as an argument, and
            // the row and column values read below are never assigned in this method.
            CipherState state = new CipherState();
            char[] table = cipherChars;
            if (table != null) {
                int tableLength = table.length;
                // The converted table is built in a new array, so cipherChars itself is left
                // unchanged.
                char[] decodedTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char encoded = table[index];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The Method is looked up once and then reused from the cache under this
                        // key. The class comes from resolveClass, and the method name from
                        // decodeBytes.
                        Object method = ReflectionCache.methodCache.get(-270175727);
                        if (method == null) {
                            int classId = 3 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.resolveClass(classId,
                                    (char) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 44458),
                                    1270 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-270175727, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decoded;
                }
                table = decodedTable;
            }
            char seed = sentinelChar;
            char gridWidth;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.methodCache.get(-270175727);
                if (method == null) {
                    Class type = (Class) ReflectionCache.resolveClass(3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (Color.rgb(0, 0, 0) + 16821675), TextUtils.getOffsetBefore("", 0) + 1269);
                    byte nameBase = (byte) 1;
                    byte nameOffset = (byte) (nameBase - 1);
                    Object[] name = new Object[1];
                    decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methodCache.put(-270175727, method);
                }
                gridWidth = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Output has exactly the input length, so each index written below must stay inside
            // 0..length-1.
            char[] output = new char[length];
            int pairLength;
            // For an odd length, the last character is shifted by key on its own here, and
            // pairLength leaves it out so the pair loop never reads past the end. For an even
            // length, every character belongs to a pair.
            if ((length % 2 != 0 ? 63 : 26) != 63) {
                pairLength = length;
            } else {
                int counter = stateIndexA + 23;
                stateIndexB = counter % 128;
                // The parity of this shared counter decides whether key is added to or subtracted
                // from the trailing character.
                if (counter % 2 == 0) {
                    pairLength = length + 44;
                    output[pairLength] = (char) (input[pairLength] + key);
                } else {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - key);
                }
            }
            // With pairLength of 0 or 1 there is no complete pair, so the loop is skipped and only
            // the final mask applies.
            if ((pairLength > 1 ? 1 : 0) != 0) {
                try {
                    state.index = 0;
                } catch (Exception e) {
                    throw e;
                }
                while (state.index < pairLength) {
                    state.first = input[state.index];
                    state.second = input[state.index + 1];
                    // Two identical characters are not looked up in the grid. Both are just
                    // shifted down by key.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - key);
                        output[state.index + 1] = (char) (state.second - key);
                    } else {
                        int column;
                        try {
                            // This reflected helper receives the state and the grid width. Its
                            // integer result is compared with secondColumn to choose among the
                            // three grid cases.
                            Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth, state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                            Object method = ReflectionCache.methodCache.get(540449222);
                            if (method == null) {
                                int classId = 43 - KeyEvent.normalizeMetaState(0);
                                char classKey = (char) (50483 - ExpandableListView.getPackedPositionChild(0L));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 320);
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(540449222, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // In this case, the first output comes from another reflected helper's
                        // index. The second is read directly at row-major position secondRow *
                        // gridWidth + secondColumn.
                        if ((column == state.secondColumn ? 1 : 0) != 0) {
                            int tableIndex;
                            try {
                                Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state, (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                Object method = ReflectionCache.methodCache.get(-761177570);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                                    char classKey = (char) (12495 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    float length2 = PointF.length(0.0f, 0.0f);
                                    Class type = (Class) ReflectionCache.resolveClass(classId, classKey,
                                            1577 - (length2 > 0.0f ? 1 : length2 == 0.0f ? 0 : -1));
                                    byte nameBase = (byte) 3;
                                    byte nameOffset = (byte) (nameBase - 3);
                                    Object[] name = new Object[1];
                                    decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-761177570, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            output[state.index] = table[tableIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else if ((state.firstRow == state.secondRow ? 83 : 26) != 26) {
                            int counter = stateIndexB + 25;
                            stateIndexA = counter % 128;
                            int parity = counter % 2;
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            int firstIndex = state.firstRow * gridWidth + state.firstColumn;
                            int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = state.firstRow * gridWidth + state.secondColumn;
                            int secondIndex = state.secondRow * gridWidth + state.firstColumn;
                            output[state.index] = table[firstIndex];
                            output[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Advancing by two keeps the index even, so state.index + 1 stays below
                    // pairLength.
                    state.index += 2;
                    int counter = stateIndexB + 1;
                    stateIndexA = counter % 128;
                    int parity = counter % 2;
                }
            }
            // The mask is applied to every output character after the grid step, including the
            // trailing odd one.
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                output[index] ^= 0x359a;
            }
            // The string is returned through result[0] because the method is void.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflected calls escape unwrapped, without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a lookup name from encodedBytes into result[0].
    private static void decodeBytes(int base, int offset, short count, Object[] result) {
        byte[] data = encodedBytes;
        int value = 110 - base;
        // Reading starts at offset * 2 + 4 in the table, and the name has count * 2 + 1 bytes. For
        // example, count 2 gives 5 bytes and consumes 4 deltas.
        int position = offset * 2 + 4;
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int index;
        if (data == null) {
            value = position + -size;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            // The loop ends right after the last byte is written, so it reads one delta fewer than
            // it writes bytes.
            if (next == size) {
                // This constructor takes 0 as the high byte of every char, so each byte becomes
                // one character in the range 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            position++;
            index = next;
            value += -delta;
        }
    }

    /**
     * True for the same instance, or for another FlagState with the same flag. Any other type
     * gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        int counter = flagA + 103;
        flagB = counter % 128;
        if (counter % 2 == 0) {
            int same;
            try {
                int trap = 82 / 0;
                same = this == obj ? 25 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (same != 0) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagState)) {
            return false;
        }
        FlagState other = (FlagState) obj;
        // Only the flag is compared, which matches hashCode, since it also reads nothing else.
        if ((this.flag != other.flag ? 0 : 1) != 0) {
            return true;
        }
        int next = flagB + 13;
        flagA = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Returns 1 when the flag is true and 0 when it is false. The break skips the reassignment for
     * false, and the true path sets 1 again.
     */
    @Override
    public final int hashCode() {
        try {
            int hash;
            Exception failure;
            computeHash: {
                try {
                    hash = this.flag ? 1 : 0;
                    if ((hash != 0 ? 86 : 17) != 86) {
                        break computeHash;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int counter = flagB + 35;
                flagA = counter % 128;
                if (counter % 2 != 0) {
                }
                hash = 1;
            }
            int current;
            try {
                current = flagB;
            } catch (Exception e) {
                throw e;
            }
            int counter = current + 55;
            int next = counter % 128;
            try {
                flagA = next;
                int parity = counter % 2;
                return hash;
            } catch (Exception e) {
                failure = e;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // The text is the prefix from decodeChars, interned, then the flag and a closing
        // parenthesis.
        StringBuilder builder = new StringBuilder();
        Object[] decoded = new Object[1];
        decodeChars((byte) (-ImageFormat.getBitsPerPixel(0)), new char[0], TextUtils.indexOf("", "", 0, 0) + 26, decoded);
        String text = builder.append(((String) decoded[0]).intern()).append(this.flag).append(')').toString();
        int counter = flagA + 113;
        flagB = counter % 128;
        int parity = counter % 2;
        return text;
    }

    /**
     * Under erasure, the cast to T does nothing at runtime, so any Throwable is thrown as it is.
     * The return type lets callers write throw sneakyThrow(t), which tells the compiler the path
     * ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
