/*
 * Binds the views of an inflated item made of an icon plus unit and value text views inside a
 * ConstraintLayout root. inflate inflates the layout for the given parent without attaching it and
 * passes the result to bindViews. bindViews looks each child up by id and either builds the
 * binding or throws a NullPointerException naming the first missing view. That message text comes
 * from decodeChars, which maps charTable through reflected helpers cached in
 * ReflectionCache.methods and then slices, chains, rotates, reverses and shifts it; decodeBytes
 * builds the helper names. counterA/counterB are shared by the binding methods, stateA/stateB by
 * decodeChars.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

/**
 * Only bindViews constructs instances, after every lookup succeeded, so the public view fields are
 * never null.
 */
public final class EngineUtilsBundlePlan implements ViewBinding {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED = 192;
    /**
     * Parity state used only by decodeChars and kept between calls.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Parity counters shared by getOptions, inflate and bindViews; each update wraps mod 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source table for decodeChars; each entry is mapped by a reflected method before any slicing.
     */
    private static char[] charTable = new char[]{};
    public final ImageView icon;
    public final TextView unit;
    public final TextView value;
    /**
     * Root of the inflated layout, returned by both getRoot and getOptions.
     */
    private final ConstraintLayout options;
    private EngineUtilsBundlePlan(ConstraintLayout options, ImageView icon, TextView unit, TextView value) {
        this.options = options;
        this.icon = icon;
        this.unit = unit;
        this.value = value;
    }

