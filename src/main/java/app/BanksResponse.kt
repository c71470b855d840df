/*
 * BanksResponse models a response whose single "data" payload Gson fills in. That payload is a
 * nested Data holding a version number and a list of Bank entries. Equality and hashing compare
 * only these values. Getters, equals and hashCode also step two counters in each companion, modulo
 * 128, as a side effect, and those counters are shared by every instance. Both toString methods
 * build their label text by running characters from a static table through methods looked up
 * reflectively. Each such method is cached in ReflectionCache under a fixed integer key and
 * resolved only on the first miss.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeState
import o.DecodeState2
import o.ReflectionCache

/**
 * Only the data field takes part in equals, hashCode and toString here, so any state held in
 * BaseResponse does not affect whether two responses compare equal.
 */
class BanksResponse : BaseResponse() {
    @SerializedName("data")
    private var data: Data? = null

    fun getData(): Data? {
        // The counter arithmetic never touches the returned value. For example, with callCounter 0
        // this sets callToggle to 37, and the next step sets callCounter to (37 + 83) % 128 = 120.
        var step = callCounter + 37
        callToggle = step % 128
        val current = data
        step = callToggle + 83
        callCounter = step % 128
        return current
    }

    override fun equals(other: Any?): Boolean {
        // The identity shortcut returns true before any field is read.
        if (this === other) {
            val step = callToggle + 81
            callCounter = step % 128
            if (step % 2 != 0) {
                (null as BanksResponse?)!!.hashCode()
                return true
            }
            return true
        }
        // A Kotlin `is` check is false for null, so equals(null) returns false on this path.
        if (other !is BanksResponse) {
            val step = callToggle + 95
            callCounter = step % 128
            return false
        }
        // Delegates to Data.equals, so two responses with null data compare equal, and one with
        // null data never equals one with a non-null payload.
        return data == other.data
    }

    override fun hashCode(): Int {
        val step = callToggle + 33
        callCounter = step % 128
        val current = data
        val result: Int
        // Null data hashes to 0, which matches equals treating two null-data responses as equal.
        if (current == null) {
            val next = callToggle + 75
            callCounter = next % 128
            result = 0
        } else {
            result = current.hashCode()
        }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The length, key and offset are computed from platform calls with constant arguments, so
        // decodeChars gets the same inputs on every call.
        val length = View.resolveSizeAndState(0, 0, 0) + 26
        val key = TextUtils.indexOf("", "", 0).toChar()
        val offset = Color.red(0)
        val out = arrayOfNulls<Any>(1)
        // decodeChars writes the decoded text into out[0], and the cast on the next line relies on
        // it having been set.
        decodeChars(length, key, offset, out)
        // intern() lets repeated toString calls share one String instance for the label. The
        // payload's own toString and a closing parenthesis follow it.
        val text = builder.append((out[0] as String).intern()).append(data).append(')').toString()
        val step = callCounter + 89
        callToggle = step % 128
        return text
    }

    /**
     * Payload object mapped by Gson from the "data" key. Both fields are nullable, so a missing
     * key leaves null rather than a default.
     */
    class Data {
        @SerializedName("version")
        private var version: Int? = null

        @SerializedName("banks")
        private var banks: List<Bank>? = null

        fun getVersion(): Int? {
            val step = callToggle + 47
            callCounter = step % 128
            // The getter reads the field before touching the counters, so the returned value is
            // the field as it was when the call started.
            val current = version
            val next = callCounter + 1
            callToggle = next % 128
            if (next % 2 == 0) {
                val size = (null as Array<Any?>?)!!.size
                return current
            }
            return current
        }

