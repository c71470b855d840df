/*
 * Represents a page-state message. It writes and parses a fixed run of fields, then a page-state
 * byte whose flags decide which trailing fields follow, and it compares and hashes by the base
 * fields plus that page state. appendTo and readFrom walk the same field order, so a buffer
 * written by one can be parsed by the other. toString builds its text from two strings produced by
 * decodeString, which reads length and character data from the static key tables through methods
 * it looks up by reflection and caches in ReflectionCache. Several methods also update the shared
 * static counters opaqueState and opaqueStep, which the modulo keeps in 0..127.
 */
package core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Objects;
import o.DecodeState;
import o.ReflectionCache;

public class PageStateMessage extends BaseMessage {
    /**
     * Short key table for decodeString's short path, read downward from state.index. That path
     * runs only when keyBytes is null.
     */
    private static short[] shortKeys;
    /**
     * Byte deltas that buildKeyName subtracts after its first output byte. Every call in this
     * class passes b as 0, which makes one-byte names, so this array is never indexed.
     */
    public static final byte[] encodedData = {};
    public static final int encodedDataKey;
    // Opaque control-flow counters used by the string decoder
    private static int decodeOpaqueState;
    private static int decodeOpaqueStep;
    // Opaque control-flow counters used by the instance methods
    private static int opaqueState;
    private static int opaqueStep;
    /**
     * lengthSeed, offsetSeed and builderSeed go to the reflective calls next to each key.
     * lengthSeed and offsetSeed are also XORed with the shared 64-bit constant to shift lengths
     * and table indices.
     */
    private static int lengthSeed;
    private static int offsetSeed;
    /**
     * Non-null after static initialisation, so decodeString takes its byte-key branches whenever
     * the counter parity allows.
     */
    private static byte[] keyBytes;
    private static int builderSeed;
    /**
     * Never null after construction, because appendTo and readFrom dereference it to read its
     * flags.
     */
    private PageState pageState;

    static {
        encodedDataKey = 71;
        decodeOpaqueState = 0;
        decodeOpaqueStep = 1;
        opaqueState = 0;
        opaqueStep = 1;
        lengthSeed = 221318298;
        offsetSeed = -934538502;
        keyBytes = new byte[]{};
        builderSeed = 3417665;
    }

    /**
     * Starts with a default PageState so serialisation works before setPageState is called.
     */
    public PageStateMessage() {
        super(MessageType.PAGE_STATE);
        this.pageState = new PageState();
    }

    /**
     * Lets subclasses reuse this layout under another message type. pageState is still initialised
     * here.
     */
    protected PageStateMessage(MessageType type) {
        super(type);
        this.pageState = new PageState();
    }

    /**
     * Callers must pass a non-null value, because appendTo calls toByte on it without a check.
     */
    public final void setPageState(PageState pageState) {
        opaqueState = (opaqueStep + 1) % 128;
        this.pageState = pageState;
        opaqueStep = (opaqueState + 55) % 128;
    }

    @Override
    protected final MessageBuffer appendTo(MessageBuffer buffer) {
        // The field order here must match readFrom exactly: id, status, sequence, primary value,
        // secondary value, page-state byte.
        buffer.writeId(this.messageId).writeByte(this.status.toByte()).writeSequence(this.sequence).writeValue(this.primaryValue).writeValue(this.secondaryValue).writeByte(this.pageState.toByte());
        // Always written, while readFrom reads it only if bytes remain.
        buffer.writeByte(this.extension.toByte());
        // The three flags of pageState decide the optional trailing fields, in this fixed order,
        // which readFrom checks in the same order.
        if (this.pageState.hasOptionalValue) {
            opaqueState = (opaqueStep + 97) % 128;
            buffer.writeValue(this.optionalValue);
        }
        if (this.pageState.hasExtendedValue) {
            buffer.writeValue(this.extendedValue);
            opaqueState = (opaqueStep + 27) % 128;
        }
        if (this.pageState.hasExtendedStatus) {
            buffer.writeByte(this.extendedStatus.toByte());
        }
        return buffer;
    }

