/*
 * Holds one login record (device type, login date as a Long, and result), with Gson
 * @SerializedName keys on its fields and value-style equals, hashCode and toString. Each member
 * also updates the shared companion counters stateA and stateB. toString builds its field labels
 * with decodeString. decodeString rebuilds characters through two static methods that it loads by
 * reflection and caches in ReflectionCache.methodCache. decodeName supplies those method names
 * from a running byte sum.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The primary constructor is private, so outside code can build an instance only through the
 * no-argument constructor; loginDate is the only non-nullable field.
 */
class LoginRecord private constructor(
    @SerializedName("deviceType")
    private val deviceTypeValue: DeviceType?,
    @SerializedName("loginDate")
    private val loginDateValue: Long,
    @SerializedName("result")
    private val resultValue: LoginResult?
) {

    /**
     * Leaves deviceType and result null and loginDate at 0L; equals and hashCode below handle
     * these nulls.
     */
    constructor() : this(null, 0L, null) {
        val first = stateB + 63
        stateA = first % 128
        val second = stateA + 71
        stateB = second % 128
    }

    val deviceType: DeviceType?
        get() {
            val first = stateB + 109
            stateA = first % 128
            // Returns the stored field unchanged; the counter updates around it never touch the
            // value.
            val value = deviceTypeValue
            val second = stateB + 37
            stateA = second % 128
            return value
        }

    val loginDate: Long
        get() {
            val first = stateA + 27
            stateB = first % 128
            val value = loginDateValue
            val second = stateB + 85
            stateA = second % 128
            return value
        }

    val result: LoginResult?
        get() {
            val first = stateA + 61
            stateB = first % 128
            val value = resultValue
            val second = stateB + 57
            stateA = second % 128
            if (second % 2 != 0) {
                // Never taken: stateB always stays odd.
                (null as Array<Any?>?)!!.size
                return value
            }
            return value
        }

    /**
     * Device type and result are compared by reference (!== and ===), not with equals(), so
     * records holding equal but distinct objects are unequal; loginDate compares by value, and the
     * same instance returns true at once.
     */
    override fun equals(other: Any?): Boolean {
        val first = stateA + 33
        stateB = first % 128
        if (this !== other) {
            if (other !is LoginRecord) {
                return false
            }
            if (deviceTypeValue !== other.deviceTypeValue) {
                return false
            }
            if (loginDateValue != other.loginDateValue) {
                return false
            }
            return resultValue === other.resultValue
        }
        val second = stateA + 91
        stateB = second % 128
        return true
    }

    override fun hashCode(): Int {
        val first = stateA + 25
        stateB = first % 128
        // A null result leaves its share at 0, as a null deviceType does above.
        var resultHash = 0
        val store = deviceTypeValue
        val deviceTypeHash = if (store != null) store.hashCode() else 0
        val loginDateHash = HashCodes.hashLong(loginDateValue)
        val proxy = resultValue
        if (proxy != null) {
            val second = stateB + 61
            stateA = second % 128
            if (second % 2 == 0) {
                resultHash = 1
            }
            if (resultHash != 1) {
                resultHash = proxy.hashCode()
                // Never taken: stateB always stays odd.
                (null as Array<Any?>?)!!.size
            } else {
                resultHash = proxy.hashCode()
            }
        }
        // Standard multiply-by-31 mix. Example: with both references null and a loginDate hash of
        // h, the result is (0*31 + h)*31 + 0 = 31h.
        return (deviceTypeHash * 31 + loginDateHash) * 31 + resultHash
    }

    /**
     * Appends three decoded labels, each followed by its field, then a closing parenthesis; each
     * label is interned, so repeated calls share one String instance per label.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // The character count for each label comes from platform calls combined with constants,
        // not from a literal, and goes to decodeString as its count argument.
        val firstCount = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstCount, charArrayOf(), firstOut)
        val withDeviceType = builder.append((firstOut[0] as String).intern()).append(deviceTypeValue)
        val secondCount = KeyEvent.getDeadChar(0, 0) + 1
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondCount, charArrayOf(), secondOut)
        val withLoginDate = withDeviceType.append((secondOut[0] as String).intern()).append(loginDateValue)
        val thirdCount = 1 - View.MeasureSpec.getSize(0)
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(thirdCount, charArrayOf(), thirdOut)
        val text = withLoginDate.append((thirdOut[0] as String).intern()).append(resultValue).append(')')
            .toString()
        val step = stateA + 111
        stateB = step % 128
        return text
    }

    companion object {
        @JvmField
        val encodedNames: ByteArray = byteArrayOf()

        const val NAME_SEED: Int = 237

        // Counters only shuffle control flow; they never change a result.
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed unchanged to the per-character method, and XORed with a fixed constant before it
         * goes to DecodeState.initChars.
         */
        private val cipherKey: Long = 4519349983259246670L

        /**
         * Delivers its result through out[0] rather than a return value, matching the one-slot
         * arrays that toString reads.
         */
        private fun decodeString(count: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val decoded: CharArray = DecodeState.initChars(cipherKey xor 0xf17ac0b275acd111uL.toLong(), chars, count)
            // Indexes 0 to 3 act as a repeating four-character mask and are left out of the
            // output; offset counts from 4, so position 6 gives offset 2 and mask index 2.
            state.position = 4
            // The body never increments state.position itself; the loop depends on the second
            // reflective call, which receives state, to move it forward.
            while (state.position < decoded.size) {
                val step = decodeStep + 17
                decodeCounter = step % 128
                state.offset = state.position - 4
                val index = state.position
                val mixed = (decoded[state.position].code xor decoded[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // Loads the three-long method only on a cache miss under its fixed key, so
                    // class loading and name building happen once per key.
                    var method = ReflectionCache.methodCache.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            48 - android.os.Process.getGidForName(""),
                            View.getDefaultSize(0, 0).toChar(),
                            1510 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // Here third is one minus one, so the name length is 0*3+1 = 1, and
                        // decodeName returns without reading encodedNames.
                        decodeName(zero.toShort(), one.toInt(), (one - 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(-1162548397, method)
                    }
                    // The method is static, so it is invoked with a null receiver, and its boxed
                    // result must be a Char or the cast fails.
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause held by the reflection wrapper when one exists, so
                    // callers see the target method's own throwable.
                    throw e.cause ?: e
                }
                // The rebuilt character replaces the one at this position in place; later
                // positions still read the unchanged mask at indexes 0 to 3.
                decoded[index] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methodCache.get(1319151859)
                    if (method == null) {
                        val classId = TextUtils.lastIndexOf("", '0') + 4
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            classId,
                            (globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
                            1417 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val same: Byte = zero
                        val name = arrayOfNulls<Any>(1)
                        // All arguments are zero, so this name is also one byte long and built
                        // without touching encodedNames.
                        decodeName(zero.toShort(), same.toInt(), same.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeStep + 83
                decodeCounter = nextStep % 128
            }
            // Drops the four mask characters, leaving size minus 4 characters.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds third*3+1 bytes: the first is second*4+102, and each later byte adds the next
         * source byte to the running value, truncated to a byte; reading starts at first*2+4.
         */
        private fun decodeName(first: Short, second: Int, third: Int, out: Array<Any?>) {
            var index = first * 2 + 4
            val source: ByteArray? = encodedNames
            val length = third * 3 + 1
            var value = second * 4 + 102
            val bytes = ByteArray(length)
            var written: Int
            if (source == null) {
                val previous = index
                index++
                value += previous
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // The high-byte String constructor with 0 turns each byte into the char
                    // holding its unsigned value (0 to 255), with no charset decoding.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Reached only when length is greater than 1, since the first byte needs no source
                // data.
                val b = source!![index]
                index++
                value += b
                written = next
            }
        }
    }
}
