/*
 * Declares a callback contract whose members mostly take an ExtHubContextBinder, plus a nested
 * helper class whose static read either forwards a null binder to dispatch or throws with a
 * message built at run time. The message comes from decodeChars, which shifts each input char by
 * an offset, passes it through a method found by reflection together with seed, may rotate and
 * reverse the buffer, and stores the String in a one-slot out array. Reflected methods are looked
 * up once and kept in ReflectionCache.methodCache under fixed int keys. The static counters
 * stateA, stateB, sIndexA and sIndexB are shared by all calls, and their parity picks branches.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Implementations receive binders through the void callbacks. addOnConfigurationChangedListener is
 * the only member that returns a collection of them, and checkBinder is the only one that returns
 * a boolean.
 */
public interface getAppKey {
    void clearSearch();

    void dispatch(ExtHubContextBinder extHubContextBinder);

    void onItemLoaded(ExtHubContextBinder extHubContextBinder);

    void read(ExtHubContextBinder extHubContextBinder);

    void reset();

    List<ExtHubContextBinder> addOnConfigurationChangedListener();

    boolean checkBinder(ExtHubContextBinder extHubContextBinder);

    void describe(ExtHubContextBinder extHubContextBinder);

    void onMediaItem(ExtHubContextBinder extHubContextBinder);

    void onSearchResult(ExtHubContextBinder extHubContextBinder);

    void write(ExtHubContextBinder extHubContextBinder);

    /** The "enter phone number" row was tapped (o/RVRpcConfig.kt). */
    void onKeyChanged();

    final class CustomActionResultReceiver {

        public static final int flag = 82;
        /**
         * decodeString reads this array as the table of successive differences it subtracts from
         * its running byte value.
         */
        public static final byte[] dataBytes = { };
        private static int stateB = 1;
        /**
         * Passed as the second int argument to the reflected per-char transform in decodeChars;
         * the shown code never changes it.
         */
        private static int seed = 1972953008;

        /**
         * The shown code only reads stateA, so read always computes i = 9 and k = 93.
         */
        private static int stateA = 0;

        /**
         * The reverse pass of decodeChars rolls sIndexA and sIndexB modulo 128.
         */
        private static int sIndexA = 0;

        private static int sIndexB = 1;

        /**
         * With stateA at 0, i is 9 and odd, so the first branch runs. A non-null value breaks out
         * to the throwing path, while null leads to dispatch(null) on appKey and a normal return.
         */
        public static void read(getAppKey appKey, Object value) {
            int i = stateA + 9;
            stateB = i % 128;
            check: {
                if ((i % 2 == 0 ? 27 : 82) != 27) {
                    if (value != null) {
                        break check;
                    }
                } else {
                    int present;
                    // dereferences null and throws NullPointerException
                    ((CustomActionResultReceiver) null).superHashCode();
                    present = value == null ? 0 : 1;
                    if (present == 1) {
                        break check;
                    }
                }
                // k is 93 and its parity is 1, so the division below is skipped and the method
                // returns right after dispatch.
                int k = stateA + 93;
                stateB = k % 128;
                int parity = k % 2;
                appKey.dispatch((ExtHubContextBinder) null);
                if (parity == 0) {
                    // throws ArithmeticException
                    int fault = 4 / 0;
                }
                return;
            }
            char[] encoded = {};
            // rotation works out to 74, because Color.rgb(0, 0, 0) is opaque black, -16777216.
            int rotation = -16777142 - Color.rgb(0, 0, 0);
            int offset = 297 - AndroidCharacter.getMirror('0');
            // getPackedPositionChild(0L) returns -1 for a group position, so length is 90.
            int length = ExpandableListView.getPackedPositionChild(0L) + 91;
            Object[] array = new Object[1];
            // decodeChars writes its String into array[0], which is interned before it becomes the
            // exception message.
            decodeChars(false, encoded, rotation, offset, length, array);
            throw new UnsupportedOperationException(((String) array[0]).intern());
        }

