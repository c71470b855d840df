/*
 * Holds an app public key and a device token as a Gson-mapped value with field-based equality and
 * hashing, and builds its text form from two labels that invoke decrypts at call time. invoke runs
 * each char pair of its input through 16 rounds; the half-round steps and the cursor advance are
 * static methods found by reflection and cached in ReflectionCache.methodCache. decodeName
 * supplies those method names from encodedNames. The public methods also step the shared
 * evenCounter/oddCounter pair modulo 128, and some branches depend on their parity, so the
 * counters are mutable state shared by all instances without locking.
 */
package app

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecryptCursor
import o.ReflectionCache

/**
 * Gson-serialized pair of an app public key and a device token.
 */
class DeviceTokenPayload (@SerializedName("appPublicKey") @JvmField val appPublicKey: String, @SerializedName("deviceToken") @JvmField val deviceToken: String)  {
    /**
     * Returns true for the same instance, or for another DeviceTokenPayload whose two strings both
     * match by ==. With the starting counters, evenCounter 0 gives i = 5, which is odd, so the
     * first branch does the identity check.
     */
    override fun equals(other: Any?): Boolean {
        val i = evenCounter + 5
        oddCounter = i % 128
        if (i % 2 != 0) {
            if (this === other) {
                return true;
            }
        } else {
            // Not reached while the counters keep their parity; dereferencing null throws here.
            val missing: Array<Any?>? = null
            missing!!.size
            if (this === other) {
                return true;
            }
        }
        // Any other type, including null, yields false before any field is read.
        if (other !is DeviceTokenPayload) {
            return false;
        }
        // The catch rethrows the same exception, so a failure here propagates unchanged.
        try {
            if (this.appPublicKey == other.appPublicKey) {
                if (this.deviceToken != other.deviceToken) {
                    return false;
                }
                return true;
            }
        } catch (e: Exception) {
            throw e;
        }
        // Reached only when appPublicKey differs; it advances evenCounter before returning false.
        val i2 = oddCounter + 79
        evenCounter = i2 % 128
        if (i2 % 2 != 0) {
            99 / 0
            return false
        }
        return false
    }

    /**
     * Combines the two string hashes. From the starting state, oddCounter 1 gives i = 126, which
     * is even, so the result is appPublicKey.hashCode() * 31 + deviceToken.hashCode().
     */
    override fun hashCode(): Int {
        val i = oddCounter + 125
        evenCounter = i % 128
        val result = if (i % 2 == 0) {
            (this.appPublicKey.hashCode() * 31) + this.deviceToken.hashCode();
        } else {
            this.appPublicKey.hashCode() + 107 shr this.deviceToken.hashCode();
        }
        val i2 = evenCounter + 53
        oddCounter = i2 % 128
        return result
    }

    /**
     * Produces label + appPublicKey + second label + deviceToken + ')'. Both labels are decrypted
     * by invoke and interned, so repeated calls share the same String instances for them.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefixLength = TextUtils.lastIndexOf("", '0', 0) + 45
        val prefixData = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // invoke writes its result into prefixOut[0]; the cast on the next line relies on that
        // slot holding a String.
        invoke(prefixLength, prefixData, prefixOut)
        val withKey = builder.append((prefixOut[0] as String).intern()).append(this.appPublicKey)
        // The length passed to invoke sets how many decrypted chars the label keeps.
        val separatorLength = 14 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val separatorData = charArrayOf()
        val separatorOut = arrayOfNulls<Any>(1)
        invoke(separatorLength, separatorData, separatorOut)
        val text = withKey.append((separatorOut[0] as String).intern()).append(this.deviceToken).append(')').toString()
        val i2 = oddCounter + 23
        evenCounter = i2 % 128
        return text
    }

    companion object {
        @JvmField
        val encodedNames = byteArrayOf()
        const val NAME_SEED = 141

        /**
         * These parity counters are used only by invoke; each loop step rewrites one of them from
         * the other, modulo 128.
         */
        private var decryptEvenCounter = 0
        private var decryptOddCounter = 1
        /**
         * These counters are shared by equals, hashCode and toString; after each update their
         * values lie in 0 to 127.
         */
        private var evenCounter = 0
        private var oddCounter = 1

        /**
         * roundKey0 and roundKey1 are xored with the same 64-bit constant and cut to 16 bits
         * inside each half-round. roundKey3 and roundKey2 go to the reflected step method
         * unchanged.
         */
        private var roundKey0: Char = '\u6a21'
        private var roundKey1: Char = '\u10d2'
        private var roundKey2: Char = '\u474e'
        private var roundKey3: Char = '\ua5a2'

