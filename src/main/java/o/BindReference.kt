/*
 * Supplies a one-argument function object whose invoke casts its argument to a View and returns
 * BindingRequest.bind of it. At class load, decodeChars produces the name and signature strings
 * passed to the FunctionReferenceImpl base. It first maps the encodedTable characters through a
 * reflective method, then rebuilds the output two characters at a time from that table, then XORs
 * every character. Reflective Method objects are cached in ReflectionCache.methods under fixed
 * integer keys, and their names are built by decodeLookup. Companion counters are stepped modulo
 * 128 and pick branches by parity.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
/** Function object that binds a [BindingRequest] to a view. */
internal class BindReference internal constructor() : FunctionReferenceImpl(1, BindingRequest::class.java, decodeFirstString(), decodeSecondString(), 0), Function1<Any?, Any?> {
	/**
	 * Casts the argument to View, so any other argument fails with ClassCastException. Both parity
	 * branches make the same bind call and return its result.
	 */
	override fun invoke(country: Any?): Any? {
		// Steps the shared counter by 11 and keeps it in 0..127. For example, writeIndex 1 gives
		// we = 12, readIndex = 12 and the even branch.
		var we = writeIndex + 11
		readIndex = we % 128
		val coin: BindingRequest
		if (we % 2 != 0) {
			coin = bind(country = country as View)
			(null as Array<Any>?)!!.size
		} else {
			coin = bind(country = country as View)
		}
		// A second step, by 21, again picks a branch by parity, and both branches return the same
		// coin.
		we = writeIndex + 21
		readIndex = we % 128
		if (we % 2 != 0) {
			(null as BindReference?)!!.superHashCode()
			return coin
		}
		return coin
	}

	/**
	 * Delegates to BindingRequest.bind. The counter updates around the call do not change the
	 * returned value.
	 */
	fun bind(country: View): BindingRequest {
		var we = writeIndex + 95
		readIndex = we % 128
		val foo = we % 2
		val coin = BindingRequest.bind(country)
		we = readIndex + 3
		writeIndex = we % 128
		we % 2
		return coin
	}

	/**
	 * Returns the hashCode defined by the FunctionReferenceImpl base rather than any override in
	 * this class.
	 */
	private fun superHashCode(): Int {
		return super.hashCode()
	}

