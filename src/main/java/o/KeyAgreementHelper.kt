/*
 * Derives a symmetric key spec from a local private key and a peer public key through
 * javax.crypto.KeyAgreement, and cuts the shared secret to the configured AES size. Strings the
 * object needs are produced at run time by decrypt: the key spec's algorithm name, the two report
 * texts and the digits of two BigInteger constants. decrypt reads a source array from last to
 * first, looks each entry up in a character table and subtracts a shift that a reflectively loaded
 * method computes from magic. The init block calls initTables before any decrypt call, because
 * decrypt reads the table, the key and the mode flags that it sets. Agreement failures go to
 * reporter and make deriveKey return null.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Arrays
import javax.crypto.KeyAgreement
import javax.crypto.spec.SecretKeySpec

/**
 * 密钥协商
 */
object KeyAgreementHelper {
    /**
     * Source bytes for decodeName: each byte it reads is subtracted from a running value to give
     * the next output byte.
     */
    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()
    const val methodNameKey: Int = 133

    // 混淆用计数器
    private var sequenceIndex: Int = 0
    private var sequenceStep: Int = 1

    private var guardIndex: Int = 0
    private var guardStep: Int = 1

    /**
     * Passed to the reflected method cached under -13824172; that method's int result is the shift
     * that decrypt takes off every looked-up character.
     */
    private var magic: Int = 0
    private var reversed: Boolean = false
    /**
     * Checked first in decrypt: when true, the signed-byte path runs and the other two flags are
     * ignored; otherwise reversed chooses between the int-array path (false) and the char-array
     * path (true).
     */
    private var useForward: Boolean = false
    /**
     * Lookup table that decrypt indexes into; decrypt maps a local copy through a reflected method
     * on every call and never writes the mapped copy back here.
     */
    private var charTable: CharArray? = null

    @JvmField
    var cachedData: ErrorReporter? = null

    /**
     * Behaves like a lateinit property: reading it before any assignment throws
     * UninitializedPropertyAccessException, so deriveKey's error path throws instead of returning
     * null when no reporter was set.
     */
    @JvmStatic
    var reporter: ErrorReporter
        get() {
            val data = cachedData
            if (data != null) {
                val step = guardStep + 55
                guardIndex = step % 128
                return data
            }
            throw UninitializedPropertyAccessException()
        }
        set(data) {
            val step = guardIndex + 17
            guardStep = step % 128
            if (step % 2 != 0) {
                cachedData = data
            } else {
                cachedData = data
                (null as Array<Any>?)!!.size
            }
        }

    /**
     * Set once in init from decrypted decimal digits; BigInteger(String) throws
     * NumberFormatException if the decrypted text is not an integer, which fails the object's
     * initialization.
     */
    @JvmStatic
    val firstValue: BigInteger
        get() {
            val step = guardIndex + 123
            guardStep = step % 128
            val value: BigInteger
            if (step % 2 != 0) {
                value = field
            } else {
                value = field
                (null as Array<Any>?)!!.size
            }
            return value
        }

    @JvmStatic
    val secondValue: BigInteger
        get() {
            val step = guardIndex + 77
            guardStep = step % 128
            val value = field
            val next = guardIndex + 3
            guardStep = next % 128
            return value
        }

    /**
     * initTables must run first, since decrypt dereferences charTable with !! and reads magic and
     * the mode flags.
     */
    init {
        initTables()
        ViewConfiguration.getFadingEdgeLength()
        TextUtils.getTrimmedLength("")
        val firstBytes = ByteArray(617)
        // The string's ISO-8859-1 encoding (one byte per char) must be at least 617 bytes long, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy("".toByteArray(charset("ISO-8859-1")), 0, firstBytes, 0, 617)
        val firstOffset = TextUtils.lastIndexOf("", '0', 0) + 128
        val firstOut = arrayOfNulls<Any>(1)
        decrypt(null, firstBytes, firstOffset, null, firstOut)
        firstValue = BigInteger((firstOut[0] as String).intern())
        val secondBytes = byteArrayOf(-110)
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39 and shifting right by 6
        // gives 0; the offset is always 127.
        val secondOffset = 127 - ((Process.getThreadPriority(0) + 20) shr 6)
        val secondOut = arrayOfNulls<Any>(1)
        decrypt(null, secondBytes, secondOffset, null, secondOut)
        secondValue = BigInteger((secondOut[0] as String).intern())
        val step = guardStep + 5
        guardIndex = step % 128
    }

