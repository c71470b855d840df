/*
 * Binds a ConstraintLayout root to its primary button, icon, nested input binding, message and
 * title, each found by resource id. findHolder looks these children up in a fixed order and builds
 * a holder only when all of them are present. If any is absent, it decodes a message prefix
 * through decodeString and appends the missing view's resource name before throwing
 * NullPointerException. decodeString resolves its helper methods reflectively, caches them in
 * ReflectionCache.methods, and uses decodeName to build the method names. Static counters are
 * stepped on every call and always reduced modulo 128.
 */
package app;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.ReflectionCache;

/**
 * Instances come only from findHolder, because the constructor is private.
 */
public final class DobFormHolder implements ViewBinding {
    /**
     * Supplies the byte deltas for decodeName, which reads it only when the requested length is
     * above 1.
     */
    public static final byte[] nameBytes = {};
    public static final int nameKey;
    /**
     * The two counter pairs are written alternately: each step reads one field of a pair and
     * stores its result in the other.
     */
    private static int decodeCounterMirror;
    private static int decodeCounter;
    private static int bindCounterMirror;
    private static int bindCounter;
    /**
     * Passed as the seed argument to the second reflective step of decodeString for every
     * character.
     */
    private static long decodeKey;
    /**
     * decodeString reads this from offset + position, so offset + count must stay within its
     * length.
     */
    private static char[] encodedChars;
    private final ConstraintLayout container;
    public final MaterialButton dobButtonPrimary;
    /**
     * Kept private with no accessor in this class, unlike the other bound views.
     */
    private ImageView dobIcon;
    /**
     * A nested binding created with InputFieldBinding.bind rather than a plain view.
     */
    public final InputFieldBinding dobInput;
    public final TextView dobMessage;
    public final TextView dobTitle;

    static {
        nameKey = 109;
        decodeCounterMirror = 0;
        decodeCounter = 1;
        bindCounterMirror = 0;
        bindCounter = 1;
        decodeKey = 639980556058062513L;
        encodedChars = new char[]{};
    }

    public ConstraintLayout getRoot() { return container; }


    /**
     * Stores the views exactly as findHolder found them; no argument is checked here.
     */
    private DobFormHolder(ConstraintLayout root, MaterialButton button, ImageView icon, InputFieldBinding input,
            TextView message, TextView title) {
        container = root;
        dobButtonPrimary = button;
        dobIcon = icon;
        dobInput = input;
        dobMessage = message;
        dobTitle = title;
    }

