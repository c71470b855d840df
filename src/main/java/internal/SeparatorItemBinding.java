/*
 * Binds the separator_item layout. create inflates it without attaching it, and fromView wraps the
 * root LinearLayout with its textSeparatorItem TextView. If that child is missing, fromView throws
 * a NullPointerException whose message is a decoded prefix followed by the view's resource name.
 * decode builds that prefix: it maps encodedChars through a reflected method, gets a key from
 * another reflected call on baseSeed, and reads a source array in reverse. buildName produces the
 * reflected method names. Each method also rewrites static counters modulo 128, and that
 * arithmetic never reaches a returned value.
 */
package internal;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class SeparatorItemBinding implements ViewBinding {
    /**
     * buildName adds these bytes to its running value. Names of length 1 are finished before it is
     * read.
     */
    public static final byte[] encodedBytes = {};
    /**
     * MASK & 1 is 1, which decode passes as buildName's first argument when looking up the
     * two-argument method.
     */
    public static final int MASK;
    /**
     * counterA and counterB are stepped inside decode, and stateA and stateB by the binding
     * methods. Each write stores a sum reduced modulo 128.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * enabled and active choose decode's source array. As set in the static block, enabled is
     * true, so decode reads the byte array.
     */
    private static boolean enabled;
    /**
     * baseSeed is passed to a reflected static method, and its int result is the key subtracted
     * from every decoded character.
     */
    private static int baseSeed;
    private static boolean active;
    /**
     * decode replaces each entry through a reflected char conversion before indexing it. A null
     * table skips that mapping.
     */
    private static char[] encodedChars;
    private final LinearLayout view;
    /**
     * The TextView found under R.id.textSeparatorItem. It is exposed so callers reach it without
     * another lookup.
     */
    public final TextView interceptor;

    static {
        MASK = 127;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        enabled = true;
        baseSeed = 1750094292;
        active = true;
        encodedChars = new char[]{};
    }

    /**
     * Satisfies ViewBinding with a covariant LinearLayout return. It returns the same view as
     * getView without touching the counters.
     */
    public LinearLayout getRoot() { return view; }

    /**
     * Instances come only from fromView after the child lookup succeeded, so interceptor is never
     * null.
     */
    private SeparatorItemBinding(LinearLayout view, TextView interceptor) {
        this.view = view;
        this.interceptor = interceptor;
    }

    /**
     * Returns the inflated root. First stateA becomes (stateB + 47) % 128, so stateB 1 gives 48;
     * then (stateB + 15) % 128 overwrites it. Any throwable passes through rethrow unchanged.
     */
    public final LinearLayout getView() {
        try {
            int current;
            Exception error;
            try {
                current = stateB;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int next = current + 47;
            int wrapped = next % 128;
            try {
                stateA = wrapped;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            LinearLayout root;
            try {
                root = this.view;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int after = stateB + 15;
            stateA = after % 128;
            int afterParity = after % 2;
            return root;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
     * must add the returned root. stateA and stateB are stepped before and after.
     */
    public static SeparatorItemBinding create(LayoutInflater inflater, ViewGroup parent) {
        int next = stateB + 95;
        stateA = next % 128;
        int parity = next % 2;
        SeparatorItemBinding binding = fromView(inflater.inflate(com.ixvoza.mpesa.R.layout.separator_item, parent, false));
        int after = stateA + 87;
        stateB = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    /**
     * Searches itemView's children for textSeparatorItem. itemView itself must be a LinearLayout,
     * or the cast below throws ClassCastException.
     */
    private static SeparatorItemBinding fromView(View itemView) {
        int next = stateB + 29;
        stateA = next % 128;
        int parity = next % 2;
        int textSeparatorItem = com.ixvoza.mpesa.R.id.textSeparatorItem;
        TextView label = (TextView) ViewBindings.findChildViewById(itemView, textSeparatorItem);
        // Only a found child yields a binding. Every other path ends in the exception below.
        if (label != null) {
            LinearLayout root = (LinearLayout) itemView;
            SeparatorItemBinding binding = new SeparatorItemBinding(root, label);
            int after = stateA + 53;
            stateB = after % 128;
            int afterParity = after % 2;
            return binding;
        }
        // The resource name, not the raw id, goes into the message so it names the missing view.
        String resourceName = itemView.getResources().getResourceName(textSeparatorItem);
        byte[] encoded = {};
        // getThreadPriority returns a nice value in -20..19, so adding 20 gives 0..39. Shifting
        // right by 6 then yields 0, leaving offset at 127 on any thread.
        int offset = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        // Only bytes is passed. With enabled true, decode takes the byte branch, so the null ints
        // and chars are never read.
        decode(null, encoded, offset, null, result);
        // The decoded prefix is interned and the resource name appended before the exception is
        // thrown.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from one of the given sources into result[0].
    private static void decode(int[] ints, byte[] bytes, int offset, char[] chars, Object[] result) {
        // Three branches write result[0]: chars when enabled is false and active true, ints when
        // both are false, and bytes when enabled is true. Each branch reads its source from the
        // end, so output position 0 takes the last element. It looks that element up in the table
        // after applying offset, then subtracts key.
        try {
            DecodeState state = new DecodeState();
            // Each entry is passed through a reflected static conversion into a new array. That
            // array becomes the table only after every index is filled.
            char[] table = encodedChars;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (true) {
                    if ((index < length ? 0 : 1) != 0) {
                        table = mapped;
                        break;
                    }
                    char current = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // Method objects are cached in ReflectionCache.methods under fixed int
                        // keys. The class load and getMethod therefore run only on the first call
                        // per key.
                        Object method = ReflectionCache.methods.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                    + 20, (char) TextUtils.getTrimmedLength(""), 1687 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException. Throwing
                        // getCause() surfaces the invoked method's own exception, falling back to
                        // the throwable itself when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                }
            }
            int seed = baseSeed;
            int key;
            try {
                Object[] args = {seed};
                // Only the Method is cached, not its result, so the key is recomputed from
                // baseSeed on every decode call.
                Object method = ReflectionCache.methods.get(-13824172);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class type = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 4,
                            (char) (ImageFormat.getBitsPerPixel(0) + 53772),
                            1562 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    // Both bytes are 0, so buildName gets length 1 - 0 = 1 and writes a
                    // single-character name without reading encodedBytes.
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    buildName(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-13824172, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if ((enabled ? 1 : 0) != 1) {
                if (active) {
                    // chars must be non-null here, and the output length equals the source length.
                    state.length = chars.length;
                    char[] out = new char[state.length];
                    state.index = 0;
                    // This loop never increments state.index itself. Progress depends on the
                    // reflected call below, which receives state in both argument slots.
                    while (state.index < state.length) {
                        // With length 3, step 0 reads chars[2] and step 2 reads chars[0]. Each
                        // element minus offset must be a valid table index.
                        out[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(15937872);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3,
                                        (char) (44458 - TextUtils.indexOf("", '0', 0)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1269);
                                // first is 1 and second is 0, so buildName still builds a
                                // one-character name but starts from a different value than the
                                // single-argument lookup.
                                byte first = (byte) (MASK & 1);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(15937872, method);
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
                    result[0] = new String(out);
                    return;
                }
                // Unlike the other two branches, this one increments state.index directly and
                // makes no reflected call per character.
                int length = ints.length;
                char[] out;
                Exception error;
                try {
                    state.length = length;
                    out = new char[state.length];
                    state.index = 0;
                } catch (Exception e) {
                    error = e;
                    throw error;
                }
                while (true) {
                    int index;
                    int limit;
                    try {
                        index = state.index;
                        limit = state.length;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    if (index >= limit) {
                        result[0] = new String(out);
                        return;
                    }
                    int step = counterA + 97;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    out[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                // Reached only when reading state's fields threw. That exception is rethrown once
                // the loop is left.
                throw error;
            }
            int next = counterA + 47;
            counterB = next % 128;
            if (next % 2 == 0) {}
            // bytes must be non-null in this branch.
            state.length = bytes.length;
            char[] out = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int step = counterA + 73;
                counterB = step % 128;
                int stepParity = step % 2;
                // Here offset is added rather than subtracted. Because bytes are signed, offset
                // 127 maps byte values -127..0 onto table indices 0..127; for example, -127 + 127
                // = 0.
                out[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - key);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same cache key as the chars branch, so whichever branch runs first
                    // fills the entry for both.
                    Object method = ReflectionCache.methods.get(15937872);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - View.resolveSize(0, 0),
                                (char) (44459 - TextUtils.getTrimmedLength("")),
                                1269 - (KeyEvent.getMaxKeyCode() >> 16));
                        byte first = (byte) (MASK & 1);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(15937872, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int after = counterB + 51;
                counterA = after % 128;
                int afterParity = after % 2;
            }
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from encodedBytes into result[0].
    private static void buildName(byte first, byte second, int third, Object[] result) {
        // length is 1 - 2 * third, so third 0 gives one byte and third -1 gives three. third must
        // not be positive, or the array size is negative.
        int length = 1 - third * 2;
        int index = second * 4 + 4;
        int value = first * 8 + 65;
        byte[] source = encodedBytes;
        byte[] out = new byte[length];
        int pos;
        // A null source adds the start index to value and skips one position. The first byte is
        // still written before source would be read.
        if (source == null) {
            value = index + value;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass writes the running value and stops once length bytes exist; otherwise it adds
        // the next delta from encodedBytes.
        while (true) {
            int nextPos = pos + 1;
            out[pos] = (byte) value;
            if (nextPos == length) {
                // The String(byte[], int hibyte) constructor makes each char (0 << 8) | (b &
                // 0xFF), so bytes map to chars 0..255 without a charset.
                result[0] = new String(out, 0);
                return;
            }
            value += source[index];
            index++;
            pos = nextPos;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is and the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
