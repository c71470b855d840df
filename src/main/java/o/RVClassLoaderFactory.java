/*
 * Declares a data-access contract whose methods return coroutine flows that wrap each result in
 * Resource: account balances, checks, tokens, registration status, extension lists, transfers and
 * verification, plus shared flows that push account, status and token updates. The nested helper
 * class bridges the default-argument form of readExtensions: a null marker forwards with a null
 * number, while any other marker raises an UnsupportedOperationException. That exception's message
 * comes from a character routine that maps a table through reflectively found static methods, then
 * applies a mask-driven chained transform, a rotation, an optional reversal and a subtraction
 * shift. The Method objects are cached in ReflectionCache.methodCache under fixed integer keys,
 * and the class's static counters are shared by every call.
 */
package o;

import app.Resource;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.networklayer.entities.AccountBalance;

import java.lang.reflect.Method;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.jvm.functions.Function0;
public interface RVClassLoaderFactory {
    /**
     * Holds only static fields and static helpers, apart from superHashCode. Nothing here is
     * instantiated by the shown code, so all of its state lives for the whole process.
     */
    public static final class DefaultImpls {
        /**
         * Byte source that decodeString walks forward, starting at offsetSeed * 3 + 4 and adding
         * one entry per output byte after the first.
         */
        public static final byte[] encodedBytes = {};
        public static final int byteSeed;
        /**
         * Branch counters: each step adds a constant to one of the pair and stores the result mod
         * 128 in the other, and the parity of that sum picks between code paths.
         */
        private static int branchSeed;
        private static int branchState;
        private static int callSeed;
        private static int callState;
        /**
         * Source table that decodeChars copies and maps character by character before taking its
         * slice; the mapped copy is local, so this array is never overwritten.
         */
        private static char[] charTable;

        static {
            byteSeed = 20;
            branchSeed = 0;
            branchState = 1;
            callSeed = 0;
            callState = 1;
            charTable = new char[]{};
        }

        // Builds a method name from the encoded byte table as running sums.
        private static void decodeString(byte offsetSeed, short valueSeed, short lengthSeed, Object[] result) {
            // Builds lengthSeed * 2 + 1 bytes as running sums: the first byte is valueSeed + 112,
            // and each later byte is the previous one plus the next table entry. For example,
            // lengthSeed 2 gives size 5 and last 4, so four table bytes are read starting at index
            // offsetSeed * 3 + 4.
            int index = offsetSeed * 3 + 4;
            int value = valueSeed + 112;
            byte[] source = encodedBytes;
            int size = lengthSeed * 2 + 1;
            byte[] out = new byte[size];
            int last = size - 1;
            int position;
            if (source == null) {
                value = index + last;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                // The byte is written before the end check, so a size of 1 stores only the
                // starting value and reads nothing from the table.
                out[position] = (byte) value;
                int nextPosition = position + 1;
                if (position == last) {
                    // The (byte[], hibyte) String constructor with hibyte 0 turns each byte into
                    // the char value of its low eight bits. The single-element array serves as an
                    // out-parameter for the caller.
                    result[0] = new String(out, 0);
                    return;
                }
                value += source[index];
                index++;
                position = nextPosition;
            }
        }

