/*
 * Declares a contract of lookups that produce lists of ExtHubApiContextBinder, and loading steps
 * that finish with Unit, all passed back through a Kotlin Continuation. DefaultImpls supplies a
 * missing trailing string argument before delegating to the longer overload, or throws
 * UnsupportedOperationException when a non-null marker is passed. Both the argument and the
 * message come from decrypt. decrypt reads the shared static key fields and calls helper methods
 * found by reflection, which are cached in ReflectionCache.methodCache. decodeString builds those
 * method names from ENCODED_DATA.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface RVEConfigHolder {
    /**
     * Each method takes a Continuation last and returns Object, so a caller gets either the result
     * directly or a suspension marker, with the result arriving later through the continuation.
     */
    Object write(String first, Continuation<? super List<ExtHubApiContextBinder>> continuation);

    Object write(String first, String second, Continuation<? super List<ExtHubApiContextBinder>> continuation);

    /**
     * Five-string overload; DefaultImpls.write calls it with a decrypted string as the fifth
     * argument when the caller supplies only four.
     */
    Object write(String first, String second, String third, String fourth, String fifth, Continuation<? super List<ExtHubApiContextBinder>> continuation);

    Object read(Continuation<? super Unit> continuation);

    /**
     * Takes an array of binders and completes with Unit rather than a list.
     */
    Object readAll(ExtHubApiContextBinder[] binders, Continuation<? super Unit> continuation);

    Object writeAll(String first, String second, String third, Continuation<? super List<ExtHubApiContextBinder>> continuation);

    Object writeEntry(String first, String second, Continuation<? super List<ExtHubApiContextBinder>> continuation);

    /**
     * Three-string overload; DefaultImpls.writeEntry fills the third argument and delegates here.
     */
    Object writeEntry(String first, String second, String third, Continuation<? super List<ExtHubApiContextBinder>> continuation);

    /**
     * Static helpers that take the holder explicitly as their first parameter, plus the shared
     * decoding state they use.
     */
    public static final class DefaultImpls {
        /**
         * Byte source for decodeString, which reads it from position 4 - 3 * start onward and
         * subtracts each byte from a running value.
         */
        public static final byte[] ENCODED_DATA = {};
        /**
         * Its low two bits (85 & 3 = 1) seed decodeString when resolving the helper method used
         * for key characters.
         */
        public static final int MASK;
        /**
         * Rolling counters, each kept in 0..127 by the % 128 updates; counterB is only read, so it
         * stays 1.
         */
        private static int counterA;
        private static int counterB;
        /**
         * stateA stays 0 after class initialization, because only stateB is reassigned, so the
         * parity test in writeEntry sees stateA + 59 = 59.
         */
        private static int stateA;
        private static int stateB;
        /**
         * Passed through the reflected character method to give gridWidth, the row width used to
         * index the key grid.
         */
        private static char keyChar;
        /**
         * Key grid. Each entry is passed through the same reflected method before use; when it is
         * null, the transform loop is skipped.
         */
        private static char[] keyChars;

        // Supplies the default last argument; a non-null marker is rejected as an unsupported super call.
        public static Object write(RVEConfigHolder holder, String first, String second, String third, String fourth,
                Continuation continuation, Object superMarker) {
            // stateA + 93 reduced mod 128 becomes stateB, so stateB is 93 when stateA is 0.
            int counter = stateA + 93;
            stateB = counter % 128;
            int parity = counter % 2;
            // A null marker gives 89, which differs from 88, so the call is delegated; any
            // non-null marker gives 88 and falls through to the throw.
            if ((superMarker == null ? 89 : 88) != 88) {
                // getThreadPriority returns a nice value in -20..19, so adding 20 and shifting
                // right by 6 gives 0 and the offset is 96.
                byte offset = (byte) (96 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                char[] encoded = {};
                // Packed position 0 decodes as the group type, which is 0, so five characters are
                // decoded.
                int length = 5 - ExpandableListView.getPackedPositionType(0L);
                Object[] decoded = new Object[1];
                decrypt(offset, encoded, length, decoded);
                // Only the fifth argument is filled in; the continuation and the other four
                // strings pass through unchanged.
                Object value = holder.write(first, second, third, fourth, ((String) decoded[0]).intern(), continuation);
                int nextCounter = stateB + 79;
                stateA = nextCounter % 128;
                int nextParity = nextCounter % 2;
                return value;
            }
            // lastIndexOf on an empty string returns -1, so the offset is 3.
            byte offset = (byte) (2 - TextUtils.lastIndexOf("", '0'));
            char[] encoded = {};
            // The priority term is 0 as above, so the message is 97 characters long.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 97;
            Object[] decoded = new Object[1];
            decrypt(offset, encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new UnsupportedOperationException(message);
        }

        // Supplies the default last argument; a non-null marker is rejected as an unsupported super call.
        public static Object writeEntry(RVEConfigHolder holder, String first, String second, Continuation continuation,
                Object superMarker) {
            // Same counter bookkeeping as in write, with a different step of 49.
            int counter = stateA + 49;
            stateB = counter % 128;
            int parity = counter % 2;
            // A null marker gives 71 and takes the delegating path; any other marker leads to the
            // throw below.
            if ((superMarker == null ? 71 : 44) == 71) {
                int nextCounter = stateA + 59;
                stateB = nextCounter % 128;
                String third;
                // This branch is taken when stateA + 59 is odd; with stateA at 0 the sum is 59, so
                // it runs on the first call.
                if ((nextCounter % 2 == 0 ? 1 : 0) != 1) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // The signum of the thread CPU time is 1 once any time has been used, giving
                    // offset 96, or 95 at exactly zero.
                    byte offset = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 95);
                    char[] encoded = {};
                    // For thread ids below 2^22 the shift gives 0, so the length is 5.
                    int length = 5 - (android.os.Process.myTid() >> 22);
                    Object[] decoded = new Object[1];
                    decrypt(offset, encoded, length, decoded);
                    third = ((String) decoded[0]).intern();
                } else {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Here the offset is 64 divided by the signum of thread time, and the length
                    // below grows with the thread id.
                    byte offset = (byte) (64 / (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    char[] encoded = {};
                    int length = android.os.Process.myTid() + 13 + 3;
                    Object[] decoded = new Object[1];
                    decrypt(offset, encoded, length, decoded);
                    third = ((String) decoded[0]).intern();
                }
                // Delegates with the decoded string as the third argument.
                return holder.writeEntry(first, second, third, continuation);
            }
            byte offset = (byte) (View.combineMeasuredStates(0, 0) + 27);
            char[] encoded = {};
            int length = android.os.Process.getGidForName("") + 94;
            Object[] decoded = new Object[1];
            decrypt(offset, encoded, length, decoded);
            String message = ((String) decoded[0]).intern();
            throw new UnsupportedOperationException(message);
        }

        static {
            // Initial values: counterB = 1 fixes the branch taken inside the pair loop of decrypt,
            // and stateA = 0 fixes the writeEntry parity.
            MASK = 85;
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            keyChar = '\ub73a';
            keyChars = new char[]{};
        }

        // Decodes a string with a two-character grid cipher over keyChars, then an XOR.
        private static void decrypt(byte offset, char[] encoded, int length, Object[] result) {
            // Any Throwable raised inside goes through rethrow, so checked exceptions from
            // reflection escape without being wrapped.
            try {
                // Holds the pair being processed, with its index, the two characters, and the row
                // and column fields. The reflected helpers receive it, and the branches below read
                // its row and column fields afterward.
                CipherState state = new CipherState();
                char[] grid = keyChars;
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] decodedGrid = new char[gridLength];
                    for (int i = 0; i < gridLength; i++) {
                        char encodedChar = grid[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) encodedChar};
                            // Looks up the Method under a fixed key. On a miss it loads the owner
                            // class and builds the name with decodeString, then caches the Method,
                            // so later characters skip the reflective lookup.
                            Object method = ReflectionCache.methodCache.get(-270175727);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                // getPackedPositionForGroup(0) is 0, so its signum is 0 and the
                                // first load argument is 3.
                                Class owner = (Class) ReflectionCache.load(3
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44459),
                                        View.resolveSize(0, 0) + 1269);
                                // nameSeed is 1 and nameLength is 0, and decodeString with count 0
                                // yields a one-character name.
                                byte nameSeed = (byte) (MASK & 3);
                                byte nameLength = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeString(nameSeed, nameLength, (byte) nameLength, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-270175727, method);
                            }
                            // A static invocation with one int argument; the boxed Character
                            // result is unboxed into the grid.
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Unwraps InvocationTargetException so callers see the exception
                            // thrown by the invoked method itself.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedGrid[i] = decodedChar;
                    }
                    grid = decodedGrid;
                }
                // The width character goes through the same cached method, so it shares the cache
                // entry filled by the grid loop.
                char encodedWidth = keyChar;
                char gridWidth;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.methodCache.get(-270175727);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.load((zoomControlsTimeout < 0L ? -1
                                : zoomControlsTimeout == 0L ? 0 : 1) + 2,
                                (char) (44459
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1269);
                        byte nameSeed = (byte) (MASK & 3);
                        byte nameLength = (byte) (nameSeed - 1);
                        Object[] name = new Object[1];
                        decodeString(nameSeed, nameLength, (byte) nameLength, name);
                        method = owner.getMethod((String) name[0], int.class);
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
                // For an odd length, the last character has no partner and is only shifted by the
                // offset. For example, with length 5, output[4] = encoded[4] - offset and pairs
                // cover indexes 0..3.
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pair processing runs only when at least one full pair exists.
                if ((pairedLength > 1 ? 62 : 38) == 62) {
                    state.index = 0;
                    int counter = counterB + 1;
                    counterA = counter % 128;
                    int parity = counter % 2;
                    while (state.index < pairedLength) {
                        int loopCounter = counterB + 101;
                        counterA = loopCounter % 128;
                        pair: {
                            // With counterB fixed at 1, loopCounter is 102, which is even, so this
                            // first branch is the one taken.
                            if ((loopCounter % 2 != 0 ? 10 : 49) != 10) {
                                state.graphicsOperate = encoded[state.index];
                                state.configResource = encoded[state.index + 1];
                                // Two equal characters skip the grid and are both shifted by the
                                // offset.
                                if (state.graphicsOperate == state.configResource) {
                                    output[state.index] = (char) (state.graphicsOperate - offset);
                                    output[state.index + 1] = (char) (state.configResource - offset);
                                    break pair;
                                }
                            } else {
                                state.graphicsOperate = encoded[state.index];
                                state.configResource = encoded[state.index + 0];
                                if ((state.graphicsOperate == state.configResource ? 1 : 60) != 60) {
                                    output[state.index] = (char) (state.graphicsOperate - offset);
                                    output[state.index + 1] = (char) (state.configResource - offset);
                                    break pair;
                                }
                            }
                            int firstColumnResult;
                            try {
                                // A reflected helper receives the state and the width; its int
                                // result is compared with state.cursorB to pick one of three
                                // placements.
                                Object[] args = {state, state, (int) gridWidth, state, state, (int) gridWidth,
                                        state, state, (int) gridWidth, state, state, (int) gridWidth, state};
                                Object method = ReflectionCache.methodCache.get(540449222);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.load(TextUtils.indexOf("",
                                            '0', 0, 0) + 44, (char) (AndroidCharacter.getMirror('0') + 50436),
                                            320 - KeyEvent.normalizeMetaState(0));
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeString(nameSeed, nameLength, (byte) nameLength, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(540449222, method);
                                }
                                firstColumnResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the result matches cursorB, a second reflected helper gives the
                            // first grid position, and the second position comes from secondRow
                            // and cursorB.
                            if (firstColumnResult == state.cursorB) {
                                int firstPosition;
                                try {
                                    Object[] args = {state, state, (int) gridWidth, (int) gridWidth, state, state,
                                            (int) gridWidth, (int) gridWidth, state, (int) gridWidth, state};
                                    Object method = ReflectionCache.methodCache.get(-761177570);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.load(Color.blue(0)
                                                + 3, (char) (12495 - TextUtils.getTrimmedLength("")),
                                                1577 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                        byte nameSeed = (byte) 3;
                                        byte nameLength = (byte) (nameSeed - 3);
                                        Object[] name = new Object[1];
                                        decodeString(nameSeed, nameLength, (byte) nameLength, name);
                                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-761177570, method);
                                    }
                                    firstPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Row-major index: with width 5, secondRow 2 and cursorB 3, the
                                // position is 2 * 5 + 3 = 13.
                                int secondPosition = state.secondRow * gridWidth + state.cursorB;
                                output[state.index] = grid[firstPosition];
                                output[state.index + 1] = grid[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: shift both columns back by one, wrapping around.
                                state.offsetX = (state.offsetX + gridWidth - 1) % gridWidth;
                                state.cursorB = (state.cursorB + gridWidth - 1) % gridWidth;
                                // For example, with width 5, a column of 0 becomes (0 + 4) % 5 = 4
                                // before the row-major index is formed.
                                int firstPosition = state.firstRow * gridWidth + state.offsetX;
                                int secondPosition = state.secondRow * gridWidth + state.cursorB;
                                output[state.index] = grid[firstPosition];
                                output[state.index + 1] = grid[secondPosition];
                            } else {
                                // Different rows and columns: swap the columns.
                                int firstPosition = state.firstRow * gridWidth + state.cursorB;
                                // For example, with width 5, first (1, 0) and second (3, 4) read
                                // grid[1*5+4] and grid[3*5+0].
                                int secondPosition = state.secondRow * gridWidth + state.offsetX;
                                output[state.index] = grid[firstPosition];
                                output[state.index + 1] = grid[secondPosition];
                            }
                        }
                        // Advances past both characters of the pair, whichever branch ran.
                        state.index += 2;
                    }
                }
                int counter = counterB + 75;
                counterA = counter % 128;
                int parity = counter % 2;
                // Every character, including the odd tail and equal pairs, is XORed with the same
                // 16-bit constant as the final step.
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                // The result is returned through the one-element array instead of a return value.
                result[0] = new String(output);
            } catch (Throwable th) {
                // rethrow never returns; writing it after throw makes the statement end the
                // method.
                throw rethrow(th);
            }
        }

        /**
         * Builds a string of count * 3 + 1 bytes. The first byte is 110 - seed, and each later
         * byte is the previous value minus the next data byte. With count 0, one byte is written
         * and the data is never read.
         */
        private static void decodeString(int seed, short count, int start, Object[] result) {
            int value = 110 - seed;
            byte[] data = ENCODED_DATA;
            int length = count * 3 + 1;
            int position = 3 - start * 3;
            byte[] bytes = new byte[length];
            int index;
            // A null data array flips the starting value to length - value; both branches start
            // filling at index 0.
            if (data == null) {
                value = -value + length;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bytes[index] = (byte) value;
                if (++index == length) {
                    // The high-byte constructor makes each character (0 << 8) | (b & 0xff), so
                    // bytes map to characters 0..255.
                    result[0] = new String(bytes, 0);
                    return;
                }
                position++;
                // position is incremented before the read, so with start 0 the first data byte
                // used is at index 4.
                value = -data[position] + value;
            }
        }

        /**
         * The unchecked cast to E is erased, so any Throwable, checked or not, propagates
         * unchanged even though callers declare no checked exceptions.
         */
        private static <E extends Throwable> RuntimeException rethrow(final Throwable th) throws E {
            throw (E) th;
        }
    }
}
