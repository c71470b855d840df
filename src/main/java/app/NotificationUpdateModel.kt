/*
 * Models a JSON notification-update response that Gson fills through the @SerializedName keys: the
 * payload holds a NotificationUpdateResponse, whose data holds a NotificationUpdateData with an
 * update flag, a version string and two lists of FailedItem. The payload, NotificationUpdateData
 * and FailedItem build their toString text by joining field values with label strings rebuilt at
 * call time from char tables. Each rebuild runs a companion helper that fetches static methods by
 * reflection, caches them in ReflectionCache.methodCache under fixed integer ids, and invokes them
 * once per char. The companions also hold mutable counters that the helpers and toString update on
 * every call, shared by all instances of their class.
 */
package app

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.DecodeCursor
import o.DecodeState3
import o.IndexHolder
import o.ReflectionCache

/**
 * Payload of a BaseResponse; notificationUpdate is set by Gson from the key
 * notificationUpdateResponse and stays null when that key is absent.
 */
public class NotificationUpdateModel : BaseResponse.Payload {
	@SerializedName("notificationUpdateResponse")
	@JvmField
	public var notificationUpdate: NotificationUpdateResponse? = null

	/**
	 * State here is static, so every instance's toString reads and updates the same counters.
	 */
	public companion object {
		@JvmField
		public val keyBytes: ByteArray = byteArrayOf()
		@JvmField
		public val keyLength: Int = 217

		/**
		 * Kept in 0..127 by the modulo updates in decodeChars, for example rollingA 0 gives
		 * rollingB (0 + 59) % 128 = 59.
		 */
		private var rollingA: Int = 0
		private var rollingB: Int = 1

		private var flagA: Int = 0
		private var flagB: Int = 1

		/**
		 * Passed unchanged as the second int argument to the per-char helper, so every char is
		 * mapped with the same value.
		 */
		private var seedValue: Int = 1972952931

		// Rebuilds a string from a char table: each char is offset by [key] and passed through a
		// reflectively loaded helper, then the result is optionally rotated by [shift] and reversed.
		private fun decodeChars(input: CharArray, keyLen: Int, encode: Boolean, key: Int, shift: Int, output: Array<Any?>): Unit {
			// The loop body never increments marker.index itself; the reflective call that
			// receives marker is the only step that can move it forward, so the loop ends only
			// through that call.
			val marker = DecodeState3()
			var buffer: CharArray = CharArray(keyLen)
			marker.index = 0
			while (marker.index < keyLen) {
				val state = rollingA + 59
				rollingB = state % 128
				val parity = state % 2
				marker.value = input[marker.index]
				// Adds key to the char code and keeps the low 16 bits through toChar, for example
				// key 170 and code 65 give code 235.
				val encodedChar = (key + marker.value.code).toChar()
				buffer[marker.index] = encodedChar
				val i = marker.index
				val ch = buffer[i]
				val xorResult = seedValue
				var encrypted: Char = ' '
				try {
					// A cache miss loads the class and looks up the method once; later chars and
					// later calls reuse the cached Method under the same id.
					var method = ReflectionCache.methodCache.get(1275234762)
					if (method == null) {
						val type = ReflectionCache.loadClass(15 - (ViewConfiguration.getDoubleTapTimeout() shr 16), (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), 1838 - KeyEvent.normalizeMetaState(0)) as Class<*>
						method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(1275234762, method)
					}
					// Invoked statically with a null receiver; the returned Char overwrites the
					// slot that held the offset char.
					encrypted = (method as Method).invoke(null, ch.code, xorResult) as Char
				} catch (e: Throwable) {
					// Reflection wraps a helper's exception in InvocationTargetException, so the
					// cause is rethrown to surface the helper's own exception, or the caught one
					// when it has no cause.
					throw (e.cause ?: e)
				}
				buffer[i] = encrypted
				val swap = marker
				try {
					// The same id is used by the reversal loop below, so whichever loop runs first
					// fills the cache for both.
					var method = ReflectionCache.methodCache.get(-682232408)
					if (method == null) {
						val maxVolume = AudioTrack.getMaxVolume()
						val type = ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4, (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1247) as Class<*>
						method = type.getMethod(buildKey(-1, (-1 + 1).toShort(), (-1 + 1).toByte()), Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-682232408, method)
					}
					(method as Method).invoke(null, swap, swap)
				} catch (e: Throwable) {
					throw (e.cause ?: e)
				}
			}
			// Rotates the buffer left by shift, for example "abcde" with shift 2: "ab" is copied
			// to positions 3 and 4, then "cde" to the start, giving "cdeab"; a shift larger than
			// keyLen makes arraycopy throw IndexOutOfBoundsException.
			if ((shift > 0)) {
				val parity2 = rollingB + 53
				rollingA = parity2 % 128
				val balance = parity2 % 2
				marker.shift = shift
				val newArray = CharArray(keyLen)
				System.arraycopy(buffer, 0, newArray, 0, keyLen)
				System.arraycopy(newArray, 0, buffer, keyLen - marker.shift, marker.shift)
				System.arraycopy(newArray, marker.shift, buffer, 0, keyLen - marker.shift)
				val parity3 = rollingA + 19
				rollingB = parity3 % 128
				val checksum = parity3 % 2
			}
			// Copies the buffer back to front into a new array, for example "cdeab" becomes
			// "baedc"; the index again advances only through the cached helper call.
			if (encode) {
				val updated = CharArray(keyLen)
				marker.index = 0
				while (marker.index < keyLen) {
					updated[marker.index] = buffer[keyLen - marker.index - 1]
					try {
						var method = ReflectionCache.methodCache.get(-682232408)
						if (method == null) {
							val type = ReflectionCache.loadClass(4 - SystemClock.elapsedRealtime().compareTo(0L), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), View.resolveSize(0, 0) + 1248) as Class<*>
							method = type.getMethod(buildKey(-1, (-1 + 1).toShort(), (-1 + 1).toByte()), Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-682232408, method)
						}
						(method as Method).invoke(null, marker, marker)
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
				}
				buffer = updated
			}
			// The result goes back through the first slot of the caller's array rather than as a
			// return value.
			output[0] = String(buffer)

		}

		/**
		 * Builds a string of extra * 4 + 1 bytes: the first byte is offset * 4 + 98 and each later
		 * byte subtracts the next keyBytes entry from the previous one, reading from index seed +
		 * 5 on.
		 */
		private fun buildKey(seed: Byte, offset: Short, extra: Byte): String {
			var v = seed + 4
			val b = keyBytes
			var p = offset * 4 + 98
			val output = ByteArray((extra * 4 + 1))
			val idx = (extra * 4 + 1) - 1
			var out = 0
			if (b == null) {
				p = -v + idx
			}
			while (true) {
				output[out] = p.toByte()
				val next = out + 1
				// When extra is 0 the array has one byte and the loop returns right after writing
				// it, without reading keyBytes.
				if (out == idx) {
					// The hibyte constructor with 0 turns each byte into a char in 0..255 from its
					// unsigned value.
					return java.lang.String(output, 0).toString()
				}
				v++
				val value = b[v]
				out = next
				p = -value + p
			}

		}
	}

