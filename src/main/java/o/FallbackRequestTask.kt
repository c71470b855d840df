/*
 * Runs one fallback route request as a suspend lambda: it gets RouteService from ServiceLocator
 * and calls its read with name, a RoutePath built from content.read() and suffix, and map. A call
 * to invoke goes to start, which uses create to build a fresh copy bound to the caller's
 * continuation and then runs that copy's invokeSuspend with Unit. invokeSuspend is a two-state
 * machine: state 0 issues the read and returns the suspension marker if read suspends, and state 1
 * returns the value it is resumed with. The companion's decrypt and decodeName build strings and
 * reflected Method objects, which are cached in ReflectionCache. Its counters are static state
 * shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.Continuation
import retrofit2.Response as ResponseWrapper
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.Unit
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
/**
 * Holds the four request arguments so that create can copy them into each new instance; arity 1
 * matches the single continuation argument that invoke receives.
 */
@Suppress("UNCHECKED_CAST")
internal class FallbackRequestTask(
    private val name: String,
    private val content: ContentSource,
    private val suffix: String,
    private var map: Map<String, String>,
    callback: Continuation<in FallbackRequestTask>
) : SuspendLambda(1, callback as Continuation<Any?>?), Function1<Any?, Any?> {

    /**
     * Resume point: 0 before the read is issued and 1 after it.
     */
    private var label = 0

    /**
     * Called first with Unit from start, then again with read's outcome if read suspended; a
     * Result.Failure outcome is rethrown as its exception in both states.
     */
    override fun invokeSuspend(result: Any): Any? {
        var outcome: Any? = result
        val step = predicateCounter + 95
        predicateShadow = step % 128
        // A suspending call returns this sentinel when it has not finished, and the identity check
        // below tells it apart from a ready value.
        val coroutineSuspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            if (outcome is Result.Failure) {
                throw outcome.exception
            }

            val fallback = ServiceLocator.get(RouteService::class.java)
            // Set before read so that a later resumption of this task enters the label-1 branch
            // instead of issuing the call a second time.
            this.label = 1
            // content.read() is evaluated once per issued call, and this task is passed as the
            // continuation that read resumes.
            outcome = fallback.read(name, RoutePath(content.read(), suffix), map, this)
            if (outcome === coroutineSuspended) {
                val next = predicateShadow + 59
                predicateCounter = next % 128
                // Passes suspension up to the caller of start; the result arrives later through a
                // second invokeSuspend call.
                return coroutineSuspended
            }
        } else {
            // Any label other than 0 or 1 is a state this class never sets, so it ends in an
            // IllegalStateException whose message text comes from decrypt.
            if (label != 1) {
                val messageLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 47
                val message = arrayOfNulls<Any>(1)
                decrypt(messageLength, intArrayOf(), message)
                throw IllegalStateException((message[0] as String).intern())
            }
            if (outcome is Result.Failure) {
                throw outcome.exception
            }
        }
        val next = predicateShadow + 111
        predicateCounter = next % 128
        // On the label-0 path this is the value read returned without suspending; on the label-1
        // path it is the value the task was resumed with.
        return outcome
    }

    /**
     * Runs the first step of a fresh copy directly, so the caller gets either read's result or the
     * suspension marker.
     */
    private fun start(callback: Continuation<in ResponseWrapper<UrlInfo>>): Any? {
        val step = predicateCounter + 7
        predicateShadow = step % 128
        val result = (create(callback) as FallbackRequestTask).invokeSuspend(Unit)
        val next = predicateShadow + 7
        predicateCounter = next % 128
        if (next % 2 == 0) {
            return result
        }
        // Never reached while the counters keep their parity; throws a NullPointerException otherwise.
        val missing: Array<Any>? = null
        missing!!.size
        return result
    }

    /**
     * The new instance starts with label 0, so each invoke runs its own state machine; map is
     * passed on as the same reference.
     */
    override fun create(callback: Continuation<*>): Continuation<Unit> {
        // 使用unchecked强转避免类型检测
        val task = FallbackRequestTask(
            name, content, suffix, map,
            callback as Continuation<in FallbackRequestTask>
        ) as Continuation<Unit>
        val step = predicateShadow + 17
        predicateCounter = step % 128
        return task
    }

    /**
     * p1 is the caller's continuation, and the value returned is whatever start returns.
     */
    override fun invoke(p1: Any?): Any? {
        val step = predicateShadow + 19
        predicateCounter = step % 128
        val marker = if (step % 2 != 0) 40 else 7
        val result = start(p1 as Continuation<in ResponseWrapper<UrlInfo>>)
        if (marker != 7) {
            // Never reached while the counters keep their parity; throws a NullPointerException otherwise.
            val nothing: FallbackRequestTask? = null
            nothing!!.superHashCode()
        }
        val next = predicateCounter + 105
        predicateShadow = next % 128
        if (next % 2 == 0) {
            val unused = 90 / 0
            return result
        }
        return result
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * decodeName adds entries of this array to a running value, one entry after each byte it
         * writes except the last.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        /**
         * decrypt passes nameSeed and 3 as the seed, which is 1 here, and passes seed - 1, which
         * is 0, as both count and offset.
         */
        @JvmField
        val nameSeed: Int = 45

        /**
         * Each key-resolution pass in decrypt updates these modulo 128; each is only used to
         * compute the other.
         */
        private var decodeCounter = 0
        private var decodeShadow = 1

        // Counters that only drive branches which stay untaken.
        private var predicateCounter = 0
        private var predicateShadow = 1

        /**
         * decrypt maps each entry through a reflected static method that takes an int and returns
         * an int before it uses the entry as a round key.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decrypts the packed characters in data and stores the first length chars as a String in out[0].
        private fun decrypt(length: Int, data: IntArray, out: Array<Any?>) {
            // state holds the read index into data and the two 32-bit halves of the current block,
            // and it is handed to reflected helpers that can change it.
            val state = CipherState()
            val block = CharArray(4)
            // Each int of data yields two chars from its high and low 16 bits, and each block
            // takes two ints and gives four chars.
            val chars = CharArray(data.size * 2)
            var keys = keyTable
            if (keys != null) {
                val keyCount = keys.size
                val resolved = IntArray(keyCount)
                for (index in 0 until keyCount) {
                    val key = keys[index]
                    resolved[index] = try {
                        val args = arrayOf<Any?>(key)
                        // The Method is cached under a fixed key, so the class is loaded and the
                        // name decoded only when the cache returns null.
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // getTrimmedLength("") is 0, giving classId 3; the length of the zero
                            // vector maps to char 0; and the mirror of '0' is '0' (48), giving 913
                            // - 48 = 865.
                            val classId = TextUtils.getTrimmedLength("") + 3
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                                913 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            val seed = (nameSeed and 3).toByte()
                            val zero = (seed - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed, zero.toInt(), zero.toShort(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val step = decodeCounter + 37
                decodeShadow = step % 128
                keys = resolved
            }
            // Only the length of the first resolved table is kept: it sizes working, which the
            // second pass below fills.
            val count = keys!!.size
            val working = IntArray(count)
            var source = keyTable
            if (source != null) {
                val step = decodeShadow + 19
                decodeCounter = step % 128
                val sourceCount = source.size
                val resolved = IntArray(sourceCount)
                var index = 0
                while (index < sourceCount) {
                    val next = decodeCounter + 85
                    decodeShadow = next % 128
                    val key = source[index]
                    resolved[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // These give the same lookup arguments as the first pass:
                            // getPackedPositionChild(0L) is -1, giving 3; a positive
                            // elapsedRealtimeNanos gives char 0; lastIndexOf on an empty string is
                            // -1, giving 865.
                            val classId = ExpandableListView.getPackedPositionChild(0L) + 4
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val cls = ReflectionCache.loadClass(
                                classId,
                                (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                864 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                            val seed = (nameSeed and 3).toByte()
                            val zero = (seed - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed, zero.toInt(), zero.toShort(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    index++
                }
                source = resolved
            }
            // Copies count resolved keys into working, the table the block loop rotates and reads.
            System.arraycopy(source, 0, working, 0, count)
            state.index = 0
            // state.index changes only inside the reflected helper called at the end of each
            // block, so that helper advances the loop and decides when it ends.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                // Rebuilds each int from its two chars; for example, 0x00010002 splits into chars
                // 1 and 2 and comes back as (1 shl 16) + 2.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // working goes through CipherState.rotateKeys once before the rounds and once
                // after the block's output is written.
                CipherState.rotateKeys(working)
                // Sixteen Feistel-style rounds: left is XORed with a round key, transformed, and
                // the halves swap; working needs at least 18 entries because indices 16 and 17 are
                // used after the rounds.
                for (round in 0 until 16) {
                    state.left = state.left xor working[round]
                    val mixed = CipherState.mix(state.left)
                    // The helper gets state in three argument slots and the mixed value in the
                    // second, and its int result becomes the new right half.
                    val value = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // complexToFraction(0, 0, 0) is 0, giving classId 41; a window touch
                            // slop below 256 shifts to 0, giving char 806; and the zero-vector
                            // length gives 671.
                            val classId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 41
                            val classKey = (806 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                classKey,
                                (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1) + 671
                            ) as Class<*>
                            val seed: Byte = 2
                            val zero = (seed - 2).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(seed, zero.toInt(), zero.toShort(), names)
                            method = cls.getMethod(
                                names[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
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
                }
                // Undoes the swap from the last round, then XORs the halves with the round keys at
                // indices 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor working[16]
                state.left = state.left xor working[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.rotateKeys(working)
                // Output starts at twice state.index, which matches two chars per int of data.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // This helper's return value is not used; it is the step that moves state.index on
                // to the next block.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(-735829337)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            871 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val seed: Byte = 0
                        val zero = seed
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed, zero.toInt(), zero.toShort(), names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-735829337, method)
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
            // Keeps the first length chars; length must not exceed data.size * 2, or the String
            // constructor throws.
            out[0] = String(chars, 0, length)
        }

        // Builds a reflected method name from nameBytes and stores it in out[0].
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION", "SENSELESS_COMPARISON")
        private fun decodeName(seed: Byte, count: Int, offset: Short, out: Array<Any?>) {
            // Writes count * 2 + 1 bytes, starting from 105 - seed; position starts at 3 - offset
            // * 4 and is incremented before use, so the first nameBytes index read is 4 - offset *
            // 4.
            val size = count * 2 + 1
            val source = nameBytes
            var current = 105 - seed
            var position = 3 - offset * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                current += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                val nextIndex = index + 1
                // The byte is stored before this check, so exactly size bytes are written and size
                // - 1 entries are read; with count 0 the method returns after one byte without
                // reading nameBytes.
                if (index == last) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte into a
                    // char with that value in its low 8 bits.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                current += source[position]
                index = nextIndex
            }
        }
    }
}
