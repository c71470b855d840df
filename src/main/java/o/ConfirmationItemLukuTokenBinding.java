/*
 * Binds an inflated layout's LinearLayout root and two TextViews into one holder, and builds the
 * error text for a missing child at run time. create inflates the layout and hands the result to
 * bind, which looks up each child by id and either builds the binding or throws a
 * NullPointerException whose text comes from decode. decode turns pairs of ints into chars through
 * a 16-round Feistel loop over a key array, fetching its helper steps by reflection and caching
 * each Method in ReflectionCache under an int key; decodeName builds those method names from
 * NAME_DATA. The static counters are shared by most methods and rewritten as they run.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Instances come only from bind, which passes non-null children, so the three view fields are set
 * once and are never null.
 */
public final class ConfirmationItemLukuTokenBinding implements ViewBinding {
    /**
     * Byte deltas read by decodeName: each name byte after the first is the previous byte plus the
     * next entry here.
     */
    public static final byte[] NAME_DATA = {};
    /**
     * decode masks this with 0xb: 70 & 0xb is 2, so that lookup passes 2 and then 0 to decodeName.
     */
    public static final int NAME_SEED;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Key material for decode; every entry is passed through a reflectively found int-to-int
     * method before it is used as a round key.
     */
    private static int[] cipherKey;
    private final LinearLayout rootView;
    public final TextView lukuToken;
    public final TextView lukuTokenCopy;

    static {
        NAME_SEED = 70;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        cipherKey = new int[]{};
    }

    /**
     * Root required by the ViewBinding contract.
     */
    public LinearLayout getRoot() { return rootView; }


    private ConfirmationItemLukuTokenBinding(LinearLayout rootView, TextView lukuToken,
                                             TextView lukuTokenCopy) {
        this.rootView = rootView;
        this.lukuToken = lukuToken;
        this.lukuTokenCopy = lukuTokenCopy;
    }

    /**
     * Returns the same root as getRoot while advancing counterB.
     */
    public final LinearLayout rootView() {
        int i = counterA + 11;
        counterB = i % 128;
        int i1 = i % 2;
        LinearLayout root = rootView;
        int i2 = counterA + 1;
        counterB = i2 % 128;
        int i3 = i2 % 2;
        return root;
    }

