/*
 * Binds a layout whose root is a CoordinatorLayout holding an app bar, a progress bar and a
 * toolbar. find looks up each child by id and builds the binding. If any lookup fails, it throws a
 * NullPointerException whose message is text from decodeMessage followed by the missing id's
 * resource name. decodeMessage gets its helper methods by reflection, names them with decodeName
 * and caches them in ReflectionCache.methodCache under integer keys. Static counters (scratchA/B,
 * cursorA/B) are shared by all calls; each step stores a new value modulo 128, and its parity
 * picks between branches.
 */
package app;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ToolbarProgressBinding implements ViewBinding {
    public static final int keySeed = 139;
    public static final byte[] decodeKey;
    /**
     * All four view fields are final and set only by the private constructor, so a binding never
     * changes once built.
     */
    public final ProgressBar progressBar;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout layout;
    public final MaterialToolbar mode;
    private androidx.coordinatorlayout.widget.CoordinatorLayout parentLayout;
    private static int cursorA;
    private static int cursorB;
    private static int scratchA;
    private static int scratchB;
    private static int decodeSalt;
    private static int keyIndex;
    private static short[] encodedChars;
    private static byte[] encodedBytes;

    private static int keyOffset;

    static {

        {
            decodeKey = new byte[]{};
        }
        cursorA = 0;
        cursorB = 1;
        scratchA = 0;
        scratchB = 1;
        keyOffset = 221318281;
        keyIndex = 1459296594;
        encodedBytes = new byte[]{};
        decodeSalt = -445079674;
    }

    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() { return layout; }

    /**
     * Private, so find is the only way to build an instance; the root layout is passed twice, as
     * layout and parentLayout.
     */
    private ToolbarProgressBinding(androidx.coordinatorlayout.widget.CoordinatorLayout getparentlayout, AppBarLayout prerunAction, ProgressBar progressBar, MaterialToolbar mode, androidx.coordinatorlayout.widget.CoordinatorLayout p_layout) {
        this.layout = getparentlayout;
        this.action = prerunAction;
        this.progressBar = progressBar;
        this.mode = mode;
        this.parentLayout = p_layout;
    }

    public final AppBarLayout action;

    public final androidx.coordinatorlayout.widget.CoordinatorLayout getLayout() {
        // The stored scratchA value stays in 0..127 because it is reduced modulo 128.
        int next = scratchB + 123;
        scratchA = next % 128;
        androidx.coordinatorlayout.widget.CoordinatorLayout layout1 = this.layout;
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException on this path
            int trap = 91 / 0;
        }
        return layout1;
    }

    public static ToolbarProgressBinding find(View p_view) {
        int next = scratchA + 5;
        scratchB = next % 128;
        int resid;
        // Any failed lookup breaks out of this block to the error path, with resid still holding
        // the id that failed.
        missing: {
            AppBarLayout prerunAction;
            // Both branches look up the app bar the same way; the parity of the counter only
            // selects the branch.
            if (next % 2 == 0) {
                resid = R.id.appbar;
                prerunAction = (AppBarLayout) ViewBindings.findChildViewById(p_view, resid);
                // always throws NullPointerException
                ((ToolbarProgressBinding) null).hashCode();
                if (prerunAction == null) {
                    break missing;
                }
            } else {
                resid = R.id.appbar;
                prerunAction = (AppBarLayout) ViewBindings.findChildViewById(p_view, resid);
                if (prerunAction == null) {
                    break missing;
                }
            }
            // resid is reassigned before each lookup, so after a failure it names the view that
            // was not found.
            resid = R.id.determinateBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p_view, resid);
            if (progressBar != null) {
                int step = scratchB + 47;
                scratchA = step % 128;
                resid = R.id.toolbar;
                MaterialToolbar toolbar_RequestMode = (MaterialToolbar) ViewBindings.findChildViewById(p_view, resid);
                if (toolbar_RequestMode != null) {
                    // The root view must itself be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    androidx.coordinatorlayout.widget.CoordinatorLayout layout = (androidx.coordinatorlayout.widget.CoordinatorLayout) p_view;
                    ToolbarProgressBinding binding = new ToolbarProgressBinding(layout, prerunAction, progressBar, toolbar_RequestMode, layout);
                    int after = scratchA + 109;
                    scratchB = after % 128;
                    if (after % 2 == 0) {
                        // always throws NullPointerException
                        int length = ((Object[]) null).length;
                    }
                    return binding;
                }
            }
        }
        // getResourceName turns the failed id into its resource name, which is appended to the
        // decoded prefix in the exception message.
        String resourceString = p_view.getResources().getResourceName(resid);
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // seed is 397831468 plus the sign of the global action-key timeout, so a positive timeout
        // gives 397831469.
        int seed = (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 397831468;
        float friction = ViewConfiguration.getScrollFriction();
        int start = -1539970547 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
        // MeasureSpec.getSize(0) is 0, so mask is -88.
        byte mask = (byte) (-88 - View.MeasureSpec.getSize(0));
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so encodedLength is 0 - 16 = -16.
        int encodedLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) - 16;
        // makeMeasureSpec(0, 0) packs size 0 with mode 0, so offs is 0.
        short offs = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        String wrapped = decodeMessage(seed, start, mask, encodedLength, offs).intern().concat(resourceString);
        throw new NullPointerException(wrapped);
    }

    // Decodes an obfuscated string with the help of reflectively loaded methods.
    private static String decodeMessage(int seed, int start, byte mask, int encodedLength, short offs) {
        // A first reflective call turns encodedLength and keyOffset into count. A count of -1
        // switches to the table path, which recomputes count. If count is positive, a further
        // helper produces the first character and a loop adds the rest.
        try {
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int salt = keyOffset;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = salt;
                args[0] = encodedLength;
                // On a cache miss the class is loaded, the (int, int) method is resolved and
                // cached. Later calls skip the load, including the second lookup under the same
                // key further down.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    Class loaded = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                            + 42, (char) ((android.os.Process.myPid() >> 22) + 56658),
                            1370 - ExpandableListView.getPackedPositionChild(0L));
                    method = loaded.getMethod(decodeName((short) 0, 0, (byte) 0), int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the helper's exception in InvocationTargetException; rethrowing
                // the cause lets callers see the original throwable.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int hasTable;
            // Only a count of -1 takes the table path; every other value goes straight to the
            // count > 0 check.
            if (count == -1) {
                hasTable = 1;
            } else {
                int next = cursorA + 87;
                cursorB = next % 128;
                hasTable = 0;
            }
            if (hasTable != 0) {
                byte[] encBytes = encodedBytes;
                if (encBytes != null) {
                    int size = encBytes.length;
                    byte[] decBytes = new byte[size];
                    // Each encoded byte goes through a reflective int-to-Byte helper. The results
                    // fill a new array that replaces encBytes locally, while the encodedBytes
                    // field stays unchanged.
                    for (int loopIdx = 0; loopIdx < size; loopIdx++) {
                        int next = cursorA + 91;
                        cursorB = next % 128;
                        byte enc = encBytes[loopIdx];
                        byte decryptedVal;
                        try {
                            Object[] args = {(int) enc};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int first = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 43;
                                char second = (char) (50484 - Drawable.resolveOpacity(0, 0));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class byteClass = (Class) ReflectionCache.loadClass(first, second,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 319);
                                method = byteClass.getMethod(decodeName((short) 0, 3, (byte) 0), int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            decryptedVal = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decBytes[loopIdx] = decryptedVal;
                    }
                    encBytes = decBytes;
                }
                if (encBytes != null) {
                    int next = cursorA + 25;
                    cursorB = next % 128;
                    // The field is read again here, so the position lookup indexes the original
                    // bytes, not the array built by the loop above.
                    byte[] table = encodedBytes;
                    int index = keyIndex;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            int first = 41 - (ViewConfiguration.getScrollBarSize() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class loaded = (Class) ReflectionCache.loadClass(first,
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 56658),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1371);
                            method = loaded.getMethod(decodeName((short) 0, 0, (byte) 0), int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The cast to int keeps the low 32 bits of the XOR, and the byte cast keeps
                    // the low 8 bits of the sum, so count ends up in -128..127.
                    count = (byte) ((byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyOffset ^ 0x73dbdd700d310ca6L));
                } else {
                    count = (short) ((short) (int) (encodedChars[start
                            + (int) (keyIndex ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyOffset ^ 0x73dbdd700d310ca6L));
                }
            }
            // If count is zero or negative, nothing is appended and an empty string is returned.
            if (count > 0) {
                int next = cursorB + 119;
                cursorA = next % 128;
                int base;
                int extra;
                offset: {
                    if (next % 2 != 0) {
                        // Addition binds tighter than shifts, so this is ((start + count) >> 5)
                        // shifted left; Java uses only the low 5 bits of an int shift count.
                        base = start + count >> 5
                                << (int) (keyIndex % 8348509807588740262L);
                        if (hasTable == 0) {
                            extra = 0;
                            break offset;
                        }
                    } else {
                        base = start + count - 2 + (int) (keyIndex ^ 0x73dbdd700d310ca6L);
                        if (hasTable == 0) {
                            extra = 0;
                            break offset;
                        }
                    }
                    int step = cursorA + 69;
                    cursorB = step % 128;
                    extra = 1;
                }
                // extra is 1 only on the table path, which moves the starting index up by one.
                state.index = base + extra;
                int key = decodeSalt;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = key;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(Color.green(0) + 70,
                                (char) (17356 - TextUtils.indexOf("", '0', 0, 0)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 539);
                        method = loaded.getMethod(decodeName((short) 0, 1, (byte) 0), Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int step = cursorA + 19;
                    cursorB = step % 128;
                    int size = bytes.length;
                    byte[] decoded = new byte[size];
                    for (int pos = 0; pos < size; pos++) {
                        // Each byte is XORed with the constant, whose narrowing keeps only its low
                        // byte. Only whether this array is null matters below, because the loop
                        // reads encodedBytes directly.
                        decoded[pos] = (byte) (int) (bytes[pos] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = decoded;
                }
                boolean useBytes = bytes != null;
                // The counter starts at 1 because the first character is already appended, so the
                // loop adds count - 1 more.
                state.counter = 1;
                while (state.counter < count) {
                    if (useBytes) {
                        int step = cursorB + 59;
                        cursorA = step % 128;
                        // index is decremented after each read, so the source array is walked
                        // backwards.
                        byte value = (byte) (int) (encodedBytes[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        // Each character is the previous one plus the masked term. For example, if
                        // previous is 65 and the term is 1, current becomes 66.
                        state.current = (char) (state.previous + ((byte) (value + offs) ^ mask));
                    } else {
                        short value = (short) (int) (encodedChars[state.index--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + offs) ^ mask));
                    }
                    sb.append(state.current);
                    state.previous = state.current;
                    state.counter++;
                }
            }
            return sb.toString();
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection, leaves unchanged through
            // rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a name byte by byte from a running value that starts at 100 minus base. Each further
     * byte adds the next decodeKey entry.
     */
    private static String decodeName(short lengthKey, int base, byte keyShift) {
        int value = 100 - base;
        byte[] decKey = decodeKey;
        // Every call here passes lengthKey 0, so the output is one byte long. The loop then
        // returns on its first pass without reading decKey, and the single byte depends on base
        // alone.
        int length = 1 - lengthKey * 4;
        int keyPos = 3 - keyShift * 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // If the key is null, the start value is shifted by last; for a one-byte result last is 0,
        // so it is unchanged.
        if (decKey == null) {
            pos = 0;
            value = last + value;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor uses 0 as the high byte of each char, so each output byte
                // becomes one char.
                return new String(out, 0);
            }
            pos++;
            keyPos++;
            value += decKey[keyPos];
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic casts are not checked at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }
}
