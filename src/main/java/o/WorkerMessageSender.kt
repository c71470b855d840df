/*
 * A Compose function object that, when invoked with a Composer and a change bitmask, draws one
 * icon from a drawable resource with an unspecified tint. The icon's label and the optional
 * trace-section name are built at run time by the companion's private write(seed, input, out).
 * That method runs each input char through two methods that are looked up by reflection and cached
 * in ReflectionCache.methodCache, then XORs each result with cipherKey. The companion init sets
 * cipherKey before creating INSTANCE, so the key is in place before any label is built.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal class WorkerMessageSender internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Function2 entry point. It casts the first argument to Composer and the second to Number,
     * then delegates to write, so callers passing other types get a ClassCastException. It returns
     * Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Updates the shared static counters; taking the value mod 128 keeps stepB in 0..127.
        val i = stepA + 31
        stepB = i % 128
        val unit: Unit
        if ((if (i % 2 == 0) 1 else 0) != 1) {
            write(o1 as Composer, (o2 as Number).toInt())
            unit = Unit
        } else {
            write(o1 as Composer, (o2 as Number).toInt())
            unit = Unit
            val length = (null as Array<Any?>?)!!.size
        }
        val i1 = stepA + 87
        stepB = i1 % 128
        val i2 = i1 % 2
        return unit
    }

    /**
     * Draws the icon for one composition pass, bracketed by trace events when tracing is active.
     */
    fun write(composer: Composer, changed: Int) {
        val i1 = stepB + 81
        stepA = i1 % 128
        val i2 = i1 % 2
        // The mask 0xb keeps bits 0, 1 and 3 of changed. For example, changed=2 gives 2 and the
        // group is skipped if the composer allows it, while changed=3 gives 3 and the icon is
        // recomposed.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            val i3 = stepA + 25
            stepB = i3 % 128
            val i4 = i3 % 2
            return
        }
        // The trace name is built only while a trace is running, so untraced passes skip that
        // decoding.
        if ((if (isTraceInProgress()) 1 else 0) == 1) {
            val i3 = stepB + 63
            stepA = i3 % 128
            val o1: Any?
            if ((if (i3 % 2 != 0) 1 else 0) != 0) {
                // The seed for the name depends on the current tap timeout, and the formula
                // differs by branch.
                val i4 = (ViewConfiguration.getTapTimeout() - 109) * 2829
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                write(i4, cs, os)
                o1 = os[0]
            } else {
                val i4 = (ViewConfiguration.getTapTimeout() shr 16) + 983
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                write(i4, cs, os)
                o1 = os[0]
            }
            // Key 0 and line -1 are passed, with changed as the dirty value; the decoded name is
            // interned before use.
            traceEventStart(0, changed, -1, (o1 as String).intern())
        }
        // The painter is loaded through the composer so that the resource load takes part in
        // composition.
        val painter: androidx.compose.ui.graphics.painter.Painter = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_photos, composer)
        val tint = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // Subtracts the sign of the thread CPU time from 1400: below -1 gives 1401, exactly -1
        // gives 1400, and anything else, such as 0 or 5, gives 1399.
        val i3 = 1400 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val cs = charArrayOf()
        val os = arrayOfNulls<Any>(1)
        write(i3, cs, os)
        // The string decoded from that seed becomes the second argument to IconElement.render.
        IconElement.render(painter, (os[0] as String).intern(), null, tint, composer, 3128, 4)
        // Closes the section opened by traceEventStart, under the same tracing check.
        if (isTraceInProgress()) traceEventEnd()
    }

    companion object {
        /**
         * The XOR mask applied to every decoded value in write. It stays zero until initCipherKey
         * runs.
         */
        private var cipherKey: Long = 0L

        @JvmField
        val encodedData: ByteArray = byteArrayOf()

        @JvmField
        val salt: Int = 42

        /**
         * Counters updated on each loop iteration of write.
         */
        private var loopStepA = 0
        private var loopStepB = 1
        private var stepA = 0
        private var stepB = 1

        @JvmField
        val INSTANCE: WorkerMessageSender

        /**
         * The key is set first so that any decoding triggered after INSTANCE exists sees the final
         * cipherKey.
         */
        init {
            initCipherKey()
            INSTANCE = WorkerMessageSender()
            val i = stepA + 81
            stepB = i % 128
            if ((if (i % 2 == 0) 43 else 83) != 83) {
                (null as WorkerMessageSender?)!!.hashCode()
            }
        }

        /**
         * Decodes [input] with the given seed through reflectively resolved cipher steps
         * and stores the resulting string in out[0].
         */
        private fun write(seed: Int, input: CharArray, out: Array<Any?>) {
            // CipherState carries the seed and the current index into the reflected methods.
            val state = CipherState()
            state.seed = seed
            val length = input.size
            val values = LongArray(length)
            state.index = 0
            // Neither loop body increments state.index directly, so each pass moves forward only
            // through the reflected call at the end of the iteration.
            while (state.index < input.size) {
                val i1 = loopStepB + 3
                loopStepA = i1 % 128
                val i2 = i1 % 2
                val position = state.index
                val c = input[state.index]
                val longValue: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // Methods are cached under fixed int keys and resolved by reflection only on
                    // the first miss.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0'),
                            (39133 - MotionEvent.axisFromString("")).toChar(),
                            MotionEvent.axisFromString("") + 234
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name is built by decodeBytes, called with all-zero arguments.
                        decodeBytes(b, b1.toInt(), b1.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Integer.TYPE, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to surface the
                    // original exception; a throwable without a cause is rethrown unchanged.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each long from the first reflected method is XORed with cipherKey, which is
                // itself combined with a fixed constant.
                values[position] = longValue xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - Color.green(0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            1755 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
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
            // The second pass narrows each long through Int to a char, keeping only its low 16
            // bits.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < input.size) {
                val i1 = loopStepB + 3
                loopStepA = i1 % 128
                val i2 = i1 % 2
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - View.MeasureSpec.getSize(0),
                            View.resolveSizeAndState(0, 0, 0).toChar(),
                            1706 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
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
            // The finished string is returned through the single-element out array.
            out[0] = String(chars)
        }

        /** Builds a method name from [encodedData] and stores it in objArr[0]. */
        private fun decodeBytes(b: Byte, i: Int, i2: Int, objArr: Array<Any?>) {
            // With b, i and i2 all zero, value starts at 111, size is 1 and pos is 4. The first
            // loop pass then fills the only slot and returns without reading encodedData.
            var value = b * 4 + 111
            val size = 1 - i * 3
            val bArr = encodedData
            var pos = 4 - i2 * 3
            val bArr2 = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bArr == null) {
                index = 0
                value = last + pos
                pos++
            } else {
                index = 0
            }
            while (true) {
                bArr2[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The hibyte constructor makes each byte one char with a zero high byte.
                    objArr[0] = java.lang.String(bArr2, 0).toString()
                    return
                }
                // Each later byte is added to the running value, so stored bytes are deltas from
                // the previous one.
                val b1 = bArr[pos]
                pos++
                index = next
                value = b1 + value
            }
        }

        @JvmStatic
        internal fun initCipherKey() {
            // Sets the fixed key that write mixes into every decoded char.
            cipherKey = 3621966783681890390L
        }
    }
}
