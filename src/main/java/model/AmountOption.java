/*
 * Models a message carrying a decimal amount, a text label and four boolean flags, serialized
 * through a MessageBuffer and checked before use. validate rejects a missing amount before calling
 * the superclass check, and writeTo and readFrom move the six fields in one fixed order. equals,
 * hashCode and toString are all built from the same six fields. Text for toString and the
 * validation error is built at runtime by decodeText, which runs each character through helper
 * methods found by reflection and cached in ReflectionCache.methodCache. The static counters are
 * shared by all instances and change on most method calls.
 */
package model;

import app.BaseMessage;
import app.MessageBuffer;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import o.IndexHolder;
import o.ReflectionCache;

public final class AmountOption extends BaseMessage {
    public static final byte[] NAME_BYTES = {};
    public static final int DECODE_SEED;
    /**
     * The four counters are static, so all instances share them; each assignment takes a small
     * non-negative sum mod 128, which keeps every stored value in 0..127.
     */
    private static int decodePrimaryCounter;
    private static int decodeSecondaryCounter;
    private static int primaryCounter;
    private static int secondaryCounter;
    /**
     * Passed unchanged as the third argument of the per-character reflective call in decodeText,
     * so every decoded string depends on it.
     */
    private static long decodeKey;
    /**
     * Read at offset + index in decodeText; each caller's offset plus length must stay inside this
     * array or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars;
    /**
     * Required: validate throws if it is still null, and it is serialized first by writeTo.
     */
    private BigDecimal amount;
    private boolean enabled;
    /**
     * May be null as far as equals and hashCode are concerned; both compare or hash it
     * null-safely.
     */
    private String label;
    private boolean active;
    private boolean readFlag;
    private boolean writeFlag;

    static {
        DECODE_SEED = 233;
        decodePrimaryCounter = 0;
        decodeSecondaryCounter = 1;
        primaryCounter = 0;
        secondaryCounter = 1;
        decodeKey = -4206714390747321796L;
        encodedChars = new char[]{};
    }

    /**
     * Returns the stored amount; within this class the field is assigned only in readFrom, so
     * before that it is null.
     */
    public final BigDecimal getAmount() {
        int i = primaryCounter + 13;
        secondaryCounter = i % 128;
        BigDecimal bigDecimal;
        if (i % 2 != 0) {
            bigDecimal = this.amount;
        } else {
            bigDecimal = this.amount;
            ((AmountOption) null).superHashCode();
        }
        return bigDecimal;
    }

