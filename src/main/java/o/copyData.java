/*
 * Binds the views of one highlighted service item layout. inflate inflates the layout without
 * attaching it and passes it to fromView, which looks up five child views by id and keeps them,
 * with the root, in fields. If any lookup fails, fromView builds a message with decode, appends
 * the missing view's resource name and throws NullPointerException. decode runs sixteen paired
 * rounds on each two chars, calling methods found by reflection that it shares through
 * ReflectionCache's method cache, and buildName supplies those methods' names from DECODE_TABLE.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances come only from fromView, because the constructor is private; callers read the bound
 * children through the public fields.
 */
public final class copyData implements ViewBinding {
    /**
     * buildName reads deltas from this table starting at index tableOffset * 2 + 4; a one-byte
     * name is finished before any entry is read.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED;
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    private static int flowState;
    private static int flowSeed;
    /**
     * Key characters for decode's rounds: cipherKey0 and cipherKey2 feed the mixed terms, while
     * cipherKey1 and cipherKey3 go in as the fourth argument of the reflective round call.
     */
    private static char cipherKey0;
    private static char cipherKey2;
    private static char cipherKey3;
    private static char cipherKey1;
    public final ImageView background;
    public final ImageView icon;
    public final ImageView smallIcon;
    public final TextView status;
    public final TextView title;
    private final ConstraintLayout root;

    /**
     * fromView passes the root view for this parameter too, so it ends up as the same object as
     * root.
     */
    private ConstraintLayout smallIconRoot;

    static {
        DECODE_SEED = 53;
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        flowState = 0;
        flowSeed = 1;
        cipherKey0 = '\u2eda';
        cipherKey2 = '\u2bf5';
        cipherKey3 = '\u42fe';
        cipherKey1 = '\uc217';
    }

