/*
 * Wraps JCA and Android crypto calls: key pair generation, key agreement cut to an AES key length,
 * public key parsing for ECDH (Base64 X.509) and DH (decimal value in a fixed group), encryption
 * chosen by algorithm, Base64, HKDF, decryption and IV specs. Names of algorithms and providers,
 * log tags, messages and the DH prime are built at run time by decodeChars from charTable, so
 * initTables must fill that table before any decode; the static block does this first, then
 * decodes the prime and sets useGcm. Most public methods catch failures, report them through
 * KeyAgreementHelper's reporter and return null, so callers must check for null. decryptRsa and
 * decodePublicKey instead let their checked exceptions reach the caller. Most methods also update
 * the shared static counters stateA and stateB.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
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
import javax.crypto.spec.DHPublicKeySpec;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.generators.HKDFBytesGenerator;
import org.bouncycastle.crypto.params.HKDFParameters;

import core.PublicKeyCipher;

/**
 * Final class with only static members, so all of its state is shared by every caller in the
 * process.
 */
public final class CryptoUtil
{
    /**
     * Set once in the static block. It is true when Class.forName can load the class whose name
     * decodeChars produces, and false on ClassNotFoundException. createIv reads it on every call.
     */
    private static final boolean useGcm;
    /**
     * Decimal modulus parsed from a decoded string in the static block. Together with generator it
     * fixes the group for every DH public key built in parsePublicKey, so both sides of an
     * agreement must use these same values.
     */
    private static final BigInteger prime;
    /**
     * Fixed at 2 in the static block and paired with prime in each DHPublicKeySpec.
     */
    private static final BigInteger generator;
    /**
     * Source characters for decodeChars, which reads charTable[offset + i] for each i below
     * length. initTables fills it, so it must be set before the first decodeChars call.
     */
    private static char[] charTable;
    /**
     * Set by initTables and passed unchanged into the second per-character step of decodeChars.
     */
    private static long seed;
    /**
     * decodeBytes adds table[index] to its running value for each byte after the first. With a
     * count of 1 the loop returns before any read.
     */
    public static final byte[] decodeTable = {};
    /**
     * decodeChars uses decodeMask & 7 as a seed for decodeBytes. 145 is binary 10010001, so the
     * low three bits give 1, and first - 1 then gives 0.
     */
    public static final int decodeMask = 145;
    /**
     * Counter pair used only by decodeChars and kept apart from stateA and stateB. Each loop round
     * rewrites one of them modulo 128.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    // Rolling counters; their parity selects trap branches that throw.
    private static int stateA = 0;
    private static int stateB = 1;
    
    /**
     * Creates a fresh key pair from the generator name and key size that algorithm supplies. Only
     * NoSuchAlgorithmException is caught: it is reported and gives null. InvalidParameterException
     * from initialize is unchecked and is not caught, so an unsupported key size reaches the
     * caller.
     */
    public static KeyPair generateKeyPair(final KeyAlgorithm algorithm) {
        // stateA and stateB are plain static ints changed without locking. Their values do not
        // feed into the key pair that is returned.
        final int counter = CryptoUtil.stateB + 113;
        CryptoUtil.stateA = counter % 128;
        final KeyPair keyPair;
        try {
            final KeyPairGenerator instance = KeyPairGenerator.getInstance(algorithm.getKeyGenerator());
            instance.initialize(algorithm.getKeySize());
            keyPair = instance.generateKeyPair();
        }
        catch (NoSuchAlgorithmException ex) {
            // Only the algorithm goes into the report details; the exception is passed to the
            // reporter separately.
            final Object[] details = { algorithm };
            final Object[] tagOut = new Object[1];
            decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, Color.green(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            final Object[] messageOut = new Object[1];
            decodeChars(40 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 889 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (ViewConfiguration.getLongPressTimeout() >> 16), messageOut);
            // The reporter receives tag, message, cause and details, while the caller sees only
            // null.
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
        final int check = CryptoUtil.stateB + 81;
        CryptoUtil.stateA = check % 128;
        if (check % 2 != 0) {
            final int trap = 38 / 0;
        }
        return keyPair;
    }
    
    /**
     * Runs a one-step key agreement of privateKey against the peer publicKey and keeps the first
     * getAesSecretSize()/8 bytes as key material; for example, 256 bits gives 32 bytes. Both keys
     * must fit the agreement algorithm, or init and doPhase throw InvalidKeyException, which is
     * reported and yields null.
     */
    public static SecretKeySpec deriveSecret(final PrivateKey privateKey, final PublicKey publicKey, final KeyAlgorithm algorithm) {
        try {
            final KeyAgreement instance = KeyAgreement.getInstance(algorithm.getKeyAgreement());
            instance.init(privateKey);
            // true marks this as the last phase. A two-party agreement needs exactly one phase
            // before generateSecret.
            instance.doPhase(publicKey, true);
            // Arrays.copyOf cuts a longer secret and zero-pads a shorter one, so the key length
            // depends only on the algorithm.
            final byte[] secret = Arrays.copyOf(instance.generateSecret(), algorithm.getAesSecretSize() / 8);
            final float pointLength = PointF.length(0.0F, 0.0F);
            final Object[] algorithmOut = new Object[1];
            decodeChars(ExpandableListView.getPackedPositionChild(0L) + 4, View.MeasureSpec.makeMeasureSpec(0, 0) + 58, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), algorithmOut);
            // The key's algorithm name is decoded from charTable on each call rather than stored.
            return new SecretKeySpec(secret, ((String) algorithmOut[0]).intern());
        }
        catch (NoSuchAlgorithmException | InvalidKeyException ex) {
            // privateKey goes in as its String.valueOf form; publicKey and algorithm go in as
            // objects.
            final Object[] details = { String.valueOf(privateKey), publicKey, algorithm };
            final float maxVolume = AudioTrack.getMaxVolume();
            final Object[] tagOut = new Object[1];
            decodeChars(14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), Drawable.resolveOpacity(0, 0), (char) (1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeChars(View.MeasureSpec.getMode(0) + 69, 1016 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.alpha(0), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            final int check = CryptoUtil.stateA + 87;
            CryptoUtil.stateB = check % 128;
            if (check % 2 == 0) {
                final int trap = 56 / 0;
            }
            return null;
        }
    }
    
    /**
     * Turns a textual public key into a PublicKey, choosing the format through
     * KeyAlgorithmOrdinalMap. ECDH text is Base64 of X.509 SubjectPublicKeyInfo bytes; DH text is
     * the decimal public value, which is joined with the class's prime and generator. label is
     * used only in failure details. Any exception, including the one thrown for unmapped
     * algorithms, is reported and becomes null.
     */
    public static PublicKey parsePublicKey(final String encodedKey, final KeyAlgorithm algorithm, final String label) {
        final int counter = CryptoUtil.stateA + 63;
        CryptoUtil.stateB = counter % 128;
        try {
            // ordinalMap holds 1 for ECDH and 2 for DH. Every other constant stays 0 in the int
            // array and lands in default.
            switch (KeyAlgorithmOrdinalMap.ordinalMap[algorithm.ordinal()]) {
                case 1: {
                    // decodeBase64 returns null after reporting instead of throwing on bad Base64.
                    final PublicKey key = parseX509Key(algorithm, decodeBase64(encodedKey), label);
                    final int check = CryptoUtil.stateA + 41;
                    CryptoUtil.stateB = check % 128;
                    return key;
                }
                case 2: {
                    final int check = CryptoUtil.stateB + 93;
                    CryptoUtil.stateA = check % 128;
                    // new BigInteger parses encodedKey in base 10, so hex or Base64 text throws
                    // NumberFormatException, which the catch below reports. The group comes from
                    // the static fields, never from the input.
                    return KeyFactory.getInstance(algorithm.getKeyFactory()).generatePublic(new DHPublicKeySpec(new BigInteger(encodedKey), CryptoUtil.prime, CryptoUtil.generator));
                }
                default: {
                    final int check = CryptoUtil.stateB + 93;
                    CryptoUtil.stateA = check % 128;
                    final Object[] messageOut = new Object[1];
                    decodeChars(33 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1309, (char) Color.argb(0, 0, 0, 0), messageOut);
                    // This exception is caught by the method's own catch, so callers get null, not
                    // the exception.
                    throw new UnsupportedOperationException(((String) messageOut[0]).intern());
                }
            }
        }
        catch (Exception ex) {
            final Object[] details = { encodedKey, algorithm, label };
            final float minVolume = AudioTrack.getMinVolume();
            final Object[] tagOut = new Object[1];
            decodeChars(13 - (android.os.Process.myPid() >> 22), Color.green(0), (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeChars((android.os.Process.myPid() >> 22) + 75, KeyEvent.keyCodeFromString("") + 1342, (char) TextUtils.indexOf("", "", 0, 0), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
    }
    
    /**
     * Fetches a named public key from PublicKeyProvider.INSTANCE for the given context. Any
     * exception is reported with the key name and gives null, which encryptWithEcdh and encryptRsa
     * then meet as a failure inside their own try blocks.
     */
    public static PublicKey loadPublicKey(final String keyName, final Context context) {
        final int counter = CryptoUtil.stateB + 15;
        CryptoUtil.stateA = counter % 128;
        final PublicKey key;
        try {
            key = PublicKeyProvider.INSTANCE.getPublicKey(keyName, context);
        }
        catch (Exception ex) {
            final Object[] details = { keyName };
            final Object[] tagOut = new Object[1];
            decodeChars((ViewConfiguration.getPressedStateDuration() >> 16) + 13, TextUtils.indexOf("", '0', 0, 0) + 1, (char) (ImageFormat.getBitsPerPixel(0) + 1), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final float pointLength = PointF.length(0.0F, 0.0F);
            final Object[] messageOut = new Object[1];
            decodeChars(80 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), View.resolveSizeAndState(0, 0, 0) + 1229, (char) (TextUtils.indexOf("", '0') + 11387), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
        final int check = CryptoUtil.stateA + 69;
        CryptoUtil.stateB = check % 128;
        if (check % 2 == 0) {
            final int trap = 13 / 0;
        }
        return key;
    }
    
    /**
     * Parses DER bytes in X.509 SubjectPublicKeyInfo form with the algorithm's KeyFactory. The
     * report details include the key bytes as a String built with the platform charset.
     */
    private static PublicKey parseX509Key(final KeyAlgorithm algorithm, final byte[] keyBytes, final String label) {
        final PublicKey key;
        try {
            key = KeyFactory.getInstance(algorithm.getKeyFactory()).generatePublic(new X509EncodedKeySpec(keyBytes));
        }
        catch (Exception ex) {
            final Object[] details = { algorithm, new String(keyBytes), label };
            final float maxVolume = AudioTrack.getMaxVolume();
            final Object[] tagOut = new Object[1];
            decodeChars((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 12, TextUtils.getTrimmedLength(""), (char) (-1 - TextUtils.indexOf("", '0', 0)), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 73, 1156 - KeyEvent.normalizeMetaState(0), (char) (17863 - Long.compare(SystemClock.elapsedRealtime(), 0L)), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
        final int check = CryptoUtil.stateB + 75;
        CryptoUtil.stateA = check % 128;
        return key;
    }
    
    /**
     * Dispatches on algorithm: ECDH goes to encryptWithEcdh, and every other value goes to
     * encryptRsa with that algorithm's cipher transformation. Both report failures themselves and
     * return null.
     */
    public static String encrypt(final String plainText, final KeyAlgorithm algorithm, final String keyName, final Context context) {
        final int counter = CryptoUtil.stateB + 69;
        CryptoUtil.stateA = counter % 128;
        if (algorithm == KeyAlgorithm.ECDH) {
            return encryptWithEcdh(plainText, keyName, context);
        }
        final String encryptRsa = encryptRsa(plainText, algorithm, keyName, context);
        final int check = CryptoUtil.stateB + 109;
        CryptoUtil.stateA = check % 128;
        return encryptRsa;
    }
    
    /**
     * Loads the named public key and passes its encoded bytes, with the plaintext, to
     * PublicKeyCipher.encrypt, returning that result. If loadPublicKey returns null, getEncoded
     * throws NullPointerException, which the catch reports, so this case also ends in null.
     */
    private static String encryptWithEcdh(final String plainText, final String keyName, final Context context) {
        final int counter = CryptoUtil.stateA + 9;
        CryptoUtil.stateB = counter % 128;
        final String encrypted;
        try {
            encrypted = PublicKeyCipher.encrypt(plainText, loadPublicKey(keyName, context).getEncoded());
        }
        catch (Exception ex) {
            final Object[] details = { plainText, keyName };
            final Object[] tagOut = new Object[1];
            decodeChars(KeyEvent.getDeadChar(0, 0) + 13, 1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char) (ExpandableListView.getPackedPositionChild(0L) + 1), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeChars(69 - Color.green(0), Color.argb(0, 0, 0, 0) + 820, (char) (KeyEvent.keyCodeFromString("") + 57807), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
        final int check = CryptoUtil.stateB + 63;
        CryptoUtil.stateA = check % 128;
        if (check % 2 != 0) {
            final int trap = ((Object[]) null).length;
        }
        return encrypted;
    }
    
    /**
     * Encrypts plainText directly with the named public key, using the algorithm's transformation
     * on a provider whose name is decoded from charTable, then Base64-encodes the output. The
     * whole plaintext goes through a single doFinal, so any size limit the transformation puts on
     * one input applies to the full string; exceeding it throws and ends in null.
     */
    private static String encryptRsa(final String plainText, final KeyAlgorithm algorithm, final String keyName, final Context context) {
        final int counter = CryptoUtil.stateB + 53;
        CryptoUtil.stateA = counter % 128;
        final String encodeBase64;
        try {
            final String keyCipher = algorithm.getKeyCipher();
            final Object[] providerOut = new Object[1];
            decodeChars((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2, 929 - Drawable.resolveOpacity(0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61945), providerOut);
            // Cipher.getInstance with a provider name throws NoSuchProviderException when that
            // provider is not installed; the catch below turns this into null.
            final Cipher instance = Cipher.getInstance(keyCipher, ((String) providerOut[0]).intern());
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, loadPublicKey(keyName, context));
            // getBytes() with no argument uses the platform default charset, so the decrypting
            // side must decode with the same charset.
            encodeBase64 = encodeBase64(instance.doFinal(plainText.getBytes()));
        }
        catch (Exception ex) {
            final Object[] details = { plainText, algorithm, keyName };
            final Object[] tagOut = new Object[1];
            decodeChars((byte) KeyEvent.getModifierMetaStateMask() + 14, KeyEvent.getDeadChar(0, 0), (char) (AndroidCharacter.getMirror('0') - 48), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final float complexValue = TypedValue.complexToFloat(0);
            final Object[] messageOut = new Object[1];
            decodeChars((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 85, 930 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (48 - AndroidCharacter.getMirror('0')), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
        final int check = CryptoUtil.stateA + 103;
        CryptoUtil.stateB = check % 128;
        if (check % 2 == 0) {
            ((CryptoUtil) null).hashCode();
        }
        return encodeBase64;
    }
    
    /**
     * Flag 2 is Base64.NO_WRAP, so the output is a single line with no line breaks. Base64 output
     * is ASCII, so the default charset in new String does not change it.
     */
    public static String encodeBase64(final byte[] data) {
        final String s = new String(Base64.encode(data, 2));
        final int check = CryptoUtil.stateB + 95;
        CryptoUtil.stateA = check % 128;
        if (check % 2 != 0) {
            final int trap = ((Object[]) null).length;
        }
        return s;
    }
    
    /**
     * Decodes Base64 text and returns null after reporting on failure. Examples are
     * IllegalArgumentException for malformed input and NullPointerException for null text.
     */
    public static byte[] decodeBase64(final String text) {
        final int counter = CryptoUtil.stateB + 81;
        CryptoUtil.stateA = counter % 128;
        // The parity of counter picks the flag. With stateB at 1, counter is 82, which is even, so
        // flag 2 is used.
        final boolean even = counter % 2 == 0;
        try {
            // Flag 2 is NO_WRAP and flag 4 is CRLF. Neither selects the URL-safe alphabet, so both
            // branches decode the standard alphabet.
            return even ? Base64.decode(text.getBytes(StandardCharsets.UTF_8), 2) : Base64.decode(text.getBytes(StandardCharsets.UTF_8), 4);
        }
        catch (Exception ex) {
            final Object[] details = { text };
            final Object[] tagOut = new Object[1];
            decodeChars(13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), ViewConfiguration.getDoubleTapTimeout() >> 16, (char) (TextUtils.lastIndexOf("", '0', 0) + 1), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final float minVolume = AudioTrack.getMinVolume();
            final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final Object[] messageOut = new Object[1];
            decodeChars(42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 775 - Color.blue(0), (char) (46601 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
    }
    
    /**
     * Expands the given key through HKDF with SHA-256 into getAesSecretSize()/8 bytes (256 bits
     * gives 32 bytes) and wraps them as a new SecretKeySpec. The key bytes are the input keying
     * material. The info string, as UTF-8, fills the salt position of HKDFParameters, while the
     * info position is null.
     */
    public static SecretKeySpec hkdfKey(final SecretKeySpec secretKeySpec, final String info, final KeyAlgorithm algorithm) {
        // Sized before the try so the array and generateBytes use the same length.
        final byte[] array = new byte[algorithm.getAesSecretSize() / 8];
        final SecretKeySpec secretKeySpec2;
        try {
            final HKDFBytesGenerator hkdfBytesGenerator = new HKDFBytesGenerator(new SHA256Digest());
            hkdfBytesGenerator.init(new HKDFParameters(secretKeySpec.getEncoded(), info.getBytes(StandardCharsets.UTF_8), null));
            hkdfBytesGenerator.generateBytes(array, 0, algorithm.getAesSecretSize() / 8);
            final Object[] algorithmOut = new Object[1];
            decodeChars(Color.red(0) + 10, 33 - Color.green(0), (char) View.MeasureSpec.getMode(0), algorithmOut);
            secretKeySpec2 = new SecretKeySpec(array, ((String) algorithmOut[0]).intern());
        }
        catch (Exception ex) {
            final Object[] details = { secretKeySpec, info, algorithm };
            final Object[] tagOut = new Object[1];
            decodeChars(61 - AndroidCharacter.getMirror('0'), ViewConfiguration.getMaximumDrawingCacheSize() >> 24, (char) (1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeChars(71 - View.MeasureSpec.makeMeasureSpec(0, 0), View.getDefaultSize(0, 0) + 1085, (char) (TextUtils.indexOf("", '0', 0) + 59490), messageOut);
            KeyAgreementHelper.getReporter().report(tag, ((String) messageOut[0]).intern(), ex, details);
            return null;
        }
        final int check = CryptoUtil.stateB + 87;
        CryptoUtil.stateA = check % 128;
        return secretKeySpec2;
    }
    
    /**
     * Decrypts Base64 text with key in mode 2 (Cipher.DECRYPT_MODE) and decodes the plaintext with
     * the platform default charset. Unlike most helpers here it reports nothing and lets checked
     * cipher exceptions reach the caller. Malformed Base64 throws IllegalArgumentException, which
     * is unchecked.
     */
    public static String decryptRsa(final String cipherText, final String transformation, final PublicKey key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        final Cipher instance = Cipher.getInstance(transformation);
        instance.init(2, key);
        // Flag 0 is Base64.DEFAULT, which also accepts text broken across lines.
        final String s3 = new String(instance.doFinal(Base64.decode(cipherText, 0)));
        final int check = CryptoUtil.stateB + 113;
        CryptoUtil.stateA = check % 128;
        if (check % 2 != 0) {
            final int trap = ((Object[]) null).length;
        }
        return s3;
    }
    
    /**
     * Converts text to key bytes through KeyTextDecoder, then parses them as X.509
     * SubjectPublicKeyInfo with a KeyFactory whose algorithm name is decoded from charTable.
     * Failures propagate as the declared checked exceptions.
     */
    public static PublicKey decodePublicKey(final String encodedKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        final byte[] keyBytes = KeyTextDecoder.decode(encodedKey);
        final Object[] algorithmOut = new Object[1];
        decodeChars(3 - TextUtils.getOffsetAfter("", 0), 817 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 12946), algorithmOut);
        final PublicKey generatePublic = KeyFactory.getInstance(((String) algorithmOut[0]).intern()).generatePublic(new X509EncodedKeySpec(keyBytes));
        final int check = CryptoUtil.stateA + 123;
        CryptoUtil.stateB = check % 128;
        return generatePublic;
    }
    
    /**
     * Wraps iv for the mode fixed in the static block. It returns a GCMParameterSpec when useGcm
     * is true and a plain IvParameterSpec otherwise.
     */
    public static AlgorithmParameterSpec createIv(final byte[] iv) {
        final int counter = CryptoUtil.stateB + 17;
        CryptoUtil.stateA = counter % 128;
        if (CryptoUtil.useGcm) {
            // 128 is the authentication tag length in bits, the largest length GCM allows.
            final GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, iv);
            final int check = CryptoUtil.stateB + 57;
            CryptoUtil.stateA = check % 128;
            return gcmParameterSpec;
        }
        else {
            final IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            final int check = CryptoUtil.stateA + 3;
            CryptoUtil.stateB = check % 128;
            if (check % 2 == 0) {
                final int trap = 29 / 0;
            }
            return ivParameterSpec;
        }
    }

    static {
        // Must run first, because every decodeChars call below reads the charTable and seed that
        // initTables sets.
        initTables();
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getDoubleTapTimeout();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getTouchSlop();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.getTrimmedLength("");
        TextUtils.lastIndexOf("", '0', 0);
        android.os.Process.getGidForName("");
        TextUtils.indexOf("", "", 0, 0);
        Color.green(0);
        View.combineMeasuredStates(0, 0);
        KeyEvent.getDeadChar(0, 0);
        View.resolveSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getTouchSlop();
        final Object[] primeOut = new Object[1];
        decodeChars(616 - TextUtils.indexOf("", '0', 0, 0), 61 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (Gravity.getAbsoluteGravity(0, 0) + 22187), primeOut);
        // The decoded string must be a decimal integer. Otherwise NumberFormatException escapes
        // the static block, the class fails to initialize, and every later use of CryptoUtil
        // throws.
        prime = new BigInteger(((String) primeOut[0]).intern());
        generator = BigInteger.valueOf(2L);
        boolean useGcm2;
        try {
            final Object[] classNameOut = new Object[1];
            decodeChars(34 - View.resolveSizeAndState(0, 0, 0), 678 - Drawable.resolveOpacity(0, 0), (char) (View.MeasureSpec.getMode(0) + 54383), classNameOut);
            // Class.forName both checks that the decoded class exists and initializes it. Only
            // ClassNotFoundException is caught, so other linkage errors escape the static block.
            final Object[] details = { Class.forName(((String) classNameOut[0]).intern()) };
            final Object[] tagOut = new Object[1];
            decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 13, View.MeasureSpec.getSize(0), (char) TextUtils.getOffsetBefore("", 0), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final Object[] messageOut = new Object[1];
            decodeChars(Color.argb(0, 0, 0, 0) + 28, 711 - TextUtils.lastIndexOf("", '0', 0), (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) + 19649), messageOut);
            // Logged through EventLogger, with the loaded Class as the only detail.
            EventLogger.logEvent(tag, ((String) messageOut[0]).intern(), details);
            final int counter = CryptoUtil.stateA + 91;
            CryptoUtil.stateB = counter % 128;
            useGcm2 = true;
        }
        catch (ClassNotFoundException ex) {
            final Object[] details = new Object[0];
            final Object[] tagOut = new Object[1];
            decodeChars(12 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L), TextUtils.lastIndexOf("", '0', 0) + 1, (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1), tagOut);
            final String tag = ((String) tagOut[0]).intern();
            final float minVolume = AudioTrack.getMinVolume();
            final Object[] messageOut = new Object[1];
            decodeChars((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 35, 741 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 54028), messageOut);
            EventLogger.logEvent(tag, ((String) messageOut[0]).intern(), details);
            // With the class missing, createIv falls back to IvParameterSpec.
            useGcm2 = false;
        }
        // useGcm is final, so it is assigned once here from the local chosen on either path.
        useGcm = useGcm2;
        final int check = CryptoUtil.stateA + 125;
        CryptoUtil.stateB = check % 128;
        if (check % 2 == 0) {
            final int trap = ((Object[]) null).length;
        }
    }
    
    // Decodes an obfuscated string from the packed character table through reflectively resolved helpers.
    private static void decodeChars(final int length, final int offset, final char key, final Object[] out) {
        // Every failure, including exceptions from the reflective calls, reaches the outer catch
        // and is rethrown unchecked through sneakyThrow, so callers never see a checked exception.
        try {
            final DecodeCursor cursor = new DecodeCursor();
            // One long per output character. A negative length throws NegativeArraySizeException.
            final long[] values = new long[length];
            cursor.index = 0;
            final int counter = CryptoUtil.decodeIndexA + 15;
            CryptoUtil.decodeIndexB = counter % 128;
            while (cursor.index < length) {
                final int position = cursor.index;
                // offset + index must stay below charTable's 1417 entries; for example, offset
                // 1342 with length 75 ends exactly at the last entry.
                final char encoded = CryptoUtil.charTable[offset + cursor.index];
                final long mixed;
                try {
                    final Object[] args = { (int) encoded };
                    // Each method is looked up once and cached in ReflectionCache.methodCache
                    // under a fixed integer key, so later calls skip the class load and the name
                    // decoding.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 3, (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1571);
                        final byte first = (byte) (CryptoUtil.decodeMask & 7);
                        final byte second = (byte) (first - 1);
                        final Object[] name = new Object[1];
                        // decodeBytes gets seeds 1, 0 and 0 here, so its count is 1 and the name
                        // is one byte long.
                        decodeBytes(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // Invoked as a static method with the character code. The result is unboxed,
                    // so the target must return a Long.
                    mixed = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable failure) {
                    // When the target throws, its exception arrives wrapped, and unwrapping
                    // rethrows the original. Lookup failures have no cause and are rethrown as
                    // they are.
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                final long index = cursor.index;
                final long currentSeed = CryptoUtil.seed;
                final long value;
                try {
                    // The first result goes in with the position, seed and key, and the output is
                    // stored as that character's value.
                    final Object[] args = { mixed, index, currentSeed, (int) key };
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        final Class<?> type = (Class<?>) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 3, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10171), 1272 - KeyEvent.normalizeMetaState(0));
                        final byte first = (byte) 0;
                        final byte second = first;
                        final Object[] name = new Object[1];
                        // Seeds 0, 0 and 0 also give a count of 1, so this name is again one byte
                        // and the table is not read.
                        decodeBytes(first, second, second, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                }
                catch (Throwable failure) {
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                values[position] = value;
                try {
                    // This call receives the cursor twice and must advance cursor.index. The while
                    // condition depends on nothing else, so without it the loop would never end.
                    final Object[] args = { cursor, cursor };
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(26 - Color.argb(0, 0, 0, 0), (char) (26879 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), 1812 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable failure) {
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                final int step = CryptoUtil.decodeIndexA + 103;
                CryptoUtil.decodeIndexB = step % 128;
            }
            // The second pass turns each stored long into a char.
            final char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                final int step = CryptoUtil.decodeIndexB + 51;
                CryptoUtil.decodeIndexA = step % 128;
                if (step % 2 != 0) {
                    chars[cursor.index] = (char) values[cursor.index];
                    try {
                        final Object[] args = { cursor, cursor };
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(26 - (ViewConfiguration.getTouchSlop() >> 8), (char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 26877), 1811 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable failure) {
                        final Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    final int trap = 21 / 0;
                    continue;
                }
                // The cast keeps the low 16 bits, so for example 0x10041 becomes 0x0041.
                chars[cursor.index] = (char) values[cursor.index];
                // The same cursor-advancing call as in the first loop, sharing the cached method.
                try {
                    final Object[] args = { cursor, cursor };
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        final float friction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 27, (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 26877), 1812 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable failure) {
                    final Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The result is returned through out[0]; callers cast it to String and intern it.
            out[0] = new String(chars);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a string of count = 1 - 2*lengthSeed bytes. The first byte is 121 - 2*valueSeed, and
     * each later byte adds table[index] to the previous value, starting at index 4 - 4*indexSeed.
     * Both calls in decodeChars pass lengthSeed 0, so count is 1 and the loop returns after
     * storing the first byte.
     */
    private static void decodeBytes(final int valueSeed, final int lengthSeed, final byte indexSeed, final Object[] out) {
        int index = 4 - indexSeed * 4;
        final byte[] table = CryptoUtil.decodeTable;
        final int count = 1 - lengthSeed * 2;
        int value = 121 - valueSeed * 2;
        final byte[] result = new byte[count];
        int position = -1;
        final int last = count - 1;
        if (table == null) {
            value = index + value;
            index++;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0
                // and its low byte to the byte, so negative bytes map to chars 0x80 through 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            // The int sum is cut to a byte at the next store, so only its low 8 bits matter.
            value += table[index];
            index++;
        }
    }

    /**
     * Sets the seed and the 1417-entry table that decodeChars reads. The static block calls it
     * before its first decode.
     */
    static void initTables() {
        try {
            CryptoUtil.seed = 3832989289689730025L;
            final char[] table = new char[1417];
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1417);
            CryptoUtil.charTable = table;
        }
        catch (Throwable thrown) {
            // Any exception, including the checked UnsupportedEncodingException that getBytes
            // declares, leaves unchecked through sneakyThrow. Because the static block calls this
            // method, a failure here stops class initialization.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and the original
        // throwable is thrown as it is. Callers write throw sneakyThrow(...) so the compiler sees
        // that the path ends.
        throw (T) thrown;
    }
}
