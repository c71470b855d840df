/*
 * Runs one channel request as a coroutine: it resolves a leading argument from the request and
 * context, appends the request's own arguments, sends the combined string array through the
 * channel and wraps the returned list with the request in a ChannelResponse. invoke builds a fresh
 * instance through create and starts it with invokeSuspend(Unit). label records whether the send
 * has begun, so a resume with label 1 goes straight to building the response. The companion holds
 * shared counters kept below 128 and a char-decoding routine that looks up helper methods
 * reflectively and caches them in ReflectionCache by integer key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.ArgumentListBuilder as BridgeInterceptor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * Holds the channel, request and context given at construction; create passes the same three
 * references to a new instance, so each run has its own label but works on the same objects.
 */
internal class ChannelRequestBlock(private var channel: RequestChannel?, private var message: ChannelRequest?, private var context: Context?, filter: Continuation<in ChannelRequestBlock>?) : SuspendLambda(2, filter as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the send and 1 once the send has been issued; the shown code sets no other
     * value.
     */
    private var label: Int
    override fun invokeSuspend(result: Any?): Any? {
        // A suspending call returns this marker when it has not finished; returning it hands
        // control back until the channel resumes this continuation with its answer.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val response: Any?
        val state = label
        if (state != 0) {
            if (state != 1) {
                val keys = intArrayOf()
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeChars(false, keys, bytes, out)
                val text = (out[0] as String).intern()
                // Reached only when label is neither 0 nor 1, a state no code in this class sets.
                throw IllegalStateException(text)
            } else {
                val step = stateIndexB + 117
                stateIndex = step % 128
                // On resume, result carries the channel's answer, and a Result.Failure is rethrown
                // here so the send's error surfaces in this coroutine.
                if (result is Result.Failure) throw result.exception
                val nextStep = stateIndex + 33
                stateIndexB = nextStep % 128
                response = result
            }
        } else {
            // Entry with label 0; a failed start value is rethrown before any work is done.
            if (result is Result.Failure) throw result.exception
            val target = channel
            // Its IconCompatParcelizer list receives the resolved leading value first, and the
            // request's arguments are then passed to write.
            val argsBuilder = BridgeInterceptor(2)
            val first = ArgumentResolver.resolve(message, context)
            argsBuilder.IconCompatParcelizer.add(first)
            // The !! throws NullPointerException if the request is null.
            argsBuilder.write((message!!.arguments() as Collection<String?>).toTypedArray<String?>())
            // Sizing the target array to the list lets toArray fill it in place; for example,
            // three collected arguments give a three-element array.
            val empty = arrayOfNulls<String?>(argsBuilder.IconCompatParcelizer.size)
            val args = argsBuilder.IconCompatParcelizer.toArray(empty)
            val filter = this as Continuation<Any?>
            // label must be set before send, because a resume re-enters invokeSuspend and would
            // otherwise run the send again.
            label = 1
            // Passing this as the continuation makes the channel resume this same block when the
            // reply arrives.
            response = target!!.send(args, filter)
            if (response == suspended) {
                val step = stateIndexB + 83
                stateIndex = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return suspended
            }
        }
        // Both paths meet here, with a reply returned directly or a resumed result; a value that
        // is not a List fails the cast with ClassCastException.
        val list = response as List<String?>
        // The local shadows the property with the same value and is paired with the list in the
        // response.
        val message = message
        return ChannelResponse(list, message)
    }

    /**
     * Counters are shared by all instances and updated with % 128, so each stays within 0 to 127;
     * for example, stateIndexB 1 plus 117 gives 118.
     */
    companion object {
        /**
         * Serves decodeString both as the byte table it reads and as a source for key values.
         */
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        val DECODE_MASK: Int = 227
        /**
         * Source table; each char is mapped through a cached reflective helper before the
         * requested slice is cut.
         */
        private var encodedChars: CharArray? = charArrayOf()
        private var stateIndex = 0
        private var stateIndexB = 1
        private var decodeIndexA = 0
        private var decodeIndexB = 1

        // Builds a string from the shared char table; params hold offset, length, shift and rotation.
        private fun decodeChars(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
            // index is the loop cursor for the mask pass and is handed to a reflective call, so
            // when that loop ends depends on what the call leaves in index.
            val state = DecodeState2()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars: CharArray? = encodedChars
            if (chars != null) {
                val size = chars.size
                // Mapping goes into a new array and encodedChars stays unchanged, so every call
                // remaps the whole table.
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = decodeIndexA + 75
                    decodeIndexB = step % 128
                    if (step % 2 == 0) {
                        val c = chars[index]
                        val charValue: Char
                        try {
                            val actualParams = arrayOf<Any?>(c.code)
                            // Looked up by integer key; the first use loads the class and resolves
                            // the method, then stores it so later calls skip reflection lookup.
                            var method = ReflectionCache.methods.get(-147554735)
                            if (method == null) {
                                val nameOffset = 41 - TextUtils.indexOf("", "")
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val decoderClass = ReflectionCache.loadClass(nameOffset, (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(), 1707 - TextUtils.indexOf("", ""))
                                as Class<*>
                                method = decoderClass.getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-147554735, method)
                            }
                            // Invoked statically with the char code; the result is cast to Char.
                            charValue = (method as Method).invoke(null, *actualParams) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps a helper's exception, so the cause is rethrown when
                            // present to surface the helper's own error.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = charValue
                        index += 0
                        continue
                    }
                    val c = chars[index]
                    val charValue: Char
                    try {
                        val actualParams = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            val decoderClass = ReflectionCache.loadClass(KeyEvent.getModifierMetaStateMask().toByte() + 42, (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), Color.green(0) + 1707)
                            as Class<*>
                            method = decoderClass.getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        charValue = (method as Method).invoke(null, *actualParams) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                    index++
                }
                chars = mapped
            }
            // Cuts length chars starting at offset; offset 5 and length 3 take positions 5, 6 and
            // 7 of the mapped table.
            var result = CharArray(length)
            System.arraycopy(chars, offset, result, 0, length)
            // Each mask byte selects a helper: 1 uses the method cached under -95519441 and any
            // other value uses the one under 1704763257, both taking the current char and the
            // previous output char.
            if (mask != null) {
                val masked = CharArray(length)
                var previous: Char
                state.index = 0
                previous = '\u0000'
                while (state.index < length) {
                    if (mask[state.index].toInt() != 1) {
                        val position = state.index
                        val current = result[state.index]
                        val charValue: Char
                        try {
                            val actualParams = arrayOfNulls<Any?>(2)
                            actualParams[1] = previous.code
                            actualParams[0] = current.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val decoderClass = ReflectionCache.loadClass(4 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), ((ViewConfiguration.getTapTimeout() shr 16) + 10171).toChar(), 1272 - (KeyEvent.getMaxKeyCode() shr 16))
                                as Class<*>
                                val sizeByte = EMPTY_BYTES.size.toByte()
                                method = decoderClass.getMethod(decodeString((-1).toByte(), sizeByte.toShort(), (sizeByte - 4).toByte().toInt()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            charValue = (method as Method).invoke(null, *actualParams) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = charValue
                    } else {
                        val position = state.index
                        val current = result[state.index]
                        val charValue: Char
                        try {
                            val actualParams = arrayOfNulls<Any?>(2)
                            actualParams[1] = previous.code
                            actualParams[0] = current.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val volume = AudioTrack.getMinVolume()
                                val decoderClass = ReflectionCache.loadClass(3 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1), (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), TextUtils.indexOf("", '0', 0) + 866)
                                as Class<*>
                                val firstKey = (-1).toByte()
                                val secondKey = (firstKey.toInt() and 5).toByte()
                                method = decoderClass.getMethod(decodeString(firstKey, secondKey.toShort(), (secondKey - 5).toByte().toInt()), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            charValue = (method as Method).invoke(null, *actualParams) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        masked[position] = charValue
                    }
                    // Feeding the just-produced char back in chains the output, so each char
                    // depends on all earlier ones.
                    previous = masked[state.index]
                    // Advances state.index through a cached reflective call
                    try {
                        val actualParams = arrayOfNulls<Any?>(2)
                        actualParams[1] = state
                        actualParams[0] = state
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val base = TextUtils.getTrimmedLength("") + 3
                            val uptime = SystemClock.elapsedRealtime()
                            val stepperClass = ReflectionCache.loadClass(base, ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 17997).toChar(), 1415 - KeyEvent.normalizeMetaState(0))
                            as Class<*>
                            val firstKey = (-1).toByte()
                            val secondKey = (firstKey + 1).toByte()
                            method = stepperClass.getMethod(decodeString(firstKey, secondKey.toShort(), secondKey.toInt()), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *actualParams)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                result = masked
            }
            var next = 0
            // Rotates left by rotation places: with length 5 and rotation 2, split is 3,
            // copy[0..1] land at 3..4 and copy[2..4] at 0..2, turning abcde into cdeab.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Writes chars in reverse order, since reversed[i] takes result[length - 1 - i]; abc
            // becomes cba.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = next
                    if (state.index >= length) {
                        break
                    }
                    reversed[state.index] = result[length - state.index - 1]
                    next = state.index + 1
                }
                val step = decodeIndexA + 119
                decodeIndexB = step % 128
                result = reversed
            }
            // Subtracts params[2], the same value as shift, from every char code; d (100) with
            // shift 3 becomes a (97).
            if (shift > 0) {
                val step = decodeIndexA + 97
                decodeIndexB = step % 128
                var position = 0
                while (true) {
                    state.index = position
                    if (state.index >= length) {
                        break
                    }
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    position = state.index + 1
                }
            }
            // The caller reads the decoded text from out[0], because this function returns
            // nothing.
            out[0] = String(result)
        }

        /**
         * Produces size = 1 - count * 3 bytes; for example, count -2 gives 7. The first byte is
         * 117 - base, each later one is the previous value minus a table byte at a position
         * advancing from offset + 5, and the bytes are turned into chars through the String
         * constructor that takes a high byte of 0.
         */
        private fun decodeString(offset: Byte, base: Short, count: Int): String {
            val size = 1 - count * 3
            val table: ByteArray? = EMPTY_BYTES
            var value = 117 - base
            var pos = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            if (table == null) {
                value = -pos + last
            }
            while (true) {
                bytes[index] = value.toByte()
                pos++
                if (index == last) {
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value = -table!![pos] + value
            }
        }
    }

    /**
     * Every new instance starts at the send step.
     */
    init {
        label = 0
    }

    /**
     * Copies channel, request and context into a new block bound to the given completion; it
     * returns the block when stateIndexB + 119 is even (stateIndexB 1 gives 120) and throws
     * ArithmeticException otherwise.
     */
    override fun create(value: Any?, filter: Continuation<*>): Continuation<Unit> {
        val block = ChannelRequestBlock(channel, message, context, filter as Continuation<in ChannelRequestBlock>?) as Continuation<Unit>
        val step = stateIndexB + 119
        stateIndex = step % 128
        if (step % 2 == 0) {
            return block
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Casts the untyped arguments to a scope and a continuation, updates stateIndex from
     * stateIndexB + 65, and delegates to invokeSuspendEntry; an odd sum leads to
     * NullPointerException after the delegate has run.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = stateIndexB + 65
        stateIndex = step % 128
        val odd = step % 2 != 0
        val response = invokeSuspendEntry(scope as CoroutineScope, completion as Continuation<in ChannelResponse<ChannelRequest>>)
        if (odd) {
            throw NullPointerException()
        }
        val nextStep = stateIndex + 39
        stateIndexB = nextStep % 128
        return response
    }

    /**
     * Starts a fresh copy from label 0 with Unit, so the result is either COROUTINE_SUSPENDED or
     * the finished ChannelResponse; an odd stateIndexB + 113 leads to NullPointerException once
     * that copy has run.
     */
    private fun invokeSuspendEntry(scope: CoroutineScope, filter: Continuation<in ChannelResponse<ChannelRequest>>): Any? {
        val step = stateIndexB + 113
        stateIndex = step % 128
        val odd = step % 2 != 0
        val response = (create(scope, filter) as ChannelRequestBlock).invokeSuspend(Unit)
        if (odd) {
            throw NullPointerException()
        }
        return response
    }
}
