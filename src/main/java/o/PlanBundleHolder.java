/*
 * View binding for the confirmation_bundle_plans layout, whose root RecyclerView also serves as
 * recyclerView. inflate inflates the layout unattached and hands it to wrap, which builds the
 * holder or, for a null view, throws a NullPointerException whose message decode builds. decode
 * slices characters from decodeTable and runs them through reflectively resolved transforms and
 * optional rotation, reversal and shift steps, with decodeString supplying the method names for
 * the chained step's lookups. Most methods also advance static counters modulo 128, and some
 * branches depend on their parity.
 */
package o;

import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class PlanBundleHolder implements ViewBinding {
    /**
     * Same RecyclerView instance as root, because wrap passes the inflated view for both
     * arguments.
     */
    public final RecyclerView recyclerView;
    private final RecyclerView root;
    public static final int xorKey = 213;
    /**
     * Shared step counters: each method adds a constant to one and stores the result modulo 128 in
     * the other, so both stay in 0..127.
     */
    private static int tickA = 0;
    private static int tickB = 1;
    /**
     * Counters for decode in the same style; the parity of seedA plus a constant picks a branch in
     * the rotation, reverse and shift steps.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * Byte source that decodeString sums from; its length also serves as one seed there.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Character pool that decode maps entry by entry and then slices from.
     */
    private static char[] decodeTable = {};

    private PlanBundleHolder(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.root = recyclerView;
        this.recyclerView = recyclerView2;
    }

    public final RecyclerView getRoot() {
        int i = tickA + 19;
        tickB = i % 128;
        int i2 = i % 2;
        RecyclerView recyclerView = this.root;
        int i3 = tickB + 9;
        tickA = i3 % 128;
        int i4 = i3 % 2;
        return recyclerView;
    }

    /**
     * attachToRoot is false, so the parent only supplies layout parameters and the caller decides
     * where to add the view.
     */
    public static PlanBundleHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = tickB + 33;
        tickA = i % 128;
        int i2 = i % 2;
        PlanBundleHolder wrap = wrap(layoutInflater.inflate(R.layout.confirmation_bundle_plans, viewGroup, false));
        int i3 = tickB + 69;
        tickA = i3 % 128;
        int i4 = i3 % 2;
        return wrap;
    }

    /**
     * The cast requires the layout's root to be a RecyclerView; any other view type fails here
     * with a ClassCastException.
     */
    private static PlanBundleHolder wrap(View view) {
        byte b;
        int i = tickA + 53;
        tickB = i % 128;
        int i2 = i % 2;
        if (view != null) {
            RecyclerView recyclerView = (RecyclerView) view;
            PlanBundleHolder planBundleHolder = new PlanBundleHolder(recyclerView, recyclerView);
            int i3 = tickA + 43;
            tickB = i3 % 128;
            if (i3 % 2 != 0) {
                b = 0;
            } else {
                b = 1;
            }
            if (b != 0) {
                int i4 = 2 / 0;
                return planBundleHolder;
            }
            return planBundleHolder;
        }
        // Reached only for a null view: the exception message is built by decode and interned
        // before being thrown.
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        decode(true, params, flags, result);
        String intern = ((String) result[0]).intern();
        throw new NullPointerException(intern);
    }

    /**
     * Builds a string and stores it in out[0]. params holds the table offset, the length, the
     * shift and the rotation in that order; flags holds one selector per character and may be null
     * to skip the chained step. Steps run in a fixed order (map the table, slice, chain, rotate,
     * reverse, shift), each working on the length characters the previous one produced.
     */
    private static void decode(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            // Holds the loop index in an object that is passed to a reflective call during the
            // chained step.
            DecodeState2 state = new DecodeState2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = decodeTable;
            if (table != null) {
                // Each table entry is mapped through a reflectively resolved transform.
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    char keyC = table[j];
                    char transformed;
                    try {
                        Object[] args = {(int) keyC};
                        // Resolved methods are cached in ReflectionCache.methodCache under a fixed
                        // key, so the class load and getMethod lookup run only when the cache has
                        // no entry.
                        Object obj = ReflectionCache.methodCache.get(-147554735);
                        if (obj == null) {
                            int classId = 40 - android.os.Process.getGidForName("");
                            long now = SystemClock.elapsedRealtimeNanos();
                            char methodId = (char) ((now < 0L ? -1 : now == 0L ? 0 : 1) - 1);
                            int paramId = Color.rgb(0, 0, 0) + 16778923;
                            Class cls = (Class) ReflectionCache.loadClass(classId, methodId, paramId);
                            obj = cls.getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, obj);
                        }
                        transformed = (Character) ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrows the cause when there is one, so an exception raised inside the
                        // invoked method surfaces rather than its InvocationTargetException
                        // wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[j] = transformed;
                }
                table = mapped;
            }

            char[] chars = new char[length];
            // offset plus length must not exceed the table size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            if (flags != null) {
                // Chained decoding: each character depends on the previously decoded one.
                char[] decoded = new char[length];
                state.index = 0;
                char previous = '\0';
                // The body has no increment of its own; state is handed to the third reflective
                // call each pass, so leaving the loop depends on that call advancing state.index.
                while (state.index < length) {
                    int i4 = seedA + 5;
                    seedB = i4 % 128;
                    int position = state.index;
                    char current = chars[state.index];
                    char result;
                    // A flag of 1 selects the first transform and any other value the second; both
                    // get the current character and the previous output, which is zero for the
                    // first character.
                    if (flags[state.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object obj = ReflectionCache.methodCache.get(-95519441);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass(51 - AndroidCharacter.getMirror('0'),
                                        (char) KeyEvent.keyCodeFromString(""),
                                        865 - Gravity.getAbsoluteGravity(0, 0));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                // The lookup name comes from decodeString; each branch passes
                                // different seeds.
                                decodeString(zero, zero, (byte) (zero + 5), nameOut);
                                obj = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, obj);
                            }
                            result = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object obj = ReflectionCache.methodCache.get(1704763257);
                            if (obj == null) {
                                Class cls = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) (TextUtils.indexOf("", "", 0, 0) + 10171),
                                        TextUtils.indexOf("", '0', 0, 0) + 1273);
                                byte zero = (byte) 0;
                                byte keyLen = (byte) encodedBytes.length;
                                Object[] nameOut = new Object[1];
                                decodeString(zero, zero, keyLen, nameOut);
                                obj = cls.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, obj);
                            }
                            result = (Character) ((Method) obj).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    decoded[position] = result;
                    // state.index still equals position here, so previous is the character just
                    // written and the next pass chains from it.
                    previous = decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object obj = ReflectionCache.methodCache.get(-599858753);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (char) (TextUtils.indexOf("", '0', 0) + 17999),
                                    Drawable.resolveOpacity(0, 0) + 1415);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            decodeString(zero, zero, zero, nameOut);
                            obj = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, obj);
                        }
                        ((Method) obj).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0) {
                int i4 = seedA + 39;
                seedB = i4 % 128;
                if (i4 % 2 == 0) {
                    char[] bufA = new char[length];
                    System.arraycopy(chars, 0, bufA, 0, length);
                    System.arraycopy(bufA, 1, chars, length << rotation, rotation);
                    System.arraycopy(bufA, rotation, chars, 0, length - rotation);
                } else {
                    // Rotates left by rotation, which must not exceed length; for length 5 and
                    // rotation 2, abcde copies ab to the last two slots and cde to the front,
                    // giving cdeab.
                    char[] bufB = new char[length];
                    System.arraycopy(chars, 0, bufB, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(bufB, 0, chars, tail, rotation);
                    System.arraycopy(bufB, rotation, chars, 0, tail);
                }
            }
            if (reverse) {
                int i4 = seedA + 3;
                seedB = i4 % 128;
                int i5 = i4 % 2;
                char[] revBuf = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i6 = seedA + 65;
                    seedB = i6 % 128;
                    int next;
                    if (i6 % 2 == 0) {
                        revBuf[state.index] = chars[state.index * length >> 1];
                        next = state.index >>> 1;
                    } else {
                        // Writes characters back to front, so abc becomes cba; the index moves up
                        // by one each pass.
                        revBuf[state.index] = chars[length - state.index - 1];
                        next = state.index + 1;
                    }
                    state.index = next;
                }
                chars = revBuf;
            }
            if (shift > 0) {
                int i4 = seedA + 105;
                seedB = i4 % 128;
                if (i4 % 2 == 0) {
                    // The parity of seedA plus 105 decides whether the first character is shifted.
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                while (state.index < length) {
                    // Subtracts the shift from each character, so d (100) with shift 3 becomes a
                    // (97); the char cast wraps results below zero modulo 65536.
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable e) {
            // sneakyThrow always throws, so this rethrows the original throwable unwrapped; the
            // throw keyword only satisfies the compiler's flow check.
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds lengthSeed * 4 + 1 characters as running sums: the first is 117 minus valueSeed and
     * each later one adds the next encodedBytes entry, read from index 4 minus twice indexSeed
     * onward; lengthSeed 2 gives 9 characters and reads 8 entries.
     */
    private static void decodeString(int indexSeed, short lengthSeed, short valueSeed, Object[] out) {
        byte[] encodedData = encodedBytes;
        int startIndex = 3 - indexSeed * 2;
        int value = 117 - valueSeed;
        int size = lengthSeed * 4 + 1;
        byte[] bytes = new byte[size];
        int pos = 0;
        if (encodedData == null) {
            value = size + value;
        }
        while (true) {
            // Each sum is cast to a byte, keeping only its low 8 bits, while value itself keeps
            // growing unwrapped.
            int next = pos + 1;
            bytes[pos] = (byte) value;
            startIndex++;
            if (next == size) {
                // This constructor turns each byte b into the char with code b & 0xFF, since the
                // high byte is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = encodedData[startIndex];
            pos = next;
            value += b;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
