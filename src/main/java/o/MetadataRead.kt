/*
 * Runs a suspend block under a time limit, as a two-argument coroutine lambda. invoke makes a
 * fresh copy bound to the caller's continuation and starts it. invokeSuspend then calls
 * withTimeout with a limit from TimeoutRunner.getTimeoutMillis(owner) and a MetadataReadCoroutine
 * that wraps block and continuation. A TimeoutCancellationException is not passed on but reported
 * to TimeoutRunner.handleTimeout with a message built by decodeBytes. decodeBytes builds strings
 * from a char table through a fixed chain of steps, using helper methods found by reflection and
 * cached in ReflectionCache.methods, and decodeName builds those helpers' method names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * owner, block and continuation are captured once and handed unchanged to every copy made by
 * create; filter becomes the completion that receives this coroutine's result.
 */
internal class MetadataRead(
    private var owner: TimeoutRunner?,
    private var block: Function2<Any?, Any?, Any?>?,
    private var continuation: CancellableContinuation<*>?,
    filter: Continuation<*>?
) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State of the coroutine state machine: 0 before withTimeout is called, 1 after resuming from
     * a suspended withTimeout, and any other value makes invokeSuspend throw.
     */
    private var label: Int = 0

    /**
     * The value argument is ignored, and only the new completion differs from this instance, so
     * every copy starts with label 0.
     */
    override fun create(value: Any?, filter: Continuation<*>?): Continuation<*> {
        return MetadataRead(
            owner,
            block,
            continuation,
            filter
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Marker that tells the caller this coroutine has suspended and will be resumed later
        // through its completion.
        val intern = CoroutineSingletons.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                // A failed result is rethrown here, outside the try, so even a
                // TimeoutCancellationException passed in at the start is not turned into a
                // handleTimeout call.
                if (result is Result.Failure) {
                    throw result.exception
                }
                try {
                    // The limit is read from owner on every start rather than stored, so each run
                    // uses the current value.
                    val timeout = TimeoutRunner.getTimeoutMillis(owner)
                    val timed = MetadataReadCoroutine(
                        block,
                        continuation,
                        null
                    ) as Function2<Any?, Any?, Any?>
                    // Set before the call so that, if withTimeout suspends, the resumed
                    // invokeSuspend enters branch 1 instead of starting a second timed call.
                    label = 1
                    // When the call returns the marker, that marker is handed up unchanged; any
                    // other return means the block finished at once, and its value is dropped in
                    // favor of Unit.
                    if (withTimeoutCall(timeout, timed, this) == intern) return intern
                    Unit
                } catch (e: TimeoutCancellationException) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeBytes(
                        true,
                        intArrayOf(),
                        byteArrayOf(),
                        decoded
                    )
                    TimeoutRunner.handleTimeout((decoded[0] as String).intern())
                    Unit
                }
            }
            1 -> {
                try {
                    // On resumption the outcome of withTimeout arrives as result, and the check
                    // sits inside the try so that a timeout reported this way is handled just like
                    // the one in branch 0.
                    if (result is Result.Failure) {
                        throw result.exception
                    }
                    Unit
                } catch (e: TimeoutCancellationException) {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeBytes(
                        true,
                        intArrayOf(),
                        byteArrayOf(),
                        decoded
                    )
                    TimeoutRunner.handleTimeout((decoded[0] as String).intern())
                    Unit
                }
            }
            else -> {
                // Reached only when the state is neither 0 nor 1, and it throws
                // IllegalStateException with a decoded message.
                val decoded = arrayOfNulls<Any>(1)
                decodeBytes(
                    false,
                    intArrayOf(),
                    byteArrayOf(),
                    decoded
                )
                throw IllegalStateException((decoded[0] as String).intern())
            }
        }
    }

    override fun invoke(scope: Any?, filter: Any?): Any? {
        // Arguments come in untyped from the Function2 interface and are cast to a scope and a
        // continuation before the coroutine starts.
        return this.runSuspend(scope as CoroutineScope?, filter as Continuation<*>?)
    }

    private fun runSuspend(scope: CoroutineScope?, filter: Continuation<*>?): Any? {
        // A new instance from create is started rather than this one, so calling invoke more than
        // once never reuses a label already moved past 0; passing Unit as the result begins at
        // state 0.
        return (create(scope, filter) as MetadataRead).invokeSuspend(Unit)
    }

    companion object {
        private val nameKey = byteArrayOf()
        private val encodedChars: CharArray? = charArrayOf()

        /**
         * Holds withTimeout as a value so it can be cast to a plain three-argument function, with
         * the continuation as its last argument.
         */
        private val withTimeoutReference: suspend (Long, suspend CoroutineScope.() -> Any?) -> Any? = ::withTimeout

        // withTimeout called with the continuation passed explicitly
        @Suppress("UNCHECKED_CAST")
        private val withTimeoutCall = (withTimeoutReference as Any) as (Long, Any?, Any?) -> Any?

        // Decodes an obfuscated string into out[0]
        private fun decodeBytes(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            // Shared position holder: the plain loops below move it themselves, while the mixing
            // loop leaves that move to a reflected method that receives the cursor.
            val cursor = CharCursor()
            // params must hold offset, length, shift and rotation in that order, and offset plus
            // length must stay within the char table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            // When the table exists, each of its chars first goes through a reflected static
            // method from int to char; the method is looked up once and then cached under a fixed
            // key.
            if (source != null) {
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val c = source[i]
                    mapped[i] = try {
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            val friction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                41 - View.MeasureSpec.getSize(0),
                                ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                                1707 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exception in another, so the cause is
                        // rethrown to surface the helper's own error.
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Only the slice from offset to offset plus length goes on to the later steps.
            System.arraycopy(source, offset, chars, 0, length)
            // flags must have at least length entries. Each one picks which of two reflected
            // helpers combines the current char with the previous output char, and previous starts
            // at the zero char.
            if (flags != null) {
                val mixed = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                while (cursor.position < length) {
                    val position = cursor.position
                    val current = chars[cursor.position]
                    if (flags[cursor.position].toInt() == 1) {
                        mixed[position] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    865 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, 5, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mixed[position] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Color.red(0) + 3,
                                    (ExpandableListView.getPackedPositionGroup(0L) + 10171).toChar(),
                                    1272 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(-1, 0, nameKey.size.toByte(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output char, not the input char, so each result depends
                    // on the whole chain before it.
                    previous = mixed[cursor.position]
                    // Advances the cursor
                    try {
                        // Only this reflected call moves cursor.position, so the loop ends only if
                        // the helper advances it.
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.getOffsetBefore("", 0) + 3,
                                (17998 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                1415 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(-1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation places: with length 5, rotation 2 and "abcde", "ab" is
            // copied to index 3 and "cde" to index 0, which gives "cdeab"; rotation may not exceed
            // length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reverses the chars into a new array of the same length, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1]
                    cursor.position++
                }
                chars = reversed
            }
            // Lowers each char code by shift; with shift 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.position = 0
                while (cursor.position < length) {
                    chars[cursor.position] = chars[cursor.position] - shift
                    cursor.position++
                }
            }
            // The string is returned through out[0] because the method itself returns nothing.
            out[0] = String(chars)
        }

        // Decodes a reflected method name into out[0]
        private fun decodeName(start: Short, count: Short, base: Byte, out: Array<Any?>) {
            // With count 0 the length is 1, so the loop writes a single byte with value 117 - base
            // and returns before it reads key.
            val length = 1 - count * 4
            var position = start + 4
            val key: ByteArray? = nameKey
            var value = 117 - base
            val bytes = ByteArray(length)
            val written: Int
            // Both branches begin writing at index 0; only a null key changes the first value to
            // length minus position.
            if (key == null) {
                written = 0
                value = -position + length
            } else {
                written = 0
            }
            var count2 = written
            while (true) {
                position++
                bytes[count2] = value.toByte()
                if (++count2 == length) {
                    // ISO-8859-1 turns each byte into exactly one char, so negative bytes become
                    // codes 128 to 255.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each next byte is the previous value minus key[position]; since position goes up
                // before each write, key is read from index start + 5 onward.
                value = -key!![position] + value
            }
        }
    }
}
