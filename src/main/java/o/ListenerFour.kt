/*
 * Draws a 52 dp circular box, padded by Dimens.current().iconPadding() and filled with the
 * Palette.iconTint() colour, as a two-argument Compose lambda that receives the Composer and its
 * changed flags. invoke forwards to render, which either skips the group when the flags and
 * Composer allow it, or emits EmptyBox with the clipped, painted modifier. While tracing is
 * active, render wraps that call in trace events whose label comes from decodeString. decodeString
 * shifts each character, passes it with seed through a reflectively found static method, and can
 * then rotate and reverse the array. The counters stateA/stateB and tickA/tickB are each advanced
 * modulo 128 on every pass, and the init block sets seed before any decoding can run.
 */
package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.traceEventStart

import androidx.compose.ui.graphics.Shape

import androidx.compose.ui.draw.clip

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.unit.Dp

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
/**
 * Arity 2 matches Function2<Composer, Int, Unit>, so the object can be passed wherever a lambda
 * taking the Composer and the changed flags is expected.
 */
internal object ListenerFour : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @JvmField
    val encodedBytes = byteArrayOf()
    const val salt = 76
    /**
     * Key passed as the second argument to the per-character transform in decodeString; set by
     * initSeed.
     */
    private var seed = 0
    /**
     * Like stateA and stateB, these are always stored modulo 128, so they stay within 0..127.
     */
    private var tickA = 0
    private var tickB = 1
    private var stateA = 0
    private var stateB = 1

    init {
        // Runs first so that seed holds its key before any later call to decodeString.
        initSeed()
        val step = stateB + 119
        // With the initial stateB of 1, step is 120, so stateA becomes 120.
        stateA = step % 128
        if ((if (step % 2 != 0) 55 else 26) != 26) {
            val crash = 21 / 0
        }
    }

    override fun invoke(listener: Composer, flags: Int): Unit {
        val step = stateA + 13
        stateB = step % 128
        val parity = step % 2
        // All of the composable's work happens here; invoke itself only updates the counters and
        // returns Unit.
        render(listener, flags)
        val result = Unit
        val nextStep = stateB + 87
        stateA = nextStep % 128
        if ((if (nextStep % 2 != 0) 47 else 66) != 66) {
            val crash = 34 / 0
            return result
        }
        return result
    }

    fun render(listener: Composer, flags: Int) {
        val step = stateA + 23
        stateB = step % 128
        // When step is even, the test is (flags xor 0x3b) == 3, which holds only for flags 56.
        // When step is odd, the test is (flags and 0xb) == 2: flags 2 passes and flags 3 fails.
        // Skipping also needs listener.skipping to be true.
        if ((if ((if (step % 2 == 0) 96 else 14) != 14) (flags xor 0x3b) == 3 else (if ((flags and 0xb) == 2) 0 else 1) != 1)
            && listener.skipping
        ) {
            val skipStep = stateA + 39
            stateB = skipStep % 128
            val skipParity = skipStep % 2
            // Reuses the group's previous output; the early return also bypasses traceEventStart,
            // so no traceEventEnd is left unmatched.
            listener.skipToGroupEnd()
            return
        }
        // The trace label is built only while a trace is running, with decodeString's arguments
        // computed at call time.
        if (isTraceInProgress()) {
            val encoded = charArrayOf()
            val rotation = 118 - (android.os.Process.myTid() shr 22)
            val shift = Color.blue(0) + 134
            val length = TextUtils.indexOf("", '0', 0) + 170
            val decoded = arrayOfNulls<Any>(1)
            decodeString(true, encoded, rotation, shift, length, decoded)
            // decodeString returns its result through decoded[0], which is cast to String and
            // interned before being used as the trace name.
            traceEventStart(0, flags, -1, (decoded[0] as String).intern())
        }
        // Padding comes before size, so the 52 dp box sits inside the padding rather than the
        // padding eating into it.
        val element = Modifier.padding(Dp(Dimens.current().iconPadding())).size(Dp(52.0f))
        val style = CircleShape as Shape
        // Throws if either value is null, before they reach the modifier chain.
        Intrinsics.checkNotNullParameter(element, "")
        Intrinsics.checkNotNullParameter(style, "")
        // Clipping and painting with the same CircleShape keeps the fill circular; 0 is passed as
        // EmptyBox's changed flags.
        EmptyBox.render(
            element.clip(style).background(androidx.compose.ui.graphics.Color(Palette.iconTint().toULong()), CircleShape),
            listener, 0
        )
        // Closes the section opened above, and only when one was opened.
        if (isTraceInProgress()) traceEventEnd()
        val endStep = stateB + 33
        stateA = endStep % 128
        val endParity = endStep % 2
    }

    // Decodes a character array: per-character reflective transform, optional rotation, optional reversal
    private fun decodeString(reverse: Boolean, source: CharArray, rotation: Int, shift: Int, length: Int, out: Array<Any?>) {
        // Holds the loop index and rotation amount; it is also handed to the reflective call
        // further down.
        val state = ReflectionCacheDecodeState()
        var chars = CharArray(length)
        state.index = 0
        // Nothing in this loop body changes state.index except the reflective call that receives
        // state, so the loop's progress depends on that call.
        while (state.index < length) {
            state.customActionResult = source[state.index]
            // Offsets the source character by shift; for example, 'A' (65) with shift 3 becomes
            // 68, 'D'.
            chars[state.index] = (shift + state.customActionResult.code).toChar()
            val position = state.index
            val current = chars[position]
            val key = seed
            val transformed: Char = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = current.code
                // The Method is looked up once and then cached under this integer key; later
                // characters reuse it.
                var method = ReflectionCache.methodCache.get(1275234762)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        15 - Color.alpha(0),
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1838
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in a wrapper, so the underlying cause is
                // rethrown when there is one.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            chars[position] = transformed
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val typeLength = View.getDefaultSize(0, 0) + 3
                    val minVolume = AudioTrack.getMinVolume()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        typeLength,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        1248 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, zero.toInt(), zero, name)
                    // The method name is produced by decodeName, and the method takes two Object
                    // parameters.
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". This
        // needs rotation ≤ length.
        if ((if (rotation > 0) 1 else 0) == 1) {
            val step = tickB + 61
            tickA = step % 128
            val parity = step % 2
            state.cursorRemote = rotation
            val copy = CharArray(length)
            // A copy is needed because both arraycopy calls below overwrite chars while reading
            // from the original order.
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.cursorRemote, state.cursorRemote)
            System.arraycopy(copy, state.cursorRemote, chars, 0, length - state.cursorRemote)
        }
        if ((if (reverse) 38 else 42) == 38) {
            val step = tickB + 29
            tickA = step % 128
            val parity = step % 2
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val loopStep = tickB + 119
                tickA = loopStep % 128
                val loopParity = loopStep % 2
                if (loopParity != 0) {
                    reversed[state.index] = chars[(length / state.index) shl 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Drawable.resolveOpacity(0, 0) + 3,
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                                android.os.Process.getGidForName("") + 1249
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, zero.toInt(), zero, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val position = state.index
                // Mirrors the index: with length 4, index 0 reads chars[3] and index 3 reads
                // chars[0].
                reversed[position] = chars[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 3,
                            TextUtils.getTrimmedLength("").toChar(),
                            KeyEvent.normalizeMetaState(0) + 1248
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toInt(), zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Replaces the working array so the reversed order is what gets returned.
            chars = reversed
        }
        // The result is passed back through out[0] rather than as a return value.
        out[0] = String(chars)
    }

    // Builds a method name from the encoded byte table
    private fun decodeName(first: Byte, start: Int, sizeKey: Byte, out: Array<Any?>) {
        // Derives the table start, first byte value and output length from the arguments; each
        // extra unit of -sizeKey adds four bytes, so sizeKey -1 gives size 5.
        var position = 4 - first * 2
        var value = start * 4 + 98
        val size = 1 - sizeKey * 4
        val table = encodedBytes
        val bytes = ByteArray(size)
        var count: Int
        if (table == null) {
            value = position + size
            position++
            count = 0
        } else {
            count = 0
        }
        // Writes the current value, stops after size bytes, and otherwise adds the next table
        // delta to form the following byte.
        while (true) {
            val next = count + 1
            bytes[count] = value.toByte()
            if (next == size) {
                // ISO_8859_1 maps each byte to exactly one char in 0..255, so the output has size
                // characters.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = table[position]
            position++
            count = next
            value = delta + value
        }
    }

    /**
     * Must run before decodeString, since every transformed character uses seed as its key.
     */
    internal fun initSeed() {
        seed = 1972952845
    }
}
