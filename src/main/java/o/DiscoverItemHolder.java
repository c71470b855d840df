/*
 * Binds the views of an inflated discover-item layout into one holder. inflate inflates the layout
 * without attaching it to the parent and hands the root to bind, which looks up five child views
 * by id and builds the holder only when all five are found. When a child is missing, bind builds a
 * message through decodeChars and throws a NullPointerException ending in that view's resource
 * name. decodeChars and decodeString share static counters with the accessors, and decodeChars
 * stores reflectively resolved methods in ReflectionCache.methods under fixed integer keys so
 * later calls reuse them.
 */
package o;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.reflect.Method;

public final class DiscoverItemHolder implements ViewBinding {
    public static final int XOR_SEED = 156;
    /**
     * Table that decodeString steps through, adding one entry to the running byte value per output
     * byte after the first.
     */
    public static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * These four counters are only ever written as a non-negative value % 128, so each stays
     * within 0..127.
     */
    private static int decodeState = 0;

    private static int decodeSeed = 1;

    private static int callState = 0;

    private static int callSeed = 1;

    /**
     * Mapped through the same reflective method as the key square; the result is the row width
     * used to turn row and column pairs into keySquare indices.
     */
    private static char encodedWidth = '\ub739';

    /**
     * Each character is mapped through the method cached under -270175727 before use; when empty,
     * the mapped square is empty as well.
     */
    private static char[] encodedKeySquare = new char[]{};

    /**
     * Same object as rootView, because bind passes the root layout for both.
     */
    public final LinearLayout contentView;

    private final LinearLayout rootView;

    /**
     * Frame found under the homeDiscoverItemCloseButton id.
     */
    public final FrameLayout layout;

    /**
     * Frame found under the homeDiscoverItemContainer id.
     */
    public final FrameLayout options;

    public final TextView descriptionView;

    public final ImageView imageView;

    public final TextView titleView;

    /**
     * Returns the root layout after advancing callState from callSeed.
     */
    public final LinearLayout getRootView() {
        int step = callSeed + 75;
        callState = step % 128;
        LinearLayout root = this.rootView;
        if (step % 2 != 0) {
            int unused = 65 / 0;
        }
        return root;
    }

