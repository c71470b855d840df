/*
 * KeyPairRecord holds an optional key pair, a label and a mutable tag, and its toString joins
 * those values with three prefix strings produced at call time by decodeChars. decodeChars copies
 * two key arrays into working buffers and then walks the message one character at a time. For each
 * character it invokes four helper methods looked up by reflection, whose names come from
 * decodeString and which are cached in ReflectionCache.methodCache, to update a fresh CipherState.
 * It then xors the resulting state character with the message character and the companion
 * constants key, seed and mask.
 */
package core

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.security.KeyPair
import o.CipherState
import o.ReflectionCache

/**
 * Data class, so equals, hashCode and copy cover all three constructor values, including the var
 * tag.
 */
data class KeyPairRecord(val keyPair: KeyPair?, val label: String, var tag: String = "") {

    /**
     * Each call decodes the three prefixes again; nothing is kept between calls.
     */
    override fun toString(): String {

        val keyPairPrefix = arrayOfNulls<Any>(1)
        // The result comes back through the one-element array, because decodeChars returns Unit
        // and writes its output into parameters[0].
        decodeChars(charArrayOf(), charArrayOf(), -650591902 + TextUtils.getTrimmedLength(""), charArrayOf(), (Process.getThreadPriority(0) + 20 shr 6).toChar(), keyPairPrefix)

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val labelPrefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 205593372, charArrayOf(), (29284 - Drawable.resolveOpacity(0, 0)).toChar(), labelPrefix)

