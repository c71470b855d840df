/*
 * Models the loading message shown while feedback is submitted, as one of three variants: literal
 * text, a string resource picked from the FeedbackType, or an empty placeholder. Text keeps its
 * own equality on the text alone. Its toString builds a prefix by decoding an int table through a
 * block routine. That routine keeps its working values in a shared CipherState and calls reflected
 * static methods that read and change that state. Those methods are located by reflection and
 * cached in ReflectionCache.
 */
package feedback

import o.FeedbackType
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

/**
 * Sealed, so a when over these variants must cover Text, FeedbackMessage and Placeholder.
 */
sealed interface FeedbackLoadingMessage {

    data class Text(
        val text: String,
    ) : FeedbackLoadingMessage {
        /**
         * Checks identity first, then type, then text, so equality rests on text alone, matching
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Text) {
                    if (text != other.text) {
                        return false
                    }
                } else {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            return text.hashCode()
        }

        override fun toString(): String {
            return buildString {
                // The prefix comes from decode asked for 16 chars and is interned before the text
                // and a closing parenthesis are appended.
                append(decode(16, intArrayOf()).intern()).append(text).append(')')
            }
        }

        companion object {
            private val KEY_TABLE = intArrayOf()
            private val NAME_BYTES = byteArrayOf()

            // Block cipher over pairs of ints; the key schedule and the round function
            // are looked up by reflection.
            @JvmStatic
            private fun decode(length: Int, data: IntArray): String {
                // The reflected calls receive this same state object, so they see and change
                // index, left and right between steps.
                val state = CipherState()
                val block = CharArray(4)
                val output = CharArray(data.size * 2)
                // Each key word is transformed again on every decode call; nothing is cached here.
                val keys = IntArray(KEY_TABLE.size) { transformKeyWord(KEY_TABLE[it]) }
                state.index = 0
                // Each pass takes two ints and writes four chars; index is moved on only by the
                // reflected call at the end of the loop body.
                while (state.index < data.size) {
                    // Each int is split into its high and low 16-bit halves, e.g. 0x00010002 gives
                    // chars 0x0001 and 0x0002.
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // Recombining the halves restores the two original ints as left and right.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.round(keys)
                    // Runs sixteen rounds: left is mixed with a round key, a reflected call
                    // derives a new value from the state and the mixed value, and the halves move
                    // along.
                    for (round in 0 until 16) {
                        state.left = state.left xor keys[round]
                        val mixed = CipherState.mix(state.left)
                        val next = callReflected(
                            222621426, 41, '\u0326', 671, 2,
                            arrayOf(Any::class.java, Integer.TYPE, Any::class.java, Any::class.java),
                            state, mixed, state, state,
                        ) as Int
                        state.left = state.right
                        state.right = next
                    }
                    // Undoes the last exchange and then mixes in keys 16 and 17, so the key table
                    // must hold at least 18 words.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor keys[16]
                    state.left = state.left xor keys[17]
                    // ushr keeps the sign bit from spreading into the high half.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.round(keys)
                    // Output is written at twice the int index, so output needs data.size * 2
                    // chars.
                    output[state.index * 2] = block[0]
                    output[state.index * 2 + 1] = block[1]
                    output[state.index * 2 + 2] = block[2]
                    output[state.index * 2 + 3] = block[3]
                    // moves state.index on to the next block
                    callReflected(
                        -735829337, 41, '\u0000', 871, 0,
                        arrayOf(Any::class.java, Any::class.java),
                        state, state,
                    )
                }
                // length cuts the result and must not exceed data.size * 2.
                return String(output, 0, length)
            }

            @JvmStatic
            private fun transformKeyWord(value: Int): Int {
                return callReflected(
                    -499357890, 3, '\u0000', 865, 1,
                    arrayOf(Integer.TYPE),
                    value,
                ) as Int
            }

            @JvmStatic
            private fun callReflected(
                cacheKey: Int,
                classIndex: Int,
                classKey: Char,
                classOffset: Int,
                nameSeed: Short,
                parameterTypes: Array<Class<*>>,
                vararg args: Any?,
            ): Any? {
                try {
                    // The cache is keyed by an int, so reflection runs once per key.
                    var method: Any? = ReflectionCache.methods.get(cacheKey)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(classIndex, classKey, classOffset) as Class<*>
                        method = owner.getMethod(decodeName(-1, 0, nameSeed), *parameterTypes)
                        ReflectionCache.methods.put(cacheKey, method)
                    }
                    // A null receiver means the target must be static.
                    return (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // rethrow the invoked method's own exception
                    throw e.cause ?: e
                }
            }

            @JvmStatic
            private fun decodeName(offset: Short, halfLength: Byte, seed: Short): String {
                // The first byte is 105 minus seed. Each later byte adds the next source byte to a
                // running sum, which toByte wraps. The length is always odd, and with halfLength 0
                // no source byte is read.
                var index = offset + 4
                val source = NAME_BYTES
                var value = 105 - seed
                val length = halfLength * 2 + 1
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                while (true) {
                    index++
                    result[position] = value.toByte()
                    if (position == last) {
                        // each byte becomes one char with a zero high byte
                        return String(result, Charsets.ISO_8859_1)
                    }
                    val next = source[index]
                    position++
                    value += next
                }
            }
        }
    }

    class FeedbackMessage(type: FeedbackType) : FeedbackLoadingMessage {
        /**
         * The when covers every FeedbackType, so a new constant forces a choice here.
         */
        private val messageRes: Int = when (type) {
            FeedbackType.FEEDBACK -> R.string.user_feedback_submit_loading_message
            FeedbackType.REPORT_PROBLEM -> R.string.user_feedback_submit_loading_message_report_problem
        }

        fun getResId(): Int {
            return messageRes
        }
    }

    /**
     * Holds no data; it stands for a state with nothing to show.
     */
    object Placeholder : FeedbackLoadingMessage
}
