/*
 * Exposes an Int held by a ValueHolder receiver as a mutable Kotlin property reference, with get
 * and set forwarding to ValueHolder.getValue and ValueHolder.setValue. At construction,
 * decodeString produces the reference's name and signature strings. It maps charTable through
 * methods found by reflection, keeps a slice, and can then transform, rotate, reverse and shift
 * that slice. Reflective methods are looked up through ReflectionCache once per integer key and
 * then reused. The companion's index and counter fields are shared mutable state: each step
 * rewrites them modulo 128 and their parity picks which branch runs, so calls from several threads
 * can interleave those updates.
 */
package app

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import o.DecodeState2
import o.ReflectionCache
import runtime.ValueHolder

/**
 * The receiver goes to the base class and is read back as receiver in get and set. The declaring
 * class is ValueHolder, and the two strings come from decodeString with reverse true and false
 * respectively, then are interned.
 */
internal class HolderValueReference(receiver: Any?) : MutablePropertyReference0Impl(
    receiver,
    ValueHolder::class.java,
    (arrayOfNulls<Any>(1).also { decodeString(true, IntArray(0), ByteArray(0), it) }[0] as String).intern(),
    (arrayOfNulls<Any>(1).also { decodeString(false, IntArray(0), ByteArray(0), it) }[0] as String).intern(), 0
) {

    companion object {
        @JvmField
        val data = byteArrayOf()

        @JvmField
        val seed = 90

        /**
         * primaryIndex and secondaryIndex are rewritten modulo 128 throughout decodeString, so
         * they stay in 0..127, and their parity chooses between branches.
         */
        private var primaryIndex = 0
        private var secondaryIndex = 1
        /**
         * Only set writes counterB. It starts at 1, and each set maps an odd counterB to another
         * odd value: 1 gives step 20, counterA 20 and counterB (20 + 123) % 128 = 15. So get and
         * set keep taking their even-step branch.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Source characters for decodeString; when null, the first mapping pass is skipped and
         * chars keeps that null.
         */
        private var charTable: CharArray? = charArrayOf()

        // Builds a string from charTable: params holds the offset, the length, a value
        // subtracted from every char and a rotation; flags picks one of two reflective
        // char transforms per position.
        private fun decodeString(
            reverse: Boolean,
            params: IntArray,
            flags: ByteArray?,
            result: Array<Any?>
        ) {
            // state.index is the loop counter for the later passes, and the same object is handed
            // to a reflective method in the flags pass.
            val state = DecodeState2()
            val offset: Int = params[0]
            val length: Int = params[1]
            val delta: Int = params[2]
            val rotation: Int = params[3]
            var chars = charTable
            val source = chars
            // First pass: each char of charTable is replaced by the result of a one-argument
            // static method taking its char code, and the resulting array replaces chars for the
            // slicing step.
            if (source != null) {
                val size = source.size
                val mapped = CharArray(size)
                var pos = 0
                while (true) {
                    if (pos >= size) {
                        chars = mapped
                        break
                    }
                    val step = secondaryIndex + 25
                    primaryIndex = step % 128
                    if (step % 2 == 0) {
                        val c = source[pos]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // Resolved methods are cached by a fixed key
                            var method = ReflectionCache.methodCache.get(-147554735)
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    ExpandableListView.getPackedPositionType(0L) + 41,
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1707
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(-147554735, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // target's own exception, and the wrapper itself is rethrown when
                            // there is no cause.
                            throw e.cause ?: e
                        }
                        mapped[pos] = charValue
                        pos++
                    } else {
                        val c = source[pos]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // Both branches share cache key -147554735, so whichever branch
                            // resolves the method first fills the entry the other reuses.
                            var method = ReflectionCache.methodCache.get(-147554735)
                            if (method == null) {
                                val first = (KeyEvent.getMaxKeyCode() shr 16) + 41
                                val second = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
                                val elapsedCpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.resolveClass(
                                    first,
                                    second,
                                    1708 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>).getMethod("", Int::class.java)
                                ReflectionCache.methodCache.put(-147554735, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // pos is not advanced on this path
                        mapped[pos] = charValue
                    }
                    // secondaryIndex is derived from primaryIndex after each element, so the
                    // parity tested at the next step follows from the previous one.
                    secondaryIndex = (primaryIndex + 51) % 128
                }
            }

            var out = CharArray(length)
            // Only the slice of length chars starting at offset is kept; offset + length must not
            // exceed the array size, or arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(chars, offset, out, 0, length)
            if (flags != null) {
                primaryIndex = (secondaryIndex + 43) % 128
                val decoded = CharArray(length)
                state.index = 0
                var previous = '\u0000'
                while (state.index < length) {
                    if (flags[state.index] == 1.toByte()) {
                        val at = state.index
                        val current = out[state.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 865
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // The method name comes from buildName with count 0, so it is a
                                // single character whose value is the initial argument plus 112.
                                buildName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[at] = charValue
                    } else {
                        val at = state.index
                        val current = out[state.index]
                        val charValue: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val first = 3 - ExpandableListView.getPackedPositionGroup(0L)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val threadTime1 = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.resolveClass(
                                    first,
                                    (10172 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    1273 - (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toInt(), (-b1).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.java, Int::class.java)
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[at] = charValue
                    }
                    // previous takes the decoded output rather than the input char, so each
                    // position is chained to the result before it.
                    previous = decoded[state.index]
                    // Nothing else in this loop changes state.index, so termination relies on this
                    // reflective call, which receives state in both argument slots.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                (17998 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                1414 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), b1.toInt(), (b1.toInt() and 5).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out = decoded
            }

            // Left-rotates by rotation, moving chars from rotation onward to the front: for length
            // 5 and rotation 2, "abcde" becomes "cdeab". A rotation above length makes split
            // negative, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(out, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, out, split, rotation)
                System.arraycopy(copy, rotation, out, 0, split)
            }
            // Reverses the whole buffer; for example "cdeab" becomes "baedc".
            if (reverse) {
                secondaryIndex = (primaryIndex + 87) % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = out[length - state.index - 1]
                    state.index++
                }
                out = reversed
            }

            // Subtracts params[2], the same value as delta, from the chars; the parity of
            // primaryIndex + 93 decides whether the pass starts at index 0 or 1.
            if (delta > 0) {
                val step = primaryIndex + 93
                secondaryIndex = step % 128
                if (step % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    val inner = secondaryIndex + 109
                    primaryIndex = inner % 128
                    if (inner % 2 != 0) {
                        out[state.index] = out[state.index] - params[2]
                        state.index %= 1
                        continue
                    }
                    out[state.index] = out[state.index] - params[2]
                    state.index++
                }
            }
            // The text is returned through result[0], the one-element array callers read after the
            // call.
            result[0] = String(out)
        }

        // Builds a method name from data, starting at the given offset and value.
        private fun buildName(count: Short, start: Int, initial: Int, result: Array<Any?>) {
            val bytes: ByteArray? = data
            var pos = start + 4
            var value = initial + 112
            // The output holds 1 - count * 3 bytes. A count of 0 gives exactly one byte, and the
            // loop returns before reading data. Each negative unit of count adds three bytes.
            val size = 1 - count * 3
            val out = ByteArray(size)
            val last = size - 1
            var index: Int
            // When data is null, value is lowered by pos before the first byte is written.
            if (bytes == null) {
                index = 0
                value = -pos + value
            } else {
                index = 0
            }
            // Each further byte is the previous value minus data[pos], with pos starting at start
            // + 5 because it is incremented before the first read. Bytes become chars through
            // ISO-8859-1, one char per byte.
            while (true) {
                pos++
                out[index] = value.toByte()
                if (index == last) {
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -bytes!![pos] + value
            }
        }
    }

    // Reads the Int from the ValueHolder receiver; get writes counterA but never counterB, so it
    // does not change which branch later calls take.
    override fun `get`(): Any? {
        val step = counterB + 125
        counterA = step % 128
        val value: Int?
        if (step % 2 != 0) {
            value = ValueHolder.getValue(receiver as ValueHolder)
            // Not taken while counterB stays odd; dereferences null
            (null as HolderValueReference?)!!.superHashCode()
        } else {
            value = ValueHolder.getValue(receiver as ValueHolder)
        }
        return value
    }

    // value must be a non-null Number, or the cast throws. It is narrowed with toInt before
    // storing, so fractions are dropped and wider integers keep only their low 32 bits.
    override fun set(value: Any?) {
        val step = counterB + 19
        counterA = step % 128
        if (step % 2 == 0) {
            ValueHolder.setValue(receiver as ValueHolder, (value as Number).toInt())
        } else {
            ValueHolder.setValue(receiver as ValueHolder, (value as Number).toInt())
            // Not taken while counterB stays odd; dereferences null
            (null as HolderValueReference?)!!.superHashCode()
        }
        // Updating counterB last keeps it odd, as traced at counterA and counterB, so the next get
        // and set stay on their even-step branch.
        counterB = (counterA + 123) % 128
    }

    // Calls the inherited hashCode directly; it is reached only from the branches that get and set
    // skip while counterB is odd.
    private fun superHashCode(): Int = super.hashCode()
}
