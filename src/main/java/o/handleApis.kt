/*
 * Converts epoch milliseconds to a Calendar and parses date strings with a pattern that decrypt
 * rebuilds at runtime. To rebuild it, decrypt calls four helper methods found by reflection and
 * cached in ReflectionCache.methods under fixed integer ids, and decodeName produces each helper's
 * name from encodedBytes. The result of decrypt also depends on the three xor keys that initKeys
 * sets. The init block calls initKeys first, so the keys hold their values before read or write
 * can run.
 */
package o

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object handleApis {
    @JvmField
    val encodedBytes = byteArrayOf()

    /**
     * Masked with 6 in decrypt to derive the offsets that decodeName receives for the first
     * helper's name.
     */
    const val seedByte: Int = 235

    /**
     * counterA is only read; each decrypt pass stores (counterA + constant) % 128 into counterB.
     */
    private var counterA = 0

    private var counterB = 1

    /**
     * tickA and tickB are updated in turn, each as the other plus an odd constant modulo 128, so
     * they stay in 0..127.
     */
    private var tickA = 0

    private var tickB = 1

    /**
     * intKey, charKey and longKey are zero until initKeys runs; decrypt xors each with the same
     * 64-bit constant.
     */
    private var intKey: Int = 0

    private var charKey: Char = '\u0000'

    private var longKey: Long = 0

    /**
     * Runs once on first use of the object; initKeys must come first so that decrypt sees the
     * final key values.
     */
    init {
        initKeys()
        TextUtils.lastIndexOf("", '0', 0, 0)
        SystemClock.elapsedRealtimeNanos()
        val i9 = tickB + 33
        tickA = i9 % 128
    }

    @JvmStatic
    fun read(inptr: Long): Calendar {
        var i9 = tickB + 95
        tickA = i9 % 128
        val calendar: Calendar
        if (i9 % 2 == 0) {
            calendar = Calendar.getInstance()
            calendar.timeInMillis = inptr
        } else {
            calendar = Calendar.getInstance()
            calendar.timeInMillis = inptr
            10 / 0
        }
        i9 = tickA + 119
        tickB = i9 % 128
        if (i9 % 2 != 0) {
            return calendar
        }
        19 / 0
        return calendar
    }

    @JvmStatic
    fun write(b: String): Date? {
        val key = charArrayOf()
        val data = charArrayOf()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // Sign of the timeout minus one: a positive timeout gives 0 and a zero timeout gives -1,
        // and this value is added to keyCopy[2].
        val shift = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1
        val seed = charArrayOf()
        val mask = (-1 - TextUtils.lastIndexOf("", '0')).toChar()
        val out = arrayOfNulls<Any>(1)
        decrypt(key, data, shift, seed, mask, out)
        // intern returns the canonical String instance for the pattern, so repeated calls share
        // one object.
        val intern = (out[0] as String).intern()
        val locale = Locale.getDefault()
        val date = SimpleDateFormat(intern, locale).parse(b)
        val i9 = tickB + 93
        tickA = i9 % 128
        if (i9 % 2 == 0) {
            return date
        }
        (null as handleApis?)!!.superHashCode()
        return date
    }

    /**
     * 解密字符数组，结果写入out[0]
     */
    private fun decrypt(key: CharArray, data: CharArray, shift: Int, seed: CharArray, mask: Char, out: Array<Any?>) {
        // CipherState carries the write position and a current char shared with the reflected
        // helpers; state.current is read after the third helper call and stored into seedCopy.
        val state = CipherState()
        val length = seed.size
        val seedCopy = CharArray(length)
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        // Working copies let the in-place updates below leave the caller's seed and key arrays
        // unchanged; seed needs at least one char and key at least three.
        System.arraycopy(seed, 0, seedCopy, 0, length)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
        keyCopy[2] = keyCopy[2] + shift
        val dataLength = data.size
        val decoded = CharArray(dataLength)
        state.write = 0
        val i1 = counterA + 69
        counterB = i1 % 128
        // Produces one output char per data char, so empty data returns an empty string without
        // any helper being looked up.
        while (state.write < dataLength) {
            val i4 = counterA + 7
            counterB = i4 % 128
            val intValue: Int
            try {
                val args = arrayOf<Any?>(state)
                // On a cache miss the class comes from ReflectionCache.read and the name from
                // decodeName, and the Method is stored so later iterations and calls skip the
                // lookup.
                var method: Any? = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val i7 = 3 - Drawable.resolveOpacity(0, 0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val loaded = ReflectionCache.read(
                        i7,
                        ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 10170).toChar(),
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1271
                    ) as Class<*>
                    val b = (seedByte and 6).toByte()
                    val b1 = (b - 2).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, b1.toInt(), names)
                    method = loaded.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                // The returned Int is used as an index into keyCopy, so it must lie within the
                // key's length.
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val intValue1: Int
            try {
                val args = arrayOf<Any?>(state)
                var method: Any? = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val i7 = TextUtils.indexOf("", '0') + 88
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val loaded = ReflectionCache.read(
                        i7,
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 6548).toChar(),
                        452 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, b1.toInt(), names)
                    method = loaded.getMethod(names[0] as String, Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                // This second index selects the seedCopy and keyCopy slots that this iteration
                // rewrites.
                intValue1 = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // seedCopy is indexed by write % 4, so seed must hold four chars once data has four or
            // more. The largest product, 65535 * 32718 = 2144174130, still fits in an Int.
            val i7 = seedCopy[state.write % 4].code * 32718
            val c1 = keyCopy[intValue]
            try {
                val args = arrayOf<Any?>(state, i7, c1.code)
                var method: Any? = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val loaded = ReflectionCache.read(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        (Process.myPid() shr 22) + 1600
                    ) as Class<*>
                    val b: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(54, b, b.toInt(), names)
                    method = loaded.getMethod(
                        names[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val i8 = seedCopy[intValue1].code * 32718
            val c2 = keyCopy[intValue]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(i8, c2.code)
                var method: Any? = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val i9 = KeyEvent.getModifierMetaStateMask().toByte() + 4
                    val minVolume = AudioTrack.getMinVolume()
                    val loaded = ReflectionCache.read(
                        i9,
                        (40748 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                        1565 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    val b: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeName(55, b, b.toInt(), names)
                    method = loaded.getMethod(
                        names[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(447078612, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Feeds the helper's char back into the key, so each output char depends on all
            // earlier iterations.
            keyCopy[intValue1] = charValue
            seedCopy[intValue1] = state.current
            val position = state.write
            val c3 = data[state.write]
            // The final toInt().toChar() keeps only the low 16 bits. This means only the low 16
            // bits of the three key terms, each xored with the same constant, affect the result.
            decoded[position] = ((seedCopy[intValue1].code xor c3.code).toLong() xor
                    (longKey xor 0xfcd88c9fe389ca9cUL.toLong()) xor
                    (intKey.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor
                    (charKey.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong())
                .toInt().toChar()
            // Advancing state.write ends the loop, and because the helpers receive state, they see
            // the new position.
            state.write++
        }
        // Stores the result in out[0], from which write casts it to String.
        out[0] = String(decoded)
    }

    /**
     * 从字节表解码方法名，结果写入out[0]
     */
    private fun decodeName(valueOffset: Int, indexOffset: Byte, lengthOffset: Int, out: Array<Any?>) {
        // Each caller passes zero for lengthOffset except the first helper's lookup, which passes
        // b1. A zero lengthOffset gives length 1, so exactly one byte is produced and the loop
        // returns before it reads the table.
        val length = 1 - lengthOffset * 2
        var index = 4 - indexOffset * 2
        var value = 122 - valueOffset
        val bytes = encodedBytes
        val decoded = ByteArray(length)
        var position = -1
        val last = length - 1
        if (bytes == null) {
            value += last
            index++
            position = -1
        }
        while (true) {
            position++
            decoded[position] = value.toByte()
            if (position == last) {
                // The hibyte constructor maps each byte to a char in 0..255 with a zero high byte,
                // so negative bytes do not sign-extend.
                out[0] = java.lang.String(decoded, 0).toString()
                return
            }
            // Each entry is a delta added to the previous value, so the table stores differences
            // between consecutive name bytes.
            value = bytes[index] + value
            index++
        }
    }

    /**
     * 执行initKeys并初始化xor变量
     */
    @JvmStatic
    fun initKeys() {
        // Calling this again simply resets the same fixed values, so decrypt results are
        // unchanged.
        intKey = -477508964
        charKey = '\u4925'
        longKey = -227277162837063012L
    }

    /**
     * Returns the hash from Any.hashCode for the singleton instance.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
