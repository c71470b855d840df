/*
 * Renders one piece of text inside a composable, styled with the current typography's text style.
 * The text comes from decodeChunk at runtime, and so does the trace label while tracing is on.
 * decodeChunk expands encoded chars, then rewrites each char after a four-char header through two
 * methods found by reflection and cached in ReflectionCache. decodeName builds those methods'
 * names from nameBytes. invoke forwards the composer and change flags to read, which may skip all
 * of the work.
 */
package o

import androidx.compose.runtime.Composer
import android.view.ViewConfiguration
import android.graphics.Color
import android.graphics.PointF
import android.view.View

import java.lang.reflect.Method
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ListenerBinder : Function2<Composer, Int, Unit> {
    override operator fun invoke(object1: Composer, i: Int) {
        read(object1, i)
    }

    public fun read(`object`: Composer, i: Int) {
        // When the flags report no change and the composer allows skipping, the whole group is
        // skipped, so nothing is decoded or rendered.
        if ((i and 0xb) == 2 && `object`.skipping) {
            `object`.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val arrstring = arrayOfNulls<Any>(1)
            // The label is decoded only while a trace is running. The traceEventStart below must
            // be matched by the traceEventEnd at the end of read.
            decodeChunk((ViewConfiguration.getScrollDefaultDelay() shr 16) + 1, charArrayOf(), arrstring)
            traceEventStart(-762324456, i, -1, (arrstring[0] as String).intern())
        }
        val state = ResourceContext.getTypography().textStyle
        val arrstring2 = arrayOfNulls<Any>(1)
        decodeChunk((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, charArrayOf(), arrstring2)
        // The composer is passed through so the text is emitted as part of this composable's
        // group.
        TextElement.render((arrstring2[0] as String).intern(), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, state, `object`, 6, 0, 32766)
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * This key is mixed with a constant for the initial transform and is also passed unchanged to
     * every per-char call.
     */
    private var stringKey: Long = -6614640163032803528L

    val nameBytes = byteArrayOf()

    val nameSeed: Int = 41

    // Expands the encoded chars, then rewrites every char after the first four
    // through two helper methods that are looked up by reflection and cached.
    private fun decodeChunk(count: Int, chars: CharArray, out: Array<Any?>) {
        val lazyInstance = LazyInstance()
        val buffer = LazyInstance.transform(stringKey xor -0x0e853f4d8a532eefL, chars, count)
        // The first four chars act as a repeating key, so rewriting starts at index 4. offset
        // counts positions from there.
        lazyInstance.read = 4
        while (lazyInstance.read < buffer.size) {
            lazyInstance.offset = lazyInstance.read - 4
            val position = lazyInstance.read
            // Each char is XORed with key char read % 4. For example, position 9 uses buffer[1].
            val mixed = (buffer[lazyInstance.read].code xor buffer[lazyInstance.read % 4].code).toLong()
            val argsArray = arrayOf<Any?>(mixed, lazyInstance.offset.toLong(), stringKey)
            val decoded: Char = try {
                // Methods are cached under fixed int keys, so the class and name lookup runs only
                // on first use.
                var method = ReflectionCache.cache[-1162548397]
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val klass = ReflectionCache.read(
                        View.resolveSize(0, 0) + 49,
                        Color.blue(0).toChar(),
                        1510 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = klass.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    )
                    ReflectionCache.cache[-1162548397] = method
                }
                (method as Method).invoke(null, *argsArray) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions, so the underlying cause is rethrown when
                // there is one.
                throw e.cause ?: e
            }
            buffer[position] = decoded
            try {
                // Nothing else in this loop changes lazyInstance.read, so the loop relies on this
                // call to advance it.
                val args2 = arrayOf<Any?>(lazyInstance, lazyInstance)
                var method2 = ReflectionCache.cache[1319151859]
                if (method2 == null) {
                    val klass = ReflectionCache.read(
                        Color.green(0) + 3,
                        View.resolveSize(0, 0).toChar(),
                        View.MeasureSpec.getSize(0) + 1418
                    ) as Class<*>
                    // nameSeed and 7 gives 1, so decodeName receives a = 1, b = 0 and c = 0.
                    val first = (nameSeed and 7).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second.toInt(), second.toInt(), name)
                    method2 = klass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache[1319151859] = method2
                }
                (method2 as Method).invoke(null, *args2)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The four key chars are dropped from the result.
        out[0] = String(buffer, 4, buffer.size - 4)
    }

    // Builds a reflective member name from nameBytes
    private fun decodeName(a: Int, b: Int, c: Int, out: Array<Any?>) {
        // The name length depends only on c. With c = 0 the length is 1, so only the starting
        // value is written and nameBytes is never read.
        val size = 1 - c * 3
        var value = 106 - a * 4
        val bytes: ByteArray? = nameBytes
        var source = b * 2 + 4
        val result = ByteArray(size)
        val last = size - 1
        var position = 0
        if (bytes == null) {
            source++
            value = -value + last
        }
        // Each later byte is the running value minus the next nameBytes entry, read from index b *
        // 2 + 4 onward.
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // Each byte is masked to 0..255, so negative bytes become chars 128 to 255 rather
                // than being sign-extended.
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            position++
            val next = bytes!![source]
            source++
            value = -next + value
        }
    }
}
