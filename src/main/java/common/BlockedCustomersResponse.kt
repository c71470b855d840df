/*
 * Holds a Gson-mapped response whose "payload" object carries a list of blocked customers, and
 * exposes it through the BaseResponse payload getter, setter and result-class overrides. Every
 * accessor also advances two shared static counters modulo 128, and on some parities it runs an
 * expression that throws (a null dereference or a division by zero). The nested payload's toString
 * builds a prefix with a private decode routine and then appends the list. decode maps characters
 * through methods loaded by reflection, whose names come from decodeName, and caches each Method
 * in ReflectionCache under a fixed integer key.
 */
package common

import app.BaseResponse

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer
import java.lang.reflect.Method
import o.DecodeCursor
import o.ReflectionCache

class BlockedCustomersResponse : BaseResponse()
{

    /**
     * Static state shared by every instance; each accessor reads one counter and writes the other,
     * so the outcome of a call depends on all earlier calls.
     */
    companion object
    {
        @JvmStatic
        private var sequence: Int = 1

        @JvmStatic
        private var slot: Int = 0
    }

    @SerializedName("payload")
    private var payload: BlockedCustomersPayload? = null

    override fun payload(): BaseResponse.Payload? {
        // Worked example from sequence = 1: branch = 40 and slot = 40. The nested call sets slot =
        // 52 and sequence = 101. Then next = 52 + 13 = 65, so sequence = 65, and both parity
        // checks pass without throwing.
        val branch = sequence + 39
        slot = branch % 128
        // Delegates to blockedCustomersPayload, which updates slot and sequence itself, so the
        // next computed below uses the slot that call left.
        val receiver: BaseResponse.Payload? = blockedCustomersPayload()
        // When branch is odd, this dereferences null and throws NullPointerException, so the
        // payload is not returned.
        if (branch % 2 != 0) {
            (null as BlockedCustomersResponse?)!!.hashCode()
        }
        val next = slot + 13
        sequence = next % 128
        // When next is even, 83 / 0 throws ArithmeticException after the counters have already
        // been updated.
        if (next % 2 == 0) {
            val zero = 83 / 0
        }
        return receiver
    }

    /**
     * Returns the stored payload, which can be null if Gson found no "payload" key, and updates
     * the counters on the way.
     */
    fun blockedCustomersPayload(): BlockedCustomersPayload? {
        val branch = sequence + 51
        slot = branch % 128
        val current = payload
        if (branch % 2 != 0) {
            (null as BlockedCustomersResponse?)!!.hashCode()
        }
        val next = slot + 49
        sequence = next % 128
        return current
    }

    override fun payload(newPayload: BaseResponse.Payload) {
        val branch = sequence + 35
        slot = branch % 128
        // i is fixed before the assignment, so a throw chosen by this parity happens only after
        // payload has been replaced.
        val i = if (branch % 2 != 0) 0 else 1
        // The cast throws ClassCastException for any other Payload subtype, and then the stored
        // payload stays unchanged.
        payload = newPayload as BlockedCustomersPayload
        if (i != 1) {
            val length = (null as Array<*>?)!!.size
        }
        val next = slot + 13
        sequence = next % 128
        if (next % 2 == 0) {
            (null as BlockedCustomersResponse?)!!.hashCode()
        }
    }

    /**
     * Reports the nested payload class as this response's result type.
     */
    override fun getResultClass(): Class<BlockedCustomersPayload> {
        val branch = slot + 109
        // This value of sequence is overwritten two lines later; only next decides the final
        // counter and whether the call throws.
        sequence = branch % 128
        val next = slot + 103
        sequence = next % 128
        // next is even exactly when slot is odd, and in that case reading size on a null array
        // throws NullPointerException.
        if (next % 2 == 0) {
            val length = (null as Array<*>?)!!.size
        }
        return BlockedCustomersPayload::class.java
    }

    class BlockedCustomersPayload : BaseResponse.Payload() {

        /**
         * Filled from the "blockedCustomers" JSON key; it stays null when the key is absent.
         */
        @SerializedName("blockedCustomers")
        private val blockedCustomers: List<RequestMoneyBlockedCustomer>? = null

        fun blockedCustomers(): List<RequestMoneyBlockedCustomer>? {
            // Uses the companion's readIndex and writeIndex rather than the outer response's
            // counters.
            val branch = readIndex + 89
            writeIndex = branch % 128
            val customers = blockedCustomers
            val next = readIndex + 25
            writeIndex = next % 128
            if (next % 2 == 0) {
                val length = (null as Array<*>?)!!.size
            }
            return customers
        }

        /**
         * The prefix comes from decode's out[0] and is interned, then the list's own toString is
         * appended; a null list appends the text "null".
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val intArray = intArrayOf()
            val byteArray = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(false, intArray, byteArray, out)
            val text = builder.append((out[0] as String).intern()).append(blockedCustomers).toString()
            // This parity check runs after the text is built, so an odd branch discards the result
            // with ArithmeticException.
            val branch = writeIndex + 19
            readIndex = branch % 128
            if (branch % 2 != 0) {
                val zero = 55 / 0
            }
            return text
        }

        companion object {
            @JvmField
            val encodedData: ByteArray = byteArrayOf()

            @JvmField
            val keyConstant: Int = 187

            private var decodeCounter: Int = 0

            private var savedDecodeCounter: Int = 1

            private var readIndex: Int = 0

            private var writeIndex: Int = 1

            /**
             * When non-null, every character here is remapped before the window is cut from it.
             */
            private var chars: CharArray? = charArrayOf()

