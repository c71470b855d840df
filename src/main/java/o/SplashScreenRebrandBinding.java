/*
 * Binds the inflated splash layout: a ConstraintLayout root holding a logo ImageView and a
 * LottieAnimationView, found by id and kept in final fields. from inflates and binds in one call,
 * and bind throws NullPointerException naming the resource of the first missing child. The message
 * prefix comes from decode, which shifts each char, passes it through a reflectively found method,
 * rotates the result and optionally reverses it, caching Method objects in ReflectionCache. Static
 * counters shared by all calls are stepped modulo 128 throughout.
 */
package o;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Method;

public final class SplashScreenRebrandBinding implements ViewBinding {

    /**
     * Byte table that buildName adds to its running value, one entry per byte after the first.
     */
    public static final byte[] nameBytes = {};
    public static final int nameSeed;
    /**
     * Static counters stepped modulo 128 by most methods; their parity picks branches in some of
     * them.
     */
    private static int opCounterA = 0;
    private static int opCounterB = 1;
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * Passed with each char as the second int argument to the reflected char method in decode.
     */
    private static int seedValue = 1972952880;
    /**
     * The root layout of this binding.
     */
    private final ConstraintLayout options;

    /**
     * bind passes the same ConstraintLayout as both options and rootOptions.
     */
    private SplashScreenRebrandBinding(ConstraintLayout options, ImageView icon, LottieAnimationView lottieView, ConstraintLayout rootOptions) {
        this.options = options;
        this.icon = icon;
        this.lottieView = lottieView;
        this.rootOptions = rootOptions;
    }

    public final ConstraintLayout getRoot() { return options; }

    /**
     * Returns the same root layout as getRoot, stepping the counters on the way.
     */
    public final ConstraintLayout IconCompatParcelizer() {
        int ringA = slotB + 29;
        slotA = ringA % 128;
        int i = ringA % 2;
        ConstraintLayout root = options;
        int ringA2 = slotB + 67;
        slotA = ringA2 % 128;
        if (ringA2 % 2 != 0) {
            // always throws NullPointerException
            ((SplashScreenRebrandBinding) null).superHashCode();
        }
        return root;
    }

    /**
     * Inflates with no parent view and binds the result; a missing child makes bind throw before
     * any binding is returned.
     */
    public static SplashScreenRebrandBinding from(LayoutInflater layoutInflater) {
        int slotB2 = slotA + 59;
        slotB = slotB2 % 128;
        int slotB3 = slotB2 % 2;
        SplashScreenRebrandBinding from = inflate(layoutInflater, null);
        int slotA3 = slotA + 51;
        slotB = slotA3 % 128;
        int slotA4 = slotA3 % 2;
        return from;
    }

