/*
 * Runs one step of network-type handling for a single Snapshot: when the snapshot says it is
 * available, it asks the tracker to update its network type and suspends for as long as that
 * update suspends. invoke casts its two arguments and passes them to execute, which builds a new
 * instance through create (create stores the snapshot in receivedValue) and runs that instance's
 * invokeSuspend with Unit. invokeSuspend is a two-state machine: state 0 is the first entry and
 * state 1 is the resume after updateNetworkType has suspended. Any other state raises an
 * IllegalStateException whose message comes from decodeString. Every method also steps counters in
 * the companion modulo 128, and all instances share these counters.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * tracker receives the updateNetworkType call. completion is handed to SuspendLambda as the
 * continuation that is resumed once invokeSuspend finishes with Unit. The arity of 2 matches the
 * Function2 shape that invoke implements.
 */
internal class NetworkTypeCollector(
    private val tracker: NetworkTypeTracker,
    completion: Continuation<in NetworkTypeCollector>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Starts at 0 and is set to 1 only just before updateNetworkType is called, so a later resume
     * skips the snapshot check and only deals with the result.
     */
    private var resumeState = 0
    /**
     * Set only by create on the instance it returns, and read as a Snapshot on the first entry. A
     * value that is null or not a Snapshot fails that cast and throws.
     */
    private var receivedValue: Any? = null

    /**
     * Returns COROUTINE_SUSPENDED when updateNetworkType suspends and Unit in every other case
     * that does not throw. A Result.Failure passed in is rethrown in both states, so the failure
     * reaches whoever resumes this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = resumeState
        if (state != 0) {
            val step = guardShadow + 71
            guardCounter = step % 128
            // resumeState is assigned only 0 and 1 in this class, so any other value is treated as
            // an invalid resume and reported with a decoded message.
            if (state != 1) {
                val message = arrayOfNulls<Any>(1)
                decodeString(
                    false, charArrayOf(), 17 - Color.green(0), (Process.myPid() shr 22) + 111,
                    47 - TextUtils.getOffsetBefore("", 0), message
                )
                throw IllegalStateException((message[0] as String).intern())
            }
            val next = guardCounter + 123
            guardShadow = next % 128
            // On resume, a failure from updateNetworkType is rethrown. A successful value is
            // ignored and the method falls through to return Unit.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            if (result is Result.Failure) {
                val step = guardShadow + 45
                guardCounter = step % 128
                throw result.exception
            }
            // If the snapshot is not available, nothing is called, resumeState stays 0 and the
            // method returns Unit at once.
            if ((receivedValue as Snapshot<*>).isAvailable()) {
                val step = guardShadow + 125
                guardCounter = step % 128
                // The state must be set before the call. If the callee suspends and later resumes
                // this continuation, invokeSuspend then enters the state-1 branch.
                resumeState = 1
                // Passing this as the continuation makes updateNetworkType resume this same state
                // machine. The result is compared by identity with the suspension marker.
                if (tracker.updateNetworkType(this as Continuation<Any?>) == suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }

    /**
     * Each call builds a fresh instance, so state and receivedValue never carry over between
     * snapshots. Worked case with fresh counters: guardCounter 0 gives step 27, which is odd, so
     * odd is 1 and the outcome of invokeSuspend is returned.
     */
    private fun execute(snapshot: Snapshot<SnapshotValue>?, completion: Continuation<in Unit>?): Any? {
        val step = guardCounter + 27
        guardShadow = step % 128
        val odd = if (step % 2 == 0) 0 else 1
        // Unit is not a Result.Failure, so the new instance goes straight to the availability
        // check on its first entry.
        val outcome = (create(snapshot, completion) as NetworkTypeCollector).invokeSuspend(Unit)
        if (odd != 1) {
            // Deliberate fault on an even guard step.
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    /**
     * Copies tracker from this instance and puts value into the new instance's receivedValue. With
     * guardCounter 0, step is 55, which is odd, so the new continuation is returned.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val collector = NetworkTypeCollector(tracker, completion as Continuation<in NetworkTypeCollector>?)
        collector.receivedValue = value
        val created = collector as Continuation<Unit>
        val step = guardCounter + 55
        guardShadow = step % 128
        if (step % 2 != 0) {
            return created
        }
        // Deliberate fault on an even guard step.
        throw NullPointerException()
    }

    /**
     * Entry point for Function2 callers: p1 must be a Snapshot (or null) and p2 the caller's
     * continuation. The result is whatever execute returns, either Unit or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardShadow + 81
        guardCounter = step % 128
        val outcome = execute(p1 as Snapshot<SnapshotValue>?, p2 as Continuation<in Unit>?)
        val next = guardShadow + 15
        guardCounter = next % 128
        return outcome
    }

    companion object {
        /**
         * nameBytes is the delta table that decodeName walks after the first byte.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 141

        // Opaque guard counters stepped on every call.
        private var decodeGuard = 0
        /**
         * Every counter update has the form (other + constant) % 128, so each counter stays in
         * 0..127 while the values are non-negative. Which branch runs depends on the parity of
         * these shared values.
         */
        private var decodeShadow = 1
        private var guardCounter = 0
        private var guardShadow = 1
        /**
         * Passed as the second int argument of the reflective per-character mixing call in
         * decodeString.
         */
        private var cipherKey = 1972952891

        // Decodes an obfuscated string into out[0]: offsets, rotates, optionally reverses and mixes each char.
        private fun decodeString(
            reverse: Boolean, data: CharArray, shift: Int, offset: Int, length: Int, out: Array<Any?>
        ) {
            // The cursor is shared with a reflectively resolved helper, which advances
            // cursor.index. The fill loop ends only because that helper moves the index forward.
            val cursor = ShiftCursor()
            var buffer = CharArray(length)
            cursor.index = 0
            while (true) {
                // Once every position is filled, the buffer is optionally rotated and reversed
                // before it becomes the output string.
                if (cursor.index >= length) {
                    // Rotates left by shift. Example with length 5 and shift 2: the buffer abcde
                    // is copied, the first 2 chars go to positions 3..4 and the last 3 go to
                    // positions 0..2, which gives cdeab. A shift larger than length makes
                    // arraycopy throw IndexOutOfBoundsException.
                    if (shift > 0) {
                        cursor.shift = shift
                        val copy = CharArray(length)
                        System.arraycopy(buffer, 0, copy, 0, length)
                        System.arraycopy(copy, 0, buffer, length - cursor.shift, cursor.shift)
                        System.arraycopy(copy, cursor.shift, buffer, 0, length - cursor.shift)
                    }
                    // Reversal writes reversed[i] = buffer[length - 1 - i]. The starting index
                    // depends on the parity of step, and the same helper advances the index.
                    if (reverse) {
                        val step = decodeShadow + 21
                        decodeGuard = step % 128
                        val reversed: CharArray
                        if (step % 2 != 0) {
                            reversed = CharArray(length)
                            cursor.index = 1
                        } else {
                            reversed = CharArray(length)
                            cursor.index = 0
                        }
                        while (cursor.index < length) {
                            reversed[cursor.index] = buffer[length - cursor.index - 1]
                            // The resolved helper advances the cursor.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                // The Method is looked up in ReflectionCache.CACHE by an integer
                                // key. Only on a miss are the class resolved and its name decoded,
                                // and the result is stored, so later chars reuse the same Method.
                                var method: Any? = ReflectionCache.CACHE.get(-682232408)
                                if (method == null) {
                                    val owner = ReflectionCache.resolveClass(
                                        3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                        TextUtils.indexOf("", "", 0, 0).toChar(),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1248
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, seed.toShort(), seed.toShort(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.CACHE.put(-682232408, method)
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
                        buffer = reversed
                    }
                    out[0] = String(buffer)
                    return
                }
                // Each input char is shifted by offset (the sum is truncated to 16 bits by toChar)
                // and then replaced by the result of the reflective (int, int) call, with
                // cipherKey as the second argument.
                cursor.current = data[cursor.index]
                buffer[cursor.index] = (offset + cursor.current.code).toChar()
                val position = cursor.index
                val ch = buffer[position]
                val key = cipherKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = ch.code
                    var method: Any? = ReflectionCache.CACHE.get(1275234762)
                    if (method == null) {
                        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        // Folds the sign of the timeout into -1, 0 or 1 before adding it to the
                        // class index. The CPU-time sign is folded into the third argument in the
                        // same way.
                        val classIndex = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 14
                        val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                        val cpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.resolveClass(
                            classIndex, classKey,
                            (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1837
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.CACHE.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                buffer[position] = mixed
                // The resolved helper advances the cursor.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.CACHE.get(-682232408)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            2 - ImageFormat.getBitsPerPixel(0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1248
                        ) as Class<*>
                        val seed: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toShort(), seed.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.CACHE.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeShadow + 95
                decodeGuard = step % 128
            }
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(lengthSeed: Byte, offsetSeed: Short, valueSeed: Short, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            val table = nameBytes
            var current = 98 - valueSeed * 2
            var position = offsetSeed * 4 + 4
            val bytes = ByteArray(length)
            var index: Int
            // When the table is null, the first value comes from position and length instead of
            // valueSeed, and position moves forward by one.
            if (table == null) {
                index = 0
                current = -length + position
                position++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == length) {
                    // Bytes are mapped to chars as unsigned values 0..255 rather than through a
                    // charset.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next table entry. The table is
                // read from position, which starts at offsetSeed * 4 + 4.
                val delta = table[position]
                position++
                index = next
                current = -delta + current
            }
        }
    }
}
