/*
 * Binds a CoordinatorLayout root holding an extended floating action button, a TabLayout and a
 * ViewPager2. When a child is absent, it throws a NullPointerException with a decoded prefix plus
 * that child's resource name. decode builds the prefix one char at a time: reflected methods that
 * receive decodeState give a key index and a seed index, update the state and mix a key char. Each
 * output char is the input char XORed with the refreshed seed and three constant masks. The
 * reflected methods are cached in ReflectionCache.methodCache and named by decodeString from
 * encodedBytes. The static counters are rewritten on each call and shared by all callers.
 */
package o;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.lang.reflect.Method;

public final class TabsBinding implements ViewBinding {
    public static final int key = 44;
    public static final byte[] encodedBytes = {};
    public final ExtendedFloatingActionButton floatingButton;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout layout;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    private static int counterC = 0;
    private static int sequenceA = 0;
    private static int counterD = 1;
    private static int sequenceB = 1;
    /**
     * cipherInt, cipherChar and cipherLong are each XORed with the same 64-bit constant in decode
     * and folded into every output char.
     */
    private static int cipherInt = -477508964;
    private static char cipherChar = '\u0b83';
    private static long cipherLong = -227277162837063012L;

    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() { return layout; }


    private TabsBinding(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, ExtendedFloatingActionButton extendedFloatingActionButton, TabLayout tabsView, ViewPager2 viewPager2) {
        this.layout = coordinatorLayout;
        this.floatingButton = extendedFloatingActionButton;
        this.tabs = tabsView;
        this.pager = viewPager2;
    }

    /**
     * Lookups run fab, tabsLayout, viewPager; view is cast to CoordinatorLayout only when all
     * three are found, so a wrong root type fails after the lookups.
     */
    public static TabsBinding create(View view) {
        int next = counterD + 123;
        counterC = next % 128;
        int id;
        missing:
        {
            id = com.ixvoza.mpesa.R.id.fab;
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, id);
            if (next % 2 != 0) {
                int unused = ((Object[]) null).length;
            }
            if (extendedFloatingActionButton == null) {
                break missing;
            }
            int next2 = counterC + 121;
            counterD = next2 % 128;
            id = com.ixvoza.mpesa.R.id.tabsLayout;
            TabLayout tabsView = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabsView != null) {
                int next3 = counterD + 105;
                counterC = next3 % 128;
                id = com.ixvoza.mpesa.R.id.viewPager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                if (viewPager2 != null) {
                    TabsBinding tabsBinding = new TabsBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) view, extendedFloatingActionButton, tabsView, viewPager2);
                    int next4 = counterC + 29;
                    counterD = next4 % 128;
                    return tabsBinding;
                }
            }
        }
        // The id still holds the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        // Inside decode, the offset argument is added to keyCopy[2] and the mask argument XORed
        // into seedCopy[0].
        decode(new char[]{}, new char[]{}, -1650704967 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[]{},
                (char) (12323 - TextUtils.lastIndexOf("", '0')), result);
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * keys and seeds are copied first, so the caller's arrays are never modified. seeds needs at
     * least one element and keys at least three for the two adjustments below, or
     * ArrayIndexOutOfBoundsException is raised through rethrow. out[0] receives a string as long
     * as input.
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
            int next = sequenceB + 11;
            sequenceA = next % 128;
            // Each pass handles input[decodeState.index] and advances index by one at its end.
            while (decodeState.index < inputLength) {
                int keyIndex;
                try {
                    Object[] args = {decodeState};
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(3 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (10171 - (KeyEvent.getMaxKeyCode() >> 16)),
                                1272 - TextUtils.getCapsMode("", 0, 0));
                        byte count = (byte) 0;
                        byte base = (byte) (count + 2);
                        Object[] name = new Object[1];
                        decodeString(count, base, (byte) (base - 2), name);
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
                        Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 87,
                                (char) (6549 - Gravity.getAbsoluteGravity(0, 0)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 452);
                        byte count = (byte) 0;
                        byte base = (byte) count;
                        Object[] name = new Object[1];
                        decodeString(count, base, (byte) base, name);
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
                // index % 4 cycles through seedCopy[0..3], so with four or more input chars seeds
                // needs four elements. The product cannot overflow: the largest char, 65535, times
                // 32718 is 2,144,174,130, below Integer.MAX_VALUE.
                int product = seedCopy[decodeState.index % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = product;
                    args[0] = decodeState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        int first = 2 - TextUtils.lastIndexOf("", '0', 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class target = (Class) ReflectionCache.loadClass(first,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                AndroidCharacter.getMirror('0') + 1552);
                        byte count = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(count, (byte) (count | 0x36), count, name);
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
                        Class target = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                (char) (Color.blue(0) + 40748), KeyEvent.keyCodeFromString("") + 1565);
                        byte count = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(count, (byte) (count | 0x37), count, name);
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
                // The mixed char is stored at seedIndex, not keyIndex, so the key array changes as
                // decoding proceeds.
                keyCopy[seedIndex] = mixed;
                // decodeState.value, as left by the reflected calls that received decodeState,
                // becomes the new seed at seedIndex.
                seedCopy[seedIndex] = decodeState.value;
                int position = decodeState.index;
                char inputChar = input[decodeState.index];
                // The XOR is evaluated as a long and then narrowed to int and char, so only the
                // low 16 bits of each term reach the output.
                output[position] = (char) (int) (seedCopy[seedIndex] ^ inputChar ^ (cipherLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (cipherInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (cipherChar ^ 0xfcd88c9fe389ca9cL));
                decodeState.index++;
                int step = sequenceB + 5;
                sequenceA = step % 128;
            }
            String decoded = new String(output);
            int step = sequenceA + 117;
            sequenceB = step % 128;
            out[0] = decoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 1 - count * 4 bytes. It starts from 122 - base, and each next byte adds
     * encodedBytes[position], with position starting at start * 2 + 4. count 0 gives one byte with
     * no read of encodedBytes; a positive count gives a negative size and
     * NegativeArraySizeException. Each byte b becomes char b & 0xff through new String(bytes, 0).
     */
    private static void decodeString(int count, byte base, short start, Object[] out) {
        int length = 1 - count * 4;
        byte[] source = encodedBytes;
        int current = 122 - base;
        int position = start * 2 + 4;
        byte[] result = new byte[length];
        int index = 0;
        if (source == null) {
            current = length + current;
            position++;
        }
        while (true) {
            result[index] = (byte) current;
            // The pre-increment makes the check count the byte just stored, so the last byte needs
            // no source read.
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            current += source[position];
            position++;
        }
    }

    /**
     * Throws the given throwable unchanged; the erased cast to T lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