        val maxVolume = AudioTrack.getMaxVolume()
        val minVolume = AudioTrack.getMinVolume()
        val tagPrefix = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf(), charArrayOf(), 1 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1), charArrayOf(), (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(), tagPrefix)

        // The intern calls make the returned prefixes the canonical pooled String instances; the
        // record text ends with a literal closing parenthesis.
        return (keyPairPrefix[0] as String).intern() + keyPair + (labelPrefix[0] as String).intern() + label + (tagPrefix[0] as String).intern() + tag + ")"

    }

    companion object {

		/**
		 * decodeString adds consecutive entries of this table to build name characters.
		 */
		@JvmField
		val decodeTable = byteArrayOf()

		const val decodeBase = 165

		@JvmStatic
		private var seed = -477508964

		@JvmStatic
		private var mask = '\uca9c'

		@JvmStatic
		private var key = -440619365481545726L

		// Builds a reflected method name from the running value and decodeTable; the result is a byte-per-char string.
    	@JvmStatic
		private fun decodeString(name: Short, size: Byte, start: Byte, parameters: Array<Any?>): Unit {
		    // The running value starts at 122 minus name, and each output byte is the value before
		    // the next table entry is added.
		    var i = 122 - name
		    val decodeTableFinal = decodeTable
			var base = 4 - start * 4
			// A size of n gives 4n+1 characters, so the calls with size 0 produce one-character
			// names taken from the starting value alone.
			val limit = size * 4 + 1
			val output = ByteArray(limit)
			var ti = 0
			if (decodeTableFinal == null) {
				i += limit
				base++
			}
			while (true) {
				output[ti] = i.toByte()
				ti++
				if (ti == limit) {
					// Each byte is masked to 0..255 before widening, so the characters map byte
					// for byte rather than being sign-extended.
					parameters[0] = String(CharArray(limit) { (output[it].toInt() and 0xff).toChar() })
					return
				}
				i = decodeTableFinal[base] + i
				base++
			}
		}

		// Decodes message using a key state that is shuffled through reflected helper methods on every step.
    	@JvmStatic
		private fun decodeChars(firstKey: CharArray, message: CharArray, offset: Int, secondKey: CharArray, xorKey: Char, parameters: Array<Any?>): Unit {

			// A new CipherState per call keeps separate decodes from sharing index or value.
			val cipher = CipherState()
			val secondKeyLength = secondKey.size
			val state = CharArray(secondKeyLength)
			val firstKeyLength = firstKey.size
			val table = CharArray(firstKeyLength)

			System.arraycopy(secondKey, 0, state, 0, secondKeyLength)
			System.arraycopy(firstKey, 0, table, 0, firstKeyLength)

			// The precondition is that secondKey has at least one element and firstKey at least
			// three; otherwise these writes throw ArrayIndexOutOfBoundsException.
			state[0] = (state[0].code xor xorKey.code).toChar()
			table[2] = (table[2].code + offset).toChar()

			val destinationLen = message.size
			val destination = CharArray(destinationLen)
			// cipher.index selects both the output position and the state slot (index mod 4), so
			// the helper methods can see and advance the loop position.
			cipher.index = 0

		loop@ while (true) {

				if (cipher.index >= destinationLen) break@loop

				val indexA = try {
					var method = ReflectionCache.methodCache[-1863018288]
					if (method == null) {
						val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getWindowTouchSlop() shr 8), (View.resolveSizeAndState(0, 0, 0) + 10171).toChar(), (Process.getThreadPriority(0) + 20 shr 6) + 1272) as Class<*>
						val high: Byte = 2
						val low = (high - 2).toByte()
						val methodName = arrayOfNulls<Any>(1)
						decodeString(high.toShort(), low, low, methodName)
						method = type.getMethod(methodName[0] as String, Any::class.java)
						ReflectionCache.methodCache[-1863018288] = method
					}
					(method as Method).invoke(null, cipher) as Int
				} catch (e: Throwable) {
					// Reflection wraps exceptions thrown by the target in
					// InvocationTargetException; rethrowing the cause makes the helper's own
					// exception propagate.
					throw e.cause ?: e
				}

				val indexB = try {
					var method = ReflectionCache.methodCache[1841754705]
					if (method == null) {
						val type = ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() shr 16) + 87, (6549 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(), KeyEvent.keyCodeFromString("") + 452) as Class<*>
						val high: Byte = 0
						val low = high
						val methodName = arrayOfNulls<Any>(1)
						decodeString(high.toShort(), low, low, methodName)
						method = type.getMethod(methodName[0] as String, Any::class.java)
						ReflectionCache.methodCache[1841754705] = method
					}
					(method as Method).invoke(null, cipher) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				// The third helper's return value is ignored, so its only effect is through the
				// cipher object it receives.
				val scaledState = state[cipher.index % 4].code * 32718
				val tableChar = table[indexA]
				try {
					var method = ReflectionCache.methodCache[1039328721]
					if (method == null) {
						val type = ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3, Gravity.getAbsoluteGravity(0, 0).toChar(), 1600 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>
						val low: Byte = 0
						val methodName = arrayOfNulls<Any>(1)
						decodeString(54.toShort(), low, low, methodName)
						method = type.getMethod(methodName[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache[1039328721] = method
					}
					(method as Method).invoke(null, cipher, scaledState, tableChar.code)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				val scaledShuffled = state[indexB].code * 32718
				val shuffledChar = table[indexA]
				val charValue = try {
					var method = ReflectionCache.methodCache[447078612]
					if (method == null) {
						val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
						val type = ReflectionCache.loadClass(3 - (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1), ((Process.myTid() shr 22) + 40748).toChar(), 1565 - Color.blue(0)) as Class<*>
						val low: Byte = 0
						val methodName = arrayOfNulls<Any>(1)
						decodeString(55.toShort(), low, low, methodName)
						method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache[447078612] = method
					}
					(method as Method).invoke(null, scaledShuffled, shuffledChar.code) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}

				// Writing back at indexB means later characters read the updated table and state,
				// so the output depends on the order in which characters are processed.
				table[indexB] = charValue
				state[indexB] = cipher.value
				val position = cipher.index
				val messageChar = message[cipher.index]
				// The seed and mask terms are cut to Int, and mask further to 16 bits, before
				// widening, and the final value is truncated to Char, so only the low 16 bits of
				// every operand matter.
				destination[position] = (state[indexB].code.toLong()
					xor messageChar.code.toLong()
					xor (key xor 0xfcd88c9fe389ca9cuL.toLong())
					xor (seed.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
					xor (mask.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong()).toInt().toChar()
				cipher.index++
			}

		    // With an empty message the loop exits at once and the result is an empty string.
		    parameters[0] = String(destination)

		}

	}
}
