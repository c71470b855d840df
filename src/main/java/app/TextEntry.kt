/*
 * Holds two strings and a list as a value type with field-based equality and hashing, and builds
 * its toString text from labels decoded at run time. Decoding goes through decodeChars, which
 * transforms character pairs over sixteen rounds with helper methods found by reflection and
 * cached in ReflectionCache. It also goes through decodeBytes, which produces those methods' names
 * from DATA_BYTES. The counters and key chars sit in the companion object, so every TextEntry
 * shares them.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Defaults come from StringUtils2.emptyString and emptyList, so two entries built with no
 * arguments compare equal under equals below.
 */
class TextEntry(
        val first: String = o.StringUtils2.emptyString(),
        val second: String = o.StringUtils2.emptyString(),
        val items: List<String> = emptyList()
){
    companion object{
        public const val DATA_SIZE: Int = 136
        @JvmField public val DATA_BYTES: ByteArray = byteArrayOf()

        /**
         * counterA and counterB are rewritten once per decoded pair from non-negative sums taken
         * modulo 128, so both stay within 0..127.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var keyA: Char = '\uf218'
        private var keyB: Char = '\uca04'
        private var keyC: Char = '\udb7f'
        private var keyD: Char = '\u0311'

        // Decodes the chars pairwise in 16 rounds; the mixing step and the index advance are looked up by reflection
        @JvmStatic
        private fun decodeChars(index: Int, args: CharArray): String {
            val data = DecodeState()
            val destArray = CharArray(args.size)
            data.index = 0
            val temp = CharArray(2)
            // Each pass reads args[data.index] and args[data.index + 1], so args needs an even
            // length; the loop can end only once the reflected call after the rounds moves
            // data.index on.
            while (data.index < args.size) {
                counterB = (counterA + 109) % 128
                temp[0] = args[data.index]
                temp[1] = args[data.index + 1]
                // key falls by 40503 after every round in plain Int arithmetic, for example 58224,
                // then 17721, then -22782, so it is negative from the third round on.
                var key = 58224   //0xe370
                counterA = (counterB + 123) % 128
                for (i in 0 until 16){
                    val prevArg = temp[1]
                    val postArg = (temp[0].code + key) xor
                            ((temp[0].code shl 4) + (keyA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted = temp[0].code ushr 5
                    try {
                        // The method is fetched from the cache under a fixed key and resolved only
                        // on a miss, so the class lookup and getMethod run once and later rounds
                        // reuse the stored Method.
                        var method = ReflectionCache.cache.get(-526705692)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val slopChar = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 40748).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val clazz = ReflectionCache.resolveClass(elapsedRealtime.compareTo(0L) + 2, slopChar,
                                    degrees.compareTo(0.0) + 1565) as Class<*>
                            method = clazz.getMethod(decodeBytes(0, 1, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-526705692, method)
                        }
                        temp[1] = (method as Method).invoke(null, prevArg.code, postArg, shifted, keyD.code) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException that
                        // Method.invoke wraps around anything thrown inside the target, so callers
                        // see the original exception.
                        throw e.cause ?: e
                    }
                    val nextArg = temp[0]
                    val nextPostArg = (temp[1].code + key) xor
                            ((temp[1].code shl 4) + (keyB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val nextShifted = temp[1].code ushr 5
                    try {
                        var method = ReflectionCache.cache.get(-526705692)
                        if (method == null) {
                            val clazz = ReflectionCache.resolveClass((ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                    (40748 - TextUtils.indexOf("", "", 0)).toChar(),
                                    -16775651 - Color.rgb(0, 0, 0)) as Class<*>
                            method = clazz.getMethod(decodeBytes(0, 1, 0), Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-526705692, method)
                        }
                        // This half-round feeds on the temp[1] value just written above, so the
                        // two updates must keep this order for the pair to come out the same.
                        temp[0] = (method as Method).invoke(null, nextArg.code, nextPostArg, nextShifted, keyC.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    key -= 40503   //0x9e37
                }
                // Only after all sixteen rounds is the pair copied out, at the same positions it
                // was read from.
                destArray[data.index] = temp[0]
                destArray[data.index + 1] = temp[1]
                try {
                    var method = ReflectionCache.cache.get(-935861298)
                    if (method == null) {
                        val clazz = ReflectionCache.resolveClass(((Process.getThreadPriority(0) + 20) shr 6) + 22,
                                (Process.myTid() shr 22).toChar(), View.resolveSize(0, 0) + 1603) as Class<*>
                        method = clazz.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-935861298, method)
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(destArray, 0, index)
        }

        @JvmStatic
        private fun decodeBytes(index: Byte, init: Int, limit: Short): String {
            // Builds index * 2 + 1 bytes. The first is init + 114, and each later byte adds the
            // next DATA_BYTES entry, starting from position 4 - 3 * limit. With index 0 a single
            // byte is written and the table is never read. ISO_8859_1 turns each byte into exactly
            // one char.
            var result = init + 114
            var i = 3 - limit * 3
            var j = index * 2 + 1
            val data = DATA_BYTES
            val tempArray = ByteArray(j)
            var temp1 = -1
            j -= 1
            if (data == null) {
                result += j
            }
            while(true) {
                i += 1
                temp1++
                tempArray[temp1] = result.toByte()
                if(temp1 == j){
                    break
                }
                result += data[i]
            }
            return String(tempArray, Charsets.ISO_8859_1)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextEntry) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, with multiplier 31, so equal entries
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // Each label is decoded on every toString call and interned, so repeated calls share
            // one String instance per label text.
            append(decodeChars((26 + TextUtils.indexOf("","",0)),charArrayOf()).intern())
            append(first)
            append(decodeChars((8 + run { TypedValue.complexToFraction(0,0f,0f) }.compareTo(0F)),charArrayOf()).intern())
            append(second)
            append(decodeChars((7 - TextUtils.getOffsetAfter("",0)),charArrayOf()).intern())
            append(items)
            append(')')
        }
    }
}