    /**
     * Returns the flag that writeTo writes second and readFrom reads second.
     */
    public final boolean isRead() {
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        boolean z = i % 2 != 0;
        boolean z2 = this.readFlag;
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            int i2 = secondaryCounter + 89;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return z2;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the flag written third by writeTo, right after readFlag.
     */
    public final boolean isActive() {
        boolean z;
        int i = primaryCounter + 39;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        z = this.active;
        int i2 = primaryCounter + 51;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return z;
    }

    /**
     * Returns the label; toString prints it followed by a single quote character.
     */
    public final String getLabel() {
        int i = primaryCounter + 119;
        secondaryCounter = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.label;
        } else {
            str = this.label;
            int i1 = 56 / 0;
        }
        int i2 = primaryCounter + 19;
        secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
            return str;
        }
        return str;
    }

    /**
     * Returns the flag written fifth, after the label.
     */
    public final boolean isWrite() {
        int i = primaryCounter + 95;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        boolean z = this.writeFlag;
        int i3 = secondaryCounter + 35;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return z;
        }
        try {
            int i4 = 69 / 0;
            return z;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the flag written last by writeTo and read last by readFrom.
     */
    public final boolean isEnabled() {
        int i = primaryCounter + 23;
        secondaryCounter = i % 128;
        boolean z = i % 2 == 0;
        boolean z2 = this.enabled;
        if (z) {
            try {
                int i2 = 40 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = secondaryCounter + 5;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            return z2;
        }
        try {
            int i4 = 53 / 0;
            return z2;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    protected final void validate() {
        boolean z = false;
        // The amount check runs before super.validate, so a missing amount is reported here before
        // any superclass rule.
        if (this.amount != null) {
            z = true;
        }
        if (!z) {
            Object[] message = new Object[1];
            // Color.alpha(0) is 0 and Color.argb(0, 0, 0, 0) is 0, so this asks for 31 characters
            // from offset 0; KeyEvent.normalizeMetaState(0) is 0, so the key is 33448.
            decodeText(31 - Color.alpha(0), Color.argb(0, 0, 0, 0), (char) (33448 - KeyEvent.normalizeMetaState(0)), message);
            // decodeText leaves its string in message[0]; intern returns the canonical pooled
            // instance of that text.
            throw new IllegalStateException(((String) message[0]).intern());
        }
        int i = primaryCounter + 1;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Reached only when amount is non-null.
        super.validate();
        int i3 = secondaryCounter + 107;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    protected final MessageBuffer writeTo(MessageBuffer parcel) {
        int i = secondaryCounter + 99;
        primaryCounter = i % 128;
        int i2 = i % 2;
        // The write order amount, readFlag, active, label, writeFlag, enabled is the wire layout;
        // readFrom must read the same types in the same order or the fields shift.
        MessageBuffer result = parcel.writeDecimal(this.amount).writeBoolean(this.readFlag).writeBoolean(this.active).writeString(this.label).writeBoolean(this.writeFlag).writeBoolean(this.enabled);
        int i3 = secondaryCounter + 39;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    @Override
    protected final void readFrom(MessageBuffer parcel) {
        int i = primaryCounter + 13;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            // Mirrors writeTo exactly: a decimal, two booleans, a string, then two booleans;
            // reordering either side breaks round trips.
            this.amount = parcel.readDecimal();
            this.readFlag = parcel.readBoolean();
            this.active = parcel.readBoolean();
            this.label = parcel.readString();
            this.writeFlag = parcel.readBoolean();
            this.enabled = parcel.readBoolean();
        } else {
            this.amount = parcel.readDecimal();
            this.readFlag = parcel.readBoolean();
            this.active = parcel.readBoolean();
            this.label = parcel.readString();
            this.writeFlag = parcel.readBoolean();
            this.enabled = parcel.readBoolean();
            ((AmountOption) null).superHashCode();
        }
        int i3 = primaryCounter + 29;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final String toString() {
        // Builds the text as seven decoded literals with the six field values between them, ending
        // with the superclass text.
        StringBuilder builder = new StringBuilder();
        int i = 0;
        // View.resolveSize and resolveSizeAndState with all-zero arguments return 0, so this
        // segment is 36 characters from offset 31 with key 42723.
        int i1 = 36 - View.resolveSizeAndState(0, 0, 0);
        int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 31;
        char c = (char) (View.resolveSize(0, 0) + 42723);
        Object[] text = new Object[1];
        decodeText(i1, i2, c, text);
        StringBuilder builder1 = builder.append(((String) text[0]).intern()).append(this.amount);
        int i3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 13;
        int i4 = TextUtils.indexOf("", '0', 0, 0) + 68;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The nested comparison is the sign of the thread CPU time minus one, so a positive time
        // gives a key of 0.
        char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        Object[] text1 = new Object[1];
        decodeText(i3, i4, c1, text1);
        StringBuilder builder2 = builder1.append(((String) text1[0]).intern()).append(this.readFlag);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the comparison yields 0 and the length is 11; a positive
        // elapsed CPU time on the next lines gives offset 80.
        int i5 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i6 = 81 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char c2 = (char) (18406 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] text2 = new Object[1];
        decodeText(i5, i6, c2, text2);
        StringBuilder builder3 = builder2.append(((String) text2[0]).intern()).append(this.active);
        int i7 = Color.blue(0) + 16;
        int i8 = TextUtils.getOffsetAfter("", 0) + 91;
        char c3 = (char) (39752 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] text3 = new Object[1];
        decodeText(i7, i8, c3, text3);
        // Only the label is followed by a quote character; the other values are appended bare.
        StringBuilder builder4 = builder3.append(((String) text3[0]).intern()).append(this.label).append('\'');
        int i9 = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i10 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 107;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsed realtime makes the sign 1, giving key 47855.
        char c4 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47854);
        Object[] text4 = new Object[1];
        decodeText(i9, i10, c4, text4);
        StringBuilder builder5 = builder4.append(((String) text4[0]).intern()).append(this.writeFlag);
        int i11 = 27 - Color.alpha(0);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int i12 = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 133;
        char c5 = (char) (Color.green(0) + 15392);
        Object[] text5 = new Object[1];
        decodeText(i11, i12, c5, text5);
        StringBuilder builder6 = builder5.append(((String) text5[0]).intern()).append(this.enabled);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // getPackedPositionForChild(0, 0) is a non-negative packed value, so the sign term is 0 or
        // 1 and the length 3 or 4.
        int i13 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3;
        int i14 = 160 - Color.alpha(0);
        char c6 = (char) Color.blue(0);
        Object[] text6 = new Object[1];
        decodeText(i13, i14, c6, text6);
        // super.toString is appended last, so the superclass text closes the string.
        String append = builder6.append(((String) text6[0]).intern()).append(super.toString()).toString();
        int i15 = secondaryCounter + 69;
        primaryCounter = i15 % 128;
        if (i15 % 2 == 0) {
            i = 1;
        }
        if (i != 0) {
            return append;
        }
        ((AmountOption) null).superHashCode();
        return append;
    }

    @Override
    public final boolean equals(Object o) {
        int i = secondaryCounter + 65;
        primaryCounter = i % 128;
        int i1 = i % 2;
        boolean z = false;
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, not just an AmountOption-compatible type.
        if (o == null || getClass() != o.getClass()) {
            int i2 = secondaryCounter + 87;
            primaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return false;
        }
        AmountOption other = (AmountOption) o;
        // Intrinsics.areEqual is null-safe and delegates to BigDecimal.equals, which also compares
        // scale, so 1.0 and 1.00 are not equal here.
        if (Intrinsics.areEqual(this.amount, other.amount)) {
            int i2 = primaryCounter + 29;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            if (this.readFlag == other.readFlag) {
                int i4 = secondaryCounter + 9;
                primaryCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    if (this.active != other.active) {
                        return z;
                    }
                } else {
                    boolean z1 = this.active;
                    boolean z2 = other.active;
                    ((AmountOption) null).superHashCode();
                    if (z1 != z2) {
                        return z;
                    }
                }
                // The label is compared null-safely, so two null labels count as equal.
                if (Intrinsics.areEqual(this.label, other.label)) {
                    int i6 = secondaryCounter + 23;
                    primaryCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        boolean write = this.writeFlag;
                        boolean write1 = other.writeFlag;
                        ((AmountOption) null).superHashCode();
                        if (write != write1) {
                            return z;
                        }
                    } else if (this.writeFlag != other.writeFlag) {
                        return z;
                    }
                    // Equality is set only after the final field, enabled, also matches.
                    if (this.enabled == other.enabled) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = primaryCounter + 99;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Hashes the same six fields that equals compares, so equal objects give equal hashes;
        // BigDecimal's hash also depends on scale, matching its equals.
        Object[] objArr = {this.amount, Boolean.valueOf(this.readFlag), Boolean.valueOf(this.active), this.label, Boolean.valueOf(this.writeFlag), Boolean.valueOf(this.enabled)};
        int hashCode = Arrays.hashCode(objArr);
        int i3 = secondaryCounter + 31;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return hashCode;
    }

    // Decodes length characters of the encoded table starting at offset and stores the string in result[0].
    private static void decodeText(int length, int offset, char key, Object[] result) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // One slot per output character; a negative length throws NegativeArraySizeException
            // before any decoding.
            long[] values = new long[length];
            indexHolder.index = 0;
            // The loop has two phases: while index is below length it fills values, and once index
            // reaches length it resets index and copies values into chars.
            while (true) {
                if (indexHolder.index >= length) {
                    // Second phase: each long is narrowed to a char, which keeps only its low 16
                    // bits.
                    char[] chars = new char[length];
                    indexHolder.index = 0;
                    while (indexHolder.index < length) {
                        chars[indexHolder.index] = (char) (int) values[indexHolder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            // Methods are looked up once by reflection and stored under an integer
                            // key, so later calls skip the class load and getMethod.
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 26,
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 26879),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 1812))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Method.invoke wraps a thrown exception in InvocationTargetException;
                            // throwing its cause passes the helper's own exception on unwrapped.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        int i2 = decodePrimaryCounter + 1;
                        decodeSecondaryCounter = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    // The string is stored in result[0], which callers read and cast to String.
                    result[0] = new String(chars);
                    return;
                }
                int i2 = decodeSecondaryCounter + 49;
                decodePrimaryCounter = i2 % 128;
                int i3 = i2 % 2;
                // The slot is captured before the reflective calls, because the advancing call
                // later changes indexHolder.index.
                int position = indexHolder.index;
                // Each character is read at offset + index, so the segment runs from offset to
                // offset + length - 1.
                char encoded = encodedChars[offset + indexHolder.index];
                long longValue;
                try {
                    // The char is widened to int and boxed to match the int.class parameter of the
                    // looked-up method.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) TextUtils.indexOf("", "", 0, 0),
                                1571 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        // With all-zero arguments decodeBytes builds a one-byte name for the
                        // getMethod lookup.
                        decodeBytes(b, b1, (byte) b1, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The helper's result is cast to Long and unboxed; any other return type
                    // throws ClassCastException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = indexHolder.index;
                long keyValue = decodeKey;
                long decoded;
                try {
                    // Argument order is the first helper's value, the current index, decodeKey,
                    // then the key widened to int, matching the long, long, long, int signature
                    // below.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0),
                                (char) (AndroidCharacter.getMirror('0') + 10123), KeyEvent.keyCodeFromString("") + 1272);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        // Same as the earlier name lookup except the third argument is 1, which
                        // changes the byte decodeBytes starts from and so the method name.
                        decodeBytes(b, b1, (byte) (b1 + 1), name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoded value goes into the slot captured before the calls.
                values[position] = decoded;
                // Nothing else in this method changes indexHolder.index, so the loop moves forward
                // only through this reflective call that receives indexHolder.
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 25,
                                (char) ((android.os.Process.myTid() >> 22) + 26878),
                                1811 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int i4 = decodeSecondaryCounter + 69;
                decodePrimaryCounter = i4 % 128;
                int i5 = i4 % 2;
            }
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves the method unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Builds a string from bytes: the first byte comes from s, and each later byte adds the next
     * entry of NAME_BYTES to a running total.
     */
    private static void decodeBytes(byte b, int i, short s, Object[] objArr) {
        // With b, i and s all 0, current starts at 119, index at 4 and size at 1, so the loop
        // stores one byte and returns before reading NAME_BYTES.
        int current = s * 2 + 119;
        int index = 4 - b * 3;
        int size = 1 - i * 2;
        byte[] source = NAME_BYTES;
        byte[] bArr = new byte[size];
        int last = size - 1;
        int position;
        // When the source is null the start index and first byte are rederived from index and last
        // instead of s.
        if (source == null) {
            int previous = index;
            index++;
            current = previous + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The running total is truncated to a byte, so sums above 127 wrap into negative
            // bytes.
            bArr[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) puts 0 in the high byte of each char, so each byte
                // maps to one char.
                objArr[0] = new String(bArr, 0);
                return;
            }
            // Each later byte is the previous total plus the next source entry, read from index
            // onward.
            byte delta = source[index];
            index++;
            current += delta;
            position = next;
        }
    }

    /**
     * Casting to the generic T lets a checked throwable leave without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(th) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Returns the superclass hash instead of the field-based hashCode defined here.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