        fun getBanks(): List<Bank>? {
            val step = callCounter + 35
            callToggle = step % 128
            // Returns the stored list reference itself, so callers see the same list object the
            // response holds.
            val list = banks
            val counter = callCounter
            val next = counter + 103
            callToggle = next % 128
            if (next % 2 != 0) {
                return list
            }
            val quotient = 52 / 0
            return list
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = callToggle + 7
                callCounter = step % 128
                return true
            }
            if (other !is Data) {
                val step = callCounter + 105
                callToggle = step % 128
                return false
            }
            // Version is compared first, so the banks lists are only compared when the versions
            // are equal, both null or both the same number.
            if (version != other.version) {
                return false
            }
            // List == calls equals on the lists, which compares size and then each element in
            // order. Two lists with the same banks in a different order are therefore unequal.
            if (banks != other.banks) {
                var step = callToggle + 125
                callCounter = step % 128
                step = callToggle + 9
                callCounter = step % 128
                if (step % 2 != 0) {
                    (null as Data?)!!.hashCode()
                    return false
                }
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            val step = callCounter + 69
            callToggle = step % 128
            // A null version or a null banks list contributes 0 to the hash, in step with equals
            // treating two nulls as equal.
            val current = version
            var listHash = 0
            val versionHash: Int
            if (current != null) {
                versionHash = current.hashCode()
            } else {
                var next = callToggle + 69
                callCounter = next % 128
                next = callToggle + 101
                callCounter = next % 128
                versionHash = 0
            }
            val list = banks
            if (list != null) {
                val next = callCounter + 9
                callToggle = next % 128
                if (next % 2 == 0) {
                    listHash = list.hashCode()
                    val quotient = 63 / 0
                } else {
                    listHash = list.hashCode()
                }
            }
            // Standard 31-multiplier combination. For example, version 2 with null banks gives 2 *
            // 31 + 0 = 62, because Integer.hashCode is the value itself.
            return versionHash * 31 + listHash
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val params = intArrayOf()
            // Per-character selector for decodeName. An entry of 1 picks one transform and any
            // other value picks the other, one entry per decoded character.
            val mask = byteArrayOf(0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1)
            val out = arrayOfNulls<Any>(1)
            // First decoded segment: the label placed before the version, decoded without reversal
            // and using the mask.
            decodeName(false, params, mask, out)
            val versionPart = builder.append((out[0] as String).intern()).append(version)
            val params2 = intArrayOf()
            val mask2 = byteArrayOf()
            val out2 = arrayOfNulls<Any>(1)
            // Second decoded segment: the label between the version and the banks list, decoded
            // with reversal enabled.
            decodeName(true, params2, mask2, out2)
            val text = versionPart.append((out2[0] as String).intern()).append(banks).append(')').toString()
            val step = callToggle + 27
            callCounter = step % 128
            if (step % 2 == 0) {
                return text
            }
            val quotient = 31 / 0
            return text
        }

