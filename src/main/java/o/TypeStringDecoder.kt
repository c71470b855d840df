/*
 * Provides a two-argument function reference bound to a HostScreen, whose invoke casts both
 * arguments to Boolean and passes them to HostScreen.onFlagsChanged. The reference's name and
 * signature are built at construction by decodeString, which runs pairs of chars through sixteen
 * rounds of a mixing cipher. Both the per-half-round helper and the per-block finishing step are
 * looked up by reflection and cached in ReflectionCache.methods under fixed integer keys. The
 * method names for those lookups come from decodeName, which rebuilds them from encodedNames.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
internal class TypeStringDecoder(target: Any?) :
    FunctionReferenceImpl(2, target, HostScreen::class.java, referenceName(), referenceSignature(), 0),
    Function2<Any?, Any?, Any?> {

    /**
     * The bound receiver is cast to HostScreen, so a receiver of any other type fails here with
     * ClassCastException.
     */
    fun applyFlags(first: Boolean, second: Boolean) {
        HostScreen.onFlagsChanged(receiver as HostScreen, first, second)
    }

    /**
     * Arguments that are not Boolean fail the cast; a successful call always returns Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        applyFlags(first as Boolean, second as Boolean)
        return Unit
    }

    companion object {
        @JvmField
        val encodedNames = byteArrayOf()
        const val NAME_KEY = 126

        /**
         * Each round key is XORed with the same 64-bit constant and cut to a char before it enters
         * the mix.
         */
        private val leftRoundKey = '\ua0a2'
        private val rightRoundKey = '\ua79a'
        private val rightMixKey = '\u8797'
        private val leftMixKey = '\uf819'

        /**
         * The length starts at 15 and is lowered by one for a positive converted value or raised
         * by one for a negative one, so a zero value keeps it at 15.
         */
        private fun referenceName(): String {
            val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val length = 15 - (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), result)
            return (result[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val length = Gravity.getAbsoluteGravity(0, 0) + 20
            val result = arrayOfNulls<Any>(1)
            decodeString(length, charArrayOf(), result)
            return (result[0] as String).intern()
        }

        // Block cipher over char pairs; the round helpers are resolved reflectively and cached
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // The cursor holds the shared read position in encoded and is also handed to the
            // reflected finishing call after each block.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Each pass reads the chars at cursor.index and cursor.index + 1. Nothing in this loop
            // advances cursor.index, so the loop moves on only if the reflected finishing call
            // changes it.
            while (cursor.index < encoded.size) {
                // The round sum restarts for every pair and falls by 40503 each round, so round 0
                // uses 58224 and round 1 uses 17721.
                var sum = 58224
                pair[0] = encoded[cursor.index]
                pair[1] = encoded[cursor.index + 1]
                var round = 0
                while (true) {
                    // After sixteen rounds the pair is written back at the positions it was read
                    // from, and then the finishing method runs.
                    if (round >= 16) {
                        decoded[cursor.index] = pair[0]
                        decoded[cursor.index + 1] = pair[1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            // On a cache miss the class is loaded and the method is found by its
                            // decoded name, then stored, so later blocks skip the lookup.
                            var method: Any? = ReflectionCache.methods.get(-935861298)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0) + 22,
                                    View.getDefaultSize(0, 0).toChar(),
                                    TextUtils.indexOf("", "", 0) + 1603
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Reflection wraps failures in InvocationTargetException; rethrowing
                            // its cause surfaces the helper's own exception.
                            throw e.cause ?: e
                        }
                        break
                    }
                    val right = pair[1]
                    // The left char is combined with the running sum and with its own value
                    // shifted left by four plus the derived left key.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (leftRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val leftKey = leftMixKey
                    // The new right char comes from a reflected helper that takes four ints: the
                    // old right char, the mixed left value, the left char shifted right by five
                    // and leftMixKey.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (Process.myPid() shr 22) + 3,
                                (40748 - Color.argb(0, 0, 0, 0)).toChar(),
                                -16775651 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, so the mix for the left half below is
                    // computed from the new right char.
                    pair[1] = newRight
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (rightRoundKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val rightKey = rightMixKey
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        // This uses the same cache key as the right-half lookup, so after the
                        // first half-round this lookup normally hits the cache.
                        var method: Any? = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3,
                                (TextUtils.indexOf("", "", 0, 0) + 40748).toChar(),
                                View.combineMeasuredStates(0, 0) + 1565
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLeft
                    sum -= 40503
                    round++
                }
            }
            // Only the first length chars become the string, so length must not exceed the size of
            // encoded.
            out[0] = String(decoded, 0, length)
        }

        // Rebuilds a method name from the byte table; each byte is taken as one Latin-1 char
        private fun decodeName(offset: Short, length: Int, seed: Int, out: Array<Any?>) {
            // Builds length * 3 + 1 bytes; for length 0 this is a single byte, which is 115 -
            // seed.
            val size = length * 3 + 1
            var value = 115 - seed
            // The position is incremented before each read, so for offset 0 the first byte taken
            // from encodedNames is at index 4.
            var position = 3 - offset * 4
            val source = encodedNames
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                val next = index + 1
                // The loop returns right after writing index last, so every byte of result is set
                // and size - 1 bytes of the table are read.
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                val b = source[position]
                index = next
                // Each output byte is the running sum of the first value and every table byte read
                // so far, wrapped to a byte when stored.
                value = b + value
            }
        }
    }
}
