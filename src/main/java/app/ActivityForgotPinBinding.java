/*
 * Defines a view binding for the forgot-PIN screen layout, which holds its root linear layout, a
 * frame layout for fragment content and a nested top-bar binding. The public inflate goes through
 * the private two-argument inflate and then bind. bind looks up each required child by id and
 * throws a NullPointerException whose message ends with the missing view's resource name. That
 * message prefix comes from decode, which transforms chars in pairs over 16 rounds and finds two
 * helpers by reflection. decodeName builds those helpers' method names, and each helper is cached
 * under a fixed integer key. Every method updates shared static counters kept between 0 and 127.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class ActivityForgotPinBinding implements ViewBinding {
    public static final byte[] NAME_BYTES = {};
    /**
     * Only its low bits are read: decode masks it with 5, and 243 & 5 gives 1.
     */
    public static final int NAME_SEED = 243;
    // Opaque flow-state counters used by the decoder
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    // Opaque flow-state counters used by the binding methods
    private static int flowStateA = 0;
    private static int flowStateB = 1;
    /**
     * The mixing keys are XORed with a long constant and then cast to char, so only the low 16
     * bits of the result enter each round.
     */
    private static char keyMixA = '\u967e';
    private static char keyMixB = '\ud525';
    private static char keyFeedB = '\u6652';
    private static char keyFeedA = '\ud5e8';
    /**
     * Set once in the constructor and returned by getRoot. The constructor is private, so
     * instances come only from bind.
     */
    private final LinearLayout rootView;
    private FrameLayout fragmentContent;
    public final TopBarBinding topBar;

    private ActivityForgotPinBinding(LinearLayout rootView, FrameLayout fragmentContent, TopBarBinding topBar) {
        this.rootView = rootView;
        this.fragmentContent = fragmentContent;
        this.topBar = topBar;
    }

    public final LinearLayout getRoot() {
        // Adding a constant and taking the result mod 128 keeps the counter in 0..127. For
        // example, flowStateB = 1 gives state = 12 and flowStateA = 12.
        int state = flowStateB + 11;
        flowStateA = state % 128;
        LinearLayout root = rootView;
        if (state % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return root;
    }

    public static ActivityForgotPinBinding inflate(LayoutInflater inflater) {
        int state = flowStateB + 43;
        flowStateA = state % 128;
        boolean odd = state % 2 != 0;
        // Passes a null parent, so the two-argument inflate never attaches the view to a
        // container.
        ActivityForgotPinBinding binding = inflate(inflater, null);
        if (odd) {
            int length = ((Object[]) null).length;
        }
        int next = flowStateA + 97;
        flowStateB = next % 128;
        // The parity is computed but not read, so only the counter update has an effect.
        int parity = next % 2;
        return binding;
    }

    private static ActivityForgotPinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int state = flowStateB + 35;
        flowStateA = state % 128;
        int layout;
        boolean attach;
        // Both branches inflate the same layout and differ only in the attach flag. With a null
        // parent, LayoutInflater ignores that flag.
        if (state % 2 != 0) {
            layout = com.ixvoza.mpesa.R.layout.activity_forgot_pin;
            attach = true;
        } else {
            layout = com.ixvoza.mpesa.R.layout.activity_forgot_pin;
            attach = false;
        }
        // bind must run after inflation, because it looks up children in the freshly inflated view
        // tree.
        return bind(inflater.inflate(layout, parent, attach));
    }

    private static ActivityForgotPinBinding bind(View view) {
        int state = flowStateA + 75;
        flowStateB = state % 128;
        int parity = state % 2;
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of
        // that missing view. For example, if fragmentContent is found but topBar is not, the
        // message names topBar.
        int id = com.ixvoza.mpesa.R.id.fragmentContent;
        FrameLayout fragmentContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (fragmentContent != null) {
            id = com.ixvoza.mpesa.R.id.topBar;
            View topBarView = ViewBindings.findChildViewById(view, id);
            if (topBarView != null) {
                TopBarBinding topBar = TopBarBinding.bind(topBarView);
                // The cast requires the layout's root to be a LinearLayout, or it throws
                // ClassCastException.
                LinearLayout root = (LinearLayout) view;
                ActivityForgotPinBinding binding = new ActivityForgotPinBinding(root, fragmentContent, topBar);
                int next = flowStateA + 49;
                flowStateB = next % 128;
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return binding;
            }
        }
        // A required child view is absent: report it by its resource name
        String resourceName = view.getResources().getResourceName(id);
        // For any scroll delay below 65536 ms, the shift yields 0, so length is 31 and 31 decoded
        // chars are kept.
        int length = 31 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, encoded, result);
        // Decoding happens only on this failure path, so a successful bind never runs the cipher.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a character sequence in pairs with a 16-round TEA-style cipher;
    // the round function and the index step are resolved reflectively and cached.
    private static void decode(int length, char[] input, Object[] out) {
        try {
            CipherState state = new CipherState();
            // Output has the same size as the input, but only the first length chars become the
            // string. A length larger than the input makes the String constructor throw.
            char[] output = new char[input.length];
            state.index = 0;
            char[] pair = new char[2];
            int flow = decodeStateB + 15;
            decodeStateA = flow % 128;
            int flowParity = flow % 2;
            while (true) {
                // Nothing in this method advances state.index, so the loop ends only once the
                // reflectively invoked step has moved it to the input length.
                if (state.index >= input.length) {
                    out[0] = new String(output, 0, length);
                    return;
                }
                int pairFlow = decodeStateA + 107;
                decodeStateB = pairFlow % 128;
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so each
                // round uses a different sum.
                int sum = 58224;
                if (pairFlow % 2 != 0) {
                    pair[0] = input[state.index];
                    pair[1] = input[state.index + 1];
                } else {
                    pair[1] = input[state.index];
                    pair[1] = input[state.index << 1];
                }
                int round = 0;
                while (true) {
                    if (round >= 16) {
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is looked up once and then served from the shared cache
                            // under this key, so later pairs skip the class load and the name
                            // build.
                            Object method = ReflectionCache.methodCache.get(-935861298);
                            if (method == null) {
                                // Each shift by 16 gives 0 for the small timing values these calls
                                // return, and Color.green(0) is 0, so the arguments are 22, char 0
                                // and 1603.
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(22
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.green(0) + 1603);
                                // 243 & 5 is 1, so the seed passed as the offset is 1.
                                byte seed = (byte) (NAME_SEED & 5);
                                byte first = (byte) NAME_BYTES[0];
                                Object[] name = new Object[1];
                                decodeName(seed, first, (byte) first, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-935861298, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflective calls wrap the callee's exception in an
                            // InvocationTargetException, and unwrapping it lets the original
                            // exception propagate.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int endFlow = decodeStateA + 61;
                        decodeStateB = endFlow % 128;
                        int endParity = endFlow % 2;
                        break;
                    }
                    char right = pair[1];
                    // The parentheses group as (left + sum) XOR ((left << 4) + key). The
                    // shifted-right term is passed separately to the helper together with the feed
                    // key.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (keyMixA ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char feed = keyFeedA;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) feed;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // Converting zero quarter-seconds gives 0.0, so the sign term is 0 and
                            // the length argument is 3.
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                    - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    (char) (40748 - Color.argb(0, 0, 0, 0)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1565);
                            byte first = (byte) NAME_BYTES[0];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // The helper takes four ints and returns a boxed Character, which becomes
                        // the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char left = pair[0];
                    // This half repeats the step with the roles swapped: it mixes the freshly
                    // updated right half and feeds the old left half with the second key pair.
                    int mixedLeft = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (keyMixB ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = pair[1] >>> 5;
                    char feedLeft = keyFeedB;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) feedLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // elapsedRealtime is positive on a running device and
                            // resolveSizeAndState(0, 0, 0) is 0, so the arguments come out as 3,
                            // 40748 and 1565. These match the first lookup under the same cache
                            // key.
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(classLength,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40747),
                                    View.resolveSizeAndState(0, 0, 0) + 1565);
                            byte first = (byte) NAME_BYTES[0];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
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
                    sum -= 40503;
                    round++;
                }
            }
        } catch (Throwable thrown) {
            // This routes any Throwable, checked ones included, out of decode without a throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a member name from NAME_BYTES as a running sum of byte deltas
    private static void decodeName(int offset, short count, int start, Object[] out) {
        // The length grows as count goes more negative. For example, count = -2 gives 7 bytes.
        int length = 1 - count * 3;
        int position = start * 3 + 4;
        byte[] source = NAME_BYTES;
        // The first byte is 115 minus offset, and each later byte adds the next signed delta from
        // source, with byte overflow wrapping. For example, offset 1 with deltas 2 and -3 gives
        // 114, 116 and 113.
        int initial = 115 - offset;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        int value;
        if (source == null) {
            index = -1;
            value = last + position++;
        } else {
            value = initial;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so every
                // byte maps straight to one char.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler allows this cast.
        // Erasure then lets any Throwable pass through unchanged, and the declared return type
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
