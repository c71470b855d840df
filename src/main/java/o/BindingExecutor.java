/*
 * Binds a LinearLayout root to the child views with ids continueButton, onboardingFragmentView,
 * onboardingTitle and topSeparator. It looks them up in that order and returns a holder only when
 * all four are non-null. When a lookup fails, the resource name of that id is appended to text
 * from decodeString, and a NullPointerException is thrown. decodeString builds its text one
 * character at a time through static methods found by reflection and cached in
 * ReflectionCache.methodCache; decodeName supplies their names from DECODE_TABLE. Static counters
 * are rewritten on each call, and their parity picks the branch of the first lookup, so behaviour
 * can depend on earlier calls.
 */
package o;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class BindingExecutor implements ViewBinding {
    /**
     * Byte deltas that decodeName adds in turn after its first byte. They are read only when a
     * name longer than one byte is requested.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED;
    /**
     * Each decode counter is set to the other counter plus a constant, modulo 128. They are
     * static, so every call shares them.
     */
    private static int decodeStep;
    private static int decodeTick;
    /**
     * create rewrites these the same way, and the parity of the step derived from bindStep chooses
     * the branch of the first lookup.
     */
    private static int bindStep;
    private static int bindTick;
    /**
     * Passed unchanged as the third argument of the second reflective call made for each character
     * in decodeString.
     */
    private static long decodeKey;
    /**
     * decodeString reads its source characters from here, starting at the offset it is given.
     */
    private static char[] encodedChars;
    private final LinearLayout options;
    public final MaterialButton time;
    private FrameLayout layout;
    public final TextView interceptor;
    private View view;

    static {
        DECODE_SEED = 136;
        decodeStep = 0;
        decodeTick = 1;
        bindStep = 0;
        bindTick = 1;
        decodeKey = -6715966529663459308L;
        encodedChars = new char[]{};
    }

    /**
     * Returns the view that was passed to create, already cast to LinearLayout there.
     */
    public LinearLayout getRoot() { return options; }

    /**
     * Only create calls this, after every child lookup has returned non-null.
     */
    private BindingExecutor(final LinearLayout options, final MaterialButton time, final FrameLayout layout, final TextView interceptor, final View view) {
        this.options = options;
        this.time = time;
        this.layout = layout;
        this.interceptor = interceptor;
        this.view = view;
    }

    /**
     * view must be a LinearLayout, because it is cast to one on success. id always holds the last
     * id tried, so the error path names the first view that was not found.
     */
    public static BindingExecutor create(final View view) {
        // Worked from the initial bindStep of 0: step is 119, which is odd, so the first branch
        // runs, and bindTick becomes 119 % 128 = 119.
        int step = bindStep + 119;
        bindTick = step % 128;
        int id;
        // A break from this block on any missing view skips the return and falls through to the
        // error path below it.
        lookup:
        {
            MaterialButton time;
            if (step % 2 != 0) {
                id = com.ixvoza.mpesa.R.id.continueButton;
                time = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (time == null) {
                    break lookup;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.continueButton;
                time = (MaterialButton) ViewBindings.findChildViewById(view, id);
                // Deliberately throws a NullPointerException.
                ((BindingExecutor) null).superHashCode();
                if (time == null) {
                    break lookup;
                }
            }
            // With bindTick at 119, this gives bindStep = 154 % 128 = 26, which changes the parity
            // the next call starts from.
            step = bindTick + 35;
            bindStep = step % 128;
            id = com.ixvoza.mpesa.R.id.onboardingFragmentView;
            FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (layout != null) {
                step = bindStep + 31;
                bindTick = step % 128;
                id = com.ixvoza.mpesa.R.id.onboardingTitle;
                TextView interceptor = (TextView) ViewBindings.findChildViewById(view, id);
                if (interceptor != null) {
                    step = bindTick + 21;
                    bindStep = step % 128;
                    id = com.ixvoza.mpesa.R.id.topSeparator;
                    View separator = ViewBindings.findChildViewById(view, id);
                    if (separator != null) {
                        // The root is not looked up: the passed view itself is cast and used.
                        LinearLayout options = (LinearLayout) view;
                        return new BindingExecutor(options, time, layout, interceptor, separator);
                    }
                }
            }
        }
        // Reports the id of the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        int length = 31 - TextUtils.getOffsetBefore("", 0);
        // Shifting right by 16 gives 0 for any non-negative value below 65536.
        int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char key = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] result = new Object[1];
        // decodeString writes its text into result[0]. That text is then interned and joined with
        // the resource name to form the exception message.
        decodeString(length, offset, key, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(final int length, final int offset, final char key, final Object[] result) {
        // Any Throwable from the body is rethrown unchanged through sneakyThrow, including checked
        // ones surfaced from reflective targets.
        try {
            DecoderState state = new DecoderState();
            // Holds one long per output character, and the second loop narrows each one to a char.
            long[] decoded = new long[length];
            state.index = 0;
            int step = decodeTick + 93;
            decodeStep = step % 128;
            // Nothing in this loop assigns state.index, so it changes only through the third
            // reflective call, which receives state as both arguments.
            while (state.index < length) {
                int position = state.index;
                // offset + length must not exceed encodedChars.length, or this read throws
                // ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + state.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each Method is resolved once per integer key and stored, so later characters
                    // and later calls reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 2,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 1570);
                        byte base = (byte) 1;
                        byte offsetByte = (byte) (base - 1);
                        Object[] name = new Object[1];
                        // base 1 and zeros for offset and length give size 0 * 4 + 1 = 1, so
                        // decodeName returns a one-byte name without reading the table.
                        decodeName(base, offsetByte, offsetByte, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // This is a static call with a null receiver: the character goes in as a boxed
                    // int and a boxed Long comes back.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a target's exception in InvocationTargetException.
                    // Rethrowing the cause lets the original exception propagate; if there is no
                    // cause, e itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long cipherKey = decodeKey;
                long value;
                try {
                    // The arguments are the first call's result, the character index, decodeKey
                    // and the key. They match the (long, long, long, int) signature looked up
                    // below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = cipherKey;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 3,
                                (char) (TextUtils.getCapsMode("", 0, 0) + 10171),
                                1272 - (android.os.Process.myTid() >> 22));
                        byte base = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, base, base, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getTapTimeout() >> 16) + 26,
                                (char) (Drawable.resolveOpacity(0, 0) + 26878),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1812))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            // The second pass resets state.index to 0, and again only the reflective call moves it
            // forward.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Narrowing the long to a char keeps only its low 16 bits.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This uses the same cache key as the first loop, so the Method cached there
                    // is reused.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 27,
                                (char) (26878 - Color.red(0)),
                                1812 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                step = decodeStep + 105;
                decodeTick = step % 128;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from DECODE_TABLE into result[0].
    @SuppressWarnings("deprecation")
    private static void decodeName(final byte base, final short offset, final byte length, final Object[] result) {
        // The first output byte is 121 - 2 * base, and each later byte adds the next table entry
        // to the previous value.
        byte[] table = DECODE_TABLE;
        // The output holds length * 4 + 1 bytes, and reading of the table starts at index offset *
        // 4 + 4.
        int size = length * 4 + 1;
        int position = offset * 4 + 4;
        int value = 121 - base * 2;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            int skip = position;
            index = 0;
            position++;
            value += skip;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor uses 0 as each char's high byte,
                // so every byte becomes a char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, escapes without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
     * treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
