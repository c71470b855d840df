/*
 * Holds the five string fields of a money request and serialises them for sending. The constructor
 * is private, so a payload is filled only through the nested Builder. Each Builder method forwards
 * its value to a private companion setter, and that setter writes the field on the Builder's
 * single payload instance. toJson() merges the maps from baseParams() and extraParams(), adds the
 * five fields under keys produced at run time by valueOf, and removes null values before wrapping
 * the map in a JSONObject. valueOf and decodeName also build the toString pattern and the
 * reflected method names. Several static counters are updated along the way and are shared by
 * every instance.
 */
package app

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.Collections
import java.util.HashMap
import o.CharCursor
import o.ReflectionCache

/**
 * A private no-arg constructor leaves all five fields null until a Builder setter writes them.
 */
open class RequestMoneyPayload private constructor() : BaseRequest() {
    /**
     * These SerializedName values give Gson's JSON names for the fields; toJson below builds its
     * map by hand and never reads these annotations.
     */
    @SerializedName("amount")
    private var amount: String? = null

    @SerializedName("receiver")
    private var receiver: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("senderName")
    private var senderName: String? = null

    @SerializedName("currency")
    private var currency: String? = null

    /**
     * Reports this payload as EventCatalog.Type.REQUEST_MONEY; the value is chosen before the
     * counter updates that follow.
     */
    final override fun getRequestType(): EventCatalog.Type {
        counterA = (counterB + 77) % 128
        val result: EventCatalog.Type = EventCatalog.Type.REQUEST_MONEY
        val check = counterB + 25
        counterA = check % 128
        if (check % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * The pattern produced by valueOf is filled positionally with amount, receiver, description,
     * senderName, currency and then the base class's toString, so its placeholders must match
     * these six arguments in this order.
     */
    override fun toString(): String {
        counterA = (counterB + 121) % 128
        val args = arrayOf<Any?>(amount, receiver, description, senderName, currency, super.toString())
        val format = arrayOfNulls<Any>(1)
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the length passed
        // is one less than the literal, 117.
        valueOf(TextUtils.indexOf("", '0', 0) + 118, charArrayOf(), format)
        val result = String.format((format[0] as String).intern(), *args)
        counterB = (counterA + 73) % 128
        return result
    }

    /**
     * The HashMap copy constructor keeps baseParams() untouched. On duplicate keys a later put
     * wins, so extraParams() overrides the base entries and this class's five fields override
     * both.
     */
    final override fun toJson(): String {
        val jo = HashMap<Any?, Any?>(baseParams())
        jo.putAll(extraParams())

        val amountKey = arrayOfNulls<Any>(1)
        // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative flags are set, so the
        // length argument here is 6.
        valueOf(Gravity.getAbsoluteGravity(0, 0) + 6, charArrayOf(), amountKey)
        jo.put((amountKey[0] as String).intern(), amount)

        // The sign of the minimum volume becomes 1, 0 or -1 and is added to 8;
        // AudioTrack.getMinVolume() returns 0.0, so the length is 8.
        val minVolume = AudioTrack.getMinVolume()
        val receiverKey = arrayOfNulls<Any>(1)
        valueOf((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 8, charArrayOf(), receiverKey)
        jo.put((receiverKey[0] as String).intern(), receiver)

        val descriptionKey = arrayOfNulls<Any>(1)
        // Edge slop is far below 65536, so shifting it right by 16 gives 0 and only the literal 11
        // counts; the scroll-bar fade duration below works the same way.
        valueOf((ViewConfiguration.getEdgeSlop() shr 16) + 11, charArrayOf(), descriptionKey)
        jo.put((descriptionKey[0] as String).intern(), description)

        val senderNameKey = arrayOfNulls<Any>(1)
        valueOf((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 10, charArrayOf(), senderNameKey)
        jo.put((senderNameKey[0] as String).intern(), senderName)

        val currencyKey = arrayOfNulls<Any>(1)
        // KeyEvent.getDeadChar(0, 0) combines no dead key and returns 0, leaving a length of 8.
        valueOf(KeyEvent.getDeadChar(0, 0) + 8, charArrayOf(), currencyKey)
        jo.put((currencyKey[0] as String).intern(), currency)

        // Removing through the live values view deletes whole entries. Unset fields and null base
        // or extra params are therefore left out of the JSON instead of being sent as null.
        jo.values.removeAll(Collections.singleton(null))
        val result = JSONObject(jo).toString()
        counterB = (counterA + 35) % 128
        return result
    }

    /**
     * Returns the inherited hashCode result, skipping any override in this class.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Creates one payload up front and mutates it through each setter, returning the same Builder
     * for chaining. Nothing checks that any field was set, and a repeated call simply overwrites
     * the earlier value.
     */
    class Builder {
        private val payload: RequestMoneyPayload = RequestMoneyPayload()

        fun amount(amount: String?): Builder {
            builderCounterA = (builderCounterB + 23) % 128
            setAmount(payload, amount)
            val check = builderCounterA + 57
            builderCounterB = check % 128
            if (check % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return this
        }

        fun receiver(receiver: String?): Builder {
            val first = builderCounterA + 23
            builderCounterB = first % 128
            setReceiver(payload, receiver)
            if (first % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            val second = builderCounterA + 95
            builderCounterB = second % 128
            if (second % 2 == 0) {
                (null as Builder?)!!.superHashCode()
            }
            return this
        }

        fun description(description: String?): Builder {
            builderCounterB = (builderCounterA + 77) % 128
            setDescription(payload, description)
            builderCounterB = (builderCounterA + 61) % 128
            return this
        }

        fun senderName(senderName: String?): Builder {
            val check = builderCounterA + 111
            builderCounterB = check % 128
            setSenderName(payload, senderName)
            if (check % 2 == 0) {
                22 / 0
            }
            return this
        }

        fun currency(currency: String?): Builder {
            val check = builderCounterB + 55
            builderCounterA = check % 128
            setCurrency(payload, currency)
            if (check % 2 != 0) {
                79 / 0
            }
            builderCounterA = (builderCounterB + 1) % 128
            return this
        }

        /**
         * Hands back the Builder's own instance rather than a copy. One Builder therefore yields
         * one payload, and setters called after build() still change it.
         */
        fun build(): RequestMoneyPayload {
            builderCounterB = (builderCounterA + 17) % 128
            val result = payload
            val check = builderCounterA + 69
            builderCounterB = check % 128
            if (check % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return result
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            // Counter state driving the integrity checks; the first stays even, the second odd.
            private var builderCounterA = 0
            private var builderCounterB = 1
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)
        const val MAX_BYTE_VALUE = 255

        // Counter state driving the integrity checks; the first stays even, the second odd.
        private var counterA = 0
        private var counterB = 1

        /**
         * valueOf updates both values on every pair and every round; the parity of
         * decodeRoundCount + 11 picks how each char pair is loaded.
         */
        private var decodeStepCount = 0
        private var decodeRoundCount = 1

        /**
         * These keys are mixed into each round of valueOf. Each is widened, XORed with a fixed
         * 64-bit mask and narrowed back to a char before use.
         */
        private var leftMixKey = '\u37f7'
        private var rightMixKey = '\ub7e4'
        private var rightRoundKey = '\u77b6'
        private var leftRoundKey = '\u6f64'

        /**
         * These setters let Builder reach the private fields of a payload; each stores the value
         * it receives and returns it unchanged.
         */
        private fun setSenderName(pools: RequestMoneyPayload, senderName: String?): String? {
            val check = counterA + 77
            counterB = check % 128
            pools.senderName = senderName
            if (check % 2 == 0) {
                (null as RequestMoneyPayload?)!!.superHashCode()
            }
            return senderName
        }

        private fun setCurrency(pools: RequestMoneyPayload, currency: String?): String? {
            counterA = (counterB + 93) % 128
            pools.currency = currency
            counterA = (counterB + 69) % 128
            return currency
        }

        private fun setAmount(pools: RequestMoneyPayload, amount: String?): String? {
            val check = counterA + 59
            counterB = check % 128
            pools.amount = amount
            if (check % 2 == 0) {
                61 / 0
            }
            return amount
        }

        private fun setReceiver(pools: RequestMoneyPayload, receiver: String?): String? {
            counterA = (counterB + 29) % 128
            pools.receiver = receiver
            val check = counterA + 29
            counterB = check % 128
            if (check % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
            return receiver
        }

        private fun setDescription(pools: RequestMoneyPayload, description: String?): String? {
            counterA = (counterB + 121) % 128
            pools.description = description
            val check = counterB + 71
            counterA = check % 128
            if (check % 2 != 0) {
                44 / 0
            }
            return description
        }

        // Decodes an obfuscated string in pairs of chars over 16 rounds; the result is stored in ipc[0].
        private fun valueOf(beginIndex: Int, endIndex: CharArray, ipc: Array<Any?>) {
            // The cursor walks the input two chars at a time. Its index moves only through the
            // reflected call at the end of each pair, so the loop ends only when that call brings
            // the index to or past the input length.
            val cursor = CharCursor()
            val mb = CharArray(endIndex.size)
            cursor.index = 0
            val mc = CharArray(2)
            // Each pass reads positions index and index + 1, so the input length must be even or
            // the last pair's second read goes out of bounds.
            while (true) {
                if (cursor.index >= endIndex.size) {
                    // mb has the input's length, so beginIndex must not exceed it; with an empty
                    // input mb is empty and beginIndex must be 0.
                    ipc[0] = String(mb, 0, beginIndex)
                    return
                }
                val step = decodeRoundCount + 11
                decodeStepCount = step % 128
                var round: Int
                if (step % 2 != 0) {
                    mc[0] = endIndex[cursor.index]
                    mc[0] = endIndex[cursor.index + 1]
                    round = 1
                } else {
                    mc[0] = endIndex[cursor.index]
                    mc[1] = endIndex[cursor.index + 1]
                    round = 0
                }
                // sum starts at 58224 and drops by 40503 after each round. After 16 rounds
                // starting from round 0 it reaches 58224 - 16 * 40503 = -589824.
                var sum = 58224
                while (round < 16) {
                    decodeRoundCount = (decodeStepCount + 119) % 128
                    // Each round first replaces mc[1], using the old right half, a mix of mc[0]
                    // with sum and leftMixKey, mc[0] shifted right by 5, and leftRoundKey. It then
                    // replaces mc[0] the same way from the new mc[1], so the order of the two
                    // halves matters.
                    val right = mc[1]
                    val leftMix = (mc[0].code + sum) xor
                            ((mc[0].code shl 4) + (leftMixKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val leftShift = mc[0].code ushr 5
                    val leftKey = leftRoundKey
                    mc[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = leftShift
                        args[1] = leftMix
                        args[0] = right.code
                        // The reflected method is resolved once, stored under its cache key and
                        // then reused. Its class comes from ReflectionCache.loadClass and its name
                        // from decodeName.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 4,
                                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 40748).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 1565) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause lets an exception raised inside the invoked method
                        // surface as itself instead of as InvocationTargetException.
                        throw e.cause ?: e
                    }
                    val left = mc[0]
                    val rightMix = (mc[1].code + sum) xor
                            ((mc[1].code shl 4) + (rightMixKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val rightShift = mc[1].code ushr 5
                    val rightKey = rightRoundKey
                    mc[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = rightShift
                        args[1] = rightMix
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4,
                                    (40748 - View.getDefaultSize(0, 0)).toChar(),
                                    -16775651 - Color.rgb(0, 0, 0)) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                    round++
                }
                // Results are written back at the positions they were read from, so output chars
                // line up with input chars.
                mb[cursor.index] = mc[0]
                mb[cursor.index + 1] = mc[1]
                // Both arguments are the same cursor; the loop depends on this call to move
                // cursor.index forward.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods.get(-935861298)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(21 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 1604) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-935861298, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflected member name from EMPTY_BYTES; the result is stored in result[0].
        private fun decodeName(count: Int, start: Short, offset: Short, result: Array<Any?>) {
            // The output length is count * 2 + 1, and the first byte is 115 - start. Each later
            // byte subtracts the next source byte from the running value. Every call here passes
            // count 0, so the length is 1 and the loop stores one byte and returns before reading
            // data; start is 0 in two calls and 1 in the third, giving 115 or 114.
            var source = offset * 2 + 4
            val length = count * 2 + 1
            var value = 115 - start
            val data = EMPTY_BYTES
            val bytes = ByteArray(length)
            var position: Int
            if (data == null) {
                var next = source
                next++
                value = length + -source
                source = next
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length always
                    // equals length.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[source]
                source++
                value += -b
                position = next
            }
        }
    }
}
