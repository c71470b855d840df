/*
 * Builds the view holder for the addressee confirmation row and produces the message used when
 * that row's layout is incomplete. inflate inflates the layout and passes its root to bind, which
 * looks up every child by id in a fixed order and either builds the holder or throws
 * NullPointerException naming the first id it could not find. The message prefix comes from
 * decodeString, which resolves helper methods by reflection, caches them in
 * ReflectionCache.methods under integer keys, maps a character grid through them and then rebuilds
 * the input two characters at a time. decodeName supplies the method names used for those
 * reflective lookups. The static counters are shared, mutable state that many methods advance;
 * only the parity of their sums selects branches.
 */
package o;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class AddresseeItemHolder implements ViewBinding {
    /**
     * decodeCounterA is read but never assigned in this class, so it stays 0 and every sum built
     * from it has a fixed value; decodeCounterB only receives those sums modulo 128.
     */
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    /**
     * sequenceA and sequenceB feed each other: each update adds a constant to one counter and
     * stores the sum modulo 128 in the other, keeping both in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    /**
     * Mapped through the same reflected single-int method as the grid characters; the result is
     * the row width that decodeString uses to turn a row and column into a grid index.
     */
    private static char encodedGridWidth = '\ub739';
    private final ConstraintLayout container;
    public final ImageView icon;
    public final Group valueView;
    public final TextView boldValue;
    public final TextView label;
    private LinearLayout infoWrapper;
    public final ProgressBar data;
    private Barrier barrier;
    public final TextView value;
    public static final int DECODE_KEY_LENGTH = 46;
    /**
     * Supplies the step values that decodeName adds to its running byte after the first one.
     */
    public static final byte[] ENCODED_BYTES = {};
    /**
     * Source grid for decodeString; each character is mapped into a fresh array, so this array
     * itself is never modified.
     */
    private static char[] encodedChars = {};

    /**
     * Satisfies ViewBinding; returns the inflated root, which bind has already cast to
     * ConstraintLayout.
     */
    public ConstraintLayout getRoot() { return container; }


    /**
     * Reached only from bind after all eight child lookups succeed, so no field is null;
     * infoWrapper and barrier stay private and are not exposed.
     */
    private AddresseeItemHolder(ConstraintLayout groupView, ImageView iconView, Group valueView, TextView textView, TextView textView2, TextView textView3, LinearLayout groupView2, ProgressBar preparedData, Barrier barrierView) {
        this.container = groupView;
        this.icon = iconView;
        this.valueView = valueView;
        this.boldValue = textView;
        this.label = textView2;
        this.value = textView3;
        this.infoWrapper = groupView2;
        this.data = preparedData;
        this.barrier = barrierView;
    }

    /**
     * On the branch where sequenceA plus 23 is odd, this returns the same root as getRoot; the
     * call also overwrites sequenceB.
     */
    public final ConstraintLayout read() {
        int i = sequenceA + 23;
        sequenceB = i % 128;
        ConstraintLayout groupView;
        if (i % 2 != 0) {
            groupView = this.container;
        } else {
            groupView = this.container;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return groupView;
    }

    /**
     * Inflates with attachToRoot set to false, so the parent only supplies layout parameters and
     * the caller must add the returned root itself; the counter updates do not change the result.
     */
    public static AddresseeItemHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        try {
            int i = sequenceA + 9;
            sequenceB = i % 128;
            int i2 = i % 2;
            // A layout missing any expected child makes bind throw here, and the catch passes that
            // exception on unchanged.
            AddresseeItemHolder holder = bind(layoutInflater.inflate(R.layout.confirmation_item_addressee, viewGroup, false));
            int i3 = sequenceB + 71;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
            return holder;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Each lookup runs only if the previous one found its view, so missingId always ends up
     * holding the id of the first child that was absent.
     */
    private static AddresseeItemHolder bind(View view) {
        // Holds the id of the last looked-up child, reported when that child is missing.
        int missingId = R.id.blockedIcon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (iconView != null) {
            missingId = R.id.groupValues;
            Group valueView = (Group) ViewBindings.findChildViewById(view, missingId);
            if (valueView != null) {
                missingId = R.id.infoBoldValue;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView2 != null) {
                    missingId = R.id.infoLabel;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView3 != null) {
                        missingId = R.id.infoValue;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (textView4 != null) {
                            // These counter updates between lookups do not change which views are
                            // found or what is returned.
                            int i = sequenceB + 63;
                            sequenceA = i % 128;
                            int i2 = i % 2;
                            missingId = R.id.infoWrapper;
                            LinearLayout groupView = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                            if (groupView != null) {
                                int i3 = sequenceA + 23;
                                sequenceB = i3 % 128;
                                int i4 = i3 % 2;
                                missingId = R.id.progressBar;
                                ProgressBar preparedData = (ProgressBar) ViewBindings.findChildViewById(view, missingId);
                                if (preparedData != null) {
                                    missingId = R.id.valuesBarrier;
                                    Barrier barrierView = (Barrier) ViewBindings.findChildViewById(view, missingId);
                                    if (barrierView != null) {
                                        // The root itself is cast to ConstraintLayout, so a layout
                                        // with a different root type fails here with
                                        // ClassCastException instead of the NullPointerException
                                        // below.
                                        return new AddresseeItemHolder((ConstraintLayout) view, iconView, valueView, textView2, textView3, textView4, groupView, preparedData, barrierView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        byte b = (byte) (KeyEvent.normalizeMetaState(0) + 90);
        char[] chars = {};
        int length = 31 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] objArr = new Object[1];
        decodeString(b, chars, length, objArr);
        // The decoded prefix is interned and then joined to the resource name, and the result
        // becomes the text of the thrown exception.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated character sequence and stores the resulting string in result[0].
    private static void decodeString(byte key, char[] input, int length, Object[] result) {
        try {
            // A single state object carries the current pair index, both characters and their row
            // and column fields; it is passed to every reflected call, and its row and column
            // fields are read afterwards to choose grid positions.
            CharPairState state = new CharPairState();
            char[] grid = encodedChars;
            // Each grid character is passed as an int to the reflected method, and the decoded
            // copy then replaces grid for all later lookups.
            if (grid != null) {
                int gridLength = grid.length;
                char[] decodedGrid = new char[gridLength];
                int i = 0;
                while (true) {
                    if (i >= gridLength) {
                        grid = decodedGrid;
                        break;
                    }
                    char c = grid[i];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        // The method is looked up once under this key; on a miss, its class is
                        // loaded from arguments computed from platform calls, its name comes from
                        // decodeName, and it is cached so later characters skip the lookup.
                        Object method = ReflectionCache.methods.get(-270175727);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i2 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2;
                            char c1 = (char) (44459 - KeyEvent.keyCodeFromString(""));
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass(i2, c1,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) (b2 + 1), name);
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-270175727, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a failure from the invoked method, so its cause is
                        // rethrown when present to let the method's own exception reach the
                        // caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedGrid[i] = decoded;
                    i++;
                }
            }
            // The width goes through the same cached mapping as the grid characters, so it is
            // consistent with the decoded grid.
            char c = encodedGridWidth;
            char width;
            try {
                Object[] args = {(int) c};
                Object method = ReflectionCache.methods.get(-270175727);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(2 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (MotionEvent.axisFromString("") + 44460),
                            1269 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    byte b1 = (byte) 0;
                    byte b2 = (byte) b1;
                    Object[] name = new Object[1];
                    decodeName(b1, b2, (byte) (b2 + 1), name);
                    method = cls.getMethod((String) name[0], int.class);
                    ReflectionCache.methods.put(-270175727, method);
                }
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int pairLimit;
            // An odd length leaves one trailing character, which is decoded alone by subtracting
            // key; for length 5, pairLimit is 4, output[4] is input[4] minus key, and the pairs
            // are (0,1) and (2,3).
            if (length % 2 != 0) {
                int i2 = decodeCounterA + 35;
                decodeCounterB = i2 % 128;
                int i3 = i2 % 2;
                pairLimit = length - 1;
                output[pairLimit] = (char) (input[pairLimit] - key);
            } else {
                pairLimit = length;
            }
            // At least two characters are needed before any pair is processed; with length 1, only
            // the single-character step above and the XOR below run.
            if (pairLimit > 1) {
                state.index = 0;
                while (state.index < pairLimit) {
                    int i2 = decodeCounterA + 7;
                    decodeCounterB = i2 % 128;
                    pair: {
                        sameChars: {
                            // With decodeCounterA at 0, i2 is 7, which is odd, so the else branch
                            // runs and each pair is index and index + 1.
                            if (i2 % 2 == 0) {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index - 1];
                                // Identical characters skip the grid entirely and jump to the
                                // arithmetic fallback after the sameChars block.
                                if (state.firstChar == state.secondChar) {
                                    break sameChars;
                                }
                            } else {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index + 1];
                                if (state.firstChar == state.secondChar) {
                                    break sameChars;
                                }
                            }
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(540449222);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cls = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L
                                            ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 42,
                                            (char) (50484 - KeyEvent.getDeadChar(0, 0)),
                                            320 - KeyEvent.keyCodeFromString(""));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(540449222, method);
                                }
                                // The returned column is compared with secondColumn to choose
                                // between the three placement rules below.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When the columns match, a second reflected method computes the first
                            // grid index, while the second index is computed directly from
                            // secondRow and secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-761177570);
                                    if (method == null) {
                                        int i3 = ExpandableListView.getPackedPositionChild(0L) + 4;
                                        char c1 = (char) (12495 - (ViewConfiguration.getEdgeSlop() >> 16));
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class cls = (Class) ReflectionCache.loadClass(i3, c1,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 1576);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] name = new Object[1];
                                        decodeName(b1, b2, (byte) (b2 + 3), name);
                                        method = cls.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-761177570, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Grid indices are row-major: row times width plus column; with
                                // width 5, row 2 and column 1 give index 11.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                                break pair;
                            }
                            // On a shared row, both columns move one place left and wrap around:
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                                break pair;
                            }
                            // Otherwise the two characters trade columns and keep their rows: with
                            // width 5, a first character at (1,2) and a second at (3,0) give
                            // indices 5 and 17.
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            output[state.index] = grid[firstIndex];
                            output[state.index + 1] = grid[secondIndex];
                            break pair;
                        }
                        // With decodeCounterA at 0, i4 is 47, which is odd, so identical pairs are
                        // decoded by subtracting key from each character.
                        int i3 = decodeCounterA;
                        int i4 = i3 + 47;
                        decodeCounterB = i4 % 128;
                        if (i4 % 2 == 0) {
                            output[state.index] = (char) (state.firstChar % key);
                            output[state.index + 1] = (char) (state.secondChar * key);
                        } else {
                            output[state.index] = (char) (state.firstChar - key);
                            output[state.index + 1] = (char) (state.secondChar - key);
                        }
                    }
                    // Moves to the next pair; the loop bound is the even pairLimit, so index + 1
                    // stays inside the paired range.
                    state.index += 2;
                }
            }
            // Every output character is XORed with the same constant, including the odd trailing
            // character decoded earlier.
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = decodeCounterA + 1;
                decodeCounterB = i3 % 128;
                int i4 = i3 % 2;
                output[i2] ^= 0x359a;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves through rethrow without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from ENCODED_BYTES and stores it in result[0].
    private static void decodeName(int sizeFactor, int offsetFactor, byte base, Object[] result) {
        // size is sizeFactor times 4 plus 1; every call in this class passes 0, so size is 1, only
        // the starting byte is written, and the table is never indexed.
        int size = sizeFactor * 4 + 1;
        byte[] table = ENCODED_BYTES;
        // The first byte is derived from base alone; later bytes are built by adding one table
        // entry per step.
        int current = 110 - base;
        int tableIndex = 3 - offsetFactor * 3;
        byte[] bytes = new byte[size];
        int position = -1;
        int last = size - 1;
        // With no table, the starting value is raised by last instead.
        if (table == null) {
            current = last + current;
        }
        // Writes the current byte and stops after position reaches last; otherwise it adds the
        // next table entry. Because tableIndex is incremented first, the first entry read is at 4
        // minus three times offsetFactor.
        while (true) {
            position++;
            tableIndex++;
            bytes[position] = (byte) current;
            if (position == last) {
                // The two-argument String constructor with a high byte of 0 gives each byte a
                // character value from 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            current += table[tableIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; at
        // the call site T is inferred as RuntimeException, so callers need no throws clause.
        // Nothing is ever actually returned.
        throw (T) thrown;
    }
}
