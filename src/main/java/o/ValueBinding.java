/*
 * Binds a LinearLayout root that holds a single RecyclerView and throws a NullPointerException
 * with a decoded prefix plus the resource name when the list is absent. decode uses the same
 * per-char scheme as TabsBinding.decode: reflected methods that receive decodeState pick key and
 * seed indices and evolve the state. Each output char is the input char XORed with the new seed
 * and three constant masks. The reflected methods are cached in the static
 * ReflectionCache.methodCache under the same int keys TabsBinding uses, so a method looked up by
 * either class is reused by the other.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class ValueBinding implements ViewBinding {
    public static final int key = 163;
    public static final byte[] encodedBytes = {};
    public final RecyclerView list;
    private final LinearLayout rootView;
    private static int counterA = 0;
    private static int sequenceA = 0;
    private static int counterB = 1;
    private static int sequenceB = 1;
    /**
     * cipherInt matches TabsBinding, but cipherChar and cipherLong differ, so the combined mask
     * differs from that class's.
     */
    private static int cipherInt = -477508964;
    private static char cipherChar = '\uca9c';
    private static long cipherLong = -1709929361116449261L;

    public LinearLayout getRoot() { return rootView; }


    private ValueBinding(LinearLayout rootView2, RecyclerView recyclerView) {
        this.rootView = rootView2;
        this.list = recyclerView;
    }

    /**
     * Casts view to LinearLayout only after the RecyclerView is found, so a wrong root type fails
     * after the lookup.
     */
    public static ValueBinding create(View view) {
        int next = counterB + 85;
        counterA = next % 128;
        int id = com.ixvoza.mpesa.R.id.menuListContent;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            ValueBinding valueBinding = new ValueBinding((LinearLayout) view, recyclerView);
            int next2 = counterB + 23;
            counterA = next2 % 128;
            if (next2 % 2 == 0) {
                return valueBinding;
            }
            ((ValueBinding) null).superHashCode();
            return valueBinding;
        }
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        // Inside decode, the offset argument is added to keyCopy[2] and the mask argument XORed
        // into seedCopy[0].
        decode(new char[]{}, new char[]{}, -368530827 - View.MeasureSpec.getMode(0), new char[]{},
                (char) (33696 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), result);
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Works like TabsBinding.decode, except that a counter is updated at the top of every
     * iteration rather than once before the loop. keys needs at least three chars and seeds at
     * least one, and both are copied so the caller's arrays stay untouched.
     */
    private static void decode(char[] keys, char[] input, int offset, char[] seeds, char mask, Object[] out) {
        try {
            DecodeState decodeState = new DecodeState();
            int seedLength = seeds.length;
            char[] seedCopy = new char[seedLength];
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seeds, 0, seedCopy, 0, seedLength);
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= mask;
            keyCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            decodeState.index = 0;
            while (decodeState.index < inputLength) {
                int next = sequenceA + 99;
                sequenceB = next % 128;
                int keyIndex;
                try {
                    Object[] args = {decodeState};
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 2,
                                (char) ((elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) + 10170),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1272);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeString(count, start, (byte) (start + 2), name);
                        method = target.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedIndex;
                try {
                    Object[] args = {decodeState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        int first = 87 - View.getDefaultSize(0, 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.loadClass(first,
                                (char) (6549 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 452);
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeString(count, start, (byte) start, name);
                        method = target.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    seedIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Seeds cycle by index % 4, so with four or more input chars seeds needs four
                // elements. The int product stays below Integer.MAX_VALUE, since 65535 * 32718 is
                // 2,144,174,130.
                int product = seedCopy[decodeState.index % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = product;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class target = (Class) ReflectionCache.loadClass(4
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                1600 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeString(count, start, (byte) (start | 0x36), name);
                        method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product2 = seedCopy[seedIndex] * 32718;
                char keyChar2 = keyCopy[keyIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) keyChar2;
                    args[0] = product2;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0'),
                                (char) (40748 - View.MeasureSpec.getSize(0)), 1565 - TextUtils.getOffsetAfter("", 0));
                        byte count = (byte) 0;
                        byte start = (byte) count;
                        Object[] name = new Object[1];
                        decodeString(count, start, (byte) (start | 0x37), name);
                        method = target.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyCopy takes the mixed char at seedIndex, and seedCopy at the same index takes
                // decodeState.value as left by the reflected calls.
                keyCopy[seedIndex] = mixed;
                seedCopy[seedIndex] = decodeState.value;
                int position = decodeState.index;
                char inputChar = input[decodeState.index];
                // Evaluated as a long, then narrowed to int and char, so only the low 16 bits of
                // each term reach the output.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar
                        ^ (cipherLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (cipherInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (cipherChar ^ 0xfcd88c9fe389ca9cL));
                // The loop advances index by one itself, so every input position is decoded
                // exactly once.
                decodeState.index++;
            }
            String decoded = new String(output);
            int step = sequenceA + 87;
            sequenceB = step % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parameters run count, start, base, unlike TabsBinding's order. It produces 1 - count * 3
     * bytes starting at 122 - base. position starts at 3 - start * 3 and is incremented before
     * each read, and each read byte is subtracted. count 0 yields one byte with no read of
     * encodedBytes.
     */
    private static void decodeString(int count, byte start, byte base, Object[] out) {
        byte[] source = encodedBytes;
        int length = 1 - count * 3;
        int position = 3 - start * 3;
        int current = 122 - base;
        byte[] result = new byte[length];
        int index = 0;
        if (source == null) {
            current = length + -current;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) current;
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -source[position];
            index = nextIndex;
        }
    }

    /**
     * Throws the given throwable unchanged; the erased cast to T lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
