/*
 * Declares suspend-style directory lookups, each taking a Continuation and returning Object.
 * DefaultImpls adds static helpers that take a DirectoryLookup receiver and forward to one of its
 * lookup methods with a fixed ExtHubContextBinder.Type name. When superMarker is not null, a
 * helper throws UnsupportedOperationException with a message produced by decode instead. decode
 * works on char pairs through round functions found by reflection and cached in
 * ReflectionCache.methodCache, and decodeBytes builds the method names that are looked up. The
 * counters in DefaultImpls are static state shared by every helper, each value kept in 0 to 127 by
 * modulo 128.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface DirectoryLookup {

    /**
     * Static helpers and the decoding state they share. Nothing here is held per instance.
     */
    public static final class DefaultImpls {

        /**
         * stateIndex is rewritten in every decode round from stateStep, which is set once in the
         * static block. With stateStep 1 it goes to 16 at the start of a round and 36 at the end.
         */
        private static int stateStep;
        /**
         * Round keys. key0 and key2 are XORed with a fixed long mask before use, while key1 and
         * key3 go to the reflected round function as they are.
         */
        private static char key0;
        private static char key2;
        private static char key3;
        public static final int encodedLength;
        private static char key1;
        private static int stateIndex;
        private static int primaryCounter;
        /**
         * Source table for decodeBytes, read from index start + 5 onward.
         */
        public static final byte[] encodedBytes;
        private static int secondaryCounter;

        static {
            encodedBytes = new byte[]{};
            encodedLength = 79;
            stateIndex = 0;
            stateStep = 1;
            // primaryCounter and secondaryCounter are each reseeded from the other's last value
            // plus a constant, so their values depend on the order the helpers run. For example,
            // from primaryCounter 0, findCompanySingle sets secondaryCounter to 15.
            primaryCounter = 0;
            secondaryCounter = 1;
            key0 = '\u9b95';
            key2 = '\ue511';
            key3 = '\u31a5';
            key1 = '\u791e';
        }

        /**
         * Returns the receiver's result unchanged when superMarker is null. Otherwise it never
         * returns and only throws.
         */
        public static Object findCompanySingle(DirectoryLookup receiver, Continuation filter, Object superMarker) {
            if (superMarker == null) {
                secondaryCounter = (primaryCounter + 15) % 128;
                // Passes the enum constant's name, here COMPANY, as the key to the two-argument
                // lookup.
                Object result = receiver.lookup(ExtHubContextBinder.Type.COMPANY.name(), filter);
                secondaryCounter = (primaryCounter + 33) % 128;
                return result;
            }

            {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The sign of the thread CPU time (-1, 0 or 1) is subtracted from 98, so a
                // positive time gives 97. decode uses this as the number of chars to keep.
                int messageLength = 98 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decode(messageLength, encoded, decoded);
                // The message is interned, so repeated failures share one String instance.
                String internedString = ((String) decoded[0]).intern();
                throw new UnsupportedOperationException(internedString);
            }
        }

        /**
         * Forwards to lookupSingle with the CONTACT name. The counter update before the null check
         * runs on both paths.
         */
        public static Object findContactSingle(DirectoryLookup receiver, Continuation filter, Object superMarker) {
            secondaryCounter = (primaryCounter + 41) % 128;
            if (!(superMarker == null)) {
                // getScrollBarSize() >> 8 is 0 for any size below 256, which gives 92.
                int messageLength = (ViewConfiguration.getScrollBarSize() >> 8) + 92;
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decode(messageLength, encoded, decoded);
                String internedString = ((String) decoded[0]).intern();
                throw new UnsupportedOperationException(internedString);
            }
            // Traced from primaryCounter 0: secondaryCounter becomes 41, this sets primaryCounter
            // to 72, and after the call secondaryCounter becomes (72 + 55) % 128 = 127.
            primaryCounter = (secondaryCounter + 31) % 128;
            Object result = receiver.lookupSingle(ExtHubContextBinder.Type.CONTACT.name(), filter);
            secondaryCounter = (primaryCounter + 55) % 128;
            return result;
        }

        /**
         * Forwards to lookupList with the COMPANY name. A non-null superMarker throws before any
         * lookup.
         */
        public static Object findCompany(DirectoryLookup receiver, Continuation filter, Object superMarker) {
            secondaryCounter = (primaryCounter + 77) % 128;
            if (superMarker != null) {
                {
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    // The sign of getElapsedCpuTime is added to 90, so a positive CPU time yields
                    // 91.
                    int messageLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 90;
                    char[] encoded = {};
                    Object[] decoded = new Object[1];
                    decode(messageLength, encoded, decoded);
                    String internedString = ((String) decoded[0]).intern();
                    throw new UnsupportedOperationException(internedString);
                }
            }
            int next = secondaryCounter + 45;
            primaryCounter = next % 128;
            boolean evenCounter = next % 2 == 0;
            Object result = receiver.lookupList(ExtHubContextBinder.Type.COMPANY.name(), filter);
            if (!evenCounter) {
                // fails with a NullPointerException on an odd counter
                ((DefaultImpls) null).superHashCode();
            }
            secondaryCounter = (primaryCounter + 69) % 128;
            return result;
        }

        /**
         * Forwards to lookupValues with the CONTACT name, so its Continuation resumes with a list
         * of StoredEntry.
         */
        public static Object findContact(DirectoryLookup receiver, Continuation filter, Object superMarker) {
            if (superMarker == null) {
                secondaryCounter = (primaryCounter + 7) % 128;
                Object result = receiver.lookupValues(ExtHubContextBinder.Type.CONTACT.name(), filter);
                int next = primaryCounter + 15;
                secondaryCounter = next % 128;
                if (next % 2 == 0) {
                    // fails with an ArithmeticException on an even counter
                    int trap = 79 / 0;
                }
                return result;
            }
            {
                // PointF.length(0, 0) is 0, so the sign term is 0 and the length stays 86.
                float length = PointF.length(0.0F, 0.0F);
                int messageLength = 86 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decode(messageLength, encoded, decoded);
                String internedString = ((String) decoded[0]).intern();
                throw new UnsupportedOperationException(internedString);
            }
        }

        // Deciphers pairs of chars in 16 rounds; the round function and the position step are resolved by reflection.
        private static void decode(int length, char[] input, Object[] out) {
            // Any Throwable, including checked ones surfaced by reflection, goes through rethrow,
            // so this method declares none.
            try {
                DecodeState decodeState = new DecodeState();
                // The output is as long as the input. The input must hold an even number of chars,
                // because each step reads position and position + 1.
                char[] output = new char[input.length];
                decodeState.position = 0;
                char[] decodeData = new char[2];
                while (decodeState.position < input.length) {
                    decodeData[0] = input[decodeState.position];
                    decodeData[1] = input[decodeState.position + 1];
                    // delta starts at 58224 and drops by 40503 after each round, so the second
                    // round uses 17721 and the third -22782.
                    int delta = 58224;
                    for (int round = 0; round < 16; round += 1) {
                        stateIndex = (stateStep + 15) % 128;
                        char right = decodeData[1];
                        // Because + binds tighter than ^, this is (left + delta) ^ ((left << 4) +
                        // k), where k is the low 16 bits of key0 XOR the mask that survive the
                        // char cast.
                        int mixedRight = decodeData[0] + delta ^ (decodeData[0] << 4) + (char) (int) (key0 ^ 0xb3fcee75591c3e98L);
                        // A char promoted to int lies in 0 to 65535, so the unsigned and signed
                        // shifts agree here.
                        int shiftedRight = decodeData[0] >>> 5;
                        char roundKeyRight = key1;
                        char newRight;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyRight;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) right;
                            // Lookups are cached under a fixed int id, so findClass and getMethod
                            // run only the first time. Both halves of a round use id -526705692
                            // and so share one Method.
                            Object cachedInvoker = ReflectionCache.methodCache.get(-526705692);
                            if (cachedInvoker == null) {
                                Class targetClass = (Class) ReflectionCache.findClass(3
                                        - KeyEvent.normalizeMetaState(0),
                                        (char) (android.os.Process.getGidForName("") + 40749),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1565);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) count, nameOut);
                                // Looks up a method with four int parameters. invoke with a null
                                // target requires that method to be static.
                                cachedInvoker = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, cachedInvoker);
                            }
                            // The result is cast to Character, so the reflected method must return
                            // a char.
                            newRight = (Character) ((Method) cachedInvoker).invoke(null, args);
                        } catch (Throwable th) {
                            // invoke wraps what the round function throws. Its cause is rethrown
                            // so callers see the original exception.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // The new right half is stored before the left half is mixed, so the left
                        // update sees this round's right value. Swapping the order would change
                        // every result.
                        decodeData[1] = newRight;
                        char left = decodeData[0];
                        int mixedLeft = decodeData[1] + delta ^ (decodeData[1] << 4) + (char) (int) (key2 ^ 0xb3fcee75591c3e98L);
                        int shiftedLeft = decodeData[1] >>> 5;
                        char roundKeyLeft = key3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKeyLeft;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) left;
                            Object cachedInvoker = ReflectionCache.methodCache.get(-526705692);
                            if (cachedInvoker == null) {
                                Class targetClass = (Class) ReflectionCache.findClass(3
                                        - TextUtils.getTrimmedLength(""), (char) (TextUtils.indexOf("", '0') + 40749),
                                        Color.blue(0) + 1565);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(start, count, (byte) count, nameOut);
                                cachedInvoker = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, cachedInvoker);
                            }
                            newLeft = (Character) ((Method) cachedInvoker).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodeData[0] = newLeft;
                        delta -= 40503;
                        stateIndex = (stateStep + 35) % 128;
                    }
                    // Both halves are written out only after all 16 rounds.
                    output[decodeState.position] = decodeData[0];
                    output[decodeState.position + 1] = decodeData[1];
                    try {
                        // The same object is passed as both arguments. The loop depends on this
                        // call to move decodeState.position forward, since nothing else here
                        // changes it.
                        Object[] args = {decodeState, decodeState};
                        Object cachedInvoker = ReflectionCache.methodCache.get(-935861298);
                        if (cachedInvoker == null) {
                            Class targetClass = (Class) ReflectionCache.findClass(21
                                    - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.argb(0, 0, 0, 0),
                                    1603 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] nameOut = new Object[1];
                            // A base of count + 1 differs from the base the round-function lookups
                            // pass, so decodeBytes yields a different name for this second method.
                            decodeBytes(start, count, (byte) (count + 1), nameOut);
                            cachedInvoker = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-935861298, cachedInvoker);
                        }
                        ((Method) cachedInvoker).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Keeps the first length chars of the deciphered buffer as the result string.
                out[0] = new String(output, 0, length);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Builds 1 - 4 * count bytes. The first byte is 115 - base, and each later byte subtracts
         * the next entry of source from the previous one. With count 0 the length is 1, so it
         * returns after one byte and never reads source.
         */
        private static void decodeBytes(short start, int count, int base, Object[] out) {
            int length = 1 - count * 4;
            int index = start + 4;
            byte[] source = encodedBytes;
            int current = 115 - base;
            byte[] decodedBytes = new byte[length];
            int position;
            // With no source table the first byte becomes length - index instead of 115 - base.
            if (source == null) {
                position = 0;
                current = -index + length;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                int nextPosition = position + 1;
                decodedBytes[position] = (byte) current;
                if (nextPosition == length) {
                    // String(byte[], hibyte) with hibyte 0 maps each byte to the char of the same
                    // unsigned value.
                    out[0] = new String(decodedBytes, 0);
                    return;
                }
                byte b = source[index];
                position = nextPosition;
                current = -b + current;
            }
        }

        /**
         * The cast is erased, so a checked Throwable escapes undeclared. The return type only lets
         * callers write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * The String overloads take a type name such as the enum names DefaultImpls passes.
     */
    Object lookup(Continuation<? super Unit> nameFilter);

    Object lookup(String str, Continuation<? super Unit> nameFilter);

    Object lookup(StoredEntry[] entries, Continuation<? super Unit> nameFilter);

    /**
     * The Continuation here, and in lookupValues, is typed for a List of StoredEntry, while the
     * other lookups resume with Unit.
     */
    Object lookupList(String str, Continuation<? super List<StoredEntry>> nameFilter);

    Object lookupSingle(String str, Continuation<? super Unit> nameFilter);

    Object lookupValues(String str, Continuation<? super List<StoredEntry>> nameFilter);
}
