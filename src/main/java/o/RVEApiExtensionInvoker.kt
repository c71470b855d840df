/*
 * Formats a receiver and an index with a pattern that decrypt recovers at run time using a
 * 16-round Feistel-style routine over pairs of 32-bit words. toString picks one of two argument
 * layouts by the parity of a counter, calls decrypt, and passes the result to String.format.
 * decrypt maps every key word through a static method found by reflection, splits each input pair
 * into left and right halves, runs the rounds with a second reflective step, and writes four chars
 * per pair. decodeName supplies the names of the reflective methods.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

class RVEApiExtensionInvoker(private val receiver: ExtensionContext, private val index: Int) {

    init {
        TextUtils.getCapsMode("", 0, 0)
        Color.green(0)
    }

    /**
     * The parity of formatSeed + 15 chooses the branch: with the initial formatSeed of 1 the step
     * is 16, so the first branch runs and formatState becomes 16.
     */
    override fun toString(): String {
        val step = formatSeed + 15
        formatState = step % 128
        val result: String
        if (step % 2 == 0) {
            val args = arrayOf<Any?>(receiver, index)
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the requested
            // length is 16.
            val length = 15 - TextUtils.indexOf("", '0', 0)
            val decoded = arrayOfNulls<Any>(1)
            decrypt(length, intArrayOf(), decoded)
            result = String.format((decoded[0] as String).intern(), *args)
        } else {
            val args = arrayOfNulls<Any>(4)
            args[0] = receiver
            args[1] = index
            // indexOf returns -1 here, and an Int shift uses only the low five bits of its count,
            // so 83 is shifted by 31 and the length is 0.
            val length = 83 shr TextUtils.indexOf("", 'l', 1)
            val decoded = arrayOfNulls<Any>(1)
            decrypt(length, intArrayOf(), decoded)
            result = String.format((decoded[0] as String).intern(), *args)
        }
        // Advances formatSeed for the next call; from a formatState of 16 it becomes 123.
        val next = formatState + 107
        formatSeed = next % 128
        if (next % 2 != 0) {
            return result
        }
        (null as RVEApiExtensionInvoker?)!!.superHashCode()
        return result
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val decoderBytes = byteArrayOf()

        @JvmField
        val keySize = 11

        private var roundSeed = 0
        private var roundState = 1
        private var formatState = 0
        private var formatSeed = 1
        /**
         * Key words fed through the reflective transform in decrypt; they must be non-null there,
         * because key!! and the copy both read them.
         */
        private var keyWords: IntArray? = intArrayOf()

        // Decodes a string from pairs of encoded words with a 16-round Feistel scheme;
        // the key transform and round steps are resolved reflectively and cached.
        private fun decrypt(length: Int, encoded: IntArray, out: Array<Any?>) {
            // CipherState carries the two 32-bit halves and the block position, and the same
            // instance is handed to every reflective round and block step.
            val state = CipherState()
            val block = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            // First pass: every key word is mapped through the cached static int-to-int method,
            // and only the size of the result is used below.
            var key = keyWords
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (n in 0 until size) {
                    val word = key[n]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        // The Method is looked up once and stored under this key, so later words
                        // and later calls skip loadClass and getMethod for as long as the cache
                        // keeps it.
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                                TextUtils.indexOf("", "").toChar(),
                                865 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), (seed + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException; rethrowing its cause lets the target's own
                        // exception propagate, and e is used when there is no cause.
                        throw e.cause ?: e
                    }
                    transformed[n] = value
                }
                val step = roundSeed + 53
                roundState = step % 128
                key = transformed
            }
            // The key size fixes how many round keys are used; the rounds read indices 0 to 17, so
            // at least 18 are needed.
            val size = key!!.size
            val roundKeys = IntArray(size)
            // Second pass: the same transform is applied again, and this result becomes the round
            // keys.
            var source = keyWords
            if (source != null) {
                val sourceSize = source.size
                val transformed = IntArray(sourceSize)
                for (n in 0 until sourceSize) {
                    val step = roundSeed + 29
                    roundState = step % 128
                    val word = source[n]
                    val value = try {
                        val args = arrayOf<Any?>(word)
                        var method: Any? = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - Color.blue(0),
                                KeyEvent.keyCodeFromString("").toChar(),
                                View.combineMeasuredStates(0, 0) + 865
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), (seed + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[n] = value
                }
                val step = roundSeed + 103
                roundState = step % 128
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.blockIndex = 0
            // Each block consumes two ints from encoded, so encoded needs an even length; no line
            // in this loop assigns blockIndex, and state is passed to the reflective call at its
            // end.
            while (state.blockIndex < encoded.size) {
                val step = roundSeed + 19
                roundState = step % 128
                // Each int is split into its high and low 16 bits as chars and then rejoined:
                // 0x00410042 gives the chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
                block[0] = (encoded[state.blockIndex] shr 16).toChar()
                block[1] = encoded[state.blockIndex].toChar()
                block[2] = (encoded[state.blockIndex + 1] shr 16).toChar()
                block[3] = encoded[state.blockIndex + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.expandKey(roundKeys)
                val nextStep = roundState + 67
                roundSeed = nextStep % 128
                // Sixteen rounds: left is XORed with the round key and mixed, the old right moves
                // to left, and the reflective step returns the new right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        // Static method taking (Any, Int, Any, Any), called with the state in
                        // three slots and the mixed value as the Int.
                        var method: Any? = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41,
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 806).toChar(),
                                671 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seed.toInt(), seed.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = value
                }
                // Undoes the swap from the last round, then XORs the halves with the two extra
                // keys at 16 and 17 as the final stage of the Feistel structure.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.expandKey(roundKeys)
                // The four chars are written starting at blockIndex * 2, which fits decoded's size
                // of encoded.size * 2 when blockIndex moves by two per block.
                decoded[state.blockIndex * 2] = block[0]
                decoded[state.blockIndex * 2 + 1] = block[1]
                decoded[state.blockIndex * 2 + 2] = block[2]
                decoded[state.blockIndex * 2 + 3] = block[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Per-block step taking (Any, Any), called with the state in both slots; its
                    // result is discarded.
                    var method: Any? = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // The sign of the converted value is subtracted from 41; zero
                        // quarter-seconds convert to 0.0, giving 41.
                        val classLength = 41 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val owner = ReflectionCache.loadClass(
                            classLength,
                            classKey,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 872
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toInt(), (seed + 2).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so any decoded chars past length are dropped.
            out[0] = String(decoded, 0, length)
        }

        // Builds a short method name from decoderBytes, starting at the given base character.
        private fun decodeName(offset: Short, length: Int, base: Short, out: Array<Any?>) {
            var index = 3 - offset * 3
            var current = base + 103
            val table: ByteArray? = decoderBytes
            // A length of 0 gives a one-byte buffer, so last is 0 and the loop stores a single
            // byte, code base + 103, and returns on its first pass without reading the table.
            val size = 1 - length * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                current = last + index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = current.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // The hibyte constructor builds each char with a high byte of 0, so the char
                    // code is the byte value masked to 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each later character adds table[index] to the previous code, and the index moves
                // forward by one per character.
                current += table!![index]
                position = nextPosition
            }
        }
    }
}