    /**
     * Stores the views as given; fromView calls this only after every lookup has returned
     * non-null.
     */
    private copyData(ConstraintLayout root, ImageView background, ImageView icon, ConstraintLayout smallIconRoot, ImageView smallIcon, TextView status, TextView title) {
        try {
            this.root = root;
            this.background = background;
            this.icon = icon;
            this.smallIconRoot = smallIconRoot;
            this.smallIcon = smallIcon;
            this.status = status;
            this.title = title;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the layout the binding was built from, as ViewBinding requires; the counter updates
     * around it do not change the result.
     */
    public final ConstraintLayout getRoot() {
        int step = flowSeed + 73;
        flowState = step % 128;
        int parity = step % 2;
        ConstraintLayout result = root;
        int nextStep = flowSeed + 109;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params and the caller must add
     * getRoot() to a parent itself; both branches do the same inflate and bind.
     */
    public static copyData inflate(LayoutInflater inflater, ViewGroup parent) {
        int step = flowState + 87;
        flowSeed = step % 128;
        copyData binding;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            try {
                binding = fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.service_highlighted_item, parent, false));
            } catch (Exception e) {
                throw e;
            }
        } else {
            binding = fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.service_highlighted_item, parent, false));
        }
        return binding;
    }

    private static copyData fromView(View view) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds that
        // view's id, which the error path then reports.
        int id = com.ixvoza.mpesa.R.id.serviceHighlightedBackground;
        ImageView background = (ImageView) ViewBindings.findChildViewById(view, id);
        // A missing background skips every later lookup and goes straight to the error path, with
        // id still naming the background.
        if ((background != null ? 53 : 81) == 53) {
            int step = flowState + 47;
            flowSeed = step % 128;
            int parity = step % 2;
            id = com.ixvoza.mpesa.R.id.serviceHighlightedIcon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
            if ((icon != null ? 65 : 0) != 0) {
                int branchStep = flowState + 71;
                flowSeed = branchStep % 128;
                lookup: {
                    ConstraintLayout root;
                    ImageView smallIcon;
                    if (branchStep % 2 == 0) {
                        root = (ConstraintLayout) view;
                        id = com.ixvoza.mpesa.R.id.serviceHighlightedSmallIcon;
                        smallIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        try {
                            int size = ((Object[]) null).length;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (smallIcon == null) {
                            break lookup;
                        }
                    } else {
                        // view itself becomes the root, so it must be a ConstraintLayout or this
                        // cast throws ClassCastException.
                        root = (ConstraintLayout) view;
                        id = com.ixvoza.mpesa.R.id.serviceHighlightedSmallIcon;
                        smallIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (smallIcon == null) {
                            break lookup;
                        }
                    }
                    // Status and title are checked in turn; a null from either one leaves the
                    // labeled block and reaches the error path.
                    id = com.ixvoza.mpesa.R.id.serviceHighlightedStatus;
                    TextView status = (TextView) ViewBindings.findChildViewById(view, id);
                    if (status != null) {
                        id = com.ixvoza.mpesa.R.id.serviceHighlightedTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // view is passed both as root and as smallIconRoot.
                            copyData binding = new copyData(root, background, icon, root, smallIcon, status, title);
                            int doneStep = flowSeed + 57;
                            flowState = doneStep % 128;
                            int doneParity = doneStep % 2;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reports the id of the first required child view that was not found.
        String resourceName = view.getResources().getResourceName(id);
        int length = 31 - KeyEvent.normalizeMetaState(0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(length, encoded, decoded);
        // The decoded prefix is interned and followed by the missing id's name in the
        // package:type/entry form that getResourceName returns.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes character pairs in 16 rounds; each round step is a method resolved reflectively and cached.
    private static void decode(int length, char[] encoded, Object[] result) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Output has the same length as the input, and only the first length chars of it are
            // kept at the end.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // Input is read two chars at a time, so encoded needs an even length or reading index
            // + 1 throws; only the reflective call after the rounds can move cursor.index, and
            // nothing else here changes it.
            while (cursor.index < encoded.length) {
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, e.g.
                // 58224, then 17721, then -22782 in round three.
                int sum = 58224;
                int step = decodeFlowSeed + 51;
                decodeFlowState = step % 128;
                int parity = step % 2;
                int round = 0;
                while (round < 16) {
                    int roundStep = decodeFlowSeed + 111;
                    decodeFlowState = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char right = pair[1];
                    // Because + binds tighter than ^, this is (pair[0] + sum) XOR ((pair[0] << 4)
                    // + k), where k is the low 16 bits of cipherKey0 XOR the long constant.
                    int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (cipherKey0 ^ 0xb3fcee75591c3e98L);
                    int shifted = pair[0] >>> 5;
                    char key = cipherKey1;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both half-round calls share this cache key, so whichever runs first
                        // resolves the method and the other reuses it.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            // On a cache miss the declaring class comes from ReflectionCache.read,
                            // and the method is looked up by the name buildName gives and four int
                            // parameters.
                            Class type = (Class) ReflectionCache.read(3
                                    - View.MeasureSpec.getSize(0), (char) (View.resolveSize(0, 0) + 40748),
                                    1565 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            byte offset = (byte) 0;
                            byte factor = offset;
                            Object[] name = new Object[1];
                            buildName(offset, factor, (byte) (factor + 1), name);
                            method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        // Invoking with a null receiver requires the resolved method to be static;
                        // its boxed Character result becomes the new right half.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the invoked method, so the cause,
                        // when present, is rethrown instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The right half is replaced before the left half is mixed, so the second
                    // half-round uses the updated pair[1].
                    pair[1] = newRight;
                    char left = pair[0];
                    int mixedLeft = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (cipherKey2 ^ 0xb3fcee75591c3e98L);
                    int shiftedLeft = pair[1] >>> 5;
                    char keyLeft = cipherKey3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(2
                                    - ExpandableListView.getPackedPositionChild(0L),
                                    (char) (View.MeasureSpec.getMode(0) + 40748), 1565 - View.MeasureSpec.getSize(0));
                            byte offset = (byte) 0;
                            byte factor = offset;
                            Object[] name = new Object[1];
                            buildName(offset, factor, (byte) (factor + 1), name);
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
                    // The sum changes only after both halves are done, so both half-rounds of one
                    // round use the same value.
                    sum -= 40503;
                    round++;
                    int endStep = decodeFlowState + 89;
                    decodeFlowSeed = endStep % 128;
                    int endParity = endStep % 2;
                }
                // After the 16 rounds the pair is written back at the positions it was read from.
                decoded[cursor.index] = pair[0];
                decoded[cursor.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Resolved once under its own key with two Object parameters, then invoked
                    // statically with the cursor as both arguments.
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(22
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                1603 - TextUtils.getTrimmedLength(""));
                        byte offset = (byte) 0;
                        byte factor = offset;
                        Object[] name = new Object[1];
                        buildName(offset, factor, factor, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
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
            // Only the first length chars become the result, so length must not exceed
            // encoded.length.
            String text = new String(decoded, 0, length);
            int finalStep = decodeFlowState + 57;
            decodeFlowSeed = finalStep % 128;
            if ((finalStep % 2 == 0 ? 63 : 9) != 9) {
                try {
                    int size = ((Object[]) null).length;
                    result[0] = text;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The decoded string is handed back through result[0], not through a return value.
            result[0] = text;
        } catch (Throwable error) {
            // Any Throwable, checked or not, leaves decode without wrapping, by way of
            // sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // Builds a method name from the decode table.
    private static void buildName(int tableOffset, byte lengthFactor, short start, Object[] result) {
        // Each name byte is the previous byte plus a table delta, starting from start + 114; e.g.
        // start 1 gives a first byte of 115.
        int value = start + 114;
        // Length is 1 - 3 * lengthFactor; every call here passes 0, which gives a one-byte name.
        int length = 1 - lengthFactor * 3;
        byte[] table = DECODE_TABLE;
        int position = tableOffset * 2 + 4;
        byte[] name = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = position++ + value;
        }
        while (true) {
            index++;
            name[index] = (byte) value;
            // The end check comes before the table read, so a one-byte name returns without
            // touching the table.
            if (index == last) {
                // String(byte[], int) uses 0 as the high byte of each char, so each byte becomes
                // one char.
                result[0] = new String(name, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the throwable propagates unwrapped and undeclared;
     * the return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
