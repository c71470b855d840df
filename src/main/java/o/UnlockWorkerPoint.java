/*
 * Holds a "code" and "message" read from JSON by Gson, and its toString formats them with a
 * pattern string that decodeChars builds at runtime. decodeChars passes each char of the static
 * cipherChars table through a method found by reflection, takes a slice, mixes each char with the
 * one before it using one of two more reflective methods, then rotates, reverses and shifts the
 * result. Each reflective Method is cached in ReflectionCache.methods under a fixed integer key,
 * so the lookup only happens on a cache miss. decodeString builds the one-byte names used for
 * three of those lookups.
 */
package o;

import app.BaseResponse;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class UnlockWorkerPoint extends BaseResponse.Payload {
    /**
     * Data array that decodeString reads its added bytes from.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};
    /**
     * Set to 21 and used to derive arguments for decodeString: 21 & 3 is 1 and 21 >>> 2 is 5.
     */
    public static final int KEY_SEED;
    /**
     * stateA and stateB are counters that decodeChars keeps in 0..127, each written from the other
     * plus a constant, for example stateB = (stateA + 3) % 128; the parity values taken from them
     * are never used.
     */
    private static int stateA;
    private static int stateB;
    /**
     * offsetA and offsetB are the same kind of pair for toString; only offsetB is written there.
     */
    private static int offsetA;
    private static int offsetB;
    /**
     * Source table for decodeChars, which maps every entry before slicing.
     */
    private static char[] cipherChars;
    @SerializedName("code")
    private java.lang.String code;
    @SerializedName("message")
    private java.lang.String message;

    static {
        KEY_SEED = 21;
        stateA = 0;
        stateB = 1;
        offsetA = 0;
        offsetB = 1;
        cipherChars = new char[]{};
    }

    @Override
    public java.lang.String toString() {
        // With offsetA at 0 this gives 125, so offsetB becomes 125.
        int counter = offsetA + 125;
        offsetB = counter % 128;
        int i = counter % 2;

        // Format arguments, in order: code, then message.
        Object[] arrayOfObject = {code, message};
        // Passed as params, from which decodeChars reads indexes 0 to 3 as base, length, offset
        // and rotation.
        int[] intValues = {};
        // One flag per output char: a 1 selects the mixing method under key -95519441, and any
        // other value selects the one under key 1704763257.
        byte[] bValues = {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 0};
        Object[] dValues = new Object[1];
        // reverse is true, so the built string is reversed after rotation.
        decodeChars(true, intValues, bValues, dValues);

        // intern() returns the canonical instance of the decoded pattern, and format fills its
        // placeholders with code and message.
        java.lang.String string = java.lang.String.format(((java.lang.String) dValues[0]).intern(), arrayOfObject);

        // With offsetA at 0 this is 29, which is odd, so the branch below is skipped and offsetB
        // becomes 29.
        int counter2 = offsetA + 29;
        offsetB = counter2 % 128;
        if ((counter2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((UnlockWorkerPoint) null).superHashCode();
                return string;
            } catch (Throwable t) {
                throw t;
            }
        }

        return string;
    }

    // Builds a string from the cipher table: each char is transformed through reflectively
    // loaded helpers, then the result is rotated, optionally reversed and shifted down.
    private static void decodeChars(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            // The loop index lives in this object because the reflective advance call below takes
            // it as an argument and updates it.
            DecodeState2 state = new DecodeState2();
            int base = params[0];
            int length = params[1];
            int offset = params[2];
            int rotation = params[3];
            char[] source = UnlockWorkerPoint.cipherChars;
            if (source != null) {
                int size = source.length;
                char[] decoded = new char[size];
                int counter = stateA + 3;
                stateB = counter % 128;
                int parity = counter % 2;
                for (int i = 0; i < size; i++) {
                    char current = source[i];
                    char charResult;
                    try {
                        Object[] args = {(int) current};
                        // On a cache miss the class comes from ReflectionCache.loadClass with
                        // three values computed from platform calls, and the Method found is
                        // stored under the same key, so later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            int nameLength = 41 - TextUtils.getOffsetBefore("", 0);
                            char key = (char) View.getDefaultSize(0, 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(nameLength, key,
                                    1706 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        // Called as a static method with a null receiver, and the boxed Character
                        // is unboxed into the decoded table.
                        charResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception, so its cause is thrown when
                        // present, so callers see the exception the target raised; otherwise the
                        // reflection failure itself is thrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = charResult;
                }
                source = decoded;
            }

            char[] arrayOfChar = new char[length];
            // Copies length chars starting at base; this throws if base + length goes past the end
            // of the decoded table.
            System.arraycopy(source, base, arrayOfChar, 0, length);

            if (flags != null) {
                char[] mixed = new char[length];
                state.index = 0;
                // Each mixing call gets the previous output char as a second argument, starting
                // from '\0', so every output depends on the one before it.
                char previous = '\0';
                while (state.index < length) {
                    if ((flags[state.index] == 1 ? 1 : 0) != 1) {
                        int position = state.index;
                        char current = arrayOfChar[state.index];
                        char charResult;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class type = (Class) ReflectionCache.loadClass((keyTimeout
                                        < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 2,
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 10171),
                                        1272 - KeyEvent.keyCodeFromString(""));
                                // KEY_SEED & 3 is 1, so decodeString gets base 1, start -1 and
                                // count 0, and returns a one-byte name.
                                byte first = (byte) (KEY_SEED & 3);
                                byte second = (byte) -first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second + 1), name);
                                method = type.getMethod((java.lang.String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charResult = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charResult;
                    } else {
                        int position = state.index;
                        char current = arrayOfChar[state.index];
                        char charResult;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 3, (char) TextUtils.getTrimmedLength(""), Color.blue(0) + 865);
                                // Base 0, start -1 and count 0, which again gives a one-byte name.
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) (second + 1), name);
                                method = type.getMethod((java.lang.String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charResult = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = charResult;
                        int counter = stateB + 73;
                        stateA = counter % 128;
                        int parity = counter % 2;
                    }
                    // Taken from mixed after the write, so the next char is mixed with this output
                    // rather than with its input.
                    previous = mixed[state.index];
                    // advances state.index
                    try {
                        // The same state object fills both Object parameters, and the while loop
                        // ends only because this call moves state.index forward.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 3, (char) (Drawable.resolveOpacity(0, 0) + 17998), 1415 - Color.alpha(0));
                            // KEY_SEED >>> 2 is 5, used as the base for this one-byte name.
                            byte first = (byte) (KEY_SEED >>> 2);
                            byte second = (byte) -1;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) (second + 1), name);
                            method = type.getMethod((java.lang.String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
                int counter = stateB + 117;
                stateA = counter % 128;
                int parity = counter % 2;
                arrayOfChar = mixed;
            }

            int index;
            // Rotates left by rotation places. Example: "abcde" with rotation 2 gives split 3;
            // "ab" is moved to indexes 3 and 4 and "cde" to indexes 0 to 2, giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(arrayOfChar, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, arrayOfChar, split, rotation);
                System.arraycopy(copy, rotation, arrayOfChar, 0, split);
            } else {
                index = 0;
            }

            // Fills reversed[i] from arrayOfChar[length - 1 - i], so "cdeab" becomes "baedc".
            if ((reverse ? 1 : 0) != 0) {
                char[] reversed = new char[length];
                while (true) {
                    state.index = index;
                    if (state.index >= length) {
                        break;
                    }
                    int counter = stateB + 23;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    reversed[state.index] = arrayOfChar[length - state.index - 1];
                    index = state.index + 1;
                }
                arrayOfChar = reversed;
            }

            // Subtracts params[2], which is the same value as offset, from every char.
            if (offset > 0) {
                state.index = 0;
                int counter = stateB + 35;
                stateA = counter % 128;
                int parity = counter % 2;
                while ((state.index < length ? 1 : 0) == 1) {
                    try {
                        arrayOfChar[state.index] = (char) (arrayOfChar[state.index] - params[2]);
                        state.index++;
                    } catch (Exception e) {
                        throw e;
                    }
                }
            }
            // The result goes through out[0] because Java has no output parameters.
            out[0] = new java.lang.String(arrayOfChar);
        } catch (Throwable localThrowable) {
            // Lets any Throwable, checked or not, leave this method without being declared or
            // wrapped.
            throw rethrow(localThrowable);
        }
    }

    // Builds a short string from EMPTY_BYTES, used as a reflective method name.
    private static void decodeString(short base, int start, int count, Object[] out) {
        // count 0 gives length 1; each step of count below 0 adds 4 bytes.
        int length = 1 - count * 4;
        byte[] data = EMPTY_BYTES;
        // position is incremented before each read, so the first byte read is data[start + 5].
        int position = start + 4;
        int value = base + 112;
        byte[] arrayOfByte = new byte[length];
        int last = length - 1;
        int i;
        // With non-null data the first byte is base + 112; with null data it is position + last.
        if (data == null) {
            value = position + last;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Each byte is the running total of the first value plus each data byte read so far,
            // truncated to a byte.
            arrayOfByte[i] = (byte) value;
            position++;
            if (i == last) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff); with hibyte 0 every char is in 0..255.
                out[0] = new java.lang.String(arrayOfByte, 0);
                return;
            }
            byte b = data[position];
            i++;
            value += b;
        }
    }

    /**
     * Type erasure turns the cast to T into no cast at all, so the original throwable is thrown as
     * it is; the RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Calls Object's hashCode through super, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
