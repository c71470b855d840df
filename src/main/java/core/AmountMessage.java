/*
 * AmountMessage holds a long number, a ReaderType, a BigDecimal amount and three strings, and
 * moves them to and from a DataBuffer in one fixed order: number, reader value, amount, then text,
 * label and extraText. Callers fill it through setters that each return this, so calls can be
 * chained; readFrom rebuilds the same fields from a buffer written in that order. toString gets
 * each field label from decodeChars, which runs pairs of chars through 16 rounds and calls methods
 * found by reflection and kept in ReflectionCache; decodeText builds the names of those methods.
 * The static counters slotA, slotB, sOpCounterA and sOpCounterB are shared by every instance, are
 * changed by nearly every method, and are never serialized.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.DecodeState;
import o.ReflectionCache;

/**
 * Message carrying a number, a reader type, an amount and three optional texts.
 */
public final class AmountMessage extends BaseMessage {
    private long numberValue;
    /**
     * Written as reader.value() and rebuilt with ReaderType.fromValue, so it must be set before
     * writeTo runs.
     */
    private ReaderType reader;
    private BigDecimal amount;
    /**
     * After readFrom this and the next two strings are never null, since a missing string becomes
     * "".
     */
    private String text;
    private String label;
    /**
     * No setter assigns this field; within this class only readFrom gives it a value.
     */
    private String extraText;
    // Key parts of the string cipher used by decodeChars.
    private static char keyPartD;
    private static char keyPartA;
    private static char keyPartC;
    private static char keyPartB;
    private static int sOpCounterA;
    // Counters whose parity picks the branch taken in several methods.
    private static int slotB;
    private static int sOpCounterB;
    private static int slotA;


