/*
 * Clears and refills a record store for each binder type, using a map of deques, as a suspend
 * lambda that can resume where it stopped. invokeSuspend walks the map entries. For CONTACT it
 * calls clearContacts and for COMPANY it calls clearCompanies; it then wraps each
 * ExtHubContextBinder of that deque in a BinderEntity and passes the array to saveAll. Before each
 * suspending call it stores the deque, binder and iterator in the savedObject fields and sets
 * stateIndexC, so a resumed call continues the same loop. The companion builds the error message
 * for an unknown state, using methods looked up reflectively and cached by integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method
import java.util.Deque
import o.FavouritesStore as RecordStore

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
// Coroutine that writes the binders of each type to the record store of the given RVECallbackBinder.
internal class StoreBindersLambda(
	map1: Map<ExtHubContextBinder.Type, out Deque<ExtHubContextBinder>>,
	rveBinder: RVECallbackBinder,
	completion: Continuation<in StoreBindersLambda>?
) :
	SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
	// resume point of the state machine
	private var stateIndexC: Int = 0
	/**
	 * Holds the deque of the entry being cleared while a clear call is suspended; it is set to
	 * null once saving starts (state 3).
	 */
	private var savedObject0: Any? = null
	/**
	 * Holds the binder whose storage is used, across suspensions.
	 */
	private var savedObject1: Any? = null
	/**
	 * Holds the live iterator over args.entries, so a resumed call goes on with the entry after
	 * the current one instead of starting over.
	 */
	private var savedObject2: Any? = null
	/**
	 * create copies this map, together with rveBinder, into each new instance.
	 */
	private val args: Map<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>> = map1
	private val rveBinder: RVECallbackBinder = rveBinder
	/**
	 * Returns Unit once every entry is handled, or COROUTINE_SUSPENDED when a store call suspends.
	 * A Result.Failure passed in on resume is rethrown, so a failed clear or save ends the loop.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		var iterator: Iterator<Map.Entry<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>>>
		var binder: RVECallbackBinder
		val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
		when (stateIndexC) {
			// States 1 and 2 resume after clearContacts or clearCompanies has finished, so they
			// still have to convert and save the saved deque. State 3 resumes after saveAll and
			// drops straight into the loop to take the next entry.
			3, 1, 2 -> {
				if (stateIndexC == 3) {
					val it = savedObject2 as Iterator<Map.Entry<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>>>
					val savedBinder = savedObject1 as RVECallbackBinder
					if (result is Result.Failure) {
						throw result.exception
					}
					binder = savedBinder
					iterator = it
				} else {
					val stops1 = savedObject0 as Deque<ExtHubContextBinder>
					val savedBinder = savedObject1 as RVECallbackBinder
					iterator = savedObject2 as Iterator<Map.Entry<ExtHubContextBinder.Type, Deque<ExtHubContextBinder>>>
					binder = savedBinder
					if (result is Result.Failure) {
						throw result.exception
					}
					// This repeats the conversion at the bottom of the loop, because resuming
					// after a clear enters here rather than at that point.
					val stops2 = ArrayList<BinderEntity>()
                    for (element in stops1) {
						stops2.add(BinderEntity(element))
					}
					val rveLogger =
                        RVECallbackBinder.storage(binder).recordStore()
					savedObject1 = binder
					savedObject2 = iterator
					// The deque is no longer needed once saving begins, so it is not kept alive
					// during the suspension.
					savedObject0 = null
					// The state is set before saveAll, so whether the call suspends or not, the
					// next resume lands in the state 3 branch.
					stateIndexC = 3
					if (rveLogger.saveAll(stops2.toTypedArray(), this) === coroutineSingletons) {
						return coroutineSingletons
					}
				}
			}

			// First call: there is no saved state, so the binder and a fresh iterator come from
			// the constructor fields.
			0 -> {
				if (result is Result.Failure) {
					throw result.exception
				} else {
					binder = rveBinder
					iterator = args.entries.iterator()
				}
			}

			else -> {
				// The shown code sets stateIndexC only to 0 through 3, so this branch covers any
				// other value; its message comes from decryptString.
				val bytes = byteArrayOf()
				val offset = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
				val out = arrayOfNulls<Any>(1)
				decryptString(null, bytes, offset, null, out)
				val message = (out[0] as String).intern()
				throw IllegalStateException(message)
			}
		}
		var stops: Deque<ExtHubContextBinder>
		while (true) {
			// An empty map returns Unit at once. Example: {CONTACT -> [a, b], COMPANY -> []} runs
			// clearContacts, then saveAll with 2 entities, then clearCompanies, then saveAll with
			// an empty array, then returns Unit.
			if (!iterator.hasNext()) return Unit
			val next = iterator.next()
			val key = next.key
			stops = next.value
			// Entries of any other type are neither cleared nor saved.
			when (key) {
				ExtHubContextBinder.Type.CONTACT -> {
					val rveLogger =
                        RVECallbackBinder.storage(binder).recordStore()
					savedObject1 = binder
					savedObject2 = iterator
					savedObject0 = stops
					stateIndexC = 1
					// If the clear completes without suspending, control falls through to the
					// conversion below, with stops still holding this entry's deque.
					if (RecordStore.DefaultImpls.clearContacts(rveLogger, this, null) === coroutineSingletons) {
						return coroutineSingletons
					}
				}

				ExtHubContextBinder.Type.COMPANY -> {
					val rveLogger =
                        RVECallbackBinder.storage(binder).recordStore()
					savedObject1 = binder
					savedObject2 = iterator
					savedObject0 = stops
					stateIndexC = 2
					if (RecordStore.DefaultImpls.clearCompanies(
							rveLogger,
							this,
							null
						) === coroutineSingletons
					) {
						return coroutineSingletons
					}
				}

				// other types are skipped
				else -> continue
			}
			// Reached only when a clear returned without suspending; the suspending case does the
			// same work in the state 1/2 branch.
			val stops2 = ArrayList<BinderEntity>()
            for (element in stops) {
				stops2.add(BinderEntity(element))
			}
			val rveLogger =
                RVECallbackBinder.storage(binder).recordStore()
			savedObject1 = binder
			savedObject2 = iterator
			savedObject0 = null
			stateIndexC = 3
			// If saveAll suspends, break returns COROUTINE_SUSPENDED. Otherwise the loop moves on
			// to the next entry.
			if (rveLogger.saveAll(stops2.toTypedArray(), this) === coroutineSingletons) {
				break
			}
		}
		return coroutineSingletons
	}

	/**
	 * Builds a fresh instance through create and runs it from state 0 with Unit as the result.
	 */
	private fun invokeCreated(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
		(create(scope, completion) as StoreBindersLambda).invokeSuspend(Unit)

	/**
	 * value is ignored; each new instance starts with stateIndexC 0 and empty saved fields,
	 * sharing only args and rveBinder.
	 */
	override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
		StoreBindersLambda(args, rveBinder, completion as Continuation<in StoreBindersLambda>?) as Continuation<Unit>

	override fun invoke(scope: Any?, completion: Any?): Any? =
		invokeCreated(scope as CoroutineScope, completion as Continuation<in Unit>)

	companion object {
		@JvmField
		val CIPHER_BYTES: ByteArray = byteArrayOf()
		const val CIPHER_CONSTANT: Int = 164
		private var useByteKeys = true
		private var cipherSeed = 1750094041
		private var useCharKeys = true
		private var cipherAlphabet: CharArray? = charArrayOf()

		// Rebuilds an obfuscated string from key indices into the cipher alphabet; the result goes to out[0].
		private fun decryptString(
			keys: IntArray?,
			byteKeys: ByteArray?,
			offset: Int,
			charKeys: CharArray?,
			out: Array<Any?>
		) {
			// state carries the index and length; in the byte- and char-key loops it is passed as
			// both arguments to the reflectively invoked method.
			val state = CipherState()
			var alphabet = cipherAlphabet
			// Every alphabet char is mapped through a reflective int-to-char method into a new
			// array. Only the local variable is replaced; cipherAlphabet keeps its contents.
			if (alphabet != null) {
				val length = alphabet.size
				val mapped = CharArray(length)
				var i = 0
				while (i < length) {
					val c = alphabet[i]
					val charValue: Char = try {
						val callArgs = arrayOf<Any?>(c.code)
						// The Method is cached under a fixed key, so loadClass and getMethod run
						// only on the first lookup.
						var method = ReflectionCache.methodCache.get(898008510)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								68 - AndroidCharacter.getMirror('0').code,
								TextUtils.indexOf("", "").toChar(),
								(ViewConfiguration.getScrollBarSize() shr 8) + 1687
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(898008510, method)
						}
						(method as Method).invoke(null, *callArgs) as Char
					} catch (e: Throwable) {
						// Reflection wraps errors thrown by the target; rethrowing the cause makes
						// the underlying exception surface instead of the wrapper.
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
					mapped[i] = charValue
					i++
				}
				alphabet = mapped
			}
			// intValue comes from cipherSeed through another reflective int method and is
			// subtracted from every output char.
			val seed = cipherSeed
			val intValue: Int = try {
				val callArgs = arrayOf<Any?>(seed)
				var method = ReflectionCache.methodCache.get(-13824172)
				if (method == null) {
					val cls = ReflectionCache.loadClass(
						2 - TextUtils.indexOf("", '0', 0, 0),
						(((android.os.Process.getThreadPriority(0) + 20) shr 6) + 53771).toChar(),
						(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1562
					) as Class<*>
					val b: Byte = 0
					val b1: Byte = b
					val name = arrayOfNulls<Any>(1)
					buildName(b.toInt(), b1.toShort(), b1, name)
					method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(-13824172, method)
				}
				(method as Method).invoke(null, *callArgs) as Int
			} catch (e: Throwable) {
				val cause = e.cause
				if (cause != null) {
					throw cause
				}
				throw e
			}
			// Both flags start true and are not changed in the shown code, so the byte-key branch
			// runs when decryptString is called. Keys are read from the end: with length 3,
			// chars[0] uses byteKeys[2] and chars[2] uses byteKeys[0]. The alphabet index is the
			// key plus offset.
			if (useByteKeys) {
				state.length = byteKeys!!.size
				val chars = CharArray(state.length)
				state.index = 0
				while (state.index < state.length) {
					chars[state.index] =
						(alphabet!![byteKeys[state.length - 1 - state.index] + offset].code - intValue).toChar()
					// No line in this loop changes state.index; state is passed to the reflective
					// method on each pass.
					try {
						val callArgs = arrayOfNulls<Any>(2)
						callArgs[1] = state
						callArgs[0] = state
						var method = ReflectionCache.methodCache.get(15937872)
						if (method == null) {
							val i3 = 3 - Gravity.getAbsoluteGravity(0, 0)
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val cls = ReflectionCache.loadClass(
								i3,
								(44459 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
								ImageFormat.getBitsPerPixel(0) + 1270
							) as Class<*>
							val b: Byte = 0
							val b1 = (b + 1).toByte()
							val name = arrayOfNulls<Any>(1)
							buildName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
							method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(15937872, method)
						}
						(method as Method).invoke(null, *callArgs)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				out[0] = String(chars)
				return
			}
			// Same reversed read as the byte-key branch, but the alphabet index is the key's char
			// code minus offset.
			if (useCharKeys) {
				state.length = charKeys!!.size
				val chars = CharArray(state.length)
				state.index = 0
				while (state.index < state.length) {
					chars[state.index] =
						(alphabet!![charKeys[state.length - 1 - state.index].code - offset].code - intValue).toChar()
					try {
						val callArgs = arrayOfNulls<Any>(2)
						callArgs[1] = state
						callArgs[0] = state
						var method = ReflectionCache.methodCache.get(15937872)
						if (method == null) {
							val cls = ReflectionCache.loadClass(
								3 - KeyEvent.keyCodeFromString(""),
								(44459 - Drawable.resolveOpacity(0, 0)).toChar(),
								View.MeasureSpec.makeMeasureSpec(0, 0) + 1269
							) as Class<*>
							val b: Byte = 0
							val b1 = (b + 1).toByte()
							val name = arrayOfNulls<Any>(1)
							buildName(b.toInt(), b1.toShort(), (b1 - 1).toByte(), name)
							method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(15937872, method)
						}
						(method as Method).invoke(null, *callArgs)
					} catch (e: Throwable) {
						val cause = e.cause
						if (cause != null) {
							throw cause
						}
						throw e
					}
				}
				out[0] = String(chars)
				return
			}
			// Int-key path: the index is the key minus offset, and the loop advances state.index
			// itself.
			state.length = keys!!.size
			val chars = CharArray(state.length)
			state.index = 0
			while (state.index < state.length) {
				chars[state.index] =
					(alphabet!![keys[state.length - 1 - state.index] - offset].code - intValue).toChar()
				state.index++
			}
			out[0] = String(chars)
		}

		// Builds a member name for reflective lookups from CIPHER_BYTES; the result goes to out[0].
		private fun buildName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
			// The output length is 1 - 4*i. The first byte is s*8 + 65, and each later byte is the
			// previous value plus CIPHER_BYTES[index], with index starting at 4 - 2*b and rising
			// by one per byte.
			val length = 1 - i * 4
			val source = CIPHER_BYTES
			var index = 4 - b * 2
			var value = s * 8 + 65
			val bytes = ByteArray(length)
			val last = length - 1
			var pos: Int
			if (source == null) {
				index++
				pos = 0
				value = last + value
			} else {
				pos = 0
			}
			while (true) {
				bytes[pos] = value.toByte()
				if (pos == last) {
					// This deprecated String constructor takes a high byte of 0, so each byte
					// becomes a char from 0 to 255 (byte & 0xff) rather than being decoded as
					// UTF-8.
					out[0] = java.lang.String(bytes, 0).toString()
					return
				}
				val next = source[index]
				pos++
				index++
				value = next + value
			}
		}
	}

}
