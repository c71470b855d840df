/*
 * Provides an entry of kind DEFAULT whose toString wraps the base class text between a prefix and
 * a suffix, both held as encoded character arrays and turned into strings at run time. decode does
 * that conversion in stages. It maps a character table and a key character through a method found
 * by reflection. It then rebuilds the characters two at a time, either by shifting them or by
 * picking table cells whose indices come from further reflective helpers. Last, it XORs each
 * character with a fixed mask. decodeName builds the method names for those lookups, and
 * ReflectionCache keeps each found method under an integer id.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.com_alibaba_ariver_engine_api_ExtOpt;
import o.ReflectionCache;

public final class DefaultEntry extends KindedEntry {
    /**
     * decodeName starts from a seed value and, for each further byte of a name, subtracts the next
     * byte of this table from the running value.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED = 224;
    /**
     * decodeStep and decodeStage are advanced in turn: each update adds a constant to one of them
     * and stores the sum modulo 128 in the other, so both stay within 0 to 127, and the parity of
     * a sum picks between branches in decode.
     */
    private static int decodeStep = 0;
    private static int decodeStage = 1;
    /**
     * toStringStage is set to toStringStep plus 33 modulo 128 at the end of each toString call;
     * neither value affects the returned text.
     */
    private static int toStringStage = 0;
    private static int toStringStep = 1;
    /**
     * Mapped through the same reflective character method as the table; the mapped value acts as
     * the width of the table grid, so a cell index is row times width plus column.
     */
    private static char decodeKey = '\ub739';
    /**
     * Output characters are taken from this table by grid index; when it is non-null, decode maps
     * each entry into a local copy and leaves this field unchanged.
     */
    private static char[] decodeAlphabet = new char[]{};

    public DefaultEntry() {
        super(EntryKind.DEFAULT);
    }

    @Override
    public final String toString() {
        // The text is the decoded prefix, then the base class text, then the decoded suffix; each
        // decode call hands its string back through a one-element array, and intern() returns the
        // pooled copy.
        StringBuilder builder = new StringBuilder();
        byte prefixShift = (byte) (124 - Color.green(0));
        char[] prefixData = {};
        int prefixLength = 24 - TextUtils.indexOf("", '0', 0);
        Object[] prefix = new Object[1];
        decode(prefixShift, prefixData, prefixLength, prefix);
        StringBuilder withBase = builder.append(((String) prefix[0]).intern()).append(super.toString());
        // The shift comes from a platform call whose result is fixed here: resolveSizeAndState
        // with size 0 and an unspecified spec returns 0, so the shift is 108.
        byte suffixShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 108);
        char[] suffixData = {'\u3653'};
        int suffixLength = 1 - TextUtils.getCapsMode("", 0, 0);
        Object[] suffix = new Object[1];
        decode(suffixShift, suffixData, suffixLength, suffix);
        String text = withBase.append(((String) suffix[0]).intern()).toString();
        int step = toStringStep + 33;
        toStringStage = step % 128;
        int parity = step % 2;
        return text;
    }

    // Decodes the given characters and stores the resulting string in out[0].
    private static void decode(byte shift, char[] input, int length, Object[] out) {
        // Every throwable from the steps below, checked or not, leaves through rethrow unchanged,
        // so decode needs no throws clause.
        try {
            // state holds the pair cursor write and the two characters of the current pair, and
            // the same object is passed to the reflective helpers in several slots of each
            // argument array.
            com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
            char[] alphabet = decodeAlphabet;
            if ((alphabet != null ? 0 : 1) != 1) {
                int step = decodeStep + 71;
                decodeStage = step % 128;
                int alphabetLength;
                char[] mapped;
                int index;
                // The parity of the counter sum chooses the start index; when it starts at 1,
                // mapped[0] stays the zero character.
                if (step % 2 == 0) {
                    alphabetLength = alphabet.length;
                    mapped = new char[alphabetLength];
                    index = 1;
                } else {
                    alphabetLength = alphabet.length;
                    mapped = new char[alphabetLength];
                    index = 0;
                }
                for (; (index < alphabetLength ? 0 : 1) != 1; index++) {
                    char original = alphabet[index];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        // The method is resolved once, from an owner class and a name built by
                        // decodeName, then kept in ReflectionCache under this id so later
                        // characters skip the lookup.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                        if (method == null) {
                            int classId = 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.read(classId,
                                    (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 44458), Color.argb(0, 0, 0, 0) + 1269);
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) (lengthSeed - 1);
                            Object[] name = new Object[1];
                            decodeName(lengthSeed, offsetSeed, (byte) -offsetSeed, name);
                            // The method is static, takes one int and its result is cast to
                            // Character, so each entry is mapped from its character code to a new
                            // character.
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = converted;
                }
                int nextStep = decodeStage + 35;
                decodeStep = nextStep % 128;
                int parity = nextStep % 2;
                alphabet = mapped;
            }
            char key = decodeKey;
            char keyValue;
            try {
                Object[] args = {(int) key};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                if (method == null) {
                    Class owner = (Class) ReflectionCache.read((android.os.Process.myPid() >> 22)
                            + 3, (char) (44458 - ExpandableListView.getPackedPositionChild(0L)),
                            1269 - KeyEvent.keyCodeFromString(""));
                    byte lengthSeed = (byte) 0;
                    byte offsetSeed = (byte) (lengthSeed - 1);
                    Object[] name = new Object[1];
                    decodeName(lengthSeed, offsetSeed, (byte) -offsetSeed, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // With an odd length the last character has no partner and is handled alone before the
            // pair loop; in the branch that subtracts shift, end becomes length - 1, so length 5
            // handles index 4 here and pairs 0-1 and 2-3 below.
            char[] result = new char[length];
            int end;
            if ((length % 2 != 0 ? 1 : 0) != 0) {
                int step = decodeStep + 37;
                decodeStage = step % 128;
                if (step % 2 == 0) {
                    end = length + 45;
                    result[end] = (char) (input[end] * shift);
                } else {
                    end = length - 1;
                    result[end] = (char) (input[end] - shift);
                }
            } else {
                end = length;
            }
            // Pairs are processed only when end is above 1; state.write starts at 0 or 1 by
            // counter parity and moves two characters per pass.
            if (end > 1) {
                int step = decodeStep + 95;
                decodeStage = step % 128;
                if (step % 2 == 0) {
                    state.write = 1;
                } else {
                    state.write = 0;
                }
                while (state.write < end) {
                    state.RemoteActionCompatParcelizer = input[state.write];
                    state.read = input[state.write + 1];
                    pair: {
                        // Two equal characters are not looked up in the table; each is just
                        // lowered by shift.
                        if (state.RemoteActionCompatParcelizer == state.read) {
                            result[state.write] = (char) (state.RemoteActionCompatParcelizer - shift);
                            result[state.write + 1] = (char) (state.read - shift);
                        } else {
                            int lookup;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                // Thirteen arguments: the key value sits at positions 2, 5, 8 and
                                // 11 and state fills the rest, matching the parameter types
                                // requested from getMethod.
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.read(43
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (char) (50484 - Drawable.resolveOpacity(0, 0)),
                                            320 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                    byte lengthSeed = (byte) 0;
                                    byte offsetSeed = (byte) (lengthSeed - 1);
                                    Object[] name = new Object[1];
                                    decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222,
                                            method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The first helper's result is compared with one stored coordinate; on
                            // a match, the first output index comes from a second helper, while
                            // the second index is computed directly as row times width plus
                            // column.
                            if (lookup == state.MediaBrowserCompat$SearchResultReceiver) {
                                int branch = decodeStage + 99;
                                decodeStep = branch % 128;
                                int branchParity = branch % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.read(View.MeasureSpec.getSize(0)
                                                + 3, (char) (12495 - Color.blue(0)), TextUtils.indexOf("", "") + 1577);
                                        byte lengthSeed = (byte) 0;
                                        byte offsetSeed = (byte) (lengthSeed - 1);
                                        Object[] name = new Object[1];
                                        decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed + 4), name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570,
                                                method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * keyValue
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                result[state.write] = alphabet[firstIndex];
                                result[state.write + 1] = alphabet[secondIndex];
                                int after = decodeStep + 73;
                                decodeStage = after % 128;
                                int afterParity = after % 2;
                            } else {
                                // When both characters share a row, each column moves one step
                                // left with wrap-around; adding the width before subtracting 1
                                // keeps the operand non-negative, so with width 5 column 0 becomes
                                // 4 and column 3 becomes 2.
                                if (state.IconCompatParcelizer == state.MediaBrowserCompat$CustomActionResultReceiver) {
                                    int branch = decodeStep + 59;
                                    decodeStage = branch % 128;
                                    int branchParity = branch % 2;
                                    int column;
                                    Exception failure;
                                    try {
                                        column = state.MediaBrowserCompat$ItemReceiver;
                                    } catch (Exception e) {
                                        failure = e;
                                        throw failure;
                                    }
                                    int shiftedColumn = (column + keyValue - 1) % keyValue;
                                    try {
                                        state.MediaBrowserCompat$ItemReceiver = shiftedColumn;
                                        state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
                                                + keyValue - 1) % keyValue;
                                        int firstIndex = state.IconCompatParcelizer * keyValue
                                                + state.MediaBrowserCompat$ItemReceiver;
                                        int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * keyValue
                                                + state.MediaBrowserCompat$SearchResultReceiver;
                                        result[state.write] = alphabet[firstIndex];
                                        result[state.write + 1] = alphabet[secondIndex];
                                        break pair;
                                    } catch (Exception e) {
                                        failure = e;
                                    }
                                    throw failure;
                                }
                                // Otherwise each character keeps its own row and takes the other's
                                // column, so the two outputs sit at the opposite corners of the
                                // rectangle the inputs span.
                                int firstIndex = state.IconCompatParcelizer * keyValue
                                        + state.MediaBrowserCompat$SearchResultReceiver;
                                int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * keyValue
                                        + state.MediaBrowserCompat$ItemReceiver;
                                result[state.write] = alphabet[firstIndex];
                                result[state.write + 1] = alphabet[secondIndex];
                            }
                        }
                    }
                    state.write += 2;
                }
            }
            // Every character, including a lone odd one, is XORed with the same mask last;
            // applying that XOR twice gives back the original value.
            for (int position = 0; position < length; position++) {
                result[position] ^= 0x359a;
            }
            // out[0] is written only when every earlier step succeeded.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in out[0].
    private static void decodeName(byte lengthSeed, byte offsetSeed, byte valueSeed, Object[] out) {
        // Callers pass lengthSeed 0, so length is 1 - 0 * 4 = 1; the loop then writes the single
        // starting value and returns before it reads the table.
        int length = 1 - lengthSeed * 4;
        int position = offsetSeed + 4;
        int value = 110 - valueSeed;
        byte[] table = NAME_TABLE;
        byte[] name = new byte[length];
        int index;
        // With a null table the first byte comes from length and position instead of valueSeed.
        if (table == null) {
            value = length + -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            name[index] = (byte) value;
            position++;
            if (next == length) {
                // The two-argument String constructor turns each byte into a char whose high byte
                // is the given 0.
                out[0] = new String(name, 0);
                return;
            }
            value += -table[position];
            index = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
