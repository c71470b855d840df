/*
 * Binds the mini-apps list layout. fromView looks up each required child of a LinearLayout root by
 * resource id, in a fixed order, and wraps the found views in one holder, with nested bindings for
 * the empty-state and top-bar includes. The first missing view stops the search, and fromView then
 * throws a NullPointerException whose message is text built by decode followed by that view's
 * resource name. decode builds its text one character at a time through four helpers resolved by
 * reflection; they share one DecodeState, and decodeString supplies their method names. Static
 * counters are updated modulo 128 along the way.
 */
package app;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Every view field is final and set once by the private constructor, which only fromView calls.
 */
public final class MiniAppsListBinding implements ViewBinding {
    public final ChipGroup chipGroup;
    public final HorizontalScrollView horizontalChips;
    public final RecyclerView frequentsList;
    public final RecyclerView highlightedList;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The root view returned by getRoot; fromView casts its argument to LinearLayout to fill it.
     */
    private final LinearLayout options;
    public final NestedScrollView scrollView;
    public final TextView discoverMore;
    public final TextView frequentsTitle;
    public final TextView highlightedTitle;
    public final ProgressBar progress;
    /**
     * Holds the binding for the included empty-state layout found under servicesListEmptyView, not
     * the raw view.
     */
    public final EmptyStateBinding servicesData;
    /**
     * Holds the binding for the included top-bar layout, built from the view found under the
     * topBar id.
     */
    public final TopBarBinding topBar;
    /**
     * Byte source for decodeString when it builds names longer than one byte.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_MASK = 41;
    /**
     * decodeIndexA and decodeIndexB are counters stepped on each decode pass; each stored value is
     * reduced modulo 128.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * fromView rewrites stateIndex from stateSequence; stateSequence itself is only read here.
     */
    private static int stateIndex;
    private static int stateSequence;
    /**
     * keyValue, keyChar and keyLong are each XORed with the same 64-bit mask in decode and folded
     * into every output character.
     */
    private static int keyValue;
    private static char keyChar;
    private static long keyLong;

    static {
        decodeIndexA = 0;
        decodeIndexB = 1;
        stateIndex = 0;
        stateSequence = 1;
        keyValue = -477508964;
        keyChar = '\uf8a9';
        keyLong = -227277162837063012L;
    }

    /**
     * Returns the LinearLayout root that fromView was given.
     */
    public LinearLayout getRoot() { return options; }

