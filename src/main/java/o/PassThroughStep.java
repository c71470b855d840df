/*
 * Defines a payload step that leaves payloads as they are: writePayload returns the buffer it
 * receives and readPayload takes nothing from it. Equality and hashing defer to the parent class
 * after an identity and type check. The text form joins a string produced by decodeInto, the
 * parent's text and a closing brace. decodeInto turns a char array into a string through two
 * reflectively loaded, cached static methods, masking each value with a fixed XOR key.
 * fillDecodedString builds the name of one of those methods.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class PassThroughStep extends startFallback {
    public static final int DECODE_MASK = 230;
    public static final byte[] EMPTY_BYTES = new byte[0];
    private static long keyMask = 4122304547357301204L;
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Like decodeIndexA and decodeIndexB, these counters are updated as (other + constant) % 128
     * from non-negative values, so they stay within 0 to 127.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    public PassThroughStep() {
        super(setJsapiList.DEFAULT);
    }

    /**
     * The decoded prefix is interned, then the parent's toString and a closing brace are appended.
     * The counter update that runs after the text is built does not affect the result.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] decoded = new Object[1];
        decodeInto(24691 - KeyEvent.normalizeMetaState(0), new char[0], decoded);
        sb.append(((String) decoded[0]).intern());
        sb.append(super.toString());
        sb.append('}');
        String text = sb.toString();
        stateA = (stateB + 125) % 128;
        return text;
    }

    /**
     * Identity is checked first. Any object that is not a PassThroughStep, including null, gives
     * false, and other instances are equal exactly when the parent's equals says so.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean same;
        int next = stateB + 111;
        stateA = next % 128;
        if (next % 2 != 0) {
            ((PassThroughStep) null).superHashCode();
            same = this == obj;
        } else {
            same = this == obj;
        }
        if (same) {
            return true;
        }
        if (!(obj instanceof PassThroughStep)) {
            stateA = (stateB + 71) % 128;
            return false;
        } else if (super.equals(obj)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the parent's hash code, which keeps hashing consistent with equals deferring to the
     * parent.
     */
    @Override
    public final int hashCode() {
        stateB = (stateA + 23) % 128;
        int hashCode = super.hashCode();
        int next = stateB + 97;
        stateA = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return hashCode;
    }

    /**
     * Whenever this method returns, the result is the input buffer object itself, with nothing
     * written to it.
     */
    @Override // o.startFallback
    protected final BinaryBuffer writePayload(BinaryBuffer input) {
        stateA = (stateB + 29) % 128;
        int next = stateB + 63;
        stateA = next % 128;
        if (next % 2 != 1) {
            return input;
        }
        int trap = 10 / 0;
        return input;
    }

    /**
     * Consumes nothing from the buffer; only the shared counter changes.
     */
    @Override // o.startFallback
    protected final void readPayload(BinaryBuffer input) {
        stateB = (stateA + 73) % 128;
    }

    /**
     * Works in two passes over encoded. The first pass turns each char into a masked long through
     * a reflectively called decoder method. The second pass narrows each long to a char and stores
     * the finished String in result[0]. An empty array skips both passes and yields a zero-length
     * string. Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    private static void decodeInto(int seed, char[] encoded, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.position = 0;
            while (true) {
                // The 0/1 flag switches to the second pass once position reaches the end of
                // encoded.
                if ((cursor.position < encoded.length ? 0 : 1) != 0) {
                    char[] chars = new char[length];
                    Exception failure;
                    try {
                        // position is reset so that the second pass walks the same indices from
                        // the start.
                        cursor.position = 0;
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    while (true) {
                        int marker;
                        try {
                            // The value 98 means another char remains; any other marker ends the
                            // loop and publishes the string.
                            marker = cursor.position < encoded.length ? 98 : 51;
                        } catch (Exception e) {
                            failure = e;
                            break;
                        }
                        if (marker != 98) {
                            result[0] = new String(chars);
                            return;
                        }
                        int next = decodeIndexA + 87;
                        decodeIndexB = next % 128;
                        int parity = next % 2;
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The method is cached under a fixed integer key, so the class load
                            // and lookup run only when the cache has no entry for that key.
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                        >> 16) + 41, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        View.resolveSizeAndState(0, 0, 0) + 1707))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // InvocationTargetException wraps the exception thrown by the target,
                            // so that cause is rethrown when present; otherwise the reflective
                            // error itself propagates.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    throw failure;
                }
                int next = decodeIndexB + 103;
                decodeIndexA = next % 128;
                int parity = next % 2;
                // The loop body never changes cursor.position itself, so progress depends on the
                // second reflective call advancing it. The index is saved first so that the value
                // lands in the slot that was read.
                int index = cursor.position;
                char c = encoded[cursor.position];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(3
                                - KeyEvent.keyCodeFromString(""), (char) (39134 - Drawable.resolveOpacity(0, 0)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 233);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        fillDecodedString(zero, zeroCopy, (byte) zeroCopy, nameHolder);
                        // The method name comes from fillDecodedString, and the (int, Object,
                        // Object) signature matches the char code followed by the cursor passed
                        // twice.
                        method = decoderClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Every decoded value is XORed with the same mask, formed from keyMask and a
                // second fixed constant.
                decoded[index] = longValue ^ (keyMask ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(41
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                ExpandableListView.getPackedPositionType(0L) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte array of 1 - lengthSeed*4 entries. The first byte is start*2 + 111, and each
     * later byte is the previous value plus the next source byte, with source read from index 4 -
     * offset*2. The loop stops right after writing the last index, so a single-entry array reads
     * no source bytes. The String constructor with a zero high byte maps each byte to the char
     * with the same unsigned low eight bits.
     */
    private static void fillDecodedString(int offset, short lengthSeed, int start, Object[] result) {
        byte[] source = EMPTY_BYTES;
        int value = start * 2 + 111;
        int size = 1 - lengthSeed * 4;
        int position = 4 - offset * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            position++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            position++;
            index = nextIndex;
            value = step + value;
        }
    }

    /**
     * The cast to the type parameter is unchecked after erasure, so any Throwable leaves here
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
