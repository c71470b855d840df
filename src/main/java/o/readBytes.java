/*
 * Holds an otp and an msisdn for a request whose type is VALIDATE_OTP, and Gson maps both fields
 * by their JSON keys. Callers create instances only through the nested Builder, which fills a
 * private draft through the static setters and copies it on build(). toString and toJson format
 * the fields with a pattern that decode produces at runtime. decode reads charTable and calls
 * helper methods looked up by reflection and cached in ReflectionCache, and buildName produces
 * their names from encodedBytes. Several methods update shared static counters modulo 128 and
 * branch on their parity.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class readBytes extends BaseRequest {

    /**
     * Gson reads and writes this under the key "otp"; in this class it is assigned only by setOtp
     * and the copy constructor.
     */
    @SerializedName("otp")
    private String otp;

    /**
     * Gson reads and writes this under the key "msisdn"; in this class it is assigned only by
     * setMsisdn and the copy constructor.
     */
    @SerializedName("msisdn")
    private String msisdn;
    public static final int encodedSeed;
    /**
     * Byte source that buildName walks to form reflective method names; decode also reads its
     * element 3 and its length as arguments to buildName.
     */
    public static final byte[] encodedBytes;
    /**
     * Counters stepped modulo 128 inside decode; in the mask loop, the parity of counterB + 75
     * chooses which of two lookup paths runs for a masked position.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Used only by Builder to create its mutable draft; outside code cannot create an empty
     * request directly.
     */
    private readBytes() {
    }

    /**
     * Copies the BaseRequest fields and both local fields into a fresh object, so later setter
     * calls on the same Builder change only its draft, not a request already returned by build().
     */
    private readBytes(readBytes copy) {
        super(copy.requestId, copy.sessionId, copy.channel, copy.timestamp, copy.extras);
        this.otp = copy.otp;
        this.msisdn = copy.msisdn;
    }
    /**
     * Shared across all instances and threads without synchronization; the setters,
     * getRequestType, toString, toJson and isEnabled each advance them modulo 128 and test the
     * parity of the result.
     */
    private static int flagIndex = 0;
    private static int slotIndex = 1;

    /**
     * Static so that Builder can write the private field without a public setter; returns the
     * value it was given unchanged.
     */
    static String setMsisdn(readBytes target, String value) {
        int read = (slotIndex + 81) % 128;
        flagIndex = read;
        target.msisdn = value;
        if (read % 2 != 0) {
            int check = ((Object[]) null).length;
        }
        flagIndex = (slotIndex + 39) % 128;
        return value;
    }

    /**
     * Writes the private otp field for Builder and returns the same value, so the call can be used
     * inline.
     */
    static String setOtp(readBytes target, String value) {
        slotIndex = (flagIndex + 13) % 128;
        target.otp = value;
        flagIndex = (slotIndex + 59) % 128;
        return value;
    }

    /**
     * Tells the request machinery in BaseRequest which event type this payload represents.
     */
    @Override
    public final EventCatalog.Type getRequestType() {
        slotIndex = (flagIndex + 107) % 128;
        EventCatalog.Type type = EventCatalog.Type.VALIDATE_OTP;
        int read = (flagIndex + 123) % 128;
        slotIndex = read;
        if (read % 2 != 0) {
            return type;
        }
        int check = ((Object[]) null).length;
        return type;
    }

    @Override
    public String toString() {
        // The parity of flagIndex + 37 picks the branch: with flagIndex 0 the sum is 37, which is
        // odd, so the else branch formats otp, msisdn and the base toString in that order.
        int read = (flagIndex + 37) % 128;
        slotIndex = read;
        String format;
        if (read % 2 == 0) {
            Object[] args = new Object[5];
            args[0] = this.otp;
            args[0] = this.msisdn;
            args[3] = super.toString();
            Object[] pattern = new Object[1];
            decode(false, new int[]{}, null, pattern);
            // decode returns its string through pattern[0] because it is void; intern makes
            // repeated decodes of the same pattern share one String instance.
            format = String.format(((String) pattern[0]).intern(), args);
        } else {
            // Argument order must match the placeholders in the decoded pattern; reordering this
            // array changes which value lands where in the output.
            Object[] args = {this.otp, this.msisdn, super.toString()};
            Object[] pattern = new Object[1];
            decode(true, new int[]{}, null, pattern);
            format = String.format(((String) pattern[0]).intern(), args);
        }
        return format;
    }

    @Override
    public final String toJson() {
        // The JSON text here is the toString output; for example, flagIndex 0 gives read 103,
        // which is odd, so the else branch calls toString once.
        int read = (flagIndex + 103) % 128;
        slotIndex = read;
        String string;
        if (read % 2 == 0) {
            string = toString();
            ((readBytes) null).superHashCode();
        } else {
            string = toString();
        }
        int read2 = (slotIndex + 49) % 128;
        flagIndex = read2;
        if (read2 % 2 == 0) {
            return string;
        }
        int i = 72 / 0;
        return string;
    }

    /**
     * Collects otp and msisdn into a private draft; the static builderSlot and builderCounter are
     * shared by every Builder instance.
     */
    public static final class Builder {
        private static int builderSlot = 1;
        private static int builderCounter = 0;
        private final readBytes bytes = new readBytes();

        /**
         * Returns this so calls can be chained, for example new
         * Builder().otp(a).msisdn(b).build().
         */
        public final Builder otp(String otp) {
            builderSlot = (builderCounter + 65) % 128;
            readBytes.setOtp(this.bytes, otp);
            builderSlot = (builderCounter + 29) % 128;
            return this;
        }

        /**
         * Stores msisdn on the draft through the outer class's static setter and returns this for
         * chaining.
         */
        public final Builder msisdn(String msisdn) {
            builderSlot = (builderCounter + 49) % 128;
            readBytes.setMsisdn(this.bytes, msisdn);
            int read2 = (builderSlot + 9) % 128;
            builderCounter = read2;
            if (read2 % 2 == 0) {
                return this;
            }
            int i = 85 / 0;
            return this;
        }

        public final readBytes build() {
            // Each call wraps the draft in the copy constructor, so two build() calls give two
            // distinct objects with the same field values.
            readBytes result = new readBytes(this.bytes);
            builderSlot = (builderCounter + 3) % 128;
            return result;
        }
    }

    static {
        encodedSeed = 102;
        charTable = new char[]{};
        encodedBytes = new byte[]{};
    }
    /**
     * Declared after the static block that assigns it; because this declaration has no
     * initializer, the value assigned earlier in the block stays in effect.
     */
    private static char[] charTable;

    // Rebuilds a string from the shared char table: each char is mapped through a reflective call,
    // then optionally masked, rotated, reversed and shifted.
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] result) {
        // The whole body runs inside one try, and any Throwable, checked or not, is rethrown
        // unchanged through rethrow.
        try {
            DecodeState2 state = new DecodeState2();
            // params layout: [0] start offset in the table, [1] length of the slice, [2] amount
            // subtracted from each char, [3] left-rotation count.
            int offset = params[0];
            int length = params[1];
            int seed2 = params[2];
            int seed1 = params[3];

            char[] base = charTable;
            // If charTable is set, each char is first mapped through a single-int static method;
            // the lookup runs once and is then reused from the cache under key -147554735.
            if (base != null) {
                int baseLen = base.length;
                char[] tempBase = new char[baseLen];

                int idx = 0;
                while (idx < baseLen) {
                    char current = base[idx];
                    try {
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(41 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        tempBase[idx] = (Character) ((Method) method).invoke(null, new Object[]{(int) current});
                    } catch (Throwable e) {
                        // Reflective invoke wraps failures in InvocationTargetException, so the
                        // cause is rethrown to surface the real exception; the wrapper itself is
                        // thrown only when it has no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    idx++;
                }
                base = tempBase;
            }

            char[] seg = new char[length];
            // Takes base[offset .. offset+length); arraycopy throws IndexOutOfBoundsException if
            // that window runs past the table.
            System.arraycopy(base, offset, seg, 0, length);

            // With a mask, each output char depends on the input char and on the previous output
            // char, which starts at 0. A mask byte of 1 selects the method cached under -95519441,
            // and any other value selects the one under 1704763257. For example, with mask {1,0},
            // position 0 uses the first method with prev 0 and position 1 uses the second with
            // prev = tempSeg[0].
            if (mask != null) {
                char[] tempSeg = new char[length];
                state.index = 0;
                counterB = (counterA + 29) % 128;
                char prev = 0;
                while (state.index < length) {
                    if (mask[state.index] == 1) {
                        int branch = counterB + 75;
                        counterA = branch % 128;
                        if (branch % 2 != 0) {
                            int pos = state.index;
                            char ch = seg[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) ch;
                                Object method = ReflectionCache.cache.get(-95519441);
                                if (method == null) {
                                    int classSeed = 3 - TextUtils.getOffsetBefore("", 0);
                                    char classKey = (char) KeyEvent.getDeadChar(0, 0);
                                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                                    Class cls = (Class) ReflectionCache.read(classSeed, classKey, (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 865);
                                    byte nameIndex = (byte) encodedBytes[3];
                                    Object[] name = new Object[1];
                                    buildName((byte) 5, nameIndex, (byte) (nameIndex + 1), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method);
                                }
                                tempSeg[pos] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int check = ((Object[]) null).length;
                        } else {
                            int pos = state.index;
                            char ch = seg[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) ch;
                                Object method = ReflectionCache.cache.get(-95519441);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.read((ViewConfiguration.getPressedStateDuration() >> 16) + 3, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), KeyEvent.keyCodeFromString("") + 865);
                                    byte nameIndex = (byte) encodedBytes[3];
                                    Object[] name = new Object[1];
                                    buildName((byte) 5, nameIndex, (byte) (nameIndex + 1), name);
                                    method = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method);
                                }
                                tempSeg[pos] = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        int pos = state.index;
                        char ch = seg[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prev;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                int classSeed = 3 - TextUtils.getOffsetBefore("", 0);
                                char classKey = (char) (10171 - Color.argb(0, 0, 0, 0));
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.read(classSeed, classKey, 1273 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                byte nameBase = (byte) encodedBytes.length;
                                byte nameIndex = (byte) encodedBytes[3];
                                Object[] name = new Object[1];
                                buildName(nameBase, nameIndex, (byte) (nameIndex + 1), name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            tempSeg[pos] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Feeds the char just produced into the next position, so the chain must be
                    // computed strictly left to right.
                    prev = tempSeg[state.index];
                    // Advances state.index through a reflective call
                    try {
                        // The loop ends only because this reflective call, given state as both
                        // arguments, advances state.index; the method is cached under -599858753
                        // after the first lookup.
                        Object method = ReflectionCache.cache.get(-599858753);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.read(TextUtils.indexOf("", "") + 3, (char) (17998 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 1415 - Color.blue(0));
                            byte nameBase = (byte) (encodedBytes[3] + 1);
                            byte nameIndex = (byte) encodedBytes[3];
                            Object[] name = new Object[1];
                            buildName(nameBase, nameIndex, (byte) (nameIndex + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, new Object[]{state, state});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                counterA = (counterB + 81) % 128;
                seg = tempSeg;
            }

            // Rotates left by seed1. For example, with length 5, seed1 2 and "abcde", cnt is 3:
            // "ab" moves to positions 3 and 4 and "cde" to positions 0 to 2, giving "cdeab". seed1
            // must not exceed length.
            if (seed1 > 0) {
                char[] temp = new char[length];
                System.arraycopy(seg, 0, temp, 0, length);
                int cnt = length - seed1;
                System.arraycopy(temp, 0, seg, cnt, seed1);
                System.arraycopy(temp, seed1, seg, 0, cnt);
            }

            // Reverses the slice in place order, for example turning "cdeab" into "baedc"; it runs
            // after rotation, so swapping the two steps would give a different string.
            if (reverse) {
                char[] temp = new char[length];
                state.index = 0;
                while (state.index < length) {
                    counterA = (counterB + 27) % 128;
                    temp[state.index] = seg[length - state.index - 1];
                    state.index++;
                }
                seg = temp;
            }

            // Subtracts params[2] from every char; char arithmetic wraps modulo 65536, so 'a' (97)
            // with a shift of 1 becomes 96. This is the last step, after mask, rotation and
            // reversal.
            if (seed2 > 0) {
                state.index = 0;
                while (state.index < length) {
                    counterA = (counterB + 95) % 128;
                    seg[state.index] = (char) (seg[state.index] - params[2]);
                    state.index++;
                }
            }

            Object str = new String(seg);
            result[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name for the reflective lookups from encodedBytes
    private static void buildName(byte base, int index, int count, Object[] result) {
        int pos = index + 4;
        int value = 117 - base;
        byte[] source = encodedBytes;
        int size = 1 - count * 2;
        byte[] out = new byte[size];
        int written;
        if (source == null) {
            value += pos;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            out[written] = (byte) value;
            if (next == size) {
                // The String(byte[], int hibyte) constructor turns each byte into one char whose
                // high byte is 0, with no charset decoding.
                result[0] = new String(out, 0);
                return;
            }
            pos++;
            value += source[pos];
            written = next;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Reports this request as never enabled: it always returns false, and the arithmetic only
        // advances the shared counters.
        int read = (slotIndex + 97) % 128;
        flagIndex = read;
        int read2 = read % 2;
        int read3 = slotIndex + 107;
        flagIndex = read3 % 128;
        int i = read3 % 2;
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the inherited hashCode so it can be called through a readBytes reference from static
     * code in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
