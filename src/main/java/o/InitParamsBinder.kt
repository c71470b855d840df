/*
 * Exposes InitParams.bind as a one-argument function reference: the untyped invoke casts its
 * argument to View and hands it to the typed invoke, which returns bind's result. The reference
 * name and signature given to FunctionReferenceImpl are built when the companion initializes, by
 * decode, which maps a character table and a key through methods found by reflection and rebuilds
 * text in reverse input order. Each reflected Method is cached in ReflectionCache.methodCache
 * under a fixed id, so each lookup happens once. initKeys must set the table, key and flags before
 * INSTANCE is constructed.
 */
package o

import app.InitParams
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
internal class InitParamsBinder internal constructor() :
    FunctionReferenceImpl(1, InitParams::class.java, referenceName(), referenceSignature(), 0), Function1<Any?, Any?> {

    /**
     * A null or non-View argument makes the cast throw before bind is reached.
     */
    override fun invoke(p0: Any?): Any? {
        val step = flowCounter + 49
        flowParity = step % 128
        val params = invoke(p0 as View)
        val next = flowParity + 107
        flowCounter = next % 128
        val branch = if (next % 2 != 0) 73 else 80
        if (branch != 73) {
            return params
        }
        (null as InitParamsBinder?)!!.superHashCode()
        return params
    }

    /**
     * Passes the view straight to InitParams.bind and returns its result; the counters only feed
     * the branch check after it.
     */
    fun invoke(view: View): InitParams {
        val step = flowParity + 83
        flowCounter = step % 128
        val params = InitParams.bind(view)
        val next = flowCounter + 7
        flowParity = next % 128
        if ((if (next % 2 == 0) 1 else 0) != 1) {
            return params
        }
        val trap = 89 / 0
        return params
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Mode flags read by decode: a true decodeBytes selects the byte-array path first, then a
        // false decodeChars selects the int-array path and a true one the char-array path.
        private var decodeBytes = false
        private var decodeChars = false
        // Passed through a reflected method in decode; that result is subtracted from each
        // looked-up table character.
        private var charKey = 0
        // Indexed by decode; when non-null its entries are first remapped one by one into a new
        // array.
        private var charTable: CharArray? = null

        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        const val NAME_SEED = 39

        // Counters that only drive the opaque branch checks
        private var decodeCounter = 0
        private var decodeParity = 1
        private var flowCounter = 0
        private var flowParity = 1

        @JvmField
        val INSTANCE: InitParamsBinder

        // initKeys has to run first: constructing INSTANCE evaluates referenceName and
        // referenceSignature for the superclass constructor, and both read charTable, charKey and
        // the flags.
        init {
            initKeys()
            INSTANCE = InitParamsBinder()
            val step = flowCounter + 83
            flowParity = step % 128
            if ((if (step % 2 == 0) 99 else 9) != 9) {
                (null as Array<Any?>?)!!.size
            }
        }

        // The offset is 126 plus the sign of the thread CPU time, so a time of 500 ms gives 127
        // and a time of 0 gives 126; intern returns the shared canonical instance of the result.
        private fun referenceName(): String {
            val bytes = byteArrayOf()
            val time = SystemClock.currentThreadTimeMillis()
            val offset = (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 126
            val out = arrayOfNulls<Any>(1)
            decode(null, bytes, offset, null, out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val bytes = byteArrayOf()
            // Any scroll delay below 65536 shifts to 0, giving an offset of 127.
            val offset = 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(null, bytes, offset, null, out)
            return (out[0] as String).intern()
        }

        // Rebuilds a string from the character table, reading the input backwards
        private fun decode(intInput: IntArray?, byteInput: ByteArray?, offset: Int, charInput: CharArray?, out: Array<Any?>) {
            // Holds index and length; in the byte and char paths this object is passed to a
            // reflected call after each character.
            val state = DecodeState()
            var table = charTable
            // When a table is present, each entry is replaced by the result of a reflected
            // int-to-Char method, giving a new local array; charTable itself keeps its old
            // contents.
            if (table != null) {
                var step = decodeCounter + 69
                decodeParity = step % 128
                val length = table.size
                val mapped = CharArray(length)
                step = decodeParity + 81
                decodeCounter = step % 128
                for (index in 0 until length) {
                    val current = table[index]
                    val value: Char = try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is looked up once under this id and reused for every later
                        // character and decode call.
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            val cpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.loadClass(
                                21 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                View.resolveSize(0, 0).toChar(),
                                1687 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures of the invoked method; rethrowing the cause
                        // surfaces the original exception, and only when there is none is the
                        // wrapper thrown.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            // The key is the result of a reflected int-to-int method applied to charKey, located
            // by a one-character name from decodeName.
            val key: Int = try {
                val args = arrayOf<Any?>(charKey)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 53771).toChar(),
                        1562 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>
                    val zero: Byte = 0
                    val low: Byte = zero
                    val names = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), low.toShort(), (low + 1).toByte(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // With decodeBytes set this path runs and returns, so the other two are not reached.
            if ((if (decodeBytes) 97 else 19) != 19) {
                val bytes = byteInput!!
                state.length = bytes.size
                val decoded = CharArray(state.length)
                state.index = 0
                // This block never increments state.index itself; the loop ends only if the
                // reflected call, which receives state as both arguments, moves it to length.
                while (state.index < state.length) {
                    // Input is read back to front and shifted up by offset to index the table:
                    // with two bytes and offset 127, index 0 reads bytes[1], and a byte of -120
                    // selects table[7]; the key is then subtracted and the code truncated to a
                    // Char.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (44458 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                TextUtils.indexOf("", '0') + 1270
                            ) as Class<*>
                            val zero: Byte = 0
                            val low: Byte = zero
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), low.toShort(), low, names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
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
                out[0] = String(decoded)
                return
            }
            if ((if (decodeChars) 46 else 2) != 46) {
                val ints = intInput!!
                state.length = ints.size
                val decoded = CharArray(state.length)
                state.index = 0
                while ((if (state.index < state.length) 36 else 12) == 36) {
                    // Here offset is subtracted instead of added and the index advances locally,
                    // so each int yields exactly one output character, in reverse order.
                    decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            val chars = charInput!!
            val length = chars.size
            state.length = length
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = decodeCounter + 109
                decodeParity = step % 128
                // Same reverse reading as the int path, using each character's code minus offset
                // as the table index; advancing state.index is again left to the reflected call
                // below.
                decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(15937872)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (44458 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            1269 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val zero: Byte = 0
                        val low: Byte = zero
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), low.toShort(), low, names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(15937872, method)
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
            out[0] = String(decoded)
        }

        // Builds a short method name from NAME_BYTES
        private fun decodeName(first: Int, second: Short, third: Byte, out: Array<Any?>) {
            // First 0 gives a one-byte result, second 0 starts position at 3, and the initial byte
            // is 73 minus eight times third.
            val source = NAME_BYTES
            val size = 1 - first * 3
            var value = 73 - third * 8
            var position = 3 - second * 2
            val result = ByteArray(size)
            var written: Int
            if (source == null) {
                written = 0
                value = position + value
            } else {
                written = 0
            }
            // Each pass stores the current value, then advances position and adds
            // NAME_BYTES[position]; with a size of 1 the loop returns after the first store
            // without reading the array.
            while (true) {
                position++
                val next = written + 1
                result[written] = value.toByte()
                if (next == size) {
                    // This String constructor takes each byte as the low eight bits of a char
                    // whose high byte is zero.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = source[position]
                written = next
                value += delta
            }
        }

        // Sets every input decode reads; the companion init calls it before INSTANCE exists, and
        // calling it again restores the same values.
        internal fun initKeys() {
            decodeBytes = true
            charKey = 1750093872
            decodeChars = true
            charTable = charArrayOf()
        }
    }
}
