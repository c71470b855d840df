/*
 * Holds seven nullable string fields that Gson fills through @SerializedName, and exposes them
 * through read-only getters, equals, hashCode and a labelled toString. Every getter, and several
 * branches of equals, hashCode and toString, step the companion counters tokenIndex and queueIndex
 * modulo 128. In many of them the parity of the new value decides whether the call returns or
 * throws. The counters live in the companion object, so they are shared by all instances, and a
 * call's outcome depends on every earlier call on any instance. toString gets its field labels
 * from decode, which runs character pairs through 16 mixing rounds whose half-steps are invoked by
 * reflection through ReflectionCache, with method names built by decodeName.
 */
package app

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import kotlin.math.sign
import o.DecodeState
import o.ReflectionCache

/**
 * Transaction details read through Gson.
 * @property operationRequestId the operation request ID
 * @property transactionReference the transaction reference
 * @property amount amount
 * @property thirdPartyReference third party reference
 * @property shortCode the short code
 * @property expirationDate transaction expiration date
 */
class TransactionDetails {
    /**
     * Gson writes these backing fields directly under the annotated names; there are no setters,
     * so the values are set only by deserialization.
     */
    @SerializedName("operationRequestId")
    private var _operationRequestId: String? = null

    @SerializedName("transactionReference")
    private var _transactionReference: String? = null

    @SerializedName("amount")
    private var _amount: String? = null

    @SerializedName("thirdPartyReference")
    private var _thirdPartyReference: String? = null

    @SerializedName("shortCode")
    private var _shortCode: String? = null

    @SerializedName("organisationName")
    private var _organisationName: String? = null

    @SerializedName("expirationDate")
    private var _expirationDate: String? = null

    /**
     * Trace: with queueIndex at its start value 1, counter is 48, so tokenIndex becomes 48. The
     * even counter skips the throw, and queueIndex becomes (48 + 51) % 128 = 99.
     */
    val operationRequestId: String?
        get() {
            val counter = queueIndex + 47
            tokenIndex = counter % 128
            val value = _operationRequestId
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val next = tokenIndex + 51
            queueIndex = next % 128
            return value
        }

