/*
 * Runs a hand-built suspend-lambda state machine that emits null into the listener's eventFlow.
 * When invoke is called with a scope, it creates a fresh instance and starts invokeSuspend. If
 * emit suspends, the same object is resumed later and finishes with label 1. Any other label
 * throws an IllegalStateException whose message comes from decode. The companion's decode and
 * decodeName read shared mutable tables and keys, and they resolve helper methods by reflection.
 * Those methods are cached in ReflectionCache.methods under fixed integer keys, so only the first
 * call for each key loads a class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")

package o

import android.graphics.Color
import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * listener supplies the flow to emit into, and completion is handed to SuspendLambda with arity 2
 * to match the (scope, continuation) invoke.
 */
internal class ItemReceiverCoroutine(
    private val listener: IpcChannelManager.ClientListener,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 means not started and 1 means suspended inside emit; any other value is
     * treated as invalid.
     */
    private var label = 0

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A nonzero label means this is a resumption, not the first run.
        if (label != 0) {
            if (label != 1) {
                // This is reached only when label is neither 0 nor 1; decode writes the exception
                // message into obj[0].
                val obj = arrayOfNulls<Any>(1)
                decode(
                    ExpandableListView.getPackedPositionChild(0L) - 2090857876,
                    Color.rgb(0, 0, 0) + 411760960,
                    (KeyEvent.keyCodeFromString("") + 56).toByte(),
                    39 - (ViewConfiguration.getTouchSlop() shr 8),
                    (AndroidCharacter.getMirror('0').code - 48).toShort(),
                    obj
                )
                throw IllegalStateException((obj[0] as String).intern())
            }
            // After emit resumes, a failure carried in result is rethrown; success falls through
            // to return Unit.
            result.exceptionOrNull()?.let { throw it }
        } else {
            // On the first run, a failed initial result aborts before anything is emitted.
            result.exceptionOrNull()?.let { throw it }
            val flow = listener.eventFlow
            // label must be set before calling emit, so a later resumption takes the label 1
            // branch instead of emitting a second time.
            label = 1
            // Calls the suspending emit with this lambda as its continuation.
            val emit = flow::emit as (Any?, Continuation<Any?>) -> Any?
            if (emit(null, this) === COROUTINE_SUSPENDED) {
                // The marker tells the caller the coroutine is suspended, and resumption re-enters
                // invokeSuspend with emit's outcome.
                return COROUTINE_SUSPENDED
            }
        }
        // Returning Unit completes the coroutine.
        return Unit
    }

    /**
     * Each start gets a new instance, so label begins at 0; the incoming value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ItemReceiverCoroutine(listener, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Starts the new instance synchronously with Result.success(Unit) and returns either Unit
        // or COROUTINE_SUSPENDED.
        return (create(scope, completion) as ItemReceiverCoroutine).invokeSuspend(Result.success(Unit))
    }

    companion object {
        /**
         * Table entries and the key fields are XORed with this before use, then narrowed to Int,
         * Byte or Short.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        private val methodNameData = byteArrayOf()
        /**
         * Used as the character source only when byteTable is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Passed raw to the length helper, and added after XOR with XOR_KEY when the length is
         * read from a table.
         */
        private var lengthKey = 221318318
        /**
         * Passed raw to the position helper, and added after XOR when computing a table offset or
         * the starting index.
         */
        private var offsetKey = -448525722
        private var byteTable: ByteArray? = byteArrayOf()
        /**
         * Passed unchanged to the helper that produces the first character.
         */
        private var firstCharKey = 1907292510

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decode(seed: Int, offset: Int, mask: Byte, encodedLength: Int, shift: Short, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = encodedLength
                // The first helper maps (encodedLength, lengthKey) to the output length; a cache
                // miss loads its class, resolves the name via decodeName and stores the Method.
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val cls = ReflectionCache.loadClass(
                        42 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 56658).toChar(),
                        (android.os.Process.myPid() shr 22) + 1371
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(b1, b2, (b2 + 1).toByte(), names)
                    method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // A length of -1 means the real length must be read from byteTable or shortTable.
            val useByteTable = length == -1
            if (useByteTable) {
                // Each byte of byteTable is mapped through a second helper into a local copy, and
                // the field itself is not modified.
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value: Byte
                        try {
                            val args = arrayOf<Any?>(table[index].toInt())
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val cls = ReflectionCache.loadClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 42,
                                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 50484).toChar(),
                                    320 - ExpandableListView.getPackedPositionType(0L)
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b2, b3, (b3 + 4).toByte(), names)
                                method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        copy[index] = value
                        index++
                    }
                    table = copy
                }
                // With a byte table, a position is obtained from (offset, offsetKey), and the
                // length is the decoded byte there plus the decoded lengthKey, truncated to a byte
                // (-128..127).
                if (table != null) {
                    val raw = byteTable!!
                    val position: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                Color.blue(0) + 41,
                                (TextUtils.getTrimmedLength("") + 56658).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1371
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b1, b2, (b2 + 1).toByte(), names)
                            method = cls.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        position = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    length = ((raw[position].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the same scheme reads shortTable at offset plus
                    // decoded offsetKey and truncates to a short.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            if (length > 0) {
                // Reading runs backwards from this index, which is decremented for each character;
                // the +1 applies only when the length came from byteTable.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (useByteTable) 1 else 0)
                val firstKey = firstCharKey
                val first: Any?
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = firstKey
                    args[1] = seed
                    args[0] = state
                    // The third helper receives state, seed, firstCharKey and builder;
                    // state.current as it stands after the call is appended to the returned
                    // builder.
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 70,
                            (17357 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            Color.green(0) + 539
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(b1, b2, (-b2).toByte(), names)
                        method = cls.getMethod(
                            names[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    first = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        copy[index] = (table[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    table = copy
                }
                // The byte or short source is chosen once, based only on whether byteTable is
                // non-null.
                val hasByteTable = table != null
                state.position = 1
                // position starts at 1 because the first character is already appended, so a
                // length of 3 runs two iterations reading index i and then i-1.
                while (state.position < length) {
                    if (hasByteTable) {
                        val raw = byteTable!!
                        val index = state.index
                        state.index = index - 1
                        val b1 = (raw[index].toLong() xor XOR_KEY).toInt().toByte()
                        // Each character is a delta from the previous one; for example, previous
                        // 65, decoded entry 2, shift 0 and mask 0 give 67.
                        state.current = (state.previous.code + ((b1 + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                // Returning here skips the fallback assignment below.
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        // Decodes a reflective method name from methodNameData and stores it in out[0].
        private fun decodeName(lengthSeed: Byte, start: Byte, base: Byte, out: Array<Any?>) {
            // The first byte is 100 - base, and each later byte subtracts the next methodNameData
            // entry from the running value.
            var value = 100 - base
            // With lengthSeed 0 the name has one byte, and the loop returns on its first pass
            // without reading source; with -1 it has five.
            val size = 1 - lengthSeed * 4
            val source = methodNameData
            // pos is incremented before each read, so the first byte read is at start + 5.
            var pos = start + 4
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0..255 and becomes one character.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                pos++
                value = -source[pos] + value
            }
        }
    }
}