    // Binds the form's child views under view; throws when a required child is missing.
    public static DobFormHolder findHolder(View view) {
        // The parity of the stepped counter selects between two lookup paths for the button.
        int counter = bindCounter + 123;
        bindCounterMirror = counter % 128;
        // Always holds the id of the most recently attempted lookup, so after a break it names the
        // child that was missing.
        int id;
        // Every break out of this block lands on the error path that follows it.
        missing: {
            MaterialButton button;
            if (counter % 2 != 0) {
                id = com.ixvoza.mpesa.R.id.dobButtonPrimary;
                button = (MaterialButton) ViewBindings.findChildViewById(view, id);
                try {
                    int ignored = 96 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (button == null) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.dobButtonPrimary;
                button = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if ((button != null ? 1 : 0) == 0) {
                    break missing;
                }
            }
            try {
                // id is reassigned before each lookup so that a failed lookup leaves the right id
                // behind for the error message.
                id = com.ixvoza.mpesa.R.id.dobIcon;
            } catch (Exception e) {
                throw e;
            }
            ImageView icon;
            try {
                icon = (ImageView) ViewBindings.findChildViewById(view, id);
            } catch (Exception e) {
                throw e;
            }
            if (icon != null) {
                id = com.ixvoza.mpesa.R.id.dobInput;
                View inputView = ViewBindings.findChildViewById(view, id);
                // The 74/85 comparison is only a null test on inputView.
                if ((inputView != null ? 74 : 85) == 74) {
                    int inputCounter = bindCounterMirror + 31;
                    bindCounter = inputCounter % 128;
                    messageMissing: {
                        InputFieldBinding input;
                        TextView message;
                        if (inputCounter % 2 == 0) {
                            // The input is bound before the message lookup, so an exception from
                            // bind propagates before any later child is checked.
                            input = InputFieldBinding.bind(inputView);
                            id = com.ixvoza.mpesa.R.id.dobMessage;
                            message = (TextView) ViewBindings.findChildViewById(view, id);
                            int found;
                            try {
                                int ignored = ((Object[]) null).length;
                                found = message != null ? 2 : 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (found != 2) {
                                break messageMissing;
                            }
                        } else {
                            input = InputFieldBinding.bind(inputView);
                            id = com.ixvoza.mpesa.R.id.dobMessage;
                            message = (TextView) ViewBindings.findChildViewById(view, id);
                            if ((message != null ? 83 : 26) != 83) {
                                break messageMissing;
                            }
                        }
                        // The parity of this step is computed but does not affect the title
                        // lookup.
                        int titleCounter = bindCounter + 53;
                        bindCounterMirror = titleCounter % 128;
                        int ignoredParity = titleCounter % 2;
                        id = com.ixvoza.mpesa.R.id.dobTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The root must itself be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            DobFormHolder holder = new DobFormHolder(root, button, icon, input, message, title);
                            int returnCounter = bindCounterMirror + 119;
                            bindCounter = returnCounter % 128;
                            if (returnCounter % 2 == 0) {
                                try {
                                    int ignored = 46 / 0;
                                    return holder;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            return holder;
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        // Shifting the long-press timeout right by 16 gives 0 for any timeout below 65536 ms, so
        // count is then 31.
        int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 31;
        // combineMeasuredStates ORs its arguments, so this yields 0.
        int offset = View.combineMeasuredStates(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key is one less than the sign of the zoom-controls timeout, cast to char.
        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        Object[] result = new Object[1];
        decodeString(count, offset, key, result);
        // The decoded prefix is interned, and the resource name is appended to form the exception
        // message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes count characters of encodedChars, starting at offset, into result[0].
    private static void decodeString(int count, int offset, char key, Object[] result) {
        // Every Throwable from the body, including checked causes unwrapped from reflection,
        // leaves through rethrow without being declared.
        try {
            // The cursor's position is the single index shared by both phases and by the
            // reflective calls that receive the cursor.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[count];
            cursor.position = 0;
            int counter = decodeCounter + 97;
            decodeCounterMirror = counter % 128;
            int ignoredParity = counter % 2;
            // Phase one fills values for positions 0 to count - 1; once position reaches count,
            // phase two narrows them to chars and returns.
            while (true) {
                // The 94/1 ternary is just a test of position < count; a false result starts phase
                // two.
                if ((cursor.position < count ? 94 : 1) != 94) {
                    char[] chars = new char[count];
                    // The position is reset so that phase two walks the same indices from 0.
                    cursor.position = 0;
                    while ((cursor.position < count ? 80 : 96) != 96) {
                        // Both parity paths store the same narrowed value and then make the same
                        // reflective call on the cursor.
                        int step = decodeCounterMirror + 31;
                        decodeCounter = step % 128;
                        if (step % 2 == 0) {
                            // Narrowing keeps the low 16 bits, so 0x10041 becomes 0x0041.
                            chars[cursor.position] = (char) (int) values[cursor.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // The method is looked up once and then cached under a fixed int
                                // key; later iterations skip the class load.
                                Object advance = ReflectionCache.methods.get(-214946341);
                                if (advance == null) {
                                    advance = ((Class) ReflectionCache.loadClass(26
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            (char) (26878 - TextUtils.indexOf("", "", 0, 0)), Color.green(0) + 1812))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable e) {
                                // An InvocationTargetException is unwrapped, so the callee's own
                                // exception is what surfaces.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                int ignored = ((Object[]) null).length;
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Inside this loop the cursor changes only through the reflective call, so
                        // that call decides when the loop ends.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object advance = ReflectionCache.methods.get(-214946341);
                            if (advance == null) {
                                advance = ((Class) ReflectionCache.loadClass(26
                                        - View.combineMeasuredStates(0, 0),
                                        (char) (26878 - TextUtils.indexOf("", "", 0, 0)),
                                        1812 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The string has exactly count chars, one for each slot filled in phase one.
                    result[0] = new String(chars);
                    return;
                }
                try {
                    // The slot is captured before the reflective calls, so the result is written
                    // to the index that was read even if the cursor moves.
                    int slot = cursor.position;
                    char encoded = encodedChars[offset + cursor.position];
                    long mixed;
                    try {
                        // The char is widened to int and boxed to match the int parameter of the
                        // looked-up method.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.green(0),
                                    android.os.Process.getGidForName("") + 1572);
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            // The method name is assembled by decodeName from the byte arguments
                            // rather than held as a literal.
                            decodeName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        // The boxed Long is unboxed, so a null return would throw
                        // NullPointerException.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second step mixes the first result with the current position, decodeKey
                    // and the caller's key.
                    long index = cursor.position;
                    long seed = decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (char) (10171 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    1272 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each slot is written exactly once in phase one.
                    values[slot] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object advance = ReflectionCache.methods.get(-214946341);
                        if (advance == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            advance = ((Class) ReflectionCache.loadClass(26
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (26878 - View.getDefaultSize(0, 0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, advance);
                        }
                        ((Method) advance).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            // Because rethrow always throws, writing throw here only satisfies the compiler's flow
            // analysis.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes into result[0].
    private static void decodeName(int first, int second, short third, Object[] result) {
        // The output length is 1 - 4 * third, so third 0 gives 1 byte and third -1 gives 5 bytes.
        int length = 1 - third * 4;
        byte[] source = nameBytes;
        // The first output byte is 121 - 2 * second, and source reading starts at index 3 * first
        // + 4.
        int value = 121 - second * 2;
        int index = first * 3 + 4;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        // With a null source, the start value becomes index minus value, and index moves past that
        // slot.
        if (source == null) {
            value = index++ + -value;
        }
        // Each pass emits the current value, and then subtracts the next source byte unless the
        // last byte has been written; for example, start 100 with deltas 3 and -2 gives 100, 97,
        // 99.
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte to the char of its unsigned value.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, including a checked one, escapes without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
