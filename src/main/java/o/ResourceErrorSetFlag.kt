/*
 * Binds CallbackHost.setFlag as a one-argument Kotlin function object on a CallbackHost receiver.
 * The reference's name and signature strings are built at construction by readChars. readChars
 * takes a slice of encodedChars and runs each char through two helper methods found by reflection.
 * It stores the resulting longs, then turns each long into a char. The helper methods, including
 * the one that advances the shared IndexHolder counter, are resolved once and then reused from
 * ReflectionCache.methodCache. invoke casts its argument to Boolean and forwards it through
 * setFlag.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
internal class ResourceErrorSetFlag(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    CallbackHost::class.java,
    run {
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = 16 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val offset = ExpandableListView.getPackedPositionType(0L)
        val key = View.resolveSize(0, 0).toChar()
        val result = arrayOfNulls<Any>(1)
        /**
         * The slice starts at offset and runs for length chars of encodedChars. key is passed on
         * to the second helper for every char.
         */
        readChars(length, offset, key, result)
        (result[0] as String).intern()
    },
    run {
        val length = 19 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val offset = TextUtils.indexOf("", '0') + 16
        val key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9038).toChar()
        val result = arrayOfNulls<Any>(1)
        readChars(length, offset, key, result)
        (result[0] as String).intern()
    },
    0
), Function1<Any?, Any?> {
    // receiver must be the CallbackHost bound at construction; any other type fails the cast.
    fun setFlag(flag: Boolean) {
        CallbackHost.setFlag(receiver as CallbackHost, flag)
    }

    // A null or non-Boolean argument fails the cast to Boolean before setFlag runs.
    override fun invoke(p1: Any?): Any {
        setFlag(p1 as Boolean)
        return Unit
    }

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()
        const val TABLE_MARKER = 150
        /**
         * longKey is passed unchanged as the seed argument to the four-argument helper for every
         * char.
         */
        private val longKey = -1461634579117043134L
        private val encodedChars = charArrayOf()

        /**
         * Two passes share one IndexHolder. The first fills values with a long per char; the
         * second narrows each long to a char. length 0 skips both loops and yields an empty
         * string.
         */
        private fun readChars(length: Int, offset: Int, key: Char, result: Array<Any?>) {
            val position = IndexHolder()
            val values = LongArray(length)
            position.read = 0
            while (position.read < length) {
                val index = position.read
                // offset + length must not exceed encodedChars.size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = encodedChars[offset + position.read]
                // Reflective lookups are cached in ReflectionCache.methodCache under a fixed key.
                val mixed: Long = try {
                    var method: Any? = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.read(3
                                - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), Color.alpha(0).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 1571) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // count 0 gives a one-byte name; the seed argument shifts that byte's
                        // value.
                        decodeBytes(b.toInt(), b1, (b1 + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val step = position.read.toLong()
                val seed = longKey
                // The helper mixes four values: the first helper's long, the char's index as a
                // long, longKey, and the key char's code.
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = step
                    args[0] = mixed
                    var method: Any? = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.read(3 - TextUtils.indexOf("", ""),
                                (10171 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 1272) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b.toInt(), b1, b1, name)
                        method = owner.getMethod(name[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Each result is stored at the index captured before the counter moves, so a
                // change in position.read during the call cannot misplace it.
                values[index] = decoded

                // Advances position.read through the cached helper.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = position
                    args[0] = position
                    // Both loops share this cache key. Whichever loop resolves the helper first
                    // supplies the Method for the other, and the second loop's lookup arguments
                    // are then never used.
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val classId = 26 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val classKey = (KeyEvent.getDeadChar(0, 0) + 26878).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.read(classId, classKey,
                                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1811) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            val chars = CharArray(length)
            position.read = 0
            while (position.read < length) {
                // Only the low 16 bits survive. For example, 65601 becomes char 65.
                chars[position.read] = values[position.read].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = position
                    args[0] = position
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.read(TextUtils.indexOf("", '0') + 27,
                                (26877 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1812) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(chars)
        }

        /**
         * Produces count * 2 + 1 bytes starting from 121 - seed * 2. Each later byte adds the next
         * entry of encodedBytes.
         */
        private fun decodeBytes(start: Int, count: Byte, seed: Byte, result: Array<Any?>) {
            var position = start + 4
            val bs: ByteArray? = encodedBytes
            val size = count * 2 + 1
            var value = 121 - seed * 2
            val out = ByteArray(size)
            var i = -1
            val last = size - 1
            if (bs == null) {
                i = -1
                value = last + value
            }
            while (true) {
                // i starts at -1 and is incremented before each write, so the first byte lands at
                // index 0.
                i++
                out[i] = value.toByte()
                if (i == last) {
                    result[0] = java.lang.String(out, 0).toString()
                    return
                }
                // position is advanced before the read, so the first table entry used is at start
                // + 5.
                position++
                value = bs!![position] + value
            }
        }
    }
}
