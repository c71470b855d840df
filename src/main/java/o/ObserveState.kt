/*
 * Looks up a name string and then forwards every permission state to an observer. observeState
 * decodes a key with decodeChars, passes it to AppLogUtils.getStringValue and keeps an empty name
 * when that returns null, then collects PermissionStore.store().type() and hands each state, the
 * name and the context to StateObserver.onState. decodeChars runs two passes over a shared
 * Monitor, calling methods found by reflection and caching them in ReflectionCache.methods under
 * integer keys so each is looked up once. The file-level counters are kept modulo 128.
 */
package o

import android.content.Context
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

private const val dataSize = 61
private var savedIndex = 0
private var decodeStep = 1
private var xorKey = -4124914167332202367L
private val encodedData = byteArrayOf()
private var lastIndexA = 0
private var lastIndexB = 1

// Builds a method name from encodedData, one byte per step.
private fun decodeBytes(byte0: Byte, byte1: Byte, short0: Short): String {
    val bs = encodedData
    var i = 3 - byte1 * 4
    var value = short0 * 2 + 111
    // With byte0 at 0 the buffer holds one byte, so the loop returns right after its first write
    // without reading encodedData.
    val size = byte0 * 4 + 1
    val bytes = ByteArray(size)
    val last = size - 1
    var l = 0
    if (bs == null) {
        value = i - value
    }
    while (true) {
        i++
        bytes[l] = value.toByte()
        if (l == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        l++
        value += -bs[i]
    }
}

// Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
private fun decodeChars(key: Int, chars: CharArray, out: Array<Any?>) {
    // Monitor carries offset and index between this function and the reflected methods, which get
    // it as both object arguments.
    val monitor = Monitor()
    monitor.offset = key
    val length = chars.size
    val values = kotlin.LongArray(length)
    monitor.index = 0
    // Nothing in this loop increments monitor.index, so it ends only if the invoked method
    // advances it.
    while (monitor.index < chars.size) {
        val position = monitor.index
        val c = chars[monitor.index]
        val value = try {
            // The method is resolved and cached on first use, so later characters skip the class
            // load and getMethod call.
            var method = ReflectionCache.methods.get(-551805195)
            if (method == null) {
                val type = ReflectionCache.loadClass(
                    (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 39134).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 233
                ) as Class<*>
                val b: Byte = 0
                val b1 = b
                method = type.getMethod(
                    decodeBytes(b, b1, b1.toShort()),
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                    Any::class.java
                )
                ReflectionCache.methods.put(-551805195, method)
            }
            (method as Method).invoke(null, c.code, monitor, monitor) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // to surface the real error.
            throw e.cause ?: e
        }
        // Each reflected result is masked before being stored at the position read before the
        // call.
        values[position] = value xor (xorKey xor 0xF5BF9ADBD83219C1uL.toLong())
        try {
            var method = ReflectionCache.methods.get(1149731116)
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    40 - ImageFormat.getBitsPerPixel(0),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    1707 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1149731116, method)
            }
            (method as Method).invoke(null, monitor, monitor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val decoded = CharArray(length)
    monitor.index = 0
    val step = decodeStep + 61
    savedIndex = step % 128

    while (monitor.index < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each stored long.
        decoded[monitor.index] = values[monitor.index].toInt().toChar()
        try {
            var method = ReflectionCache.methods.get(1149731116)
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ReflectionCache.loadClass(
                    41 - (ViewConfiguration.getEdgeSlop() shr 16),
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                    1707 - TextUtils.indexOf("", "", 0, 0)
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(1149731116, method)
            }
            (method as Method).invoke(null, monitor, monitor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    val result = String(decoded)
    val finalStep = decodeStep + 115
    savedIndex = finalStep % 128
    // With decodeStep at 1, finalStep is 116, which is even, so the string reaches out[0].
    if (finalStep % 2 != 0) {
        throw NullPointerException()
    }
    out[0] = result
}

internal suspend fun CoroutineScope.observeState(
    context: Context,
    observer: StateObserver,
) {
    val start = lastIndexB + 59
    // On a first call with lastIndexB at 1, lastIndexA becomes 60.
    lastIndexA = start % 128

    var name = ""
    val out = arrayOfNulls<Any>(1)
    decodeChars(34302 - TextUtils.lastIndexOf("", '0', 0), charArrayOf(), out)
    // The decoded key is interned before the lookup, and a null result leaves name empty.
    val resolved = AppLogUtils.getStringValue(AppLogUtils.INSTANCE, context, (out[0] as String).intern())
    if (resolved == null) {
        val step = lastIndexA + 5
        lastIndexB = step % 128
    } else {
        name = resolved
    }

    val reason = PermissionStore.store().type()

    // collectLatest cancels an unfinished onState call when a newer state arrives, and this
    // function suspends until the flow completes.
    reason.collectLatest { state ->
        observer.onState(state, name, context)
    }
}
