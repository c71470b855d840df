/*
 * Supplies the content of a column-scoped composable slot. When invoked with a scope, a Composer
 * and changed bits, it renders one button through ContentView.render: the click runs the stored
 * callback, and the label comes from a ReflectiveLambda built from tableName and tableLength.
 * invoke unpacks the three untyped arguments and hands them to read, which may skip the group,
 * wraps the render in trace events and derives the trace name through decodeIndexed. decodeIndexed
 * builds strings char by char through methods fetched by reflection and cached in
 * ReflectionCache.methods, and decodeBytes produces the name for one of those lookups.
 */
package o

import androidx.compose.foundation.layout.ColumnScope as ContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Intrinsics
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
/**
 * A composable lambda in compiled form (a column's content): one button, the library's default look, that runs
 * [decodeTable] when clicked and shows [tableName] as its label (o.ReflectiveLambda); [tableLength] is the caller's
 * changed bits that it hands on. The trace rule with key 0; nothing in the tree hands it to a composable yet.
 */
internal class LabelButtonContent(private var decodeTable: Function0<Unit>, private var tableLength: Int, private var tableName: String) : Lambda<Any>(3), Function3<Any, Any, Any, Any> {

    /**
     * Shared by every instance, so all buttons step the same counters and use the same keyValue.
     */
    companion object {

        /**
         * Source of the running sum in decodeBytes; with i = 0 the first read is at index 4,
         * because index starts at 3 and is incremented before each read.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val seed: Int = 82

        /**
         * counterA/counterB and tempA/tempB are each reassigned as (other + constant) % 128, which
         * keeps them in 0..127 once stepped.
         */
        private var counterA: Int = 0
        private var counterB: Int = 1
        private var tempA: Int = 0
        private var tempB: Int = 1
        /**
         * Passed as the second argument of the char-mapping method in decodeIndexed for every
         * char.
         */
        private var keyValue: Int = 1972952929

        // Builds a Latin-1 string from a running sum over encodedBytes.
        @JvmStatic
        private fun decodeBytes(s: Short, i: Int, i1: Int, os: Array<Any?>) {
            // The output length is s*2+1, and each byte after the first is the previous value plus
            // the next source byte, truncated to a byte. With s = 0 the size is 1 and limit is 0,
            // so one char is written from the starting seed and the method returns before reading
            // encodedBytes.
            var seedLocal = i1 * 2 + 98
            var index = 3 - i * 2
            val source = encodedBytes
            val size = s * 2 + 1
            val out = ByteArray(size)
            var outIndex = -1
            val limit = size - 1
            if (source == null) {
                seedLocal = index + seedLocal
            }
            while (true) {
                outIndex++
                index++
                out[outIndex] = seedLocal.toByte()
                // The check comes after the write, so the last byte is stored but the sum is not
                // advanced past it.
                if (outIndex == limit) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // size.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                seedLocal += source[index]
            }
        }
    }

