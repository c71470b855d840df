/*
 * Binds a screen whose root is a CoordinatorLayout, looking up a fixed set of child views by id
 * and holding them in fields for callers. read searches for each view in turn and, once all are
 * found, passes them to the private constructor. If any lookup fails, it builds a message prefix
 * through decodeString and throws a NullPointerException naming the missing resource. decodeString
 * runs each character through two static helper methods found by reflection, which share one
 * DecodeState object, and caches the Method objects in ReflectionCache.methods under integer keys.
 * Static counters are advanced during binding and decoding, and their parity picks between
 * otherwise equivalent branches.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class BindingApiContext implements ViewBinding {
    /**
     * Working counters; read and decodeString derive new values from them modulo 128 and branch on
     * the parity of the sums.
     */
    private static int decodeCounter;
    private static int bindCounter;
    private static int bindCounterMod;
    private static int decodeCounterMod;
    /**
     * Combined with a second constant by XOR in decodeString; every value returned by the first
     * helper method is masked with the result.
     */
    private static long decodeKey = -6538390480703349717L;
    public static final int valuesKey = 229;
    /**
     * Source table for decodeMethodName, which subtracts successive entries from a running byte
     * value.
     */
    public static final byte[] values = new byte[]{};
    public final EmptyStatementsBinding data;
    private ExtraData extraData;
    private ImageView icon;
    public final TextView interceptor1;
    public final LinearLayout interval;
    public final TextView interceptor;
    public final ExtendedFloatingActionButton button;
    private final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout layout;

    /**
     * Returns the CoordinatorLayout that read obtained by casting the bound view itself.
     */
    public CoordinatorLayout getRoot() { return coordinatorLayout; }

    /**
     * Parameter names map onto differently named fields: loadingTextView goes into interceptor,
     * pendingTransactionsCounter into interceptor1, and positiveButtonIcon into icon. read passes
     * the loading group as interval and the pending-transactions container as layout.
     */
    private BindingApiContext(
            CoordinatorLayout coordinatorLayout, EmptyStatementsBinding data, ExtendedFloatingActionButton button,
            LinearLayout interval, TextView loadingTextView, ImageView positiveButtonIcon,
            LinearLayout layout, TextView pendingTransactionsCounter, ExtraData extraData, RecyclerView recyclerView) {
        // Assignments cannot throw checked exceptions; the catch only rethrows whatever it
        // receives.
        try {
            this.coordinatorLayout = coordinatorLayout;
            this.data = data;
            this.button = button;
            this.interval = interval;
            interceptor = loadingTextView;
            icon = positiveButtonIcon;
            this.layout = layout;
            interceptor1 = pendingTransactionsCounter;
            this.extraData = extraData;
            this.recyclerView = recyclerView;
        } catch (Exception exception) {
            throw exception;
        }
    }

    /**
     * Looks up views in this order: emptyStatementsView, fab, loadingGroup, loadingTextView,
     * pendingTransactionsChevron, pendingTransactionsContainer, pendingTransactionsCounter,
     * progressBar, recyclerView. id is updated before each lookup, so on failure it holds the
     * first id that was not found. The root must be a CoordinatorLayout, or the final cast throws
     * ClassCastException.
     */
    public static BindingApiContext read(View data) {
        int id = R.id.emptyStatementsView;
        View v = ViewBindings.findChildViewById(data, id);
        // Every failed lookup either breaks out of this labelled block or falls through its end,
        // reaching the exception code below.
        missing:
        {
            if (v != null) {
                // bindCounter starts at 1, so the first call stores 122 in bindCounterMod here.
                int counter = bindCounter + 121;
                bindCounterMod = counter % 128;
                int parity = counter % 2;
                EmptyStatementsBinding d = EmptyStatementsBinding.bind(v);
                id = R.id.fab;
                ExtendedFloatingActionButton b = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(data, id);
                if (b != null) {
                    id = R.id.loadingGroup;
                    LinearLayout significance = (LinearLayout) ViewBindings.findChildViewById(data, id);
                    int fallback = 91;
                    // The ternary yields 91 exactly when significance is non-null, so this is a
                    // null test.
                    if ((significance != null ? 91 : 98) == 91) {
                        // On the first call this gives 74, which overwrites bindCounterMod.
                        int counter1 = bindCounter + 73;
                        bindCounterMod = counter1 % 128;
                        int parity1 = counter1 % 2;
                        id = R.id.loadingTextView;
                        TextView l = (TextView) ViewBindings.findChildViewById(data, id);
                        if (l != null) {
                            id = R.id.pendingTransactionsChevron;
                            ImageView s = (ImageView) ViewBindings.findChildViewById(data, id);
                            if (s != null) {
                                // Continuing the first-call trace: 74 + 65 = 139, so bindCounter
                                // becomes 11, and 139 is odd, so the else branch runs.
                                int counter2 = bindCounterMod + 65;
                                bindCounter = counter2 % 128;
                                LinearLayout l2;
                                if (counter2 % 2 == 0) {
                                    id = R.id.pendingTransactionsContainer;
                                    l2 = (LinearLayout) ViewBindings.findChildViewById(data, id);
                                    try {
                                        ((BindingApiContext) null).baseHashCode();
                                    } catch (Throwable throwable) {
                                        throw throwable;
                                    }
                                    if (l2 == null) {
                                        break missing;
                                    }
                                } else {
                                    id = R.id.pendingTransactionsContainer;
                                    l2 = (LinearLayout) ViewBindings.findChildViewById(data, id);
                                    // The ternary yields 1 only when l2 is null, which abandons
                                    // binding.
                                    if ((l2 != null ? 0 : 1) == 1) {
                                        break missing;
                                    }
                                }
                                id = R.id.pendingTransactionsCounter;
                                TextView l3 = (TextView) ViewBindings.findChildViewById(data, id);
                                if (l3 != null) {
                                    id = R.id.progressBar;
                                    ExtraData p = (ExtraData) ViewBindings.findChildViewById(data, id);
                                    // fallback still holds 91 here, so the test passes only when p
                                    // is non-null.
                                    if ((p != null ? 15 : fallback) == 15) {
                                        id = R.id.recyclerView;
                                        RecyclerView r = (RecyclerView) ViewBindings.findChildViewById(data, id);
                                        if (r != null) {
                                            CoordinatorLayout root = (CoordinatorLayout) data;
                                            return new BindingApiContext(root, d, b, significance, l, s, l2, l3, p, r);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Turns the id of the first missing view into its resource name, which is appended to the
        // decoded prefix.
        String resourceName = data.getResources().getResourceName(id);
        int key = TextUtils.getCapsMode("", 0, 0) + 19661;
        char[] encoded = {};
        Object[] arrobject = new Object[1];
        decodeString(key, encoded, arrobject);
        // The decoded prefix is interned, then concatenated with the resource name to form the
        // exception message.
        String str = ((String) arrobject[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Decodes the given characters with the key through reflectively resolved helper methods.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        // Uses two passes over the input. The first pass obtains a long for each character from
        // one helper and then calls a second helper. The loop never changes state.index itself, so
        // only that second helper can advance it and end the loop.
        try {
            // The same DecodeState instance is passed to every helper call, carrying the key and
            // the shared index between calls.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int counter = decodeCounter + 119;
                decodeCounterMod = counter % 128;
                int parity = counter % 2;
                int position = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // On a cache miss, the class is resolved through ReflectionCache.loadClass,
                    // and the method name is built by decodeMethodName. The Method is then stored
                    // so later characters and later calls skip this lookup.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 3, (char) (View.combineMeasuredStates(0, 0) + 39134), Color.alpha(0) + 233);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // A static call with a null receiver, passing the character code and the state
                    // twice; the boxed result is unboxed as a Long.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to surface the original failure.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decoded[position] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Three call sites share key 1149731116, so whichever one resolves the method
                    // first supplies it to the others.
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int classId = 41 - Color.blue(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The second pass narrows each long to a char through int, keeping the low 16 bits;
            // for example, 0x12345 becomes 0x2345.
            char[] chars = new char[length];
            state.index = 0;
            while ((state.index < encoded.length ? 0 : 1) != 1) {
                int counter = decodeCounter + 1;
                decodeCounterMod = counter % 128;
                // With decodeCounter at its initial 0, counter is 1, which is odd, so the test
                // sees 52 and the lines after this block store the character.
                if ((counter % 2 == 0 ? 66 : 52) != 52) {
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0) + 41,
                                    (char) (android.os.Process.myPid() >> 22), TextUtils.indexOf("", '0', 0) + 1708))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    try {
                        ((BindingApiContext) null).baseHashCode();
                        continue;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                // Stores the narrowed value, then calls the shared helper again; that call is
                // again the only thing advancing state.index.
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777257,
                                (char) Gravity.getAbsoluteGravity(0, 0), 1707 - TextUtils.indexOf("", "")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Returned through the caller-supplied array, since the method itself is void.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Lets checked throwables from reflection or the helpers propagate without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills a byte array of length 1 - size * 3, starting from seed * 2 + 111. Each later byte
     * subtracts the next table entry, read from offset + 5 onward, from the running value. The
     * bytes become a String through the hibyte constructor, so each byte b maps to the char b &
     * 0xff.
     */
    private static void decodeMethodName(short offset, byte seed, short size, Object[] objectArray) {
        int current = seed * 2 + 111;
        byte[] byArray = values;
        int length = 1 - size * 3;
        int source = offset + 4;
        byte[] byArray2 = new byte[length];
        int target;
        // When the table is null, the start value is replaced by length minus itself.
        if (byArray == null) {
            current = -current + length;
            target = 0;
        } else {
            target = 0;
        }
        while (true) {
            int next = target + 1;
            byArray2[target] = (byte) current;
            // Returns once the last slot is written, so no table entry is read after the final
            // byte.
            if (next == length) {
                objectArray[0] = new String(byArray2, 0);
                return;
            }
            source++;
            current = -byArray[source] + current;
            target = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }

    private int baseHashCode() {
        // Returns the identity-based hash from Object.
        return super.hashCode();
    }

    static {
        // Seeds the counters, which fixes the branch choices traced in read and decodeString for
        // the first call.
        decodeCounter = 0;
        decodeCounterMod = 1;
        bindCounterMod = 0;
        bindCounter = 1;
    }

}