    /**
     * Inflates with viewGroup only supplying layout parameters, since attachToRoot is false, so
     * the caller must add the returned root itself; bind throws if any expected child is missing.
     */
    public static DiscoverItemHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int step = callSeed + 105;
        callState = step % 128;
        DiscoverItemHolder bind = bind(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.layout_discover_item,
                viewGroup, false));
        // Advances callSeed from callState after binding; the counters take no part in the views
        // returned.
        int next = callState + 75;
        callSeed = next % 128;
        return bind;
    }

    /**
     * Requires view to be a LinearLayout, or the cast throws ClassCastException. Children are
     * looked up in a fixed order (close button, container, description, image, title) and id
     * always holds the id of the latest lookup, so on failure it names the first child that was
     * not found.
     */
    private static DiscoverItemHolder bind(View view) {
        LinearLayout rootView = (LinearLayout) view;
        int id = com.ixvoza.mpesa.R.id.homeDiscoverItemCloseButton;
        // findChildViewById searches the descendants of view; a null result falls through to the
        // error path below.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = com.ixvoza.mpesa.R.id.homeDiscoverItemContainer;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                int step = callSeed + 3;
                callState = step % 128;
                id = com.ixvoza.mpesa.R.id.homeDiscoverItemDescription;
                TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = com.ixvoza.mpesa.R.id.homeDiscoverItemImage;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = com.ixvoza.mpesa.R.id.homeDiscoverItemTitle;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            DiscoverItemHolder discoverItemHolder = new DiscoverItemHolder(rootView, rootView,
                                    frameLayout, container, description, image, title);
                            int next = callState + 75;
                            callSeed = next % 128;
                            if (next % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            return discoverItemHolder;
                        }
                    }
                }
            }
        }
        // The decoded message is followed by the resource name of the missing view.
        String resourceName = view.getResources().getResourceName(id);
        // decodeChars returns its text through this one-slot out-array rather than a return value.
        Object[] message = new Object[1];
        decodeChars((byte) (84 - (ViewConfiguration.getJumpTapTimeout() >> 16)), new char[]{},
                (android.os.Process.myPid() >> 22) + 31, message);
        // intern() yields the canonical copy of the message before the resource name is appended.
        throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
    }

    public LinearLayout getRoot() { return rootView; }

    /**
     * Stores the bound views; only bind calls it, after checking that every child is non-null.
     */
    private DiscoverItemHolder(LinearLayout rootView, LinearLayout contentView, FrameLayout layout, FrameLayout options, TextView descriptionView, ImageView imageView, TextView titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.layout = layout;
        this.options = options;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.titleView = titleView;
    }

    // Decodes character pairs against a key square whose characters and width are mapped through
    // reflectively resolved methods, then XORs every character.
    private static void decodeChars(byte shift, char[] source, int length, Object[] out) {
        // Any Throwable, including checked exceptions rethrown from the reflective calls, leaves
        // through sneakyThrow unchanged, so callers see the original type without declaring it.
        try {
            CipherState state = new CipherState();
            // Mapped characters go into a new array, so the static encodedKeySquare keeps its
            // stored characters across calls.
            char[] keySquare = encodedKeySquare;
            if (keySquare != null) {
                int size = keySquare.length;
                char[] mapped = new char[size];
                int position = 0;
                while (position < size) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) keySquare[position]};
                        // The method is resolved once under key -270175727 and reused afterwards;
                        // the width mapping below reads the same key.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class type = (Class) ReflectionCache.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                    (char) (44459 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    1269 - Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] name = new Object[1];
                            decodeString(first, second, (byte) (second + 1), name);
                            // decodeString supplies the method name; the method must take one int
                            // and return a Character for the cast below to succeed.
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unwraps one level so the exception raised inside the invoked method,
                        // rather than its InvocationTargetException wrapper, reaches the caller; a
                        // Throwable without a cause is rethrown as is.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    mapped[position] = mappedChar;
                    position++;
                }
                keySquare = mapped;
            }
            char width;
            try {
                Object[] args = {(int) encodedWidth};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    int kind = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class type = (Class) ReflectionCache.loadClass(kind,
                            (char) (44459 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                            1269 - View.MeasureSpec.getMode(0));
                    byte first = (byte) 0;
                    byte second = first;
                    Object[] name = new Object[1];
                    decodeString(first, second, (byte) (second + 1), name);
                    method = type.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // source must hold at least length characters, since every output slot reads its own
            // source slot.
            char[] result = new char[length];
            int pairLimit;
            // An odd length leaves the last character without a partner, so it is only shifted
            // back by shift; e.g. length 5 gives pairLimit 4 and result[4] = source[4] - shift
            // before pairing.
            if (length % 2 != 0) {
                pairLimit = length - 1;
                result[pairLimit] = (char) (source[pairLimit] - shift);
            } else {
                pairLimit = length;
            }
            // With fewer than two paired characters the pair loop is skipped entirely.
            if (pairLimit > 1) {
                int step = decodeState + 9;
                decodeSeed = step % 128;
                if (step % 2 != 0) {
                    state.index = 0;
                } else {
                    state.index = 1;
                }
                step = decodeState + 23;
                decodeSeed = step % 128;
                while (state.index < pairLimit) {
                    state.firstChar = source[state.index];
                    state.secondChar = source[state.index + 1];
                    // Identical characters in a pair are not looked up in the square; both are
                    // only shifted back, e.g. shift 84 turns two 'x' (120) into two '$' (36).
                    if (state.firstChar != state.secondChar) {
                        int probe;
                        try {
                            // The branches below read row and column fields of state that this
                            // method does not assign before this call.
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            Object method = ReflectionCache.methods.get(540449222);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(43
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (50484 - Color.argb(0, 0, 0, 0)),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 320);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(540449222, method);
                            }
                            probe = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // When the result equals state.secondColumn, the first output index comes
                        // from a second reflective call and the second is row * width + column;
                        // e.g. width 5, row 2, column 3 gives index 13.
                        if (probe == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methods.get(-761177570);
                                if (method == null) {
                                    int kind = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class type = (Class) ReflectionCache.loadClass(kind,
                                            (char) (12496 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                            1577 - TextUtils.indexOf("", "", 0, 0));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeString(first, second, (byte) (second + 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = keySquare[firstIndex];
                            result[state.index + 1] = keySquare[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns step back by one, wrapping around.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            // Adding width before subtracting keeps the value non-negative: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            // Row-major index into keySquare: with width 5, row 1 and column 0
                            // give index 5.
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = keySquare[firstIndex];
                            result[state.index + 1] = keySquare[secondIndex];
                        } else {
                            // Different row and column: the columns are swapped.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = keySquare[firstIndex];
                            result[state.index + 1] = keySquare[secondIndex];
                        }
                    } else {
                        result[state.index] = (char) (state.firstChar - shift);
                        result[state.index + 1] = (char) (state.secondChar - shift);
                    }
                    // Steps by two, so each pass of the loop handles exactly one pair.
                    state.index += 2;
                }
            }
            int next = decodeSeed + 49;
            decodeState = next % 128;
            // Every character, including an unpaired trailing one, is XORed with the same constant
            // after pairing.
            for (int position = 0; position < length; position++) {
                result[position] ^= 0x359a;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds size = 1 - 3 * seed bytes, starting from 110 - base and adding one table entry per
     * further byte, reading from index offset * 4 + 4; with seed 0 the size is 1, so it writes one
     * byte and returns before touching the table.
     */
    private static void decodeString(short seed, int offset, int base, Object[] out) {
        int size = 1 - seed * 3;
        int value = 110 - base;
        byte[] table = EMPTY_BYTES;
        int index = offset * 4 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // Only a null table makes the start value also absorb the index; otherwise position simply
        // starts at 0.
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            position = 0;
            value = index + value;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor uses 0 as the high byte of each char, so
                // each byte becomes one char in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            position = nextPosition;
            value += delta;
        }
    }

    /**
     * Throws the given Throwable unchecked by casting to the type variable T, which callers infer
     * as RuntimeException; it never returns, and its return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