    /**
     * A zero-length array that decodeText reads from.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_SEED;

    // Decodes an encrypted string: each pair of chars goes through 16 cipher rounds.
    private static void decodeChars(int charCount, char[] buffer, Object[] result) {
        DecodeState state = new DecodeState();
        char[] output = new char[buffer.length];
        state.index = 0;
        char[] block = new char[2];

        // Nothing in this method advances state.index, so the loop ends only because the
        // reflectively invoked method, which receives state, moves it forward.
        while (state.index < buffer.length) {
            block[0] = buffer[state.index];
            block[1] = buffer[state.index + 1];
            int round = 58224;
            int rounds = 0;
            while (true) {
                // Once 16 rounds are done, the pair is copied to output and the loop for this pair
                // ends.
                if ((rounds < 16 ? 0 : 1) != 0) {
                    output[state.index] = block[0];
                    output[state.index + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The Method is looked up once under this key and then reused from
                        // ReflectionCache, so later calls skip the reflective lookup.
                        Object method = ReflectionCache.cache.get(-935861298);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                    : uptimeMillis == 0L ? 0 : 1) + 21, (char) (TextUtils.lastIndexOf("", '0') + 1),
                                    1603 - (ViewConfiguration.getScrollBarSize() >> 8));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] name = new Object[1];
                            decodeText(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-935861298, method);
                        }
                        ((Method) method).invoke(null, args);
                        break;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                sOpCounterA = (sOpCounterB + 1) % 128;
                char temp = block[1];
                // Because + binds tighter than ^, this is (block[0] + round) XOR ((block[0] << 4)
                // + key), where the key is the low 16 bits of keyPartA XOR the long constant.
                int part1 = block[0] + round ^ (block[0] << 4) + (char) (keyPartA ^ 0xB3FCEE75591C3E98L);
                int part2 = block[0] >>> 5;
                char part3 = keyPartD;
                char out;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) part3;
                    args[2] = part2;
                    args[1] = part1;
                    args[0] = (int) temp;
                    // The reflective method combines the four ints into the new char; each round
                    // first updates block[1] from block[0], then block[0] from the new block[1].
                    Object method = ReflectionCache.cache.get(-526705692);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 3, (char) (TextUtils.indexOf("", '0') + 40749),
                                1565 - View.getDefaultSize(0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeText(zero, zeroCopy, zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                        ReflectionCache.cache.put(-526705692, method);
                    }
                    out = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                block[1] = out;

                char tempA = block[0];
                // Same step with the halves swapped, using keyPartB and keyPartC instead of
                // keyPartA and keyPartD.
                int p1 = block[1] + round ^ (block[1] << 4) + (char) (keyPartB ^ 0xB3FCEE75591C3E98L);
                int p2 = block[1] >>> 5;
                char p3 = keyPartC;
                char out2;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) p3;
                    args[2] = p2;
                    args[1] = p1;
                    args[0] = (int) tempA;
                    Object method = ReflectionCache.cache.get(-526705692);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                >> 8) + 3, (char) (40747 - TextUtils.indexOf("", '0')),
                                Color.rgb(0, 0, 0) + 16778781);
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] name = new Object[1];
                        decodeText(zero, zeroCopy, zeroCopy, name);
                        method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                        ReflectionCache.cache.put(-526705692, method);
                    }
                    out2 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                block[0] = out2;

                // The round value drops by 40503 each round and may go negative: 58224, then
                // 17721, then -22782.
                round -= 40503;
                rounds++;
                sOpCounterA = (sOpCounterB + 1) % 128;
            }
        }

        // Only the first charCount decoded chars are kept; any extra chars in output are dropped.
        String str = new String(output, 0, charCount);
        int check = sOpCounterB + 11;
        sOpCounterA = check % 128;
        if ((check % 2 != 0 ? 78 : 68) != 68) {
            ((Object) null).hashCode();
            result[0] = str;
            return;
        }
        result[0] = str;
    }

    // Builds a short name from EMPTY_BYTES, used for the reflective lookups above.
    private static void decodeText(short start, short len, short base, Object[] result) {
        int resultLen = len * 2 + 1;
        int baseOffset = 115 - base;
        byte[] raw = EMPTY_BYTES;
        int decodeOffset = 3 - start * 2;
        byte[] target = new byte[resultLen];
        int textPos = -1;
        int targetIdx = resultLen - 1;
        if (raw == null) {
            baseOffset = decodeOffset + -baseOffset;
        }

        while (true) {
            textPos++;
            decodeOffset++;
            target[textPos] = (byte) baseOffset;
            if (textPos == targetIdx) {
                // This String constructor makes each char (hibyte << 8) | (byte & 0xff); with
                // hibyte 0 each char equals its unsigned byte value.
                result[0] = new String(target, 0);
                return;
            }
            baseOffset += -raw[decodeOffset];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    

    static {
        // Sets the counters and the four key parts before any decodeChars call reads them.
        DECODE_SEED = 158;
        sOpCounterA = 0;
        sOpCounterB = 1;
        slotB = 0;
        slotA = 1;
        keyPartA = '\u249c';
        keyPartB = '\uf60c';
        keyPartC = '\u8e40';
        keyPartD = '\ucbde';
    }

    public AmountMessage() {
        super(MessageType.AMOUNT);
    }

    /**
     * Sets the number value.
     *
     * @param number The number value.
     * @return this object
     */
    public final AmountMessage setNumber(long number) {
        // Each setter moves the shared counters modulo 128; they hold no message data, and writeTo
        // never writes them.
        int slot = slotB + 119;
        slotA = slot % 128;
        int flag = slot % 2 == 0 ? 91 : 20;
        numberValue = number;
        if (flag == 91) {
            int zero = 0;
            int calc = 90 / zero;
        }
        int next = slotB + 15;
        slotA = next % 128;
        return this;
    }

    /**
     * Sets the reader type.
     *
     * @param reader The reader type.
     * @return this object
     */
    public final AmountMessage setReader(ReaderType reader) {
        // The reader is kept as given; a null here only fails later, when writeTo calls
        // reader.value().
        slotB = (slotA + 117) % 128;
        this.reader = reader;
        slotB = (slotA + 43) % 128;
        return this;
    }

    /**
     * Sets the amount.
     *
     * @param amount The amount.
     * @return this object
     */
    public final AmountMessage setAmount(BigDecimal amount) {
        int slotNum = slotB + 37;
        slotA = slotNum % 128;
        int flag = slotNum % 2 == 0 ? 0 : 1;
        // Written with writeDecimal and read back with readDecimal.
        this.amount = amount;
        if (flag == 0) {
            ((Object) null).hashCode();
        }
        int next = slotA + 53;
        slotB = next % 128;
        return this;
    }

