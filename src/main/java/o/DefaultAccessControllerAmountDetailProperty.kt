/*
 * Exposes a FormField.AmountDetailRecord's BigDecimal value as a mutable property reference: get
 * reads the record's getValue and set writes through its setValue. The name and signature handed
 * to the superclass are built when the class initialises, by decodeName. decodeName runs each
 * input char through two methods looked up by reflection and then narrows the resulting longs back
 * to chars. Each reflected Method is stored in ReflectionCache under a fixed integer key, so only
 * the first decode pass does the lookup. The companion counters are unsynchronised static state
 * that every decode pass and every accessor call updates.
 */
package o

import app.FormField

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal

/**
 * valueResolver becomes the bound receiver that get and set later cast to
 * FormField.AmountDetailRecord, so it must be an instance of that class or both accessors throw
 * ClassCastException.
 */
internal class DefaultAccessControllerAmountDetailProperty internal constructor(valueResolver: Any?) : MutablePropertyReference0Impl(
    valueResolver,
    FormField.AmountDetailRecord::class.java,
    decodeName(33311 + Drawable.resolveOpacity(0, 0), CharArray(0)),
    decodeName(58451 - (ViewConfiguration.getTapTimeout() shr 16), CharArray(0)), 0
) {
    companion object {
        @JvmField
        val keyTable = byteArrayOf()
        const val seed: Int = 233

        // Counters that only drive the decoder's opaque branches
        private var decodeTick = 0
        private var decodeTock = 1
        private var slotC = 0
        private var slotD = 1
        /**
         * Fixed mask folded into every decoded char at the XOR step, so changing it changes every
         * name this class decodes.
         */
        private var maskKey = 3025811452425405585L
        /**
         * Passes a one-slot array as an out-parameter and interns the result, so equal decoded
         * names share one String instance.
         */
        private fun decodeName(payload: Int, scratch: CharArray): String {
            val text = arrayOfNulls<Any>(1)
            decodeChars(payload, scratch, text)
            return (text[0] as String).intern()
        }

        // Unmasks each char through reflectively resolved steps
        private fun decodeChars(offset: Int, wideSeed: CharArray, result: Array<Any?>) {
            // The loop index lives inside DecodeState rather than a local, and nothing in this
            // method increments it, so both loops only advance because the reflected step methods
            // move scratch.index forward.
            val scratch = DecodeState().also {
                it.shift = offset
            }
            val length = wideSeed.size
            // Holds one masked long per input char between the unmasking pass and the narrowing
            // pass.
            val masked = LongArray(length)

            scratch.index = 0
            while (scratch.index < wideSeed.size) {
                val position = scratch.index
                val symbol = wideSeed[scratch.index]
                val longValue = try {
                    // Looks up a static method taking (int, Object, Object) on a class resolved
                    // through ReflectionCache.loadClass, with the method name built by
                    // decodeBytes; the Method is cached under -551805195 so later chars and later
                    // calls skip the lookup.
                    val binding = ReflectionCache.cache[-551805195] ?: run {
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (39134 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            233 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        ).also {
                            ReflectionCache.cache[-551805195] = it
                        }
                    }
                    (binding as Method).invoke(null, symbol.code, scratch, scratch) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the exception raised inside the invoked
                    // method instead of the reflection wrapper around it.
                    throw (e.cause ?: e)
                }
                // Both XOR operands are fixed, so each char's result depends only on what the
                // reflected step returned for it.
                masked[position] = longValue xor (maskKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    // The key 1149731116 is also filled by the lookup in the second loop, so
                    // whichever path runs first populates it and the other reuses that Method.
                    val binding = ReflectionCache.cache[1149731116] ?: (ReflectionCache.loadClass(
                        android.os.Process.getGidForName("") + 42,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        1707 - (ViewConfiguration.getEdgeSlop() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                        ReflectionCache.cache[1149731116] = it
                    }
                    (binding as Method).invoke(null, scratch, scratch)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
                // These counter updates do not feed into the decoded text.
                val step = decodeTock + 17
                decodeTick = step % 128
            }
            val plain = CharArray(length)
            scratch.index = 0
            var step = decodeTock + 25
            decodeTick = step % 128
            while (scratch.index < wideSeed.size) {
                step = decodeTock + 23
                decodeTick = step % 128
                // toInt().toChar() keeps only the low 16 bits of the masked long.
                plain[scratch.index] = masked[scratch.index].toInt().toChar()
                try {
                    val binding = ReflectionCache.cache[1149731116] ?: run {
                        val classId = TextUtils.indexOf("", "", 0, 0) + 41
                        val marker = View.combineMeasuredStates(0, 0).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        (ReflectionCache.loadClass(
                            classId,
                            marker,
                            1706 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java).also {
                            ReflectionCache.cache[1149731116] = it
                        }
                    }
                    (binding as Method).invoke(null, scratch, scratch)
                } catch (e: Throwable) {
                    throw (e.cause ?: e)
                }
            }

            // The caller reads the decoded text from slot 0 of result.
            result[0] = String(plain)
        }

        // Builds a method name from the byte table
        private fun decodeBytes(offset: Short, payload: Byte, size: Short, result: Array<Any?>) {
            // Output length is offset*2+1. Each later byte is the previous state plus the next
            // keyTable byte, so with offset 0 the loop stops after the first byte and never reads
            // the table.
            val length = offset * 2 + 1
            var state = size * 2 + 111
            var index = payload * 3 + 4
            val table = keyTable
            val output = ByteArray(length)
            val last = length - 1
            var idx = 0
            if (table == null) {
                state = last + index++
            }
            while (true) {
                output[idx] = state.toByte()
                val next = idx + 1
                if (idx == last) break
                val delta = table[index]
                index++
                idx = next
                state = delta + state
            }
            // This String constructor widens each byte to a char with a zero high byte, so output
            // values map one-to-one onto chars.
            result[0] = java.lang.String(output, 0).toString()
        }

    }

    /**
     * Casts the incoming value to BigDecimal? before forwarding it to the record, so a non-null
     * value of any other type throws ClassCastException.
     */
    public override fun set(value: Any?) {
        val step = slotD + 69
        slotC = step % 128
        val done = step % 2 != 0
        if (!done) (receiver as FormField.AmountDetailRecord).setValue(value as BigDecimal?)
        else {
            (receiver as FormField.AmountDetailRecord).setValue(value as BigDecimal?)
            var hash = 40
            hash /= 0
        }
        slotD = (slotC + 7) % 128
    }

    /**
     * Returns the record's current BigDecimal, possibly null, exactly as getValue supplies it.
     */
    public override fun `get`(): Any? {
        val step = slotC + 109
        slotD = step % 128
        val done = step % 2 == 0
        return if (done) {
            val decimalValue: BigDecimal? = (receiver as FormField.AmountDetailRecord).getValue()
            var hash = 6
            hash /= 0
            decimalValue
        } else (receiver as FormField.AmountDetailRecord).getValue()
    }
}
