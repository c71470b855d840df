/*
 * Binds a layout whose root is a ConstraintLayout holding a FrameLayout content container and an
 * included top bar, and exposes them as final fields. create looks up both children by resource id
 * under the given view, wraps the top bar through TopBarViewBinding.bind and returns a new
 * binding. If a child is absent, it builds a message and throws NullPointerException with the
 * missing id's resource name appended. The message prefix comes from decode, a per-character loop
 * whose steps are static methods found by reflection and kept in ReflectionCache, with decodeName
 * building their names.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class sendNotFound implements ViewBinding {
    /**
     * The content FrameLayout found under the fragmentContent id.
     */
    public final FrameLayout width;
    /**
     * Binding for the included top bar view, built by TopBarViewBinding.bind.
     */
    public final TopBarViewBinding params;
    /**
     * Byte source that decodeName reads from, adding each byte it visits to a running value.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int keySeed = 135;
    private final ConstraintLayout options;
    /**
     * Shared counters. Each update adds a constant and keeps the sum modulo 128, so values stay in
     * 0..127. create uses the parity of its sums to choose a branch.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * decode XORs each output char with these three values, each first XORed with the same 64-bit
     * mask.
     */
    private static int keyInt = -477508964;
    private static char keyChar = '\u0be1';
    private static long keyLong = -227277162837063012L;

    /**
     * Private, so create is the only way to get an instance.
     */
    private sendNotFound(ConstraintLayout setconnectionoptions, FrameLayout getstrokewidth, TopBarViewBinding setparams) {
        this.options = setconnectionoptions;
        this.width = getstrokewidth;
        this.params = setparams;
    }

    /**
     * Returns the view that create received, already cast to ConstraintLayout.
     */
    public final ConstraintLayout getRoot() { return options; }

    /**
     * Precondition: view must be the root ConstraintLayout. The cast when building the binding
     * throws ClassCastException otherwise.
     */
    public static sendNotFound create(View view) {
        // This variable holds whichever id is being looked up. The error path can then name the
        // content id if the FrameLayout is missing, or the topBar id if the top bar is missing.
        int fragmentContent = com.ixvoza.mpesa.R.id.fragmentContent;

        FrameLayout width = (FrameLayout) ViewBindings.findChildViewById(view, fragmentContent);
        int zero = 0;
        // Any break out of this labeled block falls through to the error path below.
        lookup: {
            // The ternary yields 15 only when width is non-null. A missing FrameLayout skips
            // straight to the error path.
            if ((width != null ? 15 : 70) == 15) {
                // Example: with stateA 0, counter is 97, stateB becomes 97 and the odd parity
                // selects the else branch.
                int counter = stateA + 97;
                stateB = counter % 128;
                View topBar;
                if (counter % 2 == 0) {
                    fragmentContent = com.ixvoza.mpesa.R.id.topBar;
                    topBar = ViewBindings.findChildViewById(view, fragmentContent);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (topBar == null) {
                        break lookup;
                    }
                } else {
                    fragmentContent = com.ixvoza.mpesa.R.id.topBar;
                    topBar = ViewBindings.findChildViewById(view, fragmentContent);
                    if (topBar == null) {
                        break lookup;
                    }
                }
                // The top bar is known to be non-null here, because both branches break out when
                // it is null.
                TopBarViewBinding params = TopBarViewBinding.bind(topBar);
                ConstraintLayout options = (ConstraintLayout) view;

                sendNotFound sendnotfound = new sendNotFound(options, width, params);
                // Example: with stateB 97, next is 220, stateA becomes 92 and the even parity
                // returns at once.
                int next = stateB + 123;
                stateA = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 0) {
                    return sendnotfound;
                }
                try {
                    int length = ((Object[]) null).length;
                    return sendnotfound;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // getResourceName gives the package-qualified name of the id that failed. It throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(fragmentContent);
        char[] table = {};
        char[] input = {};
        // Computed at runtime from a platform constant, then added to the third table entry inside
        // decode.
        int offset = 930723486 - (KeyEvent.getMaxKeyCode() >> 16);
        char[] key = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction gives 1, 0 or -1, which is subtracted from the base.
        // decode XORs the result into the first key entry.
        char keyMask = (char) (58312 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        // decode returns its string through out[0], using the one-element array as an
        // out-parameter.
        decode(table, input, offset, key, keyMask, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the obfuscated message text; the cipher steps are looked up reflectively and cached.
    private static void decode(char[] table, char[] input, int offset, char[] key, char keyMask, Object[] out) {
        try {
            // DecoderState carries the loop index and a value. Every reflective step receives it
            // and may read or change it.
            DecoderState state = new DecoderState();
            int keyLength = key.length;
            // decode works on copies, so the caller's key and table arrays keep their contents.
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            // The ternary yields 0 while index is below inputLength, so the loop runs once for
            // each input char.
            while ((state.index < inputLength ? 0 : 1) != 1) {
                int counter = cursorB + 89;
                cursorA = counter % 128;
                int parity = counter % 2;
                int tableIndex;
                Exception error;
                try {
                    Object[] args = {state};
                    // On a cache miss, the class is loaded, its method name is built by decodeName
                    // and resolved with getMethod, then stored. Later iterations and calls skip
                    // the lookup.
                    Object method = ReflectionCache.cache.get(-1863018288);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 2,
                                (char) ((scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 10170),
                                1272 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte base = (byte) 0;
                        byte shifted = (byte) (base + 2);
                        Object[] name = new Object[1];
                        decodeName(base, shifted, (byte) (shifted - 2), name);
                        method = helperClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(-1863018288, method);
                    }
                    // The first step returns the table position used for this char.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.cache.get(1841754705);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(87
                                - Gravity.getAbsoluteGravity(0, 0),
                                (char) (6549 - ExpandableListView.getPackedPositionGroup(0L)),
                                TextUtils.indexOf("", "", 0) + 452);
                        byte base = (byte) 0;
                        byte same = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, same, (byte) same, name);
                        method = helperClass.getMethod((String) name[0], Object.class);
                        ReflectionCache.cache.put(1841754705, method);
                    }
                    // The second step returns the key and table position that this iteration
                    // overwrites.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    try {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    } catch (Exception e) {
                        error = e;
                        throw error;
                    }
                }
                try {
                    // Example: at index 5, the key entry used is keyCopy[1], multiplied by 32718.
                    // The third step returns nothing, so its only effect is through state.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1039328721);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(3
                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    1600 - TextUtils.getOffsetBefore("", 0));
                            byte base = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(base, (byte) (base | 0x36), base, name);
                            method = helperClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.cache.put(1039328721, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The fourth step combines the scaled key at keyIndex with the table char and
                    // returns a char.
                    int scaledKeyAt = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = scaledKeyAt;
                        Object method = ReflectionCache.cache.get(447078612);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0',
                                    0, 0) + 4, (char) (KeyEvent.normalizeMetaState(0) + 40748),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1565);
                            byte base = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(base, (byte) (base | 0x37), base, name);
                            method = helperClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.cache.put(447078612, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Updates the table and key at keyIndex before that key entry is used. Each
                    // output char therefore depends on the values this iteration just wrote.
                    tableCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = state.value;
                    // XORs the input char with the updated key entry and the three masked
                    // constants. The cast to char keeps only the low 16 bits.
                    decoded[state.index] = (char) (int) (input[state.index] ^ keyCopy[keyIndex]
                            ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                            ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                            ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                    state.index++;
                } catch (Exception e) {
                    throw e;
                }
                // Advances the counters with the same modulo-128 rule after each char.
                int after = cursorA + 121;
                cursorB = after % 128;
                int afterParity = after % 2;
            }
            // The decoded chars become the string handed back through out[0].
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Passes every failure, checked or not, to the caller through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from EMPTY_BYTES starting at the given offsets.
    private static void decodeName(byte lengthSeed, byte valueSeed, byte offsetSeed, Object[] out) {
        // Derives the start position (4 minus three times offsetSeed), the length (2 times
        // lengthSeed plus 1) and the first byte (122 minus valueSeed). For example, lengthSeed 1
        // gives a three-byte result.
        int position = 4 - offsetSeed * 3;
        byte[] source = EMPTY_BYTES;
        int length = lengthSeed * 2 + 1;
        int value = 122 - valueSeed;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = position + value;
            position++;
            index = -1;
        }
        // Writes the current value, then adds the next source byte. With a length of 1, the loop
        // ends after one write and never reads source.
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The hibyte-0 String constructor maps each byte b to the char b & 0xff, so every
                // char lies in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions pass without a
     * throws clause. The method never returns normally, and the caller's throw only satisfies the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
