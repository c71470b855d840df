/*
 * Maps a Gson response whose payload carries one nullable inviteRegistered flag, and gives that
 * payload a toString that starts with a decoded text prefix. The outer class keeps a typed payload
 * field behind the base-class accessors, and getResultClass names the payload type. decode passes
 * pairs of chars through sixteen mixing rounds and calls helper methods found by reflection. Those
 * methods are kept in ReflectionCache.methods under fixed ids, and decodeName builds their names
 * from nameTable on each cache miss.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

class InviteRegisteredResponse : BaseResponse() {
    @SerializedName("payload")
    private var payload: Payload? = null

    override fun payload(): BaseResponse.Payload? {
        return getPayload()
    }

    private fun getPayload(): Payload? {
        return this.payload
    }

    /**
     * Throws ClassCastException when given any payload type other than the nested Payload.
     */
    override fun payload(p0: BaseResponse.Payload) {
        this.payload = p0 as Payload
    }

    override fun getResultClass(): Class<Payload> {
        return Payload::class.java
    }

    class Payload : BaseResponse.Payload() {
        /**
         * Null when the key is missing from the JSON, and toString then prints null after the
         * prefix.
         */
        @JvmField
        @SerializedName("inviteRegistered")
        var inviteRegistered: Boolean? = null

        override fun toString(): String {
            val decoded = arrayOfNulls<Any>(1)
            // decode returns nothing and puts its text in decoded[0], which the next line reads
            // back as a String.
            decode((ViewConfiguration.getLongPressTimeout() shr 16) + 40, charArrayOf(), decoded)
            return StringBuilder().append((decoded[0] as String).intern()).append(inviteRegistered).toString()
        }

        companion object {
            @JvmField
            val nameTable: ByteArray = byteArrayOf()

            @JvmField
            val nameOffset: Int = 118

            /**
             * These four keys are mutable companion state shared by every decode call. The mix
             * keys feed the added term of each half-round, and the round keys are passed to the
             * reflected mix method.
             */
            private var firstMixKey: Char = '\u3209'
            private var secondMixKey: Char = '\u5e84'
            private var secondRoundKey: Char = '\ueb6f'
            private var firstRoundKey: Char = '\ua8c0'

            // Decodes an obfuscated string of the given length into result[0].
            private fun decode(length: Int, encoded: CharArray, result: Array<Any?>) {
                // The cursor index marks the current pair, and only the reflected advance call
                // changes it, so the outer loop ends only if that call moves it forward.
                val cursor = DecodeCursor()
                // The output has the input's size and is cut to length at the end, so a length
                // larger than encoded.size makes the final String constructor throw.
                val decoded = CharArray(encoded.size)
                cursor.index = 0
                val block = CharArray(2)
                // Reads chars two at a time, so an input of odd length fails with an index error
                // on its last pair.
                while (cursor.index < encoded.size) {
                    // The sum starts again for each pair and drops by 40503 per round, so round
                    // two uses 58224 - 40503 = 17721.
                    var sum = 58224
                    block[0] = encoded[cursor.index]
                    block[1] = encoded[cursor.index + 1]
                    var round = 0
                    while (true) {
                        // After sixteen rounds the finished pair is stored at the cursor position
                        // before the cursor moves on.
                        if (round >= 16) {
                            decoded[cursor.index] = block[0]
                            decoded[cursor.index + 1] = block[1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                // Looked up by a fixed id, so the reflective search runs only on a
                                // cache miss and later pairs reuse the stored Method.
                                var advance = ReflectionCache.methods.get(-935861298)
                                if (advance == null) {
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val owner = ReflectionCache.loadClass(
                                        23 - threadTime.compareTo(-1L),
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                        Process.getGidForName("") + 1604
                                    ) as Class<*>
                                    val nameStart: Byte = 0
                                    val nameCount: Byte = nameStart
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameStart.toShort(), nameCount.toInt(), nameCount, name)
                                    advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-935861298, advance)
                                }
                                (advance as Method).invoke(null, *args)
                                break
                            } catch (e: Throwable) {
                                // Method.invoke wraps a thrown exception in
                                // InvocationTargetException, so rethrowing the cause surfaces the
                                // original error. Other failures, such as a missing method, are
                                // rethrown as they are.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        val right = block[1]
                        // The left half, plus the sum, is xored with a shifted copy plus a key
                        // term. The key is xored with a 64-bit constant, and toChar keeps only the
                        // low 16 bits before the key term is added.
                        val leftMix = (block[0].code + sum) xor ((block[0].code shl 4) +
                                (firstMixKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val leftShift = block[0].code ushr 5
                        val firstKey = firstRoundKey
                        val newRight: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstKey.code
                            args[2] = leftShift
                            args[1] = leftMix
                            args[0] = right.code
                            // Both half-rounds use the same cache id, so the one that runs first
                            // fills the entry and the other reuses it.
                            var mix = ReflectionCache.methods.get(-526705692)
                            if (mix == null) {
                                val owner = ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0) + 3,
                                    (TextUtils.indexOf("", "") + 40748).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1565
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameCount: Byte = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameCount.toInt(), (nameCount + 1).toByte(), name)
                                mix = owner.getMethod(
                                    name[0] as String,
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                )
                                ReflectionCache.methods.put(-526705692, mix)
                            }
                            // The reflected method must return a boxed Character here, and any
                            // other return type fails this cast with ClassCastException.
                            newRight = (mix as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The right half is replaced before the second half-round, which mixes
                        // from this new value, so the two updates cannot swap order.
                        block[1] = newRight
                        val left = block[0]
                        val rightMix = (block[1].code + sum) xor ((block[1].code shl 4) +
                                (secondMixKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                        val rightShift = block[1].code ushr 5
                        val secondKey = secondRoundKey
                        val newLeft: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = rightShift
                            args[1] = rightMix
                            args[0] = left.code
                            var mix = ReflectionCache.methods.get(-526705692)
                            if (mix == null) {
                                val owner = ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0) + 3,
                                    (Process.getGidForName("") + 40749).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1565
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameCount: Byte = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameCount.toInt(), (nameCount + 1).toByte(), name)
                                mix = owner.getMethod(
                                    name[0] as String,
                                    Int::class.java, Int::class.java, Int::class.java, Int::class.java
                                )
                                ReflectionCache.methods.put(-526705692, mix)
                            }
                            newLeft = (mix as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = newLeft
                        // The sum changes only after both halves are updated, so both half-rounds
                        // of one round see the same sum.
                        sum -= 40503
                        round++
                    }
                }
                result[0] = String(decoded, 0, length)
            }

            // Rebuilds a reflected method name from nameTable into result[0].
            private fun decodeName(start: Short, count: Int, offset: Byte, result: Array<Any?>) {
                val table: ByteArray? = nameTable
                // Each unit of count adds three output bytes after the first, and every caller
                // here passes count 0, which gives size 1.
                val size = count * 3 + 1
                var value = offset + 114
                var position = 4 - start * 4
                val out = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    var next = position
                    next++
                    index = 0
                    value = position + value
                    position = next
                } else {
                    index = 0
                }
                while (true) {
                    // Each output byte is the running value cut to a byte, and that value grows by
                    // the next table byte at each step.
                    out[index] = value.toByte()
                    // With size 1 this check passes on the first byte, so the table is never read.
                    // The mix lookups pass offset 1 and the advance lookup passes 0, so their
                    // names differ.
                    if (index == last) {
                        // The high-byte String constructor with high byte 0 maps each byte to the
                        // char with the same unsigned value, from 0 to 255.
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    val step = table!![position]
                    index++
                    position++
                    value = step + value
                }
            }
        }
    }
}
