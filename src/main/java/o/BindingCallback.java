/*
 * Binds a view tree rooted at a CoordinatorLayout into one object that holds typed references to
 * the screen's child views and the binding of an included quick-actions layout. bind looks up each
 * child by resource ID in a fixed order and constructs the object only when every lookup succeeds.
 * When a lookup fails, bind throws a NullPointerException whose message is a prefix produced by
 * decodeString followed by the missing ID's resource name. decodeString finds its per-character
 * routines by reflection through ReflectionCache and builds their names with decodeMethodName.
 * Static counters are stepped modulo 128 during bind and decodeString and are shared by all calls.
 */
package o;
import com.google.android.material.appbar.AppBarLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

/**
 * Implements ViewBinding; instances come only from bind, since the constructor is private, and
 * they keep the views found at bind time instead of looking them up again.
 */
public final class BindingCallback implements ViewBinding {
    /**
     * Supplies the successive byte differences that decodeMethodName subtracts when it builds a
     * name longer than one byte.
     */
    public static final byte[] NAME_TABLE = {};
    /**
     * Masked with 3 in decodeString to give the seed for the second method name: 3 & 189 is 1.
     */
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodePhase are stepped by decodeString; each assignment stores a sum
     * modulo 128, so their values stay in 0 to 127.
     */
    private static int decodeCounter;
    private static int decodePhase;
    /**
     * bindCounter and bindPhase are stepped the same way during bind; because they are static,
     * their values carry over from one bind call to the next.
     */
    private static int bindCounter;
    private static int bindPhase;
    /**
     * XORed with a constant to seed DecodeState.unpack, and passed as the third argument of every
     * per-character call.
     */
    private static long decodeKey;
    /**
     * Returned by getRoot; it is the same view that bind received, cast to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    private AppBarLayout appbar;
    /**
     * Holds the binding that QuickActionsBinding.bind produced for the bottomQuickActions child,
     * not the child view itself.
     */
    public final QuickActionsBinding reader;
    public final TextView campaignDetails;
    private ImageView celebrateIcon;
    public final LinearLayout contentGroup;
    public final LinearLayout loadingGroup;
    public final TextView loadingTextView;
    private NestedScrollView nestedScrollView;
    public final TextView pointsNote;
    public final TextView pointsNumber;
    public final TextView pointsSubtitle;
    /**
     * bind casts the progressBar child to ExtraData, so a view of another type under that ID fails
     * with ClassCastException.
     */
    private ExtraData progressBar;
    private View separator;
    public final TextView shareFriends;
    public final MaterialToolbar toolbar;
    private CoordinatorLayout topBar;
    public final TextView winPoints;

    static {
        // These starting values decide which branches the first bind call takes; the trace is in
        // bind.
        NAME_SEED = 189;
        decodeCounter = 0;
        decodePhase = 1;
        bindCounter = 0;
        bindPhase = 1;
        decodeKey = 464961703361930628L;
    }

    /**
     * Satisfies ViewBinding by returning the root that was passed to bind.
     */
    public CoordinatorLayout getRoot() { return rootView; }


    /**
     * Stores each argument unchanged; bind has already checked every view for null, so no field is
     * null after construction.
     */
    private BindingCallback(CoordinatorLayout root, AppBarLayout appbar, QuickActionsBinding bottomQuickActions, TextView campaignDetails, ImageView celebrateIcon, LinearLayout contentGroup, LinearLayout loadingGroup, TextView loadingTextView, NestedScrollView nestedScrollView, TextView pointsNote, TextView pointsNumber, TextView pointsSubtitle, ExtraData progressBar, View separator, TextView shareFriends, MaterialToolbar toolbar, CoordinatorLayout topBar, TextView winPoints) {
        this.rootView = root;
        this.appbar = appbar;
        this.reader = bottomQuickActions;
        this.campaignDetails = campaignDetails;
        this.celebrateIcon = celebrateIcon;
        this.contentGroup = contentGroup;
        this.loadingGroup = loadingGroup;
        this.loadingTextView = loadingTextView;
        this.nestedScrollView = nestedScrollView;
        this.pointsNote = pointsNote;
        this.pointsNumber = pointsNumber;
        this.pointsSubtitle = pointsSubtitle;
        this.progressBar = progressBar;
        this.separator = separator;
        this.shareFriends = shareFriends;
        this.toolbar = toolbar;
        this.topBar = topBar;
        this.winPoints = winPoints;
    }

