/*
 * Defines a one-argument bound function reference that forwards a Boolean to
 * PluginDownloadCallback.handleResult on the receiver given at construction. The reference's name
 * and signature strings are not literals; each is built once in the constructor by the companion's
 * read routine. read shifts every input char, runs it through a reflected char method, optionally
 * rotates and reverses the buffer, and writes the text into a one-slot array. Reflected methods
 * are cached in ReflectionCache.methods under fixed int keys, so the class lookup happens only on
 * a cache miss. The companion counters are shared, unsynchronized mutable state that every call
 * rewrites.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.ChunkDecodeState
import o.PluginDownloadCallback
import o.ReflectionCache

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * Arguments follow FunctionReferenceImpl's order: arity 1, bound receiver, owner class, name,
 * signature, flags. boundReceiver must be a non-null PluginDownloadCallback, or the casts in
 * invoke throw.
 */
internal class PluginDownloadCallbackReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    PluginDownloadCallback::class.java,
    run {
        val encoded = CharArray(0)
        val rotation = 23 - (ViewConfiguration.getEdgeSlop() shr 16)
        val maxVolume = AudioTrack.getMaxVolume()
        /**
         * Maps the sign of the maximum volume to -1, 0 or 1 before adding 200.
         */
        val shift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 200
        val length = (ViewConfiguration.getTapTimeout() shr 16) + 23
        val out = arrayOfNulls<Any>(1)
        /**
         * read puts its decoded text in out[0]; the run block interns it as the reference name.
         */
        read(false, encoded, rotation, shift, length, out)
        (out[0] as String).intern()
    },
    run {
        val encoded = CharArray(0)
        val rotation = 4 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val shift = 194 - MotionEvent.axisFromString("")
        val length = 26 - ExpandableListView.getPackedPositionChild(0L)
        val out = arrayOfNulls<Any>(1)
        // Same as the name block, but with reverse set, so the chars are also reversed; the result
        // becomes the signature.
        read(true, encoded, rotation, shift, length, out)
        (out[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {

    // Entry point used through Function1. A null or non-Boolean value fails at the cast before
    // handleResult runs.
    override fun invoke(value: Any?): Any? {
        // Updates stepCounter, keeping it in 0..127. The parity of step only picks between two
        // branches that make the same call.
        val step = stepLimit + 21
        stepCounter = step % 128
        val result: Unit
        if (step % 2 != 0) {
            invoke(value as Boolean)
            result = Unit
            (null as PluginDownloadCallbackReference?)!!.superHashCode()
        } else {
            invoke(value as Boolean)
            result = Unit
        }
        return result
    }

    // Typed overload. The receiver stored by FunctionReferenceImpl is cast back to
    // PluginDownloadCallback and passed to handleResult along with the flag.
    fun invoke(value: Boolean) {
        val step = stepLimit + 91
        stepCounter = step % 128
        if (step % 2 != 0) {
            PluginDownloadCallback.handleResult(receiver as PluginDownloadCallback, value)
            (null as Array<Any?>?)!!.size
        } else {
            PluginDownloadCallback.handleResult(receiver as PluginDownloadCallback, value)
        }
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK: Int = 245
        /**
         * decodeIndexA, decodeIndexB, stepCounter and stepLimit only feed each other and branch
         * choices; neither branch changes any output.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var stepCounter: Int = 0
        private var stepLimit: Int = 1
        /**
         * Passed as the second argument to the reflected per-char method on every char.
         */
        private var magicSeed: Int = 1972952905

        /**
         * Decodes [length] chars of [encoded] through reflectively resolved helpers,
         * optionally rotated and reversed, and stores the result in out[0].
         */
        private fun read(
            reverse: Boolean,
            encoded: CharArray,
            rotation: Int,
            shift: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // state carries the loop index; the reflected step method receives it, and the decode
            // loop has no increment of its own.
            val state = ChunkDecodeState()
            var chars = CharArray(length)
            state.index = 0
            // Keeps decodeIndexA within 0..127; this has no effect on the decoded text.
            val start = decodeIndexB + 7
            decodeIndexA = start % 128
            while (state.index < length) {
                state.current = encoded[state.index].code
                // Each output char starts as the input char code plus shift, before the reflected
                // transform replaces it.
                chars[state.index] = (shift + state.current).toChar()
                val position = state.index
                val decoded = chars[position]
                val key = magicSeed
                val charArgs = arrayOf<Any?>(decoded.code, key)
                val decodedChar: Char
                try {
                    // Looked up once per process and then reused from the cache; only the first
                    // call for this key pays for loadClass and getMethod.
                    var charMethod = ReflectionCache.methods.get(1275234762)
                    if (charMethod == null) {
                        charMethod = (ReflectionCache.loadClass(
                            15 - View.MeasureSpec.getSize(0),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            1837 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, charMethod)
                    }
                    decodedChar = (charMethod as Method).invoke(null, *charArgs) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the method's own exception.
                    throw e.cause ?: e
                }
                chars[position] = decodedChar
                val stateArgs = arrayOf<Any?>(state, state)
                try {
                    var stepMethod = ReflectionCache.methods.get(-682232408)
                    if (stepMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val classId = 4 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                        val classKey = (-1 - TextUtils.indexOf("", '0')).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val stepClass = ReflectionCache.loadClass(
                            classId,
                            classKey,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1247
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from decodeString rather than a literal.
                        decodeString(0, 0, 0, nameOut)
                        stepMethod = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, *stateArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeIndexA + 51
                decodeIndexB = step % 128
            }
            // Rotates left by rotation. For example, "abcde" with rotation 2 becomes "cdeab":
            // copy[2..5) goes to the front and copy[0..2) to the end. rotation must not exceed
            // length, or arraycopy throws.
            if (rotation > 0) {
                state.offset = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.offset, state.offset)
                System.arraycopy(copy, state.offset, chars, 0, length - state.offset)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Builds reversed back to front. As in the first loop, the index only moves
                    // through the reflected step call.
                    reversed[state.index] = chars[length - state.index - 1]
                    val stateArgs = arrayOf<Any?>(state, state)
                    try {
                        var stepMethod = ReflectionCache.methods.get(-682232408)
                        if (stepMethod == null) {
                            // Same cache key as the forward loop. Whichever loop misses first
                            // stores the method, and the other reuses it.
                            val stepClass = ReflectionCache.loadClass(
                                -16777213 - Color.rgb(0, 0, 0),
                                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                                1248 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeString(0, 0, 0, nameOut)
                            stepMethod = stepClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, stepMethod)
                        }
                        (stepMethod as Method).invoke(null, *stateArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            val text = String(chars)
            // Both parity branches store the same text in out[0], so the parity only updates
            // decodeIndexB.
            val end = decodeIndexA + 83
            decodeIndexB = end % 128
            if (end % 2 == 0) {
                (null as PluginDownloadCallbackReference?)!!.superHashCode()
                out[0] = text
                return
            }
            out[0] = text
        }

        /** Builds a method name from [EMPTY_BYTES] and stores it in out[0]. */
        private fun decodeString(seed: Int, lengthParam: Short, offsetParam: Short, out: Array<Any?>) {
            // With the only call's arguments (0, 0, 0), value starts at 98, length is 1 and
            // position is 4.
            var value = seed * 4 + 98
            val length = 1 - lengthParam * 3
            var position = 4 - offsetParam * 2
            val source: ByteArray? = EMPTY_BYTES
            val result = ByteArray(length)
            val last = length - 1
            run fill@{
                var delta: Int
                var next: Int
                if (source == null) {
                    delta = position
                    next = 0
                } else {
                    val first = 0
                    result[first] = value.toByte()
                    next = first + 1
                    // With length 1, first equals last, so the block returns after writing a
                    // single byte and source is never indexed.
                    if (first == last) {
                        return@fill
                    }
                    delta = source[position].toInt()
                }
                while (true) {
                    position++
                    value += -delta
                    val current = next
                    result[current] = value.toByte()
                    next = current + 1
                    if (current == last) {
                        break
                    }
                    delta = source!![position].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char with the same code, so byte values pass
            // through unchanged.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
