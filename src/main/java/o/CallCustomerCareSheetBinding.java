/*
 * Binds the call-customer-care bottom sheet layout to typed view fields. create looks up each
 * child by id under a root LinearLayout and passes them to the private constructor, which stores
 * them, with the root returned by getRoot. If a lookup fails, create builds an error message
 * through decode. decode maps characters through static methods found by reflection and cached in
 * ReflectionCache, then optionally rotates, reverses and shifts them, and calls buildName to form
 * method names from encodedBytes. The static counters are shared mutable state written as these
 * methods run, and the static block sets every one of them before any method here can execute.
 */
package o;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class CallCustomerCareSheetBinding implements ViewBinding {
    /**
     * Read by create to derive sLastIndex and to pick which branch fetches the second divider; the
     * static block sets it to 1.
     */
    private static int sIndexBase = 1;
    /**
     * Source characters for decode; when non-null, every character is first passed through a
     * reflectively invoked mapping before the requested slice is copied out.
     */
    private static char[] sCharData;
    private static int sLastIndex;
    /**
     * Written by create and decode on each pass; in this class it is never read after being
     * written.
     */
    private static int sRotationSeedB;
    /**
     * Read by decode to derive sRotationSeedB and to choose the reversing branch; here only the
     * static block assigns it, setting it to 0.
     */
    private static int sRotationSeedA;
    /**
     * Table of byte deltas that buildName subtracts, one after another, from a running value to
     * form each further character of a name.
     */
    public static final byte[] encodedBytes;
    public static final int KEY_SEED;
    public final View anchorView;
    private View secondaryView;
    public final LinearLayout readLayout;
    public final LinearLayout writeLayout;
    public final LinearLayout remoteLayout;
    public final ImageButton closeIcon;
    public final TextView optionOneInterceptor;
    public final TextView optionTwoInterceptor;
    public final TextView optionThreeInterceptor;
    public final TextView primaryInterceptor;
    private LinearLayout secondaryOptions;
    /**
     * The sheet's root layout, handed back by getRoot; create passes the same object as
     * secondaryOptions too.
     */
    private final LinearLayout connectionOptions;

    /**
     * Satisfies ViewBinding by returning the LinearLayout that create received as its view
     * argument.
     */
    public LinearLayout getRoot() { return connectionOptions; }

    /**
     * Parameter order must match the single call in create exactly, because several parameters
     * share a type and a swap would compile without error.
     */
    private CallCustomerCareSheetBinding(final LinearLayout connectionOptions, final TextView primaryInterceptor, final LinearLayout secondaryParams, final View anchorView, final View secondaryView, final LinearLayout readLayout, final LinearLayout writeLayout, final LinearLayout remoteLayout, final ImageButton closeIcon, final TextView optionOneInterceptor, final TextView optionTwoInterceptor, final TextView optionThreeInterceptor) {
        super();
        this.connectionOptions = connectionOptions;
        this.primaryInterceptor = primaryInterceptor;
        this.secondaryOptions = secondaryParams;
        this.anchorView = anchorView;
        this.secondaryView = secondaryView;
        this.readLayout = readLayout;
        this.writeLayout = writeLayout;
        this.remoteLayout = remoteLayout;
        this.closeIcon = closeIcon;
        this.optionOneInterceptor = optionOneInterceptor;
        this.optionTwoInterceptor = optionTwoInterceptor;
        this.optionThreeInterceptor = optionThreeInterceptor;
    }

    // Looks up every child view of the sheet; the id of the first missing one goes into the thrown message.
    public static CallCustomerCareSheetBinding create(final View view) {
        // With sIndexBase at 1 this stores (1 + 79) % 128 = 80 in sLastIndex; nothing later in
        // create reads it.
        final int entryCounter = sIndexBase + 79;
        sLastIndex = entryCounter % 128;
        // id is reassigned just before every lookup, so when a lookup returns null it still holds
        // the id of that view for the message built at the end.
        int id = R.id.bottomSheetTitle;
        final TextView primaryInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
        if (primaryInterceptor != null) {
            // The root itself is cast only after the title is found; a view that is not a
            // LinearLayout throws ClassCastException here rather than producing the missing-view
            // message.
            final LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.callCustomerCareDivider1;
            final View anchorView = ViewBindings.findChildViewById(view, id);
            // The labelled block lets either divider branch jump straight to the error path with
            // break, skipping every remaining lookup.
            bindViews: {
                if (anchorView != null) {
                    // With sIndexBase at 1, branchCounter is 4, so sLastIndex becomes 4 and, since
                    // 4 is even, the lookup in the else branch is the one that runs.
                    final int branchCounter = sIndexBase + 3;
                    sLastIndex = branchCounter % 128;
                    final View secondaryView;
                    if (branchCounter % 2 != 0) {
                        id = R.id.callCustomerCareDivider2;
                        secondaryView = ViewBindings.findChildViewById(view, id);
                        // always throws ArithmeticException
                        final int trap = 42 / 0;
                        if (secondaryView == null) {
                            break bindViews;
                        }
                    } else {
                        id = R.id.callCustomerCareDivider2;
                        secondaryView = ViewBindings.findChildViewById(view, id);
                        if (secondaryView == null) {
                            break bindViews;
                        }
                    }
                    // The remaining lookups nest so that the first null drops out of every
                    // enclosing if and reaches the error path with id still naming that view.
                    id = R.id.callCustomerCareOption1;
                    final LinearLayout readLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (readLayout != null) {
                        id = R.id.callCustomerCareOption2;
                        final LinearLayout writeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (writeLayout != null) {
                            id = R.id.callCustomerCareOption3;
                            final LinearLayout remoteLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (remoteLayout != null) {
                                id = R.id.closeButton;
                                final ImageButton closeIcon = (ImageButton) ViewBindings.findChildViewById(view, id);
                                if (closeIcon != null) {
                                    id = R.id.contactOption1Text;
                                    final TextView optionOneInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (optionOneInterceptor != null) {
                                        id = R.id.contactOption2Text;
                                        final TextView optionTwoInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (optionTwoInterceptor != null) {
                                            id = R.id.contactOption3Text;
                                            final TextView optionThreeInterceptor = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (optionThreeInterceptor != null) {
                                                // rootLayout is passed twice, once as the root that
                                                // getRoot returns and once as secondaryOptions.
                                                return new CallCustomerCareSheetBinding(rootLayout, primaryInterceptor, rootLayout, anchorView, secondaryView, readLayout, writeLayout, remoteLayout, closeIcon, optionOneInterceptor, optionTwoInterceptor, optionThreeInterceptor);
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
        // getResourceName yields the full resource name of the id that failed, such as
        // package:id/entry, which forms the tail of the exception message.
        final String resourceName = view.getResources().getResourceName(id);
        final int[] params = {};
        final byte[] flags = {};
        final Object[] result = new Object[1];
        // decode is asked to reverse its output and writes the resulting String into result[0],
        // which is then interned and prefixed to the resource name.
        decode(true, params, flags, result);
        // A missing child always ends in NullPointerException, so callers get an unchecked failure
        // rather than a null binding.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    // Decodes a slice of sCharData described by params (offset, length, shift, rotation) into out[0].
    private static void decode(final boolean reverse, final int[] params, final byte[] flags, final Object[] out) {
        // Everything runs inside one try so that any throwable, checked or not, leaves through
        // sneakyThrow without being declared or wrapped.
        try {
            final IndexHolder holder = new IndexHolder();
            // params holds, in order, the start offset into the mapped source, the slice length,
            // an amount subtracted from each char, and a left-rotation count.
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] source = sCharData;
            if (source != null) {
                final int seed = sRotationSeedA + 59;
                sRotationSeedB = seed % 128;
                final int count = source.length;
                final char[] mapped = new char[count];
                int i = 0;
                while (i < count) {
                    final char original = source[i];
                    final char value;
                    try {
                        final Object[] args = {(int) original};
                        // Each reflective method is resolved once, stored under a fixed integer
                        // key, and reused from the cache on later calls.
                        Object cached = ReflectionCache.methods.get(-147554735);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.resolveClass(40
                                    - TextUtils.indexOf("", '0', 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, cached);
                        }
                        value = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                    i++;
                    final int step = sRotationSeedA + 119;
                    sRotationSeedB = step % 128;
                }
                source = mapped;
            }

            char[] result = new char[length];
            // offset + length must not exceed the source length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length);
            // When flags is present, each position picks one of two reflective two-argument
            // mappings: flag value 1 picks the first, any other value the second.
            if (flags != null) {
                final char[] transformed = new char[length];
                holder.index = 0;
                char previous = '\0';
                while (holder.index < length) {
                    if (flags[holder.index] == 1) {
                        final int position = holder.index;
                        final char current = result[holder.index];
                        final char value;
                        try {
                            final Object[] args = new Object[2];
                            // Both mappings receive the current char and the previously produced
                            // output char, which is '\0' at position 0, so each output depends on
                            // the one before it.
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object cached = ReflectionCache.methods.get(-95519441);
                            if (cached == null) {
                                final int classKey = 3 - ExpandableListView.getPackedPositionType(0L);
                                final long elapsedRealtime = SystemClock.elapsedRealtime();
                                final Class target = (Class) ReflectionCache.resolveClass(classKey,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        865 - View.combineMeasuredStates(0, 0));
                                final Object[] nameOut = new Object[1];
                                buildName(0, (byte) 0, (byte) 0, nameOut);
                                cached = target.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, cached);
                            }
                            value = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = value;
                    } else {
                        final int position = holder.index;
                        final char current = result[holder.index];
                        final char value;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object cached = ReflectionCache.methods.get(1704763257);
                            if (cached == null) {
                                final Class target = (Class) ReflectionCache.resolveClass(Color.alpha(0) + 3,
                                        (char) (10171 - TextUtils.indexOf("", "", 0)),
                                        AndroidCharacter.getMirror('0') + 1224);
                                final Object[] nameOut = new Object[1];
                                buildName(0, (byte) 0, (byte) 1, nameOut);
                                cached = target.getMethod((String) nameOut[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, cached);
                            }
                            value = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = value;
                    }
                    // previous takes the transformed value rather than the input, carrying the
                    // chain forward to the next position.
                    previous = transformed[holder.index];
                    // advances holder.index
                    try {
                        // holder is passed as both arguments; position and current were captured
                        // before this call, so the writes above always target the slot read on
                        // this pass.
                        final Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object cached = ReflectionCache.methods.get(-599858753);
                        if (cached == null) {
                            final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            final Class target = (Class) ReflectionCache.resolveClass(4
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (Gravity.getAbsoluteGravity(0, 0) + 17998),
                                    1414 - ImageFormat.getBitsPerPixel(0));
                            final Object[] nameOut = new Object[1];
                            buildName(0, (byte) 0, (byte) 5, nameOut);
                            cached = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = transformed;
            }
            // Left rotation by rotation places chars; for example length 5, rotation 2 turns abcde
            // into cdeab. rotation must not exceed length, or split goes negative and arraycopy
            // throws.
            if (rotation > 0) {
                final char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                final int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            }
            // With sRotationSeedA at 0, step is 103, which is odd, so the branch writing
            // result[length - index - 1] runs and turns cdeab into baedc.
            if (reverse) {
                final int seed = sRotationSeedA + 91;
                sRotationSeedB = seed % 128;
                final char[] reversed = new char[length];
                holder.index = 0;
                while (holder.index < length) {
                    final int step = sRotationSeedA + 103;
                    sRotationSeedB = step % 128;
                    final int next;
                    if (step % 2 == 0) {
                        reversed[holder.index] = result[length / holder.index << 0];
                        next = holder.index >>> 0;
                    } else {
                        reversed[holder.index] = result[length - holder.index - 1];
                        next = holder.index + 1;
                    }
                    holder.index = next;
                }
                result = reversed;
            }
            // Subtracts params[2] from each char; for example 100 with shift 3 becomes 97. The
            // result is cast back to char, so values below zero wrap into the high char range.
            if (shift > 0) {
                holder.index = 0;
                while (holder.index < length) {
                    result[holder.index] = (char) (result[holder.index] - params[2]);
                    holder.index++;
                }
            }
            out[0] = new String(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Builds a short method name from encodedBytes into out[0].
    private static void buildName(int lengthSeed, byte startSeed, byte valueSeed, Object[] out) {
        // The first byte is valueSeed + 112, so the calls above yield 112, 113 and 117 for value
        // seeds 0, 1 and 5.
        int value = valueSeed + 112;
        // size is 1 - 4 * lengthSeed; every call here passes 0, giving a one-byte name, so the
        // loop returns after its first write and never reads encodedBytes.
        int size = 1 - lengthSeed * 4;
        // Reading starts at index startSeed * 3 + 4 in encodedBytes, which is 4 for the start seed
        // 0 used throughout this class.
        int sourceIndex = startSeed * 3 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // With a null table, the start index moves up by one and value drops by last; for a
        // one-byte name last is 0, so value stays the same.
        if (source == null) {
            sourceIndex++;
            position = 0;
            value = -last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // This String constructor takes a high byte, here 0, combined with each byte's
                // unsigned value, so each byte becomes one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = source[sourceIndex];
            sourceIndex++;
            // Each further byte is the previous value minus the next delta, so the deltas must be
            // read in table order.
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so no cast check runs and the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type lets callers write throw
        // sneakyThrow(e) so the code path visibly ends.
        throw (T) thrown;
    }

    static {
        // These assignments run during class initialization, before any static method can execute;
        // sIndexBase at 1 and sRotationSeedA at 0 fix the branch choices traced in create and
        // decode.
        KEY_SEED = 97;
        encodedBytes = new byte[] {};
        sRotationSeedA = 0;
        sRotationSeedB = 1;
        sLastIndex = 0;
        sIndexBase = 1;
        sCharData = new char[] {};
    }
}
