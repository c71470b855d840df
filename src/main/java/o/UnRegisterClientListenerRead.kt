/*
 * Loads a menu through setFromSystem.INSTANCE.loadMenu, then starts one async child coroutine per
 * sub-item of the returned list item and returns the list of Deferred results without awaiting
 * them. The class is a hand-built two-argument suspend lambda. invoke calls execute, which uses
 * create to build a fresh copy that holds the CoroutineScope, then runs that copy's invokeSuspend
 * with Unit. invokeSuspend is a state machine keyed on label: state 0 starts the load and may
 * suspend, and state 1 resumes with the loaded value. The companion holds shared counters that
 * many methods update, plus a block decoder that builds the message for an invalid state,
 * resolving helper methods by reflection and caching them in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
/**
 * Arity 2 matches Function2: the two arguments are the receiver scope and the completion
 * continuation.
 */
internal class UnRegisterClientListenerRead(
    private val context: Context,
    filter: Continuation<in UnRegisterClientListenerRead>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Set only by create and read back on both the first run and a resume, so the async children
     * start in the caller's scope.
     */
    private var scopeHolder: Any? = null
    /**
     * Resume point: 0 before loadMenu is called, 1 after; any other value leads to the
     * IllegalStateException below.
     */
    private var label = 0

    /**
     * On the first run execute passes Unit; on a resume, result carries loadMenu's value or a
     * Result.Failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome = result
        val scope: CoroutineScope?
        if (label != 0) {
            if (label != 1) {
                // decodeBlock writes its string into out[0], which becomes the exception message.
                val out = arrayOfNulls<Any>(1)
                decodeBlock(47 - Color.argb(0, 0, 0, 0), intArrayOf(), out)
                throw IllegalStateException((out[0] as java.lang.String).intern())
            }
            // The parity of step picks one of two branches, and both restore the scope and rethrow
            // a carried failure; for example, callCounter 0 gives step 113, which is odd, so the
            // else branch runs and lastCounter becomes 113.
            val step = callCounter + 113
            lastCounter = step % 128
            if (step % 2 == 0) {
                scope = scopeHolder as CoroutineScope?
                val failed = outcome is Result.Failure
                (null as UnRegisterClientListenerRead?)!!.superHashCode()
                if (failed) {
                    val next = callCounter + 37
                    lastCounter = next % 128
                    // Rethrowing here sends loadMenu's failure to the completion instead of
                    // letting the cast to ListMenuItem fail.
                    throw (outcome as Result.Failure).exception
                }
            } else {
                scope = scopeHolder as CoroutineScope?
                if (outcome is Result.Failure) {
                    val next = callCounter + 37
                    lastCounter = next % 128
                    throw outcome.exception
                }
            }
        } else {
            // A failure handed in on the first run is rethrown before any work starts.
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
            scope = scopeHolder as CoroutineScope?
            scopeHolder = scope
            // label must be 1 before the call so that, if loadMenu suspends, the later resume
            // enters the resume branch.
            label = 1
            // Passing this as the continuation makes loadMenu resume this object's invokeSuspend
            // with its value.
            val loaded = setFromSystem.INSTANCE.loadMenu(context, this as Continuation<Any?>)
            if (loaded === suspended) {
                // The caller receives the suspension marker; the work continues when loadMenu
                // resumes this continuation.
                return suspended
            }
            // loadMenu finished without suspending, so its value is used directly.
            outcome = loaded
        }
        // The loaded value must be a ListMenuItem and its subItems must be iterable; any other
        // type throws ClassCastException.
        val items = (outcome as MenuItems.MenuItem.ListMenuItem).subItems as Iterable<MenuItems.MenuItem>
        Intrinsics.checkNotNullParameter(items, "")
        // The list is sized to the item count, which requires subItems to be a Collection; an
        // empty collection yields an empty list.
        val deferreds = ArrayList<Deferred<MenuItems.MenuItem>>((items as Collection<*>).size)
        // Each child runs MenuItemTask concurrently in scope, and the deferreds keep the iteration
        // order of subItems.
        for (item in items) {
            deferreds.add(
                scope!!.async(
                    block = (MenuItemTask(item, null) as Function2<Any?, Any?, Any?>)
                        as suspend CoroutineScope.() -> MenuItems.MenuItem
                )
            )
            val step = callCounter + 93
            lastCounter = step % 128
        }
        // The callers await these; this method never does.
        return deferreds
    }

    /**
     * Returns either the deferred list or COROUTINE_SUSPENDED, passed through from invokeSuspend.
     */
    private fun execute(
        scope: CoroutineScope?,
        completion: Continuation<in List<Deferred<MenuItems.MenuItem>>>?
    ): Any? {
        val step = callCounter + 21
        lastCounter = step % 128
        // Running the fresh copy leaves this instance's label and scopeHolder unchanged.
        val outcome = (create(scope, completion) as UnRegisterClientListenerRead).invokeSuspend(Unit)
        val next = lastCounter + 37
        callCounter = next % 128
        if (next % 2 == 0) {
            return outcome
        }
        (null as UnRegisterClientListenerRead?)!!.superHashCode()
        return outcome
    }

    /**
     * The copy starts at label 0 with the same context, so every invocation gets its own state
     * machine.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val copy = UnRegisterClientListenerRead(context, completion as Continuation<in UnRegisterClientListenerRead>?)
        copy.scopeHolder = value
        val step = callCounter + 111
        lastCounter = step % 128
        return copy as Continuation<Unit>
    }

    /**
     * Entry point when the object is called as a suspend lambda over a CoroutineScope.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = callCounter + 11
        lastCounter = step % 128
        val outcome = execute(
            scope as CoroutineScope?,
            completion as Continuation<in List<Deferred<MenuItems.MenuItem>>>?
        )
        val next = callCounter + 103
        lastCounter = next % 128
        return outcome
    }

    /**
     * Calls Any.hashCode on this instance, skipping any override.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // The byte source read by decodeLookupName.
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        const val DECODE_MASK: Int = 214
        // Counters updated during decoding, each kept in 0 to 127 by the modulo.
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1

        // Decrypts the packed ints in 16-round Feistel blocks, with round keys resolved through reflection.
        private fun decodeBlock(charCount: Int, packedPairs: IntArray, out: Array<Any?>) {
            val keyState = CipherState()
            val swap = CharArray(4)
            // Holds two chars per input int, so every pair of ints yields four output chars.
            val dst = CharArray(packedPairs.size * 2)
            // Both passes map keySchedule through invokeLookup: the first pass only sets the size
            // of keys, and the second pass supplies the values copied into it.
            var resolved = keySchedule
            if (resolved != null) {
                val size = resolved.size
                val mapped = IntArray(size)
                for (i in 0 until size) {
                    val step = decodeIndexA + 75
                    decodeIndexB = step % 128
                    mapped[i] = invokeLookup(resolved[i])
                }
                resolved = mapped
            }
            val keys = IntArray(resolved!!.size)
            var source = keySchedule
            if (source != null) {
                val step = decodeIndexB + 53
                decodeIndexA = step % 128
                val size = source.size
                val mapped = IntArray(size)
                var i = 0
                while (i < size) {
                    mapped[i] = invokeLookup(source[i])
                    i++
                }
                val end = decodeIndexB + 97
                decodeIndexA = end % 128
                source = mapped
            }
            System.arraycopy(source, 0, keys, 0, keys.size)
            // After this reset, this method never changes write, so the loop's progress depends on
            // the reflected call at the end of each block.
            keyState.write = 0
            while (true) {
                if (keyState.write >= packedPairs.size) {
                    // Only the first charCount chars of dst go into the result.
                    out[0] = String(dst, 0, charCount)
                    return
                }
                // Each int is split into its high and low 16-bit chars, so 0x00410042 gives 0x41
                // and 0x42; two ints form the left and right 32-bit halves.
                swap[0] = (packedPairs[keyState.write] shr 16).toChar()
                swap[1] = packedPairs[keyState.write].toChar()
                swap[2] = (packedPairs[keyState.write + 1] shr 16).toChar()
                swap[3] = packedPairs[keyState.write + 1].toChar()
                keyState.left = (swap[0].code shl 16) + swap[1].code
                keyState.right = (swap[2].code shl 16) + swap[3].code
                // The keys are shuffled before and after each block, so every block sees a
                // different key order.
                CipherState.shuffleKeys(keys)
                // In each round, left is XORed with keys[round] and mixed, the reflected round
                // function returns the new right, and the halves swap.
                for (round in 0 until 16) {
                    keyState.left = keyState.left xor keys[round]
                    val mixed = CipherState.write(keyState.left)
                    val roundValue: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyState
                        args[2] = keyState
                        args[1] = mixed
                        args[0] = keyState
                        // The Method is cached under a fixed key, so the reflective lookup happens
                        // at most once per key in the cache.
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.read(
                                Gravity.getAbsoluteGravity(0, 0) + 41,
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 805).toChar(),
                                670 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val names = arrayOfNulls<Any>(1)
                            decodeLookupName(seed.toInt(), seed, seed + 2, names)
                            method = type.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        roundValue = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    keyState.left = keyState.right
                    keyState.right = roundValue
                }
                // The final swap undoes the last round's swap, and then keys[16] and keys[17]
                // whiten the halves, so keys needs at least 18 entries.
                val held = keyState.left
                keyState.left = keyState.right
                keyState.right = held
                keyState.right = keyState.right xor keys[16]
                keyState.left = keyState.left xor keys[17]
                swap[0] = (keyState.left ushr 16).toChar()
                swap[1] = keyState.left.toChar()
                swap[2] = (keyState.right ushr 16).toChar()
                swap[3] = keyState.right.toChar()
                CipherState.shuffleKeys(keys)
                // Four chars are written at write * 2, which fits the two-chars-per-int layout
                // only if write advances by 2 per block.
                dst[keyState.write * 2] = swap[0]
                dst[keyState.write * 2 + 1] = swap[1]
                dst[keyState.write * 2 + 2] = swap[2]
                dst[keyState.write * 2 + 3] = swap[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = keyState
                    args[0] = keyState
                    var method = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            TextUtils.indexOf("", '0') + 42,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 871
                        ) as Class<*>
                        val seed: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeLookupName(seed.toInt(), seed, seed.toInt(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeIndexB + 125
                decodeIndexA = step % 128
            }
        }

        // Maps one int through a static single-int method found by reflection and cached, and
        // rethrows the cause of any reflective failure.
        private fun invokeLookup(value: Int): Int {
            try {
                var method = ReflectionCache.methods.get(-499357890)
                if (method == null) {
                    val type = ReflectionCache.read(
                        3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        865 - (Process.getThreadPriority(0) + 20 shr 6)
                    ) as Class<*>
                    val seed: Byte = 0
                    val names = arrayOfNulls<Any>(1)
                    decodeLookupName(seed.toInt(), seed, seed + 1, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-499357890, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Shared by the coroutine methods, which update each other's counter in turn.
        private var callCounter: Int = 0
        private var lastCounter: Int = 1
        private var keySchedule: IntArray? = intArrayOf()
        // Builds a byte string of length v1 * 3 + 1, starting from 105 - v2 and subtracting
        // successive src bytes read from pos 4 - v0 * 3; with v1 of 0 the length is 1, so src is
        // never read.
        private fun decodeLookupName(v0: Int, v1: Byte, v2: Int, out: Array<Any?>) {
            var acc = 105 - v2
            val src = EMPTY_BYTES
            val size = v1 * 3 + 1
            var pos = 4 - v0 * 3
            val dst = ByteArray(size)
            val last = size - 1
            var index: Int
            if (src == null) {
                pos++
                index = 0
                acc = -last + acc
            } else {
                index = 0
            }
            while (true) {
                dst[index] = acc.toByte()
                if (index == last) {
                    // The hibyte constructor turns each byte into one char whose high byte is 0.
                    out[0] = java.lang.String(dst, 0).toString()
                    return
                }
                index++
                val delta = src[pos]
                pos++
                acc = -delta + acc
            }
        }
    }
}