    /**
     * Sets the text.
     *
     * @param text The text.
     * @return this object
     */
    public final AmountMessage setText(String text) {
        int slot = slotA + 119;
        slotB = slot % 128;
        // Both branches store text the same way.
        if ((slot % 2 != 0 ? 10 : 73) != 10) {
            this.text = text;
        } else {
            this.text = text;
            int zero = 0;
            int calc = 44 / zero;
        }
        return this;
    }

    /**
     * Sets the label.
     *
     * @param label The label text.
     * @return this object
     */
    public final AmountMessage setLabel(String label) {
        int mode = slotA + 125;
        slotB = mode % 128;
        // The label is stored before the counter check, so the value is set whichever way the
        // check goes.
        this.label = label;
        int slot = slotA + 121;
        slotB = slot % 128;
        if ((slot % 2 != 0 ? 50 : 46) == 46) {
            return this;
        }
        int zero = 0;
        int calc = 95 / zero;
        return this;
    }

    @Override
    protected final DataBuffer writeTo(DataBuffer buffer) {
        // Returns the same buffer, so a caller can keep chaining writes after this message.
        int slot = slotB + 27;
        slotA = slot % 128;
        // This order must match readFrom exactly; moving a field here without moving it there
        // would make every later field read the wrong bytes.
        buffer.writeLong(numberValue)
                .writeValue(reader.value())
                .writeDecimal(amount)
                .writeString(text)
                .writeString(label)
                .writeString(extraText);
        int newSlot = slotA + 67;
        slotB = newSlot % 128;
        return buffer;
    }

    @Override
    protected final void readFrom(DataBuffer buffer) {
        int slot = slotB + 3;
        slotA = slot % 128;
        String temp;
        // Both branches read number, reader and amount in the same order and handle the text flag
        // the same way.
        if ((slot % 2 == 0 ? 1 : 58) != 1) {
            numberValue = buffer.readLong();
            reader = ReaderType.fromValue(buffer.readValue());
            amount = buffer.readDecimal();
            // A boolean comes before each string: true means a string follows, and false gives "",
            // so a missing text never leaves the field null.
            if (buffer.readBoolean()) {
                temp = buffer.readString();
            } else {
                temp = "";
            }
        } else {
            numberValue = buffer.readLong();
            reader = ReaderType.fromValue(buffer.readValue());
            amount = buffer.readDecimal();
            boolean present = buffer.readBoolean();
            int length = ((Object[]) null).length;
            if (!present) {
                temp = "";
            } else {
                temp = buffer.readString();
            }
        }
        text = temp;

        String temp2;
        // The label uses the same flag-then-string layout as text.
        if (!buffer.readBoolean()) {
            temp2 = "";
        } else {
            int newSlot = slotB + 17;
            slotA = newSlot % 128;
            temp2 = buffer.readString();
        }
        label = temp2;

        // extraText starts as "" and is replaced only when its flag is true.
        String temp3 = "";
        if (buffer.readBoolean()) {
            temp3 = buffer.readString();
            int newSlot = slotA + 65;
            slotB = newSlot % 128;
        }
        extraText = temp3;
    }


