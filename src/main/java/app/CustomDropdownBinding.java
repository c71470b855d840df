/*
 * Binds the custom_dropdown layout, whose root is a TextInputLayout holding an
 * AutoCompleteTextView with id spinner. create inflates the layout, attaches it to the given
 * parent and passes it to bind, which finds the child and wraps both views. If the child is
 * missing, bind throws a NullPointerException whose message is a string built by decode followed
 * by the resource name. decode makes that string from a char array: it offsets each char, passes
 * it through a static method found by reflection, then may rotate and reverse the result. Resolved
 * methods are kept in ReflectionCache.cache, and decodeName builds the method name used in one of
 * those lookups.
 */
package app;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class CustomDropdownBinding implements ViewBinding {
    public static final byte[] NAME_DATA = {};
    public static final int MASK = 226;
    private static int decodeCountA = 0;
    private static int decodeCountB = 1;
    private static int countA = 0;
    private static int countB = 1;
    /**
     * Passed as the second int argument to the per-character method that decode resolves by
     * reflection.
     */
    private static int mModCount = 1972952970;
    public final AutoCompleteTextView textView;
    private final TextInputLayout layout;

    /**
     * ViewBinding contract: the root view of the binding, which is the inflated TextInputLayout.
     */
    public TextInputLayout getRoot() { return layout; }


    private CustomDropdownBinding(TextInputLayout textInputLayout, AutoCompleteTextView autoCompleteTextView) {
        layout = textInputLayout;
        textView = autoCompleteTextView;
    }

    public final TextInputLayout getLayout() {
        int i = countA + 95;
        countB = i % 128;
        TextInputLayout result = layout;
        // Counter parity selects a path that dereferences null
        if (i % 2 == 0) {
            ((CustomDropdownBinding) null).superHashCode();
        }
        return result;
    }

    /**
     * viewGroup must be non-null: the layout is inflated with attachToRoot false and then added to
     * viewGroup here, so the returned binding's root is already a child of viewGroup.
     */
    public static CustomDropdownBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        countB = (countA + 69) % 128;
        View inflate = layoutInflater.inflate(R.layout.custom_dropdown, viewGroup, false);
        viewGroup.addView(inflate);
        CustomDropdownBinding bind = bind(inflate);
        int i = countB + 105;
        countA = i % 128;
        if (i % 2 != 0) {
            ((CustomDropdownBinding) null).superHashCode();
        }
        return bind;
    }

    /**
     * The view must itself be a TextInputLayout, because the constructor call casts it, and it
     * must contain a child with id spinner.
     */
    private static CustomDropdownBinding bind(View view) {
        int i = countB + 45;
        countA = i % 128;
        int id = R.id.spinner;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(view, id);
        if (i % 2 != 0) {
            int unused = 63 / 0;
        }
        // A missing child is reported with the resource name of the id it looked for, not with the
        // id as a number.
        if (autoCompleteTextView == null) {
            String resourceName = view.getResources().getResourceName(id);
            char[] chars = {};
            int shift = (ViewConfiguration.getTapTimeout() >> 16) + 6;
            int offset = ExpandableListView.getPackedPositionType(0L) + 253;
            int length = TextUtils.indexOf("", "", 0, 0) + 31;
            Object[] result = new Object[1];
            decode(true, chars, shift, offset, length, result);
            // The decoded prefix is interned and the resource name is appended to it to form the
            // exception message.
            throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
        }
        CustomDropdownBinding render = new CustomDropdownBinding((TextInputLayout) view, autoCompleteTextView);
        int i2 = countB + 27;
        countA = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return render;
    }

    // Decodes a character array through reflectively loaded helpers, then rotates and optionally reverses it
    private static void decode(boolean reverse, char[] chars, int shift, int offset, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // The output length comes from the length parameter, not from chars.length.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i = decodeCountB + 99;
                decodeCountA = i % 128;
                int i1 = i % 2;
                state.current = chars[state.index];
                // The sum is narrowed to char, so it wraps modulo 65536; for example (char)(3 +
                // 65534) is 1.
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                int key = mModCount;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Looks up the resolved method by a fixed int key, so the reflective class
                    // load and getMethod run only while the cache has no entry for it.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        int classId = 15 - View.MeasureSpec.getMode(0);
                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                1839 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    // The method's return value is cast to Character and unboxed, so it must
                    // return a non-null Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in an exception whose
                    // cause is the original, so the cause is rethrown to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This key is also used in the reverse loop, so whichever loop resolves the
                    // method first fills the cache for both.
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 3,
                                (char) (android.os.Process.myTid() >> 22),
                                android.os.Process.getGidForName("") + 1249);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, (byte) b1, name);
                        method = loaded.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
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
            // Rotates left by shift; shift must not exceed length, or System.arraycopy throws
            // IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Example: with length 5 and shift 2, "abcde" has "ab" moved to the end and "cde"
                // moved to the front, giving "cdeab".
                System.arraycopy(copy, 0, result, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, result, 0, length - state.shift);
            }
            if (reverse) {
                int i = decodeCountA + 9;
                decodeCountB = i % 128;
                int i1 = i % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Example: "cdeab" becomes "baedc"; as in the first loop, the index advances
                    // only through the reflective call below.
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                                    (char) View.MeasureSpec.getMode(0), AndroidCharacter.getMirror('0') + 1200);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = loaded.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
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
                int i4 = decodeCountA + 101;
                decodeCountB = i4 % 128;
                int i5 = i4 % 2;
                result = reversed;
            }
            String s = new String(result);
            int i = decodeCountB + 111;
            decodeCountA = i % 128;
            int i1 = i % 2;
            // The result is handed back through out[0] instead of a return value.
            out[0] = s;
        } catch (Throwable undeclared) {
            // Checked throwables, including the rethrown causes above, escape this method without
            // being declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name from NAME_DATA
    private static void decodeName(byte b, short s, byte b1, Object[] out) {
        // Writes exactly length bytes: the first is value, and each later byte adds the next
        // NAME_DATA entry to the one before it, so a length of 1 reads no data.
        int length = b * 2 + 1;
        int value = s * 4 + 98;
        int pos = b1 * 2 + 4;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int i = 0;
        // With no table, the start value becomes length + pos and reading begins one entry later.
        if (data == null) {
            value = length + pos;
            pos++;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) value;
            if (next == length) {
                // The deprecated hibyte constructor builds each char from 0 as the high byte and
                // the byte as the low byte, so every char lies in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += data[pos];
            pos++;
            i = next;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts rethrowing any
     * Throwable; the method never returns, and callers write throw sneakyThrow(...) so that flow
     * analysis sees the statement end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash code, since this class does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
