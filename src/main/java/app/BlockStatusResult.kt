/*
 * Models a block-status reply that Gson fills from JSON, nesting a Response under the "response"
 * key and a Data under its "data" key; Data carries a nullable remaining time and a blocked flag.
 * Both nested classes compare and hash by value. Their toString output has label text produced at
 * run time by companion decodeString routines. These routines find helper methods by reflection,
 * keep each Method in ReflectionCache.methods under a fixed integer key, and invoke it on a shared
 * cipher-state object. Most calls also step the companion counters modulo 128.
 */
package app

import kotlin.jvm.internal.Intrinsics

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method
import o.BlockCipherState
import o.StringCipherState
import o.ReflectionCache

class BlockStatusResult : ResponseEnvelope() {

	/**
	 * Stays null when the reply has no "response" key, so callers must null-check before reading
	 * data.
	 */
	@SerializedName(value = "response")
	@JvmField
	var response: Response? = null

	class Response : SerializableModel() {

		@SerializedName(value = "data")
		@JvmField
		var data: Data? = null

		/**
		 * Identity short-cuts to true and a non-Response to false. Otherwise only data decides,
		 * and Intrinsics.areEqual treats two null data values as equal.
		 */
		override fun equals(other: Any?): Boolean {
			val i = counterA + 41
			counterB = i % 128
			if (this !== other) {
				if (other is Response) {
					if (!Intrinsics.areEqual(data, other.data)) {
						return false
					}
					val i2 = counterB + 107
					counterA = i2 % 128
					return true
				}
				val i2 = counterA + 91
				counterB = i2 % 128
				return false
			}
			return true
		}

		/**
		 * Uses data's hash, or 0 when data is null, which keeps hashes equal for objects that
		 * equals() matches.
		 */
		override fun hashCode(): Int {
			val i = counterA + 71
			counterB = i % 128
			val data = data
			val hashCode: Int
			if (data != null) {
				hashCode = data.hashCode()
			} else {
				val i3 = counterA + 81
				counterB = i3 % 128
				hashCode = 0
			}
			return hashCode
		}

		/**
		 * Builds the decoded prefix, then the data object's own toString, then a closing
		 * parenthesis. The decoded text is interned, so repeated calls share one String instance.
		 */
		override fun toString(): String {
			val builder = StringBuilder()
			val input = charArrayOf()
			val xorKey = Gravity.getAbsoluteGravity(0, 0).toChar()
			val keyTable = charArrayOf()
			val keyStream = charArrayOf()
			val offset = TextUtils.indexOf("", "", 0)
			val out = arrayOfNulls<Any>(1)
			decodeString(input, xorKey, keyTable, keyStream, offset, out)
			val s = builder.append((out[0] as String).intern()).append(data).append(')').toString()
			val i = counterA + 27
			counterB = i % 128
			if (i % 2 == 0) {
				// Always throws a NullPointerException
				(null as Array<Any?>?)!!.size
				return s
			}
			return s
		}

		class Data {

			@SerializedName(value = "remainingTime")
			@JvmField
			var remainingTime: Long? = null

			@SerializedName(value = "userBlocked")
			@JvmField
			var userBlocked: Boolean = false

			/**
			 * Checks userBlocked first and remainingTime second, with a null-aware comparison.
			 * Different flags return false without comparing the times.
			 */
			override fun equals(other: Any?): Boolean {
				val i = counterA + 55
				counterB = i % 128
				if (this !== other) {
					if (other !is Data) {
						return false
					}
					if (userBlocked == other.userBlocked) {
						if (!Intrinsics.areEqual(remainingTime, other.remainingTime)) {
							val i2 = counterA + 111
							counterB = i2 % 128
							return false
						}
						return true
					}
					return false
				}
				return true
			}

			/**
			 * Follows the 31 * first + second pattern. For example, userBlocked true and
			 * remainingTime 5L gives 1 * 31 + 5 = 36, since a Long's hash of 5 is 5.
			 */
			override fun hashCode(): Int {
				var i = if (userBlocked) 1 else 0
				var i1 = 1
				if (i != 0) {
					val i2 = counterA + 101
					counterB = i2 % 128
					val i3 = counterB + 93
					counterA = i3 % 128
					i = 1
				}
				val l = remainingTime
				if (l == null) {
					val i2 = counterB + 77
					counterA = i2 % 128
					if (i2 % 2 == 0) {
						i1 = 0
					}
				} else {
					i1 = l.hashCode()
				}
				return i * 31 + i1
			}