    /**
     * Called only after every view lookup in fromView has found its view.
     */
    private MiniAppsListBinding(LinearLayout options, ChipGroup chipGroup, HorizontalScrollView horizontalScrollView,
            TextView stepInterceptor,
            RecyclerView frequentsList, TextView frequentsTitle, RecyclerView highlightedList, TextView highlightedTitle,
            ProgressBar progress,
            RecyclerView appsList, NestedScrollView scrollView,
            EmptyStateBinding emptyStateBinding, SwipeRefreshLayout swipeRefreshLayout,
            TopBarBinding topBarBinding) {
        try {
            this.options = options;
            this.chipGroup = chipGroup;
            this.horizontalChips = horizontalScrollView;
            this.discoverMore = stepInterceptor;
            this.frequentsList = frequentsList;
            this.frequentsTitle = frequentsTitle;
            this.highlightedList = highlightedList;
            this.highlightedTitle = highlightedTitle;
            this.progress = progress;
            this.recyclerView = appsList;
            this.scrollView = scrollView;
            this.servicesData = emptyStateBinding;
            this.refreshLayout = swipeRefreshLayout;
            this.topBar = topBarBinding;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Precondition: rootView is the inflated root of this layout and is a LinearLayout, or the
     * cast on success throws ClassCastException. ViewBindings.findChildViewById searches the
     * root's descendants by id and returns null when none has it.
     */
    public static MiniAppsListBinding fromView(View rootView) {
        // With stateSequence at its initial 1 this sum is 36, so stateIndex gets 36 and, being
        // even, the else branch runs.
        int temp = stateSequence + 35;
        stateIndex = temp % 128;
        // id always holds the last id tried, so after a failed lookup it names the missing view
        // for the error message.
        int id;
        // Each break out of this block, and each null lookup that falls through the nested ifs,
        // reaches the error path below.
        lookup:
        {
            ChipGroup chipGroup;
            if (temp % 2 != 0) {
                id = com.ixvoza.mpesa.R.id.categories_chip_list;
                chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                try {
                    ((MiniAppsListBinding) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (chipGroup == null) {
                    break lookup;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.categories_chip_list;
                chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
                if (chipGroup == null) {
                    break lookup;
                }
            }
            // The nested ifs mean a later view is looked up only when all earlier ones were found.
            id = com.ixvoza.mpesa.R.id.horizontalListChips;
            HorizontalScrollView horizontalScrollView =
                    (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView != null) {
                // With stateSequence at 1, stateIndex becomes 38 here and 82 at the next step;
                // neither changes which views are found.
                temp = stateSequence + 37;
                stateIndex = temp % 128;
                temp = temp % 2;
                id = com.ixvoza.mpesa.R.id.miniAppsListDiscoverMore;
                TextView stepInterceptor = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (stepInterceptor != null) {
                    id = com.ixvoza.mpesa.R.id.miniAppsListFrequentsRecyclerView;
                    RecyclerView frequentsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (frequentsList != null) {
                        id = com.ixvoza.mpesa.R.id.miniAppsListFrequentsTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            temp = stateSequence + 81;
                            stateIndex = temp % 128;
                            temp = temp % 2;
                            id = com.ixvoza.mpesa.R.id.miniAppsListHighlightedRecyclerView;
                            RecyclerView highlightedList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (highlightedList != null) {
                                id = com.ixvoza.mpesa.R.id.miniAppsListHighlightedTitle;
                                TextView highlightedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (highlightedTitle != null) {
                                    id = com.ixvoza.mpesa.R.id.miniAppsListProgressBar;
                                    ProgressBar progress =
                                            (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                    if (progress != null) {
                                        id = com.ixvoza.mpesa.R.id.miniAppsListRecyclerView;
                                        RecyclerView appsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (appsList != null) {
                                            id = com.ixvoza.mpesa.R.id.miniAppsListScrollView;
                                            NestedScrollView scrollView =
                                                    (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (scrollView != null) {
                                                // 1 + 27 = 28 is even, so with stateSequence at 1
                                                // the first branch runs; both branches look up the
                                                // same id.
                                                temp = stateSequence + 27;
                                                stateIndex = temp % 128;
                                                View emptyView;
                                                if (temp % 2 == 0) {
                                                    id = com.ixvoza.mpesa.R.id.servicesListEmptyView;
                                                    emptyView = ViewBindings.findChildViewById(rootView, id);
                                                    if (emptyView == null) {
                                                        break lookup;
                                                    }
                                                } else {
                                                    id = com.ixvoza.mpesa.R.id.servicesListEmptyView;
                                                    emptyView = ViewBindings.findChildViewById(rootView, id);
                                                    try {
                                                        int length = ((Object[]) null).length;
                                                    } catch (Throwable e) {
                                                        throw e;
                                                    }
                                                    if (emptyView == null) {
                                                        break lookup;
                                                    }
                                                }
                                                // The include's root goes to EmptyStateBinding,
                                                // which binds the children inside it.
                                                EmptyStateBinding servicesEmptyView =
                                                        EmptyStateBinding.bind(emptyView);
                                                id = com.ixvoza.mpesa.R.id.swipeRefreshLayout;
                                                SwipeRefreshLayout refreshLayout =
                                                        (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (refreshLayout != null) {
                                                    id = com.ixvoza.mpesa.R.id.topBar;
                                                    View topBar = ViewBindings.findChildViewById(rootView, id);
                                                    if (topBar != null) {
                                                        // Same pattern as the empty-state include: the found
                                                        // top-bar root is wrapped in its own binding.
                                                        TopBarBinding topBarBinding = TopBarBinding.bind(topBar);
                                                        // Success path: every required view was found, and
                                                        // the root must be a LinearLayout for this cast.
                                                        return new MiniAppsListBinding((LinearLayout) rootView, chipGroup,
                                                                horizontalScrollView, stepInterceptor, frequentsList,
                                                                title, highlightedList, highlightedTitle, progress,
                                                                appsList, scrollView, servicesEmptyView, refreshLayout,
                                                                topBarBinding);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A required view is missing: report its resource name.
        String resourceName = rootView.getResources().getResourceName(id);

        char[] keyChars = {};
        char[] inputChars = {};
        // getPressedStateDuration is in milliseconds, so for any value under 65536 the shift gives
        // 0 and keyOffset is -2053170045.
        int keyOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 2053170045;
        char[] extraKeyChars = {};
        // myPid() >> 22 is 0 for any pid below 4194304, which gives indexKey the char 12095.
        char indexKey = (char) (12095 - (android.os.Process.myPid() >> 22));

        // decode writes its string into slot 0 of this one-element array.
        Object[] decoded = new Object[1];
        decode(keyChars, inputChars, keyOffset, extraKeyChars, indexKey, decoded);

        // The decoded text is interned, the missing view's resource name is appended, and the
        // result is thrown; fromView never returns normally on this path.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes a message; the mixing helpers are resolved by reflection and cached.
    private static void decode(char[] keyCharsArg, char[] inputCharsArg, int keyCharArrayIndex, char[] keyCharsArg_2,
            char indexKeyChars, Object[] result) {
        // Any Throwable, including checked ones from the reflective calls, leaves through
        // rethrowUnchecked as it is, not wrapped.
        try {
            // One DecodeState is shared by every helper call in the loop: index is the position
            // being decoded, and current supplies a key char after the helpers run.
            DecodeState state = new DecodeState();

            // Both key arrays are copies, so the updates made in place below do not touch the
            // caller's arrays; keyChars comes from the fourth argument and keyChars_ from the
            // first.
            int length = keyCharsArg_2.length;
            char[] keyChars = new char[length];
            int keyLength = keyCharsArg.length;
            char[] keyChars_ = new char[keyLength];
            int inputLength;
            char[] chars;

            try {
                System.arraycopy(keyCharsArg_2, 0, keyChars, 0, length);
                System.arraycopy(keyCharsArg, 0, keyChars_, 0, keyLength);

                // Requires keyChars to have at least one element; slot 0 is XORed with
                // indexKeyChars.
                keyChars[0] = (char) (keyChars[0] ^ indexKeyChars);

                // Requires keyChars_ to have at least three elements; slot 2 is shifted by the
                // offset and wraps modulo 65536 in the char cast.
                keyChars_[2] = (char) (keyChars_[2] + keyCharArrayIndex);

                inputLength = inputCharsArg.length;
                // The output has one decoded char for each input char.
                chars = new char[inputLength];
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }

            // Each pass decodes the char at state.index; the key arrays change on every pass, so
            // each char depends on all earlier passes.
            while (state.index < inputLength) {
                // decodeIndexB gets (decodeIndexA + 43) mod 128; the decoded text does not depend
                // on it.
                int temp = decodeIndexA + 43;
                decodeIndexB = temp % 128;
                temp = temp % 2;

                int intValue;
                try {
                    Object[] args = {state};
                    // The helper Method is cached under a fixed int key. On a miss, its class is
                    // loaded, its name is built by decodeString, and the Method is stored so later
                    // passes skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ExpandableListView.getPackedPositionType(0L) + 10171),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 1272);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second | 0x35), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // A static method, invoked with a null receiver and the state as its only
                    // argument; the Integer it returns indexes keyChars_.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception from the helper in
                    // InvocationTargetException; rethrowing the cause lets the helper's own
                    // exception propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int swapIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 88,
                                (char) (6548 - TextUtils.lastIndexOf("", '0')),
                                TextUtils.getTrimmedLength("") + 452);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second | 0x37), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // The second helper's result picks which slot of both key arrays is replaced
                    // on this pass.
                    swapIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // keyChars must have at least four elements, since index % 4 cycles through slots
                // 0 to 3; the product is computed in int.
                int mixed = keyChars[state.index % 4] * 32718;
                char source = keyChars_[intValue];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) source;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                1600 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) (second + 1), name);
                        // This helper takes the state plus two ints and its return value is
                        // ignored, so it acts only through the state.
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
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

                int mixedSwap = keyChars[swapIndex] * 32718;
                char sourceAgain = keyChars_[intValue];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) sourceAgain;
                    args[0] = mixedSwap;
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 3,
                                (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 40747),
                                ExpandableListView.getPackedPositionGroup(0L) + 1565);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeString(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    // The fourth helper turns the two ints into the replacement char for
                    // keyChars_.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // These writes must follow the helper calls: keyChars_ takes the computed char and
                // keyChars takes state.current as the helpers left it.
                keyChars_[swapIndex] = charValue;
                keyChars[swapIndex] = state.current;
                int position = state.index;
                char input = inputCharsArg[state.index];
                // The output char is the low 16 bits of the new key char XOR the input char XOR
                // three values derived from the static key fields.
                chars[position] =
                        (char) (int) (keyChars[swapIndex] ^ input ^
                                (keyLong ^ 0xfcd88c9fe389ca9cL) ^
                                (int) (keyValue ^ 0xfcd88c9fe389ca9cL) ^
                                (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                // Advancing here is what ends the loop once every input char is done.
                state.index++;

                temp = decodeIndexB + 3;
                decodeIndexA = temp % 128;
                temp = temp % 2;
            }

            // The result leaves through slot 0 of the caller's array.
            result[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string of input2 * 2 + 1 bytes: the first byte is input3 + 67, and each later byte
     * adds the next EMPTY_BYTES entry, starting at index input1 + 5. Every call in decode passes
     * input2 = 0, so the result is one byte and EMPTY_BYTES is never read.
     */
    private static void decodeString(byte input1, int input2, int input3, Object[] output) {
        int position = input1 + 4;
        byte[] source = EMPTY_BYTES;
        int length = input2 * 2 + 1;
        int value = input3 + 67;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) makes each char from a byte with a high byte of 0, so no
                // charset is involved.
                output[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += source[position];
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any
     * Throwable, checked or not, pass without a throws clause; the return type only lets callers
     * write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Returns Object's identity-based hash code, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
