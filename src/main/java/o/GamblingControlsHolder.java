/*
 * Binds an inflated coordinator-layout tree for the gambling controls screen to typed view fields,
 * and builds the error text used when a child view is absent. bind looks up each child id in a
 * fixed order; the first null lookup leaves the labelled block and reaches a NullPointerException
 * whose text is a decoded prefix followed by that id's resource name. decodeMessage produces the
 * prefix by running packed int pairs through a 16-round cipher whose helpers are fetched by
 * reflection and cached in ReflectionCache.methods, and decodeName rebuilds each helper's method
 * name from NAME_DATA. The static counters are stepped by every bind and decodeMessage call, and
 * their parity chooses between branches that look up the same ids.
 */
package o;
import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

public final class GamblingControlsHolder implements ViewBinding {
    /**
     * Byte deltas read by decodeName; each decoded byte is the previous byte plus the next entry
     * read from here.
     */
    public static final byte[] NAME_DATA = {};
    /**
     * decodeMessage masks this with 3 to get decodeName's offset: 61 & 3 is 1, and the length
     * passed with it is 1 - 1 = 0.
     */
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeToggle are stepped in turn inside decodeMessage; each stored value
     * stays in 0..127 because of the % 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * bindCounter and bindToggle are stepped in turn by bind, and the parity of each step selects
     * the branch used for the next lookup.
     */
    private static int bindCounter;
    private static int bindToggle;
    /**
     * Key words for decodeMessage; when the array is non-null, each word is first passed through a
     * reflected static int method before use.
     */
    private static int[] cipherKey;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final MaterialButton callButton;
    /**
     * The two divider views are held in private fields, so callers of the binding cannot reach
     * them, unlike the other children.
     */
    private View blockDivider;
    public final TextView blockLabel;
    public final TextView errorLabel;
    public final TextView info;
    private View infoDivider;
    public final TextView noteLabel;
    public final ProgressBar progressBar;
    public final TextView statusLabel;
    public final SwitchCompat switchView;

    static {
        NAME_SEED = 61;
        decodeCounter = 0;
        decodeToggle = 1;
        bindCounter = 0;
        bindToggle = 1;
        cipherKey = new int[]{};
    }

    /**
     * Returns the same object that was passed to bind, cast to CoordinatorLayout there.
     */
    public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() { return rootView; }

    /**
     * Only bind calls this, and only after every child lookup has returned non-null.
     */
    private GamblingControlsHolder(androidx.coordinatorlayout.widget.CoordinatorLayout rootView, MaterialButton callButton, View blockDivider, TextView blockLabel, TextView errorLabel, TextView info, View infoDivider, TextView noteLabel, ProgressBar progressBar, TextView statusLabel, SwitchCompat switchView) {
        this.rootView = rootView;
        this.callButton = callButton;
        this.blockDivider = blockDivider;
        this.blockLabel = blockLabel;
        this.errorLabel = errorLabel;
        this.info = info;
        this.infoDivider = infoDivider;
        this.noteLabel = noteLabel;
        this.progressBar = progressBar;
        this.statusLabel = statusLabel;
        this.switchView = switchView;
    }

