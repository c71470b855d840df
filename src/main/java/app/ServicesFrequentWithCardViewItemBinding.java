/*
 * Binds a card item layout. inflate inflates the layout without attaching it and passes the root
 * to create. create finds the nested services view, binds it through ServicesFrequentViewBinding,
 * and keeps it with the root cast to MaterialCardView. When the nested view is absent, create
 * throws a NullPointerException whose message is text from decodeString plus the missing id's
 * resource name. decodeString loops over the characters, calling reflective helpers that are
 * resolved once and cached. Their names come from decodeName.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import java.lang.reflect.Method;
import o.DecoderState;
import o.ReflectionCache;

public final class ServicesFrequentWithCardViewItemBinding implements ViewBinding {
    /**
     * decodeName reads this table. After the first byte, each entry is added to the running value
     * to give the next byte.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int ENCODED_NAMES_SEED;
    // Control-flow counters; some parities run into a deliberate division by zero.
    private static int decoderFlowState;
    private static int decoderFlowStep;
    /**
     * getCardView, inflate and create each add two odd constants per call. flowStep starts at 1
     * and stays odd after every call, so their even-parity branches are not reached while only
     * these methods change it.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Each of these three keys is XORed with one 64-bit mask inside decodeString and folded into
     * every decoded character.
     */
    private static int decodeIntKey;
    private static char decodeCharKey;
    private static long decodeLongKey;

    private final MaterialCardView cardView;
    public final ServicesFrequentViewBinding statData;

    static {
        ENCODED_NAMES_SEED = 202;
        decoderFlowState = 0;
        decoderFlowStep = 1;
        flowState = 0;
        flowStep = 1;
        decodeIntKey = -477508964;
        decodeCharKey = '\uae88';
        decodeLongKey = -227277162837063012L;
    }

    public MaterialCardView getRoot() { return cardView; }

    private ServicesFrequentWithCardViewItemBinding(MaterialCardView materialCardView, ServicesFrequentViewBinding statData) {
        this.cardView = materialCardView;
        this.statData = statData;
    }

    /**
     * With flowStep 1: step is 80 and flowState is 80. nextStep is then 203, which is odd, so the
     * card view is returned and flowStep becomes 75.
     */
    public final MaterialCardView getCardView() {
        int step = flowStep + 79;
        flowState = step % 128;
        int parity = step % 2;
        MaterialCardView cardView = this.cardView;
        int nextStep = flowState + 123;
        flowStep = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 3 / 0;
                return cardView;
            } catch (Throwable e) {
                throw e;
            }
        }
        return cardView;
    }

    public static ServicesFrequentWithCardViewItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        try {
            int step = flowStep + 81;
            flowState = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // attachToRoot is false, so the parent only supplies layout parameters and the card is not
        // added to it.
        ServicesFrequentWithCardViewItemBinding binding = create(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.services_frequent_with_card_view_item,
                viewGroup, false));
        int step = flowState + 57;
        flowStep = step % 128;
        int parity = step % 2;
        return binding;
    }

    private static ServicesFrequentWithCardViewItemBinding create(View view) {
        int step = flowStep + 53;
        flowState = step % 128;
        int parity = step % 2;
        int servicesFrequentView = com.ixvoza.mpesa.R.id.servicesFrequentView;
        // A null result means the layout lacks the nested view, and the code falls through to the
        // exception below.
        View frequentView = ViewBindings.findChildViewById(view, servicesFrequentView);
        if (frequentView != null) {
            ServicesFrequentViewBinding statData = ServicesFrequentViewBinding.bind(frequentView);
            MaterialCardView materialCardView = (MaterialCardView) view;
            ServicesFrequentWithCardViewItemBinding binding = new ServicesFrequentWithCardViewItemBinding(materialCardView, statData);
            int nextStep = flowState + 91;
            flowStep = nextStep % 128;
            if ((nextStep % 2 == 0 ? 9 : 0) != 0) {
                try {
                    int trap = 36 / 0;
                    return binding;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return binding;
        }
        // The message ends with the resource name of the missing id.
        String resourceName = view.getResources().getResourceName(servicesFrequentView);
        char[] key = {};
        char[] input = {};
        // View.resolveSize(0, 0) and MeasureSpec.getSize(0) both return 0 here, so keyOffset and
        // seedMask equal their literal constants.
        int keyOffset = -707553700 + View.resolveSize(0, 0);
        char[] seed = {};
        char seedMask = (char) (9237 - View.MeasureSpec.getSize(0));
        Object[] result;
        // decoded and result are the same array, so the string that decodeString writes into
        // out[0] is read back through decoded.
        Object[] decoded = result = new Object[1];
        decodeString(key, input, keyOffset, seed, seedMask, result);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the characters of input into a string stored in out[0].
    private static void decodeString(char[] key, char[] input, int keyOffset, char[] seed, char seedMask, Object[] out) {
        try {
            DecoderState cursor = new DecoderState();
            int seedLength = seed.length;
            char[] state = new char[seedLength];
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            // The loop rewrites the state and key arrays, so they are copied first and the
            // caller's arrays stay as given.
            System.arraycopy(seed, 0, state, 0, seedLength);
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            state[0] ^= seedMask;
            keyCopy[2] += (char) keyOffset;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            cursor.index = 0;
            // The loop runs while cursor.index < inputLength; the 51 and 72 values only encode
            // that comparison.
            while ((cursor.index < inputLength ? 51 : 72) != 72) {
                int flow = decoderFlowState + 95;
                decoderFlowStep = flow % 128;
                int flowParity = flow % 2;
                int keyIndex;
                try {
                    Object[] args = {cursor};
                    // Each helper Method is cached under its own fixed key in
                    // ReflectionCache.methods and reused on later characters and calls. On a miss,
                    // the owner class is loaded through ReflectionCache.loadClass and the method
                    // name comes from decodeName.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        // The empty and zero platform calls return 0, leaving the literal
                        // constants. The thread-clock comparison yields 1 for any non-negative
                        // time, which gives 1272.
                        int classLength = TextUtils.getOffsetBefore("", 0) + 3;
                        char classKey = (char) (Color.green(0) + 10171);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                1273 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte base = (byte) 0;
                        byte shift = (byte) (base + 2);
                        Object[] name = new Object[1];
                        decodeName(base, shift, (byte) (shift - 2), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // The first helper receives the cursor and returns the key index used for this
                    // character.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception; failures without a
                    // cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateIndex;
                try {
                    Object[] args = {cursor};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(87
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (Drawable.resolveOpacity(0, 0) + 6549), 451 - TextUtils.indexOf("", '0', 0));
                        byte base = (byte) 0;
                        byte shift = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, shift, (byte) shift, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    // The second helper returns the state slot that this character reads and
                    // rewrites.
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The third helper gets the cursor, a state element picked by index % 4 and scaled
                // by 32718, and the key character. Its return value is discarded.
                int mixed = state[cursor.index % 4] * 32718;
                char keyChar = keyCopy[keyIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixed;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int classLength = 3 - View.combineMeasuredStates(0, 0);
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class owner = (Class) ReflectionCache.loadClass(classLength, classKey,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1599);
                        byte base = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, (byte) (base | 0x36), base, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fourth helper combines the scaled state slot with the key character. Its
                // result replaces that slot in the key copy.
                int stateMixed = state[stateIndex] * 32718;
                char currentKeyChar = keyCopy[keyIndex];
                char nextKeyChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentKeyChar;
                    args[0] = stateMixed;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0)
                                + 3, (char) (40747 - TextUtils.indexOf("", '0')), 1564 - ImageFormat.getBitsPerPixel(0));
                        byte base = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(base, (byte) (base | 0x37), base, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    nextKeyChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyCopy[stateIndex] = nextKeyChar;
                // Both arrays are updated before the XOR, so the output uses the slot's new value,
                // cursor.value.
                state[stateIndex] = cursor.value;
                int position = cursor.index;
                char inputChar = input[cursor.index];
                // The new state value, the input character and the three masked keys are XORed
                // together. The final cast keeps only the low 16 bits of the long and int terms.
                decoded[position] = (char) (int) (state[stateIndex] ^ inputChar ^ (decodeLongKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (decodeIntKey ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (decodeCharKey ^ 0xfcd88c9fe389ca9cL));
                cursor.index++;
                int step;
                Exception e;
                try {
                    step = decoderFlowStep;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                // decoderFlowState is updated from decoderFlowStep after each character, the
                // reverse of the assignment at the loop's top.
                int nextFlow = step + 123;
                int nextState = nextFlow % 128;
                try {
                    decoderFlowState = nextState;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int nextParity = nextFlow % 2;
            }
            out[0] = new String(decoded);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Decodes a method name from ENCODED_NAMES into out[0].
    private static void decodeName(byte lengthKey, byte valueKey, int offsetKey, Object[] out) {
        byte[] table = ENCODED_NAMES;
        int value = 122 - valueKey;
        int tableIndex = 3 - offsetKey * 3;
        int length = 1 - lengthKey * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = table[tableIndex] + value;
        }
    }

    /**
     * The cast to T erases to Throwable, so any throwable, checked or not, is rethrown as is. No
     * RuntimeException is ever returned; callers write throw sneakyThrow(t) only so the statement
     * ends the block.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