        companion object {
            /**
             * Compile-time constant with no reader in this class.
             */
            const val DECODE_SEED = 14

            @JvmField
            val decodeTable = byteArrayOf()

            /**
             * decodeCounter and decodeToggle are stepped modulo 128 inside the decode routines,
             * and their values never reach the decoded output.
             */
            private var decodeCounter = 0
            private var decodeToggle = 1
            private var callCounter = 0
            private var callToggle = 1
            /**
             * Source characters for decodeName. When non-null, every entry is passed through a
             * reflective transform before any slicing.
             */
            private var encodedChars: CharArray? = charArrayOf()

            // Decodes a string from the encoded table: optional per-char mask, rotation, reversal and shift.
            private fun decodeName(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
                // Holds the loop index. It is also passed to a reflective call at the end of each
                // masked iteration, and the masked while loop has no increment of its own, so its
                // progress depends on that call.
                val state = DecodeState2()
                // params is read as start offset, length, shift and rotation, in that order.
                val start = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var source = encodedChars
                // The transformed characters go into a fresh array, so encodedChars itself is
                // never rewritten by decoding.
                if (source != null) {
                    val size = source.size
                    val decoded = CharArray(size)
                    for (position in 0 until size) {
                        val encoded = source[position]
                        val value = try {
                            val args = arrayOf<Any?>(encoded.code)
                            // The class and Method are resolved only when the cache has no entry
                            // for this key, and later calls reuse the cached Method.
                            var method = ReflectionCache.methodCache.get(-147554735)
                            if (method == null) {
                                val classLength = TextUtils.indexOf("", '0', 0) + 42
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(classLength,
                                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                        1707 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-147554735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and anything without a cause is rethrown as is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[position] = value
                    }
                    val step = decodeCounter + 91
                    decodeToggle = step % 128
                    source = decoded
                }
                var chars = CharArray(length)
                // Slices the requested window out of the source. arraycopy throws if start plus
                // length runs past the source size.
                System.arraycopy(source, start, chars, 0, length)
                if (mask != null) {
                    val step = decodeToggle + 45
                    decodeCounter = step % 128
                    val masked = CharArray(length)
                    state.index = 0
                    var previous = '\u0000'
                    // Each output character is computed from the current input and the previous
                    // output character, so the results chain left to right and cannot be produced
                    // out of order.
                    while (state.index < length) {
                        if (mask[state.index].toInt() == 1) {
                            val position = state.index
                            val current = chars[state.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(-95519441)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 3,
                                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                            865 - View.getDefaultSize(0, 0)) as Class<*>
                                    val b: Byte = 0
                                    val b1: Byte = b
                                    val name = arrayOfNulls<Any>(1)
                                    // A size of 0 makes decodeMethodName produce a one-byte name.
                                    decodeMethodName(b.toShort(), b1, b1, name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(-95519441, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            masked[position] = value
                        } else {
                            val position = state.index
                            val current = chars[state.index]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(1704763257)
                                if (method == null) {
                                    val cls = ReflectionCache.loadClass(3 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                            (TextUtils.getOffsetAfter("", 0) + 10171).toChar(),
                                            KeyEvent.normalizeMetaState(0) + 1272) as Class<*>
                                    val b: Byte = 1
                                    val b1 = (b - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(b.toShort(), b1, b1, name)
                                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    ReflectionCache.methodCache.put(1704763257, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            masked[position] = value
                        }
                        // Feeds the transformed character, not the raw one, into the next
                        // position's computation.
                        previous = masked[state.index]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache.get(-599858753)
                            if (method == null) {
                                val classLength = KeyEvent.keyCodeFromString("") + 3
                                val elapsed = SystemClock.elapsedRealtime()
                                val cls = ReflectionCache.loadClass(classLength,
                                        ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 17997).toChar(),
                                        View.MeasureSpec.getMode(0) + 1415) as Class<*>
                                val b: Byte = 5
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(b.toShort(), b1, b1, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-599858753, method)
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
                    chars = masked
                }
                // Rotates left by rotation places. For example, length 5 and rotation 2 turn
                // "abcde" into "cdeab": copy[0..1] lands at 3..4 and copy[2..4] at 0..2. A
                // rotation larger than length gives a negative split and arraycopy throws.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Writes chars back to front into a new array, so "abc" becomes "cba".
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        reversed[state.index] = chars[length - state.index - 1]
                        state.index++
                    }
                    chars = reversed
                }
                // Subtracts the shift from every character. For example, 'd' with a shift of 3
                // becomes 'a'.
                if (shift > 0) {
                    val step = decodeToggle + 19
                    decodeCounter = step % 128
                    state.index = 0
                    while (state.index < length) {
                        chars[state.index] = chars[state.index] - params[2]
                        state.index++
                    }
                }
                // The result goes through the out array, because callers read it back from out[0].
                out[0] = String(chars)
            }

            // Builds a reflective method name from the byte table.
            private fun decodeMethodName(seed: Short, start: Byte, size: Byte, out: Array<Any?>) {
                // Every caller in this class passes size 0, which makes count 1. The loop then
                // writes one byte and returns before reading the table.
                val count = 1 - size * 4
                var value = seed + 112
                val table = decodeTable
                var index = start * 4 + 4
                val bytes = ByteArray(count)
                val last = count - 1
                var position = 0
                if (table == null) {
                    // decodeTable is initialised to a non-null array, so this branch is not taken
                    // with the current field.
                    value = -value + index
                    index++
                }
                while (true) {
                    bytes[position] = value.toByte()
                    val next = position + 1
                    if (position == last) {
                        // ISO-8859-1 maps each byte to exactly one char in 0..255, so no byte is
                        // dropped or replaced in the name.
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val current = table[index]
                    index++
                    value = -current + value
                    position = next
                }
            }
        }
    }

    companion object {
        /**
         * Compile-time constant with no reader in this class.
         */
        const val DECODE_SEED = 61

        @JvmField
        val decodeTable = byteArrayOf()

        private var decodeCounter = 0
        private var decodeToggle = 1
        private var callCounter = 0
        private var callToggle = 1
        /**
         * Passed unchanged as the third argument of the four-argument mixing method for every
         * character.
         */
        private var decodeKey = 6317256407661621323L
        /**
         * Source table for decodeChars. It is indexed from the caller's offset, so offset plus
         * length must stay within its size.
         */
        private var encodedChars = charArrayOf()

        // Decodes a string of the given length from the encoded character table.
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Shared loop index, also handed to the reflective call that ends each iteration of
            // both loops. Neither while loop increments it directly.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            var step = decodeToggle + 13
            decodeCounter = step % 128
            // First pass: each encoded character becomes a Long via a one-argument method. A
            // four-argument method then combines it with its position, decodeKey and the caller's
            // key.
            while (state.index < length) {
                step = decodeCounter + 67
                decodeToggle = step % 128
                val position = state.index
                val encoded = encodedChars[offset + state.index]
                val decoded = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val classLength = (Process.myTid() shr 22) + 3
                        val classKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val cls = ReflectionCache.loadClass(classLength, classKey,
                                (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1571) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here size is 0, so count is 1 and a one-byte name is produced without
                        // reading the table.
                        decodeMethodName(b.toInt(), b1.toInt(), b1.toInt(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Passing the position makes identical encoded characters at different positions
                // yield different values.
                val index = state.index.toLong()
                val keyValue = decodeKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = index
                    args[0] = decoded
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 3
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.loadClass(classLength,
                                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 10170).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1272) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // The size argument is (1 - 1) = 0, so this name is also a single byte.
                        decodeMethodName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toInt(), name)
                        method = cls.getMethod(name[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Values are stored at the position captured before the index-advancing call, so
                // that call cannot shift where the result is written.
                values[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same cache key is used in the second loop, so whichever loop misses
                    // first stores the Method and the other normally reuses it.
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(26
                                - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                (KeyEvent.keyCodeFromString("") + 26878).toChar(), 1812 - Color.argb(0, 0, 0, 0)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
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
            // Second pass: each Long is narrowed to Int and then to Char, which keeps only the low
            // 16 bits. For example, 0x10041L becomes 65601 and then the char 0x0041.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.loadClass((if (cpuTime < 0L) -1
                                else if (cpuTime == 0L) 0 else 1) + 25,
                                (26878 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1813) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Counter bookkeeping only, with no effect on chars or the returned text.
                step = decodeCounter + 69
                decodeToggle = step % 128
            }
            val text = String(chars)
            step = decodeCounter + 65
            decodeToggle = step % 128
            // The decoded string is returned through out[0], which toString then interns.
            out[0] = text
        }

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(start: Int, seed: Int, size: Int, out: Array<Any?>) {
            val table = decodeTable
            // With a non-null table, the first byte written is seed * 2 + 119, truncated to a
            // byte.
            var value = seed * 2 + 119
            // Both callers pass size 0, so count is 1.
            val count = 1 - size * 3
            var index = start + 4
            val bytes = ByteArray(count)
            var position = 0
            if (table == null) {
                value += count
            }
            while (true) {
                index++
                val next = position + 1
                bytes[position] = value.toByte()
                // The loop stops after writing byte next - 1. With count 1 it returns after one
                // byte, before table[index] is ever read.
                if (next == count) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte adds the next table entry to the running value. The index was
                // advanced before the write, so the first table read is at start + 5.
                value = table[index] + value
                position = next
            }
        }
    }
}
