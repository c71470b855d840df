/*
 * A data class pairs an integer code with a text value; equality and hashing cover both fields,
 * and toString builds its labels through decodeText. decodeText makes two passes over the input
 * chars and shares one DecodeCursor between them and the helper methods. The first pass turns each
 * char into a long using a method looked up by reflection and cached in ReflectionCache.cache,
 * then XORs it with a key. The second pass narrows each long back to a char. decodeMethodName
 * supplies the name for the first lookup.
 */
package o

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

data class EventTrackStore(var code: Int = -1, val text: String = StringUtils2.emptyString()) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is EventTrackStore) return false

		if (code != other.code) return false
		if (text != other.text) return false

		return true
	}

	override fun hashCode(): Int {
		// Worked example: code 2 and text "a" give 31 * 2 + 97 = 159.
		return 31 * code + text.hashCode()
	}

	override fun toString(): String {
		return buildString {
			// Each label is decoded, interned and then followed by the field value, and a closing
			// parenthesis ends the string.
			append(decodeText(62383 - Drawable.resolveOpacity(0, 0), charArrayOf()).intern()).append(code)
			append(decodeText(6256 - ImageFormat.getBitsPerPixel(0), charArrayOf()).intern()).append(text)
			append(')')
		}
	}

	companion object {
		@JvmField
		val nameBytes = byteArrayOf()

		/**
		 * The key is mixed into every long in decodeText, so changing it changes every decoded
		 * char.
		 */
		private var keyMask = 1967110610135489549L

		// Builds the name of the reflectively resolved decoding method from nameBytes.
		private fun decodeMethodName(seed: Int, offset: Short, lengthKey: Byte, output: Array<Any?>) {
			// With lengthKey 0 the length is 1. The loop below then writes only the starting
			// value, seed * 4 + 111, and returns before reading nameBytes.
			val length = 1 - lengthKey * 2
			val bytes = nameBytes
			var position = offset * 2 + 4
			var value = seed * 4 + 111
			val result = ByteArray(length)
			var index = 0
			// Each value is stored before the next byte is read. A name of length n therefore
			// reads n - 1 bytes from nameBytes, starting at offset * 2 + 4, and each step
			// subtracts that byte from the running value.
			while (true) {
				result[index] = value.toByte()
				if (++index == length) {
					output[0] = String(result, Charsets.ISO_8859_1)
					return
				}
				val next = bytes[position]
				position++
				value = -next + value
			}
		}

		// Decodes an obfuscated string; every step goes through reflectively resolved helpers
		// that read and advance the shared cursor.
		private fun decodeText(fetchSeed: Int, fetchBuffer: CharArray): String {
			val cursor = DecodeCursor()
			cursor.seed = fetchSeed
			val longs = LongArray(fetchBuffer.size)
			cursor.index = 0
			// Neither loop increments cursor.index itself, so each loop ends only if the invoked
			// method moves the index.
			while (cursor.index < fetchBuffer.size) {
				val position = cursor.index
				val ch = fetchBuffer[cursor.index]
				val value = try {
					// The method is resolved once per integer key and then reused from the cache
					// on later calls.
					var method = ReflectionCache.cache.get(-551805195)
					if (method == null) {
						val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val clazz = ReflectionCache.loadClass(
							3 - View.MeasureSpec.getSize(0),
							(39134 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
							233 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
						) as Class<*>
						val names = arrayOfNulls<Any>(1)
						decodeMethodName(0, 0, 0, names)
						method = clazz.getMethod(names[0] as String, Int::class.java, Any::class.java, Any::class.java)
						ReflectionCache.cache.put(-551805195, method)
					}
					(method as Method).invoke(null, ch.code, cursor, cursor) as Long
				} catch (e: Throwable) {
					// Rethrowing the cause makes callers see the helper's own exception rather
					// than the reflection wrapper.
					throw e.cause ?: e
				}
				longs[position] = value xor (keyMask xor -738701544849794623L)
				try {
					var method = ReflectionCache.cache.get(1149731116)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							ExpandableListView.getPackedPositionChild(0L) + 42,
							(KeyEvent.getMaxKeyCode() shr 16).toChar(),
							View.resolveSizeAndState(0, 0, 0) + 1707
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.cache.put(1149731116, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			val decodedChars = CharArray(fetchBuffer.size)
			cursor.index = 0
			while (cursor.index < fetchBuffer.size) {
				// toInt().toChar() keeps only the low 16 bits of each long.
				decodedChars[cursor.index] = longs[cursor.index].toInt().toChar()
				try {
					var method = ReflectionCache.cache.get(1149731116)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							(ViewConfiguration.getJumpTapTimeout() shr 16) + 41,
							(ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
							TextUtils.getCapsMode("", 0, 0) + 1707
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.cache.put(1149731116, method)
					}
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			return String(decodedChars)
		}
	}
}
