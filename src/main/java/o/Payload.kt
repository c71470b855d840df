/*
 * Defines a Gson response whose JSON key payload is read into a nested Content object, which
 * carries a nullable updated flag. getResultClass names Content as the payload class, and the
 * payload setter and getter store and return that object through the same field that
 * currentPayload reads. Content.toString builds its text from a string made by decodeChars.
 * decodeChars maps a char table through reflected per-char methods, then copies a slice and
 * optionally transforms, rotates, reverses and shifts it. Methods in both classes also update
 * companion counters modulo 128, and the parity of those counters picks between branches.
 */
package o

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import app.BaseResponse
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class Payload : BaseResponse() {

    companion object {
        // Opaque counters; stateA stays even and stateB odd, so the branches that throw never run
        private var stateA = 0
        private var stateB = 1
    }

    /**
     * Gson fills this from the JSON key payload. It stays null when the key is missing.
     */
    @SerializedName("payload")
    private var payload: Content? = null

    /**
     * Holds the deserialized updated flag and the helpers that produce the text used by toString.
     */
    class Content : BaseResponse.Payload() {

        companion object {
            /**
             * Source bytes for decodeName, which treats them as deltas of a running sum.
             */
            @JvmField
            val encodedBytes = byteArrayOf()
            @JvmField
            val mask = 164
            /**
             * Counters updated modulo 128 by decodeChars. Only their parity matters, in choosing
             * between branches.
             */
            private var cursorA = 0
            private var cursorB = 1
            /**
             * Counters updated modulo 128 by toString and getUpdated. The returned values never
             * depend on them.
             */
            private var tick = 0
            private var tickNext = 1
            /**
             * Input to decodeChars. Each entry is mapped through a reflected one-argument method
             * before the slice is taken.
             */
            private var charTable: CharArray? = charArrayOf()

            // Decodes an obfuscated string from the char table through reflected helper methods
            private fun decodeChars(flag: Boolean, head: IntArray, tail: ByteArray?, result: Array<Any?>) {
                val cursor = DecodeCursor()
                // head is read as four ints: the start offset into the table, the slice length,
                // the amount subtracted from each char, and a rotation count.
                val offset = head[0]
                val length = head[1]
                val shift = head[2]
                val rotation = head[3]
                var table = charTable
                // A null table skips the per-char mapping.
                if (table != null) {
                    val tableLength = table.size
                    val decoded = CharArray(tableLength)
                    for (index in 0 until tableLength) {
                        val step = cursorB + 31
                        cursorA = step % 128
                        val parity = step % 2
                        val ch = table[index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(ch.code)
                            // Reflected Method objects are cached in ReflectionCache.methods under
                            // fixed int keys, so later calls reuse the stored Method and skip
                            // loadClass and getMethod.
                            var method = ReflectionCache.methods.get(-147554735)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(41 - Color.red(0),
                                    View.resolveSize(0, 0).toChar(), TextUtils.indexOf("", '0') + 1708) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                    }
                    table = decoded
                }
                var chars = CharArray(length)
                // Copies length chars starting at offset. offset plus length must fit inside the
                // table, or arraycopy throws.
                System.arraycopy(table, offset, chars, 0, length)
                // tail holds one byte per char of the slice. A 1 selects one two-argument method
                // and any other value selects a second one. Both methods receive the current char
                // and the previously produced char.
                if (tail != null) {
                    val step = cursorB + 61
                    cursorA = step % 128
                    val output: CharArray
                    var previous: Char
                    if (step % 2 != 0) {
                        output = CharArray(length)
                        previous = '\u0000'
                        cursor.position = 0
                    } else {
                        output = CharArray(length)
                        cursor.position = 0
                        previous = '\u0000'
                    }
                    while (cursor.position < length) {
                        if (tail[cursor.position].toInt() == 1) {
                            val index = cursor.position
                            val ch = chars[cursor.position]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = ch.code
                                var method = ReflectionCache.methods.get(-95519441)
                                if (method == null) {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val first = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2
                                    val second = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val type = ReflectionCache.loadClass(first, second,
                                        866 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    // With sizeSeed 0, decodeName builds a one-byte name equal to
                                    // 117 minus the third argument.
                                    decodeName(zero, minusOne.toShort(), (minusOne.toInt() and 5).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-95519441, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            output[index] = value
                        } else {
                            val index = cursor.position
                            val ch = chars[cursor.position]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = ch.code
                                var method = ReflectionCache.methods.get(1704763257)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0, 0),
                                        (10171 - View.getDefaultSize(0, 0)).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 1273) as Class<*>
                                    val zero: Byte = 0
                                    val size = encodedBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(zero, (zero - 1).toByte().toShort(), size.toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1704763257, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            output[index] = value
                        }
                        // previous carries each produced char into the next step, so every output
                        // char depends on the one before it. The first step sees code 0.
                        previous = output[cursor.position]
                        // The loop body never increments cursor.position itself. The loop moves
                        // toward length only through this reflected call, which gets the cursor
                        // object as both arguments.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methods.get(-599858753)
                            if (method == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val type = ReflectionCache.loadClass(
                                    4 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    (17998 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                    1463 - AndroidCharacter.getMirror('0').code) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, minusOne.toShort(), (minusOne + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-599858753, method)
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
                    chars = output
                }
                // Rotates the chars left by rotation places. rotation must not exceed length, or
                // split turns negative and arraycopy throws.
                if (rotation > 0) {
                    val step = cursorB + 3
                    cursorA = step % 128
                    val parity = step % 2
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    // With length 5 and rotation 2, split is 3. copy[0..1] lands at 3..4 and
                    // copy[2..4] at 0..2, so abcde becomes cdeab.
                    val split = length - rotation
                    System.arraycopy(copy, 0, chars, split, rotation)
                    System.arraycopy(copy, rotation, chars, 0, split)
                }
                // Fills reversed so that position p takes chars[length - 1 - p]. With length 3,
                // abc becomes cba. The start position depends on counter parity.
                if (flag) {
                    val step = cursorA + 61
                    cursorB = step % 128
                    val reversed: CharArray
                    if (step % 2 == 0) {
                        reversed = CharArray(length)
                        cursor.position = 1
                    } else {
                        reversed = CharArray(length)
                        cursor.position = 0
                    }
                    while (cursor.position < length) {
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        cursor.position++
                    }
                    chars = reversed
                }
                // Subtracts head[2] from every char code, so a shift of 3 turns d into a. Char
                // minus Int wraps within 16 bits if the code would go below zero.
                if (shift > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        chars[cursor.position] = chars[cursor.position] - head[2]
                        cursor.position++
                    }
                }
                // The string is returned through result[0], not as a return value.
                result[0] = String(chars)
            }

            // Builds a method name from encodedBytes
            private fun decodeName(sizeSeed: Byte, start: Short, initial: Short, out: Array<Any?>) {
                // index is incremented before each read, so the first source byte used is
                // source[start + 5]. Each byte after that is added to the running value.
                var index = start + 4
                var value = 117 - initial
                val source = encodedBytes
                // size is 1 - 2 * sizeSeed. Seed 0 gives a single byte and negative seeds give
                // longer names. A positive seed makes size negative, and the ByteArray constructor
                // throws.
                val size = 1 - sizeSeed * 2
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                if (source == null) {
                    position = 0
                    value = last + index
                } else {
                    position = 0
                }
                while (true) {
                    // value is an Int sum. toByte keeps only its low 8 bits, so the running sum
                    // wraps modulo 256.
                    bytes[position] = value.toByte()
                    index++
                    val next = position + 1
                    // With size 1, last is 0, so the first byte is written and the method returns
                    // before source is indexed.
                    if (position == last) {
                        // This is the hibyte constructor of java.lang.String. Each char gets high
                        // byte 0 and low byte equal to the unsigned byte, so 0x41 becomes A.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val current = source[index]
                    position = next
                    value = current + value
                }
            }
        }

        /**
         * Gson reads the JSON key updated into this field. It is null when the key is missing or
         * the JSON value is null.
         */
        @SerializedName("updated")
        private var updatedFlag: Boolean? = null

        /**
         * Asks decodeChars for a string in result[0], interns it, then appends updatedFlag.
         * StringBuilder writes the flag as true, false or null.
         */
        override fun toString(): String {
            val output = StringBuilder()
            val head = intArrayOf()
            val tail = byteArrayOf()
            val result = arrayOfNulls<Any>(1)
            decodeChars(false, head, tail, result)
            val text = output.append((result[0] as String).intern()).append(updatedFlag).toString()
            val step = tick + 73
            tickNext = step % 128
            val parity = step % 2
            return text
        }

        /**
         * Returns the deserialized updated flag unchanged. The counter updates around the read
         * only change tickNext.
         */
        fun getUpdated(): Boolean? {
            val step = tick + 63
            tickNext = step % 128
            val parity = step % 2
            val flag = updatedFlag
            val nextStep = tick + 9
            tickNext = nextStep % 128
            val nextParity = nextStep % 2
            return flag
        }
    }

    /**
     * Gives Content as the class of this response's payload.
     */
    override fun getResultClass(): Class<Content> {
        val step = stateB + 41
        stateA = step % 128
        if (step % 2 != 0) {
            val unused = 82 / 0
        }
        return Content::class.java
    }

    /**
     * Stores the given payload in the field that currentPayload reads. The cast to Content throws
     * for null or any other BaseResponse.Payload subtype.
     */
    override fun payload(v: BaseResponse.Payload?) {
        val step = stateB + 111
        stateA = step % 128
        if (step % 2 != 0) {
            payload = v as Content
            (null as o.Payload?)!!.superHashCode()
            return
        }
        payload = v as Content
    }

    /**
     * Returns the stored Content, typed as the base Payload, by delegating to currentPayload.
     */
    override fun payload(): BaseResponse.Payload? {
        val step = stateA + 83
        stateB = step % 128
        val payload: BaseResponse.Payload?
        if (step % 2 != 0) {
            payload = currentPayload()
        } else {
            payload = currentPayload()
            val unused = 95 / 0
        }
        val nextStep = stateA + 97
        stateB = nextStep % 128
        if (nextStep % 2 != 0) {
            return payload
        }
        (null as o.Payload?)!!.superHashCode()
        return payload
    }

    /**
     * Reads the payload field as Content. It is null until Gson or the setter assigns it.
     */
    fun currentPayload(): Content? {
        val step = stateA + 77
        stateB = step % 128
        val current: Content?
        if (step % 2 == 0) {
            current = payload
            val length = (null as Array<Any>?)!!.size
        } else {
            current = payload
        }
        return current
    }

    /**
     * Calls the inherited BaseResponse hashCode rather than anything defined in Payload.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
