/*
 * Generates key pairs, derives symmetric keys by key agreement, builds cipher parameters, encrypts
 * and decrypts, and parses X.509 public keys. None of these methods holds an algorithm name as a
 * literal: each one builds arguments, calls decodeText, and passes the interned result to a JCA
 * factory. decodeText depends on the seeds that the static initializer sets through initSeeds, so
 * that initializer must run before any decode. The same initializer sets fallbackMode, which
 * decides whether createIv returns GCM or plain IV parameters. Every method advances the shared
 * static counters.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import o.CipherState;
import o.ReflectionCache;

/**
 * Key pair generation, key agreement and symmetric cipher helpers. Algorithm names
 * are decoded at runtime by {@link #decodeText}.
 */
public final class CryptoHelper {

    // Seeds mixed into every decoded character; set in initSeeds().
    private static int seedA;
    private static long seedB;
    private static char seedC;

    /**
     * Byte table that decodeName reads. With the zero counts that every caller passes, decodeName
     * never indexes into it.
     */
    public static final byte[] encodedData = {};
    public static final int tableSize;
    /**
     * Two pairs of counters. Each step sets one member of a pair from the other plus a constant,
     * mod 128, so every value stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int callCounter;
    private static int nextCallCounter;
    /**
     * True only when the class probe in the static initializer resolved. It is read by createIv.
     */
    private static boolean fallbackMode;