    @Override
    protected final void readFrom(MessageBuffer buffer) {
        // Reads fields in the order appendTo writes them, and each read moves the buffer position
        // forward.
        this.messageId = buffer.readId();
        this.status = StatusCode.fromByte(buffer.readByte());
        this.sequence = buffer.readSequence();
        this.primaryValue = buffer.readValue();
        this.secondaryValue = buffer.readValue();
        // A new PageState is built from the read byte, so its flags, not those of the previous
        // pageState, drive the reads below.
        this.pageState = new PageState(buffer.readByte());
        // If the buffer ends after the page-state byte, extension keeps whatever value it already
        // had.
        if (buffer.hasRemaining()) {
            this.extension = new Extension(buffer.readByte());
        }
        if (this.pageState.hasOptionalValue) {
            this.optionalValue = buffer.readValue();
        }
        if (this.pageState.hasExtendedValue) {
            opaqueStep = (opaqueState + 21) % 128;
            this.extendedValue = buffer.readValue();
        }
        if (this.pageState.hasExtendedStatus) {
            opaqueState = (opaqueStep + 77) % 128;
            this.extendedStatus = StatusCode.fromByte(buffer.readByte());
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Counter update. The parity of step picks one of two branches, and both set same to the
        // identity comparison.
        int step = opaqueState + 7;
        opaqueStep = step % 128;
        boolean same;
        if (step % 2 == 0) {
            int trap = 22 / 0;
            same = this == obj;
        } else {
            same = this == obj;
        }
        if (same) {
            opaqueStep = (opaqueState + 125) % 128;
            return true;
        } else if ((obj instanceof PageStateMessage ? 'R' : 'V') == 'V') {
            return false;
        } else {
            // Base fields are compared first. Objects.equals then compares pageState and treats
            // two nulls as equal.
            if (!super.equals(obj)) {
                return false;
            }
            PageStateMessage other = (PageStateMessage) obj;
            return Objects.equals(this.pageState, other.pageState);
        }
    }

    @Override
    public String toString() {
        // The result is the first decoded string, then pageState, then the second decoded string,
        // then super.toString().
        StringBuilder sb = new StringBuilder();
        // These five arguments are computed from platform calls combined with constants and form
        // the decodeString key set for the first string.
        short shift = (short) (66 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int lengthKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 60;
        long realtime = SystemClock.elapsedRealtimeNanos();
        int builderKey = -218442392 + (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
        byte mask = (byte) (-79 - ExpandableListView.getPackedPositionChild(0L));
        int offset = 981655972 + Drawable.resolveOpacity(0, 0);
        Object[] objArr = new Object[1];
        // decodeString stores its result in objArr[0], so this one-element array acts as its
        // return slot.
        decodeString(shift, lengthKey, builderKey, mask, offset, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.pageState);
        long realtime2 = SystemClock.elapsedRealtimeNanos();
        short shift2 = (short) ((realtime2 < 0L ? -1 : realtime2 == 0L ? 0 : 1) + 82);
        long realtime3 = SystemClock.elapsedRealtimeNanos();
        int lengthKey2 = -60 - (realtime3 < 0L ? -1 : realtime3 == 0L ? 0 : 1);
        int builderKey2 = -218442347 - MotionEvent.axisFromString("");
        byte mask2 = (byte) (TextUtils.indexOf("", '0', 0) + 84);
        int offset2 = 981655997 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] objArr2 = new Object[1];
        decodeString(shift2, lengthKey2, builderKey2, mask2, offset2, objArr2);
        // The second key set is derived the same way. Each decoded string is interned before it is
        // appended.
        String result = append.append(((String) objArr2[0]).intern()).append(super.toString()).toString();
        opaqueStep = (opaqueState + 107) % 128;
        return result;
    }

    @Override
    public int hashCode() {
        opaqueState = (opaqueStep + 29) % 128;
        // Combines the base hash with pageState, the same two parts that equals compares.
        int hash = Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.pageState});
        int i2 = opaqueState + 125;
        opaqueStep = i2 % 128;
        if (i2 % 2 != 0) {
            return hash;
        }
        int trap = 31 / 0;
        return hash;
    }

