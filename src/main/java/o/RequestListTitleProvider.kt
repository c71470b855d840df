/*
 * Supplies tab titles for the requests pager. Index 0 yields the sent-list title and index 1 the
 * received-list title, each passed through TabTitleFormatter together with its index. Any other
 * index builds a message with decodeString and throws IllegalArgumentException. decodeString first
 * finds a length, then builds the text one character at a time, each from the previous character
 * plus a table value adjusted by shift and xorMask. The helper methods it calls are found
 * reflectively through ReflectionCache, cached in its methodCache under fixed integer keys, and
 * named by strings that decodeName builds.
 */
package o

import core.LocalizedStrings
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

/**
 * Each title lookup passes the fragment to LocalizedStrings.getString.
 */
class RequestListTitleProvider internal constructor(private val utils: RequestMoneyRequestsFragment) : TabPager.TitleProvider {
    override fun getTitle(type: Int): String {
        return when (type) {
            0 -> TabTitleFormatter.instance.format(
                LocalizedStrings.getString(utils, R.string.request_money_requests_list_sent_title), type)
            1 -> TabTitleFormatter.instance.format(
                LocalizedStrings.getString(utils, R.string.request_money_requests_list_received_title), type)
            else -> {
                // The sign of threadTime selects -1, 0 or 1 for the second decoder argument.
                val threadTime = SystemClock.currentThreadTimeMillis()
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1127067323,
                    (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 681684315,
                    (120 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                    TextUtils.indexOf("", '0') - 53,
                    View.MeasureSpec.makeMeasureSpec(0, 0).toShort(),
                    out)
                // The throw always happens on this branch, so an unknown type never returns a
                // title.
                throw IllegalArgumentException((out[0] as String).intern())
            }
        }
    }

    companion object {
        /**
         * Read only when byteTable is null, walking backwards from state.index with each entry
         * XORed against the long constant.
         */
        private var shortTable: ShortArray? = null

        @JvmField
        val nameKey: ByteArray = byteArrayOf()

        const val NAME_SEED = 109

        /**
         * Passed raw as the second argument of the first length call; unmasked, it is also the
         * bias added to a length read from a table.
         */
        private var baseOffset = 221318291
        /**
         * Unmasked, it shifts tableOffset into the tables; it is passed raw as the second argument
         * of the byteTable entry lookup.
         */
        private var indexOffset = 630235644
        /**
         * While this is non-null, characters are read from it instead of from shortTable.
         */
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Passed unchanged as the third argument to the reflective step that yields the first
         * character.
         */
        private var cipherSeed = -1310499544

        // Decodes an obfuscated string through reflectively loaded helpers; the result is stored in out[0].
        private fun decodeString(key: Int, tableOffset: Int, xorMask: Byte, lengthKey: Int, shift: Short, out: Array<Any?>) {
            // The reflective first-character step receives this object, and afterwards its current
            // character is appended.
            val state = CipherState()
            val builder = StringBuilder()
            val lengthOffset = baseOffset
            // The starting length comes from a static method taking (lengthKey, baseOffset). The
            // method is cached under 2054213153 so that later calls skip the lookup.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthOffset
                args[0] = lengthKey
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        41 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                        (MotionEvent.axisFromString("") + 56659).toChar(),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1371) as Class<*>
                    val first = (nameKey[0] + 1).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first, second.toInt(), second, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the callee's own exception.
                throw e.cause ?: e
            }
            // A result of -1 means the length must be read from a table, and indexed also moves
            // the start index one entry later.
            val indexed = length == -1
            if (indexed) {
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    // Each byte is mapped by a one-int reflective method cached under 284324604.
                    // Only the nullness of the mapped copy is used afterwards, and byteTable
                    // itself is left unchanged.
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = try {
                            val args = arrayOf<Any?>(table[i].toInt())
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val classKey = 42 - TextUtils.indexOf("", '0', 0, 0)
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val cls = ReflectionCache.loadClass(
                                    classKey,
                                    ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 50484).toChar(),
                                    320 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                                val first: Byte = 0
                                val second = first
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first, second.toInt(), second, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = value
                    }
                    table = decoded
                }
                // The table is null only when byteTable is null. The length is then the shortTable
                // entry at tableOffset plus unmasked indexOffset, plus unmasked baseOffset,
                // truncated to Short.
                if (table == null) {
                    length = ((shortTable!![tableOffset + (indexOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (baseOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val bytes = byteTable
                    val entryOffset = indexOffset
                    // This uses the same cached two-int method as the first length call, here
                    // mapping tableOffset and indexOffset to a byteTable index.
                    val entry = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = entryOffset
                        args[0] = tableOffset
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                41 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                (56657 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                1371 - KeyEvent.normalizeMetaState(0)) as Class<*>
                            val first = (nameKey[0] + 1).toByte()
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toInt(), second, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The entry is unmasked, biased by unmasked baseOffset and truncated to a
                    // signed byte, so the length lies in -128..127.
                    length = ((bytes!![entry].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (baseOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips all decoding, and out[0] receives an empty string.
            if (length > 0) {
                // The start index is tableOffset + length - 2 + unmasked indexOffset, plus one in
                // the indexed case. Reading then proceeds downward from there.
                state.index = tableOffset + length - 2 + (indexOffset.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                        (if (indexed) 1 else 0)
                val seed = cipherSeed
                // The first character comes from a four-argument method given state, key,
                // cipherSeed and the builder. Its return value is cast to StringBuilder and
                // receives state.current.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seed
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            View.getDefaultSize(0, 0) + 70,
                            (17357 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            Color.red(0) + 539) as Class<*>
                        val first = nameKey[0]
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), second, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each later character is derived from the one before, so previous must be seeded
                // here.
                state.previous = state.current
                var table: ByteArray? = byteTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        // The XOR-masked copy only decides, through its nullness, whether the loop
                        // reads byteTable or shortTable.
                        decoded[i] = (table[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    table = decoded
                }
                val fromBytes = table != null
                state.position = 1
                // Characters at positions 1 to length-1 follow. For example, previous 'A' (65)
                // with value+shift equal to 3 and xorMask 1 gives 3 xor 1 = 2, so the next
                // character is 'C'.
                while (state.position < length) {
                    if (!fromBytes) {
                        // The post-decrement walks the table from high to low indices. The sum is
                        // truncated to Short here and to Byte in the other branch.
                        val value = (shortTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // This is written on every path that returns normally, including an empty result.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameKey; the result is stored in out[0].
        private fun decodeName(seed: Byte, offset: Int, halfLength: Byte, out: Array<Any?>) {
            // The first byte is seed+97, and each following byte is the previous one minus nameKey
            // at the next index, starting from index 4 - offset*3.
            var value = seed + 97
            val key = nameKey
            var keyIndex = 3 - offset * 3
            // halfLength 1 gives 3 bytes, so nameKey is read twice.
            val size = halfLength * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (key == null) {
                value = -keyIndex + last
            }
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                // The loop stops right after filling the last slot, so exactly size-1 key reads
                // happen.
                if (i == last) {
                    // This String constructor takes a high byte of 0, so each char equals its
                    // byte's unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                i++
                keyIndex++
                value = -key[keyIndex] + value
            }
        }
    }
}
