/*
 * Fills a ContentValues with three strings given at construction, each stored under a key that is
 * rebuilt at run time rather than written as a literal. invoke casts its argument and hands it to
 * putValues. For each column, putValues computes a key length from platform calls, gets the key
 * from decodeString and puts the value under the interned key. decodeString runs a 16-round mixing
 * loop over char pairs. Each half-round result comes from a static method found by reflection and
 * cached in ReflectionCache.methods under a fixed int id, and decodeName builds that method's name
 * from encodedBytes.
 */
package o

import android.content.ContentValues
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
internal class ValuesWriter(
    private val firstColumnValue: String,
    private val secondColumnValue: String,
    private val thirdColumnValue: String
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException for any argument that is not a ContentValues, and
        // returning Unit satisfies the Function1 contract for a call made only for its side
        // effect.
        putValues(p1 as ContentValues)
        return Unit
    }

    fun putValues(values: ContentValues) {
        // The edge slop is a small pixel count, so shifting it right by 16 gives 0 for any value
        // below 65536, which makes the length 4.
        val firstKeyLength = 4 - (ViewConfiguration.getEdgeSlop() shr 16)
        val firstKey = arrayOfNulls<Any>(1)
        decodeString(firstKeyLength, charArrayOf(), firstKey)
        // intern gives the pooled String instance for the key, and put replaces any value already
        // stored under an equal key.
        values.put((firstKey[0] as String).intern(), firstColumnValue)

        // The length is 13 minus the result of getDeadChar with no accent and no character.
        val secondKeyLength = 13 - KeyEvent.getDeadChar(0, 0)
        val secondKey = arrayOfNulls<Any>(1)
        decodeString(secondKeyLength, charArrayOf(), secondKey)
        values.put((secondKey[0] as String).intern(), secondColumnValue)

        val maxVolume = AudioTrack.getMaxVolume()
        // This is the three-way sign of the maximum volume: a positive volume gives 1 + 7 = 8,
        // zero gives 7 and a negative one gives 6.
        val thirdKeyLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 7
        val thirdKey = arrayOfNulls<Any>(1)
        decodeString(thirdKeyLength, charArrayOf(), thirdKey)
        values.put((thirdKey[0] as String).intern(), thirdColumnValue)
    }

    companion object {
        // Decodes the enciphered key chars two at a time (16 rounds per block) and stores the result in out[0].
        @JvmStatic
        private fun decodeString(length: Int, encoded: CharArray, out: Array<Any?>) {
            // state carries the read position and is passed to the reflective advance step below,
            // which is the only place index moves inside the loop.
            val state = DecodeState()
            // decoded has the same size as encoded, and the final String keeps only its first
            // length chars.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < encoded.size) {
                block[0] = encoded[state.index]
                // Each block reads index and index + 1, so encoded needs an even number of chars.
                block[1] = encoded[state.index + 1]
                // sum starts at 58224 and drops by 40503 every round, so each round mixes a
                // different constant. After round one it is 17721.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // The left char plus sum is XORed with the left char shifted left by 4, plus a
                    // key char made from cachedTextResId XORed with a fixed 64-bit mask and cut to
                    // 16 bits.
                    val mixedLeft = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (cachedTextResId.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val rightKey = cachedText
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The lookup below runs only while the cache has no entry for this id, so
                        // later rounds and calls reuse the stored Method.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // When the platform calls return zero, the arguments reduce to fixed
                            // values. For example, complexToFraction(0, ...) returns 0f, so the
                            // first argument becomes 3.
                            val owner = ReflectionCache.readAny(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                                (40748 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                1565 - TextUtils.indexOf("", "")
                            ) as Class<*>
                            val nameCount: Byte = 0
                            val nameOffset: Byte = nameCount
                            val name = arrayOfNulls<Any>(1)
                            // With count 0, decodeName builds a name of size 0 * 3 + 1 = 1 byte.
                            decodeName(nameCount, nameOffset.toShort(), (nameOffset - 1).toByte(), name)
                            // The lookup asks for a public method with four int parameters. It is
                            // invoked with a null receiver, so it must be static.
                            method = owner.getMethod(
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
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, and any other failure is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null)
                            throw cause
                        throw e
                    }
                    // The right half is updated first, and its new value feeds the left half's
                    // mixing below, so the two steps cannot be swapped.
                    block[1] = newRight

                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (cachedTextColor.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val leftKey = cachedTextAppearance
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            // getMirror returns '0' itself because the character has no mirror,
                            // giving 48 - 45 = 3. That is the same selector the first half uses,
                            // and both halves share cache id -526705692.
                            val ownerSelector = AndroidCharacter.getMirror('0').code - 45
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionCache.readAny(
                                ownerSelector,
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 40748).toChar(),
                                TextUtils.getTrimmedLength("") + 1565
                            ) as Class<*>
                            val nameCount: Byte = 0
                            val nameOffset: Byte = nameCount
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameCount, nameOffset.toShort(), (nameOffset - 1).toByte(), name)
                            method = owner.getMethod(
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
                        val cause = e.cause
                        if (cause != null)
                            throw cause
                        throw e
                    }
                    block[0] = newLeft
                    // Lowering sum after both halves keeps the two halves of a round on the same
                    // constant.
                    sum -= 40503
                }
                // The pair is written back at the current position before the advance call moves
                // index.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Advances state.index past the decoded block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The two-argument advance method is cached under its own id.
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val owner = ReflectionCache.readAny(
                            22 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            1603 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val nameCount: Byte = 0
                        val nameOffset: Byte = (nameCount + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here offset is 1 and start is -1, and count 0 again gives a one-byte
                        // name.
                        decodeName(nameCount, nameOffset.toShort(), (-nameOffset).toByte(), name)
                        // The method is looked up with two Object parameters, matching the two
                        // state arguments passed in.
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null)
                        throw cause
                    throw e
                }
            }
            // length can be smaller than decoded.size, which trims the result. A length larger
            // than decoded.size makes the String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        // Builds a short name from encodedBytes by running differences and stores it in out[0].
        @JvmStatic
        private fun decodeName(count: Byte, offset: Short, start: Byte, out: Array<Any?>) {
            // With count 0, size is 1, so last is 0 and the loop stores one byte and returns.
            val size = count * 3 + 1
            var value = 115 - offset
            // position starts at start + 4, so a start of -1 gives 3. It is incremented before any
            // source byte is read.
            var position = start + 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            // When there is no source array, the starting value is shifted down by last.
            if (source == null) {
                value = -last + value
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // One char per byte with a zero high byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each following byte is the previous value minus the delta read from source.
                val delta = source[position]
                index++
                value = -delta + value
            }
        }

        /**
         * decodeName reads its deltas from this array.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val encodedLength: Int = 239

        /**
         * This char seeds the key term for the right-half mixing in each round.
         */
        @JvmStatic
        private var cachedTextResId: Char = '\u3a4f'

        /**
         * This char seeds the key term for the left-half mixing in each round.
         */
        @JvmStatic
        private var cachedTextColor: Char = '\u5d84'

        /**
         * This char is the fourth argument to the reflective call that produces the new left char.
         */
        @JvmStatic
        private var cachedTextAppearance: Char = '\ucd23'

        /**
         * This char is the fourth argument to the reflective call that produces the new right
         * char.
         */
        @JvmStatic
        private var cachedText: Char = '\ud6fd'
    }
}
