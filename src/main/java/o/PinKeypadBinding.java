/*
 * Binds a PIN keypad layout. read looks up a biometrics button, ten digit buttons, and delete,
 * forgot-PIN and enter buttons under a root view, and wraps them with the root LinearLayout in a
 * binding whose fields cannot be reassigned. If any lookup fails, the missing view's id is turned
 * into its resource name and thrown as a NullPointerException whose message prefix comes from
 * decodeString. decodeString converts a char array through Timeout.decrypt and then makes two
 * reflective calls per character, caching each Method in ReflectionCache.methodCache;
 * decodeMethodName supplies the method names. The static counters are shared by all instances and
 * change on every call.
 */
package o;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

/**
 * Implements ViewBinding so getRoot exposes the inflated root; all view fields are set once in the
 * private constructor, which is reached only from read.
 */
public final class PinKeypadBinding implements ViewBinding {
    /**
     * Read by decodeMethodName as step values indexed from a cursor; with the lengths the callers
     * request it is never indexed.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_TABLE_BASE = 190;

    // Counters that only feed the opaque branch conditions below.
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int flowCounter = 0;
    private static int flowSeed = 1;

    /**
     * Holds the view found under R.id.biometricsButton.
     */
    public final ImageButton icon;
    /**
     * Holds the view found under R.id.keypadButtonDelete.
     */
    public final ImageButton deleteButton;
    /**
     * keypad0 through keypad9 hold R.id.keypadButton0 through R.id.keypadButton9 in matching
     * order.
     */
    public final MaterialButton keypad0;
    public final MaterialButton keypad1;
    public final MaterialButton keypad2;
    public final MaterialButton keypad3;
    public final MaterialButton keypad4;
    public final MaterialButton keypad5;
    public final MaterialButton keypad6;
    public final MaterialButton keypad7;
    public final MaterialButton keypad8;
    public final MaterialButton keypad9;
    /**
     * Holds the view found under R.id.keypadButtonForgotPin.
     */
    public final MaterialButton forgotPin;
    /**
     * Holds the view found under R.id.keypadEnterButton.
     */
    public final MaterialButton enter;

    /**
     * Returns the view that was passed to read; the arithmetic around it only updates flowCounter.
     */
    public final LinearLayout getRoot() {
        int next = flowSeed + 103;
        flowCounter = next % 128;
        int parity = next % 2;
        LinearLayout layout = rootLayout;
        if (parity != 0) {
            int crash = 26 / 0;
        }
        int next2 = flowSeed + 123;
        flowCounter = next2 % 128;
        int parity2 = next2 % 2;
        return layout;
    }

    /**
     * XORed with a constant before it is handed to Timeout.decrypt, and passed unchanged as the
     * third argument to the per-character reflective method.
     */
    private static long decodeKey = 2945967976760390631L;