        /**
         * Builds a length-char string from input: each char gets offset added and is then replaced
         * by the reflected transform of (char, seed). After the loop the buffer may be rotated and
         * reversed, and the result goes into out[0]. Any throwable, checked or not, leaves through
         * rethrow.
         */
        private static void decodeChars(boolean reverse, char[] input, int rotation, int offset, int length,
                Object[] out) {
            try {
                DecodeState3 decodeState = new DecodeState3();
                char[] result = new char[length];
                decodeState.index = 0;
                // Nothing in this loop body changes decodeState.index except the reflected call
                // that takes decodeState twice, so that call has to advance the index for the loop
                // to end.
                while (decodeState.index < length) {
                    decodeState.current = input[decodeState.index];
                    result[decodeState.index] = (char) (offset + decodeState.current);
                    int position = decodeState.index;
                    char c = result[position];
                    char decoded;
                    try {
                        Object[] arguments = { (int) c, seed };
                        // The Method is resolved once and cached under this key, so later chars
                        // reuse it without another lookup.
                        Object method = ReflectionCache.methodCache.get(1275234762);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(15 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) View.combineMeasuredStates(0, 0), ImageFormat.getBitsPerPixel(0) + 1839))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275234762, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original. A throwable without a cause, such as one from the lookup
                        // itself, is rethrown as is.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    result[position] = decoded;
                    try {
                        Object[] arguments = { decodeState, decodeState };
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            Class clazz = (Class) ReflectionCache.read(2 - TextUtils.indexOf("", '0', 0),
                                    (char) TextUtils.indexOf("", ""), Color.red(0) + 1248);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = clazz.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                // Rotates left by rotation places: for length 5 and rotation 2, abcde becomes
                // cdeab, since copy[0..2) lands at the end and copy[2..5) at the front. If
                // rotation exceeds length, the arraycopy calls throw.
                if (rotation > 0) {
                    decodeState.length = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    System.arraycopy(copy, 0, result, length - decodeState.length, decodeState.length);
                    System.arraycopy(copy, decodeState.length, result, 0, length - decodeState.length);
                }
                // The 21/49 choice only tests reverse. When reverse is true, the buffer is
                // replaced by a reversed copy, and the counters advance as it is built.
                if ((reverse ? 21 : 49) != 49) {
                    int start = sIndexA + 35;
                    sIndexB = start % 128;
                    int startParity = start % 2;
                    char[] reversed = new char[length];
                    decodeState.index = 0;
                    while (true) {
                        if (decodeState.index >= length) {
                            int end = sIndexB + 89;
                            sIndexA = end % 128;
                            int endParity = end % 2;
                            result = reversed;
                            break;
                        }
                        int step = sIndexA + 39;
                        sIndexB = step % 128;
                        if (step % 2 == 0) {
                            reversed[decodeState.index] = result[decodeState.index + length << 1];
                            try {
                                Object[] arguments = { decodeState, decodeState };
                                Object method = ReflectionCache.methodCache.get(-682232408);
                                if (method == null) {
                                    int classKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class clazz = (Class) ReflectionCache.read(classKey,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            1248 - Color.argb(0, 0, 0, 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) second, name);
                                    method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-682232408, method);
                                }
                                ((Method) method).invoke(null, arguments);
                                continue;
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        }
                        // Mirror index: for length 4, i = 0 reads result[3] and i = 3 reads
                        // result[0].
                        reversed[decodeState.index] = result[length - decodeState.index - 1];
                        try {
                            Object[] arguments = { decodeState, decodeState };
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.read(3 - TextUtils.indexOf("", ""),
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 1249);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = clazz.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                }
                // new String(char[]) copies the buffer, so later writes to result would not change
                // out[0].
                out[0] = new String(result);
            } catch (Throwable throwable) {
                // Writing throw here lets the compiler see the block end, while rethrow still
                // raises the original throwable unchanged.
                throw rethrow(throwable);
            }
        }

        /**
         * Produces 1 - 4 * lengthKey bytes. The first byte is 4 * valueKey + 98, and each next
         * byte subtracts the next dataBytes entry, starting at index 4 - 2 * offsetKey because
         * index is incremented before each read. A lengthKey of -1 gives five bytes.
         */
        private static void decodeString(short lengthKey, short offsetKey, short valueKey, Object[] out) {
            byte[] source = dataBytes;
            int index = 3 - offsetKey * 2;
            int value = valueKey * 4 + 98;
            int length = 1 - lengthKey * 4;
            byte[] bytes = new byte[length];
            int position = -1;
            int last = length - 1;
            // With no table, value is lowered by last before the loop starts.
            if (source == null) {
                position = -1;
                value = -last + value;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                if (position == last) {
                    // The String(byte[], int) constructor builds each char from high byte 0 and
                    // the low eight bits of each byte, so every char lies in 0..255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value = -source[index] + value;
            }
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original throwable is thrown as is.
            // The declared RuntimeException return is never produced and only lets callers write
            // throw rethrow(t).
            throw (T) thrown;
        }

        /**
         * Delegates to Object.hashCode, giving the identity-based hash of the instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
