/*
 * Holds a profile response that Gson fills from JSON, with a nested Payload carrying first, middle
 * and last name, date of birth and email. Every accessor returns or assigns its field and also
 * steps a pair of static modulo-128 counters, which don't change the value returned.
 * Payload.toString builds its format string at run time with decodeString, a 16-round Feistel
 * decryption whose word-resolution, round and per-block helpers are looked up reflectively and
 * cached in ReflectionCache by integer key. The static initializer of Payload must call initKey
 * before decodeString reads readBytes.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

/**
 * Response type whose only data is the Payload; the overrides below let the BaseResponse contract
 * read, write and name that payload type.
 */
public class ProfileRequest extends BaseResponse {
    /**
     * Two shared counters that the accessors update in turn: each update reads one, adds a
     * constant and stores the sum modulo 128 in the other, so both stay in 0..127.
     */
    private static int opaqueState = 1;
    private static int opaqueStep;
    /**
     * Filled by Gson from the JSON key "payload"; null if the key is absent.
     */
    @SerializedName("payload")
    private ProfileRequest.Payload payload;

    /**
     * Returns the payload field; the counter arithmetic around the read has no effect on the
     * result.
     */
    public final ProfileRequest.Payload getPayload() {
        try {
            // Example: with opaqueStep at 0, next is 51 and opaqueState becomes 51; the parity is
            // computed but not used.
            int next = opaqueStep + 51;
            opaqueState = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        ProfileRequest.Payload instance = payload;
        int next = opaqueStep + 77;
        opaqueState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((ProfileRequest) null).superHashCode();
                return instance;
            } catch (Throwable e) {
                throw e;
            }
        }
        return instance;
    }

    @Override
    public final BaseResponse.Payload payload() {
        int next = opaqueState + 51;
        opaqueStep = next % 128;
        int parity = next % 2;
        ProfileRequest.Payload instance = payload;
        try {
            int step = opaqueStep + 101;
            opaqueState = step % 128;
            int stepParity = step % 2;
            return instance;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void payload(BaseResponse.Payload target) {
        int next = opaqueStep + 109;
        opaqueState = next % 128;
        int value = next % 2 == 0 ? 93 : 84;
        // The cast throws ClassCastException for any other BaseResponse.Payload subtype, while
        // null is stored as is.
        payload = (ProfileRequest.Payload) target;
        if (value != 84) {
            try {
                ((ProfileRequest) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        int next = opaqueStep + 33;
        opaqueState = next % 128;
        if ((next % 2 == 0 ? 11 : 49) == 11) {
            try {
                int i = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step = opaqueState + 83;
        opaqueStep = step % 128;
        int parity = step % 2;
        return ProfileRequest.Payload.class;
    }

    /**
     * Gson-mapped profile fields with plain getters and setters; toString is the only member that
     * touches the decryption helpers.
     */
    public static class Payload extends BaseResponse.Payload {
        /**
         * Word table that decodeString resolves into cipher key words; initKey sets it and nothing
         * else in this class writes it.
         */
        private static int[] readBytes;
        /**
         * Source of name bytes for reflective method lookups; decodeName reads it only when asked
         * for more than one byte.
         */
        public static final byte[] nameBytes = {};
        public static final int decodeSeed;
        /**
         * Counter pairs like opaqueState/opaqueStep: decodeCounter/decodeParity step inside
         * decodeString, fieldCounter/fieldParity inside the field accessors.
         */
        private static int decodeCounter;
        private static int decodeParity;
        private static int fieldCounter;
        private static int fieldParity;
        /**
         * Each field maps to the JSON key in its annotation; missing keys leave the field null.
         */
        @SerializedName("email")
        private String email;
        @SerializedName("dateOfBirth")
        private String dateOfBirth;
        @SerializedName("firstName")
        private String firstName;
        @SerializedName("lastName")
        private String lastName;
        @SerializedName("middleName")
        private String middleName;

        static {
            decodeSeed = 147;
            decodeCounter = 0;
            decodeParity = 1;
            fieldCounter = 0;
            fieldParity = 1;
            // Must run before any decodeString call, because decodeString dereferences readBytes
            // for its length.
            initKey();
            View.resolveSizeAndState(0, 0, 0);
            int next = fieldCounter + 51;
            fieldParity = next % 128;
            int parity = next % 2;
        }

        /**
         * Returns firstName; the reads and writes of fieldParity/fieldCounter around it don't
         * affect the returned value.
         */
        public final String getFirstName() {
            int current;
            try {
                current = fieldParity;
            } catch (Exception e) {
                throw e;
            }
            // Example: fieldParity 1 gives next 2, so fieldCounter becomes 2 and parity 0.
            int next = current + 1;
            int wrapped = next % 128;
            try {
                fieldCounter = wrapped;
                int parity = next % 2;
            } catch (Exception e) {
                throw e;
            }
            String str = firstName;
            int step = fieldParity + 33;
            fieldCounter = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                return str;
            }
            try {
                ((ProfileRequest.Payload) null).superHashCode();
                return str;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Assigns firstName without checks, so null or empty names are kept as given.
         */
        public final void setFirstName(String str) {
            int next = fieldCounter + 57;
            fieldParity = next % 128;
            int parity = next % 2;
            try {
                firstName = str;
            } catch (Exception e) {
                throw e;
            }
            int step = fieldCounter + 51;
            fieldParity = step % 128;
            if ((step % 2 == 0 ? 91 : 22) != 22) {
                try {
                    int i = 72 / 0;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns lastName; both branches of the first test read the same field.
         */
        public final String getLastName() {
            int next = fieldParity + 91;
            fieldCounter = next % 128;
            String str;
            if ((next % 2 != 0 ? 77 : 18) != 18) {
                str = lastName;
                try {
                    int i = 17 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                try {
                    str = lastName;
                } catch (Exception e) {
                    throw e;
                }
            }
            int step = fieldCounter + 87;
            fieldParity = step % 128;
            if ((step % 2 == 0 ? 22 : 76) != 76) {
                try {
                    int i = 54 / 0;
                    return str;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return str;
        }

        /**
         * Assigns lastName as given; the value computed from the counter selects only the extra
         * branch after the assignment.
         */
        public final void setLastName(String str) {
            int next = fieldCounter + 97;
            fieldParity = next % 128;
            int value = next % 2 == 0 ? 54 : 94;
            lastName = str;
            if (value != 94) {
                try {
                    ((ProfileRequest.Payload) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        /**
         * Returns the date of birth as the raw JSON string, with no parsing or format check.
         */
        public final String getDateOfBirth() {
            int next = fieldParity + 1;
            fieldCounter = next % 128;
            String str;
            if ((next % 2 != 0 ? 11 : 32) != 32) {
                str = dateOfBirth;
                try {
                    int i = 48 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                str = dateOfBirth;
            }
            int step = fieldParity + 5;
            fieldCounter = step % 128;
            int parity = step % 2;
            return str;
        }

        /**
         * Formats all five fields through a format string decrypted on each call, so every call
         * runs decodeString and its reflective lookups on a cache miss.
         */
        @Override
        public String toString() {
            int next = fieldParity + 71;
            fieldCounter = next % 128;
            int parity = next % 2;
            // Argument order is first, middle, last, date of birth, email; the decrypted format
            // string addresses them by this position.
            Object[] objArr = new Object[5];
            String first = firstName;
            int zero = 0;
            objArr[0] = first;
            objArr[1] = middleName;
            objArr[2] = lastName;
            objArr[3] = dateOfBirth;
            objArr[4] = email;
            // Linux nice values run from -20 to 19, so adding 20 gives 0..39 and shifting right by
            // 6 gives 0; the length is 62.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 62;
            int[] encoded = {};
            Object[] decoded = new Object[1];
            // decodeString writes its result into decoded[0] instead of returning it.
            decodeString(length, encoded, decoded);
            // Interning lets repeated calls share one format string instance.
            String format = String.format(((String) decoded[0]).intern(), objArr);
            int step = fieldCounter + 1;
            fieldParity = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                return format;
            }
            try {
                int count = ((Object[]) null).length;
                return format;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decrypts a string with a 16-round block cipher whose helpers are resolved reflectively.
        private static void decodeString(int length, int[] data, Object[] out) {
            // Fills out[0] with the first length chars decrypted from data; data is read two ints
            // per block, so its length must be even.
            try {
                // Carries the left and right halves and the block index, and is passed to the
                // reflective helpers, which can read and change them.
                CipherState cipherState = new CipherState();
                char[] block = new char[4];
                // Each int becomes two 16-bit chars, so the output buffer holds twice as many
                // chars as data has ints.
                char[] chars = new char[data.length * 2];
                int[] source = readBytes;
                // When readBytes is set, each of its words is mapped through a reflectively found
                // static int-to-int method; the result decides only how many key words there are.
                if ((source != null ? 65 : 50) != 50) {
                    int next = decodeCounter + 123;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    int count = source.length;
                    int[] resolved = new int[count];
                    for (int k = 0; (k < count ? 10 : 77) != 77; k++) {
                        int word = source[k];
                        int value;
                        try {
                            Object[] args = {word};
                            // The Method is cached under a fixed key, and the second resolution
                            // loop below uses the same key, so whichever runs first fills the
                            // cache for the other.
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                int classId = (android.os.Process.myTid() >> 22) + 3;
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class cls = (Class) ReflectionCache.loadClass(classId,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        865 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b2, (byte) (b2 + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890, method);
                            }
                            // Static invocation: the null receiver is ignored, and the boxed
                            // Integer result is unboxed into the resolved word.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions from the called method, so the cause is
                            // rethrown when present to surface the original failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolved[k] = value;
                    }
                    // Only source.length is read after this point; the key words come from the
                    // second resolution of readBytes.
                    source = resolved;
                }
                // Sets the key size; key[16] and key[17] are read after the rounds, so at least 18
                // words are needed.
                int keyLength = source.length;
                int[] key = new int[keyLength];
                // Resolves readBytes a second time with the same cached method to get the actual
                // key words.
                int[] keyWords = readBytes;
                if ((keyWords != null ? 78 : 3) == 78) {
                    int count = keyWords.length;
                    int[] resolved = new int[count];
                    for (int k = 0; (k < count ? 73 : 70) != 70; k++) {
                        int word = keyWords[k];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                int classId = 3 - Gravity.getAbsoluteGravity(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                // TextUtils.indexOf of an empty string in an empty string is 0,
                                // giving 865 as the last argument.
                                Class cls = (Class) ReflectionCache.loadClass(classId,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        TextUtils.indexOf("", "") + 865);
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] name = new Object[1];
                                decodeName(b, b2, (byte) (b2 + 1), name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolved[k] = value;
                    }
                    int next = decodeCounter + 59;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    keyWords = resolved;
                }
                // Both arrays come from readBytes and have the same length, so this copies the
                // whole resolved table into key.
                System.arraycopy(keyWords, 0, key, 0, keyLength);
                cipherState.index = 0;
                // Nothing in this method increments cipherState.index, so the loop ends only
                // because the reflective per-block call below advances it.
                while (cipherState.index < data.length) {
                    // Splits two ints into four 16-bit chars; example: 0x12345678 gives block[0]
                    // 0x1234 and block[1] 0x5678.
                    block[0] = (char) (data[cipherState.index] >> 16);
                    block[1] = (char) data[cipherState.index];
                    block[2] = (char) (data[cipherState.index + 1] >> 16);
                    block[3] = (char) data[cipherState.index + 1];
                    // Chars widen without sign, so the halves recombine to the original ints;
                    // 0x1234 and 0x5678 give left 0x12345678.
                    cipherState.left = (block[0] << 16) + block[1];
                    cipherState.right = (block[2] << 16) + block[3];
                    // permuteKey changes the key in place before and after each block, so every
                    // block sees the key in the state the previous block left it in.
                    CipherState.permuteKey(key);
                    int round = 0;
                    // Sixteen rounds use key[0] through key[15]; each XORs the left half with the
                    // subkey, mixes it, and rotates the halves.
                    while (round < 16) {
                        int left;
                        try {
                            left = cipherState.left;
                        } catch (Exception e) {
                            throw e;
                        }
                        int subkey = key[round];
                        try {
                            cipherState.left = left ^ subkey;
                            // The mixed value goes with the state to a reflectively found helper
                            // whose int result becomes the new right half.
                            int mixed = CipherState.roundFunction(cipherState.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = mixed;
                                args[0] = cipherState;
                                Object method = ReflectionCache.cache.get(222621426);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int classId = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 40;
                                    char red = (char) (806 - Color.red(0));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class cls = (Class) ReflectionCache.loadClass(classId, red,
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 671);
                                    byte b = (byte) 0;
                                    byte b2 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b2, (byte) (b2 + 2), name);
                                    method = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.cache.put(222621426, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Feistel rotation: the old right becomes the new left, the round
                            // output the new right.
                            cipherState.left = cipherState.right;
                            cipherState.right = value;
                            round++;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                    // Undoes the last round's swap before the two final key words are XORed in.
                    int swap = cipherState.left;
                    cipherState.left = cipherState.right;
                    cipherState.right = swap;
                    // Final XOR with key[16] and key[17]; a shorter key throws
                    // ArrayIndexOutOfBoundsException here.
                    cipherState.right ^= key[16];
                    cipherState.left ^= key[17];
                    int finalLeft = cipherState.left;
                    int finalRight = cipherState.right;
                    // Unsigned shifts split each 32-bit half into high and low 16-bit chars
                    // without sign extension.
                    block[0] = (char) (cipherState.left >>> 16);
                    block[1] = (char) cipherState.left;
                    block[2] = (char) (cipherState.right >>> 16);
                    block[3] = (char) cipherState.right;
                    CipherState.permuteKey(key);
                    // Writes four chars starting at index * 2; the buffer must hold index * 2 + 4
                    // chars or this throws.
                    chars[cipherState.index * 2] = block[0];
                    chars[cipherState.index * 2 + 1] = block[1];
                    chars[cipherState.index * 2 + 2] = block[2];
                    chars[cipherState.index * 2 + 3] = block[3];
                    // Per-block helper taking the state twice; it is what moves cipherState.index
                    // on to the next block.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipherState;
                        args[0] = cipherState;
                        Object method = ReflectionCache.cache.get(-735829337);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class cls = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    TextUtils.indexOf("", "", 0) + 871);
                            byte b = (byte) 0;
                            byte b2 = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, b2, (byte) b2, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-735829337, method);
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
                // Keeps only the first length chars; a length larger than the buffer throws
                // StringIndexOutOfBoundsException.
                out[0] = new String(chars, 0, length);
            } catch (Throwable undeclared) {
                // Rethrows any throwable, checked ones included, without wrapping, so callers see
                // the exception the helpers raised.
                throw sneakyThrow(undeclared);
            }
        }

        // Builds a member name for reflective lookup from nameBytes.
        private static void decodeName(short s, byte b, short s2, Object[] objArr) {
            // Produces a size-byte string: the first byte is 105 - s2, and each later byte adds
            // the next nameBytes entry, starting at s * 3 + 4.
            byte[] bArr = nameBytes;
            int offset = s * 3 + 4;
            int value = 105 - s2;
            // With b 0, as every caller passes, size is 1, so the loop stores only the starting
            // value and returns before reading nameBytes.
            int size = 1 - b * 4;
            byte[] bArr2 = new byte[size];
            int last = size - 1;
            int index;
            if (bArr == null) {
                value = last + offset;
                offset++;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                bArr2[index] = (byte) value;
                if (index == last) {
                    // Decodes with the deprecated String(byte[], int hibyte) constructor; hibyte 0
                    // maps each byte to a char in 0..255.
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                index++;
                value += bArr[offset];
                offset++;
            }
        }

        /**
         * Sets the table that decodeString resolves; run from the static initializer.
         */
        static void initKey() {
            readBytes = new int[]{};
        }

        /**
         * T is inferred at the call site and erased, so the cast doesn't check and a checked
         * throwable leaves undeclared; the return type lets callers write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