    public static ConfirmationItemLukuTokenBinding create(LayoutInflater inflater, ViewGroup root) {
        int i = counterB + 67;
        counterA = i % 128;
        // With counterB at its start value of 1, i is 68, which is even, so the layout is inflated
        // unattached; an odd sum attaches it to root, and inflate then returns root itself, so
        // bind searches from the parent.
        if (i % 2 == 0) {
            return bind(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_item_luku_token, root, false));
        }
        return bind(inflater.inflate(com.ixvoza.mpesa.R.layout.confirmation_item_luku_token, root, true));
    }

    /**
     * id always holds the child currently being looked up, so when a lookup fails it still names
     * the missing view for the error message.
     */
    private static ConfirmationItemLukuTokenBinding bind(View rootView) {
        int i = counterA + 3;
        counterB = i % 128;
        int i1 = i % 2;
        int id;
        // Leaving this block without returning, whether lukuToken or lukuTokenCopy is absent,
        // falls through to the error path below.
        missingId:
        {
            id = com.ixvoza.mpesa.R.id.lukuToken;
            TextView lukuToken = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lukuToken != null) {
                int i2 = counterA + 37;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                id = com.ixvoza.mpesa.R.id.lukuTokenCopy;
                TextView lukuTokenCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (lukuTokenCopy != null) {
                    return new ConfirmationItemLukuTokenBinding((LinearLayout) rootView, lukuToken, lukuTokenCopy);
                }
                break missingId;
            }
        }
        // The resource's full name is appended to the decoded prefix, so the message names the
        // absent child.
        String missingId = rootView.getResources().getResourceName(id);
        // getPackedPositionGroup(0L) is 0, so decode is asked to keep 31 chars.
        int messageLength = ExpandableListView.getPackedPositionGroup(0L) + 31;
        Object[] message = new Object[1];
        decode(messageLength, new int[]{}, message);
        throw new NullPointerException(((String) message[0]).intern().concat(missingId));
    }

    // Decrypts a string stored as pairs of ints; the cipher steps are looked up reflectively.
    private static void decode(int length, int[] data, Object[] out) {
        // The whole body is wrapped so that any throwable, checked or not, leaves through
        // sneakyThrow without being declared.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int gives two chars, so a block of two ints fills four result slots.
            char[] result = new char[data.length * 2];
            int[] key = ConfirmationItemLukuTokenBinding.cipherKey;
            if (key != null) {
                int keyLength = key.length;
                int[] unmasked = new int[keyLength];
                for (int index = 0; index < keyLength; index++) {
                    int step = decodeCounterA + 77;
                    decodeCounterB = step % 128;
                    int parity = step % 2;
                    int value;
                    try {
                        Object[] args = {key[index]};
                        // The Method is resolved once and then cached under this key; the second
                        // key pass below uses the same key and finds it already cached.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int classIndex = (android.os.Process.myTid() >> 22) + 3;
                            char classSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.loadClass(classIndex, classSeed,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 865);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = value;
                }
                key = unmasked;
            }
            // The rounds read roundKeys at indexes 0 to 17, so the key needs at least 18 entries.
            int keyCount = key.length;
            int[] roundKeys = new int[keyCount];
            // cipherKey is read and unmasked a second time into a separate array, which is then
            // copied into roundKeys.
            int[] copyKey = ConfirmationItemLukuTokenBinding.cipherKey;
            if (copyKey != null) {
                int copyLength = copyKey.length;
                int[] unmasked = new int[copyLength];
                int step = decodeCounterA + 115;
                decodeCounterB = step % 128;
                int parity = step % 2;
                for (int index = 0; index < copyLength; index++) {
                    int value;
                    try {
                        Object[] args = {copyKey[index]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            int classIndex = KeyEvent.normalizeMetaState(0) + 3;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(classIndex,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.getCapsMode("", 0, 0) + 865);
                            byte b = (byte) 1;
                            byte b1 = (byte) (b - 1);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unmasked[index] = value;
                }
                copyKey = unmasked;
            }
            System.arraycopy(copyKey, 0, roundKeys, 0, keyCount);
            state.index = 0;
            // state.index is changed only by the reflected call at the end of the loop body, which
            // receives state; each pass reads data[index] and data[index + 1], so data must have
            // an even length.
            while (state.index < data.length) {
                int step = decodeCounterB + 113;
                decodeCounterA = step % 128;
                int parity = step % 2;
                // Each int is split into its high and low 16 bits and recombined into halves; for
                // example 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // CipherState.schedule rewrites roundKeys in place, once before and once after
                // each block.
                CipherState.schedule(roundKeys);
                // In each of the 16 rounds, left is mixed with that round's key, run through
                // transform and the reflected step, and then the halves swap.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.transform(state.left);
                    int value;
                    try {
                        // The reflected step receives state and the transform output, and its int
                        // result becomes the new right half.
                        Object[] args = {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (Color.rgb(0, 0, 0) + 16778022), 670 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte b = (byte) (NAME_SEED & 0xb);
                            byte b1 = (byte) (b - 2);
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // The final swap reverses the last round's swap, and the two remaining keys, 16
                // and 17, are applied to the halves.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.schedule(roundKeys);
                // The block at data index i fills chars 2i to 2i + 3; for example index 2 writes
                // result[4] to result[7].
                result[state.index * 2] = block[0];
                result[state.index * 2 + 1] = block[1];
                result[state.index * 2 + 2] = block[2];
                result[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(41
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) ExpandableListView.getPackedPositionType(0L), View.MeasureSpec.getSize(0) + 871);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b1, b1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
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
            // Only the first length chars are kept, which drops any trailing chars from the final
            // block.
            out[0] = new String(result, 0, length);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The name is b * 2 + 1 bytes long and starts from 105 - i, reading deltas from NAME_DATA at
     * i1 * 4 + 4; for example b = 1 gives 3 bytes. new String(bytes, 0) maps each byte to the char
     * (byte & 0xff).
     */
    private static void decodeName(int i, int i1, byte b, Object[] out) {
        int length = b * 2 + 1;
        byte[] source = NAME_DATA;
        int value = 105 - i;
        int position = i1 * 4 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index = 0;
        // When NAME_DATA is null, the start value is offset by position and position moves on by
        // one.
        if (source == null) {
            value += position++;
        }
        while (true) {
            bytes[index] = (byte) value;
            // With length 1 the method returns after the first byte and never reads NAME_DATA.
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = source[position];
            position++;
            value = next + value;
        }
    }

    /**
     * Because of erasure the cast to T does nothing at run time, so the throwable is rethrown
     * unchanged while the compiler treats it as unchecked; the return type lets callers write
     * throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
