/*
 * Holds one entry with a number, a position, optional icon and remote names, action data, metadata
 * and a translation language, and compares and hashes it by all seven values. toString builds its
 * field labels through decode, which writes its text into a one-element out array rather than
 * returning it. decode first maps the character table and fetches a shift through methods found by
 * reflection and cached in ReflectionCache, then reads its input from the end. decodeText builds
 * the method names those reflective lookups need from NAME_BYTES.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import com.ixvoza.mpesa.network.logic.entities.ActionListItem
import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import java.lang.reflect.Method

/**
 * position is a var and takes part in equals and hashCode, so changing it while the object sits in
 * a hash-based collection changes its hash there.
 */
class ExtHubNodeBinder(
	val code: Int = 0,
	var position: Int = 0,
	val iconName: String? = null,
	val remoteName: String? = null,
	val action: ActionListItem.ActionItemData? = null,
	val metadata: String? = null,
	val language: TranslationItem.TranslationLanguagesItem? = null
) {
	/**
	 * Nullable properties are compared with ==, so two null values count as equal, and the first
	 * mismatch ends the check.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ExtHubNodeBinder) return false
		if (code != other.code) return false
		if (position != other.position) return false
		if (iconName != other.iconName) return false
		if (remoteName != other.remoteName) return false
		if (action != other.action) return false
		if (metadata != other.metadata) return false
		if (language != other.language) return false
		return true
	}

	/**
	 * Uses the usual multiply-by-31 chain with 0 for each null; code=1, position=2 and all else
	 * null gives 33, then 1023, 31713, 983103, 30476193 and finally 944761983.
	 */
	override fun hashCode(): Int {
		var result = code
		result = 31 * result + position
		result = 31 * result + (iconName?.hashCode() ?: 0)
		result = 31 * result + (remoteName?.hashCode() ?: 0)
		result = 31 * result + (action?.hashCode() ?: 0)
		result = 31 * result + (metadata?.hashCode() ?: 0)
		result = 31 * result + (language?.hashCode() ?: 0)
		return result
	}

	/**
	 * Each of the seven labels comes from decode with an empty byte array and a computed key, is
	 * interned, and is followed by the matching property value.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		val out0 = arrayOfNulls<Any>(1)
		// indexOf on an empty string finds nothing and returns -1, so the key evaluates to 127.
		decode(null, byteArrayOf(), 126 - TextUtils.indexOf("", '0', 0), null, out0)
		builder.append((out0[0] as String).intern()).append(code)
		val threadTime = SystemClock.currentThreadTimeMillis()
		val out1 = arrayOfNulls<Any>(1)
		// The nested if is a sign test; for any non-negative thread time it yields 1, so the key
		// is 127.
		decode(null, byteArrayOf(), 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1), null, out1)
		builder.append((out1[0] as String).intern()).append(position)
		val out2 = arrayOfNulls<Any>(1)
		// Shifting the timeout right by 16 gives 0 for any value below 65536, leaving the key at
		// 127.
		decode(null, byteArrayOf(), (ViewConfiguration.getLongPressTimeout() shr 16) + 127, null, out2)
		builder.append((out2[0] as String).intern()).append(iconName)
		val out3 = arrayOfNulls<Any>(1)
		decode(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), null, out3)
		builder.append((out3[0] as String).intern()).append(remoteName)
		val out4 = arrayOfNulls<Any>(1)
		decode(null, byteArrayOf(), Color.red(0) + 127, null, out4)
		builder.append((out4[0] as String).intern()).append(action)
		val out5 = arrayOfNulls<Any>(1)
		decode(null, byteArrayOf(), 127 - TextUtils.getCapsMode("", 0, 0), null, out5)
		builder.append((out5[0] as String).intern()).append(metadata)
		val out6 = arrayOfNulls<Any>(1)
		// lastIndexOf on an empty string returns -1, so the key is 127 here as well.
		decode(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0), null, out6)
		return builder.append((out6[0] as String).intern()).append(language).append(')').toString()
	}

	companion object {
		@JvmField
		val NAME_BYTES: ByteArray = byteArrayOf()

		const val KEY_SHIFT = 4

		/**
		 * decodeFromBytes is tested before decodeFromChars, so the char path runs only once this
		 * flag is false.
		 */
		private var decodeFromBytes = true
		private var offsetSeed = 1750094035
		private var decodeFromChars = true
		private var charTable: CharArray? = charArrayOf()

		// Rebuilds a string by walking the input backwards and looking each entry up in the character table.
		private fun decode(keys: IntArray?, bytes: ByteArray?, key: Int, chars: CharArray?, out: Array<Any?>) {
			// state carries the loop index and length, and the same object is handed to the
			// reflectively invoked method inside the byte and char loops.
			val state = DecodeState()
			var table = charTable
			// Each call builds a fresh mapped copy; charTable itself is never replaced.
			if (table != null) {
				val length = table.size
				val mapped = CharArray(length)
				var index = 0
				while (index < length) {
					val entry = table[index]
					val mappedChar: Char
					try {
						val args = arrayOf<Any?>(entry.code)
						// The method is looked up by its integer key; only a cache miss resolves
						// the class and stores the method, so later calls reuse it.
						var method = ReflectionCache.methodCache.get(898008510)
						if (method == null) {
							val cpuTime = android.os.Process.getElapsedCpuTime()
							method = (ReflectionCache.resolveClass(
								Color.alpha(0) + 20,
								(1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
								1687 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(898008510, method)
						}
						mappedChar = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// Reflection wraps exceptions thrown by the target, so the cause is
						// rethrown when there is one, and the throwable itself otherwise.
						throw e.cause ?: e
					}
					mapped[index] = mappedChar
					index++
				}
				table = mapped
			}
			val shift: Int
			try {
				val args = arrayOf<Any?>(offsetSeed)
				var method = ReflectionCache.methodCache.get(-13824172)
				if (method == null) {
					val type = ReflectionCache.resolveClass(
						3 - TextUtils.indexOf("", ""),
						(53771 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
						(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1562
					) as Class<*>
					// The name arguments for decodeText are derived from KEY_SHIFT rather than
					// written out.
					val nameSeed = (KEY_SHIFT - 3).toByte()
					val nameOffset = (-nameSeed).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeText(nameSeed.toInt(), nameOffset, (nameOffset + 1).toByte().toShort(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(-13824172, method)
				}
				shift = (method as Method).invoke(null, *args) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			when {
				decodeFromBytes -> {
					state.length = bytes!!.size
					val result = CharArray(state.length)
					state.index = 0
					// This loop never increments state.index itself, so it ends only when the
					// invoked method advances the shared state.
					while (state.index < state.length) {
						// Bytes are read last to first, so for length 3 the first pass reads
						// bytes[2], adds key to index the table, and subtracts shift.
						result[state.index] = (table!![bytes[state.length - 1 - state.index] + key].code - shift).toChar()
						try {
							val args = arrayOf<Any?>(state, state)
							var method = ReflectionCache.methodCache.get(15937872)
							if (method == null) {
								val type = ReflectionCache.resolveClass(
									3 - Color.green(0),
									((ViewConfiguration.getPressedStateDuration() shr 16) + 44459).toChar(),
									(ViewConfiguration.getTouchSlop() shr 8) + 1269
								) as Class<*>
								val nameSeed = (KEY_SHIFT - 4).toByte()
								val nameOffset = (nameSeed - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeText(nameSeed.toInt(), nameOffset, (nameOffset + 1).toByte().toShort(), name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(15937872, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					out[0] = String(result)
				}
				decodeFromChars -> {
					state.length = chars!!.size
					val result = CharArray(state.length)
					state.index = 0
					while (state.index < state.length) {
						// Unlike the byte path, key is subtracted from the character code before
						// indexing.
						result[state.index] = (table!![chars[state.length - 1 - state.index].code - key].code - shift).toChar()
						try {
							val args = arrayOf<Any?>(state, state)
							var method = ReflectionCache.methodCache.get(15937872)
							if (method == null) {
								val type = ReflectionCache.resolveClass(
									3 - Color.green(0),
									(44458 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
									1269 - TextUtils.indexOf("", "", 0)
								) as Class<*>
								val nameSeed = (KEY_SHIFT - 4).toByte()
								val nameOffset = (nameSeed - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeText(nameSeed.toInt(), nameOffset, (nameOffset + 1).toByte().toShort(), name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(15937872, method)
							}
							(method as Method).invoke(null, *args)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					out[0] = String(result)
				}
				else -> {
					state.length = keys!!.size
					val result = CharArray(state.length)
					state.index = 0
					// Only this branch advances the index directly, without a reflective call.
					while (state.index < state.length) {
						result[state.index] = (table!![keys[state.length - 1 - state.index] - key].code - shift).toChar()
						state.index++
					}
					out[0] = String(result)
				}
			}
		}

		// Builds a name from the running sum of the stored byte deltas.
		@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
		private fun decodeText(state: Int, bytes: Byte, length: Short, out: Array<Any?>) {
			// The output has length*3+1 bytes, for example 7 when length is 2, starting from 73
			// minus eight times state.
			var pos = bytes + 4
			val size = length * 3 + 1
			val data = NAME_BYTES
			var current = 73 - state * 8
			val result = ByteArray(size)
			val last = size - 1
			if (data == null) {
				current = pos + -last
			}
			var index = 0
			while (true) {
				result[index] = current.toByte()
				if (index == last) {
					// The hibyte constructor puts 0 in the high byte, so each stored byte becomes
					// one char from 0 to 255.
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				pos++
				current += -data[pos]
				index++
			}
		}
	}
}
