package app;
import o.ExtraData;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Binds a layout whose root is a LinearLayout holding two TextViews and a child of type ExtraData,
 * found by id. create inflates the layout and passes the root to fromView, which looks up each
 * child in turn and wraps all of them in a new binding. If a child is missing, fromView builds the
 * error message by passing a char array through decode. decode undoes 16 rounds per pair of chars,
 * using helper methods loaded by reflection. decodeName builds those helpers' names, and
 * ReflectionCache stores the loaded methods. Static int counters are stepped on calls and stored
 * modulo 128.
 */
public final class ConfirmationInfoItemBoldBinding implements ViewBinding {
    /**
     * Source of the per-byte deltas that decodeName adds into its running value, read from an
     * index chosen by its start argument.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int SEED = 76;
    /**
     * decode adds fixed steps to decodeSeed and stores the remainder modulo 128 in decodeTick, so
     * decodeTick stays in 0 to 127 while decodeSeed is non-negative.
     */
    private static int decodeTick = 0;
    private static int decodeSeed = 1;
    private static int sequenceB = 0;
    private static int sequenceC = 1;
    /**
     * keyA and keyB are XORed with a long constant and cut to their low 16 bits in each round;
     * keyD and keyC are passed unchanged to the helper as ints.
     */
    private static char keyA = '\u258b';
    private static char keyB = '\u474e';
    private static char keyC = '\u9f0d';
    private static char keyD = '\u9830';
    /**
     * Root view, returned both by getRoot and by getOptions.
     */
    private final LinearLayout options;
    /**
     * TextView found under id infoBoldValue; secondInterceptor is the one under infoLabel, and
     * extra is the child under progressBar cast to ExtraData.
     */
    public final TextView firstInterceptor;
    public final TextView secondInterceptor;
    public final ExtraData extra;

    public LinearLayout getRoot() { return options; }

    /**
     * Private, so instances come from fromView, which calls it only after all three children have
     * been found.
     */
    private ConfirmationInfoItemBoldBinding(LinearLayout options, TextView firstInterceptor, TextView secondInterceptor, ExtraData extra) {
        super();
        this.options = options;
        this.firstInterceptor = firstInterceptor;
        this.secondInterceptor = secondInterceptor;
        this.extra = extra;
    }

    public final LinearLayout getOptions() {
        LinearLayout obj;
        int seq = ConfirmationInfoItemBoldBinding.sequenceB + 11;
        ConfirmationInfoItemBoldBinding.sequenceC = seq % 128;
        if(seq % 2 != 0) {
            obj = this.options;
        }
        else {
            obj = this.options;
            super.hashCode();
            throw null;
        }

        return obj;
    }

