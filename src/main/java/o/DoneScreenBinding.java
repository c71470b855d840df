/*
 * Binds the views of a confirmation layout whose root is a LinearLayout, and builds the error
 * message used when a required child view is absent. The create method looks up six children by
 * resource id in a fixed order and stops at the first one it cannot find. The message text comes
 * from transform, which runs a 16-round Feistel network over an int array using keys from keyTable
 * and combining steps found by reflection. Method names for those reflective calls come from
 * decodeString, which reads encodedBytes. Every static method here reads and updates the shared
 * counters counterA, counterB, flagA and flagB.
 */
package o;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

/**
 * Holds final references to the located views so callers can reach them without repeated id
 * lookups; instances are only built by create after every lookup has succeeded.
 */
public final class DoneScreenBinding implements ViewBinding {
    /**
     * Delta table read by decodeString; each byte after the first output byte comes from adding
     * the next entry to a running total.
     */
    public static final byte[] encodedBytes;
    /**
     * Only its low three bits are used, through keyMask & 7, to form the first argument of
     * decodeString before the key-mapping method is looked up.
     */
    public static final int keyMask;
    /**
     * counterA and counterB are stepped by transform and always stored modulo 128, so each stays
     * in 0..127.
     */
    private static int counterA;
    private static int counterB;
    /**
     * flagA and flagB are stepped by create, also reduced modulo 128.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Source of both the key list and the round-key table in transform; the rounds read entries 0
     * through 17, so any table that reaches the cipher loop needs at least 18 entries.
     */
    private static int[] keyTable;
    /**
     * Root view of the binding, returned by getRoot.
     */
    private final LinearLayout options;
    public final MaterialButton beginTime;
    public final TextView labelSecondary;
    public final TextView labelTitle;
    /**
     * Unlike the other view fields, this one is private and not final, so outside callers cannot
     * reach the scroll view through the binding.
     */
    private NestedScrollView scrollView;
    public final TextView recipientsLabel;
    public final RecyclerView recipientsList;
    
    /**
     * Returns the same LinearLayout that was passed to create, cast from the given view.
     */
    public LinearLayout getRoot() { return options; }

    private DoneScreenBinding(final LinearLayout options, final MaterialButton beginTime, final TextView labelSecondary, final TextView labelTitle, final NestedScrollView scrollView, final TextView recipientsLabel, final RecyclerView recipientsList) {
        this.options = options;
        this.beginTime = beginTime;
        this.labelSecondary = labelSecondary;
        this.labelTitle = labelTitle;
        this.scrollView = scrollView;
        this.recipientsLabel = recipientsLabel;
        this.recipientsList = recipientsList;
    }
    
