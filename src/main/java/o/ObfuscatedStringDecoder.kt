/*
 * Wraps a receiver object as a bound zero-argument function reference to an AppLogger method, with
 * the reference's name and signature produced at construction by a string decoder kept in the
 * companion. Calling invoke forwards to AppLogger.onUserInteraction on the receiver and returns
 * Unit. The decoder builds each string in stages from a char table, using helper methods looked up
 * by reflection and cached in ReflectionCache.methodCache under fixed integer keys, so each lookup
 * runs once per process. unscramble writes its result into a one-slot output array, and
 * unscrambleBytes builds the helper method names from dataTable the same way.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
/**
 * decodeString runs twice per construction, once for the name and once for the signature; arity 0
 * and flags 0 match Function0.
 */
internal class ObfuscatedStringDecoder(receiver: Any?) : FunctionReferenceImpl(
    0, receiver, AppLogger::class.java, decodeString(), decodeString(), 0
), Function0<Any?> {

	override fun invoke(): Any? {
		counterNext = (counter + 103) % 128

		triggerInteraction()
		counter = (counterNext + 99) % 128
		return Unit
	}

	/**
	 * The receiver is cast to AppLogger, so a receiver of any other type fails with
	 * ClassCastException.
	 */
	fun triggerInteraction() {
		counterNext = (counter + 3) % 128
		val result: Int = if ((counterNext % 2 == 0)) 47 else 9
		when (result) {
			47 -> {
				(receiver as AppLogger).onUserInteraction()
				val trap = 56 / 0
			}
			else -> (receiver as AppLogger).onUserInteraction()
		}
	}

	/**
	 * All counters here live in the companion, so every instance reads and writes the same values.
	 */
	companion object {
		private var counterNext = 1

		private var counter = 0

		const val keyOffset = 43

		private var stateHigh = 0

        private var stateLow = 1

        val dataTable = byteArrayOf()

		/**
		 * Passes a header IntArray and a mask ByteArray to unscramble with reversal off, then
		 * interns the String left in the single output slot.
		 */
		private fun decodeString(): kotlin.String {
			val buffer: kotlin.IntArray? = intArrayOf()
			val data: kotlin.ByteArray? = byteArrayOf()
			val size = 1
			val output = arrayOfNulls<Any>(size)

			unscramble(false, buffer, data, output)

			return (output[0] as kotlin.String).intern()
		}

	    private var charTable: CharArray? = charArrayOf()

		// Rebuilds a string from charTable: per-char transform, slice, masked transform,
		// rotation, optional reversal and a final offset. Helper methods are looked up
		// reflectively and cached by numeric key.
		private fun unscramble(
			condition: Boolean,
			buffer: IntArray?,
			data: ByteArray?,
			output: Array<Any?>?
		) {
            val time = DecodeState2()
            // The header layout is: [0] start offset into the char table, [1] result length, [2] a
            // value subtracted from each char when positive, [3] a left-rotation amount.
            val offset = buffer!![0]
            val len = buffer[1]
            val indices = buffer[2]
            val checksum = buffer[3]
            var finalChars = charTable
            // Each table char goes through a one-Int-argument static method found by reflection;
            // the Method is cached under a fixed key so the class lookup happens only on the first
            // char.
            if (finalChars != null) {
                val size = finalChars.size
                val newArr = CharArray(size)
                for (i in 0 until size) {
                    val code = finalChars[i].code
                    val result: Any
                    try {
                        var methodObj = ReflectionCache.methodCache.get(-147554735)
                        if (methodObj == null) {
                            val classSelector = 41 - View.MeasureSpec.getMode(0)
                            val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            methodObj = (ReflectionCache.resolveClass(classSelector, classKey,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, methodObj)
                        }
                        result = (methodObj as Method).invoke(null, code)
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // original error.
                        throw e.cause ?: e
                    }
                    newArr[i] = result as Char
                    stateHigh = (stateLow + 109) % 128
                }
                finalChars = newArr
            }
            val charResult = CharArray(len)
            // Copies len chars starting at offset; offset + len beyond the table size makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(finalChars, offset, charResult, 0, len)
            var x1: CharArray
            // With a mask, each char goes through one of two two-argument methods: mask byte 1
            // picks one and any other value picks the other. Both take the current char and the
            // previous output char, so every output depends on the one before it, starting from 0.
            if (data != null) {
                val temp = CharArray(len)
                time.index = 0
                var previous: Char = 0.toChar()
                while (time.index < len) {
                    val rawByte = data[time.index]
                    val doneFlag = rawByte.toInt() == 1
                    if (doneFlag) {
                        val ch = charResult[time.index].code
                        try {
                            var methodObj = ReflectionCache.methodCache.get(-95519441)
                            if (methodObj == null) {
                                val targetClass = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0) + 866
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                // The three method names come from the same table and differ only
                                // in the key byte passed: 0, 1 or 5.
                                unscrambleBytes(b.toInt(), b1.toInt(), b1, methodName)
                                methodObj = targetClass.getMethod(methodName[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-95519441, methodObj)
                            }
                            val index = time.index
                            val newVal = (methodObj as Method).invoke(null, ch, previous.code) as Char
                            temp[index] = newVal
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val index = time.index
                        val ch = charResult[time.index].code
                        try {
                            var methodObj = ReflectionCache.methodCache.get(1704763257)
                            if (methodObj == null) {
                                val targetClass = ReflectionCache.resolveClass(
                                    2 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    (10170 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    1272 - View.getDefaultSize(0, 0)
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                unscrambleBytes(b.toInt(), b1.toInt(), (b1 + 1).toByte(), methodName)
                                methodObj = targetClass.getMethod(methodName[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(1704763257, methodObj)
                            }
                            val newVal = (methodObj as Method).invoke(null, ch, previous.code) as Char
                            temp[index] = newVal
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = temp[time.index]
                    // This loop has no increment of its own. time is passed to this method, the
                    // only place in the loop where index can change.
                    try {
                        var methodObj = ReflectionCache.methodCache.get(-599858753)
                        if (methodObj == null) {
                            val classSelector = 3 - KeyEvent.normalizeMetaState(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val targetClass = ReflectionCache.resolveClass(
                                classSelector,
                                (17999 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                1416 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            unscrambleBytes(b.toInt(), b1.toInt(), (b1 + 5).toByte(), methodName)
                            methodObj = targetClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-599858753, methodObj)
                        }
                        (methodObj as Method).invoke(null, time, time)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                x1 = temp
            } else {
                x1 = charResult
            }
            var charSize = x1
            // Rotates left by checksum in place. With len 5 and checksum 2, copyLen is 3, so
            // "abcde" becomes "cdeab": the first two chars move to positions 3 and 4, and the rest
            // shift down to 0.
            if (checksum > 0) {
                val tempArr = CharArray(len)
                System.arraycopy(charSize, 0, tempArr, 0, len)
                val copyLen = len - checksum
                System.arraycopy(tempArr, 0, charSize, copyLen, checksum)
                System.arraycopy(tempArr, checksum, charSize, 0, copyLen)
            }
            var finalRes = charSize
            // Reversal reuses time.index as the loop counter, so it must be reset to 0 first.
            if (condition) {
                val rev = CharArray(len)
                time.index = 0
                while (time.index < len) {
                    stateHigh = (stateLow + 17) % 128
                    rev[time.index] = charSize[len - time.index - 1]
                    time.index++
                }
                finalRes = rev
            }
            // Subtracts the header's third value from every char. With a value of 3, 'e' (101)
            // becomes 'b' (98); results below zero wrap as a Char.
            if (indices > 0) {
                time.index = 0
                while (time.index < len) {
                    val index = time.index
                    val curVal = finalRes[time.index].code
                    finalRes[index] = (curVal - buffer[2]).toChar()
                    time.index++
                }
            }
            // Callers read the result from output[0] rather than from a return value.
            output!![0] = String(finalRes)
		}

		// Builds a method name from the bytes of dataTable.
		private fun unscrambleBytes(offset: Int, len: Int, key: Byte, output: Array<Any?>) {
			// The first byte written is key + 112 truncated to a byte. Each later byte adds the
			// next dataTable entry to a running total, and reading starts at offset + 5 because
			// checksum is incremented before each read.
			var checksum = offset + 4
			// The output holds len * 3 + 1 bytes. With len 0 that is a single byte: the loop
			// writes it and breaks before reading the table.
			val finalSize: Int = len * 3 + 1
			val temp: Byte = (key + 112).toByte()
			val buffer: ByteArray? = dataTable
			val newArr = ByteArray(finalSize)
			var index = 0
			var total = temp.toInt()
			if (buffer == null) {
				total = checksum + finalSize - 1
			}
			while (true) {
				val next = index + 1
				newArr[index] = total.toByte()
				if (index == (finalSize - 1)) break
				checksum += 1
				total += buffer!![checksum]
				index = next
			}

			// Masking with 0xFF maps bytes to char codes 0..255, so a byte of -1 becomes code 255
			// instead of a negative value.
			output[0] = newArr.map { it.toInt().and(0xFF).toChar().toString() }.joinToString("")
		}


	}

}
