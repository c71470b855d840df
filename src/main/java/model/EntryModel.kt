/*
 * Defines an entry hierarchy whose value variant holds an optional payload, a mutable flag and a
 * locked marker, and gives it equality, a hash and a text form. toString builds its text from
 * three labels, and each label comes from decodeChars, which is given a length and a char array.
 * decodeChars works on the array two chars at a time for 16 rounds. Each half-round char and the
 * per-pair step are computed by methods found through reflection. Their names come from
 * decodeString, and the Method objects are kept in ReflectionCache.cache under fixed integer keys,
 * so later calls reuse them while they stay cached.
 */
package model

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration

import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

interface EntryModel {

    /**
     * The flag is open so that subclasses can redeclare it. ValueEntry does this, so its
     * constructor value also passes through this base constructor.
     */
    sealed class Entry(open var flag: Boolean) {

        /**
         * All three properties take part in equals, hashCode and toString. Only flag can change
         * after construction, which can change the hash of an entry already stored in a hash-based
         * collection.
         */
        class ValueEntry(
            val payload: Payload? = null,
            override var flag: Boolean = false,
            val locked: Boolean = false
        ) : Entry(flag) {
            companion object {
                /**
                 * decodeString reads its step table from here, subtracting each byte it reads from
                 * a running value.
                 */
                private val nameBytes: ByteArray = byteArrayOf()
                /**
                 * firstKey and secondKey feed the left-shift term of the two half-rounds after a
                 * 64-bit XOR. thirdKey and fourthKey are passed as the last argument to the
                 * reflected round method.
                 */
                private var firstKey: Char = '\ub79b'
                private var secondKey: Char = '\uaa11'
                private var thirdKey: Char = '\u83c2'
                private var fourthKey: Char = '\u38d9'

                // Block cipher over pairs of chars; the round steps are resolved reflectively.
                private fun decodeChars(length: Int, data: CharArray, out: Array<Any?>) {
                    // Nothing in this method changes state.index except through the reflected call
                    // that receives state after each pair. Progress through data therefore depends
                    // on that call.
                    val state = DecodeState()
                    val decoded = CharArray(data.size)
                    state.index = 0
                    val block = CharArray(2)
                    // data must have an even length from the current index, because the pair read
                    // touches index + 1.
                    while (state.index < data.size) {
                        block[0] = data[state.index]
                        block[1] = data[state.index + 1]
                        // sum drops by 40503 per round. It goes 58224, then 17721, then -22782,
                        // and so on, for 16 rounds per pair.
                        var sum = 58224
                        var round = 0
                        while (true) {
                            // Once 16 rounds are done, the finished pair is copied into decoded at
                            // the same position it was read from.
                            if (round >= 16) {
                                decoded[state.index] = block[0]
                                decoded[state.index + 1] = block[1]
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = state
                                    args[0] = state
                                    // The Method is cached under a fixed key, so the class
                                    // resolution and name decoding below run only while the key is
                                    // absent.
                                    var method: Any? = ReflectionCache.cache.get(-935861298)
                                    if (method == null) {
                                        val elapsed = SystemClock.elapsedRealtimeNanos()
                                        val first = 23 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                                        val second = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term
                                        // adds nothing and the third argument is 1603.
                                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        val owner = ReflectionCache.resolveClass(
                                            first, second,
                                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1603
                                        ) as Class<*>
                                        val name = arrayOfNulls<Any>(1)
                                        // With count 0, decodeString yields a one-char name built
                                        // from base alone, and no byte of nameBytes is read.
                                        decodeString(0, 0, 1, name)
                                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        ReflectionCache.cache.put(-935861298, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    // If the invoked method throws, its exception arrives wrapped,
                                    // and taking the cause rethrows the original exception instead
                                    // of the reflection wrapper.
                                    throw e.cause ?: e
                                }
                                // This leaves only the round loop, and the outer while then moves
                                // on to the next pair.
                                break
                            }
                            val right = block[1]
                            // The first half-round mixes block[0] with the running sum and a
                            // shifted copy of itself. The reflected method combines this with
                            // block[1], block[0] ushr 5 and fourthKey.
                            val mixed = (block[0].code + sum) xor
                                ((block[0].code shl 4) +
                                    (firstKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                            val shifted = block[0].code ushr 5
                            val key = fourthKey
                            val charValue: Char
                            try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = key.code
                                args[2] = shifted
                                args[1] = mixed
                                args[0] = right.code
                                // Both half-rounds use the key -526705692. Whichever branch
                                // resolves the method first stores it for the other, even though
                                // they pass different arguments to resolveClass.
                                var method: Any? = ReflectionCache.cache.get(-526705692)
                                if (method == null) {
                                    // complexToFloat(0) is 0.0f, so the first resolveClass
                                    // argument is 3.
                                    val complex = TypedValue.complexToFloat(0)
                                    val elapsed = SystemClock.elapsedRealtimeNanos()
                                    val owner = ReflectionCache.resolveClass(
                                        3 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                                        (40749 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar(),
                                        KeyEvent.getModifierMetaStateMask().toByte() + 1566
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.cache.put(-526705692, method)
                                }
                                // The reflected method returns the new right char, which must be a
                                // Char or the cast fails.
                                charValue = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            block[1] = charValue
                            val left = block[0]
                            // The second half-round reads the block[1] that was just updated, so
                            // these two halves must run in this order.
                            val mixed1 = (block[1].code + sum) xor
                                ((block[1].code shl 4) +
                                    (secondKey.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                            val shifted1 = block[1].code ushr 5
                            val key1 = thirdKey
                            val charValue1: Char
                            try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = key1.code
                                args[2] = shifted1
                                args[1] = mixed1
                                args[0] = left.code
                                var method: Any? = ReflectionCache.cache.get(-526705692)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass(
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 3,
                                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 40748).toChar(),
                                        1565 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, 0, 0, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.cache.put(-526705692, method)
                                }
                                charValue1 = (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            block[0] = charValue1
                            sum -= 40503
                            round++
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed data.size.
                    out[0] = String(decoded, 0, length)
                }

                /**
                 * Builds a string of count * 4 + 1 chars. The first char is 115 - base, and each
                 * later char is the previous value minus the next byte of nameBytes, starting at
                 * byte offset * 2 + 4. For example, count 2 gives 9 chars and reads 8 bytes.
                 */
                private fun decodeString(offset: Short, count: Short, base: Byte, out: Array<Any?>) {
                    val bytes = nameBytes
                    var value = 115 - base
                    val size = count * 4 + 1
                    var index = offset * 2 + 4
                    val result = ByteArray(size)
                    val last = size - 1
                    var position: Int
                    if (bytes == null) {
                        var next = index
                        next++
                        position = 0
                        value = -index + value
                        index = next
                    } else {
                        position = 0
                    }
                    while (true) {
                        // toByte keeps the low 8 bits, so the running value wraps instead of
                        // overflowing.
                        result[position] = value.toByte()
                        if (position == last) {
                            // Each byte becomes the char with the same unsigned value (high byte 0).
                            out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                            return
                        }
                        position++
                        val step = bytes[index]
                        index++
                        value = -step + value
                    }
                }
            }

            /**
             * Payloads are compared by reference, so two entries with equal but distinct payload
             * objects are unequal. This never breaks the hash contract, since reference-equal
             * payloads hash alike.
             */
            override fun equals(other: Any?): Boolean {
                if (this !== other) {
                    if (other !is ValueEntry) {
                        return false
                    }
                    if (payload !== other.payload) {
                        return false
                    }
                    if (flag != other.flag) {
                        return false
                    }
                    if (locked != other.locked) {
                        return false
                    }
                    return true
                }
                return true
            }

            override fun hashCode(): Int {
                val code = payload?.hashCode() ?: 0
                val flagHash = if (flag) 1 else 0
                val lockedHash = if (locked) 1 else 0
                // For example, a null payload with flag true and locked false hashes to (0 * 31 +
                // 1) * 31 + 0 = 31.
                return ((code * 31 + flagHash) * 31) + (lockedHash)
            }

            /**
             * The output is a label and the payload, a label and the flag, a label and locked,
             * then a closing parenthesis. Each label is decoded on every call and then interned.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val first = arrayOfNulls<Any>(1)
                decodeChars(TextUtils.indexOf("", '0', 0, 0) + 17, charArrayOf(), first)
                builder.append((first[0] as String).intern()).append(payload)
                val second = arrayOfNulls<Any>(1)
                // resolveOpacity returns its first argument when both arguments are equal, so this
                // length is 17.
                decodeChars(17 - Drawable.resolveOpacity(0, 0), charArrayOf(), second)
                builder.append((second[0] as String).intern()).append(flag)
                val third = arrayOfNulls<Any>(1)
                decodeChars((ViewConfiguration.getDoubleTapTimeout() shr 16) + 13, charArrayOf(), third)
                return builder.append((third[0] as String).intern()).append(locked).append(')').toString()
            }
        }
    }
}
