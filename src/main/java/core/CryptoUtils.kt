/*
 * Provides the app's cryptographic helpers: key-pair generation, public-key encryption of text,
 * public-key parsing, HKDF-SHA256 key derivation, symmetric encryption and decryption with a
 * random 12-byte IV, and Base64 HMACs. Each public operation catches the exceptions it expects,
 * passes them to the reporter in KeyAgreementHelper.cachedData when one is set, and returns null
 * or an empty result instead of throwing. Algorithm names, the provider name, log tags and
 * messages are built at run time by decodeMixed or decodeShifted, which write their text into a
 * one-element out array. Those decoders find helper methods by reflection and cache them in
 * ReflectionCache.methods. The init block must call initKeys before any decoding, because both
 * decoders read the key fields it sets.
 */
package core

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.DHPublicKeySpec
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.crypto.params.ECPublicKeyParameters
import org.bouncycastle.crypto.params.HKDFParameters
import o.CharMixState
import o.CharShiftState
import o.EncryptedData
import o.KeyAgreementHelper
import o.KeyAlgorithm
import o.PublicKeyLoader
import o.ReflectionCache

object CryptoUtils {
    @JvmField
    val nameTable: ByteArray = byteArrayOf()

    const val NAME_TABLE_SEED = 69

    /**
     * XORed with each of longKey, intKey and charKey in decodeMixed; converting the unsigned
     * literal with toLong keeps its 64-bit pattern and gives a negative Long.
     */
    private val KEY_MASK = 0xfcd88c9fe389ca9cuL.toLong()

    /**
     * Holds the zero char until initKeys runs; decodeMixed masks it and keeps only its low 16
     * bits.
     */
    private var charKey: Char = '\u0000'

    /**
     * Passed with each shifted character to the reflective helper in decodeShifted.
     */
    private var shiftKey: Int = 0

    /**
     * After masking with KEY_MASK, decodeMixed narrows this to 32 bits and then sign-extends it
     * back to Long.
     */
    private var intKey: Int = 0

    /**
     * Masked with KEY_MASK at full 64-bit width in decodeMixed, but only its low 16 bits reach the
     * output char.
     */
    private var longKey: Long = 0L

    // Chooses GCMParameterSpec over IvParameterSpec; set when the class probe below succeeds.
    private val gcmAvailable: Boolean

