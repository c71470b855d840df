/*
 * Exposes ContextManagerBinding.bind as a one-argument function reference from View to the
 * binding, whose name and signature strings are produced at construction by decodeString.
 * decodeString shifts each source char by an offset, passes it with decodeKey through a helper
 * loaded by reflection, and lets a second helper advance a shared DecodeState. It then rotates and
 * optionally reverses the chars. Both helper Methods are cached in ReflectionCache under fixed
 * integer keys, and buildName supplies the second helper's name from encodedData.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
internal object IPCContextManagerBinder : FunctionReferenceImpl(
    1,
    ContextManagerBinding::class.java,
    run {
        /**
         * holder[0] receives decodeString's result, and intern returns the pooled copy of that
         * string.
         */
        val holder = arrayOfNulls<Any>(1)
        decodeString(
            true,
            charArrayOf(),
            1 - Color.argb(0, 0, 0, 0),
            MotionEvent.axisFromString("") + 205,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 4,
            holder,
        )
        (holder[0] as String).intern()
    },
    run {
        val holder = arrayOfNulls<Any>(1)
        decodeString(
            false,
            charArrayOf(),
            3 - Color.argb(0, 0, 0, 0),
            197 - TextUtils.indexOf("", '0', 0),
            Color.green(0) + 101,
            holder,
        )
        (holder[0] as String).intern()
    },
    0,
), Function1<View, Any?> {

    // Narrows the declared Any? return to ContextManagerBinding, which an overriding function may
    // do.
    override fun invoke(view: View): ContextManagerBinding {
        return ContextManagerBinding.bind(view)
    }
}

/**
 * Step table for buildName: after the first byte, each byte adds the next entry of this array to a
 * running value.
 */
private val encodedData: ByteArray = byteArrayOf()

/**
 * Passed as the second argument to the per-char helper for every char.
 */
private val decodeKey: Int = 1972952909

// Builds a method name from encodedData and stores it in result[0].
private fun buildName(count: Short, start: Int, base: Int, result: Array<Any?>) {
    // Start offset into encodedData: start 0 gives position 4, start 1 gives 0.
    var position = 4 - start * 4
    val data = encodedData
    // One byte for the seed plus three per count: count 2 gives 7 bytes and reads 6 entries, while
    // count 0 gives 1 byte and reads none.
    val size = count * 3 + 1
    var value = base * 2 + 98
    val bytes = ByteArray(size)
    val last = size - 1
    var index: Int
    if (data == null) {
        position++
        index = 0
        value = last + value
    } else {
        index = 0
    }
    while (true) {
        bytes[index] = value.toByte()
        val next = index + 1
        // The return is checked before data is read, so the last byte never consumes an entry.
        if (index == last) {
            // ISO-8859-1 maps each byte to exactly one char of the same unsigned value.
            result[0] = String(bytes, Charsets.ISO_8859_1)
            return
        }
        val step = data[position]
        position++
        index = next
        // value is an Int that can pass 255, but toByte keeps only the low 8 bits, so bytes wrap.
        value += step
    }
}

// Decodes the chars of source through reflectively loaded helpers and stores the text in result[0].
private fun decodeString(
    reverse: Boolean,
    source: CharArray,
    rotation: Int,
    offset: Int,
    length: Int,
    result: Array<Any?>,
) {
    // Shared with the reflective helper, which the loops rely on to move index forward.
    val state = DecodeState()
    var chars = CharArray(length)
    state.index = 0
    while (state.index < length) {
        // Requires source to hold at least length chars, since index runs from 0 to length.
        state.current = source[state.index]
        // toChar truncates the sum to 16 bits, so offsets wrap within the char range.
        chars[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val code = chars[position]
        val key = decodeKey
        val shifted: Char = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = key
            args[0] = code.code
            // After the first lookup the Method is stored under this key, so later calls skip
            // loadClass and getMethod.
            var method = ReflectionCache.cache.get(1275234762)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 15,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1838,
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.cache.put(1275234762, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        chars[position] = shifted
        // The loaded helper advances state.index.
        try {
            val args = arrayOfNulls<Any>(2)
            args[1] = state
            args[0] = state
            // This is the same key the reversal loop uses, so both loops share one resolved
            // Method.
            var method = ReflectionCache.cache.get(-682232408)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val stateClass = ReflectionCache.loadClass(
                    4 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                    KeyEvent.keyCodeFromString("").toChar(),
                    1247 - TextUtils.lastIndexOf("", '0', 0),
                ) as Class<*>
                val nameHolder = arrayOfNulls<Any>(1)
                buildName(0, 0, 0, nameHolder)
                method = stateClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.cache.put(-682232408, method)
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
    // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. Rotation must
    // not exceed length, or arraycopy throws.
    if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        System.arraycopy(chars, 0, copy, 0, length)
        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
    }
    // Reverses the chars after the rotation, so cdeab becomes baedc.
    if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            reversed[state.index] = chars[length - state.index - 1]
            // The loaded helper advances state.index.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.cache.get(-682232408)
                if (method == null) {
                    val stateClass = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        TextUtils.indexOf("", "", 0).toChar(),
                        1248 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, nameHolder)
                    method = stateClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-682232408, method)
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
        chars = reversed
    }
    result[0] = String(chars)
}
