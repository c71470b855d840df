/*
 * Holds one log record's business type, log type, parent id, group id and state, copied from a
 * Builder subclass, and renders them as a comma-separated line through baseInfo and toString.
 * baseInfo adds a constant text produced by appendDecoded. appendDecoded looks up helper methods
 * reflectively, caches them in ReflectionCache.methodCache, calls decodeName for each method name
 * on a cache miss, and builds characters from sampleBytes or shortTable. The accessors, baseInfo
 * and toString also advance static counters that all instances share. Subclasses supply a concrete
 * Builder whose build() returns the record.
 */
package com.alibaba.ariver.kernel.common.log;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState4;
import o.ReflectionCache;

public class BaseAppLog {

    /**
     * Alternate character table that appendDecoded reads when the byte path is not taken.
     */
    private static short[] shortTable;
    /**
     * Source of the per-byte deltas that decodeName subtracts after the first byte of a name.
     */
    public static final byte[] encodedBytes;
    /**
     * Base for the name seeds given to decodeName: decodeKey - 4 gives 3 and decodeKey - 5 gives 2
     * as starting values.
     */
    public static final int decodeKey = 7;
    /**
     * Counters used only inside appendDecoded; every update stores a positive sum modulo 128, so
     * both stay within 0 to 127.
     */
    private static int readIndexA = 0;
    private static int readIndexB = 1;
    /**
     * Static and shared by every instance, written by the getters, baseInfo and toString; each
     * update takes a small positive sum modulo 128, so values stay in 0..127, and the parity of
     * the sum picks a branch.
     */
    private static int flagA = 0;
    private static int flagB = 1;
    /**
     * Passed with len to the reflected two-int helper that yields the character count, and added
     * into the count again when the count is read from a table.
     */
    private static int keyInt1 = 221318336;
    /**
     * Second argument when the table index is computed, and also added into the starting read
     * position.
     */
    private static int keyInt2 = 1806839888;
    /**
     * Byte table that the byte path reads characters from, walking backwards from state.position.
     */
    private static byte[] sampleBytes;
    /**
     * Passed with key2 to the four-argument helper that starts the output text.
     */
    private static int keyInt3 = 65221228;
    private String bizType;
    private LogType logType;
    private String parentId;
    private String groupId;
    private String state;

    static {
        encodedBytes = new byte[]{};
        sampleBytes = new byte[]{-90};
    }

