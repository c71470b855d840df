/*
 * Binds an inflated layout: inflate calls inflateLayout with no parent, and create looks up a
 * FrameLayout and a Toolbar by id under the LinearLayout root and wraps the three views. When a
 * lookup fails, create builds a message prefix with decode and throws a NullPointerException that
 * names the missing resource. decode builds each output character in a loop of static methods
 * called by reflection; each Method is cached in ReflectionCache.methodCache under a fixed integer
 * key, and its name comes from decodeName reading the CAUSATION table. Most methods also update
 * shared static counters, and the counters' parity picks between branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;

public final class FullscreenViewHolder implements ViewBinding {

    // Byte table read by decodeName
    public static final byte[] CAUSATION = {};

    public static final int SPARE_INSTANCES;
    private static int sequenceIndex;
    private static int sequenceSlot;
    private static int modCounter;
    private static int modCounterB;
    private static int intKey;
    private static char charKey;
    private static long longKey;

    /**
     * Root of the inflated layout, returned by getRoot and getOptions; create also stores the same
     * reference in secondaryOptions.
     */
    private final LinearLayout options;
    private FrameLayout container;
    private LinearLayout secondaryOptions;
    public final Toolbar toolbar;

    static {
        SPARE_INSTANCES = 62;
        sequenceIndex = 0;
        sequenceSlot = 1;
        modCounter = 0;
        modCounterB = 1;
        intKey = -477508964;
        charKey = '\u7823';
        longKey = -227277162837063012L;
    }

    /**
     * ViewBinding requires this accessor, and it gives back the same root view that getOptions
     * returns.
     */
    public LinearLayout getRoot() { return options; }

    private FullscreenViewHolder(LinearLayout options, FrameLayout container, LinearLayout secondaryOptions, Toolbar toolbar) {
        this.options = options;
        this.container = container;
        this.secondaryOptions = secondaryOptions;
        this.toolbar = toolbar;
    }

    public final LinearLayout getOptions() {
        // modCounterB is private and written only in create, so it starts at 1: the first call
        // computes 88, which is even, and the plain return at the end is taken.
        int i = modCounterB + 87;
        modCounter = i % 128;
        if (i % 2 != 0) {
            LinearLayout result = this.options;
            // Throws ArithmeticException on odd counter values
            int crash = 62 / 0;
            return result;
        }
        return this.options;
    }

    public static FullscreenViewHolder inflate(LayoutInflater inflater) {
        int i = modCounterB + 13;
        modCounter = i % 128;
        // obj is null exactly when i is odd; with modCounterB at 1, i is 14, obj is 1 and the
        // block below is skipped.
        Object obj = (i % 2 != 0 ? (char) 0 : 1) != 1 ? null : 1;
        FullscreenViewHolder inflateLayout = inflateLayout(inflater, null);
        if (obj == null) {
            try {
                // Throws NullPointerException on odd counter values
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return inflateLayout;
    }

    private static FullscreenViewHolder inflateLayout(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = modCounterB + 103;
        modCounter = i % 128;
        FullscreenViewHolder create;
        // Because inflate passes a null parent, both branches return the unattached inflated root,
        // since LayoutInflater only uses the attach flag when a parent is given. With modCounterB
        // at 1, i is 104 and the false branch runs.
        if (i % 2 == 0) {
            create = create(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_fullscreen_webview, viewGroup, false));
        } else {
            create = create(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_fullscreen_webview, viewGroup, true));
        }
        return create;
    }

    private static FullscreenViewHolder create(View view) {
        // Id of the view being looked up; reported if it is missing
        int missingId = com.ixvoza.mpesa.R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
        if (frameLayout != null) {
            int i = modCounterB + 99;
            modCounter = i % 128;
            int i2 = i % 2;
            // The cast assumes the layout's root is a LinearLayout; it is passed as both the root
            // and secondaryOptions.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = com.ixvoza.mpesa.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar != null) {
                FullscreenViewHolder fullscreenViewHolder = new FullscreenViewHolder(rootLayout, frameLayout, rootLayout, toolbar);
                int i4 = modCounter + 69;
                modCounterB = i4 % 128;
                if (i4 % 2 == 0) {
                    // Throws ArithmeticException on even counter values
                    int crash = 98 / 0;
                }
                return fullscreenViewHolder;
            }
        }
        // Both failed lookups end here, and getResourceName supplies the full resource name of the
        // id that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        Object[] obj = new Object[1];
        decode(
                new char[0],
                new char[0],
                (ViewConfiguration.getJumpTapTimeout() >> 16) - 2090719094,
                new char[0], (char) (Color.argb(0, 0, 0, 0) + 33003), obj);
        // The decoded prefix is interned and the resource name is appended to it to form the
        // exception message.
        throw new NullPointerException(
                ((String) obj[0]).intern().concat(resourceName));
    }

    /**
     * Copies key and seed first so the caller's arrays are never modified. The output has as many
     * characters as cipherText, one per loop pass, and the string is handed back in result[0].
     * Failures leave through rethrow so that checked exceptions need no throws clause.
     */
    private static void decode(char[] seed, char[] cipherText, int seedOffset, char[] key, char keyMask, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) seedOffset;
            int outputLength = cipherText.length;
            char[] output = new char[outputLength];
            state.index = 0;
            int counter = sequenceIndex + 33;
            sequenceSlot = counter % 128;
            int parity = counter % 2;
            // state.index is the loop counter and the position being written; the reflective calls
            // receive state and can read or update it.
            while (state.index < outputLength) {
                int firstIndex;
                try {
                    Object[] args = {state};
                    // The cache is read first, and the class and method are resolved and stored
                    // only when the key is absent, so later passes reuse the same Method.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class cls = (Class) ReflectionCache.resolveClass(classId,
                                (char) (10170
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                1273 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        byte base = (byte) -CAUSATION[2];
                        Object[] name = new Object[1];
                        decodeName((byte) 0, base, (byte) (base - 2), name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // invoke with a null target calls a static method; the boxed Integer result is
                    // the index used into seedCopy.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // invoke wraps errors thrown by the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; lookup failures such as NoSuchMethodException have no cause and are
                    // rethrown as they are.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        int classId = 87 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.resolveClass(classId,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 6548),
                                452 - Color.alpha(0));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The key is read cyclically at index modulo 4, so once the output is longer than
                // three characters the key must have at least four.
                int keyProduct = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = keyProduct;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 3, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1600);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x36), zero, name);
                        // This method takes the state plus two ints and returns nothing; its
                        // effect on state, in particular state.current, is read after the next
                        // call.
                        method = cls.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int mixProduct = keyCopy[secondIndex] * 32718;
                char mixChar = seedCopy[firstIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) mixChar;
                    args[0] = mixProduct;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass(3
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 40748),
                                TextUtils.indexOf("", '0', 0, 0) + 1566);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, (byte) (zero | 0x37), zero, name);
                        method = cls.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The mixed character replaces the seed entry and state.current replaces the key
                // entry at secondIndex, so later passes see the updated arrays.
                seedCopy[secondIndex] = mixed;
                keyCopy[secondIndex] = state.current;
                int position = state.index;
                char cipherChar = cipherText[state.index];
                // The three static keys are each XORed with the same 64-bit mask, and the char
                // cast keeps only the low 16 bits. Those terms do not change inside the loop, so
                // each output character is the cipher character XOR keyCopy[secondIndex] XOR one
                // fixed value.
                output[position] = (char) (int) (keyCopy[secondIndex] ^ cipherChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            String decoded = new String(output);
            // sequenceIndex is private and only read in this class, so it stays 0: endCounter is
            // 21, which is odd, and the string is stored before the return.
            int endCounter = sequenceIndex + 21;
            sequenceSlot = endCounter % 128;
            if (endCounter % 2 != 0) {
                result[0] = decoded;
                return;
            }
            // Throws ArithmeticException on even counter values
            int crash = 93 / 0;
            result[0] = decoded;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Produces a string of 1 - 4 * lengthParam bytes. The first byte is 122 - base, and each later
     * byte subtracts the next table entry, reading from index start * 4 + 4 upward. A positive
     * lengthParam makes the length negative, and the array allocation throws.
     */
    private static void decodeName(short start, int base, int lengthParam, Object[] result) {
        int index = start * 4 + 4;
        byte[] table = CAUSATION;
        int length = 1 - lengthParam * 4;
        int value = 122 - base;
        byte[] bytes = new byte[length];
        int position;
        // CAUSATION is a final field assigned an array, so the else branch is the one taken here.
        if (table == null) {
            value = index + -length;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // With lengthParam 0 the length is 1, so the loop writes one byte (122 - base) and
            // returns without reading the table.
            if (next == length) {
                // The two-argument constructor uses 0 as the high byte, so each char equals its
                // byte value masked to 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
            index++;
            position = next;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type and erased at run time, so the
        // original throwable propagates unchanged. The RuntimeException return type lets callers
        // write throw rethrow(th), so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
