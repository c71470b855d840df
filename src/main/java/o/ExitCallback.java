/*
 * Binds a SIM-choice layout whose root is a LinearLayout. create finds two SIM button children
 * (each wrapped by CallContext.bind), an info icon, message, title, scroll view and a SIM
 * selection layout, then builds the binding from them. If any child is missing, create asks decode
 * for a message prefix, appends the missing view's resource name and throws a
 * NullPointerException. decode builds its string one char at a time through four helper steps that
 * are looked up by reflection and cached in ReflectionCache. The method names for those lookups
 * come from decodeBytes. Static counter fields are advanced mod 128 as these methods run.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

/**
 * View binding whose getRoot returns the LinearLayout passed first to the constructor; instances
 * come only from create.
 */
public final class ExitCallback implements ViewBinding {
    /**
     * Byte table that decodeBytes reads, by index, to build the reflective method names.
     */
    public static final byte[] encodedBytes;
    /**
     * Base that decode subtracts from to form the key bytes it passes to decodeBytes, as keyBase -
     * 3 and keyBase - 1.
     */
    public static final int keyBase;
    /**
     * Written as (pushCounter + n) % 128 by decode, so it stays in 0..127.
     */
    private static int popCounter;
    private static int pushCounter;
    /**
     * Advanced alternately with bindingStep by create, each write taken mod 128.
     */
    private static int bindingState;
    private static int bindingStep;
    /**
     * keyInt, keyChar and keyLong are each XORed with the same 64-bit mask and folded into every
     * char that decode produces.
     */
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;
    /**
     * Binding for the first SIM button child, made by CallContext.bind.
     */
    public final CallContext buttonSim1;
    public final CallContext buttonSim2;
    private NestedScrollView scrollView;
    private LinearLayout layout;
    /**
     * Root view returned by getRoot; it is the only field that is final and not public.
     */
    private final LinearLayout connectionOptions;
    private LinearLayout secondOptions;
    public final TextView infoMessage;
    public final TextView infoTitle;
    private ImageView positiveIcon;

    public LinearLayout getRoot() { return connectionOptions; }

    /**
     * Parameter names don't match the fields: the first argument becomes the root
     * (connectionOptions) and the fourth becomes secondOptions; create passes the root view for
     * both.
     */
    private ExitCallback(LinearLayout secondOptions, CallContext first, CallContext second, LinearLayout positive, ImageView icon, TextView infoMessage, NestedScrollView negative, TextView infoTitle, LinearLayout simSelection) {
        this.connectionOptions = secondOptions;
        this.buttonSim1 = first;
        this.buttonSim2 = second;
        this.secondOptions = positive;
        this.positiveIcon = icon;
        this.infoMessage = infoMessage;
        this.scrollView = negative;
        this.infoTitle = infoTitle;
        this.layout = simSelection;
    }

    /**
     * Looks up every child in a fixed order. Before each lookup, missingId is set to the id being
     * sought, so a null result can leave the labelled block and report that exact id. For example,
     * if the info icon is absent, missingId is still R.id.infoIcon and the thrown message ends
     * with that id's resource name.
     */
    public static ExitCallback create(View rootView) {
        int next = bindingState + 19;
        bindingStep = next % 128;
        int parity = next % 2;
        // Holds the id of the last looked-up view, reported if that lookup fails
        int missingId = com.ixvoza.mpesa.R.id.buttonSim1;
        View sim1View = ViewBindings.findChildViewById(rootView, missingId);
        lookup: {
            if (sim1View == null) {
                break lookup;
            }
            // The first SIM child is bound as soon as it is found, before the second one is looked
            // up.
            CallContext sim1Binding = CallContext.bind(sim1View);
            missingId = com.ixvoza.mpesa.R.id.buttonSim2;
            View sim2View = ViewBindings.findChildViewById(rootView, missingId);
            if (sim2View == null) {
                break lookup;
            }
            next = bindingState + 11;
            bindingStep = next % 128;
            parity = next % 2;
            CallContext sim2Binding = CallContext.bind(sim2View);
            // The root itself is cast to LinearLayout; a root of any other type fails here with a
            // ClassCastException.
            LinearLayout secondButton = (LinearLayout) rootView;
            missingId = com.ixvoza.mpesa.R.id.infoIcon;
            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (infoIcon == null) {
                break lookup;
            }
            missingId = com.ixvoza.mpesa.R.id.infoMessage;
            TextView infoMessageText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (infoMessageText == null) {
                break lookup;
            }
            next = bindingStep + 23;
            bindingState = next % 128;
            missingId = com.ixvoza.mpesa.R.id.infoScrollView;
            NestedScrollView infoScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, missingId);
            if (next % 2 != 0) {
                // Calling on null fails here with a NullPointerException
                ((ExitCallback) null).superHashCode();
            }
            if (infoScrollView == null) {
                break lookup;
            }
            missingId = com.ixvoza.mpesa.R.id.infoTitle;
            TextView infoTitleText = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (infoTitleText == null) {
                break lookup;
            }
            next = bindingStep + 33;
            bindingState = next % 128;
            parity = next % 2;
            missingId = com.ixvoza.mpesa.R.id.simSelectionView;
            LinearLayout simLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (simLayout == null) {
                break lookup;
            }
            // The root is passed twice, filling both the root field and secondOptions.
            ExitCallback callback = new ExitCallback(secondButton, sim1Binding, sim2Binding, secondButton, infoIcon, infoMessageText, infoScrollView, infoTitleText, simLayout);
            next = bindingState + 15;
            bindingStep = next % 128;
            parity = next % 2;
            return callback;
        }
        // Only reached by a break: missingId holds the id of the failed lookup, and
        // getResourceName turns it into a readable name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        char[] key = {};
        char[] data = {};
        int salt = 1171024588 + android.os.Process.getGidForName("");
        char[] buffer = {};
        char outputSeed = (char) (28111 - MotionEvent.axisFromString(""));
        Object[] message = new Object[1];
        decode(key, data, salt, buffer, outputSeed, message);
        // decode leaves its result in message[0]; that string is interned and the resource name is
        // appended to form the exception text.
        String text = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    static {
        encodedBytes = new byte[]{};
        keyBase = 56;
        popCounter = 0;
        pushCounter = 1;
        bindingState = 0;
        bindingStep = 1;
        keyInt = -477508964;
        keyChar = '\u5a79';
        keyLong = -227277162837063012L;
    }

