/*
 * Runs as a producer-scope coroutine that starts a picture fetch and keeps a result listener
 * registered until the channel closes. invoke casts the scope and continuation, and start builds a
 * fresh instance through create. create copies the key, fetcher and id and stores the scope in
 * scopeHolder, then start runs invokeSuspend. On the first run invokeSuspend registers a
 * PictureFetchListener with the ListenerRegistry instance, launches a PICTURE_FETCH action on the
 * fetcher's context, and suspends in awaitClose with a PictureFetchCleanup for that listener. A
 * resume with label 1 rethrows a failure or returns Unit, and any other label throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.lang.reflect.Method
import kotlin.math.sign

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import o.ListenerRegistry as ResultDispatcher
class PictureFetchProducer(
    private var pictureKey: String,
    completion: Continuation<Any?>?,
    private var fetcher: PictureFetcher,
    private var pictureId: Long?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the ProducerScope passed to create. The first run of invokeSuspend casts it back, so
     * create must set it before that run.
     */
    private var scopeHolder: Any? = null
    /**
     * State-machine position: 0 before the first run, then set to 1 just before awaitClose so that
     * a resume takes the label-1 branch.
     */
    private var label = 0

    companion object {
        /**
         * Byte deltas read by decodeName, which adds one entry per output byte after the first.
         * With a count of zero, decodeName reads none of its entries.
         */
        @JvmField
        val nameTable = byteArrayOf()

        @JvmField
        val nameBias = 126

        private var decodeStep = 0
        private var decodeMix = 1
        private var flowStep = 0
        private var flowMix = 1
        /**
         * Passed as the second argument, alongside each shifted char code, to the reflected method
         * that returns the decoded char.
         */
        private var charKey = 1972952893

        // awaitClose is a suspend function; calling it through its function reference
        // lets this hand-written state machine pass itself as the continuation
        private val awaitCloseWith =
            ProducerScope<*>::awaitClose as (ProducerScope<*>, Function0<Unit>, Continuation<Any?>) -> Any?

        // Decodes an obfuscated char array and stores the resulting string in out[0]
        private fun decodeString(
            reverse: Boolean,
            source: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // CipherState carries the index, current char and shift. After each char it is handed
            // by reflection to a helper method, as both arguments.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeMix + 25
                decodeStep = step % 128
                state.current = source[state.index]
                // Each source char is first shifted by offset before the reflected per-char call
                // maps it further; for example, offset 5 turns code 10 into 15.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val encoded = chars[index]
                val key = charKey
                val decoded: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // The Method is looked up once and cached in ReflectionCache.methods under a
                    // fixed integer key, and later chars reuse the cached entry.
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            View.MeasureSpec.getSize(0) + 15,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            1838 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the target in InvocationTargetException,
                    // so the underlying cause is rethrown when present, and otherwise the wrapper
                    // itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    // The same CipherState is passed as both arguments. state.index is never
                    // incremented in this loop, so the loop ends only through changes the
                    // reflected call makes to state.
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val classId = -16777213 - Color.rgb(0, 0, 0)
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cipherClass = ReflectionCache.loadClass(
                            classId,
                            (elapsedRealtime.sign - 1).toChar(),
                            1248 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        // With zero start, base and count, decodeName produces the name used to
                        // look up the helper method on the loaded class.
                        decodeName(first.toShort(), second, second, names)
                        method = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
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
            // A positive rotation rotates the array left by shift places. For length 5 and
            // rotation 2, abcde becomes cdeab: the first copy puts the leading shift chars at the
            // end, and the second moves the rest to the front.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // When reverse is set, chars are written back to front into a new array, so abc gives
            // cba. This loop also relies on the reflected call to advance state.index.
            if (reverse) {
                val step = decodeMix + 45
                decodeStep = step % 128
                val reversed = CharArray(length)
                state.index = 0
                val mixed = decodeStep + 7
                decodeMix = mixed % 128
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val classId = 3 - TextUtils.getOffsetAfter("", 0)
                            val marker = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            val cipherClass = ReflectionCache.loadClass(
                                classId,
                                marker,
                                elapsedCpuTime.sign + 1247
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second, names)
                            method = cipherClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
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
                chars = reversed
            }
            // The result goes into out[0] because callers pass a one-element array as an output
            // slot.
            out[0] = String(chars)
        }

        // Builds a method name from nameTable and stores it in out[0]
        private fun decodeName(start: Short, base: Byte, count: Byte, out: Array<Any?>) {
            // The output size is count times 2 plus 1, so a count of 0 yields a single byte and no
            // table entries are read. Each later byte adds the next table entry to the running
            // value.
            var value = 98 - base * 4
            var position = 3 - start * 4
            val size = count * 2 + 1
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                value += last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // java.lang.String(bytes, 0) uses 0 as the high byte of every char, so each
                    // byte becomes one char in the range 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                index++
                value += table[position]
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        // label tells whether this is the first run (0), a resume after awaitClose (1), or an
        // unexpected state.
        val state = label
        if (state != 0) {
            val step = flowMix + 95
            flowStep = step % 128
            if (state != 1) {
                val out = arrayOfNulls<Any>(1)
                decodeString(
                    false,
                    charArrayOf(),
                    KeyEvent.getDeadChar(0, 0) + 20,
                    Process.getElapsedCpuTime().sign + 112,
                    KeyEvent.getDeadChar(0, 0) + 47,
                    out
                )
                // Any label other than 0 or 1 is rejected with an IllegalStateException whose
                // message is decoded at run time and then interned.
                throw IllegalStateException((out[0] as java.lang.String).intern())
            }
            val next = flowStep + 65
            flowMix = next % 128
            // On resume, a failed result from awaitClose is rethrown. Otherwise the body falls
            // through and completes with Unit.
            if (result is Result.Failure) {
                throw result.exception
            }
        } else {
            // A failure passed in on the first run is rethrown before any listener is registered
            // or any fetch is launched.
            if (result is Result.Failure) {
                val next = flowStep + 51
                flowMix = next % 128
                throw result.exception
            }
            val scope = scopeHolder as ProducerScope<*>
            // The listener is registered before the launch, so a result delivered as soon as the
            // fetch starts can already reach the scope.
            val listener = PictureFetchListener(pictureKey, scope)
            ResultDispatcher.getInstance().register(listener)
            val context: Context = PictureFetcher.getContext(fetcher)
            // Launches the fetch action on the fetcher's context, with the picture id, which may
            // be null, wrapped as the action's arguments.
            ActionLauncher.launch(
                context,
                LaunchAction.Kind.PICTURE_FETCH,
                LaunchPayload.of(PictureIdArguments(pictureId)),
                null,
                true,
                8
            )
            // awaitClose runs this block when the producer channel closes or is cancelled, and the
            // block receives the same listener that was registered above.
            val cleanup = PictureFetchCleanup(listener)
            // label has to be 1 before awaitClose is called, because a later resume re-enters
            // invokeSuspend and uses it to skip the setup.
            label = 1
            // When awaitClose suspends, COROUTINE_SUSPENDED is passed up to the caller. If it
            // returns at once, the body ends with Unit right here.
            if (awaitCloseWith(scope, cleanup, this as Continuation<Any?>) === suspended) {
                val next = flowMix + 39
                flowStep = next % 128
                return suspended
            }
        }
        return Unit
    }

    private fun start(scope: ProducerScope<in PictureResponse>, completion: Continuation<in Unit>): Any? {
        val first = flowStep + 13
        flowMix = first % 128
        // A fresh instance from create runs the body, so the scope and label belong to this call
        // only.
        val result = (create(scope, completion) as PictureFetchProducer).invokeSuspend(Unit)
        val next = flowStep + 31
        flowMix = next % 128
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the constructor values into the new instance and stores the scope, which
        // invokeSuspend reads on its first run.
        val producer = PictureFetchProducer(pictureKey, completion as Continuation<Any?>, fetcher, pictureId)
        producer.scopeHolder = value
        val created = producer as Continuation<Unit>
        val next = flowStep + 3
        flowMix = next % 128
        return created
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = flowMix + 13
        flowStep = first % 128
        // Casts the generic arguments to the producer scope and continuation that start expects.
        val result = start(p1 as ProducerScope<in PictureResponse>, p2 as Continuation<in Unit>)
        val next = flowStep + 109
        flowMix = next % 128
        return result
    }
}
