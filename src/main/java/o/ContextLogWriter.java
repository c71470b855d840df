/*
 * Defines a logging contract that is opened, flushed and closed around an Android Context and
 * reports a message with an optional exception. It also holds a nested static helper for checks on
 * a value. The helper's failIfNull passes the message to the given writer's log with a null
 * exception when the value is null. Otherwise it builds a message text and throws it as an
 * UnsupportedOperationException. That text comes from decodeMessage, which resolves helper methods
 * by reflection, caches them in ReflectionCache.methods under fixed int keys, and calls them once
 * for each output character.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public interface ContextLogWriter {
    void close();

    Context getContext();

    boolean isEnabled();

    boolean isReady();

    /**
     * Callers may pass a null exception; failIfNull does so when it has only a message to report.
     */
    void log(String message, Exception exception);

    void open();

    void flush();

    /**
     * Holds only static state, so its counters and seeds are shared by every caller in the
     * process.
     */
    static final class Decoder {

        /**
         * decodeString reads this array as a run of byte deltas, starting at an offset derived
         * from its first argument; a result of length one returns before any byte is read.
         */
        public static final byte[] encodedBytes;
        public static final int byteMask = 0x000000FF;
        private static int counter  = 0;
        private static int counterStep  = 1;
        private static int stateA  = 0;
        /**
         * Nothing in this class assigns stateB, so it stays 1, which fixes the branches failIfNull
         * takes.
         */
        private static int stateB  = 1;
        private static int seed = -477508964;
        private static char charSeed = 0x2BDF;
        private static long longSeed = 0xFCD88C9FE389CA9CL;

        static {
            encodedBytes = new byte[]{};
        }

        // Decodes an obfuscated message and stores the result in output[0].
        private static void decodeMessage(char[] source, char[] dest, int messageId, char[] delta, char charKey, Object[] output) {
            try {
                // decodeState carries the loop position, and the keyChar read back from it after
                // each step's reflective calls.
                DecodeState decodeState = new DecodeState();
                char[] chars = new char[delta.length];
                char[] chars1 = new char[source.length];
                // Works on copies, so the per-character updates below leave the caller's delta and
                // source arrays unchanged.
                System.arraycopy(delta, 0, chars, 0, delta.length);
                System.arraycopy(source, 0, chars1, 0, source.length);
                // The key char and the message id alter the copied arrays before the first step,
                // so the output depends on charKey and messageId as well as on the arrays.
                chars[0] ^= (char) charKey;
                chars1[2] += (char) messageId;
                char[] chars2 = new char[dest.length];
                // One output character is produced for each element of dest, so the result length
                // always equals dest.length.
                decodeState.position = 0;
                while (decodeState.position < chars2.length) {
                    counter = (counterStep + 93) % 128;
                    int i = counter % 2;
                    int x;
                    try {
                        Object[] args = {decodeState};
                        // Every method lookup goes through ReflectionCache.methods. On a miss the
                        // class is loaded, the method name is built with decodeString, and the
                        // Method is stored under the same key, so later iterations and calls reuse
                        // it.
                        Object method = ReflectionCache.methods.get(-1863018288);
                        if (method == null) {
                            // getMode(0) returns 0, so that term only adds its constant to the
                            // char argument; Color.argb(0, 0, 0, 0) is likewise 0 in the third
                            // argument.
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                    >> 8) + 3, (char) (View.MeasureSpec.getMode(0) + 10171),
                                    Color.argb(0, 0, 0, 0) + 1272);
                            byte zero = (byte) 0;
                            byte two = (byte) (zero + 2);
                            Object[] name = new Object[1];
                            decodeString(zero, two, (byte) (two - 2), name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-1863018288, method);
                        }
                        // x indexes the working source copy and y indexes the working key copy;
                        // both come back from methods that take decodeState.
                        x = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a thrown exception in an InvocationTargetException, so
                        // the cause is rethrown when present, which surfaces the invoked method's
                        // own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int y;
                    try {
                        Object[] args = {decodeState};
                        Object method = ReflectionCache.methods.get(1841754705);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(87
                                    - TextUtils.indexOf("", "", 0),
                                    (char) (6549 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    TextUtils.indexOf("", "", 0, 0) + 452);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeString(zero, same, (byte) same, name);
                            method = type.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(1841754705, method);
                        }
                        y = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The key char at position mod 4, multiplied by 32718, is passed with the
                    // source char at x and decodeState to a third method, and that method's result
                    // is discarded.
                    int a = chars[decodeState.position % 4] * 32718;
                    char b = (char) chars1[x];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) b;
                        args[1] = a;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(1039328721);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 3, (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 1600);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 0x36), zero, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A fourth method combines the key char at y, scaled the same way, with the
                    // source char at x, and returns the char that is stored back into the source
                    // copy at y.
                    int c = chars[y] * 32718;
                    char d = (char) chars1[x];
                    char ch;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) d;
                        args[0] = c;
                        Object method = ReflectionCache.methods.get(447078612);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classId = (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 3;
                            char classKey = (char) (40747 - ImageFormat.getBitsPerPixel(0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1564);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, (byte) (zero | 0x37), zero, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(447078612, method);
                        }
                        ch = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Both working arrays change at index y on each step, so later characters
                    // depend on every earlier step and the loop order cannot change.
                    chars1[y] = ch;
                    chars[y] = decodeState.keyChar;
                    int index = decodeState.position;
                    char encoded = dest[decodeState.position];
                    // Each output char is the updated key char XOR the matching dest char XOR
                    // three terms built from the static seeds, truncated to 16 bits.
                    chars2[index] = (char) (int) (chars[y] ^ encoded
                            ^ (longSeed ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (seed ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (charSeed ^ 0xfcd88c9fe389ca9cL));
                    ++decodeState.position;
                }
                String object = new String(chars2);
                counter = (counterStep + 107) % 128;
                int i = counter % 2;
                // The result is handed back through output[0] rather than as a return value.
                output[0] = object;
            } catch (Throwable undeclared) {
                // rethrow lets checked Throwables from the reflective calls escape without being
                // declared or wrapped.
                throw rethrow(undeclared);
            }
        }

        /**
         * Reports through observer.log and returns when object is null; a non-null object ends in
         * an UnsupportedOperationException that carries the built message.
         */
        public static void failIfNull(ContextLogWriter observer, String message, Object object) {
            block3:
            {
                // With stateB at 1, step is 60, which is even, so the else branch decides by
                // object alone.
                int step = stateB + 59;
                stateA = step % 128;
                if (step % 2 != 0) {
                    int present;
                    try {
                        int length = ((Object[]) null).length;
                        present = object == null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (present == 1) {
                        break block3;
                    }
                } else if ((object == null ? 0 : 1) == 1) {
                    break block3;
                }
                // No exception object is available here, so log receives null alongside the
                // message.
                observer.log(message, (Exception) null);
                // nextStep is 50, which is even, so the test yields 52 and control reaches the
                // plain return.
                int nextStep = stateB + 49;
                stateA = nextStep % 128;
                if ((nextStep % 2 != 0 ? 67 : 52) != 52) {
                    try {
                        ((Decoder) null).superHashCode();
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            char[] source = new char[]{};
            char[] dest = new char[]{};
            // normalizeMetaState(0) and getMode(0) both return 0, so messageId and charKey are the
            // bare constants.
            int messageId = 1541386272 - KeyEvent.normalizeMetaState(0);
            char[] delta = new char[]{};
            char charKey = (char) (36292 - View.MeasureSpec.getMode(0));
            Object[] objectArray = new Object[1];
            // The arrays and values above go to decodeMessage, and its output[0] becomes the
            // exception text.
            ContextLogWriter.Decoder.decodeMessage(source, dest, messageId, delta, charKey, objectArray);
            // intern returns the canonical pooled String with the same contents.
            String string = ((String) objectArray[0]).intern();
            throw new UnsupportedOperationException(string);
        }

        /**
         * Builds a string from a start value and length minus one byte deltas taken from
         * encodedBytes, subtracting each delta from the running value.
         */
        private static void decodeString(short offsetSeed, int valueSeed, short lengthSeed, Object[] output) {
            byte[] source = encodedBytes;
            // With lengthSeed 0 the length is 1, and with offsetSeed 0 reading starts at offset 4.
            int value = 122 - valueSeed;
            int length = 1 - lengthSeed * 3;
            int offset = 4 - offsetSeed * 3;
            byte[] result = new byte[length];
            int index = -1;
            int last = length - 1;
            if (source == null) {
                value = offset++ + -value;
            }
            // The first byte is the start value, and the loop returns once index reaches last,
            // before reading source again.
            while (true) {
                index++;
                result[index] = (byte) value;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor puts each byte in the low 8 bits
                    // of a char whose high byte is zero.
                    output[0] = new String(result, 0);
                    return;
                }
                byte next = source[offset];
                offset++;
                value += -next;
            }
        }

        /**
         * Type erasure makes the cast to T unchecked, so any Throwable leaves without a throws
         * clause; the RuntimeException return type lets callers write throw rethrow(e).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * Returns Object's identity-based hashCode for this instance.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
