/*
 * A one-argument Kotlin function reference whose invoke casts its argument to View and returns
 * NativeBridge.bind for it. The reference's name and signature strings are built during
 * construction by decodeString. decodeString shifts each char and then transforms it through a
 * method found by reflection, using decodeKey. It then rotates the array and can reverse it.
 * Reflected Method objects are cached in ReflectionCache.cache under fixed integer keys, so each
 * lookup happens only once.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl
import android.graphics.Color
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import kotlin.math.sign

import kotlin.jvm.functions.Function1
/**
 * Function reference that builds a [NativeBridge] from a [View].
 * The referenced name and signature are decoded at construction time.
 */
internal class NativeBridgeReference internal constructor() : FunctionReferenceImpl(
	1,
	NativeBridge::class.java,
	run {
		val nameChars = charArrayOf()
		/**
		 * makeMeasureSpec(0, 0) yields 0, so nameOffset is 4.
		 */
		val nameOffset: Int = View.MeasureSpec.makeMeasureSpec(0, 0) + 4
		val nameShift: Int = 219 - ViewConfiguration.getGlobalActionKeyTimeout().sign
		val nameLength: Int = 5 - ViewConfiguration.getGlobalActionKeyTimeout().sign
		val nameOut = arrayOfNulls<Any?>(1)
		decodeString(true, nameChars, nameOffset, nameShift, nameLength, nameOut)
		(nameOut[0] as String).intern()
	},
	run {
		val signatureChars = charArrayOf()
		// A right shift by 16 is 0 for any delay below 65536, which gives an offset of 10.
		val signatureOffset: Int = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 10
		val signatureShift: Int = 211 - (ViewConfiguration.getFadingEdgeLength() shr 16)
		val signatureLength: Int = View.getDefaultSize(0, 0) + 82
		val signatureOut = arrayOfNulls<Any?>(1)
		decodeString(false, signatureChars, signatureOffset, signatureShift, signatureLength, signatureOut)
		(signatureOut[0] as String).intern()
	},
	0
), Function1<Any, Any?> {

	// Any argument that is not a View throws ClassCastException here.
	override fun invoke(p: Any): Any {
		return write(p as View)
	}

	fun write(bridgeContainer: View): NativeBridge {
		return NativeBridge.bind(bridgeContainer)
	}

	companion object {

		@JvmField
		val emptyBytes: ByteArray = byteArrayOf()

		@JvmField
		val payloadLength: Int = 147

		private var decodeKey: Int = 0

		/**
		 * Companion initializers run in textual order, so decodeKey is set before INSTANCE is
		 * constructed and its decoding reads the key.
		 */
		init {
			initialize()
		}

		@JvmField
		val INSTANCE: NativeBridgeReference = NativeBridgeReference()

		/**
		 * Decodes an obfuscated string into out[0]. Each character is transformed and the
		 * position is advanced by reflectively resolved helpers.
		 */
		private fun decodeString(
			reverse: Boolean,
			buffer: CharArray,
			offset: Int,
			shift: Int,
			length: Int,
			out: Array<Any?>
		) {
			// state carries the index, the current char and the rotation. The loop never
			// increments state.index itself: the reflected step method receives state and must
			// advance it, or the loop will not end.
			val state = ReflectionCacheHolder()
			var chars = CharArray(length)
			state.index = 0

			while (state.index < length) {
				state.current = buffer[state.index]
				// The output char is shift plus the source char's code, truncated to 16 bits by
				// toChar.
				chars[state.index] = (shift + state.current.code).toChar()

				val index = state.index
				val value = chars[index]
				val key = decodeKey
				val res = try {
					// The cache is checked first. On a miss the class is resolved and the Method
					// is stored, so later characters reuse it.
					var charMethod = ReflectionCache.cache.get(1275234762)
					if (charMethod == null) {
						val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
						val elapsedRealtime = SystemClock.elapsedRealtime()
						charMethod = (ReflectionCache.read(
							14 - packedPositionForChild.sign,
							(elapsedRealtime.sign - 1).toChar(),
							(KeyEvent.getMaxKeyCode() shr 16) + 1838
						) as Class<*>).getMethod("", Int::class.java, Int::class.java)
						ReflectionCache.cache.put(1275234762, charMethod)
					}
					(charMethod as Method).invoke(null, value.code, key) as Char
				} catch (e: Throwable) {
					// This unwraps the reflective invocation wrapper so the callee's own exception
					// propagates, or rethrows the original if it has no cause.
					throw e.cause ?: e
				}
				chars[index] = res

				try {
					var stepMethod = ReflectionCache.cache.get(-682232408)
					if (stepMethod == null) {
						val func = ReflectionCache.read(
							Color.blue(0) + 3,
							(ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
							1248 - View.combineMeasuredStates(0, 0)
						) as Class<*>

						val order = arrayOfNulls<Any?>(1)
						// With seed 0, offset 0 and key -1, limit is 1 and the loop breaks at
						// index 0, so the result has one byte and emptyBytes is never read.
						decodeBytes(0, 0.toByte(), -1, order)
						stepMethod = func.getMethod(order[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.cache.put(-682232408, stepMethod)
					}
					(stepMethod as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}

			// This is a left rotation by offset: chars[i] becomes cpy[(i + offset) % length]. For
			// example, length 5 with offset 2 turns abcde into cdeab. The offset must not exceed
			// length.
			if (offset > 0) {
				state.rotation = offset
				val cpy = CharArray(length)
				System.arraycopy(chars, 0, cpy, 0, length)
				System.arraycopy(cpy, 0, chars, length - state.rotation, state.rotation)
				System.arraycopy(cpy, state.rotation, chars, 0, length - state.rotation)
			}

			// The array is copied back to front into cpy. As before, the step method is
			// responsible for advancing state.index.
			if (reverse) {
				val cpy = CharArray(length)
				state.index = 0

				while (state.index < length) {
					cpy[state.index] = chars[length - state.index - 1]
					try {
						var stepMethod = ReflectionCache.cache.get(-682232408)
						if (stepMethod == null) {
							val func = ReflectionCache.read(
								3 - Color.blue(0),
								KeyEvent.getDeadChar(0, 0).toChar(),
								1248 - (ViewConfiguration.getWindowTouchSlop() shr 8)
							) as Class<*>

							val order = arrayOfNulls<Any?>(1)
							decodeBytes(0, 0.toByte(), -1, order)
							stepMethod = func.getMethod(order[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.cache.put(-682232408, stepMethod)
						}
						(stepMethod as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}

				chars = cpy
			}

			out[0] = String(chars)
		}

		/**
		 * Builds limit = offset * 3 + 1 bytes. The first byte is seed * 4 + 98, and each later
		 * byte is the previous one minus the next byte of src, starting after index key + 4.
		 */
		private fun decodeBytes(seed: Int, offset: Byte, key: Int, out: Array<Any?>) {
			var acc = seed * 4 + 98
			val limit = offset * 3 + 1
			val start = key + 4
			val src = emptyBytes
			val dst = ByteArray(limit)
			val writeIndex = limit - 1

			var index = 0
			var srcIndex = start

			while (true) {
				dst[index] = acc.toByte()
				if (index == writeIndex) break

				srcIndex++
				val delta = -src[srcIndex]
				index++
				acc += delta
			}

			// Each byte becomes one char with a zero high byte.
			out[0] = java.lang.String(dst, 0).toString()
		}

		internal fun initialize() {
			decodeKey = 1972952923
		}
	}
}
