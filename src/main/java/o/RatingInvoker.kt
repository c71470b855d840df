/*
 * Turns a two-argument call into either a skip or a usage report. The first argument is cast to
 * ContentTarget and the second to an int. While ResetHelper is active, a name is decoded first and
 * passed to ResetHelper.start. decodeString maps each char through helper methods found by
 * reflection and cached in ReflectionCache under fixed keys, with a Monitor holding the seed and
 * position they share. buildString builds the name used in one of those lookups.
 */
package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
internal class RatingInvoker(
    private val encodedData: Function0<Unit>,
    private val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Both casts throw ClassCastException unless the arguments are a ContentTarget and a Number,
     * and the call always returns Unit.
     */
    override fun invoke(thisMethodRef: Any?, content: Any?): Any? {
        val listener = thisMethodRef as ContentTarget
        reportContent(listener, (content as Number).toInt())
        return Unit
    }

    private fun reportContent(listener: ContentTarget, arity: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, so only bit 1 set with bits 0 and 3 clear gives
        // 2. For example, 6 takes this path, while 3 and 10 do not.
        if ((arity and 0xb) == 2 && listener.canSkip()) {
            listener.skipRemaining()
            return
        }
        if (ResetHelper.isActive()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // compareTo yields -1, 0 or 1, so the seed passed on is 62871, 62872 or 62873. It is
            // 62873 once any time has passed since boot.
            val encodedArgs = elapsedRealtime.compareTo(0L) + 62872
            val encodedChars = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decodeString(encodedArgs, encodedChars, decoded)
            ResetHelper.start((decoded[0] as String).intern())
        }
        UsageViolation.report(
            encodedData,
            null,
            false,
            null,
            null,
            ObjectFactory.createDefault(),
            listener,
            0x30000 or ((this.flags shr 6) and 0xe),
            30,
        )
        ResetHelper.isActive()
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        @JvmField
        val NAME_SEED = 56

        /**
         * The decode step XORs this value with a fixed constant to make the key applied to every
         * long returned by the first helper.
         */
        private var seedValue = -5557115349123061285L

        // Builds a method name from the byte table, one byte per step.
        private fun buildString(s: Short, b: Byte, s1: Short, os: Array<Any?>) {
            // With s1 = 0, size is 1, so the loop writes a single byte and returns before it reads
            // bs.
            val size = s1 * 3 + 1
            val bs = EMPTY_BYTES
            var index = 3 - s * 2
            var value = b * 4 + 111
            val bs2 = ByteArray(size)
            var i = 0
            if (bs == null) {
                value = index + -value
            }
            while (true) {
                index++
                val next = i + 1
                bs2[i] = value.toByte()
                if (next == size) {
                    os[0] = String(bs2, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs[index]
                i = next
                value += -b1
            }
        }

        // Decodes the chars through helper methods looked up by reflection and cached.
        private fun decodeString(i: Int, cs: CharArray, os: Array<Any?>) {
            // The Monitor carries the seed and the current index into each reflected call. Nothing
            // in these loops increments monitor.index directly, so the loops end only if the
            // helpers advance it.
            val monitor = Monitor()
            monitor.seed = i
            val length = cs.size
            val lArr = LongArray(length)
            monitor.index = 0
            while (monitor.index < cs.size) {
                val index = monitor.index
                val c = cs[monitor.index]
                val longValue = try {
                    // Caching the Method under a fixed key means loadClass and getMethod run only
                    // on the first char. Later iterations and later calls reuse the cached Method.
                    var method = ReflectionCache.cache.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            3 - (Process.myTid() shr 22),
                            (39134 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 233,
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        buildString(b.toShort(), b1, b1.toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.cache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, c.code, monitor, monitor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to let callers see the original exception.
                    throw e.cause ?: e
                }
                lArr[index] = longValue xor (seedValue xor -0x0A40652427CDE63FL)
                try {
                    var method = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0) + 41,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            Color.red(0) + 1707,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each decoded long as a char. It calls
            // the same cached helper to move the index forward.
            val cArr = CharArray(length)
            monitor.index = 0
            while (monitor.index < cs.size) {
                cArr[monitor.index] = lArr[monitor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.cache.get(1149731116)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(
                            41 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1708,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through the one-element array, because the function itself
            // returns nothing.
            os[0] = String(cArr)
        }
    }
}
