/*
 * Builds a binding for a checkbox row: inflate inflates the layout without attaching it, and bind
 * finds the checkbox and its info label by ID and wraps them with the root LinearLayout. When
 * either child is missing, bind throws a NullPointerException whose text is a string built by
 * decode followed by the missing view's resource name. decode builds a string from encodedChars
 * through methods loaded by reflection and cached in ReflectionCache. decodeText builds the names
 * of some of those methods from encodedBytes. The static stateA and stateB values are rewritten by
 * the methods as they run and are shared by all instances.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import o.IndexHolder;
import o.ReflectionCache;

public final class FormInputCheckboxBinding implements ViewBinding {
    public static final byte[] encodedBytes = new byte[]{};
    public static final int decodeKey = 234;
    /**
     * The checkbox found under R.id.formCheckbox; it is public and final, so callers read it
     * directly after bind.
     */
    public final CheckBox adapter;
    /**
     * The label found under R.id.formCheckboxInfoLabel, stored beside the checkbox.
     */
    public final TextView interceptor;
    /**
     * Root of the inflated layout; bind casts the whole inflated view to LinearLayout, so a layout
     * with another root type fails there with ClassCastException.
     */
    private final LinearLayout options;
    /**
     * counterA and counterB are written only inside decode, each from the other plus a constant,
     * modulo 128, so they stay in 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateA and stateB are static and shared across instances with no synchronization; each
     * update sets one from the other plus a constant, modulo 128.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] encodedChars = new char[]{};

    /**
     * Returns the field directly, without the state updates that getOptions makes.
     */
    public LinearLayout getRoot() { return options; }

    private FormInputCheckboxBinding(@NonNull LinearLayout rootLayout, @NonNull CheckBox formCheckbox, @NonNull TextView stepinterceptor) {
        this.options = rootLayout;
        this.adapter = formCheckbox;
        this.interceptor = stepinterceptor;
    }

    @NonNull
    public final LinearLayout getOptions() {
        // The counters only steer branches that fail on purpose.
        int i = stateB + 69;
        // Example: with stateB at its initial 1, i is 70 and stateA becomes 70; 70 is even, so the
        // throw is skipped, and the second check with 126 is also even, so the root is returned.
        stateA = i % 128;
        LinearLayout options = this.options;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = stateB + 125;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return options;
    }

    @NonNull
    public static FormInputCheckboxBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        int i = stateA + 119;
        stateB = i % 128;
        int i2 = i % 2;
        // attachToRoot is false, so viewGroup only supplies layout params and the caller must add
        // the view itself.
        FormInputCheckboxBinding bind = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.form_input_checkbox, viewGroup, false));
        int i3 = stateA + 3;
        // stateA does not change between the two updates, so stateB ends as (stateA + 3) % 128;
        // starting from stateA 0 it becomes 119 and then 3.
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return bind;
    }

    @NonNull
    private static FormInputCheckboxBinding bind(@NonNull View view) {
        // Continuing that example, stateB 3 gives i 122, which is even, so the lookup branch is
        // taken.
        int i = stateB + 119;
        stateA = i % 128;
        int id;
        // Leaving this labeled block, by break or by falling out when the label is absent, leaves
        // id holding the ID of the view that was not found, which the error path turns into a
        // resource name.
        missing: {
            CheckBox checkbox;
            if (i % 2 == 0) {
                id = com.ixvoza.mpesa.R.id.formCheckbox;
                checkbox = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkbox == null) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.formCheckbox;
                checkbox = (CheckBox) ViewBindings.findChildViewById(view, id);
                throw null;
            }
            // This is reached only with a non-null checkbox; id is overwritten so that a missing
            // label reports its own ID.
            id = com.ixvoza.mpesa.R.id.formCheckboxInfoLabel;
            TextView stepInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
            if (stepInterceptor != null) {
                FormInputCheckboxBinding binding = new FormInputCheckboxBinding((LinearLayout) view, checkbox, stepInterceptor);
                int i2 = stateA + 75;
                stateB = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return binding;
            }
        }
        // message[0] receives the decoded prefix, and the exception text is that prefix followed
        // by the full resource name.
        String resourceName = view.getResources().getResourceName(id);
        Object[] message = new Object[1];
        decode(false, new int[]{}, new byte[]{}, message);
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Builds a string from encodedChars: every char goes through reflectively loaded methods,
    // then the result is rotated, optionally reversed and shifted back by params[2].
    private static void decode(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            IndexHolder position = new IndexHolder();
            // params must hold at least four entries: a start offset into the mapped chars, the
            // output length, a shift to subtract and a left rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // First pass: every char of encodedChars is mapped through a cached one-argument
            // method, and the later copy reads from the mapped array, so offset and length index
            // mapped chars.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                int j = 0;
                while (true) {
                    if (j >= count) {
                        counterA = (counterB + 103) % 128;
                        source = mapped;
                        break;
                    }
                    char c = source[j];
                    char mappedChar;
                    try {
                        // Each reflective method is looked up once under a fixed int key and then
                        // reused from ReflectionCache.cache.
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 41,
                                    (char) TextUtils.getOffsetAfter("", 0),
                                    1706 - android.os.Process.getGidForName(""))).getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, (int) c);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    mapped[j] = mappedChar;
                    j++;
                    counterA = (counterB + 25) % 128;
                }
            }
            char[] chars = new char[length];
            // offset + length must not exceed the mapped array length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] result = new char[length];
                position.index = 0;
                char previous = '\0';
                while (position.index < length) {
                    // Each output char depends on its input char and on the previous output char,
                    // starting from '\0', so the order matters; the flag chooses which of two
                    // cached two-argument methods produces the char.
                    if (flags[position.index] == 1) {
                        counterA = (counterB + 25) % 128;
                        int at = position.index;
                        char current = chars[position.index];
                        char mappedChar;
                        try {
                            Object method = ReflectionCache.cache.get(-95519441);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        (char) Drawable.resolveOpacity(0, 0),
                                        Long.signum(SystemClock.uptimeMillis()) + 864);
                                Object[] name = new Object[1];
                                decodeText(0, 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(-95519441, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        result[at] = mappedChar;
                    } else {
                        int at = position.index;
                        char current = chars[position.index];
                        char mappedChar;
                        try {
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 3,
                                        (char) (10171 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        1273 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                Object[] name = new Object[1];
                                decodeText(0, 0, (byte) 1, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        result[at] = mappedChar;
                    }
                    previous = result[position.index];
                    try {
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (Color.argb(0, 0, 0, 0) + 17998),
                                    TextUtils.indexOf("", '0', 0) + 1416);
                            Object[] name = new Object[1];
                            decodeText(0, 0, (byte) 5, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, position, position);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                chars = result;
            }
            if (rotation > 0) {
                counterA = (counterB + 15) % 128;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // This rotates left by rotation places: with length 5 and rotation 2, "abcde"
                // becomes "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                counterB = (counterA + 41) % 128;
                char[] reversed = new char[length];
                position.index = 0;
                while (position.index < length) {
                    reversed[position.index] = chars[length - position.index - 1];
                    position.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                counterA = (counterB + 61) % 128;
                position.index = 0;
                while (position.index < length) {
                    // Subtracts shift from each char code, so shift 3 turns 'd' into 'a'; the char
                    // cast wraps any result below zero.
                    chars[position.index] = (char) (chars[position.index] - params[2]);
                    position.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeText(int indexKey, int lengthKey, byte base, Object[] out) {
        // With lengthKey 0 the output is one byte long, so the loop writes a single byte and
        // returns before reading encodedBytes. Each further byte would add encodedBytes[index] to
        // the previous value, as a running sum starting at index 4 when indexKey is 0.
        int length = 1 - lengthKey * 4;
        byte[] source = encodedBytes;
        int value = base + 112;
        int index = 3 - indexKey * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = last + value;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // The hibyte constructor with 0 maps each byte to a char whose high byte is zero,
                // so negative bytes become chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = source[index] + value;
        }
    }

    // Lets checked throwables pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the given throwable is thrown unchanged, checked or
        // not; the RuntimeException return type lets callers write throw rethrow(thrown).
        throw (T) thrown;
    }
}
