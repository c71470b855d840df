/*
 * Binds the child views of a LinearLayout-rooted card: an icon, a message, two buttons and a
 * title. When a child is absent, it throws a NullPointerException whose text is a decoded prefix
 * followed by that child's resource name. create looks the ids up in a fixed order and stops at
 * the first null, so the local id names the view that failed. The prefix comes from decodeChars,
 * which slices charTable and reworks the chars through methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed int keys. decodeString builds the names of its
 * two-argument methods from encodedBytes. The static counters are read and rewritten by create and
 * decodeChars and shared by every caller.
 */
package o;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * A view binding (its layout's views) and, as o/ManifestFileHandler.java casts its reply to it, a reply that the
 * handler hands on as the {@link RemoteApiCallback} of its o.ServerSideRemoteApiCaller message: one type carries both
 * uses of the name (COMMON, session 14); neither use reads a member of the other.
 */
public final class BridgeResponse extends app.BaseResponse implements ViewBinding, RemoteApiCallback {
    public static final int key = 248;
    /**
     * Byte source for decodeString, read from position start + 5 onward; decodeChars also uses its
     * length as the base for one of its name lookups.
     */
    public static final byte[] encodedBytes = {};
    public final ImageView icon;
    public final TextView message;
    private final LinearLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextView title;
    /**
     * Each of these counters is only ever assigned a sum modulo 128, so every value written lies
     * in 0..127; create and decodeChars test such sums for parity.
     */
    private static int counterA = 0;
    private static int sequenceA = 0;
    private static int counterB = 1;
    private static int sequenceB = 1;
    /**
     * The table decodeChars slices from; whenever the field is non-null, every char is first
     * mapped through a reflected one-argument method before slicing.
     */
    private static char[] charTable = new char[]{};

    public LinearLayout getRoot() { return rootView; }


    /**
     * Private: instances come only from create, which has checked each child for null before
     * calling this.
     */
    private BridgeResponse(LinearLayout rootView, ImageView iconView, TextView labelView, MaterialButton buttonView, MaterialButton buttonView2, TextView labelView2) {
        this.rootView = rootView;
        this.icon = iconView;
        this.message = labelView;
        this.primaryButton = buttonView;
        this.secondaryButton = buttonView2;
        this.title = labelView2;
    }

    /**
     * Returns a binding only when all five children are found. The cast of view to LinearLayout
     * happens only at that point, so a root of another type throws ClassCastException after the
     * lookups rather than before them.
     */
    public static BridgeResponse create(View view) {
        int next = counterB + 27;
        counterA = next % 128;
        int id = com.ixvoza.mpesa.R.id.infoCardIcon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        // Leaving this block by break or by running off its end both mean a lookup returned null;
        // the only successful path returns from inside it.
        missing:
        {
            if (iconView != null) {
                id = com.ixvoza.mpesa.R.id.infoCardMessage;
                TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelView != null) {
                    int next2 = counterA + 55;
                    counterB = next2 % 128;
                    id = com.ixvoza.mpesa.R.id.infoCardPrimaryButton;
                    MaterialButton buttonView = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (next2 % 2 == 0) {
                        int unused = 1 / 0;
                    }
                    if (buttonView == null) {
                        break missing;
                    }
                    id = com.ixvoza.mpesa.R.id.infoCardSecondaryButton;
                    MaterialButton buttonView2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (buttonView2 != null) {
                        id = com.ixvoza.mpesa.R.id.infoCardTitle;
                        TextView labelView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (labelView2 != null) {
                            return new BridgeResponse((LinearLayout) view, iconView, labelView, buttonView, buttonView2, labelView2);
                        }
                    }
                }
            }
        }
        // The id still holds the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        // decodeChars hands its string back through result[0], since it returns nothing.
        decodeChars(false, new int[]{}, new byte[]{}, result);
        // intern returns the pooled copy of the prefix, and concat appends the resource name in
        // its package:type/entry form, so the message ends with the id of the absent view.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Builds a string from charTable in this order: it maps every table char through a reflected
     * method and copies length chars from offset. It then passes each copied char through one of
     * two reflected methods chosen by its flag, rotates left by rotation, reverses if asked and
     * subtracts shift from each char. params must hold offset, length, shift and rotation at
     * indexes 0 to 3; out[0] receives the string. A step whose switch is off (null flags, rotation
     * or shift not above zero, reverse false) leaves the chars unchanged.
     */
    private static void decodeChars(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            DecodeState2 decodeState = new DecodeState2();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] converted = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char original = table[index];
                    char convertedChar;
                    try {
                        Object[] args = {(int) original};
                        // The Method is looked up once and stored under a fixed int key; later
                        // iterations and later calls reuse the cached one.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40 - MotionEvent.axisFromString(""),
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 1708)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        // A null receiver means the target is static; the boxed Character it
                        // returns is unboxed into the mapped copy.
                        convertedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    converted[index] = convertedChar;
                }
                // Only the local reference is replaced; charTable itself is left unchanged, so
                // each call maps it afresh.
                table = converted;
            }
            char[] chars = new char[length];
            // offset and length must fit inside the mapped table, or System.arraycopy throws an
            // IndexOutOfBoundsException that reaches the caller through rethrow.
            System.arraycopy(table, offset, chars, 0, length);
            // flags must have an entry for every position visited; a flag of exactly 1 picks the
            // second reflected method, any other value the first.
            if (flags != null) {
                int next = sequenceA + 25;
                sequenceB = next % 128;
                char[] decoded = new char[length];
                // The parity of sequenceA + 25 picks the starting index: odd starts at 0, even at
                // 1, in which case decoded[0] keeps its default '\0'.
                if (next % 2 != 0) {
                    decodeState.index = 0;
                } else {
                    decodeState.index = 1;
                }
                // previous carries the last output char into the next call; for the first char
                // handled it is '\0'.
                char previous = '\0';
                while (decodeState.index < length) {
                    if (flags[decodeState.index] != 1) {
                        int position = decodeState.index;
                        char current = chars[decodeState.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            // Argument order matters: args[0] is the current char and args[1] the
                            // previous output char, both widened to int.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                Class target = (Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 3,
                                        (char) (10171 - (ViewConfiguration.getEdgeSlop() >> 16)),
                                        android.os.Process.getGidForName("") + 1273);
                                byte base = (byte) encodedBytes.length;
                                Object[] name = new Object[1];
                                decodeString((byte) -1, base, (byte) (base - 4), name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = result;
                    } else {
                        int position = decodeState.index;
                        char current = chars[decodeState.index];
                        char result;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.loadClass(4
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                                        View.resolveSize(0, 0) + 865);
                                byte start = (byte) -1;
                                byte base = (byte) (start & 5);
                                Object[] name = new Object[1];
                                decodeString(start, base, (byte) (base - 5), name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            result = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = result;
                    }
                    previous = decoded[decodeState.index];
                    // The index is moved by a reflected method that receives decodeState twice;
                    // the while loop ends only once that call has taken index to length or beyond.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decodeState;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                                    (char) (17997 - ImageFormat.getBitsPerPixel(0)),
                                    1414 - TextUtils.indexOf("", '0', 0, 0));
                            byte start = (byte) -1;
                            byte base = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeString(start, base, (byte) base, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab,
                // because the first two chars are copied to the tail and the other three to the
                // head. rotation must not exceed length.
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // In the branch taken when sequenceA + 81 is odd, position i receives chars[length - i
            // - 1]; with length 4 that writes chars[3], chars[2], chars[1], chars[0] into
            // positions 0 to 3.
            if (reverse) {
                char[] reversed = new char[length];
                decodeState.index = 0;
                while (decodeState.index < length) {
                    int next = sequenceA + 81;
                    sequenceB = next % 128;
                    int nextIndex;
                    if (next % 2 == 0) {
                        reversed[decodeState.index] = chars[length >>> decodeState.index >>> 0];
                        nextIndex = decodeState.index >> 1;
                    } else {
                        reversed[decodeState.index] = chars[length - decodeState.index - 1];
                        nextIndex = decodeState.index + 1;
                    }
                    decodeState.index = nextIndex;
                }
                chars = reversed;
            }
            // params[2] holds the same value as shift. Subtracting it wraps modulo 65536 because
            // the result is cast back to char, so with shift 3 the char 'd' (100) becomes 'a'
            // (97).
            if (shift > 0) {
                int next = sequenceB + 79;
                sequenceA = next % 128;
                decodeState.index = 0;
                while (decodeState.index < length) {
                    int step = sequenceB + 11;
                    sequenceA = step % 128;
                    chars[decodeState.index] = (char) (chars[decodeState.index] - params[2]);
                    decodeState.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces count * 4 + 1 bytes. The first is 117 - base and each next one is the previous
     * minus encodedBytes[position], with position starting at start + 5. With count 0 the result
     * is one byte and encodedBytes is never read; a count below 0 gives a negative size and
     * NegativeArraySizeException. new String(bytes, 0) uses high byte 0, so each byte b becomes
     * char b & 0xff.
     */
    private static void decodeString(int start, byte base, short count, Object[] out) {
        int length = count * 4 + 1;
        int current = 117 - base;
        int position = start + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index = 0;
        if (source == null) {
            current = -position + current;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) current;
            // The length check follows the store, so the last byte is written without a source
            // read, and length - 1 bytes of encodedBytes are read in all.
            if (nextIndex == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            current = -delta + current;
        }
    }

    /**
     * The cast to the type parameter T is erased at run time, so the original throwable is thrown
     * unchanged. Declaring a RuntimeException return lets callers write throw rethrow(x) and
     * satisfy the compiler without wrapping checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
