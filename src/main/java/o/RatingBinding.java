/*
 * Binds a rating card rooted at a LinearLayout: a rate button, a rating bar, a close icon, a
 * description, a title and a title description. When a child is missing, it throws a
 * NullPointerException made of a decoded prefix plus that child's resource name. create tries the
 * ids in a fixed order and keeps the failing id in a local for the message. decode produces the
 * prefix by running the input two chars at a time through 16 rounds. Each round calls a reflected
 * four-argument method, cached in ReflectionCache.methodCache and named by decodeString from
 * encodedBytes, and the cipherKey fields feed each round. The static counters are rewritten on
 * each call and shared by all callers.
 */
package o;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.RatingBar;

import java.lang.reflect.Method;

public final class RatingBinding implements ViewBinding {
    public static final int key = 245;
    public static final byte[] encodedBytes = {};
    public final MaterialButton button;
    public final ImageView closeButton;
    /**
     * create passes the same LinearLayout for this field and for rootView.
     */
    private LinearLayout parentView;
    private final LinearLayout rootView;
    public final RatingBar ratingBar;
    public final TextView description;
    public final TextView titleDescription;
    public final TextView titleView;
    private static int counterA = 0;
    private static int sequenceA = 0;
    private static int counterB = 1;
    private static int sequenceB = 1;
    /**
     * cipherKey0 and cipherKey2 are XORed with a fixed long and narrowed to char inside each
     * round's mix; cipherKey1 and cipherKey3 go to the reflected round method as they are.
     */
    private static char cipherKey0 = '\u1bb1';
    private static char cipherKey2 = '\u127d';
    private static char cipherKey3 = '\u1cd7';
    private static char cipherKey1 = '\ueaf8';

    public LinearLayout getRoot() { return rootView; }


    /**
     * Private: only create, after checking every child for null, builds instances.
     */
    private RatingBinding(LinearLayout rootView, LinearLayout rootView2, MaterialButton buttonView, RatingBar ratingBar2, ImageView iconView, TextView labelView, TextView labelView2, TextView labelView3) {
        this.rootView = rootView;
        this.parentView = rootView2;
        this.button = buttonView;
        this.ratingBar = ratingBar2;
        this.closeButton = iconView;
        this.description = labelView;
        this.titleView = labelView2;
        this.titleDescription = labelView3;
    }

