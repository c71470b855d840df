/*
 * Fetches account balances inside a coroutine and appends them to the balances list. invoke goes
 * through start, which builds a fresh copy with create and runs its first step. invokeSuspend then
 * gets the API from the loader's balance source, may suspend in fetchBalances and finally returns
 * the Boolean from addAll. label and pendingTarget carry the step number and the target list
 * across that suspension. The companion's decode and decodeName rebuild error text and reflective
 * method names at run time, and its tick counters are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Suspending block that fetches the account balances and appends them to [balances].
 */
@Suppress("UNCHECKED_CAST")
internal class LoadBalancesLambda(
    private val balances: ArrayList<AccountBalance>,
    private val loader: AccountBalanceLoader,
    completion: Continuation<in LoadBalancesLambda>?,
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<in Boolean>, Any?> {

    // List kept across the suspension point
    private var pendingTarget: Any? = null
    /**
     * 0 means the fetch has not started and 1 means the block is suspended in fetchBalances; any
     * other value takes the IllegalStateException path.
     */
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        val target: ArrayList<AccountBalance>
        if (label != 0) {
            val tick = tickPrimary + 7
            tickSecondary = tick % 128
            // For an unknown label, decode builds the message and it is thrown as
            // IllegalStateException.
            if (label != 1) {
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The message length is 46 plus the sign of the timeout: a positive timeout gives
                // 47, zero gives 46 and a negative one gives 45.
                val length = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 46
                val out = arrayOfNulls<Any>(1)
                decode(length, intArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val resumeTick = tickSecondary + 53
            tickPrimary = resumeTick % 128
            // Restores the list saved before suspending, because the constructor field is not read
            // on the resume path.
            target = pendingTarget as ArrayList<AccountBalance>
            // A failed fetch arrives here as Result.Failure, and its exception is rethrown to the
            // caller.
            if (outcome is Result.Failure) {
                val failureTick = tickSecondary + 1
                tickPrimary = failureTick % 128
                throw outcome.exception
            }
        } else {
            // A failure passed in before the first step is rethrown before any fetch is attempted.
            if (outcome is Result.Failure) {
                val failureTick = tickSecondary + 113
                tickPrimary = failureTick % 128
                if (failureTick % 2 == 0) {
                    throw outcome.exception
                }
                val error = outcome.exception
                // always throws NullPointerException
                (null as Any?)!!.hashCode()
                throw error
            }
            target = balances
            val api = AccountBalanceLoader.getBalanceSource(loader).getBalanceApi()
            // pendingTarget and label must be set before fetchBalances runs, since a suspended
            // call resumes this method later and reads them back.
            pendingTarget = target
            this.label = 1
            val fetched = api.fetchBalances(this as Continuation<Any?>)
            // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; a value
            // returned directly falls through and is used at once.
            if (fetched === suspended) {
                return suspended
            }
            outcome = fetched
        }
        // addAll returns true only when the list grew, so an empty fetched collection yields
        // false.
        return target.addAll(outcome as Collection<AccountBalance>)
    }

    /**
     * Always runs a new instance bound to completion and starts it with Unit as the first result,
     * never this instance.
     */
    private fun start(scope: CoroutineScope, completion: Continuation<in Boolean>): Any? {
        val tick = tickSecondary + 53
        tickPrimary = tick % 128
        val result = (create(scope, completion) as LoadBalancesLambda).invokeSuspend(Unit)
        val exitTick = tickPrimary + 117
        tickSecondary = exitTick % 128
        return result
    }

    /**
     * The value argument is ignored; the copy shares the same balances list and loader and starts
     * at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = LoadBalancesLambda(
            balances,
            loader,
            completion as Continuation<in LoadBalancesLambda>
        ) as Continuation<Unit>
        val tick = tickSecondary + 115
        tickPrimary = tick % 128
        if (tick % 2 == 0) {
            return created
        }
        // always throws NullPointerException
        (null as Array<Any?>?)!!.size
        return created
    }

    /**
     * Function2 entry point that the coroutine machinery calls with the scope and the caller's
     * continuation.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Boolean>): Any? {
        val tick = tickSecondary + 55
        tickPrimary = tick % 128
        val flag = if (tick % 2 != 0) 63 else 1
        val result = start(scope, completion)
        if (flag == 63) {
            // always throws NullPointerException
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    companion object {
        /**
         * decodeName reads this table as a series of differences, each added to the previous byte
         * value.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Only its low three bits are used, to derive the arguments that decode passes to
         * decodeName.
         */
        @JvmField
        val byteSeed: Int = 145

        private var decodeTickPrimary = 0
        private var decodeTickSecondary = 1
        private var tickPrimary = 0
        private var tickSecondary = 1
        /**
         * Each element is passed through a reflectively found static Int-to-Int method before
         * decode uses it.
         */
        private var keySchedule: IntArray? = intArrayOf()

        /**
         * Block-decrypts [encoded] with the key schedule and stores the first [length] chars in out[0].
         */
        private fun decode(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Splits each pair of ints into a 64-bit block, runs 16 rounds on two 32-bit halves
            // and writes the result as four chars. The method's state lives in CipherState and in
            // reflectively called helpers.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            var schedule = keySchedule
            // The first pass transforms every key once; only its size is used afterwards, as
            // keyCount.
            if (schedule != null) {
                val count = schedule.size
                val decoded = IntArray(count)
                for (i in 0 until count) {
                    val key = schedule[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        // The method is looked up once under a fixed cache key and reused on later
                        // calls; a miss loads the class through ReflectionCache and derives the
                        // method name with decodeName.
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                865 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>
                            // With byteSeed 145, first is 1, second is -1 and the size seed passed
                            // to decodeName is 0.
                            val first = (byteSeed and 7).toByte()
                            val second = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = value
                }
                schedule = decoded
            }
            val keyCount = schedule!!.size
            val roundKeys = IntArray(keyCount)
            var source = keySchedule
            // A second pass repeats the same transform, and its output is what becomes the round
            // keys.
            if (source != null) {
                val count = source.size
                val decoded = IntArray(count)
                for (i in 0 until count) {
                    val key = source[i]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.methodCache.get(-499357890)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.MeasureSpec.getMode(0) + 3,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 865
                            ) as Class<*>
                            val first = (byteSeed and 7).toByte()
                            val second = (-first).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[i] = value
                }
                source = decoded
            }
            // roundKeys is a separate array, because shuffleKey reorders it before and after every
            // block.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (true) {
                // The loop ends only when state.index reaches encoded.size. Nothing in this loop
                // body changes state.index; it is handed to the method invoked after each block.
                // The first length chars then become the result.
                if (state.index >= encoded.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                val tick = decodeTickSecondary + 117
                decodeTickPrimary = tick % 128
                // The high and low 16 bits of two consecutive ints form four chars, which are
                // joined back into the left and right 32-bit halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.shuffleKey(roundKeys)
                var round = 0
                // Each round XORs the left half with the next round key and mixes it through
                // roundFunction. A reflective helper that takes the state and the mixed value
                // produces the new right half, and the old right half becomes the left.
                while (round < 16) {
                    val roundTick = decodeTickSecondary + 25
                    decodeTickPrimary = roundTick % 128
                    if (roundTick % 2 != 0) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = CipherState.roundFunction(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            // This second cached method takes an object, an int and two more
                            // objects, and returns an int.
                            var method = ReflectionCache.methodCache.get(222621426)
                            if (method == null) {
                                val classIndex = 41 - TextUtils.getCapsMode("", 0, 0)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 806).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 671
                                ) as Class<*>
                                val first: Byte = 2
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = value
                        round += 94
                        continue
                    }
                    // This is the same round step as in the other branch, reached when the counter
                    // is even. It uses its own class-loading arguments for a cache miss.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(222621426)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 41,
                                (KeyEvent.normalizeMetaState(0) + 806).toChar(),
                                670 - ExpandableListView.getPackedPositionChild(0L)
                            ) as Class<*>
                            val first: Byte = 2
                            val second = (first - 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                }
                // After the rounds, the halves are swapped back and whitened with roundKeys[16]
                // and roundKeys[17], so the schedule needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // Shuffles the keys again after the block, so each block is processed with a
                // different key order.
                CipherState.shuffleKey(roundKeys)
                // Each block writes four chars starting at state.index * 2; chars holds twice as
                // many chars as encoded has ints.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // A third cached helper is called with the state twice after each block; it is the
                // only call here that receives state before the next index check.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-735829337)
                    if (method == null) {
                        val classIndex = 41 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val kind = View.combineMeasuredStates(0, 0).toChar()
                        val complex = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            kind,
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 871
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-735829337, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        /**
         * Rebuilds a reflection member name from [encodedBytes] and stores it in out[0].
         */
        private fun decodeName(base: Short, offset: Short, sizeSeed: Byte, out: Array<Any?>) {
            // Builds size = 1 - 2 * sizeSeed bytes, so a seed of 0 gives one byte and -1 gives
            // three. The first byte is 105 - base, and each later byte adds the next table entry,
            // read from offset + 5 onward, to the previous value.
            var index = offset + 4
            val table = encodedBytes
            val size = 1 - sizeSeed * 2
            var value = 105 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value += last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This deprecated String constructor turns each byte into the low half of a
                    // char with a zero high byte, so no charset is involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = table[index] + value
                position = next
            }
        }
    }
}