    // Decodes an obfuscated string from the key tables and stores it in out[0].
    private static void decodeString(short shift, int lengthKey, int builderKey, byte mask, int offset, Object[] out) {
        // Gets a length from a reflective call on lengthKey and lengthSeed. If that returns -1 and
        // the counter parity allows, it takes the length from the key tables instead. For a
        // positive length, a reflective call seeds the first character. Each later character is
        // the previous one plus a table key shifted by shift and XORed with mask.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seed = lengthSeed;
            int length;
            int lengthMissing;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                // The Method is looked up once under an integer id and cached. The id 2054213153
                // is reused below for the index lookup, so both sites share one Method.
                Object method = ReflectionCache.methodCache.get(2054213153);
                if (method == null) {
                    int classKey = Color.red(0) + 41;
                    char classMask = (char) (View.getDefaultSize(0, 0) + 56658);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class cls = (Class) ReflectionCache.loadClass(classKey, classMask,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1370);
                    byte nameKey = (byte) 0;
                    byte nameStep = (byte) nameKey;
                    Object[] nameOut = new Object[1];
                    buildKeyName(nameKey, nameStep, (byte) nameStep, nameOut);
                    // invoke is called with a null receiver, so the looked-up method must be
                    // static and take two ints.
                    method = cls.getMethod((String) nameOut[0], int.class, int.class);
                    ReflectionCache.methodCache.put(2054213153, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
                // A result of -1 means the length must come from the tables.
                lengthMissing = length == -1 ? 1 : 0;
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromKeyTable;
            if (lengthMissing != 0) {
                int step = decodeOpaqueState + 119;
                decodeOpaqueStep = step % 128;
                // fromKeyTable becomes 1 only when step is odd. An even step keeps the
                // reflectively returned length of -1.
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    fromKeyTable = 1;
                } else {
                    fromKeyTable = 0;
                }
            } else {
                fromKeyTable = 0;
            }
            if (fromKeyTable != 0) {
                decodeOpaqueState = (decodeOpaqueStep + 49) % 128;
                byte[] keys = keyBytes;
                if (keys != null) {
                    int keyCount = keys.length;
                    byte[] decoded = new byte[keyCount];
                    // Each key byte goes through a reflectively called int-to-byte method. The
                    // decoded copy replaces only the local keys, and keyBytes stays unchanged.
                    for (int k = 0; k < keyCount; k++) {
                        byte key = keys[k];
                        byte value;
                        try {
                            Object[] args = {(int) key};
                            Object method = ReflectionCache.methodCache.get(284324604);
                            if (method == null) {
                                int classKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43;
                                float maxVolume = AudioTrack.getMaxVolume();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class cls = (Class) ReflectionCache.loadClass(classKey,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50483),
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 320);
                                byte nameKey = (byte) 0;
                                byte nameStep = (byte) (nameKey + 3);
                                Object[] nameOut = new Object[1];
                                buildKeyName(nameKey, nameStep, (byte) (nameStep - 3), nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(284324604, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[k] = value;
                    }
                    keys = decoded;
                }
                // keys is non-null here whenever keyBytes was, so the short-table branch runs only
                // when keyBytes is null.
                if (keys != null) {
                    decodeOpaqueStep = (decodeOpaqueState + 41) % 128;
                    byte[] rawKeys = keyBytes;
                    int indexSeed = offsetSeed;
                    int keyIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexSeed;
                        args[0] = offset;
                        Object method = ReflectionCache.methodCache.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(41
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (56658 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1371);
                            byte nameKey = (byte) 0;
                            byte nameStep = (byte) nameKey;
                            Object[] nameOut = new Object[1];
                            buildKeyName(nameKey, nameStep, (byte) nameStep, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class, int.class);
                            ReflectionCache.methodCache.put(2054213153, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table byte at keyIndex is XORed with the constant and narrowed to byte,
                    // then lengthSeed XORed with the same constant is added. keyIndex comes from
                    // the reflective call on offset and offsetSeed.
                    length = (byte) ((byte) (int) (rawKeys[keyIndex] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSeed ^ 0x73dbdd700d310ca6L));
                } else {
                    length = (short) ((short) (int) (shortKeys[offset
                            + (int) (offsetSeed ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (lengthSeed ^ 0x73dbdd700d310ca6L));
                }
            }
            // A length of zero or less skips character generation entirely.
            if (length > 0) {
                // This is the start of the downward walk: offset plus length minus 2 plus the
                // XORed offsetSeed, plus 1 more when the length came from the table.
                state.index = offset + length - 2 + (int) (offsetSeed ^ 0x73dbdd700d310ca6L)
                        + (fromKeyTable != 0 ? 1 : 0);
                int appendSeed = builderSeed;
                Object target;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendSeed;
                    args[1] = builderKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(564501388);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0)
                                + 71, (char) (View.getDefaultSize(0, 0) + 17357),
                                (android.os.Process.myPid() >> 22) + 539);
                        byte nameKey = (byte) 0;
                        byte nameStep = (byte) (nameKey + 1);
                        Object[] nameOut = new Object[1];
                        buildKeyName(nameKey, nameStep, (byte) (nameStep - 1), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(564501388, method);
                    }
                    // The call receives state, builderKey, the seed and builder. Its result is
                    // used as a StringBuilder that gets state.current as the first character.
                    target = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) target).append(state.current);
                // Each step derives the next character from previous, so previous must be set
                // before the loop starts.
                state.previous = state.current;
                // This decoded copy only decides whether keys is non-null. The loop reads keyBytes
                // directly and XORs each entry itself.
                byte[] keys = keyBytes;
                if (keys != null) {
                    int keyCount = keys.length;
                    byte[] decoded = new byte[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        decoded[k] = (byte) (int) (keys[k] ^ 0x73dbdd700d310ca6L);
                    }
                    keys = decoded;
                }
                int useByteKeys;
                if (keys != null) {
                    int step = decodeOpaqueState + 35;
                    decodeOpaqueStep = step % 128;
                    // With non-null keys, an odd step selects byte keys and an even step selects
                    // short keys.
                    if (step % 2 != 0) {
                        useByteKeys = 1;
                    } else {
                        useByteKeys = 0;
                    }
                } else {
                    useByteKeys = 0;
                }
                // count starts at 1 because the first character is already appended. The loop adds
                // length minus 1 more characters.
                state.count = 1;
                while (state.count < length) {
                    if (useByteKeys != 0) {
                        // The character is the previous one plus (key + shift) XOR mask, narrowed
                        // to char. For example, previous 65, key + shift of 3 and mask 0 give 68.
                        // index decreases, so keys are read from high to low.
                        byte key = (byte) (int) (keyBytes[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((byte) (key + shift) ^ mask));
                    } else {
                        short key = (short) (int) (shortKeys[state.index--] ^ 0x73dbdd700d310ca6L);
                        state.current = (char) (state.previous + ((short) (key + shift) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // When length is zero or less, builder is empty and out[0] gets an empty string.
            out[0] = builder.toString();
        } catch (Throwable t) {
            // Passes any failure on unchanged, including checked ones, without declaring them.
            throw rethrow(t);
        }
    }

    // Builds the name of a reflectively called method from the encoded data.
    private static void buildKeyName(byte b, byte b2, byte b3, Object[] objArr) {
        // The first output byte is 100 minus b2. The read index starts at 4 minus three times b3,
        // and the output length is three times b plus one.
        int value = 100 - b2;
        int index = 4 - b3 * 3;
        byte[] data = encodedData;
        int length = b * 3 + 1;
        byte[] result = new byte[length];
        int pos;
        // Taken only for a null data array. encodedData is final and assigned an array, so the
        // else branch runs.
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            value = length + -index;
            index = nextIndex;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            // The check comes after the store, so the first byte is always written, and a length
            // of 1 returns before data is read.
            if (next == length) {
                // The hibyte constructor with 0 makes each char equal the unsigned value of its
                // byte.
                objArr[0] = new String(result, 0);
                return;
            }
            // Each further byte is the previous value minus the next delta from data.
            byte delta = data[index];
            index++;
            pos = next;
            value += -delta;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables pass without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
