/*
 * This binds a referral screen layout to typed view references and builds the error message used
 * when a required child view is absent. read(View) looks up each child by resource id in a fixed
 * order and returns a callBridgeApi that holds them all, or throws NullPointerException naming the
 * first id it could not find. That message is a decoded text prefix from decodeText plus the
 * resource name. decodeText walks charTable through reflectively looked-up methods cached in
 * ReflectionCache.methodCache, and decodeBytes rebuilds method names from byte deltas. The static
 * counters are shared mutable state, each updated modulo 128, and their parity picks the branch
 * taken.
 */
package o;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * A ViewBinding whose public fields give direct typed access to the referral screen's views;
 * instances come only from read(View), since the constructor is private.
 */
public final class callBridgeApi implements ViewBinding {
    public static final byte[] EMPTY_BYTES = new byte[] {};
    public static final int SEED = 165;
    // Counters stirred by the obfuscated control flow.
    private static int sequenceB = 0;
    private static int sequenceA = 1;
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * Passed as the third argument to the second reflective call for every character decoded, so
     * changing it changes every decoded message.
     */
    private static long tokenValue = -7101933256681956198L;
    /**
     * Source of the encoded characters; decodeText reads length entries starting at offset.
     */
    private static char[] charTable = new char[] {};
    /**
     * Root layout, returned by getRoot and taken from the view passed to read.
     */
    private final ConstraintLayout options2;
    private ConstraintLayout options1;
    /**
     * Binding for the nested loading layout, created with LoadingViewBinding.bind from the
     * loadingLayout child.
     */
    public final LoadingViewBinding mode;
    public final MaterialButton time;
    public final RecyclerView recyclerView;
    public final ConstraintLayout read;
    public final TextView write;
    private View contentView;
    public final TextView interceptor;
    public final TextView interceptor1;
    public final ImageView imageView;
    public final TextView interceptor2;

    /**
     * Only stores references; every argument except the root has already been checked for null by
     * read.
     */
    private callBridgeApi(ConstraintLayout root, ConstraintLayout contactsWrapper, LoadingViewBinding loadingLayout, MaterialButton referralButton, RecyclerView referralContactsRecyclerView, ConstraintLayout referralLayout, TextView referralProgressText, View referralSeparator, TextView referralText, TextView referralTitle, ImageView referralTopIcon, TextView referralsTermsConditions) {
        this.options2 = root;
        this.options1 = contactsWrapper;
        this.mode = loadingLayout;
        this.time = referralButton;
        this.recyclerView = referralContactsRecyclerView;
        this.read = referralLayout;
        this.write = referralProgressText;
        this.contentView = referralSeparator;
        this.interceptor = referralText;
        this.interceptor1 = referralTitle;
        this.imageView = referralTopIcon;
        this.interceptor2 = referralsTermsConditions;
    }

    /**
     * Satisfies ViewBinding by exposing the root ConstraintLayout that read cast from its
     * argument.
     */
    public final ConstraintLayout getRoot() { return options2; }