    // Looks up every child view; a missing one ends in an exception naming its resource.
    public static GamblingControlsHolder bind(View view) {
        // id is reassigned right before each lookup, so when a lookup fails it still holds the
        // failing resource id that the message at the end names.
        int id = com.ixvoza.mpesa.R.id.callButton;
        MaterialButton callButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
        // Every failed lookup leaves this block, either by break lookup or by skipping the rest of
        // a nested if, and falls through to the throw after it.
        lookup: {
            if (callButton != null) {
                // With bindToggle at its starting value 1, blockStep is 66 and bindCounter becomes
                // 66.
                int blockStep = bindToggle + 65;
                bindCounter = blockStep % 128;
                int blockParity = blockStep % 2;
                id = com.ixvoza.mpesa.R.id.gamblingControlsBlockDivider;
                View blockDivider = ViewBindings.findChildViewById(view, id);
                if (blockDivider != null) {
                    id = com.ixvoza.mpesa.R.id.gamblingControlsBlockLabel;
                    TextView blockLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (blockLabel != null) {
                        // Continuing that trace, 66 + 7 = 73, so bindToggle becomes 73.
                        int labelStep = bindCounter + 7;
                        bindToggle = labelStep % 128;
                        int labelParity = labelStep % 2;
                        id = com.ixvoza.mpesa.R.id.gamblingControlsErrorLabel;
                        TextView errorLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (errorLabel != null) {
                            id = com.ixvoza.mpesa.R.id.gamblingControlsInfo;
                            TextView info = (TextView) ViewBindings.findChildViewById(view, id);
                            if (info != null) {
                                id = com.ixvoza.mpesa.R.id.gamblingControlsInfoDivider;
                                View infoDivider = ViewBindings.findChildViewById(view, id);
                                // The 0/1 ternary makes this true exactly when infoDivider is
                                // non-null.
                                if ((infoDivider != null ? 0 : 1) != 1) {
                                    int noteStep = bindToggle + 27;
                                    bindCounter = noteStep % 128;
                                    TextView noteLabel;
                                    // Both branches look up the same note label id. In the trace,
                                    // noteStep is 73 + 27 = 100, which is even, so this first
                                    // branch runs and bindCounter becomes 100.
                                    if ((noteStep % 2 != 0 ? 77 : 10) != 77) {
                                        id = com.ixvoza.mpesa.R.id.gamblingControlsNoteLabel;
                                        noteLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if ((noteLabel != null ? 1 : 0) == 0) {
                                            break lookup;
                                        }
                                    } else {
                                        id = com.ixvoza.mpesa.R.id.gamblingControlsNoteLabel;
                                        noteLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (noteLabel == null) {
                                            break lookup;
                                        }
                                    }
                                    int barStep = bindToggle + 9;
                                    bindCounter = barStep % 128;
                                    ProgressBar progressBar;
                                    // The parity test chooses the branch: with bindToggle still
                                    // 73, barStep is 82, which is even, so this first branch runs
                                    // and bindCounter becomes 82.
                                    if ((barStep % 2 != 0 ? 0 : 1) != 0) {
                                        id = com.ixvoza.mpesa.R.id.gamblingControlsProgressBar;
                                        progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        if ((progressBar != null ? 29 : 76) == 76) {
                                            break lookup;
                                        }
                                    } else {
                                        id = com.ixvoza.mpesa.R.id.gamblingControlsProgressBar;
                                        progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (progressBar == null) {
                                            break lookup;
                                        }
                                    }
                                    int statusStep = bindCounter + 55;
                                    bindToggle = statusStep % 128;
                                    TextView statusLabel;
                                    // In the trace, statusStep is 82 + 55 = 137, which is odd, so
                                    // this first branch runs and bindToggle becomes 137 % 128 = 9.
                                    if ((statusStep % 2 == 0 ? 0 : 1) != 0) {
                                        id = com.ixvoza.mpesa.R.id.gamblingControlsStatusLabel;
                                        statusLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (statusLabel == null) {
                                            break lookup;
                                        }
                                    } else {
                                        id = com.ixvoza.mpesa.R.id.gamblingControlsStatusLabel;
                                        statusLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                        try {
                                            int length = ((Object[]) null).length;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (statusLabel == null) {
                                            break lookup;
                                        }
                                    }
                                    id = com.ixvoza.mpesa.R.id.gamblingControlsSwitch;
                                    SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                    if (switchView != null) {
                                        // The root is cast rather than looked up, so bind needs
                                        // view itself to be a CoordinatorLayout, or it throws
                                        // ClassCastException.
                                        androidx.coordinatorlayout.widget.CoordinatorLayout layout = (androidx.coordinatorlayout.widget.CoordinatorLayout) view;
                                        GamblingControlsHolder holder = new GamblingControlsHolder(layout, callButton, blockDivider, blockLabel, errorLabel, info, infoDivider, noteLabel, progressBar, statusLabel, switchView);
                                        int resultStep = bindToggle + 15;
                                        bindCounter = resultStep % 128;
                                        // In the trace, resultStep is 9 + 15 = 24, which is even,
                                        // so the holder is returned by the return after this if.
                                        if (resultStep % 2 != 0) {
                                            try {
                                                ((GamblingControlsHolder) null).superHashCode();
                                                return holder;
                                            } catch (Throwable e) {
                                                throw e;
                                            }
                                        }
                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id has no name; otherwise it
        // returns the package:type/entry form that is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        // Color.green(0) is 0, so the decoded prefix is asked to be 31 characters long.
        int messageLength = 31 - Color.green(0);
        int[] message = {};
        // One-slot array that receives the decoded string from decodeMessage.
        Object[] result = new Object[1];
        decodeMessage(messageLength, message, result);
        // intern() returns the canonical instance of the prefix, and the resource name follows it
        // directly with no separator added.
        String text = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    // Decrypts packed int pairs into characters with a 16-round block cipher.
    private static void decodeMessage(int outputLength, int[] data, Object[] result) {
        try {
            // state carries the block index and the left and right halves, and is handed as an
            // argument to the reflected helpers.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, so the output buffer holds twice data.length
            // chars.
            char[] chars = new char[data.length * 2];
            int[] key;
            int keyCheck;
            try {
                key = cipherKey;
                // 97 and 55 are only markers for a non-null and a null key.
                keyCheck = key != null ? 97 : 55;
            } catch (Exception e) {
                throw e;
            }
            // When a key is present, each word is replaced by the result of a reflected static int
            // method cached under one id in ReflectionCache.methods.
            if (keyCheck != 55) {
                int step = decodeToggle + 125;
                decodeCounter = step % 128;
                int parity = step % 2;
                int keyLength = key.length;
                int[] mixed = new int[keyLength];
                for (int k = 0; k < keyLength; k++) {
                    int innerStep = decodeCounter + 47;
                    decodeToggle = innerStep % 128;
                    int innerParity = innerStep % 2;
                    int word = key[k];
                    int intValue;
                    try {
                        Object[] args = {word};
                        Object method = ReflectionCache.methods.get(-499357890);
                        // The class is loaded and the method name decoded only when the cache
                        // misses; later calls reuse the stored Method.
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24) + 3, (char) TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 865);
                            // Offset 1 and length 0 make decodeName return a one-character name
                            // without reading NAME_DATA.
                            byte nameOffset = (byte) (NAME_SEED & 3);
                            byte nameLength = (byte) (nameOffset - 1);
                            Object[] name = new Object[1];
                            decodeName(nameOffset, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        // invoke(null, ...) needs a static method; any exception it throws arrives
                        // wrapped, and the catch below unwraps it.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrowing the cause passes on the helper's own exception instead of the
                        // reflection wrapper; with no cause the original throwable is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mixed[k] = intValue;
                }
                key = mixed;
            }
            // subkeys gets its length from the transformed key, but it is filled from source, a
            // second transform of cipherKey made below.
            int length = key.length;
            int[] subkeys = new int[length];
            int[] source = cipherKey;
            if ((source != null ? 32 : 7) != 7) {
                int step = decodeToggle + 81;
                decodeCounter = step % 128;
                int parity = step % 2;
                int sourceLength = source.length;
                int[] mixed = new int[sourceLength];
                for (int k = 0; k < sourceLength; k++) {
                    int innerStep = decodeCounter + 109;
                    decodeToggle = innerStep % 128;
                    int innerParity = innerStep % 2;
                    int word = source[k];
                    int intValue;
                    try {
                        Object[] args = {word};
                        // Same cache id as the first loop, so whichever loop misses first stores
                        // the Method that the other then reuses.
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int classId = 3 - ExpandableListView.getPackedPositionType(0L);
                            char classKey = (char) TextUtils.getOffsetBefore("", 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(classId, classKey,
                                    866 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            byte nameOffset = (byte) (NAME_SEED & 3);
                            byte nameLength = (byte) (nameOffset - 1);
                            Object[] name = new Object[1];
                            decodeName(nameOffset, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Exception rethrown) {
                            throw rethrown;
                        }
                    }
                    mixed[k] = intValue;
                }
                source = mixed;
            }
            // Copies length words, so source must be at least as long as key or arraycopy throws.
            System.arraycopy(source, 0, subkeys, 0, length);
            state.index = 0;
            // state.index is not changed by this method itself; it is passed on to the reflected
            // helper once per block.
            while ((state.index < data.length ? 1 : 0) != 0) {
                // Each int splits into its high and low 16 bits, so two ints fill the four-char
                // block.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The halves recombine into two 32-bit words; reading data[index + 1] means data
                // must hold pairs of ints.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // mixKey runs on the same subkeys array before and after each block.
                CipherState.mixKey(subkeys);
                int roundIndex = 0;
                while (true) {
                    // Rounds 0 to 15 key with subkeys[0..15]; at round 16 this branch undoes the
                    // last swap and applies subkeys[16] and [17], so subkeys needs at least 18
                    // entries.
                    if ((roundIndex < 16 ? 29 : 97) != 29) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKey(subkeys);
                        // The four chars go to positions index*2 through index*2+3, which line up
                        // with the two source ints.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-735829337);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                        >> 16) + 41, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 872);
                                byte nameOffset = (byte) 0;
                                byte nameLength = (byte) nameOffset;
                                Object[] name = new Object[1];
                                decodeName(nameOffset, nameLength, (byte) nameLength, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            // break leaves only the round loop; the outer loop then tests
                            // state.index again.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Each round keys the left half, scrambles it, and combines it through the
                    // reflected four-argument helper before the halves swap.
                    state.left ^= subkeys[roundIndex];
                    int scrambled = CipherState.scramble(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = scrambled;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            int classId = 40 - (byte) KeyEvent.getModifierMetaStateMask();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 805), 671 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            // Offset 2 and length 0 give a one-character name, again without
                            // reading NAME_DATA.
                            byte nameOffset = (byte) 2;
                            byte nameLength = (byte) (nameOffset - 2);
                            Object[] name = new Object[1];
                            decodeName(nameOffset, nameLength, (byte) nameLength, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The old right half moves left and the helper's result becomes the new right
                    // half.
                    state.left = state.right;
                    state.right = intValue;
                    roundIndex++;
                }
            }
            // Only the first outputLength chars are kept, so outputLength must not exceed
            // chars.length.
            result[0] = new String(chars, 0, outputLength);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave without a throws clause on this method.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a reflective method name from NAME_DATA.
    private static void decodeName(int offset, byte start, int length, Object[] result) {
        // The first byte is 105 minus offset; for example, offset 1 gives 104.
        int value = 105 - offset;
        byte[] source = NAME_DATA;
        // size is length * 2 + 1; length 0 gives one byte, and the loop returns before NAME_DATA
        // is read.
        int size = length * 2 + 1;
        // Reading starts at index start * 4 + 4 of NAME_DATA.
        int position = start * 4 + 4;
        byte[] bytes = new byte[size];
        int count;
        // With a null NAME_DATA, the first byte becomes size plus the old position instead.
        if (source == null) {
            int previous = position;
            position++;
            count = 0;
            value = size + previous;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor makes each char from one byte with
                // high byte 0.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each further byte is a delta added to the running value, so the output bytes are
            // running sums.
            byte delta = source[position];
            position++;
            count = next;
            value += delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged; callers write
        // throw rethrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls Object's hashCode directly, bypassing any override in this class.
        return super.hashCode();
    }
}
