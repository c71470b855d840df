/*
 * Binds one list-row layout to its amount and name text views and its icon view, and fails with a
 * NullPointerException that names the resource of the first child it cannot find. inflate inflates
 * the row without attaching it and hands the root to bind, which looks up the amount, name and
 * icon children in that order and builds the binding only when all three are non-null. The static
 * stateIndex and counter fields are shared by every instance and call, and are rewritten modulo
 * 128 on each call. The error-message prefix comes from decodeChars, which resolves its helper
 * methods reflectively, caches them in ReflectionCache.methodCache, and gets their names from
 * decodeBytes.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * ViewBinding whose root is the row's ConstraintLayout; the three child views are fixed when the
 * binding is built.
 */
public final class originalJsonData implements ViewBinding {
    public final TextView amountInterceptor;
    public final TextView nameInterceptor;
    /**
     * Source bytes that decodeBytes reads by position; the array is shared by every call.
     */
    public static final byte[] SCRAMBLED_BYTES = new byte[]{};
    /**
     * decodeChars derives the name-decoding arguments from this value: 217 & 7 gives 1, so the
     * remaining two arguments are 0.
     */
    public static final int keySeed = 217;
    /**
     * The four key chars feed the mixing step in each round; A and B are XORed with a long
     * constant and narrowed to char, while C and D are passed as they are.
     */
    private static char keyCharA = '\u8e2d';
    private static char keyCharB = '\u7f74';
    private static char keyCharC = '\u435c';
    private static char keyCharD = '\u8895';
    /**
     * Shared modulo-128 state that decodeChars rewrites on every call.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Shared modulo-128 state read and rewritten by getOptions, inflate and bind to choose
     * branches by parity.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private ImageView icon;
    private final ConstraintLayout options;

    /**
     * Only bind calls this, and only after it has found all three children non-null; the catch
     * rethrows the exception unchanged.
     */
    private originalJsonData(ConstraintLayout options, TextView amountInterceptor, TextView nameInterceptor, ImageView icon) {
        try {
            this.options = options;
            this.amountInterceptor = amountInterceptor;
            this.nameInterceptor = nameInterceptor;
            this.icon = icon;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the same ConstraintLayout that bind received as its root view.
     */
    public final ConstraintLayout getRoot() { return options; }

    public final ConstraintLayout getOptions() {
        stateIndexB = (stateIndexA + 99) % 128;
        ConstraintLayout options = this.options;
        // Parity picks the branch: with stateIndexA at 0, check is 87, which is odd, so the
        // ternary gives 5 and the method returns at once.
        int check = stateIndexA + 87;
        stateIndexB = check % 128;
        if ((check % 2 == 0 ? 1 : 5) != 1) {
            return options;
        }
        // Deliberately dereferences null on this branch.
        int length = ((Object[]) null).length;
        return options;
    }

    /**
     * attachToRoot is false, so the caller must add the returned root to a parent itself.
     */
    public static originalJsonData inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        stateIndexA = (stateIndexB + 89) % 128;
        return bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.pickable_business_list_row, parent, false));
    }

    /**
     * missingId always holds the id of the latest lookup, so on failure the message names the
     * first child that was null; for example, with the amount found and the name missing, it names
     * businessName.
     */
    private static originalJsonData bind(View view) {
        // With stateIndexA at 0, seed is 109, which is odd, so the first branch runs.
        int seed = stateIndexA + 109;
        stateIndexB = seed % 128;
        int missingId;
        TextView amountView;
        if (seed % 2 != 0) {
            missingId = com.ixvoza.mpesa.R.id.businessAmount;
            amountView = (TextView) ViewBindings.findChildViewById(view, missingId);
        } else {
            missingId = com.ixvoza.mpesa.R.id.businessAmount;
            amountView = (TextView) ViewBindings.findChildViewById(view, missingId);
            // Deliberately dereferences null on this branch.
            ((originalJsonData) null).superHashCode();
        }
        if (amountView != null) {
            missingId = com.ixvoza.mpesa.R.id.businessName;
            TextView nameView = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (nameView != null) {
                missingId = com.ixvoza.mpesa.R.id.icon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, missingId);
                if (iconView != null) {
                    // The cast requires the inflated root to be a ConstraintLayout; any other root
                    // type throws ClassCastException.
                    originalJsonData binding = new originalJsonData((ConstraintLayout) view, amountView, nameView, iconView);
                    int check = stateIndexA + 117;
                    stateIndexB = check % 128;
                    if (check % 2 == 0) {
                        ((originalJsonData) null).superHashCode();
                    }
                    return binding;
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if missingId does not resolve.
        String resourceName = view.getResources().getResourceName(missingId);
        Object[] message = new Object[1];
        // '0' has no mirror character, so getMirror returns '0' (48) and the length argument is 79
        // - 48 = 31.
        decodeChars(79 - AndroidCharacter.getMirror('0'), new char[]{}, message);
        // The message is the decoded prefix followed by the resource name of the missing child.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    // Decodes the pairs of encoded chars through reflectively resolved helpers and stores the text in result[0].
    private static void decodeChars(int length, char[] encoded, Object[] result) {
        try {
            // The loop below never advances state.index itself, so progress depends on the
            // reflective call made after each pair changing that cursor.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            counterA = (counterB + 27) % 128;
            // Chars are consumed two at a time, so encoded must have an even length or reading
            // index + 1 goes out of bounds.
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum falls by 40503 each round in int arithmetic; after 16 rounds it reaches
                // 58224 - 648048 = -589824.
                int sum = 58224;
                counterA = (counterB + 123) % 128;
                // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the
                // new pair[1], so the order of the two halves matters.
                for (int round = 0; round < 16; round++) {
                    char right = pair[1];
                    // + binds tighter than ^, so this is (pair[0] + sum) XOR ((pair[0] << 4) +
                    // key), and the key is the low 16 bits of the long XOR.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    // The char is promoted to a non-negative int, so >>> shifts the same way >>
                    // would.
                    int shifted = pair[0] >>> 5;
                    char keyD = keyCharD;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyD;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both halves use the same cache key, so they share a single method; the
                        // class lookup and the name decoding run only on a cache miss.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // The platform calls only shape the lookup arguments; for example, a
                            // positive timeout gives 1 + 2 = 3 as the first argument.
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.read((timeout < 0L
                                    ? -1 : timeout == 0L ? 0 : 1) + 2,
                                    (char) (40747 - TextUtils.indexOf("", '0')),
                                    (android.os.Process.myTid() >> 22) + 1565);
                            byte first = (byte) (keySeed & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The method is static (null receiver), and its boxed Character result
                        // becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception, so its cause is rethrown
                        // to surface the real failure; any other failure is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char left = pair[0];
                    int mixedLeft = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = pair[1] >>> 5;
                    char keyC = keyCharC;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyC;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.read(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (40748 - TextUtils.indexOf("", "", 0, 0)),
                                    MotionEvent.axisFromString("") + 1566);
                            byte first = (byte) (keySeed & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, second, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    // sum must change only after both halves are updated, because both halves of a
                    // round use the same sum.
                    sum -= 40503;
                }
                // Each decoded pair is written back at the same positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                // The second helper has its own cache key and takes the shared state as both
                // arguments.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.read(Color.green(0) + 22,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 1603);
                        byte first = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(first, first, first, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            // Only the first length chars are kept, so length must not exceed encoded.length.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from SCRAMBLED_BYTES and stores it in result[0].
    private static void decodeBytes(byte start, byte lengthSeed, byte offsetSeed, Object[] result) {
        // Worked example: with offsetSeed 0, reading starts at position 4.
        int position = 4 - offsetSeed * 3;
        int value = start + 114;
        // With lengthSeed 0 the output has a single byte, so the loop returns before reading any
        // source byte.
        int size = lengthSeed * 3 + 1;
        byte[] source = SCRAMBLED_BYTES;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = position + -last;
            index = 0;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Each output byte is the running value; every later byte subtracts the next source
            // byte, so bytes source[position .. position + last - 1] are read.
            out[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to the char with the same value
                // from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += -source[position];
            position++;
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast is erased, so the original
     * throwable propagates unchanged; the return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode through super, so the result is the identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
