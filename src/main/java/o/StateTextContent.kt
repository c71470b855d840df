/*
 * Composes a line of text for a row: `sendEvent` reads the string in `holder` and hands it, with
 * centred alignment, `Palette.textColor()` and the typography style, to `TextElement.render` along
 * with the caller's Composer. When a trace is in progress, it first builds the trace event name
 * with `decodeString` and brackets the render with `traceEventStart` and `traceEventEnd`.
 * `decodeString` reads a length from reflectively found static helpers or from the companion's
 * encoded tables, then builds the name one character at a time, each from the previous character
 * plus one table entry. The companion counters are shared by every instance and change only which
 * equivalent branch runs.
 */
package o

import androidx.compose.foundation.layout.RowScope as EventContext
import androidx.compose.runtime.Composer as ResultListener
import androidx.compose.runtime.State as Holder
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextAlign

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
/**
 * A composable lambda in compiled form (a row's content, as a button's): the text that [holder] holds now, on one
 * line cut with an ellipsis, centred, in the app's text colour and the typography's label style. The trace rule with
 * key 0 (no ComposableLambdaImpl of the tree wraps it); nothing in the tree hands it to a composable yet.
 */
internal class StateTextContent(private val holder: Holder<String>) :
    Lambda<Unit>(3), Function3<EventContext, ResultListener?, Int, Unit> {

    /**
     * The counter arithmetic stays within 0..127 through `% 128`, and the parity values are never
     * read, so the result is always Unit once `sendEvent` returns.
     */
    override fun invoke(context: EventContext, listener: ResultListener?, flags: Int): Unit {
        val step = invokeStep + 17
        invokeTurn = step % 128
        val parity = step % 2
        sendEvent(context, listener, flags)
        val result = Unit
        val nextStep = invokeStep + 93
        invokeTurn = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    private fun sendEvent(context: EventContext, listener: ResultListener?, flags: Int) {
        // A trace name is decoded only while tracing, so normal composition skips the reflective
        // lookups and the table reads.
        if (isTraceInProgress()) {
            val step = invokeTurn + 99
            invokeStep = step % 128
            val parity = step % 2
            // The shift by 16 turns any duration below 65536 into 0, so for such durations the
            // seed is the constant itself.
            val charSeed = 560985713 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // Only the sign of the packed position (-1, 0 or 1) is added to the constant, giving
            // the start index into the tables.
            val start = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) - 1655311895
            val pointLength = PointF.length(0.0f, 0.0f)
            // `PointF.length(0, 0)` is 0, so the mask is 0 and the XOR in the character loop
            // leaves each step unchanged.
            val mask = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toByte()
            val lookupKey = ExpandableListView.getPackedPositionType(0L) + 1049878413
            val offset = (-1 - TextUtils.lastIndexOf("", '0')).toShort()
            val out = arrayOfNulls<Any>(1)
            // `decodeString` writes its result into `out[0]` rather than returning it; it always
            // sets that slot, possibly to an empty string.
            decodeString(charSeed, start, mask, lookupKey, offset, out)
            // Passes `flags` as the first dirty value and -1 as the second, with the decoded,
            // interned string as the event info.
            traceEventStart(0, flags, -1, (out[0] as String).intern())
            val nextStep = invokeStep + 105
            invokeTurn = nextStep % 128
            val nextParity = nextStep % 2
        }
        // Reading `holder.value` during composition records the read, so a change to the state
        // recomposes this content.
        val value = holder.value
        val stateCode = `ActivityHandler$InternalState`.CustomActionResultReceiver.write()
        val handlerCode = TextAlign.Center
        val time = Palette.textColor()
        val config = ResourceContext.getTypography().`MediaSessionCompat$ResultReceiverWrapper`
        // `listener` is the Composer passed through from `invoke`; `value`, `time`, `handlerCode`,
        // `stateCode` and `config` are the only arguments taken from this call, and the rest are
        // fixed.
        TextElement.render(value, null, time, 0L, null, null, null, 0L, null,
                handlerCode, 0L, stateCode, false, 1, null, config, listener, 384, 3120,
                22010)
        // Ends the trace section opened above, so each start is paired with an end in the same
        // call.
        if (isTraceInProgress()) traceEventEnd()
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()
        const val NAME_SEED: Int = 178

        // Counters that only steer the branch choices below.
        private var decodeStep = 0
        private var decodeTurn = 1
        private var invokeStep = 0
        private var invokeTurn = 1

        /**
         * Encoded tables read by `decodeString`: when `encodedBytes` is null, `encodedShorts` must
         * be set, or the `!!` reads below throw a NullPointerException.
         */
        private var encodedShorts: ShortArray? = null
        private var keyOffset = -866308700
        private var indexKey = 1872429758
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var charKey = -744422060

        // Builds a string from the encoded tables, partly through reflectively loaded helpers.
        private fun decodeString(charSeed: Int, start: Int, mask: Byte, lookupKey: Int, offset: Short, out: Array<Any?>) {
            // `state` carries the read index, the loop position and the previous and current
            // characters between this method and the reflective character helper.
            val state = DecoderState()
            val builder = StringBuilder()
            val seed = keyOffset
            // Each reflective call follows one pattern: look up the Method in
            // `ReflectionCache.methods` by an integer key, else load the class, find the method by
            // a name from `decodeName`, and cache it, so later calls skip the lookup.
            var length = try {
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 41,
                            (56657 - MotionEvent.axisFromString("")).toChar(),
                            1371 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                    val nameLength = NAME_BYTES.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName((-1).toByte(), nameLength.toInt(), (nameLength - 3).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, lookupKey, seed) as Int
            } catch (e: Throwable) {
                // An exception thrown inside the invoked method arrives wrapped, so its cause is
                // rethrown to surface the original error; an exception with no cause is rethrown
                // as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val useTable: Int
            // A helper result of -1 selects the table path, which reads the length from the
            // encoded tables and later shifts the start index by one.
            if (length == -1) {
                val step = decodeStep + 13
                decodeTurn = step % 128
                val parity = step % 2
                useTable = 1
            } else {
                useTable = 0
            }
            if (useTable != 0) {
                // Each byte of `encodedBytes` passes through a single-int helper into a fresh
                // array; only the local `bytes` is replaced, and the field keeps its encoded
                // content.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeTurn + 63
                    decodeStep = step % 128
                    val size: Int
                    val decoded: ByteArray
                    if (step % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    for (i in 0 until size) {
                        val encoded = bytes[i]
                        val plain = try {
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val classId = Color.blue(0) + 43
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.loadClass(classId,
                                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 50484).toChar(),
                                        KeyEvent.normalizeMetaState(0) + 320) as Class<*>
                                val nameStart = (-1).toByte()
                                val nameLength = (nameStart + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart, nameLength.toInt(), nameLength, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, encoded.toInt()) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[i] = plain
                    }
                    bytes = decoded
                }
                // Without a byte table, the length comes from `encodedShorts`: the index is
                // `start` plus the de-keyed `indexKey`, and `toInt()` keeps only the low 32 bits
                // of each XOR with the long constant.
                if (bytes == null) {
                    length = ((encodedShorts!![start + (indexKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val step = decodeTurn + 97
                    decodeStep = step % 128
                    val value: Int
                    if (step % 2 != 0) {
                        val table = encodedBytes
                        val key = indexKey
                        val position = try {
                            var method = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val cpuTime = Process.getElapsedCpuTime()
                                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.loadClass(42
                                        - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                                        (56659
                                        - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toChar(),
                                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1371) as Class<*>
                                val nameLength = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName((-1).toByte(), nameLength.toInt(), (nameLength - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            (method as Method).invoke(null, start, key) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        value = (table!![position] + 8348509807588740262L).toInt().toByte().toInt() ushr
                                (keyOffset * 8348509807588740262L).toInt()
                    } else {
                        // The position comes from the same two-int helper cached under 2054213153,
                        // called here with `start` and `indexKey`.
                        val table = encodedBytes
                        val key = indexKey
                        val position = try {
                            var method = ReflectionCache.methods.get(2054213153)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(Color.red(0) + 41,
                                        (56658 - TextUtils.getOffsetBefore("", 0)).toChar(),
                                        Color.argb(0, 0, 0, 0) + 1371) as Class<*>
                                val nameLength = NAME_BYTES.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName((-1).toByte(), nameLength.toInt(), (nameLength - 3).toByte(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(2054213153, method)
                            }
                            (method as Method).invoke(null, start, key) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The table byte is de-keyed and then offset by the de-keyed `keyOffset`
                        // to give the length.
                        value = (table!![position].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                                (keyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    }
                    // Truncating to a signed byte keeps the length within -128..127; any value of
                    // 0 or below leaves the string empty.
                    length = value.toByte().toInt()
                }
            }
            if (length > 0) {
                val step = decodeTurn + 99
                decodeStep = step % 128
                val parity = step % 2
                // Characters are read from the last index downwards, so the tables hold each
                // string back to front; the table path starts one entry higher.
                val base = start + length - 2
                val shifted = base + (indexKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra = if (useTable != 0) 1 else 0
                state.index = shifted + extra
                val key = charKey
                // The first character comes from a four-argument helper given `state`, `charSeed`,
                // `charKey` and `builder`; the result is cast to StringBuilder and `state.current`
                // is appended, so the helper must set `state.current`.
                val first = try {
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val classId = 69 - TextUtils.lastIndexOf("", '0', 0)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(classId,
                                (17358 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 539) as Class<*>
                        val nameStart = (-1).toByte()
                        val nameLength = (nameStart + 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart, nameLength.toInt(), (nameLength - 2).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, state, charSeed, key, builder)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                // This de-keyed copy only decides `hasBytes`; the loop below reads `encodedBytes`
                // directly and de-keys each byte itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (bytes[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    val next = decodeTurn + 81
                    decodeStep = next % 128
                    val nextParity = next % 2
                    bytes = decoded
                }
                val hasBytes = if (bytes != null) 1 else 0
                // Position starts at 1 because the first character is already appended; a length
                // of 3, for example, appends positions 1 and 2, giving 3 characters.
                state.position = 1
                while (state.position < length) {
                    if (hasBytes == 0) {
                        // Each character is the previous one plus the short entry, adjusted by
                        // `offset` and XORed with `mask`; with a mask of 0, the step is just the
                        // adjusted entry.
                        val encoded = (encodedShorts!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((encoded + offset).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val next = decodeTurn + 121
                        decodeStep = next % 128
                        if (next % 2 != 0) {
                            val table = encodedBytes
                            val current = state.index
                            state.index = current / 1
                            val encoded = (table!![current] / 8348509807588740262L).toInt().toByte()
                            state.current = (state.previous.code shr
                                    ((encoded.toInt() shl offset.toInt()).toByte().toInt() or mask.toInt())).toChar()
                        } else {
                            // In the byte variant, `(encoded + offset)` is truncated to a signed
                            // byte, so each step between characters lies in -128..127.
                            val encoded = (encodedBytes!![state.index--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            state.current = (state.previous.code + ((encoded + offset).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // `out[0]` is written on every path, so the caller's cast to String at the trace start
            // does not see a null.
            out[0] = builder.toString()
        }

        // Builds a method name from NAME_BYTES for the reflective lookups.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeName(offset: Byte, seed: Int, count: Byte, out: Array<Any?>) {
            // `position` is incremented before each read, so the first byte read from the data is
            // at `offset + 4`.
            var position = offset + 3
            val data = NAME_BYTES
            // A count of c gives 1 − 4c bytes, so only a count of zero or below makes a non-empty
            // array.
            val size = 1 - count * 4
            var value = seed + 97
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                value = -value + last
                index = 0
            } else {
                index = 0
            }
            // Each pass stores the running value as one byte, then subtracts the next data byte
            // from it, until the last slot is filled.
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes a high byte of 0, so each byte becomes a char
                    // in 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                value = -data[position] + value
            }
        }
    }
}