    @Override
    public final String toString() {
        // Builds label and value pairs for all six fields, then super.toString() and a closing
        // '}'.
        StringBuilder builder = new StringBuilder();
        int fParam = KeyEvent.getDeadChar(0, 0) + 44;
        char[] first = {};
        Object[] fRet = new Object[1];
        // Each label is taken from result[0] and interned, so equal labels share one String
        // instance.
        decodeChars(fParam, first, fRet);
        builder.append(((String) fRet[0]).intern()).append(numberValue);

        int fParam2 = View.resolveSize(0, 0) + 17;
        char[] second = {};
        Object[] fRet2 = new Object[1];
        decodeChars(fParam2, second, fRet2);
        builder.append(((String) fRet2[0]).intern()).append(reader);

        int fParam3 = 13 - TextUtils.indexOf("", '0', 0, 0);
        char[] third = {};
        Object[] fRet3 = new Object[1];
        decodeChars(fParam3, third, fRet3);
        builder.append(((String) fRet3[0]).intern()).append(amount);

        // The length passed for the fourth label depends on the sign of elapsedRealtimeNanos.
        long nanos = SystemClock.elapsedRealtimeNanos();
        int fParam4 = 19 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        char[] fourth = {};
        Object[] fRet4 = new Object[1];
        decodeChars(fParam4, fourth, fRet4);
        builder.append(((String) fRet4[0]).intern()).append(text);

        float posLength = PointF.length(0.0F, 0.0F);
        int f5param = (posLength > 0.0F ? 1 : posLength == 0.0F ? 0 : -1) + 23;
        char[] fifth = {};
        Object[] f5ret = new Object[1];
        decodeChars(f5param, fifth, f5ret);
        builder.append(((String) f5ret[0]).intern()).append(label);

        int f6param = 15 - TextUtils.getTrimmedLength("");
        char[] sixth = {};
        Object[] f6ret = new Object[1];
        decodeChars(f6param, sixth, f6ret);
        builder.append(((String) f6ret[0]).intern()).append(extraText);

        // The seventh label comes before the base class text.
        int f7param = 4 - TextUtils.indexOf("", "", 0);
        char[] seventh = {};
        Object[] f7ret = new Object[1];
        decodeChars(f7param, seventh, f7ret);
        builder.append(((String) f7ret[0]).intern()).append(super.toString()).append('}');

        String result = builder.toString();
        int slot = slotB + 89;
        slotA = slot % 128;
        if ((slot % 2 == 0 ? 65 : 93) != 65) {
            return result;
        }
        int zero = 0;
        int calc = 44 / zero;
        return result;
    }

    @Override
    public final boolean equals(Object another) {
        int slot = slotA + 79;
        slotB = slot % 128;
        // The same instance returns true at once, before any field is compared.
        boolean isSelf = this == another;
        boolean matchResult = slot % 2 == 0;
        if (isSelf) {
            int da = slotB + 79;
            slotA = da % 128;
            int db = slotB + 93;
            slotA = db % 128;
            return true;
        }
        // Any object that is not an AmountMessage, null included, is unequal.
        if (!(another instanceof AmountMessage)) {
            int t0 = slotB + 117;
            slotA = t0 % 128;
            return false;
        }
        // The base class fields must match before this class's fields are compared.
        if (!super.equals(another)) {
            return false;
        }
        AmountMessage other = (AmountMessage) another;
        boolean result = false;
        // number and reader are compared with ==; Intrinsics.areEqual is a null-safe equals, and
        // BigDecimal.equals counts scale, so 1.0 and 1.00 are unequal amounts.
        if (numberValue == other.numberValue && reader == other.reader
                && Intrinsics.areEqual(amount, other.amount)) {
            int t1 = slotB + 23;
            slotA = t1 % 128;
            if (t1 % 2 == 0) {
                boolean sameText = Intrinsics.areEqual(text, other.text);
                ((Object) null).hashCode();
                if (!sameText) {
                    return result;
                }
            } else if (!Intrinsics.areEqual(text, other.text)) {
                return result;
            }
            // label and extraText are compared only when number, reader, amount and text already
            // match.
            if (Intrinsics.areEqual(label, other.label)
                    && Intrinsics.areEqual(extraText, other.extraText)) {
                result = matchResult;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int slot = slotB + 115;
        slotA = slot % 128;
        // Hashes the base class hash and the same six fields that equals compares.
        Object[] values = new Object[7];
        values[0] = super.hashCode();
        // The long is boxed to Long, whose hash is (int) (value ^ (value >>> 32)).
        values[1] = numberValue;
        values[2] = reader;
        values[3] = amount;
        values[4] = text;
        values[5] = label;
        values[6] = extraText;

        // Arrays.hashCode gives 0 for null entries, so unset fields still hash.
        int seed = Arrays.hashCode(values);
        int next = slotB + 89;
        slotA = next % 128;
        return seed;
    }



}
