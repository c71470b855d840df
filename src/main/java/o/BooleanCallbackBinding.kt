/*
 * Exposes a Boolean held by an IBigDataConsumerReadyCallback receiver as a mutable Kotlin property
 * reference. get reads it through the receiver's instance read(), and set passes the receiver and
 * the Boolean to the static IBigDataConsumerReadyCallback.read overload. The reference's name and
 * signature strings are built when the class is constructed: decipher maps a character table
 * through a reflectively found static method, locates each character pair through further
 * reflective calls, and XORs every result character. Each reflected Method is stored in
 * ReflectionCache.methodCache under a fixed integer key, so later lookups skip the class load and
 * getMethod.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * boundReceiver must be an IBigDataConsumerReadyCallback, because get and set cast receiver to
 * that type; the final 0 is passed as the reference's flags.
 */
internal class BooleanCallbackBinding constructor(
    boundReceiver: Any?,
) : MutablePropertyReference0Impl(
    boundReceiver,
    IBigDataConsumerReadyCallback::class.java,
    propertyName(),
    propertySignature(),
    0,
) {

    /**
     * The counter assignments around the read do not affect the value returned.
     */
    override fun get(): Any? {
        mediaBrowserValue = (readValue + 121) % 128
        val value = (receiver as IBigDataConsumerReadyCallback).read()
        mediaBrowserValue = (readValue + 117) % 128
        return value
    }

    /**
     * value must be a Boolean, or the cast throws ClassCastException before anything is stored.
     */
    override fun set(value: Any?) {
        val counter = readValue + 33
        mediaBrowserValue = counter % 128
        if (counter % 2 == 0) {
            IBigDataConsumerReadyCallback.read(receiver as IBigDataConsumerReadyCallback, value as Boolean)
            val quotient = 79 / 0
        } else {
            IBigDataConsumerReadyCallback.read(receiver as IBigDataConsumerReadyCallback, value as Boolean)
        }
        val next = mediaBrowserValue + 9
        readValue = next % 128
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        @JvmField
        val keyLength: Int = 196
        /**
         * Call counters; the modulo keeps each in the range 0 to 127.
         */
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1
        private var readValue: Int = 0
        private var mediaBrowserValue: Int = 1
        /**
         * keyChar goes through the same reflected char-mapping method as the table, and the mapped
         * char code is the table's side length, tableSize.
         */
        private var keyChar: Char = '\ub738'
        /**
         * A square grid read row by row: the cell at row r and column c sits at r * tableSize + c.
         * It is mapped into a new array on each call, so the field itself is never replaced.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * The key is the jump-tap timeout shifted right 16 bits plus 45, and the length is 12
         * minus the sign of the elapsed CPU time: a positive time gives 12 - 1 = 11, a zero time
         * 12. Interning makes equal results share one String instance.
         */
        @JvmStatic
        private fun propertyName(): String {
            val key = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 45).toByte()
            val encoded = charArrayOf()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val length = 12 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decipher(key, encoded, length, out)
            return (out[0] as String).intern()
        }

        /**
         * The key is 49 minus the sign of getPackedPositionForChild(0, 0), and the length is 14
         * minus getPackedPositionGroup(0L), so both follow only from those platform results.
         */
        @JvmStatic
        private fun propertySignature(): String {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val key = (49 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte()
            val encoded = charArrayOf()
            val length = 14 - ExpandableListView.getPackedPositionGroup(0L)
            val out = arrayOfNulls<Any>(1)
            decipher(key, encoded, length, out)
            return (out[0] as String).intern()
        }

        // Decodes character pairs against a square character table; equal pairs are only shifted by the key.
        @JvmStatic
        private fun decipher(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // The reflective helpers below receive state, and the row and column fields read after
            // those calls come from it; it is created fresh per call because its fields are
            // overwritten pair by pair.
            val state = PairCipherState()
            var table = charTable
            // When charTable is null, mapping is skipped and table stays null, so any later
            // table!! lookup throws NullPointerException.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var position = 0
                while (position < size) {
                    val c = table[position]
                    // Each table character is passed as an Int to a one-argument static method
                    // named by decodeString on the class returned by ReflectionCache.loadClass,
                    // and its Char result takes that character's place.
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44459).toChar(),
                                (android.os.Process.myTid() shr 22) + 1269,
                            ) as Class<*>
                            val b1: Byte = 1
                            val b2 = (b1 - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeString(b1.toShort(), b2, b2.toShort(), names)
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedChar
                    position++
                    val counter = evenCounter + 87
                    oddCounter = counter % 128
                }
                // From here on the mapped copy is used, which leaves charTable untouched for the
                // next call.
                table = mapped
            }
            // tableSize goes through the same cached method under key -270175727; its char code
            // serves as both the row count and the column count in the index arithmetic below.
            val tableSize = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectionCache.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 3,
                        (44459 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        1269 - TextUtils.getTrimmedLength(""),
                    ) as Class<*>
                    val b1: Byte = 1
                    val b2 = (b1 - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeString(b1.toShort(), b2, b2.toShort(), names)
                    method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one trailing character without a partner, and it is decoded by
            // subtracting the key alone: for length 11, pairedLength is 10 and result[10] is
            // input[10] minus key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                // Pairs are taken two at a time from index 0 while index stays below the even
                // pairedLength, so index + 1 is always in range.
                while (state.index < pairedLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    if (state.first != state.second) {
                        // A second cached method, under key 540449222, receives state and
                        // tableSize.code in a fixed order; its Int result is compared with
                        // state.column2 to choose one of three cases.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, tableSize.code, state, state, tableSize.code, state,
                                state, tableSize.code, state, state, tableSize.code, state,
                            )
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    TextUtils.indexOf("", '0') + 44,
                                    (50483 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 320,
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val names = arrayOfNulls<Any>(1)
                                decodeString(b1.toShort(), b2, b2.toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java,
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Matching-column case: the first index comes from a third cached method
                        // under key -761177570, while the second is computed directly from row2
                        // and column2.
                        if (column == state.column2) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, tableSize.code, tableSize.code, state, state,
                                    tableSize.code, tableSize.code, state, tableSize.code, state,
                                )
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        3 - Gravity.getAbsoluteGravity(0, 0),
                                        (ExpandableListView.getPackedPositionType(0L) + 12495).toChar(),
                                        TextUtils.indexOf("", '0', 0, 0) + 1578,
                                    ) as Class<*>
                                    val b1: Byte = 3
                                    val b2 = (b1 - 3).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeString(b1.toShort(), b2, b2.toShort(), names)
                                    method = owner.getMethod(
                                        names[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.row2 * tableSize.code + state.column2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                        } else if (state.row1 == state.row2) {
                            state.column1 = (state.column1 + tableSize.code - 1) % tableSize.code
                            state.column2 = (state.column2 + tableSize.code - 1) % tableSize.code
                            val firstIndex = state.row1 * tableSize.code + state.column1
                            val secondIndex = state.row2 * tableSize.code + state.column2
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                            val counter = oddCounter + 89
                            evenCounter = counter % 128
                        } else {
                            val firstIndex = state.row1 * tableSize.code + state.column2
                            val secondIndex = state.row2 * tableSize.code + state.column1
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table!![secondIndex]
                            val counter = oddCounter + 31
                            evenCounter = counter % 128
                        }
                    } else {
                        // Identical pairs skip the table entirely, and each character is shifted
                        // down by the key.
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    }
                    state.index += 2
                }
            }
            var position = 0
            // Every position, including an unpaired last character, is XORed with 0x359a before
            // the chars become the String placed in out[0].
            while (position < length) {
                result[position] = (result[position].code xor 0x359a).toChar()
                position++
            }
            out[0] = String(result)
        }

        /**
         * Builds c * 3 + 1 bytes: the first is 110 - a, and each later byte adds the next delta
         * from encodedBytes, starting at index 4 - b * 2. With c = 0 the size is 1, so the loop
         * returns after the first byte without reading encodedBytes.
         */
        @JvmStatic
        private fun decodeString(a: Short, b: Byte, c: Short, d: Array<Any?>) {
            var value = 110 - a
            val source = encodedBytes
            val size = c * 3 + 1
            var sourceIndex = 4 - b * 2
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                val start = sourceIndex
                sourceIndex++
                value = start + size
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // The byte is written before the size check, so the final byte is stored before
                // returning.
                bytes[position] = value.toByte()
                if (next == size) {
                    // The hibyte constructor turns each byte into a char with a zero high byte,
                    // giving chars 0 to 255.
                    d[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[sourceIndex]
                sourceIndex++
                value += delta
                position = next
            }
        }
    }
}
