/*
 * A message that carries two optional OptionValue fields, each stored as one byte after whatever
 * the base class writes. appendTo writes first and then second, and readFrom reads them back in
 * that order, each only while the buffer still has bytes. equals and hashCode combine the
 * base-class result with both fields, and the setters return this so calls can be chained.
 * toString builds its label text through decodeChars, which finds static helper methods by
 * reflection, caches them in ReflectionCache.methodCache under fixed integer keys, and uses
 * buildName to form their names. The static counters are shared by all instances and are stepped
 * by nearly every method.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.ReflectionCache;
import o.decodeKeys;

public final class DualOptionMessage extends BaseMessage {
    /**
     * Table that decodeChars reads when the byte path is not chosen, indexed from start plus the
     * masked indexSeed offset and walked downward.
     */
    private static short[] shortTable;
    /**
     * Per-step deltas that buildName adds to a running byte value; buildName reads entries from
     * tableIndex 4 upward.
     */
    public static final byte[] nameBytes = {};
    /**
     * Only the low two bits are used, as the name base for the four-argument helper lookup in
     * decodeChars.
     */
    public static final int nameSeed;
    /**
     * Parity counters used only inside decodeChars to pick between the byte table and the short
     * table, and where the conversion loop starts.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    // Counters stepped on every call; their parity guards branches that throw.
    private static int stateA;
    private static int stateB;
    /**
     * Passed with lengthKey to the two-int helper that yields the length, and XOR-masked when the
     * length comes from a table entry.
     */
    private static int lengthSeed;
    /**
     * XOR-masked offset added to both the table lookup index and the starting read index in
     * decodeChars.
     */
    private static int indexSeed;
    /**
     * When non-null and table mode is on, decodeChars reads this instead of shortTable; its
     * entries are XOR-masked before use.
     */
    private static byte[] byteTable;
    /**
     * Passed as the third argument to the four-argument helper that produces the first output
     * character.
     */
    private static int appendSeed;
    /**
     * A null field is treated as absent: appendTo skips it and hashCode and equals accept it.
     */
    private OptionValue first;
    private OptionValue second;

    static {
        nameSeed = 206;
        decodeStateA = 0;
        decodeStateB = 1;
        stateA = 0;
        stateB = 1;
        lengthSeed = 221318321;
        indexSeed = 1746066960;
        byteTable = new byte[]{};
        appendSeed = -1601049205;
    }

    public DualOptionMessage() {
        // The type tag stored by the base class is the value toString prints after the last label.
        super(MessageType.DUAL_OPTION);
    }

    @Override
    protected final MessageBuffer appendTo(MessageBuffer appendable) {
        stateA = (stateB + 69) % 128;
        if (stateA % 2 != 0) {
        }
        // Nulls are skipped, so the body is 0, 1 or 2 bytes; a null first with a set second writes
        // one byte, which readFrom then assigns to first.
        if (first != null) {
            appendable.write(first.toByte());
        }
        if ((second != null) == true) {
            // The catch rethrows the same exception, so a failing write propagates to the caller
            // unchanged.
            try {
                appendable.write(second.toByte());
            } catch (Exception e) {
                throw e;
            }
        }
        stateA = (stateB + 109) % 128;
        if (!(stateA % 2 == 0)) {
            int i = 91 / 0;
        }
        // Returns the same buffer it was given so a caller can keep appending.
        return appendable;
    }

    @Override
    protected final void readFrom(MessageBuffer readable) {
        stateA = (stateB + 3) % 128;
        int parity = stateA % 2;
        // Each field is read only if a byte remains; on an empty buffer both fields keep their
        // previous values instead of being reset to null.
        if (readable.hasRemaining()) {
            stateA = (stateB + 109) % 128;
            if (!(stateA % 2 != 0)) {
                // Both branches consume the same single byte for first.
                first = OptionValue.fromByte(readable.read());
            } else {
                first = OptionValue.fromByte(readable.read());
                int length = ((Object[]) null).length;
            }
        }
        // Checked after first is read, so a one-byte body fills only first.
        if (readable.hasRemaining()) {
            this.second = OptionValue.fromByte(readable.read());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        stateB = (stateA + 39) % 128;
        int parity = stateB % 2;
        // Identity short-circuits before any type or field check.
        if (this == obj) {
            stateA = (stateB + 81) % 128;
            if (stateA % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof DualOptionMessage)) {
            return false;
        }
        // Base-class state must match before the fields are compared.
        if (!super.equals(obj)) {
            stateB = (stateA + 105) % 128;
            return false;
        }
        DualOptionMessage other = (DualOptionMessage) obj;
        // The == test compares OptionValue references, so two distinct instances that hold the
        // same value count as different.
        boolean equal = this.first == other.first && this.second == other.second;
        stateA = (stateB + 39) % 128;
        int parity2 = stateA % 2;
        return equal;
    }

    /**
     * Accepts null, which clears the field so appendTo will skip it.
     */
    public final DualOptionMessage setFirst(OptionValue value) {
        stateB = (stateA + 109) % 128;
        int i = stateB % 2;
        this.first = value;
        stateB = (stateA + 41) % 128;
        int i2 = stateB % 2;
        return this;
    }

    /**
     * Mirrors setFirst for the second field and also returns this for chaining.
     */
    public final DualOptionMessage setSecond(OptionValue value) {
        stateA = (stateB + 17) % 128;
        int i = stateA % 2;
        this.second = value;
        stateA = (stateB + 65) % 128;
        if (!(stateA % 2 == 0)) {
        }
        return this;
    }

    @Override
    public final String toString() {
        // The result is a label, first, a quote, a label, second, a quote, a label, the type, then
        // a closing brace; each label comes from a decodeChars call.
        StringBuilder builder = new StringBuilder();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int seed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1381965592;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1696846519;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte mask = (byte) (40 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        int lengthKey = (KeyEvent.getMaxKeyCode() >> 16) - 24;
        short shift = (short) (View.resolveSize(0, 0) + 40);
        Object[] objArr = new Object[1];
        // decodeChars puts its result in objArr[0] rather than returning it, so the cast on the
        // next line depends on that slot being filled.
        decodeChars(seed, start, mask, lengthKey, shift, objArr);
        // intern returns the pooled instance of the decoded label.
        StringBuilder append = builder.append(((String) objArr[0]).intern()).append(this.first).append('\'');
        int seed2 = Color.argb(0, 0, 0, 0) + 1381965567;
        int start2 = TextUtils.getOffsetBefore("", 0) - 1696846482;
        byte mask2 = (byte) (14 - View.MeasureSpec.getMode(0));
        int lengthKey2 = -24 - (ViewConfiguration.getTapTimeout() >> 16);
        short shift2 = (short) (-62 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] objArr2 = new Object[1];
        decodeChars(seed2, start2, mask2, lengthKey2, shift2, objArr2);
        StringBuilder append2 = append.append(((String) objArr2[0]).intern()).append(this.second).append('\'');
        int seed3 = (android.os.Process.myTid() >> 22) + 1381965567;
        int start3 = -1696846459 - TextUtils.getOffsetAfter("", 0);
        byte mask3 = (byte) (MotionEvent.axisFromString("") + 113);
        int lengthKey3 = TextUtils.indexOf("", "", 0) - 24;
        short shift3 = (short) (Color.alpha(0) + 103);
        Object[] objArr3 = new Object[1];
        decodeChars(seed3, start3, mask3, lengthKey3, shift3, objArr3);
        // type is the base-class field set through the constructor.
        String sb = append2.append(((String) objArr3[0]).intern()).append(type).append('}').toString();
        stateA = (stateB + 99) % 128;
        if (stateA % 2 == 0) {
            return sb;
        }
        ((DualOptionMessage) null).superHashCode();
        return sb;
    }

    @Override
    public final int hashCode() {
        int hash;
        stateB = (stateA + 67) % 128;
        if (stateB % 2 != 0) {
            // Arrays.hashCode accepts null elements, so unset fields still hash.
            hash = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.first, this.second});
        } else {
            Object[] objArr = new Object[5];
            objArr[0] = super.hashCode();
            objArr[1] = this.first;
            objArr[3] = this.second;
            hash = Arrays.hashCode(objArr);
        }
        stateA = (stateB + 101) % 128;
        if (stateA % 2 != 0) {
            ((DualOptionMessage) null).superHashCode();
        }
        return hash;
    }

    // Decodes an obfuscated string from the tables and stores it in out[0].
    private static void decodeChars(int seed, int start, byte mask, int lengthKey, short shift, Object[] out) {
        try {
            decodeKeys state = new decodeKeys();
            StringBuilder stringBuilder = new StringBuilder();
            // The seed is copied once into the argument array for the length helper.
            int lengthSeedValue = lengthSeed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeedValue;
                args[0] = lengthKey;
                // Cached under a fixed key, so after the first lookup the class load and name
                // build are skipped.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    // loadClass takes three computed arguments; the class it returns supplies a
                    // static method with two int parameters.
                    Class clazz = (Class) ReflectionCache.loadClass(41 - View.resolveSizeAndState(0, 0, 0),
                            (char) (56658 - (ViewConfiguration.getTouchSlop() >> 8)),
                            1371 - (ViewConfiguration.getScrollBarSize() >> 8));
                    byte nameBase = (byte) 3;
                    byte nameKey = (byte) (nameBase - 3);
                    Object[] name = new Object[1];
                    buildName(nameBase, nameKey, (byte) nameKey, name);
                    method = clazz.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // The receiver is null because the cached method is static; the boxed Integer
                // result is unboxed into length.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
                // when present to surface the helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int tableMode;
            // Only a length of -1 can turn table mode on, and then only when the updated
            // decodeStateA is even.
            if (length == -1) {
                decodeStateA = (decodeStateB + 63) % 128;
                tableMode = decodeStateA % 2 == 0 ? 1 : 0;
            } else {
                tableMode = 0;
            }
            if (tableMode != 0) {
                // Each byte is passed through a one-int static helper found and cached the same
                // way as the length helper.
                byte[] bytes = byteTable;
                if (bytes != null) {
                    decodeStateB = (decodeStateA + 91) % 128;
                    int parity = decodeStateB % 2;
                    int bytesLength = bytes.length;
                    byte[] converted = new byte[bytesLength];
                    for (int index = 0; index < bytesLength; index++) {
                        byte value = bytes[index];
                        byte convertedValue;
                        try {
                            Object[] args = {(int) value};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 43,
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 50484),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 321);
                                byte nameBase = (byte) 0;
                                byte nameKey = (byte) nameBase;
                                Object[] name = new Object[1];
                                buildName(nameBase, nameKey, (byte) nameKey, name);
                                method = clazz.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            convertedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        converted[index] = convertedValue;
                    }
                    bytes = converted;
                }
                // In table mode the length is recomputed from a table entry plus the masked
                // lengthSeed, using the byte table when present and the short table otherwise.
                if (bytes != null) {
                    byte[] rawBytes = byteTable;
                    int indexSeedValue = indexSeed;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexSeedValue;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class clazz = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 41,
                                    (char) (56657 - TextUtils.indexOf("", '0', 0)),
                                    1371 - TextUtils.getTrimmedLength(""));
                            byte nameBase = (byte) 3;
                            byte nameKey = (byte) (nameBase - 3);
                            Object[] name = new Object[1];
                            buildName(nameBase, nameKey, (byte) nameKey, name);
                            method = clazz.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    length = (byte) ((byte) (int) (rawBytes[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSeed ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (shortTable[start
                            + (int) (indexSeed ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSeed ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less leaves the builder empty, so out[0] becomes an empty
            // string.
            if (length > 0) {
                // Reading starts near the end of the span and moves downward; table mode shifts
                // the start by one.
                state.index = start + length - 2 + (int) (indexSeed ^ 0x73dbdd700d310ca6L)
                        + (tableMode != 0 ? 1 : 0);
                int appendSeedValue = appendSeed;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = appendSeedValue;
                    args[1] = seed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 70,
                                (char) (TextUtils.getTrimmedLength("") + 17357),
                                539 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte nameBase = (byte) (nameSeed & 3);
                        byte nameKey = (byte) (nameBase - 2);
                        Object[] name = new Object[1];
                        buildName(nameBase, nameKey, (byte) nameKey, name);
                        method = clazz.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    // The four-argument helper receives the shared state, seed, appendSeed and the
                    // builder, and returns the builder that gets the first character.
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) target).append(state.current);
                // Each later character is previous plus the transformed table value, a running
                // sum; for example, previous 97 with a transformed value of 2 gives 99.
                state.previous = state.current;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    decodeStateA = (decodeStateB + 85) % 128;
                    int parity = decodeStateA % 2;
                    int bytesLength = bytes.length;
                    byte[] converted = new byte[bytesLength];
                    // The copy loop starts at 1 when the parity is odd, leaving element 0 of the
                    // copy as zero.
                    int index = parity != 0 ? 1 : 0;
                    for (; index < bytesLength; index++) {
                        converted[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    bytes = converted;
                }
                int useBytes;
                if (bytes != null) {
                    decodeStateB = (decodeStateA + 79) % 128;
                    // Even with a byte table present, the byte path is used only when the updated
                    // decodeStateB is odd.
                    useBytes = decodeStateB % 2 != 0 ? 1 : 0;
                } else {
                    useBytes = 0;
                }
                // The count starts at 1 because the first character was already appended.
                state.count = 1;
                while (state.count < length) {
                    if (useBytes != 0) {
                        // The post-decrement walks the table from high index to low, one entry per
                        // character.
                        byte value = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                    }
                    stringBuilder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
                out[0] = stringBuilder.toString();
                return;
            }
            out[0] = stringBuilder.toString();
        } catch (Throwable undeclared) {
            // Any checked or unchecked throwable leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from nameBytes and stores it in out[0].
    private static void buildName(int base, short tableKey, short lengthKey, Object[] out) {
        // The name length grows by four for each step below zero in lengthKey: 0 gives 1 byte and
        // -1 gives 5.
        int length = 1 - lengthKey * 4;
        int current = base + 97;
        // A tableKey of 0 starts tableIndex at 3; it is incremented before its first read, so the
        // first delta read is entry 4.
        int tableIndex = 3 - tableKey * 2;
        byte[] table = nameBytes;
        byte[] result = new byte[length];
        int index = 0;
        // A null table only shifts the starting value; the loop below would still index it if more
        // than one byte were needed.
        if (table == null) {
            current += tableIndex;
        }
        while (true) {
            int next = index + 1;
            // Each byte is stored before the end test, so a one-byte name never reads the table.
            result[index] = (byte) current;
            tableIndex++;
            if (next == length) {
                // The hibyte constructor maps each byte to a char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            current = table[tableIndex] + current;
            index = next;
        }
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // declared return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Gives access to the base-class hashCode, bypassing this class's override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
