/*
 * Holds a fixed flag, a switch that can only be turned on and an optional name, with equality,
 * hashing and a text form built over those three values. Every member steps two shared counters,
 * stateA and stateB, modulo 128, and their parity picks between branches. toString gets its three
 * labels from readChars, which turns characters of simpleNyan into a string by passing each one
 * through two reflectively looked-up static methods and then handing an index holder to a third.
 * Each looked-up Method is cached under an integer key, and decodeName supplies the names used for
 * those lookups. The counters live in the companion object, so all instances share them.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * flagValue and nameValue are fixed at construction; enabledValue can change only through
 * enable(), which sets it to true and offers no way back to false.
 */
class RVEStorageApiExtraFilter(
    private val flagValue: Boolean,
    private var enabledValue: Boolean,
    private val nameValue: String?
) {

    /**
     * The defaults are computed in argument order: flag, then enabled, then name, and each call
     * advances the shared counters before the next one reads them.
     */
    constructor() : this(defaultFlag(), defaultEnabled(), defaultName())

    /**
     * Returns flagValue unchanged; the counter updates are the only side effect. Example: with
     * stateB at 10, stateA becomes 83 and stateB becomes (83 + 109) % 128 = 64.
     */
    val flag: Boolean
        get() {
            stateA = (stateB + 73) % 128
            val value = flagValue
            stateB = (stateA + 109) % 128
            return value
        }

    val enabled: Boolean
        get() {
            stateB = (stateA + 123) % 128
            val value = enabledValue
            stateA = (stateB + 71) % 128
            return value
        }

    val name: String?
        get() {
            stateB = (stateA + 19) % 128
            val value = nameValue
            val step = stateB + 67
            stateA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Because equals and hashCode both read enabledValue, calling this on an instance already
     * stored in a hash-based collection changes its hash code while it sits there.
     */
    fun enable() {
        stateB = (stateA + 13) % 128
        enabledValue = true
        val step = stateA + 35
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Compares the fields in the order flag, enabled, name and returns false at the first boolean
     * that differs; the names are compared with Kotlin ==, so two null names match.
     */
    override fun equals(other: Any?): Boolean {
        val step = stateA + 89
        stateB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is RVEStorageApiExtraFilter) {
            return false
        }
        if (flagValue != other.flagValue) {
            return false
        }
        if (enabledValue != other.enabledValue) {
            return false
        }
        if (nameValue == other.nameValue) {
            return true
        }
        val last = stateB + 59
        stateA = last % 128
        return last % 2 != 0
    }

    /**
     * Combines the fields as (flag * 31 + enabled) * 31 + nameHash, with each boolean mapped to 1
     * or 0. Example: flag true, enabled false and a null name give (1 * 31 + 0) * 31 + 0 = 961.
     */
    override fun hashCode(): Int {
        val step = stateB + 77
        stateA = step % 128
        var flagHash = 1
        var enabledHash = if (step % 2 != 0) 0 else 1
        if (!flagValue) {
            flagHash = 0
        } else {
            stateB = (stateA + 109) % 128
        }
        if (!enabledValue) {
            enabledHash = 0
        }
        var nameHash = 0
        val text = nameValue
        // A null name adds 0 to the result, so it matches a name whose hashCode is 0.
        if (text == null) {
            stateB = (stateA + 115) % 128
            return (flagHash * 31 + enabledHash) * 31 + nameHash
        }
        nameHash = text.hashCode()
        return (flagHash * 31 + enabledHash) * 31 + nameHash
    }

    /**
     * Builds label, flag, label, enabled, label, name and a closing parenthesis; each label comes
     * from a separate readChars call that writes its string into a one-element array.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val minVolume = AudioTrack.getMinVolume()
        val first = arrayOfNulls<Any>(1)
        // The cast on the next line depends on readChars having stored a String in first[0] before
        // it returns.
        readChars((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27,
                TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getMode(0).toChar(), first)
        // intern() returns the pooled instance of the decoded label, so repeated calls append the
        // same String object.
        val withFlag = builder.append((first[0] as String).intern()).append(flagValue)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val second = arrayOfNulls<Any>(1)
        readChars(15 - View.combineMeasuredStates(0, 0), 27 - TextUtils.indexOf("", ""),
                (30186 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(), second)
        val withEnabled = withFlag.append((second[0] as String).intern()).append(enabledValue)
        val third = arrayOfNulls<Any>(1)
        readChars(12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), Color.alpha(0) + 42,
                (android.os.Process.getGidForName("") + 1).toChar(), third)
        // A null name is appended as the text "null" by StringBuilder.append.
        val result = withEnabled.append((third[0] as String).intern()).append(nameValue).append(')').toString()
        stateA = (stateB + 67) % 128
        return result
    }

    companion object {
        /**
         * Read by decodeName only for a name longer than one byte; every call in this file passes
         * a length of 0, so the array is never indexed.
         */
        @JvmField
        val simpleByteArray: ByteArray = byteArrayOf()
        const val seed = 242

        // Counters stepped by every member; their parity selects between branches.
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Stepped only inside readChars; decoderStateA is the value read to pick each loop branch.
         */
        private var decoderStateA: Int = 0
        private var decoderStateB: Int = 1

        /**
         * Passed unchanged as the third argument to the second helper for every character.
         */
        private var simpleHello = 5629983377491193211L
        /**
         * Source characters for readChars, indexed from the offset it is given.
         */
        private var simpleNyan = charArrayOf()

        /**
         * Always returns false; its only other effect is advancing stateB.
         */
        private fun defaultFlag(): Boolean {
            stateB = (stateA + 45) % 128
            return false
        }

        /**
         * Example: with stateA at 0, the step is 99, which is odd, so this returns false.
         */
        private fun defaultEnabled(): Boolean {
            val step = stateA + 99
            stateB = step % 128
            return step % 2 == 0
        }

        private fun defaultName(): String? {
            val step = stateA + 111
            stateB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return null
        }

        // Decodes a string from simpleNyan through reflectively resolved, cached helper methods.
        private fun readChars(size: Int, offset: Int, extra: Char, r: Array<Any?>) {
            // holder.idx is the loop index for both passes, and it is passed as both arguments to
            // the third helper; nothing else in these loops changes it, so a loop ends only if
            // that call does.
            val holder = IntHolder()
            // Holds one Long per output character until the second pass narrows them.
            val buffer = LongArray(size)
            holder.idx = 0
            decoderStateB = (decoderStateA + 41) % 128
            while (holder.idx < size) {
                val step = decoderStateA + 65
                decoderStateB = step % 128
                // With decoderStateA at 0, the step is 65, which is odd, so this branch reads
                // simpleNyan at offset + idx; the other branch reads at idx * offset.
                if (step % 2 != 0) {
                    val index = holder.idx
                    val encoded = simpleNyan[offset + holder.idx]
                    val firstValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The class and method lookup runs only when the cache has no entry for
                        // this key; both branches use the same key, so whichever runs first fills
                        // the cache for the other.
                        var method = ReflectionCache.methods.get(45042844)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(2
                                    - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    Color.green(0).toChar(), View.resolveSizeAndState(0, 0, 0) + 1571) as Class<*>
                            val base: Byte = 0
                            val start = (base - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            // With base 0 and start -1, the length passed is 0, so decodeName
                            // yields a one-byte name.
                            decodeName(base, start.toShort(), (start + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target in an
                        // InvocationTargetException; rethrowing its cause surfaces the target's
                        // own exception, while failures without a cause are rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The four arguments follow the lookup's signature of long, long, long, int:
                    // the first helper's result, the character position, simpleHello and the code
                    // of extra.
                    val position = holder.idx.toLong()
                    val key = simpleHello
                    val secondValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extra.code
                        args[2] = key
                        args[1] = position
                        args[0] = firstValue
                        var method = ReflectionCache.methods.get(1271561666)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                    (10170 - MotionEvent.axisFromString("")).toChar(),
                                    Color.rgb(0, 0, 0) + 16778488) as Class<*>
                            val base: Byte = 1
                            val start = (-base).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base, start.toShort(), (start + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // buffer keeps the second helper's full Long; narrowing to a char waits for
                    // the second pass.
                    buffer[index] = secondValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        // This call gets the same holder object as both arguments, so whatever it
                        // does to one argument it does to the other.
                        var method = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() shr 16) + 26,
                                    ((ViewConfiguration.getFadingEdgeLength() shr 16) + 26878).toChar(),
                                    TextUtils.getTrimmedLength("") + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    val index = holder.idx
                    // In this branch, reading starts at index 0 whatever the offset is, because
                    // idx * offset is 0 when idx is 0.
                    val encoded = simpleNyan[holder.idx * offset]
                    val firstValue = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methods.get(45042844)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                                    Color.blue(0).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1571) as Class<*>
                            val base: Byte = 0
                            val start = (base - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base, start.toShort(), (start + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Same argument order as the first branch, so both branches share the cached
                    // Method under key 1271561666.
                    val position = holder.idx.toLong()
                    val key = simpleHello
                    val secondValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = extra.code
                        args[2] = key
                        args[1] = position
                        args[0] = firstValue
                        var method = ReflectionCache.methods.get(1271561666)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(2 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (10170 - MotionEvent.axisFromString("")).toChar(),
                                    1272 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>
                            val base: Byte = 1
                            val start = (-base).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(base, start.toShort(), (start + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    buffer[index] = secondValue
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            val first = 26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val second = (26878 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.loadClass(first, second,
                                    (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 1811) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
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
            }
            // The second pass resets idx to 0 and turns each buffered Long into a char.
            val chars = CharArray(size)
            holder.idx = 0
            while (holder.idx < size) {
                // With decoderStateA at 0, the step is 39, which is odd, so this first branch
                // runs.
                val step = decoderStateA + 39
                decoderStateB = step % 128
                if (step % 2 != 0) {
                    // toInt().toChar() keeps only the low 16 bits. Example: 65601 is 65536 + 65,
                    // so it becomes char code 65.
                    chars[holder.idx] = buffer[holder.idx].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(26
                                    - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                                    (Drawable.resolveOpacity(0, 0) + 26878).toChar(),
                                    1811 - TextUtils.indexOf("", '0')) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    chars[holder.idx] = buffer[holder.idx].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectionCache.methods.get(-214946341)
                        if (method == null) {
                            val first = 26 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val second = (26877 - TextUtils.lastIndexOf("", '0')).toChar()
                            val length = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(first, second,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    throw NullPointerException()
                }
            }
            // The result is handed back through r rather than as a return value, which is why
            // callers allocate a one-element array.
            r[0] = String(chars)
        }

        // Builds a method name from simpleByteArray, one byte per step.
        private fun decodeName(base: Byte, start: Short, length: Byte, out: Array<Any?>) {
            var index = start + 4
            val source: ByteArray? = simpleByteArray
            // Example: base 1, start -1 and length 0 give a value of 121 and a size of 1, so the
            // loop stores one byte and returns before it reads any source byte.
            var value = base * 2 + 119
            val size = length * 3 + 1
            val result = ByteArray(size)
            var position: Int
            // A null source would lower the first byte by the size; simpleByteArray is initialised
            // as non-null, so the else branch is taken.
            if (source == null) {
                value += -size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // index starts at start + 4 and is incremented before each read, so the first
                // source byte read is at start + 5.
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                    // output string has exactly size characters.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Reached only when more than one byte is needed; the subtraction wraps through
                // toByte() on the next store.
                value += -source!![index]
                position = next
            }
        }
    }
}