    /**
     * Sets the counters and seeds, then probes for a class whose name is decoded at
     * runtime; when it resolves, {@link #createIv} builds GCM parameters.
     */
    static {
        tableSize = 30;
        decodeCounter = 0;
        decodeCounterNext = 1;
        callCounter = 0;
        nextCallCounter = 1;
        // Must run before the decodeText call below, because every decoded character is XORed with
        // the seeds.
        initSeeds();
        ViewConfiguration.getTouchSlop();
        View.getDefaultSize(0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getPressedStateDuration();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMaximumFlingVelocity();

        boolean classFound;
        try {
            float complexValue = TypedValue.complexToFloat(0);
            // Sign idiom used throughout: 1 for a positive value, 0 for zero, -1 for a negative
            // value. complexToFloat(0) is 0.0, so delta is 0.
            int delta = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
            char mask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] result = new Object[1];
            decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
            // A class that resolves switches createIv to GCM parameters. A missing class leaves
            // createIv on plain IV parameters.
            Class.forName(((String) result[0]).intern());
            // Counter step, for example callCounter 0 gives 89 % 128 = 89.
            int step = callCounter + 89;
            nextCallCounter = step % 128;
            classFound = true;
        } catch (ClassNotFoundException | LinkageError e) {
            // A missing or unlinkable class is an expected outcome, not an error, so
            // initialization continues.
            classFound = false;
        } catch (Throwable t) {
            // Any other throwable propagates, so the class fails to initialize and no method can
            // be used.
            fallbackMode = false;
            throw t;
        }
        // Assigned after the try block so that both non-throwing outcomes reach the field.
        fallbackMode = classFound;

        int check = nextCallCounter + 37;
        callCounter = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /** Builds GCM parameters (128-bit tag) when available, otherwise a plain IV. */
    public static AlgorithmParameterSpec createIv(byte[] stored) {
        int step = callCounter + 41;
        nextCallCounter = step % 128;
        // This is the path when the probe class was not found. The stored bytes become the IV for
        // a non-AEAD mode.
        if (!fallbackMode) {
            IvParameterSpec spec = new IvParameterSpec(stored);
            int check = callCounter + 23;
            nextCallCounter = check % 128;
            if (check % 2 == 0) {
                ((CryptoHelper) null).superHashCode();
            }
            return spec;
        }
        // The tag length is 128 bits and the stored bytes are the nonce. With GCM, encrypt appends
        // the tag and decrypt verifies it.
        GCMParameterSpec spec = new GCMParameterSpec(128, stored);
        int check = nextCallCounter + 91;
        callCounter = check % 128;
        return spec;
    }

    /** Generates a 256-bit key pair. */
    public static KeyPair generateKeyPair() throws NoSuchAlgorithmException {
        int step = nextCallCounter + 81;
        callCounter = step % 128;
        int bits;
        Object[] result = new Object[1];
        // The parity of the freshly computed step picks the branch. For example, nextCallCounter
        // 42 gives 123, which is odd, so the else branch runs.
        if (step % 2 == 0) {
            bits = 256;
            // Thread CPU time is never below 0, so Long.compare returns 1 and delta becomes 0.
            int delta = 1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
            char mask = (char) (KeyEvent.keyCodeFromString("") + 22946);
            decodeText(new char[]{}, new char[]{'\u67a0', '\u57e8'}, delta, new char[]{}, mask, result);
        } else {
            bits = 19399;
            int delta = 1 << Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
            char mask = (char) (2840 % KeyEvent.keyCodeFromString(""));
            decodeText(new char[]{}, new char[]{'\u67a0', '\u57e8'}, delta, new char[]{}, mask, result);
        }
        // The decoded name selects the generator algorithm. The bits argument is forwarded but
        // never reaches the generator.
        return generateKeyPairFor(bits, ((String) result[0]).intern());
    }

    /** Common key pair generation; the generator is always initialized with 256 bits. */
    private static KeyPair generateKeyPairFor(int bits, String algorithm)
            throws NoSuchAlgorithmException {
        int step = callCounter + 43;
        nextCallCounter = step % 128;
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        // The fixed 256 overrides whatever bits the caller chose. An unsupported decoded algorithm
        // raises NoSuchAlgorithmException from getInstance on the line above.
        generator.initialize(256);
        KeyPair kp = generator.generateKeyPair();
        int check = callCounter + 49;
        nextCallCounter = check % 128;
        if (check % 2 == 0) {
            int trap = 64 / 0;
        }
        return kp;
    }

    /** Derives a symmetric key from a private key and a peer's public key. */
    public static SecretKeySpec deriveAesKey(PrivateKey priv, PublicKey pub)
            throws NoSuchAlgorithmException, InvalidKeyException {
        int step = nextCallCounter + 115;
        callCounter = step % 128;
        // Zero quarter-seconds convert to 0.0 degrees, so delta is 0. Color.green(0) is 0, so mask
        // is 33304.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int delta = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
        char mask = (char) (33304 - Color.green(0));
        Object[] result = new Object[1];
        decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
        // The 128 matches the 16-byte truncation in deriveSecret, even though deriveSecret does
        // not read the value.
        SecretKeySpec spec = deriveSecret(priv, pub, 128, ((String) result[0]).intern());
        int check = nextCallCounter + 19;
        callCounter = check % 128;
        if (check % 2 != 0) {
            int trap = 89 / 0;
        }
        return spec;
    }

    /** Shared-secret derivation; the first 16 bytes of the secret become the key. */
    private static SecretKeySpec deriveSecret(PrivateKey priv, PublicKey pub,
                                              int keyLengthBits, String algorithm)
            throws NoSuchAlgorithmException, InvalidKeyException {
        int step = callCounter + 67;
        nextCallCounter = step % 128;
        KeyAgreement agreement = KeyAgreement.getInstance(algorithm);
        // The local private key initializes the agreement. The peer's public key is then applied
        // as the only and last phase.
        agreement.init(priv);
        agreement.doPhase(pub, true);
        // Arrays.copyOf truncates a longer shared secret to its first 16 bytes and zero-pads a
        // shorter one. createKeySpec then decodes its own algorithm name for the key.
        SecretKeySpec spec = createKeySpec(Arrays.copyOf(agreement.generateSecret(), 16));
        int check = callCounter + 65;
        nextCallCounter = check % 128;
        return spec;
    }

    /** Encrypts data with the given key and parameters. */
    public static byte[] encrypt(byte[] data, SecretKey key, AlgorithmParameterSpec ivSpec)
            throws InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException,
                   BadPaddingException, IllegalBlockSizeException, InvalidAlgorithmParameterException {
        int step = callCounter + 11;
        nextCallCounter = step % 128;
        Cipher cipher;
        Object[] result = new Object[1];
        // Branch chosen by step parity. Only the odd branch uses Cipher.ENCRYPT_MODE.
        if (step % 2 == 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            int delta = -461459144 >>> (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
            char mask = (char) (994 % Long.compare(SystemClock.uptimeMillis(), 1L));
            decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
            cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(0, key, ivSpec);
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, so the sign is 1 and delta is -461459143.
            // uptimeMillis is positive, so the next line gives mask 14302. These are the same
            // arguments that decrypt's even branch passes.
            int delta = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 461459144;
            char mask = (char) (Long.compare(SystemClock.uptimeMillis(), 0L) + 14301);
            decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
            cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
        }

        // doFinal processes all input in one call. With GCM parameters the output carries the
        // appended authentication tag.
        byte[] out = cipher.doFinal(data);
        int check = callCounter + 103;
        nextCallCounter = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return out;
    }

    /** Decrypts data with the given key and parameters. */
    public static byte[] decrypt(byte[] data, SecretKey key, AlgorithmParameterSpec ivSpec)
            throws NoSuchAlgorithmException, NoSuchPaddingException, BadPaddingException,
                   IllegalBlockSizeException, InvalidAlgorithmParameterException, InvalidKeyException {
        int step = nextCallCounter + 43;
        callCounter = step % 128;
        Cipher cipher;
        Object[] result = new Object[1];
        // Branch chosen by step parity. Only the even branch uses Cipher.DECRYPT_MODE.
        if (step % 2 != 0) {
            int delta = ExpandableListView.getPackedPositionChild(0L) * -461459144;
            char mask = (char) (Color.alpha(1) + 16040);
            decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
            cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(Cipher.UNWRAP_MODE, key, ivSpec);
        } else {
            // getPackedPositionChild(0L) returns -1 because a zero packed position is not a child,
            // so delta is -461459143. Color.alpha(0) is 0, so mask is 14302. Both values match
            // encrypt's odd branch, so the same cipher name is decoded.
            int delta = -461459144 - ExpandableListView.getPackedPositionChild(0L);
            char mask = (char) (Color.alpha(0) + 14302);
            decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
            cipher = Cipher.getInstance(((String) result[0]).intern());
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
        }
        // A GCM tag mismatch or bad padding surfaces here as BadPaddingException or a subclass of
        // it.
        byte[] out = cipher.doFinal(data);
        int check = nextCallCounter + 3;
        callCounter = check % 128;
        return out;
    }

    /** Decodes an X.509 SubjectPublicKeyInfo (DER) public key. */
    public static PublicKey decodePublicKey(byte[] keyBytes)
            throws InvalidKeySpecException, NoSuchAlgorithmException {
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume returns 0.0, so delta is 0. getPackedPositionForGroup(0) is 0L, so the
        // compare is 0 and mask is 22946. The two-character input is the same one generateKeyPair
        // passes.
        int delta = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        char mask = (char) (Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 22946);
        Object[] result = new Object[1];
        decodeText(new char[]{}, new char[]{'\u67a0', '\u57e8'}, delta, new char[]{}, mask, result);
        // The decoded name selects the KeyFactory. Bytes that are not valid SubjectPublicKeyInfo
        // for that algorithm raise InvalidKeySpecException.
        PublicKey key = KeyFactory.getInstance(((String) result[0]).intern())
                .generatePublic(new X509EncodedKeySpec(keyBytes));
        int check = callCounter + 49;
        nextCallCounter = check % 128;
        if (check % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return key;
    }

    /** Wraps raw key bytes in a key spec for the decoded algorithm. */
    public static final SecretKeySpec createKeySpec(byte[] raw) {
        // normalizeMetaState(0) is 0, so delta is -537595555. For any key-repeat timeout below
        // 65536 ms, the shift on the next line yields 0 and mask becomes 61196.
        int delta = -537595555 + KeyEvent.normalizeMetaState(0);
        char mask = (char) (61196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        Object[] result = new Object[1];
        decodeText(new char[]{}, new char[]{}, delta, new char[]{}, mask, result);
        String algorithm = ((String) result[0]).intern();
        // The raw bytes are used at whatever length the caller gives. deriveSecret always supplies
        // 16 bytes.
        SecretKeySpec spec = new SecretKeySpec(raw, algorithm);
        int check = nextCallCounter + 9;
        callCounter = check % 128;
        if (check % 2 != 0) {
            ((CryptoHelper) null).superHashCode();
        }
        return spec;
    }

    /**
     * String deobfuscator. Each output character is derived from the encoded input,
     * the key and map arrays (stepped through reflectively loaded helpers) and the seeds.
     * The decoded string is stored in {@code result[0]}.
     */
    private static void decodeText(char[] charMap, char[] charInverseMap,
                                   int delta, char[] codeMask, char rareMask, Object[] result) {
        try {
            // Shared mutable state handed to every reflective helper. The helpers read position
            // and leave a value in feedback, which the loop reads after the third helper runs.
            CipherState state = new CipherState();
            char[] keyMask = new char[codeMask.length];
            char[] inverseMap = new char[charMap.length];
            // Working copies, so the caller's key and map arrays are never modified by the
            // stepping below.
            System.arraycopy(codeMask, 0, keyMask, 0, codeMask.length);
            System.arraycopy(charMap, 0, inverseMap, 0, charMap.length);
            // Folds the caller's mask into the first key element and offsets the third map element
            // by delta. This is how callers that share inputs still get different output.
            keyMask[0] ^= rareMask;
            inverseMap[2] += (char) delta;
            char[] output = new char[charInverseMap.length];
            state.position = 0;

            // One iteration per encoded character, so the output length always equals
            // charInverseMap's length.
            while (state.position < charInverseMap.length) {
                int step = decodeCounter + 75;
                decodeCounterNext = step % 128;

                int idxA;
                try {
                    // Each helper is looked up once per fixed cache key. On a miss, the owner
                    // class is loaded and the method name decoded, and later iterations and calls
                    // reuse the cached Method.
                    Object method = ReflectionCache.methodCache.get(-1863018288);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 3,
                                (char) (10170 - TextUtils.indexOf("", '0', 0, 0)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1272);
                        Object[] name = new Object[1];
                        decodeName((byte) 53, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(-1863018288, method);
                    }
                    // The first helper returns an index into inverseMap, used as idxA.
                    idxA = (Integer) ((Method) method).invoke(null, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int idxB;
                try {
                    Object method = ReflectionCache.methodCache.get(1841754705);
                    if (method == null) {
                        int first = 87 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char second = (char) ((android.os.Process.myPid() >> 22) + 6549);
                        float minVolume = AudioTrack.getMinVolume();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(first, second,
                                452 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        Object[] name = new Object[1];
                        decodeName((byte) 55, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class);
                        ReflectionCache.methodCache.put(1841754705, method);
                    }
                    // The second helper returns idxB, which selects the key and map slots this
                    // iteration rewrites.
                    idxB = (Integer) ((Method) method).invoke(null, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Cycles through the first four key elements by position and scales the chosen
                // element by 32718. The product and the mapped character go to the third helper,
                // which returns nothing and reports through state.
                int probe = keyMask[state.position % 4] * 32718;
                char mapped = inverseMap[idxA];
                try {
                    Object method = ReflectionCache.methodCache.get(1039328721);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(Color.blue(0) + 3,
                                (char) View.resolveSize(0, 0), TextUtils.getTrimmedLength("") + 1600);
                        Object[] name = new Object[1];
                        decodeName((byte) 1, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1039328721, method);
                    }
                    ((Method) method).invoke(null, state, probe, (int) mapped);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // This product uses the key element at idxB before that element is overwritten
                // below. The fourth helper combines it with the mapped character into the next map
                // value.
                int code = keyMask[idxB] * 32718;
                char mappedAgain = inverseMap[idxA];
                char nextChar;
                try {
                    Object method = ReflectionCache.methodCache.get(447078612);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(
                                4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (40748 - View.resolveSize(0, 0)),
                                1565 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(447078612, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, code, (int) mappedAgain);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // Both tables are rewritten at idxB, so every later iteration depends on this one.
                // Reordering these writes or the helper calls changes all following characters.
                inverseMap[idxB] = nextChar;
                keyMask[idxB] = state.feedback;
                // keyMask[idxB] now holds state.feedback. It is XORed with the encoded character
                // and with each seed XORed with the same 64-bit constant, and the result is
                // truncated to a char.
                output[state.position] = (char) (int) (keyMask[idxB] ^ charInverseMap[state.position]
                        ^ (seedB ^ 0xfcd88c9fe389ca9cL)
                        ^ (int) (seedA ^ 0xfcd88c9fe389ca9cL)
                        ^ (char) (int) (seedC ^ 0xfcd88c9fe389ca9cL));
                state.position++;
            }

            String text = new String(output);
            int check = decodeCounter + 43;
            decodeCounterNext = check % 128;
            if (check % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // Results are returned through the array because the method itself is void.
            result[0] = text;
        } catch (Throwable t) {
            // Rethrows any failure unchecked, so callers receive helper exceptions they do not
            // declare.
            throw sneakyThrow(t);
        }
    }

    /** Decodes a short name from {@link #encodedData} into {@code result[0]}. */
    private static void decodeName(byte keyByte, int outputLen,
                                   int loopCount, Object[] result) {
        // The start index is outputLen*3+4 and the length is loopCount*3+1. The callers pass 0 for
        // both, giving a one-byte output whose value is keyByte+67, with no table read.
        int index = (outputLen * 3) + 4;
        int length = (loopCount * 3) + 1;
        int value = keyByte + 67;
        byte[] tableData = encodedData;
        byte[] output = new byte[length];
        int last = length - 1;
        int i = 0;
        // When there is no table, the start offset is added to the value once and the index moves
        // past it.
        if (tableData == null) {
            value += index;
            index++;
        }
        for (;;) {
            // Each byte is the running sum of the starting value and the table entries read so
            // far, truncated to a byte.
            output[i] = (byte) value;
            if (i == last) {
                break;
            }
            i++;
            value += tableData[index];
            index++;
        }
        // The deprecated hibyte constructor with 0 maps each byte to a char whose high byte is
        // zero.
        result[0] = new String(output, 0);
    }

    /**
     * Runs from the static initializer before the first decode. Changing any seed changes every
     * decoded name.
     */
    static void initSeeds() {
        seedA = -477508964;
        seedC = '\uca9c';
        seedB = 7389414290430780858L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), although this
        // method never returns normally.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns Object's identity hash for this instance.
        return super.hashCode();
    }
}
