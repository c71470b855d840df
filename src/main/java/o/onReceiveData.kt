/*
 * Holds small value classes that each wrap a Boolean flag, some with a setting, a bitmap and
 * target pair, or a string value, and give them equals, hashCode and toString built from those
 * fields. The write hierarchy reads and writes its flag through read() and read(p0), while
 * FlagEntry uses isFlagged() and setFlagged(). Each toString assembles its label text at runtime
 * by running chars or bytes through static helpers that are looked up by reflection and memoized
 * in ReflectionCache under fixed int keys, then appends the field values and a closing ')'. Most
 * overridden accessors also advance private companion counters modulo 128. These counters are
 * shared by every instance of a class, so their values depend on the order of calls across the
 * whole process.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.util.TypedValue
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.DefaultConstructorMarker
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sign

/**
 * Declares no members of its own and serves only as the enclosing scope for the write and
 * FlagEntry hierarchies.
 */
interface onReceiveData {


	/**
	 * The constructor is private, so only the classes nested inside write can extend it, and the
	 * flag they pass in becomes the starting value of flagged.
	 */
	abstract class write private constructor(flag: Boolean) {

		// The flag as the piece o/onReceiveData.2.kt held it (write.ItemReceiver overrides it); read()/read(p0) are its accessors.
		open var flagged: Boolean = flag

		// The flag's accessors, which the subclasses override (the piece o/onReceiveData.2.kt holds them as `open var flagged`).
		open fun read(): Boolean = flagged

		/**
		 * MediaDescriptionCompat and MediaMetadataCompat override both accessors to use a private
		 * field of their own, so for them the base flagged keeps its constructor value and is
		 * never rewritten.
		 */
		open fun read(p0: Boolean) {
			flagged = p0
		}

		/**
		 * Passes the same Boolean to the base constructor and to its own value field, so both
		 * start equal. The default comes from defaultValue(), which depends on the shared counters
		 * at the moment of construction.
		 */
		class MediaDescriptionCompat(private var value: Boolean = defaultValue()) : write(value) {

			override fun read(p0: Boolean) {
				// The counter update uses the shared state: with the initial lastIndex 1,
				// actionIndex becomes (1 + 91) % 128 = 92.
				actionIndex = (lastIndex + 91) % 128
				value = p0
				// With actionIndex 92, next is 101, so lastIndex becomes 101 and the parity test
				// below sees an odd number.
				val next = actionIndex + 9
				lastIndex = next % 128
				if (next % 2 == 0) {
					// always throws ArithmeticException
					9 / 0
				}
			}

			/**
			 * Returns the private value, not the base flagged, so callers of read() see whatever
			 * read(p0) last stored here.
			 */
			override fun read(): Boolean {
				lastIndex = (actionIndex + 113) % 128
				val value1 = value
				lastIndex = (actionIndex + 125) % 128
				return value1
			}

			/**
			 * Two instances count as equal when read() gives the same result on both, so equality
			 * depends only on the flag and never on the base field.
			 */
			@Override
			override fun equals(other: Any?): Boolean {
				val first = actionIndex + 71
				lastIndex = first % 128
				val same = if (first % 2 == 0) {
					// always throws NullPointerException
					(null as MediaDescriptionCompat?)!!.superHashCode()
					this === other
				}
				else {
					this === other
				}
				if (same) {
					val second = actionIndex + 119
					lastIndex = second % 128
					if (second % 2 != 0) {
						return true
					}
					(null as MediaDescriptionCompat?)!!.superHashCode()
					return true
				}
				// Any argument that is not a MediaDescriptionCompat, null included, gives false
				// after actionIndex is advanced.
				if (other !is MediaDescriptionCompat) {
					actionIndex = (lastIndex + 105) % 128
					return false
				}
				// Each read() call here also rewrites lastIndex, so comparing two instances
				// changes the shared counters twice.
				return read() == other.read()
			}

			/**
			 * Maps the flag to 1 for true and 0 for false, which agrees with equals because equals
			 * compares only the flag.
			 */
			@Override
			override fun hashCode(): Int {
				// For example, lastIndex 1 gives first = 42, and actionIndex then stores 42.
				val first = lastIndex + 41
				actionIndex = first % 128
				val result = if (read()) 1 else 0
				if (first % 2 != 0) {
					// always throws NullPointerException
					(null as Array<Any?>?)!!.size
				}
				if (result == 0) {
					return 0
				}
				lastIndex = (actionIndex + 11) % 128
				return 1
			}

			/**
			 * Builds the label with decode(), then appends read() and ')'. Because
			 * elapsedRealtime() is positive after boot, rotation is 30 - 1 = 29, and because
			 * lastIndexOf on an empty string returns -1, count is 33.
			 */
			@Override
			override fun toString(): String {
				var toString = ""
				val elapsedRealtime = SystemClock.elapsedRealtime()
				val decoded = arrayOfNulls<Any>(1)
				decode(true, charArrayOf(), 30 - elapsedRealtime.sign, 192 - AndroidCharacter.getMirror('0').code, TextUtils.lastIndexOf("", '0') + 34, decoded)
				// intern() makes equal labels share one String instance across calls.
				toString = toString.plus((decoded[0] as String).intern())
				toString = toString.plus(read()).plus(')')
				lastIndex = (actionIndex + 115) % 128
				return toString
			}

			/**
			 * Gives access to the identity-based Any.hashCode() of this instance through super.
			 */
			private fun superHashCode(): Int {
				return super.hashCode()
			}

