/*
 * Supplies a two-argument composable body (composer, change mask) that renders one string through
 * TextElement.render. invoke casts the raw arguments and calls content. content skips when the
 * mask and composer allow it; otherwise it decodes the string with decode and renders it, inside a
 * trace section while tracing is on. decode uses the same per-character scheme as
 * ContentListenerHandler and shares its ReflectionCache keys, and a parity check on its counters
 * runs before it returns.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.runtime.Composer
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal object ContentViewHandler : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    private var charKey: Int = 0

    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()

    @JvmField
    val methodNameSeed: Int = 62

    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    private var predicateCounter: Int = 0
    private var predicateState: Int = 1

    init {
        initKeys()
        // predicateCounter is never assigned in this object, so it stays 0. tick is 5, which is
        // odd, and init completes.
        val tick = predicateCounter + 5
        predicateState = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val tick = predicateCounter + 21
        predicateState = tick % 128
        content(p1 as Composer?, (p2 as Number).toInt())
        val result = Unit
        val tickAfter = predicateCounter + 37
        predicateState = tickAfter % 128
        return result
    }

    fun content(composer: Composer?, changed: Int) {
        // With predicateCounter fixed at 0, tick is always 125, so the test applied below is
        // (changed and 0xb) == 2. changed = 2 or 6 qualifies; changed = 3 does not.
        val tick = predicateCounter + 125
        predicateState = tick % 128
        // the checked bits of the change mask depend on the counter parity
        val unchanged = if (tick % 2 == 0) (changed or 0xc) == 3 else (changed and 0xb) == 2
        // The composer is dereferenced only after the mask test passes, and a null composer then
        // throws.
        if (unchanged && composer!!.skipping) {
            composer!!.skipToGroupEnd()
            // tickAfter is always 67, which is odd, so the skip path returns normally.
            val tickAfter = predicateCounter + 67
            predicateState = tickAfter % 128
            if (tickAfter % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The trace string is decoded only while tracing is active.
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val length = PointF.length(0.0f, 0.0f)
            val rotation = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 43
            val offset = Color.alpha(0) + 271
            val size = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 127
            traceEventStart(168231493, changed, -1, decode(false, chars, rotation, offset, size).intern())
        }
        val chars = charArrayOf()
        // reverse is true for this call, so the rendered string goes through both the rotation and
        // the reversal in decode.
        val rotation = (android.os.Process.myTid() shr 22) + 7
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 271
        val size = 11 - TextUtils.lastIndexOf("", '0', 0, 0)
        TextElement.render(decode(true, chars, rotation, offset, size).intern(), null, 0L, 0L, null, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes one of the class's encrypted strings: shifts each char, maps it through a
    // reflectively loaded method, then optionally rotates and reverses the result.
    private fun decode(reverse: Boolean, chars: CharArray, rotation: Int, offset: Int, length: Int): String {
        val state = CharCipherState()
        var result = CharArray(length)
        state.index = 0
        // state.index is not advanced by this loop body. Progress depends on the second reflective
        // call, which receives state.
        while (state.index < length) {
            // decodeState only ever holds odd values: 1 at first, then an even decodeCounter plus
            // 95 or 105. So the decodeCounter computed here is even.
            val tick = decodeState + 35
            decodeCounter = tick % 128
            state.current = chars[state.index]
            result[state.index] = (offset + state.current.code).toChar()
            val index = state.index
            val c = result[index]
            val key = charKey
            val decoded = try {
                // ContentListenerHandler uses the same cache key, so the first object to run fills
                // the entry. Later lookups from either object skip loadClass and getMethod.
                var method = ReflectionCache.methods[1275234762]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        15 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                        1837 - TextUtils.indexOf("", '0')
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1275234762] = method
                }
                (method as Method).invoke(null, c.code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the invoked method's own exception rather than the reflective wrapper,
                // falling back to the caught exception when it has no cause.
                throw e.cause ?: e
            }
            result[index] = decoded
            try {
                var method = ReflectionCache.methods[-682232408]
                if (method == null) {
                    val classIndex = 3 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val holder = ReflectionCache.loadClass(
                        classIndex,
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                        1248 - Color.red(0)
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    // Both seeds are 0, so decodeMethodName gets size 1 and returns after its
                    // first byte.
                    method = holder.getMethod(decodeMethodName(first.toShort(), second, second.toShort()),
                        Any::class.java, Any::class.java)
                    ReflectionCache.methods[-682232408] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left: rotation 1 turns "abc" into "bca". rotation must lie between 1 and length
        // for both copies to stay in bounds.
        if (rotation > 0) {
            val tick = decodeCounter + 95
            decodeState = tick % 128
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
        }
        if (reverse) {
            val tick = decodeCounter + 105
            decodeState = tick % 128
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // reversed[i] takes result[length - 1 - i]. Again, the index moves only through
                // the reflective call below.
                reversed[state.index] = result[length - state.index - 1]
                try {
                    var method = ReflectionCache.methods[-682232408]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val classIndex = 4 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val elapsed = SystemClock.elapsedRealtime()
                        val holder = ReflectionCache.loadClass(
                            classIndex,
                            classKey,
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 1247
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = holder.getMethod(decodeMethodName(first.toShort(), second, second.toShort()),
                            Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        val text = String(result)
        // decodeState is odd here, so tick is even, the exception is skipped and decodeCounter
        // stays even for the next call.
        val tick = decodeState + 35
        decodeCounter = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    // Builds a reflective method name from the running sum over methodNameBytes.
    private fun decodeMethodName(cursorSeed: Short, valueSeed: Byte, lengthSeed: Short): String {
        // With all seeds 0, value is 98, size is 1 and cursor is 3. The first pass writes one
        // byte, next equals size, and the name returns before methodNameBytes is read.
        var value = 98 - valueSeed * 4
        val size = lengthSeed * 2 + 1
        val source = methodNameBytes
        var cursor = 3 - cursorSeed * 3
        val out = ByteArray(size)
        var pos = 0
        if (source == null) {
            value += size
        }
        while (true) {
            cursor++
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            value = source[cursor] + value
            pos = next
        }
    }

    /**
     * Runs from init before any decode, since decode passes charKey to the reflective character
     * mapping.
     */
    internal fun initKeys() {
        charKey = 1972952984
    }
}