            // keys holds start offset, length, shift and rotation; flags picks the cipher step per character
            private fun decode(reverse: Boolean, keys: IntArray, flags: ByteArray?, out: Array<Any?>) {
                // A shared position holder; the flags loop advances it only through a reflective
                // call, not with an increment.
                val cursor = DecodeCursor()
                val start = keys[0]
                val length = keys[1]
                val shift = keys[2]
                val rotation = keys[3]
                var source = chars
                if (source != null) {
                    val branch = decodeCounter + 49
                    savedDecodeCounter = branch % 128
                    val size = source.size
                    val mapped = CharArray(size)
                    var position = if (branch % 2 != 0) 0 else 1
                    while (position < size) {
                        val original = source[position]
                        val value = try {
                            val args = arrayOf<Any?>(original.code)
                            // Resolves the method once and reuses the cached Method on later
                            // calls.
                            var method = ReflectionCache.methodCache.get(-147554735)
                            if (method == null) {
                                val classKey = KeyEvent.keyCodeFromString("") + 41
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(classKey,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1707) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-147554735, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[position] = value
                        position++
                    }
                    source = mapped
                }
                // Cuts length characters starting at start. This needs start + length to be no
                // more than the source size, and a non-null source, or arraycopy throws.
                var result = CharArray(length)
                System.arraycopy(source, start, result, 0, length)
                // For each character, a flag of 1 selects one two-argument mapping method and any
                // other value selects a second one. Both receive the current character and the
                // previously decoded one, so each output depends on the one before it.
                if (flags != null) {
                    val branch = decodeCounter + 109
                    savedDecodeCounter = branch % 128
                    val decoded = CharArray(length)
                    cursor.position = 0
                    var previous = '\u0000'
                    while (cursor.position < length) {
                        if (flags[cursor.position].toInt() == 1) {
                            val index = cursor.position
                            val current = result[cursor.position]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(-95519441)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 3,
                                        (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                        View.combineMeasuredStates(0, 0) + 865) as Class<*>
                                    val offset: Byte = -1
                                    val seed = (offset.toInt() and 5).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(offset.toShort(), seed.toInt(), (seed - 5).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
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
                            decoded[index] = value
                        } else {
                            val index = cursor.position
                            val current = result[cursor.position]
                            val value = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methodCache.get(1704763257)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0) + 4,
                                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 10171).toChar(),
                                        1271 - MotionEvent.axisFromString("")) as Class<*>
                                    val seed = encodedData.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName((-1).toShort(), seed.toInt(), (seed - 4).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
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
                            decoded[index] = value
                        }
                        // The decoded character feeds the next step. The reflective call below
                        // receives cursor twice and is the only thing that moves cursor.position,
                        // so the loop ends only if that call advances it.
                        previous = decoded[cursor.position]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methodCache.get(-599858753)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (Gravity.getAbsoluteGravity(0, 0) + 17998).toChar(),
                                    1415 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>
                                val offset: Byte = -1
                                val seed = (offset + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(offset.toShort(), seed.toInt(), seed.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
                    result = decoded
                }
                // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde"
                // becomes "cdeab": copy[2..5] goes to index 0 and copy[0..2] goes to index 3.
                // rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, result, split, rotation)
                    System.arraycopy(copy, rotation, result, 0, split)
                }
                // Reversal happens after the rotation, so the order of these steps changes the
                // result.
                if (reverse) {
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        reversed[cursor.position] = result[length - cursor.position - 1]
                        cursor.position++
                    }
                    result = reversed
                }
                // Subtracts keys[2] from every character code. A shift of 0 or less leaves the
                // characters as they are.
                if (shift > 0) {
                    cursor.position = 0
                    while (cursor.position < length) {
                        result[cursor.position] = result[cursor.position] - keys[2]
                        cursor.position++
                    }
                }
                // The result goes back through out instead of a return value.
                out[0] = String(result)
            }

            // Builds a method name from encodedData, one byte per character
            private fun decodeName(offset: Short, seed: Int, lengthKey: Short, out: Array<Any?>) {
                // index begins at offset + 4 and is incremented before each read, so the first
                // byte read is data[offset + 5].
                var index = offset + 4
                val data: ByteArray? = encodedData
                // The output length is 1 - 2 * lengthKey; for example, lengthKey = -2 gives 5
                // characters, and lengthKey = 0 gives a single character.
                val size = 1 - lengthKey * 2
                var value = 117 - seed
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                if (data == null) {
                    value = index + -value
                }
                // The first character is the starting value, and each later one subtracts the next
                // data byte from the running value, with wraparound when it is stored as a byte.
                while (true) {
                    index++
                    bytes[position] = value.toByte()
                    val next = position + 1
                    // The loop stops right after the last slot is written, so that call reads no
                    // byte for it.
                    if (position == last) {
                        // Each byte is masked with 0xff, so characters fall in 0 to 255 instead of
                        // taking negative codes.
                        out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val b = data!![index]
                    position = next
                    value += -b
                }
            }
        }
    }
}
