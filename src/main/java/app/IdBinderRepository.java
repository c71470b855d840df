/*
 * Declares a repository of IdBinder values whose four find overloads take Kotlin Continuations,
 * plus static helpers in DefaultImpls. resolve bridges a call that may carry an extra argument.
 * When it does, resolve builds a message with decrypt and throws it. decrypt takes the input two
 * chars at a time and runs 16 rounds per pair; each round has two half-steps done by a static
 * method reached by reflection and cached in ReflectionCache. A second cached method advances the
 * shared decode state after each pair, and decodeBytes supplies the method names. The counters and
 * key chars are static and shared by every call.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;
import o.DecodeState;
import o.IdBinder;
import o.ReflectionCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
public interface IdBinderRepository {
    /**
     * Each overload follows Kotlin's compiled suspend shape: it returns either its result or the
     * coroutine suspension marker, and the continuation receives the result once it resumes.
     */
    Object find(Continuation<? super Unit> nameFilter);

    /**
     * resolve reaches this overload with flag set to false.
     */
    Object find(boolean flag, Continuation<? super List<IdBinder>> nameFilter);

    Object find(int i, boolean flag, Continuation<? super Void> nameFilter);

    Object find(IdBinder[] idBinderArr, Continuation<? super Unit> nameFilter);

    /**
     * Static helpers that take the repository as an explicit first argument, since they cannot be
     * instance code.
     */
    final class DefaultImpls {
        private static int readIndex = 0;
        private static int writeIndex = 1;
        public static final byte[] EMPTY_BYTES = new byte[0];
        public static final int KEY_OFFSET = 68;

        private static int slotA = 0;
        private static int slotB = 1;

        /**
         * keyA and keyB are XORed with one 64-bit constant and cut to a char before the mixing
         * sums; keyC and keyD go to the reflected round method unchanged.
         */
        private static char keyA = '\u2bd2';
        private static char keyB = '\u8c9c';
        private static char keyC = '\ud430';
        private static char keyD = '\ub2ea';

        // Calls find(false, ...) when no default mask is passed, otherwise rejects the call.
        public static Object resolve(IdBinderRepository repository, Continuation nameFilter, Object obj) {
            slotA = (slotB + 121) % 128;

            // Any non-null obj, whatever its value, leads to the exception branch.
            if (obj == null) {
                slotB = (slotA + 45) % 128;
                return repository.find(false, nameFilter);
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // For a positive clock reading the sign term is 1, so count is 87; a zero reading
            // would give 88.
            int b = 88 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));

            char[] EMPTY_CHARS = new char[0];
            Object[] objs = new Object[1];

            decrypt(b, EMPTY_CHARS, objs);

            String s = ((String) objs[0]).intern();
            // The decoded text, interned, becomes the exception message.
            throw new UnsupportedOperationException(s);
        }

        // Decodes an obfuscated string in 16 rounds per character pair; the result is stored in obj2[0].
        private static void decrypt(final int count, final char[] obj, final Object[] obj2) {
            try {
                final DecodeState read = new DecodeState();
                final char[] result = new char[obj.length];
                read.position = 0;
                final char[] array = new char[2];
                // Two chars are read per step, so obj must have even length; an odd length reads
                // past its end.
                while (read.position < obj.length) {
                    array[0] = obj[read.position];
                    array[1] = obj[read.position + 1];
                    // sum starts at 58224 and drops by 40503 each round; it is an int, so after
                    // two rounds it is negative (58224 - 2 * 40503 = -22782).
                    int sum = 58224;
                    for (int i = 0; i < 16; i++) {
                        char second = array[1];
                        // Since + binds tighter than ^, mixed is (array[0] + sum) ^ ((array[0] <<
                        // 4) + the truncated keyA).
                        int mixed = array[0] + sum ^ (array[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
                        int shifted = array[0] >>> 5;
                        char key = keyD;
                        char decoded;
                        try {
                            // The reflected method gets array[1], mixed, shifted and keyD, and its
                            // char result becomes the new array[1].
                            Object[] args = new Object[]{ (int) second, mixed, shifted, (int) key };
                            Object method = ReflectionCache.methodCache.get(-526705692);
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 3,
                                        (char) (40748 - Drawable.resolveOpacity(0, 0)),
                                        1565 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), name);
                                method = c.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        array[1] = decoded;

                        char first = array[0];
                        // The second half-step mirrors the first with roles swapped: it derives
                        // its inputs from the updated array[1], keyB and keyC, and its result
                        // replaces array[0].
                        int mixed2 = array[1] + sum ^ (array[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
                        int shifted2 = array[1] >>> 5;
                        char key2 = keyC;
                        char decoded2;
                        try {
                            Object[] args = new Object[]{ (int) first, mixed2, shifted2, (int) key2 };
                            Object method = ReflectionCache.methodCache.get(-526705692);
                            // Both half-steps share cache key -526705692 and pass the same loader
                            // inputs, since each platform call here yields 0: 3, 40748 and 1565.
                            // Whichever runs first fills the cache.
                            if (method == null) {
                                Class c = (Class) ReflectionCache.loadClass(3 - View.getDefaultSize(0, 0),
                                        (char) (Color.alpha(0) + 40748),
                                        1565 - TextUtils.getTrimmedLength(""));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeBytes(b, b1, (byte) (b1 + 1), name);
                                method = c.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-526705692, method);
                            }
                            decoded2 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        array[0] = decoded2;
                        sum -= 40503;
                        writeIndex = (readIndex + 5) % 128;
                    }
                    // After 16 rounds the pair is stored at its original positions in result.
                    result[read.position] = array[0];
                    result[read.position + 1] = array[1];
                    try {
                        // Nothing else in the loop changes read.position, so this reflected call
                        // on the state object is what lets the loop end.
                        Object[] args = new Object[]{ read, read };
                        Object method = ReflectionCache.methodCache.get(-935861298);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.loadClass(22 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    1602 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte b = (byte) -1;
                            byte b1 = (byte) (b + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b, b1, (byte) b1, name);
                            method = c.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-935861298, method);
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
                // Only the first count chars of result are kept, so count may not exceed
                // obj.length.
                final String str = new String(result, 0, count);

                int n = readIndex + 111;
                writeIndex = n % 128;

                if (n % 2 != 0) {
                    obj2[0] = str;
                    return;
                }

                int ss = ((Object[]) null).length;
                obj2[0] = str;
            } catch (Throwable undeclared) {
                // Checked Throwables leave unchanged through sneakyThrow, without a throws clause.
                throw sneakyThrow(undeclared);
            }
        }

        private static void decodeBytes(final byte b, final byte b2, final byte b3, final Object[] array) {
            final byte[] bytes = EMPTY_BYTES;
            int n = 4 + b;

            // The length is 1 - 2 * b2; every caller passes b2 = 0, giving one byte, so the empty
            // table is never read. A b2 of 1 would give -1, and new byte[-1] throws
            // NegativeArraySizeException.
            int s = 1 - b2 * 2;
            int k = 114 + b3;
            final byte[] array2 = new byte[s];
            final int last = s - 1;
            if (bytes == null) {
                k = n + last;
            }
            for (int j = 0; ; ++j) {
                array2[j] = (byte) k;
                if (j == last) {
                    break;
                }
                ++n;
                k += bytes[n];
            }
            // Each byte becomes one char with high byte 0.
            array[0] = new String(array2, 0);
        }

        /**
         * The unchecked cast lets any Throwable pass through the compiler as if unchecked.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
