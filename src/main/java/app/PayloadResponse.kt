/*
 * Holds a response whose single serialized "payload" field is a TextPayload. The accessors
 * payload(), content() and currentPayload() all return that same field, and applyContent replaces
 * it. TextPayload carries a text and a number, and its toString gets the strings it places before
 * each value by calling decodeChars. decodeChars maps the companion's codes array through a
 * reflectively loaded int-to-int method to get round keys, then runs each pair of input ints
 * through sixteen rounds that call further reflected methods. Each resolved Method is cached in
 * ReflectionCache.cache under a fixed int key, and decodeText builds the method names those
 * lookups use from payloadBytes.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

class PayloadResponse : BaseResponse() {

    /**
     * Gson fills this field from the JSON key "payload"; the private setter leaves applyContent as
     * the only writer in Kotlin code.
     */
    @SerializedName("payload")
    var payload: TextPayload? = null
        private set

    /**
     * Returns TextPayload, the same type that applyContent casts incoming content to.
     */
    override fun getResultClass(): Class<TextPayload> {
        return TextPayload::class.java
    }

    override fun payload(): BaseResponse.Payload? {
        return payload
    }

    override fun content(): BaseResponse.Content? {
        return currentPayload()
    }

    fun currentPayload(): TextPayload? {
        return payload
    }

    override fun applyContent(content: BaseResponse.Content) {
        // Unchecked cast: any Content that is not a TextPayload throws ClassCastException here and
        // leaves the previous payload in place.
        payload = content as TextPayload
    }

    class TextPayload : BaseResponse.Payload() {
        var text: String? = null

        var number: Long? = null

        override fun toString(): String {
            val builder = StringBuilder()
            // complexToFloat(0) is 0.0f, so the sign term is 0 and length is 31.
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 31
            val text0: String = decodeChars(length, IntArray(0)).intern()
            // Each string from decodeChars is interned before it is appended; a null text or
            // number is appended as "null" by StringBuilder.
            val builder1: StringBuilder = builder.append(text0).append(text)
            // lastIndexOf on an empty string finds nothing and returns -1, so length0 is 11 - (-1)
            // = 12.
            val length0 = 11 - TextUtils.lastIndexOf("", '0', 0)
            val text1: String = decodeChars(length0, IntArray(0)).intern()
            val builder2: StringBuilder = builder1.append(text1).append(number)
            return builder2.toString()
        }

        companion object {

            @JvmField
            val payloadBytes = byteArrayOf()

            const val stride = 58

            private var codes = intArrayOf()

            /**
             * Throws its argument through an unchecked generic cast, so even a checked Throwable
             * propagates unwrapped; the RuntimeException return type only lets callers write throw
             * rethrow(...).
             */
            private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
                @Suppress("UNCHECKED_CAST")
                throw thrown as T
            }

            /**
             * Writes into os[0] a string of 1 - lengthSeed * 4 bytes. The first byte is 105 -
             * valueSeed, and each later byte adds table[offset] to the running value, with offset
             * starting at 3 - offsetSeed * 2 and stepping before each read. With lengthSeed 0 the
             * buffer has one byte, so the loop returns after its first write without reading
             * table.
             */
            private fun decodeText(lengthSeed: Short, offsetSeed: Short, valueSeed: Short, os: Array<Any?>) {
                val initial = 105 - valueSeed
                var textToDecode: Int = initial
                val table = payloadBytes
                val size = 1 - lengthSeed * 4
                var offset = 3 - offsetSeed * 2
                val out = ByteArray(size)
                val last = size - 1
                var pos: Int
                // The null branch adds last to the starting value; pos starts at 0 in both
                // branches.
                if (table == null) {
                    pos = 0
                    textToDecode = last + textToDecode
                } else pos = 0
                while (true) {
                    out[pos] = textToDecode.toByte()
                    offset += 1
                    if (pos == last) {
                        // The hibyte constructor with 0 makes each char equal to the unsigned
                        // value of its byte.
                        os[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    pos += 1
                    textToDecode += table[offset].toInt()
                }
            }

            // Derives the round keys from [codes] and deciphers [codesIn] two ints at a time.
            private fun decodeChars(length: Int, codesIn: IntArray): String {
                // Any failure, including one raised inside a reflected call, reaches the outer
                // catch and is rethrown as the same Throwable.
                try {
                    val state = CipherState()
                    val block = CharArray(4)
                    val out = CharArray(codesIn.size * 2)

                    // First pass: each entry of codes goes through the cached static int method,
                    // and the result array replaces source, whose size sets how many keys there
                    // are.
                    var source = codes
                    val decoded = IntArray(source.size)
                    var index = 0
                    while (index < source.size) {
                        val code = source[index]
                        val value = try {
                            val args = arrayOf<Any?>(code)
                            // Looks up the Method under its fixed cache key and loads the class
                            // and resolves the name only on a miss, so later iterations skip that
                            // setup.
                            var method = ReflectionCache.cache.get(-499357890)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                    Color.argb(0, 0, 0, 0).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 865
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeText(0, 0, 1, names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception in
                            // InvocationTargetException; throwing its cause surfaces the original
                            // error instead.
                            throw (e.cause ?: e)
                        }
                        decoded[index] = value
                        index++
                    }
                    source = decoded

                    val size = source.size
                    val keys = IntArray(size)
                    // Second pass repeats the same mapping on codes under the same cache key, so
                    // it reuses whichever method either pass stored first; its results are copied
                    // into keys.
                    var keySource = codes
                    val mapped = IntArray(keySource.size)
                    index = 0
                    while (index < keySource.size) {
                        val code = keySource[index]
                        val value = try {
                            val args = arrayOf<Any?>(code)
                            var method = ReflectionCache.cache.get(-499357890)
                            if (method == null) {
                                val first = View.MeasureSpec.makeMeasureSpec(0, 0) + 3
                                val second = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 865
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeText(0, 0, 1, names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                        mapped[index] = value
                        index++
                    }
                    keySource = mapped
                    // Rounds read keys[0] through keys[15] and the output step reads keys[16] and
                    // keys[17], so codes must yield at least 18 entries.
                    System.arraycopy(keySource, 0, keys, 0, size)

                    state.index = 0
                    // Each block reads codesIn[index] and codesIn[index + 1], so codesIn needs an
                    // even size. This loop never changes state.index itself, so it advances only
                    // through the call at the end of the block, which receives state.
                    while (state.index < codesIn.size) {
                        // Each int splits into its high and low 16 bits, for example 0x00410042
                        // gives chars 0x0041 and 0x0042; left and right then rebuild the same two
                        // ints from those halves.
                        block[0] = (codesIn[state.index] shr 16).toChar()
                        block[1] = codesIn[state.index].toChar()
                        block[2] = (codesIn[state.index + 1] shr 16).toChar()
                        block[3] = codesIn[state.index + 1].toChar()
                        state.left = (block[0].code shl 16) + block[1].code
                        state.right = (block[2].code shl 16) + block[3].code
                        CipherState.prepare(keys)
                        var round = 0
                        // In each of sixteen rounds, left is combined with the round key, passed
                        // through CipherState.mix, and handed with state to the reflected
                        // four-argument method; that result becomes the new right while the old
                        // right moves to left.
                        while (round < 16) {
                            state.left = state.left xor keys[round]
                            val mixed = CipherState.mix(state.left)
                            val value = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = state
                                args[2] = state
                                args[1] = mixed
                                args[0] = state
                                var method = ReflectionCache.cache.get(222621426)
                                if (method == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    val cls = ReflectionCache.loadClass(
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 40,
                                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 806).toChar(),
                                        671 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    ) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeText(0, 0, 2, names)
                                    method = cls.getMethod(
                                        names[0] as String,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                    ReflectionCache.cache.put(222621426, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw (e.cause ?: e)
                            }
                            state.left = state.right
                            state.right = value
                            round++
                        }
                        // Swaps the halves back after the last round before applying the two final
                        // keys, keys[16] to right and keys[17] to left.
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor keys[16]
                        state.left = state.left xor keys[17]
                        // ushr keeps the high half unsigned when the ints are split back into
                        // chars.
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.prepare(keys)
                        // Each block writes four chars starting at index * 2, so if state.index
                        // steps by two per block, consecutive blocks fill out without overlap.
                        out[state.index * 2] = block[0]
                        out[state.index * 2 + 1] = block[1]
                        out[state.index * 2 + 2] = block[2]
                        out[state.index * 2 + 3] = block[3]
                        // The two-argument reflected call gets state for both parameters, and its
                        // return value is discarded.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.cache.get(-735829337)
                            if (method == null) {
                                val length2 = PointF.length(0.0f, 0.0f)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                val cls = ReflectionCache.loadClass(
                                    (if (length2 > 0.0f) 1 else if (length2 == 0.0f) 0 else -1) + 41,
                                    (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 871
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeText(0, 0, 0, names)
                                method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-735829337, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw (e.cause ?: e)
                        }
                    }

                    // Returns only the first length chars of out, which holds two chars per input
                    // int.
                    return String(out, 0, length)
                } catch (th: Throwable) {
                    throw rethrow<RuntimeException>(th)
                }
            }
        }
    }
}
