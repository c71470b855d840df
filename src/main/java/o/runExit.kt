/*
 * Holds an id and three optional ints, with equality, hashing and text form written out by hand.
 * toString puts a label from decodeB before each field, and each label's length comes from a
 * platform call's return value. decodeB runs a 16-round, two-half block loop. Its round function
 * and state-advance step are Java methods found through ReflectionCache and kept in its
 * methodCache under fixed int keys. Their names come from decodeName, which builds bytes from
 * emptyBytes.
 */
package o

import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * All four properties are var, so changing one after the object is placed in a hash-based
 * collection changes its hashCode and can leave it unreachable there.
 */
data class runExit(
    var id: Int = 0,
    var first: Int? = null,
    var second: Int? = null,
    var third: Int? = null
) {
    companion object {
        /**
         * decodeName reads from this array; a call with count 0 returns before reading any
         * element.
         */
        @JvmField
        val emptyBytes = byteArrayOf()

        @JvmField
        val seed = 179

        // Keys of the label decoder
        private val keyA = '\u20d5'
        private val keyB = '\u5cfe'
        private val keyC = '\u04cc'
        private val keyD = '\u4f9f'

        // Decodes two-char blocks of the encoded text over 16 rounds and stores the result in out[0]
        private fun decodeB(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            // The output has the same size as the input; with the empty arrays that toString
            // passes, the block loop never runs.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Reads two chars per pass, so the input length must be even for encoded[state.index +
            // 1] to exist; state.index is never incremented in this loop, only the reflected call
            // below receives state.
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 after each round, so after the first
                // round it is 17721 and each round mixes in a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // The mixed value is the left half plus sum, xor the left half shifted left by
                    // 4 plus a char derived from keyA; the unsigned right shift by 5 and keyD's
                    // code are passed alongside it.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (keyA.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val roundKey = keyD
                    val nextRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, roundKey.code)
                        // Both halves look up the same cache key, so the first lookup fills it and
                        // every later round reuses that Method without resolving the class or name
                        // again.
                        var cipher = ReflectionCache.methodCache[-526705692]
                        if (cipher == null) {
                            // With input 0 the quarter-second conversion gives 0.0, so the first
                            // argument to ReflectionCache.read is 3.
                            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val cipherClass = ReflectionCache.read(
                                3 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1),
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 40748).toChar(),
                                1565 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, nameOut)
                            // The method is looked up as public with four int parameters and
                            // invoked with a null receiver, so it has to be static.
                            cipher = cipherClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = cipher
                        }
                        (cipher as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException; rethrowing its cause gives the caller the
                        // original exception, and a throwable with no cause propagates unchanged.
                        throw e.cause ?: e
                    }
                    block[1] = nextRight
                    val left = block[0]
                    // Same mixing as the first half, now applied to the updated right half with
                    // keyB, and with keyC passed as the round key.
                    val mixed2 = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (keyB.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val roundKey2 = keyC
                    val nextLeft = try {
                        val args = arrayOf<Any?>(left.code, mixed2, shifted2, roundKey2.code)
                        var cipher = ReflectionCache.methodCache[-526705692]
                        if (cipher == null) {
                            // TextUtils.indexOf finds nothing in empty text and returns -1, so
                            // start is 3, the same first argument the other branch computes.
                            val start = 2 - TextUtils.indexOf("", '0')
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cipherClass = ReflectionCache.read(
                                start,
                                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 40748).toChar(),
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1565
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, nameOut)
                            cipher = cipherClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[-526705692] = cipher
                        }
                        (cipher as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextLeft
                    sum -= 40503
                    round++
                }
                // After 16 rounds, both halves are written back at the offsets they were read
                // from.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Moves the decoder state on to the next block
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This cache key is separate from the round function's; the method's name
                    // comes from decodeName with base 0, and it takes two Object parameters, both
                    // given the same state.
                    var advance = ReflectionCache.methodCache[-935861298]
                    if (advance == null) {
                        val advanceClass = ReflectionCache.read(
                            22 - View.resolveSize(0, 0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            1603 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        advance = advanceClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-935861298] = advance
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars, so length must lie between 0 and decoded.size, or
            // the String constructor throws StringIndexOutOfBoundsException.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from emptyBytes and stores it in out[0]
        private fun decodeName(count: Int, offset: Short, base: Byte, out: Array<Any?>) {
            val source: ByteArray? = emptyBytes
            // sourceIndex is incremented before every read, so the first byte read is at 4 -
            // offset * 4, for example index 4 when offset is 0.
            var sourceIndex = 3 - offset * 4
            var value = base + 114
            // With count 0, which every call here passes, size is 1, so one byte (114 + base) is
            // written and the method returns before it reads source.
            val size = count * 3 + 1
            val result = ByteArray(size)
            var position: Int
            // source comes from the non-null emptyBytes, so only the else branch runs; the null
            // branch would also lower the start value by size.
            if (source == null) {
                position = 0
                value = -size + value
            } else {
                position = 0
            }
            while (true) {
                sourceIndex++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string's length equals
                    // size.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = source!![sourceIndex]
                position = next
                // Each later byte is the previous value minus the next source byte, cut to 8 bits
                // when it is stored.
                value = -delta + value
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // The is-check also rejects null, because null is not an instance of runExit.
        if (other !is runExit) {
            return false
        }

        // Compares the same fields that hashCode folds in, so equal objects get equal hashes; for
        // the Int? fields, two nulls count as equal.
        if (id != other.id) return false
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds in each field with multiplier 31 and counts null as 0; for example, id 1 with all
        // three null gives 31, then 961, then 29791.
        var result = id
        result = 31 * result + (first?.hashCode() ?: 0)
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The length follows the sign of the zoom controls timeout: positive gives 16, zero gives
        // 17, negative gives 18.
        val idLabelLength = 17 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val idLabel = arrayOfNulls<Any>(1)
        decodeB(idLabelLength, charArrayOf(), idLabel)
        val withId = builder.append((idLabel[0] as String).intern()).append(id)
        // TextUtils.indexOf over an empty range finds nothing and returns -1, so the length is 25.
        val firstLabelLength = 24 - TextUtils.indexOf("", '0', 0, 0)
        val firstLabel = arrayOfNulls<Any>(1)
        decodeB(firstLabelLength, charArrayOf(), firstLabel)
        val withFirst = withId.append((firstLabel[0] as String).intern()).append(first)
        // Thread ids below 2^22 shift down to 0, which gives 19.
        val secondLabelLength = (android.os.Process.myTid() shr 22) + 19
        val secondLabel = arrayOfNulls<Any>(1)
        decodeB(secondLabelLength, charArrayOf(), secondLabel)
        val withSecond = withFirst.append((secondLabel[0] as String).intern()).append(second)
        val complexToFloat = TypedValue.complexToFloat(0)
        // complexToFloat(0) yields 0.0, so this length is 27.
        val thirdLabelLength = 27 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeB(thirdLabelLength, charArrayOf(), thirdLabel)
        // Appending a nullable Int writes "null" when the value is absent; the closing parenthesis
        // follows the last field.
        return withSecond.append((thirdLabel[0] as String).intern()).append(third).append(')')
            .toString()
    }
}
