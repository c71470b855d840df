/*
 * Binds a layout whose root is a LinearLayout to typed view fields. create looks up two
 * MaterialButtons, a nested button-group include, a TextView, a RecyclerView, a nested header
 * include and a second TextView by resource id, stopping at the first lookup that returns null.
 * When every lookup succeeds it returns a new instance holding those views, with the root returned
 * by getRoot. When one is absent, the resource name of the missing id is appended to a message
 * built by decode and thrown as a NullPointerException. decode and decodeName rebuild strings from
 * static tables through methods found by reflection and cached in ReflectionCache.methods, and
 * both create and decode advance the shared static counters whose parity picks branches.
 */
package o;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class EngineInitCallback implements ViewBinding {
    /**
     * Views of the bound layout; each is non-null once create returns, because create throws
     * before reaching the constructor when any lookup fails.
     */
    public final MaterialButton first;
    public final MaterialButton second;
    public final ButtonGroupBinding timeout;
    public final TextView interceptor;
    public final RecyclerView list;
    public final HeaderBinding params;
    public final TextView interceptorB;

    /**
     * The view given to create, cast to LinearLayout and handed back by getRoot.
     */
    private final LinearLayout host;
    public static final int key = 162;
    /**
     * Byte table read by decodeName, where each entry is added to the running byte value.
     */
    public static final byte[] decodeTable = {};
    /**
     * decodeCounter/decodeState and bindCounter/bindState are rolling values: each step adds a
     * constant to one of the pair and stores the sum modulo 128 in the other, e.g. bindCounter 0
     * plus 15 gives bindState 15. In decode, the parity of these sums decides which branch handles
     * a step, so the order of earlier calls affects later branch choices.
     */
    private static int decodeCounter;
    private static int decodeState;
    private static int bindCounter;
    private static int bindState;
    /**
     * Source characters that decode copies its slice from, after passing each one through a
     * reflective int-to-Character call when the table is non-null.
     */
    private static char[] charTable;

    static {
        decodeCounter = 0;
        decodeState = 1;
        bindCounter = 0;
        bindState = 1;
        charTable = new char[]{};
    }

    /**
     * Outermost view of the binding, as ViewBinding requires.
     */
    public LinearLayout getRoot() { return host; }


    /**
     * Private so that instances come only from create, after all views have been found.
     */
    private EngineInitCallback(LinearLayout host, MaterialButton first, MaterialButton second, ButtonGroupBinding timeout, TextView interceptor, RecyclerView list, HeaderBinding params, TextView interceptorB) {
        this.host = host;
        this.first = first;
        this.second = second;
        this.timeout = timeout;
        this.interceptor = interceptor;
        this.list = list;
        this.params = params;
        this.interceptorB = interceptorB;
    }

    /**
     * The view must contain every looked-up id among its children and must itself be a
     * LinearLayout, or the cast in the constructor call throws ClassCastException.
     */
    public static EngineInitCallback create(View view) {
        // Updates bindState from bindCounter; the parity computed here is not used for the result.
        int step = bindCounter + 15;
        bindState = step % 128;
        int parity = step % 2;
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // missing view, which the error path turns into a resource name.
        int id = com.ixvoza.mpesa.R.id.buttonContactVodacom;
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (firstButton != null) {
            id = com.ixvoza.mpesa.R.id.buttonReverseTransaction;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (secondButton != null) {
                int innerStep = bindState + 33;
                bindCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                id = com.ixvoza.mpesa.R.id.doneButtons;
                View buttonsRoot = ViewBindings.findChildViewById(view, id);
                if (buttonsRoot != null) {
                    // Only the presence of the included root is checked here; the include's own
                    // children are resolved by ButtonGroupBinding.bind.
                    ButtonGroupBinding buttons = ButtonGroupBinding.bind(buttonsRoot);
                    id = com.ixvoza.mpesa.R.id.pendingTransactionInfo;
                    TextView pendingInfo = (TextView) ViewBindings.findChildViewById(view, id);
                    if (pendingInfo != null) {
                        id = com.ixvoza.mpesa.R.id.rvTransactionDetails;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = com.ixvoza.mpesa.R.id.topBar;
                            View headerRoot = ViewBindings.findChildViewById(view, id);
                            if (headerRoot != null) {
                                // As with the button group, the header include is bound through
                                // its own binding once its root is found.
                                HeaderBinding header = HeaderBinding.bind(headerRoot);
                                id = com.ixvoza.mpesa.R.id.transactionNote;
                                TextView note = (TextView) ViewBindings.findChildViewById(view, id);
                                if (note != null) {
                                    // Every lookup succeeded, so all seven views are non-null when
                                    // stored.
                                    EngineInitCallback callback = new EngineInitCallback((LinearLayout) view, firstButton, secondButton, buttons, pendingInfo, recyclerView, header, note);
                                    int finalStep = bindCounter + 61;
                                    bindState = finalStep % 128;
                                    if (finalStep % 2 == 0) {
                                        try {
                                            int length = ((Object[]) null).length;
                                            return callback;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    return callback;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName gives the full name in the
        // form package:id/entry, e.g. ending in id/topBar when the header include was missing.
        String s = view.getResources().getResourceName(id);
        int[] spec = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        // decode writes the message prefix into out[0]; with reverse true its reversal step runs.
        decode(true, spec, mask, out);
        // The interned prefix is followed by the missing view's resource name, so the failing id
        // ends the exception message.
        throw new NullPointerException(((String) out[0]).intern().concat(s));
    }

    // Rebuilds an encoded string from the shared character table; the result is stored in out[0].
    private static void decode(boolean reverse, int[] spec, byte[] mask, Object[] out) {
        // Everything runs inside one try so that checked throwables from the reflective calls
        // leave through rethrow, since the method declares none.
        try {
            DecodeCursor cursor = new DecodeCursor();
            int offset = spec[0];
            int length = spec[1];
            int delta = spec[2];
            int rotation = spec[3];
            char[] source = charTable;
            // The mapped copy replaces source only after the loop ends, so the slice copied below
            // comes from mapped characters.
            if ((source != null ? 1 : 0) != 0) {
                int tableLength = source.length;
                char[] mapped = new char[tableLength];
                int index = 0;
                while (true) {
                    if ((index < tableLength ? 2 : 77) != 2) {
                        source = mapped;
                        break;
                    }
                    int step = decodeCounter + 9;
                    decodeState = step % 128;
                    if ((step % 2 == 0 ? 18 : 41) != 18) {
                        char ch = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The reflective method is looked up once under this key and stored,
                            // and later characters and calls reuse the cached Method. Both
                            // branches share the key, so whichever branch resolves it first
                            // supplies it to the other.
                            Object method = ReflectionCache.methods.get(-147554735);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass((zoomControlsTimeout < 0L
                                        ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 40,
                                        (char) View.MeasureSpec.getMode(0),
                                        1706 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                ReflectionCache.methods.put(-147554735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown by the target in
                            // InvocationTargetException; getCause unwraps it so the original is
                            // rethrown, and a reflective failure without a cause is rethrown as
                            // is.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = charValue;
                        index++;
                        continue;
                    }
                    char ch = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) ch};
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(41
                                    - TextUtils.getOffsetBefore("", 0), (char) TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index--;
                }
            }
            // Copies length characters starting at offset; offset plus length beyond the table
            // makes System.arraycopy throw IndexOutOfBoundsException, which escapes through
            // rethrow.
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Each mask byte, together with the parity of the step, picks one of two reflective
            // two-int methods that combine the current character with the previous output
            // character. On an odd step a nonzero byte selects the first method; on an even step
            // any byte other than 1 selects it.
            if (mask != null) {
                char[] masked = new char[length];
                cursor.position = 0;
                // The chain starts from character zero, so the first position is combined with
                // '\0'.
                char previous = '\0';
                while (true) {
                    if ((cursor.position < length ? 47 : 94) != 47) {
                        chars = masked;
                        break;
                    }
                    int step = decodeState + 85;
                    decodeCounter = step % 128;
                    if (step % 2 != 0 ? mask[cursor.position] != 0
                            : (mask[cursor.position] == 1 ? 90 : 64) != 90) {
                        int slot = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            // Resolved once by class lookup plus a method name from decodeName,
                            // then cached under its key like the table mapping method.
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.resolveClass(nameLength,
                                        (char) (10172 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        1272 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte seed = (byte) 1;
                                byte base = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, base, (byte) base, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[slot] = charValue;
                    } else {
                        int innerStep = decodeCounter + 101;
                        decodeState = innerStep % 128;
                        int parity = innerStep % 2;
                        int slot = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout()
                                        >> 16) + 3, (char) Gravity.getAbsoluteGravity(0, 0),
                                        -16776351 - Color.rgb(0, 0, 0));
                                byte seed = (byte) 0;
                                byte base = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, base, (byte) base, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[slot] = charValue;
                    }
                    // The character just written becomes the partner of the next position, so each
                    // output depends on the one before it.
                    previous = masked[cursor.position];
                    // cursor.position is not advanced anywhere else in this loop, so the loop
                    // relies on this call, which receives the cursor as both arguments, to move it
                    // forward.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 3,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 17998),
                                    1414 - TextUtils.indexOf("", '0'));
                            byte seed = (byte) 5;
                            byte base = (byte) (seed - 5);
                            Object[] name = new Object[1];
                            decodeName(seed, base, (byte) base, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
            }
            // When the step is even, chars is rotated left by rotation places: for "abcde" with
            // rotation 2, split is 3, copy[0..2) "ab" goes to positions 3 and 4 and copy[2..5)
            // "cde" to 0 through 2, giving "cdeab".
            if (rotation > 0) {
                int step = decodeState + 119;
                decodeCounter = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 1, chars, length + rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length << rotation);
                }
            }
            // The labelled block lets the success path skip the trailing throw with break; failure
            // is assigned only when an exception is caught.
            reversal: {
                if (reverse) {
                    int step = decodeState + 81;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    Exception failure;
                    try {
                        cursor.position = 0;
                    } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                    }
                    // reversed[i] takes chars[length - i - 1], so "abc" becomes "cba".
                    while (cursor.position < length) {
                        reversed[cursor.position] = chars[length
                                - cursor.position - 1];
                        cursor.position++;
                    }
                    try {
                        int nextStep = decodeCounter + 23;
                        decodeState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        chars = reversed;
                        break reversal;
                    } catch (Exception caught) {
                        failure = caught;
                    }
                    throw failure;
                }
            }
            // decodeState does not change inside this loop, so mode is the same for every
            // position.
            if (delta > 0) {
                int index = 0;
                while (true) {
                    cursor.position = index;
                    if (cursor.position >= length) {
                        break;
                    }
                    int mode;
                    try {
                        int step = decodeState + 3;
                        decodeCounter = step % 128;
                        mode = step % 2 != 0 ? 0 : 1;
                    } catch (Exception e) {
                        throw e;
                    }
                    // On an even step each character is lowered by spec[2] and the loop moves on;
                    // e.g. 'h' (104) with delta 3 becomes 'e' (101).
                    if (mode != 0) {
                        chars[cursor.position] = (char) (chars[cursor.position]
                                - spec[2]);
                        index = cursor.position + 1;
                        continue;
                    }
                    chars[cursor.position] = (char) (chars[cursor.position]
                            * spec[3]);
                    index = cursor.position - 0;
                }
            }
            // The finished characters become the result that callers read from out[0].
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the byte table; the result is stored in out[0].
    private static void decodeName(short seed, short offsetSeed, short sizeSeed, Object[] out) {
        int size = sizeSeed * 4 + 1;
        int index = offsetSeed * 4 + 4;
        byte[] table = decodeTable;
        int value = seed + 112;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // The loop ends only when position reaches last, so exactly size bytes are written and
        // size - 1 table entries are read.
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor takes each byte as the low eight bits of a
                // char, with a high byte of zero.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += table[index];
            index++;
        }
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, leaves without a throws
     * clause. The method never returns normally; the RuntimeException return type lets callers
     * write throw rethrow(e) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
