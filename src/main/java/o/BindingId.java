/*
 * Binds a LinearLayout root to the views with ids selfRegisterButton, selfRegisterIcon,
 * selfRegisterInformationMessage, selfRegisterMessage and selfRegisterTitle. It looks them up in
 * that order and returns a holder only when all five are non-null. A failed lookup leaves its id
 * in id, and that id's resource name is appended to text from decodeString before a
 * NullPointerException is thrown. decodeString turns each input character into a long through a
 * static method found by reflection, passing a shared CipherState, then masks the value with XOR
 * and narrows it back to a char. decodeName supplies the method name, and static counters take new
 * values on each call.
 */
package o;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BindingId implements ViewBinding {
    /**
     * Byte deltas that decodeName subtracts in turn after its first byte. They are read only for
     * names longer than one byte.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED;
    /**
     * Static counters shared by all calls; decodeString sets decodeTick from decodeStep plus a
     * constant, modulo 128.
     */
    private static int decodeStep;
    private static int decodeTick;
    /**
     * create reads bindStep and writes only bindTick, so each step it derives is a fixed constant
     * added to bindStep.
     */
    private static int bindStep;
    private static int bindTick;
    /**
     * XORed with a fixed constant to form the one mask that decodeString applies to every value.
     */
    private static long cipherKey;
    private final LinearLayout root;
    public final MaterialButton time;
    private ImageView icon;
    public final TextView informationMessage;
    public final TextView message;
    public final TextView title;

    static {
        DECODE_SEED = 211;
        decodeStep = 0;
        decodeTick = 1;
        bindStep = 0;
        bindTick = 1;
        cipherKey = -5663223132028094862L;
    }

    /**
     * Returns the view that was passed to create, already cast to LinearLayout there.
     */
    public LinearLayout getRoot() { return root; }

    /**
     * Only create calls this, after every child lookup has returned non-null.
     */
    private BindingId(final LinearLayout root, final MaterialButton time, final ImageView icon, final TextView informationMessage, final TextView message, final TextView title) {
        this.root = root;
        this.time = time;
        this.icon = icon;
        this.informationMessage = informationMessage;
        this.message = message;
        this.title = title;
    }

    /**
     * view must be a LinearLayout for the cast on success. id is reassigned before each lookup, so
     * the error path reports the first view that was not found.
     */
    public static BindingId create(final View view) {
        int id = com.ixvoza.mpesa.R.id.selfRegisterButton;
        MaterialButton time = (MaterialButton) ViewBindings.findChildViewById(view, id);
        // A break from this block on a missing view skips the return and reaches the error path.
        lookup:
        {
            if (time != null) {
                // Worked from the initial bindStep of 0: step is 73, so bindTick becomes 73.
                int step = bindStep + 73;
                bindTick = step % 128;
                id = com.ixvoza.mpesa.R.id.selfRegisterIcon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (icon != null) {
                    // With bindStep at 0, step is 81, which is odd, so the else branch below runs.
                    step = bindStep + 81;
                    bindTick = step % 128;
                    TextView informationMessage;
                    if (step % 2 == 0) {
                        id = com.ixvoza.mpesa.R.id.selfRegisterInformationMessage;
                        informationMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        // Deliberately throws a NullPointerException.
                        ((BindingId) null).superHashCode();
                        if (informationMessage == null) {
                            break lookup;
                        }
                    } else {
                        id = com.ixvoza.mpesa.R.id.selfRegisterInformationMessage;
                        informationMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        if (informationMessage == null) {
                            break lookup;
                        }
                    }
                    id = com.ixvoza.mpesa.R.id.selfRegisterMessage;
                    TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                    if (message != null) {
                        // With bindStep at 0, step is 53, which is odd, so the first branch runs.
                        step = bindStep + 53;
                        bindTick = step % 128;
                        TextView title;
                        if (step % 2 != 0) {
                            id = com.ixvoza.mpesa.R.id.selfRegisterTitle;
                            title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title == null) {
                                break lookup;
                            }
                        } else {
                            id = com.ixvoza.mpesa.R.id.selfRegisterTitle;
                            title = (TextView) ViewBindings.findChildViewById(view, id);
                            // Deliberately throws a NullPointerException.
                            ((BindingId) null).superHashCode();
                            if (title == null) {
                                break lookup;
                            }
                        }
                        // The root is the passed view itself, cast rather than looked up.
                        LinearLayout root = (LinearLayout) view;
                        BindingId binding = new BindingId(root, time, icon, informationMessage, message, title);
                        // bindTick is written here only on success, and the binding built above is
                        // returned unchanged.
                        step = bindStep + 105;
                        bindTick = step % 128;
                        return binding;
                    }
                }
            }
        }
        // Reports the id of the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        // PointF.length(0, 0) is the square root of 0, which is 0. The sign expression therefore
        // yields 0, and key is 13367.
        float length = PointF.length(0.0F, 0.0F);
        int key = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 13367;
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString leaves its text in result[0], which is interned and joined with the
        // resource name.
        decodeString(key, encoded, result);
        String text = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeString(final int key, final char[] encoded, final Object[] result) {
        // Any Throwable raised while decoding is rethrown through sneakyThrow without wrapping,
        // including checked ones from reflective targets.
        try {
            CipherState state = new CipherState();
            // The key is stored in the state object that every reflective call below receives.
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // state.index is not assigned in this loop, so it advances only through the second
            // reflective call, which receives state twice.
            while (state.index < encoded.length) {
                int step = decodeStep + 67;
                decodeTick = step % 128;
                int position = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each Method is resolved once per integer key and then reused from
                    // ReflectionCache.methodCache.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.resolveClass(
                                51 - AndroidCharacter.getMirror('0'),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 39134),
                                Color.argb(0, 0, 0, 0) + 233);
                        byte base = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, base, base, name);
                        // Resolved as a static method taking (int, Object, Object). It receives
                        // the character and the state twice, and returns a boxed Long.
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the target's own exception propagates;
                    // if there is no cause, e is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the low 16 bits of the mask affect the output, because the second loop
                // keeps only the low 16 bits of each value.
                decoded[position] = value ^ (cipherKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41,
                                (char) Color.green(0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 1707))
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
                step = decodeStep + 79;
                decodeTick = step % 128;
            }
            char[] chars = new char[length];
            // The second pass resets state.index, and again only the reflective call moves it
            // forward.
            state.index = 0;
            while (state.index < encoded.length) {
                // Narrowing to char keeps the low 16 bits of each stored long.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                (char) KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getTouchSlop() >> 8) + 1707))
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
                int step = decodeStep + 73;
                decodeTick = step % 128;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from DECODE_TABLE into result[0].
    @SuppressWarnings("deprecation")
    private static void decodeName(final short length, final int offset, final byte base, final Object[] result) {
        // The first byte is base * 3 + 111, and each later byte subtracts the next table entry.
        // Called with all zeros, size is 0 * 2 + 1 = 1, so it returns one byte without reading the
        // table.
        int value = base * 3 + 111;
        // Reading of the table would start at index 4 - offset * 2 and move forward one entry for
        // each output byte.
        int position = 4 - offset * 2;
        byte[] table = DECODE_TABLE;
        int size = length * 2 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            int skip = position;
            index = 0;
            position++;
            value = last + -skip;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses 0 as each char's high byte, so every byte becomes a
                // char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The erased cast lets any Throwable leave undeclared. Returning RuntimeException lets callers
     * write throw sneakyThrow(...), so the compiler sees the path end.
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