    // Decodes data into a string stored in output[0]; the mixing steps are resolved and cached reflectively
    private static void decode(char[] key, char[] data, int salt, char[] buffer, char outputSeed, Object[] output) {
        try {
            // Shared state handed to every reflective step; it carries the loop position in index
            // and a value read back from lastValue.
            CipherState cipherState = new CipherState();
            int auxLength = buffer.length;
            char[] auxBuffer = new char[auxLength];
            int keyLength = key.length;
            char[] dataCopy = new char[keyLength];
            int dataLength;
            char[] decoded;
            try {
                // Working copies are made so the caller's arrays are not changed by the mixing
                // below.
                System.arraycopy(buffer, 0, auxBuffer, 0, auxLength);
                System.arraycopy(key, 0, dataCopy, 0, keyLength);
                // Needs at least one char in buffer and three in key, or these two writes throw
                // ArrayIndexOutOfBoundsException.
                auxBuffer[0] = (char) (auxBuffer[0] ^ outputSeed);
                dataCopy[2] = (char) (dataCopy[2] + salt);
                dataLength = data.length;
                decoded = new char[dataLength];
                cipherState.index = 0;
                int step = pushCounter + 57;
                popCounter = step % 128;
                int parity = step % 2;
            } catch (Exception e) {
                // Rethrown unchanged; the outer catch then passes it through rethrow.
                throw e;
            }
            // Produces exactly one output char per char of data, so the result has data.length
            // chars.
            while (cipherState.index < dataLength) {
                int step = pushCounter + 121;
                popCounter = step % 128;
                int parity = step % 2;
                int first;
                try {
                    Object[] args = {cipherState};
                    // On a cache miss, the class is resolved by ReflectionCache.resolveClass and
                    // the method name is built by decodeBytes. The Method is then stored under
                    // this key, so only the first pass pays for the lookup.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4, (char) (MotionEvent.axisFromString("") + 10172), 1272 - Color.green(0));
                        byte base = (byte) (keyBase - 3);
                        byte offset = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // Static call taking cipherState; the returned int is used as an index into
                    // dataCopy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the wrapper exception from reflection so the helper's own exception
                    // is what propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {cipherState};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 88, (char) (TextUtils.getCapsMode("", 0, 0) + 6549), 452 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte base = (byte) (keyBase - 1);
                        byte offset = (byte) -1;
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // The second helper's result indexes both auxBuffer and dataCopy.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles 0, 1, 2, 3, so once four chars have been processed auxBuffer
                // needs four entries; for example index 6 reads auxBuffer[2].
                int a = auxBuffer[cipherState.index % 4] * 32718;
                char b = dataCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) b;
                    args[1] = a;
                    args[0] = cipherState;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 4, (char) (MotionEvent.axisFromString("") + 1), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1600);
                        byte base = (byte) 1;
                        byte offset = (byte) -base;
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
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
                int a2 = auxBuffer[second] * 32718;
                char b2 = dataCopy[first];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) b2;
                    args[0] = a2;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The sign of elapsedRealtime (-1, 0 or 1) plus 2 picks the class index; a
                        // positive uptime gives 3.
                        int classIndex = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                        char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 40748);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.resolveClass(classIndex, classKey, 1565 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte base = (byte) 0;
                        byte offset = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeBytes(base, offset, (byte) (offset + 1), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dataCopy[second] = mixed;
                auxBuffer[second] = cipherState.lastValue;
                int pos = cipherState.index;
                char c = data[cipherState.index];
                // The output char is auxBuffer[second] XOR the input char XOR the three masked key
                // fields, cut to the low 16 bits by the char cast.
                decoded[pos] = (char) (int) (auxBuffer[second] ^ c ^ (keyLong ^ 0xfcd88c9fe389ca9cL) ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL) ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                cipherState.index++;
            }
            String message = new String(decoded);
            int more = popCounter + 89;
            pushCounter = more % 128;
            int remainder = more % 2;
            // The caller reads the result from output[0], not from a return value.
            output[0] = message;
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from encodedBytes into output[0]
    private static void decodeBytes(int key, int off, short msgLen, Object[] output) {
        // i is incremented before each read, so with off = -1, as all callers pass, the first byte
        // read is encoded[4].
        int i = off + 4;
        // Callers pass msgLen = offset + 1 = 0, giving length 1, so the loop returns after writing
        // only the starting byte and never reads encoded.
        int length = (msgLen * 4) + 1;
        byte[] encoded = encodedBytes;
        byte[] dst = new byte[length];
        int idx = length - 1;
        // The first byte is key + 67; each later byte is the previous one minus the next encoded
        // byte.
        int key2 = key + 67;
        if (encoded == null) {
            key2 = i + -idx;
        }
        int pos = 0;
        while (true) {
            i++;
            dst[pos] = (byte) key2;
            if (pos == idx) {
                // Uses the hibyte String constructor with 0, so each char is its byte
                // zero-extended.
                output[0] = new String(dst, 0);
                return;
            }
            pos++;
            key2 += -encoded[i];
        }
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
