/*
 * Builds a typed view holder for a form row whose root LinearLayout contains two nested inputs: a
 * dropdown and a free-text field. inflate() inflates the layout resource and hands the view to
 * fromView(), which finds each child by id, binds it, and calls the private constructor. If a
 * child is absent, fromView() builds a message with decode() and throws NullPointerException.
 * decode() and write() produce strings by calling methods found through reflection and cached in
 * ReflectionCache.methods. Every static method here rewrites the shared static counters without
 * synchronization.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Its instances are only created by fromView(), after both child views have been found, so both
 * nested bindings are non-null.
 */
public final class FormInputDropdownFreeTextBinding implements ViewBinding {

    /**
     * Root view returned by both getRoot() and getTag(); it is the view that fromView() received,
     * cast to LinearLayout.
     */
    private final LinearLayout tag;
    /**
     * Binding for the child with id inputComboDropdown.
     */
    public final InputComboDropdownBinding keyListener;
    /**
     * Binding for the child with id inputComboFreeText.
     */
    public final InputComboFreeTextBinding itemListener;

    public LinearLayout getRoot() { return tag; }

    private FormInputDropdownFreeTextBinding(LinearLayout tag,
                                  InputComboDropdownBinding keyListener,
                                  InputComboFreeTextBinding itemListener) {
        this.tag = tag;
        this.keyListener = keyListener;
        this.itemListener = itemListener;
    }

    public final LinearLayout getTag() {
        // Advances the shared counter; sequenceA is kept in 0..127 by the modulo, so with
        // sequenceB at 1 the sum is 106 and sequenceA becomes 106.
        int seq = sequenceB + 105;
        sequenceA = seq % 128;
        LinearLayout root;
        // The branch depends only on the parity of the counter sum, and both branches assign the
        // same root field.
        if ((seq % 2 != 0 ? 0 : 1) != 1) {
            root = tag;
            try {
                int trap = 30 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            root = tag;
        }
        return root;
    }

    /**
     * Entry point for callers; the returned binding owns a new view that has not yet been added to
     * any parent.
     */
    public static FormInputDropdownFreeTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int seq = sequenceA + 43;
        sequenceB = seq % 128;
        int parity = seq % 2;
        int layoutId;
        try {
            layoutId = com.ixvoza.mpesa.R.layout.form_input_dropdown_free_text;
        } catch (Exception e) {
            throw e;
        }
        FormInputDropdownFreeTextBinding binding;
        try {
            // Passing attachToRoot as false means parent only supplies layout parameters, so the
            // caller must add getRoot() to a container itself.
            binding = fromView(inflater.inflate(layoutId, parent, false));
        } catch (Exception e) {
            throw e;
        }
        // The second counter step reads sequenceA again; with sequenceA at 0 it yields 83, so
        // sequenceB becomes 83.
        int seq2 = sequenceA + 83;
        sequenceB = seq2 % 128;
        if ((seq2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int trap = 70 / 0;
                return binding;
            } catch (Throwable e) {
                throw e;
            }
        }
        return binding;
    }

    /**
     * Binds an already inflated view; the dropdown child is looked up first, then the free-text
     * child.
     */
    private static FormInputDropdownFreeTextBinding fromView(View rootView) {
        int seq = sequenceB + 105;
        sequenceA = seq % 128;
        int parity = seq % 2;
        int id = com.ixvoza.mpesa.R.id.inputComboDropdown;
        // Searches the descendants of rootView for the id and returns null when none matches.
        View keyView = ViewBindings.findChildViewById(rootView, id);
        // The ternary picks 65 only for a non-null view, so the bind path runs only when the
        // dropdown child exists.
        if ((keyView != null ? 65 : 18) != 18) {
            int seq2 = sequenceB + 69;
            sequenceA = seq2 % 128;
            int parity2 = seq2 % 2;
            InputComboDropdownBinding keyListener = InputComboDropdownBinding.bind(keyView);
            // id is reassigned before the second lookup, so if the free-text child is missing, the
            // error names that id rather than the dropdown's.
            id = com.ixvoza.mpesa.R.id.inputComboFreeText;
            View itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView != null) {
                InputComboFreeTextBinding itemListener = InputComboFreeTextBinding.bind(itemView);
                // rootView must be a LinearLayout; any other root type fails this cast with
                // ClassCastException.
                LinearLayout root = (LinearLayout) rootView;
                return new FormInputDropdownFreeTextBinding(root, keyListener, itemListener);
            }
        }
        // The message prefix is decoded at runtime and followed by the missing view's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        // The key seeds the decoder's state.index; the character array holds the text to decode.
        int key = 63463 - KeyEvent.getDeadChar(0, 0);
        char[] encoded = {};
        Object[] out = new Object[1];
        decode(key, encoded, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }


    /**
     * Used by write() as its source array.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int DECODE_MASK;
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * sequenceA and sequenceB are counters shared by getTag(), inflate() and fromView(); each
     * update stores a sum modulo 128.
     */
    private static int sequenceA;
    private static int sequenceB;
    /**
     * Combined with a fixed constant to form the value that decode() mixes into each computed
     * code.
     */
    private static long decodeKey;

