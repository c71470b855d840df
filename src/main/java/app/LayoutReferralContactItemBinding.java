/*
 * Binds the referral contact item layout: create inflates it and bind looks up its six child views
 * by id, returning a binding that exposes them as fields and its root through getRoot or write.
 * When a lookup fails, bind builds a NullPointerException message from decodeText's output plus
 * the missing view's resource name. decodeText turns a char array into a string using a character
 * table and grid width mapped through reflectively loaded methods, a pairwise grid substitution
 * and a final XOR, while decodeName supplies those method names from encodedBytes. Several methods
 * advance static counters whose parity picks branches.
 */
package app;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

public final class LayoutReferralContactItemBinding implements ViewBinding {
    /**
     * Byte source for decodeName: each step after the first subtracts the next byte from the
     * running value.
     */
    public static final byte[] encodedBytes = {};
    public static final int cipherSeed;
    private ConstraintLayout image;
    public final ImageView checkIcon;
    public final ImageView contactIcon;
    public final TextView counter;
    public final TextView name;
    /**
     * A plain View, not an ImageView or TextView, found under the contactColour id.
     */
    public final View colour;
    /**
     * The item's root; bind fills it by casting the view it receives to ConstraintLayout.
     */
    private final ConstraintLayout root;
    // Counters whose parity selects the code path taken
    private static int tokenIndex;
    private static int tokenCount;
    private static int stateIndex;
    private static int stateCounter;
    /**
     * Passed through the reflective char-mapping method in decodeText to give gridSize, the row
     * width of the character grid.
     */
    private static char seedChar;
    /**
     * Source table for decodeText; each entry goes through the same reflective mapping before use,
     * and the mapped copy is built in a new array.
     */
    private static char[] seedChars;

