/*
 * Acts as the resolver for a FutureChain built without a future. CallbackToFutureAdapter calls
 * attachCompleter, which stores the completer on the owning chain and returns a text label for the
 * future. The label's suffix comes from decodeChars, which builds a String from a char array by
 * shifting each char and passing it through a method found by reflection, then optionally rotating
 * and reversing the result. Reflected methods are kept in ReflectionCache.methodCache under fixed
 * int keys so later calls reuse them. decodeString builds one of the method names from a byte
 * table, and rethrow lets checked failures escape without a throws clause.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class FutureChainResolver implements CallbackToFutureAdapter.Resolver {

    final FutureChain owner;

    FutureChainResolver(final FutureChain owner) {
        super();
        this.owner = owner;
    }

    /**
     * A chain's result may point at only one completer, so a repeat call throws
     * IllegalStateException before anything changes. The returned string is the label
     * CallbackToFutureAdapter attaches to its future for debugging.
     */
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer resultChain) {
        stateCounter = (nextState + 61) % 128;
        if (!(owner.result == null)) {
            throw new IllegalStateException("The result can only set once!");
        } else {
            nextState = (stateCounter + 101) % 128;
            // The completer is stored before the label is built, so it is already in place even if
            // building the label throws.
            owner.result = resultChain;
            StringBuilder builder = new StringBuilder();
            builder.append("FutureChain[");
            builder.append(owner);
            final char[] encoded = {
                    '\0'
            };
            // enter becomes the rotation count, offset the value added to each char, and
            // elapsedTime the output length; all three are computed from platform calls at run
            // time.
            final int enter = View.resolveSizeAndState(0, 0, 0) + 1;
            final long time = SystemClock.uptimeMillis();
            final int offset = ((time != 0) ? ((time < 0) ? -1 : 1) : 0) + 188;
            final int elapsedTime = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] args = new Object[1];
            // args is an out-parameter: decodeChars writes the resulting String into args[0]
            // instead of returning it.
            decodeChars(false, encoded, enter, offset, elapsedTime, args);
            final String description = builder.append(((String) args[0]).intern()).toString();
            nextState = (stateCounter + 121) % 128;
            return description;
        }
    }

    public static final int DECODE_MASK;
    public static final byte[] EMPTY_BYTES;
    /**
     * These static counters change as decodeChars runs, and the modulo keeps each within 0 to 127.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Passed unchanged as the second int argument of the reflected per-char method.
     */
    private static int seed;
    private static int stateCounter = 0;
    private static int nextState = 1;

    static {
        seed = 1972952904;
        EMPTY_BYTES = new byte[] {
        };
        DECODE_MASK = 56;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable undeclared) throws T {
        throw (T) undeclared;
    }

    @SuppressWarnings("SameParameterValue")
    private static void decodeChars(final boolean shouldDecrypt, final char[] chars, final int removed, final int addition, final int count, final Object[] result) {
        try {
            final DecodeState3 decodeState = new DecodeState3();
            // chars is read at the same indices as out, so it needs at least count elements.
            char[] out = new char[count];
            decodeState.index = 0;
            // Nothing in this loop body increments decodeState.index directly; the loop moves on
            // only through the second reflected call, which receives decodeState.
            while (decodeState.index < count) {
                decodeIndexA = (decodeIndexB + 63) % 128;
                decodeState.current = chars[decodeState.index];
                // The shift comes first: with addition 5, input 'a' (97) becomes 102 before the
                // reflected call sees it.
                out[decodeState.index] = (char) (addition + decodeState.current);
                final int position = decodeState.index;
                final char shifted = out[position];
                final int param = seed;
                {
                    final char decoded;
                    try {
                        final Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = param;
                        invokeArgs[0] = (int) shifted;
                        // On a cache miss, the class is loaded through ReflectionCache.loadClass,
                        // the method is found by its (int, int) signature, and it is stored under
                        // the same key so later characters skip the lookup.
                        Object method = ReflectionCache.methodCache.get(1275234762);
                        if (method == null) {
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(15
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1838))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275234762, method);
                        }
                        // The method is static, so the receiver is null; it returns a boxed
                        // Character that replaces out[position].
                        decoded = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (final Throwable invokeError) {
                        // Method.invoke wraps a failure of the called method in
                        // InvocationTargetException, so getCause recovers the real error; errors
                        // without a cause, such as a missing method, are rethrown as they are.
                        final Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    out[position] = decoded;
                }
                {
                    try {
                        final Object[] invokeArgs = new Object[2];
                        // decodeState is passed as both arguments, which lets the call update its
                        // fields, including the index that drives the loop.
                        invokeArgs[1] = decodeState;
                        invokeArgs[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            final Class loaded = (Class) ReflectionCache.loadClass(3
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    1248 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            final byte zero = (byte) 0;
                            final Object[] nameHolder = new Object[1];
                            // decodeString writes the method name into nameHolder[0]; the name is
                            // built only on a cache miss.
                            decodeString(zero, zero, zero, nameHolder);
                            method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (final Throwable invokeError) {
                        final Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
            }
            // The double negation reduces to removed > 0, so a zero or negative value leaves out
            // unrotated.
            if (!(!(removed > 0))) {
                decodeState.rotation = removed;
                char[] copy = new char[count];
                System.arraycopy(out, 0, copy, 0, count);
                // This rotates left by rotation: the first rotation chars of copy go to the end
                // and the rest move to the front. With count 5, rotation 2 and "ABCDE", out
                // becomes "CDEAB". A rotation larger than count makes arraycopy throw
                // IndexOutOfBoundsException.
                System.arraycopy(copy, 0, out, count - decodeState.rotation, decodeState.rotation);
                System.arraycopy(copy, decodeState.rotation, out, 0, count - decodeState.rotation);
            }
            if ((shouldDecrypt)) {
                decodeIndexB = (decodeIndexA + 93) % 128;
                final char[] reversed = new char[count];
                decodeState.index = 0;
                while (decodeState.index < count) {
                    // reversed is filled from the back: index 0 takes the last char of out.
                    reversed[decodeState.index] = out[count - decodeState.index - 1];
                    {
                        try {
                            final Object[] invokeArgs = new Object[2];
                            invokeArgs[1] = decodeState;
                            invokeArgs[0] = decodeState;
                            // This uses the same key as the call in the first loop, so whichever
                            // loop misses the cache first stores the method and the other reuses
                            // it.
                            Object method = ReflectionCache.methodCache.get(-682232408);
                            if (method == null) {
                                final Class loaded = (Class) ReflectionCache.loadClass(3 - Color.red(0),
                                        (char) TextUtils.indexOf("", "", 0), 1248 - TextUtils.getCapsMode("", 0, 0));
                                final byte zero = (byte) 0;
                                final Object[] nameHolder = new Object[1];
                                decodeString(zero, zero, zero, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-682232408, method);
                            }
                            ((Method) method).invoke(null, invokeArgs);
                        } catch (final Throwable invokeError) {
                            final Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                    }
                }
                out = reversed;
            }
            // new String copies the chars, so later writes to out would not change the result.
            result[0] = new String(out);
        } catch (final Throwable e) {
            // Every failure, including errors unwrapped from the reflective calls, leaves through
            // rethrow unwrapped and without a checked declaration.
            throw rethrow(e);
        }
    }

    /**
     * Writes byteCount * 4 + 1 bytes. The first is shift * 2 + 98, and each next one adds the next
     * table byte to the previous value, so the table holds the differences between successive
     * bytes. For example, shift 1 gives 100, and table bytes 2 and -1 then give 102 and 101.
     */
    private static void decodeString(final byte byteCount, final int shift, final short first, final Object[] result) {
        int index = 3 - first * 4;
        byte[] data = FutureChainResolver.EMPTY_BYTES;
        int value = shift * 2 + 98;
        int length = byteCount * 4 + 1;
        byte[] dest = new byte[length];
        int position;
        // A null table adds the starting index to the first value; both branches start writing at
        // position 0.
        if (data == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            dest[position] = (byte) value;
            if (++position == length) {
                // String(byte[], int) makes each char from the given high byte, 0 here, and the
                // low eight bits of the byte, so no charset is involved.
                result[0] = new String(dest, 0);
                return;
            }
            value = data[index] + value;
        }
    }

}