    /**
     * Each lookup first assigns its resource id to id, so when a lookup fails, id still holds the
     * id of the missing view for the error path below. Lookups run in constructor argument order
     * and stop at the first miss.
     */
    public static callBridgeApi read(View view) {
        int id = com.ixvoza.mpesa.R.id.contactsWrapper;
        ConstraintLayout contactsWrapper = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Every failed lookup leaves this labeled block, by break or by falling out of a nested
        // if, and reaches the error path; only full success returns from inside it.
        missing: {
            if (contactsWrapper != null) {
                // With stateIndex at its initial 0, next is 63, and 63 % 2 is 1, so the else
                // branch does the lookup.
                int next = stateIndex + 63;
                stateNext = next % 128;
                View loadingLayout;
                if (next % 2 == 0) {
                    id = com.ixvoza.mpesa.R.id.loadingLayout;
                    loadingLayout = ViewBindings.findChildViewById(view, id);
                    // Always throws NullPointerException on this path.
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                    if (loadingLayout == null) {
                        break missing;
                    }
                } else {
                    id = com.ixvoza.mpesa.R.id.loadingLayout;
                    loadingLayout = ViewBindings.findChildViewById(view, id);
                    if (loadingLayout == null) {
                        break missing;
                    }
                }

                // The loading child must be non-null here; bind then turns it into its own
                // binding.
                LoadingViewBinding mode = LoadingViewBinding.bind(loadingLayout);
                id = com.ixvoza.mpesa.R.id.referralButton;
                MaterialButton referralButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (referralButton != null) {
                    id = com.ixvoza.mpesa.R.id.referralContactsRecyclerView;
                    RecyclerView referralContactsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (referralContactsRecyclerView != null) {
                        int step = stateIndex + 25;
                        stateNext = step % 128;
                        int ignored = step % 2;
                        id = com.ixvoza.mpesa.R.id.referralLayout;
                        ConstraintLayout referralLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (referralLayout != null) {
                            id = com.ixvoza.mpesa.R.id.referralProgressText;
                            TextView referralProgressText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (referralProgressText != null) {
                                id = com.ixvoza.mpesa.R.id.referralSeparator;
                                View referralSeparator = ViewBindings.findChildViewById(view, id);
                                if (referralSeparator != null) {
                                    int stepNext = stateIndex + 51;
                                    stateNext = stepNext % 128;
                                    int ignoredNext = stepNext % 2;
                                    id = com.ixvoza.mpesa.R.id.referralText;
                                    TextView referralText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (referralText != null) {
                                        id = com.ixvoza.mpesa.R.id.referralTitle;
                                        TextView referralTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (referralTitle != null) {
                                            id = com.ixvoza.mpesa.R.id.referralTopIcon;
                                            ImageView referralTopIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (referralTopIcon != null) {
                                                id = com.ixvoza.mpesa.R.id.referralsTermsConditions;
                                                TextView referralsTermsConditions = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (referralsTermsConditions != null) {
                                                    // The root must itself be a ConstraintLayout,
                                                    // otherwise this cast throws ClassCastException even
                                                    // though every child was found.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    return new callBridgeApi(root, contactsWrapper, mode, referralButton, referralContactsRecyclerView, referralLayout, referralProgressText, referralSeparator, referralText, referralTitle, referralTopIcon, referralsTermsConditions);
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
        }

        // id here is the id of the last lookup that returned null, so the message names exactly
        // the missing view.
        String resourceName = view.getResources().getResourceName(id);
        // Color.rgb(0, 0, 0) is the opaque black int 0xFF000000, which is -16777216, so length
        // becomes 31.
        int length = Color.rgb(0, 0, 0) + 16777247;
        // Shifting the fling velocity right by 16 gives 0 for any value below 65536, so decoding
        // starts at the beginning of charTable.
        int offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char key = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 25395);
        Object[] decoded = new Object[1];
        decodeText(length, offset, key, decoded);
        // The decoded prefix is interned and the resource name appended, for example prefix plus
        // the name of the referralButton id.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes length chars of charTable, starting at offset, into result[0].
    private static void decodeText(int length, int offset, char key, Object[] result) {
        try {
            // holder.read is the shared loop cursor, passed by reference to the reflective step
            // calls so they can advance it.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.read = 0;
            // holder.read changes in this loop body only through the reflective call at the end,
            // so termination depends on that call advancing it.
            while (holder.read < length) {
                int position = holder.read;
                char encoded = charTable[offset + holder.read];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective method is resolved once and cached under a fixed integer
                    // key, so later calls skip the class and name lookup.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1571);
                        byte start = (byte) -1;
                        byte base = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeBytes(start, base, (byte) base, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The invoked method takes the char as an int and its boxed Long result is
                    // unboxed, so it must return a non-null Long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception, and lookup errors
                    // without a cause are rethrown as they are.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // The second step mixes the first result with the character's position, tokenValue
                // and key, so the same encoded char decodes differently at different positions.
                long index = holder.read;
                long token = tokenValue;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = token;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(3 - Color.blue(0), (char) (10171 - Color.alpha(0)), 1272 - Color.red(0));
                        byte start = (byte) -1;
                        byte base = (byte) -start;
                        Object[] name = new Object[1];
                        decodeBytes(start, base, (byte) (base - 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Stored at the position captured before the calls, so the write stays correct
                // even if a call moves holder.read.
                decoded[position] = value;

                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    // This third call receives the holder in both arguments and is the step that
                    // moves the cursor to the next character.
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(26 - TextUtils.getOffsetAfter("", 0), (char) (26877 - TextUtils.lastIndexOf("", '0')), TextUtils.lastIndexOf("", '0') + 1813)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Second pass: converts the decoded longs to chars, restarting the shared cursor at 0.
            char[] chars = new char[length];
            holder.read = 0;
            while (holder.read < length) {
                // With sequenceA at its initial 1, next is 66, which is even, so the path below at
                // the character copy is taken.
                int next = sequenceA + 65;
                sequenceB = next % 128;
                if (next % 2 != 0) {
                    chars[holder.read] = (char) (int) decoded[holder.read];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(Color.blue(0) + 26, (char) (26878 - Color.red(0)), 1812 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // Always throws ArithmeticException on this path.
                    int ignored = 91 / 0;
                    continue;
                }

                // The double cast keeps only the low 16 bits; for example 0x10041 becomes 0x0041.
                chars[holder.read] = (char) (int) decoded[holder.read];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read(Drawable.resolveOpacity(0, 0) + 26, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 26878), (android.os.Process.myTid() >> 22) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // The chars are used in order, so the string length equals length.
            String text = new String(chars);
            // Updates the counter pair; sequenceA takes the new value modulo 128 for the next
            // call.
            int next = sequenceB + 3;
            sequenceA = next % 128;
            if (next % 2 == 0) {
                // Always throws ArithmeticException on this path.
                int ignored = 85 / 0;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged through rethrow instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string whose first byte comes from base and whose later bytes add deltas read from
     * source starting at position + 5; the String(bytes, 0) constructor gives every char a zero
     * high byte.
     */
    private static void decodeBytes(int position, short base, short lengthFactor, Object[] result) {
        byte[] source = EMPTY_BYTES;
        // Starting value: for base 0 it is 119, for base 1 it is 121.
        int value = base * 2 + 119;
        // Output length; a lengthFactor of 0 gives a count of 1, and each step of -1 adds two more
        // bytes.
        int count = 1 - lengthFactor * 2;
        int index = position + 4;
        byte[] bytes = new byte[count];
        int written = 0;
        if (source == null) {
            value = index + value;
        }

        // index is pre-incremented, so the first delta read is at position + 5.
        while (true) {
            index++;
            int nextWritten = written + 1;
            bytes[written] = (byte) value;
            // When the count is reached the method returns before reading source, so a count of 1
            // never touches source.
            if (nextWritten == count) {
                result[0] = new String(bytes, 0);
                return;
            }

            // Each later byte is the running sum of the starting value and the deltas, truncated
            // to a byte when stored.
            byte delta = source[index];
            written = nextWritten;
            value += delta;
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as it is; declaring a
        // RuntimeException return lets callers write throw rethrow(...) where the compiler needs a
        // throw.
        throw (T) thrown;
    }
}
