/*
 * Holds a Gson-mapped response whose "payload" object carries a token list, with accessors at both
 * levels and a toString that puts a string built at run time in front of the list. Every accessor
 * steps shared static counters modulo 128 and, depending on their parity, returns or throws, so
 * the outcome of a call depends on earlier calls on any instance. The prefix comes from
 * decodeChars, which remaps a char table through static methods found by reflection and cached
 * under integer keys, then reads its input from the last element backwards.
 */
package o

import app.BaseResponse

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class TokenListResponse : BaseResponse() {
    /**
     * Gson writes this field directly when parsing, which skips the setter's counter steps and
     * checks.
     */
    @SerializedName(value = "payload")
    private var payload: Payload? = null

    companion object {
        // Counters stepped on every call; their parity decides which branch runs
        private var seedA: Int = 0
        private var seedB: Int = 1
    }

    /**
     * Succeeds only when seedA is even, since neither call changes seedA. With seedA = 0,
     * currentPayload sees 39 and this method sees 121, both odd, so the payload is returned. An
     * odd seedA makes currentPayload throw first.
     */
    override fun payload(): BaseResponse.Payload? {
        val ordinal = seedA + 49
        seedB = ordinal % 128
        val current: BaseResponse.Payload? = currentPayload()
        val ordinal2 = seedA + 121
        seedB = ordinal2 % 128
        if (ordinal2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return current
    }

    /**
     * Succeeds only when seedB is odd on entry. From seedA = 0, seedB = 1, ordinal is 84.
     * loadPayload then computes 80 and 171 and returns, leaving seedB = 43, so seedA ends as 156 %
     * 128 = 28.
     */
    fun asLoadPayload(): BaseResponse.Payload? {
        val ordinal = seedB + 83
        seedA = ordinal % 128
        val result: BaseResponse.Payload?
        if (ordinal % 2 == 0) {
            result = loadPayload() as BaseResponse.Payload?
        } else {
            // This path reads the payload but then always throws ArithmeticException.
            val current = loadPayload()
            result = current as BaseResponse.Payload?
            throw ArithmeticException("/ by zero")
        }
        val ordinal2 = seedB + 113
        seedA = ordinal2 % 128
        return result
    }

    /**
     * Throws NullPointerException exactly when seedB is even on entry, because seedA then becomes
     * odd and seedA + 91 is even.
     */
    private fun loadPayload(): Payload? {
        val ordinal = seedB + 79
        seedA = ordinal % 128
        val current = this.payload
        val ordinal2 = seedA + 91
        seedB = ordinal2 % 128
        if (ordinal2 % 2 == 0) {
            throw NullPointerException()
        }
        return current
    }

    /**
     * A null argument fails at !! and a BaseResponse.Payload of another class fails the cast, both
     * before anything is stored. Otherwise the payload is stored before any parity check, even
     * when the call then throws.
     */
    override fun payload(loadPayload: BaseResponse.Payload?) {
        val ordinal = seedB + 39
        seedA = ordinal % 128
        if (ordinal % 2 == 0) {
            payload = loadPayload!! as Payload
        } else {
            payload = loadPayload!! as Payload
            throw NullPointerException()
        }
        val ordinal2 = seedA + 21
        seedB = ordinal2 % 128
        // After the even path seedA is even, so this sum is odd and the method returns; seedB = 1
        // gives 40, then 61.
        if (ordinal2 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Returns payload only when seedA is even; seedA itself is left unchanged.
     */
    fun currentPayload(): Payload? {
        val ordinal = seedA + 39
        seedB = ordinal % 128
        if (ordinal % 2 != 0) {
            return payload
        }
        throw NullPointerException()
    }

    /**
     * Never throws; with seedA = 0 it leaves seedB = 7 and seedA = 30.
     */
    override fun getResultClass(): Class<Payload> {
        val ordinal = seedA + 7
        seedB = ordinal % 128
        val ordinal2 = seedB + 23
        seedA = ordinal2 % 128
        return Payload::class.java
    }

    /**
     * All counters, flags and tables below are static, so every Payload instance shares them.
     * indexA and indexB drive the list accessors, and stepA and stepB are stepped by decodeChars.
     */
    class Payload : BaseResponse.Payload() {
        companion object {
            @JvmField
            val emptyBytes: ByteArray = byteArrayOf()
            const val decodeSeed: Int = 59
            private var stepA: Int = 0
            private var stepB: Int = 1
            private var indexA: Int = 0
            private var indexB: Int = 1
            private var flagA: Boolean = true
            private var magic: Int = 1750093904
            private var flagB: Boolean = true
            /**
             * When this table is non-null, decodeChars builds a remapped copy of it on each call
             * and leaves the field unchanged.
             */
            private var chars: CharArray? = charArrayOf()

            /**
             * Puts its result in out[0]. It reads bytes if flagA is set, else source if flagB is
             * set, else ints; a null for the chosen array fails at !!. Output char i comes from
             * input element length - 1 - i, so for length 3, result[0] uses element 2. That
             * element, shifted by offset, indexes the table, and key is subtracted from the table
             * char.
             */
            private fun decodeChars(ints: IntArray?, bytes: ByteArray?, offset: Int, source: CharArray?, out: Array<Any?>) {
                val state = DecodeState()
                var table: CharArray? = chars
                if (table != null) {
                    val ordinal = stepA + 3
                    stepB = ordinal % 128
                    val length = table.size
                    val mapped = CharArray(length)
                    for (i in 0 until length) {
                        val c = table[i]
                        val charValue = try {
                            val args = arrayOf<Any?>(c.code)
                            // The first call resolves the Method and caches it under this key, and
                            // later calls reuse it. Invoking with a null receiver requires a
                            // static method.
                            var method: Any? = ReflectionCache.cache.get(898008510)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(20
                                        - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                        View.MeasureSpec.getMode(0).toChar(),
                                        TextUtils.indexOf("", "", 0, 0) + 1687) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(898008510, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrowing the cause of the reflective wrapper exception hands the
                            // caller the invoked method's own exception.
                            throw e.cause ?: e
                        }
                        mapped[i] = charValue
                    }
                    val ordinal2 = stepA + 85
                    stepB = ordinal2 % 128
                    table = mapped
                }
                val seed = magic
                // Computed once per call, before any branch, through a method whose name is built
                // by decodeName.
                val key: Int = try {
                    val args = arrayOf<Any?>(seed)
                    var method: Any? = ReflectionCache.cache.get(-13824172)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val classIndex = 3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val c = (53771 - TextUtils.indexOf("", "")).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.resolveClass(classIndex, c,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1561) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-13824172, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Nothing in this loop body changes state.index, so the loop ends only if the
                // reflective call, given state as both arguments, advances it.
                if (flagA) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val ordinal = stepB + 75
                        stepA = ordinal % 128
                        // The signed byte is added to offset, and a sum outside the table's bounds
                        // throws ArrayIndexOutOfBoundsException.
                        result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Uses the same cache key as the flagB branch, so whichever branch
                            // resolves this method first serves both.
                            var method: Any? = ReflectionCache.cache.get(15937872)
                            if (method == null) {
                                val cls = ReflectionCache.resolveClass(Color.rgb(0, 0, 0) + 16777219,
                                        (TextUtils.indexOf("", "", 0) + 44459).toChar(),
                                        1269 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                if (flagB) {
                    val ordinal = stepA + 7
                    stepB = ordinal % 128
                    val result: CharArray
                    if (ordinal % 2 == 0) {
                        val length = source!!.size
                        state.length = length
                        result = CharArray(state.length)
                        state.index = 0
                    } else {
                        state.length = source!!.size
                        result = CharArray(state.length)
                        state.index = 0
                    }
                    while (state.index < state.length) {
                        // Here offset is subtracted from the char code, whereas the byte branch
                        // adds it.
                        result[state.index] = (table!![source[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.cache.get(15937872)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = ReflectionCache.resolveClass((if (currentThreadTimeMillis
                                        < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 2,
                                        (44458
                                        - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                        1270 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1, b1, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Used when both flags are false. Unlike the branches above, this loop advances
                // the index itself, without a reflective call.
                state.length = ints!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val ordinal = stepA + 31
                    stepB = ordinal % 128
                    result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            /**
             * Every call here passes s = 0, so size is 1: the loop stores one byte from value and
             * returns before reading emptyBytes. A positive s makes the size negative, and
             * ByteArray then throws NegativeArraySizeException.
             */
            private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
                var value = 73 - b * 8
                val source = emptyBytes
                var index = 4 - b1 * 4
                val size = 1 - s * 4
                val result = ByteArray(size)
                val last = size - 1
                var pos: Int
                if (source == null) {
                    val current = index
                    index++
                    value += current
                    pos = 0
                } else {
                    pos = 0
                }
                while (true) {
                    result[pos] = value.toByte()
                    val next = pos + 1
                    if (pos == last) {
                        // Each byte becomes one char with a zero high byte
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = source[index]
                    index++
                    value += delta
                    pos = next
                }
            }
        }

        @SerializedName(value = "lukuTokenList")
        private var tokenList: List<JsApiStatTrackServiceImpl>? = null

        /**
         * Returns the list only while indexA is even. Nothing here changes indexA, so an odd
         * indexA makes every call throw until toString resets it.
         */
        fun getTokens(): List<JsApiStatTrackServiceImpl>? {
            val ordinal = indexA + 53
            indexB = ordinal % 128
            val list = tokenList
            val ordinal2 = indexA + 55
            indexB = ordinal2 % 128
            if (ordinal2 % 2 != 0) {
                return list
            }
            throw ArithmeticException("/ by zero")
        }

        /**
         * With indexA odd, flag is 43 and NullPointerException is thrown after the list is already
         * stored. With indexA = 0, 37 is odd, flag is 63 and indexB ends as 43.
         */
        fun setTokens(list: List<JsApiStatTrackServiceImpl>?) {
            val ordinal = indexA + 37
            indexB = ordinal % 128
            val flag = if (ordinal % 2 == 0) 43 else 63
            tokenList = list
            if (flag != 63) {
                throw NullPointerException()
            }
            val ordinal2 = indexA + 43
            indexB = ordinal2 % 128
        }

        /**
         * StringBuilder.append writes "null" when the list is null.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val bytes = byteArrayOf()
            val offset = 127 - TextUtils.indexOf("", "", 0)
            val out = arrayOfNulls<Any>(1)
            decodeChars(null, bytes, offset, null, out)
            val s = builder.append((out[0] as String).intern()).append(tokenList).toString()
            // Resets indexA from indexB. For example, indexB = 55, left by getTokens with indexA =
            // 0, gives 88, which is even, so both list accessors then return normally.
            val ordinal = indexB + 33
            indexA = ordinal % 128
            return s
        }
    }
}
