/*
 * Binds the views of a done screen to typed fields. create looks up each required child of the
 * given root by resource id, in a fixed order, and builds the binding only when all are found. The
 * first lookup that returns null sends control to a shared error path, which throws a
 * NullPointerException naming that view's resource. The message prefix comes from decodeString,
 * which transforms characters through helper methods resolved by reflection and kept in
 * ReflectionCache.methodCache. Static counters advance modulo 128 as create and decodeString run;
 * in create their parity picks between two branches that look up the same id.
 */
package o;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

public final class LukuDoneScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Table of signed deltas read by decodeBytes; the first entry read is at index start + 5.
     */
    public static final byte[] DECODE_BYTES = {};
    public static final int DECODE_SEED;
    /**
     * Counters advanced modulo 128 inside decodeString; their values do not change the decoded
     * output.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Counters advanced modulo 128 inside create; at some steps their parity picks which of two
     * lookup branches runs.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Key passed, together with each character code, to the per-character helper in decodeString.
     */
    private static int charKey;
    /**
     * The view passed to create, returned by getRoot.
     */
    private final LinearLayout rootView;
    public final AppButton buttonDone;
    public final AppButton buttonMore;
    public final ButtonGroupBinding doneScreenButtons;
    public final TextView doneScreenLabelSecondary;
    public final TextView doneScreenLabelTitle;
    public final ViewTagHolder doneScreenLukuToken;
    private ImageView icon;
    private NestedScrollView infoScrollView;

    static {
        DECODE_SEED = 18;
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        charKey = 1972952910;
    }

    /**
     * Private, so only create builds instances, and each view argument it passes has already been
     * found non-null.
     */
    private LukuDoneScreenBinding(LinearLayout rootView,
                              AppButton buttonDone,
                              AppButton buttonMore,
                              ButtonGroupBinding doneScreenButtons,
                              TextView doneScreenLabelSecondary,
                              TextView doneScreenLabelTitle,
                              ViewTagHolder doneScreenLukuToken,
                              ImageView icon,
                              NestedScrollView infoScrollView) {
        this.rootView = rootView;
        this.buttonDone = buttonDone;
        this.buttonMore = buttonMore;
        this.doneScreenButtons = doneScreenButtons;
        this.doneScreenLabelSecondary = doneScreenLabelSecondary;
        this.doneScreenLabelTitle = doneScreenLabelTitle;
        this.doneScreenLukuToken = doneScreenLukuToken;
        this.icon = icon;
        this.infoScrollView = infoScrollView;
    }

    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * view must be a LinearLayout that holds every listed child. missingId always holds the id of
     * the latest lookup, so the error path can name the view that was not found.
     */
    public static LukuDoneScreenBinding create(View view) {
        // start comes from the counter value left by earlier calls; its parity chooses the
        // buttonDone branch, and start % 128 becomes the base for the next step.
        int start = flowCounter + 19;
        flowCounterNext = start % 128;
        int missingId;
        // Any break out of this block, or falling past the nested ifs, lands on the error path
        // below with missingId still set.
        missing: {
            AppButton buttonDone;
            if (start % 2 == 0) {
                missingId = com.ixvoza.mpesa.R.id.buttonDone;
                buttonDone = (AppButton) ViewBindings.findChildViewById(view, missingId);
                try {
                    int unusedQuotient = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (buttonDone == null) {
                    break missing;
                }
            } else {
                missingId = com.ixvoza.mpesa.R.id.buttonDone;
                buttonDone = (AppButton) ViewBindings.findChildViewById(view, missingId);
                // 12 marks a found view, so any other value means buttonDone is missing.
                if ((buttonDone != null ? 12 : 97) != 12) {
                    break missing;
                }
            }
            // Each step adds a constant to the counter written by the step before and keeps the
            // sum below 128, alternating which of the two counters is written.
            int moreStep = flowCounterNext + 37;
            flowCounter = moreStep % 128;
            AppButton buttonMore;
            if (moreStep % 2 != 0) {
                missingId = com.ixvoza.mpesa.R.id.buttonMore;
                buttonMore = (AppButton) ViewBindings.findChildViewById(view, missingId);
                int presence;
                try {
                    ((LukuDoneScreenBinding) null).superHashCode();
                    presence = buttonMore != null ? 56 : 88;
                } catch (Throwable e) {
                    throw e;
                }
                // 88 is the value chosen when buttonMore is null.
                if (presence == 88) {
                    break missing;
                }
            } else {
                missingId = com.ixvoza.mpesa.R.id.buttonMore;
                buttonMore = (AppButton) ViewBindings.findChildViewById(view, missingId);
                if (buttonMore == null) {
                    break missing;
                }
            }
            int buttonsStep = flowCounter + 83;
            flowCounterNext = buttonsStep % 128;
            View buttonsView;
            if ((buttonsStep % 2 == 0 ? 1 : 0) != 0) {
                missingId = com.ixvoza.mpesa.R.id.doneScreenButtons;
                buttonsView = ViewBindings.findChildViewById(view, missingId);
                try {
                    int unusedLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (buttonsView == null) {
                    break missing;
                }
            } else {
                missingId = com.ixvoza.mpesa.R.id.doneScreenButtons;
                buttonsView = ViewBindings.findChildViewById(view, missingId);
                if (buttonsView == null) {
                    break missing;
                }
            }
            // The buttons container is bound as its own nested binding before the remaining
            // children are looked up.
            ButtonGroupBinding doneScreenButtons = ButtonGroupBinding.bind(buttonsView);
            missingId = com.ixvoza.mpesa.R.id.doneScreenLabelSecondary;
            TextView doneScreenLabelSecondary = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (doneScreenLabelSecondary != null) {
                missingId = com.ixvoza.mpesa.R.id.doneScreenLabelTitle;
                TextView doneScreenLabelTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
                if ((doneScreenLabelTitle != null ? 1 : 0) != 0) {
                    int titleStep = flowCounterNext + 17;
                    flowCounter = titleStep % 128;
                    int titleParity = titleStep % 2;
                    missingId = com.ixvoza.mpesa.R.id.doneScreenLukuToken;
                    View lukuTokenView = ViewBindings.findChildViewById(view, missingId);
                    if (lukuTokenView != null) {
                        int tokenStep = flowCounterNext + 15;
                        flowCounter = tokenStep % 128;
                        int tokenParity = tokenStep % 2;
                        ViewTagHolder doneScreenLukuToken = ViewTagHolder.find(lukuTokenView);
                        missingId = com.ixvoza.mpesa.R.id.icon;
                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (icon != null) {
                            missingId = com.ixvoza.mpesa.R.id.infoScrollView;
                            NestedScrollView infoScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, missingId);
                            if (infoScrollView != null) {
                                // The root itself is cast here, so a root that is not a
                                // LinearLayout throws ClassCastException even after every child
                                // was found.
                                LinearLayout rootView = (LinearLayout) view;
                                return new LukuDoneScreenBinding(rootView, buttonDone, buttonMore, doneScreenButtons,
                                        doneScreenLabelSecondary, doneScreenLabelTitle, doneScreenLukuToken, icon,
                                        infoScrollView);
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing: report it by its resource name
        String resourceName = view.getResources().getResourceName(missingId);
        char[] encoded = {};
        int rotation = 22 - TextUtils.getOffsetAfter("", 0);
        int offset = 193 - (ViewConfiguration.getTouchSlop() >> 8);
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 32;
        Object[] decoded = new Object[1];
        // The prefix is produced from arguments computed through platform calls.
        decodeString(false, encoded, rotation, offset, length, decoded);
        // intern returns the pooled instance of the decoded text, and concat then appends the
        // resource name after it.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string; each step goes through reflectively resolved helpers
    private static void decodeString(boolean reverse, char[] encoded, int rotation, int offset, int length,
            Object[] out) {
        // Any Throwable raised in the body, checked or not, is rethrown unchanged through
        // sneakyThrow at the end.
        try {
            // state carries index, current char and rotation between this method and the
            // reflective helpers, which receive it as both of their arguments.
            CharDecodeState state = new CharDecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this loop body changes state.index except the second reflective helper,
            // so the loop ends only if that helper advances it.
            while (state.index < length) {
                state.current = encoded[state.index];
                // Each encoded char is first shifted by offset; the sum is narrowed to char, so it
                // wraps modulo 65536.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = chars[position];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    // The helper is first looked up in methodCache under a fixed key, and is
                    // stored there after it is resolved.
                    Object method = ReflectionCache.methodCache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(14
                                - ExpandableListView.getPackedPositionChild(0L),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0), 1838 - View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, method);
                    }
                    // Invoked as a static method with the char code and charKey; its Character
                    // result replaces the shifted char.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so its
                    // cause is rethrown to surface the original error; an exception with no cause
                    // is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-682232408);
                    if (method == null) {
                        // The advancing helper's name is itself built by decodeBytes before
                        // getMethod resolves it with two Object parameters.
                        Class advanceClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                + 3, (char) Color.green(0), 1248 - (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, method);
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
            // A positive rotation rotates the result left by that many places and must not exceed
            // length, or arraycopy throws. Example: abcde with rotation 2 becomes cdeab.
            if ((rotation > 0 ? 97 : 34) != 34) {
                try {
                    int rotateStep = decodeCounterNext + 113;
                    decodeCounter = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                } catch (Exception e) {
                    throw e;
                }
                state.rotation = rotation;
                // A copy is needed because both arraycopy calls write into chars while they must
                // read the original order.
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // When reverse is set, the characters are reversed after any rotation, so cdeab
            // becomes baedc; this loop also relies on the helper to advance state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (true) {
                    if ((state.index < length ? 0 : 1) != 0) {
                        // reversed replaces chars only once every position has been filled.
                        chars = reversed;
                        break;
                    }
                    int reverseStep = decodeCounter + 13;
                    decodeCounterNext = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Same cache key as the forward loop, so a helper cached there is reused;
                        // only when the entry is absent is the class resolved again, with
                        // arguments from platform calls.
                        Object method = ReflectionCache.methodCache.get(-682232408);
                        if (method == null) {
                            int classIndex = 2 - TextUtils.indexOf("", '0', 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class advanceClass = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1247);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, method);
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
            // The result is handed back through out[0], the one-element array the caller passed.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - 4 * lengthSeed bytes. The first byte is 98 - 2 * valueSeed, and each
     * later byte adds the next DECODE_BYTES entry to the running value; for example, a start of 10
     * with deltas 3 and -1 gives 10, 13, 12.
     */
    private static void decodeBytes(short start, short lengthSeed, int valueSeed, Object[] out) {
        int value = 98 - valueSeed * 2;
        int length = 1 - lengthSeed * 4;
        byte[] source = DECODE_BYTES;
        int index = start + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            // Output ends as soon as the last position is written, so with length 1 the table is
            // never read.
            if (position == last) {
                // The hibyte constructor puts zero in each char's high byte, so each byte maps to
                // a char from 0 to 255, and negative bytes take the upper half.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[index];
            position++;
            value = next + value;
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves unwrapped;
     * the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly through super, so it returns the identity-based hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