    /**
     * Parity is tested on next rather than counter. For example, with tokenIndex 0, queueIndex
     * becomes 43, next is 156 and tokenIndex becomes 28; 156 is even, so the value is returned.
     */
    val transactionReference: String?
        get() {
            val counter = tokenIndex + 43
            queueIndex = counter % 128
            val value = _transactionReference
            val next = queueIndex + 113
            tokenIndex = next % 128
            if (next % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }

    /**
     * The value is returned only if counter is even.
     */
    val amount: String?
        get() {
            val counter = queueIndex + 7
            tokenIndex = counter % 128
            val value = _amount
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            val next = tokenIndex + 1
            queueIndex = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Never throws. The second assignment overwrites queueIndex, so only tokenIndex + 97 survives,
     * and tokenIndex itself is left unchanged.
     */
    val thirdPartyReference: String?
        get() {
            val counter = tokenIndex + 95
            queueIndex = counter % 128
            val value = _thirdPartyReference
            val next = tokenIndex + 97
            queueIndex = next % 128
            return value
        }

    /**
     * Throws when counter is odd; queueIndex is left unchanged.
     */
    val shortCode: String?
        get() {
            val counter = queueIndex + 105
            tokenIndex = counter % 128
            val value = _shortCode
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * The tokenIndex written from counter is immediately replaced by next % 128, and only the
     * parity of next decides between return and throw.
     */
    val organisationName: String?
        get() {
            val counter = queueIndex + 101
            tokenIndex = counter % 128
            val value = _organisationName
            val next = queueIndex + 105
            tokenIndex = next % 128
            if (next % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }

    /**
     * Uses the opposite parity from most getters here: an even counter throws and an odd one
     * returns.
     */
    val expirationDate: String?
        get() {
            val counter = tokenIndex + 55
            queueIndex = counter % 128
            val value = _expirationDate
            if (counter % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    companion object {
        /**
         * decodeName uses this as its step table; because it is empty, callers must keep the name
         * length at 1 so no entry is ever read.
         */
        @JvmField
        val emptyBytes = byteArrayOf()

        @JvmField
        val seedValue = 206

        /**
         * Stepped once per pair and once per round inside decode; they do not feed into the
         * decoded characters.
         */
        private var sequenceA = 0

        private var sequenceB = 1

        // Counters that pick the throwing branches in the members of this class.
        private var tokenIndex = 0
        private var queueIndex = 1

        /**
         * cipherKey0 and cipherKey2 are xored with a 64-bit constant and cut to a char to form an
         * added term in the mix. cipherKey1 and cipherKey3 go unchanged as the fourth argument of
         * the reflected round function.
         */
        private val cipherKey0 = '\u37af'
        private val cipherKey2 = '\ubdaf'
        private val cipherKey3 = '\ufdf2'
        private val cipherKey1 = '\u617c'

        // Decodes the given pairs of chars into a string of the given length, stored in out[0].
        private fun decode(length: Int, input: CharArray, out: Array<Any?>) {
            // Works on two chars at a time, so input.size must be even. output matches the input
            // size and only its first length chars become the string, so length must not exceed
            // input.size.
            val state = DecodeState()
            val output = CharArray(input.size)
            state.index = 0
            val block = CharArray(2)
            // The loop ends only when state.index reaches input.size; the shown body reads
            // state.index but never assigns it.
            while (true) {
                if (state.index >= input.size) {
                    out[0] = String(output, 0, length)
                    return
                }
                val outerCounter = sequenceB + 35
                sequenceA = outerCounter % 128
                block[0] = input[state.index]
                block[1] = input[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, so over 16 rounds it falls by
                // 648048 to -589824. Both half-steps in a round use the same sum.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val innerCounter = sequenceA + 49
                    sequenceB = innerCounter % 128
                    val right = block[1]
                    // Kotlin's infix xor binds looser than +, so this is (left + sum) xor ((left
                    // shl 4) + k), where k is the key-derived term.
                    val mixedLeft = block[0].code + sum xor (block[0].code shl 4) +
                        (cipherKey0.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code
                    val shiftedLeft = block[0].code ushr 5
                    val leftKey = cipherKey1
                    // The reflected call takes the old right half, mixedLeft, shiftedLeft and the
                    // key as four ints and returns a Char that becomes the new right half. The
                    // left half is then mixed from this new right half, so the two half-steps must
                    // run in this order.
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // The Method is looked up once and cached under a fixed int key. The
                        // second half-step uses the same key, so the first lookup fills the cache
                        // for both.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                MotionEvent.axisFromString("") + 4,
                                ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 40748).toChar(),
                                1565 - KeyEvent.getDeadChar(0, 0),
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            // With sizeShift 0, decodeName produces a single character, so the
                            // empty table is never read.
                            decodeName(zero.toInt(), zero.toInt(), (zero + 1).toShort(), names)
                            method = owner.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method. Rethrowing the
                        // cause surfaces the original exception; an exception with no cause is
                        // rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    // The left half is mixed using the right half just written to block[1], not
                    // the value it had at the start of the round.
                    val left = block[0]
                    val mixedRight = block[1].code + sum xor (block[1].code shl 4) +
                        (cipherKey2.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code
                    val shiftedRight = block[1].code ushr 5
                    val rightKey = cipherKey3
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - KeyEvent.getDeadChar(0, 0),
                                ((KeyEvent.getMaxKeyCode() shr 16) + 40748).toChar(),
                                Color.alpha(0) + 1565,
                            ) as Class<*>
                            val zero: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toInt(), (zero + 1).toShort(), names)
                            method = owner.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The pair is written back at the same positions it was read from, so output keeps
                // the input's layout.
                output[state.index] = block[0]
                output[state.index + 1] = block[1]
                try {
                    // Passes the same DecodeState as both arguments. Besides this call, nothing in
                    // the loop moves state.index past the pair just written.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Cached under a different key from the round function, and resolved with two
                    // Object parameters instead of four ints.
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 22,
                            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                            KeyEvent.keyCodeFromString("") + 1603,
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // base is 0 here but 1 for the round function, so the two single-char
                        // names differ by one in value.
                        decodeName(zero.toInt(), zero.toInt(), zero.toShort(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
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

        // Builds a method name from emptyBytes, stored in out[0].
        private fun decodeName(offset: Int, sizeShift: Int, base: Short, out: Array<Any?>) {
            // The first byte is base + 114. Each later byte adds the next table entry, starting at
            // position, so the bytes form a running sum over the table.
            var value = base + 114
            // sizeShift 0 gives size 1 and offset 0 gives position 4. With size 1, last is 0, so
            // the loop returns after writing one byte.
            val size = 1 - sizeShift * 2
            var position = 4 - offset * 3
            val table: ByteArray? = emptyBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                val next = position + 1
                value += position
                position = next
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same eight bits, so one byte
                    // becomes one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Compares the fields in declaration order and returns at the first mismatch. Some
        // mismatch branches also step the shared counters.
        if (this === other) return true
        if (other !is TransactionDetails) {
            val counter = queueIndex + 31
            tokenIndex = counter % 128
            return false
        }

        if (_operationRequestId != other._operationRequestId) return false
        // A transactionReference mismatch throws ArithmeticException when counter is odd, instead
        // of returning false.
        if (_transactionReference != other._transactionReference) {
            val counter = queueIndex + 25
            tokenIndex = counter % 128
            if (counter % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }
        // amount and thirdPartyReference must both match before the remaining fields are compared.
        if (_amount == other._amount) {
            if (_thirdPartyReference == other._thirdPartyReference) {
                if (_shortCode != other._shortCode) {
                    val counter = queueIndex + 49
                    tokenIndex = counter % 128
                    return counter % 2 != 0
                }
                // Only here, with the first six fields matched, does expirationDate decide the
                // result.
                if (_organisationName == other._organisationName) {
                    return _expirationDate == other._expirationDate
                }
                val counter = queueIndex + 15
                tokenIndex = counter % 128
                return false
            }
            // Reached when thirdPartyReference differs; it steps queueIndex and then falls through
            // to the final false.
            val counter = tokenIndex + 125
            queueIndex = counter % 128
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds the seven fields in declaration order with multiplier 31, counting null as 0. For
        // example, if only operationRequestId is set with hash h, the result is h × 31^6, wrapping
        // on Int overflow.
        var result = _operationRequestId?.hashCode() ?: 0
        if (_operationRequestId != null) {
            val counter = tokenIndex + 93
            queueIndex = counter % 128
        }
        result = 31 * result + (_transactionReference?.hashCode() ?: 0)
        result = 31 * result + (_amount?.hashCode() ?: 0)
        result = 31 * result + (_thirdPartyReference?.hashCode() ?: 0)
        if (_shortCode == null) {
            val counter = queueIndex + 45
            tokenIndex = counter % 128
        }
        result = 31 * result + (_shortCode?.hashCode() ?: 0)
        result = 31 * result + (_organisationName?.hashCode() ?: 0)
        val expirationDate = _expirationDate
        if (expirationDate != null) {
            val counter = queueIndex + 71
            tokenIndex = counter % 128
            // Throws when expirationDate is non-null and counter is odd, so the hash can fail for
            // populated objects.
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }
        result = 31 * result + (expirationDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Appends each label followed by the raw field value, with a null field appended as
        // "null", and closes with ')'.
        val builder = StringBuilder()
        // Process.getElapsedCpuTime is non-negative, so its sign is 0 or 1 and the label length is
        // 34 or 35.
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val operationRequestIdLabel = arrayOfNulls<Any>(1)
        decode(elapsedCpuTime.sign + 34, charArrayOf(), operationRequestIdLabel)
        builder.append((operationRequestIdLabel[0] as String).intern()).append(_operationRequestId)
        val transactionReferenceLabel = arrayOfNulls<Any>(1)
        // MeasureSpec.getMode(0) is 0, and View.getDefaultSize(0, 0) returns its size argument 0
        // under an unspecified spec, so this label and the two built from getDefaultSize have
        // lengths 23, 22 and 12.
        decode(View.MeasureSpec.getMode(0) + 23, charArrayOf(), transactionReferenceLabel)
        builder.append((transactionReferenceLabel[0] as String).intern()).append(_transactionReference)
        val uptimeMillis = SystemClock.uptimeMillis()
        val amountLabel = arrayOfNulls<Any>(1)
        // The sign of uptimeMillis is 0 or 1, giving a length of 10 or 9.
        decode(10 - uptimeMillis.sign, charArrayOf(), amountLabel)
        builder.append((amountLabel[0] as String).intern()).append(_amount)
        val thirdPartyReferenceLabel = arrayOfNulls<Any>(1)
        decode(22 - View.getDefaultSize(0, 0), charArrayOf(), thirdPartyReferenceLabel)
        builder.append((thirdPartyReferenceLabel[0] as String).intern()).append(_thirdPartyReference)
        val shortCodeLabel = arrayOfNulls<Any>(1)
        decode(View.getDefaultSize(0, 0) + 12, charArrayOf(), shortCodeLabel)
        builder.append((shortCodeLabel[0] as String).intern()).append(_shortCode)
        val organisationNameLabel = arrayOfNulls<Any>(1)
        // A packed position of 0 has group type 0, and TextUtils.getOffsetAfter("", 0) returns 0,
        // so these lengths are 19 and 17.
        decode(19 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), organisationNameLabel)
        builder.append((organisationNameLabel[0] as String).intern()).append(_organisationName)
        val expirationDateLabel = arrayOfNulls<Any>(1)
        decode(17 - TextUtils.getOffsetAfter("", 0), charArrayOf(), expirationDateLabel)
        val text = builder.append((expirationDateLabel[0] as String).intern()).append(_expirationDate)
            .append(')').toString()
        // As in the getters, the parity of counter decides whether the built text is returned or a
        // NullPointerException is thrown.
        val counter = tokenIndex + 37
        queueIndex = counter % 128
        if (counter % 2 != 0) {
            return text
        }
        throw NullPointerException()
    }
}
