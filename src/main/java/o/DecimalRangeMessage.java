/*
 * Holds an SSL mode, three BigDecimal values (minimum, step, maximum) and an enabled flag as a
 * message that moves through BaseMessage's buffer hooks. readFrom fills the fields in the order
 * code byte, three decimals, flag byte, and writeTo emits that same order, so a written buffer
 * reads back into an equal instance. validate requires the mode and all three decimals to be
 * non-null before deferring to the superclass check. Every method also steps static counters held
 * modulo 128 and shared by all instances, and user-facing text comes from decodeString, which
 * rebuilds strings from a character table through reflectively resolved methods cached in
 * ReflectionCache.
 */
package o;

import app.BaseMessage;
import app.MessageBuffer;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;

public final class DecimalRangeMessage extends BaseMessage {
    /**
     * Byte source that decodeMethodName walks, subtracting each byte in turn, to build the method
     * names used for reflection.
     */
    public static final byte[] nameBytes = {};
    public static final int seed;
    /**
     * Counters used by decodeString; each update has the form (other + constant) % 128, so both
     * stay within 0..127.
     */
    private static int tickA;
    private static int tickB;
    /**
     * Counters stepped by the instance methods with the same (other + constant) % 128 form; the
     * parity of the sum chooses between branches.
     */
    private static int cycleB;
    private static int cycleA;
    /**
     * Character table that decodeString maps one char at a time before it cuts out the requested
     * slice.
     */
    private static char[] encodedChars;
    /**
     * Serialized as the single byte from getCode and restored with SslMode.fromCode.
     */
    private SslMode forceSsl;
    /**
     * The three decimals are written and read in the order min, step, max, and validate rejects
     * any of them being null.
     */
    private BigDecimal stepValue;
    /**
     * Stored on the wire as one byte, 1 for true and 0 for false.
     */
    private boolean enabled;
    private BigDecimal minValue;
    private BigDecimal maxValue;

    static {
        seed = 159;
        tickA = 0;
        tickB = 1;
        cycleB = 0;
        cycleA = 1;
        encodedChars = new char[]{};
    }

    /**
     * Both branches read minValue; only the counter sum decides which branch runs.
     */
    public final BigDecimal getMinValue() {
        int i = cycleA + 103;
        cycleB = i % 128;
        BigDecimal value;
        // With the starting cycleA of 1, the sum is 1 + 103 = 104, which is even, so the else
        // branch runs and cycleB becomes 104.
        if (i % 2 != 0) {
            value = this.minValue;
            // Deliberate fault trap on the odd counter branch
            ((DecimalRangeMessage) null).superHashCode();
        } else {
            value = this.minValue;
        }
        return value;
    }