    /**
     * Runs a single-phase agreement, keeps the first aesSecretSize / 8 bytes of the secret and
     * labels them with a decrypted algorithm name; for example, aesSecretSize 256 keeps 32 bytes.
     */
    @JvmStatic
    fun deriveKey(privateKey: PrivateKey?, publicKey: PublicKey, params: KeyAlgorithm): SecretKeySpec? {
        try {
            val agreement = KeyAgreement.getInstance(params.keyAgreement)
            agreement.init(privateKey)
            // true marks this as the last phase, as two-party agreement needs only one doPhase
            // call.
            agreement.doPhase(publicKey, true)
            // Arrays.copyOf pads with zero bytes when the generated secret is shorter than the
            // requested length, and cuts off the excess when it is longer.
            val secret = Arrays.copyOf(agreement.generateSecret(), params.aesSecretSize / 8)
            val nameBytes = byteArrayOf()
            val nameOffset = 127 - ((Process.getThreadPriority(0) + 20) shr 6)
            val nameOut = arrayOfNulls<Any>(1)
            decrypt(null, nameBytes, nameOffset, null, nameOut)
            return SecretKeySpec(secret, (nameOut[0] as String).intern())
        } catch (exception: Exception) {
            // Only these two exception types are reported; any other exception, such as an
            // IllegalStateException from the agreement, returns null without a report.
            if (exception is NoSuchAlgorithmException || exception is InvalidKeyException) {
                val step = guardStep + 61
                guardIndex = step % 128
                val data = reporter
                // Kotlin's nullable toString gives the text "null" when privateKey is null, so the
                // args array can always be built.
                val args = arrayOf<Any?>(privateKey.toString(), publicKey, params)
                val firstBytes = byteArrayOf()
                // For any edge slop below 65536 the shift yields 0, so the offset is 127, the same
                // as the other call sites.
                val firstOffset = 127 - (ViewConfiguration.getEdgeSlop() shr 16)
                val firstOut = arrayOfNulls<Any>(1)
                decrypt(null, firstBytes, firstOffset, null, firstOut)
                val firstText = (firstOut[0] as String).intern()
                val secondBytes = byteArrayOf()
                val secondOffset = Color.alpha(0) + 127
                val secondOut = arrayOfNulls<Any>(1)
                decrypt(null, secondBytes, secondOffset, null, secondOut)
                data.report(firstText, (secondOut[0] as String).intern(), exception, args)
                val next = guardIndex + 33
                guardStep = next % 128
            }
            return null
        }
    }

