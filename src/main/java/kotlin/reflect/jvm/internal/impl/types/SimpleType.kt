/*
 * Renders a type for debugging as its annotations, its constructor, its type arguments and, for a
 * nullable type, a suffix decoded from a two-char table. The companion decodes the same way as the
 * exception's companion: sixteen rounds per two-char block, with each half-round handed to a
 * reflected static method. That method is cached in ReflectionCache.methods under the same keys,
 * so either class's lookup serves the other. A second reflected call per block must advance
 * DecodeState.position, and decodeString builds the method names. The counters and key chars live
 * in the companion and are shared by every instance.
 */
package kotlin.reflect.jvm.internal.impl.types

import android.graphics.Color
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import o.DecodeState
import o.ReflectionCache

/**
 * Subtypes must return SimpleType from both copying operations, so a change of nullability or
 * attributes still gives a simple type.
 */
abstract class SimpleType : UnwrappedType(), SimpleTypeMarker, TypeArgumentListMarker {
    abstract override fun makeNullableAsSpecified(newNullability: Boolean): SimpleType

    abstract override fun replaceAttributes(newAttributes: TypeAttributes): SimpleType

    /**
     * Output shape: each annotation as "[rendered] ", then the constructor, then the arguments as
     * <A, B> when there are any.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val iterator = annotations.iterator()
        val tick = toStringTock + 95
        toStringTick = tick % 128
        val parity = tick % 2
        while (iterator.hasNext()) {
            val descriptor = iterator.next()
            builder.append("[", DescriptorRenderer.DEBUG_TEXT.renderAnnotation(descriptor), "] ")
            val next = toStringTick + 33
            toStringTock = next % 128
            val nextParity = next % 2
        }
        builder.append(constructor)
        // joinTo would write the prefix and postfix even for an empty list, so the check avoids a
        // bare "<>".
        if (!arguments.isEmpty()) {
            arguments.joinTo(builder, separator = ", ", prefix = "<", postfix = ">")
        }
        if (isMarkedNullable) {
            val next = toStringTock + 89
            toStringTick = next % 128
            val nextParity = next % 2
            // For any tap timeout below 65536 ms the shift gives 0, so length is 1 and only the
            // first of the two decoded chars is appended.
            val length = (ViewConfiguration.getTapTimeout() shr 16) + 1
            val encoded = charArrayOf('\u2c39', '\uc246')
            val out = arrayOfNulls<Any>(1)
            decodeChars(length, encoded, out)
            builder.append((out[0] as String).intern())
        }
        return builder.toString()
    }

    companion object {
        const val MASK: Int = 221

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        /**
         * decodeTick starts at 0 and each block adds 107 + 123 = 230 to it modulo 128, i.e. 102,
         * so it stays even: 0, 102, 76, and so on.
         */
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        private var toStringTick: Int = 0
        private var toStringTock: Int = 1
        private var firstMixKey: Char = '\ud4de'
        private var secondMixKey: Char = '\uba01'
        private var secondRoundKey: Char = '\u9276'
        private var firstRoundKey: Char = '\u336c'

        // Decodes the char table in two-char blocks; the round functions are looked up reflectively and cached.
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val block = CharArray(2)
            while (state.position < encoded.size) {
                val tick = decodeTick + 107
                decodeTock = tick % 128
                // decodeTick is always even, so tick is always odd, branch is 73 and the first arm
                // below reads both chars of the block.
                val branch = if (tick % 2 == 0) 30 else 73
                // sum runs 58224, 17721, -22782 and onward, dropping 40503 per round.
                var sum = 58224
                if (branch != 30) {
                    block[0] = encoded[state.position]
                    block[1] = encoded[state.position + 1]
                } else {
                    block[1] = encoded[state.position]
                    block[1] = encoded[state.position shl 0]
                }
                for (round in 0 until 16) {
                    val high = block[1]
                    val mixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstMixKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val roundKey = firstRoundKey
                    val first = try {
                        val args = arrayOf<Any?>(high.code, mixed, shifted, roundKey.code)
                        // This key is the same one the round method uses in ShouldDelayException,
                        // so whichever class decodes first resolves the method for both.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                (40748 - View.resolveSize(0, 0)).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 1565
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // sizeSeed 0 gives a one-byte name with no source read. The parameter
                            // order here is size, value, index, unlike the other class's index,
                            // size, value.
                            decodeString(0, 0, -1, name)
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
                        // Unwraps InvocationTargetException, so callers see the round method's own
                        // exception; a failure with no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // block[1] must be updated before the second half-round mixes from it.
                    block[1] = first
                    val low = block[0]
                    val mixed2 = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondMixKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shifted2 = block[1].code ushr 5
                    val roundKey2 = secondRoundKey
                    val second = try {
                        val args = arrayOf<Any?>(low.code, mixed2, shifted2, roundKey2.code)
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val owner = ReflectionCache.loadClass(
                                4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                (Color.red(0) + 40748).toChar(),
                                1564 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // Same arguments as the first lookup, so both half-rounds resolve the
                            // same method.
                            decodeString(0, 0, -1, name)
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
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = second
                    sum -= 40503
                }
                // Both halves go back to the block's offset, so decoded mirrors the layout of
                // encoded.
                decoded[state.position] = block[0]
                decoded[state.position + 1] = block[1]
                try {
                    // The DecodeState is passed twice. The while loop ends only if this call
                    // advances state.position, since nothing else here changes it.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777238,
                            (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1603
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // Still a one-byte name; valueSeed 1 makes its byte one lower than the
                        // names built with valueSeed 0.
                        decodeString(0, 1, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // From a fresh start, (107 + 123) % 128 = 102 becomes the next decodeTick.
                val tock = decodeTock + 123
                decodeTick = tock % 128
                val parity = tock % 2
            }
            // Keeps only the first length decoded chars.
            out[0] = String(decoded, 0, length)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(sizeSeed: Short, valueSeed: Int, indexSeed: Byte, out: Array<Any?>) {
            val source: ByteArray? = EMPTY_BYTES
            // index starts at indexSeed + 4, value starts at 115 - valueSeed, and the result has 4
            // * sizeSeed + 1 bytes.
            var index = indexSeed + 4
            var value = 115 - valueSeed
            val length = sizeSeed * 4 + 1
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                value = last + -index
                position = 0
            } else {
                position = 0
            }
            // Each pass writes value and returns once the last slot is filled; with sizeSeed 0 the
            // first pass returns before any source byte is read.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // The deprecated hibyte constructor maps each byte to a char whose high byte
                    // is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                position++
                value += -source!![index]
            }
        }
    }
}
