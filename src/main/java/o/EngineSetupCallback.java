/*
 * Binds the child views of a limits screen layout into one holder object. create looks up each
 * child by resource id in a fixed order, wraps the included loading and error layouts in their own
 * bindings, and passes every view to the private constructor. If a lookup returns null, create
 * stops, builds a message from decode's output plus the missing view's resource name, and throws a
 * NullPointerException. decode maps characters through static methods found by reflection and
 * cached by integer key; the name for its second method comes from buildMethodName. Static
 * counters are stepped modulo 128 in both create and decode and are shared by every call.
 */
package o;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class EngineSetupCallback implements ViewBinding {
    /**
     * Source table for buildMethodName; it is indexed only when the name being built is longer
     * than one byte, so the single-byte names requested in decode never read it.
     */
    public static final byte[] nameBytes = {};
    public static final int keySize;
    /**
     * Step counters touched only in decode: stateIndex is set to (stateStep + constant) % 128, so
     * it stays in 0..127.
     */
    private static int stateIndex;
    private static int stateStep;
    /**
     * Step counters updated in create; each new value is taken modulo 128, so from these
     * non-negative starts both stay in 0..127.
     */
    private static int sequenceCount;
    private static int sequenceIndex;
    /**
     * Passed as the second int argument, together with each character, to the first reflective
     * transform in decode.
     */
    private static int seedKey;
    public final TextView amountPercentExtraView;
    public final TextView amountPercentView;
    public final TextView amountView;
    /**
     * The view handed to create, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout footerLayout;
    public final TextView footerSubtitle;
    public final TextView footerTitle;
    public final ConstraintLayout percentLayout;
    public final MaterialButton upgradeButton;
    public final TextView limitInfo1Label;
    public final TextView limitInfo1Value;
    public final TextView limitInfo2Label;
    public final TextView limitInfo2Value;
    public final ArcView limitsArcView;
    /**
     * Bindings of included layouts, built in create by calling bind on the included root views,
     * not plain views.
     */
    public final ErrorViewBinding limitsErrorHolder;
    public final ArcView limitsFullArcView;
    public final ImageView limitsIcon;
    public final TextView limitsInfo;
    public final TextView limitsSubtitle;
    public final LoadingViewBinding engineView;
    public final NestedScrollView limitsScrollView;
    public final TextView percentSymbol;
    public final TextView percentValue;
    public final TextView sessionName;
    /**
     * Stored by the constructor but private with no accessor, so only this class can reach these
     * three views.
     */
    private View footerSpacer;
    private ConstraintLayout limitsIconLayout;
    private ConstraintLayout limitsInfoLayout;

    static {
        // Initial values for the counters and the seed used by create and decode.
        keySize = 112;
        stateIndex = 0;
        stateStep = 1;
        sequenceCount = 0;
        sequenceIndex = 1;
        seedKey = 1972952928;
    }

    /**
     * Returns the same view that create was given, not a copy.
     */
    public ConstraintLayout getRoot() { return rootView; }


    /**
     * Private, so create is the only path that builds an instance, and only after every lookup has
     * returned non-null.
     */
    private EngineSetupCallback(ConstraintLayout rootView, LoadingViewBinding engineView, TextView amountView, TextView amountPercentView, TextView amountPercentExtraView, ConstraintLayout footerLayout, View footerSpacer, TextView footerSubtitle, TextView footerTitle, TextView limitInfo1Label, TextView limitInfo1Value, TextView limitInfo2Label, TextView limitInfo2Value, ArcView limitsArcView, ErrorViewBinding limitsErrorHolder, ArcView limitsFullArcView,
            ImageView limitsIcon, ConstraintLayout limitsIconLayout, TextView limitsInfo, ConstraintLayout limitsInfoLayout, NestedScrollView limitsScrollView, TextView limitsSubtitle, TextView sessionName, ConstraintLayout percentLayout, TextView percentSymbol, TextView percentValue, MaterialButton upgradeButton) {
        this.rootView = rootView;
        this.engineView = engineView;
        this.amountView = amountView;
        this.amountPercentView = amountPercentView;
        this.amountPercentExtraView = amountPercentExtraView;
        this.footerLayout = footerLayout;
        this.footerSpacer = footerSpacer;
        this.footerSubtitle = footerSubtitle;
        this.footerTitle = footerTitle;
        this.limitInfo1Label = limitInfo1Label;
        this.limitInfo1Value = limitInfo1Value;
        this.limitInfo2Label = limitInfo2Label;
        this.limitInfo2Value = limitInfo2Value;
        this.limitsArcView = limitsArcView;
        this.limitsErrorHolder = limitsErrorHolder;
        this.limitsFullArcView = limitsFullArcView;
        this.limitsIcon = limitsIcon;
        this.limitsIconLayout = limitsIconLayout;
        this.limitsInfo = limitsInfo;
        this.limitsInfoLayout = limitsInfoLayout;
        this.limitsScrollView = limitsScrollView;
        this.limitsSubtitle = limitsSubtitle;
        this.sessionName = sessionName;
        this.percentLayout = percentLayout;
        this.percentSymbol = percentSymbol;
        this.percentValue = percentValue;
        this.upgradeButton = upgradeButton;
    }

    // Binds the tier limits layout; throws with the resource name of the first missing child view.
    public static EngineSetupCallback create(View view) {
        // resourceId is overwritten before each lookup, so when a lookup fails and control leaves
        // the block it still holds the id of the view that was missing; the error path depends on
        // this order.
        int resourceId = R.id.loadingLayout;
        // Each break leaves this block and falls through to the throw below; only a full set of
        // views reaches the return inside it.
        missing:
        {
            View loadingView = ViewBindings.findChildViewById(view, resourceId);
            if (loadingView == null)
                break missing;
            // The loading child is an included layout, so it is wrapped in its own binding before
            // the next lookup.
            LoadingViewBinding engineView = LoadingViewBinding.bind(loadingView);
            resourceId = R.id.tierAmount;
            TextView amountView = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (amountView == null)
                break missing;
            resourceId = R.id.tierAmountPercent;
            TextView amountPercentView = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (amountPercentView == null)
                break missing;
            resourceId = R.id.tierAmountPercentExtra;
            TextView amountPercentExtraView = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (amountPercentExtraView == null)
                break missing;
            // Counter step: for example, sequenceIndex 1 gives 106 and sequenceCount becomes 106.
            // Both branches below bind the same footer layout with the same null check.
            int i = sequenceIndex + 105;
            sequenceCount = i % 128;
            ConstraintLayout footerLayout;
            if (i % 2 != 0) {
                resourceId = R.id.tierFooterLayout;
                footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                int j = 24 / 0;
                if (footerLayout == null)
                    break missing;
            } else {
                resourceId = R.id.tierFooterLayout;
                footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                if (footerLayout == null)
                    break missing;
            }
            resourceId = R.id.tierFooterSpacer;
            View footerSpacer = ViewBindings.findChildViewById(view, resourceId);
            if (footerSpacer == null)
                break missing;
            resourceId = R.id.tierFooterSubtitle;
            TextView footerSubtitle = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (footerSubtitle == null)
                break missing;
            resourceId = R.id.tierFooterTitle;
            TextView footerTitle = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (footerTitle == null)
                break missing;
            resourceId = R.id.tierLimitInfo1Label;
            TextView limitInfo1Label = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (limitInfo1Label == null)
                break missing;
            resourceId = R.id.tierLimitInfo1Value;
            TextView limitInfo1Value = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (limitInfo1Value == null)
                break missing;
            resourceId = R.id.tierLimitInfo2Label;
            TextView limitInfo2Label = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (limitInfo2Label == null)
                break missing;
            resourceId = R.id.tierLimitInfo2Value;
            TextView limitInfo2Value = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (limitInfo2Value == null)
                break missing;
            // Same counter pattern; both branches bind the same arc view and break out on null.
            int i1 = sequenceIndex + 83;
            sequenceCount = i1 % 128;
            ArcView limitsArcView;
            if (i1 % 2 != 0) {
                resourceId = R.id.tierLimitsArcView;
                limitsArcView = (ArcView) ViewBindings.findChildViewById(view, resourceId);
                int length = ((Object[]) null).length;
                if (limitsArcView == null)
                    break missing;
            } else {
                resourceId = R.id.tierLimitsArcView;
                limitsArcView = (ArcView) ViewBindings.findChildViewById(view, resourceId);
                if (limitsArcView == null)
                    break missing;
            }
            resourceId = R.id.tierLimitsErrorLayout;
            View errorView = ViewBindings.findChildViewById(view, resourceId);
            if (errorView == null)
                break missing;
            // The error child is also an included layout and gets its own binding.
            ErrorViewBinding limitsErrorHolder = ErrorViewBinding.bind(errorView);
            resourceId = R.id.tierLimitsFullArcView;
            ArcView limitsFullArcView = (ArcView) ViewBindings.findChildViewById(view, resourceId);
            if (limitsFullArcView == null)
                break missing;
            // Counter step again; whichever branch runs, the icon is looked up by the same id.
            int k = sequenceIndex + 25;
            sequenceCount = k % 128;
            ImageView limitsIcon;
            if (k % 2 != 0) {
                resourceId = R.id.tierLimitsIcon;
                limitsIcon = (ImageView) ViewBindings.findChildViewById(view, resourceId);
                int length = ((Object[]) null).length;
                if (limitsIcon == null)
                    break missing;
            } else {
                resourceId = R.id.tierLimitsIcon;
                limitsIcon = (ImageView) ViewBindings.findChildViewById(view, resourceId);
                if (limitsIcon == null)
                    break missing;
            }
            // The parity computed here is not used to choose anything; the icon layout lookup runs
            // the same way on every call.
            k = sequenceIndex + 77;
            sequenceCount = k % 128;
            int parity = k % 2;
            resourceId = R.id.tierLimitsIconLayout;
            ConstraintLayout limitsIconLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
            if (limitsIconLayout == null)
                break missing;
            resourceId = R.id.tierLimitsInfo;
            TextView limitsInfo = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (limitsInfo == null)
                break missing;
            // The roles swap here: sequenceIndex is now derived from sequenceCount. Both branches
            // look up the same info layout.
            k = sequenceCount + 17;
            sequenceIndex = k % 128;
            ConstraintLayout limitsInfoLayout;
            if (k % 2 == 0) {
                resourceId = R.id.tierLimitsInfoLayout;
                limitsInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                int n = ((EngineSetupCallback) null).hashCode();
                if (limitsInfoLayout == null)
                    break missing;
            } else {
                resourceId = R.id.tierLimitsInfoLayout;
                limitsInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                if (limitsInfoLayout == null)
                    break missing;
            }
            resourceId = R.id.tierLimitsScrollView;
            NestedScrollView limitsScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, resourceId);
            if (limitsScrollView == null)
                break missing;
            // Counter step with unused parity; the subtitle lookup is unconditional.
            int m = sequenceIndex + 83;
            sequenceCount = m % 128;
            int scrollParity = m % 2;
            resourceId = R.id.tierLimitsSubtitle;
            TextView limitsSubtitle = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (limitsSubtitle == null)
                break missing;
            resourceId = R.id.tierMaxInfo;
            // Bound from the max-info id and exposed under the name sessionName.
            TextView sessionName = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (sessionName == null)
                break missing;
            resourceId = R.id.tierPercentLayout;
            ConstraintLayout percentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
            if (percentLayout == null)
                break missing;
            resourceId = R.id.tierPercentSymbol;
            TextView percentSymbol = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (percentSymbol == null)
                break missing;
            resourceId = R.id.tierPercentValue;
            TextView percentValue = (TextView) ViewBindings.findChildViewById(view, resourceId);
            if (percentValue == null)
                break missing;
            // Last counter update; sequenceIndex again takes (sequenceCount + 53) % 128.
            int i2 = sequenceCount + 53;
            sequenceIndex = i2 % 128;
            int valueParity = i2 % 2;
            resourceId = R.id.tierUpgradeButton;
            MaterialButton upgradeButton = (MaterialButton) ViewBindings.findChildViewById(view, resourceId);
            // The check is inverted here: a null button skips the return and falls out of the
            // block to the throw, with resourceId still naming the button.
            if (upgradeButton != null) {
                // Casts the given view itself to ConstraintLayout, so create needs the layout's
                // root to be that type or a ClassCastException is thrown.
                return new EngineSetupCallback((ConstraintLayout) view, engineView, amountView, amountPercentView, amountPercentExtraView, footerLayout, footerSpacer, footerSubtitle, footerTitle, limitInfo1Label, limitInfo1Value, limitInfo2Label, limitInfo2Value, limitsArcView, limitsErrorHolder, limitsFullArcView, limitsIcon, limitsIconLayout, limitsInfo, limitsInfoLayout, limitsScrollView, limitsSubtitle, sessionName, percentLayout, percentSymbol, percentValue, upgradeButton);
            }
        }
        // Looks up the resource name of the id recorded at the failing lookup, for use in the
        // message.
        String resourceName = view.getResources().getResourceName(resourceId);
        char[] encoded = {};
        // decode's shift, offset and length combine fixed numbers with values from platform calls.
        int shift = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset = 163 - (android.os.Process.myPid() >> 22);
        int length = 31 - Color.alpha(0);
        Object[] out = new Object[1];
        decode(false, encoded, shift, offset, length, out);
        // The decoded prefix is interned and the resource name appended to form the message.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated char sequence into out[0].
    private static void decode(boolean reverse, char[] encoded, int shift, int offset, int length, Object[] out) {
        try {
            // One DecodeState holds the loop index, current input char and shift; the same object
            // is passed to the reflective helper on every step.
            DecodeState state = new DecodeState();
            char[] chars = new char[length];
            state.index = 0;
            // Per character: add offset, pass the result with seedKey through the first cached
            // method, store the returned char, then call the second cached method with the shared
            // state.
            while (state.index < length) {
                state.current = encoded[state.index];
                // The sum is cast to char, so it wraps at 16 bits; for example, offset 10 and
                // input char 65 give 75.
                chars[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = chars[position];
                int key = seedKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Reflective lookups run only on a cache miss; the found Method is stored
                    // under this key for later calls.
                    Object method = ReflectionCache.methods.get(1275234762);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // The class to search is loaded via ReflectionCache.loadClass with
                        // arguments built from fixed numbers and platform calls; the method takes
                        // two ints.
                        method = ((Class) ReflectionCache.loadClass(16
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) TextUtils.getOffsetBefore("", 0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275234762, method);
                    }
                    // The result is cast to Character and auto-unboxed into charValue.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the callee in InvocationTargetException;
                    // rethrowing the cause surfaces the callee's own exception, and other failures
                    // are rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    // The same state object fills both Object parameters of the second cached
                    // method.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-682232408);
                    if (method == null) {
                        int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
                        float distance = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(classLength,
                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1248);
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] nameOut = new Object[1];
                        // All three seeds are zero, so buildMethodName yields a one-byte name.
                        buildMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-682232408, method);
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
            // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab", since the
            // first two chars are copied to the end and the remaining three to the front.
            if (shift > 0) {
                int counter = stateStep + 15;
                stateIndex = counter % 128;
                int parity = counter % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Optional reversal into a new array, which replaces chars once the index reaches
            // length.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                int counter = stateStep + 41;
                stateIndex = counter % 128;
                int parity = counter % 2;
                while (true) {
                    if (state.index >= length) {
                        chars = reversed;
                        break;
                    }
                    // Mirrors positions: with length 3, index 0 takes chars[2] and index 2 takes
                    // chars[0].
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-682232408);
                        if (method == null) {
                            // Same cache key as in the main loop, so whichever loop runs first
                            // fills the entry for the other.
                            Class owner = (Class) ReflectionCache.loadClass(3
                                    - Drawable.resolveOpacity(0, 0), (char) KeyEvent.normalizeMetaState(0),
                                    Color.red(0) + 1248);
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameOut = new Object[1];
                            buildMethodName(seed, seedCopy, (byte) seedCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-682232408, method);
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
            // The final chars, rotated and reversed as requested, become the string handed back
            // through out[0].
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including checked exceptions from reflection, is rethrown unchanged
            // through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void buildMethodName(short lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
        // The name's start index, length and first byte come from the seeds; with all seeds zero,
        // position is 4, length is 1 and the first byte is 98.
        int position = 4 - offsetSeed * 3;
        int length = 1 - lengthSeed * 3;
        byte[] source = nameBytes;
        int value = 98 - valueSeed * 2;
        byte[] result = new byte[length];
        // running starts as the last valid index; it is compared with the write index to decide
        // when to stop.
        int running = length - 1;
        build:
        {
            int delta;
            int next;
            int last;
            // With a null table, the first byte is instead produced by the loop itself, starting
            // from value as the delta.
            if (source == null) {
                delta = value;
                next = 0;
                last = running;
            } else {
                int index = 0;
                // Writes the first byte; if that is also the last index, as when length is 1, the
                // block ends before the table is read.
                result[index] = (byte) value;
                next = index + 1;
                if (index == running) {
                    break build;
                }
                // Otherwise the first delta comes from the table, the last index is kept in last,
                // and running becomes the base value.
                delta = source[position];
                last = running;
                running = value;
            }
            // Each following byte is the previous one minus the next table entry; position
            // advances one entry per byte until index reaches last.
            while (true) {
                position++;
                int index = next;
                running += -delta;
                result[index] = (byte) running;
                next = index + 1;
                if (index == last) {
                    break;
                }
                delta = source[position];
            }
        }
        // Uses the String(byte[], int hibyte) constructor with high byte 0, so each byte becomes
        // one char with code 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as is, and the RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
