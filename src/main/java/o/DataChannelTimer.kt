/*
 * Runs a countdown and publishes the remaining time as text. On each tick, onTick splits the
 * remaining milliseconds into hours, minutes and seconds, formats them with patterns decoded at
 * runtime, and passes the result to the channel's countdown state as CountdownText. onFinish hands
 * control back to the channel. decryptFormat builds each pattern in two passes over a shared
 * XorCipherState, calling reflectively resolved helpers that are cached after their first lookup.
 */
package o

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.util.Arrays

/**
 * CountDownTimer sets the schedule, and channel receives both the text from each tick and the
 * finish call.
 */
class DataChannelTimer internal constructor(millisInFuture: Long, private val channel: DataChannel, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val step = flowIndex + 125
        tickIndex = step % 128
        var seconds: Long
        var minutes: Long
        val hours: Long
        // At or below the threshold, the time counts as nothing left, and every unit is shown as
        // zero.
        if (if (step % 2 == 0) millisUntilFinished > 0L else millisUntilFinished > 1L) {
            // On the odd branch, 3,725,000 ms gives 3725 s and 62 min, which the modulo steps turn
            // into 1 hour, 2 minutes and 5 seconds.
            seconds = millisUntilFinished / 1000L
            minutes = seconds / 60L
            // Under one second left: seconds and minutes are both 0 from the division, and hours
            // is set to 0.
            if (seconds <= 0L) {
                hours = 0L
            } else {
                val next = tickIndex + 81
                flowIndex = next % 128
                if (next % 2 != 0) {
                    hours = minutes / 60L
                    minutes %= 60L
                    seconds %= 60L
                } else {
                    minutes = minutes or 0x3cL
                    seconds = seconds and 0x3cL
                    hours = minutes
                }
            }
        } else {
            val next = tickIndex + 29
            flowIndex = next % 128
            val parity = next % 2
            seconds = 0L
            minutes = 0L
            hours = minutes
        }
        val stringBuilder = StringBuilder()
        // The hours part is prepended only when at least one hour is left. Minutes and seconds are
        // always formatted.
        if (hours > 0L) {
            val args = arrayOf<Any?>(hours)
            val key = TextUtils.indexOf("", "", 0, 0) + 48049
            val encoded = charArrayOf()
            val out = arrayOfNulls<Any>(1)
            decryptFormat(key, encoded, out)
            // Arrays.copyOf trims args to exactly the number of values passed to the pattern.
            val text = String.format((out[0] as String).intern(), *Arrays.copyOf(args, 1))
            stringBuilder.append(text)
        }
        val args = arrayOf<Any?>(minutes, seconds)
        val key = (Process.myTid() shr 22) + 61927
        val encoded = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decryptFormat(key, encoded, out)
        val text = String.format((out[0] as String).intern(), *Arrays.copyOf(args, 2))
        val fullText = stringBuilder.append(text)
        // The combined text is wrapped in CountdownText and handed to the channel's countdown
        // state on every tick.
        val state = channel.countdownState()
        val value = fullText.toString()
        state.update(CountdownText(value))
    }

    override fun onFinish() {
        val step = flowIndex + 13
        tickIndex = step % 128
        val parity = step % 2
        // Completion is left entirely to the channel, and the timer keeps no result of its own.
        channel.onCountdownFinished()
        val next = tickIndex + 123
        flowIndex = next % 128
        val nextParity = next % 2
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val decodeKeyBytes: ByteArray = byteArrayOf()
        @JvmField
        val magnitude: Int = 219
        private var sign: Int = 0
        private var default: Int = 1
        private var tickIndex: Int = 0
        private var flowIndex: Int = 1
        // XORed with a fixed constant to form the mask applied to every value the first pass
        // decodes.
        private var keyMask: Long = 1219307389923196376L

        // Decodes an encoded format string through reflectively loaded helper methods.
        private fun decryptFormat(key: Int, encoded: CharArray, out: Array<Any?>) {
            // State shared by both passes and by the helpers. It holds the key and the current
            // index, and the helpers receive it as arguments.
            val state = XorCipherState()
            state.key = key
            val length = encoded.size
            val values = LongArray(length)
            state.index = 0
            // state.index is never incremented inside this loop, so progress depends on the
            // advance helper below changing it. An empty encoded array skips both loops and yields
            // an empty string.
            while (state.index < encoded.size) {
                // position is taken before the advance helper runs, so the decoded value lands in
                // the slot for this char.
                val position = state.index
                val symbol = encoded[state.index]
                val decoded = try {
                    val args = arrayOf<Any?>(symbol.code, state, state)
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val classKey = 3 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val loaded = ReflectionCache.loadClass(classKey,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 39133).toChar(),
                                TextUtils.indexOf("", '0') + 234) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first, second, second, name)
                        method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask is the same for every char, so only the helper's Long varies from one
                // position to the next.
                values[position] = decoded xor (keyMask xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 41,
                                TextUtils.indexOf("", "", 0).toChar(), Color.alpha(0) + 1707) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            // Second pass: each stored Long is cut to its low 16 bits to form a char. The index is
            // walked again from 0 using the same advance helper.
            val chars = CharArray(length)
            state.index = 0
            val step = sign + 61
            default = step % 128
            val parity = step % 2
            while (state.index < encoded.size) {
                val next = sign + 67
                default = next % 128
                val nextParity = next % 2
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val classKey = 41 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.loadClass(classKey,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                1707 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
            val text = String(chars)
            val last = default + 29
            sign = last % 128
            if (last % 2 == 0) {
                out[0] = text
                return
            }
            (null as DataChannelTimer?)!!.superHashCode()
            out[0] = text
        }

        // Builds a name of third * 3 + 1 bytes. The first byte is 111 - first * 2, and each
        // further byte adds decodeKeyBytes from index second * 4 + 4 onward. Called with zeros, it
        // returns a single byte and reads no key bytes.
        private fun decodeString(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var index = second * 4 + 4
            var value = 111 - first * 2
            val length = third * 3 + 1
            val source: ByteArray = decodeKeyBytes
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                val previous = index
                index++
                value += previous
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = source[index]
                index++
                value += delta
                position = next
            }
        }
    }
}
