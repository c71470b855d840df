/*
 * Binds a LinearLayout and nine child views found by id into one object whose root is that layout.
 * bind looks up the children in a fixed order and returns an instance only when every lookup
 * succeeds; otherwise it throws a NullPointerException built by decode and ending in the missing
 * view's resource name. decode and decodeName reach helper methods by reflection, cached in
 * ReflectionCache.methods under fixed keys, and the static counters are shared by bind and decode.
 */
package o;
import android.widget.TextView;
import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class WithdrawFeesBinding implements ViewBinding {
    /**
     * Source for decodeName: after the first byte, each output byte is the previous one minus the
     * next entry read here.
     */
    public static final byte[] nameBytes = {};
    /**
     * Only its low two bits are used: 93 & 3 = 1, so decode calls decodeName with b = 1 and i = s
     * = 0.
     */
    public static final int nameSeed;
    /**
     * Counter pairs are written as (other + constant) % 128, and the parity of each sum is what
     * the surrounding code checks.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int bindCounter;
    private static int bindCounterNext;
    /**
     * These choose decode's source array: bArr while decodeFromBytes is set, else cArr when
     * decodeFromChars is set, else iArr.
     */
    private static boolean decodeFromBytes;
    /**
     * Turned into the per-character shift by a cached reflected int method before any character is
     * decoded.
     */
    private static int offsetSeed;
    private static boolean decodeFromChars;
    /**
     * Lookup table indexed by each source element adjusted by decode's i; decode maps it into a
     * fresh array first and never writes it back.
     */
    private static char[] charTable;
    /**
     * Root layout; bind sets it to the bound view itself.
     */
    private final LinearLayout options;
    public final RecyclerView recyclerView;
    private MaterialButton buttonPrimary;
    private MaterialButton buttonSecondary;
    private ImageView infoIcon;
    private TextView infoLinkBottom;
    private TextView infoLinkTop;
    private NestedScrollView infoScrollView;
    private TextView infoMessage;
    private TextView infoTitle;

    static {
        nameSeed = 93;
        decodeCounter = 0;
        decodeCounterNext = 1;
        bindCounter = 0;
        bindCounterNext = 1;
        decodeFromBytes = true;
        offsetSeed = 1750094001;
        decodeFromChars = true;
        charTable = new char[]{};
    }

    public LinearLayout getRoot() { return options; }


    /**
     * Private, so bind is the only way in, and it passes only non-null views.
     */
    private WithdrawFeesBinding(LinearLayout options, MaterialButton buttonPrimary,
                       MaterialButton buttonSecondary, ImageView infoIcon,
                       TextView infoLinkBottom, TextView infoLinkTop,
                       TextView infoMessage, NestedScrollView infoScrollView,
                       TextView infoTitle, RecyclerView recyclerView) {
        this.options = options;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.infoIcon = infoIcon;
        this.infoLinkBottom = infoLinkBottom;
        this.infoLinkTop = infoLinkTop;
        this.infoMessage = infoMessage;
        this.infoScrollView = infoScrollView;
        this.infoTitle = infoTitle;
        this.recyclerView = recyclerView;
    }

    /**
     * Expects view to be a LinearLayout holding all nine ids; a child with the right id but
     * another type fails its cast with ClassCastException rather than the NullPointerException
     * used for absent views.
     */
    public static WithdrawFeesBinding bind(View view) {
        // id always holds the last id tried, so the error path reports the first view that was not
        // found.
        int id = R.id.buttonPrimary;
        MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(view, id);
        // Every failed lookup leaves this block, by break or by falling through the nested ifs,
        // and reaches the error path; only a complete set returns from inside.
        missing: {
            if (buttonPrimary != null) {
                // bindCounter is only set to 0 in the static block, so this sum is 125,
                // bindCounterNext becomes 125, and the odd parity skips the branch below.
                int counter = bindCounter + 125;
                bindCounterNext = counter % 128;
                id = R.id.buttonSecondary;
                MaterialButton buttonSecondary = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (counter % 2 == 0) {
                    ((WithdrawFeesBinding) null).superHashCode();
                }
                if (buttonSecondary == null) {
                    break missing;
                }
                // Same scheme: 0 + 53 = 53 is stored and is odd, so the following branch is
                // skipped too.
                int next = bindCounter + 53;
                bindCounterNext = next % 128;
                id = R.id.infoIcon;
                ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                if (next % 2 == 0) {
                    int trap = 10 / 0;
                }
                if (infoIcon == null) {
                    break missing;
                }
                id = R.id.infoLinkBottom;
                TextView infoLinkBottom = (TextView) ViewBindings.findChildViewById(view, id);
                if (infoLinkBottom != null) {
                    id = R.id.infoLinkTop;
                    TextView infoLinkTop = (TextView) ViewBindings.findChildViewById(view, id);
                    if (infoLinkTop != null) {
                        id = R.id.infoMessage;
                        TextView infoMessage = (TextView) ViewBindings.findChildViewById(view, id);
                        if (infoMessage != null) {
                            id = R.id.infoScrollView;
                            NestedScrollView infoScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                            if (infoScrollView != null) {
                                id = R.id.infoTitle;
                                TextView infoTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                if (infoTitle != null) {
                                    int last = bindCounter + 49;
                                    bindCounterNext = last % 128;
                                    int parity = last % 2;
                                    id = R.id.rvWithdrawFees;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        // The bound view becomes the root, so it must itself be a
                                        // LinearLayout.
                                        LinearLayout connectionOptions = (LinearLayout) view;
                                        return new WithdrawFeesBinding(connectionOptions, buttonPrimary, buttonSecondary, infoIcon, infoLinkBottom, infoLinkTop, infoMessage, infoScrollView, infoTitle, recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is a decoded prefix followed by the name of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        byte[] bArr = new byte[]{};
        // View.getDefaultSize(0, 0) returns 0 for an unspecified measure spec, so offset is 127,
        // which decode adds to each signed byte before indexing the table.
        int offset = View.getDefaultSize(0, 0) + 127;
        Object[] objArr = new Object[1];
        // decodeFromBytes is only set true in the static block, so decode takes its byte path and
        // never reads the null int and char arrays.
        decode(null, bArr, offset, null, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /** Decodes a string through the char table and stores it in out[0]. */
    private static void decode(int[] iArr, byte[] bArr, int i, char[] cArr, Object[] out) {
        // Every Throwable, including checked ones from reflection, goes through rethrow so it
        // leaves decode unwrapped.
        try {
            // One state object holds length and position, and the reflected step method gets it as
            // both arguments; the byte and char loops never advance position themselves, so they
            // end only through that call.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            // A null table is used as is; otherwise each entry passes through a cached reflected
            // char method into a new array, and charTable itself is left unchanged.
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    char c = table[index];
                    char value;
                    try {
                        Object[] args = {(int) c};
                        // Resolved methods are cached under fixed keys, so loading the class and
                        // calling getMethod happen only until one lookup succeeds.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(21
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    1687 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; the cause is rethrown so the caller sees the
                        // original exception, and anything without a cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                    index++;
                }
                table = mapped;
            }
            // The shift is the seed passed through another cached reflected int method whose name
            // comes from decodeName(0, 0, 0), one character long since length = 0 * 3 + 1.
            int seed = offsetSeed;
            int shift;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class type = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 4,
                            (char) (ExpandableListView.getPackedPositionType(0L) + 53771),
                            TextUtils.getOffsetAfter("", 0) + 1562);
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] name = new Object[1];
                    decodeName(b, b1, (byte) b1, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Byte path: reads bArr back to front, so decoded[p] = table[bArr[len - 1 - p] + i] -
            // shift; with len 3, p = 0 reads bArr[2].
            if (decodeFromBytes) {
                state.length = bArr.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                int counter = decodeCounterNext + 123;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                while (state.position < state.length) {
                    int step = decodeCounterNext + 45;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    // bArr holds signed bytes, so i moves them into the table's range: with i =
                    // 127, a byte of -127 reads table[0] and a byte of 0 reads table[127].
                    decoded[state.position] = (char) (table[bArr[state.length - 1 - state.position] + i] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 3,
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 44459),
                                    1269 - (ViewConfiguration.getEdgeSlop() >> 16));
                            // With nameSeed 93, b is 1 and b1 is 0, so the step method's name is
                            // one character; the char path shares this cache key, so whichever
                            // path first resolves the method fills the cache for both.
                            byte b = (byte) (nameSeed & 3);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
                // Returns here, so the int and char paths below run only when decodeFromBytes is
                // false.
                out[0] = new String(decoded);
                return;
            }
            // Int path: indices are read back to front and reduced by i, and position is advanced
            // locally without the reflected step.
            if (!decodeFromChars) {
                state.length = iArr.length;
                char[] decoded = new char[state.length];
                state.position = 0;
                while (state.position < state.length) {
                    decoded[state.position] = (char) (table[iArr[state.length - 1 - state.position] - i] - shift);
                    state.position++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Char path: the parity of decodeCounterNext + 81 chooses the index formula for each
            // character.
            state.length = cArr.length;
            char[] decoded = new char[state.length];
            state.position = 0;
            int counter = decodeCounter + 53;
            decodeCounterNext = counter % 128;
            int parity = counter % 2;
            while (state.position < state.length) {
                int step = decodeCounterNext + 81;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    // Odd steps divide the element by i and add shift, so i must be nonzero
                    // whenever this branch runs.
                    decoded[state.position] = (char) (table[cArr[state.length - 1 + state.position] / i] + shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 3, (char) (TextUtils.getTrimmedLength("") + 44459),
                                    Color.red(0) + 1269);
                            byte b = (byte) (nameSeed & 3);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Even steps mirror the int path: element minus i, then minus shift.
                    decoded[state.position] = (char) (table[cArr[state.length - 1 - state.position] - i] - shift);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(15937872);
                        if (method == null) {
                            // Same cache key and method as the other step lookups, reached with
                            // its own platform expressions for the class arguments.
                            int first = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) ReflectionCache.loadClass(first,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 44459), 1269 - Color.red(0));
                            byte b = (byte) (nameSeed & 3);
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(15937872, method);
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
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Builds a name from the byte table and stores it in out[0]. */
    private static void decodeName(byte b, int i, short s, Object[] out) {
        // length = s * 3 + 1 sets the output size, so s = 0 gives a one-byte name; index starts at
        // 3 - 2i.
        int index = 3 - i * 2;
        int value = b * 8 + 65;
        int length = s * 3 + 1;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int position;
        // When nameBytes is null, the first value is negated and index is added to it; otherwise
        // both start as computed.
        if (source == null) {
            value = -value + index;
            position = 0;
        } else {
            position = 0;
        }
        // Each pass writes the running value, stops after length bytes, and otherwise subtracts
        // the next byte, starting at nameBytes[index + 1]; with length 1 it returns after one
        // write without reading nameBytes.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int) uses each byte as a char's low eight bits with high byte 0,
                // so no charset is involved.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = -source[index] + value;
            position = next;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause; the RuntimeException return type lets callers write throw rethrow(x), though it
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, since this class overrides no hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
