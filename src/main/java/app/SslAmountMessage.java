/*
 * Holds an SSL option and a decimal amount as a message that can be read from and written to a
 * MessageBuffer. readFrom fills both fields as an unsigned code byte followed by a decimal, and
 * writeTo emits them in the same order, so the two must change together. validate throws
 * IllegalStateException unless both fields are set, then defers to BaseMessage. equals and
 * hashCode use the same two fields, while toString joins decoded labels with them and the base
 * text. Labels and the exception text come from decodeString, which runs a per-character loop
 * through methods found by reflection, cached in ReflectionCache and named by buildName.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.EditData;
import o.ReflectionCache;

public final class SslAmountMessage extends BaseMessage {
    /**
     * Byte steps that buildName adds one after another to the previous byte to form each
     * reflective method name.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    // Rolling counters used while decoding strings.
    private static int decodeCounter;
    private static int decodeCursor;
    // Rolling counters updated on most calls.
    private static int primaryCounter;
    private static int secondaryCounter;
    // Keys mixed into every decoded character.
    private static int keyInt;
    private static char keyChar;
    private static long keyLong;

    /**
     * Null until readFrom sets it; kept as BigDecimal so the scale read from the buffer is written
     * back unchanged.
     */
    private BigDecimal amount;
    /**
     * Set in readFrom from an unsigned code byte; writeTo writes its code back out.
     */
    private SslOption sslConfig;

    static {
        NAME_SEED = 127;
        decodeCounter = 0;
        decodeCursor = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        keyInt = -477508964;
        keyChar = '\uca9c';
        keyLong = 4854127603343111150L;
    }

    /**
     * Returns the field as stored, so it is null until readFrom has run; the counter updates
     * around it never change the returned value.
     */
    public final BigDecimal getAmount() {
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        int parity = i % 2;
        BigDecimal bigDecimal = this.amount;
        int i2 = primaryCounter + 21;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return bigDecimal;
    }

    @Override // app.BaseMessage
    protected final void validate() {
        // Both fields must be non-null before the base checks run, so BaseMessage never validates
        // a half-filled message.
        if (this.sslConfig != null && this.amount != null) {
            int i = secondaryCounter + 65;
            primaryCounter = i % 128;
            int i2 = i % 2;
            super.validate();
            int i3 = secondaryCounter + 65;
            primaryCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int trap = 54 / 0;
                return;
            }
            return;
        }
        // Failure path: the exception text is produced by decodeString rather than held as a
        // literal.
        char[] table = {};
        char[] input = {};
        float maxVolume = AudioTrack.getMaxVolume();
        // Offset is 1967971500 minus the sign of the maximum volume, e.g. 1967971499 when that
        // volume is positive.
        int offset = 1967971500 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        char[] mask = {};
        char maskKey = (char) (Color.blue(0) + 52801);
        Object[] decoded = new Object[1];
        decodeString(table, input, offset, mask, maskKey, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

    @Override // app.BaseMessage
    protected final void readFrom(MessageBuffer buffer) {
        int i = primaryCounter + 9;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Masking keeps only the low 8 bits, so fromCode always gets a value in 0..255; a byte of
        // -56 becomes 200.
        this.sslConfig = SslOption.fromCode(buffer.read() & 0xff);
        // The decimal must follow the code byte, mirroring the order writeTo uses.
        this.amount = buffer.readDecimal();
        int i3 = secondaryCounter + 23;
        primaryCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int trap = 74 / 0;
            return;
        }
    }

    @Override // app.BaseMessage
    protected final MessageBuffer writeTo(MessageBuffer buffer) {
        int i = primaryCounter + 7;
        secondaryCounter = i % 128;
        int parity = i % 2;
        // Writes the code byte and then the decimal, matching readFrom. getCode is called on
        // sslConfig directly, so sslConfig must be set or a NullPointerException follows. The
        // buffer returned by the chained writes is passed back to the caller.
        MessageBuffer result = buffer.write(this.sslConfig.getCode()).writeDecimal(this.amount);
        int i2 = secondaryCounter + 99;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Output is label, sslConfig, label, amount, label, then the BaseMessage text, each label
        // coming from its own decodeString call.
        StringBuilder builder = new StringBuilder();
        char[] table = {};
        char[] input = {};
        // The shift by 8 folds the scroll bar size into the offset, so the offset depends on that
        // system value.
        int offset = 1913161210 + (ViewConfiguration.getScrollBarSize() >> 8);
        char[] mask = {};
        char maskKey = (char) (39457 - View.MeasureSpec.getMode(0));
        Object[] decoded = new Object[1];
        decodeString(table, input, offset, mask, maskKey, decoded);
        StringBuilder withConfig = builder.append(((String) decoded[0]).intern()).append(this.sslConfig);
        char[] table2 = {};
        char[] input2 = {};
        int offset2 = TextUtils.getCapsMode("", 0, 0) + 1479808628;
        char[] mask2 = {};
        char maskKey2 = (char) (54403 - TextUtils.lastIndexOf("", '0'));
        Object[] decoded2 = new Object[1];
        decodeString(table2, input2, offset2, mask2, maskKey2, decoded2);
        StringBuilder withAmount = withConfig.append(((String) decoded2[0]).intern()).append(this.amount);
        char[] table3 = {};
        // Only this label has input characters, and decodeString makes its output as long as its
        // input, so this label is two characters long.
        char[] input3 = {'\u4244', '\u0522'};
        int offset3 = ViewConfiguration.getTapTimeout() >> 16;
        char[] mask3 = {};
        float minVolume = AudioTrack.getMinVolume();
        char maskKey3 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2116);
        Object[] decoded3 = new Object[1];
        decodeString(table3, input3, offset3, mask3, maskKey3, decoded3);
        String text = withAmount.append(((String) decoded3[0]).intern()).append(super.toString()).toString();
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 61 / 0;
            return text;
        }
        return text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Same reference is equal at once, with no field checks.
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class; null or any other class falls through to false.
        if (obj != null && getClass() == obj.getClass()) {
            int i = secondaryCounter + 35;
            primaryCounter = i % 128;
            SslAmountMessage other;
            if (i % 2 != 0) {
                other = (SslAmountMessage) obj;
                SslOption ownConfig = this.sslConfig;
                SslOption otherConfig = other.sslConfig;
                ((SslAmountMessage) null).superHashCode();
                if (ownConfig != otherConfig) {
                    int i2 = secondaryCounter + 69;
                    primaryCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return false;
                }
            } else {
                other = (SslAmountMessage) obj;
                SslOption ownConfig = this.sslConfig;
                SslOption otherConfig = other.sslConfig;
                // The option is compared by reference, so two options count as equal only when
                // they are the same instance.
                if (ownConfig != otherConfig) {
                    int i2 = secondaryCounter + 69;
                    primaryCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return false;
                }
            }
            // areEqual is null-safe, so two null amounts match; BigDecimal equality also compares
            // scale, so 1.0 and 1.00 are not equal.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.amount, other.amount)) {
                return true;
            }
            int i2 = secondaryCounter + 69;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        int i = secondaryCounter + 125;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            int trap = 27 / 0;
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = primaryCounter + 11;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Hashes the same two fields equals compares, in a fixed order, so equal messages hash
        // equally; Arrays.hashCode treats null fields as 0. BaseMessage state is part of neither
        // equals nor hashCode.
        Object[] fields = new Object[2];
        fields[0] = this.sslConfig;
        fields[1] = this.amount;
        int hashCode = Arrays.hashCode(fields);
        int i3 = primaryCounter + 101;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char[] table, char[] input, int offset, char[] mask, char maskKey, Object[] result) {
        try {
            // State shared by every reflective call in the loop: its index selects the character
            // being decoded and its key is read back into keys.
            EditData state = new EditData();
            int maskLength = mask.length;
            char[] keys = new char[maskLength];
            int tableLength = table.length;
            char[] values = new char[tableLength];
            // The caller's arrays are copied first, so the XOR into keys[0] and the addition to
            // values[2] change only these local copies.
            System.arraycopy(mask, 0, keys, 0, maskLength);
            System.arraycopy(table, 0, values, 0, tableLength);
            keys[0] ^= maskKey;
            values[2] += (char) offset;
            // One output character is produced per input character, so the result is exactly as
            // long as input.
            int outputLength = input.length;
            char[] output = new char[outputLength];
            state.index = 0;
            int step = decodeCursor + 5;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            while (state.index < outputLength) {
                int loopStep = decodeCounter + 41;
                decodeCursor = loopStep % 128;
                int loopParity = loopStep % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Each reflective method is looked up once, then stored in
                    // ReflectionCache.methods under a fixed int key, so later characters and later
                    // calls reuse it.
                    Object method = ReflectionCache.methods.get(-1863018288);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (Drawable.resolveOpacity(0, 0) + 10171), 1272 - TextUtils.indexOf("", "", 0));
                        byte start = (byte) 0;
                        byte delta = (byte) (start + 2);
                        Object[] name = new Object[1];
                        buildName(start, delta, (byte) (delta - 2), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(-1863018288, method);
                    }
                    // The returned int is used below as an index into values.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException; throwing the
                    // cause surfaces the original exception, or the throwable itself when there is
                    // none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1841754705);
                    if (method == null) {
                        int kind = TextUtils.getCapsMode("", 0, 0) + 87;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.loadClass(kind,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6549),
                                TextUtils.indexOf("", "") + 452);
                        byte start = (byte) 0;
                        byte delta = (byte) start;
                        Object[] name = new Object[1];
                        buildName(start, delta, (byte) delta, name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectionCache.methods.put(1841754705, method);
                    }
                    // This second int selects which entry of keys and values is read and replaced
                    // for this character.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through the first four keys, e.g. character 5 uses keys[1].
                int mixed = keys[state.index % 4] * 32718;
                char firstValue = values[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) firstValue;
                    args[1] = mixed;
                    args[0] = state;
                    // Its return value is ignored; it receives state, mixed and the value picked
                    // by first.
                    Object method = ReflectionCache.methods.get(1039328721);
                    if (method == null) {
                        int kind = TextUtils.lastIndexOf("", '0') + 4;
                        char marker = (char) TextUtils.indexOf("", "", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass(kind, marker,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1599);
                        byte start = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(start, (byte) (start | 0x36), start, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methods.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondMixed = keys[second] * 32718;
                char secondValue = values[first];
                char replaced;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondValue;
                    args[0] = secondMixed;
                    Object method = ReflectionCache.methods.get(447078612);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(4
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (View.resolveSizeAndState(0, 0, 0) + 40748),
                                1564 - TextUtils.lastIndexOf("", '0'));
                        byte start = (byte) 0;
                        Object[] name = new Object[1];
                        buildName(start, (byte) (start | 0x37), start, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(447078612, method);
                    }
                    // The returned Character replaces values[second], so later characters see the
                    // updated table.
                    replaced = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[second] = replaced;
                // Storing state.key into keys[second] feeds this step's result into the keys used
                // for later characters.
                keys[second] = (char) state.key;
                int position = state.index;
                char encodedChar = input[state.index];
                // Each output character is keys[second] XOR the input character XOR the three
                // static keys, each first XORed with the same 64-bit constant; the char cast keeps
                // only the low 16 bits.
                output[position] = (char) (int) (keys[second] ^ encodedChar ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
                state.index++;
            }
            // The string goes back through result[0], the single-slot array the caller reads.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // rethrow lets any caught Throwable, checked or not, leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a reflective member name from NAME_BYTES and stores it in result[0].
    private static void buildName(byte start, int delta, int count, Object[] result) {
        // First byte is 122 - delta; each later byte adds the next NAME_BYTES entry to the byte
        // before it, reading from position 4 - start * 4. Length is 1 - count * 3, so count 0
        // gives one byte and the loop returns before reading NAME_BYTES, while count -1 gives four
        // bytes.
        int current = 122 - delta;
        int length = 1 - count * 3;
        byte[] source = NAME_BYTES;
        int position = 4 - start * 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With a null source the start value moves up by last and the read position by one.
        if (source == null) {
            current += last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // This String constructor uses 0 as the high byte of every char, so each char
                // equals its byte taken as 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = source[position];
            index++;
            current = next + current;
            position++;
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown undeclared; declaring
     * RuntimeException as the return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the BaseMessage hashCode to code in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
