/*
 * Binds a form layout: create looks up each required child view by resource ID, wraps two nested
 * layouts in their own bindings, and returns an instance whose getRoot is the passed view. If a
 * lookup fails, the failing ID is turned into a resource name, appended to a message built by
 * decodeChars, and thrown in a NullPointerException. decodeChars builds one character per input
 * position through four reflective steps. Each step is a Method cached in
 * ReflectionCache.methodCache under a fixed integer key and named by a string from decodeString.
 * The static key fields feed the final XOR of every output character.
 */
package o;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import core.LayoutCurrencyConverterRateBinding;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

public final class sendSilentDenyPermission implements ViewBinding {
    /**
     * Root layout returned by getRoot; create fills it with the view it was given.
     */
    private final ConstraintLayout options;
    public final MaterialButton time;
    public final ConstraintLayout formContent;
    /**
     * Binding built from the form_input_converter child by postMessage.bind.
     */
    public final postMessage message;
    private NestedScrollView scrollView;
    /**
     * Binding built from the layout_conversion_rate child.
     */
    public final LayoutCurrencyConverterRateBinding data;
    public final TextView interceptor;
    public final TextView secondaryInterceptor;
    /**
     * Holds the separator view, which create requires to be present.
     */
    private View view;
    /**
     * Byte table that decodeString walks, one byte for each output byte after the first.
     */
    public static final byte[] encryptedBytes = {};
    /**
     * Only its lowest bit is read, in the third reflective lookup of decodeChars.
     */
    public static final int keySeed = 143;
    private static int rotationSeed = 1;
    private static int rotationIndex = 0;
    /**
     * These three keys are each XORed with the same 64-bit constant and folded into every
     * character that decodeChars writes.
     */
    private static char xorKeyChar = '\uca9c';
    private static int stateB = 1;
    private static long xorKeyLong = -227277162837063012L;
    private static int xorKeyInt = -2072469357;
    private static int stateA = 0;

