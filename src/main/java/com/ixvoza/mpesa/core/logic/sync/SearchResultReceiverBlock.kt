/*
 * A coroutine body that, when invoked with a scope and a continuation, makes a fresh copy of
 * itself with the same worker, name, value and index and runs it. invoke goes through runBlock,
 * which calls create and then starts the copy's invokeSuspend; that state machine calls
 * SyncPictureCoroutineWorker.syncPicture once and either returns the suspension marker or Unit.
 * The label field records whether that call has started, so a resume only rethrows a failure. The
 * companion holds shared counters and a string routine that is used only to build the message for
 * an unexpected label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package com.ixvoza.mpesa.core.logic.sync

import android.media.AudioTrack
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import o.CipherState
import kotlin.coroutines.Continuation
import o.ReflectionCache
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit
import java.lang.reflect.Method

internal class SearchResultReceiverBlock internal constructor(
    private val worker: SyncPictureCoroutineWorker,
    private val name: String,
    private val value: String,
    private val index: Int,
    completion: Continuation<in SearchResultReceiverBlock>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    /**
     * 0 means syncPicture has not been called yet and 1 means the block is waiting on it; any
     * other value makes invokeSuspend throw IllegalStateException.
     */
    private var label: Int = 0

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val DECODE_MASK: Int = 230

        /**
         * These counters are shared by every instance and rewritten as (other counter + constant)
         * % 128, so from their non-negative start values they stay within 0..127.
         */
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Combined by XOR with a second constant to seed CipherState.prepare, and also passed
         * unchanged as the third argument of each reflective per-character call.
         */
        private var keyLong: Long = -4056502574717141405L

        // Decodes an obfuscated char array; the result is stored in out[0].
        private fun decodeString(
            seed: Int,
            encoded: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val chars: CharArray = CipherState.prepare(keyLong xor -0x0e853f4d8a532eefL, encoded, seed)
            // The first four prepared chars act as a repeating key: each later char is XORed with
            // chars[position % 4], and these four are dropped from the output string.
            state.position = 4
            while (state.position < chars.size) {
                val i1 = decodeIndexA + 29
                decodeIndexB = i1 % 128
                state.offset = state.position - 4
                val pos: Int = state.position
                // For example, at position 5 the char is XORed with chars[1], and at position 8
                // with chars[0]; positions 0..3 are never overwritten, so the key stays intact
                // throughout the loop.
                val mixed: Long = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset: Long = state.offset.toLong()
                val key: Long = keyLong
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    // The method is looked up once, cached under this fixed key, and reused by
                    // later iterations and later calls.
                    var method: Any? = ReflectionCache.cache.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 49,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            1510 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1: Byte = (b + 1).toByte()
                        val lookup = arrayOfNulls<Any>(1)
                        // With arguments (-1, 0, 0), buildLookupName gets length 1 and a starting
                        // value of 106, so it writes one byte and returns before EMPTY_BYTES is
                        // ever indexed.
                        buildLookupName(b, b1.toInt(), b1.toInt(), lookup)
                        method = type.getMethod(
                            lookup[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.cache.put(-1162548397, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps what the target throws, so the cause is rethrown to
                    // surface the target's own exception; only a throwable with no cause is
                    // rethrown as is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[pos] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    // Nothing else in this loop moves state.position, so the loop ends only if
                    // this call advances it.
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.cache.get(1319151859)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            3 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            View.MeasureSpec.getMode(0) + 1418
                        ) as Class<*>
                        val b: Byte = -1
                        val b1: Byte = (b + 1).toByte()
                        val lookup = arrayOfNulls<Any>(1)
                        // Here the third argument is 1, so the start value becomes 106 - 4 = 102
                        // and the name is again one byte long.
                        buildLookupName(b, b1.toInt(), (b1 + 1).toByte().toInt(), lookup)
                        method = type.getMethod(lookup[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1319151859, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = decodeIndexB + 15
                decodeIndexA = i4 % 128
            }
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Builds a reflective method name from EMPTY_BYTES; the result is stored in out[0].
        private fun buildLookupName(
            b: Byte,
            i: Int,
            i1: Int,
            out: Array<Any?>
        ) {
            // length is 1 - 4*i and the first byte is 106 - 4*i1; each following byte adds
            // EMPTY_BYTES[byteIndex] to the running value.
            var byteIndex: Int = b + 4
            val length: Int = 1 - i * 4
            var current: Int = 106 - i1 * 4
            val bytes: ByteArray? = EMPTY_BYTES
            val result = ByteArray(length)
            var outIndex: Int
            if (bytes == null) {
                current = byteIndex + current
                outIndex = 0
            } else {
                outIndex = 0
            }
            while (true) {
                byteIndex++
                val next = outIndex + 1
                result[outIndex] = current.toByte()
                // The loop checks for the end after writing each byte, so a length of 1 returns
                // right after the first byte.
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                current += bytes!![byteIndex]
                outIndex = next
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val i = counterB + 29
        counterA = i % 128
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val seed = -1 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeString(seed, charArrayOf(), out)
                throw IllegalStateException((out[0] as String).intern())
            }
            val i3 = counterB + 3
            counterA = i3 % 128
            // On resume, a failure that syncPicture delivered through this continuation is
            // rethrown here; success falls through to return Unit.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            if (result is Result.Failure) {
                val i3 = counterA + 71
                counterB = i3 % 128
                if (i3 % 2 != 0) {
                    throw result.exception
                }
                val e = result.exception
                (null as SearchResultReceiverBlock?)!!.superHashCode()
                throw e
            }
            // label is set before the call, so a later resume of this same object takes the
            // label-1 branch instead of calling syncPicture again.
            label = 1
            // This object is passed as the continuation; if syncPicture suspends, the marker goes
            // back to the caller and the work later resumes through invokeSuspend.
            if (SyncPictureCoroutineWorker.syncPicture(worker, name, value, index, this) === suspended) {
                val i4 = counterB + 61
                counterA = i4 % 128
                return suspended
            }
        }
        return Unit
    }

    private fun runBlock(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val i = counterA + 57
        counterB = i % 128
        // The new instance is bound to completion and started with Unit as its first result, so
        // the label-0 path runs.
        val result = (create(scope, completion) as SearchResultReceiverBlock).invokeSuspend(Unit)
        val i2 = counterB + 39
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            return result
        }
        (null as SearchResultReceiverBlock?)!!.superHashCode()
        return result
    }

    /**
     * input, the scope, is ignored; the copy takes only the captured fields and the new
     * completion.
     */
    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = SearchResultReceiverBlock(
            worker,
            name,
            value,
            index,
            completion as Continuation<in SearchResultReceiverBlock>
        ) as Continuation<Unit>
        val i = counterB + 95
        counterA = i % 128
        if (i % 2 == 0) {
            return block
        }
        (null as Array<Any?>?)!!.size
        return block
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = counterA + 37
        counterB = i % 128
        // The arguments are cast without checks, so a caller must pass a CoroutineScope and a
        // Continuation, or a ClassCastException is thrown.
        val result = runBlock(p1 as CoroutineScope, p2 as Continuation<in Unit>)
        val i2 = counterA + 39
        counterB = i2 % 128
        return result
    }

    private fun superHashCode(): Int = super.hashCode()
}
