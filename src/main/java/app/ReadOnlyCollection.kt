/*
 * Implements a read-only Collection on top of the elementCount() and iterator that a subclass
 * supplies: size forwards to elementCount, isEmpty tests size, contains scans the iterator,
 * containsAll calls contains for each element, and toArray hands off to collectionToArray.
 * toString joins the elements between a fixed opening bracket and a closing text that
 * decodeSection rebuilds at run time. decodeSection looks up its helper methods by reflection,
 * caches each Method in ReflectionCache.methods under a fixed id, and gets the helper names from
 * decodeString. The companion's counters are static, so every instance and every thread updates
 * the same values.
 */
package app

import kotlin.jvm.internal.collectionToArray

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

abstract class ReadOnlyCollection<E> : Collection<E> {

    companion object {
        /**
         * Source read as shorts, consulted only where writeTable is null.
         */
        private val readTable: ShortArray? = null
        @JvmField
        val stringData: ByteArray = byteArrayOf()
        const val seed: Int = 107
        /**
         * Counters written only inside decodeSection, and each write takes % 128 of a positive
         * sum, so they stay in 0..127.
         */
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 1

        // Opaque branch counters shared by the collection methods
        private var flowCounter: Int = 0
        /**
         * Paired with flowCounter: a method writes one of the two as (other + constant) % 128; for
         * example, flowSeed 1 in size gives flowCounter (1 + 97) % 128 = 98.
         */
        private var flowSeed: Int = 1
        /**
         * Keys passed to the reflected helpers and, after xor with XOR_MASK, added to table reads;
         * this class never reassigns them.
         */
        private var lengthKey: Int = 221318341
        private var offsetKey: Int = -416303501
        /**
         * Single-entry byte table that decodeSection converts and indexes; this class never
         * reassigns it.
         */
        private var writeTable: ByteArray? = byteArrayOf(-90)
        private var startKey: Int = -1584780916
        /**
         * Values are xor-ed with this 64-bit mask and then narrowed to Int, Byte or Short, so only
         * its low bits affect each result.
         */
        private const val XOR_MASK = 0x73dbdd700d310ca6L

        // Rebuilds an encoded string into target[0], using helper methods looked up by reflection
        private fun decodeSection(initArg: Int, offset: Int, mask: Byte, lengthArg: Int, addend: Short, target: Array<Any?>) {
            // Each character is derived from the previous one, so state carries index, previous,
            // current and position across the reflected call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            // The character count comes from a reflected static (Int, Int) method called with
            // lengthArg and lengthKey; the Method is looked up once and then read from the cache.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthArg
                var method = ReflectionCache.methods[2054213153]
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val type = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        (56657 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 1370
                    ) as Class<*>
                    val first = (-1).toByte()
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toInt(), second.toShort(), (second + 3).toByte().toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2054213153] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps a thrown exception in InvocationTargetException, so rethrowing
                // its cause lets callers see the helper's own exception; without a cause, the
                // wrapper itself is thrown.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A count of -1 selects the table path, and useTable also adds one to the start index
            // further down.
            val useTable = if (count == -1) 1 else 0
            if (useTable != 0) {
                var table: ByteArray? = writeTable
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    // Each table byte passes through a reflected (Int) -> Byte helper, so decoded
                    // is a converted copy and writeTable itself stays untouched.
                    for (i in 0 until size) {
                        val step = decodeSeed + 111
                        decodeCounter = step % 128
                        val raw = table[i]
                        val converted: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methods[284324604]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", "") + 43,
                                    ((android.os.Process.myTid() shr 22) + 50484).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 320
                                ) as Class<*>
                                val first = (-1).toByte()
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(first.toInt(), second.toShort(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[284324604] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i] = converted
                    }
                    val step = decodeCounter + 17
                    decodeSeed = step % 128
                    table = decoded
                }
                if (table == null) {
                    count = ((readTable!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    val step = decodeSeed + 23
                    decodeCounter = step % 128
                    val source = writeTable
                    val indexKey = offsetKey
                    // The table index is computed by the same reflected (Int, Int) helper used for
                    // the count, this time called with offset and offsetKey.
                    val index: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = offset
                        var method = ReflectionCache.methods[2054213153]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - View.combineMeasuredStates(0, 0),
                                (56658 - KeyEvent.normalizeMetaState(0)).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1371
                            ) as Class<*>
                            val first = (-1).toByte()
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second.toShort(), (second + 3).toByte().toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2054213153] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The new count is narrowed to a byte, so it lies in -128..127; zero or
                    // negative skips the character loop and leaves the builder with nothing
                    // appended.
                    count = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                }
            }
            // Only a positive count produces characters, and a count of 1 yields just the
            // character set by the reflected call.
            if (count > 0) {
                val step = decodeSeed + 115
                decodeCounter = step % 128
                val start: Int
                val extra: Int
                // The start index formula depends on the parity of the counter step, and extra
                // adds 1 when the table path was taken.
                if (step % 2 == 0) {
                    start = offset + count - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                    extra = if (useTable == 0) 0 else 1
                } else {
                    start = (offset - count - 4) shl (offsetKey - 8348509807588740262L).toInt()
                    extra = if (useTable == 0) 0 else 1
                }
                state.index = start + extra
                val charKey = startKey
                // The reflected four-argument helper receives state, initArg, startKey and builder
                // and sets state.current to the first character; its result is cast to
                // StringBuilder, and that character is appended to it.
                val appended: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charKey
                    args[1] = initArg
                    args[0] = state
                    var method = ReflectionCache.methods[564501388]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            70 - KeyEvent.keyCodeFromString(""),
                            (TextUtils.lastIndexOf("", '0', 0) + 17358).toChar(),
                            539 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        val first = (-1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toInt(), second.toShort(), (second + 2).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[564501388] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var table: ByteArray? = writeTable
                if (table != null) {
                    val tableStep = decodeSeed + 13
                    decodeCounter = tableStep % 128
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = if (table != null) 1 else 0
                // Position starts at 1 because the first character was appended above, so the loop
                // adds count - 1 more.
                state.position = 1
                while (state.position < count) {
                    if (hasTable != 0) {
                        val loopStep = decodeSeed + 79
                        decodeCounter = loopStep % 128
                        // The post-decrement reads the entry at state.index and then moves left,
                        // so characters come from the table in reverse order.
                        val value = (writeTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is previous + ((value + addend) narrowed, xor mask); for
                        // example, previous 'a' (97), value + addend 5 and mask 2 give 97 + (5 xor
                        // 2) = 104, 'h'. Narrowing wraps, so 120 + 10 becomes -126 as a byte.
                        state.current = (state.previous.code + ((value + addend).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Same step using shorts from readTable, where narrowing wraps only past
                        // 32767.
                        val value = (readTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + addend).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            target[0] = builder.toString()
        }

        // Builds a short name from stringData into target[0]
        private fun decodeString(start: Int, count: Short, base: Int, target: Array<Any?>) {
            // The output holds count * 2 + 1 bytes, so count 0 gives a one-byte name and count 2
            // gives five.
            val length = count * 2 + 1
            // The first byte is base + 97, and each later byte is the running sum after adding the
            // next stringData entry, starting at index start + 5.
            var value = base + 97
            var index = start + 4
            val data = stringData
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (data == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                // toByte keeps the low 8 bits and ISO-8859-1 maps each byte to one char, so the
                // name has exactly length characters.
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Returning at the last slot means stringData is read length - 1 times.
                    target[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = data[index]
                position++
                value += next
            }
        }
    }

    /**
     * Final, so subclasses change the count only through elementCount, which is called again on
     * every read.
     */
    final override val size: Int
        get() {
            var step = flowSeed + 97
            flowCounter = step % 128
            val count = elementCount()
            step = flowSeed + 17
            flowCounter = step % 128
            return count
        }

    /**
     * Linear scan through the iterator using ==, so a null element matches a null item and equals
     * decides for the others.
     */
    override operator fun contains(element: E): Boolean {
        if (!isEmpty()) {
            for (item in this) {
                if (item == element) {
                    val step = flowSeed + 91
                    flowCounter = step % 128
                    return true
                }
            }
            return false
        }
        val step = flowCounter + 37
        flowSeed = step % 128
        return step % 2 == 0
    }

    /**
     * Stops at the first element that is not found, and an empty argument returns true; the cost
     * is elements.size scans of this collection.
     */
    override fun containsAll(elements: Collection<E>): Boolean {
        var step = flowCounter + 81
        flowSeed = step % 128
        if (!elements.isEmpty()) {
            for (element in elements) {
                if (!contains(element)) {
                    step = flowCounter + 27
                    flowSeed = step % 128
                    return false
                }
            }
            return true
        }
        step = flowCounter + 109
        flowSeed = step % 128
        return true
    }

    /**
     * Reads size, so every isEmpty call costs one elementCount call.
     */
    override fun isEmpty(): Boolean {
        val empty: Boolean
        if (size == 0) {
            var step = flowSeed + 29
            flowCounter = step % 128
            empty = true
            step = flowCounter + 23
            flowSeed = step % 128
        } else {
            empty = false
            val step = flowSeed + 41
            flowCounter = step % 128
        }
        return empty
    }

    override fun toString(): String {
        val postfix = arrayOfNulls<Any>(1)
        // decodeSection fills postfix[0] with the closing text, and intern then returns the pooled
        // copy of that string.
        decodeSection(
            1397021491 - (ViewConfiguration.getFadingEdgeLength() shr 16),
            367084843 - View.MeasureSpec.getMode(0),
            ((ViewConfiguration.getTouchSlop() shr 8) + 44).toByte(),
            -98 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (ViewConfiguration.getTouchSlop() shr 8).toShort(),
            postfix
        )
        // A self-reference prints as (this Collection) instead of recursing into this toString.
        val text = joinToString(", ", "[", (postfix[0] as String).intern()) {
            if (it === this) "(this Collection)" else it.toString()
        }
        val step = flowSeed + 99
        flowCounter = step % 128
        if (step % 2 == 0) {
            return text
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Copies the elements in iteration order into a new Object array through collectionToArray.
     */
    open fun toArray(): Array<Any?> {
        val step = flowCounter + 97
        flowSeed = step % 128
        val array: Array<Any?>
        if (step % 2 != 0) {
            array = collectionToArray(this)
        } else {
            array = collectionToArray(this)
            throw NullPointerException()
        }
        val next = flowCounter + 83
        flowSeed = next % 128
        if (next % 2 != 0) {
            return array
        }
        throw NullPointerException()
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T> toArray(array: Array<T>): Array<T> {
        val step = flowSeed + 97
        flowCounter = step % 128
        val result: Array<Any?>
        if (step % 2 == 0) {
            result = collectionToArray(this, array as Array<Any?>)
        } else {
            result = collectionToArray(this, array as Array<Any?>)
            throw NullPointerException()
        }
        val next = flowSeed + 31
        flowCounter = next % 128
        if (next % 2 == 0) {
            return result as Array<T>
        }
        throw NullPointerException()
    }

    /**
     * Must agree with the iterator, because size and isEmpty use this count while contains and
     * toString walk the iterator.
     */
    abstract fun elementCount(): Int
}
