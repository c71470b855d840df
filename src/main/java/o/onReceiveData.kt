package o

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign

interface onReceiveData {


	abstract class write private constructor(private var flag: Boolean) {

		// The flag's accessors, which the subclasses override (the piece o/onReceiveData.2.kt holds them as `open var flagged`).
		open fun read(): Boolean = flag

		open fun read(p0: Boolean) {
			flag = p0
		}

		class MediaDescriptionCompat(private var value: Boolean = defaultValue()) : write(value) {

			override fun read(p0: Boolean) {
				actionIndex = (lastIndex + 91) % 128
				value = p0
				val next = actionIndex + 9
				lastIndex = next % 128
				if (next % 2 == 0) {
					// always throws ArithmeticException
					9 / 0
				}
			}

			override fun read(): Boolean {
				lastIndex = (actionIndex + 113) % 128
				val value1 = value
				lastIndex = (actionIndex + 125) % 128
				return value1
			}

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
				if (other !is MediaDescriptionCompat) {
					actionIndex = (lastIndex + 105) % 128
					return false
				}
				return read() == other.read()
			}

			@Override
			override fun hashCode(): Int {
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

			@Override
			override fun toString(): String {
				var toString = ""
				val elapsedRealtime = SystemClock.elapsedRealtime()
				val decoded = arrayOfNulls<Any>(1)
				decode(true, charArrayOf(), 30 - elapsedRealtime.sign, 192 - AndroidCharacter.getMirror('0').code, TextUtils.lastIndexOf("", '0') + 34, decoded)
				toString = toString.plus((decoded[0] as String).intern())
				toString = toString.plus(read()).plus(')')
				lastIndex = (actionIndex + 115) % 128
				return toString
			}

			private fun superHashCode(): Int {
				return super.hashCode()
			}

			companion object {
				private var actionIndex = 0
				private var lastIndex = 1
				@JvmField
				val keyByte: kotlin.Int = -16 + 263;
				private var sequenceB: kotlin.Int = 1;
				private var sequenceA: kotlin.Int = 0;
				@JvmField
				val encodedData: ByteArray = byteArrayOf()
				private var readSeed = 1972952839;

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
				val decodeState3 = DecodeState3()
				var tempDecode = CharArray(count)
				decodeState3.index = 0
				while (decodeState3.index < count) {
					decodeState3.value = input[decodeState3.index]
					tempDecode[decodeState3.index] = (offset + decodeState3.value.code).toChar()
					val position = decodeState3.index
					val current = tempDecode[position]
					val seed = readSeed
					val charValue = try {
						var method = ReflectionCache.methodCache.get(1275234762)
						if (method == null) {
							method = (ReflectionCache.resolve((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15,
								(ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
								View.combineMeasuredStates(0, 0) + 1838) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1275234762, method)
						}
						(method as Method).invoke(null, current.code, seed) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					tempDecode[position] = charValue
					try {
						var method = ReflectionCache.methodCache.get(-682232408)
						if (method == null) {
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							val resolved = ReflectionCache.resolve(KeyEvent.keyCodeFromString("") + 3, Color.alpha(0).toChar(),
								1249 - globalActionKeyTimeout.sign) as Class<*>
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
				if (rotation > 0) {
					sequenceA = (sequenceB + 65) % 128
					decodeState3.length = rotation
					val tempDecodeConcat = CharArray(count)
					tempDecode.copyInto(tempDecodeConcat, 0, 0, count)
					tempDecodeConcat.copyInto(tempDecode, count - decodeState3.length, 0, decodeState3.length)
					tempDecodeConcat.copyInto(tempDecode, 0, decodeState3.length, count)
				}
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
				outputResult[0] = tempDecode.concatToString()
			}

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

		companion object {
			private var baseIndex = 0
		}
	}
}
