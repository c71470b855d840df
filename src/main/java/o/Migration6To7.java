/*
 * Supplies a Room Migration from schema version 6 to 7 through getScheduler. The migration builds
 * its SQL statement at run time. decodeString turns a char array into text by calling two static
 * methods that are looked up reflectively and cached in ReflectionCache.methodCache under fixed
 * integer keys. decodeBytes builds one of those method names from keyBytes. migrate passes the
 * resulting string, interned, to execSQL. Static counters in the anonymous class and in the outer
 * class change modulo 128 on each call and persist between calls.
 */
package o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class Migration6To7 {
    /**
     * One anonymous Migration instance is held statically, so every caller of getScheduler shares
     * it and its static counters.
     */
    private static final Migration scheduler = new Migration(6, 7) {
        // Byte table read by decodeBytes, starting at an index derived from its shift argument.
        public static final byte[] keyBytes = {};
        public static final int keyOffset = 105;
        private static int counterA = 0;
        private static int counterB = 1;
        private static int stateA = 0;
        private static int stateB = 1;
        // Combined with a constant in each branch of decodeString: added before multiplying a
        // value in one branch, XOR-ed into the mask in the other.
        private static long seed = -7873021970167174053L;

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            // Advances the stateA/stateB counter pair, keeping each result in 0..127.
            int i = stateB + 63;
            stateA = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(database, "");
            // Becomes CipherState.key in decodeString, so it takes part in every reflective call
            // made while decoding.
            int key = (ViewConfiguration.getFadingEdgeLength() >> 16) + 56197;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(key, encoded, out);
            // The statement exists only after decoding succeeds. Any failure inside decodeString
            // propagates out of migrate before execSQL runs.
            database.execSQL(((String) out[0]).intern());
            // The parity of stateA + 73 decides whether the block below runs. For example, stateA
            // = 64 gives i3 = 137 and stateB = 9; 137 is odd, so the condition is false and
            // migrate returns normally.
            int i3 = stateA + 73;
            stateB = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : 1) != 0) {
                try {
                    int i4 = 12 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        // Builds a string from keyBytes; the arguments select its length and start values.
        private static void decodeBytes(short shift, byte endWord, byte startWord, Object[] out) {
            // Derives the output from the arguments. The length is 1 - 2*endWord, so endWord = -2
            // gives 5 bytes. The first byte is 2*startWord + 111. Reading starts after index 3 -
            // 4*shift.
            int length = 1 - endWord * 2;
            int value = startWord * 2 + 111;
            int readIndex = 3 - shift * 4;
            byte[] bytes = keyBytes;
            byte[] result = new byte[length];
            int index;
            if (bytes == null) {
                int count;
                length = count = length;
                index = 0;
                value = readIndex + count;
            } else {
                index = 0;
            }
            // Each pass stores the running value, then adds the next table byte. The loop stops
            // when next equals length, so a length of n reads n - 1 table bytes.
            while (true) {
                readIndex++;
                int next = index + 1;
                result[index] = (byte) value;
                if (next == length) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char in the range 0..255.
                    out[0] = new String(result, 0);
                    return;
                }
                byte b = bytes[readIndex];
                index = next;
                value += b;
            }
        }

        // Decodes the given chars with the key through reflectively loaded helpers; the result goes to out[0].
        private static void decodeString(int endWorld, char[] chars, Object[] out) {
            // All reflective calls receive this CipherState, so they share its key and position.
            CipherState g = new CipherState();
            g.key = endWorld;
            int length = chars.length;
            long[] data = new long[length];
            g.position = 0;
            while (true) {
                // The first phase fills data with one long per input char. This branch is the
                // second phase, which rewinds position and turns each long back into a char.
                if (g.position >= chars.length) {
                    char[] cArr = new char[length];
                    try {
                        g.position = 0;
                    } catch (Exception e) {
                        throw e;
                    }
                    int n = counterA + 89;
                    counterB = n % 128;
                    int n2 = n % 2;
                    // The loop never changes g.position itself. It finishes only because the
                    // method cached under 1149731116 moves the position forward on each call.
                    while ((g.position < chars.length ? 0 : 1) != 1) {
                        int i = counterB + 31;
                        counterA = i % 128;
                        int i2 = i % 2;
                        // The narrowing casts keep only the low 16 bits of each long.
                        cArr[g.position] = (char) (int) data[g.position];
                        try {
                            Object[] objArr = new Object[2];
                            objArr[1] = g;
                            objArr[0] = g;
                            // Looked up once: on a cache miss the class comes from
                            // ReflectionCache.loadClass and the method from getMethod, and the
                            // result is stored so later calls skip the lookup.
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                int classKey = 41 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        1707 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, objArr);
                        } catch (Throwable exc) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException. Rethrowing its cause lets callers see the
                            // original exception; exceptions with no cause are rethrown as they
                            // are.
                            Throwable cause = exc.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(exc);
                        }
                    }
                    out[0] = new String(cArr);
                    return;
                }
                // The parity of counterB + 125 picks the branch for the current char. An odd sum
                // gives 14, which is not 15, so the multiply branch runs. An even sum runs the XOR
                // branch below. For example, counterB = 3 gives 128, which is even, so the XOR
                // branch runs and counterA becomes 0.
                int step = counterB + 125;
                counterA = step % 128;
                if ((step % 2 != 0 ? 14 : 15) != 15) {
                    int i = g.position;
                    char c = chars[g.position];
                    long value;
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = g;
                        objArr[1] = g;
                        objArr[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            int classKey = Color.red(0) + 3;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.loadClass(classKey,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 39133),
                                    233 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            // The method name is built by decodeBytes, with keyBytes[0] passed as
                            // all three arguments.
                            byte b = keyBytes[0];
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            decodeBytes(b, b1, b1, methodName);
                            method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        // The char code, as an int, is passed together with the CipherState. The
                        // returned Long is unboxed into value.
                        value = (Long) ((Method) method).invoke(null, objArr);
                    } catch (Throwable exc2) {
                        Throwable cause = exc2.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(exc2);
                    }
                    // Long multiplication wraps silently on overflow, so the stored value is the
                    // product modulo 2^64.
                    data[i] = value * (seed + -738701544849794623L);
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = g;
                        objArr[0] = g;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 41,
                                    (char) KeyEvent.getDeadChar(0, 0), Color.blue(0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, objArr);
                        // Goes back to the loop test, which reads the position that the call above
                        // has just advanced.
                        continue;
                    } catch (Throwable exc2) {
                        Throwable cause = exc2.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(exc2);
                    }
                }
                try {
                    int i2 = g.position;
                    char c2 = chars[g.position];
                    long value;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = g;
                        objArr2[1] = g;
                        objArr2[0] = (int) c2;
                        Object method = ReflectionCache.methodCache.get(-551805195);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classKey = 3 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char classChar = (char) (TextUtils.lastIndexOf("", '0') + 39135);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(classKey, classChar,
                                    233 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte b = keyBytes[0];
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            decodeBytes(b, b1, b1, methodName);
                            method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable exc3) {
                        Throwable cause2 = exc3.getCause();
                        if (cause2 != null) {
                            throw sneakyThrow(cause2);
                        }
                        throw sneakyThrow(exc3);
                    }
                    // XORs with the mask formed from seed and the constant. XOR with the same mask
                    // is reversible, unlike the multiply branch.
                    data[i2] = value ^ (seed ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] objArr2 = new Object[2];
                        objArr2[1] = g;
                        objArr2[0] = g;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(42
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, objArr2);
                        // Same as the other branch: the advance call must come before the loop
                        // test is evaluated again.
                        continue;
                    } catch (Throwable exc3) {
                        Throwable cause2 = exc3.getCause();
                        if (cause2 != null) {
                            throw sneakyThrow(cause2);
                        }
                        throw sneakyThrow(exc3);
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        }

        // Never returns. It only lets checked causes be rethrown without being declared.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * Outer counter pair, advanced by the static initializer and by each getScheduler call. The
     * Migration returned does not depend on their values.
     */
    private static int index = 1;
    private static int otherIndex;

    static {
        int i = index + 27;
        otherIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Returns the same Migration instance on every call; only the counters change between calls.
     */
    public static final Migration getScheduler() {
        int i = otherIndex + 97;
        index = i % 128;
        int i2 = i % 2;
        Migration singleThreadCachedScheduler = scheduler;
        try {
            int i3 = index + 47;
            otherIndex = i3 % 128;
            int i4 = i3 % 2;
            return singleThreadCachedScheduler;
        } catch (Exception e) {
            throw e;
        }
    }
}
