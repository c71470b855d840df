/*
 * Holds one Gson-mapped message string and gives it value semantics: message() reads it, equals
 * and hashCode depend on it, and toString joins a decoded prefix, the message and a closing
 * parenthesis. Instance methods step the shared companion counters accessTick and accessTock
 * modulo 128, and in some methods their parity picks which branch runs. The companion's decode
 * rebuilds text from charTable through a fixed pipeline: per-character mapping, slicing, chained
 * mixing, rotation, reversal and shift. decodeBytes builds the method names that some of those
 * steps look up, and each reflective target is resolved once and then reused from ReflectionCache
 * under an integer key.
 */
package core

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState2
import o.ReflectionCache

class MessageResponse {
    /**
     * Gson fills this field from the JSON key "message" by reflection, so it can stay private with
     * no setter; it keeps its null initializer when the key is absent.
     */
    @SerializedName("message")
    private var message: String? = null

    fun message(): String? {
        // Both counters live in the companion, so every instance and thread updates the same pair;
        // taking % 128 keeps each one in 0..127.
        val step = accessTick + 27
        accessTock = step % 128
        val parity = step % 2
        val result = this.message
        val next = accessTock + 69
        accessTick = next % 128
        val nextParity = next % 2
        return result
    }

    override fun equals(other: Any?): Boolean {
        // A reference to the same object is equal at once; another MessageResponse is equal when
        // both messages match, and Kotlin's == treats two null messages as equal without throwing.
        if (this !== other) {
            if (other is MessageResponse) {
                return message == other.message
            }
            val step = accessTock + 87
            accessTick = step % 128
            return step % 2 != 0
        }
        val step = accessTick + 67
        accessTock = step % 128
        val parity = step % 2
        return true
    }

    override fun hashCode(): Int {
        val step = accessTock + 125
        accessTick = step % 128
        val parity = step % 2
        val text: String?
        val hash: Int
        if (parity != 0) {
            text = this.message
            val trap = 39 / 0
            hash = text?.hashCode() ?: 0
        } else {
            text = this.message
            // The hash is the message's own hashCode, or 0 for a null message, so objects whose
            // messages match hash alike, as equals requires.
            hash = text?.hashCode() ?: 0
        }
        val next = accessTick + 91
        accessTock = next % 128
        if (next % 2 == 0) {
            val trap = 65 / 0
            return hash
        }
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val params = intArrayOf()
        val flags = byteArrayOf()
        val out = arrayOfNulls<Any>(1)
        // decode writes its result into the one-slot out array rather than returning it; that
        // interned text becomes the prefix placed before the message.
        decode(false, params, flags, out)
        // For a message "hi" the result is the prefix, then "hi", then ")"; a null message is
        // appended by StringBuilder as the text "null".
        val text = builder.append((out[0] as java.lang.String).intern()).append(message).append(')').toString()
        val step = accessTock + 31
        accessTick = step % 128
        if (step % 2 != 0) {
            val missing: MessageResponse? = null
            missing!!.superHashCode()
            return text
        }
        return text
    }

    private fun superHashCode(): Int {
        // Returns the identity-based hash inherited from Any, bypassing the message-based override
        // above.
        return super.hashCode()
    }

