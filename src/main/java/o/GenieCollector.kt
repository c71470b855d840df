/*
 * Runs a coroutine block that subscribes a FlagCollector built around the given genie to the
 * shared Boolean flag flow from EventHub.bus(), and stays suspended inside that collect. The path
 * is invoke, then execute, which makes a fresh instance through create and starts it with
 * invokeSuspend(Unit); the state field records where a resumed call should continue. The companion
 * object holds counters shared by every instance, each kept in 0..127 by mod 128, plus helpers
 * that build strings and method names. Those helpers map index arrays through a char table using
 * methods looked up by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * A two-argument suspend block; create passes the same genie into each new instance, so every run
 * collects with the same target.
 */
internal class GenieCollector(
    private val genie: Genie,
    completion: Continuation<in GenieCollector>
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the first run, 1 while suspended in collect; any other value takes
     * the error path in invokeSuspend.
     */
    private var state = 0

    /**
     * On the first call it rethrows a failed incoming result, then starts the collect; on a resume
     * with state 1 it rethrows a failure or falls through to the final throw.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // collect returns this marker when it suspends, and it is returned as is so the caller
        // knows the coroutine is parked.
        val flag = CoroutineSingletons.COROUTINE_SUSPENDED
        val current = state

        if (current == 0) {
            if (result is Result.Failure) throw result.exception

            val message: SharedFlow<ValueEvent<Boolean>> = EventHub.bus().flagFlow()
            val payload = FlagCollector(genie) as FlowCollector<ValueEvent<Boolean>>
            // State is set before collect is called, so a later resume goes into the else branch
            // rather than subscribing a second time.
            state = 1

            // Calls the suspending collect with this block as its continuation
            val collect = SharedFlow<ValueEvent<Boolean>>::collect as
                (SharedFlow<ValueEvent<Boolean>>, FlowCollector<ValueEvent<Boolean>>, Continuation<*>) -> Any?
            if (collect(message, payload, this) == flag) return flag
        } else {
            // Only states 0 and 1 are valid; any other value builds a message with decodeString
            // and throws IllegalStateException with it.
            if (current != 1) {
                val output = arrayOfNulls<Any>(1)
                decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getPressedStateDuration() shr 16), null, output)
                throw IllegalStateException((output[0] as String).intern())
            }

            // A resume carrying a failure ends by throwing; the parity of the counter only picks
            // which of the two throwing branches runs.
            if (result is Result.Failure) {
                val next = callStep + 71
                callTick = next % 128
                if (next % 2 == 0) {
                    throw result.exception
                }
                val failure = result.exception
                try {
                    val length = (null as Array<Any?>?)!!.size
                    throw failure
                } catch (e: Throwable) {
                    throw e
                }
            }

            // A successful resume just advances the counter and then reaches the final throw.
            val next = callTick + 105
            callStep = next % 128
        }

        // SharedFlow.collect returns Nothing, so no normal completion exists; this is reached only
        // when collect returns without the suspension marker or on a successful resume.
        throw KotlinNothingValueException()
    }

    /**
     * Starts a fresh copy of the block for the given scope and returns whatever its first
     * invokeSuspend step returns, the suspension marker included.
     */
    private fun execute(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val next = callStep + 79
        callTick = next % 128
        val marker = if (next % 2 != 0) 45 else 32
        val result = (create(scope, completion) as GenieCollector).invokeSuspend(Unit)
        if (marker == 45) {
            val trap = 37 / 0
        }
        val after = callTick + 39
        callStep = after % 128
        return result
    }

    /**
     * The value argument is ignored; only the completion and this instance's genie are carried
     * into the new block.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val created = GenieCollector(genie, completion as Continuation<in GenieCollector>) as Continuation<Unit>
        val next = callTick + 77
        callStep = next % 128
        return created
    }

    /**
     * Function2 entry point: the untyped arguments are cast to a scope and a continuation and
     * handed to execute.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val next = callTick + 35
        callStep = next % 128
        val result = execute(scope as CoroutineScope, completion as Continuation<in Unit>)
        val after = callTick + 71
        callStep = after % 128
        return result
    }

    /**
     * These fields are static, so every instance reads and advances the same counters and
     * switches.
     */
    companion object {
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()
        const val BYTE_SEED = 67
        /**
         * decodeTick/decodeStep and callTick/callStep move in pairs, each new value being the
         * other's value plus a constant, mod 128.
         */
        private var decodeTick = 0
        private var decodeStep = 1
        private var callTick = 0
        private var callStep = 1
        /**
         * useByteInput and useCharInput choose which input array decodeString reads; the int array
         * is used only when both are false.
         */
        private var useByteInput = true
        /**
         * Passed to a reflective method whose Int result is the key subtracted from each mapped
         * char.
         */
        private var decodeKey = 1750093973
        private var useCharInput = true
        private var charTable: CharArray? = charArrayOf()

        // Builds a string from the index input that is set, mapping each index through the char table
        private fun decodeString(
            indices: IntArray?,
            byteIndices: ByteArray?,
            offset: Int,
            charIndices: CharArray?,
            output: Array<Any?>
        ) {
            // Holds the loop index and length; it is handed to a reflective method that moves the
            // loop on.
            val cursor = DecodeState()
            var table = charTable
            // When a table exists, each of its chars is replaced by the Char a reflective method
            // returns for its code, and the new table is used below.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val next = decodeStep + 87
                    decodeTick = next % 128
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(table[i].code)
                        var method = ReflectionCache.cache[898008510]
                        // The Method is looked up only once per cache key and reused from
                        // ReflectionCache on later calls.
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                20 - Drawable.resolveOpacity(0, 0),
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 1688
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache[898008510] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown to surface the real error.
                        throw e.cause ?: e
                    }
                    mapped[i] = charValue
                }
                table = mapped
            }

            val key: Int
            try {
                val args = arrayOf<Any?>(decodeKey)
                var method = ReflectionCache.cache[-13824172]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        3 - TextUtils.getOffsetBefore("", 0),
                        ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 53771).toChar(),
                        1562 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>
                    val base: Byte = -1
                    val shift = (-base).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(base.toShort(), shift.toShort(), (shift - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache[-13824172] = method
                }
                key = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Byte path: the input is read back to front, so for a length of 3 the output char 0
            // comes from byteIndices[2], and each char is table[byte + offset] minus key.
            if (useByteInput) {
                cursor.length = byteIndices!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    // The loop ends only if the reflective call below advances cursor.index;
                    // nothing else in this loop changes it.
                    if (cursor.index >= cursor.length) {
                        output[0] = String(out)
                        return
                    }
                    out[cursor.index] = (table!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache[15937872]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                View.resolveSize(0, 0) + 3,
                                (TextUtils.getTrimmedLength("") + 44459).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 1269
                            ) as Class<*>
                            val base: Byte = -1
                            val shift = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(base.toShort(), shift.toShort(), shift.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[15937872] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Char path: same reversed order, but offset is subtracted from each input char's code
            // before indexing the table.
            if (useCharInput) {
                cursor.length = charIndices!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val next = decodeTick + 85
                    decodeStep = next % 128
                    out[cursor.index] = (table!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.cache[15937872]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.rgb(0, 0, 0) + 16777219,
                                (44459 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                View.MeasureSpec.getSize(0) + 1269
                            ) as Class<*>
                            val base: Byte = -1
                            val shift = (base + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(base.toShort(), shift.toShort(), shift.toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache[15937872] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(out)
                return
            }

            // Int path, reached only when both input flags are false; each step's branch is chosen
            // by the parity of the updated counter.
            cursor.length = indices!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val next = decodeStep + 123
                decodeTick = next % 128
                val step: Int
                if (next % 2 != 0) {
                    out[cursor.index] = (table!![indices[(cursor.length ushr 0) - cursor.index] + offset].code shl key).toChar()
                    step = cursor.index - 1
                } else {
                    // Even branch: reversed read of indices, offset subtracted, key subtracted,
                    // and the index then moves forward by one.
                    out[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    step = cursor.index + 1
                }
                cursor.index = step
            }
            output[0] = String(out)
        }

        // Builds a method name from the key bytes; each char is the low byte of a running sum
        private fun buildName(base: Short, shift: Short, lengthSeed: Int, output: Array<Any?>) {
            val source: ByteArray? = keyBytes
            var value = 73 - shift * 8
            var position = base + 4
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With a null source only a one-byte name can be built, since every byte after the
            // first reads source!!.
            if (source == null) {
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // The hibyte constructor with 0 turns each byte into the char of its unsigned
                    // value, so every char is the low byte of the running sum.
                    output[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                index++
                value += source!![position]
            }
        }
    }
}
