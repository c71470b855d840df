/*
 * Wraps a platform KeyStore so callers can encrypt and decrypt strings under a named alias, and
 * uses that to keep a random 64-byte key at rest in encrypted form. encrypt and decrypt both go
 * through loadBytes, which opens the KeyStore via loadKeyStore and passes it with the alias to
 * KeyCipherFactory.loadOrCreateKey. A KeyStore that cannot be obtained yields null. getOrCreateKey
 * reads stored bytes through KeyStorage, and either decrypts and Base64-decodes them, or
 * generates, encrypts and saves a new key. decodeString builds the log tag for KeyStore failures
 * from the fields set in init, with reflected methods looked up once and cached in
 * ReflectionCache.methods.
 */
package app

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.PointF
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmetra.security.utils.EncryptionUtils
import common.SecretKeyHolder as KeyCipher
import common.SecretKeyLoader as KeyCipherFactory
import app.BytePreferences as KeyStorage
import java.io.IOException
import java.lang.reflect.Method
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import o.DecodeState
import o.ReflectionCache

/**
 * Encrypts and decrypts strings with keys held in a [KeyStore], and provides a random
 * 64-byte key that is kept encrypted through [KeyStorage].
 */
object SecureKeyManager {

    /**
     * Read by buildMethodName as the increments added to each following character code; assigned
     * once in init.
     */
    @JvmField
    val table: ByteArray
    @JvmField
    val key: Int
    /**
     * Sole argument to the reflected method whose Int result is subtracted from every character
     * decodeString produces.
     */
    private var seed = 0
    /**
     * When non-null, decodeString maps each char through a reflected Int-to-Char method, and the
     * input data indexes that mapped copy.
     */
    private var charTable: CharArray? = null
    /**
     * Selects the byte-array branch of decodeString, which is checked before useCharsArray, so
     * while both are true the char-array branch is never reached.
     */
    private var useByteArray = false
    private var useCharsArray = false

    /**
     * Runs once, on first access to the object; the vals table and key have no initializer and
     * must be assigned here.
     */
    init {
        useByteArray = true
        seed = 1750093988
        useCharsArray = true
        charTable = CharArray(0)
        key = 209
        table = ByteArray(0)
    }

    @JvmStatic
    fun encrypt(keyString: String, alias: String): String? {
        // A null cipher makes the whole result null instead of throwing.
        val bytes = loadBytes(alias) ?: return null

        return bytes.encrypt(keyString)
    }

    @JvmStatic
    fun decrypt(encoded: String, alias: String): String? {
        val bytes = loadBytes(alias)
        return bytes?.decrypt(encoded)
    }

    private fun loadBytes(alias: String): KeyCipher? {
        val keyStore = loadKeyStore() ?: return null

        // The KeyStore is obtained and loaded again on every call, before the alias lookup.
        return KeyCipherFactory.loadOrCreateKey(keyStore, alias)
    }

