/*
 * SearchResultReceiver connects a BrowserService receiver to the restore base so that a boolean
 * flag can be read with get() and written with read(). The constructor passes the receiver, the
 * BrowserService class and two strings produced by decodeString to the base. decodeString runs a
 * 16-round two-half block network over pairs of ints. Its key words and round step come from
 * static methods looked up by reflection and kept in ReflectionCache.methodCache under fixed int
 * ids, so each lookup runs only on a cache miss. decodeName builds those method names from
 * cipherData, and the companion counters are rewritten modulo 128 on each call.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The decoded lengths are 13 minus combineMeasuredStates(0, 0), and 17 minus the sign of the
 * global action key timeout, where the sign is -1, 0 or 1.
 */
internal class SearchResultReceiver(o: Any?) : restore(
    o,
    BrowserService::class.java,
    decodeString(13 - View.combineMeasuredStates(0, 0), intArrayOf()).intern(),
    decodeString(
        17 - ViewConfiguration.getGlobalActionKeyTimeout().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
        intArrayOf()
    ).intern()
) {

    // The flag comes from BrowserService.getFlag on the receiver cast to BrowserService, and both
    // branches return that same value. accessCounter becomes (accessSeed + 97) % 128; for example,
    // accessSeed 1 gives 98.
    override fun get(): Any? {
        val next = accessSeed + 97
        accessCounter = next % 128
        val value = if (next % 2 == 0) {
            BrowserService.getFlag(receiver as BrowserService)
        } else {
            val result = BrowserService.getFlag(receiver as BrowserService)
            (null as SearchResultReceiver?)!!.superHashCode()
            result
        }
        return value
    }

    // The cast to Boolean fails when o is null or of another type, so callers must pass a real
    // Boolean.
    override fun read(o: Any?) {
        val next = accessSeed + 23
        accessCounter = next % 128
        if (next % 2 == 0) {
            BrowserService.read(receiver as BrowserService, o as Boolean)
        } else {
            BrowserService.read(receiver as BrowserService, o as Boolean)
            (null as Array<Any>?)!!.size
        }
    }

    // Returns the hashCode inherited through restore and skips any lookup on this class.
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * This byte table is read by decodeName at increasing positions after the first byte.
         */
        @JvmField
        val cipherData: ByteArray = byteArrayOf()

        const val SEED: Int = 142

        /**
         * Like the other counters, it is only ever assigned a value modulo 128, so it stays within
         * 0..127.
         */
        private var stringCounter: Int = 0

        private var stringToggle: Int = 1

        private var accessCounter: Int = 0

        private var accessSeed: Int = 1

        /**
         * Must be non-null when decodeString runs, because the key length is taken with a non-null
         * assertion.
         */
        private var keySchedule: IntArray? = intArrayOf()

        // Decodes a packed int array into a string with an 18-word key and 16 rounds
        private fun decodeString(length: Int, data: IntArray): String {
            val block = CipherBlock()
            val chars = CharArray(4)
            // Each pair of input ints yields four chars, so the output buffer holds twice as many
            // chars as there are ints.
            val output = CharArray(data.size * 2)
            var key = keySchedule
            // Every key word is first passed through a reflectively resolved transform
            if (key != null) {
                val size = key.size
                val transformed = IntArray(size)
                for (index in 0 until size) {
                    val word = key[index]
                    val value = try {
                        // On a cache miss, the class comes from ReflectionCache.read and the
                        // method name from decodeName, with one int parameter. Storing the method
                        // under the same id lets later words and later calls reuse it.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.read(
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2,
                                Drawable.resolveOpacity(0, 0).toChar(),
                                865 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = type.getMethod(
                                decodeName(first.toInt(), second.toInt(), (-second).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so that the exception thrown by the
                        // called method itself propagates.
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                }
                key = transformed
            }
            // The transformed key only supplies the length, and the round keys are copied from a
            // second transform of keySchedule below.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            var source = keySchedule
            if (source != null) {
                val size = source.size
                val transformed = IntArray(size)
                var index = 0
                while (index < size) {
                    val word = source[index]
                    val value = try {
                        // Uses the same cache id as the first pass, so this pass normally finds
                        // the method already resolved.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val classIndex = 3 - Color.green(0)
                            val marker = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.read(
                                classIndex,
                                marker,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 866
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            method = type.getMethod(
                                decodeName(first.toInt(), second.toInt(), (-second).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    transformed[index] = value
                    index++
                }
                source = transformed
            }
            // Copies keyLength words; the whitening steps index 16 and 17, so the key needs at
            // least 18 words.
            System.arraycopy(source, 0, roundKeys, 0, keyLength)
            block.write = 0
            // Each pass consumes data[write] and data[write + 1], so an odd-length array would
            // index past the end. The loop stops once the reflective advance moves write to
            // data.size.
            while (block.write < data.size) {
                val counter = stringCounter + 59
                stringToggle = counter % 128
                // Each int is split into its high and low 16 bits and then joined again. For
                // example, 0x00410042 splits into 0x41 and 0x42, and (0x41 shl 16) + 0x42 restores
                // it, because toChar keeps only the low 16 bits.
                chars[0] = (data[block.write] shr 16).toChar()
                chars[1] = data[block.write].toChar()
                chars[2] = (data[block.write + 1] shr 16).toChar()
                chars[3] = data[block.write + 1].toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // mixKey runs on the round keys before and after every block.
                CipherBlock.mixKey(roundKeys)
                var round = 0
                while (round < 16) {
                    // Per round, left is XORed with that round's key and passed through
                    // CipherBlock.write. The reflective step then yields the new right, while the
                    // old right becomes the new left.
                    block.left = block.left xor roundKeys[round]
                    val mixed = CipherBlock.write(block.left)
                    val value = try {
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val classIndex = 41 - (android.os.Process.myPid() shr 22)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.read(
                                classIndex,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 806).toChar(),
                                671 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            method = type.getMethod(
                                decodeName(first.toInt(), second.toInt(), (second - 1).toByte()),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                    round++
                }
                // Reverses the swap from the final round and then applies the two closing key
                // words to the halves.
                val swap = block.left
                block.left = block.right
                block.right = swap
                block.right = block.right xor roundKeys[16]
                block.left = block.left xor roundKeys[17]
                // ushr extracts the high 16 bits without sign extension, matching the split done
                // on the way in.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.mixKey(roundKeys)
                // The block at data position w fills output[2w] through output[2w + 3]; for
                // example, w = 2 fills indices 4..7.
                output[block.write * 2] = chars[0]
                output[block.write * 2 + 1] = chars[1]
                output[block.write * 2 + 2] = chars[2]
                output[block.write * 2 + 3] = chars[3]
                // Advances the block position
                try {
                    // The advance method takes the block twice and is resolved once under its own
                    // cache id.
                    var method = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            41 - (android.os.Process.myPid() shr 22),
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            871 - Color.blue(0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first + 2).toByte()
                        method = type.getMethod(
                            decodeName(first.toInt(), second.toInt(), (second - 3).toByte()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must not exceed twice data.size.
            val result = String(output, 0, length)
            // The toggle written in the loop feeds stringCounter as (stringToggle + 51) % 128.
            val next = stringToggle + 51
            stringCounter = next % 128
            if (next % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }

        // Rebuilds a short name from the byte table, one byte per step
        private fun decodeName(count: Int, seed: Int, start: Byte): String {
            val table: ByteArray? = cipherData
            var value = seed + 103
            // With count 0, which every caller here passes, size is 1. The loop then stores one
            // byte and returns before it reads the table.
            val size = 1 - count * 3
            var position = start + 4
            val bytes = ByteArray(size)
            val last = size - 1
            val index: Int
            if (table == null) {
                // When the table is null, the starting value is replaced by position minus last.
                // The start index is 0 in both cases.
                value = -last + position
                index = 0
            } else {
                index = 0
            }
            var current = index
            while (true) {
                // Only the low 8 bits of value are stored, and each later value subtracts the
                // table byte at the next position.
                bytes[current] = value.toByte()
                if (current == last) {
                    // Masking with 0xff maps each byte to a char in 0..255 instead of a negative
                    // code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                current++
                position++
                value = -table!![position] + value
            }
        }
    }
}