	public constructor() : super() {
	}

	/**
	 * Joins super.toString(), a rebuilt label and notificationUpdate inside braces; the decode
	 * arguments are derived from platform calls rather than written as literals.
	 */
	public override fun toString(): String {
		val sb = StringBuilder()
		sb.append('{')
		sb.append(super.toString())
		val buffer = charArrayOf()
		val index = 40 - TextUtils.indexOf("", "", 0)
		val block = (Process.myTid() shr 22) + 170
		val flag = 17 - View.MeasureSpec.getSize(0)
		val output = arrayOfNulls<Any>(1)
		decodeChars(buffer, index, true, block, flag, output)
		// intern returns the pooled instance equal to the rebuilt label.
		sb.append((output[0] as String).intern())
		sb.append(this.notificationUpdate)
		sb.append('}')
		val output2 = sb.toString()
		// flagA is only read in this class, so flagB is given the same value on every call.
		val flag2 = flagA + 109
		flagB = flag2 % 128
		val state = flag2 % 2
		return output2

	}

	/**
	 * Response wrapper whose data is set by Gson from the key data and stays null when it is
	 * absent.
	 */
	public class NotificationUpdateResponse : BaseResponse {
		@SerializedName("data")
		@JvmField
		public var data: NotificationUpdateData? = null

		public companion object {
			private var flagA: Int = 1
			private var seedIdx: Int = 0
		}

		public constructor() : super() {
		}

		/**
		 * flagA is only read in this class, so flagA + 37 is 38 on every call, seedIdx becomes 38
		 * and the even parity selects the first branch.
		 */
		public override fun toString(): String {
			val parity = flagA + 37
			seedIdx = parity % 128
			val later = if (parity % 2 != 0) 0 else 1
			val result: String
			if (later != 0) {
				// Kotlin's toString on a nullable receiver yields "null" when data is null, so
				// this line cannot throw for a missing data object.
				result = this.data.toString()
			} else {
				result = this.data.toString()
				val items: Array<Any?>? = null
				val nonNull = items!!.size
			}
			return result

		}
	}

