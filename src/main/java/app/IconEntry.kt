/*
 * Holds one icon record of three nullable strings (name, icon, id) that Gson maps by their
 * serialized names, and gives it value-based equals, hashCode and toString. toString builds its
 * text from three separators that the companion's decode produces at run time from a character
 * table, a key character and helper methods loaded by reflection. decode resolves those helpers
 * through ReflectionCache, and the method names come from decodeName, which rebuilds them from
 * encodedBytes. The companion counters are shared by every instance and are stepped on each call.
 */
package app

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

@Suppress("ALL")
public class IconEntry(
		@JvmField
		@field:SerializedName(value = "name")
		public val name: String?,
		@JvmField
		@field:SerializedName(value = "icon")
		public val icon: String?,
		@JvmField
		@field:SerializedName(value = "id")
		public val id: String?
) {
	/**
	 * Combines the three field hashes with the usual multiply-by-31 scheme, so entries that are
	 * equal by equals also hash alike when their names are non-null.
	 */
	override public fun hashCode(): Int {
		val nameHash: Int
		if (name != null) {
			nameHash = name.hashCode()
		} else {
			// Besides computing hashes, each branch advances the counters shared by all instances
			// in the companion.
			val step = callCounter + 19
			callFlag = step % 128
			nameHash = if (step % 2 == 0) 1 else 0
		}
		val iconHash: Int
		if (icon == null) {
			iconHash = 0
		} else {
			iconHash = icon.hashCode()
			val step = callCounter + 75
			callFlag = step % 128
			val parity = step % 2
		}
		// With hashes name = 1, icon = 2 and id = 3 the result is (1 * 31 + 2) * 31 + 3 = 1026; a
		// null icon or id contributes 0.
		val result = (nameHash * 31 + iconHash) * 31 + (id?.hashCode() ?: 0)
		val step = callCounter + 43
		callFlag = step % 128
		val parity = step % 2
		return result
	}

	/**
	 * The same instance is always equal; any object that is not an IconEntry never is.
	 */
	override public fun equals(other: Any?): Boolean {
		if (this !== other) {
			if (other !is IconEntry) {
				return false
			}
			// Fields are compared in order name, icon, id; once names match, both icon and id must
			// also match.
			if (name == other.name) {
				if (icon != other.icon) {
					val step = callFlag + 83
					callCounter = step % 128
					val parity = step % 2
					return false
				}
				if (id != other.id) {
					val step = callCounter + 43
					callFlag = step % 128
					val parity = step % 2
					return false
				}
				return true
			}
			val step = callFlag + 79
			callCounter = step % 128
			return step % 2 != 0
		}
		val step = callFlag + 59
		callCounter = step % 128
		val parity = step % 2
		return true
	}

	/**
	 * Produces the name, icon and id, each preceded by a separator decoded at run time, and closes
	 * the text with ')'.
	 */
	override public fun toString(): String {
		val builder = StringBuilder()
		// Each decode call gets a shift byte, an encoded array and a length computed from platform
		// calls, and returns its string in slot 0 of a one-element array.
		val elapsedRealtime = SystemClock.elapsedRealtime()
		val firstShift = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 109).toByte()
		val firstEncoded = charArrayOf()
		val firstLength = 21 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
		val firstResult = arrayOfNulls<Any>(1)
		decode(firstShift, firstEncoded, firstLength, firstResult)
		val withName = builder.append((firstResult[0] as String).intern()).append(name)
		val secondShift = (Color.rgb(0, 0, 0) + 16777316).toByte()
		val secondEncoded = charArrayOf()
		val secondLength = ExpandableListView.getPackedPositionGroup(0L) + 7
		val secondResult = arrayOfNulls<Any>(1)
		decode(secondShift, secondEncoded, secondLength, secondResult)
		val withIcon = withName.append((secondResult[0] as String).intern()).append(icon)
		val thirdShift = (Color.alpha(0) + 66).toByte()
		val thirdEncoded = charArrayOf()
		val thirdLength = 5 - TextUtils.indexOf("", "", 0, 0)
		val thirdResult = arrayOfNulls<Any>(1)
		decode(thirdShift, thirdEncoded, thirdLength, thirdResult)
		val text = withIcon.append((thirdResult[0] as String).intern()).append(id).append(')')
				.toString()
		val step = callFlag + 7
		callCounter = step % 128
		val parity = step % 2
		return text
	}

	/**
	 * State shared by every IconEntry; the counters are rewritten by equals, hashCode, toString
	 * and decode alike.
	 */
	public companion object {
		private var decodeCounter = 0

		private var decodeFlag = 1

		private var callCounter = 0

		private var callFlag = 1

		/**
		 * Mapped through a reflected helper inside decode, the resulting character's code serves
		 * as the row width of the character grid.
		 */
		private var tableKey: Char = '\uB739'

		/**
		 * Character grid that decode reads in row-major order, index = row * width + column.
		 */
		private var table: CharArray? = charArrayOf()

		@JvmField
		public val seed: Int = 11

		/**
		 * Byte deltas that decodeName subtracts in sequence to rebuild method names.
		 */
		@JvmField
		public val encodedBytes: ByteArray = byteArrayOf()

		// Decodes a string pair by pair through the character table, then unmasks every character
		private fun decode(shift: Byte, encoded: CharArray, length: Int, result: Array<Any?>) {
			// Carries the current pair index, the two characters and their rows and columns; it is
			// passed to the reflected helpers, which read and fill it.
			val state = CipherState()
			var chars: CharArray? = table
			// Each table character is first mapped through a reflected helper into a fresh array;
			// a null table skips this step.
			if (chars != null) {
				val size = chars.size
				val decoded = CharArray(size)
				var position = 0
				while (position < size) {
					val step = decodeCounter + 57
					decodeFlag = step % 128
					if (step % 2 == 0) {
						val source = chars[position]
						val plain = try {
							val arguments = arrayOf<Any?>(source.code)
							// The looked-up Method is cached under a fixed key, so class loading
							// and name decoding run only on the first call.
							var method: Any? = ReflectionCache.methodCache.get(-270175727)
							if (method == null) {
								val distance = PointF.length(0.0f, 0.0f)
								val holder = ReflectionCache.loadClass(3
										- (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
										(44458 - TextUtils.lastIndexOf("", '0')).toChar(),
										1269 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
								val zero: Byte = 0
								val two = (zero + 2).toByte()
								val names = arrayOfNulls<Any>(1)
								decodeName(zero.toInt(), two, (two - 2).toByte().toInt(), names)
								method = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(-270175727, method)
							}
							(method as Method).invoke(null, *arguments) as Char
						} catch (e: Throwable) {
							// Method.invoke wraps a helper's exception, so the cause is rethrown
							// to surface the helper's own error.
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						decoded[position] = plain
						position = position ushr 1
						continue
					}
					val source = chars[position]
					val plain = try {
						val arguments = arrayOf<Any?>(source.code)
						var method: Any? = ReflectionCache.methodCache.get(-270175727)
						if (method == null) {
							val priority = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
							val holder = ReflectionCache.loadClass(priority,
									(44459 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
									1268 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)) as Class<*>
							val zero: Byte = 0
							val two = (zero + 2).toByte()
							val names = arrayOfNulls<Any>(1)
							decodeName(zero.toInt(), two, (two - 2).toByte().toInt(), names)
							method = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(-270175727, method)
						}
						(method as Method).invoke(null, *arguments) as Char
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					decoded[position] = plain
					position++
				}
				chars = decoded
			}
			// The key character is mapped through the same helper, and its code is then used as
			// the grid width.
			val keySource = tableKey
			val keyChar = try {
				val arguments = arrayOf<Any?>(keySource.code)
				var method: Any? = ReflectionCache.methodCache.get(-270175727)
				if (method == null) {
					val type = 3 - Color.red(0)
					val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
					val holder = ReflectionCache.loadClass(type,
							(44459 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
							(if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 1269) as Class<*>
					val zero: Byte = 0
					val two = (zero + 2).toByte()
					val names = arrayOfNulls<Any>(1)
					decodeName(zero.toInt(), two, (two - 2).toByte().toInt(), names)
					method = holder.getMethod(names[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(-270175727, method)
				}
				(method as Method).invoke(null, *arguments) as Char
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			val output = CharArray(length)
			val count: Int
			// With an odd length the last character has no partner and is decoded alone by
			// subtracting the shift; for length 5, index 4 is handled here and pairs start at 0
			// and 2.
			if (length % 2 == 0) {
				count = length
			} else {
				count = length - 1
				output[count] = (encoded[count].code - shift).toChar()
				val step = decodeFlag + 115
				decodeCounter = step % 128
				val parity = step % 2
			}
			if (count > 1) {
				state.index = 0
				while (state.index < count) {
					state.firstChar = encoded[state.index]
					state.secondChar = encoded[state.index + 1]
					// A pair of identical characters is decoded by subtracting the shift from
					// each.
					if (state.firstChar == state.secondChar) {
						output[state.index] = (state.firstChar.code - shift).toChar()
						output[state.index + 1] = (state.secondChar.code - shift).toChar()
					} else {
						// This helper fills the rows and columns in state and returns a column,
						// which is then compared with the second column to choose the case.
						val column = try {
							val arguments = arrayOf<Any?>(state, state, keyChar.code, state, state, keyChar.code,
									state, state, keyChar.code, state, state, keyChar.code, state)
							var method: Any? = ReflectionCache.methodCache.get(540449222)
							if (method == null) {
								val holder = ReflectionCache.loadClass(43 - TextUtils.indexOf("", "", 0),
										(50484 - TextUtils.indexOf("", "", 0, 0)).toChar(),
										android.os.Process.getGidForName("") + 321) as Class<*>
								val zero: Byte = 0
								val three = (zero + 3).toByte()
								val names = arrayOfNulls<Any>(1)
								decodeName(zero.toInt(), three, (three - 3).toByte().toInt(), names)
								method = holder.getMethod(names[0] as String, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Any::class.java)
								ReflectionCache.methodCache.put(540449222, method)
							}
							(method as Method).invoke(null, *arguments) as Int
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						// For the same column, the first index comes from another reflected
						// helper, while the second is computed row-major.
						if (column == state.secondColumn) {
							val step = decodeCounter + 75
							decodeFlag = step % 128
							val parity = step % 2
							val firstIndex = try {
								val arguments = arrayOf<Any?>(state, state, keyChar.code, keyChar.code, state, state,
										keyChar.code, keyChar.code, state, keyChar.code, state)
								var method: Any? = ReflectionCache.methodCache.get(-761177570)
								if (method == null) {
									val opacity = Drawable.resolveOpacity(0, 0) + 3
									val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
									val holder = ReflectionCache.loadClass(opacity,
											(12495 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
											1577 - Color.alpha(0)) as Class<*>
									val zero: Byte = 0
									val same = zero
									val names = arrayOfNulls<Any>(1)
									decodeName(zero.toInt(), same, same.toInt(), names)
									method = holder.getMethod(names[0] as String, Any::class.java, Any::class.java,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
											Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
											Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
									ReflectionCache.methodCache.put(-761177570, method)
								}
								(method as Method).invoke(null, *arguments) as Int
							} catch (e: Throwable) {
								val cause = e.cause
								if (cause != null) {
									throw cause
								}
								throw e
							}
							val secondIndex = state.secondRow * keyChar.code + state.secondColumn
							output[state.index] = chars!![firstIndex]
							output[state.index + 1] = chars[secondIndex]
						} else if (state.firstRow == state.secondRow) {
							val step = decodeFlag + 121
							decodeCounter = step % 128
							val parity = step % 2
							state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
							state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
							val firstIndex = state.firstRow * keyChar.code + state.firstColumn
							val secondIndex = state.secondRow * keyChar.code + state.secondColumn
							output[state.index] = chars!![firstIndex]
							output[state.index + 1] = chars[secondIndex]
						} else {
							val firstIndex = state.firstRow * keyChar.code + state.secondColumn
							val secondIndex = state.secondRow * keyChar.code + state.firstColumn
							output[state.index] = chars!![firstIndex]
							output[state.index + 1] = chars[secondIndex]
						}
					}
					state.index += 2
				}
			}
			// A final pass masks each output character before the string is built.
			var position = 0
			while (position < length) {
				val step = decodeCounter + 119
				decodeFlag = step % 128
				if (step % 2 == 0) {
					output[position] = (output[position].code and 0x134e).toChar()
					position += 50
					continue
				}
				output[position] = (output[position].code xor 0x359a).toChar()
				position++
			}
			val text = String(output)
			val step = decodeFlag + 125
			decodeCounter = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			result[0] = text
		}

		// Rebuilds a method name from the encoded bytes
		private fun decodeName(offset: Int, base: Byte, length: Int, result: Array<Any?>) {
			// Starts at encodedBytes[offset * 3 + 4] with a first byte of base + 107 and derives
			// each following byte by subtracting the next delta. It fills length * 4 + 1 bytes, so
			// a length of 0 returns a one-byte name equal to base + 107 without reading
			// encodedBytes.
			var index = offset * 3 + 4
			var value = base + 107
			val bytes = encodedBytes
			val size = length * 4 + 1
			val buffer = ByteArray(size)
			val last = size - 1
			var position: Int
			if (bytes == null) {
				value = index + -last
				index++
				position = 0
			} else {
				position = 0
			}
			while (true) {
				buffer[position] = value.toByte()
				val next = position + 1
				if (position == last) {
					// This constructor uses 0 as the high byte of every char, so each byte becomes
					// one character.
					result[0] = java.lang.String(buffer, 0).toString()
					return
				}
				value += -bytes[index]
				index++
				position = next
			}
		}
	}
}
