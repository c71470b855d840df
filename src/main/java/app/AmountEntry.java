/*
 * Holds an AMOUNT entry made of a long value, an EntryKind, a BigDecimal amount and a text, and
 * copies these to and from an EntryData through writeTo and readFrom. The four setters return this
 * so they can be chained, the same way writeTo chains the EntryData setters. toString gets its
 * labels from decrypt, which resolves static helper methods by reflection, caches them in
 * ReflectionCache.methodCache under fixed int keys, and runs a 16-round block loop over its int
 * data. Every instance method also steps the shared static counters flowCounter and flowMirror,
 * and decrypt steps decryptCounter and decryptMirror, each kept in 0..127 by % 128, with the
 * parity of a step choosing between branches.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.CipherState;
import o.ReflectionCache;

public final class AmountEntry extends BaseEntry {
    // Lookup table used to build reflective method names.
    public static final byte[] nameTable = {};
    public static final int NAME_SEED = 72;
    // Control-flow counters used by the string decoder.
    private static int decryptCounter = 0;
    private static int decryptMirror = 1;
    // Control-flow counters used by the instance methods.
    private static int flowCounter = 0;
    private static int flowMirror = 1;
    /**
     * The round keys for decrypt are copied from this array, and the block loop reads indices 0 to
     * 17, so any non-empty data needs at least 18 entries here.
     */
    private static int[] keySchedule = new int[]{};
    private long longValue;
    private EntryKind kind;
    private String text;
    private BigDecimal amount;

    /**
     * BaseEntry receives EntryType.AMOUNT; longValue starts at 0 and the other three fields start
     * as null until a setter or readFrom fills them.
     */
    public AmountEntry() {
        super(EntryType.AMOUNT);
    }

    /**
     * Stores the value and returns this for chaining; e.g. with flowCounter at 0 the first step is
     * 97, so flowMirror becomes 97.
     */
    public final AmountEntry setLongValue(long value) {
        int step = flowCounter + 97;
        flowMirror = step % 128;
        int parity = step % 2;
        this.longValue = value;
        int nextStep = flowMirror + 87;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 27 : 25) != 25) {
            int length = ((Object[]) null).length;
        }
        return this;
    }

    public final AmountEntry setKind(EntryKind kind) {
        int step = flowMirror + 61;
        flowCounter = step % 128;
        int parity = step % 2;
        this.kind = kind;
        int nextStep = flowCounter + 29;
        flowMirror = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    public final AmountEntry setAmount(BigDecimal amount) {
        int step = flowMirror + 95;
        flowCounter = step % 128;
        int parity = step % 2 != 0 ? 0 : 1;
        this.amount = amount;
        if (parity == 0) {
            int length = ((Object[]) null).length;
        }
        int nextStep = flowMirror + 95;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 22 : 90) != 90) {
            int quotient = 43 / 0;
        }
        return this;
    }

    public final AmountEntry setText(String text) {
        int step = flowMirror + 3;
        flowCounter = step % 128;
        int parity = step % 2;
        this.text = text;
        int nextStep = flowMirror + 51;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return this;
    }

    /**
     * Copies all four fields into data through its chained setters and returns that same data
     * object; kind is written as kind.getCode(), so kind must be set before this is called.
     */
    @Override
    protected final EntryData writeTo(EntryData data) {
        int step = flowMirror + 59;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            data.setLongValue(this.longValue).setKind(this.kind.getCode())
                    .setAmount(this.amount).setText(this.text);
            ((AmountEntry) null).superHashCode();
        } else {
            data.setLongValue(this.longValue).setKind(this.kind.getCode())
                    .setAmount(this.amount).setText(this.text);
        }
        return data;
    }

    /**
     * Reverses writeTo: the stored kind code is mapped back to an EntryKind with
     * EntryKind.fromCode, and text is read only when data.hasText() reports one.
     */
    @Override
    protected final void readFrom(EntryData data) {
        int step = flowCounter + 21;
        flowMirror = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            this.longValue = data.getLongValue();
            this.kind = EntryKind.fromCode(data.getKind());
            this.amount = data.getAmount();
            if (data.hasText()) {
                this.text = data.getText();
                return;
            }
        } else {
            this.longValue = data.getLongValue();
            this.kind = EntryKind.fromCode(data.getKind());
            this.amount = data.getAmount();
            boolean hasText = data.hasText();
            ((AmountEntry) null).superHashCode();
            if (hasText) {
                this.text = data.getText();
                return;
            }
        }
        int nextStep = flowMirror + 9;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // When data carries no text the field becomes the empty string instead of keeping its
        // previous value.
        this.text = "";
    }

    /**
     * The result has the form label, longValue, label, kind, label, amount, label, text, label,
     * BaseEntry.toString(), then a closing brace, with each label produced by decrypt and
     * interned.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Each labelLength is how many chars decrypt keeps from its output; e.g. TextUtils.indexOf
        // on an empty string returns -1, so this one is 44.
        int labelLength = TextUtils.indexOf("", '0') + 45;
        int[] encoded = {};
        Object[] label = new Object[1];
        decrypt(labelLength, encoded, label);
        StringBuilder withLongValue = builder.append(((String) label[0]).intern()).append(this.longValue);
        int labelLength2 = 17 - (ViewConfiguration.getTapTimeout() >> 16);
        int[] encoded2 = {};
        Object[] label2 = new Object[1];
        decrypt(labelLength2, encoded2, label2);
        StringBuilder withKind = withLongValue.append(((String) label2[0]).intern()).append(this.kind);
        int labelLength3 = 62 - AndroidCharacter.getMirror('0');
        int[] encoded3 = {};
        Object[] label3 = new Object[1];
        decrypt(labelLength3, encoded3, label3);
        StringBuilder withAmount = withKind.append(((String) label3[0]).intern()).append(this.amount);
        int labelLength4 = (android.os.Process.myPid() >> 22) + 16;
        int[] encoded4 = {};
        Object[] label4 = new Object[1];
        decrypt(labelLength4, encoded4, label4);
        StringBuilder withText = withAmount.append(((String) label4[0]).intern()).append(this.text);
        int labelLength5 = 4 - Color.argb(0, 0, 0, 0);
        // decrypt turns each int into two chars, so these two ints give four chars, which matches
        // labelLength5 because Color.argb(0, 0, 0, 0) is 0 and 4 - 0 is 4.
        int[] encoded5 = {1229173650, -1144559848};
        Object[] label5 = new Object[1];
        decrypt(labelLength5, encoded5, label5);
        String result = withText.append(((String) label5[0]).intern()).append(super.toString()).append('}').toString();
        int step = flowMirror + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Compares in order: identity, type, BaseEntry.equals, longValue, kind by reference, then
     * amount and text with Intrinsics.areEqual, which counts two nulls as equal and uses
     * BigDecimal.equals, so 1.0 and 1.00 differ because their scales differ.
     */
    @Override
    public final boolean equals(Object other) {
        if ((this == other ? 28 : 60) != 60) {
            int step = flowCounter + 99;
            flowMirror = step % 128;
            int parity = step % 2;
            return true;
        }
        if (!(other instanceof AmountEntry)) {
            int step = flowCounter + 7;
            flowMirror = step % 128;
            int parity = step % 2;
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        AmountEntry entry = (AmountEntry) other;
        if ((this.longValue == entry.longValue ? 0 : 1) != 0) {
            return false;
        }
        int step = flowCounter + 123;
        flowMirror = step % 128;
        if (step % 2 == 0) {
            EntryKind ownKind = this.kind;
            EntryKind otherKind = entry.kind;
            ((AmountEntry) null).superHashCode();
            if (ownKind != otherKind) {
                return false;
            }
        } else if ((this.kind == entry.kind ? 66 : 22) != 66) {
            return false;
        }
        return Intrinsics.areEqual(this.amount, entry.amount)
                && Intrinsics.areEqual(this.text, entry.text);
    }

    /**
     * Feeds the BaseEntry hash and the four fields to Arrays.hashCode, which hashes null elements
     * as 0; each field that equals compares is included, so equal entries get equal hashes.
     */
    @Override
    public final int hashCode() {
        int step = flowMirror + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        Object[] objArr = new Object[5];
        objArr[0] = Integer.valueOf(super.hashCode());
        objArr[1] = Long.valueOf(this.longValue);
        objArr[2] = this.kind;
        objArr[3] = this.amount;
        objArr[4] = this.text;
        int hashCode = Arrays.hashCode(objArr);
        int nextStep = flowCounter + 25;
        flowMirror = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return hashCode;
        }
        ((AmountEntry) null).superHashCode();
        return hashCode;
    }

    // Decodes an encrypted string constant of the given length into result[0].
    private static void decrypt(int charCount, int[] data, Object[] result) {
        // Any throwable raised inside, including those from reflective calls, reaches the outer
        // catch and is rethrown unchecked through sneakyThrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, so output holds 2 * data.length chars, and only
            // the first charCount of them become the result.
            char[] output = new char[data.length * 2];
            int[] keys = keySchedule;
            // First pass: each entry of keySchedule is passed to a static int-to-int method found
            // by reflection; only the length of the mapped array is used later, to size roundKeys.
            if (keys != null) {
                int count = keys.length;
                int[] decoded = new int[count];
                for (int index = 0; index < count; index++) {
                    int key = keys[index];
                    int intValue;
                    try {
                        Object[] args = {key};
                        // The Method is looked up once and stored in methodCache under this fixed
                        // key, so later calls skip loadClass, decodeName and getMethod.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int nameLength = 3 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1);
                            char seed = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 866);
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) (start + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException, so rethrowing getCause passes on the target's
                        // own exception; other failures are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = intValue;
                }
                keys = decoded;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // Second pass maps keySchedule through the same cached method into decodedSource, and
            // that array, not the first pass, is what roundKeys is copied from.
            int[] source = keySchedule;
            if (source != null) {
                int step = decryptCounter + 19;
                decryptMirror = step % 128;
                int[] decodedSource;
                int index;
                int sourceLength;
                if (step % 2 == 0) {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                    index = 1;
                } else {
                    sourceLength = source.length;
                    decodedSource = new int[sourceLength];
                    index = 0;
                }
                while (true) {
                    if ((index < sourceLength ? 1 : 0) != 1) {
                        source = decodedSource;
                        break;
                    }
                    int loopStep = decryptCounter + 123;
                    decryptMirror = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int value = source[index];
                    int intValue;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(3
                                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    865 - KeyEvent.normalizeMetaState(0));
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) (start + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[index] = intValue;
                    index++;
                }
            }
            // Both arrays are built from keySchedule, so keyLength entries are available in source
            // for this copy.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.index = 0;
            // Data is taken two ints per block, so data.length must be even; state.index changes
            // only inside the reflective calls, which receive state, so those calls must advance
            // it for the loop to end.
            while (state.index < data.length) {
                // Splits the two ints into four 16-bit chars and rejoins them; since chars are
                // unsigned, (block[0] << 16) + block[1] rebuilds the first int exactly, e.g.
                // 0x00010002 gives chars 1 and 2 and then 0x00010002 again.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // roundKeys is transformed in place before and again after every block, so each
                // block uses different key material.
                CipherState.transformKeys(roundKeys);
                // Each of the 16 rounds XORs left with a round key, mixes it with
                // CipherState.feistel, and passes the result with state to a reflected method
                // whose int return becomes the new right half while the old right half moves to
                // left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= roundKeys[round];
                    int mixed = CipherState.feistel(state.left);
                    int intValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            int nameLength = Drawable.resolveOpacity(0, 0) + 41;
                            char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 807);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass(nameLength, seed,
                                    672 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte start = zero;
                            Object[] name = new Object[1];
                            decodeName(zero, start, (byte) (start + 2), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = intValue;
                }
                // Swaps the halves back after the last round, then XORs in roundKeys[16] and
                // roundKeys[17].
                int left = state.left;
                int right = state.right;
                state.left = right;
                state.right = left;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                int finalLeft = state.left;
                int finalRight = state.right;
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.transformKeys(roundKeys);
                // Block chars go to 2 * state.index and the next three positions, which lines up
                // because each int of data produces two chars.
                output[state.index * 2] = block[0];
                output[state.index * 2 + 1] = block[1];
                output[state.index * 2 + 2] = block[2];
                output[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 41, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                871 - (android.os.Process.myTid() >> 22));
                        byte zero = (byte) 0;
                        byte start = zero;
                        Object[] name = new Object[1];
                        decodeName(zero, start, (byte) start, name);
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
            // charCount must not exceed output.length, i.e. 2 * data.length, or the String
            // constructor throws.
            result[0] = new String(output, 0, charCount);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the lookup table into out[0].
    private static void decodeName(short offset, short count, short base, Object[] out) {
        // Reading starts at table index 3 - offset * 3 and the first byte is 105 - base, then each
        // further byte adds the next table entry; count * 2 + 1 bytes are produced.
        int index = 3 - offset * 3;
        byte[] table = nameTable;
        int length = count * 2 + 1;
        int value = 105 - base;
        byte[] bytes = new byte[length];
        int position;
        // With no table the start index is added to the first value; the loop still needs the
        // table whenever more than one byte is requested.
        if (table == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            // Every call in this class passes count 0, so length is 1 and the name is a single
            // byte, returned before the table is ever read.
            if (next == length) {
                // This String constructor uses 0 as the high byte, so each byte becomes one char
                // with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Exposes BaseEntry.hashCode to the other methods of this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