        // Decrypts char pairs with a 16-round block cipher whose round functions are looked up by reflection.
        private fun invoke(data: Int, length: CharArray, ext: Array<Any?>) {
            // Expects length to hold an even number of chars, because each pass reads index and
            // index + 1. Only the reflected call at the end of the loop moves the cursor, so the
            // loop ends only if that call advances it.
            val cursor = DecryptCursor()
            val characters = CharArray(length.size)
            cursor.index = 0
            val block = CharArray(2)
            val start = decryptOddCounter + 71
            decryptEvenCounter = start % 128
            while (cursor.index < length.size) {
                val step = decryptEvenCounter + 21
                decryptOddCounter = step % 128
                block[0] = length[cursor.index]
                block[1] = length[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, ending at
                // -589824, which stays inside Int range.
                var sum = 58224
                val roundStep = decryptEvenCounter + 87
                decryptOddCounter = roundStep % 128
                for (round in 0 until 16) {
                    val roundState = decryptEvenCounter + 99
                    decryptOddCounter = roundState % 128
                    val right = block[1]
                    // Computes (block[0] + sum) xor ((block[0] shl 4) + the cut roundKey0 value).
                    // Together with block[0] ushr 5, roundKey3 and the old right half, it feeds
                    // the step that yields the new right half.
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (roundKey0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val rightKey = roundKey3
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, mixed, shifted, rightKey.code)
                        // The Method is looked up once under this key and then reused; both
                        // half-rounds use the same key and so the same method.
                        var method: Any? = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val cls = ReflectionCache.load(3 - View.getDefaultSize(0, 0), (40748 - Color.alpha(0)).toChar(),
                                    1565 - TextUtils.indexOf("", "")) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), (second - 1).toByte().toInt(), name)
                            // The target must be a static method with four int parameters whose
                            // result casts to Char, because invoke passes a null receiver.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original error. Other failures are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    block[1] = newRight
                    val left = block[0]
                    // The second half-round mirrors the first but is keyed from the freshly
                    // updated block[1], with roundKey1 and roundKey2, so the order of the two
                    // halves matters.
                    val mixedLeft = (block[1].code + sum) xor ((block[1].code shl 4) + (roundKey1.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val leftKey = roundKey2
                    val newLeft = try {
                        val args = arrayOf<Any?>(left.code, mixedLeft, shiftedLeft, leftKey.code)
                        var method: Any? = ReflectionCache.methodCache[-526705692]
                        if (method == null) {
                            val cls = ReflectionCache.load(TextUtils.indexOf("", "", 0) + 3, (Color.red(0) + 40748).toChar(),
                                    1564 - TextUtils.indexOf("", '0', 0)) as Class<*>
                            val first: Byte = 0
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first, second.toShort(), (second - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-526705692] = method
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
                }
                // After 16 rounds the pair is written back at the same positions, so output chars
                // line up with input chars.
                characters[cursor.index] = block[0]
                characters[cursor.index + 1] = block[1]
                // Advances the cursor to the next pair.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methodCache[-935861298]
                    if (method == null) {
                        val classIndex = 22 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = ReflectionCache.load(classIndex,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                1602 - TextUtils.lastIndexOf("", '0')) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first, second.toShort(), second.toInt(), name)
                        // This step method takes two Object parameters, and the cursor is passed
                        // as both.
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-935861298] = method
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
            // Only the first data chars become the result, so data must not exceed length.size.
            ext[0] = String(characters, 0, data)
        }

        // Builds a reflected method name from encodedNames.
        private fun decodeName(count: Byte, base: Short, offset: Int, out: Array<Any?>) {
            // Builds size = count * 2 + 1 bytes. The first byte is base + 114, and each later one
            // subtracts the next encodedNames entry, starting at index 4 - offset * 4 because
            // index is incremented before use. Every call here passes count 0, so size is 1, the
            // loop stops after one byte and encodedNames is never read.
            var index = 3 - offset * 4
            val size = count * 2 + 1
            val source = encodedNames
            var value = base + 114
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                value = size + -value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == size) {
                    // Uses the String(byte[], hibyte) constructor with hibyte 0, so each byte
                    // becomes one char with a zero high byte.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source[index]
                position = next
            }
        }
    }
}
