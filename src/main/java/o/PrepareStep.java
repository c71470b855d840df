/*
 * Declares a preparation step that is started with a context, an AppxPackage, an observer and a
 * callback, reports whether it is ready, accepts a version string and receives its outcome through
 * onResult. DefaultImpls supplies a static start helper. A null defaults value forwards the call
 * to the step's own start with a null callback; any other value ends in an
 * UnsupportedOperationException. That exception's text comes from decodeChars, which passes char
 * pairs through rounds built from static key chars and helper methods found by reflection. Those
 * methods are cached in ReflectionCache, and decodeBytes builds their names.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public interface PrepareStep {

    boolean isReady();

    void setVersion(String versionCode);

    void onResult(boolean isTimeOut, boolean isSucceed, String errorInfo);

    /**
     * callback may be null, because DefaultImpls.start passes null for it.
     */
    void start(final Context context,
               AppxPackage appxPkg,
               PrepareObserver observer,
               PrepareCallback callback);

    final class DefaultImpls {
        /**
         * Only mask & 3 is read: 229 & 3 gives 1, so the first reflective lookup in decodeChars
         * calls decodeBytes with seed 1, count 0 and offset -1.
         */
        public static final int mask = 229;
        private static int index = 0;
        /**
         * nextIndex is rewritten to (index + 115) % 128 on every round of decodeChars, so it stays
         * within 0..127.
         */
        private static int nextIndex = 1;
        /**
         * keyA and keyB are folded into each half's mixing term after an XOR with a 64-bit
         * constant and truncation to 16 bits; keyD and keyC are passed as the last argument of the
         * round helper for the right and left halves.
         */
        private static char keyA = 61227;
        private static char keyB = 28042;
        private static char keyC = 28377;
        private static char keyD = 18293;
        /**
         * Rolling counters that start advances with % 128, which keeps both within 0..127.
         */
        private static int sequence = 0;
        private static int sequenceIndex = 1;
        /**
         * Byte table that decodeBytes reads for every byte after the first.
         */
        public static final byte[] EMPTY = {};

        /**
         * With defaults null, the step's own start runs with a null callback; the counters are
         * advanced both before and after that call.
         */
        public static void start(PrepareStep step, Context context, AppxPackage appxPkg, PrepareObserver observer, Object defaults) {
            int i = sequence + 33;
            sequenceIndex = i % 128;
            if (defaults == null) {
                int j = sequenceIndex + 27;
                sequence = j % 128;
                step.start(context, appxPkg, observer, null);
                int k = sequenceIndex + 65;
                sequence = k % 128;
                if (k % 2 == 0) {
                    return;
                }
                // dereferencing null always throws here
                ((DefaultImpls) null).superHashCode();
                return;
            }
            // default arguments are not supported: fail with the decoded message
            int length = 79 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] result = new Object[1];
            decodeChars(length, new char[] {}, result);
            // intern returns the pooled canonical instance, so equal messages share one String.
            String message = ((String) result[0]).intern();
            throw new UnsupportedOperationException(message);
        }

        /**
         * The first byte is 115 - seed, and each later byte subtracts the next table entry from
         * the previous one. The array length is 1 - 2 * count, so count 0 yields a single byte,
         * while count 1 or more gives a non-positive size, and a negative size throws
         * NegativeArraySizeException.
         */
        private static void decodeBytes(int seed, short count, byte offset, Object[] out) {
            byte[] table = EMPTY;
            // tableIndex starts at offset + 4 and is incremented before every read, so the first
            // table entry read is at offset + 5.
            int tableIndex = offset + 4;
            int value = 115 - seed;
            int size = 1 - count * 2;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int pos;
            if (table == null) {
                value = -value + tableIndex;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                bytes[pos] = (byte) value;
                if (pos == last) {
                    // String(byte[], int hibyte) with hibyte 0 maps each byte to a char with the
                    // same low 8 bits, so negative bytes become chars 128..255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                tableIndex++;
                pos++;
                value = -table[tableIndex] + value;
            }
        }

        /**
         * Reads encoded two chars at a time, puts each pair through 16 rounds, and writes the
         * result back into j at the same position. Because each pass reads position + 1, encoded
         * needs an even length.
         */
        private static void decodeChars(int length, char[] encoded, Object[] out) {
            try {
                DecodeState state = new DecodeState();
                char[] j = new char[encoded.length];
                state.position = 0;
                char[] ciph = new char[2];
                // state is handed to the reflective helper after each finished pair, and this
                // condition re-reads state.position against encoded.length on every pass.
                while (state.position < encoded.length) {
                    ciph[0] = encoded[state.position];
                    ciph[1] = encoded[state.position + 1];
                    // nr restarts for every pair and is reduced by 40503 after each round using
                    // int arithmetic.
                    int nr = 58224;
                    int pri = 0;
                    // 16 rounds per pair of chars
                    while (true) {
                        if (pri >= 16) {
                            j[state.position] = ciph[0];
                            j[state.position + 1] = ciph[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The helper Method is resolved once and cached under a fixed
                                // integer key, so later pairs skip class resolution and name
                                // building.
                                Method method = (Method) ReflectionCache.methodCache.get(-935861298);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) ReflectionCache.resolveClass(22
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) KeyEvent.getDeadChar(0, 0), 1603 - KeyEvent.normalizeMetaState(0));
                                    byte b = (byte) (mask & 3);
                                    byte b2 = (byte) (b - 1);
                                    Object[] samp = new Object[1];
                                    decodeBytes(b, b2, (byte) (b2 - 1), samp);
                                    method = cls.getMethod((String) samp[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-935861298, method);
                                }
                                // invoke with a null receiver requires the resolved method to be
                                // static.
                                method.invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the helper's own exception in
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // original exception, and an exception with no cause is rethrown
                                // as is.
                                Throwable duplicate = e.getCause();
                                if (duplicate != null) {
                                    throw duplicate;
                                }
                                throw e;
                            }
                            nextIndex = (index + 115) % 128;
                            break;
                        }
                        nextIndex = (index + 115) % 128;
                        char right = ciph[1];
                        // By Java precedence this is (ciph[0] + nr) XOR ((ciph[0] << 4) + k),
                        // where k is the low 16 bits of keyA XOR the long constant.
                        int mixed = ciph[0] + nr ^ (ciph[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                        int shifted = ciph[0] >>> 5;
                        char roundKey = keyD;
                        char value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            // The arguments are the untouched right half, the two mixing terms and
                            // keyD. The char the helper returns replaces the right half before the
                            // left half is processed.
                            args[0] = (int) right;
                            Method method = (Method) ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass(3
                                        - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (Color.alpha(0) + 40748), View.MeasureSpec.makeMeasureSpec(0, 0) + 1565);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] samp = new Object[1];
                                decodeBytes(b, b2, (byte) (b2 - 1), samp);
                                method = cls.getMethod((String) samp[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, method);
                            }
                            // The cast requires the helper to return a Character; any other result
                            // type throws ClassCastException.
                            value = (Character) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable duplicate = e.getCause();
                            if (duplicate != null) {
                                throw duplicate;
                            }
                            throw e;
                        }
                        ciph[1] = value;
                        char left = ciph[0];
                        // Same mixing as for the right half, driven by the freshly updated ciph[1]
                        // and keyB, with keyC as the helper's last argument.
                        int mixed2 = ciph[1] + nr
                                ^ (ciph[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                        int shifted2 = ciph[1] >>> 5;
                        char roundKey2 = keyC;
                        char value2;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) left;
                            Method method = (Method) ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass(3
                                        - TextUtils.getOffsetAfter("", 0),
                                        (char) (40748 - TextUtils.indexOf("", "", 0)),
                                        KeyEvent.normalizeMetaState(0) + 1565);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] samp = new Object[1];
                                decodeBytes(b, b2, (byte) (b2 - 1), samp);
                                method = cls.getMethod((String) samp[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, method);
                            }
                            value2 = (Character) method.invoke(null, args);
                        } catch (Throwable e) {
                            Throwable duplicate = e.getCause();
                            if (duplicate != null) {
                                throw duplicate;
                            }
                            throw e;
                        }
                        ciph[0] = value2;
                        nr -= 40503;
                        pri++;
                    }
                }
                // Only the first length chars of j are kept, so length must not exceed
                // encoded.length.
                out[0] = new String(j, 0, length);
            } catch (Throwable undeclared) {
                // Every Throwable, checked or not, leaves through rethrow, so callers see the
                // original exception type even though decodeChars declares none.
                throw rethrow(undeclared);
            }
        }

        /**
         * The cast to type variable T is erased at runtime, so a checked exception escapes without
         * a throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
