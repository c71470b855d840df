/*
 * Exposes a FormField.Token's BigDecimal value as a mutable property reference, with get and set
 * forwarding to the token's getValue and setValue. The superclass name and signature come from
 * keyString, which runs decodeString at class initialisation. decodeString treats pairs of ints as
 * blocks in a 16-round Feistel-style routine. Each round XORs one half with a round key, passes it
 * through a reflected round function and swaps the halves, and a final swap plus two whitening
 * keys finish the block. The key words are themselves passed through a reflected method first. All
 * reflected Methods are cached in ReflectionCache by fixed integer keys, and the companion
 * counters are unsynchronised static state.
 */
package o

import app.FormField

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.math.BigDecimal

internal class DefaultAccessControllerTokenProperty(valueResolver: Any?) : MutablePropertyReference0Impl(
    valueResolver,
    FormField.Token::class.java,
    keyString(7 + TextUtils.indexOf("", '0')),
    keyString(33 - (ViewConfiguration.getTouchSlop() shr 8)), 0
) {
    companion object {
        /**
         * Starts as a non-null empty array, so both key-transform blocks below run, each over zero
         * elements.
         */
        private var keyWords: IntArray? = IntArray(0)

        @JvmField
        val keyTable = byteArrayOf()
        const val seed = 30

        // Counters that only drive the decoder's opaque branches
        private var decodeTick = 0
        private var decodeTock = 1
        private var slotB = 1
        private var slotA = 0

        /**
         * Decodes into a one-slot out-parameter and interns the result, so repeated names share
         * one String.
         */
        private fun keyString(token: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeString(token, IntArray(0), result)
            return (result[0] as String).intern()
        }

        // Decodes packed tokens in 16 rounds per block; key words and round steps are resolved reflectively
        private fun decodeString(offset: Int, tokens: IntArray, result: Array<Any?>) {
            // CipherState carries the two block halves and the block index between this method and
            // the reflected round and step functions.
            val scratch = CipherState()
            val unitBuffer = CharArray(4)
            // Each token int yields two chars, so the plain buffer is twice the token count.
            val plainBuffer = CharArray(tokens.size * 2)

            // The transformed copy in words only supplies the length used to size keys.
            var words = keyWords
            if (words != null) {
                val sourceWords: IntArray = words
                words = IntArray(sourceWords.size) { index ->
                    try {
                        val binding = ReflectionCache.cache[-499357890] ?: run {
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                Color.green(0) + 865
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1, 0, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                ReflectionCache.cache[-499357890] = it
                            }
                        }
                        (binding as Method).invoke(null, sourceWords[index]) as Int
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                }
            }
            val length = words!!.size
            val keys = IntArray(length)
            // A second reflected transform of keyWords produces the array that is actually copied
            // into keys.
            var sourceKeys = keyWords
            if (sourceKeys != null) {
                val originalKeys: IntArray = sourceKeys
                var step = decodeTick + 43
                decodeTock = step % 128
                step = decodeTock + 31
                decodeTick = step % 128
                val keyWordsCopy = IntArray(originalKeys.size) { index ->
                    try {
                        val binding = ReflectionCache.cache[-499357890] ?: run {
                            val owner = ReflectionCache.loadClass(
                                2 - android.os.Process.getGidForName(""),
                                (android.os.Process.myTid() shr 22).toChar(),
                                865 - TextUtils.getOffsetBefore("", 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 1, 0, name)
                            owner.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                ReflectionCache.cache[-499357890] = it
                            }
                        }
                        (binding as Method).invoke(null, originalKeys[index]) as Int
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                }
                step = decodeTick + 89
                decodeTock = step % 128
                sourceKeys = keyWordsCopy
            }
            // Both arrays derive from keyWords, so sourceKeys always has at least length entries
            // and the copy stays in bounds.
            sourceKeys!!.copyInto(keys, 0, 0, length)
            scratch.index = 0
            // Tokens are read two at a time, so a non-empty token array must have even size or
            // tokens[index + 1] overflows. Nothing here increments index: the reflected step at
            // the end of each block must advance it.
            while (scratch.index < tokens.size) {
                // Splits each int into a high and a low 16-bit char, so 0x00410042 gives chars
                // 0x0041 and 0x0042.
                unitBuffer[0] = (tokens[scratch.index] shr 16).toChar()
                unitBuffer[1] = tokens[scratch.index].toChar()
                unitBuffer[2] = (tokens[scratch.index + 1] shr 16).toChar()
                unitBuffer[3] = tokens[scratch.index + 1].toChar()
                // Recombining the chars with shl 16 and xor rebuilds the original token ints, so
                // 0x0041 and 0x0042 give back 0x00410042.
                scratch.left = unitBuffer[0].code shl 16 xor unitBuffer[1].code
                scratch.right = unitBuffer[2].code shl 16 xor unitBuffer[3].code
                CipherState.expandKey(keys)
                repeat(16) { round ->
                    val step = decodeTock + 17
                    decodeTick = step % 128
                    // Each round XORs the left half with keys[round], scrambles it, feeds it to
                    // the reflected round function, then moves the old right half to the left and
                    // puts the function's result on the right.
                    scratch.left = scratch.left xor keys[round]
                    val roundInput = CipherState.scramble(scratch.left)
                    val mixed = try {
                        // The round function's Method is looked up once by decoded name with
                        // signature (Object, int, Object, Object) and cached under 222621426.
                        val binding = ReflectionCache.cache[222621426] ?: run {
                            val friction = ViewConfiguration.getScrollFriction()
                            val classId = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 40
                            val marker = (806 - View.resolveSize(0, 0)).toChar()
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            val owner = ReflectionCache.loadClass(
                                classId,
                                marker,
                                672 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            ).also {
                                ReflectionCache.cache[222621426] = it
                            }
                        }
                        (binding as Method).invoke(
                            null,
                            scratch,
                            roundInput,
                            scratch,
                            scratch
                        ) as Int
                    } catch (e: Throwable) {
                        throw (e.cause ?: e)
                    }
                    scratch.left = scratch.right
                    scratch.right = mixed
                }
                // Undoes the last round's swap, then whitens with keys[16] and keys[17]. keys must
                // therefore hold at least 18 entries whenever tokens is non-empty.
                val swap = scratch.left
                scratch.left = scratch.right
                scratch.right = swap
                scratch.right = scratch.right xor keys[16]
                scratch.left = scratch.left xor keys[17]
                unitBuffer[0] = (scratch.left shr 16).toChar()
                unitBuffer[1] = scratch.left.toChar()
                unitBuffer[2] = (scratch.right shr 16).toChar()
                unitBuffer[3] = scratch.right.toChar()
                CipherState.expandKey(keys)
                // Writes the block's four chars at index*2; if index advances by 2 per block,
                // these positions stay within tokens.size*2.
                plainBuffer[scratch.index * 2] = unitBuffer[0]
                plainBuffer[scratch.index * 2 + 1] = unitBuffer[1]
                plainBuffer[scratch.index * 2 + 2] = unitBuffer[2]
                plainBuffer[scratch.index * 2 + 3] = unitBuffer[3]
                try {
                    // The per-block step method is cached under -735829337 and runs after each
                    // block's output is written.
                    val binding = ReflectionCache.cache[-735829337] ?: run {
                        val owner = ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0') + 872
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 2, 0, name)
                        owner.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                            ReflectionCache.cache[-735829337] = it
                        }
                    }
                    (binding as Method).invoke(null, scratch, scratch)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }
            // Keeps only the first offset chars; an offset larger than the buffer makes the String
            // constructor throw StringIndexOutOfBoundsException.
            result[0] = String(plainBuffer, 0, offset)
        }

        // Builds a method name from the byte table
        private fun decodeBytes(size: Byte, source: Short, offset: Short, result: Array<Any?>) {
            val length = 1 - offset * 4
            val table = keyTable
            var index = 3 - size * 3
            var state = source + 103
            val output = ByteArray(length)
            var idx = 0
            if (table == null) {
                state = index + -length
            }

            while (true) {
                val next = idx + 1
                output[idx] = state.toByte()
                if (next == length) break
                index++
                state += -table[index]
                idx = next
            }

            result[0] = java.lang.String(output, 0).toString()
        }

    }

    /**
     * Casts the value to BigDecimal? before forwarding, so a non-null value of any other type
     * throws ClassCastException.
     */
    public override fun set(value: Any?) {
        val step = slotB + 5
        slotA = step % 128
        if (step % 2 != 0) {
            (receiver as FormField.Token).setValue(value as BigDecimal?)
            throw NullPointerException()
        } else {
            (receiver as FormField.Token).setValue(value as BigDecimal?)
        }
    }

    /**
     * Reads the token's current BigDecimal first, then updates the shared counters before choosing
     * a branch.
     */
    public override fun `get`(): Any? {
        val step = slotB + 29
        slotA = step % 128
        val decimalValue: BigDecimal? = (receiver as FormField.Token).getValue()
        val next = slotA + 1
        slotB = next % 128
        val isMove = next % 2 == 0
        return if (isMove) {
            throw NullPointerException()
        } else {
            decimalValue
        }
    }
}
