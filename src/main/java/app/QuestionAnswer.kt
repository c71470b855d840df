/*
 * Carries one question and its answer as Gson-mapped fields, with equality, hashing and a string
 * form built from both. The companion's decrypt turns int-packed data into text. It runs each
 * block through 16 rounds using a key derived from KEY_TABLE, and toString uses it for the literal
 * text around the two fields. Key mapping, the round step and the per-block bookkeeping all go
 * through callCached. That method resolves a static method by id through ReflectionCache once,
 * reuses it after that, and takes the method's name from decodeName.
 */
package app

import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

class QuestionAnswer {
    @JvmField
    @SerializedName("question")
    var question: String? = null

    @JvmField
    @SerializedName("answer")
    var answer: String? = null

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is QuestionAnswer -> question == other.question && answer == other.answer
        else -> false
    }
    /**
     * Null fields count as 0; for example, both fields null give 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int = 31 * (question?.hashCode() ?: 0) + (answer?.hashCode() ?: 0)
    /**
     * Two decoded literals frame the question and answer, and intern returns the canonical pooled
     * instance of each.
     */
    override fun toString(): String =
        "${decrypt(26, intArrayOf()).intern()}$question${decrypt(9, intArrayOf()).intern()}$answer)"

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        @JvmField
        val NAME_SEED = 0

        private val KEY_TABLE = intArrayOf()

        // Decodes [length] chars from [data], two ints per block, with 16 Feistel rounds over the mapped key table.
        private fun decrypt(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            // Holds two chars per input int, so the output has room for every full block even when
            // length is shorter.
            val chars = CharArray(data.size * 2)
            // The key table is mapped twice; the first result only supplies the length.
            val keyLength = mapKeyTable().size
            val key = IntArray(keyLength)
            System.arraycopy(mapKeyTable(), 0, key, 0, keyLength)
            state.index = 0
            // Nothing in the loop body except the two reflective calls, which both receive state,
            // changes state.index, so the loop relies on them to move it forward.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds each 32-bit half from its two 16-bit chars. For example, data[index] =
                // 0x00010002 gives block[0] = 0x0001, block[1] = 0x0002 and left = 0x00010002.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The key is shuffled before and again after each block, so each block sees a
                // different key and block order matters.
                CipherState.shuffleKey(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = CipherState.mix(state.left)
                    // The new right half comes from this cached static call, given the mixed left
                    // half and the state, and the halves then swap as in a Feistel round.
                    val result = callCached(
                        222621426, 41, 806.toChar(), 671, 0,
                        arrayOf(Any::class.java, Int::class.java, Any::class.java, Any::class.java),
                        state, mixed, state, state
                    ) as Int
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap, then whitens with key[16] and key[17], so the key
                // needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.shuffleKey(key)
                // Stores the four recovered chars at twice the input index, matching the
                // two-ints-to-four-chars layout.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                callCached(
                    -735829337, 41, 0.toChar(), 871, 2,
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Only the first length chars are returned, which drops padding in the last block.
            return String(chars, 0, length)
        }

        private fun mapKeyTable(): IntArray {
            val mapped = IntArray(KEY_TABLE.size)
            for (i in KEY_TABLE.indices) {
                // Each key word passes through a cached one-int static method; the result is a
                // fresh array, and KEY_TABLE itself is left unchanged.
                mapped[i] = callCached(
                    -499357890, 3, 0.toChar(), 865, 1,
                    arrayOf(Int::class.java),
                    KEY_TABLE[i]
                ) as Int
            }
            return mapped
        }

        // Looks up a static method once, caches it under [id] and invokes it, rethrowing the underlying cause.
        private fun callCached(
            id: Int,
            classLength: Int,
            classKey: Char,
            classOffset: Int,
            nameOffset: Int,
            parameterTypes: Array<out Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                var method = ReflectionCache.methodCache.get(id)
                if (method == null) {
                    // On a cache miss, the owner class and the method name are resolved, and the
                    // method is stored under id for later calls.
                    val owner = ReflectionCache.loadClass(classLength, classKey, classOffset) as Class<*>
                    val name = decodeName((NAME_SEED + nameOffset).toByte(), NAME_SEED.toByte(), NAME_SEED.toByte())
                    method = owner.getMethod(name, *parameterTypes)
                    ReflectionCache.methodCache.put(id, method)
                }
                // A null receiver means the looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps failures in an InvocationTargetException, so the wrapped cause
                // is rethrown when there is one, otherwise the original error.
                throw e.cause ?: e
            }
        }

        // Builds a name of (halfLength * 2 + 1) chars by summing NAME_BYTES onto a running value from [seed].
        private fun decodeName(seed: Byte, halfLength: Byte, start: Byte): String {
            val source = NAME_BYTES
            // The first byte is seed + 103; each later byte adds the next NAME_BYTES entry,
            // starting at start * 2 + 4. For example, start 0 and halfLength 2 give 5 bytes and
            // read source[4] through source[7].
            var index = start * 2 + 4
            var value = seed + 103
            val size = halfLength * 2 + 1
            val result = ByteArray(size)
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == size - 1) {
                    // ISO-8859-1 maps each byte straight to one char, so the name keeps exactly
                    // size chars.
                    return String(result, Charsets.ISO_8859_1)
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
