/*
 * Collects the tracker's type flow with collectLatest and hands each emitted value to a
 * NetworkTypeCollector. Because collectLatest cancels the block for the previous value when a
 * newer one arrives, only the latest value's handling runs to completion. invoke casts the scope
 * and continuation and calls execute, which builds a fresh instance through create and runs
 * invokeSuspend with Unit. State 0 starts the collection and moves to state 1, and a resume in
 * state 1 rethrows a failure or returns Unit once the collection ends. Any other state raises an
 * IllegalStateException with a message decoded from cipherTable by the same two-pass reflective
 * scheme as the other codecs.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
internal class NetworkTypeFlowCollector(
    private val tracker: NetworkTypeTracker,
    completion: Continuation<in NetworkTypeFlowCollector>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 only just before collectLatest is called, so a resume after collection has
     * suspended takes the state-1 branch.
     */
    private var resumeState = 0

    /**
     * Returns the suspension marker while the flow is being collected and Unit when collection
     * completes. A Result.Failure is rethrown in either state.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = resumeState
        if (state != 0) {
            val step = guardShadow + 13
            guardCounter = step % 128
            if (state != 1) {
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The sign of the zoom timeout (-1, 0 or 1) adjusts the decoded length, and the
                // start index and key also come from platform calls.
                val length = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 46
                val start = TextUtils.indexOf("", '0', 0, 0) + 1
                val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                val message = arrayOfNulls<Any>(1)
                decodeString(length, start, key, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            val next = guardCounter + 55
            guardShadow = next % 128
            if (next % 2 == 0) {
                // Deliberate fault on an even guard step.
                throw ArithmeticException("/ by zero")
            }
            // A failure delivered on resume, for example one thrown inside collection, is rethrown
            // here.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            if (result is Result.Failure) {
                val step = guardCounter + 105
                guardShadow = step % 128
                throw result.exception
            }
            // sourceOf supplies the object whose typeFlow is collected, and the flow is treated as
            // Flow<Any?>.
            val flow = NetworkTypeTracker.sourceOf(tracker).typeFlow() as Flow<Any?>
            // The collector is built with a null completion and acts only as a template. For each
            // emission, collectLatest calls its invoke(value, continuation), which goes through
            // execute and create to a fresh NetworkTypeCollector holding that value.
            val collector = NetworkTypeCollector(tracker, null) as Function2<Any?, Any?, Any?>
            // Set before the call so that the continuation passed to collectLatest resumes into
            // state 1.
            resumeState = 1
            // Calls the suspending collectLatest with this lambda as its explicit continuation.
            val collectLatestCall = Flow<Any?>::collectLatest as (Flow<Any?>, Any, Any) -> Any?
            if (collectLatestCall(flow, collector, this) == suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Worked trace on the first call with fresh counters: invoke sets guardCounter to 8; here step
     * = 1 + 29 = 30, so guardCounter becomes 30; create sets guardShadow to 11; then next = 30 +
     * 45 = 75 is odd, so the outcome is returned.
     */
    private fun execute(scope: CoroutineScope?, completion: Continuation<in Unit>?): Any? {
        val step = guardShadow + 29
        guardCounter = step % 128
        // Unit is not a Result.Failure, so the new instance starts the collection straight away.
        val outcome = (create(scope, completion) as NetworkTypeFlowCollector).invokeSuspend(Unit)
        val next = guardCounter + 45
        guardShadow = next % 128
        if (next % 2 == 0) {
            // Deliberate fault on an even guard step.
            throw ArithmeticException("/ by zero")
        }
        return outcome
    }

    /**
     * The scope passed as value is not stored. Only tracker and completion carry over to the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> {
        val created = NetworkTypeFlowCollector(
            tracker, completion as Continuation<in NetworkTypeFlowCollector>?
        ) as Continuation<Unit>
        val step = guardCounter + 109
        guardShadow = step % 128
        return created
    }

    /**
     * Continuing the trace: after execute returns, guardCounter is 30, so next = 30 + 61 = 91 is
     * odd and the outcome is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = guardShadow + 7
        guardCounter = step % 128
        val outcome = execute(p1 as CoroutineScope?, p2 as Continuation<in Unit>?)
        val next = guardCounter + 61
        guardShadow = next % 128
        if (next % 2 == 0) {
            // Deliberate fault on an even guard step.
            throw NullPointerException()
        }
        return outcome
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 230

        // Opaque guard counters stepped on every call.
        private var decodeGuard = 0
        private var decodeShadow = 1
        private var guardCounter = 0
        private var guardShadow = 1
        /**
         * Passed as the third argument of the combining helper for every position.
         */
        private var cipherKey = 6065435749725521584L
        private var cipherTable = charArrayOf()

        // Decodes length chars of cipherTable from start into out[0] through reflective helpers.
        private fun decodeString(length: Int, start: Int, key: Char, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val mixed = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeGuard + 21
                decodeShadow = step % 128
                val position = cursor.index
                val ch = cipherTable[start + cursor.index]
                val value = try {
                    val args = arrayOf<Any?>(ch.code)
                    var method: Any? = ReflectionCache.CACHE.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            2 - ImageFormat.getBitsPerPixel(0),
                            (Process.myPid() shr 22).toChar(),
                            1571 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        // On a cache miss, element 0 of nameBytes supplies all three seeds for
                        // decodeName, so the array needs at least one element at that point.
                        val seed = nameBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        // The third argument is seed + 1, so the first byte of the name is 121 - 2
                        // * (seed + 1). For the combining helper below, the same seed is passed as
                        // all three arguments.
                        decodeName(seed.toShort(), seed.toShort(), (seed + 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.CACHE.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = cursor.index.toLong()
                val cipher = cipherKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = cipher
                    args[1] = index
                    args[0] = value
                    var method: Any? = ReflectionCache.CACHE.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(
                            3 - View.getDefaultSize(0, 0),
                            (10171 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            1271 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val seed = nameBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), seed.toShort(), seed, name)
                        method = owner.getMethod(
                            name[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.CACHE.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                mixed[position] = decoded
                // The resolved helper advances the cursor.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method: Any? = ReflectionCache.CACHE.get(-214946341)
                    if (method == null) {
                        // The class index, key char and number are each built from a platform
                        // call. The method name passed to getMethod is a literal.
                        val classIndex = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 26
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(
                            classIndex,
                            (26878 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                            1812 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.CACHE.put(-214946341, method)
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
            // The second pass restarts the cursor at 0. The parity of check chooses which of the
            // two branches narrows the value and advances the cursor.
            val chars = CharArray(length)
            cursor.index = 0
            val step = decodeShadow + 111
            decodeGuard = step % 128
            while (cursor.index < length) {
                val check = decodeGuard + 123
                decodeShadow = check % 128
                if (check % 2 == 0) {
                    // Both branches keep the low 16 bits of each stored Long and advance through
                    // the helper cached under the same key.
                    chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.CACHE.get(-214946341)
                        if (method == null) {
                            val classIndex = 25 - ExpandableListView.getPackedPositionChild(0L)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.resolveClass(
                                classIndex,
                                (26879 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                TextUtils.indexOf("", "", 0, 0) + 1812
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.CACHE.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Deliberate fault on an even guard step.
                    throw NullPointerException()
                } else {
                    chars[cursor.index] = mixed[cursor.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.CACHE.get(-214946341)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                AndroidCharacter.getMirror('0').code - 22,
                                (View.combineMeasuredStates(0, 0) + 26878).toChar(),
                                1812 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.CACHE.put(-214946341, method)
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
                val next = decodeGuard + 67
                decodeShadow = next % 128
            }
            out[0] = String(chars)
        }

        // Builds a reflective member name from nameBytes into out[0].
        private fun decodeName(lengthSeed: Short, offsetSeed: Short, valueSeed: Byte, out: Array<Any?>) {
            var position = 4 - offsetSeed * 4
            val table = nameBytes
            var current = 121 - valueSeed * 2
            val length = lengthSeed * 3 + 1
            val bytes = ByteArray(length)
            var index: Int
            // With a null table, the start value is moved forward by length and one table position
            // is skipped.
            if (table == null) {
                index = 0
                position++
                current = length + current
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                if (++index == length) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value plus the next table entry.
                val delta = table[position]
                position++
                current += delta
            }
        }
    }
}
