/*
 * Runs as a two-argument suspend lambda: invoke passes scope and completion to write, which builds
 * a fresh copy through create and starts it with invokeSuspend. On its first step
 * invokeSuspendValue decodes encodedBytes, wraps callback in a BooleanCallbackBinding, decodes
 * three constants with decodeString, passes these and the constructor strings to the repository's
 * requestFlow, and awaits the flow's first element. label records whether that step has run, so a
 * resume only returns the delivered value. Companion counters, shared by every instance and kept
 * below 128, are stepped on each call and their parity picks branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import java.lang.reflect.Method
import kotlin.math.sign

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * The nine constructor values are carried unchanged into each copy made by create; filter is the
 * completion this instance resumes.
 */
@Suppress("UNCHECKED_CAST")
internal class RemoteActionCompatParcelizer(
    private var encodedBytes: ByteArray,
    private var callback: IBigDataConsumerReadyCallback,
    private var write: String,
    private var mediaDescription: String,
    private var readValue: String,
    private var iconCompat: String,
    private var remoteAction: String,
    private var customActionResult: String,
    private var mediaItem: String,
    filter: Continuation<in RemoteActionCompatParcelizer>?,
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step, 1 once the flow's first element is awaited; invokeSuspend checks it
     * on resume.
     */
    private var label = 0

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val ENCODED_SEED: Int = 174
        private var cursorA = 0
        private var cursorB = 1
        private var flagA = 0
        private var flagB = 1
        private var flagC = true
        private var seedValue = 1750093824
        private var flagD = true
        /**
         * When non-null, decodeString first maps every char through a reflected one-argument
         * method before using the result as its lookup table.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an encoded string from one of the index arrays into out[0].
        private fun decodeString(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            // Chooses among three sources: bytes when flagC is set, chars when flagD is set,
            // otherwise ints; each is read from its last element back, so output position i uses
            // source element length-1-i, shifted by offset, looked up in table and reduced by the
            // key from the reflected method.
            val cursor = DecodeCursor()
            var table: CharArray? = charTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                val start = cursorB + 5
                cursorA = start % 128
                for (index in 0 until length) {
                    val step = cursorA + 109
                    cursorB = step % 128
                    val c = table[index]
                    val charValue: Char = try {
                        // Reflected methods are looked up once and kept in
                        // ReflectionCache.methodCache under a fixed int key, so later calls skip
                        // class resolution.
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 20,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                1687 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // present to surface the original error; otherwise the reflection error
                        // itself propagates.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                // The mapped copy replaces table only for this call; charTable itself is left
                // unchanged.
                table = mapped
            }
            val seed = seedValue
            // The reflected method turns seedValue into the key subtracted from every decoded
            // char.
            val intValue: Int = try {
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val classSeed = Color.blue(0) + 3
                    val classKey = ((KeyEvent.getMaxKeyCode() shr 16) + 53771).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val helperClass = ReflectionCache.read(
                        classSeed,
                        classKey,
                        1563 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ) as Class<*>
                    val seedByte = (EMPTY_BYTES[0] - 1).toByte()
                    val offsetByte = (-seedByte).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seedByte.toShort(), offsetByte.toInt(), (offsetByte + 1).toByte().toShort(), nameOut)
                    method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (flagC) {
                val step = cursorB + 87
                cursorA = step % 128
                // bytes must be non-null here or the !! throws NullPointerException; chars and
                // ints are likewise required on their branches.
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.read = 0
                // Nothing in this loop increments cursor.read; it ends only if the reflected call,
                // which receives cursor twice, advances it.
                while (true) {
                    if (cursor.read >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    // A byte is signed, so with offset 127 a byte of -127 reads table[0] and a
                    // byte of 0 reads table[127].
                    result[cursor.read] = table!![bytes[cursor.length - 1 - cursor.read] + offset] - intValue
                    try {
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val helperClass = ReflectionCache.read(
                                globalActionKeyTimeout.sign + 2,
                                (44459 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                1269 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val offsetByte = (seedByte - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seedByte.toShort(), offsetByte.toInt(), (offsetByte + 1).toByte().toShort(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            if (flagD) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.read = 0
                while (true) {
                    if (cursor.read >= cursor.length) {
                        out[0] = String(result)
                        return
                    }
                    // Here offset is subtracted from the char code rather than added as in the
                    // byte branch.
                    result[cursor.read] = table!![chars[cursor.length - 1 - cursor.read].code - offset] - intValue
                    try {
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val helperClass = ReflectionCache.read(
                                Color.alpha(0) + 3,
                                (View.resolveSizeAndState(0, 0, 0) + 44459).toChar(),
                                View.combineMeasuredStates(0, 0) + 1269
                            ) as Class<*>
                            val seedByte: Byte = 0
                            val offsetByte = (seedByte - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seedByte.toShort(), offsetByte.toInt(), (offsetByte + 1).toByte().toShort(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            cursor.length = ints!!.size
            val result = CharArray(cursor.length)
            cursor.read = 0
            while (true) {
                if (cursor.read >= cursor.length) {
                    out[0] = String(result)
                    return
                }
                // For ints of length 3 and offset 2, result[0] is table[ints[2] - 2] - key,
                // result[1] is table[ints[1] - 2] - key and result[2] is table[ints[0] - 2] - key,
                // reversing the order.
                result[cursor.read] = table!![ints[cursor.length - 1 - cursor.read] - offset] - intValue
                cursor.read++
            }
        }

        // Decodes a reflected method name from EMPTY_BYTES into out[0].
        private fun decodeName(valueSeed: Short, offset: Int, lengthSeed: Short, out: Array<Any?>) {
            val table: ByteArray? = EMPTY_BYTES
            // Output length is 1 - lengthSeed * 4 and the first byte is 73 - valueSeed * 8; each
            // later byte adds the next table byte, from offset + 5 on, to the running value. With
            // lengthSeed 0 the size is 1 and the loop stops after the first byte without reading
            // table; lengthSeed -1 gives five bytes.
            var index = offset + 4
            var value = 73 - valueSeed * 8
            val size = 1 - lengthSeed * 4
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = index + last
            }
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value = table!![index] + value
            }
        }
    }

    private fun invokeSuspendValue(): Any? {
        val repository = RepositoryProvider.repository()

        // The constructor bytes are decoded before being handed to the repository; encodedBytes
        // itself is not replaced.
        val decodedPayload = ByteDecoder.write(encodedBytes)

        val konsumerCallback = BooleanCallbackBinding(callback)

        // Each constant is decoded through the byte branch and interned so equal strings share one
        // instance.
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), TextUtils.getOffsetAfter("", 0) + 127, null, firstOut)
        val firstConstant = (firstOut[0] as String).intern()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - View.MeasureSpec.getSize(0), null, secondOut)
        val secondConstant = (secondOut[0] as String).intern()
        val thirdOut = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, thirdOut)
        val thirdConstant = (thirdOut[0] as String).intern()

        // Returns a Flow whose first element becomes this lambda's result.
        val flowOrResult: Flow<*> = repository.requestFlow(
            decodedPayload, write, mediaDescription, firstConstant, secondConstant, thirdConstant,
            readValue, iconCompat, remoteAction, customActionResult, mediaItem, konsumerCallback
        )

        // label is set before awaiting so that, if first suspends, the resume enters the nonzero
        // branch of invokeSuspend instead of requesting the flow again.
        label = 1
        // Runs Flow.first with this lambda as its continuation
        val awaitFirst: suspend (Flow<*>) -> Any? = { it.first() }
        // The cast calls the suspend lambda directly with this as its continuation; it returns
        // either the element or COROUTINE_SUSPENDED.
        return (awaitFirst as (Flow<*>, Continuation<*>) -> Any?)(flowOrResult, this)
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // With flagA at 0 the counter is 7, odd, so only label 1 passes; an even counter makes
            // any nonzero label fail, which throws IllegalStateException with a decoded message.
            val counter = flagA + 7
            flagB = counter % 128
            val invalidState = if (counter % 2 == 0) state != 0 else state != 1
            if (invalidState) {
                val out = arrayOfNulls<Any>(1)
                decodeString(null, byteArrayOf(), 128 - android.os.Process.getElapsedCpuTime().sign, null, out)
                throw IllegalStateException((out[0] as String).intern())
            }
            // On resume a failed Result is rethrown; a successful one is returned as the flow's
            // first element.
            if (o is Result.Failure) {
                throw o.exception
            }
            val next = flagB + 121
            flagA = next % 128
        } else {
            // A failure passed to the first step is rethrown before any work starts.
            if (o is Result.Failure) {
                throw o.exception
            }
            result = invokeSuspendValue()
            // COROUTINE_SUSPENDED is passed up untouched so the caller waits for the resume.
            if (result === suspended) {
                return suspended
            }
        }
        return result
    }

    override fun create(o: Any?, filter: Continuation<*>): Continuation<Unit> {
        // The copy starts with label 0 and carries the same constructor values, bound to the new
        // completion; o is not used.
        val kVar = RemoteActionCompatParcelizer(
            encodedBytes,
            callback,
            write,
            mediaDescription,
            readValue,
            iconCompat,
            remoteAction,
            customActionResult,
            mediaItem,
            filter as Continuation<in RemoteActionCompatParcelizer>
        )
        val counter = flagB + 63
        flagA = counter % 128
        return kVar as Continuation<Unit>
    }

    /**
     * On the first call from the initial state, flagA becomes 72, write sets flagB to 83 and takes
     * its odd path, create sets flagA to 18, and after is 162, so the result is returned.
     */
    override fun invoke(proto: Any?, completion: Any?): Any? {
        val before = flagB + 71
        flagA = before % 128
        val result = write(
            proto as CoroutineScope,
            completion as Continuation<*>
        )
        val after = flagB + 79
        flagA = after % 128
        if (after % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Starts a fresh copy with Unit, so its result is the flow's first element or
     * COROUTINE_SUSPENDED; the counter's parity decides whether it is returned.
     */
    private fun write(scope: CoroutineScope, filter: Continuation<*>): Any? {
        val counter = flagA + 11
        flagB = counter % 128
        val result = (create(scope, filter) as RemoteActionCompatParcelizer)
            .invokeSuspend(Unit)
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }
}
