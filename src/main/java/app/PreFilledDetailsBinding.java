/*
 * Binds a layout whose root is a LinearLayout to typed fields. bind looks up three children by
 * resource id in a fixed order (accept button, details RecyclerView, reject button) and, if all
 * are found, wraps them with the root in a new instance. When a lookup returns null, control
 * leaves a labeled block with the failing id still set, and the error path builds a message by
 * running a char array through decode and appending the resource's full name. decode turns each
 * char into a long through a helper method loaded by reflection and cached in
 * ReflectionCache.METHODS under an integer key, and decodeName builds that helper's method name.
 */
package app;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Binding for the pre-filled details layout: accept and reject buttons around a details list.
 */
public final class PreFilledDetailsBinding implements ViewBinding {
    /**
     * Byte deltas that decodeName subtracts one by one from its running value; with size 0 it
     * returns before reading any of them.
     */
    public static final byte[] ENCODED_NAME = {};
    public static final int NAME_SEED;
    /**
     * These counters are stepped modulo 128 during bind and decode, and bind tests the parity of
     * their sums to pick a branch.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int bindParity;
    private static int bindCounter;
    /**
     * Mixed with a fixed constant and then XORed into every long the first decode helper returns.
     */
    private static long decodeKey;
    /**
     * The view passed to bind, cast to LinearLayout; getRoot hands it back.
     */
    private final LinearLayout rootView;
    public final MaterialButton acceptButton;
    public final RecyclerView preFilledDetailsRecyclerView;
    public final MaterialButton rejectButton;

    static {
        NAME_SEED = 114;
        decodeCounter = 0;
        decodeParity = 1;
        bindParity = 0;
        bindCounter = 1;
        decodeKey = 6532063523992910157L;
    }

    public LinearLayout getRoot() { return rootView; }

