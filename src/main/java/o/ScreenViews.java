/*
 * Holds the views of a screen rooted in a CoordinatorLayout: an empty-state view wrapped in its
 * own EmptyViewBinding, an extended floating action button, a progress bar and a RecyclerView.
 * bind looks up each child by id in a fixed order and builds the holder only when all are found.
 * At the first missing id it throws a NullPointerException whose message is decodeChars output
 * followed by that id's resource name. decodeChars maps a char array through static methods loaded
 * by reflection and cached in ReflectionCache.methods, then can rotate and reverse the result.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ProgressBar;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class ScreenViews implements ViewBinding {
    /**
     * Step values for decodeName, read in order from its start position.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int flowCounter;
    private static int flowState;
    /**
     * Passed with every character as the second argument to the per-character method that
     * decodeChars invokes.
     */
    private static int charKey;
    private final CoordinatorLayout coordinator;
    /**
     * Binding for the child whose id is emptyView.
     */
    public final EmptyViewBinding data;
    public final ExtendedFloatingActionButton fab;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;

    static {
        NAME_SEED = 3;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = 1972952842;
    }

    /**
     * The view given to bind, cast to CoordinatorLayout.
     */
    public CoordinatorLayout getRoot() { return coordinator; }

    private ScreenViews(CoordinatorLayout coordinatorLayout, EmptyViewBinding emptyViewBinding, ExtendedFloatingActionButton extendedFloatingActionButton, ProgressBar preparedData, RecyclerView recyclerView) {
        this.coordinator = coordinatorLayout;
        this.data = emptyViewBinding;
        this.fab = extendedFloatingActionButton;
        this.progress = preparedData;
        this.recyclerView = recyclerView;
    }

    /**
     * missingId always holds the id of the lookup in progress, so leaving the missing block
     * reports exactly the child that was not found.
     */
    public static ScreenViews bind(View view) {
        int i = flowCounter + 81;
        flowState = i % 128;
        int missingId;
        missing: {
            View emptyView;
            if ((i % 2 == 0 ? 7 : 74) != 7) {
                missingId = R.id.emptyView;
                emptyView = ViewBindings.findChildViewById(view, missingId);
                if ((emptyView != null ? 62 : 6) != 62) {
                    break missing;
                }
            } else {
                missingId = R.id.emptyView;
                emptyView = ViewBindings.findChildViewById(view, missingId);
                try {
                    int i1 = 96 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (emptyView == null) {
                    break missing;
                }
            }
            int i1 = flowState + 9;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // The empty-state child is wrapped in its own binding before the remaining lookups.
            EmptyViewBinding emptyViewBinding = EmptyViewBinding.bind(emptyView);
            missingId = R.id.fab;
            ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, missingId);
            if (extendedFloatingActionButton != null) {
                missingId = R.id.listProgressBar;
                ProgressBar preparedData = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                if ((preparedData != null ? 1 : 45) != 45) {
                    int i3 = flowCounter + 125;
                    flowState = i3 % 128;
                    RecyclerView recyclerView;
                    if (i3 % 2 == 0) {
                        missingId = R.id.recyclerView;
                        recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                        try {
                            ((ScreenViews) null).superHashCode();
                        } catch (Throwable th) {
                            throw th;
                        }
                        if (recyclerView == null) {
                            break missing;
                        }
                    } else {
                        missingId = R.id.recyclerView;
                        recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
                        if (recyclerView == null) {
                            break missing;
                        }
                    }
                    // The cast requires the given view to be a CoordinatorLayout; any other type
                    // throws ClassCastException here.
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                    ScreenViews screenViews = new ScreenViews(coordinatorLayout, emptyViewBinding, extendedFloatingActionButton, preparedData, recyclerView);
                    int i4 = flowCounter + 87;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                    return screenViews;
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which is
        // appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // rotation is 15 plus the sign of the process CPU time, and offset is 124 plus the sign of
        // the uptime; with both clocks positive they are 16 and 125. Gravity.getAbsoluteGravity(0,
        // 0) is 0, so length is 31.
        int rotation = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 124;
        int length = 31 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeChars(true, encoded, rotation, offset, length, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * For each index below length, adds offset to the input char and passes the result with
     * charKey to a reflected static method. The Character it returns replaces that slot.
     * state.index then advances through a second reflected method that receives state twice.
     */
    private static void decodeChars(boolean reverse, char[] chars, int rotation, int offset, int length, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while ((state.index < length ? 0 : 1) != 1) {
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char encodedChar = decoded[index];
                int key = charKey;
                char value;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    // Methods are cached under integer keys in ReflectionCache.methods, so the
                    // class is loaded and the method resolved only when no entry exists yet; later
                    // characters and calls reuse it.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(14
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) Color.blue(0), (android.os.Process.myTid() >> 22) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original error instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = value;
                // advances state.index
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(2
                                - TextUtils.lastIndexOf("", '0', 0), (char) TextUtils.indexOf("", "", 0, 0),
                                1248 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        // The same seed derived from NAME_SEED is passed as all three arguments of
                        // decodeName, which returns the method name in name[0].
                        byte seed = (byte) (NAME_SEED - 3);
                        Object[] name = new Object[1];
                        decodeName(seed, seed, seed, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by shift; e.g. length 5, shift 2, "abcde" becomes "cdeab". shift must
            // not exceed length, or System.arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Fills reversed so that slot k receives decoded[length - 1 - k]; e.g. "cdeab" becomes
            // "baedc".
            if (reverse) {
                int i3 = decodeCounter + 43;
                decodeState = i3 % 128;
                char[] reversed;
                if ((i3 % 2 == 0 ? 35 : 5) != 5) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                while (true) {
                    if ((state.index < length ? 1 : 0) != 1) {
                        decoded = reversed;
                        break;
                    }
                    reversed[state.index] = decoded[length - state.index - 1];
                    // advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            int classKey = 3 - View.resolveSize(0, 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    1248 - Color.alpha(0));
                            byte seed = (byte) (NAME_SEED - 3);
                            Object[] name = new Object[1];
                            decodeName(seed, seed, seed, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int i4 = decodeState + 117;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
            }
            // out is a one-slot array that carries the result back to the caller.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds length * 3 + 1 bytes. The first byte is base * 3 + 98, and each later byte adds the
     * next NAME_BYTES entry, starting at index 4 - start * 4. The String(byte[], int) constructor
     * with high byte 0 turns each byte into one char.
     */
    private static void decodeName(int length, short start, byte base, Object[] out) {
        int value = base * 3 + 98;
        int position = 4 - start * 4;
        int size = length * 3 + 1;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            value = position++ + value;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            position++;
            value += step;
        }
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked ones included, is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Identity-based hash from Object for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
