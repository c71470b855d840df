/*
 * Exposes a Kotlin function reference to WebViewHostBinding.bind whose name and signature strings
 * are rebuilt when the object is created. decodeFunctionName and decodeFunctionSignature pass
 * decode an empty source array plus an offset, rotation and length computed from platform calls.
 * decode returns its String through a one-slot result array. It shifts each char, passes it
 * through a reflectively loaded transform keyed by charKey, and moves a shared DecodeState forward
 * through another reflective method. It then optionally rotates and reverses the buffer, and
 * caches each resolved Method in ReflectionCache.methods so later lookups are skipped.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
// ---- Decoder constants ----

// Second argument of the reflective character transform used by decode
private var charKey: Int = 1972952976

// Source bytes read by decodeString
private val methodNameBytes = byteArrayOf()

/**
 * Passes arity 1, the owning binding class, the decoded name and signature, and flag 0 to
 * FunctionReferenceImpl, so this object can serve wherever a (View) -> Any? function is expected.
 */
internal object BindingReference : FunctionReferenceImpl(
    1,
    WebViewHostBinding::class.java,
    decodeFunctionName(),
    decodeFunctionSignature(),
    0,
), Function1<View, Any?> {

    /**
     * Binds the given view to a [WebViewHostBinding].
     */
    fun wrap(view: View): WebViewHostBinding {
        val result = WebViewHostBinding.bind(view)
        return result
    }

    // Function1 entry point; it delegates to wrap so both paths bind the view the same way.
    override fun invoke(value: View): WebViewHostBinding {
        val result = wrap(value)
        return result
    }
}

// ---- Helper functions ----

// Decodes the name of the referenced function
private fun decodeFunctionName(): String {

    val cs = CharArray(0)
    val rotation = (ViewConfiguration.getEdgeSlop() shr 16) + 1
    val charOffset = (android.os.Process.myPid() shr 22) + 287
    val length = 4 - View.combineMeasuredStates(0, 0)
    val result = arrayOfNulls<Any>(1)
    decode(false, cs, rotation, charOffset, length, result)
    // decode stores its String in result[0]; interning makes equal decoded strings share one
    // instance.
    return (result[0] as String).intern()
}

// Decodes the signature of the referenced function
private fun decodeFunctionSignature(): String {

    val cs = CharArray(0)
    val rotation = 47 - ImageFormat.getBitsPerPixel(0)
    val charOffset = (ViewConfiguration.getTouchSlop() shr 8) + 281
    val length = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 90
    val result = arrayOfNulls<Any>(1)
    decode(true, cs, rotation, charOffset, length, result)
    return (result[0] as String).intern()
}

// Decodes an encoded string into a usable string instance
private fun decode(
    reverse: Boolean,
    cs: CharArray,
    rotation: Int,
    charOffset: Int,
    limit: Int,
    result: Array<Any?>,
) {

    val state = DecodeState()
    val cs1 = CharArray(limit)
    // DecodeState carries the loop position shared with the reflective advance method; this loop
    // never increments index itself, so it relies on that call to end.
    state.index = 0
    // state.index is moved forward by the reflectively resolved advance method
    while (state.index < limit) {
        state.current = cs[state.index]
        // Each source char is shifted by charOffset before the transform sees it.
        cs1[state.index] = (charOffset + state.current.code).toChar()
        val position = state.index
        val encoded = cs1[position]
        val key = charKey
        val decoded: Char
        try {
            // Checks the cache first; on a miss it loads the class, resolves a static method
            // taking two ints, and stores it under the same key for the remaining chars.
            var transform = ReflectionCache.methods.get(1275234762)
            if (transform == null) {
                transform = (ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0', 0, 0) + 16,
                    Color.red(0).toChar(),
                    MotionEvent.axisFromString("") + 1839,
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1275234762, transform)
            }
            // The transform is static, so the receiver is null; it receives the shifted char code
            // and charKey and must return a boxed Char.
            decoded = (transform as Method).invoke(null, encoded.code, key) as Char
        } catch (e: Throwable) {
            // Reflection wraps failures in InvocationTargetException; rethrowing the cause
            // surfaces the invoked method's own exception.
            throw e.cause ?: e
        }
        cs1[position] = decoded
        try {
            var advance = ReflectionCache.methods.get(-682232408)
            if (advance == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val stateClass = ReflectionCache.loadClass(
                    4 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                    (android.os.Process.myPid() shr 22).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 1248,
                ) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // decodeString writes the advance method's name into the one-slot array.
                decodeString(zero.toInt(), zero.toShort(), zero, name)
                advance = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-682232408, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Rotates the decoded characters to the left by the given amount
    if (rotation > 0) {
        // Left rotation: the first shift chars move to the end and the rest move to the front, so
        // limit 5 and shift 2 turn abcde into cdeab; a shift above limit makes arraycopy throw.
        state.shift = rotation
        val array = CharArray(limit)
        java.lang.System.arraycopy(cs1, 0, array, 0, limit)
        java.lang.System.arraycopy(array, 0, cs1, limit - state.shift, state.shift)
        java.lang.System.arraycopy(array, state.shift, cs1, 0, limit - state.shift)
    }

    if (reverse) {
        val array2 = CharArray(limit)
        state.index = 0
        while (state.index < limit) {
            // Fills array2 back to front, so abcd becomes dcba; the advance call below moves
            // state.index on.
            array2[state.index] = cs1[limit - state.index - 1]
            try {
                var advance = ReflectionCache.methods.get(-682232408)
                if (advance == null) {
                    val stateClass = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1248,
                    ) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeString(zero.toInt(), zero.toShort(), zero, name)
                    advance = stateClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-682232408, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        for (l in 0 until limit) {
            cs1[l] = array2[l]
        }
    }
    result[0] = String(cs1)
}

// Builds a string from the running sums of methodNameBytes
private fun decodeString(start: Int, seed: Short, lengthSeed: Byte, result: Array<Any?>) {
    val arr = methodNameBytes
    var pos = seed * 2 + 98
    var cursor = 3 - start * 2
    // With lengthSeed 0 the buffer holds one byte, so loopLimit is 0 and the loop writes pos once,
    // then returns before it reads arr.
    val arr2 = ByteArray(1 - lengthSeed * 2)
    val loopLimit = arr2.size - 1
    var index = 0
    if (arr == null) {
        pos = cursor + loopLimit
    }
    while (true) {
        cursor++
        arr2[index] = pos.toByte()
        if (index == loopLimit) {
            // This String constructor uses 0 as the high byte of each char, so each byte maps to
            // one char from 0 to 255.
            result[0] = java.lang.String(arr2, 0).toString()
            return
        }
        index++
        pos += arr[cursor]
    }
}
