/*
 * Holds an optional list of blocked customers and a name, with value-style equality, hashing and a
 * text form. toString builds its text from pieces made by decodeChars. decodeChars unpacks
 * characters, XORs each one after the first four with one of those four, and passes it through a
 * method that is looked up by reflection and cached in ReflectionCache. decodeString supplies
 * those method names from encodedBytes. The companion counters readCursor and writeCursor are
 * shared by all instances and change as side effects of equals, hashCode and toString, and equals
 * reads them when the other object is of another type.
 */
package app

import android.graphics.ImageFormat
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import com.ixvoza.mpesa.network.logic.entities.RequestMoneyBlockedCustomer
import java.lang.reflect.Method
import o.DecodeState
import o.ReflectionCache

/**
 * Both properties default to null, so two instances built with no arguments are equal and hash
 * alike.
 */
class RequestMoneyBlockedCustomers(
	val items: List<RequestMoneyBlockedCustomer>? = null,
	val name: String? = null
) {

	override fun equals(other: Any?) = when {
        this === other -> true
        other !is RequestMoneyBlockedCustomers -> {
            val step = readCursor + 3
            writeCursor = step % 128
            writeCursor = (readCursor + 91) % 128
            // an even counter value reports a match here
            step % 2 == 0
        }
        // Lists are compared with their own equals, so two lists with equal elements in the same
        // order match.
        items != other.items -> false.also {
            writeCursor = (readCursor + 27) % 128
            writeCursor = (readCursor + 31) % 128
        }
        else -> name == other.name
    }

	override fun hashCode(): Int {
        writeCursor = (readCursor + 77) % 128
		var result = (items?.hashCode() ?: 0)
        // This uses the usual multiply-by-31 combination, with null counting as 0, so an instance
        // with both fields null hashes to 0.
        result = result * 31 + (name?.hashCode()?.also {
            readCursor = (writeCursor + 3) % 128
        } ?: 0)
        return result
    }

	override fun toString(): String {
		val builder = StringBuilder()
		val prefix = arrayOfNulls<Any>(1)
		// The count passed on is the absolute gravity plus one.
		decodeChars(Gravity.getAbsoluteGravity(0, 0) + 1, charArrayOf(), prefix)
		builder.append((prefix[0] as String).intern())
			.append(items)
		val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
		val separator = arrayOfNulls<Any>(1)
		// The nested conditional yields the sign of degrees, so a zero result gives a count of 1.
		decodeChars(1 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), charArrayOf(), separator)
		return builder.append((separator[0] as String).intern())
			.append(name)
			.append(')')
			.toString()
			.also { readCursor = (writeCursor + 101) % 128 }
	}

	companion object {
		/**
		 * Byte table read by [decodeString].
		 */
		@JvmField
		val encodedBytes = byteArrayOf()

		@JvmField
		val encodedKey = 152

		// Rolling counters updated throughout the class; equality with other types depends on them.
		private var previousIndex = 0
		private var currentIndex = 1
		private var readCursor = 0
		private var writeCursor = 1
		private var seed = 5852442125557491796L

		/**
		 * Decodes an encoded string using the seed value.
		 * Every character after the first four is replaced by a method resolved at runtime and cached.
		 *
		 * @param count Value passed on to the unpacking step.
		 * @param encodedString The encoded characters.
		 * @param view Storage for decoded string.
		 */
        private fun decodeChars(
            count: Int,
            encodedString: CharArray,
            view: Array<Any?>
        ) {
            val state = DecodeState()
            val chars = DecodeState.unpack(seed xor 0xF17AC0B275ACD111uL.toLong(), encodedString, count)
            state.index = 4
            while (state.index < chars.size) {
                previousIndex = (currentIndex + 11) % 128
                // The offset counts from zero at the first character after the four leading ones.
                state.offset = state.index - 4
                val position = state.index
                // Position 4 is XORed with the character at position 0, position 5 with the one at
                // position 1, and so on in a cycle of four.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = seed
                // The XORed code, its offset and the seed go to the reflected method, and the Char
                // it returns replaces the character at this position.
                chars[position] = try {
                    // The Method is looked up once under this fixed key and reused for later
                    // characters and calls, and building it needs decodeString for the method
                    // name.
                    var method = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            49 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            1558 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(-1, 0, 0, methodName)
                        method = type.getMethod(
                            methodName[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methods[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
                // The loop ends only when state.index reaches chars.size, and nothing else in the
                // loop changes it; this call's return value is discarded.
                try {
                    var method = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ImageFormat.getBitsPerPixel(0) + 4,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            1418 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeString(-1, 0, 1, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                previousIndex = (currentIndex + 59) % 128
            }
            // The four leading characters serve only as the XOR source at the line above and are
            // dropped from the result.
            view[0] = String(chars, 4, chars.size - 4)
        }

		/**
		 * Builds a string from [encodedBytes].
		 * @param index The position before the first byte read.
		 * @param count Determines the length of the result.
		 * @param offset Determines the first character.
		 * @param buffer The storage for decoded string.
		 */
        private fun decodeString(
            index: Int,
            count: Byte,
            offset: Short,
            buffer: Array<Any?>
        ) {
            var c = index + 4
            var value = 106 - offset * 4
            val bytes: ByteArray = encodedBytes
            // The result length is 1 - count * 3, so a count of 0 gives one byte and a count of -2
            // gives seven.
            val result = ByteArray(1 - count * 3)
            val length = result.size - 1
            if (bytes == null) value += length
            var position = 0
            while (true) {
                result[position] = value.toByte()
                if (position == length) break
                // Each later byte is the previous value plus the next table byte, read from just
                // after index; with a count of 0 the loop breaks before reading encodedBytes at
                // all.
                value = bytes[++c] + value
                position++
            }
            // ISO-8859-1 maps every byte to exactly one character, so the string has the same
            // length as the array.
            buffer[0] = String(result, Charsets.ISO_8859_1)
        }

	}

}
