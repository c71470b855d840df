/*
 * Gson-mapped response whose "payload" JSON field holds a LoanPayload, which in turn holds the
 * "loanList" items. Every accessor first advances a pair of companion counters, each assigned a
 * value in 0..127 by % 128, and some accessors pick a branch by the parity of the new value.
 * LoanPayload.toString puts a string built by decodeChars in front of the list's text. decodeChars
 * runs character pairs through methods loaded by reflection, and buildKeyString produces those
 * methods' names. Found methods are cached in ReflectionCache.methods, so later calls reuse the
 * first lookup.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class WebResourceResponseHandlePoint : BaseResponse() {
    /**
     * Null until Gson fills it from the "payload" key or payload(value) assigns it.
     */
    @SerializedName("payload")
    private var payload: LoanPayload? = null

    /**
     * Returns the stored payload. With counterA at 0, seed is 93 and counterB becomes 93; 93 is
     * odd, so the first branch returns the field unchanged.
     */
    fun getLoanPayload(): LoanPayload? {
        val seed = counterA + 93
        counterB = seed % 128
        return if (seed % 2 != 0) {
            payload
        } else {
            val result = payload
            // always throws NullPointerException
            (null as WebResourceResponseHandlePoint?)!!.hashCode()
            result
        }
    }

    /**
     * Base-class accessor that returns getLoanPayload's result, upcast to BaseResponse.Payload.
     * The second counter update reads counterB after getLoanPayload has changed it, so the order
     * of these three steps sets both final counter values.
     */
    public override fun payload(): BaseResponse.Payload? {
        val seed = counterB + 87
        counterA = seed % 128
        val parity = seed % 2
        val result: BaseResponse.Payload? = this.getLoanPayload()
        val next = counterB + 45
        counterA = next % 128
        val nextParity = next % 2
        return result
    }

    /**
     * Reports LoanPayload as the concrete payload type; both return statements name the same
     * class.
     */
    public override fun getResultClass(): Class<LoanPayload> {
        val seed = counterA + 1
        counterB = seed % 128
        val parity = seed % 2
        val next = counterB + 15
        counterA = next % 128
        if (next % 2 != 0) {
            // always throws NullPointerException
            (null as WebResourceResponseHandlePoint?)!!.hashCode()
            return LoanPayload::class.java
        }
        return LoanPayload::class.java
    }

    /**
     * Needs a non-null LoanPayload. A null value fails the !! check with a NullPointerException,
     * and any other Payload subtype fails the cast with a ClassCastException; in both cases the
     * field stays unchanged.
     */
    public override fun payload(value: BaseResponse.Payload?) {
        val seed = counterB + 63
        counterA = seed % 128
        val parity = seed % 2
        payload = value!! as LoanPayload
        val next = counterA + 113
        counterB = next % 128
        val nextParity = next % 2
    }

    /**
     * Payload body mapped from JSON. Its companion holds its own counters, stateA and stateB, plus
     * the fixed inputs that toString passes to decodeChars.
     */
    class LoanPayload : BaseResponse.Payload() {
        /**
         * Stays null when the JSON has no "loanList" key.
         */
        @SerializedName("loanList")
        private var loanList: List<LoanItem>? = null

        /**
         * Returns the list as stored. stateA is written twice from stateB, so only the second
         * value, (stateB + 103) % 128, remains: 104 when stateB is 1.
         */
        fun getLoans(): List<LoanItem>? {
            val first = stateB + 101
            stateA = first % 128
            val firstParity = first % 2
            val result = loanList
            val second = stateB + 103
            stateA = second % 128
            val secondParity = second % 2
            return result
        }

        /**
         * Builds the decoded prefix followed by loanList's string form, which prints as "null"
         * when the list is absent. Color.alpha(0) is 0, so the requested length is 44.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val length: Int = 44 - Color.alpha(0)
            val data = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(length, data, decoded)
            // intern() returns the pooled canonical instance, so equal decoded texts share one
            // String object.
            val text = builder.append((decoded[0] as String).intern()).append(loanList).toString()
            // The parity of stateA + 39 picks the return path. With stateA at 0 the sum is 39,
            // which is odd, so text is returned on the first branch.
            val next = stateA + 39
            stateB = next % 128
            if (next % 2 != 0) {
                return text
            }
            // always throws ArithmeticException
            val failure = 44 / 0
            return text
        }

        companion object {
            @JvmField
            val DECODE_MASK: Int = 37
            private var decodeIndexB: Int = 1
            private var stateB: Int = 1
            @JvmField
            val EMPTY_BYTES: ByteArray = byteArrayOf()
            private var decodeIndexA: Int = 0
            /**
             * Has no initializer here; the init block below sets it to 0.
             */
            private var stateA: Int
            /**
             * Fixed inputs to each round of decodeChars. keyA and keyB feed the mixed value for
             * each half. keyD and keyC go straight to the reflected method, for the high half and
             * the low half respectively.
             */
            private val keyA: Char = '\u7826'
            private val keyB: Char = '\u1d99'
            private val keyC: Char = '\u245d'
            private val keyD: Char = '\u23a6'

            // Decodes the obfuscated characters pairwise through reflectively loaded helpers into decodedChars[0].
            private fun decodeChars(
                length: Int,
                data: CharArray,
                decodedChars: Array<Any?>
            ) {
                // decodeState holds the read position shared with the second reflected method.
                // cArr receives each output pair at the same indices it was read from.
                val decodeState = DecodeState()
                val cArr = CharArray(data.size)
                decodeState.position = 0
                val cArr2: CharArray = CharArray(2)
                // decodeIndexA is not changed anywhere in this class after init, so with it at 0,
                // start is 3.
                val start = decodeIndexA + 3
                decodeIndexB = start % 128
                val startParity: Int = start % 2
                // Nothing in this loop's own code moves decodeState.position forward. The loop
                // ends only once the reflected call at the end of each pass has moved the position
                // to data.size or beyond.
                while (decodeState.position < data.size) {
                    // With decodeIndexA at 0, step is 59 on every pass. 59 is odd, so the else
                    // branch reads the pair at position and position + 1.
                    val step = decodeIndexA + 59
                    decodeIndexB = step % 128
                    val stepParity = step % 2
                    // The round sum starts at 58224 and drops by 40503 after each round, so the
                    // second round uses 17721.
                    var sum = 58224
                    if (stepParity == 0) {
                        cArr2[1] = data[decodeState.position]
                        cArr2[0] = data[decodeState.position % 0]
                    } else {
                        cArr2[0] = data[decodeState.position]
                        cArr2[1] = data[decodeState.position + 1]
                    }
                    var i = 0
                    // Sixteen rounds per pair. Each round first replaces the high half using the
                    // low half, then replaces the low half using the new high half, so the two
                    // halves must be updated in this order.
                    while (i < 16) {
                        val high = cArr2[1]
                        // Adds the low half plus sum to the low half shifted left by 4 plus a
                        // value derived from keyA. The low half shifted right by 5 is passed to
                        // the method as a separate argument.
                        val mixedLow = (cArr2[0].code + sum) xor
                            ((cArr2[0].code shl 4) + (keyA.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                        val shiftedLow = cArr2[0].code ushr 5
                        val newHigh: Char
                        try {
                            val args = arrayOf<Any?>(high.code, mixedLow, shiftedLow, keyD.code)
                            // Both halves use the same cache key. Whichever lookup runs first
                            // loads the class and the method, and every later lookup reuses them.
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                // View.getDefaultSize(0, 0) and View.MeasureSpec.getMode(0) both
                                // return 0, so the first two arguments are 3 and the char 40748.
                                val cls = ReflectionCache.loadClass(
                                    3 - View.getDefaultSize(0, 0),
                                    (40748 - View.MeasureSpec.getMode(0)).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1565
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // Passes 0, -1 and 0, so buildKeyString's key3 is 0 and the name
                                // it builds has length 1.
                                buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            newHigh = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cArr2[1] = newHigh
                        val low = cArr2[0]
                        val mixedHigh = (cArr2[1].code + sum) xor
                            ((cArr2[1].code shl 4) + (keyB.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                        val shiftedHigh = cArr2[1].code ushr 5
                        val newLow: Char
                        try {
                            val args = arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, keyC.code)
                            var method = ReflectionCache.methods.get(-526705692)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getTapTimeout() shr 16),
                                    (40748 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 1565
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-526705692, method)
                            }
                            newLow = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cArr2[0] = newLow
                        sum -= 40503
                        i++
                    }
                    // Writes the pair back to the same two positions it was read from.
                    cArr[decodeState.position] = cArr2[0]
                    cArr[decodeState.position + 1] = cArr2[1]
                    try {
                        // The same state object is passed as both arguments of the second
                        // reflected method.
                        val args = arrayOf<Any?>(decodeState, decodeState)
                        var method = ReflectionCache.methods.get(-935861298)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                21 - ImageFormat.getBitsPerPixel(0),
                                TextUtils.indexOf("", "").toChar(),
                                Color.red(0) + 1603
                            ) as Class<*>
                            // DECODE_MASK and 3 is 1, so buildKeyString receives 1, -1 and 0,
                            // which again gives a length of 1.
                            val b = (DECODE_MASK and 3).toByte()
                            val b1 = (-b).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1.toShort(), (b1 + 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-935861298, method)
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
                // The result is the first length characters of cArr, stored in slot 0 for the
                // caller to read.
                decodedChars[0] = String(cArr, 0, length)
            }

            private fun buildKeyString(
                key1: Byte,
                key2: Short,
                key3: Short,
                decodedChars: Array<Any?>
            ) {
                // Output length is key3 * 4 + 1 and the first byte is 115 - key1. Each later byte
                // subtracts source[index] from the running state; index starts at key2 + 4 and is
                // incremented before each read.
                val length = key3 * 4 + 1
                var state = 115 - key1
                val source = EMPTY_BYTES
                var index = key2 + 4
                val bytes = ByteArray(length)
                var position: Int
                if (source == null) {
                    state += -length
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = state.toByte()
                    position++
                    index++
                    if (position == length) {
                        // The hibyte constructor with 0 maps each byte to the char with that value
                        // in its low 8 bits, so negative bytes become chars 128 to 255.
                        decodedChars[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    state += -source[index]
                }
            }

            /**
             * Companion property initializers and this block run in source order when the
             * companion is first used, so stateA is set here before any method reads it.
             */
            init {
                stateA = 0
                stateB = 1
                decodeIndexA = 0
                decodeIndexB = 1
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. Each accessor updates these counters in place.
         */
        private var counterA = 0
        private var counterB = 1
    }
}
