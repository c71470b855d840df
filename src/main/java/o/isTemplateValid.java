/*
 * Carries a permissions record and its presence flags through a binary buffer. serialize writes
 * the flags byte first and then only the fields whose bits are set, and write reads the same
 * fields back in the same order, so the two methods must change together. bit1 gates the name,
 * bit2 the threshold, bit4 the minimum, bit8 the scale and maximum, bit16 the host, and any of
 * bit2, bit4 or bit8 adds one force-SSL byte. validate refuses a record that sets bit2, bit4 or
 * bit8 without a force-SSL value, and the exception message and display labels come from the
 * private decoder read.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class isTemplateValid extends setExtModel {
    /**
     * Serves as the byte table that the four-argument read walks when it builds a method name.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * Only its lowest bit is used, as the base value for the second method-name lookup in read.
     */
    public static final int keySize = 31;
    // Counters that only steer the control-flow obfuscation.
    private static int decodeIndex = 0;
    private static int decodeCounter = 1;
    private static int stateIndex = 0;
    private static int stateCounter = 1;
    /**
     * Key for the string decoder: XORed with a constant for the transform step and passed
     * unchanged to each per-character decode call.
     */
    private static long seed = 728960551775567765L;
    /**
     * Presence flags taken from the first serialized byte; each bit decides whether a field of
     * permissions appears in the stream.
     */
    private final getPluginPermissions.PermissionFlags readState = new getPluginPermissions.PermissionFlags();
    /**
     * The record whose fields are written and read according to readState.
     */
    private final getPluginPermissions permissions = new getPluginPermissions();

    /**
     * Returns readState.bit1, which marks the name string as present.
     */
    private boolean readFlag() {
        stateIndex = (stateCounter + 69) % 128;
        boolean value = this.readState.bit1;
        int i = stateCounter + 59;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return value;
        }
        Object[] array = null;
        int length = array.length;
        return value;
    }

    /**
     * Returns readState.bit16, which marks the host string as present.
     */
    private boolean writeFlag() {
        int i = stateCounter + 31;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return this.readState.bit16;
        }
        boolean value = this.readState.bit16;
        Object[] array = null;
        int length = array.length;
        return value;
    }

    /**
     * Returns readState.bit2, which marks the threshold as present and is one of the three bits
     * that also require the force-SSL byte.
     */
    private boolean remoteFlag() {
        int i;
        boolean value;
        try {
            stateCounter = (stateIndex + 59) % 128;
            if (stateCounter % 2 == 0) {
                i = 3;
            } else {
                i = 76;
            }
            if (i != 3) {
                boolean flag = this.readState.bit2;
                value = flag;
            } else {
                value = this.readState.bit2;
                Object[] array = null;
                int length = array.length;
            }
            return value;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns readState.bit4, which marks the minimum value as present and also requires the
     * force-SSL byte.
     */
    private boolean iconFlag() {
        stateCounter = (stateIndex + 67) % 128;
        boolean value = this.readState.bit4;
        int i = stateCounter + 121;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 48 / 0;
        }
        return value;
    }

    /**
     * Returns readState.bit8, which marks the scale and maximum values as present and also
     * requires the force-SSL byte.
     */
    private boolean mediaFlag() {
        stateCounter = (stateIndex + 25) % 128;
        boolean value = this.readState.bit8;
        int i = stateIndex + 101;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
        return value;
    }

    /**
     * Rejects a state where bit2, bit4 or bit8 is set but no force-SSL value exists, because
     * serialize writes that value whenever one of those bits is set; otherwise it defers to the
     * superclass check.
     */
    @Override // o.setExtModel
    protected final void validate() {
        stateCounter = (stateIndex + 53) % 128;
        boolean required;
        // required becomes true when any of the three bits is set; mediaFlag is consulted only
        // when bit2 and bit4 are both clear.
        if (!remoteFlag() && !iconFlag()) {
            int i = stateIndex + 71;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                boolean media = mediaFlag();
                Object[] array = null;
                int length = array.length;
                required = media;
            } else {
                required = mediaFlag();
            }
        } else {
            required = true;
        }
        // Either no field needs force-SSL or the value is present, so the superclass validation
        // runs and the method returns normally.
        if (!required || this.permissions.getForceSsl() != null) {
            super.validate();
            return;
        }
        // Zero quarter-seconds convert to 0.0 degrees, so the sign computed below and passed as
        // the decoder shift is 0.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char[] cArr = new char[0];
        Object[] decoded = new Object[1];
        read(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1, cArr, decoded);
        // The decoded message is interned and thrown as IllegalStateException, and in this case
        // the superclass validation does not run.
        String intern = ((String) decoded[0]).intern();
        throw new IllegalStateException(intern);
    }

    /**
     * Writes the flags byte and then each present field; this order defines the layout that write
     * expects, so adding or moving a field means changing both methods.
     */
    @Override // o.setExtModel
    protected final BinaryBuffer serialize(BinaryBuffer list) {
        // Flags go first so the reader knows which optional fields follow.
        list.writeByte(this.readState.toByte());
        // The character comparison is just a test of readFlag().
        if ((readFlag() ? 'V' : 'J') == 'V') {
            list.writeString(this.permissions.getName());
        }
        // The force-SSL byte is written once when bit2, bit4 or bit8 is set; flags with only bit4,
        // for example, still emit it, so getForceSsl() must be non-null here, which validate
        // checks.
        if (!remoteFlag() && !iconFlag()) {
            int i = stateCounter + 99;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                boolean media = mediaFlag();
                Object[] array = null;
                int length = array.length;
                if (media) {
                    list.writeByte(this.permissions.getForceSsl().value());
                }
            } else if (mediaFlag()) {
                list.writeByte(this.permissions.getForceSsl().value());
            }
        } else {
            list.writeByte(this.permissions.getForceSsl().value());
        }
        // The threshold follows when bit2 is set; the character comparison only tests
        // remoteFlag().
        if ((remoteFlag() ? '*' : '<') == '*') {
            list.writeDecimal(this.permissions.getThreshold());
        }
        if (iconFlag()) {
            list.writeDecimal(this.permissions.getMinValue());
        }
        // Scale is written before the maximum value, and write reads them back in that order.
        if (mediaFlag()) {
            stateCounter = (stateIndex + 87) % 128;
            list.writeDecimal(this.permissions.getScale());
            list.writeDecimal(this.permissions.getMaxValue());
        }
        // The host string comes last when bit16 is set.
        if (writeFlag()) {
            list.writeString(this.permissions.getHost());
        }
        return list;
    }

    /**
     * Fills the record from the buffer, mirroring serialize field for field; the flags byte must
     * be read first because every later presence check depends on it.
     */
    @Override // o.setExtModel
    protected final void write(BinaryBuffer list) {
        stateIndex = (stateCounter + 101) % 128;
        this.readState.fromByte(list.readByte());
        if (readFlag()) {
            this.permissions.setName(list.readString());
        }
        // Same condition as serialize: one force-SSL byte when any of bit2, bit4 or bit8 is set,
        // mapped back through setForceUseSsl.fromValue.
        if (remoteFlag() || iconFlag() || mediaFlag()) {
            this.permissions.setForceSsl(setForceUseSsl.fromValue(list.readByte()));
        }
        // The character comparison only tests remoteFlag(); a set bit2 means a threshold decimal
        // follows.
        if ((remoteFlag() ? 'W' : 'R') == 'W') {
            this.permissions.setThreshold(list.readDecimal());
            stateCounter = (stateIndex + 99) % 128;
        }
        if (iconFlag()) {
            this.permissions.setMinValue(list.readDecimal());
            stateCounter = (stateIndex + 23) % 128;
        }
        if (mediaFlag()) {
            // Scale is read before the maximum value, matching the write order in serialize.
            this.permissions.setScale(list.readDecimal());
            this.permissions.setMaxValue(list.readDecimal());
        }
        if (writeFlag()) {
            stateIndex = (stateCounter + 61) % 128;
            this.permissions.setHost(list.readString());
        }
    }

    /**
     * Builds a description from three decoded labels interleaved with the flags, the permissions
     * record and the superclass text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // MeasureSpec.getMode(0) is 0, so the first label is decoded with shift 0.
        int mode = View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        read(mode, new char[0], decoded);
        sb.append(((String) decoded[0]).intern());
        sb.append(this.readState);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // One minus the sign of the process CPU time, which is 0 whenever that time is positive.
        int shift = 1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        Object[] decodedNext = new Object[1];
        read(shift, new char[0], decodedNext);
        sb.append(((String) decodedNext[0]).intern());
        sb.append(this.permissions);
        // The fade duration shifted right by 16 is 0 for any duration below 65536 milliseconds.
        int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] decodedLast = new Object[1];
        read(fadeShift, new char[0], decodedLast);
        sb.append(((String) decodedLast[0]).intern());
        sb.append(super.toString());
        String text = sb.toString();
        int i = stateCounter + 101;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 80 / 0;
        }
        return text;
    }

    /**
     * Two instances are equal when their runtime classes match and both readState and permissions
     * compare equal through Kotlin's null-safe Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean different = !(this == obj);
        if (different) {
            // A null argument or an object of another runtime class is never equal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            isTemplateValid other = (isTemplateValid) obj;
            if (Intrinsics.areEqual(this.readState, other.readState)) {
                int i = stateIndex + 123;
                stateCounter = i % 128;
                if (i % 2 == 0) {
                    boolean same = Intrinsics.areEqual(this.permissions, other.permissions);
                    Object[] array = null;
                    int length = array.length;
                    if (same) {
                        return true;
                    }
                } else if (Intrinsics.areEqual(this.permissions, other.permissions)) {
                    return true;
                }
            }
            stateIndex = (stateCounter + 103) % 128;
            return false;
        }
        int i = stateCounter + 63;
        stateIndex = i % 128;
        return i % 2 == 0;
    }

    /**
     * Hashes the two fields that equals compares, readState and permissions, through
     * Arrays.hashCode.
     */
    @Override
    public final int hashCode() {
        int hash;
        int i = stateIndex + 61;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            hash = Arrays.hashCode(new Object[]{this.readState, this.permissions});
        } else {
            Object[] values = new Object[4];
            values[1] = this.readState;
            values[0] = this.permissions;
            hash = Arrays.hashCode(values);
        }
        int next = stateIndex + 5;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            return hash;
        }
        Object[] array = null;
        int length = array.length;
        return hash;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void read(int shift, char[] data, Object[] out) {
        // Transforms data with the mixed seed and the shift, then decodes every char from index 4
        // on in place; the first four chars act only as key material and are dropped from the
        // returned string.
        monitorTimeout timeout = new monitorTimeout();
        char[] chars = monitorTimeout.transform(seed ^ 0xf17ac0b275acd111L, data, shift);
        // timeout.read is the loop cursor and timeout.offset its distance from the first payload
        // char; decoding starts at 4 because indices 0 to 3 hold the key chars.
        timeout.read = 4;
        while (timeout.read < chars.length) {
            decodeIndex = (decodeCounter + 67) % 128;
            timeout.offset = timeout.read - 4;
            int index = timeout.read;
            // For example, at index 6 the char is XORed with chars[2] and the offset passed along
            // is 2.
            long current = chars[timeout.read] ^ chars[timeout.read % 4];
            long offset = timeout.offset;
            long key = seed;
            char decoded;
            try {
                Object[] args = new Object[3];
                args[2] = key;
                args[1] = offset;
                args[0] = current;
                // The Method is looked up once and cached in ReflectionCache.methodCache under a
                // fixed key, so later chars and later calls skip the class and name lookup.
                Object method = ReflectionCache.methodCache.get(-1162548397);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class cls = (Class) ReflectionCache.read(
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                            1511 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    byte base = (byte) 0;
                    byte shiftByte = (byte) base;
                    Object[] name = new Object[1];
                    // With all three arguments 0 this calls the four-argument read, which builds
                    // the method name into name[0].
                    read(base, shiftByte, (byte) shiftByte, name);
                    method = cls.getMethod((String) name[0], long.class, long.class, long.class);
                    ReflectionCache.methodCache.put(-1162548397, method);
                }
                // The static method takes three longs and returns a boxed Character, which is
                // unboxed into decoded.
                decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Exceptions thrown inside the invoked method arrive wrapped, so the cause is
                // rethrown unchecked when present, otherwise the reflective failure itself.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            chars[index] = decoded;
            // The second cached method receives the cursor object twice; nothing else in this loop
            // changes timeout.read, so this call is what moves the loop forward.
            try {
                Object[] args = new Object[2];
                args[1] = timeout;
                args[0] = timeout;
                Object method = ReflectionCache.methodCache.get(1319151859);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class cls = (Class) ReflectionCache.read(
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2,
                            (char) Drawable.resolveOpacity(0, 0),
                            1466 - AndroidCharacter.getMirror('0'));
                    // keySize & 1 is 1, so this name is built with value 1 and with size and start
                    // 0.
                    byte base = (byte) (keySize & 1);
                    byte shiftByte = (byte) (base - 1);
                    Object[] name = new Object[1];
                    read(base, shiftByte, (byte) shiftByte, name);
                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                    ReflectionCache.methodCache.put(1319151859, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
        }
        // Skips the four key chars at the front of the decoded array.
        String text = new String(chars, 4, chars.length - 4);
        decodeIndex = (decodeCounter + 115) % 128;
        out[0] = text;
    }

    // Builds a reflective method name from EMPTY_BYTES and stores it in out[0].
    private static void read(int value, short size, short start, Object[] out) {
        // Produces size*4+1 bytes: the first is 106 minus value*4, and each next one subtracts the
        // table entry at position, which starts at 4 minus start*3 and advances by one;
        // String(byte[], int) turns each byte into a char with high byte 0.
        byte[] table = EMPTY_BYTES;
        int position = 4 - (start * 3);
        int current = 106 - (value * 4);
        byte[] bytes = new byte[((size * 4) + 1)];
        int last = bytes.length - 1;
        int count = 0;
        if (table == null) {
            position++;
            current += -last;
        }
        while (true) {
            bytes[count] = (byte) current;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            count++;
            current += -table[position];
            position++;
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, leaves without a throws clause;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
