/*
 * Holds a boolean flag with an optional label and compares instances by both fields. Its string
 * form is a decoded prefix, the flag, a decoded separator, the label and a closing parenthesis.
 * decode produces both text pieces. It calls static helper methods found by reflection and caches
 * each one in ReflectionCache under a fixed integer key. It rebuilds each character as a delta
 * from the previous one. buildKey makes the names of the helper methods that decode looks up.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

class LabeledFlag(
    val flag: Boolean,
    val label: String? = null,
) {

    /**
     * Two instances are equal only when both flag and label match; two null labels count as equal
     * because Kotlin's == on nullable values handles null on either side.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabeledFlag) return false
        if (flag != other.flag) return false
        return label == other.label
    }

    /**
     * Combines the fields as flag (1 or 0) times 31 plus the label hash, with 0 for a null label,
     * so equal objects hash alike; for example flag true with label "a" gives 31 + 97 = 128.
     */
    override fun hashCode(): Int {
        val flagHash = if (flag) 1 else 0
        return flagHash * 31 + (label?.hashCode() ?: 0)
    }

    /**
     * Each decode call fills a one-element array, and the String in slot 0 is interned before it
     * is appended; changing any of the argument expressions changes the decoded text.
     */
    override fun toString(): String {
        // The second seed of the prefix decode is shifted by the sign (-1, 0 or 1) of this packed
        // position.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val prefix = arrayOfNulls<Any>(1)
        decode(
            Color.green(0) - 2044018339,
            1408238222 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
            (-1 - TextUtils.indexOf("", '0', 0)).toByte(),
            8 - TextUtils.indexOf("", '0'),
            (-60 - TextUtils.indexOf("", "", 0)).toShort(),
            prefix,
        )
        val builder = StringBuilder().append((prefix[0] as String).intern()).append(flag)
        // The sign of the elapsed realtime shifts the second seed of the separator decode in the
        // same way, so that seed depends on this runtime value.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val separator = arrayOfNulls<Any>(1)
        decode(
            TextUtils.indexOf("", "") - 2044018377,
            1408238269 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
            TextUtils.getCapsMode("", 0, 0) - 25,
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 70).toShort(),
            separator,
        )
        // A null label is appended as the text "null", since StringBuilder.append writes that for
        // a null String.
        return builder.append((separator[0] as String).intern()).append(label).append(')').toString()
    }

    companion object {
        /**
         * Only the low 32 bits survive the toInt() after each xor, and only the low 8 or 16 bits
         * survive a further toByte() or toShort(), so only those bits of this key affect any
         * result.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L
        /**
         * Step table that buildKey walks forward, subtracting each entry from its running key.
         */
        private val byteData: ByteArray? = byteArrayOf()
        /**
         * Short table that decode reads only when dataBytes is null.
         */
        private val shortData: ShortArray? = null
        /**
         * Byte table that decode reads characters from; when it is non-null, decode uses it
         * instead of shortData.
         */
        private val dataBytes: ByteArray? = byteArrayOf()
        /**
         * lengthSeed, readSeed and writeSeed are passed to the reflected helpers and mixed into
         * the count and index computations in decode.
         */
        private val lengthSeed: Int = 221318275
        private val readSeed: Int = -1589710377
        private val writeSeed: Int = 1961112147

        // Builds the name of a helper method that is looked up by reflection.
        private fun buildKey(start: Short, base: Byte, size: Byte, out: Array<Any?>) {
            // Each output byte is the running key before the next table entry is subtracted, so
            // the name is a chain of running differences over byteData.
            var key = 100 - base
            var index = 4 - start * 3
            val data = byteData
            // The name holds 1 - size * 2 bytes, so size must be zero or negative; a positive size
            // gives a negative array size and ByteArray throws.
            val length = 1 - size * 2
            val destination = ByteArray(length)
            var resultIndex: Int

            // With no table, the key is reduced by the start index and the index moves forward by
            // one before the loop.
            if (data == null) {
                var nextIndex = index
                nextIndex++
                resultIndex = 0
                key = -index + key
                index = nextIndex
            } else {
                resultIndex = 0
            }

            while (true) {
                val next = resultIndex + 1
                destination[resultIndex] = key.toByte()
                // The loop writes first and checks the length afterwards, so a length of 1
                // produces one byte without reading the table.
                if (next == length) {
                    // This String constructor takes a high byte, here 0, so each byte becomes one
                    // char in the range 0 to 255.
                    out[0] = java.lang.String(destination, 0).toString()
                    return
                }
                val step = data!![index]
                index++
                resultIndex = next
                key = -step + key
            }
        }

        // Decodes a string from the given seeds; the helper methods it needs are resolved by reflection and cached.
        private fun decode(count: Int, events: Int, n: Byte, first: Int, separator: Short, out: Array<Any?>) {
            val currentMethod = DecodeState()
            val result = StringBuilder()

            // The first helper maps first and lengthSeed to the character count; the Method is
            // looked up only on a cache miss, using a class from loadClass and a name from
            // buildKey, then stored so later calls skip reflection.
            var parts = try {
                val arguments = arrayOf<Any?>(first, lengthSeed)
                var method: Any? = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        ExpandableListView.getPackedPositionChild(0L) + 42,
                        (56658 - View.combineMeasuredStates(0, 0)).toChar(),
                        1371 - (Process.myTid() shr 22),
                    ) as Class<*>
                    val keyBase: Byte = 0
                    val keyShift = keyBase
                    val name = arrayOfNulls<Any>(1)
                    buildKey(keyBase.toShort(), keyShift, keyShift, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException, so
                // rethrowing its cause gives callers the helper's own exception; an exception
                // without a cause is rethrown as is.
                throw e.cause ?: e
            }
            // A count of -1 means the count is read from the tables instead of being taken from
            // the helper.
            val found = parts == -1

            if (found) {
                // Each byte of dataBytes goes through a second single-int helper, cached under its
                // own key, into a fresh array, and the field itself stays unchanged.
                var byteArray = dataBytes
                if (byteArray != null) {
                    val bytes = ByteArray(byteArray.size)
                    var index = 0

                    while (index < byteArray.size) {
                        val mutation = try {
                            val arguments = arrayOf<Any?>(byteArray[index].toInt())
                            var method: Any? = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    View.MeasureSpec.getMode(0) + 43,
                                    (50484 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 320,
                                ) as Class<*>
                                val keyBase: Byte = 0
                                val keyShift = (keyBase + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKey(keyBase.toShort(), keyShift, (keyShift - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *arguments) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bytes[index] = mutation
                        index++
                    }

                    byteArray = bytes
                }

                if (byteArray != null) {
                    val source = dataBytes
                    // The position comes from the same two-int helper as the count, fed events and
                    // readSeed; the count is then read from dataBytes at that position, xored with
                    // the key's low bits, offset by lengthSeed and cut to a byte.
                    val position = try {
                        val arguments = arrayOf<Any?>(events, readSeed)
                        var method: Any? = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                41 - ExpandableListView.getPackedPositionType(0L),
                                (TextUtils.indexOf("", "", 0) + 56658).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 1371,
                            ) as Class<*>
                            val keyBase: Byte = 0
                            val keyShift = keyBase
                            val name = arrayOfNulls<Any>(1)
                            buildKey(keyBase.toShort(), keyShift, keyShift, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *arguments) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val lengthValue = (source!![position].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSeed.toLong() xor XOR_KEY).toInt()
                    parts = lengthValue.toByte().toInt()
                } else {
                    // Without a byte table, the count comes from shortData at events plus the
                    // keyed readSeed and is cut to a short.
                    parts = ((shortData!![events + (readSeed.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthSeed.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }

            // A count of zero or less skips all decoding, and out receives an empty string.
            if (parts > 0) {
                // The read index starts at events plus the keyed readSeed plus parts - 2, one more
                // on the table path, and the loop below moves it down, so elements are read from
                // high to low indexes.
                currentMethod.index =
                    events + parts - 2 + (readSeed.toLong() xor XOR_KEY).toInt() + (if (found) 1 else 0)

                val handler = writeSeed
                // The third helper receives the shared DecodeState, count, writeSeed and the
                // result builder. It is cached under its own key, and its return value is cast to
                // StringBuilder and receives currentMethod.current, which then seeds the loop as
                // the previous character.
                val builder = try {
                    val arguments = arrayOf<Any?>(currentMethod, count, handler, result)
                    var method: Any? = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val classIndex = 69 - TextUtils.lastIndexOf("", '0', 0)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            (17356 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            539 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        ) as Class<*>
                        val keyBase: Byte = 0
                        val keyShift = (keyBase + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKey(keyBase.toShort(), keyShift, (keyShift - 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                (builder as StringBuilder).append(currentMethod.current)
                currentMethod.previous = currentMethod.current

                var mapped = dataBytes
                if (mapped != null) {
                    val mappedBytes = ByteArray(mapped.size)
                    var mapIndex = 0

                    while (mapIndex < mapped.size) {
                        mappedBytes[mapIndex] = (mapped[mapIndex].toLong() xor XOR_KEY).toInt().toByte()
                        mapIndex++
                    }

                    mapped = mappedBytes
                }
                // useBytes is true whenever dataBytes is non-null, which selects the byte table
                // over shortData for every character.
                val useBytes = mapped != null

                // Counting starts at 1, so the loop adds parts - 1 characters; for parts = 3 it
                // reads two elements, at index and at index - 1.
                currentMethod.count = 1

                while (currentMethod.count < parts) {
                    if (useBytes) {
                        val shifted = (dataBytes!![currentMethod.index--].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is the previous character plus the keyed table element,
                        // offset by separator, truncated to a byte and xored with n, so a wrong
                        // character carries into all later ones.
                        currentMethod.current =
                            (currentMethod.previous.code + ((shifted + separator).toByte().toInt() xor n.toInt())).toChar()
                    } else {
                        // The short path follows the same rule with a 16-bit truncation.
                        val shiftedShort = (shortData!![currentMethod.index--].toLong() xor XOR_KEY).toInt().toShort()
                        currentMethod.current =
                            (currentMethod.previous.code + ((shiftedShort + separator).toShort().toInt() xor n.toInt())).toChar()
                    }
                    result.append(currentMethod.current)
                    currentMethod.previous = currentMethod.current
                    currentMethod.count++
                }
            }

            // The decoded text is handed back through slot 0 of out, which callers read and cast
            // to String.
            out[0] = result.toString()
        }
    }
}