    private sendSilentDenyPermission(ConstraintLayout options, MaterialButton time, ConstraintLayout formContent, postMessage message, NestedScrollView scrollView, LayoutCurrencyConverterRateBinding data, TextView interceptor, TextView secondaryInterceptor, View view) {
        this.options = options;
        this.time = time;
        this.formContent = formContent;
        this.message = message;
        this.scrollView = scrollView;
        this.data = data;
        this.interceptor = interceptor;
        this.secondaryInterceptor = secondaryInterceptor;
        this.view = view;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Checks the required children in a fixed order and stops at the first missing one. The order
     * is buttonNext, formContent, form_input_converter, infoScrollView, layout_conversion_rate,
     * noteLabel, noteMessage, separator. id always holds the last ID tried, so the exception names
     * the absent view. Example: if infoScrollView is missing, id ends as R.id.infoScrollView and
     * no later lookup runs.
     */
    public static sendSilentDenyPermission create(View view) {
        int id = com.ixvoza.mpesa.R.id.buttonNext;
        MaterialButton time = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (time != null) {
            int step = stateA + 81;
            stateB = step % 128;
            int parity = step % 2;
            id = com.ixvoza.mpesa.R.id.formContent;
            ConstraintLayout formContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            // True exactly when formContent is non-null; the 96/6 pair only encodes that test, as
            // do the paired numbers in the later checks.
            if ((formContent != null ? 96 : 6) != 6) {
                id = com.ixvoza.mpesa.R.id.form_input_converter;
                View converterView = ViewBindings.findChildViewById(view, id);
                if (converterView != null) {
                    // This nested binding is built before the remaining lookups, so its bind runs
                    // even when a later view is missing and create then throws.
                    postMessage message = postMessage.bind(converterView);
                    id = com.ixvoza.mpesa.R.id.infoScrollView;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (scrollView != null) {
                        id = com.ixvoza.mpesa.R.id.layout_conversion_rate;
                        View conversionRateView = ViewBindings.findChildViewById(view, id);
                        if ((conversionRateView != null ? 1 : 0) == 1) {
                            int step2 = stateB + 55;
                            stateA = step2 % 128;
                            int parity2 = step2 % 2;
                            LayoutCurrencyConverterRateBinding data = LayoutCurrencyConverterRateBinding.bind(conversionRateView);
                            id = com.ixvoza.mpesa.R.id.noteLabel;
                            TextView interceptor = (TextView) ViewBindings.findChildViewById(view, id);
                            if ((interceptor != null ? 62 : 88) == 62) {
                                id = com.ixvoza.mpesa.R.id.noteMessage;
                                TextView secondaryInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
                                if ((secondaryInterceptor != null ? 76 : 93) == 76) {
                                    id = com.ixvoza.mpesa.R.id.separator;
                                    View separator = ViewBindings.findChildViewById(view, id);
                                    if (separator != null) {
                                        // Casts the passed view itself to the root type; a view of
                                        // any other class raises ClassCastException here.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        return new sendSilentDenyPermission(root, time, formContent, message, scrollView, data, interceptor, secondaryInterceptor, separator);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        char[] seed = {};
        char[] input = {};
        // offset and keyMask mix fixed constants with ViewConfiguration and thread-id values;
        // decodeChars uses them to alter its copies of seed and key.
        int offset = 846178966 - (ViewConfiguration.getScrollBarSize() >> 8);
        char[] key = {};
        char keyMask = (char) ((android.os.Process.myTid() >> 22) + 53600);
        Object[] out = new Object[1];
        decodeChars(seed, input, offset, key, keyMask, out);
        // The decoded prefix is interned and the resource name appended, so the message ends with
        // the name of the missing view.
        throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string into out[0], resolving the cipher steps reflectively.
    private static void decodeChars(char[] seed, char[] input, int offset, char[] key, char keyMask, Object[] out) {
        // Any Throwable from the loop, including unwrapped reflective causes, leaves through
        // rethrow, so callers see it without a checked-exception declaration.
        try {
            // Mutable state passed to the reflective steps: its index field drives the loop, and
            // its keyChar field is read back after the fourth step.
            com_alibaba_ariver_engine_ExtOpt$2$1 state = new com_alibaba_ariver_engine_ExtOpt$2$1();
            int keyLength = key.length;
            // Works on copies, so the caller's key and seed arrays are untouched by the in-place
            // updates below.
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // Only key slot 0 and seed slot 2 take the caller's mask and offset; (char) offset
            // keeps just the low 16 bits of offset.
            keyCopy[0] ^= keyMask;
            seedCopy[2] += (char) offset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while ((state.index < inputLength ? 1 : 0) != 0) {
                try {
                    int step = rotationSeed + 39;
                    rotationIndex = step % 128;
                    int parity = step % 2;
                } catch (Exception e) {
                    throw e;
                }
                int first;
                try {
                    Object[] args = {state};
                    // Lookups are cached by fixed integer keys, so class loading and name decoding
                    // happen only on the first iteration of the first call.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1272);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeString((byte) 53, zero, (byte) zero, nameOut);
                        // Resolves a public method with one Object parameter; it is invoked
                        // statically with the state object, and its Integer result becomes first.
                        method = clazz.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing getCause passes on the target's own
                    // exception, while failures without a cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        // The second step's class and name are found the same way; its result,
                        // second, indexes both the key and seed copies.
                        int classIndex = 87 - ExpandableListView.getPackedPositionType(0L);
                        char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 6549);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class clazz = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                452 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeString((byte) 55, zero, (byte) zero, nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key slots cycle by index modulo 4; for index 5 the slot read is 5 % 4 = 1.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[first];
                try {
                    // The third step gets the state object plus two ints and its result is
                    // discarded; later steps read the same state object.
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(3
                                - Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                MotionEvent.axisFromString("") + 1601);
                        // keySeed is 143, which is odd, so low is 1 and shifted is 0.
                        byte low = (byte) (keySeed & 1);
                        byte shifted = (byte) (low - 1);
                        Object[] nameOut = new Object[1];
                        decodeString(low, shifted, (byte) shifted, nameOut);
                        method = clazz.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Uses slot second rather than index % 4, and reads seedCopy[first] again after
                // the third step has run.
                int scaledKey2 = keyCopy[second] * 32718;
                char seedChar2 = seedCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedChar2;
                    args[0] = scaledKey2;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        int classIndex = 3 - Gravity.getAbsoluteGravity(0, 0);
                        char classKey = (char) (40748 - KeyEvent.keyCodeFromString(""));
                        float minVolume = AudioTrack.getMinVolume();
                        Class clazz = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                1565 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = clazz.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The fourth step maps the two ints to a char, which then replaces
                    // seedCopy[second].
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both copies are rewritten at slot second, so each later character depends on
                // values derived from earlier ones and on the order of processing.
                seedCopy[second] = charValue;
                keyCopy[second] = state.keyChar;
                int position = state.index;
                char inputChar = input[state.index];
                // The input char is XORed with the updated key slot and the three masked static
                // keys; the cast keeps the low 16 bits. Because XOR is its own inverse, applying
                // the same terms to an output char gives back the input char.
                output[position] = (char) (int) (keyCopy[second] ^ inputChar ^ (xorKeyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (xorKeyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (xorKeyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
                int step = rotationIndex + 91;
                rotationSeed = step % 128;
                int parity = step % 2;
            }
            // The result has exactly as many characters as input.
            out[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short string from the encrypted byte table into out[0].
    private static void decodeString(short base, int start, short count, Object[] out) {
        // Output length is 2*count+1 bytes. The first byte is base+67, and each later byte is the
        // previous value minus the next table byte, starting at index 4-3*start. Each is truncated
        // to 8 bits. Example: count 0 gives a single byte and returns before the table is read.
        int value = base + 67;
        int pos = 4 - start * 3;
        int length = count * 2 + 1;
        byte[] source = encryptedBytes;
        byte[] buffer = new byte[length];
        int idx = -1;
        int last = length - 1;
        if (source == null) {
            value = -pos + last;
            pos++;
            idx = -1;
        }
        while (true) {
            idx++;
            buffer[idx] = (byte) value;
            if (idx == last) {
                // String(byte[], int) is the legacy constructor that uses the int as every char's
                // high byte; with 0, each byte becomes the char of its unsigned value, 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            byte current = source[pos];
            pos++;
            value = -current + value;
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x), so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