    /**
     * Finds each child under view in the order button, secondary label, title label, scroll view,
     * recipients label, recycler view, and returns a binding only when all six are non-null.
     */
    public static DoneScreenBinding create(final View view) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // view that was missing, and that id is what the error reports.
        int id = com.ixvoza.mpesa.R.id.buttonDone;
        final MaterialButton beginTime = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (beginTime != null) {
            id = com.ixvoza.mpesa.R.id.doneScreenLabelSecondary;
            final TextView labelSecondary = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelSecondary != null) {
                // Steps the shared counters; on a first call flagB is 1, so labelStep is 114 and
                // flagA becomes 114.
                final int labelStep = flagB + 113;
                flagA = labelStep % 128;
                final int labelParity = labelStep % 2;
                id = com.ixvoza.mpesa.R.id.doneScreenLabelTitle;
                final TextView labelTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (labelTitle != null) {
                    id = com.ixvoza.mpesa.R.id.infoScrollView;
                    final NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        final int scrollStep = flagA + 65;
                        flagB = scrollStep % 128;
                        final int scrollParity = scrollStep % 2;
                        id = com.ixvoza.mpesa.R.id.recipientsLabel;
                        final TextView recipientsLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (recipientsLabel != null) {
                            final int listStep = flagA + 109;
                            flagB = listStep % 128;
                            final int listParity = listStep % 2;
                            id = com.ixvoza.mpesa.R.id.rvConfirmationRecipients;
                            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                // The root must really be a LinearLayout; any other view type
                                // makes this cast throw ClassCastException.
                                final LinearLayout rootLayout = (LinearLayout) view;
                                final DoneScreenBinding binding = new DoneScreenBinding(rootLayout, beginTime, labelSecondary, labelTitle, nestedScrollView, recipientsLabel, recyclerView);
                                final int bindStep = flagA + 107;
                                flagB = bindStep % 128;
                                final int bindParity = bindStep % 2;
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing; report the id that was not found.
        final String resourceName = view.getResources().getResourceName(id);
        // The fading-edge length is shifted right by 16, so any value below 65536 adds 0 and the
        // decoded prefix length is 31 characters.
        final int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 31;
        final int[] encoded = {};
        final Object[] decoded = new Object[1];
        // transform writes its output string into decoded[0] rather than returning it.
        transform(length, encoded, decoded);
        // The decoded prefix is interned and then followed by the full resource name of the
        // missing view.
        final String message = ((String) decoded[0]).intern().concat(resourceName);
        // A missing child is reported as a NullPointerException carrying that message, not as a
        // checked exception.
        throw new NullPointerException(message);
    }
    
    // Decodes an encoded string with a block cipher whose helper methods are resolved by reflection.
    private static void transform(final int length, final int[] encoded, final Object[] result) {
        // Any Throwable raised inside, including checked exceptions from reflection, is passed to
        // rethrow and escapes without being wrapped.
        try {
            final CipherState state = new CipherState();
            final char[] block = new char[4];
            // Each input int carries two 16-bit chars, so the output buffer is twice as long as
            // the encoded array.
            final char[] decoded = new char[encoded.length * 2];
            // When keyTable is present, each entry is passed through a static int-to-int method
            // found by reflection, and the results replace the raw keys.
            int[] keys = keyTable;
            if (keys != null) {
                final int counter = counterA + 53;
                counterB = counter % 128;
                final int parity = counter % 2;
                final int keyCount = keys.length;
                final int[] mapped = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    final int step = counterB + 3;
                    counterA = step % 128;
                    // The parity of the stepped counter decides which branch handles the current
                    // entry; both branches look up the same cached method and store the mapped
                    // value at the same index.
                    if (step % 2 != 0) {
                        final int key = keys[index];
                        int value;
                        try {
                            final Object[] args = {key};
                            // Methods are cached in ReflectionCache.methodCache under a fixed int
                            // key, so the class load and name lookup happen only on the first call
                            // that finds no entry.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                // The three arguments select the class to load; the platform calls
                                // inside them feed values into the length, key and offset
                                // arguments.
                                final Class type = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3, (char) Color.red(0), 865 - (ViewConfiguration.getScrollBarSize() >> 8));
                                final byte first = (byte) (keyMask & 7);
                                final byte second = (byte) (first - 1);
                                final Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            // Invoked statically with a null receiver; the boxed Integer result is
                            // unboxed, so a null return would throw.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A reflective invocation wraps the target's exception, so the cause
                            // is rethrown when present so callers see the underlying failure
                            // instead of the wrapper.
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index >>= 1;
                        continue;
                    }
                    final int key = keys[index];
                    int value;
                    try {
                        final Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            final int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 3;
                            final char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            final Class type = (Class) ReflectionCache.loadClass(classLength, classKey, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 864);
                            final byte first = (byte) (keyMask & 7);
                            final byte second = (byte) (first - 1);
                            final Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = value;
                    index++;
                }
                keys = mapped;
            }
            // roundKeys has the length of the mapped key list and is filled from the second mapped
            // copy of keyTable.
            final int keyCount = keys.length;
            final int[] roundKeys = new int[keyCount];
            // keyTable is mapped a second time with the same reflective method, alternating
            // branches on counter parity as the first pass does.
            int[] table = keyTable;
            if (table != null) {
                final int tableLength = table.length;
                final int[] mappedTable = new int[tableLength];
                int position = 0;
                while (true) {
                    if (position >= tableLength) {
                        table = mappedTable;
                        break;
                    }
                    final int step = counterB + 79;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        final int key = table[position];
                        int value;
                        try {
                            final Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                final Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 4, (char) (TextUtils.lastIndexOf("", '0') + 1), -16776351 - Color.rgb(0, 0, 0));
                                final byte first = (byte) (keyMask & 7);
                                final byte second = (byte) (first - 1);
                                final Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedTable[position] = value;
                        position++;
                        continue;
                    }
                    final int key = table[position];
                    int value;
                    try {
                        final Object[] args = {key};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            final Class type = (Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4, (char) (ViewConfiguration.getPressedStateDuration() >> 16), 865 - Gravity.getAbsoluteGravity(0, 0));
                            final byte first = (byte) (keyMask & 7);
                            final byte second = (byte) (first - 1);
                            final Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[position] = value;
                    position /= 1;
                }
            }
            // Copies exactly keyCount entries; both arrays come from the same keyTable, so their
            // lengths agree.
            System.arraycopy(table, 0, roundKeys, 0, keyCount);
            state.index = 0;
            while (state.index < encoded.length) {
                final int counter = counterA + 13;
                counterB = counter % 128;
                final int parity = counter % 2;
                // Each 32-bit int is split into a high and a low char, so two consecutive ints
                // make one 64-bit block of four chars.
                block[0] = (char) (encoded[state.index] >> 16);
                block[1] = (char) encoded[state.index];
                block[2] = (char) (encoded[state.index + 1] >> 16);
                block[3] = (char) encoded[state.index + 1];
                // The four chars are rejoined into two 32-bit halves for the rounds; for block
                // chars 0x0001 and 0x0002 the left half is 0x00010002.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // prepareKeys runs on roundKeys before the rounds and again after the output chars
                // are taken, once each way for every block.
                CipherState.prepareKeys(roundKeys);
                int round = 0;
                while (true) {
                    // After 16 rounds the halves are swapped back and whitened with round keys 16
                    // and 17, which completes the Feistel structure.
                    if (round >= 16) {
                        final int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        final int leftHalf = state.left;
                        final int rightHalf = state.right;
                        // The unsigned shift keeps the sign bit from spreading into the high char
                        // when a half is negative.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(roundKeys);
                        // The four output chars are written at twice the block's input position,
                        // matching two chars per input int.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            final Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // A two-argument reflective method receives the state object in both
                            // positions after each block is written; the loop exits right after it
                            // returns.
                            Object method = ReflectionCache.methodCache.get(-735829337);
                            if (method == null) {
                                final Class type = (Class) ReflectionCache.loadClass(41 - KeyEvent.keyCodeFromString(""), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.getDefaultSize(0, 0) + 871);
                                final byte first = (byte) 2;
                                final byte second = (byte) (first - 2);
                                final Object[] name = new Object[1];
                                decodeString(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Each round XORs the left half with that round's key before passing it
                    // through roundFunction.
                    state.left ^= roundKeys[round];
                    final int mixed = CipherState.roundFunction(state.left);
                    int value;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        // A four-argument reflective method combines the round-function output
                        // with the state to produce the new right half.
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            final int classLength = 41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                            final char classKey = (char) (TextUtils.indexOf("", '0') + 807);
                            final float minVolume = AudioTrack.getMinVolume();
                            final Class type = (Class) ReflectionCache.loadClass(classLength, classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 671);
                            final byte first = (byte) 0;
                            final byte second = (byte) first;
                            final Object[] name = new Object[1];
                            decodeString(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Standard Feistel swap: the old right half becomes the left, and the combined
                    // value becomes the new right.
                    state.left = state.right;
                    state.right = value;
                    round++;
                    final int step = counterB + 79;
                    counterA = step % 128;
                    final int stepParity = step % 2;
                }
            }
            // Only the first length chars are kept, so length must not exceed the decoded buffer
            // size.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Builds a string by accumulating offsets from the encoded byte table.
    private static void decodeString(final int base, final int count, final byte offset, final Object[] out) {
        // offset selects the start in encodedBytes in steps of three, beginning at index 4 when
        // offset is 0.
        int position = offset * 3 + 4;
        // The output length is 1 - 3 × count, so count 0 gives one byte and count -2 gives seven
        // bytes.
        final int length = 1 - count * 3;
        // The first output byte is base + 103; each later byte is the previous running value plus
        // the next source delta.
        int value = base + 103;
        final byte[] source = encodedBytes;
        final byte[] bytes = new byte[length];
        int index;
        if (source == null) {
            value += position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // The running total is truncated to a byte on each write, so sums above 127 wrap.
            bytes[index] = (byte) value;
            if (++index == length) {
                // The deprecated String(byte[], int) constructor puts the given high byte, here 0,
                // above each byte to form the chars.
                out[0] = new String(bytes, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }
    
    /**
     * Generic type erasure lets any checked Throwable be thrown without a throws clause; it never
     * returns normally, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // All counters start at fixed values, so the counter steps in create and transform follow
        // the same sequence in each new process.
        encodedBytes = new byte[] {};
        keyMask = 97;
        counterA = 0;
        counterB = 1;
        flagA = 0;
        flagB = 1;
        keyTable = new int[] {};
    }
}