    /**
     * Private, so instances exist only through bind, and only after all three child lookups
     * succeed.
     */
    private PreFilledDetailsBinding(LinearLayout rootView, MaterialButton acceptButton,
            RecyclerView preFilledDetailsRecyclerView, MaterialButton rejectButton) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.preFilledDetailsRecyclerView = preFilledDetailsRecyclerView;
        this.rejectButton = rejectButton;
    }

    /**
     * Returns a binding over the given view, or throws NullPointerException naming the first
     * required child that is absent.
     */
    public static PreFilledDetailsBinding bind(View view) {
        int counter = bindCounter + 101;
        bindParity = counter % 128;
        int id;
        // Any break out of this block falls through to the error report, with id still holding the
        // resource id whose lookup returned null.
        missing: {
            MaterialButton accept;
            // Worked trace for the first call: bindCounter is 1, so counter is 102, which is even;
            // the ternary yields 24, which is not 78, and the plain lookup branch runs.
            if ((counter % 2 != 0 ? 78 : 24) != 78) {
                id = com.ixvoza.mpesa.R.id.acceptButton;
                accept = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (accept == null) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.acceptButton;
                accept = (MaterialButton) ViewBindings.findChildViewById(view, id);
                try {
                    ((PreFilledDetailsBinding) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (accept == null) {
                    break missing;
                }
            }
            // The details list is checked only after the accept button was found, so the message
            // names the earliest missing child in lookup order.
            id = com.ixvoza.mpesa.R.id.preFilledDetailsRecyclerView;
            RecyclerView details = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (details != null) {
                // Same parity scheme as above: on the first call 1 + 31 is 32, even, so the
                // comparison 0 != 1 holds and the first branch runs.
                int rejectCounter = bindCounter + 31;
                bindParity = rejectCounter % 128;
                MaterialButton reject;
                if ((rejectCounter % 2 != 0 ? 1 : 0) != 1) {
                    id = com.ixvoza.mpesa.R.id.rejectButton;
                    reject = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (reject == null) {
                        break missing;
                    }
                } else {
                    id = com.ixvoza.mpesa.R.id.rejectButton;
                    reject = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    try {
                        int trap = 77 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (reject == null) {
                        break missing;
                    }
                }
                // Throws ClassCastException if the bound view is not a LinearLayout.
                LinearLayout root = (LinearLayout) view;
                PreFilledDetailsBinding binding = new PreFilledDetailsBinding(root, accept, details, reject);
                // With the first-call values, bindParity is 32, so resultCounter is 93 and
                // bindCounter becomes 93 for the next call.
                int resultCounter = bindParity + 61;
                bindCounter = resultCounter % 128;
                int resultParity = resultCounter % 2;
                return binding;
            }
        }
        // A required child view is missing: report it by its resource name.
        String resourceName = view.getResources().getResourceName(id);
        // getTouchSlop is the deprecated static value; shifting it right by 8 leaves 0 for any
        // slop below 256.
        int key = (ViewConfiguration.getTouchSlop() >> 8) + 34603;
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(key, encoded, out);
        // decode leaves its string in out[0], and the resource name is appended to it;
        // getResourceName throws Resources.NotFoundException if the id is unknown.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Decodes a char array with the given key through reflectively loaded helpers and
     * stores the resulting string in {@code out[0]}.
     */
    private static void decode(int key, char[] chars, Object[] out) {
        // Everything is wrapped so that checked exceptions from the reflective calls leave through
        // sneakyThrow without a throws clause.
        try {
            DecodeCursor cursor = new DecodeCursor();
            cursor.key = key;
            int length = chars.length;
            // First pass: one long per input char, indexed by the cursor's position.
            long[] values = new long[length];
            cursor.index = 0;
            Exception failure;
            Exception loopFailure;
            // Nothing here increments cursor.index, so the loop ends only if the invoked helper
            // advances it.
            while (cursor.index < chars.length) {
                int index;
                try {
                    index = cursor.index;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int charIndex;
                try {
                    charIndex = cursor.index;
                } catch (Exception e) {
                    loopFailure = e;
                    throw loopFailure;
                }
                char c = chars[charIndex];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) c;
                    // The reflective Method is looked up once and then reused from the shared
                    // cache on later chars and later calls.
                    Object cached = ReflectionCache.METHODS.get(-551805195);
                    if (cached == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (KeyEvent.normalizeMetaState(0) + 39134),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 233);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        // The signature (int, Object, Object) matches args: the char's code, then
                        // the cursor twice.
                        cached = helperClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.METHODS.put(-551805195, cached);
                    }
                    // A null receiver means the helper is static; its boxed result is unboxed to
                    // long here.
                    longValue = (Long) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // XOR is its own inverse, so the two constants combine into one mask applied to
                // each helper result.
                values[index] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The same cache key is used in the second pass, so whichever path loads the
                    // method first fills the entry for both.
                    Object cached = ReflectionCache.METHODS.get(1149731116);
                    if (cached == null) {
                        int classId = 40 - TextUtils.lastIndexOf("", '0', 0);
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionCache.loadClass(classId, classKey,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1708))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.METHODS.put(1149731116, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Second pass: narrows each stored long to a char in the same cursor order.
            char[] result = new char[length];
            cursor.index = 0;
            int counter = decodeCounter + 83;
            decodeParity = counter % 128;
            int parity = counter % 2;
            while (true) {
                // When the cursor has reached the array length, the assembled chars become the
                // result string in out[0].
                if ((cursor.index < chars.length ? 31 : 80) != 31) {
                    String s = new String(result);
                    int endCounter = decodeParity + 21;
                    decodeCounter = endCounter % 128;
                    int endParity = endCounter % 2;
                    out[0] = s;
                    return;
                }
                int index;
                try {
                    index = cursor.index;
                } catch (Exception e) {
                    loopFailure = e;
                    break;
                }
                try {
                    // Casting long to char keeps only the low 16 bits of each value.
                    result[index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object cached = ReflectionCache.METHODS.get(1149731116);
                        if (cached == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            cached = ((Class) ReflectionCache.loadClass(42
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.METHODS.put(1149731116, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
            }
            // Reached only through the break above, so loopFailure is assigned on this path.
            throw loopFailure;
        } catch (Throwable undeclared) {
            // The call never returns; writing throw keeps the compiler's flow analysis satisfied.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a method name from {@link #ENCODED_NAME} and stores it in {@code out[0]}.
     */
    private static void decodeName(byte offset, byte start, int size, Object[] out) {
        byte[] source = ENCODED_NAME;
        // Worked trace for the only call, with all zeros: length is 1, value 111, position 4, last
        // 0; the loop stores 111 at index 0, sees index == last, and returns without reading
        // source.
        int length = 1 - size * 4;
        int value = 111 - offset * 4;
        int position = start * 4 + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            position++;
            value += -last;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // This deprecated constructor uses 0 as the high byte of every char, so each byte
                // maps to the char with the same low eight bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // unchanged even if it is checked.
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
