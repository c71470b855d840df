/*
 * Binds a free-text form input layout. inflate inflates the layout without attaching it and passes
 * the root to bind, which looks up the counter, label, text field and warning children by id and
 * wraps them together with the root LinearLayout. If any child is missing, bind builds an error
 * message: it runs a char array through decodeChars, appends the missing view's resource name and
 * throws NullPointerException. decodeChars finds its per-round and index-advance methods by
 * reflection through ReflectionCache, caches them under int keys and gets their names from
 * decodeString. Static counters are stepped mod 128 on each call path.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class Worker$JsContextReadyListener implements ViewBinding {
    /**
     * Byte table read by decodeString; after the first output byte, each entry is subtracted from
     * the running value, so entries are differences between consecutive output bytes.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * decodeRounds and decodeTicks are stepped inside decodeChars, while callRounds and callTicks
     * are stepped in getOptions, inflate and bind; every store goes through % 128, so each stays
     * in 0..127.
     */
    private static int decodeRounds;
    private static int decodeTicks;
    private static int callRounds;
    private static int callTicks;
    /**
     * Per-round keys and masks for decodeChars: each key is XORed with a long constant and
     * truncated to char before being added to the shifted half, and each mask is passed as the
     * fourth argument of the reflected round method.
     */
    private static char firstRoundKey;
    private static char secondRoundKey;
    private static char secondRoundMask;
    private static char firstRoundMask;
    private final LinearLayout options;
    public final TextView counter;
    public final TextView label;
    public final TextInputEditText text;
    public final TextView warning;

    static {
        nameSeed = 141;
        decodeRounds = 0;
        decodeTicks = 1;
        callRounds = 0;
        callTicks = 1;
        firstRoundKey = '\u4e50';
        secondRoundKey = '\u9370';
        secondRoundMask = '\u00e1';
        firstRoundMask = '\u7206';
    }

    /**
     * Returns the root LinearLayout that bind received, as ViewBinding requires.
     */
    public LinearLayout getRoot() { return options; }


    /**
     * Private: only bind creates instances, and only after all four children were found.
     */
    private Worker$JsContextReadyListener(LinearLayout options, TextView counter, TextView label,
            TextInputEditText text, TextView warning) {
        this.options = options;
        this.counter = counter;
        this.label = label;
        this.text = text;
        this.warning = warning;
    }

    /**
     * Returns the same root as getRoot, stepping the call counters on the way.
     */
    public final LinearLayout getOptions() {
        // Counter step: for example, with callRounds 0 the tick is 25, so callTicks becomes 25.
        int tick = callRounds + 25;
        callTicks = tick % 128;
        int tickParity = tick % 2;
        LinearLayout root;
        try {
            root = this.options;
        } catch (Exception e) {
            throw e;
        }
        int next = callTicks + 15;
        callRounds = next % 128;
        int nextParity = next % 2;
        return root;
    }

    /**
     * Passes attachToRoot false, so parent only supplies layout parameters and the caller attaches
     * the returned root.
     */
    public static Worker$JsContextReadyListener inflate(LayoutInflater inflater, ViewGroup parent) {
        int tick = callRounds + 49;
        callTicks = tick % 128;
        int tickParity = tick % 2;
        Worker$JsContextReadyListener listener = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_free_text,
                parent, false));
        int next = callRounds + 69;
        callTicks = next % 128;
        if ((next % 2 == 0 ? 65 : 96) != 96) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    /**
     * Looks up the children in a fixed order: counter, label, text, warning. id is reassigned
     * before each lookup, so when a lookup fails it still holds the id of the first missing child.
     * The root view is cast to LinearLayout.
     */
    public static Worker$JsContextReadyListener bind(View view) {
        int id = com.ixvoza.mpesa.R.id.freeTextInputCounter;
        TextView counter = (TextView) ViewBindings.findChildViewById(view, id);
        if ((counter != null ? 1 : 0) != 0) {
            id = com.ixvoza.mpesa.R.id.freeTextInputLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if ((label != null ? 1 : 0) == 1) {
                id = com.ixvoza.mpesa.R.id.freeTextInputText;
                TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if ((text != null ? 0 : 1) != 1) {
                    // The counter is stepped only on the path where the text field was found.
                    int tick = callTicks + 111;
                    callRounds = tick % 128;
                    int tickParity = tick % 2;
                    id = com.ixvoza.mpesa.R.id.inputWarning;
                    TextView warning = (TextView) ViewBindings.findChildViewById(view, id);
                    if (warning != null) {
                        LinearLayout options = (LinearLayout) view;
                        Worker$JsContextReadyListener listener = new Worker$JsContextReadyListener(options, counter,
                                label, text, warning);
                        int next = callTicks + 87;
                        callRounds = next % 128;
                        int nextParity = next % 2;
                        return listener;
                    }
                }
            }
        }
        // Reached when any lookup fails. getResourceName turns the failing id into its full
        // resource name, which is appended to the decoded message prefix.
        String resourceName = view.getResources().getResourceName(id);
        // Passed to decodeChars as the number of chars taken from the decoded array when the
        // message String is built.
        int messageLength = 31 - KeyEvent.keyCodeFromString("");
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeChars(messageLength, encoded, out);
        // intern returns the pooled copy of the decoded prefix before the resource name is
        // concatenated.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the text two chars at a time in 16 rounds, each round mixing through a reflectively loaded method.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        // Any Throwable, including checked exceptions from reflection, leaves through rethrow
        // unchanged.
        try {
            // After index is zeroed here, this method never changes it again; the only step that
            // can advance it is the reflected call that receives state as both arguments.
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (true) {
                // Exit check: once index reaches encoded.length, the first length chars of decoded
                // become the result. Each step reads index and index + 1, so encoded is expected
                // to have an even length.
                if ((state.index < encoded.length ? 0 : 1) != 0) {
                    out[0] = new String(decoded, 0, length);
                    return;
                }
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds in plain int
                // arithmetic: 17721 after round one, then -22782 after round two.
                int sum = 58224;
                for (int round = 0; (round < 16 ? 65 : 85) != 85; round++) {
                    int tick = decodeRounds + 73;
                    decodeTicks = tick % 128;
                    int tickParity = tick % 2;
                    char right = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + key).
                    int rightMixed = pair[0] + sum
                            ^ (pair[0] << 4) + (char) (int) (firstRoundKey ^ 0xb3fcee75591c3e98L);
                    int rightShifted = pair[0] >>> 5;
                    char rightMask = firstRoundMask;
                    char rightValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightMask;
                        args[2] = rightShifted;
                        args[1] = rightMixed;
                        args[0] = (int) right;
                        // Looks up the cache key; on a miss it loads the class and resolves a
                        // static method taking four ints, then stores it. The second half uses the
                        // same key, so it reuses this entry.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 3, (char) (ImageFormat.getBitsPerPixel(0) + 40749),
                                    1565 - TextUtils.indexOf("", ""));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] nameOut = new Object[1];
                            decodeString(first, second, (byte) (second - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        // Invokes the static method with (half, mixed, shifted, mask) and unboxes
                        // the Character result.
                        rightValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // pair[1] is updated first from pair[0], then pair[0] from the new pair[1].
                    // Swapping these two steps changes every output pair.
                    pair[1] = rightValue;
                    char left = pair[0];
                    int leftMixed = pair[1] + sum
                            ^ (pair[1] << 4) + (char) (int) (secondRoundKey ^ 0xb3fcee75591c3e98L);
                    int leftShifted = pair[1] >>> 5;
                    char leftMask = secondRoundMask;
                    char leftValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftMask;
                        args[2] = leftShifted;
                        args[1] = leftMixed;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - TextUtils.getCapsMode("", 0, 0),
                                    (char) (40748 - View.resolveSizeAndState(0, 0, 0)),
                                    1565 - View.MeasureSpec.getSize(0));
                            byte first = (byte) -1;
                            byte second = (byte) -first;
                            Object[] nameOut = new Object[1];
                            decodeString(first, second, (byte) (second - 1), nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        leftValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    pair[0] = leftValue;
                    sum -= 40503;
                }
                // After 16 rounds the pair is written back at the positions it was read from.
                decoded[state.index] = pair[0];
                decoded[state.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0)
                                + 22, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 1603);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] nameOut = new Object[1];
                        decodeString(first, second, (byte) second, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Decode counters are stepped once per pair.
                int tick = decodeTicks + 119;
                decodeRounds = tick % 128;
                int tickParity = tick % 2;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameBytes.
    private static void decodeString(short offsetSeed, int valueSeed, int sizeSeed, Object[] out) {
        // Output length is sizeSeed * 4 + 1; sizeSeed 2 gives 9 bytes. The first byte is valueSeed
        // + 114, and each later byte subtracts the next table entry, starting at index offsetSeed
        // + 5.
        int size = sizeSeed * 4 + 1;
        byte[] table = nameBytes;
        int index = offsetSeed + 4;
        int value = valueSeed + 114;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // With no table, the start value becomes last minus value.
        if (table == null) {
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor with 0 makes each byte a char in 0..255, taking its
                // unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = -table[index] + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown
     * without being declared. The RuntimeException return type only lets callers write throw
     * rethrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
