/*
 * Binds an inflated toolbar layout to its root LinearLayout, a FrameLayout child and a Toolbar
 * child, so callers can use them as fields. create calls inflate, which inflates the layout and
 * hands the result to bind; bind looks up both children by id and builds the binding, or else
 * throws a NullPointerException whose text comes from decode plus the missing view's resource
 * name. The static counters sequence and counter are rewritten on each call as (other counter +
 * constant) % 128, and their parity picks between branches. decode builds its string one position
 * at a time through three reflectively resolved methods, which are cached in
 * ReflectionCache.methodCache under fixed integer keys.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import java.lang.reflect.Method;
import o.IndexHolder;
import o.ReflectionCache;

public final class ActivityEmptyToolbarBinding implements ViewBinding {
    public static final byte[] emptyBytes = {};
    public static final int keySeed = 209;
    /**
     * stateA and stateB are used only by decode; each is rewritten from the other modulo 128, and
     * the parity of stateA + 29 picks the branch for each position.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * sequence and counter are shared by getOptions, create, inflate and bind; each of these
     * methods changes them, so their values depend on the order of earlier calls.
     */
    private static int sequence = 0;
    private static int counter = 1;
    /**
     * Passed unchanged to the mixing method for every position that decode produces.
     */
    private static long seed = -8013461894542646528L;
    /**
     * The char table that decode reads, starting at a given offset.
     */
    private static char[] encoded = {};
    /**
     * The inflated root view, returned by getRoot and getOptions.
     */
    private final LinearLayout options;
    public final FrameLayout layout;
    /**
     * bind passes the same root view here as for options, so both fields hold the same
     * LinearLayout.
     */
    private LinearLayout target;
    public final Toolbar toolbar;

    public LinearLayout getRoot() { return options; }

    /**
     * Only bind calls this; it passes the root view as both content and rootView.
     */
    private ActivityEmptyToolbarBinding(LinearLayout content, FrameLayout container, LinearLayout rootView, Toolbar toolbar) {
        this.options = content;
        this.layout = container;
        this.target = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root view and advances the counters. For example, with counter = 1: i = 118, so
     * sequence = 118 and the even branch runs; then i2 = 211, so counter = 83, and the odd value
     * returns directly.
     */
    public final LinearLayout getOptions() {
        int i = counter + 117;
        sequence = i % 128;
        LinearLayout content;
        if (i % 2 != 0) {
            content = this.options;
            // An odd counter value dereferences null and throws.
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            content = this.options;
        }
        int i2 = sequence + 93;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return content;
        }
        return content;
    }

    /**
     * Inflates with no parent view. With sequence = 0: i = 95, so counter = 95 and the odd branch
     * runs.
     */
    public static ActivityEmptyToolbarBinding create(LayoutInflater inflater) {
        int i = sequence + 95;
        counter = i % 128;
        ActivityEmptyToolbarBinding binding;
        if (i % 2 == 0) {
            binding = inflate(inflater, null);
            Object obj = null;
            obj.hashCode();
        } else {
            binding = inflate(inflater, null);
        }
        return binding;
    }

    /**
     * The parity of sequence + 99 only chooses the attachToRoot flag. create passes a null
     * container, and LayoutInflater ignores that flag when the root is null, so both branches bind
     * the inflated layout's own root view.
     */
    private static ActivityEmptyToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup container) {
        int i = sequence + 99;
        counter = i % 128;
        ActivityEmptyToolbarBinding binding;
        if (i % 2 != 0) {
            binding = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_empty_toolbar, container, false));
        } else {
            binding = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_empty_toolbar, container, true));
        }
        return binding;
    }

    /**
     * Requires the inflated root to be a LinearLayout; the cast fails for any other type. With
     * counter = 1: i = 72, so sequence = 72.
     */
    private static ActivityEmptyToolbarBinding bind(View view) {
        int i = counter + 71;
        sequence = i % 128;
        int i2 = i % 2;
        // id always holds the last id looked up, so the message thrown below names the container
        // when that child is missing and the toolbar when only the toolbar is missing.
        int id = com.ixvoza.mpesa.R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
        // Both children must exist; if either lookup returns null, control falls through to the
        // exception below.
        if (container != null) {
            LinearLayout content = (LinearLayout) view;
            id = com.ixvoza.mpesa.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                ActivityEmptyToolbarBinding binding = new ActivityEmptyToolbarBinding(content, container, content, toolbar);
                int i3 = sequence + 43;
                counter = i3 % 128;
                if (i3 % 2 == 0) {
                    Object obj = null;
                    obj.hashCode();
                    return binding;
                }
                return binding;
            }
        }
        // The id of the missing child view is appended to a decoded message.
        String resourceName = view.getResources().getResourceName(id);
        // These three values give decode the length, the starting offset into encoded, and the key
        // used to build the message prefix.
        int length = 31 - TextUtils.indexOf("", "", 0);
        int offset = Color.red(0);
        float minVolume = AudioTrack.getMinVolume();
        char key = (char) (52593 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] objArr = new Object[1];
        decode(length, offset, key, objArr);
        // The decoded prefix is interned, and the missing view's resource name is appended to it.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /* Decodes a string from the encoded table through helper methods resolved by reflection. */
    private static void decode(int length, int offset, char key, Object[] result) {
        try {
            // The holder carries the loop index. Both loops rely on the reflectively invoked
            // method that receives the holder to advance index, because neither loop increments it
            // directly.
            IndexHolder indexHolder = new IndexHolder();
            // Holds the mixed long for each position until the second loop narrows the values to
            // chars.
            long[] decoded = new long[length];
            indexHolder.index = 0;
            int i = stateB + 99;
            stateA = i % 128;
            int i2 = i % 2;
            while (indexHolder.index < length) {
                int i3 = stateA + 29;
                stateB = i3 % 128;
                // Both branches perform the same three steps: map the char to a long, mix it, then
                // advance the index. They differ only in how they index into encoded and in the
                // platform calls used to build the loadClass arguments.
                if (i3 % 2 != 0) {
                    int position = indexHolder.index;
                    char encodedChar = encoded[offset + indexHolder.index];
                    long value;
                    try {
                        Object[] objArr = {(int) encodedChar};
                        // Resolved methods are cached by key, so loadClass and getMethod run only
                        // when the cache has no entry for that key.
                        Object obj = ReflectionCache.methodCache.get(45042844);
                        if (obj == null) {
                            int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class cls = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                    View.combineMeasuredStates(0, 0) + 1571);
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            Object[] names = new Object[1];
                            // The method name comes from decryptString rather than from a literal.
                            decryptString(b, b2, (byte) -b2, names);
                            obj = cls.getMethod((String) names[0], int.class);
                            ReflectionCache.methodCache.put(45042844, obj);
                        }
                        value = (Long) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the callee in
                        // InvocationTargetException. Rethrowing the cause surfaces the callee's
                        // own exception; a throwable with no cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = indexHolder.index;
                    long currentSeed = seed;
                    long mixed;
                    try {
                        Object[] objArr = new Object[4];
                        // The mixing method receives, in order: the mapped value, the current
                        // index, seed, and key widened to int.
                        objArr[3] = (int) key;
                        objArr[2] = currentSeed;
                        objArr[1] = index;
                        objArr[0] = value;
                        Object obj = ReflectionCache.methodCache.get(1271561666);
                        if (obj == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class cls = (Class) ReflectionCache.loadClass(
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                    (char) (10171 - (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1)),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 1272);
                            byte b = (byte) 0;
                            byte b2 = (byte) (b - 1);
                            Object[] names = new Object[1];
                            decryptString(b, b2, (byte) (b2 + 1), names);
                            obj = cls.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(1271561666, obj);
                        }
                        mixed = (Long) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result is stored at the index captured before the call, not at the value
                    // read after it.
                    decoded[position] = mixed;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = indexHolder;
                        objArr[0] = indexHolder;
                        Object obj = ReflectionCache.methodCache.get(-214946341);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass((Process.myPid() >> 22) + 26,
                                    (char) (26878 - KeyEvent.keyCodeFromString("")),
                                    View.MeasureSpec.getSize(0) + 1812)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, obj);
                        }
                        ((Method) obj).invoke(null, objArr);
                        // Skips the second branch, so each pass of the loop handles exactly one
                        // position.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int position = indexHolder.index;
                // This branch reads encoded at index times offset instead of offset plus index.
                char encodedChar = encoded[indexHolder.index * offset];
                long value;
                try {
                    Object[] objArr = {(int) encodedChar};
                    Object obj = ReflectionCache.methodCache.get(45042844);
                    if (obj == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.loadClass(
                                4 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                1571 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        Object[] names = new Object[1];
                        decryptString(b, b2, (byte) -b2, names);
                        obj = cls.getMethod((String) names[0], int.class);
                        ReflectionCache.methodCache.put(45042844, obj);
                    }
                    value = (Long) ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = indexHolder.index;
                long currentSeed = seed;
                long mixed;
                try {
                    Object[] objArr = new Object[4];
                    objArr[3] = (int) key;
                    objArr[2] = currentSeed;
                    objArr[1] = index;
                    objArr[0] = value;
                    Object obj = ReflectionCache.methodCache.get(1271561666);
                    if (obj == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class cls = (Class) ReflectionCache.loadClass(
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2,
                                (char) (View.MeasureSpec.getSize(0) + 10171),
                                View.getDefaultSize(0, 0) + 1272);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b - 1);
                        Object[] names = new Object[1];
                        decryptString(b, b2, (byte) (b2 + 1), names);
                        obj = cls.getMethod((String) names[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, obj);
                    }
                    mixed = (Long) ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = mixed;
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = indexHolder;
                    objArr[0] = indexHolder;
                    Object obj = ReflectionCache.methodCache.get(-214946341);
                    if (obj == null) {
                        int classIndex = ExpandableListView.getPackedPositionType(0L) + 26;
                        char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 26878);
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        obj = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, obj);
                    }
                    ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each long to a char by keeping its low 16 bits; for example,
            // 0x10041 becomes 0x0041.
            char[] cArr = new char[length];
            // The index is reset to 0 because the first loop leaves it at length.
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                cArr[indexHolder.index] = (char) (int) decoded[indexHolder.index];
                try {
                    Object[] objArr = new Object[2];
                    objArr[1] = indexHolder;
                    objArr[0] = indexHolder;
                    Object obj = ReflectionCache.methodCache.get(-214946341);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.loadClass(25 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (26878 - KeyEvent.getDeadChar(0, 0)),
                                1812 - (Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, obj);
                    }
                    ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result goes back through the caller's one-element array rather than as a return
            // value.
            result[0] = new String(cArr);
        } catch (Throwable thrown) {
            // Every failure, including checked exceptions from reflection, leaves decode unchecked
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The output length is 1 - 2*s. The first byte is 121 - 2*b2, and each later byte is the
     * previous one minus the table entry at the advancing index i, which starts at b + 4. The loop
     * returns once the last slot has been written.
     */
    private static void decryptString(short s, byte b, byte b2, Object[] objArr) {
        byte[] bArr = emptyBytes;
        int i = b + 4;
        int i2 = 1 - (s * 2);
        int i3 = 121 - (b2 * 2);
        byte[] bArr2 = new byte[i2];
        int i4 = -1;
        int i5 = i2 - 1;
        if (bArr == null) {
            i3 = i5 - i;
        }
        while (true) {
            i4++;
            bArr2[i4] = (byte) i3;
            i++;
            if (i4 == i5) {
                // This constructor uses 0 as the high byte, so each byte becomes a char from 0 to
                // 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i3 += -bArr[i];
        }
    }

    /* Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets a checked throwable escape without a throws
        // clause; the declared RuntimeException return only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
