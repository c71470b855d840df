/*
 * Fetches a URI as a one-shot suspend lambda, through a service looked up from ServiceLocator and
 * passed the headers and options, and returns the reply or the suspension marker. invoke hands its
 * continuation to start, which builds a fresh instance with create and runs invokeSuspend with
 * Unit; invokeSuspend steps a label state machine from issuing the request to returning the
 * resumed value. The companion counters callTurn and callStep are rewritten on each call, and
 * their parity picks branches. An unknown label throws IllegalStateException with a message from
 * decodeString, which turns encodedChars into text through methods loaded by reflection, cached in
 * ReflectionCache.methods and named by decodeName.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.net.URI
import app.ReplyBody
import retrofit2.Response as Reply

/**
 * Arity 1 means invoke takes a single argument, the completion continuation; uri, headers and
 * options are the only request inputs and are handed unchanged to each copy made by create.
 */
internal class PreRenderRequest(private val uri: URI, private val headers: Map<String, String>, private val options: RequestOptions, completion: Continuation<in PreRenderRequest>?) : SuspendLambda(1, completion as Continuation<Any?>?),
    TaskFunction {
    /**
     * State of the resumable call: 0 before the request, 1 once service.request has returned or
     * will resume here; any other value reaches the else branch.
     */
    private var label = 0

    /**
     * result is Unit on the first run from start and the value delivered on resume afterwards.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                // A failure delivered before the request is made is rethrown, so no request is
                // sent.
                if (result is Result.Failure) {
                    // Adding a constant and reducing modulo 128 keeps callTurn in 0..127; for
                    // example callStep 1 gives 46, which is even.
                    val turn = callStep + 45
                    callTurn = turn % 128
                    val exception = result.exception
                    if (turn % 2 == 0) {
                        throw exception
                    }
                    (null as PreRenderRequest?)!!.baseHashCode()
                    throw exception
                }
                val service = ServiceLocator.getService(PermissionModel::class.java)
                val url = uri.toString()
                // label is set before the call so that a later resume enters branch 1 rather than
                // issuing the request again.
                label = 1
                val response = service.request(url, headers, options, this)
                // Both outcomes return response: either the reply itself or COROUTINE_SUSPENDED,
                // in which case the caller waits and the reply arrives later as result in branch
                // 1.
                if (response !== suspended) response else suspended
            }
            1 -> {
                // After resuming, a failure is rethrown and any other value is returned unchanged
                // as the reply.
                if (result is Result.Failure) {
                    throw result.exception
                }
                val turn = callStep + 69
                callTurn = turn % 128
                result
            }
            else -> {
                // The error message is built by decodeString from a length, an offset and a key
                // computed by platform calls, then interned and thrown.
                val length = TextUtils.indexOf("", '0') + 48
                val offset = ViewConfiguration.getTouchSlop() shr 8
                val elapsed = SystemClock.elapsedRealtimeNanos()
                // The sign of the elapsed time, as -1, 0 or 1, is subtracted from 32500; a
                // positive reading gives key 32499.
                val key = (32500 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toChar()
                val out = arrayOfNulls<Any>(1)
                decodeString(length, offset, key, out)
                val intern = (out[0] as String).intern()
                throw IllegalStateException(intern)
            }
        }
    }

    /**
     * Runs a new copy bound to completion straight away, so the returned value is either the reply
     * or COROUTINE_SUSPENDED.
     */
    private fun start(completion: Continuation<in Reply<ReplyBody>>): Any? {
        val turn = callStep + 5
        callTurn = turn % 128
        val result = (create(completion) as PreRenderRequest).invokeSuspend(Unit)
        if (turn % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        // callStep is updated from callTurn; for example callTurn 46 gives 97, so callStep becomes
        // 97.
        val nextTurn = callTurn + 51
        callStep = nextTurn % 128
        if (nextTurn % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Each copy starts with label 0 and holds the given completion, so every invoke runs its own
     * state machine instead of reusing this one.
     */
    override fun create(completion: Continuation<*>?): Continuation<Unit> {
        val created = PreRenderRequest(uri, headers, options, completion as Continuation<in PreRenderRequest>?) as Continuation<Unit>
        val turn = callTurn + 77
        callStep = turn % 128
        if (turn % 2 != 0) {
            return created
        }
        val quotient = 20 / 0
        return created
    }

    /**
     * The argument must be a Continuation for a retrofit Reply of ReplyBody; the cast fails on
     * anything else.
     */
    override fun invoke(completion: Any?): Any? {
        val turn = callStep + 21
        callTurn = turn % 128
        val flag = if (turn % 2 != 0) 0 else 1
        val result = start(completion as Continuation<in Reply<ReplyBody>>)
        if (flag == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    /**
     * Returns the superclass hashCode, skipping any override in this class.
     */
    private fun baseHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Read by decodeName as a run of differences: each byte is subtracted from the previous
         * output byte.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 63

        // Rolling counters whose parity selects the branch taken.
        private var decodeTurn = 0
        private var decodeStep = 1
        /**
         * callTurn and callStep feed each other: each method adds a constant to one of them and
         * stores the result modulo 128 in the other.
         */
        private var callTurn = 0
        private var callStep = 1

        /**
         * Passed with every mixed value to the second reflective helper, together with the
         * per-call key.
         */
        private val decodeKey = -2691681141704134114L
        private val encodedChars = charArrayOf()

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded helpers.
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // cursor.index drives both loops, but neither loop body increments it; the index only
            // advances through the helper invoked with the cursor at the end of each pass.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeStep + 47
                decodeTurn = step % 128
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val mixed = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Methods are cached under fixed integer keys, so the class lookup and the
                    // name decoding run only on the first miss.
                    var method = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        // The sign of getMinVolume, as -1, 0 or 1, is added to 3, so the first
                        // argument is 2, 3 or 4.
                        val owner = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3,
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1571
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        // With count 0 the name buffer is one byte long, so decodeName writes its
                        // starting value and returns without reading nameBytes.
                        decodeName(b.toShort(), b1.toInt(), (b1 - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception; rethrowing the cause lets the
                    // original exception propagate, and anything without a cause is rethrown as it
                    // is.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = cursor.index.toLong()
                val scrambled = try {
                    // The argument order mixed, index, decodeKey, key code must match the long,
                    // long, long, int signature resolved below.
                    val args = arrayOf<Any?>(mixed, index, decodeKey, key.code)
                    var method = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 3,
                            (10170 - MotionEvent.axisFromString("")).toChar(),
                            1272 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // start 1 and offset -1 give a starting value of 121 and a read index of
                        // 3.
                        decodeName(b.toShort(), b1.toInt(), (-b1).toByte(), nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // position was taken before the cursor is advanced, so each result lands in the
                // slot of the char it came from.
                values[position] = scrambled
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Shares the cache key used in the second loop, so whichever call runs first
                    // resolves the method for both.
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            26 - Gravity.getAbsoluteGravity(0, 0),
                            (26877 - Process.getGidForName("")).toChar(),
                            Color.alpha(0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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
            // Second pass: each long is narrowed to Int and then to Char, keeping the low 16 bits;
            // when length is 0 both loops are skipped and an empty string results.
            val chars = CharArray(length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= length) {
                    out[0] = String(chars)
                    return
                }
                val step = decodeStep + 41
                decodeTurn = step % 128
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777242,
                            (26878 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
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

        // Builds a method name from nameBytes as successive differences.
        private fun decodeName(count: Short, start: Int, offset: Byte, out: Array<Any?>) {
            // Output length is count*4+1 bytes, starting at start*2+119; for example count 1 gives
            // 5 bytes, each the previous one minus the next nameBytes entry.
            var index = offset + 4
            val size = count * 4 + 1
            val bytes = nameBytes
            var value = start * 2 + 119
            val buffer = ByteArray(size)
            val last = size - 1
            var position: Int
            if (bytes == null) {
                value += -index
                position = 0
            } else {
                position = 0
            }
            while (true) {
                buffer[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The high-byte String constructor with 0 maps each byte to a char from 0 to
                    // 255, with no charset decoding.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // index is advanced before the read, so the first byte read is at offset+5.
                index++
                value += -bytes[index]
                position = next
            }
        }
    }
}