    static {
        cipherSeed = 195;
        stateIndex = 0;
        stateCounter = 1;
        tokenIndex = 0;
        tokenCount = 1;
        seedChar = '\ub739';
        seedChars = new char[]{};
    }

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so no field
     * is set to null here.
     */
    private LayoutReferralContactItemBinding(ConstraintLayout root, ImageView checkIcon, View colour, TextView counter, ImageView contactIcon, ConstraintLayout image, TextView name) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.colour = colour;
        this.counter = counter;
        this.contactIcon = contactIcon;
        this.image = image;
        this.name = name;
    }

    public final ConstraintLayout getRoot() { return root; }

    /**
     * Returns the same root as getRoot, but moves tokenCount and tokenIndex forward on the way.
     */
    public final ConstraintLayout write() {
        int token = (tokenIndex + 35);
        tokenCount = token % 128;
        boolean even = token % 2 == 0;
        ConstraintLayout result = root;
        int token0 = (tokenCount + 51);
        tokenIndex = token0 % 128;
        boolean even0 = token0 % 2 == 0;
        return result;
    }

    /**
     * The attachToRoot flag follows the parity of tokenIndex + 39: even passes true, odd passes
     * false. For example, tokenIndex 1 gives 40, which is even, so the item is attached. With
     * true, LayoutInflater returns viewGroup itself rather than the inflated item, so bind
     * receives the parent; with false it receives the new, unattached item.
     */
    public static LayoutReferralContactItemBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int token = (tokenIndex + 39);
        tokenCount = token % 128;
        boolean even = token % 2 == 0;
        return bind(even ? layoutInflater.inflate(com.ixvoza.mpesa.R.layout.layout_referral_contact_item, viewGroup, true) : layoutInflater.inflate(com.ixvoza.mpesa.R.layout.layout_referral_contact_item, viewGroup, false));
    }

    /**
     * Looks up the children in a fixed order and stops at the first one that is missing. missingId
     * always holds the id of the latest lookup, so the error names exactly the view that was not
     * found.
     */
    private static LayoutReferralContactItemBinding bind(View view) {
        int token = (tokenCount + 41);
        tokenIndex = token % 128;
        // Id of the view looked up last; reported when it is missing
        int missingId = com.ixvoza.mpesa.R.id.contactCheckIcon;
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
        if (token % 2 != 0) {
            // Deliberate null dereference on this counter state
            ((LayoutReferralContactItemBinding) null).superHashCode();
        }
        if (checkIcon != null) {
            missingId = com.ixvoza.mpesa.R.id.contactColour;
            View colour = (View) ViewBindings.findChildViewById(view, missingId);
            if (colour != null) {
                int token1 = (tokenCount + 27);
                tokenIndex = token1 % 128;
                boolean even1 = token1 % 2 == 0;
                missingId = com.ixvoza.mpesa.R.id.contactCounter;
                TextView counter = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (counter != null) {
                    int token2 = (tokenIndex + 67);
                    tokenCount = token2 % 128;
                    boolean even2 = token2 % 2 == 0;
                    missingId = com.ixvoza.mpesa.R.id.contactIcon;
                    ImageView contactIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (contactIcon != null) {
                        missingId = com.ixvoza.mpesa.R.id.contactImage;
                        ConstraintLayout image = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
                        if (image != null) {
                            missingId = com.ixvoza.mpesa.R.id.contactName;
                            TextView name = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (name != null) {
                                // Reached only when all six lookups succeed; the root is the view
                                // passed in, cast to ConstraintLayout, so a view of another type
                                // fails here with ClassCastException.
                                return new LayoutReferralContactItemBinding((ConstraintLayout) view, checkIcon, colour, counter, contactIcon, image, name);
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here; getResourceName gives the package:type/entry name of
        // missingId, for example the contactName id when only the name view is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        // The key and the output length come from platform calls rather than literals; decodeText
        // subtracts the key from unpaired or doubled characters.
        byte key = (byte) (44 - ImageFormat.getBitsPerPixel(0));
        char[] encoded = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // Adds the sign of AudioTrack.getMaxVolume() to 30: a positive volume gives 31, zero gives
        // 30 and a negative one gives 29. The parity of this length decides whether decodeText
        // handles a trailing single character.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30;
        Object[] decoded = new Object[1];
        decodeText(key, encoded, length, decoded);
        // The decoded text is interned and placed in front of the resource name to form the
        // exception message.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeText(byte key, char[] encoded, int length, Object[] out) {
        // Every failure, checked or not, reaches the outer catch and is rethrown unchanged by
        // rethrow, so callers see the original exception type.
        try {
            DecodeState state = new DecodeState();
            // When seedChars is null, table stays null and the mapping loop is skipped; otherwise
            // every char is replaced by the reflective mapping's result.
            char[] table = seedChars;
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                int index = 0;
                while (index < tableLength) {
                    char value = table[index];
                    char mappedValue;
                    try {
                        Object[] args = {(int) value};
                        // The Method is read from ReflectionCache under a fixed key and resolved
                        // through loadClass and getMethod only on a miss, then stored; the
                        // gridSize lookup below uses the same key, so it reuses the cached entry.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            int classKey = 3 - Color.blue(0);
                            char classSeed = (char) (-16732757 - Color.rgb(0, 0, 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classKey, classSeed, 1270 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        mappedValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = mappedValue;
                    index++;
                }
                table = mapped;
            }
            // The table is read as a grid of this row width: the cell at row r and column c is
            // table[r * gridSize + c].
            char seed = seedChar;
            char gridSize;
            try {
                Object[] args = {(int) seed};
                Object method = ReflectionCache.cache.get(-270175727);
                if (method == null) {
                    Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 3, (char) (44459 - (ViewConfiguration.getPressedStateDuration() >> 16)), 1269 - TextUtils.indexOf("", "", 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] methodName = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                    method = owner.getMethod((String) methodName[0], int.class);
                    ReflectionCache.cache.put(-270175727, method);
                }
                gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairLimit;
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting the key, and the pair loop stops one short. For example, length 31
            // decodes index 30 alone and pairs indices 0 to 29.
            if (length % 2 != 0) {
                pairLimit = length - 1;
                decoded[pairLimit] = (char) (encoded[pairLimit] - key);
                int token = (stateCounter + 35);
                stateIndex = token % 128;
                int parity = token % 2;
            } else {
                pairLimit = length;
            }
            // Characters are decoded two at a time; state.index points at the left member of the
            // current pair.
            if (pairLimit > 1) {
                state.index = 0;
                while (state.index < pairLimit) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // A doubled pair skips the table, and each half is shifted down by the key.
                    if (state.first == state.second) {
                        decoded[state.index] = (char) (state.first - key);
                        decoded[state.index + 1] = (char) (state.second - key);
                    } else {
                        int firstColumn;
                        try {
                            // The reflective call receives state and gridSize and returns a column
                            // that is compared with state.col2; the row and column fields read
                            // below are those held in state after this call.
                            Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize, state, state, (int) gridSize, state};
                            Object method = ReflectionCache.cache.get(540449222);
                            if (method == null) {
                                Class<?> owner = (Class<?>) ReflectionCache.loadClass(43 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (50484 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (ViewConfiguration.getEdgeSlop() >> 16) + 320);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(540449222, method);
                            }
                            firstColumn = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // For pairs whose columns differ, a pair in the same row shifts both
                        // columns one step left with wrap-around; otherwise the two characters
                        // swap columns.
                        if (firstColumn != state.col2) {
                            if (state.row1 == state.row2) {
                                // Adding gridSize - 1 before the modulo moves one column left
                                // without going negative: with gridSize 5, column 0 becomes 4 and
                                // column 3 becomes 2.
                                state.col1 = (state.col1 + gridSize - 1) % gridSize;
                                state.col2 = (state.col2 + gridSize - 1) % gridSize;
                                int firstIndex = state.row1 * gridSize + state.col1;
                                int secondIndex = state.row2 * gridSize + state.col2;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Each character takes the other one's column in its own row,
                                // which gives the opposite corners of the rectangle the two cells
                                // span.
                                int firstIndex = state.row1 * gridSize + state.col2;
                                int secondIndex = state.row2 * gridSize + state.col1;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        } else {
                            // When firstColumn equals col2, a second reflectively loaded method
                            // computes the first character's table index, while the second
                            // character keeps its own row and column.
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state, (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                Object method = ReflectionCache.cache.get(-761177570);
                                if (method == null) {
                                    Class<?> owner = (Class<?>) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 3, (char) (TextUtils.indexOf("", "") + 12495), (byte) KeyEvent.getModifierMetaStateMask() + 1578);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), methodName);
                                    method = owner.getMethod((String) methodName[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-761177570, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int secondIndex = state.row2 * gridSize + state.col2;
                            decoded[state.index] = table[firstIndex];
                            decoded[state.index + 1] = table[secondIndex];
                        }
                    }
                    // Moves to the next pair; pairLimit is even and the loop runs while index <
                    // pairLimit, so index + 1 stays inside the arrays.
                    state.index += 2;
                }
            }
            int position = 0;
            while (position < length) {
                // Every character, paired or single, is XORed with the same constant as the final
                // step.
                decoded[position] = (char) (decoded[position] ^ 13722);
                position = position + 1;
            }
            String s = new String(decoded);
            int token = (stateCounter + 31);
            stateIndex = token % 128;
            if (token % 2 != 0) {
                // Deliberate division by zero on this counter state
                int trap = 81 / 0;
            }
            // out[0] is written only on the path that reaches this line; callers read it as the
            // decoded text.
            out[0] = s;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Decodes a reflective method name from encodedBytes into out[0]
    private static void decodeName(byte length, short offset, short base, Object[] out) {
        // The calls here pass length 0, so size is 1: the loop writes the single byte derived from
        // base and returns before reading source.
        int position = 3 - offset * 3;
        int size = length * 3 + 1;
        byte[] source = encodedBytes;
        int value = 110 - base;
        byte[] result = new byte[size];
        int written = 0;
        // With a null source, value is recomputed from position instead of base alone.
        if (source == null) {
            value = position + -value;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char whose low eight bits are that byte and whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Each further byte is the running value minus the next source byte, read from index
            // position + 1 onward.
            value += -source[position];
            written = next;
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable propagates even
        // when it is checked; the RuntimeException return type only lets callers write throw
        // rethrow(t) so that the flow visibly ends.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
