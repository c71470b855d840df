/*
 * Runs one call to SyncPictureCoroutineWorker.syncPictures as a two-argument suspend lambda and
 * reports whether that call suspended or finished. invoke hands off to runSuspend, which builds a
 * fresh copy through create and starts it with invokeSuspend(Unit). invokeSuspend is a small state
 * machine keyed on lineCount: it calls syncPictures on the first pass and, on resumption, rethrows
 * any failure or returns Unit. The companion holds counters shared by every instance, plus a text
 * builder that maps characters through methods found by reflection and kept in
 * ReflectionCache.methodCache under fixed integer keys.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package com.ixvoza.mpesa.core.logic.sync

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import o.DecodeState
import kotlin.coroutines.Continuation
import o.ReflectionCache
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit
import java.lang.reflect.Method

/**
 * A SuspendLambda of arity 2, so the coroutine machinery can call it with a receiver and a
 * completion; each running copy keeps its own worker and resume label.
 */
@Suppress("UNCHECKED_CAST")
internal class SyncPictureCoroutineWorkerSyncBlock(
    worker: SyncPictureCoroutineWorker,
    filter: Continuation<in SyncPictureCoroutineWorkerSyncBlock>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Passed unchanged into every copy made by create, so all copies drive the same worker.
     */
    private var worker: SyncPictureCoroutineWorker = worker
    /**
     * Resume label: 0 before the first pass, 1 once syncPictures has been called; any other value
     * sends invokeSuspend to its exception path.
     */
    private var lineCount = 0

    /**
     * Entered first with Unit from runSuspend, then again by the coroutine machinery with the
     * outcome of syncPictures if that call suspended.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Marker compared by identity with what syncPictures returns, to tell a suspension apart
        // from a finished call.
        val serialContext = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = this.lineCount
        if (state != 0) {
            // A label other than 0 or 1 was never set by this class, so the text is built by
            // decodeString and thrown as an IllegalStateException.
            if (state != 1) {
                val encoded = byteArrayOf()
                // Color.argb with all components 0 packs to 0, so the offset passed on is 127.
                val offset = Color.argb(0, 0, 0, 0) + 127
                val decoded = arrayOfNulls<Any>(1)
                decodeString(null, encoded, offset, null, decoded)
                throw IllegalStateException((decoded[0] as String).intern())
            }
            // Shared counters are stepped and reduced modulo 128, keeping them in 0..127; for
            // example, mediaItemIndex 0 gives step 71 and searchIndex 71.
            val step = mediaItemIndex + 71
            searchIndex = step % 128
            // On resumption a Result.Failure carries the exception from syncPictures; rethrowing
            // it passes the failure to whoever awaits this coroutine.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            // A failure delivered on the very first pass is rethrown before any sync work starts.
            if (result is Result.Failure) {
                val step = mediaItemIndex + 27
                searchIndex = step % 128
                if (step % 2 != 0) {
                    throw result.exception
                }
                val failure = result.exception
                (null as SyncPictureCoroutineWorkerSyncBlock?)!!.superHashCode()
                throw failure
            }
            // The label must be 1 before the call, so that when syncPictures resumes this
            // continuation the resumed branch runs and the sync is not started a second time.
            val stub = this.worker
            this.lineCount = 1
            // This instance is the continuation; getting the suspended marker back means the
            // caller must suspend too, while any other return value means the sync finished at
            // once, and that value is dropped.
            if (SyncPictureCoroutineWorker.syncPictures(stub, this) === serialContext) {
                val step = searchIndex + 47
                mediaItemIndex = step % 128
                return serialContext
            }
        }
        // Reached both after a synchronous finish and after a successful resumption.
        return Unit
    }

    /**
     * Makes a new instance bound to the given completion and sharing the worker, so each
     * invocation gets its own lineCount starting at 0; the value argument is not used.
     */
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val uninitializedPropertyAccessException =
            SyncPictureCoroutineWorkerSyncBlock(
                this.worker,
                filter as Continuation<in SyncPictureCoroutineWorkerSyncBlock>
            ) as Continuation<Unit>
        // Same modulo-128 counter step as elsewhere; it does not affect the returned continuation.
        val step = mediaItemIndex + 77
        searchIndex = step % 128
        return uninitializedPropertyAccessException
    }

    /**
     * Function2 entry point: casts the receiver to CoroutineScope and the second argument to the
     * completion, then delegates to runSuspend.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = searchIndex + 73
        mediaItemIndex = step % 128
        if (step % 2 == 0) {
            return runSuspend(scope as CoroutineScope?, completion as Continuation<in Unit>)
        }
        val invokeResult = runSuspend(scope as CoroutineScope?, completion as Continuation<in Unit>)
        val ignored = 2 / 0
        return invokeResult
    }

    /**
     * Starts a fresh copy from create rather than this instance, leaving this object's label at 0;
     * returns Unit, or the suspended marker if the sync suspended.
     */
    private fun runSuspend(scope: CoroutineScope?, filter: Continuation<in Unit>): Any? {
        val step = searchIndex + 49
        mediaItemIndex = step % 128
        val invokeSuspend: Any?
        if (step % 2 == 0) {
            invokeSuspend =
                (create(scope, filter) as SyncPictureCoroutineWorkerSyncBlock).invokeSuspend(
                    Unit
                )
        } else {
            invokeSuspend =
                (create(scope, filter) as SyncPictureCoroutineWorkerSyncBlock).invokeSuspend(
                    Unit
                )
            val ignored = 81 / 0
        }
        // For example, mediaItemIndex 5 gives next 14 and searchIndex 14.
        val next = mediaItemIndex + 9
        searchIndex = next % 128
        return invokeSuspend
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }

    /**
     * Everything here is shared across all instances and all threads that run this class.
     */
    companion object {
        @JvmField
        val NAME_DATA: ByteArray = byteArrayOf()

        @JvmField
        val NAME_SEED: Int = 19

        /**
         * Stepped alongside the character loops in decodeString, always reduced modulo 128.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var mediaItemIndex = 0
        private var searchIndex = 1
        /**
         * Chooses the byte-input branch of decodeString; useCharInput then chooses between the
         * char and int branches.
         */
        private var useByteInput = true
        /**
         * Fed to a reflective method whose Int result is subtracted from, or used as a modulus
         * for, each looked-up character.
         */
        private var keySeed = 1750094306
        private var useCharInput = true
        /**
         * Lookup table that decodeString remaps before use; the remapped copy is local and this
         * field keeps its value.
         */
        private var alphabet: CharArray? = charArrayOf()

        // Decodes an obfuscated string from one of the given inputs and stores it in out[0].
        private fun decodeString(
            intInput: IntArray?,
            byteInput: ByteArray?,
            offset: Int,
            charInput: CharArray?,
            out: Array<Any?>
        ) {
            // Holds the loop index and length; it is passed as both arguments to the reflective
            // step method inside the loops.
            val state = DecodeState()
            var chars = alphabet
            // Each character code is passed through a reflective static Int-to-Char method, and
            // the results form the table used below.
            if (chars != null) {
                val length = chars.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val charValue = try {
                        val args = arrayOf<Any?>(chars[index].code)
                        // The Method is resolved on first use only, then stored under this key so
                        // later calls skip the lookup.
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                19 - TextUtils.lastIndexOf("", '0', 0),
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                1687 - (Process.myPid() shr 22)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors from the target in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                chars = mapped
            }
            val seed = keySeed
            val intValue = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    // resolveOpacity(0, 0) returns 0 because both inputs are equal, so the first
                    // loadClass argument is 3.
                    val nameLength = 3 - Drawable.resolveOpacity(0, 0)
                    val key = (KeyEvent.getDeadChar(0, 0) + 53771).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        nameLength,
                        key,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1561
                    ) as Class<*>
                    val first = (NAME_SEED and 5).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Reads the input from last to first: with length 3, index 0 reads byteInput[2]. Each
            // byte plus offset must land inside chars.
            if (useByteInput) {
                val length = byteInput!!.size
                state.length = length
                val decoded = CharArray(state.length)
                state.index = 0
                // Nothing in this loop increments state.index, so the loop moves forward only
                // through the reflective method that receives state.
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = String(decoded)
                        return
                    }
                    val step = decodeCounterB + 67
                    decodeCounterA = step % 128
                    decoded[state.index] =
                        (chars!![byteInput[state.length - 1 - state.index] + offset].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                2 - MotionEvent.axisFromString(""),
                                (44459 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1270
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Int branch: same reversed read, but the offset is subtracted, and the index is
            // stepped locally.
            if (!useCharInput) {
                state.length = intInput!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    decoded[state.index] =
                        (chars!![intInput[state.length - 1 - state.index] - offset].code - intValue).toChar()
                    state.index++
                }
                out[0] = String(decoded)
                return
            }
            // Char branch, taken when both input flags are false or useCharInput is true.
            state.length = charInput!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            val step = decodeCounterA + 35
            decodeCounterB = step % 128
            while (state.index < state.length) {
                val round = decodeCounterA + 29
                decodeCounterB = round % 128
                if (round % 2 == 0) {
                    decoded[state.index] =
                        (chars!![charInput[(state.length + 0) / state.index].code + offset].code % intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - (KeyEvent.getMaxKeyCode() shr 16),
                                (44458 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                Color.alpha(0) + 1269
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                        // Skips the second assignment below for this round, since the character
                        // was already written.
                        continue
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Mirrors the int branch: a reversed read, offset subtracted, then intValue
                // subtracted; state.index is left to the reflective call.
                decoded[state.index] =
                    (chars!![charInput[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(15937872)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(
                            3 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (44459 - Color.argb(0, 0, 0, 0)).toChar(),
                            1269 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(15937872, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        // Builds a reflective member name from NAME_DATA and stores it in out[0].
        private fun decodeName(base: Short, count: Int, start: Byte, out: Array<Any?>) {
            // With the arguments used here (base 0 or 1, count 0, start -1), index starts at 3 and
            // size is 1.
            var index = start + 4
            var value = 73 - base * 8
            val data: ByteArray? = NAME_DATA
            // Four output bytes per count plus one; count 0 gives a one-byte result.
            val size = count * 4 + 1
            val result = ByteArray(size)
            var position: Int
            if (data == null) {
                position = 0
                value = size + index
            } else {
                position = 0
            }
            while (true) {
                // index is raised before any read, so the first NAME_DATA byte read is at start +
                // 5.
                index++
                val next = position + 1
                // Each output byte is the running value cut to a byte, and each later value adds
                // the next NAME_DATA byte.
                result[position] = value.toByte()
                // When size is 1 the method returns after the first byte and never reads
                // NAME_DATA.
                if (next == size) {
                    // This String constructor sets each char's high byte to 0 and its low byte to
                    // the byte's unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = data!![index]
                position = next
                value = delta + value
            }
        }
    }
}