    /**
     * The casts throw ClassCastException on other types. p3 goes through Number, so any boxed
     * integer type is accepted.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any {
        val step = tempB + 15
        tempA = step % 128
        val parity = step % 2
        val param1 = p1 as ContentScope
        val param2 = p2 as Composer
        val param3 = (p3 as Number).toInt()
        read(param1, param2, param3)
        val result = Unit
        val step2 = tempA + 49
        tempB = step2 % 128
        val parity2 = step2 % 2
        return result
    }

    /**
     * Throws if param1 is null, before any composition work starts.
     */
    private fun read(param1 : ContentScope, param2 : Composer, param3 : Int) {
        Intrinsics.checkNotNullParameter(param1, "")
        // Mask 0x51 keeps bits 0, 4 and 6 of the changed bits, and the skip path needs bit 4 alone
        // of those. For example, param3 = 18 gives 16 and may skip, while 17 gives 17 and always
        // renders.
        if ((param3 and 0x51) == 16) {
            val step = tempB + 65
            tempA = step % 128
            val parity = step % 2
            // Even with matching bits, the body runs unless the composer reports it is skipping.
            if (param2.skipping) {
                param2.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val step = tempA + 3
            tempB = step % 128
            val id: Any?
            if (step % 2 == 0) {
                val seed: CharArray = charArrayOf()
                val time = SystemClock.elapsedRealtimeNanos()
                val index = 73 / (if (time < 0L) -1 else if (time == 0L) 0 else 1)
                val count = View.combineMeasuredStates(1, 0) * 1347
                val limit = 5586 shl (ViewConfiguration.getKeyRepeatTimeout() shl 38)
                val out: Array<Any?> = arrayOfNulls(1)
                decodeIndexed(true, seed, index, count, limit, out)
                id = out[0]
            } else {
                val seed: CharArray = charArrayOf()
                val time = SystemClock.elapsedRealtimeNanos()
                val index = 59 - (if (time < 0L) -1 else if (time == 0L) 0 else 1)
                val count = 168 - View.combineMeasuredStates(0, 0)
                val limit = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 130
                val out: Array<Any?> = arrayOfNulls(1)
                decodeIndexed(false, seed, index, count, limit, out)
                id = out[0]
            }
            // Key 0, dirty bits param3, and -1 as the second dirty value; the name is interned
            // before use.
            traceEventStart(0, param3, -1, (id as String).intern())
        }
        // The eleventh argument is ((tableLength shr 12) and 0xe) or 0x30000000, since Kotlin
        // evaluates these infix calls left to right. For example, tableLength = 0x5000 gives 5,
        // then 4, then 0x30000004. The label slot is a composableLambda keyed -162560466 around a
        // ReflectiveLambda.
        ContentView.render(
            decodeTable as () -> Unit,
            null, false,
            null,
            null,
            null,
            null,
            null,
            null, composableLambda(
                param2,
                -162560466,
                true,
                ReflectiveLambda(tableName, tableLength)
            ) as (RowScope, Composer, Int) -> Unit, param2, tableLength shr 12 and 0xe or 0x30000000, 510
        )
        // Pairs with traceEventStart above, and runs only when tracing is on.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Shifts each char by an offset, maps it through a reflectively loaded method,
    // then optionally rotates and reverses the buffer.
    private fun decodeIndexed(z: Boolean, cs: CharArray, i: Int, i1: Int, i2: Int, os: Array<Any?>) {
        // Precondition: cs holds at least i2 chars, since every index below i2 is read.
        val mode = i2
        val xorValue = i1
        val key = cs
        val shiftStep = i
        val out = DecodeState3()
        var buffer = CharArray(mode)
        out.index = 0
        // Nothing in this loop increments out.index directly. The loop moves on only through the
        // reflected call that receives out.
        while (out.index < mode) {
            out.current = key[out.index]
            buffer[out.index] = (xorValue + out.current.code).toChar()
            val storeIndex = out.index
            val current = buffer[storeIndex]
            val currentKey = keyValue
            val mapped: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentKey
                args[0] = current.code
                // Each Method is looked up once per key and stored in ReflectionCache.methods;
                // later calls reuse the cached entry.
                var method: Any? = ReflectionCache.methods.get(1275234762)
                if (method == null) {
                    val typeIndex = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val typeChar = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                    val time = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        typeIndex, typeChar,
                        (if (time < 0L) -1 else if (time == 0L) 0 else 1) + 1837
                    ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(1275234762, method)
                }
                // The result replaces the shifted char; a return value that is not a Char throws
                // ClassCastException.
                mapped = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Rethrows the wrapped cause when one exists, so a failure inside the invoked
                // method surfaces as its own exception.
                e.cause?.let { throw it }
                throw e
            }
            buffer[storeIndex] = mapped
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = out
                args[0] = out
                var method: Any? = ReflectionCache.methods.get(-682232408)
                if (method == null) {
                    val typeIndex = Color.argb(0, 0, 0, 0) + 3
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    // Uses the same cache key as the reversal loop below, so whichever site runs
                    // first fills the entry for both.
                    val type = ReflectionCache.loadClass(
                        typeIndex,
                        ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 1248
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // With s = 0, decodeBytes yields a one-char name.
                    decodeBytes(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-682232408, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                e.cause?.let { throw it }
                throw e
            }
        }
        // Rotates left by shiftStep: with mode 5 and shift 2, "abcde" becomes "cdeab". shiftStep
        // must not exceed mode, or arraycopy throws.
        if (shiftStep > 0) {
            val step = counterA + 71
            counterB = step % 128
            val parity = step % 2
            out.shift = shiftStep
            val rotateBuffer = CharArray(mode)
            System.arraycopy(buffer, 0, rotateBuffer, 0, mode)
            System.arraycopy(rotateBuffer, 0, buffer, mode - out.shift, out.shift)
            System.arraycopy(rotateBuffer, out.shift, buffer, 0, mode - out.shift)
        }
        // Reverses the buffer into tempBuffer, so "cdeab" becomes "baedc". As in the first loop,
        // out.index advances only through the reflected call.
        if (z) {
            val step = counterB + 23
            counterA = step % 128
            val tempBuffer = CharArray(mode)
            out.index = 0
            while (out.index < mode) {
                val innerStep = counterA + 3
                counterB = innerStep % 128
                val parity = innerStep % 2
                tempBuffer[out.index] = buffer[mode - out.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = out
                    args[0] = out
                    var method: Any? = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (android.os.Process.myPid() shr 22) + 3,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1248
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    e.cause?.let { throw it }
                    throw e
                }
            }
            buffer = tempBuffer
        }
        // Hands the result back through os[0], the same way decodeBytes does.
        os[0] = String(buffer)
    }
}
