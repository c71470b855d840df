/*
 * Binds an inflated layout whose root is a ConstraintLayout holding a FrameLayout child, and
 * exposes both through ViewBinding. inflate hands off to inflateListener, which inflates the
 * layout without a parent and passes the view to bind. bind finds the child by id and builds the
 * instance through the private constructor. If the child is missing, bind builds a message with
 * buildString, appends the resource name and throws NullPointerException. buildString turns
 * encodedChars into text using methods loaded by reflection and cached in ReflectionCache.methods.
 * Most methods also update the static counters modulo 128, and the parity of each sum picks a
 * branch.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class registerRenderInitListener implements ViewBinding{
    /**
     * Byte table read by decodeText, starting at index offset * 3 + 4 and moving forward one byte
     * per output byte after the first.
     */
    public static final byte[] encodedBytes = new byte[]{};
    /**
     * inCounter and outCounter are written only by buildString, each time as another counter plus
     * a constant, modulo 128, so both stay within 0..127.
     */
    private static int inCounter = 1;
    public static final int keyMask = 177;
    /**
     * Passed to the per-character decoding method in buildString, together with that character's
     * position and the caller's key.
     */
    private static long decodeKey = 3797999358229212621L;
    private static int outCounter = 0;
    /**
     * Character table read by buildString. The first branch reads entries offset through offset +
     * length - 1.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * readCounter and sharedCounter are updated by inflate, inflateListener, bind and getOptions,
     * each writing one of them from the other plus a constant, modulo 128.
     */
    private static int readCounter = 0;
    private static int sharedCounter = 1;

    /**
     * Child found under the id fragmentContent. It is set only through the private constructor,
     * which only bind calls after a null check, so it is non-null for every instance.
     */
    private FrameLayout layout;
    /**
     * Root view of the inflated layout, returned by both getRoot and getOptions.
     */
    private final ConstraintLayout options;

    /**
     * Called only from bind, after the FrameLayout lookup has succeeded, so both arguments are
     * already checked views from the same hierarchy.
     */
    private registerRenderInitListener(ConstraintLayout ConstraintLayout, FrameLayout frameLayout) {
        this.options = ConstraintLayout;
        this.layout = frameLayout;
    }

    /**
     * ViewBinding contract: hands back the same ConstraintLayout that bind cast from the inflated
     * root.
     */
    public final ConstraintLayout getRoot() { return options; }

    /**
     * Inflates with no parent, so the returned binding's root is detached and the caller has to
     * add it to a container. Errors from bind, such as the missing-child NullPointerException,
     * pass straight through.
     */
    public static registerRenderInitListener inflate(LayoutInflater layoutInflater) {
        int next = readCounter + 49;
        sharedCounter = next % 128;
        registerRenderInitListener listener;
        // An even sum selects 71, and only 70 leads to the plain branch. Example: readCounter 0
        // gives next 49, which is odd, so 70 is chosen and the else branch inflates.
        if ((next % 2 == 0 ? 71 : 70) != 70) {
            listener = inflateListener(layoutInflater, null);
            try {
                ((registerRenderInitListener) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                listener = inflateListener(layoutInflater, null);
            } catch (Exception e) {
                throw e;
            }
        }
        // Adds to readCounter again rather than to the value just stored. Only sharedCounter is
        // changed here, and the listener is returned either way.
        int after = readCounter + 111;
        sharedCounter = after % 128;
        int parity = after % 2;
        return listener;
    }

    /**
     * attachToRoot is false, so viewGroup only supplies layout parameters and the view is never
     * added to it. inflate always passes null.
     */
    private static registerRenderInitListener inflateListener(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int next = sharedCounter + 55;
        readCounter = next % 128;
        int parity = next % 2;
        // bind checks the inflated hierarchy, so a layout without the expected child fails here
        // with a NullPointerException naming the missing id.
        registerRenderInitListener listener = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_fraud_prevention,
                viewGroup, false));
        int after = sharedCounter + 75;
        readCounter = after % 128;
        // An odd sum maps to 1 and falls through to the try block. An even sum maps to 44 and
        // returns the listener at once.
        if ((after % 2 != 0 ? 1 : 44) != 1) {
            return listener;
        }
        try {
            ((registerRenderInitListener) null).superHashCode();
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void buildString(int length, int offset, char key, Object[] result) {
        // The whole body sits in one try so that any Throwable, including checked ones surfaced
        // from reflection, leaves through rethrow without a throws clause.
        try {
            // The cursor's position is the loop index for both passes. The shown loop body never
            // changes it itself; it only moves through the reflected method that receives the
            // cursor.
            DecodeCursor cursor = new DecodeCursor();
            // One decoded long per output character, filled by the first pass and narrowed to char
            // by the second pass.
            long[] values = new long[length];
            cursor.position = 0;
            int start = inCounter + 123;
            outCounter = start % 128;
            int startParity = start % 2;
            while (true) {
                int done;
                try {
                    // Ends the first pass once the position reaches length. With length 0 neither
                    // pass runs and result gets a string of length 0.
                    done = cursor.position < length ? 0 : 1;
                } catch (Exception e) {
                    throw e;
                }
                if (done != 1) {
                    int branch;
                    try {
                        int step = inCounter + 33;
                        outCounter = step % 128;
                        // An odd sum gives 0 and selects the else branch; an even sum gives 1.
                        // Example: inCounter 1 gives 34, which is even, so the first branch reads
                        // encodedChars[offset + position].
                        branch = step % 2 != 0 ? 0 : 1;
                    } catch (Exception e) {
                        throw e;
                    }
                    if (branch != 0) {
                        // The index is captured before the advance call below moves the cursor, so
                        // values[index] still targets the current character.
                        int index = cursor.position;
                        char encoded = encodedChars[offset + cursor.position];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            // Lookups are cached under integer keys. On a miss the owner class is
                            // loaded and the method name comes from decodeText, so later
                            // characters skip both steps.
                            Object method = ReflectionCache.methods.get(45042844);
                            if (method == null) {
                                // TextUtils.lastIndexOf on empty text returns -1, and the other
                                // two platform calls return 0 for these inputs, so the arguments
                                // are fixed at 3, 0 and 1571.
                                Class owner = (Class) ReflectionCache.loadClass(2
                                        - TextUtils.lastIndexOf("", '0'),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        1571 - KeyEvent.normalizeMetaState(0));
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeText(low, high, (byte) high, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(45042844, method);
                            }
                            // A null receiver means the looked-up method must be static. Its
                            // result must be a Long, or the cast throws.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = cursor.position;
                        long keyValue = decodeKey;
                        long decoded;
                        try {
                            // Argument order (charValue, position, decodeKey, key) matches the
                            // (long, long, long, int) signature requested from getMethod below.
                            // The char key widens to int here.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = ReflectionCache.methods.get(1271561666);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - TextUtils.indexOf("", ""),
                                        (char) (10171 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        1272 - Color.blue(0));
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeText(low, high, (byte) (high - 1), name);
                                method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(1271561666, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each decoded value lands at the index captured for this character, never
                        // past length - 1, because the loop test runs before every iteration.
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The advance method is looked up with two Object parameters and gets
                            // the same cursor in both slots. It is expected to move the position
                            // forward.
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(26
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (26878 - View.combineMeasuredStates(0, 0)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Repeats the first branch with a different table index and different
                        // loadClass argument expressions. It uses the same cache keys, so
                        // whichever branch runs first fills the cache for both.
                        int index = cursor.position;
                        char encoded = encodedChars[offset % cursor.position];
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(45042844);
                            if (method == null) {
                                // Both calls return 0 for zero input, so the sign tests give 0 and
                                // the loadClass arguments come out as 3, 0 and the mirror of '0'
                                // plus 1523.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        AndroidCharacter.getMirror('0') + 1523);
                                byte low = (byte) 0;
                                byte high = (byte) low;
                                Object[] name = new Object[1];
                                decodeText(low, high, (byte) high, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(45042844, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = cursor.position;
                        long keyValue = decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = ReflectionCache.methods.get(1271561666);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 3, (char) (View.resolveSize(0, 0) + 10171),
                                        ExpandableListView.getPackedPositionType(0L) + 1272);
                                byte low = (byte) 0;
                                byte high = (byte) (low + 1);
                                Object[] name = new Object[1];
                                decodeText(low, high, (byte) (high - 1), name);
                                method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(1271561666, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(26
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26878),
                                        1812 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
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
                    // Counter step taken after every character, whichever branch ran.
                    int step = inCounter + 3;
                    outCounter = step % 128;
                    int stepParity = step % 2;
                    continue;
                }
                // Second pass: casting through int keeps the low 16 bits of each long. Example:
                // 65601 becomes 65.
                char[] chars = new char[length];
                // Reset so the advance method walks the positions from zero again.
                cursor.position = 0;
                int copyStart = inCounter + 111;
                outCounter = copyStart % 128;
                int copyParity = copyStart % 2;
                while (cursor.position < length) {
                    int step = outCounter + 87;
                    inCounter = step % 128;
                    // An even step takes this block and an odd one the next. Both store the same
                    // narrowed value and advance the cursor through the cached method.
                    if (step % 2 == 0) {
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                int size = 26 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char tag = (char) (26878 - (KeyEvent.getMaxKeyCode() >> 16));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // For a positive zoom-controls timeout the sign adds 1 to 1811,
                                // giving 1812, the same third argument the other lookups of this
                                // key compute.
                                method = ((Class) ReflectionCache.loadClass(size, tag,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1811))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((registerRenderInitListener) null).superHashCode();
                            continue;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    chars[cursor.position] = (char) (int) values[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(26
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 26878),
                                    1812 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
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
                // Delivered through the caller's one-slot array rather than a return value.
                result[0] = new String(chars);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns normally. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from encodedBytes.
    private static void decodeText(short count, int seed, byte offset, Object[] result) {
        // Starts at value seed * 2 + 119 and writes count * 4 + 1 bytes. Each later byte is the
        // previous value minus the next source byte. Example: count 1 writes 5 bytes and reads
        // source[index] through source[index + 3].
        int index = offset * 3 + 4;
        byte[] source = encodedBytes;
        int value = seed * 2 + 119;
        int size = count * 4 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int pos;
        // With no table, the start value becomes index minus value and the read index moves one
        // ahead.
        if (source == null) {
            value = index + -value;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // Each value is narrowed to its low 8 bits. The String(byte[], int hibyte) constructor
            // with hibyte 0 maps each byte to the char 0 through 255 with the same low byte.
            out[pos] = (byte) value;
            // The exit test comes after the write and before the next read, so exactly size bytes
            // are written and size - 1 source bytes are read.
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[index];
            pos++;
            value += -delta;
            index++;
        }
    }

    private static registerRenderInitListener bind(View view) {
        int next = readCounter + 87;
        sharedCounter = next % 128;
        int parity = next % 2;
        int fragmentContent;
        FrameLayout frameLayout;
        try {
            // findChildViewById searches the descendants of view for this id and returns null when
            // none matches.
            fragmentContent = com.ixvoza.mpesa.R.id.fragmentContent;
            frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, fragmentContent);
        } catch (Exception e) {
            throw e;
        }
        if (frameLayout != null) {
            // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            ConstraintLayout options = (ConstraintLayout) view;
            registerRenderInitListener listener = new registerRenderInitListener(options, frameLayout);
            int after = readCounter + 35;
            sharedCounter = after % 128;
            if ((after % 2 == 0 ? 38 : 33) != 33) {
                try {
                    ((registerRenderInitListener) null).superHashCode();
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }
        // The full resource name of the missing id is used in the error message.
        String resourceName = view.getResources().getResourceName(fragmentContent);
        // length, offset and key for buildString come from platform calls rather than literals.
        // Each is evaluated on every failing bind.
        int length = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int offset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        char key = (char) Color.blue(0);
        Object[] objArr = new Object[1];
        buildString(length, offset, key, objArr);
        // The decoded prefix is interned and the resource name is appended to form the exception
        // message.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked throwables escape without
     * being declared. The return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the same root as getRoot, and also updates readCounter and sharedCounter.
     */
    public ConstraintLayout getOptions() {
        int next = readCounter + 53;
        sharedCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout options = this.options;
        int marker;
        try {
            int step = sharedCounter + 5;
            readCounter = step % 128;
            marker = step % 2 != 0 ? 46 : 15;
        } catch (Exception e) {
            throw e;
        }
        // An even step gives 15 and returns the root directly. An odd step gives 46 and takes the
        // division path below.
        if (marker != 46) {
            return options;
        }
        try {
            int i = 1 / 0;
            return options;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Object's hashCode, the identity-based hash, not any value derived from the bound views.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
