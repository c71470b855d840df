/*
 * Binds a layout whose root is a LinearLayout to typed fields for its child views: a buttons
 * container, a close button, a description, an image, a title and two material buttons. create
 * looks up each child by id in a fixed order and stops at the first one it cannot find. When every
 * child is found, create passes them all to the private constructor, giving the root for two of
 * its slots. When a child is missing, create turns that child's id into a resource name, appends
 * it to a string that decodeString builds, and throws a NullPointerException with the result.
 * decodeString fills its output through helper methods that it looks up by reflection and caches
 * in ReflectionCache, and decodeKey supplies the method name for one of them.
 */
package o;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class BundlesOffersView implements ViewBinding {
    /**
     * decodeString reads counterA to choose a branch in each loop and stores the sum modulo 128 in
     * counterB. No shown code writes counterA, so at 0 the first loop computes 87, which is odd,
     * and the second loop computes 105, which is also odd.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * create advances these two fields. Each successful binding sets sequenceA to ((sequenceA +
     * 83) % 128 + 51) % 128, which equals sequenceA + 6 modulo 128. From 0 it goes to 6, then 12,
     * so sequenceA stays even and the sum create adds it to stays odd.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    public static final int KEY_SEED = 207;
    /**
     * decodeString mixes this value into each helper result. One branch adds its remainder by a
     * fixed divisor, and the other XORs it with a fixed mask.
     */
    private static long mixKey = -4005963898363093991L;
    /**
     * decodeKey reads bytes from this table, but only when the length it builds is greater than 1.
     */
    public static final byte[] keyTable = {};
    public final MaterialButton primaryButton;
    public final TextView description;
    private ImageView image;
    public final TextView title;
    /**
     * This root view is returned by getRoot, and the same view is also stored in containerCopy.
     */
    private final LinearLayout container;
    private LinearLayout containerCopy;
    private LinearLayout layout;
    public final ImageView closeButton;
    public final MaterialButton secondaryButton;

    public LinearLayout getRoot() { return container; }


    /**
     * Only create calls this constructor, and only after every child lookup returned a non-null
     * view.
     */
    private BundlesOffersView(LinearLayout containerView, LinearLayout containerViewCopy, LinearLayout linearLayout, ImageView iconView, TextView textLabel, ImageView iconViewCopy, TextView textLabelTitle, MaterialButton primary, MaterialButton secondary) {
        container = containerView;
        containerCopy = containerViewCopy;
        layout = linearLayout;
        closeButton = iconView;
        description = textLabel;
        image = iconViewCopy;
        title = textLabelTitle;
        primaryButton = primary;
        secondaryButton = secondary;
    }

    /**
     * The view must be a LinearLayout, because the first cast throws ClassCastException otherwise.
     */
    public static BundlesOffersView create(View view) {
        LinearLayout container = (LinearLayout) view;
        // id is reassigned before each lookup. When a lookup returns null, id still holds that
        // child's id, which the error path needs.
        int id = R.id.notifyBundlesOffersButtonsContainer;
        LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (buttonsLayout != null) {
            id = R.id.notifyBundlesOffersCloseButton;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
                id = R.id.notifyBundlesOffersDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = R.id.notifyBundlesOffersImage;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        // With sequenceA at 0, the sum is 83. sequenceB takes 83, and the check
                        // below sees an odd value.
                        int sequence = sequenceA + 83;
                        sequenceB = sequence % 128;
                        id = R.id.notifyBundlesOffersTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (sequence % 2 == 0) {
                            // dereferences null on purpose, so this path always throws
                            int length = ((Object[]) null).length;
                        }
                        if (title != null) {
                            id = R.id.primaryButton;
                            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (primaryButton != null) {
                                id = R.id.secondaryButton;
                                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                if (secondaryButton != null) {
                                    // The root goes into both the container slot and its copy.
                                    BundlesOffersView bundlesOffersView = new BundlesOffersView(container, container, buttonsLayout, closeButton, description, image, title, primaryButton, secondaryButton);
                                    // Continuing the trace, sequenceB 83 plus 51 is 134, so
                                    // sequenceA becomes 134 % 128 = 6.
                                    int next = sequenceB + 51;
                                    sequenceA = next % 128;
                                    return bundlesOffersView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null. getResourceName turns the id
        // left over from that lookup into the resource's full name.
        String name = view.getResources().getResourceName(id);
        Object[] out = new Object[1];
        // The seed passed is 42169 minus MeasureSpec.getSize(0). The char array is empty, so
        // neither of decodeString's loops runs.
        decodeString(42169 - View.MeasureSpec.getSize(0), new char[]{}, out);
        String msg = ((String) out[0]).intern().concat(name);
        // The exception message is the decoded text followed by the resource name.
        throw new NullPointerException(msg);
    }

    /**
     * Decodes chars into a String placed in out[0], with key as the seed of a DecodeState that the
     * helpers receive. The first pass turns each char into a long through a cached helper and
     * mixes in mixKey. The second pass narrows each long back to a char.
     */
    private static void decodeString(int key, char[] chars, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            state.seed = key;
            int length = chars.length;
            long[] a = new long[length];
            // Both loops test state.index, and this method only ever resets it to 0. Each
            // iteration therefore relies on the second helper, which is called with the state, to
            // advance it.
            state.index = 0;
            // helper methods are resolved reflectively once and cached by id
            while (state.index < chars.length) {
                int mix = counterA + 87;
                counterB = mix % 128;
                if (mix % 2 == 0) {
                    int index = state.index;
                    char ch = chars[state.index];
                    long value;
                    try {
                        Object[] args = {(int) ch, state, state};
                        // Both branches use the same cache key. Whichever branch runs first stores
                        // the Method, and later calls of either branch reuse it.
                        Object method = ReflectionCache.cache.get(-551805195);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getTapTimeout() >> 16), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 39134), Color.rgb(0, 0, 0) + 16777449);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] methodName = new Object[1];
                            // decodeKey receives three zeros, so it builds a one-byte name without
                            // reading keyTable.
                            decodeKey(b, b1, b1, methodName);
                            method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-551805195, method);
                        }
                        // The helper returns a boxed Long, which is unboxed here. A null return
                        // would throw NullPointerException.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t3) {
                        // invoke wraps an exception thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception, and failures that have no cause propagate as they are.
                        Throwable cause = t3.getCause();
                        throw cause == null ? t3 : cause;
                    }
                    // This branch adds mixKey's remainder, whereas the other branch XORs its value
                    // with mixKey XOR a fixed mask.
                    a[index] = value + (mixKey % -738701544849794623L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0), (char) (MotionEvent.axisFromString("") + 1), 1707 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t2) {
                        Throwable cause = t2.getCause();
                        throw cause == null ? t2 : cause;
                    }
                } else {
                    int index = state.index;
                    char b = chars[state.index];
                    long value;
                    try {
                        Object[] args = {(int) b, state, state};
                        Object method = ReflectionCache.cache.get(-551805195);
                        if (method == null) {
                            int first = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(first, (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39135), TextUtils.lastIndexOf("", '0', 0, 0) + 234);
                            byte zero = (byte) 0;
                            byte zero1 = zero;
                            Object[] methodName = new Object[1];
                            decodeKey(zero, zero1, zero1, methodName);
                            method = type.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t1) {
                        Throwable cause = t1.getCause();
                        throw cause == null ? t1 : cause;
                    }
                    a[index] = value ^ (mixKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 41, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 1707 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t0) {
                        Throwable cause = t0.getCause();
                        throw cause == null ? t0 : cause;
                    }
                }
            }
            // The second pass copies each computed long into the result as a char.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                int mix = counterA + 105;
                counterB = mix % 128;
                if (mix % 2 != 0) {
                    // The cast keeps only the low 16 bits, so for example 0x10041 becomes 0x0041.
                    result[state.index] = (char) a[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0', 0), (char) KeyEvent.getDeadChar(0, 0), 1707 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause == null ? t : cause;
                    }
                } else {
                    result[state.index] = (char) a[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(41 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 1707 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause == null ? t : cause;
                    }
                    // dereferences null on purpose, so this path always throws
                    ((BundlesOffersView) null).hashCode();
                }
            }
            // out[0] is written only after both passes finish. Any failure leaves it unset and
            // escapes through rethrow.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the reflective helpers leave this method, which
            // declares none, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds lengthArg * 3 + 1 bytes. The first byte is shortArg * 3 + 111, and each later byte
     * subtracts the next keyTable entry from the one before. Entries are read from index key + 1
     * onward, where key starts at 3 - byteArg * 4. If keyTable is null, the start value is last -
     * key instead.
     */
    private static void decodeKey(short shortArg, byte byteArg, int lengthArg, Object[] out) {
        int key = 3 - byteArg * 4;
        int length = lengthArg * 3 + 1;
        byte[] newArray = keyTable;
        int previous = (shortArg * 3) + 111;
        byte[] resultBytes = new byte[length];
        int last = length - 1;
        int i = 0;
        if (newArray == null) {
            previous = -key + last;
        }
        while (true) {
            key++;
            resultBytes[i] = (byte) previous;
            if (i == last) {
                break;
            }
            byte newByte = newArray[key];
            i++;
            previous = -newByte + previous;
        }
        // The hibyte form of the String constructor sets each char's high byte to 0, so each byte
        // becomes a char from 0 to 255.
        out[0] = new String(resultBytes, 0);
    }

    // throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
