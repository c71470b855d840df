/*
 * Runs a suspendable block that fetches a Resource from a ResourcePackage taken from
 * ServiceLocator, using either the primary or the alternate fetch depending on the source's fetch
 * mode. invokeSuspend works as a state machine: state 0 builds the request parameters and starts
 * the fetch, and states 1 and 2 return the value delivered on resumption. invoke makes a fresh
 * copy bound to the caller's continuation and starts it with Unit. The companion builds strings by
 * passing each char through methods found by reflection and cached in ReflectionCache.methodCache,
 * or by expanding a byte-delta table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.jvm.functions.Function1
import app.Resource

import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
/**
 * The source and name are copied into each instance made by create, so every run reads the same
 * request inputs while keeping its own resume state.
 */
internal class FetchResourceTask(
    private val source: ResourceSource,
    private val name: String,
    filter: Continuation<*>?
) : SuspendLambda(1, filter as Continuation<Any?>?), Function1<Any?, Any?> {

    // Resume point of this suspendable block.
    private var button: Int = 0

    /**
     * Every state first rethrows a Result.Failure passed in by the resuming caller, so a failed
     * fetch surfaces as an exception at the point of resumption.
     */
    override fun invokeSuspend(result: Any): Any {
        val context = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.button) {
            0 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                val mode = ResourceSource.getFetchMode(this.source)
                val ds: Any = when (mode) {
                    FetchMode.PRIMARY -> {
                        val rp = ServiceLocator.get(
                            ResourcePackage::class.java
                        )
                        // The request parameters are built from a RequestKey made of the source's
                        // key name and key value; the alternate branch builds them the same way.
                        val map: Map<String, String> = ResourceSource.getParamsBuilder(this.source)
                            .build(
                                RequestKey.of(ResourceSource.getKeyName(this.source), ResourceSource.getKeyValue(this.source))
                            )
                        val filter = this as Continuation<Any>
                        // The resume state is set before the call so that, if the fetch suspends,
                        // the later resumption enters state 1 and returns the delivered value.
                        this.button = 1
                        // Under Kotlin's $default convention, bit i of the mask marks parameter i
                        // as defaulted: after the receiver, name is 0, map is 1 and the null is 2,
                        // so mask 4 tells the callee to use its own default and ignore that null.
                        ResourcePackage.DefaultImpls.`fetchPrimary$default`(
                            rp, this.name, map, null, filter, 4, null
                        )
                    }
                    FetchMode.ALTERNATE -> {
                        val rp = ServiceLocator.get(
                            ResourcePackage::class.java
                        )
                        val map: Map<String, String> = ResourceSource.getParamsBuilder(this.source)
                            .build(
                                RequestKey.of(ResourceSource.getKeyName(this.source), ResourceSource.getKeyValue(this.source))
                            )
                        val filter = this as Continuation<Any>
                        // State 2 mirrors state 1, but for the alternate fetch.
                        this.button = 2
                        ResourcePackage.DefaultImpls.`fetchAlternate$default`(
                            rp, this.name, map, null, filter, 4, null
                        )
                    }
                }
                // If the fetch returned the suspension marker, the marker is passed up so the
                // caller suspends too; any other value means the fetch finished at once and is
                // returned as the Resource.
                if (ds === context) {
                    return context
                }
                return ds as Resource<*>
            }
            1 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return result as Resource<*>
            }
            2 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return result as Resource<*>
            }
            else -> {
                // Any other resume state is treated as invalid: decodeString writes the message
                // into out[0], which is then interned and thrown.
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    1360 - TextUtils.indexOf("", '0', 0, 0),
                    charArrayOf(),
                    out
                )
                throw IllegalStateException((out[0] as String).intern())
            }
        }
    }

    /**
     * Returns either the finished Resource or COROUTINE_SUSPENDED, as produced by the first step
     * of the new instance.
     */
    private fun runSuspend(filter: Continuation<in Resource<ResourceProvider>>): Any {
        return (create(filter) as FetchResourceTask)
            .invokeSuspend(Unit)
    }

    /**
     * Each call makes a new instance whose resume state starts at 0, so restarting never picks up
     * an earlier run's state.
     */
    override fun create(filter: Continuation<*>?): Continuation<Unit> {
        return FetchResourceTask(
            this.source,
            this.name,
            filter
        ) as Continuation<Unit>
    }

    override fun invoke(completion: Any?): Any {
        val filter = completion as Continuation<in Resource<ResourceProvider>>
        return runSuspend(filter)
    }

    companion object {
        val ENCODED_BYTES: ByteArray = byteArrayOf()
        val KEY_MASK: Int = 253
        /**
         * Combined with a fixed constant by XOR and then applied by XOR to every value the first
         * reflective helper returns.
         */
        private var mixKey = -8092855173738911200L

        // Decodes an encoded string with helpers resolved and cached through reflection.
        private fun decodeString(seed: Int, input: CharArray, out: Array<Any?>) {
            // The shared DecodeState is passed to the reflective helpers, which can read and
            // change its seed and index.
            val state = DecodeState()
            state.seed = seed
            val length = input.size
            val values = LongArray(length)
            state.index = 0
            // This loop moves forward only when the second helper changes state.index; the
            // position is copied to a local first so the value is stored at the slot being
            // processed.
            while (state.index < input.size) {
                val index = state.index
                val ch = input[state.index]
                val longValue: Long = try {
                    val args = arrayOf<Any?>(
                        ch.code,
                        state,
                        state
                    )
                    // Lookups are cached under fixed integer keys, so class resolution and
                    // getMethod run only on the first miss.
                    var cached = ReflectionCache.methodCache.get(-551805195)
                    if (cached == null) {
                        val holderClass = ReflectionCache.resolveClass(
                            2 - TextUtils.indexOf("", '0'),
                            (Process.getGidForName("") + 39135).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 233
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from decodeBytes and is looked up with an (int,
                        // Object, Object) signature.
                        decodeBytes(
                            0,
                            0,
                            0.toByte(),
                            nameOut
                        )
                        cached = holderClass.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, cached)
                    }
                    (cached as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so the
                    // cause is rethrown when present to surface the helper's own error.
                    throw e.cause ?: e
                }
                values[index] = longValue xor (mixKey xor -0xa40652427cde63fL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var cached = ReflectionCache.methodCache.get(1149731116)
                    if (cached == null) {
                        // The class arguments here are computed from platform calls at runtime and
                        // matter only when nothing is cached yet under this key.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classSeed = 41 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                        val classKey = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        cached = (ReflectionCache.resolveClass(
                            classSeed,
                            classKey,
                            1708 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < input.size) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits, e.g. 0x10041 becomes char 0x0041.
                chars[index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the first loop, so the method resolved there
                    // is reused and these class arguments are not used once it is cached.
                    var cached = ReflectionCache.methodCache.get(1149731116)
                    if (cached == null) {
                        cached = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 41,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1708
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Produces lengthSeed*4+1 bytes: the first is 111 - offsetSeed*3, and each later one is
         * the previous value minus the next table byte, read from 4 - indexSeed*4 onward; for
         * example, lengthSeed 1 gives five bytes and reads four table entries.
         */
        private fun decodeBytes(offsetSeed: Int, indexSeed: Int, lengthSeed: Byte, out: Array<Any?>) {
            val source: ByteArray? = ENCODED_BYTES
            var current = 111 - offsetSeed * 3
            val size = lengthSeed * 4 + 1
            var readIndex = 4 - indexSeed * 4
            val buffer = ByteArray(size)
            val lastIndex = size - 1
            var position = 0
            // With no table, the start value becomes readIndex minus the start value, and reading
            // begins one slot later.
            if (source == null) {
                current = -current + readIndex
                readIndex++
            }
            while (true) {
                // toByte keeps the low 8 bits, so a running value of 300 is stored as 44.
                buffer[position] = current.toByte()
                if (position == lastIndex) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xFF).toChar() })
                    return
                }
                position++
                val delta = source!![readIndex]
                readIndex++
                current = -delta + current
            }
        }
    }
}
