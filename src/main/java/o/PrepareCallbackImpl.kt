/*
 * Holds an immutable value made of a flag, a list of page strings and an optional title, compared
 * and hashed by all three fields. Its toString joins the field values with label strings that
 * decode rebuilds at run time from integer blocks. decode runs a 16-round Feistel network over
 * pairs of ints. It looks up its key-mapping, round-function and step methods as static methods by
 * reflection and memoizes them in ReflectionCache.cache under fixed int keys. On a cache miss,
 * decodeName must supply the method name before getMethod can run.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign

class PrepareCallbackImpl	(
	val enabled: Boolean,
 	val pages: List<String>,
 	val title: String?
){
    companion object {
        const val DECODE_MASK = 22

        @JvmField
        val NAME_BYTES = ByteArray(0)

        /**
         * Source of decode's round keys; when non-null, each entry is mapped through a reflective
         * int-to-int method before use.
         */
        private val keyTable: IntArray? = IntArray(0)

        // Decodes a block-enciphered string into out[0]; the cipher steps are resolved by reflection.
        private fun decode(length: Int, data: IntArray, out: Array<Any?>) {
            // state carries the two halves and the block index through the rounds and into the
            // reflective calls, which receive it as an argument.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, so the buffer is twice data.size; the length
            // argument trims it at the end.
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                for (i in keys.indices) {
                    val key = keys[i]
                    transformed[i] = try {
                        // A cache miss resolves the owner class through ReflectionCache.read,
                        // builds the name with decodeName and looks up a static method taking one
                        // int. Storing it means later keys and later decode calls skip all
                        // resolution.
                        var method: Any? = ReflectionCache.cache[-499357890]
                        if (method == null) {
                            val first = 3 - KeyEvent.normalizeMetaState(0)
                            val second = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.read(first, second, elapsedCpuTime.sign + 864) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-499357890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception, otherwise the throwable itself is rethrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                keys = transformed
            }
            // keys!! throws NullPointerException when keyTable is null; otherwise its size fixes
            // how many round keys are copied.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            // The table is mapped a second time through the same cached method (key -499357890),
            // and this second mapping, not the first, is what fills roundKeys.
            var expandedKeys = keyTable
            if (expandedKeys != null) {
                val transformed = IntArray(expandedKeys.size)
                for (i in expandedKeys.indices) {
                    val key = expandedKeys[i]
                    transformed[i] = try {
                        var method: Any? = ReflectionCache.cache[-499357890]
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                3 - Drawable.resolveOpacity(0, 0),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 865
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache[-499357890] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                expandedKeys = transformed
            }
            // The rounds below read roundKeys up to index 17, so the table needs at least 18
            // entries whenever data is non-empty.
            System.arraycopy(expandedKeys, 0, roundKeys, 0, size)
            state.index = 0
            while (state.index < data.size) {
                // Each block takes two ints and splits them into four 16-bit chars; for example,
                // data[i] = 0x00030007 gives block[0] = 3 and block[1] = 7. data.size must
                // therefore be even.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Joining the chars again gives back the original ints, so left is data[index] and
                // right is data[index + 1].
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // expandKey is applied to roundKeys before and after every block, so each block
                // sees the table as left by the previous one.
                CipherState.expandKey(roundKeys)
                // Sixteen Feistel rounds: left is XORed with the round key and fed through the
                // reflective round function. The halves then rotate, so the old right becomes left
                // and the function result becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.write(state.left)
                    val result = try {
                        // The round function is a static method with parameters (Any, Int, Any,
                        // Any), invoked with the state and the value from CipherState.write; its
                        // Int result becomes the new right half.
                        var method: Any? = ReflectionCache.cache[222621426]
                        if (method == null) {
                            val owner = ReflectionCache.read(
                                41 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (806 - Drawable.resolveOpacity(0, 0)).toChar(),
                                671 - Color.red(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 2, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.cache[222621426] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap made by the last round, then XORs both halves with the two keys
                // that follow the sixteen round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr 16 takes the high half of each int and toChar keeps the low 16 bits, giving
                // four chars again.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.expandKey(roundKeys)

                // The output offset is index * 2 because each input int produced two chars; a
                // block at index i fills chars[2i] through chars[2i + 3].
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]

                // Advances the state to the next block.
                try {
                    // The step method takes two Any parameters and is invoked with state twice;
                    // the while loop ends only because this call moves state.index past the block.
                    var method: Any? = ReflectionCache.cache[-735829337]
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            (android.os.Process.myTid() shr 22) + 41,
                            TextUtils.getCapsMode("", 0, 0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 871
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache[-735829337] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Keeps only the first length chars, dropping any chars of the final block beyond that
            // count.
            out[0] = String(chars, 0, length)
        }

        // Builds the reflective method name into out[0].
        private fun decodeName(start: Int, count: Short, offset: Int, out: Array<Any?>) {
            // Running-sum builder: the first byte is 105 - offset, and each later byte adds the
            // next NAME_BYTES entry, starting at position start * 2 + 4. With count 0 the array
            // has one byte and no table entry is read.
            val source = NAME_BYTES
            var value = 105 - offset
            val size = count * 4 + 1
            var position = start * 2 + 4
            val bytes = ByteArray(size)
            var index: Int
            if (source == null) {
                value = position++ + value
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name holds exactly the
                    // computed values.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source[position]
                position++
                value += step
                index = next
            }
        }
    }

    /**
     * Structural equality over all three fields; pages uses List equality, element by element in
     * order, and two null titles count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrepareCallbackImpl) return false

        if (enabled != other.enabled) return false
        if (pages != other.pages) return false
        if (title != other.title) return false

        return true
    }

    /**
     * Consistent with equals. Example: enabled true, an empty pages list (hash 1) and a null title
     * give (31 * 1 + 1) * 31 + 0 = 992.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + pages.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    /**
     * Decodes every label on each call, from an empty block array and a length computed from
     * platform calls. Interning lets repeated calls share one String instance. Each field follows
     * its label, a null title prints as null, and ')' closes the text.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            val chunk1 = arrayOfNulls<Any>(1)
            decode(38 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), IntArray(0), chunk1)
            append((chunk1[0] as String).intern()).append(enabled)
            val chunk2 = arrayOfNulls<Any>(1)
            decode(ImageFormat.getBitsPerPixel(0) + 19, IntArray(0), chunk2)
            append((chunk2[0] as String).intern()).append(pages)
            val chunk3 = arrayOfNulls<Any>(1)
            decode(12 - (ViewConfiguration.getJumpTapTimeout() shr 16), IntArray(0), chunk3)
            append((chunk3[0] as String).intern())
            append(title)
            append(')')
        }.toString()
    }
}