    /**
     * initKeys has to come first: both decode calls below read the key fields, and with the zero
     * defaults they would produce different text.
     */
    init {
        initKeys()
        var available = false
        try {
            // Every decoder call hands back its text through a fresh one-element array like this
            // one, read as out[0] right after the call.
            val classNameOut = arrayOfNulls<Any>(1)
            decodeMixed(
                charArrayOf(), charArrayOf(), Gravity.getAbsoluteGravity(0, 0), charArrayOf(),
                java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)).toChar(), classNameOut
            )
            // Class.forName throws ClassNotFoundException when the named class is missing; the
            // catch below then leaves available false.
            val probedClass = Class.forName((classNameOut[0] as String).intern())
            val labelOut = arrayOfNulls<Any>(1)
            decodeMixed(
                charArrayOf(), charArrayOf(), ViewConfiguration.getEdgeSlop() shr 16, charArrayOf(),
                (15067 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), labelOut
            )
            val label = (labelOut[0] as String).intern()
            label + probedClass
            // Reached only when both decodes and the class lookup finished without throwing.
            available = true
        } catch (e: ClassNotFoundException) {
        }
        // Assigned exactly once, here, so createParameterSpec sees a fixed choice for the rest of
        // the process.
        gcmAvailable = available
    }

    /**
     * Creates a key pair for the generator name and key size that the KeyAlgorithm value carries,
     * or returns null when the platform has no such algorithm.
     */
    @JvmStatic
    fun generateKeyPair(type: KeyAlgorithm): KeyPair? {
        try {
            val generator = KeyPairGenerator.getInstance(type.keyGenerator)
            // An unsupported key size raises InvalidParameterException, which the catch below does
            // not cover and which therefore reaches the caller.
            generator.initialize(type.keySize)
            return generator.generateKeyPair()
        } catch (e: NoSuchAlgorithmException) {
            // The reporter may be absent; in that case the failure is dropped without logging and
            // only the null result remains.
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), -20951754 - View.resolveSizeAndState(0, 0, 0), charArrayOf(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf(),
                    (java.lang.Long.signum(SystemClock.elapsedRealtime()) - 1).toChar(), messageOut
                )
                // The message is the decoded text followed by the KeyAlgorithm's string form, so
                // the log names the algorithm that was missing.
                logger.report(tag, (messageOut[0] as String).intern() + type, e)
            }
            return null
        }
    }

    /**
     * ECDH goes through the PublicKeyCipher route; every other KeyAlgorithm value goes through a
     * JCE Cipher. Both paths return Base64 text on success and null on failure.
     */
    @JvmStatic
    fun encrypt(plainText: String, type: KeyAlgorithm, keyId: String, context: Context, keyData: String): String? {
        return if (type == KeyAlgorithm.ECDH) {
            encryptWithProviderKey(plainText, keyId, context, keyData)
        } else {
            encryptWithCipher(plainText, type, keyId, context, keyData)
        }
    }

    private fun encryptWithProviderKey(plainText: String, keyId: String, context: Context, keyData: String): String? {
        var result: String? = null
        try {
            // The key is resolved through PublicKeyLoader from keyId, context and keyData; a null
            // result gives a null encoded array, which is passed on to PublicKeyCipher as it is.
            val key = PublicKeyLoader.getPublicKey(keyId, context, keyData)
            val encoded = key?.encoded
            result = PublicKeyCipher.encrypt(plainText, encoded)
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), -20951754 - View.resolveSize(0, 0), charArrayOf(),
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), TextUtils.getOffsetAfter("", 0) + 51, false,
                    186 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    AndroidCharacter.getMirror('0').code - 24, messageOut
                )
                logger.report(tag, (messageOut[0] as String).intern(), e)
            }
        }
        return result
    }

    private fun encryptWithCipher(
        plainText: String, type: KeyAlgorithm, keyId: String, context: Context, keyData: String
    ): String? {
        try {
            // The transformation string comes from the KeyAlgorithm value; the provider name is
            // decoded just below.
            val transformation = type.keyCipher
            val providerOut = arrayOfNulls<Any>(1)
            decodeMixed(
                charArrayOf(), charArrayOf('\uc59d', '\uf58c'), View.resolveSizeAndState(0, 0, 0), charArrayOf(),
                (3256 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(), providerOut
            )
            // Asking for a named provider throws NoSuchProviderException when that provider is not
            // installed; the catch below turns this into a null return.
            val cipher = Cipher.getInstance(transformation, (providerOut[0] as String).intern())
            cipher.init(Cipher.ENCRYPT_MODE, PublicKeyLoader.getPublicKey(keyId, context, keyData))
            // UTF-8 is used here, so the ciphertext holds the UTF-8 bytes of plainText and the
            // receiver must decode them the same way.
            val bytes = plainText.toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the Base64 output on a single line with no line breaks.
            return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                // The report records plainText.length rather than the text itself, followed by the
                // algorithm and keyId, each placed after a decoded label.
                val builder = StringBuilder()
                val textLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 107 - AndroidCharacter.getMirror('0').code, true,
                    185 - (ViewConfiguration.getDoubleTapTimeout() shr 16), View.MeasureSpec.getSize(0) + 56,
                    textLabelOut
                )
                builder.append((textLabelOut[0] as String).intern()).append(plainText.length)
                val maxVolume = AudioTrack.getMaxVolume()
                val typeLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), false,
                    (ViewConfiguration.getScrollBarSize() shr 8) + 183, View.resolveSizeAndState(0, 0, 0) + 10,
                    typeLabelOut
                )
                builder.append((typeLabelOut[0] as String).intern()).append(type)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 8 - TextUtils.lastIndexOf("", '0', 0), false, KeyEvent.normalizeMetaState(0) + 183,
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 4, keyLabelOut
                )
                builder.append((keyLabelOut[0] as String).intern()).append(keyId)
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), -20951706 - AndroidCharacter.getMirror('0').code, charArrayOf(),
                    KeyEvent.keyCodeFromString("").toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
        }
        // Reached only after a caught exception; a successful encryption has already returned from
        // inside the try.
        return null
    }

    @JvmStatic
    fun parsePublicKey(encodedKey: String, type: KeyAlgorithm, keyName: String?): PublicKey? {
        try {
            // The branch picks how encodedKey is read: ECDH expects Base64 of an X.509-encoded
            // key, while DH expects the public value as decimal digits.
            return when (type) {
                KeyAlgorithm.ECDH -> {
                    // Base64.decode throws IllegalArgumentException on bad input, which the outer
                    // catch reports together with the original string.
                    val decoded = Base64.decode(encodedKey, Base64.NO_WRAP) ?: ByteArray(0)
                    toX509PublicKey(type, decoded, keyName)
                }
                // DHPublicKeySpec takes (y, p, g): the parsed number is y,
                // KeyAgreementHelper.firstValue is the prime and secondValue is the generator. A
                // string that is not a decimal integer makes BigInteger throw
                // NumberFormatException.
                KeyAlgorithm.DH -> KeyFactory.getInstance(type.keyFactory).generatePublic(
                    DHPublicKeySpec(BigInteger(encodedKey), KeyAgreementHelper.firstValue, KeyAgreementHelper.secondValue)
                )
            }
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                // The report records the full encodedKey, the type and keyName; a null keyName is
                // appended as the text "null".
                val builder = StringBuilder()
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 46, false,
                    185 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                    14 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1), keyLabelOut
                )
                builder.append((keyLabelOut[0] as String).intern()).append(encodedKey)
                val length = PointF.length(0.0f, 0.0f)
                val typeLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 11 - View.resolveSize(0, 0), false,
                    183 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                    10 - (ViewConfiguration.getLongPressTimeout() shr 16), typeLabelOut
                )
                builder.append((typeLabelOut[0] as String).intern()).append(type)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val nameLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 12 - (ViewConfiguration.getScrollBarSize() shr 8), false,
                    182 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    12 - TextUtils.indexOf("", ""), nameLabelOut
                )
                builder.append((nameLabelOut[0] as String).intern()).append(keyName)
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0', 0, 0) - 20951753, charArrayOf(),
                    Drawable.resolveOpacity(0, 0).toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
        }
        return null
    }

    private fun toX509PublicKey(type: KeyAlgorithm, encoded: ByteArray, keyName: String?): PublicKey? {
        var key: PublicKey? = null
        try {
            // X509EncodedKeySpec expects DER SubjectPublicKeyInfo bytes; bytes in any other layout
            // make generatePublic throw InvalidKeySpecException, and key stays null.
            key = KeyFactory.getInstance(type.keyFactory).generatePublic(X509EncodedKeySpec(encoded))
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val builder = StringBuilder()
                val typeLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), 1019922821 - (android.os.Process.myTid() shr 22), charArrayOf(),
                    (KeyEvent.getDeadChar(0, 0) + 26458).toChar(), typeLabelOut
                )
                builder.append((typeLabelOut[0] as String).intern()).append(type)
                val length = PointF.length(0.0f, 0.0f)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16, true,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 183,
                    java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 17, keyLabelOut
                )
                // The raw key bytes are logged as a UTF-8 string, so binary DER content shows up
                // as replacement characters.
                builder.append((keyLabelOut[0] as String).intern()).append(String(encoded, Charsets.UTF_8))
                val nameLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 12 - (ViewConfiguration.getScrollDefaultDelay() shr 16), false,
                    TextUtils.getTrimmedLength("") + 181, 12 - (ViewConfiguration.getTapTimeout() shr 16),
                    nameLabelOut
                )
                builder.append((nameLabelOut[0] as String).intern()).append(keyName)
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(),
                    -20951755 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    charArrayOf(), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
        }
        return key
    }

    @JvmStatic
    fun deriveKey(inputKey: SecretKeySpec, salt: String, type: KeyAlgorithm): SecretKeySpec? {
        // Output length in bytes is aesSecretSize / 8 with integer division; for example a size of
        // 256 gives a 32-byte key.
        val derived = ByteArray(type.aesSecretSize / 8)
        val spec = try {
            // HKDF-SHA256: the input key material is inputKey's encoded bytes, the salt is the
            // UTF-8 bytes of salt, and the info field is null.
            val digest: Digest = SHA256Digest()
            val generator = HKDFBytesGenerator(digest)
            val encoded = inputKey.encoded
            val charset = Charsets.UTF_8
            val bytes = salt.toByteArray(charset)
            generator.init(HKDFParameters(encoded, bytes, null))
            // Fills the whole derived array; calling deriveKey again with the same key, salt and
            // type gives the same bytes.
            generator.generateBytes(derived, 0, type.aesSecretSize / 8)
            val algorithmOut = arrayOfNulls<Any>(1)
            decodeMixed(
                charArrayOf(), charArrayOf(), ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(),
                KeyEvent.getDeadChar(0, 0).toChar(), algorithmOut
            )
            // SecretKeySpec throws IllegalArgumentException for an empty key, which happens when
            // aesSecretSize is below 8; the catch then returns null.
            SecretKeySpec(derived, (algorithmOut[0] as String).intern())
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val builder = StringBuilder()
                val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 44 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1),
                    false, (ViewConfiguration.getEdgeSlop() shr 16) + 184, 5 - View.getDefaultSize(0, 0),
                    keyLabelOut
                )
                // inputKey is appended through its toString, not through its key bytes.
                builder.append((keyLabelOut[0] as String).intern()).append(inputKey)
                val saltLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 9 - TextUtils.indexOf("", '0', 0, 0), false, Drawable.resolveOpacity(0, 0) + 172,
                    Color.alpha(0) + 4, saltLabelOut
                )
                builder.append((saltLabelOut[0] as String).intern()).append(salt)
                val typeLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), 10 - android.os.Process.getGidForName(""), false,
                    TextUtils.indexOf("", '0', 0) + 184, 10 - View.MeasureSpec.makeMeasureSpec(0, 0), typeLabelOut
                )
                builder.append((typeLabelOut[0] as String).intern()).append(type)
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), -20951755 - TextUtils.indexOf("", '0', 0), charArrayOf(),
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
            // Returns from the catch so that the spec assignment never receives a value on
            // failure.
            return null
        }
        return spec
    }

    /**
     * Encrypts data under key with a fresh random IV and returns the ciphertext together with that
     * IV; the caller must keep the IV, because decrypt needs it to rebuild the parameter spec.
     */
    @JvmStatic
    fun encrypt(data: ByteArray?, key: SecretKey?): EncryptedData {
        try {
            // 12 bytes is the IV length GCM handles directly; the same array is used for the
            // IvParameterSpec fallback.
            val iv = ByteArray(12)
            // A new SecureRandom on each call, so two calls with the same data and key produce
            // different IVs and different ciphertexts.
            SecureRandom().nextBytes(iv)
            val minVolume = AudioTrack.getMinVolume()
            val transformationOut = arrayOfNulls<Any>(1)
            decodeShifted(
                charArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17, true,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 169,
                1 - (ViewConfiguration.getPressedStateDuration() shr 16), transformationOut
            )
            val cipher = Cipher.getInstance((transformationOut[0] as String).intern())
            // The parameter spec follows gcmAvailable, so the cipher transformation and the spec
            // type must agree on the mode.
            cipher.init(Cipher.ENCRYPT_MODE, key, createParameterSpec(iv))
            val cipherText = cipher.doFinal(data)
            // EncryptedData receives the ciphertext first and the IV second.
            return EncryptedData(cipherText, iv)
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val builder = StringBuilder()
                val dataLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), View.resolveSizeAndState(0, 0, 0), charArrayOf(),
                    View.resolveSizeAndState(0, 0, 0).toChar(), dataLabelOut
                )
                // data is appended through the ByteArray's toString, which prints the array
                // reference rather than its contents.
                builder.append((dataLabelOut[0] as String).intern()).append(data)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), AndroidCharacter.getMirror('0').code - 48, charArrayOf(),
                    (59457 - TextUtils.getOffsetBefore("", 0)).toChar(), keyLabelOut
                )
                builder.append((keyLabelOut[0] as String).intern()).append(key).append(']')
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(),
                    java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 20951755, charArrayOf(),
                    ExpandableListView.getPackedPositionType(0L).toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
            // On failure both arrays are empty rather than null, so callers have to check the
            // length to detect the error.
            return EncryptedData(ByteArray(0), ByteArray(0))
        }
    }

    /**
     * Computes a MAC over data followed directly by suffix and returns it as single-line Base64,
     * or null when the algorithm or key is rejected.
     */
    @JvmStatic
    fun hmac(data: String, suffix: String, key: SecretKeySpec?): String? {
        try {
            // There is no separator, so data "ab" with suffix "c" gives the same MAC as data "a"
            // with suffix "bc".
            val message = data + suffix
            val algorithmOut = arrayOfNulls<Any>(1)
            decodeMixed(
                charArrayOf(), charArrayOf(), ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(),
                View.MeasureSpec.getSize(0).toChar(), algorithmOut
            )
            val mac = Mac.getInstance((algorithmOut[0] as String).intern())
            // A key the MAC algorithm cannot use throws InvalidKeyException, which the second
            // catch handles.
            mac.init(key)
            val charset = Charsets.UTF_8
            val bytes = message.toByteArray(charset)
            // The message is hashed as UTF-8, so both sides must encode it the same way for the
            // Base64 results to match.
            return Base64.encodeToString(mac.doFinal(bytes), Base64.NO_WRAP)
        } catch (e: NoSuchAlgorithmException) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val builder = StringBuilder()
                val dataLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), Color.blue(0) + 1351727314, charArrayOf(),
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 64114).toChar(), dataLabelOut
                )
                builder.append((dataLabelOut[0] as String).intern()).append(data)
                val suffixLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 13, false,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 181, 10 - ImageFormat.getBitsPerPixel(0),
                    suffixLabelOut
                )
                builder.append((suffixLabelOut[0] as String).intern()).append(suffix)
                val length = PointF.length(0.0f, 0.0f)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(),
                    -1 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), charArrayOf(),
                    (42146 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar(), keyLabelOut
                )
                builder.append((keyLabelOut[0] as String).intern()).append(key).append(']')
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(),
                    -20951753 - java.lang.Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), charArrayOf(),
                    View.combineMeasuredStates(0, 0).toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
            // Only NoSuchAlgorithmException and InvalidKeyException are caught here; any other
            // exception reaches the caller.
            return null
        } catch (e: InvalidKeyException) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val builder = StringBuilder()
                val dataLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), TextUtils.indexOf("", "") + 1351727314, charArrayOf(),
                    (64114 - View.resolveSizeAndState(0, 0, 0)).toChar(), dataLabelOut
                )
                builder.append((dataLabelOut[0] as String).intern()).append(data)
                val suffixLabelOut = arrayOfNulls<Any>(1)
                decodeShifted(
                    charArrayOf(), (ViewConfiguration.getTouchSlop() shr 8) + 13, false,
                    181 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    ExpandableListView.getPackedPositionChild(0L) + 12, suffixLabelOut
                )
                builder.append((suffixLabelOut[0] as String).intern()).append(suffix)
                val keyLabelOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), ViewConfiguration.getTouchSlop() shr 8, charArrayOf(),
                    (Drawable.resolveOpacity(0, 0) + 42146).toChar(), keyLabelOut
                )
                builder.append((keyLabelOut[0] as String).intern()).append(key).append(']')
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(),
                    -20951755 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                    charArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), tagOut
                )
                logger.report((tagOut[0] as String).intern(), builder.toString(), e)
            }
            return null
        }
    }

    /**
     * Reverses encrypt: params must be built from the IV stored in EncryptedData, normally through
     * createParameterSpec, together with the same key.
     */
    @JvmStatic
    fun decrypt(cipherText: ByteArray?, key: SecretKeySpec, params: AlgorithmParameterSpec?): ByteArray? {
        try {
            val minVolume = AudioTrack.getMinVolume()
            val transformationOut = arrayOfNulls<Any>(1)
            decodeShifted(
                charArrayOf(), java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 18, true,
                TextUtils.indexOf("", "", 0) + 169,
                1 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), transformationOut
            )
            val cipher = Cipher.getInstance((transformationOut[0] as String).intern())
            // The mode is chosen from the Cipher.DECRYPT_MODE constant, while the transformation
            // itself is decoded at run time.
            cipher.init(Cipher.DECRYPT_MODE, key, params)
            // Under GCM a wrong key, wrong IV or altered ciphertext fails the tag check with
            // AEADBadTagException; it is caught below and turned into null.
            return cipher.doFinal(cipherText)
        } catch (e: Exception) {
            val logger = KeyAgreementHelper.cachedData
            if (logger != null) {
                val tagOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), TextUtils.lastIndexOf("", '0') - 20951753, charArrayOf(),
                    (java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 1).toChar(), tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeMixed(
                    charArrayOf(), charArrayOf(), -77070013 - (android.os.Process.myTid() shr 22), charArrayOf(),
                    (java.lang.Long.signum(SystemClock.uptimeMillis()) - 1).toChar(), messageOut
                )
                logger.report(tag, (messageOut[0] as String).intern(), e)
            }
            // Any failure, from a bad transformation to failed authentication, comes back as null,
            // so the caller cannot tell one cause from another.
            return null
        }
    }

    @JvmStatic
    fun encodeKey(compressed: Boolean, parameter: AsymmetricKeyParameter): ByteArray {
        // The parameter must be an ECPublicKeyParameters or a ClassCastException reaches the
        // caller. The point uses SEC1 encoding: for a 256-bit curve, compressed gives 33 bytes
        // starting with 0x02 or 0x03, and uncompressed gives 65 bytes starting with 0x04.
        return (parameter as ECPublicKeyParameters).q.getEncoded(compressed)
    }

    @JvmStatic
    fun createParameterSpec(iv: ByteArray?): AlgorithmParameterSpec {
        // Without GCM the IV becomes a plain IvParameterSpec, with no authentication tag length.
        if (!gcmAvailable) {
            return IvParameterSpec(iv)
        }
        // 128 is the GCM tag length in bits, so each ciphertext carries a 16-byte tag after the
        // encrypted bytes.
        return GCMParameterSpec(128, iv)
    }

    /** Decodes an obfuscated string into out[0] using the mixing keys and the cached reflective helpers. */
    private fun decodeMixed(
        table: CharArray, data: CharArray, offset: Int, seed: CharArray, seedMask: Char, out: Array<Any?>
    ) {
        // The state object carries the loop index and a current char, and the reflective helpers
        // read and update it.
        val state = CharMixState()
        val seedLength = seed.size
        // The working arrays are copies, so the seed and table arrays passed in are never changed.
        val seedCopy = CharArray(seedLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(seed, 0, seedCopy, 0, seedLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Writing index 0 of the seed copy and index 2 of the table copy requires seed to hold at
        // least 1 char and table at least 3; shorter arrays throw ArrayIndexOutOfBoundsException.
        seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
        tableCopy[2] = tableCopy[2] + offset
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        // One output char per data char; with no data the loop does not run and out[0] gets a
        // zero-length string.
        while (state.index < dataLength) {
            val tableIndex = try {
                // Each helper is looked up by an integer key in ReflectionCache.methods; on a miss
                // the owning class is loaded and the method name is built by decodeName, and both
                // are cached so the lookup happens only once.
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        4 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
                        (View.MeasureSpec.getMode(0) + 10171).toChar(),
                        1271 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 2, names)
                    method = owner.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's own exception in InvocationTargetException;
                // this rethrows the wrapped cause so callers see the helper's exception directly.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val seedIndex = try {
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 87,
                        (android.os.Process.getGidForName("") + 6550).toChar(),
                        451 - TextUtils.indexOf("", '0', 0, 0)
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, names)
                    method = owner.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The seed char is taken at index % 4, so once the data has 4 or more chars the seed
            // must have at least 4; for example index 5 reads seedCopy[1].
            val seedProduct = seedCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[tableIndex]
            // This helper is called only for its effect on state; no return value is read.
            try {
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3,
                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 1600
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x36, names)
                    method = owner.getMethod(
                        names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, state, seedProduct, tableChar.code)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Here the seed is indexed by the helper's seedIndex, not by index % 4, so this
            // product can differ from seedProduct above.
            val mixedProduct = seedCopy[seedIndex].code * 32718
            val mixedChar = tableCopy[tableIndex]
            val mixed = try {
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout()
                    val owner = ReflectionCache.loadClass(
                        android.os.Process.getGidForName("") + 4,
                        (java.lang.Long.signum(zoomControlsTimeout) + 40747).toChar(),
                        1566 - java.lang.Long.signum(zoomControlsTimeout1)
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x37, names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, mixedProduct, mixedChar.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Writing back into the table and the seed makes each later character depend on the
            // earlier ones, so the characters must be processed strictly in order.
            tableCopy[seedIndex] = mixed
            // state.current is read after the helpers have run, so it holds whatever value they
            // left there.
            seedCopy[seedIndex] = state.current
            val index = state.index
            val dataChar = data[state.index]
            // Five terms are XORed and the result is cut to a char, so only the low 16 bits of
            // each term matter; for example the full 64-bit mix of longKey with KEY_MASK
            // contributes just its lowest 16 bits.
            result[index] = (seedCopy[seedIndex].code.toLong() xor
                    dataChar.code.toLong() xor
                    (longKey xor KEY_MASK) xor
                    (intKey.toLong() xor KEY_MASK).toInt().toLong() xor
                    (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
        }
        // The result is handed back through out[0] instead of a return value, in the same way as
        // in decodeShifted and decodeName.
        out[0] = String(result)
    }

    /** Decodes an obfuscated string into out[0] by shifting, optional rotation and optional reversal. */
    private fun decodeShifted(
        data: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int, out: Array<Any?>
    ) {
        // A fresh state per call, so concurrent calls do not share an index.
        val state = CharShiftState()
        // The output is exactly length chars, and data is read at the same positions, so data must
        // hold at least length chars.
        var result = CharArray(length)
        state.index = 0
        // The body never increments state.index; the loop ends only because the helper invoked
        // further down advances it.
        while (state.index < length) {
            state.current = data[state.index]
            // Adding offset and converting with toChar wraps modulo 65536; for example an offset
            // of 183 added to the code 65500 gives 147.
            result[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val shifted = result[index]
            val key = shiftKey
            // The shifted char and shiftKey go through a cached reflective helper, whose char
            // result replaces the shifted char.
            val mixed = try {
                var method = ReflectionCache.methods.get(1275234762)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        15 - TextUtils.indexOf("", ""),
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        1838 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1275234762, method)
                }
                (method as Method).invoke(null, shifted.code, key) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            result[index] = mixed
            // Receives the state as both of its arguments and must move state.index forward,
            // otherwise this loop and the reversal loop below would never finish.
            try {
                var method = ReflectionCache.methods.get(-682232408)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = ReflectionCache.loadClass(
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                        (1 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                        1248 - (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x18, names)
                    method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Rotates the text left by rotation places: for length 5 and rotation 2, "abcde" becomes
        // "cdeab". A rotation larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            // The first rotation chars of the copy move to the end of result.
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            // The rest of the copy moves to the front, which completes the left rotation.
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        // The reversal runs after the rotation, so in the example above "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                // The same cached helper as in the first loop advances state.index here; it is
                // shared under the same cache key.
                try {
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.getTrimmedLength("").toChar(),
                            1248 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x18, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            result = reversed
        }
        // Both passes are optional; when rotation is 0 and reverse is false the shifted chars are
        // returned as they are.
        out[0] = String(result)
    }

    /** Builds a reflective method name from [nameTable] into out[0]. */
    private fun decodeName(count: Short, start: Byte, base: Short, out: Array<Any?>) {
        val table: ByteArray? = nameTable
        // The table position starts at 4 and moves back two entries for each unit of start.
        var position = 4 - start * 2
        // count 0 gives a one-byte name: the loop stores the first value and returns before
        // reading the table at all.
        val length = count * 2 + 1
        // The first byte is 122 - base; each following byte adds the next signed table entry to
        // the previous value.
        var value = 122 - base
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        if (table == null) {
            index = 0
            position++
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            bytes[index] = value.toByte()
            // Returns as soon as the last byte is written; ISO-8859-1 maps each byte to one char,
            // so the name has exactly length chars.
            if (index == last) {
                out[0] = String(bytes, StandardCharsets.ISO_8859_1)
                return
            }
            index++
            val step = table!![position]
            // Each step reads one table entry in order; a name longer than the remaining table
            // would throw ArrayIndexOutOfBoundsException.
            position++
            value += step
        }
    }

    /**
     * Sets the four keys that decodeMixed and decodeShifted read; the init block calls it before
     * any decoding, and nothing else writes these fields.
     */
    private fun initKeys() {
        intKey = -477508964
        charKey = '\uca9c'
        longKey = -2480843986876558199L
        shiftKey = 1972952959
    }
}
