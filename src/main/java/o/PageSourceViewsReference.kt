/*
 * Supplies a one-argument function that turns a View into a PageSourceViews and builds the name
 * and signature strings of that function reference when the object loads. The singleton passes
 * firstString and secondString to its FunctionReferenceImpl superclass. Both run decodeChars,
 * which maps characters through cached reflective methods, copies a slice, then may rotate,
 * reverse and shift it. decodeName assembles the reflective method names from decodeBytes. Two
 * counter pairs, one in the object and one at file level, change on each call and choose some
 * branches by their parity.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The superclass arguments are evaluated before init, in order, so firstString runs before
 * secondString when the object is first accessed.
 */
internal object PageSourceViewsReference :
    FunctionReferenceImpl(1, PageSourceViews::class.java, firstString(), secondString(), 0),
    Function1<Any?, Any?> {

    const val RESERVED_VALUE = 123

    // Counters stirred on every call; some parities fail on purpose.
    private var counter: Int = 0
    private var counterNext: Int = 1

    /**
     * Starting from counter 0, i is 111, which is odd, so the first load does not throw and
     * counterNext becomes 111.
     */
    init {
        val i = counter + 111
        counterNext = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Casting input to View makes a null or non-View argument throw before the counters are
     * checked again.
     */
    override fun invoke(input: Any?): PageSourceViews {
        val i = counterNext + 89
        counter = i % 128
        val failing = i % 2 != 0
        val message = messageFor(input as View)
        if (failing) {
            throw ArithmeticException("/ by zero")
        }
        val next = counter + 53
        counterNext = next % 128
        return message
    }

    /**
     * Builds the result with PageSourceViews.from; the counter update afterwards does not change
     * the returned value.
     */
    fun messageFor(view: View): PageSourceViews {
        val i = counter + 105
        counterNext = i % 128
        val message = PageSourceViews.from(view)
        val next = counter + 7
        counterNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return message
    }
}

/**
 * Byte table read by decodeName. Each name byte after the first subtracts the next entry of this
 * table.
 */
internal val decodeBytes: ByteArray = byteArrayOf()
/**
 * File-level counters used only by decodeChars, separate from the object's counter and
 * counterNext.
 */
private var opCounter: Int = 0
private var opCounterNext: Int = 1
/**
 * Set by initChars. While it is null, decodeChars skips the per-character mapping stage.
 */
private var encodedChars: CharArray? = null

/**
 * Decodes a string from [encodedChars] into out[0]. params holds offset, length, a subtracted
 * shift and a rotation; flags picks the per-character mapping; encoded reverses the result.
 */
private fun decodeChars(
    encoded: Boolean,
    params: IntArray,
    flags: ByteArray?,
    out: Array<Any?>
) {
    // Holds the loop index. In the flags stage it is shared with a reflective call that advances
    // it.
    val st = DecodeState()
    // All four params entries are read up front, so params must hold at least four values.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    var source = encodedChars
    // Each character of encodedChars is mapped through a cached static method that takes an int
    // and returns a Char. The mapped copy replaces source, and encodedChars itself is not
    // modified.
    if (source != null) {
        val i = opCounterNext + 57
        opCounter = i % 128
        val size = source.size
        val mapped = CharArray(size)
        for (index in 0 until size) {
            val c = source[index]
            val charValue: Char
            try {
                val args = arrayOf<Any?>(c.code)
                // The Method is resolved once and stored in ReflectionCache.methodCache under this
                // fixed key, so later characters and later calls reuse it.
                var method: Any? = ReflectionCache.methodCache.get(-147554735)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        41 - TextUtils.indexOf("", ""),
                        (Process.getGidForName("") + 1).toChar(),
                        Process.getGidForName("") + 1708
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-147554735, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exceptions in InvocationTargetException, so the
                // cause is rethrown to surface the original exception.
                throw e.cause ?: e
            }
            mapped[index] = charValue
        }
        source = mapped
    }

    var chars = CharArray(length)
    // Copies length characters starting at offset; a range that runs past source throws
    // IndexOutOfBoundsException.
    System.arraycopy(source, offset, chars, 0, length)

    // flags must have at least length entries. A flag of 1 selects one two-int method and any
    // other value selects a second method. Both receive the current character and the previous
    // output character, so each result depends on the one before it.
    if (flags != null) {
        val i = opCounterNext + 101
        opCounter = i % 128
        val result = CharArray(length)
        st.index = 0
        // The first character is chained with code 1 or 0, depending on the parity of the counter.
        var previous = if (i % 2 != 0) '\u0001' else '\u0000'
        while (st.index < length) {
            val step = opCounterNext + 73
            opCounter = step % 128
            if (flags[st.index].toInt() == 1) {
                val target = st.index
                val current = chars[st.index]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methodCache.get(-95519441)
                    if (method == null) {
                        // Class and method name are resolved only on a cache miss, and decodeName
                        // supplies the method name.
                        val first = (ViewConfiguration.getEdgeSlop() shr 16) + 3
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.resolveClass(
                            first,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 865
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), (b + 5).toByte(), (-1).toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-95519441, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[target] = charValue
            } else {
                val target = st.index
                val current = chars[st.index]
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = previous.code
                    args[0] = current.code
                    var method: Any? = ReflectionCache.methodCache.get(1704763257)
                    if (method == null) {
                        val first = 3 - Color.green(0)
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.resolveClass(
                            first,
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 10171).toChar(),
                            TextUtils.indexOf("", '0', 0) + 1273
                        ) as Class<*>
                        val b = decodeBytes.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0.toShort(), b, (b - 5).toByte().toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1704763257, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[target] = charValue
            }
            // The output character, not the input character, becomes the second argument for the
            // next position.
            previous = result[st.index]
            // Advances st.index through a reflective call.
            try {
                // The same DecodeState is passed as both arguments. The loop ends only if this
                // call moves st.index forward.
                val args = arrayOfNulls<Any>(2)
                args[1] = st
                args[0] = st
                var method: Any? = ReflectionCache.methodCache.get(-599858753)
                if (method == null) {
                    val time = SystemClock.currentThreadTimeMillis()
                    val friction = ViewConfiguration.getScrollFriction()
                    val cls = ReflectionCache.resolveClass(
                        (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 2,
                        ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 17997).toChar(),
                        1415 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1, (b1 - 1).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-599858753, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val next = opCounter + 17
        opCounterNext = next % 128
        chars = result
    }

    // In the even branch, a left rotation by rotation places. For example, "abcde" with rotation 2
    // copies "ab" to positions 3 and 4 and "cde" to positions 0 to 2, which gives "cdeab".
    if (rotation > 0) {
        val i = opCounterNext + 79
        opCounter = i % 128
        if (i % 2 == 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val rest = length - rotation
            System.arraycopy(copy, 0, chars, rest, rotation)
            System.arraycopy(copy, rotation, chars, 0, rest)
        } else {
            val copy = CharArray(length)
            System.arraycopy(chars, 1, copy, 0, length)
            System.arraycopy(copy, 0, chars, length + rotation, rotation)
            System.arraycopy(copy, rotation, chars, 1, length ushr rotation)
        }
    }

    // Reverses the characters in place by index, so "abc" becomes "cba".
    if (encoded) {
        val i = opCounter + 27
        opCounterNext = i % 128
        val reversed = CharArray(length)
        st.index = 0
        while (st.index < length) {
            reversed[st.index] = chars[length - st.index - 1]
            st.index++
        }
        chars = reversed
    }

    // Parity is rechecked for each character. In the even branch, params[2] is subtracted from the
    // code and the index moves on by one, so code 100 with shift 3 becomes 97.
    if (shift > 0) {
        st.index = 0
        while (st.index < length) {
            val i = opCounterNext + 25
            opCounter = i % 128
            val next: Int
            if (i % 2 != 0) {
                chars[st.index] = (chars[st.index].code % params[3]).toChar()
                next = st.index shr 1
            } else {
                chars[st.index] = (chars[st.index].code - params[2]).toChar()
                next = st.index + 1
            }
            st.index = next
        }
    }

    // The final characters become the decoded string, returned through the single-slot out array.
    out[0] = String(chars)
}

/** Builds a method name from [decodeBytes] into out[0]. */
private fun decodeName(count: Short, base: Byte, start: Short, out: Array<Any?>) {
    val table: ByteArray? = decodeBytes
    var index = start + 4
    val size = count * 4 + 1
    var value = 117 - base
    val bytes = ByteArray(size)
    val last = size - 1
    val position0 = 0
    var position = position0
    if (table == null) {
        value = last + -index
    }
    while (true) {
        bytes[position] = value.toByte()
        val next = position + 1
        if (position == last) {
            // The hibyte constructor with 0 turns each byte b into the char b & 0xFF, so negative
            // bytes map to codes 128 to 255.
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        index++
        val step = table!![index]
        position = next
        // value accumulates as an Int and is truncated to a byte only when stored.
        value += -step
    }
}

/**
 * Must run before decodeChars for the mapping stage to apply. firstString calls it, and
 * secondString runs after firstString during object construction.
 */
private fun initChars() {
    encodedChars = charArrayOf()
}

/**
 * Decodes without flags-driven reversal and interns the result, so equal strings share one
 * instance.
 */
private fun firstString(): String {
    initChars()
    val params = intArrayOf()
    val flags = byteArrayOf()
    val out = arrayOfNulls<Any>(1)
    decodeChars(false, params, flags, out)
    return (out[0] as String).intern()
}

/**
 * Passes encoded = true, so after the flags stage and any rotation the characters are reversed
 * before the shift stage.
 */
private fun secondString(): String {
    val params = intArrayOf()
    val flags = byteArrayOf(
        0, 0, 1, 1, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 1, 0,
        1, 0, 0, 0, 1, 0, 1, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0,
        0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 0, 0, 1, 1
    )
    val out = arrayOfNulls<Any>(1)
    decodeChars(true, params, flags, out)
    return (out[0] as String).intern()
}
