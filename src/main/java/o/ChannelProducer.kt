/*
 * Runs a suspendable producer block that registers a LoanDetailsListener for the given key with
 * the ResponseDispatcher. It then fills ContentValues with the loan id, account id and loan type
 * from priority and sends a LOAN_DETAILS_REQUEST through BridgeExtension to the source's bridge
 * target. After that it suspends in awaitClose on the ProducerScope until the channel closes,
 * running UnregisterListenerAction at that point. invoke passes the scope and continuation to
 * runBlock, which calls create to build a fresh instance holding the scope and then starts
 * invokeSuspend with Unit. The ContentValues keys are built at runtime by decodeString, which uses
 * methods it loads by reflection and caches in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import app.EventCatalog
import kotlinx.coroutines.channels.awaitClose
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.ContentValues
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.channels.ProducerScope
import java.lang.reflect.Method

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
/**
 * Coroutine body with arity 2, so it can be called as a Function2 taking the ProducerScope and a
 * continuation; key, source and priority are copied unchanged into every instance made by create.
 */
class ChannelProducer(
    private val key: String,
    nameFilter: Continuation<*>,
    private val source: LoanDetailsLoader,
    private val priority: SimpleSortable.Priority
) : SuspendLambda(2, nameFilter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    // The ProducerScope handed over by create()
    private var producerScope: Any? = null
    /**
     * Resume point of the state machine: it is 0 before the first run and is set to 1 just before
     * awaitClose, so a resumed call takes the state != 0 branch.
     */
    private var label: Int = 0

    /**
     * Handles two states: state 0 sends the request and suspends, and state 1 handles the value
     * delivered when awaitClose resumes; both end by returning Unit unless a failure is rethrown.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            // mediaItemState and resultState are shared companion counters kept in 0..127 by the
            // modulo; for example, mediaItemState 14 gives counter 69 and resultState 69.
            val counter = mediaItemState + 55
            resultState = counter % 128
            val branch = if (counter % 2 == 0) 39 else 1
            val fallback = 73
            // Both arms reduce to state != 1: with branch 1 the test is state != 1 directly, and
            // with branch 39 the test is (state == 1 ? 97 : 73) == 73, which is also true only
            // when state is not 1. Any unexpected label therefore throws IllegalStateException
            // with a decoded message.
            if (if (branch != 1) (if (state == 1) 97 else 73) == 73 else state != 1) {
                val encoded = byteArrayOf()
                val offset = 127 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString(null, encoded, offset, null, out)
                val message = (out[0] as String).intern()
                throw IllegalStateException(message)
            }
            // When awaitClose resumes with a failure, its exception is rethrown to the caller; a
            // normal resume skips this and returns Unit.
            if (result is Result.Failure) {
                val failureCounter = mediaItemState + 91
                resultState = failureCounter % 128
                if ((if (failureCounter % 2 == 0) 62 else fallback) != 62) {
                    throw result.exception
                }
                val error = result.exception
                val unused = 71 / 0
                throw error
            }
        } else {
            // On the first run, a failure passed in is rethrown before any listener is registered
            // or any request is sent.
            if (result is Result.Failure) {
                throw result.exception
            }
            // producerScope is set only by create, so an instance made directly by the constructor
            // fails this cast.
            val scope = producerScope as ProducerScope<*>
            // The listener gets the key and the scope, which links responses to this producer's
            // channel.
            val listener = LoanDetailsListener(key, scope)
            // Registration comes before the request is sent, so the listener is already in place
            // when the request goes out.
            ResponseDispatcher.getInstance().register(listener)
            val values = ContentValues()

            val firstKey = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, firstKey)
            // Each key name is decoded on every run and interned; the value comes from the
            // matching getter on priority.
            values.put((firstKey[0] as String).intern(), priority.getLoanId())

            val fallback = 8

            val secondKey = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 127 - Color.red(0), null, secondKey)
            values.put((secondKey[0] as String).intern(), priority.getAccountId())

            val thirdKey = arrayOfNulls<Any>(1)
            decodeString(null, byteArrayOf(), 126 - TextUtils.lastIndexOf("", '0', 0, 0), null, thirdKey)
            values.put((thirdKey[0] as String).intern(), priority.getLoanType())

            // The request built for LOAN_DETAILS_REQUEST is wrapped with the values in a
            // BridgeGuard and handed to the native bridge of source.
            val time = BridgeExtension.buildRequest(
                EventCatalog.Type.LOAN_DETAILS_REQUEST
            )
            val guard = BridgeGuard(time, values)
            BridgeExtension.invokeNative(source.getBridgeTarget(), guard)

            // When the channel closes, this action removes the listener registered above, so it
            // does not outlive the producer.
            val closeAction: Function0<Unit> = UnregisterListenerAction(listener)
            val completion = this as Continuation<Any?>
            // label must be set before awaitClose is called, because a suspended call later
            // resumes invokeSuspend, which then goes into the resumed branch.
            label = 1
            // awaitClose is called through a function reference that takes this instance as its
            // continuation. COROUTINE_SUSPENDED selects 30 and returns suspended; any other result
            // selects fallback 8 and falls through to return Unit.
            if ((if ((ProducerScope<*>::awaitClose as (Any?, Any?, Any?) -> Any?)(scope, closeAction, completion) == suspended) 30 else fallback) == 30) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Creates a fresh instance bound to scope and runs its first step at once, returning either
     * Unit or COROUTINE_SUSPENDED.
     */
    private fun runBlock(
        scope: ProducerScope<RVEFileApiExtraFilter>,
        completion: Continuation<in Unit>
    ): Any? {
        // Only the shared counters are advanced here; they do not affect the result returned.
        val counter = resultState + 119
        mediaItemState = counter % 128
        // Passing Unit as the result means the first step sees no failure and starts at label 0.
        val outcome = (create(scope, completion) as ChannelProducer).invokeSuspend(Unit)
        val nextCounter = mediaItemState + 5
        resultState = nextCounter % 128
        return outcome
    }

    /**
     * Each call returns a new instance whose completion is the given continuation and whose
     * producerScope is value, so separate collections never share label or scope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = ChannelProducer(key, completion, source, priority)
        copy.producerScope = value
        val created = copy as Continuation<Unit>
        // The counter only advances shared state.
        val counter = mediaItemState + 13
        resultState = counter % 128
        if ((if (counter % 2 == 0) 59 else 20) != 20) {
            (null as ChannelProducer?)!!.hashCode()
            return created
        }
        return created
    }

    /**
     * Both branches cast p1 to the ProducerScope and p2 to the continuation and call runBlock;
     * which branch runs depends only on the parity of the shared counter.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val counter = resultState + 13
        mediaItemState = counter % 128
        val outcome: Any?
        if ((if (counter % 2 != 0) 71 else 72) != 71) {
            val scope = p1 as ProducerScope<RVEFileApiExtraFilter>
            outcome = runBlock(scope, p2 as Continuation<Unit>)
        } else {
            outcome = runBlock(p1 as ProducerScope<RVEFileApiExtraFilter>, p2 as Continuation<Unit>)
            (null as ChannelProducer?)!!.hashCode()
        }
        return outcome
    }

    companion object {
        private const val ALPHABET_SIZE = 36

        /**
         * Character table that decodeString maps through a reflected method before using it to
         * look up output characters; when it is null, the mapping step is skipped.
         */
        private var keyChars: CharArray? = charArrayOf()
        private var itemFlag: Boolean = true
        private var searchFlag: Boolean = true
        /**
         * Passed to a reflected method whose Int result becomes the mask subtracted from every
         * decoded character.
         */
        private var metadataSeed: Int = 1750094300
        /**
         * mediaItemState and resultState are advanced by the coroutine methods, and slotCursor and
         * slotIndex by decodeString; every update keeps them in 0..127.
         */
        private var mediaItemState: Int = 0
        private var resultState: Int = 1
        private var slotCursor: Int = 0
        private var slotIndex: Int = 1

        @JvmField
        val alphabetSize = ALPHABET_SIZE

        @JvmField
        val emptyBytes = byteArrayOf()

        // Decodes an obfuscated string and stores it in out[0]
        private fun decodeString(
            ints: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            // DecodeState carries the current index and length through the loops; advance moves
            // the index forward.
            val state = DecodeState()
            var table = keyChars
            // Every character of the table is mapped one by one through a method cached under a
            // fixed id, and the mapped copy replaces table for the lookups below.
            if (table != null) {
                val counter = slotCursor + 109
                slotIndex = counter % 128
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val loopCounter = slotIndex + 75
                    slotCursor = loopCounter % 128
                    val c = table[index]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // The method is looked up only on a cache miss and then stored, so later
                        // calls skip the reflective class loading.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            val size = 68 - AndroidCharacter.getMirror('0').code
                            val now = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                size,
                                ((if (now < 0L) -1 else if (now == 0L) 0 else 1) - 1).toChar(),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = mappedChar
                }
                table = mapped
            }

            // The mask is computed once per call and applied to every output character.
            val mask: Int
            try {
                val seed = metadataSeed
                val seedArgs = arrayOf<Any?>(seed)
                var seedMethod = ReflectionCache.methods.get(-13824172)
                if (seedMethod == null) {
                    val owner = ReflectionCache.loadClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                        (TextUtils.indexOf("", "", 0, 0) + 53771).toChar(),
                        Color.blue(0) + 1562
                    ) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zero.toInt(), zero.toShort(), nameOut)
                    seedMethod = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, seedMethod)
                }
                mask = (seedMethod as Method).invoke(null, *seedArgs) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // When searchFlag is set, bytes is the input and must not be null; the chars and ints
            // paths are not reached.
            if (searchFlag) {
                val counter = slotIndex + 65
                slotCursor = counter % 128
                val output: CharArray
                // An odd counter starts the index at 1 and an even one at 0; the output length is
                // the full byte count either way.
                if ((if (counter % 2 != 0) 0 else 1) != 1) {
                    state.length = bytes!!.size
                    output = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = bytes!!.size
                    output = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    val loopCounter = slotIndex + 45
                    slotCursor = loopCounter % 128
                    if (loopCounter % 2 != 0) {
                        output[state.index] =
                            (table!![bytes[state.length % 1 % state.index] * offset].code % mask).toChar()
                        advance(state) {
                            val size = 3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val now = SystemClock.elapsedRealtime()
                            ReflectionCache.loadClass(
                                size,
                                (44460 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                (if (now < 0L) -1 else if (now == 0L) 0 else 1) + 1268
                            ) as Class<*>
                        }
                    } else {
                        // Reads the input back to front: with length 3, index 0 reads bytes[2].
                        // The byte plus offset selects a table entry, and the mask is subtracted
                        // from its code.
                        output[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - mask).toChar()
                        // The lambda supplies the owner class only if advance has not yet cached
                        // its method.
                        advance(state) {
                            ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (44459 - Color.red(0)).toChar(),
                                1268 - TextUtils.lastIndexOf("", '0')
                            ) as Class<*>
                        }
                    }
                }
                out[0] = String(output)
                return
            }

            // Used only when searchFlag is false; it reads chars, which must not be null, in the
            // same way as the bytes path.
            if (itemFlag) {
                state.length = chars!!.size
                val output = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val loopCounter = slotIndex + 27
                    slotCursor = loopCounter % 128
                    if (loopCounter % 2 != 0) {
                        output[state.index] =
                            (table!![chars[state.length % 1 / state.index].code shl offset].code ushr mask).toChar()
                        advance(state) {
                            val size = 3 - Color.red(0)
                            val c = (44459 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            ReflectionCache.loadClass(
                                size,
                                c,
                                1270 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                        }
                    } else {
                        // Same reverse lookup as for bytes, but the char code minus offset selects
                        // the table entry.
                        output[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - mask).toChar()
                        advance(state) {
                            ReflectionCache.loadClass(
                                3 - TextUtils.getTrimmedLength(""),
                                (44458 - TextUtils.lastIndexOf("", '0')).toChar(),
                                1269 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                        }
                    }
                }
                out[0] = String(output)
                return
            }

            // Used when both flags are false: ints is read back to front, and the index is
            // advanced directly instead of through advance.
            state.length = ints!!.size
            val output = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                output[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - mask).toChar()
                state.index++
            }
            out[0] = String(output)
        }

        // Moves the decode state forward through a reflectively resolved method
        private fun advance(state: DecodeState, ownerClass: () -> Class<*>) {
            // Both argument slots hold the same DecodeState, which the reflected method receives
            // as two Object parameters.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methods.get(15937872)
                if (method == null) {
                    // ownerClass is called only on a cache miss, so its class loading runs at most
                    // until the method is cached.
                    val owner = ownerClass()
                    val zero: Byte = 0
                    val one = (zero + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), one.toInt(), (one - 1).toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(15937872, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper, as in decodeString, so the cause reaches the
                // caller.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from the byte table and stores it in out[0]
        private fun buildName(shift: Short, base: Int, lengthUnits: Short, out: Array<Any?>) {
            // Builds a string of lengthUnits * 4 + 1 bytes. The first byte is base * 8 + 65, and
            // each later byte adds the next table entry, starting after index 3 - shift * 4.
            val table: ByteArray? = emptyBytes
            var tableIndex = 3 - shift * 4
            // With lengthUnits 0, as in both calls in this class, size is 1, so a single byte is
            // written and the loop returns before reading the table.
            val size = lengthUnits * 4 + 1
            var value = base * 8 + 65
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // Only a null table uses the index-based starting value; otherwise value keeps base *
            // 8 + 65.
            if (table == null) {
                value = tableIndex + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // tableIndex is advanced before each write, so the first table read uses the index
                // one past its starting value.
                tableIndex++
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 turns each byte into exactly one char, so the name is as long as
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += table!![tableIndex]
            }
        }
    }
}