    private fun loadKeyStore(): KeyStore? {
        var keyStore: KeyStore? = null
        try {
            // Passing null to load initialises the store with no input stream or password. If load
            // throws after getInstance succeeded, the failure is logged and the unloaded instance
            // is still returned.
            keyStore = KeyStore.getInstance(EncryptionUtils.keyType())
            keyStore.load(null)
        } catch (e: KeyStoreException) {
            // decodeString writes the tag into slot 0 of this one-element array, which is cast to
            // String before interning.
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 127, null, tagOut)
            Logger.log((tagOut[0] as String).intern(), e.toString())
        } catch (e: CertificateException) {
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 127, null, tagOut)
            Logger.log((tagOut[0] as String).intern(), e.toString())
        } catch (e: NoSuchAlgorithmException) {
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 127, null, tagOut)
            Logger.log((tagOut[0] as String).intern(), e.toString())
        } catch (e: IOException) {
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 127, null, tagOut)
            Logger.log((tagOut[0] as String).intern(), e.toString())
        }

        return keyStore
    }

    @JvmStatic
    fun getOrCreateKey(context: Context, alias: String): ByteArray? {
        // For each alias, KeyStorage holds the UTF-8 bytes of a string that encrypt produced under
        // keyName(), not the raw key.
        val encrypedKey = KeyStorage.load(context, alias)
        if (encrypedKey != null) {
            // Decryption uses the KeyStore alias from keyName(); alias only selects the storage
            // slot. A null decrypt result makes the method return null instead of creating a new
            // key.
            return decrypt(String(encrypedKey, Charsets.UTF_8), keyName())?.toByteArray(Charsets.UTF_8)?.let { encryptedKeyBody ->
                val decodedKey = Base64.decode(encryptedKeyBody, 0)
                return@getOrCreateKey decodedKey
            }
        } else {
            // The new key is 64 random bytes, Base64-encoded with flag 2 (NO_WRAP) so the
            // single-line text round-trips through decrypt and Base64.decode in the branch above.
            val keyTemp = ByteArray(64)
            val random = SecureRandom()
            random.nextBytes(keyTemp)
            // If encrypt returns null, nothing is saved but the fresh key is still returned, so
            // the next call for this alias finds no stored bytes and generates a different key.
            encrypt(Base64.encodeToString(keyTemp, 2), keyName())?.let { keyToEncrypt ->
                KeyStorage.save(context, keyToEncrypt.toByteArray(Charsets.UTF_8), alias)
            }

            return keyTemp
        }
    }

    @JvmStatic
    fun keyValue(): String {
        return EncryptionUtils.keyValue()
    }

    @JvmStatic
    fun keyName(): String {
        // Delegates to EncryptionUtils; getOrCreateKey uses this value as the KeyStore alias that
        // protects every stored key.
        return EncryptionUtils.keyName()
    }

    /**
     * Decodes one obfuscated string from [intData], [byteData] or [charData] and puts it into outString[0].
     */
    private fun decodeString(intData: IntArray?, byteData: ByteArray?, offset: Int, charData: CharArray?, outString: Array<Any?>) {
        // DecodeState carries index and length through the loops so the reflected stepping method
        // can advance index between characters.
        val decoded = DecodeState()
        var chars = charTable
        if (chars != null) {
            val mapped = CharArray(chars.size)
            for (index in chars.indices) {
                val mappedChar: Char
                try {
                    val args = arrayOf<Any?>(chars[index].code)
                    // Methods are cached in ReflectionCache.methods by an Int key, so the class
                    // lookup and getMethod run only while that slot is empty.
                    var method = ReflectionCache.methods[898008510]
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20
                        val classKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(classIndex, classKey,
                            1688 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods[898008510] = method
                    }
                    mappedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwraps the exception thrown inside the invoked method so callers see the
                    // original throwable, not the reflective wrapper.
                    throw e.cause ?: e
                }
                mapped[index] = mappedChar
            }
            chars = mapped
        }

        // intKey comes from a reflected method applied to seed and is subtracted from every output
        // char in all three branches.
        val intKey: Int
        try {
            val args = arrayOf<Any?>(seed)
            var method = ReflectionCache.methods[-13824172]
            if (method == null) {
                val classIndex = 3 - KeyEvent.getDeadChar(0, 0)
                val classKey = (53771 - KeyEvent.getDeadChar(0, 0)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val cls = ReflectionCache.loadClass(classIndex, classKey,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1562) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                // Seeds 0, 0, 1 name this method. The stepping method below uses the same helper
                // with valueSeed 0.
                buildMethodName(zero.toShort(), zero, (zero + 1).toByte().toInt(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-13824172] = method
            }
            intKey = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Only one branch runs: byteData when useByteArray, else charData when useCharsArray, else
        // intData. The non-null assertion throws if the chosen array is null.
        if (useByteArray) {
            decoded.length = byteData!!.size
            val result = CharArray(decoded.length)
            decoded.index = 0
            while (decoded.index < decoded.length) {
                // Input is read back to front: output position i takes element length-1-i, adds
                // offset, indexes chars and subtracts intKey. With length 3, result[0] comes from
                // byteData[2].
                result[decoded.index] = (chars!![byteData[decoded.length - 1 - decoded.index] + offset].code - intKey).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoded
                    args[0] = decoded
                    var method = ReflectionCache.methods[15937872]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(2 - ImageFormat.getBitsPerPixel(0),
                            (44458 - android.os.Process.getGidForName("")).toChar(),
                            1269 - TextUtils.getOffsetAfter("", 0)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toShort(), zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[15937872] = method
                    }
                    // Advances decoded.index
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outString[0] = String(result)
            return
        }
        if (useCharsArray) {
            decoded.length = charData!!.size
            val result = CharArray(decoded.length)
            decoded.index = 0
            while (decoded.index < decoded.length) {
                // Here offset is subtracted from the char's code to form the index into chars,
                // where the byte branch adds it.
                result[decoded.index] = (chars!![charData[decoded.length - 1 - decoded.index].code - offset].code - intKey).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = decoded
                    args[0] = decoded
                    var method = ReflectionCache.methods[15937872]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.loadClass(
                            3 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 44459).toChar(),
                            1269 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildMethodName(zero.toShort(), zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[15937872] = method
                    }
                    // Advances decoded.index
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            outString[0] = String(result)
            return
        }
        // Without the reflected step, this loop advances index by one per pass, with the same
        // back-to-front mapping minus offset.
        var next = 0
        decoded.length = intData!!.size
        val result = CharArray(decoded.length)
        while (true) {
            decoded.index = next
            if (decoded.index >= decoded.length) {
                break
            }
            result[decoded.index] = (chars!![intData[decoded.length - 1 - decoded.index] - offset].code - intKey).toChar()
            next = decoded.index + 1
        }
        outString[0] = String(result)
    }

    /**
     * Builds a reflective method name from [table] and puts it into outString[0].
     */
    private fun buildMethodName(offsetSeed: Short, lengthSeed: Byte, valueSeed: Int, outString: Array<Any?>) {
        val data = table
        // length is 2*lengthSeed+1 and the first char code is 73-8*valueSeed. Seeds 0, 0, 0 give
        // one char of code 73; valueSeed 1 gives code 65.
        val length = lengthSeed * 2 + 1
        var value = 73 - valueSeed * 8
        // Each later char adds table[dataIndex] to the previous code, starting at index
        // 4*offsetSeed+4.
        var dataIndex = offsetSeed * 4 + 4
        val bytes = ByteArray(length)
        var outIndex: Int
        if (data == null) {
            dataIndex++
            value = length + value
            outIndex = 0
        } else {
            outIndex = 0
        }
        while (true) {
            val nextIndex = outIndex + 1
            bytes[outIndex] = value.toByte()
            // With length 1 the loop stores the first value and returns before reading table at
            // all.
            if (nextIndex == length) {
                // Each byte becomes one char with a zero high byte
                outString[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            // The step is a signed byte, so table entries can lower the next code as well as raise
            // it.
            val step = data[dataIndex]
            dataIndex++
            value += step
            outIndex = nextIndex
        }
    }

}
