/*
 * Defines a response whose Gson-bound payload holds an optional list of ExtHubApiContextBinder
 * bundles, reached through untyped and typed accessors and a result class. The payload's toString
 * puts text built by decodeBody in front of that list. decodeBody reads its input as two-char
 * blocks and runs sixteen rounds on each. Each half-round hands a shifted, key-mixed value to a
 * method found by reflection and cached in ReflectionCache.methodCache, and decodeString supplies
 * the names for those lookups. A third reflective call then moves the shared DecodeState on to the
 * next block.
 */
package o

import app.BaseResponse

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class CommonExitPerform : BaseResponse() {
    @SerializedName("payload")
    private var payload: ExitPayload? = null

    override fun payload(): BaseResponse.Payload? {
        return typedPayload()
    }

    fun typedPayload(): ExitPayload? {
        return payload
    }

    override fun payload(value: BaseResponse.Payload) {
        // The cast throws ClassCastException for any Payload that is not an ExitPayload.
        this.payload = value as ExitPayload
    }

    override fun getResultClass(): Class<ExitPayload> {
        return ExitPayload::class.java
    }

    class ExitPayload : BaseResponse.Payload() {
        @SerializedName("bundles")
        var bundles: List<ExtHubApiContextBinder>? = null
            private set

        override fun toString(): String {
            val os = arrayOfNulls<Any>(1)
            // This argument is the number of decoded chars that decodeBody keeps.
            decodeBody(37 - TextUtils.indexOf("", '0'), charArrayOf(), os)
            return StringBuilder().append((os[0] as String).intern()).append(bundles).toString()
        }

        companion object {
            @kotlin.jvm.JvmField
            public val encodedBytes: ByteArray = byteArrayOf()
            @kotlin.jvm.JvmField
            public val encodedMask: Int = 202

            /**
             * key0 and key2, each XORed with a fixed constant, feed the left and right mixes; key1
             * and key3 go directly to the reflective round calls.
             */
            private var key0 = '\u83e6'
            private var key2 = '\u5ee9'
            private var key3 = '\uafd7'
            private var key1 = '\u1000'

            // Decrypts a block-ciphered string; the round functions are resolved reflectively and cached.
            private fun decodeBody(length: Int, cs: CharArray, os: Array<Any?>) {
                val state = DecodeState()
                // decoded is the same size as cs, and each pass reads cs at index and index+1, two
                // chars at a time.
                val decoded = CharArray(cs.size)
                state.index = 0
                val block = CharArray(2)
                while (state.index < cs.size) {
                    block[0] = cs[state.index]
                    block[1] = cs[state.index + 1]
                    // sum drops by 40503 each round, so each of the 16 rounds mixes in a different
                    // value.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = block[1]
                        // Adds sum to the left char and XORs the result with the char shifted left
                        // by 4 plus a key0-derived char. For example, a left char of 0x0010 gives
                        // shl 4 = 0x0100 and ushr 5 = 0.
                        val mixedLeft =
                            (block[0].code + sum) xor (
                                (block[0].code shl 4) +
                                    (key0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code
                                )
                        val shiftedLeft = block[0].code ushr 5
                        val roundKey = key1
                        val charValue: Char
                        try {
                            // Arguments go in the order (right, mixedLeft, shiftedLeft, key1), and
                            // the returned char replaces the right half.
                            val args = arrayOfNulls<Any>(4)
                            args[3] = roundKey.code
                            args[2] = shiftedLeft
                            args[1] = mixedLeft
                            args[0] = right.code
                            // Both half-rounds use cache key -526705692, so once either resolves
                            // the method, the other's loadClass arguments are never used.
                            var method = ReflectionCache.methodCache.get(-526705692)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    3 - Drawable.resolveOpacity(0, 0),
                                    (TextUtils.indexOf("", '0', 0) + 40749).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1565
                                ) as Class<*>
                                val seed: Byte = 0
                                val shift: Byte = seed
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(seed, shift, shift.toInt(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java
                                )
                                ReflectionCache.methodCache.put(-526705692, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrowing the cause surfaces the callee's own exception instead of
                            // the reflective wrapper.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[1] = charValue
                        val left = block[0]
                        // Uses the right char just updated above, so the two half-rounds depend on
                        // running in this order.
                        val mixedRight =
                            (block[1].code + sum) xor (
                                (block[1].code shl 4) +
                                    (key2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code
                                )
                        val shiftedRight = block[1].code ushr 5
                        val secondKey = key3
                        val charValue2: Char
                        try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = shiftedRight
                            args[1] = mixedRight
                            // Here the untouched left char goes first and key3 last, and the
                            // result replaces the left half.
                            args[0] = left.code
                            var method = ReflectionCache.methodCache.get(-526705692)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (android.os.Process.myTid() shr 22) + 3,
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 40748).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1565
                                ) as Class<*>
                                val seed: Byte = 0
                                val shift: Byte = seed
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(seed, shift, shift.toInt(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java,
                                    Int::class.java
                                )
                                ReflectionCache.methodCache.put(-526705692, method)
                            }
                            charValue2 = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = charValue2
                        // The Int sum is not masked here and goes negative after a few rounds.
                        sum -= 40503
                        round++
                    }
                    // After 16 rounds the block is written back to the same two positions it was
                    // read from.
                    decoded[state.index] = block[0]
                    decoded[state.index + 1] = block[1]
                    // Advances the state to the next block.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        // state.index changes only through this call, so the loop ends only if it
                        // moves index on; each pass reads two chars per step.
                        var method = ReflectionCache.methodCache.get(-935861298)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                22 - (android.os.Process.myPid() shr 22),
                                KeyEvent.normalizeMetaState(0).toChar(),
                                1602 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val seed: Byte = 1
                            val shift: Byte = (seed - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(seed, shift, shift.toInt(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-935861298, method)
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
                // Keeps only the first length chars of decoded and drops the rest.
                os[0] = String(decoded, 0, length)
            }

            // Builds a short method name from the embedded byte table.
            private fun decodeString(b: Byte, b2: Byte, i: Int, os: Array<Any?>) {
                // i sets the length (i*2+1), b2 the start index (3 - b2*4) and b the first byte
                // (115 - b). With b=1, b2=0 and i=0, as in the state call, length is 1, index is 3
                // and the first byte is 114.
                val length = i * 2 + 1
                var index = 3 - b2 * 4
                var value = 115 - b
                val bs: ByteArray? = encodedBytes
                val out = ByteArray(length)
                var position = 0
                // With a null table the first byte is instead index + length.
                if (bs == null) {
                    value = index + length
                }
                while (true) {
                    val next = position + 1
                    index++
                    out[position] = value.toByte()
                    // Comparing next with length writes exactly length bytes and reads length-1
                    // table bytes, the first at index 4 when index starts at 3.
                    if (next == length) {
                        os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                        return
                    }
                    value += bs!![index]
                    position = next
                }
            }
        }
    }
}
