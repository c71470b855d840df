/*
 * Defines a request type that extends BaseRequest and adds one serialized deviceId field. Requests
 * are built through the nested read builder: write(String) stores the id on a private instance
 * through setDeviceId, and read() hands back a copy made by the copy constructor. getRequestType
 * reports EventCatalog.Type.BLOCK_MSISDN, and toJson returns whatever toString returns. toString
 * formats deviceId and the base string with a pattern that decodeChars rebuilds at run time from
 * the static tables and seeds. decodeChars finds its helper methods by reflection and caches them
 * by integer key; the static counters are shared by all instances and most methods rewrite them
 * modulo 128.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class isBind extends BaseRequest {
    /**
     * Sixteen-bit source table that decodeChars reads instead of bytes whenever bytes is null; it
     * is not assigned in the code shown.
     */
    private static short[] shortTable;
    /**
     * Source for decodeName: after the first character, each character is the running value minus
     * the next entry.
     */
    public static final byte[] nameBytes = {};
    public static final int seedLength;
    /**
     * stateA and stateB are shared step counters that decodeChars rewrites modulo 128; they never
     * affect the decoded text.
     */
    private static int stateA;
    private static int stateB;
    /**
     * indexA and indexB are shared counters that the instance methods rewrite modulo 128;
     * isEnabled turns their parity into its result.
     */
    private static int indexA;
    private static int indexB;
    /**
     * Passed to the first reflective helper together with lengthKey, and XOR-folded into the
     * character count when that count is read from a table.
     */
    private static int seedValue;
    /**
     * XOR-folded into the table offsets, so changing it moves every position that decodeChars
     * reads.
     */
    private static int baseValue;
    /**
     * Primary byte source for decodeChars; when it is null, decodeChars falls back to shortTable.
     */
    private static byte[] bytes;
    /**
     * Passed to the reflective helper that returns the StringBuilder receiving the first
     * character.
     */
    private static int mask;
    /**
     * Serialized under the JSON key deviceId; it is set only through setDeviceId and carried over
     * by the copy constructor.
     */
    @SerializedName("deviceId")
    private String deviceId;

    static {
        seedLength = 25;
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        seedValue = 221318275;
        baseValue = 1775626665;
        bytes = new byte[]{};
        mask = -585063383;
    }

    /**
     * The byte argument only keeps this package-visible constructor apart from the private
     * no-argument one; its value is ignored.
     */
    isBind(byte b) {
        this();
    }

    /**
     * Package-visible route to the private copy constructor; the byte argument is ignored.
     */
    isBind(isBind isbind, byte b) {
        this(isbind);
    }

    /**
     * Static setter used by the builder: it assigns deviceId on the given instance and returns the
     * same value.
     */
    static String setDeviceId(isBind isbind, String value) {
        int marker;
        try {
            int next = indexB + 65;
            indexA = next % 128;
            marker = next % 2 != 0 ? 89 : 21;
        } catch (Exception e) {
            throw e;
        }
        isbind.deviceId = value;
        if (marker != 21) {
            try {
                ((isBind) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    private isBind() {}

    /**
     * Copies the base request fields and deviceId, so a request returned by the builder stops
     * tracking later builder writes.
     */
    private isBind(isBind isbind) {
        super(isbind.requestId, isbind.sessionId, isbind.channel, isbind.timestamp, isbind.extras);
        this.deviceId = isbind.deviceId;
    }

    /**
     * Identifies this request as BLOCK_MSISDN; the arithmetic around the result only advances the
     * shared counters.
     */
    @Override
    public final EventCatalog.Type getRequestType() {
        int i = indexA + 97;
        indexB = i % 128;
        EventCatalog.Type result;
        if ((i % 2 == 0 ? 70 : 5) != 70) {
            result = EventCatalog.Type.BLOCK_MSISDN;
        } else {
            result = EventCatalog.Type.BLOCK_MSISDN;
            try {
                int trap = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            int next = indexB + 33;
            indexA = next % 128;
            int parity = next % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Builds the display text by formatting deviceId and the base class string with a pattern that
     * decodeChars reconstructs.
     */
    @Override
    public String toString() {
        int i = indexA + 39;
        indexB = i % 128;
        int parity = i % 2;
        Object[] objArr = {this.deviceId, super.toString()};
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // Each signum-style comparison reduces a platform value to -1, 0 or 1, which then offsets
        // a fixed constant to form a decoder argument.
        int salt = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 804149229;
        float minVolume = AudioTrack.getMinVolume();
        int start = -1692722447 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        // The tap timeout is shifted right by 16, so for any timeout below 65536 this contributes
        // 0 and xorKey is the byte value of -27.
        byte xorKey = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 27);
        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
        int lengthKey = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 5;
        long elapsed = SystemClock.elapsedRealtime();
        short shift = (short) (-87 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
        Object[] format;
        // formatHolder and format point to the same array, so the pattern that decodeChars writes
        // into slot 0 is read back through formatHolder.
        Object[] formatHolder = format = new Object[1];
        decodeChars(salt, start, xorKey, lengthKey, shift, format);
        // The decoded pattern is interned before use; objArr supplies deviceId first and the base
        // string second.
        String text = String.format(((String) formatHolder[0]).intern(), objArr);
        int next = indexA + 125;
        indexB = next % 128;
        int nextParity = next % 2;
        return text;
    }

    /**
     * Produces the JSON form by returning the toString text unchanged.
     */
    @Override
    public final String toJson() {
        int i = indexA + 99;
        indexB = i % 128;
        int parity = i % 2;
        String text = toString();
        int next = indexB + 115;
        indexA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((isBind) null).superHashCode();
                return text;
            } catch (Throwable th) {
                throw th;
            }
        }
        return text;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeChars(int salt, int start, byte xorKey, int lengthKey, short shift, Object[] result) {
        // Any throwable raised while decoding is rethrown unchanged through rethrow, so checked
        // exceptions need no throws clause.
        try {
            DecodeState4 decodeState4 = new DecodeState4();
            StringBuilder sb = new StringBuilder();
            int seed = seedValue;
            int count;
            int marker;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthKey;
                // Helper methods are cached in ReflectionCache.PlaybackStateCompat$CustomAction by
                // integer key, so each one is looked up by reflection only once; this one takes
                // (lengthKey, seedValue) and returns the character count.
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int nameLength = 41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char nameKey = (char) (56658 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class cls = (Class) ReflectionCache.read(nameLength, nameKey,
                            1371 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                    method = cls.getMethod((String) name[0], int.class, int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                }
                count = (Integer) ((Method) method).invoke(null, args);
                marker = count == -1 ? 86 : 35;
            } catch (Throwable th) {
                // Reflective invoke wraps errors from the helper; throwing the cause lets callers
                // see the helper's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            int flag;
            // flag is 1 only when the helper returned -1; in that case the count is read from a
            // table instead, and the start position later shifts by one.
            if (marker != 86) {
                flag = 0;
            } else {
                flag = 1;
            }
            if ((flag != 0 ? 73 : 77) != 77) {
                int step = stateB + 51;
                stateA = step % 128;
                int stepParity = step % 2;
                // When bytes exists, each entry is passed through the helper cached under
                // 284324604 into a new array; the static table itself is left unchanged.
                byte[] table = bytes;
                if ((table != null ? 1 : 0) == 1) {
                    int copyStep = stateB + 79;
                    stateA = copyStep % 128;
                    int copyParity = copyStep % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int loopStep = stateA + 69;
                    stateB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    for (int index = 0; index < tableLength; index++) {
                        byte entry = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 43;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.read(nameLength,
                                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 50483),
                                        320 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604, method);
                            }
                            byteValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[index] = byteValue;
                    }
                    table = decoded;
                }
                // A table is present here only if bytes was non-null; the two-int helper then maps
                // (start, baseValue) to the index of the count byte in bytes.
                if ((table != null ? 0 : 71) != 71) {
                    byte[] source = bytes;
                    int base = baseValue;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = start;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(Color.blue(0) + 41,
                                    (char) (56658 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                                    TextUtils.getTrimmedLength("") + 1371);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                            method = cls.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The count is the table byte XORed with the long constant and cut to a byte,
                    // plus seedValue XORed with the same constant and cut to an int.
                    count = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedValue ^ 0x73dbdd700d310ca6L));
                } else {
                    // Without a byte table, the count comes from shortTable at start plus the
                    // folded baseValue.
                    count = (short) ((short) (int) (shortTable[start
                            + (int) (baseValue ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                            + (int) (seedValue ^ 0x73dbdd700d310ca6L));
                }
            }
            // A count of zero or less skips decoding, so result[0] becomes an empty string.
            if (count > 0) {
                // position is the highest index read; the loop below walks IconCompatParcelizer
                // downward from it.
                int position = start + count - 2 + (int) (baseValue ^ 0x73dbdd700d310ca6L);
                int extra;
                if (flag != 0) {
                    int first = stateA + 25;
                    stateB = first % 128;
                    int firstParity = first % 2;
                    int second = stateA + 53;
                    stateB = second % 128;
                    int secondParity = second % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                byte[] table;
                int tableMarker;
                try {
                    // IconCompatParcelizer holds the current read index for the helper calls and
                    // the loop below.
                    decodeState4.IconCompatParcelizer = position + extra;
                    int maskValue = mask;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = maskValue;
                        args[1] = salt;
                        args[0] = decodeState4;
                        // The helper under key 564501388 receives the state, salt, mask and
                        // builder; its return value is cast to StringBuilder and receives the
                        // first character.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0') + 71,
                                    (char) (17357 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                    538 - android.os.Process.getGidForName(""));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 2), name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    ((StringBuilder) appended).append(decodeState4.write);
                    // read keeps the previous character, because each new character is built as an
                    // offset from the one before it.
                    decodeState4.read = decodeState4.write;
                    table = bytes;
                    tableMarker = table != null ? 32 : 2;
                } catch (Exception e) {
                    throw e;
                }
                // The XORed copy only replaces the local reference; the loop below still reads
                // bytes directly, and hasTable records only whether a table exists.
                if (tableMarker == 32) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; (index < tableLength ? 1 : 0) == 1; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0x73dbdd700d310ca6L);
                    }
                    table = decoded;
                }
                int hasTable = table != null ? 1 : 0;
                // Counting starts at 1 because one character was already appended, so the loop
                // adds count minus one more, count characters in total.
                decodeState4.MediaBrowserCompat$CustomActionResultReceiver = 1;
                while ((decodeState4.MediaBrowserCompat$CustomActionResultReceiver < count ? 76 : 97) != 97) {
                    int step = stateB + 59;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    if (hasTable != 0) {
                        int byteStep = stateB + 85;
                        stateA = byteStep % 128;
                        int byteParity = byteStep % 2;
                        byte b7 = (byte) (int) (bytes[decodeState4.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                        // Next char = previous char + ((entry + shift) cut to a byte, XOR xorKey);
                        // for example, previous 100 with a transformed value of 5 gives 105.
                        decodeState4.write = (char) (decodeState4.read + ((byte) (b7 + shift) ^ xorKey));
                    } else {
                        short s6 = (short) (int) (shortTable[decodeState4.IconCompatParcelizer--]
                                ^ 0x73dbdd700d310ca6L);
                        decodeState4.write = (char) (decodeState4.read + ((short) (s6 + shift) ^ xorKey));
                    }
                    sb.append(decodeState4.write);
                    decodeState4.read = decodeState4.write;
                    decodeState4.MediaBrowserCompat$CustomActionResultReceiver++;
                }
            }
            // The finished text goes back through the one-element array because the method returns
            // nothing.
            result[0] = sb.toString();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name for the reflective lookups from nameBytes.
    private static void decodeName(byte position, short length, short value, Object[] result) {
        byte[] source = nameBytes;
        // Every caller passes 0 for position and length and 0, 2 or 3 for value.
        int current = value + 97;
        int index = 3 - position * 4;
        // With length 0, size is 1 and last is 0, so the loop stores the single byte value + 97
        // and returns before nameBytes is ever indexed.
        int size = 1 - length * 4;
        byte[] chars = new byte[size];
        int last = size - 1;
        int count;
        if (source == null) {
            count = 0;
            current = index + -current;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            chars[count] = (byte) current;
            if (count == last) {
                // The hibyte String constructor widens each byte into a char with a zero high
                // byte.
                result[0] = new String(chars, 0);
                return;
            }
            count++;
            // Later characters are formed by subtracting successive nameBytes entries from the
            // running value.
            current += -source[index];
        }
    }

    /**
     * Returns true exactly when indexA + 75 is even, that is when the shared indexA is odd, so the
     * result depends on earlier calls.
     */
    @Override
    public final boolean isEnabled() {
        int i = indexA + 75;
        indexB = i % 128;
        return (i % 2 == 0 ? 18 : 82) != 82;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Builder that owns one mutable isBind and hands out copies of it.
     */
    public static final class read {
        private final isBind instance;
        /**
         * Shared step counters that write and read rewrite modulo 128.
         */
        private static int readIndex;
        private static int writeIndex = 1;

        public read() {
            this.instance = new isBind((byte) 0);
        }

        /**
         * Stores str as the deviceId of the builder's instance and returns the builder so calls
         * can be chained.
         */
        public final read write(String str) {
            int i = writeIndex + 27;
            readIndex = i % 128;
            if ((i % 2 != 0 ? 82 : 22) != 82) {
                isBind.setDeviceId(this.instance, str);
            } else {
                isBind.setDeviceId(this.instance, str);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int next = writeIndex + 61;
            readIndex = next % 128;
            if ((next % 2 != 0 ? 32 : 72) != 32) {
                return this;
            }
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns a copy of the current instance, so later write calls on this builder do not
         * change requests already returned.
         */
        public final isBind read() {
            isBind isbind = new isBind(this.instance, (byte) 0);
            int current;
            try {
                current = readIndex;
            } catch (Exception e) {
                throw e;
            }
            int i = current + 101;
            int next = i % 128;
            try {
                writeIndex = next;
                int parity = i % 2;
                return isbind;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
