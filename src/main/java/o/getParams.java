/*
 * Binds a scroll-view page layout that has an icon, a message and a title, and gives callers typed
 * references to those views. create inflates the layout and passes its root to bindViews, which
 * finds each child by id and builds the instance only when all three exist. If a child is missing,
 * bindViews builds an error message with decodeString and throws. decodeString loads its
 * per-character helpers by reflection, caches them in ReflectionCache.methodCache, and gets their
 * method names from decodeName. The static counters are advanced on most calls and kept below 128.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

public final class getParams implements ViewBinding {
    public static final byte[] nameTable = {};
    /**
     * state and seed hold sums taken modulo 128, so they always stay in 0..127; each method adds
     * its own constant and looks at the parity of the sum.
     */
    public static final int nameSeed;
    private static int decodeSeed;
    private static int decodeState;
    private static int state;
    private static int seed;
    /**
     * Used twice: XORed with a constant as the key for monitorTimeout.unpack, and unchanged as the
     * third argument of the per-character helper.
     */
    private static long decodeKey;

    /**
     * The inflated layout's root, cast in bindViews; getRoot and getRootView both return it.
     */
    private final NestedScrollView rootView;

    public final ImageView icon;

    public final TextView messageView;

    public final TextView titleView;

    static {
        nameSeed = 212;
        decodeSeed = 0;
        decodeState = 1;
        state = 0;
        seed = 1;
        decodeKey = 6600141609422176285L;
    }

    /**
     * Private, so bindViews is the only place an instance is built, and only after all three
     * children have been found.
     */
    private getParams(NestedScrollView rootView, ImageView icon, TextView messageView, TextView titleView) {
        this.rootView = rootView;
        this.icon = icon;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    public final NestedScrollView getRoot() { return rootView; }

    public final NestedScrollView getRootView() {
        int next = seed + 21;
        state = next % 128;
        NestedScrollView view;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            view = this.rootView;
        } else {
            view = this.rootView;
            try {
                int trap = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = state + 121;
        seed = after % 128;
        int afterParity = after % 2;
        return view;
    }

    /**
     * Passing attachToRoot false means parent only supplies layout parameters, so the caller must
     * add getRoot() to a parent itself.
     */
    public static getParams create(LayoutInflater inflater, ViewGroup parent) {
        int next = seed + 79;
        state = next % 128;
        int parity = next % 2;
        getParams binding = bindViews(inflater.inflate(com.ixvoza.mpesa.R.layout.layout_oobe_page, parent, false));
        int marker;
        try {
            int after = state + 33;
            seed = after % 128;
            marker = after % 2 == 0 ? 78 : 52;
        } catch (Exception e) {
            throw e;
        }
        if (marker != 78) {
            return binding;
        }
        try {
            int length = ((Object[]) null).length;
            return binding;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Ids are checked in the order icon, message, title. viewId always holds the id looked up
     * last, so when the labelled block is left early it names the child that was not found.
     */
    private static getParams bindViews(View view) {
        int next = seed + 41;
        state = next % 128;
        int viewId;
        missing: {
            ImageView icon;
            if ((next % 2 != 0 ? 5 : 89) != 5) {
                viewId = com.ixvoza.mpesa.R.id.oobeIcon;
                icon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                if ((icon != null ? 0 : 1) != 0) {
                    break missing;
                }
            } else {
                viewId = com.ixvoza.mpesa.R.id.oobeIcon;
                icon = (ImageView) ViewBindings.findChildViewById(view, viewId);
                try {
                    ((getParams) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (icon == null) {
                    break missing;
                }
            }
            viewId = com.ixvoza.mpesa.R.id.oobeMessage;
            TextView messageView = (TextView) ViewBindings.findChildViewById(view, viewId);
            if ((messageView != null ? 1 : 0) == 1) {
                int after = seed + 107;
                state = after % 128;
                int afterParity = after % 2;
                viewId = com.ixvoza.mpesa.R.id.oobeTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, viewId);
                if (titleView != null) {
                    // This cast requires the layout's root to be a NestedScrollView; any other
                    // root type throws ClassCastException here.
                    NestedScrollView rootView = (NestedScrollView) view;
                    return new getParams(rootView, icon, messageView, titleView);
                }
            }
        }
        // Reached only when a child is missing. For example, if oobeMessage is absent, viewId is
        // that id, and the exception message ends with its full "package:type/entry" resource
        // name.
        String resourceName = view.getResources().getResourceName(viewId);
        int offset = TextUtils.lastIndexOf("", '0') + 1;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(offset, encoded, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void decodeString(int offset, char[] encoded, Object[] result) {
        try {
            // cursor carries position and index, and it is shared with the second reflected
            // helper, which receives it as both arguments.
            monitorTimeout cursor = new monitorTimeout();
            char[] chars = monitorTimeout.unpack(getParams.decodeKey
                    ^ 0xf17ac0b275acd111L, encoded, offset);
            // The first four unpacked chars act as a header that is mixed into every later char;
            // output starts at index 4.
            cursor.position = 4;
            int next = decodeSeed + 119;
            decodeState = next % 128;
            int parity = next % 2;
            while ((cursor.position < chars.length ? 62 : 53) != 53) {
                int step = decodeSeed + 87;
                decodeState = step % 128;
                int stepParity = step % 2;
                // index is the position relative to the end of the header. For example, position 9
                // gives index 5.
                cursor.index = cursor.position - 4;
                int position = cursor.position;
                // The header char is chosen cyclically by position % 4, so position 9 is mixed
                // with chars[1].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long relative = cursor.index;
                long key = getParams.decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = relative;
                    args[0] = mixed;
                    // Looked up by a fixed int key; the class load and the name build run only on
                    // the first miss.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(49
                                - KeyEvent.normalizeMetaState(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                1510 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte low = (byte) 0;
                        byte high = (byte) (low + 1);
                        Object[] name = new Object[1];
                        decodeName(low, high, (byte) (high - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    // Static call whose boxed Character result is unboxed; this throws if the
                    // helper returns null.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's exception in a wrapper exception; rethrowing
                    // the cause lets callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Written to the position captured before the second helper runs, because that
                // call may change cursor.position.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int length = 3 - TextUtils.getOffsetAfter("", 0);
                        char marker = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(length, marker,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1417);
                        byte low = (byte) 0;
                        byte same = (byte) low;
                        Object[] name = new Object[1];
                        decodeName(low, same, (byte) same, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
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
            // Drops the four header chars; an input with four or fewer chars gives an empty
            // string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflected calls pass through without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameTable.
    private static void decodeName(int lengthArg, int valueArg, int indexArg, Object[] out) {
        byte[] table = nameTable;
        int value = valueArg * 4 + 102;
        // Both callers pass 0 here, so length is 1: the loop stores the first byte and returns
        // before reading table.
        int length = 1 - lengthArg * 2;
        int index = 4 - indexArg * 2;
        byte[] bytes = new byte[length];
        int count;
        if (table == null) {
            value = length + index;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int nextCount = count + 1;
            bytes[count] = (byte) value;
            if (nextCount == length) {
                // With a high byte of 0, each byte becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = table[index];
            index++;
            count = nextCount;
            value = b + value;
        }
    }

    /**
     * Because of erasure the cast to T is not checked, so any Throwable, checked ones included, is
     * thrown unchanged; the return type lets callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