    /**
     * Inflating with attachToRoot false returns the layout's own root rather than the parent,
     * which fromView needs because it casts that view to LinearLayout; both branches do the same
     * thing.
     */
    public static ConfirmationInfoItemBoldBinding create(LayoutInflater inflater, ViewGroup group) {
        int seq = ConfirmationInfoItemBoldBinding.sequenceB + 35;
        ConfirmationInfoItemBoldBinding.sequenceC = seq % 128;
        if(seq % 2 != 0) {
            return ConfirmationInfoItemBoldBinding.fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_info_item_bold, group, false));
        }

        return ConfirmationInfoItemBoldBinding.fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_info_item_bold, group, false));
    }

    /**
     * Children are looked up in the order infoBoldValue, infoLabel, progressBar, and v keeps the
     * id of the latest attempt, so on failure the message names the first missing child; the cast
     * at the end throws ClassCastException if the root is not a LinearLayout.
     */
    private static ConfirmationInfoItemBoldBinding fromView(View view) {
        int seq = ConfirmationInfoItemBoldBinding.sequenceC + 89;
        ConfirmationInfoItemBoldBinding.sequenceB = seq % 128;
        int v = com.ixvoza.mpesa.R.id.infoBoldValue;
        TextView firstInterceptor = (TextView)ViewBindings.findChildViewById(view, v);
        if(firstInterceptor != null) {
            v = com.ixvoza.mpesa.R.id.infoLabel;
            TextView secondInterceptor = (TextView)ViewBindings.findChildViewById(view, v);
            if(secondInterceptor != null) {
                int seq1 = ConfirmationInfoItemBoldBinding.sequenceB + 19;
                ConfirmationInfoItemBoldBinding.sequenceC = seq1 % 128;
                v = com.ixvoza.mpesa.R.id.progressBar;
                ExtraData extra = (ExtraData)ViewBindings.findChildViewById(view, v);
                if(extra != null) {
                    LinearLayout options = (LinearLayout)view;
                    return new ConfirmationInfoItemBoldBinding(options, firstInterceptor, secondInterceptor, extra);
                }
            }
        }

        // Message is a decoded prefix followed by the id name of the missing view.
        String resourceName = view.getResources().getResourceName(v);
        int length = 30 - TextUtils.indexOf("", '0', 0, 0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decode writes its resulting String into decoded[0], which the next line casts back.
        decode(length, encoded, decoded);
        throw new NullPointerException(((String)decoded[0]).intern().concat(resourceName));
    }

    // Decodes the given chars pairwise in 16 rounds through reflectively loaded helpers.
    private static void decode(int length, char[] encoded, Object[] out) {
        // Every Throwable in the body, including checked ones from reflection, reaches the catch
        // at the end and is rethrown unchanged by sneakyThrow.
        try {
            // state.index is shared with the helper that is called after each pair; this loop
            // never advances it itself, so it relies on that helper to move index on, otherwise
            // the outer while would not end.
            DecodeState state = new DecodeState();
            char[] result = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            int seq = decodeSeed + 7;
            decodeTick = seq % 128;
            while(state.index < encoded.length) {
                int seq1 = decodeSeed + 31;
                decodeTick = seq1 % 128;
                // sum is reset for each pair and falls by 40503 per round: round 0 uses 58224,
                // round 1 uses 17721, round 2 uses -22782.
                int sum = 58224;
                int round;
                if(seq1 % 2 != 0) {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index >>> 1];
                    round = 1;
                }
                else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                }

                while(true) {
                    // After 16 rounds the pair is stored in result and the pair-finishing helper
                    // is called with state in both argument slots.
                    if(round >= 16) {
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is cached in ReflectionCache under a fixed key, so the
                            // class load and name lookup happen only when that key is absent.
                            Object method = ReflectionCache.methods.get(-935861298);
                            if(method == null) {
                                Class cls = (Class)ReflectionCache.loadClass((byte)KeyEvent.getModifierMetaStateMask() + 23, (char)Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getTapTimeout() >> 16) + 1603);
                                byte b = (byte)1;
                                byte b1 = (byte)(b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte)b1, name);
                                method = cls.getMethod((String)name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-935861298, method);
                            }

                            ((Method)method).invoke(null, args);
                            // break leaves the round loop so the outer while picks up the next
                            // pair at the updated state.index.
                            break;
                        }
                        catch(Throwable e) {
                            // Reflection wraps a helper's exception in InvocationTargetException;
                            // unwrapping its cause lets the helper's own exception propagate.
                            Throwable cause = e.getCause();
                            if(cause != null) {
                                throw cause;
                            }

                            throw e;
                        }
                    }

                    int seq2 = decodeSeed + 115;
                    decodeTick = seq2 % 128;
                    char second = pair[1];
                    // Because + binds tighter than ^, mixed is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + low 16 bits of keyA ^ constant); the helper combines it with the shifted
                    // value and keyD to give the new second char.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char)(int)(keyA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = keyD;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int)key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int)second;
                        // Both half-rounds use the same helper and cache key, so after the first
                        // lookup the second half finds it in the cache.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if(method == null) {
                            Class cls = (Class)ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4, (char)(40748 - TextUtils.getTrimmedLength("")), 1565 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte b = (byte)0;
                            byte b1 = (byte)b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte)b1, name);
                            method = cls.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }

                        charValue = (Character)((Method)method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    // The second char is replaced first, and that new value feeds the mixing for
                    // the first char, so swapping these two steps would change every result.
                    pair[1] = charValue;
                    char first = pair[0];
                    int mixed1 = pair[1] + sum ^ (pair[1] << 4) + (char)(int)(keyB ^ 0xb3fcee75591c3e98L);
                    int shifted1 = pair[1] >>> 5;
                    char key1 = keyC;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int)key1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int)first;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if(method == null) {
                            int offset = TextUtils.indexOf("", "", 0, 0) + 3;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class)ReflectionCache.loadClass(offset, (char)(40747 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), 1565 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte b = (byte)0;
                            byte b1 = (byte)b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte)b1, name);
                            method = cls.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }

                        charValue1 = (Character)((Method)method).invoke(null, args);
                    }
                    catch(Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                            throw cause;
                        }

                        throw e;
                    }

                    pair[0] = charValue1;
                    // Lowering sum after both halves gives each round its own constant, as shown
                    // in the comment on sum above.
                    sum -= 40503;
                    round++;
                }
            }

            // Only the first length chars of result form the output String.
            out[0] = new String(result, 0, length);
        }
        catch(Throwable thrown) {
            // sneakyThrow rethrows the original Throwable without wrapping it, so checked
            // exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from ENCODED_BYTES as running byte sums.
    private static void decodeName(int offset, byte count, int start, Object[] out) {
        byte[] data = ENCODED_BYTES;
        // value is the running byte total, starting at 115 minus offset; index is where reading of
        // data begins.
        int value = 115 - offset;
        int index = 4 - start * 4;
        // The name has count * 3 + 1 bytes; for count 2 that is 7 bytes, built from the start
        // value plus 6 deltas read from data.
        int size = count * 3 + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if(data == null) {
            int step = index;
            index++;
            value += step;
            pos = 0;
        }
        else {
            pos = 0;
        }

        while(true) {
            // Each step stores the running total cut to a byte, and the loop stops right after
            // writing the last position, so it reads one delta fewer than the name's length.
            result[pos] = (byte)value;
            int next = pos + 1;
            if(pos == last) {
                // With high byte 0 this String constructor turns each byte into the char of the
                // same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }

            byte delta = data[index];
            index++;
            value += delta;
            pos = next;
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts rethrowing a
     * checked Throwable; the return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
