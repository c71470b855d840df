package common

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

class MsisdnList {

    @SerializedName("msisdns")
    lateinit var msisdns: List<String>


    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MsisdnList) return false
        if (this.msisdns != other.msisdns) return false

        return true
    }


    override fun hashCode(): Int {
        return msisdns.hashCode()
    }


    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(21 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf(), prefix)
        return StringBuilder().append((prefix[0] as String).intern()).append(msisdns).append(')').toString()
    }


    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        private var keyB: Char = '\u7277'
        private const val MASK = -0x4c03118aa6e3c168L
        private var keyA: Char = '\ud6b9'
        const val KEY_SIZE: Int = 150
        private var keyC: Char = '\u233c'
        private var keyD: Char = '\u13e8'


        private fun xorLow(s: Char): Int {
            return (s.code.toLong() xor MASK).toInt().toChar().code
        }

        // Decodes the characters pair by pair in sixteen rounds; the round function and the
        // step to the next pair are looked up by reflection and cached.
        private fun decodeChars(length: Int, chars: CharArray, out: Array<Any?>) {
            val decodeState = DecodeState()
            val decoded = CharArray(chars.size)
            decodeState.index = 0
            val pair = CharArray(2)
            while (decodeState.index < chars.size) {
                pair[0] = chars[decodeState.index]
                pair[1] = chars[decodeState.index + 1]
                var sum = 58224
                var round = 0
                while (true) {
                    if (round >= 16) {
                        decoded[decodeState.index] = pair[0]
                        decoded[decodeState.index + 1] = pair[1]
                        try {
                            var advance: Any? = ReflectionCache.methods.get(-935861298)
                            if (advance == null) {
                                val advanceClass = ReflectionCache.loadClass(
                                    AndroidCharacter.getMirror('0').code - 26,
                                    View.resolveSize(0, 0).toChar(),
                                    1602 - Process.getGidForName("")
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(1, 0, -1, name)
                                advance = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, advance)
                            }
                            (advance as Method).invoke(null, decodeState, decodeState)
                            break
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val left = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor ((pair[0].code shl 4) + xorLow(keyA))
                    val shiftedLeft = pair[0].code ushr 5
                    val keyLeft = keyD
                    pair[1] = try {
                        var mix: Any? = ReflectionCache.methods.get(-526705692)
                        if (mix == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val mixClass = ReflectionCache.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2,
                                (MotionEvent.axisFromString("") + 40749).toChar(),
                                1565 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, -1, name)
                            mix = mixClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, mix)
                        }
                        (mix as Method).invoke(null, left.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val right = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) + xorLow(keyB))
                    val shiftedRight = pair[1].code ushr 5
                    val keyRight = keyC
                    pair[0] = try {
                        var mix: Any? = ReflectionCache.methods.get(-526705692)
                        if (mix == null) {
                            val classId = 3 - TextUtils.getOffsetBefore("", 0)
                            val classKey = (40748 - KeyEvent.keyCodeFromString("")).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val mixClass = ReflectionCache.loadClass(
                                classId,
                                classKey,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1564
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, -1, name)
                            mix = mixClass.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, mix)
                        }
                        (mix as Method).invoke(null, right.code, mixedRight, shiftedRight, keyRight.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
            }
            out[0] = String(decoded, 0, length)
        }

        private fun decodeBytes(base: Short, count: Byte, offset: Int, out: Array<Any?>) {
            var value = 115 - base
            val bytes = EMPTY_BYTES
            val size = count * 4 + 1
            var position = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                result[i] = value.toByte()
                position++
                if (i == last) {
                    // every byte becomes the character with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += bytes[position]
            }
        }
    }
}