    static {
        DECODE_MASK = 28;
        decodeIndexA = 0;
        decodeIndexB = 1;
        sequenceA = 0;
        sequenceB = 1;
        decodeKey = -5200434746378676468L;
    }

    /**
     * Works in two passes over chars, both driven by the shared CipherState. The first pass fills
     * codes with one long per input char. The second pass narrows each long to a char and stores
     * the new String in out[0]. Each method found by reflection is looked up once and cached under
     * an integer key, so later calls skip the class lookup.
     */
    private static void decode(int key, char[] chars, Object[] out) {
        try {
            CipherState state = new CipherState();
            state.index = key;
            int length = chars.length;
            // Holds the intermediate values; its length equals the input length, so the output has
            // exactly one char per input char.
            long[] codes = new long[length];
            state.position = 0;
            while (true) {
                // The loop moves to the second pass only once position has reached the input
                // length.
                if ((state.position < chars.length ? 67 : 71) != 67) {
                    char[] result = new char[length];
                    state.position = 0;
                    int seq = decodeIndexA + 87;
                    decodeIndexB = seq % 128;
                    int parity = seq % 2;
                    while (state.position < chars.length) {
                        int seq2 = decodeIndexB + 21;
                        decodeIndexA = seq2 % 128;
                        int parity2 = seq2 % 2;
                        // The cast to char keeps only the low 16 bits of each long.
                        result[state.position] = (char) (int) codes[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The method cached under this key is the step that advances state;
                            // nothing else in these loops changes state.position, so each loop
                            // depends on that call to end.
                            Object method = ReflectionCache.methods.get(1149731116);
                            if (method == null) {
                                int classKey = 40 - ExpandableListView.getPackedPositionChild(0L);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 1706)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps any exception the target throws in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // target's own exception.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Result is returned through the array because the method is void.
                    out[0] = new String(result);
                    return;
                }
                int seq = decodeIndexA + 39;
                decodeIndexB = seq % 128;
                // The parity of the decodeIndexA sum selects how the code is combined: odd sums
                // take this path, which XORs with the key, and even sums fall through to the
                // subtracting path below.
                if ((seq % 2 == 0 ? 29 : 37) != 29) {
                    // Slot is captured before the reflective calls, which receive state and may
                    // change position, so the code lands at the index of the char it came from.
                    int slot = state.position;
                    char c = chars[state.position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            int classKey = Color.green(0) + 3;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class cipherClass = (Class) ReflectionCache.resolveClass(classKey,
                                    (char) (39134
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    232 - TextUtils.indexOf("", '0', 0, 0));
                            byte zero = (byte) 0;
                            byte zero1 = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // With all three seeds zero, write() sets index 4, value 111 and
                            // length 1, so it writes one byte and returns before reading its
                            // source.
                            write(zero, zero1, (byte) zero1, nameOut);
                            method = cipherClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XOR with the combined key; the other path subtracts the same key instead.
                    codes[slot] = longValue ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(android.os.Process.getGidForName("")
                                    + 42, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    1755 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop, skipping the subtracting path for this char.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int slot;
                try {
                    slot = state.position;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    char c = chars[state.position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-551805195);
                        if (method == null) {
                            int classKey = 3 - (android.os.Process.myPid() >> 22);
                            char classChar = (char) (View.resolveSize(0, 0) + 39134);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cipherClass = (Class) ReflectionCache.resolveClass(classKey, classChar,
                                    234 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zero1 = (byte) zero;
                            Object[] nameOut = new Object[1];
                            write(zero, zero1, (byte) zero1, nameOut);
                            method = cipherClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(-551805195, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Subtraction variant of the step at the XOR path, chosen when the counter sum
                    // was even.
                    codes[slot] = longValue - (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0, 0)
                                    + 41, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    1706 - android.os.Process.getGidForName("")))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow() lets checked Throwables from the reflective calls escape a method with no
            // throws clause; writing it as throw keeps the compiler satisfied that this path ends.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string byte by byte: each byte is the running value, and each next value adds the
     * source entry at the advancing index. The seeds are scaled by 3 and subtracted from fixed
     * bases.
     */
    private static void write(int indexSeed, short valueSeed, short lengthSeed, Object[] out) {
        int index = 4 - indexSeed * 3;
        int value = 111 - valueSeed * 3;
        byte[] source = EMPTY_BYTES;
        // A seed of 0 gives a length of 1; any positive seed gives a length of zero or less, and
        // new byte[] then throws NegativeArraySizeException.
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            value += last;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The first byte is written before the end check, so even a one-byte result never
            // reads source.
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The hibyte argument 0 makes each char equal to its byte's unsigned value, 0 to
                // 255.
                out[0] = new String(result, 0);
                return;
            }
            value = source[index] + value;
            index++;
            pos = next;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged,
        // and the declared return type is never actually produced.
        throw (T) thrown;
    }
}