    public final ConstraintLayout getRoot() { return options; }
    public final ConstraintLayout getOptions()
    {
        // Only advances counterB from counterA; the returned root is the same one getRoot gives.
        counterB = (counterA + 79) % 128;
        ConstraintLayout result = this.options;
        counterB = (counterA + 121) % 128;
        return result;
    }
    public static EngineUtilsBundlePlan inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the item is not added to parent; parent only supplies the
        // layout params for the root.
        counterA = (counterB + 43) % 128;
        EngineUtilsBundlePlan binding = bindViews(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_item_bundle_plan, parent,
                false));
        // The parity of counterB + 13 is tested after binding; e.g. counterB 1 gives 14, even, so
        // the branch is skipped.
        int step = counterB + 13;
        counterA = step % 128;
        if (step % 2 != 0) {
            // Throws ArithmeticException on an odd step.
            int trap = 28 / 0;
        }
        return binding;
    }
    // Looks up every child view; a missing one ends in a NullPointerException naming its id.
    private static EngineUtilsBundlePlan bindViews(View rootView) {
        // The id of the current lookup stays in id so the error path reports the view that was
        // missing.
        counterB = (counterA + 9) % 128;
        int id = com.ixvoza.mpesa.R.id.bundlePlanIcon;
        // Each failed lookup breaks to the error path after this block; the return inside it is
        // the only normal exit.
        missingId: {
            ImageView bundlePlanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bundlePlanIcon == null) {
                break missingId;
            }
            id = com.ixvoza.mpesa.R.id.bundlePlanUnit;
            TextView bundlePlanUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bundlePlanUnit == null) {
                break missingId;
            }
            // counterA + 1 decides the branch before bundlePlanValue is checked; counterA 0 gives
            // 1, odd, so the branch runs.
            int step = counterA + 1;
            counterB = step % 128;
            id = com.ixvoza.mpesa.R.id.bundlePlanValue;
            TextView bundlePlanValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (step % 2 == 0) {
                // Throws NullPointerException on an even step.
                int trap = ((Object[]) null).length;
            }
            if (bundlePlanValue == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new EngineUtilsBundlePlan((ConstraintLayout) rootView, bundlePlanIcon, bundlePlanUnit, bundlePlanValue);
        }
        // The decoded prefix is interned and joined with the full package:type/entry resource name
        // of the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        Object[] out = new Object[1];
        decodeChars(false, new int[]{}, new byte[]{}, out);
        throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
    }
    // Decodes a slice of charTable: optional chaining by flags, rotation, reversal and a subtracted shift.
    private static void decodeChars(boolean reverse, int[] params, byte[] flags, Object[] out) {
        try {
            // CharCursor holds the index shared by the chaining, reversal and shift loops; each of
            // them resets it to 0 first.
            CharCursor cursor = new CharCursor();
            // params holds offset, count, shift and rotation in that order, so it needs at least
            // four entries.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int i = 0;
                // Each table entry is mapped to a char by a reflected int-to-char method cached on
                // first use; i advances only on even steps, so an odd step maps the same entry
                // again.
                while (i < length) {
                    int step = stateB + 99;
                    stateA = step % 128;
                    boolean odd = step % 2 != 0;
                    char mappedChar;
                    try {
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            Class<?> type;
                            if (odd) {
                                float minVolume = AudioTrack.getMinVolume();
                                type = (Class<?>) ReflectionCache.loadClass(41 - Color.blue(0),
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        Long.signum(SystemClock.uptimeMillis()) + 1706);
                            } else {
                                type = (Class<?>) ReflectionCache.loadClass(41 - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) View.MeasureSpec.getMode(0),
                                        1707 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            }
                            method = type.getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, (int) table[i]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                    if (!odd) {
                        i++;
                    }
                }
                table = mapped;
            }
            // Takes count chars starting at offset; an offset + count beyond the table length
            // throws IndexOutOfBoundsException.
            char[] chars = new char[count];
            System.arraycopy(table, offset, chars, 0, count);
            // When flags is given, each char is combined with the char produced just before it:
            // flag 1 picks one reflected two-int helper, any other flag value picks the other;
            // flags needs count entries.
            if (flags != null) {
                char[] chained = new char[count];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < count) {
                    stateA = (stateB + 109) % 128;
                    int position = cursor.index;
                    char current = chars[cursor.index];
                    char decoded;
                    if (flags[cursor.index] == 1) {
                        try {
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        Long.signum(android.os.Process.getElapsedCpuTime()) + 2,
                                        (char) KeyEvent.normalizeMetaState(0), 865 - KeyEvent.keyCodeFromString(""));
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) -1, 0, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (TextUtils.getOffsetBefore("", 0) + 10171),
                                        1272 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                Object[] name = new Object[1];
                                decodeBytes((byte) 0, (byte) -1, 1, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, (int) current, (int) previous);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chained[position] = decoded;
                    // previous becomes the char just written, so each output depends on every
                    // output before it.
                    previous = chained[cursor.index];
                    // The cursor is moved on only by this reflected call; the loop relies on it to
                    // end.
                    try {
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (17997 - TextUtils.indexOf("", '0', 0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 1415);
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, (byte) -1, 5, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                stateB = (stateA + 1) % 128;
                chars = chained;
            }
            // Left rotation by rotation places: count 5 with rotation 2 turns a, b, c, d, e into
            // c, d, e, a, b.
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[count];
                cursor.index = 0;
                while (cursor.index < count) {
                    int step = stateB + 23;
                    stateA = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        reversed[cursor.index] = chars[(count >>> cursor.index) % 1];
                        next = cursor.index * 1;
                    } else {
                        // On an even step position i takes chars[count - 1 - i], e.g. count 3
                        // fills positions 0, 1, 2 from 2, 1, 0.
                        reversed[cursor.index] = chars[count - cursor.index - 1];
                        next = cursor.index + 1;
                    }
                    cursor.index = next;
                }
                chars = reversed;
            }
            // Each char is lowered by shift, e.g. 100 with shift 3 becomes 97; a char below shift
            // wraps around through the char cast.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < count) {
                    chars[cursor.index] = (char) (chars[cursor.index] - shift);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // Builds a byte string from EMPTY_BYTES, starting at a seed value and adding each following byte.
    private static void decodeBytes(byte lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
        // length is 1 - 3 * lengthSeed and the first byte is valueSeed + 112; with length 1 the
        // loop returns before source is read.
        int position = offsetSeed + 4;
        byte[] source = EMPTY_BYTES;
        int value = valueSeed + 112;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int index = 0;
        // Without a source table, the start value is raised by position, which is offsetSeed + 4.
        if (source == null) {
            value = position + value;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == length) {
                // High byte 0 maps each byte to one char in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            index = nextIndex;
            // Later bytes are running sums of the previous value and the source byte at position.
            value += source[position];
        }
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