        /**
         * Static bridge that takes the implementing object explicitly, so callers that omit the
         * number still reach the instance method.
         */
        public static Flow<Resource<List<ExtensionEntry>>> readExtensions$default(RVClassLoaderFactory factory, Object marker) {
            Flow<Resource<List<ExtensionEntry>>> readExtensions;
            // A null marker means the default should be used, so readExtensions is called with a
            // null number.
            if (marker == null) {
                // Counter step: callSeed plus 99, stored mod 128 into callState.
                int next = callSeed + 99;
                callState = next % 128;
                int branch = next % 2 == 0 ? 78 : 34;
                readExtensions = factory.readExtensions(null);
                if (branch == 78) {
                    try {
                        ((DefaultImpls) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int after = callSeed + 35;
                callState = after % 128;
                int parity = after % 2;
            } else {
                // Any non-null marker is rejected. The message is decoded by decodeChars with
                // reverse set to false, and intern lets equal messages share one instance.
                int[] params = {};
                byte[] mask = {};
                Object[] result = new Object[1];
                decodeChars(false, params, mask, result);
                String message = ((String) result[0]).intern();
                throw new UnsupportedOperationException(message);
            }
            return readExtensions;
        }

        // Decodes a string from the character table; the per-character work is done by reflectively loaded helpers.
        private static void decodeChars(boolean reverse, int[] params, byte[] mask, Object[] result) {
            // Everything is wrapped so that any Throwable, checked ones included, leaves through
            // rethrow unchanged, without being wrapped or declared.
            try {
                // Mutable cursor that the loops below share with the reflective advancer, which
                // receives it as both of its arguments.
                IndexHolder cursor = new IndexHolder();
                // params layout: slice start, slice length, per-character subtraction, and
                // left-rotation count.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = charTable;
                // When a table exists, every entry is passed through the static int-to-Character
                // method cached under key -147554735. The class is loaded and the method looked up
                // only on the first cache miss.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int next = branchSeed + 73;
                        branchState = next % 128;
                        int parity = next % 2;
                        char original = table[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(-147554735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(41 - Color.red(0),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        1707 - View.MeasureSpec.getMode(0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-147554735, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[i] = decodedChar;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset; a slice outside the mapped table
                // makes arraycopy throw, and rethrow passes that on.
                System.arraycopy(table, offset, chars, 0, length);
                maskBlock: {
                    // With a mask present, each output character is computed from the current
                    // slice character and the previously decoded one, so the outputs form a chain
                    // that begins from '\0'.
                    if (mask != null) {
                        char[] decoded = new char[length];
                        char previous;
                        Exception failure;
                        try {
                            cursor.index = 0;
                            previous = '\0';
                        } catch (Exception e) {
                            failure = e;
                            throw failure;
                        }
                        while (true) {
                            // Loop ends only when cursor.index reaches length, and within this
                            // loop only the advancer helper changes cursor.index.
                            if (cursor.index < length) {
                                int next = branchState + 19;
                                branchSeed = next % 128;
                                // The parity of branchState + 19 picks which mask value selects
                                // the first helper: an odd sum tests mask == 0 and an even sum
                                // tests mask == 1. For example, branchState 1 gives 20, which is
                                // even, so elements equal to 1 go to key -95519441 and all others
                                // go to key 1704763257.
                                if ((next % 2 != 0 ? 25 : 55) != 25
                                        ? mask[cursor.index] == 1
                                        : mask[cursor.index] == 0) {
                                    int parity;
                                    try {
                                        int step = branchState + 117;
                                        branchSeed = step % 128;
                                        parity = step % 2;
                                    } catch (Exception e) {
                                        failure = e;
                                        break;
                                    }
                                    if (parity != 0) {
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char decodedChar;
                                        try {
                                            Object[] args = new Object[2];
                                            // Argument order matters: the current character goes
                                            // first and the previous decoded character second.
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            // Both parity branches share cache key -95519441, so
                                            // whichever runs first stores the method for the
                                            // other; they differ only in how the class location is
                                            // computed on a cache miss.
                                            Object method = ReflectionCache.methodCache.get(-95519441);
                                            if (method == null) {
                                                int classSeed = (android.os.Process.myPid() >> 22) + 3;
                                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                Class decoderClass = (Class) ReflectionCache.loadClass(classSeed,
                                                        (char) (degrees > 0.0 ? 1
                                                        : degrees == 0.0 ? 0 : -1),
                                                        865 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] nameHolder = new Object[1];
                                                decodeString(zero, same, (byte) same, nameHolder);
                                                // The method name itself is built by decodeString,
                                                // and the method is looked up with two int
                                                // parameters.
                                                method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(-95519441, method);
                                            }
                                            decodedChar = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        decoded[position] = decodedChar;
                                        try {
                                            ((DefaultImpls) null).superHashCode();
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    } else {
                                        // This branch runs the same two-argument helper without
                                        // the extra step that follows the other branch.
                                        int position = cursor.index;
                                        char current = chars[cursor.index];
                                        char decodedChar;
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = (int) previous;
                                            args[0] = (int) current;
                                            Object method = ReflectionCache.methodCache.get(-95519441);
                                            if (method == null) {
                                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                                Class decoderClass = (Class) ReflectionCache.loadClass(3
                                                        - (fraction > 0.0F ? 1
                                                        : fraction == 0.0F ? 0 : -1),
                                                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 865);
                                                byte zero = (byte) 0;
                                                byte same = (byte) zero;
                                                Object[] nameHolder = new Object[1];
                                                decodeString(zero, same, (byte) same, nameHolder);
                                                method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class);
                                                ReflectionCache.methodCache.put(-95519441, method);
                                            }
                                            decodedChar = (Character) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        decoded[position] = decodedChar;
                                    }
                                } else {
                                    int position = cursor.index;
                                    char current = chars[cursor.index];
                                    char decodedChar;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        // Elements that fail the mask test go through a different
                                        // helper with its own key. Its name is decoded with
                                        // valueSeed 1 rather than 0, so it is a different method.
                                        Object method = ReflectionCache.methodCache.get(1704763257);
                                        if (method == null) {
                                            Class decoderClass = (Class) ReflectionCache.loadClass(2
                                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                                    (char) (-16767045 - Color.rgb(0, 0, 0)),
                                                    1272 - View.combineMeasuredStates(0, 0));
                                            byte zero = (byte) 0;
                                            byte one = (byte) (zero + 1);
                                            Object[] nameHolder = new Object[1];
                                            decodeString(zero, one, (byte) (one - 1), nameHolder);
                                            method = decoderClass.getMethod((String) nameHolder[0], int.class, int.class);
                                            ReflectionCache.methodCache.put(1704763257, method);
                                        }
                                        decodedChar = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    decoded[position] = decodedChar;
                                }
                                int position;
                                Exception indexFailure;
                                try {
                                    position = cursor.index;
                                } catch (Exception e) {
                                    indexFailure = e;
                                    throw indexFailure;
                                }
                                // The character just produced becomes the previous value for the
                                // next position, which keeps the chain going.
                                previous = decoded[position];
                                // Advances the cursor through a reflectively loaded helper.
                                try {
                                    // The advancer is looked up with two Object parameters; on
                                    // success, continue starts the next iteration with the updated
                                    // cursor.
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methodCache.get(-599858753);
                                    if (method == null) {
                                        int classSeed = 3 - TextUtils.getOffsetAfter("", 0);
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                        Class advancerClass = (Class) ReflectionCache.loadClass(classSeed,
                                                (char) (17998
                                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                                1415 - (packedPosition < 0L ? -1
                                                : packedPosition == 0L ? 0 : 1));
                                        byte zero = (byte) 0;
                                        byte five = (byte) (zero + 5);
                                        Object[] nameHolder = new Object[1];
                                        decodeString(zero, five, (byte) (five - 5), nameHolder);
                                        method = advancerClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-599858753, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    // An Exception from the advancer, unwrapped to its cause when
                                    // there is one, is stored and then thrown; Errors pass
                                    // straight through the inner catch.
                                    try {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    } catch (Exception nested) {
                                        indexFailure = nested;
                                    }
                                }
                                throw indexFailure;
                            }
                            // The decoded characters replace the slice, and control leaves the
                            // labelled block to continue with rotation.
                            chars = decoded;
                            break maskBlock;
                        }
                        throw failure;
                    }
                }
                // Rotates left by rotation places. For example, length 5 and rotation 2 give split
                // 3: copy[0..1] moves to positions 3 and 4 and copy[2..4] moves to 0..2, so abcde
                // becomes cdeab. A rotation larger than length makes split negative, and arraycopy
                // throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The reverse flag is mapped to 7 or 33, so only true reverses the characters.
                if ((reverse ? 7 : 33) == 7) {
                    int next = branchState + 27;
                    branchSeed = next % 128;
                    if (next % 2 != 0) {}
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = branchState + 9;
                        branchSeed = step % 128;
                        int parity = step % 2;
                        // Position i takes the character from position length - i - 1, so the
                        // first and last characters swap.
                        reversed[cursor.index] = chars[length
                                - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from every character; the result
                // is narrowed to char, so underflow wraps modulo 65536.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index]
                                - params[2]);
                        cursor.index++;
                    }
                }
                // The finished string is returned through result[0], the same out-parameter
                // convention that decodeString uses.
                result[0] = new String(chars);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Generic erasure lets a checked Throwable be thrown without being declared. The
         * RuntimeException return type lets callers write throw rethrow(e), so the compiler sees
         * that the path ends.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Returns Object's identity-based hash code for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Synchronous call that returns a boolean directly instead of a flow.
     */
    boolean persist();

    /**
     * Shared flow of balance lists in a Resource wrapper, so several collectors observe the same
     * emissions.
     */
    SharedFlow<Resource<List<AccountBalance>>> accountUpdates();

    /**
     * Cold flow of balance lists; unlike accountUpdates, each collector gets its own stream.
     */
    Flow<Resource<List<AccountBalance>>> accounts();

    Flow<Resource<CheckResult>> check(String value, boolean firstFlag, boolean secondFlag);

    Flow<Resource<TokenResponse>> fetchToken(String value, boolean flag, String first, String second);

    /**
     * Single-argument overload of fetchToken; it yields a CheckResult instead of the TokenResponse
     * returned by the four-argument form.
     */
    Flow<Resource<CheckResult>> fetchToken(String value);

    Flow<Resource<Boolean>> isRegistered(String value);

    /**
     * The number is nullable, and readExtensions$default passes null when the caller omits it.
     */
    Flow<Resource<List<ExtensionEntry>>> readExtensions(Integer number);

    SharedFlow<Resource<Boolean>> statusUpdates();

    SharedFlow<Resource<TokenResponse>> tokenUpdates();

    /**
     * Takes eleven strings plus a Function0<Boolean> callback and emits a TransferResult wrapped
     * in Resource.
     */
    Flow<Resource<TransferResult>> transfer(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, String eighth, String ninth, String tenth, String eleventh, Function0<Boolean> fieldInfo);

    /**
     * Takes both inputs as char arrays rather than strings; the result is a Boolean wrapped in
     * Resource.
     */
    Flow<Resource<Boolean>> verify(char[] first, char[] second);

    /**
     * Mixed overload: the first input is a String and the second a char array.
     */
    Flow<Resource<Boolean>> verify(String value, char[] chars);
}
