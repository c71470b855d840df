/*
 * Response whose payload is a StatusPayload: getResultClass names StatusPayload.class, so
 * BaseResponse.read parses the JSON into that class and stores the result through
 * payload(Payload), and getPayload or payload() hand it back. StatusPayload holds a success flag,
 * remaining attempts, remaining time and a device status string under the JSON keys its
 * annotations name. Its toString builds the format string at run time with decodeBytes, which runs
 * encoded int pairs through a 16-round transform whose round keys come from table and whose
 * helpers are resolved by reflection through ReflectionCache. As in BaseResponse, static counters
 * are stepped modulo 128 in each accessor, and their parity picks a code path.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.BlockCodecState;
import o.ReflectionCache;

public class DeviceStatusResponse extends BaseResponse {
    /**
     * Accessor step counters, each assigned (other + constant) % 128, so both stay in 0..127.
     */
    private static int sequenceA;
    /**
     * Set once, through initSeed, from the static block.
     */
    private static int seed;
    private static int sequenceB;
    /**
     * Stored by payload(Payload) after read parses the JSON; Gson also fills it from the key
     * payload when a whole response object is deserialized.
     */
    @SerializedName("payload")
    private StatusPayload payload;

    static {
        // The platform queries below have their results discarded. The lasting effects are seed,
        // set by initSeed, and sequenceB = (0 + 103) % 128 = 103, since sequenceA is still 0.
        sequenceB = 1;
        initSeed();
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getFadingEdgeLength();
        Color.alpha(0);
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.myPid();
        AudioTrack.getMinVolume();
        ViewConfiguration.getTapTimeout();
        android.os.Process.getGidForName("");
        TextUtils.getOffsetAfter("", 0);
        Color.blue(0);
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", '0', 0, 0);
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.getThreadPriority(0);
        AudioTrack.getMaxVolume();
        int step = sequenceA + 103;
        sequenceB = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the stored StatusPayload, which is null until payload(Payload) has stored one.
     */
    public final StatusPayload getPayload() {
        int step = sequenceA + 23;
        sequenceB = step % 128;
        StatusPayload value;
        if ((step % 2 == 0 ? 74 : 22) != 22) {
            value = payload;
            try {
                int quotient = 60 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = payload;
        }
        return value;
    }

    @Override
    public final BaseResponse.Payload payload() {
        int step = sequenceA + 35;
        sequenceB = step % 128;
        int parity = step % 2;
        StatusPayload value;
        try {
            value = payload;
        } catch (Exception e) {
            throw e;
        }
        int nextStep = sequenceA + 67;
        sequenceB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public final void payload(BaseResponse.Payload payload) {
        int step = sequenceA + 9;
        sequenceB = step % 128;
        int flag = step % 2 == 0 ? 0 : 1;
        assign: {
            StatusPayload value;
            try {
                // flag is 1 for an odd step; that path stores the cast value and leaves the
                // labelled block at once.
                if (flag == 1) {
                    this.payload = (StatusPayload) payload;
                    break assign;
                }
                value = (StatusPayload) payload;
            } catch (Exception e) {
                throw e;
            }
            try {
                this.payload = value;
            } catch (Exception e) {
                throw e;
            }
            try {
                int quotient = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = sequenceB + 101;
        sequenceA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int step = sequenceA + 5;
        sequenceB = step % 128;
        int parity = step % 2;
        int nextStep = sequenceB + 37;
        sequenceA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 26 : 36) != 26) {
            return StatusPayload.class;
        }
        try {
            int length = ((Object[]) null).length;
            return StatusPayload.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void initSeed() {
        seed = 1972952900;
    }

    /**
     * Payload holding the status fields; its toString uses decodeBytes instead of decodeText.
     */
    public static class StatusPayload extends BaseResponse.Payload {
        /**
         * Its first entry seeds every decodeStrings call in decodeBytes, and decodeStrings then
         * reads onward through the rest of the table.
         */
        public static final byte[] keyBytes = {};
        public static final int keyLength;
        private static int counterA;
        private static int counterB;
        private static int sequenceA;
        private static int sequenceB;
        /**
         * Source of the round keys for decodeBytes: each entry is passed through a reflected
         * int-to-int helper, and the mapped values fill the schedule.
         */
        private static int[] table;
        /**
         * Boxed, so a missing key leaves null.
         */
        @SerializedName("remainingAttempts")
        private Integer remainingAttempts;
        /**
         * Primitive, so a missing key leaves false.
         */
        @SerializedName("success")
        private boolean success;
        @SerializedName("deviceStatus")
        private String deviceStatus;
        /**
         * Boxed like remainingAttempts, so a missing key leaves null.
         */
        @SerializedName("remainingTime")
        private Integer remainingTime;

        static {
            keyLength = 55;
            counterA = 0;
            counterB = 1;
            sequenceA = 0;
            sequenceB = 1;
            table = new int[]{};
        }

        /**
         * Autoboxes the primitive field, so the result is never null, unlike the two Integer
         * getters.
         */
        public final Boolean getSuccess() {
            int step = sequenceA + 23;
            sequenceB = step % 128;
            int parity = step % 2;
            Boolean value = success;
            int base;
            try {
                base = sequenceA;
            } catch (Exception e) {
                throw e;
            }
            // The second step starts from sequenceA again and overwrites sequenceB: with sequenceA
            // = 0, sequenceB ends as 5.
            int nextStep = base + 5;
            int wrapped = nextStep % 128;
            try {
                sequenceB = wrapped;
            } catch (Exception e) {
                throw e;
            }
            int nextParity = nextStep % 2;
            return value;
        }

        /**
         * Returns null when the JSON had no remainingAttempts key; both parity paths read the
         * field.
         */
        public final Integer getRemainingAttempts() {
            int step = sequenceB + 113;
            sequenceA = step % 128;
            Integer value;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                value = remainingAttempts;
                try {
                    ((StatusPayload) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                value = remainingAttempts;
            }
            return value;
        }

        /**
         * Returns null when the JSON had no remainingTime key; sequenceA is then set to (sequenceB
         * + 81) % 128.
         */
        public final Integer getRemainingTime() {
            int step = sequenceA + 23;
            sequenceB = step % 128;
            Integer value;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                value = remainingTime;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                value = remainingTime;
            }
            int nextStep = sequenceB + 81;
            sequenceA = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }

        /**
         * Returns the device status string as parsed, or null if the key was absent.
         */
        public final String getDeviceStatus() {
            int base;
            try {
                base = sequenceA;
            } catch (Exception e) {
                throw e;
            }
            int step = base + 15;
            int wrapped = step % 128;
            try {
                sequenceB = wrapped;
                int parity = step % 2;
            } catch (Exception e) {
                throw e;
            }
            String value = deviceStatus;
            int nextStep = sequenceB + 99;
            sequenceA = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }

        /**
         * Formats success, remainingAttempts, remainingTime and deviceStatus, in that order, with
         * a format string decoded by decodeBytes.
         */
        @Override
        public String toString() {
            int step = sequenceB + 115;
            sequenceA = step % 128;
            int parity = step % 2;
            Object[] formatArgs = {success, remainingAttempts, remainingTime, deviceStatus};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The sign of getZoomControlsTimeout (-1, 0 or 1) is added to 90, so a positive
            // timeout gives a length of 91.
            int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 90;
            int[] encoded = {};
            Object[] output = new Object[1];
            decodeBytes(length, encoded, output);
            String text = String.format(((String) output[0]).intern(), formatArgs);
            int nextStep = sequenceB + 97;
            sequenceA = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return text;
            }
            try {
                ((StatusPayload) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes the encoded blocks with a 16-round block cipher and stores the first
        // "length" characters in output[0]; helper methods are resolved by reflection and cached.
        private static void decodeBytes(int length, int[] encoded, Object[] output) {
            // Any Throwable raised inside, including checked ones raised through reflection, is
            // passed on unchanged by rethrow.
            try {
                BlockCodecState state = new BlockCodecState();
                char[] block = new char[4];
                // Each pair of ints yields four chars, so encoded.length * 2 slots hold the whole
                // output; length must not exceed that.
                char[] chars = new char[encoded.length * 2];
                int[] keys = table;
                // A non-null table is mapped entry by entry through the reflected helper into a
                // new array, which replaces keys.
                if (keys != null) {
                    int step = counterA + 7;
                    counterB = step % 128;
                    int parity = step % 2;
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int index = 0; (index < count ? 1 : 0) != 0; index++) {
                        int entry = keys[index];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            // Both mapping loops share cache key -499357890, so the helper is
                            // resolved only once.
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                int classLength = 3 - (KeyEvent.getMaxKeyCode() >> 16);
                                char classKey = (char) (android.os.Process.myTid() >> 22);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                        866 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte first = (byte) keyBytes[0];
                                byte second = (byte) keyBytes[0];
                                Object[] name = new Object[1];
                                decodeStrings(first, (byte) (first + 1), second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890,
                                        method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = mappedValue;
                    }
                    keys = mapped;
                }
                // The schedule gets keyCount entries, copied from a second mapped copy of table.
                int keyCount = keys.length;
                int[] schedule = new int[keyCount];
                int[] source = table;
                if ((source != null ? 11 : 25) != 25) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int entry = source[index];
                        int mappedValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(-499357890);
                            if (method == null) {
                                int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass(classLength,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 864);
                                byte first = (byte) keyBytes[0];
                                byte second = (byte) keyBytes[0];
                                Object[] name = new Object[1];
                                decodeStrings(first, (byte) (first + 1), second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-499357890,
                                        method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedSource[index] = mappedValue;
                    }
                    source = mappedSource;
                }
                System.arraycopy(source, 0, schedule, 0, keyCount);
                state.index = 0;
                // Each pass reads encoded[state.index] and encoded[state.index + 1], so encoded
                // needs an even length. state.index is moved on only by the reflected call at the
                // end of the pass.
                while (state.index < encoded.length) {
                    // Each int splits into two chars and is rejoined as one 32-bit half:
                    // 0x00410042 gives block[0] = 0x0041 and block[1] = 0x0042, and left = (0x41
                    // << 16) + 0x42.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // Called with the same schedule array before the rounds and again after the
                    // block is split back into chars.
                    BlockCodecState.updateSchedule(schedule);
                    int step = counterA + 11;
                    counterB = step % 128;
                    int parity = step % 2;
                    int round = 0;
                    // Each round XORs left with schedule[round], passes the result through
                    // BlockCodecState.roundFunction, and gives that value and state to a reflected
                    // helper. The helper's Integer becomes the new right half, and the old right
                    // half becomes left.
                    while (round < 16) {
                        int left;
                        try {
                            left = state.left;
                        } catch (Exception e) {
                            throw e;
                        }
                        int roundKey = schedule[round];
                        try {
                            state.left = left ^ roundKey;
                            int mixed = BlockCodecState.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // Cache key 222621426 holds the four-argument round helper, which
                                // is resolved on the first round only.
                                Object method = ReflectionCache.methodCache.get(222621426);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(41
                                            - KeyEvent.getDeadChar(0, 0), (char) (TextUtils.indexOf("", "") + 806),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 671);
                                    byte first = (byte) keyBytes[0];
                                    byte second = (byte) keyBytes[0];
                                    Object[] name = new Object[1];
                                    decodeStrings(first, (byte) (first + 2), second, name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(222621426,
                                            method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = result;
                        } catch (Exception e) {
                            throw e;
                        }
                        round++;
                        int roundStep = counterB + 23;
                        counterA = roundStep % 128;
                        int roundParity = roundStep % 2;
                    }
                    // After 16 rounds the halves are swapped back, and right and left are XORed
                    // with schedule[16] and schedule[17], so the schedule needs at least 18
                    // entries.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= schedule[16];
                    state.left ^= schedule[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // The >>> 16 shift takes the high 16 bits without sign extension, and each
                    // char cast keeps the low 16 bits.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    BlockCodecState.updateSchedule(schedule);
                    // The pair starting at encoded index i fills chars[2i] through chars[2i + 3];
                    // for i = 2 that is chars[4] to chars[7], right after the pair at 0.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Helper under key -735829337, called with (state, state) after each
                        // block; it is the only code in the loop that can move state.index on.
                        Object method = ReflectionCache.methodCache.get(-735829337);
                        if (method == null) {
                            int classLength = TextUtils.getTrimmedLength("") + 41;
                            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                    872 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte first = (byte) keyBytes[0];
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeStrings(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-735829337, method);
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
                // Only the first length chars become the format string; any further decoded chars
                // are dropped.
                output[0] = new String(chars, 0, length);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Builds a method name from keyBytes and stores it in output[0].
        private static void decodeStrings(short lengthSeed, short valueSeed, int indexSeed, Object[] output) {
            // index starts at 3 - 2 * indexSeed and is incremented before each write, so the first
            // table entry read is 4 - 2 * indexSeed. size = 1 - 2 * lengthSeed, value starts at
            // 105 - valueSeed, and each following byte subtracts the next table entry.
            int index = 3 - indexSeed * 2;
            byte[] source = keyBytes;
            int size = 1 - lengthSeed * 2;
            int value = 105 - valueSeed;
            byte[] bytes = new byte[size];
            int last = size - 1;
            int position;
            // A null table subtracts the starting index from value; both paths start writing at
            // position 0.
            if (source == null) {
                value += -index;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                bytes[position] = (byte) value;
                int next = position + 1;
                if (position == last) {
                    // The loop stops right after writing bytes[size - 1]; high byte 0 maps each
                    // byte b to the char b & 0xFF.
                    output[0] = new String(bytes, 0);
                    return;
                }
                value += -source[index];
                position = next;
            }
        }

        /**
         * Throws any Throwable without a throws clause: the erased cast is unchecked, so checked
         * exceptions leave decodeBytes unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Calls the inherited hashCode through super, skipping any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