    /**
     * The cast to LinearLayout comes first, so a root of another type throws ClassCastException
     * before any child is looked up. Lookups run in the order rateButton, ratingBar,
     * ratingCloseButton, ratingDescription, ratingTitle, ratingTitleDescription, and the first
     * null ends the search.
     */
    public static RatingBinding create(View view) {
        LinearLayout rootView2 = (LinearLayout) view;
        int id = com.ixvoza.mpesa.R.id.rateButton;
        MaterialButton buttonView = (MaterialButton) ViewBindings.findChildViewById(view, id);
        missing:
        {
            if (buttonView != null) {
                int next = counterA + 113;
                counterB = next % 128;
                id = com.ixvoza.mpesa.R.id.ratingBar;
                RatingBar ratingBar2 = (RatingBar) ViewBindings.findChildViewById(view, id);
                if (ratingBar2 != null) {
                    int next2 = counterA + 11;
                    counterB = next2 % 128;
                    id = com.ixvoza.mpesa.R.id.ratingCloseButton;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (next2 % 2 == 0) {
                        ((RatingBinding) null).superHashCode();
                    }
                    if (iconView == null) {
                        break missing;
                    }
                    int next3 = counterA + 87;
                    counterB = next3 % 128;
                    id = com.ixvoza.mpesa.R.id.ratingDescription;
                    TextView labelView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (next3 % 2 == 0) {
                        ((RatingBinding) null).superHashCode();
                    }
                    if (labelView == null) {
                        break missing;
                    }
                    int next4 = counterA + 101;
                    counterB = next4 % 128;
                    id = com.ixvoza.mpesa.R.id.ratingTitle;
                    TextView labelView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (next4 % 2 == 0) {
                        int unused = 66 / 0;
                    }
                    if (labelView2 == null) {
                        break missing;
                    }
                    id = com.ixvoza.mpesa.R.id.ratingTitleDescription;
                    TextView labelView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (labelView3 != null) {
                        // Following the constructor's parameter order, ratingTitle goes to
                        // titleView and ratingTitleDescription to titleDescription.
                        return new RatingBinding(rootView2, rootView2, buttonView, ratingBar2, iconView, labelView, labelView2, labelView3);
                    }
                }
            }
        }
        // The id still holds the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        // The first argument becomes decode's output length, so it must not exceed the number of
        // decoded chars.
        decode(31 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{}, result);
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Decodes input in two-char blocks and keeps only the first length chars. Each round replaces
     * block[1] by a reflected function of block[1], a mix of block[0] with sum and cipherKey0,
     * block[0] >>> 5 and cipherKey1. It then replaces block[0] the same way from the new block[1],
     * using cipherKey2 and cipherKey3.
     */
    private static void decode(int length, char[] input, Object[] out) {
        try {
            BlockState blockState = new BlockState();
            char[] output = new char[input.length];
            blockState.index = 0;
            char[] block = new char[2];
            // Each pair of chars goes through 16 mixing rounds.
            while (blockState.index < input.length) {
                // Reads input[index + 1], so an index at the last position of input throws
                // ArrayIndexOutOfBoundsException; input is expected in whole pairs.
                block[0] = input[blockState.index];
                block[1] = input[blockState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int next = sequenceB + 117;
                    sequenceA = next % 128;
                    char right = block[1];
                    // Java binds + tighter than ^, so this is (block[0] + sum) XOR ((block[0] <<
                    // 4) + key char), computed in int.
                    int mixed = block[0] + sum
                            ^ (block[0] << 4) + (char) (int) (cipherKey0 ^ 0xb3fcee75591c3e98L);
                    int shifted = block[0] >>> 5;
                    char roundKey = cipherKey1;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both halves of a round use cache key -526705692, so whichever runs first
                        // on a cold cache does the lookup and the other reuses the stored Method.
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class target = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4,
                                    (char) (ExpandableListView.getPackedPositionType(0L) + 40748),
                                    1565 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeString(base, count, (byte) count, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int mixed2 = block[1] + sum
                            ^ (block[1] << 4) + (char) (int) (cipherKey2 ^ 0xb3fcee75591c3e98L);
                    int shifted2 = block[1] >>> 5;
                    char roundKey2 = cipherKey3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methodCache.get(-526705692);
                        if (method == null) {
                            int first = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
                            char second = (char) (40748 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) ReflectionCache.loadClass(first, second,
                                    1566 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            decodeString(base, count, (byte) count, name);
                            method = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-526705692, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    // sum falls by 40503 per round in int arithmetic, from 58224 to 17721 to
                    // -22782 and on, so each of the 16 rounds uses a different value.
                    sum -= 40503;
                }
                // The pair is written back to the same positions it was read from.
                output[blockState.index] = block[0];
                output[blockState.index + 1] = block[1];
                // The block index is moved by a reflected call that receives blockState; the loop
                // ends only once that call takes index to input.length or beyond.
                try {
                    Object[] args = new Object[2];
                    args[1] = blockState;
                    args[0] = blockState;
                    Object method = ReflectionCache.methodCache.get(-935861298);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass(22 - Color.green(0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                1603 - KeyEvent.normalizeMetaState(0));
                        // key is 245, so key & 3 is 1 and count is 0, and decodeString returns a
                        // single byte.
                        byte base = (byte) (key & 3);
                        byte count = (byte) (base - 1);
                        Object[] name = new Object[1];
                        decodeString(base, count, (byte) count, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-935861298, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = sequenceB + 33;
                sequenceA = step % 128;
            }
            // Only the first length chars become the string; a length larger than output throws
            // IndexOutOfBoundsException through rethrow.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 1 - count * 2 bytes. The first is 115 - base and each next one is the previous
     * minus encodedBytes[position], with position starting at start * 2 + 4. count 0 yields one
     * byte without reading encodedBytes; a count of 1 or more gives a negative size and
     * NegativeArraySizeException.
     */
    private static void decodeString(int base, byte count, byte start, Object[] out) {
        int current = 115 - base;
        int length = 1 - count * 2;
        int position = start * 2 + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int index = 0;
        if (source == null) {
            current = -current + position++;
        }
        while (true) {
            result[index] = (byte) current;
            int nextIndex = index + 1;
            // index is compared before it advances, so the last store needs no source read.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current = -delta + current;
            index = nextIndex;
        }
    }

    /**
     * Throws the given throwable unchanged; the erased cast to T lets checked exceptions pass
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode directly, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
