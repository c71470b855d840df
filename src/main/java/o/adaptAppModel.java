/*
 * Provides static crypto helpers for a Diffie-Hellman key exchange and for symmetric encryption.
 * generateKeyPair and parsePublicKey build DH keys over the group from
 * KeyAgreementHelper.getFirstValue and getSecondValue, deriveSecret turns a private key and a peer
 * public key into a SecretKeySpec, and encrypt, decrypt and sign use such a key or a generated
 * one. No algorithm name is written literally: each is produced at run time by decodeString or
 * decodeBlockString, which find helper methods by reflection and cache them in
 * ReflectionCache.methods. The static counters are shared by all methods, moved by fixed steps
 * modulo 128, and their parity picks between branches. Most public methods catch exceptions from
 * the crypto calls, report them to KeyAgreementHelper.cachedData with their inputs, and return
 * null.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Build;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class adaptAppModel {
    /**
     * Seed for decodeString. It is XORed with a fixed mask before monitorTimeout.unpack and passed
     * as the third argument to the per-character reflective decoder. It is assigned only in
     * initState.
     */
    private static long decodeKey;
    /**
     * Round-key source for decodeBlockString. Each entry goes through a reflective int-to-int
     * transform before use, and subkeys 0 to 17 are read for every block, so any non-empty decode
     * needs at least 18 entries. It is set by initState.
     */
    private static int[] decodeValues;
    /**
     * Byte table that decodeName adds to a running value. Its length also serves as the valueSeed
     * for decodeString's second reflective lookup.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    // Counters that steer the obfuscated control flow.
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * readIndex and writeIndex are updated from each other. A method adds a fixed step to one and
     * stores the sum modulo 128 in the other, which keeps both in 0 to 127.
     */
    private static int readIndex;
    private static int writeIndex;

    static {
        NAME_SEED = 9;
        decodeIndexA = 0;
        decodeIndexB = 1;
        readIndex = 0;
        writeIndex = 1;
        // Must run here, before any decode helper is used, because decodeString and
        // decodeBlockString read decodeKey and decodeValues.
        initState();
        ExpandableListView.getPackedPositionChild(0L);
        Color.alpha(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        // Worked value: writeIndex is 1, so next is 118. readIndex becomes 118, and the even
        // parity skips the branch below.
        int next = writeIndex + 117;
        readIndex = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Creates a Cipher for the transformation string that decodeString produces, interned before
     * lookup. Both branches perform the same lookup; the parity of writeIndex + 59 only selects
     * between them. NoSuchAlgorithmException and NoSuchPaddingException propagate to encrypt and
     * decryptBytes, which catch them.
     */
    private static Cipher createCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        int next = writeIndex + 59;
        readIndex = next % 128;
        Cipher cipher;
        if (next % 2 != 0) {
            Object[] algorithm = new Object[1];
            decodeString(-MotionEvent.axisFromString(""), new char[0], algorithm);
            cipher = Cipher.getInstance(((String) algorithm[0]).intern());
            ((adaptAppModel) null).superHashCode();
        } else {
            Object[] algorithm = new Object[1];
            decodeString(-MotionEvent.axisFromString(""), new char[0], algorithm);
            cipher = Cipher.getInstance(((String) algorithm[0]).intern());
        }
        return cipher;
    }

    /**
     * Creates a Diffie-Hellman key pair over the shared group from KeyAgreementHelper. The parity
     * of readIndex + 83 decides which SDK level, 12 or 16, counts as a match. On a match the spec
     * carries only the prime and the generator; otherwise it also fixes the private value length
     * at 2048 bits.
     */
    public static KeyPair generateKeyPair() {
        int next = readIndex + 83;
        writeIndex = next % 128;
        try {
            KeyPairGenerator instance;
            boolean withoutSize;
            // Example: readIndex 0 gives next 83, which is odd. The else branch runs, so only SDK
            // 16 omits the 2048-bit private value size.
            if (next % 2 == 0) {
                Object[] algorithm = new Object[1];
                decodeString(1 >>> Gravity.getAbsoluteGravity(0, 0), new char[0], algorithm);
                instance = KeyPairGenerator.getInstance(((String) algorithm[0]).intern());
                withoutSize = Build.VERSION.SDK_INT == 12;
            } else {
                Object[] algorithm = new Object[1];
                decodeString(1 - Gravity.getAbsoluteGravity(0, 0), new char[0], algorithm);
                instance = KeyPairGenerator.getInstance(((String) algorithm[0]).intern());
                withoutSize = Build.VERSION.SDK_INT == 16;
            }
            if (withoutSize) {
                // DHParameterSpec takes the prime modulus first and the generator second.
                // getFirstValue and getSecondValue are used in that order here and in
                // decodePublicKey, so both sides work in one group.
                instance.initialize(new DHParameterSpec(KeyAgreementHelper.getFirstValue(),
                        KeyAgreementHelper.getSecondValue()));
            } else {
                instance.initialize(new DHParameterSpec(KeyAgreementHelper.getFirstValue(),
                        KeyAgreementHelper.getSecondValue(), 2048));
                int after = writeIndex + 3;
                readIndex = after % 128;
            }
            return instance.generateKeyPair();
        } catch (Exception e) {
            // Any provider or parameter failure is reported with the 2048 size as context, and the
            // caller gets null instead of a key pair.
            ErrorReporter logger = KeyAgreementHelper.cachedData;
            Object[] details = {2048};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] tag = new Object[1];
            decodeBlockString((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12, new int[0], tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeBlockString(56 - View.getDefaultSize(0, 0), new int[0], message);
            logger.report(tagText, ((String) message[0]).intern(), e, details);
            return null;
        }
    }

    /**
     * Delegates the key agreement to KeyAgreementHelper.deriveKey with KeyAlgorithm.DH. The
     * private key is the local one and publicKey is the peer's, for example one from
     * parsePublicKey.
     */
    public static SecretKeySpec deriveSecret(PrivateKey key, PublicKey publicKey) {
        int next = readIndex + 47;
        writeIndex = next % 128;
        SecretKeySpec read;
        if (next % 2 == 0) {
            read = KeyAgreementHelper.deriveKey(key, publicKey, KeyAlgorithm.DH);
            int length = ((Object[]) null).length;
        } else {
            read = KeyAgreementHelper.deriveKey(key, publicKey, KeyAlgorithm.DH);
        }
        return read;
    }

    /**
     * Rebuilds a peer DH public key from decimal text. new BigInteger(String) parses base 10, and
     * that value becomes y in a DHPublicKeySpec with the same p and g as generateKeyPair; for
     * example "123" gives y = 123. Non-numeric text throws NumberFormatException, which is caught
     * and reported with the original string, and the method returns null.
     */
    private static PublicKey decodePublicKey(String value) {
        PublicKey generatePublic;
        try {
            Object[] algorithm = new Object[1];
            decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1, new char[0], algorithm);
            generatePublic = KeyFactory.getInstance(((String) algorithm[0]).intern())
                    .generatePublic(new DHPublicKeySpec(new BigInteger(value),
                            KeyAgreementHelper.getFirstValue(),
                            KeyAgreementHelper.getSecondValue()));
        } catch (Exception e) {
            ErrorReporter logger = KeyAgreementHelper.cachedData;
            Object[] details = {value};
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] tag = new Object[1];
            decodeBlockString(13 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new int[0], tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeBlockString(AndroidCharacter.getMirror('0') + 2, new int[0], message);
            logger.report(tagText, ((String) message[0]).intern(), e, details);
            return null;
        }
        // This counter step runs only on success, because the catch path returns before reaching
        // it.
        int next = readIndex + 41;
        writeIndex = next % 128;
        return generatePublic;
    }

    /**
     * Public entry point for decodePublicKey. It passes the string through unchanged and returns
     * whatever comes back, including null when parsing or the key factory fails.
     */
    public static PublicKey parsePublicKey(String encoded) {
        int next = readIndex + 37;
        writeIndex = next % 128;
        PublicKey decodePublicKey = decodePublicKey(encoded);
        int after = readIndex + 13;
        writeIndex = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return decodePublicKey;
    }

    /**
     * Generates a fresh symmetric key whose algorithm name comes from decodeString. The parity of
     * readIndex + 35 picks the branch, and the odd branch requests a 256-bit key; for example,
     * readIndex 0 gives 35, which is odd. Failures are reported with 256 as context and return
     * null.
     */
    private static SecretKey generateSecretKey() {
        int next = readIndex + 35;
        writeIndex = next % 128;
        try {
            KeyGenerator instance;
            if (next % 2 != 0) {
                Object[] algorithm = new Object[1];
                decodeString(View.combineMeasuredStates(0, 0) + 1, new char[0], algorithm);
                instance = KeyGenerator.getInstance(((String) algorithm[0]).intern());
                instance.init(256);
            } else {
                Object[] algorithm = new Object[1];
                decodeString(1 << View.combineMeasuredStates(0, 1), new char[0], algorithm);
                instance = KeyGenerator.getInstance(((String) algorithm[0]).intern());
                instance.init(21530);
            }
            return instance.generateKey();
        } catch (Exception e) {
            ErrorReporter logger = KeyAgreementHelper.cachedData;
            Object[] details = {256};
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Object[] tag = new Object[1];
            decodeBlockString(13 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), new int[0], tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeBlockString(ExpandableListView.getPackedPositionType(0L) + 36, new int[0], message);
            logger.report(tagText, ((String) message[0]).intern(), e, details);
            return null;
        }
    }

    /**
     * Public wrapper that returns generateSecretKey's result. A null from a failed generation
     * passes straight through.
     */
    public static SecretKey getSecretKey() {
        int next = writeIndex + 73;
        readIndex = next % 128;
        SecretKey secretKey;
        if (next % 2 == 0) {
            secretKey = generateSecretKey();
        } else {
            secretKey = generateSecretKey();
            int quotient = 46 / 0;
        }
        return secretKey;
    }

    /**
     * Encrypts data with secretKey and returns the Base64 ciphertext and IV together in a
     * ParseContext, ciphertext first. Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed in, so the IV
     * is whatever the cipher chooses during init, and it is read back so it can travel with the
     * ciphertext.
     */
    public static ParseContext encrypt(byte[] data, SecretKey secretKey) {
        ParseContext context;
        try {
            Cipher cipher = createCipher();
            cipher.init(1, secretKey);
            // Read only after init, since init is the step that sets up the IV.
            byte[] iv = cipher.getIV();
            // NO_WRAP keeps the Base64 output on one line without newlines. decrypt decodes with
            // the same flag.
            String encrypted = Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
            String encodedIv = Base64.encodeToString(iv, Base64.NO_WRAP);
            context = new ParseContext(encrypted, encodedIv);
        } catch (Exception e) {
            ErrorReporter logger = KeyAgreementHelper.cachedData;
            // The report carries the plaintext bytes but only a flag saying whether the key was
            // null, not the key itself.
            Object[] details = {data, secretKey == null};
            Object[] tag = new Object[1];
            decodeBlockString(View.MeasureSpec.getSize(0) + 13, new int[0], tag);
            String tagText = ((String) tag[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] message = new Object[1];
            decodeString(zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1, new char[0], message);
            logger.report(tagText, ((String) message[0]).intern(), e, details);
            return null;
        }
        // This counter step runs only on success, because the catch path has already returned.
        int next = readIndex + 17;
        writeIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return context;
    }

    /**
     * Reverses encrypt. Both strings are Base64-decoded with NO_WRAP and passed with the key to
     * decryptBytes. The decoding runs outside any try, so malformed Base64 throws
     * IllegalArgumentException to the caller instead of producing null.
     */
    public static byte[] decrypt(String encrypted, String iv, SecretKey secretKey) {
        int next = writeIndex + 13;
        readIndex = next % 128;
        byte[] result;
        if (next % 2 != 0) {
            byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
            result = decryptBytes(data, Base64.decode(iv, Base64.NO_WRAP), secretKey);
            int quotient = 13 / 0;
        } else {
            result = decryptBytes(Base64.decode(encrypted, Base64.NO_WRAP), Base64.decode(iv, Base64.NO_WRAP), secretKey);
        }
        return result;
    }

    /**
     * Decrypts with the IV carried in an AlgorithmParameters object, whose algorithm name comes
     * from decodeString. Mode 2 is Cipher.DECRYPT_MODE. The key and IV must be the pair that
     * encrypt used. Any exception from parameter setup, init or doFinal is reported, and the
     * method returns null.
     */
    private static byte[] decryptBytes(byte[] data, byte[] iv, SecretKey secretKey) {
        byte[] doFinal;
        try {
            Object[] algorithm = new Object[1];
            decodeString(TextUtils.getCapsMode("", 0, 0) + 1, new char[0], algorithm);
            AlgorithmParameters instance = AlgorithmParameters.getInstance(((String) algorithm[0]).intern());
            instance.init(new IvParameterSpec(iv));
            Cipher cipher = createCipher();
            cipher.init(2, secretKey, instance);
            doFinal = cipher.doFinal(data);
        } catch (Exception e) {
            ErrorReporter logger = KeyAgreementHelper.cachedData;
            // The report carries the ciphertext and IV arrays but only a null flag for the key.
            Object[] details = {data, iv, secretKey == null};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] tag = new Object[1];
            decodeBlockString((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 13, new int[0], tag);
            String tagText = ((String) tag[0]).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            Object[] message = new Object[1];
            decodeString(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, new char[0], message);
            logger.report(tagText, ((String) message[0]).intern(), e, details);
            return null;
        }
        int next = readIndex + 51;
        writeIndex = next % 128;
        return doFinal;
    }

    /**
     * Computes a MAC over prefix followed by content and returns it Base64-encoded with NO_WRAP. A
     * null prefix counts as empty: prefix null with content "abc" signs "abc", and prefix "x"
     * signs "xabc". A null content is appended by StringBuilder as the text "null".
     */
    public static String sign(String prefix, String content, byte[] key) {
        try {
            StringBuilder builder = new StringBuilder();
            String start;
            if (prefix != null) {
                int next = writeIndex + 123;
                readIndex = next % 128;
                start = prefix;
            } else {
                int next = readIndex + 15;
                writeIndex = next % 128;
                start = "";
            }
            String payload = builder.append(start).append(content).toString();
            Object[] keyAlgorithm = new Object[1];
            decodeBlockString(10 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new int[0], keyAlgorithm);
            // The key bytes are wrapped under an algorithm name from decodeBlockString. A null key
            // makes SecretKeySpec throw IllegalArgumentException, which the catch reports with the
            // key-is-null flag set to true.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, ((String) keyAlgorithm[0]).intern());
            Object[] macAlgorithm = new Object[1];
            decodeBlockString(10 - View.MeasureSpec.makeMeasureSpec(0, 0), new int[0], macAlgorithm);
            // The Mac algorithm name is decoded separately from the key algorithm name, and init
            // must follow getInstance before doFinal can run.
            Mac instance = Mac.getInstance(((String) macAlgorithm[0]).intern());
            instance.init(secretKeySpec);
            // The payload is encoded as UTF-8, so the same text gives the same MAC whatever the
            // platform default charset is.
            return Base64.encodeToString(instance.doFinal(payload.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            ErrorReporter logger = KeyAgreementHelper.cachedData;
            // The report includes prefix and content but only whether the key was null.
            Object[] details = {prefix, content, key == null};
            Object[] tag = new Object[1];
            decodeBlockString(ExpandableListView.getPackedPositionGroup(0L) + 13, new int[0], tag);
            String tagText = ((String) tag[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decodeBlockString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57, new int[0], message);
            logger.report(tagText, ((String) message[0]).intern(), e, details);
            return null;
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private static void decodeString(int length, char[] encoded, Object[] output) {
        // Unpacks the encoded chars with monitorTimeout.unpack, using decodeKey XOR a fixed mask.
        // It then rewrites each char from index 4 onward through a reflectively found static
        // method. That method takes the char XORed with one of the first four chars, its offset
        // past those four, and decodeKey. The first four chars serve only as a repeating mask and
        // are left out of the result.
        try {
            monitorTimeout state = new monitorTimeout();
            char[] chars = monitorTimeout.unpack(decodeKey ^ 0xf17ac0b275acd111L, encoded, length);
            // Decoding starts past the four mask chars. state.read is the cursor, and
            // state.position is its offset past the mask.
            state.read = 4;
            while (state.read < chars.length) {
                int next = decodeIndexB + 31;
                decodeIndexA = next % 128;
                state.position = state.read - 4;
                int index = state.read;
                // Example: at read 6 the char is XORed with chars[2] and position is 2, because 6
                // % 4 is 2 and 6 - 4 is 2.
                long mixed = chars[state.read] ^ chars[state.read % 4];
                long position = state.position;
                long seed = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    // Resolved methods are cached in ReflectionCache.methods under a fixed integer
                    // key. The class lookup and decodeName therefore run only on the first use of
                    // each key; later calls go straight to invoke.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(TextUtils.indexOf("", '0', 0, 0)
                                + 50, (char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1510);
                        byte zero = (byte) 0;
                        byte shift = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, shift, (byte) shift, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException.
                    // Rethrowing the cause surfaces the helper's own exception, and an exception
                    // without a cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char overwrites the encoded one in place. Only indices 4 and up are
                // written, so the mask chars at 0 to 3 stay unchanged for later positions.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    // The second helper receives the state object twice. It is the only step in
                    // the loop that can change state.read, so the loop relies on it to move the
                    // cursor.
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(android.os.Process.getGidForName("")
                                + 4, (char) (TextUtils.indexOf("", '0', 0) + 1),
                                1417 - ExpandableListView.getPackedPositionChild(0L));
                        byte tableLength = (byte) NAME_TABLE.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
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
            // The result is chars 4 onward, so unpack must return at least four chars or the
            // String constructor throws.
            String result = new String(chars, 4, chars.length - 4);
            int next = decodeIndexA + 37;
            decodeIndexB = next % 128;
            if (next % 2 == 0) {
                int length1 = ((Object[]) null).length;
            }
            output[0] = result;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through rethrow unchanged, so callers see the
            // original exception type.
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string with a 16-round Feistel block scheme.
    private static void decodeBlockString(int length, int[] encoded, Object[] output) {
        // Treats each pair of ints in encoded as one block split into 32-bit halves, runs rounds
        // keyed by subkeys derived from decodeValues, and writes each block back as four chars.
        // The output holds two chars per int and is then cut to length.
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // This first pass over decodeValues only sets count. Its transformed array is used
            // just for its length, and the subkey values come from the second pass.
            int[] keys = decodeValues;
            if (keys != null) {
                int next = decodeIndexB + 17;
                decodeIndexA = next % 128;
                int count;
                int[] transformed;
                if (next % 2 != 0) {
                    count = keys.length;
                    transformed = new int[count];
                } else {
                    count = keys.length;
                    transformed = new int[count];
                }
                // Every value goes through the same int-to-int helper cached under one key. The
                // three lookup sites compute the class arguments differently, but whichever site
                // runs first provides the cached method.
                for (int index = 0; index < count; index++) {
                    int value = keys[index];
                    int result;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(ExpandableListView.getPackedPositionGroup(0L)
                                    + 3, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    865 - TextUtils.indexOf("", "", 0));
                            byte zero = (byte) 0;
                            byte shift = (byte) (zero + 2);
                            Object[] name = new Object[1];
                            decodeName(zero, shift, (byte) (shift - 2), name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[index] = result;
                }
                keys = transformed;
            }
            int count = keys.length;
            int[] subkeys = new int[count];
            int[] source = decodeValues;
            if (source != null) {
                int sourceCount = source.length;
                int[] transformed = new int[sourceCount];
                int index = 0;
                while (index < sourceCount) {
                    int next = decodeIndexB + 7;
                    decodeIndexA = next % 128;
                    if (next % 2 != 0) {
                        int value = source[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.read(View.MeasureSpec.getSize(0)
                                        + 3, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        865 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte zero = (byte) 0;
                                byte shift = (byte) (zero + 2);
                                Object[] name = new Object[1];
                                decodeName(zero, shift, (byte) (shift - 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = result;
                        index += 0;
                    } else {
                        int value = source[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                int classSeed = 3 - TextUtils.getCapsMode("", 0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.read(classSeed,
                                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        865 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte zero = (byte) 0;
                                byte shift = (byte) (zero + 2);
                                Object[] name = new Object[1];
                                decodeName(zero, shift, (byte) (shift - 2), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = result;
                        index++;
                    }
                    int after = decodeIndexA + 113;
                    decodeIndexB = after % 128;
                }
                source = transformed;
            }
            // Only the first count transformed values are copied. Both passes read decodeValues,
            // so their lengths match.
            System.arraycopy(source, 0, subkeys, 0, count);
            state.write = 0;
            while (state.write < encoded.length) {
                // Each int carries two chars, its high and low 16 bits. Example: 0x12345678 splits
                // into 0x1234 and 0x5678.
                block[0] = (char) (encoded[state.write] >> 16);
                block[1] = (char) encoded[state.write];
                block[2] = (char) (encoded[state.write + 1] >> 16);
                block[3] = (char) encoded[state.write + 1];
                // Joining the chars back gives the same 32-bit values as encoded[write] and
                // encoded[write + 1], since char values are unsigned.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockState.processKeys(subkeys);
                int round = 0;
                // Sixteen rounds. In each, the left half is XORed with that round's subkey, mixed
                // by BlockState.write, and combined by a reflective helper into the new right
                // half, while the old right half becomes the new left.
                while (round < 16) {
                    int next = decodeIndexB + 11;
                    decodeIndexA = next % 128;
                    state.left ^= subkeys[round];
                    int mixed = BlockState.write(state.left);
                    int result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.read(41
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (854 - AndroidCharacter.getMirror('0')),
                                    KeyEvent.keyCodeFromString("") + 671);
                            byte zero = (byte) 0;
                            byte shift = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, shift, (byte) (shift - 3), name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(222621426, method);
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
                    round++;
                }
                // Undoing the last round's swap and then XORing with subkeys 16 and 17 finishes
                // the block. These two indices are why decodeValues needs at least 18 entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= subkeys[16];
                state.left ^= subkeys[17];
                // Unsigned shifts split each half back into two chars without carrying the sign
                // bit.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                BlockState.processKeys(subkeys);
                // Each pass fills chars[write * 2] through chars[write * 2 + 3]. write changes
                // only in the reflective call below, which the loop relies on to advance.
                chars[state.write * 2] = block[0];
                chars[state.write * 2 + 1] = block[1];
                chars[state.write * 2 + 2] = block[2];
                chars[state.write * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.read(View.resolveSizeAndState(0, 0, 0)
                                + 41, (char) TextUtils.getOffsetAfter("", 0), 870 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        byte shift = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeName(zero, shift, (byte) (shift - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int next = decodeIndexB + 53;
                decodeIndexA = next % 128;
            }
            // length trims the block output to the real string length and must not exceed
            // chars.length.
            output[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_TABLE.
    private static void decodeName(byte sizeSeed, byte valueSeed, short indexSeed, Object[] output) {
        // Builds a name one byte at a time. The size is 1 - 3 * sizeSeed bytes, and the first byte
        // is 106 - valueSeed. Each later byte adds the next NAME_TABLE entry, starting at index 4
        // - 3 * indexSeed, to the previous value. Every call shown passes sizeSeed 0, so the size
        // is 1, the loop stops after the first byte, and the table is not read.
        int index = 3 - indexSeed * 3;
        int value = 106 - valueSeed;
        byte[] table = NAME_TABLE;
        int size = 1 - sizeSeed * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            index++;
            if (position == last) {
                // String(byte[], int hibyte) forms each char from hibyte 0 and the byte's low
                // eight bits, so each byte becomes one char in 0 to 255.
                output[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = table[index] + value;
        }
    }

    /**
     * Sets the two decode inputs. The static initializer runs this before any decode can happen,
     * and calling it again restores the same values.
     */
    static void initState() {
        decodeKey = -4197941450475565988L;
        decodeValues = new int[]{};
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked and erased, so checked
     * exceptions escape methods that do not declare them. Callers write throw rethrow(...) so that
     * Java treats the statement as ending the method; the return is never reached.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
