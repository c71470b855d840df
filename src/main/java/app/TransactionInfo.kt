/*
 * Holds one transaction as Gson maps it from JSON, with each field bound to its key through
 * @SerializedName and only transactionStatus required. toString places a string produced by
 * decrypt before each field value. decrypt first passes every keyTable entry through a method
 * found by reflection, then sends each pair of input ints through the round loop and collects the
 * resulting chars. decodeName supplies the names for those lookups from nameBytes. ReflectionCache
 * keeps each found Method under a fixed integer key, so only the first call pays for the lookup.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

data class TransactionInfo(
    @field:SerializedName("transactionId")
    val transactionId: String? = null,
    @field:SerializedName("transactionStatus")
    val transactionStatus: TransactionStatus,
    @field:SerializedName("currency")
    val currency: String? = null,
    @field:SerializedName("balance")
    val balance: String? = null,
    @field:SerializedName("category")
    val category: String? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val decoded = arrayOfNulls<Any>(1)
        // The length is derived from platform values: with a touch slop below 256 the shift yields
        // 0, so the length is 48. decrypt writes its result into decoded[0], and each call below
        // reuses that one slot.
        decrypt(48 - (ViewConfiguration.getTouchSlop() shr 8), intArrayOf(), decoded)
        // intern returns the pooled instance of the decoded text, so repeated toString calls share
        // one copy per label.
        builder.append((decoded[0] as String).intern()).append(transactionId)
        decrypt(19 - KeyEvent.getModifierMetaStateMask().toByte(), intArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(transactionStatus)
        // TextUtils.getTrimmedLength("") is 0, so this length is 11.
        decrypt(TextUtils.getTrimmedLength("") + 11, intArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(currency)
        // A packed position of 0L has its top bit clear, so it is of group type 0 and this length
        // is 10.
        decrypt(10 - ExpandableListView.getPackedPositionType(0L), intArrayOf(), decoded)
        builder.append((decoded[0] as String).intern()).append(balance)
        // TextUtils.indexOf("", '0') finds nothing and returns -1, so this length is 11.
        decrypt(10 - TextUtils.indexOf("", '0'), intArrayOf(), decoded)
        return builder.append((decoded[0] as String).intern()).append(category).append(')').toString()
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()
        const val NAME_KEY = 60
        /**
         * Indices 0 to 17 of the table are read as round keys, so it must hold at least 18
         * entries, and it must not be null when decrypt reaches key!!.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes an encrypted string with a 16-round Feistel cipher; some round helpers are resolved reflectively.
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            try {
                val state = CipherState()
                val block = CharArray(4)
                val chars = CharArray(data.size * 2)
                var key = keyTable
                if (key != null) {
                    val size = key.size
                    val expanded = IntArray(size)
                    for (i in 0 until size) {
                        val value = try {
                            // On a cache miss, the method is resolved from a class loaded by
                            // ReflectionCache and a name from decodeName, then stored under this
                            // key for every later entry and call.
                            var method = ReflectionCache.methods[-499357890]
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    TextUtils.lastIndexOf("", '0') + 4,
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    865 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-499357890] = method
                            }
                            (method as Method).invoke(null, key[i]) as Int
                        } catch (th: Throwable) {
                            // Reflection wraps any exception thrown by the invoked method, so the
                            // cause is rethrown to surface the original error.
                            throw th.cause ?: th
                        }
                        expanded[i] = value
                    }
                    key = expanded
                }
                // key is used only for its size, because roundKeys is filled from source, which is
                // expanded from keyTable by the same method.
                val keySize = key!!.size
                val roundKeys = IntArray(keySize)
                var source = keyTable
                if (source != null) {
                    val size = source.size
                    val expanded = IntArray(size)
                    for (i in 0 until size) {
                        val value = try {
                            var method = ReflectionCache.methods[-499357890]
                            if (method == null) {
                                // This lookup shares its cache key with the one above, so when the
                                // first loop has already stored the method, this branch is
                                // skipped.
                                val holder = ReflectionCache.loadClass(
                                    3 - View.MeasureSpec.getMode(0),
                                    View.getDefaultSize(0, 0).toChar(),
                                    864 - Process.getGidForName("")
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-499357890] = method
                            }
                            (method as Method).invoke(null, source[i]) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        expanded[i] = value
                    }
                    source = expanded
                }
                System.arraycopy(source, 0, roundKeys, 0, keySize)
                state.index = 0
                // Each pass reads data[index] and data[index + 1], so data must hold an even
                // number of entries.
                while (state.index < data.size) {
                    block[0] = (data[state.index] shr 16).toChar()
                    block[1] = data[state.index].toChar()
                    block[2] = (data[state.index + 1] shr 16).toChar()
                    block[3] = data[state.index + 1].toChar()
                    // Each int splits into two 16-bit chars that are joined back together, so for
                    // example 0x00410042 gives 0x0041 and 0x0042 and then left equals 0x00410042
                    // again.
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    CipherState.transform(roundKeys)
                    // In each round, left is mixed with that round's key and scrambled. The
                    // reflective call returns the new right, and the old right moves into left.
                    for (round in 0..15) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.scramble(state.left)
                        val value = try {
                            var method = ReflectionCache.methods[222621426]
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 40,
                                    (806 - Color.alpha(0)).toChar(),
                                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 670
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 2, name)
                                method = holder.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methods[222621426] = method
                            }
                            (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // The final swap is undone, and keys 16 and 17 are applied to the two halves.
                    state.left = state.right.also { state.right = state.left }
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr splits each 32-bit half into two chars with no sign fill, so the high
                    // char stays within 0 to 0xFFFF.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    CipherState.transform(roundKeys)
                    chars[state.index * 2] = block[0]
                    chars[state.index * 2 + 1] = block[1]
                    chars[(state.index * 2) + 2] = block[2]
                    chars[(state.index * 2) + 3] = block[3]
                    try {
                        var method = ReflectionCache.methods[-735829337]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                41 - TextUtils.getTrimmedLength(""),
                                Color.alpha(0).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 871
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-735829337] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // Only the first length chars are kept, so length must not exceed twice data.size.
                out[0] = String(chars, 0, length)
            } catch (th: Throwable) {
                throw th
            }
        }

        // Builds a method name used for the reflective lookups from the byte table.
        private fun decodeName(lengthFactor: Int, start: Int, offset: Short, out: Array<Any?>) {
            // Each output byte is a running sum: it starts from 105 minus offset, and each
            // following byte adds the next source byte. The three lookups pass offsets 0, 1 and 2
            // to get different names.
            var index = 4 + start * 2
            var code = 105 - offset
            val source: ByteArray? = nameBytes
            // With lengthFactor 0 the size is 1 and last is 0, so the loop stores one code and
            // returns before it reads source.
            val size = 1 - lengthFactor * 4
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            // When the table is null, the starting code is shifted by the starting index, and the
            // index moves one place ahead.
            if (source == null) {
                val previous = index
                index++
                code += previous
            }
            while (true) {
                result[position] = code.toByte()
                val next = position + 1
                // The end check runs before the next source byte is read, so the final char never
                // reads past the bytes it needs.
                if (position == last) {
                    // ISO-8859-1 maps each byte straight to one char, so the name has exactly size
                    // characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                code += source!![index]
                index++
                position = next
            }
        }
    }
}