    /**
     * Each lookup writes its ID into id before calling findChildViewById, so when a lookup returns
     * null, id still names that child on the error path. The first missing view ends the search.
     */
    public static BindingCallback bind(View rootView) {
        QuickActionsBinding bottomQuickActions;
        TextView campaignDetails;
        ImageView celebrateIcon;
        int id = com.ixvoza.mpesa.R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        // Every failing null check and each break l1 lands after this block on the error path; the
        // only exits without an exception are the returns after the constructor call.
        l1: {
            if (appbar != null) {
                id = com.ixvoza.mpesa.R.id.bottomQuickActions;
                View bottomQuickActionsRoot = ViewBindings.findChildViewById(rootView, id);
                if (bottomQuickActionsRoot != null) {
                    // The included layout's root must exist first; QuickActionsBinding.bind then
                    // binds that layout's own children.
                    bottomQuickActions = QuickActionsBinding.bind(bottomQuickActionsRoot);
                    id = com.ixvoza.mpesa.R.id.campaignDetails;
                    campaignDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (campaignDetails != null) {
                        id = com.ixvoza.mpesa.R.id.celebrateIcon;
                        celebrateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        // The char comparison is true exactly when celebrateIcon is non-null, so
                        // it acts as a plain null check; contentGroup, pointsNote and progressBar
                        // use the same pattern.
                        if ((celebrateIcon != null ? (char) 20 : 'H') == 20) {
                            id = com.ixvoza.mpesa.R.id.contentGroup;
                            LinearLayout contentGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if ((contentGroup != null ? '9' : '?') == '9') {
                                id = com.ixvoza.mpesa.R.id.loadingGroup;
                                LinearLayout loadingGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (loadingGroup != null) {
                                    id = com.ixvoza.mpesa.R.id.loadingTextView;
                                    TextView loadingTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (loadingTextView != null) {
                                        id = com.ixvoza.mpesa.R.id.nestedScrollView;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                        if (nestedScrollView != null) {
                                            id = com.ixvoza.mpesa.R.id.pointsNote;
                                            TextView pointsNote = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if ((pointsNote != null ? ')' : '%') == ')') {
                                                id = com.ixvoza.mpesa.R.id.pointsNumber;
                                                TextView pointsNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (pointsNumber != null) {
                                                    // Steps bindPhase from bindCounter; on the first
                                                    // call after class load, 0 + 77 gives bindPhase 77.
                                                    int step = bindCounter + 77;
                                                    bindPhase = step % 128;
                                                    int parity = step % 2;
                                                    id = com.ixvoza.mpesa.R.id.pointsSubtitle;
                                                    TextView pointsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (pointsSubtitle != null) {
                                                        id = com.ixvoza.mpesa.R.id.progressBar;
                                                        ExtraData progressBar = (ExtraData) ViewBindings.findChildViewById(rootView, id);
                                                        View separator = null;
                                                        if ((progressBar != null ? (char) 18 : '4') == 18) {
                                                            // On the first call, 77 + 79 is 156, so bindCounter
                                                            // becomes 28 and the even sum selects the else
                                                            // branch below.
                                                            int separatorStep = bindPhase + 79;
                                                            bindCounter = separatorStep % 128;
                                                            if (separatorStep % 2 != 0) {
                                                                id = com.ixvoza.mpesa.R.id.separator;
                                                                separator = ViewBindings.findChildViewById(rootView, id);
                                                                int i2 = 48 / 0;
                                                                if (separator == null) {
                                                                    break l1;
                                                                }
                                                            } else {
                                                                id = com.ixvoza.mpesa.R.id.separator;
                                                                separator = ViewBindings.findChildViewById(rootView, id);
                                                                if (separator == null) {
                                                                    break l1;
                                                                }
                                                            }
                                                            id = com.ixvoza.mpesa.R.id.shareFriends;
                                                            TextView shareFriends = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (shareFriends != null) {
                                                                id = com.ixvoza.mpesa.R.id.toolbar;
                                                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                if (toolbar != null) {
                                                                    // On the first call, 77 + 125 is 202, which gives
                                                                    // bindCounter 74.
                                                                    int topBarStep = bindPhase + 125;
                                                                    bindCounter = topBarStep % 128;
                                                                    int topBarParity = topBarStep % 2;
                                                                    id = com.ixvoza.mpesa.R.id.topBar;
                                                                    // Stored in the topBar field, which is separate from
                                                                    // the root view.
                                                                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (coordinatorLayout != null) {
                                                                        id = com.ixvoza.mpesa.R.id.winPoints;
                                                                        TextView winPoints = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (winPoints != null) {
                                                                            // The cast of rootView throws ClassCastException if
                                                                            // the root is not a CoordinatorLayout, even when
                                                                            // every child was found.
                                                                            BindingCallback bindingCallback = new BindingCallback((CoordinatorLayout) rootView, appbar, bottomQuickActions, campaignDetails, celebrateIcon, contentGroup, loadingGroup, loadingTextView, nestedScrollView, pointsNote, pointsNumber, pointsSubtitle, progressBar, separator, shareFriends, toolbar, coordinatorLayout, winPoints);
                                                                            // On the first call, 74 + 73 is 147, so bindPhase
                                                                            // becomes 19 and the odd sum returns on the next
                                                                            // line.
                                                                            int returnStep = bindCounter + 73;
                                                                            bindPhase = returnStep % 128;
                                                                            if (returnStep % 2 != 0) {
                                                                                return bindingCallback;
                                                                            }
                                                                            BindingCallback bindingCallback2 = null;
                                                                            bindingCallback2.hashCode();
                                                                            return bindingCallback;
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
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name, which is appended to
        // the decoded prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // Decodes the message prefix into decoded[0]; intern then returns the canonical String
        // instance for it.
        decodeString(Drawable.resolveOpacity(0, 0) + 1, encoded, decoded);
        throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
    }

    // Decodes an obfuscated string; the per-character routines are looked up reflectively and cached.
    private static void decodeString(int count, char[] encoded, Object[] out) {
        // Results go out through out[0] rather than a return value; any Throwable, checked or not,
        // is rethrown unchanged through sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            // The first four chars of the unpacked array act as a repeating key, because each
            // later char at index i is XORed with chars[i % 4] before its call. They are left out
            // of the output.
            char[] chars = DecodeState.unpack(decodeKey ^ 0xf17ac0b275acd111L, encoded, count);
            // Decoding starts after the four key chars; offset is kept four behind index, so it
            // counts output positions from 0.
            state.index = 4;
            int step = decodePhase + 113;
            decodeCounter = step % 128;
            int parity = step % 2;
            // Nothing in this method changes state.index, so the loop ends only if the second
            // reflective call advances it.
            while ((state.index < chars.length ? 1 : 0) != 0) {
                int loopStep = decodePhase + 71;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                state.offset = state.index - 4;
                int position = state.index;
                // For example, the char at index 6 is mixed with chars[2], and the char at index 8
                // with chars[0].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Methods are cached under fixed integer keys, so the class load and name
                    // building below run once per key, and later iterations reuse the Method
                    // already found.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The class-lookup arguments come from platform calls, which the nested
                        // ternaries fold to -1, 0 or 1 before the offsets are added.
                        Class c = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 48,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                1510 - KeyEvent.getDeadChar(0, 0));
                        byte seed = (byte) 0;
                        byte size = (byte) seed;
                        Object[] name = new Object[1];
                        // With seed and size both 0, decodeMethodName builds a one-byte name and
                        // never reads NAME_TABLE.
                        decodeMethodName(seed, size, (byte) size, name);
                        // The target must be a public static method that takes three longs; invoke
                        // passes null as the receiver, and the boxed result is unboxed as a
                        // Character.
                        method = c.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so taking the cause rethrows the target's own
                    // exception; other failures with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the encoded one in place, in the array that unpack
                // returned.
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    // The same DecodeState is passed as both arguments to a method that takes two
                    // Objects.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        int classKey = (android.os.Process.myPid() >> 22) + 3;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class c = (Class) ReflectionCache.loadClass(classKey,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                View.resolveSizeAndState(0, 0, 0) + 1418);
                        // 3 & 189 is 1, so seed 1 and size 0 again produce a one-byte name.
                        byte seed = (byte) (3 & NAME_SEED);
                        byte size = (byte) (seed - 1);
                        Object[] name = new Object[1];
                        decodeMethodName(seed, size, (byte) size, name);
                        method = c.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
            // Skips the four key chars; if chars has fewer than four elements, this constructor
            // throws StringIndexOutOfBoundsException.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_TABLE.
    private static void decodeMethodName(short seed, short offset, short size, Object[] out) {
        byte[] table = NAME_TABLE;
        // For example, seed 1 and size 0 give value 102, length 1 and index 4.
        int value = 106 - seed * 4;
        int length = size * 4 + 1;
        int index = offset * 3 + 4;
        byte[] result = new byte[length];
        // position starts at -1 and is incremented before each write, so the first byte stored is
        // value itself, and each later byte is the previous one minus the next table entry,
        // truncated to a byte.
        int position = -1;
        int last = length - 1;
        // For a null table, value is replaced by index minus last, and one table position is
        // skipped before the loop starts.
        if (table == null) {
            int start = index;
            index++;
            value = start + -last;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            // The loop ends right after byte last is written, so a length of 1 stores one byte and
            // never reads the table.
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char whose high byte is 0 and whose low byte is that byte's low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[index];
            index++;
            value += -next;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the unchecked cast is erased, so
        // the original throwable is thrown as it is, without being wrapped or declared.
        throw (T) thrown;
    }
}