			/**
			 * Appends two separately decoded labels, one before userBlocked and one before
			 * remainingTime, then closes with a parenthesis. Color.argb of four zeros is 0, so the
			 * first decode is asked for 32 chars.
			 */
			override fun toString(): String {
				val builder = StringBuilder()
				val length = 32 - Color.argb(0, 0, 0, 0)
				val input = charArrayOf()
				val out = arrayOfNulls<Any>(1)
				decodeString(length, input, out)
				val builder1 = builder.append((out[0] as String).intern()).append(userBlocked)
				val length1 = (android.os.Process.myTid() shr 22) + 16
				val input1 = charArrayOf()
				val out1 = arrayOfNulls<Any>(1)
				decodeString(length1, input1, out1)
				val s = builder1.append((out1[0] as String).intern())
					.append(remainingTime).append(')').toString()
				val i2 = counterA + 5
				counterB = i2 % 128
				return s
			}

			/**
			 * Holds the mutable key chars and counters that the Data decoder reads and steps.
			 * Because they are shared static state, concurrent toString calls touch the same
			 * fields.
			 */
			companion object {
				@JvmField
				val ENCODED_BYTES = byteArrayOf()
				const val KEY_SEED = 93
				private var flagA = 0
				private var flagB = 1
				private var counterA = 0
				private var counterB = 1
				private var keyA = '\u914c'
				private var keyB = '\ubfd2'
				private var keyC = '\u59c5'
				private var keyD = '\u6a89'

				// Decodes a string from pairs of chars, 16 rounds per pair, through reflected helper methods
				private fun decodeString(length: Int, input: CharArray, out: Array<Any?>) {
					val state = BlockCipherState()
					val result = CharArray(input.size)
					state.index = 0
					val pair = CharArray(2)
					while (true) {
						if (state.index >= input.size) {
							out[0] = String(result, 0, length)
							return
						}
						val i1 = flagA + 35
						flagB = i1 % 128
						pair[0] = input[state.index]
						pair[1] = input[state.index + 1]
						// The round sum starts at 58224 and drops by 40503 per round, giving 17721
						// after the first round and -22782 after the second. Each round feeds it
						// into both mixed values.
						var sum = 58224
						val i4 = flagA + 25
						flagB = i4 % 128
						var round = 0
						while (true) {
							if (round >= 16) {
								result[state.index] = pair[0]
								result[state.index + 1] = pair[1]
								try {
									// The first call loads the helper's class with arguments built
									// from platform queries and decodes the method name. It then
									// stores the Method so later calls skip the reflection lookup.
									var method: Any? = ReflectionCache.methods[-935861298]
									if (method == null) {
										val scrollFriction = ViewConfiguration.getScrollFriction()
										val cls = ReflectionCache.loadClass((if (scrollFriction > 0.0f) 1
												else if (scrollFriction == 0.0f) 0 else -1) + 21,
												TextUtils.getCapsMode("", 0, 0).toChar(), View.resolveSize(0, 0) + 1603) as Class<*>
										val b: Byte = 0
										val b1: Byte = b
										val name = arrayOfNulls<Any>(1)
										decodeMethodName(b, b1, b1.toShort(), name)
										method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
										ReflectionCache.methods.put(-935861298, method)
									}
									(method as Method).invoke(null, state, state)
									break
								} catch (e: Throwable) {
									val cause = e.cause
									if (cause != null) {
										throw cause
									}
									throw e
								}
							}
							val i7 = flagB + 47
							flagA = i7 % 128
							val c = pair[1]
							// The key char is widened, xored with a 64-bit constant, and cut to
							// Int and then Char. Only its low 16 bits join the left-shifted half.
							val mixed = (pair[0].code + sum) xor
									((pair[0].code shl 4) + (keyA.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
							val shifted = pair[0].code ushr 5
							val c1 = keyD
							val charValue = try {
								var method: Any? = ReflectionCache.methods[-526705692]
								if (method == null) {
									val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
									val cls = ReflectionCache.loadClass((if (globalActionKeyTimeout < 0L) -1
											else if (globalActionKeyTimeout == 0L) 0 else 1) + 2,
											(ImageFormat.getBitsPerPixel(0) + 40749).toChar(),
											1564 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
									val b: Byte = 0
									val b1: Byte = b
									val name = arrayOfNulls<Any>(1)
									decodeMethodName(b, b1, (b1 + 1).toByte().toShort(), name)
									method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
									ReflectionCache.methods.put(-526705692, method)
								}
								(method as Method).invoke(null, c.code, mixed, shifted, c1.code) as Char
							} catch (e: Throwable) {
								val cause = e.cause
								if (cause != null) {
									throw cause
								}
								throw e
							}
							// The new second half must be stored before the first half is mixed,
							// because the next step reads pair[1].
							pair[1] = charValue
							val c2 = pair[0]
							val mixed1 = (pair[1].code + sum) xor
									((pair[1].code shl 4) + (keyB.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
							val shifted1 = pair[1].code ushr 5
							val c3 = keyC
							val charValue1 = try {
								var method: Any? = ReflectionCache.methods[-526705692]
								if (method == null) {
									val pointLength = PointF.length(0.0f, 0.0f)
									val cls = ReflectionCache.loadClass((if (pointLength > 0.0f) 1
											else if (pointLength == 0.0f) 0 else -1) + 3,
											(KeyEvent.getModifierMetaStateMask().toByte() + 40749).toChar(),
											1565 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
									val b: Byte = 0
									val b1: Byte = b
									val name = arrayOfNulls<Any>(1)
									decodeMethodName(b, b1, (b1 + 1).toByte().toShort(), name)
									method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
									ReflectionCache.methods.put(-526705692, method)
								}
								(method as Method).invoke(null, c2.code, mixed1, shifted1, c3.code) as Char
							} catch (e: Throwable) {
								val cause = e.cause
								if (cause != null) {
									throw cause
								}
								throw e
							}
							// Replaces the first half only after both helper calls, so each round
							// uses both halves' freshly updated values.
							pair[0] = charValue1
							sum -= 40503
							round++
						}
					}
				}

				/**
				 * Allocates 1 - b * 4 bytes. Every caller passes b = 0, so the array holds one
				 * byte. The loop writes that byte and returns at pos == last without reading
				 * ENCODED_BYTES. Larger arrays take each next byte by adding the next table entry
				 * to the running value.
				 */
				private fun decodeMethodName(b: Byte, b1: Byte, s: Short, out: Array<Any?>) {
					var value = s + 114
					val bs = ENCODED_BYTES
					var index = b1 * 3 + 4
					val length = 1 - b * 4
					val bytes = ByteArray(length)
					val last = length - 1
					var pos: Int
					if (bs == null) {
						var next = index
						next++
						pos = 0
						value = index + value
						index = next
					} else {
						pos = 0
					}
					while (true) {
						bytes[pos] = value.toByte()
						val next = pos + 1
						if (pos == last) {
							// The two-argument java.lang.String(bytes, hibyte) constructor turns
							// each byte into one char. With hibyte 0, every char falls in 0..255.
							out[0] = java.lang.String(bytes, 0).toString()
							return
						}
						val b2 = bs[index]
						index++
						pos = next
						value = b2 + value
					}
				}
			}
		}

		/**
		 * Holds the static key values, counters and byte table used by Response's decoder. Like
		 * Data's companion, it is shared across all instances.
		 */
		companion object {
			@JvmField
			val ENCODED_BYTES = byteArrayOf()
			const val KEY_SEED = 158
			private var flagA = 0
			private var flagB = 1
			private var counterA = 0
			private var counterB = 1
			private var keyInt = -477508964
			private var keyChar = '\u123b'
			private var keyLong = -227277162837063012L

			// Decodes a string with a keyed stream cipher driven by reflected helper methods
			private fun decodeString(input: CharArray, xorKey: Char, keyTable: CharArray, keyStream: CharArray, offset: Int, out: Array<Any?>) {
				val state = StringCipherState()
				val length = keyStream.size
				val stream = CharArray(length)
				val length1 = keyTable.size
				val table = CharArray(length1)
				System.arraycopy(keyStream, 0, stream, 0, length)
				System.arraycopy(keyTable, 0, table, 0, length1)
				// Only the first stream char is keyed by xorKey, and only the third table char is
				// shifted by offset.
				stream[0] = (stream[0].code xor xorKey.code).toChar()
				table[2] = (table[2].code + offset).toChar()
				val inputLength = input.size
				val output = CharArray(inputLength)
				state.index = 0
				val i1 = flagA + 89
				flagB = i1 % 128
				while (state.index < inputLength) {
					val i3 = flagA + 87
					flagB = i3 % 128
					val firstIndex = try {
						var method: Any? = ReflectionCache.methods[-1863018288]
						if (method == null) {
							val cls = ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
									shr 24) + 3, (10171 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
									ExpandableListView.getPackedPositionGroup(0L) + 1272) as Class<*>
							val b: Byte = 0
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(b.toShort(), (b.toInt() or 0x35).toByte().toInt(), b.toShort(), name)
							method = cls.getMethod(name[0] as String, Any::class.java)
							ReflectionCache.methods.put(-1863018288, method)
						}
						(method as Method).invoke(null, state) as Int
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					val secondIndex = try {
						var method: Any? = ReflectionCache.methods[1841754705]
						if (method == null) {
							val first = 86 - ExpandableListView.getPackedPositionChild(0L)
							val second = (Color.rgb(0, 0, 0) + 16783765).toChar()
							val minVolume = AudioTrack.getMinVolume()
							val cls = ReflectionCache.loadClass(first, second,
									(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 452) as Class<*>
							val b: Byte = 0
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(b.toShort(), (b.toInt() or 0x37).toByte().toInt(), b.toShort(), name)
							method = cls.getMethod(name[0] as String, Any::class.java)
							ReflectionCache.methods.put(1841754705, method)
						}
						(method as Method).invoke(null, state) as Int
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					// The stream slot cycles through 0..3, so index 5 reads stream[1]. Multiplying
					// by 32718 produces a value well beyond the char range before it is passed on.
					val scaled = stream[state.index % 4].code * 32718
					val c1 = table[firstIndex]
					try {
						var method: Any? = ReflectionCache.methods[1039328721]
						if (method == null) {
							val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
							val cls = ReflectionCache.loadClass((if (packedPositionForGroup < 0L)
									-1 else if (packedPositionForGroup == 0L) 0 else 1) + 3,
									(ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
									MotionEvent.axisFromString("") + 1601) as Class<*>
							val b: Byte = 0
							val b1 = (b + 1).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(b.toShort(), b1.toInt(), (b1 - 1).toByte().toShort(), name)
							method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(1039328721, method)
						}
						(method as Method).invoke(null, state, scaled, c1.code)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					val scaled1 = stream[secondIndex].code * 32718
					// Reads table[firstIndex] again after the three-argument helper has run.
					val c2 = table[firstIndex]
					val charValue = try {
						var method: Any? = ReflectionCache.methods[447078612]
						if (method == null) {
							val cls = ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
									shr 16) + 3, (40747 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
									TextUtils.getOffsetAfter("", 0) + 1565) as Class<*>
							val b: Byte = 0
							val b1: Byte = b
							val name = arrayOfNulls<Any>(1)
							decodeMethodName(b.toShort(), b1.toInt(), b1.toShort(), name)
							method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(447078612, method)
						}
						(method as Method).invoke(null, scaled1, c2.code) as Char
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					table[secondIndex] = charValue
					// state.currentKey is read only after the helpers have run on the state, so
					// the stream slot takes whatever key they leave there.
					stream[secondIndex] = state.currentKey
					// The final value is cut to Int and then Char, so only the low 16 bits of this
					// xor chain become the output char.
					output[state.index] = ((input[state.index].code xor stream[secondIndex].code).toLong()
							xor (keyLong xor 0xfcd88c9fe389ca9cUL.toLong())
							xor (keyInt.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
							xor (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
					state.index++
				}
				out[0] = String(output)
			}

			/**
			 * Starts index at 3 - s * 3 and increments it before each read, so with s = 0 the
			 * first byte taken from ENCODED_BYTES is at position 4. Each later byte is subtracted
			 * from the running value. Every caller passes s1 = 0, so the one-byte array returns
			 * with the value i + 67 before any table entry is read.
			 */
			private fun decodeMethodName(s: Short, i: Int, s1: Short, out: Array<Any?>) {
				var index = 3 - s * 3
				var value = i + 67
				val length = 1 - s1 * 4
				val bs = ENCODED_BYTES
				val bytes = ByteArray(length)
				var pos: Int
				if (bs == null) {
					pos = 0
					value = -index + value
				} else {
					pos = 0
				}
				while (true) {
					val next = pos + 1
					bytes[pos] = value.toByte()
					if (next == length) {
						out[0] = java.lang.String(bytes, 0).toString()
						return
					}
					index++
					val b = bs[index]
					pos = next
					value = -b + value
				}
			}
		}
	}
}
