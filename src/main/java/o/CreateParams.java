/*
 * Binds a LinearLayout root for a send-money bundle bottom sheet. It looks up eleven child views
 * by resource id in a fixed order and wraps them, with the root, in a ViewBinding. id is
 * reassigned before every lookup, so when a lookup returns null and control leaves the labeled
 * block, id still names the missing view. That id's resource name is then appended to a message
 * that decodeString produces, and a NullPointerException is thrown. decodeString turns each input
 * char into a long through a reflectively loaded helper, combines it with decodeKey, and truncates
 * the results to chars. The helper Methods are cached in ReflectionCache.cache under fixed int
 * keys. The static counters, kept in 0..127 by % 128, choose between alternative branches along
 * the way.
 */
package o;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class CreateParams implements ViewBinding {
    public static final byte[] encodedBytes = {};
    public static final int encodedSeed = 193;
    private static int decodeCounter = 0;
    private static int decodeCounterNext = 1;
    private static int bindCounter = 0;
    private static int bindCounterNext = 1;
    /**
     * Mixed into every helper result in decodeString. One branch ORs the result with decodeKey
     * plus a constant; the other XORs it with decodeKey masked by a second constant.
     */
    private static long decodeKey = -7410993988061246912L;
    /**
     * Field contents follow create's argument order. options and options2 are both the root. icon
     * is the close icon, interceptor is the start-today text, and interceptor1 is the title.
     * layout is the buttons container and view is the separator. time and time2 are the primary
     * and secondary buttons, and icon2 and icon3 are the today and tomorrow selected icons.
     */
    private final LinearLayout options;
    private LinearLayout options2;
    public final ImageView icon;
    public final TextView description;
    public final TextView interceptor;
    public final TextView startTomorrow;
    public final TextView interceptor1;
    private LinearLayout layout;
    private View view;
    public final MaterialButton time;
    public final MaterialButton time2;
    public final ImageView icon2;
    public final ImageView icon3;

    /**
     * ViewBinding requires this method. It returns the root layout that create passes as the first
     * argument.
     */
    public LinearLayout getRoot() { return options; }


    private CreateParams(LinearLayout options, LinearLayout options2, ImageView icon, TextView description, TextView interceptor, TextView startTomorrow, TextView interceptor2, LinearLayout linearLayout, View view, MaterialButton time, MaterialButton time2, ImageView icon2, ImageView icon3) {
        this.options = options;
        this.options2 = options2;
        this.icon = icon;
        this.description = description;
        this.interceptor = interceptor;
        this.startTomorrow = startTomorrow;
        this.interceptor1 = interceptor2;
        this.layout = linearLayout;
        this.view = view;
        this.time = time;
        this.time2 = time2;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }

    /**
     * The view is cast to LinearLayout before any lookup, so a root of another non-null type fails
     * with ClassCastException before any child lookup.
     */
    public static CreateParams create(View view) {
        int counter = bindCounter + 89;
        bindCounterNext = counter % 128;
        LinearLayout rootView = (LinearLayout) view;
        // From here on, id always holds the id of the lookup just made. That is why the error path
        // can report which view was absent.
        int id = R.id.buySendMoneyBundleCloseButton;
        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
        // Leaving this block means the child view with the current id is missing.
        missingView:
        {
            // Each level of nesting continues only when the previous view was found. The first
            // null either fails an if and falls to the end of the block or breaks out of it, and
            // in both cases the throwing path is reached.
            if (closeIcon != null) {
                int counter2 = bindCounter + 83;
                bindCounterNext = counter2 % 128;
                id = R.id.buySendMoneyBundleDescription;
                TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, id);
                if (descriptionView != null) {
                    id = R.id.buySendMoneyBundleStartToday;
                    TextView startToday = (TextView) ViewBindings.findChildViewById(view, id);
                    if (startToday != null) {
                        id = R.id.buySendMoneyBundleStartTomorrow;
                        TextView startTomorrowView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (startTomorrowView != null) {
                            id = R.id.buySendMoneyBundleTitle;
                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                // The parity of counter3 selects one of two lookups of the buttons
                                // container. Both set id and buttonsContainer the same way.
                                int counter3 = bindCounterNext + 119;
                                bindCounter = counter3 % 128;
                                LinearLayout buttonsContainer;
                                if (counter3 % 2 != 0) {
                                    id = R.id.buySendMoneyBundlesBottomSheetButtonsContainer;
                                    buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    int length = ((Object[]) null).length;
                                    if (buttonsContainer == null) {
                                        break missingView;
                                    }
                                } else {
                                    id = R.id.buySendMoneyBundlesBottomSheetButtonsContainer;
                                    buttonsContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (buttonsContainer == null) {
                                        break missingView;
                                    }
                                }
                                id = R.id.buySendMoneyBundlesBottomSheetSeparator;
                                // The separator is bound as a plain View, so no cast is applied.
                                View separator = ViewBindings.findChildViewById(view, id);
                                if (separator != null) {
                                    // counter4 is computed from bindCounter, which the previous
                                    // step just set. Its parity picks between two lookups of the
                                    // primary button.
                                    int counter4 = bindCounter + 119;
                                    bindCounterNext = counter4 % 128;
                                    MaterialButton primaryButton;
                                    if (counter4 % 2 == 0) {
                                        id = R.id.primaryButton;
                                        primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                        int length = ((Object[]) null).length;
                                        if (primaryButton == null) {
                                            break missingView;
                                        }
                                    } else {
                                        id = R.id.primaryButton;
                                        primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                        if (primaryButton == null) {
                                            break missingView;
                                        }
                                    }
                                    id = R.id.secondaryButton;
                                    MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                    if (secondaryButton != null) {
                                        // counter5 picks between two lookups of the today icon;
                                        // both assign id and todayIcon identically.
                                        int counter5 = bindCounterNext + 7;
                                        bindCounter = counter5 % 128;
                                        ImageView todayIcon;
                                        if (counter5 % 2 != 0) {
                                            id = R.id.todaySelectedIcon;
                                            todayIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            ((CreateParams) null).superHashCode();
                                            if (todayIcon == null) {
                                                break missingView;
                                            }
                                        } else {
                                            id = R.id.todaySelectedIcon;
                                            todayIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (todayIcon == null) {
                                                break missingView;
                                            }
                                        }
                                        id = R.id.tomorrowSelectedIcon;
                                        ImageView tomorrowIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (tomorrowIcon != null) {
                                            // Arguments follow the constructor order: the root
                                            // twice, then the close icon, description,
                                            // start-today, start-tomorrow, title, buttons
                                            // container, separator, primary and secondary buttons,
                                            // and the today and tomorrow icons.
                                            CreateParams createParams = new CreateParams(rootView, rootView, closeIcon, descriptionView, startToday, startTomorrowView, title, buttonsContainer, separator, primaryButton, secondaryButton, todayIcon, tomorrowIcon);
                                            // The counter is still advanced on the success path,
                                            // so the counter state depends on how many successful
                                            // binds have run.
                                            int counter6 = bindCounter + 79;
                                            bindCounterNext = counter6 % 128;
                                            if (counter6 % 2 == 0) {
                                                ((CreateParams) null).superHashCode();
                                            }
                                            return createParams;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only through a break or a failed check. getResourceName returns the full
        // package:type/entry name for the missing id, and that name is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // key is stored as state.key at the start of decodeString, and the helpers can read it
        // there.
        int key = 61129 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(key, encoded, result);
        // The message is the decoded prefix followed directly by the resource name, with no
        // separator added here.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string; the helper methods for each step are looked up reflectively and cached.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        // Every Throwable, whether from reflection or from a helper, goes through rethrow, so
        // checked exceptions propagate unchanged.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            // values holds one long per input char until the second loop truncates them.
            long[] values = new long[length];
            state.index = 0;
            // Nothing in this method moves state.index inside the loop. Each pass ends by invoking
            // the helper cached under 1149731116 with state, and progress depends on that helper.
            while (state.index < encoded.length) {
                int counter = decodeCounter + 79;
                decodeCounterNext = counter % 128;
                // The parity of the decode counter decides whether this position's long is ORed or
                // XORed with the key material.
                if (counter % 2 == 0) {
                    int index = state.index;
                    char c = encoded[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The char is widened to int and passed with state twice. The helper
                        // cached under -551805195 returns a boxed Long for this position.
                        args[0] = (int) c;
                        Object method = ReflectionCache.cache.get(-551805195);
                        if (method == null) {
                            int nameLength = 2 - TextUtils.indexOf("", '0');
                            char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 39134);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(nameLength, classKey,
                                    234 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte seed = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(seed, seed, (byte) (seed - 1), name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Minus binds tighter than |, so this ORs value with decodeKey +
                    // 738701544849794623L.
                    values[index] = value | decodeKey - -738701544849794623L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1149731116);
                        if (method == null) {
                            int nameLength = 40 - TextUtils.indexOf("", '0', 0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.loadClass(nameLength,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    1707 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue jumps back to the loop test, so the code below runs only for
                        // odd counter values.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.cache.get(-551805195);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                + 4, (char) (Color.green(0) + 39134), 232 - TextUtils.lastIndexOf("", '0', 0));
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(seed, seed, (byte) (seed - 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decodeKey ^ 0xf5bf9adbd83219c1L is a fixed mask recomputed each pass, and value
                // is XORed with it.
                values[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.loadClass(42
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                TextUtils.getOffsetBefore("", 0) + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            char[] chars = new char[length];
            state.index = 0;
            // The counter is advanced once before the copy loop rather than once per character.
            int counter = decodeCounter + 101;
            decodeCounterNext = counter % 128;
            while (state.index < encoded.length) {
                // The long is truncated in two steps, to its low 32 bits and then to its low 16.
                // For example, 0x0000000100000041 becomes char 0x0041.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1149731116);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.loadClass(42
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                1707 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1149731116, method);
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
            // The result holds exactly one char per input char, since chars was sized to
            // encoded.length.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from encodedBytes.
    private static void decodeName(int lengthSeed, int valueSeed, short offsetSeed, Object[] result) {
        // offset, length and the starting value all come from the seeds. Each loop pass increments
        // offset before writing, so the first delta, if length exceeds 1, comes from
        // encodedBytes[offsetSeed + 5].
        int offset = offsetSeed + 4;
        // Callers here pass lengthSeed 0, valueSeed 0 and offsetSeed -1. That gives length 1,
        // offset 3 and value 111, so exactly one byte, 111, is written.
        int length = lengthSeed * 3 + 1;
        int value = 111 - valueSeed * 3;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value += offset;
            index = -1;
        }
        while (true) {
            index++;
            offset++;
            bytes[index] = (byte) value;
            // With length 1, index reaches last on the first pass, so encodedBytes is never
            // indexed and the returned string has a single char.
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = source[offset] + value;
        }
    }

    /**
     * The unchecked cast lets any Throwable escape as if it were unchecked. Callers write throw
     * rethrow(...) to satisfy flow analysis, although this method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, giving the identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