    /**
     * Returns the field read before the two counter steps, so the counter updates never change the
     * value handed back.
     */
    public final BigDecimal getStepValue() {
        int i = cycleB + 35;
        cycleA = i % 128;
        BigDecimal value = stepValue;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // Starting from cycleB 0, the first sum is 35 (odd), and this second sum is 0 + 101 = 101,
        // odd again, so the early return is taken.
        int i1 = cycleB + 101;
        cycleA = i1 % 128;
        if (i1 % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Both paths return maxValue; the branch is picked by the parity of cycleB + 35.
     */
    public final BigDecimal getMaxValue() {
        int i = cycleB + 35;
        cycleA = i % 128;
        BigDecimal value;
        if (i % 2 == 0) {
            value = this.maxValue;
            ((DecimalRangeMessage) null).superHashCode();
        } else {
            value = this.maxValue;
        }
        return value;
    }

    /**
     * The flag is captured before the second counter step, and both return paths hand back that
     * captured value.
     */
    public final boolean isEnabled() {
        int i = cycleA + 33;
        cycleB = i % 128;
        boolean z = enabled;
        int i1 = cycleA + 125;
        cycleB = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 85 / 0;
            return z;
        }
        return z;
    }

    @Override
    protected final void validate() {
        int i = cycleA + 39;
        cycleB = i % 128;
        // The labelled block lets each null check jump straight to the throw after it, while the
        // success path returns from inside.
        check: {
            if (i % 2 != 0) {
                SslMode ssl = forceSsl;
                int trap = 64 / 0;
                if (ssl == null) {
                    break check;
                }
            } else if (forceSsl == null) {
                break check;
            }
            // minValue is checked on its own and stepValue and maxValue together; failing either
            // test falls out of the block to the throw.
            if (minValue != null) {
                int i1 = cycleB + 111;
                cycleA = i1 % 128;
                if (stepValue != null && maxValue != null) {
                    int i2 = cycleA + 119;
                    cycleB = i2 % 128;
                    // The superclass check runs only after all four fields are known to be
                    // non-null.
                    super.validate();
                    int i3 = cycleA + 23;
                    cycleB = i3 % 128;
                    return;
                }
            }
        }
        // Reached whenever the mode or any decimal is null; the message text is produced by
        // decodeString and interned.
        Object[] os = new Object[1];
        decodeString(false, new int[]{}, new byte[]{}, os);
        throw new IllegalStateException(((String) os[0]).intern());
    }

    @Override
    protected final MessageBuffer writeTo(MessageBuffer buffer) {
        int i = cycleA + 109;
        cycleB = i % 128;
        // forceSsl is dereferenced without a null check, so this relies on the state that validate
        // enforces.
        buffer.writeByte(forceSsl.getCode());
        // Each writeDecimal returns the buffer, which lets the three decimals and the flag byte be
        // written as one chain.
        buffer.writeDecimal(minValue)
                .writeDecimal(stepValue)
                .writeDecimal(maxValue)
                .writeByte((byte) (enabled ? 1 : 0));
        int i1 = cycleB + 63;
        cycleA = i1 % 128;
        return buffer;
    }

    @Override
    protected final void readFrom(MessageBuffer buffer) {
        int i = cycleB + 39;
        cycleA = i % 128;
        forceSsl = SslMode.fromCode(buffer.readByte());
        this.minValue = buffer.readDecimal();
        stepValue = buffer.readDecimal();
        maxValue = buffer.readDecimal();
        byte flag = buffer.readByte();
        boolean z = false;
        // Only 0 reads as false; any other byte, for example 2, reads as true, although writeTo
        // only ever emits 0 or 1.
        if (flag == 0) {
            int i1 = cycleA + 87;
            cycleB = i1 % 128;
        } else {
            int i1 = cycleA + 59;
            cycleB = i1 % 128;
            z = true;
        }
        enabled = z;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        Object[] os = new Object[1];
        decodeString(true, new int[]{}, new byte[]{}, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(forceSsl);
        Object[] os1 = new Object[1];
        decodeString(true, new int[]{}, new byte[]{0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 1}, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(minValue);
        Object[] os2 = new Object[1];
        decodeString(false, new int[]{}, new byte[]{}, os2);
        StringBuilder builder3 = builder2.append(((String) os2[0]).intern()).append(stepValue);
        Object[] os3 = new Object[1];
        decodeString(true, new int[]{}, new byte[]{}, os3);
        StringBuilder builder4 = builder3.append(((String) os3[0]).intern()).append(maxValue);
        Object[] os4 = new Object[1];
        decodeString(true, new int[]{}, new byte[]{1, 1}, os4);
        String s = builder4.append(((String) os4[0]).intern()).append(super.toString()).toString();
        int i = cycleA + 113;
        cycleB = i % 128;
        return s;
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            int i = cycleA + 87;
            cycleB = i % 128;
            boolean z = true;
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            DecimalRangeMessage other = (DecimalRangeMessage) obj;
            // The mode is compared by reference, and the decimals with Intrinsics.areEqual, which
            // treats two nulls as equal and otherwise calls BigDecimal.equals; that method also
            // compares scale, so 1.0 and 1.00 are unequal here.
            if (forceSsl == other.forceSsl
                    && Intrinsics.areEqual(minValue, other.minValue)
                    && Intrinsics.areEqual(stepValue, other.stepValue)) {
                int i1 = cycleA + 43;
                cycleB = i1 % 128;
                if (Intrinsics.areEqual(maxValue, other.maxValue)) {
                    int i2 = cycleA + 79;
                    cycleB = i2 % 128;
                    if (i2 % 2 != 0) {
                        boolean mine = enabled;
                        boolean theirs = other.enabled;
                        ((DecimalRangeMessage) null).superHashCode();
                        if (mine != theirs) {
                            z = false;
                        }
                    } else if (enabled != other.enabled) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            int i3 = cycleB + 55;
            cycleA = i3 % 128;
            if (i3 % 2 == 0) {
                int trap = 86 / 0;
                return z;
            }
            return z;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final int hashCode() {
        int i = cycleA + 83;
        cycleB = i % 128;
        int hashCode;
        if (i % 2 == 0) {
            // Hashes the same five fields that equals compares, in the same order, so instances
            // that are equal under equals get equal hashes on this branch.
            hashCode = Arrays.hashCode(new Object[]{forceSsl, minValue, stepValue, maxValue, Boolean.valueOf(enabled)});
        } else {
            Object[] os = {forceSsl, minValue};
            os[3] = stepValue;
            os[3] = maxValue;
            os[2] = enabled;
            hashCode = Arrays.hashCode(os);
        }
        int i1 = cycleA + 39;
        cycleB = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 47 / 0;
            return hashCode;
        }
        return hashCode;
    }

    // Decodes an obfuscated string from the shared character table into output[0].
    private static void decodeString(boolean reverse, int[] constants, byte[] textCells, Object[] output) {
        // Any failure in this method, including errors rethrown from the reflective calls, leaves
        // through sneakyThrow without being wrapped.
        try {
            CharCursor cursor = new CharCursor();
            // constants must hold at least four values, read as offset, length, delta and
            // rotation.
            int offset = constants[0];
            int length = constants[1];
            int delta = constants[2];
            int rotation = constants[3];
            char[] textChars = encodedChars;
            if (textChars != null) {
                int count = textChars.length;
                char[] mapped = new char[count];
                // Each table char is passed through a one-argument static method found by
                // reflection, and the result replaces it in a new array.
                for (int textIndex = 0; textIndex < count; textIndex++) {
                    int t = tickA + 31;
                    tickB = t % 128;
                    char c = textChars[textIndex];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // The Method is looked up by an integer key and resolved only when the map
                        // has no entry, so later calls skip the reflective lookup.
                        Object method = ReflectionCache.methods.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.red(0) + 41,
                                    (char) (-1 - TextUtils.indexOf("", '0')),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.methods.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when there is one.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[textIndex] = charValue;
                }
                textChars = mapped;
            }
            char[] substring = new char[length];
            // Takes length chars starting at offset; offset + length past the table's end throws
            // ArrayIndexOutOfBoundsException.
            System.arraycopy(textChars, offset, substring, 0, length);
            if (textCells != null) {
                int t = tickA + 125;
                tickB = t % 128;
                char[] substring2;
                if (t % 2 == 0) {
                    substring2 = new char[length];
                    cursor.index = 1;
                } else {
                    substring2 = new char[length];
                    cursor.index = 0;
                }
                char previous = '\0';
                while (cursor.index < length) {
                    int t1 = tickB + 89;
                    tickA = t1 % 128;
                    // A cell value of 1 picks one two-argument transform and any other value picks
                    // a second one; both receive the current char and the previous output char.
                    if (textCells[cursor.index] == 1) {
                        int target = cursor.index;
                        char current = substring[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(-95519441);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass(4
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        865 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] names = new Object[1];
                                decodeMethodName(b, b1, b1, names);
                                // The method name comes from decodeMethodName and must match a
                                // static method on the loaded class that takes two ints.
                                method = type.getMethod((String) names[0], int.class, int.class);
                                ReflectionCache.methods.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        substring2[target] = charValue;
                    } else {
                        int target = cursor.index;
                        char current = substring[cursor.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (10171 - (ViewConfiguration.getTapTimeout() >> 16)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1272);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] names = new Object[1];
                                decodeMethodName(b, b1, (byte) (b1 - 1), names);
                                method = type.getMethod((String) names[0], int.class, int.class);
                                ReflectionCache.methods.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        substring2[target] = charValue;
                    }
                    // The char just written becomes the second argument for the next position, so
                    // each output char depends on the one produced before it.
                    previous = substring2[cursor.index];
                    // Advances the cursor
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-599858753);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 3,
                                    (char) (17997 - android.os.Process.getGidForName("")),
                                    android.os.Process.getGidForName("") + 1416);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 5);
                            Object[] names = new Object[1];
                            decodeMethodName(b, b1, (byte) (b1 - 5), names);
                            method = type.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.methods.put(-599858753, method);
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
                substring = substring2;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3, so
            // "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] substring3 = new char[length];
                System.arraycopy(substring, 0, substring3, 0, length);
                int split = length - rotation;
                System.arraycopy(substring3, 0, substring, split, rotation);
                System.arraycopy(substring3, rotation, substring, 0, split);
            }
            // Reverses the chars, so position i takes the char from position length - i - 1.
            if (reverse) {
                int t = tickA + 27;
                tickB = t % 128;
                char[] substring4 = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    substring4[cursor.index] = substring[length - cursor.index - 1];
                    cursor.index++;
                }
                substring = substring4;
            }
            // On the odd-counter path each char is lowered by delta; for example a char of value
            // 100 with delta 3 becomes 97.
            if (delta > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    int t = tickA + 105;
                    tickB = t % 128;
                    if (t % 2 == 0) {
                        substring[cursor.index] = (char) (substring[cursor.index] << constants[3]);
                        cursor.index >>>= 0;
                        continue;
                    }
                    substring[cursor.index] = (char) (substring[cursor.index] - constants[2]);
                    cursor.index++;
                }
            }
            String object = new String(substring);
            int t = tickA + 101;
            tickB = t % 128;
            // The result is passed back through output[0] because the method returns void.
            output[0] = object;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes into output[0].
    private static void decodeMethodName(byte lengthSeed, int valueSeed, int indexSeed, Object[] output) {
        byte[] source = nameBytes;
        // The first byte is valueSeed + 112, reading of source starts at indexSeed * 4 + 4, and
        // the result has 1 - lengthSeed * 4 bytes; a lengthSeed of 0 gives one byte.
        int index = indexSeed * 4 + 4;
        int count = 1 - lengthSeed * 4;
        int value = valueSeed + 112;
        byte[] result = new byte[count];
        int position;
        if (source == null) {
            value = count + -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        // The loop writes the current value and stops once the write reaches count, so with count
        // 1 no byte of source is read.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == count) {
                // The String(byte[], int) constructor builds each char from the byte's low eight
                // bits with the given high byte 0.
                output[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            index++;
            position = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates
     * as-is and the return type only satisfies the throw statement at call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives access to BaseMessage's hashCode, bypassing the override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