			companion object {
				/**
				 * Both counters start in 0..127, and every update applies % 128 to a non-negative
				 * sum, so they stay within 0..127.
				 */
				private var actionIndex = 0
				private var lastIndex = 1
				@JvmField
				val keyByte: kotlin.Int = -16 + 263;
				private var sequenceB: kotlin.Int = 1;
				private var sequenceA: kotlin.Int = 0;
				@JvmField
				val encodedData: ByteArray = byteArrayOf()
				/**
				 * Each call to decode passes this value as the second int argument to the
				 * per-character helper.
				 */
				private var readSeed = 1972952839;

				/**
				 * Returns whether actionIndex + 51 is odd. With actionIndex 0, first is 51, so the
				 * default flag is true, lastIndex becomes 51 and actionIndex becomes (51 + 43) %
				 * 128 = 94.
				 */
				private fun defaultValue(): Boolean {
					val first = actionIndex + 51
					lastIndex = first % 128
					val result = first % 2 != 0
					actionIndex = (lastIndex + 43) % 128
					return result
				}
			}

			// Shifts each char by the offset and maps it through a reflected method, then rotates
			// the result and optionally reverses it.
			private fun decode(reverse: Boolean, input: CharArray, rotation: Int, offset: Int, count: Int, outputResult: Array<Any?>) {
				// DecodeState3 carries index and value. The loop never increments index itself, so
				// it relies on the helper stored under key -682232408, which receives the state
				// object twice, to advance index on each pass.
				val decodeState3 = DecodeState3()
				// count sets the output length, and input must hold at least count chars, because
				// each position reads input[index].
				var tempDecode = CharArray(count)
				decodeState3.index = 0
				while (decodeState3.index < count) {
					decodeState3.value = input[decodeState3.index]
					// Shifts each char by offset, with toChar() keeping the low 16 bits. For
					// example, offset 5 turns code 65 into 70.
					tempDecode[decodeState3.index] = (offset + decodeState3.value.code).toChar()
					val position = decodeState3.index
					val current = tempDecode[position]
					val seed = readSeed
					val charValue = try {
						// The lookup is memoized in ReflectionCache.methodCache under a fixed key,
						// so resolving the class and calling getMethod happen only while the cache
						// has no entry for that key.
						var method = ReflectionCache.methodCache.get(1275234762)
						if (method == null) {
							// getDoubleTapTimeout() shr 16 is 0 for any timeout below 65536 ms, so
							// in that case the class is resolved with the first argument 15.
							method = (ReflectionCache.resolve((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15,
								(ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
								View.combineMeasuredStates(0, 0) + 1838) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1275234762, method)
						}
						(method as Method).invoke(null, current.code, seed) as Char
					} catch (e: Throwable) {
						// Rethrows the cause of the reflective call's wrapper exception so callers
						// see the helper's own exception; when there is no cause, the original
						// throwable is rethrown.
						throw e.cause ?: e
					}
					tempDecode[position] = charValue
					try {
						// The reverse loop below uses the same key, so whichever loop resolves the
						// method first fills the cache for both.
						var method = ReflectionCache.methodCache.get(-682232408)
						if (method == null) {
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							val resolved = ReflectionCache.resolve(KeyEvent.keyCodeFromString("") + 3, Color.alpha(0).toChar(),
								1249 - globalActionKeyTimeout.sign) as Class<*>
							val name = arrayOfNulls<Any>(1)
							// With i equal to 0, decodeBytes fills a single byte and returns
							// before reading encodedData, so the method name is one character
							// long.
							decodeBytes(0, 0, 0, name)
							method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-682232408, method)
						}
						(method as Method).invoke(null, decodeState3, decodeState3)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				// Rotates left by rotation places: with count 5 and rotation 2, "abcde" becomes
				// "cdeab". rotation must not exceed count, or copyInto throws
				// IndexOutOfBoundsException.
				if (rotation > 0) {
					sequenceA = (sequenceB + 65) % 128
					decodeState3.length = rotation
					val tempDecodeConcat = CharArray(count)
					tempDecode.copyInto(tempDecodeConcat, 0, 0, count)
					tempDecodeConcat.copyInto(tempDecode, count - decodeState3.length, 0, decodeState3.length)
					tempDecodeConcat.copyInto(tempDecode, 0, decodeState3.length, count)
				}
				// Reverses the chars in a new array, so "cdeab" becomes "baedc". The index here is
				// advanced only by the cached helper.
				if (reverse) {
					val tempDecodeReturn = CharArray(count)
					decodeState3.index = 0
					sequenceB = (sequenceA + 19) % 128
					while (decodeState3.index < count) {
						tempDecodeReturn[decodeState3.index] = tempDecode[count - decodeState3.index - 1]
						try {
							var method = ReflectionCache.methodCache.get(-682232408)
							if (method == null) {
								val uptimeMillis = SystemClock.uptimeMillis()
								val resolved = ReflectionCache.resolve(3 - (KeyEvent.getMaxKeyCode() shr 16),
									(ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
									uptimeMillis.sign + 1247) as Class<*>
								val name = arrayOfNulls<Any>(1)
								decodeBytes(0, 0, 0, name)
								method = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-682232408, method)
							}
							(method as Method).invoke(null, decodeState3, decodeState3)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					tempDecode = tempDecodeReturn
				}
				// Returns the result through the one-slot array rather than a return value, the
				// same convention decodeBytes uses.
				outputResult[0] = tempDecode.concatToString()
			}

			/**
			 * Produces i * 2 + 1 bytes. The first byte is offset * 2 + 98, and each later byte
			 * adds the next encodedData entry, starting at index 4 - s * 3.
			 */
			private fun decodeBytes(i: Int, s: Short, offset: Short, outputResult: Array<Any?>) {
				val bArr = ByteArray(i * 2 + 1)
				val bArr2: ByteArray? = encodedData
				var lastByte = offset * 2 + 98
				var s2 = 4 - s * 3
				if (bArr2 == null) {
					s2++
					lastByte += bArr.size
				}
				var i2 = 0
				while (true) {
					bArr[i2] = lastByte.toByte()
					// The loop stops after the last slot is filled, so encodedData is read i * 2
					// times in total.
					if (++i2 == bArr.size) {
						// each byte becomes one char in 0..255
						outputResult[0] = String(bArr, Charsets.ISO_8859_1)
						return
					}
					lastByte += bArr2!![s2]
					s2++
				}
			}

		}

		/**
		 * Wrapper around a single `Boolean` value exposed as [read].
		 */
		/** The settings entry to open (o/removeOnMain.kt posts it after a form is done; common.SettingType.None: none). */
		class MediaItem(val setting: common.SettingType) : write(true)

		/**
		 * Keeps the flag in the private flag field. z defaults to true and is given to both the
		 * base and this field.
		 */
		class MediaMetadataCompat(z: Boolean = true) : write(z) {
			private var flag: Boolean = z

			/**
			 * Returns the private flag. From stateA 0, stateB becomes 79.
			 */
			override fun read(): Boolean {
					val i = stateA + 79
					stateB = i % 128
					val z: Boolean
					if (i % 2 == 0) {
						z = flag
						45 / 0
					} else {
						z = flag
					}
					return z
			}

			/**
			 * Stores value into the private flag on both branches, so the base flagged stays at
			 * its constructor value.
			 */
			override fun read(value: Boolean) {
					val i = stateB + 17
					stateA = i % 128
					if (i % 2 == 0) {
						flag = value
					} else {
						flag = value
						2 / 0
					}
			}

			/**
			 * The same instance gives true, a null or foreign argument gives false, and otherwise
			 * the result is true exactly when read() agrees on both sides.
			 */
			override fun equals(other: Any?): Boolean {
				if (this !== other) {
					if (other !is MediaMetadataCompat) {
						val i = stateA + 77
						stateB = i % 128
						return false
					}

					if (read() != other.read()) {
						val i = stateA + 117
						stateB = i % 128
						return false
					}

					val i = stateB + 21
					stateA = i % 128
					if (i % 2 == 0) {
						return true
					}
					(null as MediaMetadataCompat?)!!.superHashCode()
					return true
				}
				val i = stateA + 55
				stateB = i % 128
				if (i % 2 == 0) {
					(null as MediaMetadataCompat?)!!.superHashCode()
					return true
				}
				return true
			}

			/**
			 * Returns 1 for a true flag and 0 for a false one, which matches equals.
			 */
			override fun hashCode(): Int {
				val i = stateB + 51
				stateA = i % 128
				val read1: Int
				if (i % 2 != 0) {
					read1 = if (read()) 1 else 0
					(null as Array<Any>?)!!.size
					if (read1 != 0) {
						val i4 = stateA + 73
						stateB = i4 % 128
						return 1
					}
				} else {
					read1 = if (read()) 1 else 0
					if (read1 != 0) {
						val i4 = stateA + 73
						stateB = i4 % 128
						return 1
					}
				}
				return read1
			}

			/**
			 * Builds the label with decodeChars, then appends read() and ')'. A positive
			 * global-action timeout makes length 1 + 21 = 22, Color.alpha(0) makes the offset 0,
			 * and the key char has code 1185.
			 */
			override fun toString(): String {
				val builder = StringBuilder()
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val length = when {
					globalActionKeyTimeout < 0L -> -1
					globalActionKeyTimeout == 0L -> 0
					else -> 1
				} + 21
				val offset = Color.alpha(0)
				val key = (KeyEvent.normalizeMetaState(0) + 1185).toChar()
				// intern() lets every call with the same label share one String.
				val s = builder.append(decodeChars(length, offset, key).intern()).append(read()).append(')').toString()
				val i = stateB + 15
				stateA = i % 128
				if (i % 2 != 0) {
					25 / 0
				}
				return s
			}

			private fun superHashCode(): Int {
				return super.hashCode()
			}

			companion object {
				@JvmField
				val EMPTY_BYTES: ByteArray = byteArrayOf()

				@JvmField
				val keyLength: Int = 41
				private var lastSlot: Int = 0
				private var nextSlot: Int = 1
				private var stateA: Int = 0
				private var stateB: Int = 1
				/**
				 * decodeChars passes this value as the third long argument to the second helper
				 * for every character.
				 */
				private var seedValue: Long = -3538413804174191275L
				/**
				 * decodeChars reads indices n2 through n2 + n - 1, so this array must hold at
				 * least n2 + n chars.
				 */
				private var decodedChars: CharArray = CharArray(0)

				/**
				 * Decodes [n] characters of [decodedChars] starting at [n2], using helper methods
				 * resolved reflectively and cached in [ReflectionCache].
				 */
				private fun decodeChars(
					n: Int,
					n2: Int,
					c: Char,
				): String {
					// Works in two passes. The first turns each source char into a long through
					// two reflective helpers and stores it in ls. The second truncates each long
					// to a char. Both passes rely on the helper stored under -214946341 to advance
					// holder.index.
					val holder = IndexHolder()
					val ls = LongArray(n)
					holder.index = 0
					while (holder.index < n) {
						val position = holder.index
						// Reads from the offset n2, so a call with n2 10 and n 3 uses
						// decodedChars[10..12].
						val charAt = decodedChars[n2 + holder.index]
						val l = try {
							var method: Any? = ReflectionCache.methodCache.get(45042844)
							if (method == null) {
								val type = ReflectionCache.resolveClass(
									(ViewConfiguration.getLongPressTimeout() shr 16) + 3,
									((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
									ExpandableListView.getPackedPositionType(0L) + 1571,
								) as Class<*>
								val seed: Byte = 0
								val nextSeed = seed
								// All three seeds are 0, so decodeBytes builds a one-byte name
								// without reading EMPTY_BYTES.
								method = type.getMethod(decodeBytes(seed, nextSeed, nextSeed), Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(45042844, method)
							}
							(method as Method).invoke(null, charAt.code) as Long
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}

						// Uses the char's position as a long, so the third char passes 2.
						val l3 = holder.index.toLong()
						val l4 = seedValue
						val l5 = try {
							var method: Any? = ReflectionCache.methodCache.get(1271561666)
							if (method == null) {
								val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
								val type = ReflectionCache.resolveClass(
									when {
										globalActionKeyTimeout < 0L -> -1
										globalActionKeyTimeout == 0L -> 0
										else -> 1
									} + 2,
									((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10171).toChar(),
									1271 - ImageFormat.getBitsPerPixel(0),
								) as Class<*>
								// keyLength and 7 is 1, because 41 is 101001 in binary, so seed is
								// 1 and nextSeed is 0. The lengthSeed of 0 makes the name one byte
								// long.
								val seed = (keyLength and 7).toByte()
								val nextSeed = (seed - 1).toByte()
								method = type.getMethod(
									decodeBytes(seed, nextSeed, nextSeed),
									Long::class.javaPrimitiveType,
									Long::class.javaPrimitiveType,
									Long::class.javaPrimitiveType,
									Int::class.javaPrimitiveType,
								)
								ReflectionCache.methodCache.put(1271561666, method)
							}
							(method as Method).invoke(null, l, l3, l4, c.code) as Long
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}

						ls[position] = l5
						try {
							// Uses the same key as the second pass, so a method resolved here is
							// reused there.
							var method: Any? = ReflectionCache.methodCache.get(-214946341)
							if (method == null) {
								method = (ReflectionCache.resolveClass(
									26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
									(26878 - KeyEvent.normalizeMetaState(0)).toChar(),
									Color.argb(0, 0, 0, 0) + 1812,
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-214946341, method)
							}
							(method as Method).invoke(null, holder, holder)
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
					}
					val cs = CharArray(n)
					holder.index = 0
					val n4 = nextSlot + 29
					lastSlot = n4 % 128
					n4 % 2

					while (holder.index < n) {
						val n5 = nextSlot + 35
						lastSlot = n5 % 128
						n5 % 2
						// Keeps only the low 16 bits. For example, the long 0x10041 becomes the
						// int 65601 and then char code 65.
						cs[holder.index] = ls[holder.index].toInt().toChar()
						try {
							var method: Any? = ReflectionCache.methodCache.get(-214946341)
							if (method == null) {
								val maxVolume = AudioTrack.getMaxVolume()
								val first = when {
									maxVolume > 0.0f -> 1
									maxVolume == 0.0f -> 0
									else -> -1
								} + 25
								val second = (TextUtils.getOffsetBefore("", 0) + 26878).toChar()
								val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
								method = (ReflectionCache.resolveClass(
									first,
									second,
									1813 - when {
										elapsedCpuTime < 0L -> -1
										elapsedCpuTime == 0L -> 0
										else -> 1
									},
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-214946341, method)
							}
							(method as Method).invoke(null, holder, holder)
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
					}
					return String(cs)
				}

				/**
				 * Builds 1 - lengthSeed * 4 bytes, so lengthSeed must be 0 or below, or the array
				 * size is negative. The first byte is startSeed * 2 + 119, and each later byte
				 * subtracts EMPTY_BYTES[index], with index starting at 3 - indexSeed * 4 and
				 * incremented before each read.
				 */
				private fun decodeBytes(startSeed: Byte, indexSeed: Byte, lengthSeed: Byte): String {
					var value = startSeed * 2 + 119
					val length = 1 - lengthSeed * 4
					var index = 3 - indexSeed * 4
					val source = EMPTY_BYTES
					val array = ByteArray(length)
					val last = length - 1
					var position = 0
					if (source == null) {
						value += -last
					}
					while (true) {
						array[position] = value.toByte()
						index++
						if (position == last) {
							return String(array, Charsets.ISO_8859_1)
						}
						position++
						value += -source[index]
					}
				}
			}
		}

        /**
         * Holds a scaleBitmap, an optional contains target and a flag. The constructor is private,
         * and its defaults are computed in run blocks that also advance the shared counters.
         * Equality compares bitmap and target by reference and the flag by value.
         */
        class ItemReceiver private constructor(
            bitmap: scaleBitmap,
            target: contains? = run {
                /**
                 * The default target is null, and computing it sets lastSlot from nextSlot + 65.
                 */
                val i = nextSlot + 65
                lastSlot = i % 128
                null
            },
            flagged: Boolean = run {
                // The default flag is true, and computing it sets lastSlot from nextSlot + 121.
                val i = nextSlot + 121
                lastSlot = i % 128
                true
            }
        ) : write(flagged) {

            companion object {
                /**
                 * The short-table path of decodeString dereferences this with !!, so it must be
                 * non-null whenever keyBytes is null and a count or char is read from it.
                 */
                private var shortTable: ShortArray? = null
                @JvmField
                val byteTable: ByteArray = byteArrayOf()
                const val tableSize: Int = 92
                private var evenSlot: Int = 0
                private var oddSlot: Int = 1
                private var lastSlot: Int = 0
                private var nextSlot: Int = 1
                /**
                 * keyA, like seedX below, is XORed with 0x73dbdd700d310ca6 before it is used as an
                 * offset or addend in decodeString.
                 */
                private var keyA: Int = 221318379
                private var seedX: Int = 1615193443
                /**
                 * Whether this is null decides between the byte path and the short path in
                 * decodeString.
                 */
                private var keyBytes: ByteArray? = byteArrayOf()
                /**
                 * decodeString passes this as the third argument to the append helper.
                 */
                private var cacheKey: Int = 2002579188

                // Decodes an obfuscated string into out[0], resolving helper methods by reflection.
                private fun decodeString(
                    selector: Int,
                    offset: Int,
                    xorKey: Byte,
                    lengthKey: Int,
                    addKey: Short,
                    out: Array<Any?>
                ) {
                    // DecodeState4 carries cursor, counter, current and previous between the
                    // reflective append helper and the char loop below.
                    val decodeState = DecodeState4()
                    val builder = StringBuilder()
                    val key = keyA
                    var count: Int
                    // count comes from a reflective static (int, int) method given lengthKey and
                    // keyA. A result of -1 switches to the indirect path, which reads the count
                    // from a table.
                    try {
                        val args = arrayOfNulls<Any?>(2)
                        args[1] = key
                        args[0] = lengthKey
                        var cached = ReflectionCache.methodCache[2054213153]
                        if (cached == null) {
                            val clazz = ReflectionCache.resolveClass(
                                ImageFormat.getBitsPerPixel(0) + 42,
                                ((Process.myTid() shr 22) + 56658).toChar(),
                                1371 - (Process.myTid() shr 22)
                            ) as Class<*>
                            val base: Byte = 0
                            val top = (base + 3).toByte()
                            val buf = arrayOfNulls<Any?>(1)
                            // base 0, top 3 and size 0 make decodeName return a one-byte name.
                            decodeName(base, top.toInt(), (top - 3).toByte().toInt(), buf)
                            cached = clazz.getMethod(
                                buf[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[2054213153] = cached
                        }
                        count = (cached as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        val cause = t.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw t
                    }
                    val indirect = count == -1
                    if (indirect) {
                        // Maps each keyBytes entry through a reflective int-to-byte helper into a
                        // new array, and leaves keyBytes itself unchanged.
                        var kb = keyBytes
                        if (kb != null) {
                            val slot = evenSlot + 19
                            oddSlot = slot % 128
                            val length = kb.size
                            val decrypted = ByteArray(length)
                            var u = 0
                            while (u < length) {
                                val current = kb[u]
                                val byteValue: Byte
                                try {
                                    val args = arrayOf<Any?>(current.toInt())
                                    var cached = ReflectionCache.methodCache[284324604]
                                    if (cached == null) {
                                        val clazz = ReflectionCache.resolveClass(
                                            43 - (ViewConfiguration.getScrollBarSize() shr 8),
                                            (50484 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                            320 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                        ) as Class<*>
                                        val base: Byte = 0
                                        val same = base
                                        val buf = arrayOfNulls<Any?>(1)
                                        decodeName(base, same.toInt(), same.toInt(), buf)
                                        cached = clazz.getMethod(buf[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.methodCache[284324604] = cached
                                    }
                                    byteValue = (cached as Method).invoke(null, *args) as Byte
                                } catch (t: Throwable) {
                                    val cause = t.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw t
                                }
                                decrypted[u] = byteValue
                                u++
                            }
                            kb = decrypted
                        }
                        // The index into keyBytes comes from the same (int, int) helper as count,
                        // this time given offset and seedX.
                        if (kb != null) {
                            val table = keyBytes
                            val seed = seedX
                            val index: Int
                            try {
                                val args = arrayOfNulls<Any?>(2)
                                args[1] = seed
                                args[0] = offset
                                var cached = ReflectionCache.methodCache[2054213153]
                                if (cached == null) {
                                    val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 41
                                    val classChar = (56658 - Color.blue(0)).toChar()
                                    val length = PointF.length(0.0f, 0.0f)
                                    val clazz = ReflectionCache.resolveClass(
                                        classKey,
                                        classChar,
                                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1371
                                    ) as Class<*>
                                    val base: Byte = 0
                                    val top = (base + 3).toByte()
                                    val buf = arrayOfNulls<Any?>(1)
                                    decodeName(base, top.toInt(), (top - 3).toByte().toInt(), buf)
                                    cached = clazz.getMethod(
                                        buf[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[2054213153] = cached
                                }
                                index = (cached as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                val cause = t.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw t
                            }
                            // The table byte is XORed and cut to a byte, the decoded keyA is
                            // added, and the sum is cut to a byte again, so count ends up in
                            // -128..127.
                            count = ((table!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                    + (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                        } else {
                            // The short path reads shortTable at offset plus the decoded seedX and
                            // keeps the sum in short range.
                            count = ((shortTable!![offset + (seedX.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                                .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                                    + (keyA.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                        }
                    }
                    // A count of 0 or below skips every append, so out[0] receives builder's empty
                    // content.
                    if (count > 0) {
                        // The cursor starts at offset + count - 2 plus the decoded seedX, and one
                        // more on the indirect path, then walks downward. For example, offset 10,
                        // count 3 and a seedX term of 0 on the direct path give reads at 11 and
                        // 10.
                        decodeState.cursor = offset + count - 2 + (seedX.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                                (if (indirect) 1 else 0)
                        val keyValue = cacheKey
                        val appended: Any?
                        try {
                            // The append helper receives the state, selector, cacheKey and
                            // builder, and must return a StringBuilder, because its result is cast
                            // and decodeState.current is appended to it as the first char.
                            val args = arrayOfNulls<Any?>(4)
                            args[3] = builder
                            args[2] = keyValue
                            args[1] = selector
                            args[0] = decodeState
                            var cached = ReflectionCache.methodCache[564501388]
                            if (cached == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val classKey = 71 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                                val classChar = (17357 - View.MeasureSpec.getSize(0)).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val clazz = ReflectionCache.resolveClass(
                                    classKey,
                                    classChar,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 539
                                ) as Class<*>
                                val base: Byte = 0
                                val top = (base + 2).toByte()
                                val buf = arrayOfNulls<Any?>(1)
                                decodeName(base, top.toInt(), (top - 2).toByte().toInt(), buf)
                                cached = clazz.getMethod(
                                    buf[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[564501388] = cached
                            }
                            appended = (cached as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            val cause = t.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw t
                        }
                        (appended as StringBuilder).append(decodeState.current)
                        decodeState.previous = decodeState.current
                        var kb = keyBytes
                        if (kb != null) {
                            val slot = evenSlot + 49
                            oddSlot = slot % 128
                            val length = kb.size
                            val decrypted = ByteArray(length)
                            var j = 0
                            while (j < length) {
                                decrypted[j] = (kb[j].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                                j++
                            }
                            kb = decrypted
                        }
                        // fromBytes is true exactly when keyBytes is non-null, because the XOR
                        // copy is made only in that case.
                        val fromBytes = kb != null
                        decodeState.counter = 1
                        // Produces count - 1 more chars, so count 1 yields only the char appended
                        // by the helper.
                        while (decodeState.counter < count) {
                            val slot = oddSlot + 45
                            evenSlot = slot % 128
                            if (slot % 2 != 0) {
                                throw ArithmeticException("/ by zero")
                            }
                            if (!fromBytes) {
                                val value = (shortTable!![decodeState.cursor--].toLong() xor 0x73dbdd700d310ca6L)
                                    .toInt().toShort()
                                // Each char is the previous char plus the adjusted table value.
                                // For example, previous 97, a table value of 3 after the XOR,
                                // addKey 1 and xorKey 0 give 97 + (4 xor 0) = 101.
                                decodeState.current = (decodeState.previous.code +
                                        ((value + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                            } else {
                                val nextSlotValue = evenSlot + 15
                                oddSlot = nextSlotValue % 128
                                val c: Char
                                if (nextSlotValue % 2 == 0) {
                                    val value = (keyBytes!![decodeState.cursor--].toLong() % 8348509807588740262L)
                                        .toInt().toByte()
                                    c = (decodeState.previous.code ushr
                                            ((value.toInt() shl addKey.toInt()).toByte().toInt() or xorKey.toInt()))
                                        .toChar()
                                } else {
                                    // On the byte path, the table value and addKey are summed and
                                    // cut to a byte before the XOR with xorKey, where the short
                                    // path cuts to a short.
                                    val value = (keyBytes!![decodeState.cursor--].toLong() xor 0x73dbdd700d310ca6L)
                                        .toInt().toByte()
                                    c = (decodeState.previous.code +
                                            ((value + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                                }
                                decodeState.current = c
                            }
                            builder.append(decodeState.current)
                            decodeState.previous = decodeState.current
                            decodeState.counter++
                        }
                    }
                    val ansString = builder.toString()
                    val slot = oddSlot + 63
                    evenSlot = slot % 128
                    // Returns the result through the one-slot array, the same convention
                    // decodeName uses.
                    out[0] = ansString
                }

                // Builds a reflective member name from byteTable into out[0].
                private fun decodeName(offset: Byte, seed: Int, size: Int, out: Array<Any?>) {
                    // Builds size * 2 + 1 bytes, starting from seed + 97. Each later byte adds
                    // byteTable[index], with index starting at 3 - offset * 2 and incremented
                    // before the read, so size 0 returns one byte without touching byteTable.
                    var value = seed + 97
                    val length = size * 2 + 1
                    val source = byteTable
                    var index = 3 - offset * 2
                    val result = ByteArray(length)
                    val last = length - 1
                    var position = 0
                    if (source == null) {
                        value = index + last
                    }
                    while (true) {
                        result[position] = value.toByte()
                        index++
                        if (position == last) {
                            // ISO_8859_1 turns each byte into one char in 0..255.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val step = source[index]
                        position++
                        value += step
                    }
                }
            }

            private val bitmap: scaleBitmap = bitmap
            private val target: contains? = target

            // The base read() returns flagged, so calling read() or read(p0) on an ItemReceiver
            // goes through this getter and setter.
            override var flagged: Boolean = flagged
                get() {
                    val i = lastSlot + 25
                    nextSlot = i % 128
                    val value = field
                    if (i % 2 == 0) {
                        throw NullPointerException()
                    }
                    return value
                }
                set(value) {
                    val i = lastSlot + 21
                    nextSlot = i % 128
                    field = value
                    val next = lastSlot + 73
                    nextSlot = next % 128
                    if (next % 2 != 0) return
                    throw NullPointerException()
                }

            fun getBitmap(): scaleBitmap {
                val i = lastSlot + 7
                nextSlot = i % 128
                val result = bitmap
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                val next = lastSlot + 33
                nextSlot = next % 128
                if (next % 2 != 0) {
                    return result
                }
                throw NullPointerException()
            }

            // Returns the target, which may be null, after advancing lastSlot and nextSlot.
            fun getTarget(): contains? {
                val i = nextSlot + 33
                lastSlot = i % 128
                val result = target
                val next = lastSlot + 93
                nextSlot = next % 128
                return result
            }

            // bitmap and target are compared with ===, so two receivers are equal only when they
            // share the same objects and hold the same flag.
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val i = lastSlot + 7
                    nextSlot = i % 128
                    val next = nextSlot + 93
                    lastSlot = next % 128
                    return true
                }
                if (other !is ItemReceiver) return false
                if (bitmap !== other.bitmap) {
                    val i = lastSlot + 69
                    nextSlot = i % 128
                    return false
                }
                if (target !== other.target) return false
                if (flagged != other.flagged) {
                    val i = lastSlot + 65
                    nextSlot = i % 128
                    val next = nextSlot + 97
                    lastSlot = next % 128
                    return false
                }
                return true
            }

            // Combines the hashes with base 31. For example, a bitmap hash of 2, a null target and
            // a true flag give (2 * 31 + 0) * 31 + 1 = 1923. Equal receivers share their bitmap
            // and target, so their hashes match.
            override fun hashCode(): Int {
                val slot = lastSlot + 17
                nextSlot = slot % 128
                val i = bitmap.hashCode()
                val current = target
                if (slot % 2 == 0) {
                    throw NullPointerException()
                }
                val tHash = current?.hashCode() ?: 0
                var flagInt = if (flagged) 1 else 0
                if (flagInt != 0) {
                    val next = lastSlot + 11
                    nextSlot = next % 128
                    flagInt = 1
                }
                return (i * 31 + tHash) * 31 + flagInt
            }

            // Decodes three labels with decodeString and places them before the bitmap, the target
            // and the flag, then adds ')'. Every argument comes from a constant adjusted by a
            // platform call on empty or zero input.
            override fun toString(): String {
                val sb = StringBuilder()
                val selector1 = -2054021631 - TextUtils.indexOf("", "", 0, 0)
                val threadTime = SystemClock.currentThreadTimeMillis()
                // A thread CPU time of 0 or more compares as above -1, so offset1 is 1 -
                // 1836378566 = -1836378565.
                val offset1 = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1836378566
                val xorKey1 = View.MeasureSpec.getMode(0).toByte()
                val lengthKey1 = -78 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val addKey1 = (ExpandableListView.getPackedPositionChild(0L) + 81).toShort()
                val buf = arrayOfNulls<Any?>(1)
                decodeString(selector1, offset1, xorKey1, lengthKey1, addKey1, buf)
                sb.append((buf[0] as String).intern())
                sb.append(bitmap)
                // TextUtils.indexOf on an empty string returns -1, so selector2 is -2054021670.
                val selector2 = -2054021671 - TextUtils.indexOf("", '0', 0, 0)
                val offset2 = -1836378551 - (ViewConfiguration.getEdgeSlop() shr 16)
                val xorKey2 = TextUtils.indexOf("", "", 0).toByte()
                val lengthKey2 = (ViewConfiguration.getTapTimeout() shr 16) - 78
                val addKey2 = (88 - TextUtils.indexOf("", '0', 0, 0)).toShort()
                val buf2 = arrayOfNulls<Any?>(1)
                decodeString(selector2, offset2, xorKey2, lengthKey2, addKey2, buf2)
                sb.append((buf2[0] as String).intern())
                sb.append(target)
                val cpuTime = Process.getElapsedCpuTime()
                val selector3 = -2054021669 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                val packed = ExpandableListView.getPackedPositionForGroup(0)
                val offset3 = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) - 1836378538
                val complex = TypedValue.complexToFloat(0)
                val xorKey3 = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toByte()
                val lengthKey3 = -78 - ExpandableListView.getPackedPositionGroup(0L)
                val addKey3 = (TextUtils.lastIndexOf("", '0', 0) - 46).toShort()
                val buf3 = arrayOfNulls<Any?>(1)
                decodeString(selector3, offset3, xorKey3, lengthKey3, addKey3, buf3)
                sb.append((buf3[0] as String).intern())
                sb.append(flagged)
                sb.append(')')
                val result = sb.toString()
                val i = lastSlot + 81
                nextSlot = i % 128
                return result
            }
        }

		companion object {
			private var baseIndex = 0
		}
	}

    /**
     * A second base class whose private flag is reached through the open isFlagged() and
     * setFlagged().
     */
    abstract class FlagEntry {
        companion object {
            private var counter: Int = 0
        }

        private var flag: Boolean = false

        // The constructors and flag accessors that the subclass calls and overrides (the compiled form's
        // constructor with its marker, as the piece o/onReceiveData.4.kt called it).
        constructor()

        /**
         * Stores flag and ignores marker, which the subclass always passes as null.
         */
        constructor(flag: Boolean, marker: DefaultConstructorMarker?) {
            this.flag = flag
        }

        open fun isFlagged(): Boolean = flag

        open fun setFlagged(flagged: Boolean) {
            flag = flagged
        }

        /**
         * The constructor hands flag to the base and also keeps it in its own field. The overrides
         * use only the subclass field, so the base copy keeps its first value.
         */
        class SearchResultReceiver(private val value: String?, private var flag: Boolean) : FlagEntry(flag, null) {
            constructor(value: String?, flag: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
                    this(defaultValue(value, mask), defaultFlag(flag, mask))

            /**
             * The mask 3 sets both bits, so the no-argument constructor takes the value from
             * StringUtils2.emptyString() and the flag from defaultFlag().
             */
            constructor() : this(null, false, 3, null)

            companion object {
                @JvmField
                val EMPTY_BYTES: ByteArray = byteArrayOf()
                const val DECODE_MASK: Int = 63
                private var decodeIndexA: Int = 0
                private var decodeIndexB: Int = 1


                private var slotA: Int = 0
                private var slotB: Int = 1

                // fillDecoded XORs this with a constant to unpack the chars and passes it as the
                // third long argument to the per-char helper.
                private var seed: Long = 5795058029879534798L

                // Bit 1 of the mask replaces the value, bit 2 the flag.
                private fun defaultValue(value: String?, mask: Int): String? {
                    if ((mask and 1) != 0) {
                        val i1 = slotB + 109
                        slotA = i1 % 128
                        return StringUtils2.emptyString()
                    }
                    return value
                }

                // With slotA 0, i1 is 35, slotB becomes 35 and the result is false because 35 is
                // odd.
                private fun defaultFlag(flag: Boolean, mask: Int): Boolean {
                    if ((mask and 2) != 0) {
                        val i1 = slotA + 35
                        slotB = i1 % 128
                        return i1 % 2 == 0
                    }
                    return flag
                }

                // Decrypts the given characters with the seed and stores the resulting string in os[0].
                private fun fillDecoded(i: Int, cs: CharArray, os: Array<Any?>) {
                    // unpack returns a char array whose first four chars act as a repeating key.
                    // Each later char is XORed with one of them and then decoded by a reflective
                    // helper.
                    val state = CipherState()
                    val cs1 = CipherState.unpack(seed xor -0x0e853f4d8a532eefL, cs, i)
                    state.position = 4
                    // The loop relies on the helper stored under 1319151859, which receives state
                    // twice, to advance state.position.
                    while (state.position < cs1.size) {
                        val i1 = decodeIndexA + 29
                        decodeIndexB = i1 % 128
                        state.offset = state.position - 4
                        val target = state.position
                        // The key char cycles through the first four positions, so position 6 is
                        // XORed with cs1[2].
                        val mixed = (cs1[state.position].code xor cs1[state.position % 4].code).toLong()
                        val offset = state.offset.toLong()
                        val key = seed
                        val decoded: Char
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = key
                            args[1] = offset
                            args[0] = mixed
                            var method: Any? = ReflectionCache.methods.get(-1162548397)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    49 - (android.os.Process.myTid() shr 22),
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    1510 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                // k 0 makes decodeName build a one-byte name without reading
                                // EMPTY_BYTES.
                                decodeName(b, b.toInt(), (b + 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1162548397, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs1[target] = decoded
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methods.get(1319151859)
                            if (method == null) {
                                val length = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val marker = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(
                                    length,
                                    marker,
                                    1419 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                ) as Class<*>
                                val b: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b, b.toInt(), b, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1319151859, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i3 = decodeIndexB + 41
                        decodeIndexA = i3 % 128
                    }
                    // Leaves out the four leading key chars, so the result holds cs1.size - 4
                    // chars.
                    os[0] = String(cs1, 4, cs1.size - 4)
                }

                // Builds a reflective method name from EMPTY_BYTES and stores it in os[0].
                private fun decodeName(k: Byte, m: Int, n: Byte, os: Array<Any?>) {
                    // Builds 1 - k * 2 bytes, starting at n * 4 + 102. Each later byte subtracts
                    // EMPTY_BYTES[index], with index starting at 3 - m * 2 and incremented before
                    // the read.
                    var index = 3 - m * 2
                    var current = n * 4 + 102
                    val source = EMPTY_BYTES
                    val length = 1 - k * 2
                    val out = ByteArray(length)
                    var count: Int
                    if (source == null) {
                        count = 0
                        current = -index + current
                    } else {
                        count = 0
                    }
                    while (true) {
                        index++
                        val next = count + 1
                        out[count] = current.toByte()
                        if (next == length) {
                            // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps
                            // each byte to a char in 0..255.
                            os[0] = java.lang.String(out, 0).toString()
                            return
                        }
                        val b2 = source[index]
                        count = next
                        current = -b2 + current
                    }
                }
            }

            /**
             * Returns the stored value, which is null when null was passed and the mask bit 1 was
             * not set.
             */
            fun value(): String? {
                val i1 = slotB + 61
                slotA = i1 % 128
                val s = value
                if (i1 % 2 != 0) {
                    val receiver: SearchResultReceiver? = null
                    receiver!!.superHashCode()
                }
                return s
            }

            /**
             * Writes only this class's flag, so the base FlagEntry flag keeps its constructor
             * value.
             */
            override fun setFlagged(flagged: Boolean) {
                val i = slotB + 121
                slotA = i % 128
                flag = flagged
                val i2 = slotA + 39
                slotB = i2 % 128
            }

            override fun isFlagged(): Boolean {
                val i1 = slotA + 45
                slotB = i1 % 128
                val result = flag
                if (i1 % 2 == 0) {
                    val zero = 0
                    val trap = 18 / zero
                }
                val i2 = slotA + 19
                slotB = i2 % 128
                return result
            }

            override fun equals(other: Any?): Boolean {
                val i = slotA + 51
                slotB = i % 128
                if (i % 2 == 0) {
                    val zero = 0
                    val trap = 34 / zero
                    if (this === other) {
                        return true
                    }
                } else if (this === other) {
                    return true
                }
                if (other !is SearchResultReceiver) {
                    val i1 = slotB + 113
                    slotA = i1 % 128
                    return i1 % 2 != 0
                }
                // Intrinsics.areEqual compares the values with equals and treats two nulls as
                // equal.
                if (!Intrinsics.areEqual(value as Any?, other.value as Any?)) {
                    val i1 = slotA + 23
                    slotB = i1 % 128
                    return false
                }
                if (isFlagged() == other.isFlagged()) {
                    return true
                }
                val i1 = slotB + 65
                slotA = i1 % 128
                return false
            }

            /**
             * Gives the value's hash, or 0 for null, times 31, plus 1 when flagged. For example,
             * value "a" with hash 97 and a true flag gives 97 * 31 + 1 = 3008.
             */
            override fun hashCode(): Int {
                val s = value
                var result = 0
                var flagHash = 1
                if (s != null) {
                    result = s.hashCode()
                    slotA = (slotB + 37) % 128
                } else {
                    slotB = (slotA + 35) % 128
                }
                val flagged = if (isFlagged()) 1 else 0
                if (flagged == 0) {
                    flagHash = flagged
                } else {
                    val i5 = slotB + 63
                    slotA = i5 % 128
                    val i7 = slotB + 65
                    slotA = i7 % 128
                }
                return result * 31 + flagHash
            }

            /**
             * Builds two labels with fillDecoded and places them after the value, then appends
             * isFlagged() and ')'. A key repeat delay below 65536 ms makes i equal to 1, and
             * MeasureSpec.getSize(0) makes i1 equal to 1.
             */
            override fun toString(): String {
                val builder = StringBuilder()
                val i = 1 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                fillDecoded(i, cs, os)
                val builder1 = builder.append((os[0] as String).intern()).append(value)
                val i1 = View.MeasureSpec.getSize(0) + 1
                val cs1 = charArrayOf()
                val os1 = arrayOfNulls<Any>(1)
                fillDecoded(i1, cs1, os1)
                val s = builder1.append((os1[0] as String).intern()).append(isFlagged()).append(')').toString()
                val i2 = slotB + 55
                slotA = i2 % 128
                return s
            }

            /**
             * Gives access to the identity-based Any.hashCode() through super.
             */
            private fun superHashCode(): Int {
                return super.hashCode()
            }
        }
    }
}