    /**
     * The view passed to read, cast to LinearLayout; read fails with ClassCastException if the
     * root is any other type.
     */
    private final LinearLayout rootLayout;

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // Any Throwable, including checked ones from reflection, is rethrown unchanged through
        // sneakyThrow, so the method needs no throws clause.
        try {
            Timeout timeout = new Timeout();
            // The first four chars of the decrypted array act as a repeating mask and are left out
            // of the final string.
            char[] chars = Timeout.decrypt(decodeKey ^ 0xf17ac0b275acd111L, encoded, seed);
            // Starting at 4 skips the mask chars so that they are never overwritten.
            timeout.position = 4;
            int next = decodeSeed + 23;
            decodeCounter = next % 128;
            int parity = next % 2;
            while (true) {
                // Once position reaches the end, the chars from index 4 onward become the result;
                // a decrypted array of exactly four chars gives an empty string.
                if (!(timeout.position < chars.length)) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                // offset is the index within the output string, so position 4 gives offset 0.
                timeout.offset = timeout.position - 4;
                int position = timeout.position;
                // position % 4 cycles through the mask: positions 4, 5, 6, 7 and 8 use chars[0],
                // chars[1], chars[2], chars[3] and chars[0] again.
                long mixed = chars[timeout.position] ^ chars[timeout.position % 4];
                long offset = timeout.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The Method is resolved once and cached under a fixed key; later characters
                    // and later calls reuse it without further lookups.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        // A maximum drawing cache size below 2^24 shifts to 0, which gives classId
                        // 49 and classKey 0.
                        int classId = 49 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class cls = (Class) ReflectionCache.findClass(classId, classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1509);
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, start, (byte) (start + 1), name);
                        // The signature must take exactly three long parameters. Invoking it with
                        // a null receiver means it must be static.
                        method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    // The boxed return value is unboxed to char; any other return type fails here
                    // with ClassCastException.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the real error, and throwables without a cause
                    // pass through unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Only indexes 4 and above are overwritten, so the mask read above stays intact
                // for every later position.
                chars[position] = decoded;
                try {
                    Object[] args2 = new Object[2];
                    // The same Timeout fills both parameters. No other statement in this loop
                    // changes timeout.position, so the loop can only reach its exit through this
                    // call.
                    args2[1] = timeout;
                    args2[0] = timeout;
                    Object method2 = ReflectionCache.methodCache.get(1319151859);
                    if (method2 == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With positive thread time and elapsed realtime, the first two arguments
                        // are 3 and 0. The third argument is 1418 whenever the touch slop is under
                        // 256.
                        Class cls2 = (Class) ReflectionCache.findClass((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                1418 - (ViewConfiguration.getTouchSlop() >> 8));
                        byte zero = (byte) 0;
                        byte start = (byte) zero;
                        Object[] name2 = new Object[1];
                        // Passes b = 0, where the first lookup passes b = 1, so the two
                        // single-byte names differ.
                        decodeMethodName(zero, start, (byte) start, name2);
                        method2 = cls2.getMethod((String) name2[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method2);
                    }
                    ((Method) method2).invoke(null, args2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                int next2 = decodeCounter + 103;
                decodeSeed = next2 % 128;
                int parity2 = next2 % 2;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // flow checks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lookups run in a fixed order and the first null stops the chain, leaving id set to the view
     * that failed. For example, if keypadButton3 is absent, the exception message ends with that
     * id's resource name.
     */
    public static PinKeypadBinding read(View view) {
        int id = R.id.biometricsButton;
        ImageButton iconRef = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (iconRef != null) {
            int next = flowSeed + 69;
            flowCounter = next % 128;
            int parity = next % 2;
            id = R.id.keypadButton0;
            MaterialButton buttonRef = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonRef != null) {
                id = R.id.keypadButton1;
                MaterialButton buttonRef2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (buttonRef2 != null) {
                    id = R.id.keypadButton2;
                    MaterialButton buttonRef3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (buttonRef3 != null) {
                        id = R.id.keypadButton3;
                        MaterialButton buttonRef4 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (buttonRef4 != null) {
                            int next2 = flowCounter + 123;
                            flowSeed = next2 % 128;
                            int parity2 = next2 % 2;
                            id = R.id.keypadButton4;
                            MaterialButton buttonRef5 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (buttonRef5 != null) {
                                id = R.id.keypadButton5;
                                MaterialButton buttonRef6 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (buttonRef6 != null) {
                                    id = R.id.keypadButton6;
                                    MaterialButton buttonRef7 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                    if (buttonRef7 != null) {
                                        id = R.id.keypadButton7;
                                        MaterialButton buttonRef8 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                        if (buttonRef8 != null) {
                                            id = R.id.keypadButton8;
                                            MaterialButton buttonRef9 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                            if (buttonRef9 != null) {
                                                id = R.id.keypadButton9;
                                                MaterialButton buttonRef10 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                if (buttonRef10 != null) {
                                                    int next3 = flowSeed + 23;
                                                    flowCounter = next3 % 128;
                                                    int parity3 = next3 % 2;
                                                    id = R.id.keypadButtonDelete;
                                                    ImageButton iconRef2 = (ImageButton) ViewBindings.findChildViewById(view, id);
                                                    if (iconRef2 != null) {
                                                        int next4 = flowSeed + 17;
                                                        flowCounter = next4 % 128;
                                                        int parity4 = next4 % 2;
                                                        id = R.id.keypadButtonForgotPin;
                                                        MaterialButton buttonRef11 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                        if (buttonRef11 != null) {
                                                            int next5 = flowCounter + 1;
                                                            flowSeed = next5 % 128;
                                                            MaterialButton buttonRef12;
                                                            if (next5 % 2 != 0) {
                                                                id = R.id.keypadEnterButton;
                                                                buttonRef12 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                            } else {
                                                                id = R.id.keypadEnterButton;
                                                                buttonRef12 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                                                int crash = 47 / 0;
                                                            }
                                                            if (buttonRef12 != null) {
                                                                // The cast requires that the view passed to read is
                                                                // itself the LinearLayout root.
                                                                PinKeypadBinding binding = new PinKeypadBinding((LinearLayout) view, iconRef,
                                                                        buttonRef, buttonRef2, buttonRef3, buttonRef4, buttonRef5,
                                                                        buttonRef6, buttonRef7, buttonRef8, buttonRef9, buttonRef10,
                                                                        iconRef2, buttonRef11, buttonRef12);
                                                                // The counter update after construction does not
                                                                // affect the returned binding.
                                                                int next6 = flowCounter + 109;
                                                                flowSeed = next6 % 128;
                                                                int parity6 = next6 % 2;
                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. getResourceName can itself throw
        // Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = view.getResources().getResourceName(id);
        int alpha = Color.alpha(0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(alpha, encoded, decoded);
        // The decoded prefix is interned and then joined directly to the resource name, without
        // any separator added here.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * The argument order matches the lookup order in read, from the biometrics button through the
     * enter button.
     */
    private PinKeypadBinding(LinearLayout linearLayout, ImageButton iconRef, MaterialButton buttonRef, MaterialButton buttonRef2, MaterialButton buttonRef3, MaterialButton buttonRef4, MaterialButton buttonRef5, MaterialButton buttonRef6, MaterialButton buttonRef7, MaterialButton buttonRef8, MaterialButton buttonRef9, MaterialButton buttonRef10, ImageButton iconRef2, MaterialButton buttonRef11, MaterialButton buttonRef12) {
        this.rootLayout = linearLayout;
        this.icon = iconRef;
        this.keypad0 = buttonRef;
        this.keypad1 = buttonRef2;
        this.keypad2 = buttonRef3;
        this.keypad3 = buttonRef4;
        this.keypad4 = buttonRef5;
        this.keypad5 = buttonRef6;
        this.keypad6 = buttonRef7;
        this.keypad7 = buttonRef8;
        this.keypad8 = buttonRef9;
        this.keypad9 = buttonRef10;
        this.deleteButton = iconRef2;
        this.forgotPin = buttonRef11;
        this.enter = buttonRef12;
    }

    // Builds a reflective method name from NAME_TABLE and stores it in out[0].
    private static void decodeMethodName(short s, int i, byte b, Object[] out) {
        // Both callers pass s = 0, which gives length 1, so only bytes[0] is written and the table
        // is never indexed.
        int length = s * 3 + 1;
        // value becomes the first byte on the non-null table path; the callers' b of 0 or 1 gives
        // two different values.
        int value = b * 4 + 102;
        // accumulator first serves as the starting table index i*3+4, and on the non-null path it
        // is then reused as the running byte value.
        int accumulator = i * 3 + 4;
        byte[] table = NAME_TABLE;
        byte[] bytes = new byte[length];
        int last = length - 1;
        decode: {
            int step;
            int pos;
            int cursor;
            if (table == null) {
                step = value;
                pos = 0;
                cursor = accumulator;
            } else {
                int first = 0;
                bytes[first] = (byte) value;
                pos = first + 1;
                if (first == last) {
                    break decode;
                }
                // Worked trace for s = 1, i = 0 (length 4): bytes[0] = value, bytes[1] = value -
                // table[4], bytes[2] = bytes[1] - table[5], bytes[3] = bytes[2] - table[6].
                step = table[accumulator];
                cursor = accumulator;
                accumulator = value;
            }
            while (true) {
                cursor++;
                int current = pos;
                // Each byte is the previous running value minus the current step. The cast to byte
                // keeps only the low eight bits, so the subtraction wraps instead of failing.
                accumulator += -step;
                bytes[current] = (byte) accumulator;
                pos = current + 1;
                // The check comes before the next table read, so the final byte never indexes past
                // the steps that are needed.
                if (current == last) {
                    break;
                }
                step = table[cursor];
            }
        }
        // This String constructor uses 0 as the high byte, so each byte is mapped to the char with
        // the same unsigned value, 0 to 255, without a charset.
        out[0] = new String(bytes, 0);
    }

    /**
     * The cast to the type variable is erased at runtime, so any Throwable is rethrown as is
     * without being wrapped. The RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
