/*
 * Runs a suspending lambda of arity two that gets a flow from
 * RepositoryProvider.repository().read() and collects it into DataListCollector.INSTANCE,
 * suspending until collection ends. invoke casts its arguments and goes through run, which builds
 * a fresh instance with create and drives its invokeSuspend with Unit. The label field records
 * whether the body is starting (0) or resuming after collect (1). Any other label throws an
 * IllegalStateException whose message comes from decode, which takes values from reflected helpers
 * cached in ReflectionCache.methods and from byteTable or shortTable; decodeName builds those
 * helpers' names. The step counters in the companion are shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Coroutine body that takes a CoroutineScope and a continuation; the constructor only passes the
 * completion continuation to SuspendLambda with arity 2.
 */
internal class StringReader(update: Continuation<in StringReader>?) :
    SuspendLambda(2, update as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the body first runs, and 1 once collect has been
     * called.
     */
    private var label = 0

    /**
     * Called once to start and again when collect resumes this continuation; result is the value
     * handed back on resume, and a Result.Failure in it is rethrown as its exception in both
     * states.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            // A failed start is rethrown before any flow is requested from the repository.
            if (result is Result.Failure) {
                val step = stepOdd + 63
                stepEven = step % 128
                throw result.exception
            }
            val flow: Flow<ResultState<List<DataItem>>> = RepositoryProvider.repository().read()
            val collector = DataListCollector.INSTANCE as FlowCollector<ResultState<List<DataItem>>>
            val completion = this as Continuation<Any?>
            // label is set before collect is invoked, so that if collect suspends and later
            // resumes this continuation, invokeSuspend takes the state 1 branch instead of
            // starting a second collection.
            label = 1
            // Flow.collect is a suspend function; it is called with this lambda as its continuation
            val collect: suspend (FlowCollector<ResultState<List<DataItem>>>) -> Unit = flow::collect
            // If collect returns COROUTINE_SUSPENDED, that marker goes up to the caller and the
            // body continues on resume; any other return means collection finished at once, and
            // the method falls through to return Unit.
            if ((collect as Function2<FlowCollector<ResultState<List<DataItem>>>, Continuation<Any?>, Any?>)
                    .invoke(collector, completion) === suspended
            ) {
                val step = stepEven + 55
                stepOdd = step % 128
                return suspended
            }
        } else {
            // Any label other than 0 or 1 ends in an IllegalStateException. Its interned message
            // is the text decode assembles from the five arguments computed here.
            if (state != 1) {
                val seed = TextUtils.indexOf("", '0', 0) - 533215993
                val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1383525354
                val xorKey = (android.os.Process.getGidForName("") - 116).toByte()
                val lengthSeed = View.MeasureSpec.getMode(0) + 16
                val addKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 114).toShort()
                val out = arrayOfNulls<Any>(1)
                decode(seed, offset, xorKey, lengthSeed, addKey, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // Resuming after collect: a failure from the collection is rethrown, otherwise the
            // body completes with Unit.
            if (result is Result.Failure) {
                throw result.exception
            }
            val step = stepEven + 65
            stepOdd = step % 128
        }
        return Unit
    }

    /**
     * Makes a new instance bound to completion; value is ignored, and the new instance starts with
     * label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = StringReader(completion as Continuation<in StringReader>) as Continuation<Unit>
        val step = stepEven + 19
        stepOdd = step % 128
        return created
    }

    /**
     * Entry point for coroutine builders. It casts the scope and continuation and returns what run
     * returns, which is Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val before = stepOdd + 15
        stepEven = before % 128
        val result = run(scope as CoroutineScope, completion as Continuation<in Unit>)
        val after = stepOdd + 57
        stepEven = after % 128
        return result
    }

    private fun run(
        scope: CoroutineScope,
        completion: Continuation<in Unit>,
    ): Any? {
        // Starts a fresh copy through create and runs its body at once with Unit as the initial
        // result.
        val step = stepEven + 7
        stepOdd = step % 128
        val result: Any?
        if (step % 2 != 0) {
            result = (create(scope, completion) as StringReader).invokeSuspend(Unit)
        } else {
            result = (create(scope, completion) as StringReader).invokeSuspend(Unit)
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    /**
     * State shared by every instance: parity counters, salts and the tables that decode reads.
     */
    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        const val DECODE_MASK = 226

        /**
         * Each table entry and salt is xor'd with this key before use and then narrowed. Only the
         * low 8 bits reach byteTable values, the low 16 reach shortTable values, and the low 32
         * reach the salts.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        /**
         * Parity counters: each update adds a fixed amount and reduces modulo 128, and some
         * branches choose their path by the parity of the result.
         */
        private var decodeEven = 0
        private var decodeOdd = 1
        private var stepEven = 0
        private var stepOdd = 1
        /**
         * lengthSalt and offsetSalt are xor'd with XOR_KEY before they enter the length and index
         * arithmetic in decode.
         */
        private var lengthSalt = 221318329
        private var offsetSalt = 1598547788
        /**
         * When this is non-null, decode reads characters from it; otherwise it reads them from
         * shortTable.
         */
        private var byteTable: ByteArray? = ByteArray(0)
        private var seedSalt = 318322683
        private var shortTable: ShortArray? = null

        /**
         * Rebuilds an obfuscated string into out[0]. Helper methods are looked up by reflection
         * and cached in ReflectionCache.methods.
         */
        private fun decode(
            seed: Int,
            offset: Int,
            xorKey: Byte,
            lengthSeed: Int,
            addKey: Short,
            out: Array<Any?>,
        ) {
            // state carries the table index (seedB), the loop counter (seedA) and the previous and
            // next characters (read, write) between decode and the reflected appending helper.
            val state = DecodeState4()
            val decodeData = StringBuilder()
            val lengthSaltValue = lengthSalt
            // The length first comes from a reflected static method that takes two ints,
            // lengthSeed and lengthSalt. A result of -1 means the length must be read from a table
            // instead.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSaltValue
                args[0] = lengthSeed
                // The Method is looked up once under this key and reused on later calls. Its class
                // comes from ReflectionCache.loadClass and its name from decodeName.
                var method: Any? = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        41 - (ViewConfiguration.getTouchSlop() shr 8),
                        ((ViewConfiguration.getWindowTouchSlop() shr 8) + 56658).toChar(),
                        1370 - android.os.Process.getGidForName(""),
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 3, names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Rethrowing the cause when there is one surfaces the
                // helper's own exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // marker and lengthMissing only turn length == -1 into a flag. -1 gives 94 and then 1;
            // any other length gives 25 and then 0.
            val marker = if (length == -1) 94 else 25
            val lengthMissing: Int
            if (marker != 94) {
                lengthMissing = 0
            } else {
                lengthMissing = 1
            }
            if (lengthMissing != 0) {
                val step = decodeOdd + 39
                decodeEven = step % 128
                var bytes: ByteArray?
                if (step % 2 != 0) {
                    bytes = byteTable
                    92 / 0
                } else {
                    bytes = byteTable
                }
                // Each byte of byteTable is passed to a reflected one-int helper, and the bytes it
                // returns fill a new array. The table itself is left unchanged.
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val raw = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method: Any? = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val classSeed = 42 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                                val classKey = (50484 - (android.os.Process.myPid() shr 22)).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.loadClass(
                                    classSeed,
                                    classKey,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 319,
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = value
                        index++
                    }
                    val done = decodeOdd + 51
                    decodeEven = done % 128
                    bytes = converted
                }
                // With a byte table, the length is the entry at an index the two-int helper
                // computes from offset and offsetSalt, plus the xor'd lengthSalt, narrowed to a
                // signed byte. For example, an entry giving 5 and a salt giving 3 make length 8.
                if (bytes != null) {
                    val table = byteTable
                    val offsetSaltValue = offsetSalt
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSaltValue
                        args[0] = offset
                        var method: Any? = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 41,
                                (56658 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                AndroidCharacter.getMirror('0').code + 1323,
                            ) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 3, names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (lengthSalt.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length is read from shortTable at offset plus the
                    // xor'd offsetSalt and narrowed to a short. It can therefore be zero or
                    // negative.
                    val shortValue = (shortTable!![offset + (offsetSalt.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort()
                    val saltValue = lengthSalt
                    length = (shortValue + (saltValue.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                    val done = decodeEven + 5
                    decodeOdd = done % 128
                }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
                // seedB is the table index of the last character and is decremented per character,
                // so the table is read backwards. For example, offset 10, length 4, a salt term of
                // 0 and no table-read length give 12, and one more when lengthMissing is set.
                state.seedB = offset + length - 2 + (offsetSalt.toLong() xor XOR_KEY).toInt() +
                    (if (lengthMissing != 0) 1 else 0)
                val seedSaltValue = seedSalt
                // A reflected four-argument helper receives state, seed, seedSalt and decodeData
                // and returns a StringBuilder. The state.write it leaves behind is appended to
                // that builder as the first character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = decodeData
                    args[2] = seedSaltValue
                    args[1] = seed
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val classSeed = 70 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val classKey = (View.getDefaultSize(0, 0) + 17357).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            classSeed,
                            classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 539,
                        ) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, names)
                        method = type.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.write)
                // read always holds the previous character, which each following character is
                // derived from.
                state.read = state.write
                // The un-xor'd copy made here decides only fromBytes. The loop below still reads
                // byteTable directly and applies the xor itself.
                var bytes = byteTable
                if (bytes != null) {
                    val step = decodeEven + 83
                    decodeOdd = step % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    if (step % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 0
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 1
                    }
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                val fromBytes: Int
                if (bytes != null) {
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }
                // Characters 1 to length-1 are built here. Each is the previous character plus
                // ((table entry + addKey), narrowed, xor xorKey); for example, read 'a' (97) with
                // a term of 2 gives 'c' (99).
                state.seedA = 1
                while (state.seedA < length) {
                    val step = decodeOdd + 57
                    decodeEven = step % 128
                    if (step % 2 != 0) {
                        (null as Array<Any?>?)!!.size
                        if (fromBytes == 0) {
                            val shortValue = (shortTable!![state.seedB--].toLong() xor XOR_KEY).toInt().toShort()
                            state.write = (state.read.code + ((shortValue + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val byteValue = (byteTable!![state.seedB--].toLong() xor XOR_KEY).toInt().toByte()
                            state.write = (state.read.code + ((byteValue + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                        }
                    } else if (fromBytes == 0) {
                        val shortValue = (shortTable!![state.seedB--].toLong() xor XOR_KEY).toInt().toShort()
                        state.write = (state.read.code + ((shortValue + addKey).toShort().toInt() xor xorKey.toInt())).toChar()
                    } else {
                        val byteValue = (byteTable!![state.seedB--].toLong() xor XOR_KEY).toInt().toByte()
                        state.write = (state.read.code + ((byteValue + addKey).toByte().toInt() xor xorKey.toInt())).toChar()
                    }
                    // Each new character is appended to decodeData and becomes read for the next
                    // step.
                    decodeData.append(state.write)
                    state.read = state.write
                    state.seedA++
                }
            }
            // The assembled text leaves decode only through out[0].
            val text = decodeData.toString()
            val step = decodeEven + 101
            decodeOdd = step % 128
            if (step % 2 == 0) {
                (null as Array<Any?>?)!!.size
                out[0] = text
                return
            }
            out[0] = text
        }

        /** Builds a reflective method name from EMPTY_BYTES into out[0]. */
        private fun decodeName(count: Int, offset: Byte, base: Short, out: Array<Any?>) {
            // The output length is count*3+1. Every call shown passes count 0, so only result[0],
            // the byte base + 97, is written.
            val length = count * 3 + 1
            var index = 4 - offset * 3
            val source: ByteArray? = EMPTY_BYTES
            val start = base + 97
            val result = ByteArray(length)
            var value = length - 1
            run fill@{
                var step: Int
                var position: Int
                val last: Int
                if (source == null) {
                    step = start
                    position = 0
                    last = value
                } else {
                    val first = 0
                    result[first] = start.toByte()
                    position = first + 1
                    // With length 1 the fill stops here, before EMPTY_BYTES is indexed, so the
                    // empty source is never read.
                    if (first == value) {
                        return@fill
                    }
                    step = source[index].toInt()
                    last = value
                    value = start
                }
                // For longer outputs, each next byte is the previous value minus the next source
                // byte, until position passes last.
                while (true) {
                    index++
                    val current = position
                    value += -step
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![index].toInt()
                }
            }
            // The String(bytes, hibyte) constructor maps each byte to a char whose high byte is
            // zero.
            out[0] = java.lang.String(result, 0).toString()
        }
    }
}
