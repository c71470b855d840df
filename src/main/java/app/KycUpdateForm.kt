/*
 * Defines a form class whose nested FormState holds form items, a section, input values, a set of
 * flags and an error string, each flag or string read through a getter that first steps two shared
 * counters modulo 128 and throws NullPointerException or ArithmeticException when a counter has
 * the parity being checked. FormState's companion also holds three string builders. decodeString
 * sums bytes from byteTable. decodeChars shifts, mixes, rotates and reverses chars. decodeLongs
 * xors a long per char with a key. decodeChars and decodeLongs look up their helper methods by
 * reflection through ReflectionCache, build a method name with decodeString when the cache misses,
 * and store each Method under a fixed integer key so later calls skip the lookup.
 */
package app

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.CharCursor
import o.NetworkUtilNetwork
import o.ReflectionCache

/**
 * Keeps the repository and file helpers as private constructor fields and inherits from
 * NetworkUtilNetwork.
 */
class KycUpdateForm(
    private val repository: FormRepository,
    private val fileUtils: FileUtils
) : NetworkUtilNetwork() {
    /**
     * Companion fields exist once per class, so every KycUpdateForm instance sees the same values.
     */
    companion object {
        private var itemReceiverKey: Long = 0
        private var metadataCount: Int = 0
    }

    // Each getter advances the shared counters and throws when their parity is not the expected one;
    // from their start values the counters keep that parity, so every getter returns its value.
    class FormState(
        private val controllerRequests: List<FormItem>? = null,
        private val write: Int = 0,
        private val threadArray: FormSection? = null,
        private val metadataFlag: Boolean = false,
        private val customActionResults: FieldMap<String, FormInput.Value>? = null,
        private val read: Boolean = false,
        private val descriptionFlag: Boolean = false,
        private val customActionFlag: Boolean = false,
        private val volumeInfoFlag: Boolean = false,
        private val iconFlag: Boolean = false,
        private val playbackFlag: Boolean = false,
        private val resultFlag: Boolean = false,
        private val itemReceiverName: String? = null
    ) {
        /**
         * Every FormState instance shares these counters and helpers, so a getter call on one
         * instance moves the counters that the next call on any instance checks.
         */
        companion object {
            @JvmField
            val byteTable = byteArrayOf()
            /**
             * Each decoder updates decodeIndex and decodeIndexSeed modulo 128, so from their
             * non-negative start values they stay in 0..127.
             */
            private var decodeIndex: Int = 0
            private var decodeIndexSeed: Int = 0
            /**
             * The getters' parity checks are computed from these start values, stateIndex 0 and
             * stateIndexSeed 1.
             */
            private var stateIndex: Int = 0
            private var stateIndexSeed: Int = 1
            /**
             * charKey is the second argument to the per-char mixing method in decodeChars.
             */
            private var charKey: Int = 0
            /**
             * decodeLongs xors xorKey with a fixed 64-bit constant to form the mask applied to
             * every value.
             */
            private var xorKey: Long = 0

            // Rebuilds a string from shifted chars, mixing each one through a reflectively resolved
            // method, then optionally rotating and reversing the result.
            private fun decodeChars(
                reverse: Boolean,
                input: CharArray,
                rotation: Int,
                offset: Int,
                length: Int,
                out: Array<Any?>
            ) {
                // The cursor carries the loop position and is passed to the reflective helpers, so
                // they can read and move it.
                val cursor = CharCursor()
                var chars = CharArray(length)
                cursor.position = 0
                // Nothing else in this loop writes cursor.position, so the loop ends only through
                // the reflective call that receives the cursor.
                while (cursor.position < length) {
                    cursor.current = input[cursor.position]
                    // Each input char is first shifted by offset, and the sum is cut to 16 bits by
                    // toChar.
                    chars[cursor.position] = (offset + cursor.current.code).toChar()
                    val index = cursor.position
                    val c = chars[index]
                    val key = charKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = c.code
                        // On a cache miss the class and method are resolved once and stored under
                        // the same key, so later chars reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(15
                                    - TextUtils.getCapsMode("", 0, 0),
                                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                    1837 - TextUtils.indexOf("", '0')) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1275234762, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception from the target in
                        // InvocationTargetException, so rethrowing its cause passes the target's
                        // own exception to the caller; errors raised by reflection itself have no
                        // cause and are rethrown as they are.
                        throw e.cause ?: e
                    }
                    chars[index] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-682232408)
                        if (method == null) {
                            // The thread time and the float are reduced to sign values -1, 0 or 1
                            // before they feed the resolveClass arguments.
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val complex = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.resolveClass(4
                                    - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                                    View.MeasureSpec.getSize(0) + 1248) as Class<*>
                            val step: Byte = 1
                            val base = (step - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // The count argument is 0 here, so decodeString produces a one-char
                            // name and returns before it reads byteTable.
                            decodeString(step.toInt(), base.toInt(), (base - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Rotates left by rotation; for example, with length 5 and rotation 2, "abcde"
                // becomes "cdeab". A rotation larger than length gives a negative copy length, and
                // System.arraycopy then throws.
                if (rotation > 0) {
                    cursor.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                    System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
                }
                if (reverse) {
                    val counter = decodeIndex + 27
                    decodeIndexSeed = counter % 128
                    val reversed = CharArray(length)
                    cursor.position = 0
                    while (cursor.position < length) {
                        // Position i takes the char at length-1-i; the reflective call below must
                        // advance cursor.position, because nothing else in this loop changes it.
                        reversed[cursor.position] = chars[length - cursor.position - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = ReflectionCache.methodCache.get(-682232408)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(Color.red(0) + 3,
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        1248 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                                val step: Byte = 1
                                val base = (step - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(step.toInt(), base.toInt(), (base - 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val next = decodeIndexSeed + 23
                    decodeIndex = next % 128
                    // The reversed copy replaces chars only after the whole loop, so the reads
                    // above always come from the unreversed array.
                    chars = reversed
                }
                val result = String(chars)
                val counter = decodeIndexSeed + 97
                decodeIndex = counter % 128
                // The result goes back through out[0], so callers must pass an array with at least
                // one slot.
                out[0] = result
            }

            // Rebuilds a string by turning each char into a long through a reflectively resolved
            // method and xor-ing it with the key.
            private fun decodeLongs(key: Int, input: CharArray, out: Array<Any?>) {
                // Storing key in the cursor lets the reflective per-char helper read it, since
                // that helper receives only the char code and the cursor.
                val cursor = CharCursor()
                cursor.key = key
                val length = input.size
                val values = LongArray(length)
                cursor.position = 0
                while (cursor.position < input.size) {
                    val index = cursor.position
                    val c = input[cursor.position]
                    val value = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = cursor
                        args[1] = cursor
                        args[0] = c.code
                        var method = ReflectionCache.methodCache.get(-551805195)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(2
                                    - MotionEvent.axisFromString(""), (View.getDefaultSize(0, 0) + 39134).toChar(),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 233) as Class<*>
                            val base: Byte = 0
                            val start: Byte = base
                            val name = arrayOfNulls<Any>(1)
                            // The count argument is 0 again, so the method name is a single char
                            // taken from the starting sum alone.
                            decodeString(base.toInt(), start.toInt(), (start - 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The mask is rebuilt from xorKey for every char, so a change to xorKey during
                    // the loop would affect only the chars that follow it.
                    values[index] = value xor (xorKey xor 0xf5bf9adbd83219c1uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(41 - Color.blue(0),
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    1707 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass restarts at position 0 and converts the stored longs, again
                // relying on the reflective call to move the cursor forward.
                val chars = CharArray(length)
                cursor.position = 0
                while (cursor.position < input.size) {
                    // decodeIndex does not change inside this loop, so every iteration writes the
                    // same decodeIndexSeed value.
                    val counter = decodeIndex + 109
                    decodeIndexSeed = counter % 128
                    // toInt followed by toChar keeps only the low 16 bits of each long, so any
                    // higher bits the mask sets are dropped.
                    chars[cursor.position] = values[cursor.position].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(1149731116)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 41,
                                    Color.alpha(0).toChar(), TextUtils.getOffsetAfter("", 0) + 1707) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val result = String(chars)
                val counter = decodeIndexSeed + 49
                decodeIndex = counter % 128
                out[0] = result
            }

            // Builds a string from running sums over the byte table.
            private fun decodeString(seed: Int, count: Int, offset: Short, out: Array<Any?>) {
                val table = byteTable
                // The output holds count*3+1 bytes; for count 0 that is one byte, and the loop
                // returns before it reads the table at all.
                val size = count * 3 + 1
                // index is incremented before each table read, so with the offset -1 that callers
                // pass, index starts at 3 and the first byte read is table[4].
                var index = offset + 4
                var value = 111 - seed * 13
                val bytes = ByteArray(size)
                var position: Int
                if (table == null) {
                    value += index
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    // value is a running sum stored as a byte, so any overflow wraps to the range
                    // -128..127.
                    bytes[position] = value.toByte()
                    if (next == size) {
                        // The String(bytes, hibyte) constructor with hibyte 0 maps each byte
                        // straight to a char 0..255 without charset decoding.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    index++
                    value = table[index] + value
                    position = next
                }
            }
        }

        val continueButtonEnabled: Boolean
            get() {
                // With stateIndexSeed at 1, first is 96 and second is 58; both are even, so
                // neither throw is reached and read is returned.
                val first = stateIndexSeed + 95
                stateIndex = first % 128
                val value = read
                if (first % 2 != 0) {
                    throw NullPointerException()
                }
                val second = stateIndexSeed + 57
                stateIndex = second % 128
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

        val discardForm: Boolean
            get() {
                // Starting from seed 1, stateIndex becomes 42 and stateIndexSeed becomes 111,
                // which keeps the seed odd.
                stateIndex = (stateIndexSeed + 41) % 128
                val value: Boolean = descriptionFlag
                stateIndexSeed = (stateIndex + 69) % 128
                return value
            }

        val retrieveKycUpdateFormError: Boolean
            get() {
                // With seed 1, first is 122 and passes the odd check. second is 125, which passes
                // the even check and becomes the new stateIndexSeed.
                val first = stateIndexSeed + 121
                stateIndex = first % 128
                val value = customActionFlag
                if (first % 2 != 0) {
                    throw NullPointerException()
                }
                val second = stateIndex + 3
                stateIndexSeed = second % 128
                if (second % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

        val requireAuthentication: Boolean
            get() {
                stateIndex = (stateIndexSeed + 69) % 128
                val value = volumeInfoFlag
                val second = stateIndexSeed + 5
                stateIndex = second % 128
                if (second % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

        val authenticationError: Boolean
            get() {
                // With seed 1, stateIndex is 16 and second is 19; 19 is odd, so the value is
                // returned and the seed becomes 19.
                stateIndex = (stateIndexSeed + 15) % 128
                val value = iconFlag
                val second = stateIndex + 3
                stateIndexSeed = second % 128
                if (second % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

        val submitFormSuccess: Boolean
            get() {
                // With seed 1, first is 90, which is even, so playbackFlag is returned; this
                // getter leaves stateIndexSeed unchanged.
                val first = stateIndexSeed + 89
                stateIndex = first % 128
                val value: Boolean = playbackFlag
                if (first % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return value
            }

        val submitFormError: Boolean
            get() {
                // Both writes here use stateIndex, so only the second write counts; with
                // stateIndex 0 the seed ends at 85.
                stateIndexSeed = (stateIndex + 123) % 128
                val value: Boolean = resultFlag
                stateIndexSeed = (stateIndex + 85) % 128
                return value
            }

        val errorCode: String?
            get() {
                // With stateIndex 0, first is 59, which is odd and passes the check. The seed is
                // then set from stateIndex, to 77, before the nullable name is returned.
                val first = stateIndex + 59
                stateIndexSeed = first % 128
                val value: String? = itemReceiverName
                if (first % 2 == 0) {
                    throw NullPointerException()
                }
                stateIndexSeed = (stateIndex + 77) % 128
                return value
            }
    }
}