	companion object {
		/**
		 * decodeLookup reads this only when it builds names longer than one byte.
		 */
		@JvmField val nameBytes = byteArrayOf()
		const val NAME_KEY = 36
		/**
		 * The first pair is stepped by decodeChars and the second pair by invoke, bind and the
		 * companion init. Each is kept in 0..127, and its parity picks branches.
		 */
		private var decodeReadIndex = 0
		private var decodeWriteIndex = 1
		private var readIndex = 0
		private var writeIndex = 1
		/**
		 * Width and table used by decodeChars. Both must be set by initCipherTable before
		 * decodeChars runs.
		 */
		private var encodedWidth = '\u0000'
		private var encodedTable: CharArray? = null

		/**
		 * Must run before INSTANCE below. Building INSTANCE calls decodeFirstString and
		 * decodeSecondString, which read encodedWidth and encodedTable, and companion initializers
		 * run in textual order.
		 */
		init {
			initCipherTable()
		}

		@JvmField val INSTANCE = BindReference()

		init {
			val we = readIndex + 83
			writeIndex = we % 128
			if (we % 2 == 0) {
				(null as BindReference?)!!.superHashCode()
			}
		}

		@JvmStatic
		internal fun initCipherTable() {
			encodedWidth = '\ub73a'
			encodedTable = charArrayOf()
		}

		/**
		 * Builds the first string handed to the base constructor. Its key byte and length are
		 * computed from framework calls, and the result is interned.
		 */
		private fun decodeFirstString(): String {
			val result = arrayOfNulls<Any>(1)
			decodeChars((12 - (ViewConfiguration.getLongPressTimeout() shr 16)).toByte(), CharArray(0), 4 - TextUtils.getOffsetAfter("", 0), result)
			return (result[0] as String).intern()
		}

		/**
		 * Builds the second constructor string the same way, with its own key byte and length.
		 */
		private fun decodeSecondString(): String {
			val result = arrayOfNulls<Any>(1)
			decodeChars((50 - (android.os.Process.myTid() shr 22)).toByte(), CharArray(0), 79 - View.getDefaultSize(0, 0), result)
			return (result[0] as String).intern()
		}

		/** Decodes an encoded string through the cipher table and stores it in charResult[0]. */
		private fun decodeChars(charsWriteTable: Byte,
								charsWrite: CharArray,
								charsCount: Int,
								charResult: Array<Any?>) {
			// Holds the pair index plus the characters, rows and columns shared with the
			// reflective calls below.
			val instance = CipherState()
			var fetchTable = encodedTable
			var we: Int
			// When a table is set, each character is mapped through the one-argument reflective
			// method into a fresh array. That array then replaces fetchTable for the lookups
			// below, and encodedTable itself is left unchanged.
			if (fetchTable != null) {
				we = decodeReadIndex + 57
				decodeWriteIndex = we % 128
				we % 2
				val length = fetchTable.size
				val decodedTable = CharArray(length)
				var position = 0
				while (position < length) {
					we = decodeWriteIndex + 45
					decodeReadIndex = we % 128
					// Odd parity maps the same character but leaves position unchanged instead of
					// advancing it.
					if (we % 2 != 0) {
						val c = fetchTable[position]
						val charValue = try {
							val args = arrayOf<Any?>(c.code)
							// The Method is looked up once and then cached under this key for
							// later calls. Its class comes from ReflectionCache.loadClass and its
							// name from decodeLookup.
							var method = ReflectionCache.methods.get(-270175727)
							if (method == null) {
								val owner = ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0),
									(44458 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
									(ViewConfiguration.getTouchSlop() shr 8) + 1269) as Class<*>
								val b1: Byte = 0
								val b2 = (b1 - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeLookup(b1.toShort(), b2, (-b2).toByte().toShort(), name)
								method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								ReflectionCache.methods.put(-270175727, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (e: Throwable) {
							// Rethrows the cause when one is present, so an exception raised
							// inside the invoked method surfaces instead of its reflective
							// wrapper.
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						decodedTable[position] = charValue
						position /= 1
						continue
					}
					val c = fetchTable[position]
					val charValue = try {
						val args = arrayOf<Any?>(c.code)
						var method = ReflectionCache.methods.get(-270175727)
						if (method == null) {
							val classKey = Gravity.getAbsoluteGravity(0, 0) + 3
							val classSeed = (MotionEvent.axisFromString("") + 44460).toChar()
							val maxVolume = AudioTrack.getMaxVolume()
							val owner = ReflectionCache.loadClass(classKey, classSeed,
								(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1268) as Class<*>
							val b1: Byte = 0
							val b2 = (b1 - 1).toByte()
							val name = arrayOfNulls<Any>(1)
							decodeLookup(b1.toShort(), b2, (-b2).toByte().toShort(), name)
							method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
							ReflectionCache.methods.put(-270175727, method)
						}
						(method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					decodedTable[position] = charValue
					position++
				}
				fetchTable = decodedTable
			}
			// Maps encodedWidth through the same method. Its code serves below as the row width of
			// the table.
			val c = encodedWidth
			val charValue = try {
				val args = arrayOf<Any?>(c.code)
				var method = ReflectionCache.methods.get(-270175727)
				if (method == null) {
					val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
					val owner = ReflectionCache.loadClass((if (currentThreadTimeMillis < -1L) -1
						else if (currentThreadTimeMillis == -1L) 0 else 1) + 2, (View.MeasureSpec.getSize(0) + 44459).toChar(),
						1269 - KeyEvent.keyCodeFromString("")) as Class<*>
					val b1: Byte = 0
					val b2 = (b1 - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeLookup(b1.toShort(), b2, (-b2).toByte().toShort(), name)
					method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methods.put(-270175727, method)
				}
				(method as Method).invoke(null, *args) as Char
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			// For an odd count, the last character has no partner and is only shifted down by the
			// key byte. For example, charsCount 5 decodes index 4 alone and pairs 0–1 and 2–3,
			// while charsCount 4 gives i = 4 and two pairs.
			val result = CharArray(charsCount)
			val i = if (charsCount % 2 != 0) {
				val update = charsCount - 1
				result[update] = (charsWrite[update].code - charsWriteTable).toChar()
				update
			} else charsCount
			if (i > 1) {
				instance.index = 0
				while (instance.index < i) {
					we = decodeReadIndex + 21
					decodeWriteIndex = we % 128
					we % 2
					instance.first = charsWrite[instance.index]
					instance.second = charsWrite[instance.index + 1]
					// When both characters of a pair are equal, each is shifted down by the key
					// byte instead of being looked up in the table.
					if (instance.first == instance.second) {
						result[instance.index] = (instance.first.code - charsWriteTable).toChar()
						result[instance.index + 1] = (instance.second.code - charsWriteTable).toChar()
					} else {
						// Passes instance and the width to a reflective method and compares its
						// Int result with secondColumn. This code reads the row fields of instance
						// afterwards but never assigns them itself.
						val column = try {
							val args = arrayOf<Any?>(instance, instance, charValue.code, instance, instance,
								charValue.code, instance, instance, charValue.code, instance, instance,
								charValue.code, instance)
							var method = ReflectionCache.methods.get(540449222)
							if (method == null) {
								val classKey = TextUtils.lastIndexOf("", '0', 0, 0) + 44
								val classSeed = (TextUtils.indexOf("", "") + 50484).toChar()
								val maxVolume = AudioTrack.getMaxVolume()
								val owner = ReflectionCache.loadClass(classKey, classSeed,
									321 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
								val b1: Byte = 0
								val b2 = (b1 - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeLookup(b1.toShort(), b2, (b2 + 1).toByte().toShort(), name)
								method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
									Int::class.javaPrimitiveType, Any::class.java)
								ReflectionCache.methods.put(540449222, method)
							}
							(method as Method).invoke(null, *args) as Int
						} catch (e: Throwable) {
							val cause = e.cause
							if (cause != null) {
								throw cause
							}
							throw e
						}
						// On a column match, the first output comes from the reflective index ro
						// and the second from secondRow*width+secondColumn.
						if (column == instance.secondColumn) {
							we = decodeReadIndex + 67
							decodeWriteIndex = we % 128
							we % 2
							val ro = try {
								val args = arrayOf<Any?>(instance, instance, charValue.code, charValue.code,
									instance, instance, charValue.code, charValue.code, instance,
									charValue.code, instance)
								var method = ReflectionCache.methods.get(-761177570)
								if (method == null) {
									val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 3,
										(12495 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
										Gravity.getAbsoluteGravity(0, 0) + 1577) as Class<*>
									val b1: Byte = 0
									val b2 = (b1 - 1).toByte()
									val name = arrayOfNulls<Any>(1)
									decodeLookup(b1.toShort(), b2, (b2 + 4).toByte().toShort(), name)
									method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java,
										Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
										Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
										Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
									ReflectionCache.methods.put(-761177570, method)
								}
								(method as Method).invoke(null, *args) as Int
							} catch (e: Throwable) {
								val cause = e.cause
								if (cause != null) {
									throw cause
								}
								throw e
							}
							val ro2 = instance.secondRow * charValue.code + instance.secondColumn
							result[instance.index] = fetchTable!![ro]
							result[instance.index + 1] = fetchTable[ro2]
						} else if (instance.firstRow != instance.secondRow) {
							val ro = instance.firstRow * charValue.code + instance.secondColumn
							val ro2 = instance.secondRow * charValue.code + instance.firstColumn
							result[instance.index] = fetchTable!![ro]
							result[instance.index + 1] = fetchTable[ro2]
						} else {
							// In the same row, each column moves one step left and wraps around.
							// Adding width-1 before the modulo keeps the result non-negative, so
							// column 0 at width 5 becomes (0+4)%5 = 4.
							instance.firstColumn = (instance.firstColumn + charValue.code - 1) % charValue.code
							instance.secondColumn = (instance.secondColumn + charValue.code - 1) % charValue.code
							val content = instance.firstRow * charValue.code + instance.firstColumn
							val update = instance.secondRow * charValue.code + instance.secondColumn
							result[instance.index] = fetchTable!![content]
							result[instance.index + 1] = fetchTable[update]
						}
					}
					instance.index += 2
				}
			}
			// Every character, including an unpaired last one, is XORed with a fixed mask after
			// the pair step.
			for (index3 in 0 until charsCount) {
				result[index3] = (result[index3].code xor 0x359a).toChar()
			}
			// The result goes back through the single-slot array, which the callers cast to
			// String.
			charResult[0] = String(result)
		}

		/** Builds a reflective method name from [nameBytes] and stores it in lookupSecond[0]. */
		private fun decodeLookup(lookupX: Short,
								 lookupXix: Byte,
								 lookupXY: Short,
								 lookupSecond: Array<Any?>) {
			// With lookupX 0, as in every call shown, the output is one byte long. The loop then
			// stores 110 - lookupXY once and returns before it reads nameBytes.
			val lookupXYRead = 1 - lookupX * 2
			var lookupXYWrite = 110 - lookupXY
			val lookupBytes = nameBytes
			var intWrite = lookupXix + 4
			val lookupBytesRead = ByteArray(lookupXYRead)
			val lookupXYReadIndex = lookupXYRead - 1
			var i = 0
			if (lookupBytes == null) {
				lookupXYWrite = intWrite + -lookupXYReadIndex
			}
			while (true) {
				lookupBytesRead[i] = lookupXYWrite.toByte()
				intWrite++
				if (i == lookupXYReadIndex) {
					// The String(bytes, hibyte) constructor with hibyte 0 turns each byte into a
					// char whose low byte is that byte's unsigned value.
					lookupSecond[0] = java.lang.String(lookupBytesRead, 0).toString()
					return
				}
				// For longer names, each following byte is read from nameBytes at the advancing
				// intWrite index and subtracted from the running value.
				val byte = lookupBytes[intWrite]
				i += 1
				lookupXYWrite += -byte
			}
		}
	}
}
