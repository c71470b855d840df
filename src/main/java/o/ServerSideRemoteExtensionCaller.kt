/*
 * Holds an optional name and gives it value semantics through equals, hashCode and toString, while
 * every call also advances shared counters kept modulo 128. toString builds its text from a label
 * produced by decodeString, which runs each character through two methods found by reflection and
 * cached by integer key. decodeString asks decodeLookup for the method names only before the first
 * lookup of each key, so later calls skip both the class loading and the name building.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

class ServerSideRemoteExtensionCaller(private val rawName: String? = null) {
    /**
     * Returns rawName unchanged; the two counter updates only move readState and writeState, each
     * kept in 0 to 127 by the modulo.
     */
    val name: String?
        get() {
            var step = readState + 95
            writeState = step % 128
            val value = rawName
            step = writeState + 115
            readState = step % 128
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // The result follows the parity of the shared state counter
            val step = writeState + 79
            readState = step % 128
            return step % 2 == 0
        }
        // Only another instance of this class can compare equal; any other type, or null, returns
        // false here.
        if (other !is ServerSideRemoteExtensionCaller) {
            val step = readState + 119
            writeState = step % 128
            return false
        }
        // Two instances are equal when their rawName values are equal, including when both are
        // null.
        if (rawName != other.rawName) {
            val step = readState + 71
            writeState = step % 128
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val primaryValue = rawName
        val current: Int
        // A non-null name hashes as its String hash; a null name gives 0 or 1 depending on the
        // counter parity.
        if (primaryValue != null) {
            current = primaryValue.hashCode()
        } else {
            val step = readState + 123
            writeState = step % 128
            current = if (step % 2 != 0) 0 else 1
        }
        val step = writeState + 93
        readState = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return current
    }

    override fun toString(): String {
        val note = StringBuilder()
        val offset = TextUtils.indexOf("", '0') + 1
        val encoded = charArrayOf()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(offset, encoded, decoded)
        // The result is the decoded label followed by rawName and a closing parenthesis; intern
        // returns the pooled copy of the label.
        val text = note.append((decoded[0] as String).intern()).append(rawName).append(')').toString()
        val step = writeState + 27
        readState = step % 128
        return text
    }

    companion object {
        @JvmField
        val seedLength = 4
        @JvmField
        val emptyBytes = byteArrayOf()
        /**
         * Mixed into the key given to decodeChars, and passed as the third argument to the
         * per-character method on every step.
         */
        private val xorKey = 1726134478550484071L

        // Shared counters updated on each call
        private var stateIndex = 0
        private var stateStep = 1
        private var readState = 0
        private var writeState = 1

        // Decodes an encoded label; the per-character steps are looked up by reflection and cached
        private fun decodeString(byteLength: Int, encodedBlob: CharArray, output: Array<Any?>) {
            val decodedBuffer = DecodeCursor()
            val decodedBytes = DecodeCursor.decodeChars(xorKey xor 0xF17AC0B275ACD111uL.toLong(), encodedBlob, byteLength)
            // The first four characters form a header: each later character is combined with the
            // header character at position % 4, so position 9 uses index 1. The header is cut off
            // in the final string.
            decodedBuffer.position = 4
            var step = stateStep + 119
            stateIndex = step % 128
            while (decodedBuffer.position < decodedBytes.size) {
                step = stateStep + 49
                stateIndex = step % 128
                // lastIndex is the character's offset past the header, so position 9 gives 5; it
                // becomes the second argument of the reflective call.
                decodedBuffer.lastIndex = decodedBuffer.position - 4
                val index = decodedBuffer.position
                val keyFeedback = (decodedBytes[decodedBuffer.position].code xor decodedBytes[decodedBuffer.position % 4].code).toLong()
                val indexBits = decodedBuffer.lastIndex.toLong()
                val keyMix = xorKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(keyFeedback, indexBits, keyMix)
                    // The Method is looked up only when the cache holds nothing under this key;
                    // after the put, later characters and later calls reuse it.
                    var cached = ReflectionCache.methodCache.get(-1162548397)
                    if (cached == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            50 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            1510 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val seed = (seedLength - 4).toByte()
                        val sameSeed = seed
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookup(seed.toShort(), sameSeed.toShort(), sameSeed.toInt(), methodName)
                        cached = owner.getMethod(
                            methodName[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1162548397, cached)
                    }
                    charValue = (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error; a failure without a cause is rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The returned character overwrites its encoded form in place, so after the loop
                // the array holds the plain text behind the header.
                decodedBytes[index] = charValue
                try {
                    val args = arrayOf<Any?>(decodedBuffer, decodedBuffer)
                    var cached = ReflectionCache.methodCache.get(1319151859)
                    if (cached == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 2,
                            Color.green(0).toChar(),
                            1418 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val seed = (seedLength - 4).toByte()
                        // nextSeed is 1, so decodeLookup starts this name from a keyByte 4 lower
                        // than the first lookup's.
                        val nextSeed = (seed + 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeLookup(seed.toShort(), nextSeed.toShort(), (nextSeed - 1).toByte().toInt(), methodName)
                        cached = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1319151859, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Drops the four header characters; an array of exactly four characters gives an empty
            // string.
            output[0] = String(decodedBytes, 4, decodedBytes.size - 4)
        }

        // Builds a method name from the seeds and the byte table
        private fun decodeLookup(seedHigh: Short, seedLow: Short, seedMid: Int, output: Array<Any?>) {
            // With seedHigh 0 the output is one byte long, so maxIndex is 0 and the loop stores
            // keyByte once and returns before reading payload.
            var inputIndex = seedMid * 3 + 4
            val payload = emptyBytes
            // Each unit of seedLow lowers the starting byte by 4, which is what gives the two
            // callers, with seedLow 0 and 1, different names.
            var keyByte = 106 - seedLow * 4
            val length = 1 - seedHigh * 4
            val decoded = ByteArray(length)
            val maxIndex = length - 1
            var valueIndex = 0
            if (payload == null) {
                inputIndex++
                keyByte = maxIndex + keyByte
            }
            while (true) {
                decoded[valueIndex] = keyByte.toByte()
                if (valueIndex == maxIndex) {
                    // ISO_8859_1 maps each byte to the character with its unsigned value, so the
                    // name has exactly one character per byte.
                    output[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                valueIndex++
                val next = payload[inputIndex]
                inputIndex++
                keyByte = next + keyByte
            }
        }
    }
}
