/*
 * Sends a delete-request-money command for one item and keeps a listener attached to a producer
 * scope until that scope closes. create copies the captured id, repository and item into a fresh
 * instance bound to the caller's scope, invoke and start run it, and invokeSuspend is the state
 * machine that does the work. On its first pass it registers a DeleteRequestMoneyListener, fills
 * ContentValues under two key names built at run time by searchChar, sends the command and then
 * suspends in awaitClose. Companion counters are stepped modulo 128 along the way and are shared
 * by all instances, and reflected helper methods are looked up once and then kept in
 * ReflectionCache.methodCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog

import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.channels.ProducerScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * Suspend lambda of arity two: the first argument is the ProducerScope and the second the
 * continuation, matching what invoke casts them to.
 */
class DeleteRequestMoneyProducer(
    private var id: String,
    completion: Continuation<*>?,
    private var repository: RequestMoneyRepository,
    private var item: RequestMoneyItem
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Holds the scope passed to create as its value; invokeSuspend casts it back to ProducerScope
     * on its first pass.
     */
    private var producerScope: Any? = null
    /**
     * Coroutine state: 0 before the first pass, set to 1 just before suspending in awaitClose so
     * that resumption takes the finishing branch.
     */
    private var label: Int = 0

    /**
     * Companion state is static, so the counters and the decoding inputs below are shared by every
     * producer instance and every call.
     */
    companion object {
        /**
         * Supplies the per-byte increments that decodeName adds after the first byte.
         */
        @JvmField
        val keyBytes: ByteArray = byteArrayOf()

        const val keySize: Int = 23
        /**
         * The four counters are each recomputed as another counter plus a constant, modulo 128, so
         * they always stay in 0..127.
         */
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var searchIndex: Int = 0
        private var metaIndex: Int = 1
        /**
         * Passed as the third argument to the mixing method for every character that searchChar
         * produces.
         */
        private var descLong: Long = -1245420710910144407L
        private var mediaChars: CharArray = charArrayOf()

        // Decodes searchIndex characters of mediaChars, starting at metaIndex, into target[0]
        private fun searchChar(searchIndex: Int, metaIndex: Int, mediaChar: Char, target: Array<Any?>) {
            // Shared loop index; it is also handed to the reflected stepping method, so the loop
            // only ends if that call advances it, since nothing else here changes it.
            val holder = IndexHolder()
            val descChars = LongArray(searchIndex)
            holder.index = 0
            while (true) {
                // After all searchIndex values are mixed, a second pass turns them into characters
                // and builds the result.
                if (holder.index >= searchIndex) {
                    val chars = CharArray(searchIndex)
                    holder.index = 0
                    while (holder.index < searchIndex) {
                        // Narrows each mixed Long to a Char by truncating it to its low 16 bits.
                        chars[holder.index] = descChars[holder.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = holder
                            args[0] = holder
                            // The Method is resolved once per cache key and then reused; a miss
                            // loads the class through ReflectionCache.loadClass and looks the
                            // method up by name and parameter types.
                            var method: Any? = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                val classId = 25 - KeyEvent.getModifierMetaStateMask().toByte()
                                val classKey = (KeyEvent.normalizeMetaState(0) + 26878).toChar()
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                method = (ReflectionCache.loadClass(classId, classKey,
                                    1813 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Unwraps the InvocationTargetException from Method.invoke so that
                            // callers see the exception the invoked method raised.
                            throw e.cause ?: e
                        }
                    }
                    val decoded = String(chars)
                    val step = cursorB + 83
                    cursorA = step % 128
                    // The result is returned through target[0] rather than as a return value.
                    target[0] = decoded
                    return
                }
                val step = cursorA + 99
                cursorB = step % 128
                // The slot is captured before the stepping call later in the iteration can change
                // holder.index.
                val position = holder.index
                // Reads the encoded character at metaIndex plus the current index, so the caller's
                // offset selects the span of mediaChars.
                val encoded = mediaChars[metaIndex + holder.index]
                val charValue: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method: Any? = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", "") + 3
                        val classKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val decoderClass = ReflectionCache.loadClass(classId, classKey,
                            1571 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>
                        val seed: Byte = 0
                        val start: Byte = seed
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed, start.toShort(), start.toShort(), names)
                        // The method name comes from decodeName and the lookup expects a single
                        // int parameter, which the char's code fills.
                        method = decoderClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val indexValue = holder.index.toLong()
                val keyValue = descLong
                val mixed: Long
                try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = mediaChar.code
                    args[2] = keyValue
                    args[1] = indexValue
                    // Argument order is converted char value, index, descLong and the caller's key
                    // char, matching the long, long, long, int signature looked up below.
                    args[0] = charValue
                    var method: Any? = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val classId = 2 - TextUtils.lastIndexOf("", '0')
                        val classKey = (10171 - View.MeasureSpec.getSize(0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val mixerClass = ReflectionCache.loadClass(classId, classKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1272) as Class<*>
                        val seed: Byte = 0
                        val start: Byte = (seed + 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(seed, start.toShort(), (start - 1).toShort(), names)
                        method = mixerClass.getMethod(names[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    mixed = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores the mixed value at the index captured at the start of this iteration.
                descChars[position] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    var method: Any? = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val classId = 26 - KeyEvent.keyCodeFromString("")
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(classId,
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26878).toChar(),
                            View.resolveSize(0, 0) + 1812) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from keyBytes into out[0]
        private fun decodeName(seed: Byte, start: Short, shift: Short, out: Array<Any?>) {
            // With shift 0 the position starts at 3 and is incremented after each byte is written,
            // before the next keyBytes read.
            var position = 3 - shift * 4
            val source = keyBytes
            // With seed 0 the size is 1, so the loop writes index 0, finds it is the last index
            // and returns without reading keyBytes.
            val size = seed * 3 + 1
            var value = start * 2 + 119
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = source[position] + value
            }
        }
    }

    /**
     * Each run needs its own state, so the captured id, repository and item are copied into a new
     * instance and the scope is stored on it.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val producer = DeleteRequestMoneyProducer(id, completion, repository, item)
        producer.producerScope = value
        val result = producer as Continuation<Unit>
        val step = metaIndex + 19
        searchIndex = step % 128
        return result
    }

    /**
     * Entry point used when the lambda is called; it casts the two arguments and delegates to
     * start.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val step = searchIndex + 27
        metaIndex = step % 128
        val outcome = start(p0 as ProducerScope<in RequestMoneyUpdate>, p1 as Continuation<in Unit>)
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val nextStep = searchIndex + 85
        metaIndex = nextStep % 128
        return outcome
    }

    /**
     * Creates the bound instance and runs its first step immediately with Unit as the resume
     * value.
     */
    private fun start(
        scope: ProducerScope<in RequestMoneyUpdate>,
        completion: Continuation<in Unit>
    ): Any? {
        val step = metaIndex + 29
        searchIndex = step % 128
        if (step % 2 != 0) {
            val outcome = (create(scope, completion) as DeleteRequestMoneyProducer).invokeSuspend(Unit)
            (null as DeleteRequestMoneyProducer?)!!.hashCode()
            return outcome
        }
        return (create(scope, completion) as DeleteRequestMoneyProducer).invokeSuspend(Unit)
    }

    /**
     * State machine: label 0 does the registration and send, label 1 finishes after awaitClose
     * resumes, and any other label fails.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = metaIndex + 63
        searchIndex = step % 128
        val suspended: Any
        val currentLabel: Int
        val resumed: Boolean
        if (step % 2 != 0) {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            currentLabel = label
            (null as Array<Any?>?)!!.size
            resumed = currentLabel != 0
        } else {
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            currentLabel = label
            resumed = currentLabel != 0
        }
        // Any nonzero label means this call is a resumption after a suspension.
        if (resumed) {
            val resumeStep = searchIndex + 81
            metaIndex = resumeStep % 128
            // Resumed after awaitClose: a normal result completes with Unit, and a Result.Failure
            // has its exception rethrown.
            if (currentLabel == 1) {
                val checkStep = metaIndex + 91
                searchIndex = checkStep % 128
                if (checkStep % 2 == 0) {
                    if (result !is Result.Failure) {
                        return Unit
                    }
                } else {
                    val failed = result is Result.Failure
                    val quotient = 82 / 0
                    if (!failed) {
                        return Unit
                    }
                }
                throw (result as Result.Failure).exception
            }
            // Any other label is an invalid state; the exception message is built by searchChar
            // from the computed length, offset and key char.
            val messageLength = 47 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val messageOffset = KeyEvent.getDeadChar(0, 0)
            val messageKey = (54471 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val message = arrayOfNulls<Any>(1)
            searchChar(messageLength, messageOffset, messageKey, message)
            throw IllegalStateException((message[0] as String).intern())
        }
        // A failure delivered on the first pass is rethrown before any listener is registered or
        // any command is sent.
        if (result is Result.Failure) {
            throw result.exception
        }
        val scope = producerScope as ProducerScope<RequestMoneyUpdate>
        val listener = DeleteRequestMoneyListener(id, scope)
        // The listener is added before the command is sent, so it is already in place when the
        // command goes out.
        ListenerRegistry.getInstance().addListener(listener)
        val contentValues = ContentValues()
        val firstKeyLength = 6 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val firstKeyOffset = 47 - ExpandableListView.getPackedPositionType(0L)
        val firstKeyChar = ((KeyEvent.getMaxKeyCode() shr 16) + 61597).toChar()
        val firstKey = arrayOfNulls<Any>(1)
        searchChar(firstKeyLength, firstKeyOffset, firstKeyChar, firstKey)
        // The first key name is built by searchChar and interned; its value is the item's primary
        // value.
        contentValues.put((firstKey[0] as String).intern(), item.primaryValue())
        val secondKeyLength = Color.green(0) + 14
        val uptimeMillis = SystemClock.uptimeMillis()
        val secondKeyOffset = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 52
        val secondKeyChar = TextUtils.getOffsetBefore("", 0).toChar()
        val secondKey = arrayOfNulls<Any>(1)
        searchChar(secondKeyLength, secondKeyOffset, secondKeyChar, secondKey)
        // The second key carries the item's secondary value.
        contentValues.put((secondKey[0] as String).intern(), item.secondaryValue())
        // Sends the delete command with the two values over the repository's connection.
        CommandSender.send(repository.connection(),
            EventCatalog.Type.CM_DELETE_REQUEST_MONEY, contentValues, null, true, 8)
        // Runs when the scope closes or is cancelled and removes the listener that was added
        // above.
        val closer = RemoveListenerAction(listener) as Function0<Unit>
        val continuation = this as Continuation<Any?>
        // The label must be set before suspending, so that the resumed invokeSuspend takes the
        // label-1 branch.
        this.label = 1
        // awaitClose is called with this object as its continuation; it suspends until the scope's
        // channel closes and then runs closer.
        if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, closer, continuation) === suspended) {
            val suspendStep = metaIndex + 119
            searchIndex = suspendStep % 128
            if (suspendStep % 2 != 0) {
                (null as Array<Any?>?)!!.size
            }
            // Returning the suspension marker tells the caller that the coroutine will resume
            // later through this continuation.
            return suspended
        }
        // awaitClose returned without suspending, so the body completes immediately.
        return Unit
    }

}
