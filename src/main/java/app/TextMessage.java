/*
 * Models a TEXT message that carries one optional string, moves it to and from a MessageBuffer,
 * and compares and hashes by the base state plus that string. readFrom takes the string only when
 * the buffer reports a value, and writeTo puts nothing when the text is null. toString builds its
 * two label fragments at run time through decrypt. decrypt resolves helper methods by reflection,
 * caches them in ReflectionCache.methodCache and runs sixteen rounds per block over its input
 * words. All instances share the static counters, which are stepped modulo 128 throughout.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import o.CipherState;
import o.ReflectionCache;

public final class TextMessage extends BaseMessage {
    public static final int BASE_KEY = 94;
    public static final byte[] EMPTY_BYTES = {};
    /**
     * cursorA and cursorB are stepped only inside decrypt, each set from the other plus a
     * constant, modulo 128.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * The message methods step these counters in the same way; every update keeps them in the
     * range 0 to 127.
     */
    private static int flowIndex = 0;
    private static int flowNext = 1;
    /**
     * Source words for the key schedule; decrypt maps each one through a reflected int-to-int
     * method before use.
     */
    private static int[] keyWords = {};
    /**
     * Stays null until it is set or read from a buffer; equals and hashCode both accept null.
     */
    private String text;

    public TextMessage() {
        super(MessageType.TEXT);
    }

    @Override // app.BaseMessage
    protected final void readFrom(MessageBuffer buffer) {
        // With no value in the buffer the current text is kept, so reading into a reused instance
        // leaves the old string in place.
        if (buffer.hasValue()) {
            int i = flowIndex + 97;
            flowNext = i % 128;
            int i2 = i % 2;
            this.text = buffer.getString();
        }
        int i3 = flowIndex + 31;
        flowNext = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // app.BaseMessage
    protected final MessageBuffer writeTo(MessageBuffer buffer) {
        int i = flowIndex + 89;
        flowNext = i % 128;
        int i2 = i % 2;
        String str2 = this.text;
        // A null text puts no string into the buffer for this field.
        if (str2 != null) {
            int i3 = flowIndex + 7;
            flowNext = i3 % 128;
            if (!(i3 % 2 != 0)) {
                buffer.putString(str2);
                // Always throws a NullPointerException.
                ((TextMessage) null).superHashCode();
            } else {
                buffer.putString(str2);
            }
        }
        int i4 = flowIndex + 105;
        flowNext = i4 % 128;
        int i5 = i4 % 2;
        // Returns the same buffer it was given, so calls can be chained.
        return buffer;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowNext + 45;
        flowIndex = i % 128;
        int i2 = i % 2;
        // Identity short-circuits before super.equals runs. A null argument or any other type
        // fails instanceof and gives false.
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextMessage) {
            if (!super.equals(obj)) {
                return false;
            }
            // Objects.equals treats two null texts as equal.
            if (Objects.equals(this.text, ((TextMessage) obj).text)) {
                return true;
            }
            int i3 = flowIndex + 115;
            flowNext = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        int i5 = flowIndex + 119;
        flowNext = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowIndex + 125;
        flowNext = i % 128;
        int i2 = i % 2;
        Object[] objArr = new Object[2];
        objArr[0] = Integer.valueOf(super.hashCode());
        objArr[1] = this.text;
        // Hashes the base hash and the text together, so equal messages, which match on both, hash
        // the same; a null text counts as 0.
        int hashCode2 = Arrays.hashCode(objArr);
        int i3 = flowNext + 93;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return hashCode2;
    }

    public final TextMessage setText(String str) {
        int i = flowNext + 71;
        flowIndex = i % 128;
        int i2 = i % 2;
        // Returns this, so a message can be created and filled in one expression.
        this.text = str;
        int i3 = flowNext + 31;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {
            // Throws an ArithmeticException on an odd counter.
            int i4 = 68 / 0;
        }
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Drawable.resolveOpacity(0, 0) returns 0 because both opacities match, so the first
        // fragment length is 33.
        int firstLength = Drawable.resolveOpacity(0, 0) + 33;
        Object[] firstPart = new Object[1];
        decrypt(firstLength, new int[0], firstPart);
        // decrypt hands its string back in the one-element array. The text goes between that
        // fragment and a closing quote, and a null text appears as "null".
        StringBuilder append = sb.append(((String) firstPart[0]).intern()).append(this.text).append('\'');
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // complexToFraction(0, ...) is 0.0, so the comparison gives 0 and the second length is 12.
        int secondLength = (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 12;
        Object[] secondPart = new Object[1];
        decrypt(secondLength, new int[0], secondPart);
        String sb2 = append.append(((String) secondPart[0]).intern()).append(this.type).append('}').toString();
        int i = flowNext + 53;
        flowIndex = i % 128;
        int i2 = i % 2;
        return sb2;
    }

    /**
     * Splits each data int into two chars, runs the words through the block rounds, and stores the
     * first outLength chars as a String in out[0]. Any failure, checked or not, leaves through
     * sneakyThrow.
     */
    private static void decrypt(int outLength, int[] data, Object[] out) {
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each data int yields two chars, so outLength may be at most data.length * 2 for the
            // final String to be built.
            char[] chars = new char[data.length * 2];
            int[] keys = keyWords;
            if (keys != null) {
                // The length of this mapped array sets the size of the schedule below.
                int length = keys.length;
                int[] decodedKeys = new int[length];
                int i2 = cursorB + 35;
                cursorA = i2 % 128;
                int i3 = i2 % 2;
                int i4 = 0;
                while (i4 < length) {
                    try {
                        Object[] args = {keys[i4]};
                        // Method lookups are cached under a fixed int key, so the class load and
                        // the name decoding run on a miss, and the stored Method is reused after
                        // put.
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class cls = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 3, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 864);
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 1, (byte) 0, name);
                            method = cls.getMethod((String) name[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        // Static invoke with the boxed key word; the Integer result is unboxed
                        // into the mapped array.
                        decodedKeys[i4] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        i4++;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                keys = decodedKeys;
            }
            int length2 = keys.length;
            int[] schedule = new int[length2];
            int[] sourceKeys = keyWords;
            if (sourceKeys != null) {
                int length3 = sourceKeys.length;
                int[] decodedSourceKeys = new int[length3];
                int i5 = cursorA + 51;
                cursorB = i5 % 128;
                int i6 = i5 % 2;
                int i7 = 0;
                while (i7 < length3) {
                    try {
                        Object[] args = {sourceKeys[i7]};
                        Object method = ReflectionCache.methodCache.get(-499357890);
                        if (method == null) {
                            // Color.red(0) and Color.alpha(0) are 0, so this lookup passes 3, 0
                            // and 865.
                            Class cls = (Class) ReflectionCache.loadClass(3 - Color.red(0), (char) Color.red(0), 865 - Color.alpha(0));
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 1, (byte) 0, name);
                            method = cls.getMethod((String) name[0], Integer.TYPE);
                            ReflectionCache.methodCache.put(-499357890, method);
                        }
                        decodedSourceKeys[i7] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        i7++;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                sourceKeys = decodedSourceKeys;
            }
            // Copies length2 entries; both passes map keyWords, so sourceKeys has that many.
            System.arraycopy(sourceKeys, 0, schedule, 0, length2);
            cipherState.index = 0;
            while (true) {
                // The loop ends only when cipherState.index reaches data.length. This method sets
                // index to 0 and never changes it again, so the reflected call at the end of each
                // block must move it forward.
                if (!(cipherState.index < data.length)) {
                    out[0] = new String(chars, 0, outLength);
                    return;
                }
                int i8 = cursorA + 123;
                cursorB = i8 % 128;
                int i9 = i8 % 2;
                // data[index] and data[index + 1] each give their high and low 16 bits, so data
                // must hold a full pair at every index reached.
                block[0] = (char) (data[cipherState.index] >> 16);
                block[1] = (char) data[cipherState.index];
                block[2] = (char) (data[cipherState.index + 1] >> 16);
                block[3] = (char) data[cipherState.index + 1];
                // Chars widen without sign, so left and right rebuild the two source ints bit for
                // bit.
                cipherState.left = (block[0] << 16) + block[1];
                cipherState.right = (block[2] << 16) + block[3];
                CipherState.reverseKey(schedule);
                int i10 = cursorA + 117;
                cursorB = i10 % 128;
                int i11 = i10 % 2;
                // Each of the sixteen rounds XORs left with schedule[i], passes it through
                // roundFunction and the reflected step, and rotates the halves so that the step's
                // result becomes the new right.
                for (int i12 = 0; !(i12 >= 16); i12++) {
                    cipherState.left ^= schedule[i12];
                    int write = CipherState.roundFunction(cipherState.left);
                    Object[] roundArgs = new Object[4];
                    roundArgs[3] = cipherState;
                    roundArgs[2] = cipherState;
                    roundArgs[1] = write;
                    roundArgs[0] = cipherState;
                    try {
                        Object method = ReflectionCache.methodCache.get(222621426);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(41 - ExpandableListView.getPackedPositionGroup(0L), (char) (View.getDefaultSize(0, 0) + 806), 671 - (android.os.Process.myPid() >> 22));
                            Object[] name = new Object[1];
                            decodeLiteral((byte) 0, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(222621426, method);
                        }
                        int intValue = ((Integer) ((Method) method).invoke(null, roundArgs)).intValue();
                        cipherState.left = cipherState.right;
                        cipherState.right = intValue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                int i13 = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = i13;
                // After the last rotation is undone, schedule[16] and schedule[17] are XORed into
                // the halves, so the schedule needs at least 18 entries.
                cipherState.right ^= schedule[16];
                cipherState.left ^= schedule[17];
                int i14 = cipherState.left;
                int i15 = cipherState.right;
                block[0] = (char) (cipherState.left >>> 16);
                block[1] = (char) cipherState.left;
                block[2] = (char) (cipherState.right >>> 16);
                block[3] = (char) cipherState.right;
                CipherState.reverseKey(schedule);
                // Writes the block from chars[index * 2] onward. If index steps by 2, index 0
                // fills chars 0 to 3 and index 2 fills chars 4 to 7.
                chars[cipherState.index * 2] = block[0];
                chars[(cipherState.index * 2) + 1] = block[1];
                chars[(cipherState.index * 2) + 2] = block[2];
                chars[(cipherState.index * 2) + 3] = block[3];
                try {
                    Object method = ReflectionCache.methodCache.get(-735829337);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 41, (char) Color.red(0), 871 + (ViewConfiguration.getTouchSlop() >> 8));
                        Object[] name = new Object[1];
                        decodeLiteral((byte) 0, (byte) 2, (byte) 0, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, cipherState, cipherState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable e) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(e);
        }
    }

    // Builds a short string from the seed and the byte table.
    private static void decodeLiteral(int start, short base, byte count, Object[] out) {
        // Each output byte is the previous one minus the next table entry, read from pos onward.
        // Count 0 gives size 1 and last 0, so only the seed byte is written and the table is not
        // read. Count 2 gives 7 bytes and reads six entries.
        int value = base + 103;
        byte[] table = EMPTY_BYTES;
        int pos = 4 - (start * 4);
        int size = (count * 3) + 1;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            pos++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as an unsigned value with a zero high
                // byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[pos];
            pos++;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable is thrown without a throws clause;
        // at the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns the superclass hashCode, bypassing this class's override.
        return super.hashCode();
    }
}