    /**
     * Both branches inflate the same layout without attaching it to viewGroup, then hand the view
     * to bind.
     */
    private static SplashScreenRebrandBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate;
        int ringB2 = slotA + 41;
        slotB = ringB2 % 128;
        if (ringB2 % 2 != 0) {
            inflate = layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_splash_screen_rebrand, viewGroup, false);
        } else {
            inflate = layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_splash_screen_rebrand, viewGroup, false);
        }
        return bind(inflate);
    }

    /**
     * The logo ImageView is looked up before the Lottie view, so when either lookup fails, id
     * holds the id of the first child that was not found.
     */
    private static SplashScreenRebrandBinding bind(View view) {
        int slotB2 = slotA + 123;
        slotB = slotB2 % 128;
        int id = com.ixvoza.mpesa.R.id.gsmaLogoView;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
        if (slotB2 % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        if (icon != null) {
            id = com.ixvoza.mpesa.R.id.lottieView;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (animationView != null) {
                // The inflated root must be a ConstraintLayout; any other view type throws
                // ClassCastException here.
                ConstraintLayout root = (ConstraintLayout) view;
                SplashScreenRebrandBinding binding = new SplashScreenRebrandBinding(root, icon, animationView, root);
                int ringB3 = slotB + 105;
                slotA = ringB3 % 128;
                int i = ringB3 % 2;
                return binding;
            }
        }
        // The resource name of the missing view is appended to the decoded prefix, so the
        // exception message tells which id was not found.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        // rotation, offset and length are each built from a platform call plus a constant and
        // passed to decode with reverse set to true.
        int rotation = AndroidCharacter.getMirror('0') - 37;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 116 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31;
        Object[] result = new Object[1];
        decode(true, encoded, rotation, offset, length, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Builds a string of length chars from encoded: each char is raised by offset and replaced
     * through a reflected method given seedValue, then the array is rotated left by rotation and,
     * if reverse is set, flipped. Any failure, including one thrown inside a reflected call,
     * leaves through sneakyThrow unwrapped.
     */
    private static void decode(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] result) {
        try {
            CharCursor cursor = new CharCursor();
            char[] chars = new char[length];
            cursor.index = 0;
            // Nothing in the loop body changes cursor.index directly, so the loop ends only
            // through the reflected step method called with cursor.
            while (cursor.index < length) {
                int ringA = opCounterB + 35;
                opCounterA = ringA % 128;
                int i = ringA % 2;
                cursor.current = encoded[cursor.index];
                // For example, offset 100 and encoded char 5 give char 105 before the reflected
                // call replaces it.
                chars[cursor.index] = (char) (offset + cursor.current);
                int index = cursor.index;
                char c = chars[index];
                int seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) c;
                    // Method objects are cached in ReflectionCache.cache by integer key, so
                    // resolve and getMethod run only on the first miss for each key.
                    Object cached = ReflectionCache.cache.get(1275234762);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolve(15 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                TextUtils.getCapsMode("", 0, 0) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps thrown errors in InvocationTargetException; rethrowing its
                    // cause passes the original exception on, and a Throwable without a cause is
                    // rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The reversing loop uses the same key, so whichever loop misses first fills
                    // the cache for both.
                    Object cached = ReflectionCache.cache.get(-682232408);
                    if (cached == null) {
                        Class stepClass = (Class) ReflectionCache.resolve(View.resolveSize(0, 0) + 3,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.indexOf("", "", 0) + 1248);
                        byte zero = (byte) 0;
                        Object[] names = new Object[1];
                        buildName(zero, zero, zero, names);
                        cached = stepClass.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left through a copy: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length, or arraycopy gets a negative length and throws.
            if (rotation > 0) {
                cursor.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int ringA = opCounterA + 57;
                    opCounterB = ringA % 128;
                    int i = ringA % 2;
                    // Fills reversed from the end of chars, so cdeab becomes baedc; the index
                    // again advances only through the reflected step.
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object cached = ReflectionCache.cache.get(-682232408);
                        if (cached == null) {
                            Class stepClass = (Class) ReflectionCache.resolve(3 - Color.green(0),
                                    (char) View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1248);
                            byte zero = (byte) 0;
                            Object[] names = new Object[1];
                            buildName(zero, zero, zero, names);
                            cached = stepClass.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int ringA2 = opCounterA + 45;
                    opCounterB = ringA2 % 128;
                    int i2 = ringA2 % 2;
                }
                chars = reversed;
            }
            // chars holds exactly length entries, so the resulting string is length chars long.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped; the throw on the returned value is never
            // reached and only satisfies Java's return rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length bytes, starting at value and adding successive nameBytes entries
     * from position, each byte becoming a char with high byte zero; with all three seeds zero,
     * length is 1.
     */
    private static void buildName(byte indexSeed, short lengthSeed, short valueSeed, Object[] out) {
        int value = 98 - valueSeed * 3;
        int position = 4 - indexSeed * 4;
        int length = 1 - lengthSeed * 2;
        byte[] source = nameBytes;
        byte[] bytes = new byte[length];
        int count;
        if (source == null) {
            int next = position;
            next++;
            count = 0;
            value = position + value;
            position = next;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            // The length check comes before the table read, so a one-byte name never touches
            // nameBytes, while longer names read from position onward, which is 4 for a zero
            // indexSeed.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = source[position];
            position++;
            count = next;
            value += step;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave callers that do not
     * declare it; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        nameSeed = 137;
    }

    /**
     * Holds the same view as options in every binding that bind builds.
     */
    private ConstraintLayout rootOptions;
    /**
     * Both public view handles are non-null in any binding that bind returns, since bind throws
     * when either lookup fails.
     */
    public final LottieAnimationView lottieView;
    public final ImageView icon;
}