    /**
     * 解密字符串, 结果写入 outputKeyAgreement[0]
     */
    private fun decrypt(euc: IntArray?, specList: ByteArray, cipherTransformation: Int, `is`: CharArray?, outputKeyAgreement: Array<Any?>) {
        // cryptograph holds the loop's size and current index; the same object is passed to the
        // reflected method cached under 15937872 as both arguments.
        val cryptograph = SizedCursor()
        // A local copy shadows the field, so the table is mapped again on every call and the field
        // keeps its original characters.
        var charTable = charTable
        if (charTable != null) {
            val length = charTable.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = charTable[i]
                val charValue: Char = try {
                    val args = arrayOf<Any?>(c.code)
                    // Method lookups are cached under fixed integer keys, so loadClass and
                    // getMethod run only on the first call for each key.
                    var method = ReflectionCache.methods.get(898008510)
                    if (method == null) {
                        val first = 20 - Color.alpha(0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(first,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1687) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(898008510, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions the target throws; rethrowing the cause lets
                    // callers see the original exception rather than the wrapper.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mapped[i] = charValue
            }
            charTable = mapped
        }
        val key = magic
        val callback: Int = try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(-13824172)
            if (method == null) {
                val cls = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                        (53770 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1562) as Class<*>
                val b: Byte = -1
                val b1 = (-b).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-13824172, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Signed-byte path: position i reads specList[size - 1 - i], so the output is the input
        // reversed. With offset 127, byte -100 selects table entry 27, and that character minus
        // the shift becomes the output. A byte of -128 would give index -1 and throw.
        if (useForward) {
            cryptograph.size = specList.size
            val slices = CharArray(cryptograph.size)
            cryptograph.index = 0
            // Nothing in this loop body advances cryptograph.index; the loop relies on the
            // reflected call below to do so, or it would not end.
            while (cryptograph.index < cryptograph.size) {
                val step = sequenceStep + 21
                sequenceIndex = step % 128
                if (step % 2 != 0) {
                    slices[cryptograph.index] = (charTable!![specList[cryptograph.size / 0 - cryptograph.index] * cipherTransformation].code * callback).toChar()
                    try {
                        val args = arrayOf<Any?>(cryptograph, cryptograph)
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                    (Process.getGidForName("") + 44460).toChar(),
                                    MotionEvent.axisFromString("") + 1270) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    continue
                }
                // Adding the offset to the signed byte puts the table index at offset - 128 or
                // above, so offset 127 reaches the table from index -1 up.
                slices[cryptograph.index] = (charTable!![specList[cryptograph.size - 1 - cryptograph.index] + cipherTransformation].code - callback).toChar()
                try {
                    val args = arrayOf<Any?>(cryptograph, cryptograph)
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0, 0),
                                (TextUtils.indexOf("", "", 0, 0) + 44459).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1269) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            outputKeyAgreement[0] = String(slices)
            return
        }
        // Int-array path, taken when useForward is false: euc must be non-null here, or the !!
        // throws NullPointerException.
        if (!reversed) {
            val length = euc!!.size
            cryptograph.size = length
            val characters = CharArray(cryptograph.size)
            cryptograph.index = 0
            while (cryptograph.index < cryptograph.size) {
                val step = sequenceStep + 13
                sequenceIndex = step % 128
                val next: Int
                if (step % 2 == 0) {
                    // Reads euc from last to first; for example, value 130 with offset 127 selects
                    // table entry 3.
                    characters[cryptograph.index] = (charTable!![euc[cryptograph.size - 1 - cryptograph.index] - cipherTransformation].code - callback).toChar()
                    next = cryptograph.index + 1
                } else {
                    characters[cryptograph.index] = (charTable!![euc[(cryptograph.size shl 1) / cryptograph.index] % cipherTransformation].code shl callback).toChar()
                    next = cryptograph.index / 0
                }
                cryptograph.index = next
            }
            outputKeyAgreement[0] = String(characters)
            return
        }
        // Char-array path, taken when useForward is false and reversed is true; the source must be
        // non-null for the !! to pass.
        cryptograph.size = `is`!!.size
        val characters = CharArray(cryptograph.size)
        cryptograph.index = 0
        while (true) {
            if (cryptograph.index >= cryptograph.size) {
                outputKeyAgreement[0] = String(characters)
                return
            }
            // Uses each source char's code minus the offset as the table index, reading from the
            // last char to the first, then takes the shift off the looked-up character.
            characters[cryptograph.index] = (charTable!![`is`[cryptograph.size - 1 - cryptograph.index].code - cipherTransformation].code - callback).toChar()
            try {
                val args = arrayOf<Any?>(cryptograph, cryptograph)
                var method = ReflectionCache.methods.get(15937872)
                if (method == null) {
                    val first = AndroidCharacter.getMirror('0').code - 45
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = ReflectionCache.loadClass(first,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 44458).toChar(),
                            1269 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1.toShort(), b1, nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(15937872, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val step = sequenceStep + 69
            sequenceIndex = step % 128
        }
    }

    /**
     * 从 methodNameBytes 还原方法名, 结果写入 out[0]
     */
    private fun decodeName(start: Int, seed: Short, halfLength: Byte, out: Array<Any?>) {
        // Output length is always odd: halfLength 2 gives 5 bytes. The first byte is 73 - 8 *
        // seed, and each later byte subtracts the next source byte. For example, seed 2 gives 57,
        // and a source byte of 3 then gives 54.
        val length = halfLength * 2 + 1
        val source = methodNameBytes
        var value = 73 - seed * 8
        var position = start + 4
        val result = ByteArray(length)
        val last = length - 1
        var index: Int
        if (source == null) {
            value = position + -last
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // position is increased before each read, so the first source byte used is at start +
            // 5.
            position++
            result[index] = value.toByte()
            // The loop stops right after writing the last slot, so it reads length - 1 source
            // bytes and never reads past what the output needs.
            if (index == last) {
                // ISO-8859-1 maps each byte to one char of the same unsigned value, so toByte's
                // wrap of the running value carries straight into the name.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val b = source[position]
            index++
            value += -b
        }
    }

    /* 初始化 */
    @JvmStatic
    internal fun initTables() {
        // Picks the signed-byte path in decrypt; the reversed value matters only when useForward
        // is false.
        useForward = true
        magic = 1750094051
        reversed = true
        charTable = charArrayOf()
    }
}
