/*
 * Sends a blocked-list request and keeps the caller's producer channel open until it is closed.
 * run registers a failure forwarder, builds a ContentValues whose single key comes from
 * decodeChars, inserts it through BridgeExtension under the REQUEST_MONEY_BLOCKED_LIST event type,
 * then suspends in awaitClose. decodeChars and decodeName turn index tables into strings,
 * resolving helper methods through ReflectionCache and storing each under a fixed integer id so
 * later calls skip the lookup.
 */
package o

import app.EventCatalog

import android.content.ContentValues
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.lang.reflect.Method

class BlockedListRequest(private val registration: String, private val repository: BlockedListRepository, private val payload: String) {

	/**
	 * The listener is registered before the insert so failures reported during it reach scope, and
	 * awaitClose keeps the producer alive until the consumer cancels, then runs the unregister
	 * action with the same listener.
	 */
	suspend fun run(scope: ProducerScope<BlockedListUpdate>) {
		val listener = FailureEventForwarder(registration, scope)
		ListenerRegistry.getInstance().register(listener)
		val values = ContentValues()
		val key = arrayOfNulls<Any>(1)
		// The offset is 127 whenever the minimum fling velocity is below 65536, since shifting
		// such a value right by 16 gives 0.
		decodeChars(null, byteArrayOf(), 127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), null, key)
		values.put((key[0] as String).intern(), payload)
		BridgeExtension.insert(repository.unwrap(), EventCatalog.Type.REQUEST_MONEY_BLOCKED_LIST, values, null, true, 8)
		scope.awaitClose(FailureListenerUnregisterAction(listener))
	}


	companion object {
		@JvmField
		val stringTable: ByteArray? = byteArrayOf()
		val keyOffset = 1
		private val useBytes = true
		private val useChars = true
		private val seed = 1750093912
		private val charTable: CharArray? = charArrayOf()

		// Decodes a string from one of the index tables; the result is stored in out[0].
		private fun decodeChars(codes: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
			val cursor = DecodeCursor()
			// When charTable is present, each char is first mapped through a reflected static
			// method taking an int, and the mapped copy replaces the table for the lookups below.
			var table = charTable
			if (table != null) {
				val length = table.size
				val decoded = CharArray(length)
				var i = 0
				while (i < length) {
					val c = table[i]
					decoded[i] = try {
						var method = ReflectionCache.methodCache.get(898008510)
						if (method == null) {
							method = (ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8) + 20,
								KeyEvent.normalizeMetaState(0).toChar(),
								TextUtils.indexOf("", '0') + 1688) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(898008510, method)
						}
						(method as Method).invoke(null, c.code) as Char
					} catch (e: Throwable) {
						// Unwrapping the cause lets the invoked method's own exception propagate
						// instead of the reflection wrapper.
						throw e.cause ?: e
					}
					i++
				}
				table = decoded
			}
			// The subtraction key is the result of a reflected static method applied to seed,
			// resolved once and cached under its id.
			val key = try {
				var method = ReflectionCache.methodCache.get(-13824172)
				if (method == null) {
					val size = TextUtils.indexOf("", "", 0, 0) + 3
					val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
					val uptimeMillis = SystemClock.uptimeMillis()
					val type = ReflectionCache.loadClass(size,
						(zoomControlsTimeout.compareTo(0L) + 53770).toChar(),
						uptimeMillis.compareTo(0L) + 1561) as Class<*>
					val start = (keyOffset - 1).toByte()
					val name = arrayOfNulls<Any>(1)
					decodeName(start, start.toInt(), start.toInt(), name)
					method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(-13824172, method)
				}
				(method as Method).invoke(null, seed) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			// useBytes is always true here, so only the byte path at the end runs; the chars and
			// codes paths are reached only if that flag changes.
			if (!useBytes) {
				if (useChars) {
					cursor.length = chars!!.size
					val decoded = CharArray(cursor.length)
					cursor.index = 0
					while (cursor.index < cursor.length) {
						// Input is read back to front: for length 3, decoded[0] comes from
						// chars[2] and decoded[2] from chars[0], each shifted by offset, looked up
						// in the table and reduced by key.
						decoded[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
						try {
							var method = ReflectionCache.methodCache.get(15937872)
							if (method == null) {
								val size = 3 - TextUtils.getOffsetAfter("", 0)
								val typeKey = (44459 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
								val threadTime = SystemClock.currentThreadTimeMillis()
								val type = ReflectionCache.loadClass(size, typeKey, 1270 - threadTime.compareTo(-1L)) as Class<*>
								val start = (keyOffset - 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(start, start.toInt(), keyOffset.toByte().toInt(), name)
								method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(15937872, method)
							}
							// advances the cursor
							(method as Method).invoke(null, cursor, cursor)
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
					}
					out[0] = String(decoded)
					return
				}
				cursor.length = codes!!.size
				val decoded = CharArray(cursor.length)
				cursor.index = 0
				while (cursor.index < cursor.length) {
					decoded[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
					// This path advances the cursor itself, while the other two paths advance it
					// through the reflected call.
					cursor.index++
				}
				out[0] = String(decoded)
				return
			}
			cursor.length = bytes!!.size
			val decoded = CharArray(cursor.length)
			cursor.index = 0
			while (cursor.index < cursor.length) {
				// Byte inputs are added to offset rather than subtracted, so a byte of -127 with
				// offset 127 selects table index 0.
				decoded[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
				try {
					var method = ReflectionCache.methodCache.get(15937872)
					if (method == null) {
						val length = PointF.length(0.0f, 0.0f)
						val type = ReflectionCache.loadClass(3 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
							(44459 - KeyEvent.normalizeMetaState(0)).toChar(), View.MeasureSpec.getSize(0) + 1269) as Class<*>
						val start = (keyOffset - 1).toByte()
						val name = arrayOfNulls<Any>(1)
						decodeName(start, start.toInt(), keyOffset.toByte().toInt(), name)
						method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(15937872, method)
					}
					// advances the cursor
					(method as Method).invoke(null, cursor, cursor)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			out[0] = String(decoded)
		}

		// Builds a method name from the running sums over stringTable; the result is stored in out[0].
		private fun decodeName(start: Byte, count: Int, base: Int, out: Array<Any?>) {
			val table = stringTable
			// Three bytes are produced per count plus one, so count 0 yields a single byte.
			val size = count * 3 + 1
			var position = 3 - start * 2
			// The first byte is base*8+65, for example 65 for base 0 and 73 for base 1.
			var value = base * 8 + 65
			val result = ByteArray(size)
			if (table == null) {
				value += position
			}
			var index = 0
			while (true) {
				// Each pass writes the running value before adding the next table entry, so with
				// start 0 the first addition reads stringTable[4].
				result[index++] = value.toByte()
				position++
				if (index == size) {
					// each byte becomes one char with a zero high byte
					out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
					return
				}
				value += table!![position]
			}
		}
	}
}
