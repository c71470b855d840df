/*
 * Holds a block-device request with msisdn, language and blockedReason on top of the BaseRequest
 * fields, filled through the nested Builder, which sets a private instance and copies it in
 * build(). toJson returns the toString text, which formats the three fields and super.toString()
 * with a format string produced at run time by decodeBlock. decodeBlock turns keyTable into round
 * keys through a method it loads by reflection, then runs a 16-round loop over pairs of ints,
 * finding its helpers through ReflectionCache by numeric id. Static counters (tokenA/tokenB,
 * stateA/stateB, sLoopIndexA/sLoopIndexB) are advanced modulo 128 by nearly every method and
 * shared by all instances.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public class BlockDeviceRequest extends BaseRequest {

    // ======================================================
    // OBFUSCATION NOISE FIELDS
    // ======================================================
    private static int tokenA = 0;
    /**
     * tokenA and tokenB are static, so every BlockDeviceRequest shares them; each method reads
     * one, adds a fixed offset and stores the sum modulo 128 into the other.
     */
    private static int tokenB = 1;
    // ======================================================
    // FIELDS
    // ======================================================
    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("language")
    private String language;

    @SerializedName("blockedReason")
    private String blockedReason;

    /**
     * Leaves msisdn, language and blockedReason null; Builder starts from an instance made this
     * way.
     */
    public BlockDeviceRequest() {
        super();
    }

    /**
     * Reads the inherited BaseRequest fields straight off the source object and passes them to
     * super, so whatever objects they refer to are shared with the copy, not duplicated.
     */
    public BlockDeviceRequest(BlockDeviceRequest builder) {
        super(
                builder.requestId,
                builder.sessionId,
                builder.channel,
                builder.timestamp,
                builder.extras
        );
        this.msisdn = builder.msisdn;
        this.language = builder.language;
        this.blockedReason = builder.blockedReason;
    }

    // ======================================================
    // SETTERS
    // ======================================================
    public final void setMsisdn(String msisdn) {
        int i17 = tokenA + 47;
        tokenB = i17 % 128;
        if ((i17 % 2 != 0 ? '!' : 'S') != 'S') {
            this.msisdn = msisdn;
        } else {
            this.msisdn = msisdn;
            int i18 = 59 / 0;
        }
        int i19 = tokenB + 47;
        tokenA = i19 % 128;
        int i20 = i19 % 2;
    }

    public final void setLanguage(String language) {
        int i3 = tokenA + 121;
        tokenB = i3 % 128;
        if ((i3 % 2 == 0 ? ')' : '4') != '4') {
            this.language = language;
            ((BlockDeviceRequest) null).superHashCode();
        } else {
            this.language = language;
        }
        int i4 = tokenB + 33;
        tokenA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores the value with no branch; only the counter offsets (3 and 1) differ from the other
     * setters.
     */
    public final void setBlockedReason(String blockedReason) {
        int i21 = tokenA + 3;
        tokenB = i21 % 128;
        int i22 = i21 % 2;
        this.blockedReason = blockedReason;
        int i23 = tokenB + 1;
        tokenA = i23 % 128;
        int i24 = i23 % 2;
    }

    // ======================================================
    // API METHODS
    // ======================================================
    @Override
    public final EventCatalog.Type getRequestType() {
        // Both parity branches pick BLOCK_DEVICE, so the returned type never depends on the
        // counters.
        int i25 = tokenB + 83;
        tokenA = i25 % 128;
        EventCatalog.Type type;
        if ((i25 % 2 != 0 ? '8' : '0') != '8') {
            type = EventCatalog.Type.BLOCK_DEVICE;
        } else {
            type = EventCatalog.Type.BLOCK_DEVICE;
            int length = ((Object[]) null).length;
        }
        int i26 = tokenA + 43;
        tokenB = i26 % 128;
        if (i26 % 2 == 0) {
            ((BlockDeviceRequest) null).superHashCode();
        }
        return type;
    }

    /**
     * Returns false whatever the fields hold; the two counter steps before it only change tokenA
     * and tokenB.
     */
    @Override
    public final boolean isEnabled() {
        int i28 = tokenA + 89;
        tokenB = i28 % 128;
        int i29 = i28 % 2;
        int i30 = tokenB + 7;
        tokenA = i30 % 128;
        int i31 = i30 % 2;
        return false;
    }

    /**
     * The format string comes back through the one-slot array strArr and is interned before
     * String.format fills its placeholders in the order msisdn, language, blockedReason,
     * super.toString().
     */
    @Override
    public String toString() {
        int i6 = tokenB + 89;
        tokenA = i6 % 128;
        int i7 = i6 % 2;
        Object[] objArr = {msisdn, language, blockedReason, super.toString()};
        Object[] strArr = new Object[1];
        decodeBlock(View.MeasureSpec.getSize(0) + 78, new int[]{}, strArr);
        String format = String.format(((String) strArr[0]).intern(), objArr);
        int i8 = tokenA + 113;
        tokenB = i8 % 128;
        int i9 = i8 % 2;
        return format;
    }

    /**
     * Gives the same text as toString() instead of going through Gson; both parity branches call
     * toString().
     */
    @Override
    public final String toJson() {
        int i10 = tokenA + 111;
        tokenB = i10 % 128;
        String obj;
        if (i10 % 2 != 0) {
            obj = toString();
        } else {
            obj = toString();
            int length = ((Object[]) null).length;
        }
        int i11 = tokenB + 91;
        tokenA = i11 % 128;
        int i12 = i11 % 2;
        return obj;
    }

    /**
     * Source words for the round keys; decodeBlock passes each entry through a reflectively loaded
     * int transform and reads indices 0 to 17, so it needs at least 18 entries.
     */
    private static int[] keyTable = { };

    /**
     * decodeBlock's own counters; the parity of sLoopIndexB + 117 picks which class-loading
     * arguments the first key pass uses when the helper is not yet cached.
     */
    private static int sLoopIndexA = 0;
    private static int sLoopIndexB = 1;

    /**
     * Byte deltas that buildName adds up into characters; every call here passes key 0, so
     * buildName returns after its first byte without reading this array.
     */
    public static final byte[] encodedBytes = { };

    public static final int keyLength = 44;

    // ======================================================
    // BUILDER
    // ======================================================
    public static final class Builder {

        /**
         * Builder methods forward to the matching setter on invoker and return this, so calls
         * chain in any order before build(); stateA and stateB are separate from tokenA and
         * tokenB.
         */
        private static int stateA = 0;
        private static int stateB = 1;

        private final BlockDeviceRequest invoker = new BlockDeviceRequest();

        public final Builder msisdn(String msisdn) {
            int i13 = stateB + 87;
            stateA = i13 % 128;
            int i14 = i13 % 2;
            invoker.setMsisdn(msisdn);
            int i15 = stateA + 27;
            stateB = i15 % 128;
            if (i15 % 2 == 0) {
                int i16 = 68 / 0;
            }
            return this;
        }

        public final Builder language(String language) {
            int i = stateA + 99;
            stateB = i % 128;
            if (i % 2 == 0) {
                invoker.setLanguage(language);
                int i2 = 99 / 0;
            } else {
                invoker.setLanguage(language);
            }
            int i3 = stateA + 23;
            stateB = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 79 / 0;
            }
            return this;
        }

        public final Builder blockedReason(String blockedReason) {
            int i4 = stateB + 113;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            invoker.setBlockedReason(blockedReason);
            int i6 = stateA + 77;
            stateB = i6 % 128;
            int i7 = i6 % 2;
            return this;
        }

        public final BlockDeviceRequest build() {
            // Copies invoker through the copy constructor, so later builder calls change invoker
            // and not any request already built.
            BlockDeviceRequest invoker = new BlockDeviceRequest(this.invoker);
            int i12 = stateB + 59;
            stateA = i12 % 128;
            int i13 = i12 % 2;
            return invoker;
        }
    }

    // ======================================================
    // INTERNAL BYTE[] DECODER
    // ======================================================
    private static void buildName(int input, short key, short tableIndex, Object[] result) {
        // Builds a string one byte at a time: the running sum i starts at tableIndex + 103 and,
        // after each byte is stored, grows by encodedBytes[value], with value stepping up from 3 -
        // input * 4; the string has key * 3 + 1 bytes, so key 0 gives a one-char name.
        int i = tableIndex + 103;
        byte[] table = encodedBytes;
        int value = 3 - input * 4;
        int size = key * 3 + 1;

        byte[] decoded = new byte[size];
        int out = -1;
        int stop = size - 1;

        if (table == null) {
            out = -1;
            i = stop + i;
        }

        while (true) {
            value++;
            out++;

            decoded[out] = (byte) i;
            if (out == stop) {
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0, so no charset is involved.
                result[0] = new String(decoded, 0);
                return;
            }
            i = table[value] + i;
        }
    }

    // Decrypts the packed int pairs in data into characters; helper routines are resolved
    // reflectively and cached by id.
    private static void decodeBlock(int count, int[] data, Object[] result) {
        // count is how many leading output chars form the result, returned in result[0]; data
        // needs an even number of ints, since each block reads data[position] and data[position +
        // 1].
        try {
            CipherState cipherState = new CipherState();
            char[] buffer = new char[4];
            // Each input int yields two 16-bit chars, so the output is twice as long as data.
            char[] outputChars = new char[data.length * 2];

            int[] primaryKey = keyTable;

            if (primaryKey != null) {

                int keyLen = primaryKey.length;
                int[] mixedKey = new int[keyLen];

                // Each key word goes through the int-to-int helper cached under -499357890; both
                // parity branches make the same call and differ only in the platform-derived
                // arguments used to load its class on a cache miss.
                for (int i = 0; i < keyLen; i++) {

                    int idx = sLoopIndexB + 117;
                    sLoopIndexA = idx % 128;

                    if (idx % 2 != 0) {
                        int keyPart = primaryKey[i];
                        int transformed;
                        try {
                            Object[] args = {keyPart};
                            // The Method is looked up once and kept in
                            // ReflectionCache.methodCache, so later calls with the same id skip
                            // loadClass, buildName and getMethod.
                            Object cached = ReflectionCache.methodCache.get(-499357890);
                            if (cached == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class loaded = (Class) ReflectionCache.loadClass(3
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) KeyEvent.keyCodeFromString(""),
                                        865 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                Object[] nameHolder = new Object[1];
                                buildName(0, (short) 0, (short) 1, nameHolder);
                                cached = loaded.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, cached);
                            }
                            transformed = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixedKey[i] = transformed;
                    } else {
                        int keyPart = primaryKey[i];
                        int transformed;
                        try {
                            Object[] args = {keyPart};
                            Object cached = ReflectionCache.methodCache.get(-499357890);
                            if (cached == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(Color.red(0) + 3,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        865 - (ViewConfiguration.getTouchSlop() >> 8));
                                Object[] nameHolder = new Object[1];
                                buildName(0, (short) 0, (short) 1, nameHolder);
                                cached = loaded.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methodCache.put(-499357890, cached);
                            }
                            transformed = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixedKey[i] = transformed;
                    }
                }

                primaryKey = mixedKey;
            }

            // expandedKey takes its length from the transformed primaryKey, but its contents come
            // from fallbackKey below, which is keyTable passed through the same helper a second
            // time.
            int[] expandedKey = new int[primaryKey.length];
            int[] fallbackKey = keyTable;

            if (fallbackKey != null) {

                int len = fallbackKey.length;
                int[] copy = new int[len];

                int idx = sLoopIndexA + 119;
                sLoopIndexB = idx % 128;
                int unused = idx % 2;

                for (int j = 0; j < len; j++) {
                    int keyPart = fallbackKey[j];
                    int transformed;
                    try {
                        Object[] args = {keyPart};
                        Object cached = ReflectionCache.methodCache.get(-499357890);
                        if (cached == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 3, (char) View.getDefaultSize(0, 0), 865 - KeyEvent.keyCodeFromString(""));
                            Object[] nameHolder = new Object[1];
                            buildName(0, (short) 0, (short) 1, nameHolder);
                            cached = loaded.getMethod((String) nameHolder[0], int.class);
                            ReflectionCache.methodCache.put(-499357890, cached);
                        }
                        transformed = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    copy[j] = transformed;
                }

                fallbackKey = copy;
            }

            // Both arrays come from keyTable, so their lengths match and arraycopy fills
            // expandedKey completely.
            System.arraycopy(fallbackKey, 0, expandedKey, 0, expandedKey.length);

            cipherState.position = 0;

            // The loop body never assigns cipherState.position itself, so the loop can end only if
            // a reflective call given cipherState moves it.
            while (!(cipherState.position >= data.length)) {

                int idxOuter = sLoopIndexA + 87;
                sLoopIndexB = idxOuter % 128;
                int unused = idxOuter % 2;

                // Each block is two ints split into four 16-bit halves; recombining them as (hi <<
                // 16) + lo gives back the ints, e.g. 0x00010002 splits into 1 and 2 and rebuilds
                // to 65538.
                buffer[0] = (char) (data[cipherState.position] >> 16);
                buffer[1] = (char) data[cipherState.position];
                buffer[2] = (char) (data[cipherState.position + 1] >> 16);
                buffer[3] = (char) data[cipherState.position + 1];

                cipherState.left = (buffer[0] << 16) + buffer[1];
                cipherState.right = (buffer[2] << 16) + buffer[3];
                // Called once before and once after the rounds of every block.
                CipherState.reverseKeys(expandedKey);

                int i = 0;
                // Round i folds expandedKey[i] into left and passes it through CipherState.round;
                // the helper cached under 222621426 combines that with cipherState into the new
                // right half, and the old right becomes left.
                while (!(i >= 16)) {

                    cipherState.left ^= expandedKey[i];
                    int xored = CipherState.round(cipherState.left);

                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipherState;
                        args[2] = cipherState;
                        args[1] = xored;
                        args[0] = cipherState;
                        Object cached = ReflectionCache.methodCache.get(222621426);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class loaded = (Class) ReflectionCache.loadClass(42
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (Color.alpha(0) + 806), (KeyEvent.getMaxKeyCode() >> 16) + 671);
                            Object[] nameHolder = new Object[1];
                            buildName(0, (short) 0, (short) 0, nameHolder);
                            cached = loaded.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(222621426, cached);
                        }
                        mixed = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    cipherState.left = cipherState.right;
                    cipherState.right = mixed;

                    i++;
                }

                // The final swap undoes the last round's exchange, then keys 16 and 17 are folded
                // in, which is why expandedKey needs 18 entries.
                int temp = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = temp;
                cipherState.right ^= expandedKey[16];
                cipherState.left ^= expandedKey[17];
                int leftOut = cipherState.left;
                int rightOut = cipherState.right;

                // >>> keeps the high half unsigned; the four chars land at indices 2 * position to
                // 2 * position + 3, e.g. position 2 fills chars 4 to 7.
                buffer[0] = (char) (cipherState.left >>> 16);
                buffer[1] = (char) cipherState.left;
                buffer[2] = (char) (cipherState.right >>> 16);
                buffer[3] = (char) cipherState.right;

                CipherState.reverseKeys(expandedKey);

                outputChars[cipherState.position * 2] = buffer[0];
                outputChars[(cipherState.position * 2) + 1] = buffer[1];
                outputChars[(cipherState.position * 2) + 2] = buffer[2];
                outputChars[(cipherState.position * 2) + 3] = buffer[3];

                // This helper gets cipherState twice and its return value is dropped, so any
                // effect it has goes through cipherState.
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object cached = ReflectionCache.methodCache.get(-735829337);
                    if (cached == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 41,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                871 - (android.os.Process.myPid() >> 22));
                        Object[] nameHolder = new Object[1];
                        buildName(0, (short) 0, (short) 2, nameHolder);
                        cached = loaded.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-735829337, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                int tailIndex = sLoopIndexA + 35;
                sLoopIndexB = tailIndex % 128;
                int tailUnused = tailIndex % 2;
            }

            // Only the first count chars become the string, so count must not exceed data.length *
            // 2.
            String decoded = new String(
                    outputChars,
                    0,
                    count
            );
            int endIndex = sLoopIndexB + 51;
            sLoopIndexA = endIndex % 128;
            if (endIndex % 2 != 0) {
                ((BlockDeviceRequest) null).superHashCode();
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the inferred type T lets a checked Throwable be thrown without a throws clause;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
