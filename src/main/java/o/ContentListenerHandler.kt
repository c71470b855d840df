/*
 * Supplies a three-argument composable body (RowScope, composer, change mask) that renders one
 * string through TextElement.render. invoke casts the raw arguments and calls content. content
 * skips when Compose allows it; otherwise it decodes the string with decode and renders it, inside
 * a trace section while tracing is on. decode builds each character from an offset, the charKey
 * set by initKeys and two reflective calls whose Method objects are cached in
 * ReflectionCache.methods under keys shared with ContentViewHandler.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.media.AudioTrack
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
/**
 * Arity 3 lets ComposableLambdas install this object in a ComposableLambdaImpl and invoke it with
 * scope, composer and change mask.
 */
internal object ContentListenerHandler : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    private var charKey: Int = 0

    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()

    @JvmField
    val methodNameSeed: Int = 143

    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    private var predicateCounter: Int = 0
    private var predicateState: Int = 1

    init {
        // init runs after all the field initializers above, so initKeys overwrites charKey's
        // default. tick is 1 + 117 = 118, which is even, so nothing is thrown and predicateCounter
        // starts at 118.
        initKeys()
        val tick = predicateState + 117
        predicateCounter = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // predicateCounter is only ever 118 or advanced by 26 mod 128 in content's skip path, so
        // it stays even, tick is odd and the exception below is not reached.
        val tick = predicateCounter + 55
        predicateState = tick % 128
        // Each cast fails on an argument of the wrong type, and a null third argument fails the
        // Number cast.
        content(p1 as RowScope, p2 as Composer?, (p3 as Number).toInt())
        val result = Unit
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun content(scope: RowScope, composer: Composer?, changed: Int) {
        // Skipping is possible only when the bits picked by 0x51 equal exactly 0x10: changed =
        // 0x10 qualifies, 0x11 or 0x50 does not. Once this test passes the composer is
        // dereferenced with !!, so a null composer throws.
        if ((changed and 0x51) == 16) {
            val tick = predicateCounter + 15
            predicateState = tick % 128
            if (composer!!.skipping) {
                val tickSkip = predicateState + 11
                // With the line above, this advances predicateCounter by 26 mod 128, which keeps
                // it even.
                predicateCounter = tickSkip % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace string is decoded only while a trace is running, so compositions without
        // tracing skip that decode.
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val rotation = 74 - View.resolveSizeAndState(0, 0, 0)
            val offset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 105
            val maxVolume = AudioTrack.getMaxVolume()
            val size = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 126
            traceEventStart(-2084042348, changed, -1, decode(false, chars, rotation, offset, size).intern())
        }
        val chars = charArrayOf()
        val rotation = 2 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val offset = 107 - (ViewConfiguration.getPressedStateDuration() shr 16)
        // These arguments are computed from platform calls on every composition and passed with
        // reverse set, so the rendered string is rotated and then reversed.
        val size = KeyEvent.getDeadChar(0, 0) + 13
        TextElement.render(decode(true, chars, rotation, offset, size).intern(), null, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        if (isTraceInProgress()) traceEventEnd()
        // predicateCounter is even, so tick is odd and the exception is not reached.
        val tick = predicateCounter + 97
        predicateState = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Decodes one of the class's encrypted strings: shifts each char, maps it through a
    // reflectively loaded method, then optionally rotates and reverses the result.
    private fun decode(reverse: Boolean, chars: CharArray, rotation: Int, offset: Int, length: Int): String {
        val state = CharCipherState()
        var result = CharArray(length)
        state.index = 0
        // Nothing in this loop body increments state.index. The loop moves forward only through
        // the second reflective call, which is handed state.
        while (state.index < length) {
            val tick = decodeCounter + 9
            decodeState = tick % 128
            state.current = chars[state.index]
            // Each character starts as offset plus the source character's code. For example,
            // offset 105 and source code 3 give code 108.
            result[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val c = result[index]
            val key = charKey
            val decoded = try {
                // The Method is looked up once and stored under this key. ContentViewHandler uses
                // the same key, so whichever object runs first fills the entry, and the other
                // reuses it without evaluating its own loadClass arguments.
                var method = ReflectionCache.methods[1275234762]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 15,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        1838 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1275234762] = method
                }
                (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Unwraps the exception from the reflective invoke so the called method's own
                // exception reaches the caller. Without a cause, the original exception is
                // rethrown.
                throw e.cause ?: e
            }
            result[index] = decoded
            try {
                var method = ReflectionCache.methods[-682232408]
                if (method == null) {
                    val classIndex = Color.blue(0) + 3
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val holder = ReflectionCache.loadClass(
                        classIndex,
                        ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                        View.combineMeasuredStates(0, 0) + 1248
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    // With first = -1 and second = 0, decodeMethodName gets size 1 and returns
                    // after writing a single byte.
                    method = holder.getMethod(decodeMethodName(first.toInt(), second, second),
                        Any::class.java, Any::class.java)
                    ReflectionCache.methods[-682232408] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: length 5, rotation 2 and "abcde" give "cdeab". rotation
        // must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            // reversed[i] takes result[length - 1 - i]. As in the first loop, the index advances
            // only through the reflective call.
            while (state.index < length) {
                val tick = decodeCounter + 11
                decodeState = tick % 128
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method = ReflectionCache.methods[-682232408]
                    if (method == null) {
                        val classIndex = (android.os.Process.myTid() shr 22) + 3
                        val complex = TypedValue.complexToFloat(0)
                        val holder = ReflectionCache.loadClass(
                            classIndex,
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                            (android.os.Process.myTid() shr 22) + 1248
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = holder.getMethod(decodeMethodName(first.toInt(), second, second),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tickAfter = decodeState + 23
                decodeCounter = tickAfter % 128
            }
            result = reversed
        }
        return String(result)
    }

    // Builds a reflective method name from the running sum over methodNameBytes.
    private fun decodeMethodName(cursorSeed: Int, valueSeed: Byte, lengthSeed: Byte): String {
        // Called here only with lengthSeed 0 and cursorSeed -1. size is therefore 1, so the loop
        // writes the starting value once and returns before it reads methodNameBytes.
        val size = 1 - lengthSeed * 2
        var cursor = cursorSeed + 4
        val source = methodNameBytes
        var value = valueSeed * 3 + 98
        val out = ByteArray(size)
        var pos = -1
        val last = size - 1
        if (source == null) {
            value = cursor + value
            pos = -1
        }
        while (true) {
            pos++
            out[pos] = value.toByte()
            cursor++
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += source[cursor]
        }
    }

    internal fun initKeys() {
        charKey = 1972952866
    }
}