	/**
	 * Data block of the response; shouldUpdateList stays false and the lists stay null when their
	 * keys are missing from the JSON.
	 */
	public class NotificationUpdateData {
		@SerializedName("shouldUpdateList")
		@JvmField
		public var shouldUpdateList: Boolean = false

		@SerializedName("failedRead")
		@JvmField
		public var failedRead: List<FailedItem>? = null

		@SerializedName("failedDelete")
		@JvmField
		public var failedDelete: List<FailedItem>? = null

		@SerializedName("updatedVersion")
		@JvmField
		public val updatedVersion: String = ""

		public companion object {
			@JvmField
			public val keyBytes: ByteArray = byteArrayOf()
			@JvmField
			public val keyLength: Int = 81

			private var rollingA: Int = 0
			private var rollingB: Int = 1

			private var flagA: Int = 0
			private var flagB: Int = 1

			/**
			 * XORed with a fixed constant for every char in decodeLookup; since it is never
			 * reassigned, the resulting mask is the same for all chars and calls.
			 */
			private var seedLong: Long = -5723670545065143726L

			// Turns a char table into a string; every char is mapped through a reflectively loaded
			// helper and masked with the seed before being narrowed back to a char.
			private fun decodeLookup(key: Int, buffer: CharArray, output: Array<Any?>): Unit {
				// DecodeCursor carries key and the loop index into the helpers; as in decodeChars,
				// the index advances only through the reflective call that receives the cursor.
				val window = DecodeCursor()
				window.key = key
				val length = buffer.size
				var sink: LongArray = LongArray(length)
				window.index = 0
				while (window.index < buffer.size) {
					val target = window.index
					val c = buffer[window.index]
					var calculated: Long = 0L
					try {
						var method = ReflectionCache.methodCache.get(-551805195)
						if (method == null) {
							val scrollFriction = ViewConfiguration.getScrollFriction()
							val type = ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2, (TextUtils.lastIndexOf("", '0', 0) + 39135).toChar(), 233 - TextUtils.getTrimmedLength("")) as Class<*>
							method = type.getMethod(buildKey(0, 0, 0), Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-551805195, method)
						}
						// The helper gets the char code plus the cursor twice and returns a Long,
						// which is masked and stored in sink at the position read.
						calculated = (method as Method).invoke(null, c.code, window, window) as Long
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
					// The mask is recomputed each iteration but gives the same value each time,
					// because seedLong and the constant do not change.
					sink[target] = calculated xor (seedLong xor 0xf5bf9adbd83219c1uL.toLong())
					try {
						var method = ReflectionCache.methodCache.get(1149731116)
						if (method == null) {
							val type = ReflectionCache.loadClass(40 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), 1708 - SystemClock.elapsedRealtime().compareTo(0L)) as Class<*>
							method = type.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(1149731116, method)
						}
						(method as Method).invoke(null, window, window)
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
					val pair = rollingA
					val chunk = pair + 99
					val segment = chunk % 128
					rollingB = segment
					val block = chunk % 2
				}
				val decoded = CharArray(length)
				window.index = 0
				// The second pass narrows each stored Long to its low 16 bits through Int and
				// Char, independent of the first pass's helper results beyond what sink holds.
				while (window.index < buffer.size) {
					decoded[window.index] = sink[window.index].toInt().toChar()
					try {
						var method = ReflectionCache.methodCache.get(1149731116)
						if (method == null) {
							val type = ReflectionCache.loadClass(41 + Color.red(0), Color.alpha(0).toChar(), 1707 + View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
							method = type.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(1149731116, method)
						}
						(method as Method).invoke(null, window, window)
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
				}
				val result = String(decoded)
				val counter = rollingB + 119
				rollingA = counter % 128
				val guard = if (counter % 2 != 0) 69 else 23
				if (guard != 69) {
					output[0] = result
					return
				}
				val a = 95
				val b = 0
				val c = a / b
				output[0] = result
				return

			}

			/**
			 * Builds a string of extra * 3 + 1 bytes: the first byte is 111 - offset * 2, and each
			 * later byte adds keyBytes[i], with i starting at 3 - seed * 2 and incremented before
			 * each read.
			 */
			private fun buildKey(seed: Short, offset: Byte, extra: Byte): String {
				val v = 111 - (offset * 2)
				val w = 3 - (seed * 2)
				val len = 1 + (extra * 3)
				val sink = keyBytes
				val bytes = ByteArray(len)
				val last = (len - 1)
				var r = 0
				var v2 = v
				var i = w
				if (sink == null) {
					v2 += last
				}
				while (true) {
					bytes[r] = v2.toByte()
					i += 1
					// The length check comes after the write and the increment, so with extra 0
					// the one-byte result is returned before keyBytes is read.
					if (r == last) {
						return java.lang.String(bytes, 0).toString()
					}
					v2 = sink[i] + v2
					r += 1
				}

			}
		}

		/**
		 * Appends a label and a field four times, in the order shouldUpdateList, updatedVersion,
		 * failedRead, failedDelete, then a closing parenthesis; each label comes from decodeLookup
		 * with a key derived from a platform call.
		 */
		public override fun toString(): String {
			val sb = StringBuilder()
			val key = (KeyEvent.getMaxKeyCode() shr 16) + 12437
			val output = charArrayOf()
			val decoded = arrayOfNulls<Any>(1)
			decodeLookup(key, output, decoded)
			sb.append((decoded[0] as String).intern())
			sb.append(this.shouldUpdateList)
			val maxVolume = AudioTrack.getMaxVolume()
			val key2 = 22936 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
			val output2 = charArrayOf()
			val decoded2 = arrayOfNulls<Any>(1)
			decodeLookup(key2, output2, decoded2)
			sb.append((decoded2[0] as String).intern())
			sb.append(this.updatedVersion)
			val key3 = 164 - SystemClock.uptimeMillis().compareTo(0L)
			val output3 = charArrayOf()
			val decoded3 = arrayOfNulls<Any>(1)
			decodeLookup(key3, output3, decoded3)
			sb.append((decoded3[0] as String).intern())
			// StringBuilder appends "null" for a null list and otherwise the list's own toString,
			// which calls FailedItem.toString for each entry.
			sb.append(this.failedRead)
			val key4 = 58244 + ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
			val output4 = charArrayOf()
			val decoded4 = arrayOfNulls<Any>(1)
			decodeLookup(key4, output4, decoded4)
			sb.append((decoded4[0] as String).intern())
			sb.append(this.failedDelete)
			sb.append(')')
			val output5 = sb.toString()
			// flagA is only read in this class, so flagB is given the same value on every call.
			val counter = flagA + 109
			flagB = counter % 128
			val written = counter % 2
			return output5

		}
	}

	/**
	 * One failed entry; all three fields default to empty strings when their keys are absent from
	 * the JSON.
	 */
	public class FailedItem {
		@SerializedName("id")
		@JvmField
		public val id: String = ""

		@SerializedName("errorCode")
		@JvmField
		public val errorCode: String = ""

		@SerializedName("errorDescription")
		@JvmField
		public val errorDescription: String = ""

		public companion object {
			@JvmField
			public val keyBytes: ByteArray = byteArrayOf()
			@JvmField
			public val keyLength: Int = 72

			private var rollingA: Int = 0
			private var rollingB: Int = 1

			private var flagA: Int = 0
			private var flagB: Int = 1

			private var seedLong: Long = -2255072768089744592L
			/**
			 * Table read by decodeField at blockDelta + index, so it must hold at least blockDelta
			 * + block chars for a call to finish without ArrayIndexOutOfBoundsException.
			 */
			private var seedChars: CharArray = charArrayOf()

			// Reads [block] chars of the table starting at [blockDelta] and maps each one through
			// two reflectively loaded helpers together with its position, the seed and [seed].
			private fun decodeField(block: Int, blockDelta: Int, seed: Char, output: Array<Any?>): Unit {
				// IndexHolder carries the loop index; both loops advance it only through the
				// reflective call under id -214946341.
				val state = IndexHolder()
				var values: LongArray = LongArray(block)
				state.index = 0
				while (state.index < block) {
					val counter = rollingA + 121
					rollingB = counter % 128
					val parity = counter % 2
					val synthIndex = state.index // index being filled
					val magicChar = seedChars[(blockDelta + state.index)] // source char from the table
					var derivedKey: Long = 0L
					try {
						var method = ReflectionCache.methodCache.get(45042844)
						if (method == null) {
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val type = ReflectionCache.loadClass((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3, View.combineMeasuredStates(0, 0).toChar(), 1570 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>
							method = type.getMethod(buildKey(0, 0 + 1, (-(0 + 1)).toByte()), Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(45042844, method)
						}
						// The first helper maps the table char's code to a Long key for this
						// position.
						derivedKey = (method as Method).invoke(null, magicChar.code) as Long
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
					val position = state.index.toLong()
					val seedKey = seedLong
					var mixed: Long = 0L
					try {
						var method = ReflectionCache.methodCache.get(1271561666)
						if (method == null) {
							val complexToFloat = TypedValue.complexToFloat(0)
							val type = ReflectionCache.loadClass(3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), (10171 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), 1272 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
							method = type.getMethod(buildKey(0, 0, (0 - 1).toByte()), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1271561666, method)
						}
						// The second helper combines that key with the position, seedLong and the
						// code of the seed argument; its result is stored at the index read before
						// the call.
						mixed = (method as Method).invoke(null, derivedKey, position, seedKey, seed.code) as Long
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
					values[synthIndex] = mixed
					val holder = state
					try {
						var method = ReflectionCache.methodCache.get(-214946341)
						if (method == null) {
							val type = ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26, (AndroidCharacter.getMirror('0').code + 26830).toChar(), (ViewConfiguration.getWindowTouchSlop() shr 8) + 1812) as Class<*>
							method = type.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-214946341, method)
						}
						(method as Method).invoke(null, holder, holder)
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
				}
				var buffer: CharArray = CharArray(block)
				state.index = 0
				while (state.index < block) {
					val counter = rollingA + 105
					rollingB = counter % 128
					val parity = counter % 2
					// Keeps only the low 16 bits of each mixed value as the output char.
					buffer[state.index] = values[state.index].toInt().toChar()
					val stateLocal = state
					try {
						var method = ReflectionCache.methodCache.get(-214946341)
						if (method == null) {
							val type = ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 26, (26878 - View.getDefaultSize(0, 0)).toChar(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1812) as Class<*>
							method = type.getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-214946341, method)
						}
						(method as Method).invoke(null, stateLocal, stateLocal)
					} catch (e: Throwable) {
						throw (e.cause ?: e)
					}
					val counter2 = rollingA + 31
					rollingB = counter2 % 128
					val parity2 = counter2 % 2
				}
				output[0] = String(buffer)

			}

			/**
			 * Builds a string of seed * 4 + 1 bytes: the first byte is 121 - offset * 2, and each
			 * later byte subtracts keyBytes[gen], with gen starting at extra + 4 and incremented
			 * before each read.
			 */
			private fun buildKey(seed: Short, offset: Int, extra: Byte): String {
				val v = 1 + (seed * 4)
				val p = 121 - (offset * 2)
				val b = keyBytes
				var gen = extra + 4
				val output = ByteArray(v)
				val index = v - 1
				var out = 0
				var s = p
				if (b == null) {
					s = index + -gen
					out = 0
				}
				while (true) {
					output[out] = s.toByte()
					gen += 1
					// With seed 0, as in both calls above, the array has one byte and the loop
					// returns before keyBytes is read.
					if (out == index) {
						return java.lang.String(output, 0).toString()
					}
					out = out + 1
					s += -b[gen]
				}

			}
		}

		/**
		 * Appends a label before id, errorCode and errorDescription, then a closing parenthesis;
		 * each label is rebuilt by decodeField from a length, a start offset and a seed char
		 * derived from platform calls.
		 */
		public override fun toString(): String {
			val sb = StringBuilder()
			val key = 31 - (ViewConfiguration.getTouchSlop() shr 8)
			val block = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1
			val v = (2099 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)).toChar()
			val output = arrayOfNulls<Any>(1)
			decodeField(key, block, v, output)
			sb.append((output[0] as String).intern())
			sb.append(this.id)
			val key2 = 13 + MotionEvent.axisFromString("")
			val block2 = 32 - SystemClock.elapsedRealtime().compareTo(0L)
			val w = (18294 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
			val output2 = arrayOfNulls<Any>(1)
			decodeField(key2, block2, w, output2)
			sb.append((output2[0] as String).intern())
			sb.append(this.errorCode)
			val key3 = 19 - TextUtils.getCapsMode("", 0, 0)
			val block3 = 43 - TextUtils.indexOf("", "", 0, 0)
			val maxVolume = AudioTrack.getMaxVolume()
			val z = (15884 + (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
			val output3 = arrayOfNulls<Any>(1)
			decodeField(key3, block3, z, output3)
			sb.append((output3[0] as String).intern())
			sb.append(this.errorDescription)
			sb.append(')')
			val result = sb.toString()
			// flagA is only read in this class, so flagB is given the same value on every call.
			val counter = flagA + 57
			flagB = counter % 128
			val t = counter % 2
			return result

		}
	}
}
