/*
 * A five-argument composable lambda object that casts its untyped arguments and renders one row
 * cell. It passes a resolved string resource and a modifier built from the row scope's padding and
 * weight on to another composable. Before rendering it folds Compose change flags so an unchanged
 * call can be skipped. Only while tracing is active does it produce a trace section name through
 * decodeChars. decodeChars mixes char pairs with the four key chars set by initKeys and with
 * methods fetched through ReflectionCache, whose names decodeBytes builds.
 */
package o

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import kotlin.math.sign

import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
internal object SuggestionRowRenderer : Lambda<Any?>(5), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * All four key chars are read by decodeChars and are set once by initKeys during object
     * initialisation.
     */
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'
    private var key4: Char = '\u0000'
    @JvmField
    val dataTable: ByteArray = byteArrayOf()
    const val dataLength: Int = 44

    init {
        // Must run before any call to decodeChars, because every round there reads the keys.
        initKeys()
    }

    /**
     * Entry point used through Function5. The casts throw ClassCastException on other argument
     * types, and the two number arguments are narrowed to Float and Int.
     */
    override fun invoke(impl: Any?, consumed: Any?, value: Any?, listener: Any?, flags: Any?): Any? {
        render(impl as RowScope, consumed as PaddingValues, (value as Number).toFloat(), listener as Composer, (flags as Number).toInt())
        return Unit
    }

    fun render(impl: RowScope, consumed: PaddingValues, f: Float, listener: Composer, i: Int) {
        Intrinsics.checkNotNullParameter(impl, "")
        Intrinsics.checkNotNullParameter(consumed, "")
        // Change flags: each argument that is not known to be unchanged is checked against the listener
        var flags: Int = i
        // Low bits 14 hold impl's state from the caller. When they are all zero the listener is
        // asked instead: 4 means changed and 2 means unchanged.
        if ((i and 14) == 0) {
            flags = 2
            if (listener.changed(impl)) {
                flags = 4
            }
            flags = i or flags
        }
        var i = flags
        // Same pattern for consumed in bits 112 (32 changed, 16 unchanged), and then for f in bits
        // 896 (256 changed, 128 unchanged).
        if ((flags and 112) == 0) {
            i = flags or if (listener.changed(consumed)) 32 else 16
        }
        var flags2 = i
        if ((i and 896) == 0) {
            flags2 = i or if (listener.changed(f)) 256 else 128
        }
        // Within mask 5851, impl, consumed and f all unchanged give 2 + 16 + 128 = 146. Adding the
        // caller-supplied bit 1024 makes 1170, and only then, while the composer is skipping, is
        // the whole body skipped.
        if ((flags2 and 5851) == 1170 && listener.skipping) {
            listener.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val decoded = arrayOfNulls<Any>(1)
            // The requested length is 139 minus the sign of the process CPU time, so it is 138
            // whenever that time is positive.
            decodeChars(139 - elapsedCpuTime.sign, charArrayOf(), decoded)
            traceEventStart(-909981866, flags2, -1, (decoded[0] as String).intern())
        }
        // The modifier is built inside the row scope because weight exists only on RowScope. It
        // applies padding first, then weight with fill true, so the cell takes its whole weighted
        // share.
        purifyUrl.RemoteActionCompatParcelizer(StringLookup.resolve(R.string.search_headline_services_suggestion, arrayOf<Any?>(), listener), with(impl) { Modifier.padding(consumed).weight(f, true) }, listener, 0, 0)
        // Closes the section only if tracing is still on, matching the start above.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Builds a method name from the data table; each following char is the previous one plus the next table byte
    private fun decodeBytes(b: Byte, s: Short, i: Int, os: Array<Any?>) {
        // length is 1 - 2 * s, so with s of 0, as in every call here, only the first byte is
        // written and the table is never read. The first byte depends only on i.
        var value = 115 - i
        val length = 1 - s * 2
        val table = dataTable
        var index = b * 4 + 4
        val bArr = ByteArray(length)
        var i2 = 0
        while (true) {
            val i3 = i2 + 1
            bArr[i2] = value.toByte()
            if (i3 == length) {
                // The String(byte[], hibyte) constructor puts each byte in the low half of a char
                // with a zero high byte, so each byte becomes one char.
                os[0] = java.lang.String(bArr, 0).toString()
                return
            }
            value += table[index]
            index++
            i2 = i3
        }
    }

    internal fun initKeys() {
        key1 = 0x1B30.toChar()
        key2 = 0xA634.toChar()
        key3 = 0x9306.toChar()
        key4 = 0x9308.toChar()
    }

    // Decodes char pairs with a 16-round cipher; the round function and the step to the next pair are looked up by reflection
    private fun decodeChars(length: Int, data: CharArray, out: Array<Any?>) {
        // Nothing in this loop changes state.index except the reflected call at the end of each
        // pass, which receives the state object.
        val state = DecodeState()
        val result = CharArray(data.size)
        state.index = 0
        val block = CharArray(2)
        // Reads data two chars at a time, so it expects an even length.
        while (state.index < data.size) {
            block[0] = data[state.index]
            block[1] = data[state.index + 1]
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds. Both halves add
            // it in their mixing.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                // The left half is added to sum and XORed with itself shifted left by 4 plus a
                // value from key1. The toInt().toChar() conversion keeps only the low 16 bits of
                // that key value.
                val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) + (key1.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shiftedLeft = block[0].code ushr 5
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key4.code
                    args[2] = shiftedLeft
                    args[1] = mixedLeft
                    args[0] = right.code
                    // The round method is looked up once and cached under a fixed key, and the
                    // left-half step below uses the same key, so later rounds and calls reuse the
                    // lookup.
                    var method: Any? = ReflectionCache.methods.get(-526705692)
                    if (method == null) {
                        val c = ReflectionCache.read((android.os.Process.myTid() shr 22) + 3, (40748 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(), 1565 - ExpandableListView.getPackedPositionForGroup(0).sign) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-526705692, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                    // cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // The right half is replaced first, and its new value feeds the left half's mixing
                // below, so these two steps must stay in this order.
                block[1] = newRight
                val left = block[0]
                val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) + (key2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                val shiftedRight = block[1].code ushr 5
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key3.code
                    args[2] = shiftedRight
                    args[1] = mixedRight
                    args[0] = left.code
                    var method: Any? = ReflectionCache.methods.get(-526705692)
                    if (method == null) {
                        val c = ReflectionCache.read(3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), (CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 40748).toChar(), 1565 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-526705692, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
            }
            // After 16 rounds the pair is written back at the same positions it was read from.
            result[state.index] = block[0]
            result[state.index + 1] = block[1]
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method: Any? = ReflectionCache.methods.get(-935861298)
                if (method == null) {
                    val c = ReflectionCache.read(SystemClock.elapsedRealtimeNanos().sign + 21, (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(), 1602 - TextUtils.indexOf("", '0')) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, name)
                    // The step method takes two Object parameters and gets the same state object
                    // for both.
                    method = c.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-935861298, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars become the string, and length is passed in separately from
        // data.size.
        out[0] = String(result, 0, length)
    }

}
