/*
 * Runs a suspending step that, given a FlowCollector, builds a callbackFlow around a
 * ReceiverProducer keyed by the request's key, produces it on Dispatchers.IO, and collects it
 * through a ReceiverFlowCollector that forwards to that collector. invoke goes through read, which
 * makes a fresh copy via create holding the collector in value and then starts invokeSuspend once.
 * label moves from 0 to 1 before collecting, so a resumed call finishes instead of starting over.
 * The companion keeps counters shared by every instance and a decodeMessage routine that turns
 * packed ints into a string, using reflective helpers cached in ReflectionCache.methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package core

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import o.CipherState
import o.Outcome
import o.ReflectionCache

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
@Suppress("UNCHECKED_CAST")
internal class PointCollectorLambda(private var priority: PointRequest, private var reader: ActivityHost.Reader, private var point: PointService, completion: Continuation<in PointCollectorLambda>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 starts collection, 1 finishes after collect resumes,
     * and any other value reaches the branch that throws IllegalStateException.
     */
    private var label: Int = 0
    /**
     * Holds the collector stored by create; state 0 reads it as the downstream target, and it
     * stays null if create was given null.
     */
    private var value: Any? = null

    /**
     * pipe is the value passed on start or resume; in both states a Result.Failure is rethrown
     * rather than treated as success.
     */
    override fun invokeSuspend(pipe: Any?): Any? {
        stepMirror = (stepCounter + 45) % 128
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (pipe is Result.Failure) {
                    throw pipe.exception
                }
                val downstream = value as FlowCollector<Any?>?
                val reader = this.reader
                val point = this.point
                val priority = this.priority
                val key = priority.key()
                // flowOn(Dispatchers.IO) moves only the producer block to the IO dispatcher;
                // collection still runs in the caller's context.
                val flow: Flow<Any?> = callbackFlow<Any?>(ReceiverProducer(key, null, reader, point, priority) as suspend ProducerScope<Any?>.() -> Unit).flowOn(Dispatchers.IO)
                val collector = ReceiverFlowCollector(downstream, this.priority)
                // label must be set before collect, so that if collect suspends, resuming this
                // continuation enters branch 1 rather than building a second flow.
                this.label = 1
                // this is passed as the continuation; a COROUTINE_SUSPENDED result is returned
                // unchanged so the caller suspends too.
                if ((flow::collect as (Any?, Any?) -> Any?)(collector, this) == coroutine_suspended) {
                    return coroutine_suspended
                }
            }
            1 -> {
                stepCounter = (stepMirror + 89) % 128
                if (stepCounter % 2 != 0) {
                    val failed = pipe is Result.Failure
                    // deliberately throws NullPointerException
                    (null as Array<Any?>?)!!.size
                    if (failed) {
                        throw (pipe as Result.Failure).exception
                    }
                    stepCounter = (stepMirror + 21) % 128
                } else {
                    // On resume, a failure from the collect is rethrown here so the caller sees
                    // the flow's exception.
                    if (pipe is Result.Failure) {
                        throw pipe.exception
                    }
                    stepCounter = (stepMirror + 21) % 128
                }
            }
            else -> {
                // The message is written by decodeMessage into a one-slot array and interned
                // before it is thrown.
                val message = arrayOfNulls<Any>(1)
                decodeMessage(47 - (android.os.Process.myPid() shr 22), intArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        stepMirror = (stepCounter + 13) % 128
        return Unit
    }

    /**
     * Builds a new instance with the same priority, reader and point plus the given completion,
     * and stores the collector in its value; each run therefore gets its own label and value, and
     * this instance is not changed.
     */
    override fun create(collector: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val copy = PointCollectorLambda(priority, this.reader, this.point, completion as Continuation<in PointCollectorLambda>?)
        copy.value = collector
        stepCounter = (stepMirror + 103) % 128
        if (stepCounter % 2 != 0) {
            // deliberately throws NullPointerException
            (null as Array<Any?>?)!!.size
        }
        return copy as Continuation<Unit>
    }

    /**
     * Entry point when the lambda is called as Function2; returns whatever read returns, either
     * Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(collector: Any?, completion: Any?): Any? {
        stepMirror = (stepCounter + 5) % 128
        val read: Any? = read(collector as FlowCollector<in Outcome<PointEntry>>?, completion as Continuation<in Unit>?)
        stepCounter = (stepMirror + 47) % 128
        if (stepCounter % 2 != 0) {
            // deliberately throws NullPointerException
            (null as PointCollectorLambda?)!!.superHashCode()
        }
        return read
    }

    /**
     * Creates a copy and starts it with Unit, so the Result.Failure check in state 0 does not fire
     * on start.
     */
    private fun read(collector: FlowCollector<in Outcome<PointEntry>>?, completion: Continuation<in Unit>?): Any? {
        stepCounter = (stepMirror + 21) % 128
        val invokeSuspend: Any?
        if (stepCounter % 2 != 0) {
            invokeSuspend = (create(collector, completion) as PointCollectorLambda).invokeSuspend(Unit)
            // deliberately throws NullPointerException
            (null as PointCollectorLambda?)!!.superHashCode()
        } else {
            invokeSuspend = (create(collector, completion) as PointCollectorLambda).invokeSuspend(Unit)
        }
        stepCounter = (stepMirror + 1) % 128
        return invokeSuspend
    }

    /**
     * Calls Any.hashCode directly, skipping any override in this class.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // Byte table that decodeName reads when stepping from one output byte to the next.
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 230

        // These counters are updated modulo 128, so they stay in 0..127, and they are shared by
        // all instances because they live in the companion.
        private var decodeCounter = 0
        private var decodeMirror = 1
        private var stepCounter = 0
        private var stepMirror = 1
        // Source of the round keys; each entry is passed through a reflective method before use.
        private var keyTable: IntArray? = intArrayOf()

        // Each input int packs two chars (high and low 16 bits), so chars holds input.size * 2
        // slots; the result is cut to length chars and written to out[0].
        private fun decodeMessage(length: Int, input: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(input.size * 2)
            var keys = keyTable
            // The first lookup loads the owner class, resolves the method name with decodeName and
            // caches the Method under its id; later lookups reuse the cache.
            if (keys != null) {
                decodeCounter = (decodeMirror + 101) % 128
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val first = 3 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val second = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(first, second, timeout.sign + 864) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, keys[index]) as Int
                    } catch (e: Throwable) {
                        // Unwraps an InvocationTargetException so the callee's own exception
                        // propagates, or rethrows e itself when it has no cause.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            // keyTable is mapped a second time into table, and its first count entries are copied
            // into roundKeys, so roundKeys hold the mapped keys.
            val count = keys!!.size
            val roundKeys = IntArray(count)
            var table = keyTable
            if (table != null) {
                val mapped = IntArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            val first = TextUtils.getOffsetBefore("", 0) + 3
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(first, (-1 - packed.sign).toChar(),
                                865 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, table[index]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            System.arraycopy(table, 0, roundKeys, 0, count)
            state.index = 0
            // Each pass consumes two ints, that is four chars; state.index is advanced by the
            // reflective call at the end of the pass, not by this loop.
            while (state.index < input.size) {
                decodeCounter = (decodeMirror + 91) % 128
                // The halves rebuild the original ints, for example block[0] = 0x0041 and block[1]
                // = 0x0042 give (0x0041 shl 16) + 0x0042 = 0x00410042.
                block[0] = (input[state.index] shr 16).toChar()
                block[1] = input[state.index].toChar()
                block[2] = (input[state.index + 1] shr 16).toChar()
                block[3] = input[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The keys are rotated once before the rounds and once after the output of each
                // block.
                CipherState.rotateKeys(roundKeys)
                var round = 0
                while (true) {
                    // After 16 rounds the last swap is undone and the halves are xored with
                    // roundKeys[16] and roundKeys[17], so roundKeys need at least 18 entries.
                    if (round >= 16) {
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor roundKeys[16]
                        state.left = state.left xor roundKeys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        CipherState.rotateKeys(roundKeys)
                        // The four chars of this block go to chars[index*2] through
                        // chars[index*2+3].
                        chars[state.index * 2] = block[0]
                        chars[state.index * 2 + 1] = block[1]
                        chars[state.index * 2 + 2] = block[2]
                        chars[state.index * 2 + 3] = block[3]
                        try {
                            var method = ReflectionCache.methods.get(-735829337)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 42,
                                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 871) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 2, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-735829337, method)
                            }
                            // advances state.index to the next block
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        break
                    }
                    // Each round xors left with that round's key, scrambles it, and combines the
                    // result with the state through a reflective call; the halves then shift, so
                    // right becomes the new value.
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.scramble(state.left)
                    val next = try {
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0),
                                (AndroidCharacter.getMirror('0').code + 758).toChar(),
                                671 - (ViewConfiguration.getScrollDefaultDelay() shr 16)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                    round++
                }
            }
            // Only the first length chars are kept; any extra slots in chars are dropped.
            val text = String(chars, 0, length)
            decodeMirror = (decodeCounter + 95) % 128
            out[0] = text
        }

        // Writes s1 + 103 as the first byte, then subtracts NAME_BYTES entries, starting at index
        // 4 - s * 2, for each further byte; the string has 1 - b * 4 bytes.
        private fun decodeName(b: Byte, s: Short, s1: Short, out: Array<Any?>) {
            var index = 3 - s * 2
            var current = s1 + 103
            val size = 1 - b * 4
            val table: ByteArray? = NAME_BYTES
            val bytes = ByteArray(size)
            var position = 0
            // With no table, the start value is taken relative to size instead.
            if (table == null) {
                current = size + -current
            }
            while (true) {
                bytes[position] = current.toByte()
                position++
                index++
                if (position == size) {
                    // each byte widened to a char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                current += -table!![index]
            }
        }
    }
}
