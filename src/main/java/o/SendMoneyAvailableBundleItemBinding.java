/*
 * Binds the views of a send-money bundle list item. inflate builds the layout without attaching
 * it, and bind looks up six child views by id in a fixed order and wraps them together with the
 * root LinearLayout. If any lookup returns null, bind throws a NullPointerException whose message
 * is a prefix from decodeChars followed by that view's resource name. decodeChars turns packed int
 * data into characters using key words passed through reflectively invoked methods cached in
 * ReflectionCache; decodeBytes builds those methods' names. Static counters are stepped
 * throughout, and certain parities make calls fail on purpose.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class SendMoneyAvailableBundleItemBinding implements ViewBinding {
    /**
     * Base for each decodeBytes call: seed, seed + 1 or seed - 1 becomes its first argument, and
     * its offset and count are that base minus one, minus two or unchanged.
     */
    public static final int seed = 1;
    public final TextView currencyText;
    public final TextView expirationText;
    public final TextView transactionTypeText;
    public final TextView transactionsText;
    private final LinearLayout itemView;
    /**
     * sIndexA and sIndexB are counters stepped modulo 128 inside decodeChars; the parity of each
     * step chooses between two key-transform branches.
     */
    private static int sIndexA = 0;
    private static int sIndexB = 1;

    /**
     * Key words that decodeChars sends, one at a time, through a reflected int-to-int method in
     * two separate passes.
     */
    private static int[] keyWords = new int[] {};
    private ImageView chevronIcon;
    private ImageView entryIcon;
    /**
     * Counters stepped modulo 128 by getItemView, inflate and bind; parity checks on the stepped
     * values select the deliberate failure paths.
     */
    private static int cursor = 0;
    private static int nextCursor = 1;

    /**
     * Delta table for decodeBytes; each entry it reads is added to the running byte value.
     */
    public static final byte[] EMPTY_BYTES = new byte[] {};

    /**
     * The same LinearLayout that bind received as its root view.
     */
    public LinearLayout getRoot() { return itemView; }


    /**
     * Only bind calls this, and only after every child lookup has returned a view, so none of the
     * fields it sets is null.
     */
    private SendMoneyAvailableBundleItemBinding(LinearLayout itemView, TextView currencyText,
            ImageView chevronIcon, TextView expirationText, TextView transactionTypeText,
            TextView transactionsText, ImageView entryIcon) {
        this.itemView = itemView;
        this.currencyText = currencyText;
        this.chevronIcon = chevronIcon;
        this.expirationText = expirationText;
        this.transactionTypeText = transactionTypeText;
        this.transactionsText = transactionsText;
        this.entryIcon = entryIcon;
    }

    /**
     * Returns the same root as getRoot but also steps the cursor counters.
     */
    public final LinearLayout getItemView() {
        int step = cursor + 33;
        nextCursor = step % 128;
        LinearLayout view = this.itemView;
        // Fails on purpose when the counters are in an unexpected state.
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = cursor + 105;
        nextCursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((SendMoneyAvailableBundleItemBinding) null).superHashCode();
        }
        return view;
    }

    /**
     * Inflates with attachToRoot set to false, so the caller must add getRoot() to parent itself;
     * the binding is built by bind.
     */
    public static SendMoneyAvailableBundleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        cursor = (nextCursor + 71) % 128;
        View root = inflater.inflate(com.ixvoza.mpesa.R.layout.send_money_available_bundle_item, parent, false);
        return SendMoneyAvailableBundleItemBinding.bind(((View) root));
    }

    /**
     * Lookups run in a fixed order (currency text, chevron, expiration text, transaction type
     * text, transactions text, entry icon) and stop at the first one that returns null.
     */
    private static SendMoneyAvailableBundleItemBinding bind(View view) {
        int step = cursor;
        nextCursor = (step + 37) % 128;
        // id is reassigned before each lookup, so after a failed lookup it still names the view
        // that was not found.
        int id = com.ixvoza.mpesa.R.id.bundleAmountCurrencyText;
        TextView currencyText = (TextView) ViewBindings.findChildViewById(view, id);
        // A missing view leaves this labelled block, either by failing a null check or through
        // break missing, and reaches the throw below; success returns from inside the block.
        missing: {
            if (currencyText != null) {
                nextCursor = (cursor + 61) % 128;
                id = com.ixvoza.mpesa.R.id.bundleChevronRight;
                ImageView bundleIconView = (ImageView) ViewBindings.findChildViewById(view, id);

                if (bundleIconView != null) {
                    nextCursor = (cursor + 117) % 128;
                    id = com.ixvoza.mpesa.R.id.bundleExpirationText;
                    TextView bundleTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (bundleTextView != null) {
                        int typeStep = cursor + 99;
                        nextCursor = typeStep % 128;
                        id = com.ixvoza.mpesa.R.id.bundleTransactionTypeText;
                        TextView bundleTextView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (typeStep % 2 == 0) {
                            ((SendMoneyAvailableBundleItemBinding) null).superHashCode();
                        }
                        if (bundleTextView2 == null) {
                            break missing;
                        }
                        id = com.ixvoza.mpesa.R.id.bundleTransactionsText;
                        TextView bundleTextView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (bundleTextView3 != null) {
                            int iconStep = cursor + 7;
                            nextCursor = iconStep % 128;
                            id = com.ixvoza.mpesa.R.id.loginEntryIcon;
                            ImageView bundleIconView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (iconStep % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            if (bundleIconView2 == null) {
                                break missing;
                            }
                            // The root is cast to LinearLayout, so a layout whose root is another
                            // view type fails here with ClassCastException.
                            return new SendMoneyAvailableBundleItemBinding((LinearLayout) view, currencyText,
                                    bundleIconView, bundleTextView, bundleTextView2, bundleTextView3,
                                    bundleIconView2);
                        }
                    }
                }
            }
        }
        // For example, if only bundleTransactionTypeText is absent, id still holds that id here,
        // and the message ends with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        Object[] message = new Object[1];
        // decodeChars writes its result into message[0]; the string is interned before the
        // resource name is appended.
        decodeChars(30 - TextUtils.lastIndexOf("", '0'), new int[] {}, message);
        String text = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    // Decrypts the packed character data block by block into a string of charCount chars.
    private static void decodeChars(int charCount, int[] data, Object[] result) {
        // Every throwable, including checked ones from reflection, is caught at the end and
        // rethrown unchanged through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data carries two 16-bit chars, so the buffer holds twice data.length
            // chars; charCount trims it later.
            char[] chars = new char[data.length * 2];
            int[] keys = keyWords;
            // First pass: every key word is mapped through the reflected method into transformed.
            // keys then takes its place, and only its length is used later, as keyCount.
            if (keys != null) {
                int count = keys.length;
                int[] transformed = new int[count];
                int i = 0;
                while (i < count) {
                    int step = sIndexA + 87;
                    sIndexB = step % 128;
                    // Both branches use the same cached method key and store into transformed[i];
                    // they differ in the loadClass arguments and in how i is updated.
                    if (step % 2 == 0) {
                        int transformedKey;
                        try {
                            Object[] args = {keys[i]};
                            // The Method is resolved only on a cache miss: the class comes from
                            // ReflectionCache.loadClass and the name from decodeBytes, and the
                            // result is stored under the same key so later calls skip the lookup.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3,
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        865 - Drawable.resolveOpacity(0, 0));
                                byte base = (byte) seed;
                                byte offset = (byte) (base - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(base, offset, (byte) offset, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            transformedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = transformedKey;
                        i >>>= 1;
                        continue;
                    }
                    int transformedKey;
                    try {
                        Object[] args = {keys[i]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 3,
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    865 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte base = (byte) seed;
                            byte offset = (byte) (base - 1);
                            Object[] nameOut = new Object[1];
                            decodeBytes(base, offset, (byte) offset, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        transformedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[i] = transformedKey;
                    i++;
                }
                keys = transformed;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // Second pass: keyWords is read again and transformed the same way into copy, which
            // fills roundKeys. Both passes share one length, so copying keyCount entries fits.
            int[] source = keyWords;
            if (source != null) {
                int count = source.length;
                int[] copy = new int[count];
                int i = 0;
                while (i < count) {
                    int step = sIndexA + 111;
                    sIndexB = step % 128;
                    if (step % 2 == 0) {
                        int transformedKey;
                        try {
                            Object[] args = {source[i]};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                        Color.rgb(0, 0, 0) + 16778081);
                                byte base = (byte) seed;
                                byte offset = (byte) (base - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(base, offset, (byte) offset, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            transformedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[i] = transformedKey;
                        i >>>= 0;
                    } else {
                        int transformedKey;
                        try {
                            Object[] args = {source[i]};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(
                                        4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        KeyEvent.getDeadChar(0, 0) + 865);
                                byte base = (byte) seed;
                                byte offset = (byte) (base - 1);
                                Object[] nameOut = new Object[1];
                                decodeBytes(base, offset, (byte) offset, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, method);
                            }
                            transformedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        copy[i] = transformedKey;
                        i++;
                    }
                }
                source = copy;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            // state carries the block index and the two 32-bit halves, both between loop steps and
            // into the reflected calls that receive it.
            state.index = 0;
            sIndexA = (sIndexB + 87) % 128;
            // Each block reads data[index] and data[index + 1], so the remaining data must come in
            // pairs. The loop body never changes state.index itself; only the reflected calls that
            // receive state can.
            while (state.index < data.length) {
                sIndexA = (sIndexB + 13) % 128;
                // Example: data[index] = 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042,
                // and left rebuilds 0x00410042 because char values are unsigned.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // prepareKeys receives roundKeys before the rounds and again after each block's
                // output words are formed, so any change it makes carries into the next block.
                CipherState.prepareKeys(roundKeys);
                // Each of the sixteen rounds XORs left with roundKeys[round] and passes mix(left)
                // and state to a reflected method; right then moves into left and the method's
                // result into right.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.mix(state.left);
                    int next;
                    try {
                        Object[] args = new Object[] {state, mixed, state, state};
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(
                                    41 - View.resolveSizeAndState(0, 0, 0),
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 805),
                                    ExpandableListView.getPackedPositionChild(0L) + 672);
                            byte base = (byte) (seed + 1);
                            byte offset = (byte) (base - 2);
                            Object[] nameOut = new Object[1];
                            decodeBytes(base, offset, (byte) offset, nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = next;
                }

                // After the rounds the halves are swapped and XORed with roundKeys[16] and
                // roundKeys[17], so roundKeys needs at least 18 entries or this throws
                // ArrayIndexOutOfBoundsException.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                // Each half splits back into its high and low 16 bits; the four chars go to
                // positions index * 2 through index * 2 + 3, matching the two ints read.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.prepareKeys(roundKeys);
                chars[state.index * 2] = block[0];
                chars[(state.index * 2) + 1] = block[1];
                chars[(state.index * 2) + 2] = block[2];
                chars[(state.index * 2) + 3] = block[3];
                // This call runs once per block, after the block's chars are stored; its Method is
                // cached under its own key, like the others.
                try {
                    Object[] args = new Object[] {state, state};
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classIndex = 40
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                872 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        byte base = (byte) (seed - 1);
                        byte offset = (byte) base;
                        Object[] nameOut = new Object[1];
                        decodeBytes(base, offset, (byte) offset, nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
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
            // Only the first charCount chars are kept; a charCount above data.length * 2 throws
            // StringIndexOutOfBoundsException, which the catch below rethrows.
            result[0] = new String(chars, 0, charCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from a running sum over EMPTY_BYTES, starting at 105 - base.
    private static void decodeBytes(int base, short offset, byte count, Object[] result) {
        // value starts at 105 - base, reading begins at table index offset * 3 + 4, and the output
        // holds 1 - count * 3 bytes.
        int value = 105 - base;
        byte[] table = EMPTY_BYTES;
        int position = offset * 3 + 4;
        // Example: base 5, offset 1 and count -1 give value 100, position 7 and size 4, so four
        // bytes are written with table[7], table[8] and table[9] added between them. A count of 0
        // writes one byte without reading table, and a positive count gives a negative size and
        // NegativeArraySizeException.
        int size = 1 - count * 3;
        byte[] out = new byte[size];
        int written;
        // With a null table, the start value becomes size plus the start position, and position
        // moves one step ahead.
        if (table == null) {
            int start = position;
            position++;
            written = 0;
            value = size + start;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == size) {
                // With hibyte 0, this String constructor maps each byte to the char that has the
                // same low 8 bits and a zero high byte.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[position];
            position++;
            written = next;
            value += delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns normally; its RuntimeException return type only lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Calls Object.hashCode directly, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