    /**
     * Returns bizType after stepping the shared counters: with flagA at 0 the sum is 21, flagB
     * becomes 21, and the odd parity takes the first branch.
     */
    String getBizType() {
        int branch;
        try {
            int counter = flagA + 21;
            flagB = counter % 128;
            branch = counter % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        String result;
        if (branch != 0) {
            result = this.bizType;
        } else {
            result = this.bizType;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Returns logType; flagB + 39 sets flagA, then flagA + 19 sets flagB, so one call writes both
     * shared counters.
     */
    LogType getLogType() {
        int counter = flagB + 39;
        flagA = counter % 128;
        int parity = counter % 2;
        LogType result = this.logType;
        try {
            int next = flagA + 19;
            flagB = next % 128;
            int nextParity = next % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns parentId after two counter steps, flagB from flagA + 95 and then flagA from the new
     * flagB + 31; for example flagA 0 gives flagB 95 and flagA 126.
     */
    String getParentId() {
        int base;
        try {
            base = flagA;
        } catch (Exception e) {
            throw e;
        }
        int counter = base + 95;
        int reduced = counter % 128;
        try {
            flagB = reduced;
            int parity = counter % 2;
        } catch (Exception e) {
            throw e;
        }
        String result = this.parentId;
        int next = flagB + 31;
        flagA = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        try {
            ((BaseAppLog) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns groupId, which is "-" unless setGroupId was called; both counter steps start from
     * flagA and write flagB.
     */
    String getGroupId() {
        int counter = flagA + 123;
        flagB = counter % 128;
        int parity = counter % 2;
        String result = this.groupId;
        int next = flagA + 35;
        flagB = next % 128;
        if ((next % 2 == 0 ? 62 : 88) != 62) {
            return result;
        }
        try {
            int quotient = 34 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns state, which stays null unless the builder's setState was called; only flagA is
     * written here, from flagB + 41.
     */
    String getState() {
        int counter = flagB + 41;
        flagA = counter % 128;
        String result;
        if ((counter % 2 != 0 ? 1 : 0) != 1) {
            result = this.state;
        } else {
            result = this.state;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Log type, parent id, group id and state come from the builder, but bizType is read from
     * AppLogger.getBizType() at construction time, not from the builder.
     */
    BaseAppLog(Builder builder) {
        this.bizType = AppLogger.getBizType();
        this.logType = builder.logType;
        this.parentId = builder.parentId;
        this.groupId = builder.groupId;
        this.state = builder.state;
    }

    /**
     * Builds "bizType, logType, parentId, groupId" with the decoded text directly after it, then a
     * space and the state when state is non-empty; a null id field is appended by StringBuilder as
     * the text "null".
     */
    protected String baseInfo() {
        StringBuilder msg = new StringBuilder();
        msg.append(this.bizType);
        msg.append(", ");
        msg.append(this.logType.getTypeSting());
        msg.append(", ");
        msg.append(this.parentId);
        msg.append(", ");
        msg.append(this.groupId);
        // The five arguments for appendDecoded come from constants adjusted by platform calls; the
        // result comes back through the one-element array.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 1719876854;
        short key1 = (short) (110 - (ViewConfiguration.getTapTimeout() >> 16));
        int key2 = -248659614 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int len = -101 - (ViewConfiguration.getEdgeSlop() >> 16);
        byte baseOffset = (byte) (27 - TextUtils.getTrimmedLength(""));
        Object[] decoded = new Object[1];
        appendDecoded(offset, key1, key2, len, baseOffset, decoded);
        // intern() returns the pooled canonical instance of the decoded text.
        msg.append(((String) decoded[0]).intern());
        // TextUtils.isEmpty treats both null and "" as empty, so an unset state adds nothing, not
        // even the separating space.
        if ((!TextUtils.isEmpty(this.state) ? 1 : 0) != 0) {
            int counter = flagA + 51;
            flagB = counter % 128;
            if ((counter % 2 == 0 ? 2 : 36) != 2) {
                msg.append(" ");
                msg.append(this.state);
            } else {
                msg.append(" ");
                msg.append(this.state);
                try {
                    ((BaseAppLog) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = flagA + 21;
            flagB = next % 128;
            int parity = next % 2;
        }
        return msg.toString();
    }

    @Override
    public String toString() {
        // Returns baseInfo() unchanged while setting flagA twice from flagB + 11; CustomLog
        // overrides this with its own format.
        int counter = flagB + 11;
        flagA = counter % 128;
        int parity = counter % 2;
        String info = this.baseInfo();
        int next = flagB + 11;
        flagA = next % 128;
        if ((next % 2 != 0 ? 66 : 42) != 66) {
            return info;
        }
        try {
            int quotient = 89 / 0;
            return info;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string constant into result[0].
    private static void appendDecoded(int offset, short key1, int key2, int len,
                                      byte baseOffset, Object[] result) {
        // The whole body sits inside one catch that rethrows any Throwable through sneakyThrow, so
        // callers get the original exception type even when it is checked.
        try {
            DecodeState4 state = new DecodeState4();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyInt1;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = len;
                // The two-int helper is looked up once under this cache key and reused by later
                // calls, including the table-index lookup below; decodeName supplies its name only
                // on a cache miss.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    float value = TypedValue.complexToFloat(0);
                    Class type = (Class) ReflectionCache.resolveClass((value > 0.0F ? 1
                            : value == 0.0F ? 0 : -1) + 41, (char) (56658 - Gravity.getAbsoluteGravity(0, 0)),
                            1371 - (ViewConfiguration.getScrollBarSize() >> 8));
                    byte nameStart = (byte) (decodeKey - 4);
                    byte nameSeed = (byte) (nameStart - 3);
                    Object[] name = new Object[1];
                    decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                    method = type.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                // Method.invoke wraps a helper's failure in InvocationTargetException, so the
                // catch rethrows the cause when there is one, and otherwise the reflection error
                // itself.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A count of -1 means the length must be read from a table instead, which sets
            // fromTable.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if ((fromTable != 0 ? 1 : 0) == 1) {
                byte[] bytes = sampleBytes;
                if (bytes != null) {
                    // Each byte of sampleBytes goes through a reflected one-int helper into a new
                    // array, so sampleBytes itself is left unchanged.
                    int counter = readIndexA + 41;
                    readIndexB = counter % 128;
                    int parity = counter % 2;
                    int length = bytes.length;
                    byte[] converted = new byte[length];
                    for (int index = 0; index < length; index++) {
                        byte raw = bytes[index];
                        byte convertedByte;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsed = SystemClock.elapsedRealtime();
                                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.resolveClass(43
                                        - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1),
                                        (char) (50485 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)),
                                        321 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1));
                                byte nameStart = (byte) 0;
                                byte nameSeed = (byte) nameStart;
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            convertedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        converted[index] = convertedByte;
                    }
                    bytes = converted;
                }
                if (bytes != null) {
                    byte[] table = sampleBytes;
                    int indexKey = keyInt2;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 41, (char) (56658 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 1371);
                            byte nameStart = (byte) (decodeKey - 4);
                            byte nameSeed = (byte) (nameStart - 3);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                            method = type.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        // The same cached two-int helper, called with offset and keyInt2, gives
                        // the index of the table entry that holds the length.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The casts narrow the count to a signed byte between -128 and 127; a count of
                    // 0 or less skips decoding, and result[0] is then an empty string.
                    count = (byte) ((byte) (int) (table[tableIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (keyInt1 ^ 0x73dbdd700d310ca6L));
                } else {
                    // Reached when the byte table is null; the count is narrowed to a short read
                    // from shortTable at offset plus keyInt2.
                    count = (short) ((short) (int) (shortTable[offset
                            + (int) (keyInt2 ^ 0x73dbdd700d310ca6L)]
                            ^ 0x73dbdd700d310ca6L) + (int) (keyInt1 ^ 0x73dbdd700d310ca6L));
                    int counter = readIndexB + 117;
                    readIndexA = counter % 128;
                    int parity = counter % 2;
                }
            }
            if (count > 0) {
                // When the count came from a table, the starting read position is one entry
                // further, because the loop reads from position downward.
                state.position = offset + count - 2
                        + (int) (keyInt2 ^ 0x73dbdd700d310ca6L)
                        + ((fromTable != 0 ? 1 : 0) != 1 ? 0 : 1);
                int seedKey = keyInt3;
                Object prefix;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = seedKey;
                    args[1] = key2;
                    args[0] = state;
                    // The four-argument helper receives the decode state, key2, keyInt3 and the
                    // output builder, and it returns a StringBuilder to which state.current is
                    // then appended as the first character.
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 70, (char) (View.resolveSize(0, 0) + 17357), 539 - TextUtils.indexOf("", ""));
                        byte nameStart = (byte) (decodeKey - 5);
                        byte nameSeed = (byte) (nameStart - 2);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameSeed, (byte) nameSeed, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    prefix = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) prefix).append(state.current);
                // previous holds the last emitted character, because each new character is
                // computed as an offset from it.
                state.previous = state.current;
                byte[] xorBytes = sampleBytes;
                if (xorBytes != null) {
                    int counter = readIndexB + 17;
                    readIndexA = counter % 128;
                    int parity = counter % 2;
                    int length = xorBytes.length;
                    byte[] converted = new byte[length];
                    int next = readIndexB + 89;
                    readIndexA = next % 128;
                    int nextParity = next % 2;
                    for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                        converted[index] = (byte) (int) (xorBytes[index] ^ 0x73dbdd700d310ca6L);
                    }
                    xorBytes = converted;
                }
                // useBytes picks whether the loop reads sampleBytes or shortTable.
                int useBytes = xorBytes != null ? 1 : 0;
                // index starts at 1 because one character is already out, so the loop adds count -
                // 1 more; with count 3 it runs for index 1 and 2.
                state.index = 1;
                try {
                    int counter = readIndexB + 79;
                    readIndexA = counter % 128;
                    int parity = counter % 2;
                } catch (Exception e) {
                    throw e;
                }
                // Each step reads the next entry backwards, adds key1, XORs with baseOffset and
                // adds that to the previous character, so the text is a running sum of these
                // deltas.
                while (state.index < count) {
                    if ((useBytes != 0 ? 0 : 1) != 0) {
                        short value = (short) (int) (shortTable[state.position--]
                                ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (value + key1) ^ baseOffset));
                    } else {
                        byte value = (byte) (int) (sampleBytes[state.position--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (value + key1) ^ baseOffset));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.index++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection member name from encodedBytes into result[0].
    private static void decodeName(short start, byte indexSeed, byte lengthSeed, Object[] result) {
        // Name length is lengthSeed * 3 + 1; every caller here passes 0, so each name is one byte
        // built from start alone and the loop returns before reading source.
        int length = lengthSeed * 3 + 1;
        int value = start + 97;
        int index = indexSeed * 4 + 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value += -index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last) {
                // String(byte[], int) uses the int as every char's high byte, here 0, so each byte
                // becomes one char in 0..255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each later byte is the previous value minus the next source entry.
            value += -source[index];
            index++;
            position = nextPosition;
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown without
     * being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Self-typed builder: T is the concrete subclass, and each setter returns getThis() so that
     * chained calls keep the subclass type and its extra setters.
     */
    public abstract static class Builder<T extends Builder<T>> {
        private String parentId;
        private String state;
        /**
         * Default shown in the output when setGroupId is never called; parentId and state stay
         * null instead.
         */
        private String groupId = "-";
        private LogType logType;

        /**
         * The log type is fixed here by the subclass constructor and has no setter.
         */
        public Builder(LogType logType) {
            this.logType = logType;
        }

        protected abstract T getThis();

        public abstract BaseAppLog build();

        public T setParentId(String parentId) {
            this.parentId = parentId;
            return this.getThis();
        }

        public T setGroupId(String groupId) {
            this.groupId = groupId;
            return this.getThis();
        }

        public T setState(String state) {
            this.state = state;
            return this.getThis();
        }
    }

    /**
     * Returns Object's identity-based hash, since BaseAppLog does not override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