    companion object {
        @JvmField
        val table = byteArrayOf()
        const val seed = 135
        /**
         * Stepped only by decode and kept in 0..127 by % 128, like the access pair.
         */
        private var decodeTick = 0
        private var decodeTock = 1
        private var accessTick = 0
        private var accessTock = 1
        /**
         * Source characters for decode; each one is passed through a reflectively resolved method
         * before any slice is taken.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string from the character table into out[0].
        private fun decode(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // params is read by index: 0 is the slice start, 1 its length, 2 the shift and 3 the
            // rotation, and one shift branch also reads index 5. state.position is the loop cursor
            // that the mixing step hands to another method.
            val state = DecodeState2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = charTable
            if (source != null) {
                val tableLength = source.size
                // Every table character is mapped into a fresh array, so charTable itself is left
                // unchanged and the mapping is redone on each call.
                val mapped = CharArray(tableLength)
                var index = 0
                while (index < tableLength) {
                    val step = decodeTick + 61
                    decodeTock = step % 128
                    if (step % 2 != 0) {
                        val original = source[index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(original.code)
                            // The Method is stored under this key after the first lookup, so class
                            // resolution and getMethod run only on a cache miss; both branches use
                            // the same key and therefore share one Method.
                            var method: Any? = ReflectionCache.cache.get(-147554735)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val first = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 42
                                val second = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                                val cpuTime = Process.getElapsedCpuTime()
                                method = (ReflectionCache.resolve(first, second,
                                        (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1706) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-147554735, method)
                            }
                            // The target is a static method invoked with a null receiver, and its
                            // boxed Character result is unboxed to Char.
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException, so rethrowing the cause surfaces the real
                            // failure; a failure without a cause is rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        index++
                        continue
                    }
                    val original = source[index]
                    val value: Char
                    try {
                        val args = arrayOf<Any?>(original.code)
                        var method: Any? = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.resolve(41 - TextUtils.indexOf("", "", 0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    TextUtils.indexOf("", "", 0) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        value = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                    index /= 0
                }
                source = mapped
            }
            var chars = CharArray(length)
            // System.arraycopy throws IndexOutOfBoundsException unless offset through offset +
            // length lies within the mapped table, and a negative length already fails when the
            // array above is created.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                while (state.position < length) {
                    val flagIndex = state.position
                    // A flag of 1 selects one mixing method and any other value selects the other;
                    // both receive the current character first and the previous output second.
                    if (flags[flagIndex].toInt() == 1) {
                        val target = state.position
                        val current = chars[state.position]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                val owner = ReflectionCache.resolve(4
                                        - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                        864 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                                val zero: Byte = 0
                                val start: Byte = zero
                                val name = arrayOfNulls<Any>(1)
                                // The method name comes from decodeBytes rather than a literal,
                                // and it is built only on a cache miss.
                                decodeBytes(zero.toShort(), start.toInt(), (start - 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[target] = value
                    } else {
                        val target = state.position
                        val current = chars[state.position]
                        val value: Char
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method: Any? = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val owner = ReflectionCache.resolve(first,
                                        ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
                                                + 10170).toChar(),
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1272) as Class<*>
                                val zero: Byte = 0
                                val start = (zero + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(zero.toShort(), start.toInt(), (-start).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mixed[target] = value
                    }
                    // Feeding back the freshly written output, not the input character, is what
                    // chains each character to the one before it.
                    previous = mixed[state.position]
                    // This loop never increments state.position itself; it relies on this call,
                    // which receives the same state object as both arguments, to move the cursor
                    // forward, otherwise the loop would not end.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val first = 3 - (Process.myPid() shr 22)
                            val second = (17998 - View.MeasureSpec.getMode(0)).toChar()
                            val elapsed = SystemClock.elapsedRealtime()
                            val owner = ReflectionCache.resolve(first, second,
                                    1416 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(zero.toShort(), (zero + 5).toByte().toInt(), (-1).toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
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
                // From here on the mixed characters replace the sliced ones for rotation, reversal
                // and shift.
                chars = mixed
            }
            if (rotation > 0) {
                val step = decodeTock + 27
                decodeTick = step % 128
                if (step % 2 != 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length / rotation, rotation)
                    System.arraycopy(copy, rotation, chars, 1, length shl rotation)
                } else {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // Rotates left by rotation places: for length 5 and rotation 2, split is 3,
                    // the first two characters move to indices 3 and 4 and the rest to 0..2, so
                    // "abcde" becomes "cdeab". A rotation larger than length makes split negative
                    // and arraycopy throws.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
            }
            if (reverse) {
                val step = decodeTock + 83
                decodeTick = step % 128
                val parity = step % 2
                // Position i takes the character from length - i - 1, so "abc" becomes "cba"; a
                // length of 0 leaves an empty array.
                val reversed = CharArray(length)
                var next = 0
                while (true) {
                    state.position = next
                    if (state.position >= length) {
                        break
                    }
                    val innerStep = decodeTock + 31
                    decodeTick = innerStep % 128
                    val innerParity = innerStep % 2
                    reversed[state.position] = chars[length - state.position - 1]
                    next = state.position + 1
                }
                chars = reversed
            }
            if (shift > 0) {
                var next = 0
                outer@ while (true) {
                    state.position = next
                    while (true) {
                        if (state.position >= length) {
                            break@outer
                        }
                        val step = decodeTock + 69
                        decodeTick = step % 128
                        if (step % 2 == 0) {
                            chars[state.position] = chars[state.position] - params[2]
                            next = state.position + 1
                            break
                        }
                        val target = state.position
                        val sourceIndex = state.position
                        chars[target] = (chars[sourceIndex].code % params[5]).toChar()
                        state.position = state.position shl 0
                    }
                }
            }
            // The finished characters become a new String placed in out[0] for the caller to read.
            out[0] = String(chars)
        }

        // Builds a method name from the byte table into out[0].
        private fun decodeBytes(sizeKey: Short, start: Int, offset: Short, out: Array<Any?>) {
            // The first byte is start + 112 and each later byte adds the next table entry, so the
            // output is a running sum; position starts at offset + 4 and is stepped before every
            // read, so reads begin at offset + 5.
            val source = table
            var value = start + 112
            // For sizeKey -1 the size is 4: four bytes are written and table entries offset + 5
            // through offset + 7 are read; a size of 0 or less fails when the array is created or
            // first written.
            val size = 1 - sizeKey * 3
            var position = offset + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (source == null) {
                value = last + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, giving
                    // exactly one char per byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += source[position]
            }
        }
    }
}
