/*
 * Supplies a three-argument composable body (RowScope, composer, change mask) that renders one
 * string through TextElement.render. Its decode works differently from the per-character handlers.
 * A cached reflective method returns a length, and a result of -1 switches to a length read from
 * byteTable or shortTable. A reflective call then supplies the first character, and the rest are
 * running differences read backwards from a table. Table values are combined with XOR_MASK, all
 * keys decode reads are written by initKeys during init, and the ReflectionCache keys are shared
 * with ScrollListenerHandler.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
internal object ResultListenerHandler : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only the low bits of this mask survive where results are narrowed. Byte entries use the low
     * byte 0xa6, short entries the low 16 bits 0x0ca6, and keys converted to Int the low 32 bits
     * 0x0d310ca6.
     */
    private const val XOR_MASK = 0x73dbdd700d310ca6L

    private var appendKey: Int = 0
    private var lengthKey: Int = 0
    private var shortTable: ShortArray? = null
    private var byteTable: ByteArray? = null
    private var offsetKey: Int = 0

    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()

    @JvmField
    val methodNameSeed: Int = 15

    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    private var predicateCounter: Int = 0
    private var predicateState: Int = 1

    init {
        initKeys()
        // tick is 1 + 33 = 34, which is even, so nothing is thrown and predicateCounter starts at
        // 34.
        val tick = predicateState + 33
        predicateCounter = tick % 128
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val tick = predicateState + 29
        predicateCounter = tick % 128
        content(p1 as RowScope, p2 as Composer?, (p3 as Number).toInt())
        val result = Unit
        val tickAfter = predicateState + 107
        predicateCounter = tickAfter % 128
        return result
    }

    fun content(scope: RowScope, composer: Composer?, changed: Int) {
        val tick = predicateState + 85
        predicateCounter = tick % 128
        // Skips only when the 0x51 bits equal 0x10 and the composer is skipping. Because &&
        // short-circuits, the !! dereference happens only after the mask test passes.
        if ((changed and 0x51) == 16 && composer!!.skipping) {
            composer!!.skipToGroupEnd()
            val tickAfter = predicateCounter + 115
            predicateState = tickAfter % 128
            return
        }
        // The trace string is decoded only while tracing is active.
        if (isTraceInProgress()) {
            val tickTrace = predicateState + 29
            predicateCounter = tickTrace % 128
            val appendSeed = 1270736697 - View.MeasureSpec.getSize(0)
            val friction = ViewConfiguration.getScrollFriction()
            val offset = -1994961744 + (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
            val mask = (ViewConfiguration.getDoubleTapTimeout() shr 16).toByte()
            val minVolume = AudioTrack.getMinVolume()
            val lengthSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 71
            val shift = (-31 - KeyEvent.getModifierMetaStateMask().toByte()).toShort()
            traceEventStart(-1119695293, changed, -1, decode(appendSeed, offset, mask, lengthSeed, shift).intern())
            val tickAfter = predicateState + 19
            predicateCounter = tickAfter % 128
        }
        // These five arguments select the rendered string. They are recomputed from platform calls
        // on every composition.
        val appendSeed = 1270736665 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val offset = ImageFormat.getBitsPerPixel(0) - 1994961616
        val mask = (-16777216 - Color.rgb(0, 0, 0)).toByte()
        val lengthSeed = -49 - ExpandableListView.getPackedPositionType(0L)
        val shift = (-39 - View.MeasureSpec.makeMeasureSpec(0, 0)).toShort()
        TextElement.render(decode(appendSeed, offset, mask, lengthSeed, shift).intern(), null, 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes one of the class's encrypted strings from the byte or short table.
    private fun decode(appendSeed: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short): String {
        val state = ByteCipherState()
        val builder = StringBuilder()
        val seedKey = lengthKey
        // The first reflective call maps lengthSeed and lengthKey to a length. A result of -1
        // makes the branch below take the length from a table.
        var length = try {
            // ScrollListenerHandler uses the same key, so whichever object runs first fills the
            // entry, and the other skips its own loadClass arguments.
            var method = ReflectionCache.methods[2054213153]
            if (method == null) {
                val friction = ViewConfiguration.getScrollFriction()
                val classIndex = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 40
                val classKey = (56658 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                val holder = ReflectionCache.loadClass(
                    classIndex,
                    classKey,
                    (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1370
                ) as Class<*>
                val first: Byte = 0
                val second: Byte = first
                method = holder.getMethod(decodeMethodName(first, second.toShort(), second.toInt()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[2054213153] = method
            }
            (method as Method).invoke(null, lengthSeed, seedKey) as Int
        } catch (e: Throwable) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper, or
            // the caught exception when it has no cause.
            throw e.cause ?: e
        }
        val usesTable: Boolean
        if (length == -1) {
            val tick = decodeState + 61
            decodeCounter = tick % 128
            usesTable = true
        } else {
            usesTable = false
        }
        if (usesTable) {
            val tick = decodeCounter + 61
            decodeState = tick % 128
            var table = byteTable
            // table is non-null exactly when byteTable is, so the branches below depend only on
            // byteTable. initKeys assigns it, so after init the byte path is the one taken.
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    val raw = table[k]
                    decoded[k] = try {
                        var method = ReflectionCache.methods[284324604]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val holder = ReflectionCache.loadClass(
                                43 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (View.combineMeasuredStates(0, 0) + 50484).toChar(),
                                320 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            // methodNameSeed 15 gives first = 3 and second = 0, so
                            // decodeMethodName gets size 1.
                            val first = (methodNameSeed ushr 2).toByte()
                            val second = (first - 3).toByte()
                            method = holder.getMethod(decodeMethodName(first, second.toShort(), second.toInt()),
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods[284324604] = method
                        }
                        (method as Method).invoke(null, raw.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decoded
            }
            if (table != null) {
                val source = byteTable
                val key = offsetKey
                // The same cached method, called with offset and offsetKey, yields the index of
                // the byte that holds the length.
                val index = try {
                    var method = ReflectionCache.methods[2054213153]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = ReflectionCache.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 41,
                            (56658 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 1371
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        method = holder.getMethod(decodeMethodName(first, second.toShort(), second.toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2054213153] = method
                    }
                    (method as Method).invoke(null, offset, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table byte is xored with 0xa6, the xored lengthKey is added, and the sum is
                // narrowed to a signed byte, so the length lies in -128..127. A result of 0 or
                // less leaves the builder empty.
                length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                        + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // Short path: the entry at offset plus the xored offsetKey is xored with 0x0ca6,
                // then the xored lengthKey is added and the sum is narrowed to a signed 16-bit
                // value.
                length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                    .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        // For a positive length the output has exactly length characters: one from the reflective
        // call and length - 1 from the loop.
        if (length > 0) {
            val tick = decodeCounter + 71
            decodeState = tick % 128
            val start: Int
            val tableBonus: Int
            // Because offsetKey is an Int, offsetKey % 8348509807588740262L equals offsetKey. An
            // even tick therefore gives (offset * length % 3) % offsetKey. An odd tick uses offset
            // + length - 2 plus the xored key, which is the only formula ScrollListenerHandler
            // uses.
            if (tick % 2 == 0) {
                val product = offset * length % 3
                start = product % (offsetKey.toLong() % 8348509807588740262L).toInt()
                tableBonus = if (usesTable) 1 else 0
            } else {
                start = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt()
                tableBonus = if (usesTable) 1 else 0
            }
            // A length taken from a table moves the start position up by 1.
            state.position = start + tableBonus
            val seed = appendKey
            val appended = try {
                var method = ReflectionCache.methods[564501388]
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        70 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        (TextUtils.getCapsMode("", 0, 0) + 17357).toChar(),
                        538 - android.os.Process.getGidForName("")
                    ) as Class<*>
                    val first = (methodNameSeed and 1).toByte()
                    val second = (first - 1).toByte()
                    method = holder.getMethod(decodeMethodName(first, second.toShort(), second.toInt()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods[564501388] = method
                }
                (method as Method).invoke(null, state, appendSeed, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.currentChar)
            // previousChar anchors the running sum: every later character is computed from the one
            // before it.
            state.previousChar = state.currentChar
            var table = byteTable
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    val tickByte = decodeCounter + 125
                    decodeState = tickByte % 128
                    if (tickByte % 2 == 0) {
                        decoded[k] = (table[k].toLong() * 8348509807588740262L).toInt().toByte()
                    } else {
                        decoded[k] = (table[k].toLong() xor XOR_MASK).toInt().toByte()
                    }
                }
                table = decoded
            }
            val useBytes: Boolean
            // useBytes needs both a byteTable and an odd tickTable; otherwise the loop reads
            // shortTable.
            if (table != null) {
                val tickTable = decodeCounter + 21
                decodeState = tickTable % 128
                useBytes = tickTable % 2 != 0
            } else {
                useBytes = false
            }
            state.count = 1
            // Each new char is previous + ((entry + shift), narrowed, xor mask). For example,
            // previous code 100, entry 10 after the XOR_MASK step, shift -3 and mask 1 give 7 xor
            // 1 = 6, so code 106.
            while (state.count < length) {
                val tickLoop = decodeState + 59
                decodeCounter = tickLoop % 128
                if (!useBytes) {
                    // position is decremented after each read, so the loop walks the table
                    // backwards from the start index.
                    val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                    state.currentChar =
                        (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    val tickBytes = decodeState + 7
                    decodeCounter = tickBytes % 128
                    val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                    state.currentChar =
                        (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.currentChar)
                state.previousChar = state.currentChar
                state.count++
            }
        }
        val text = builder.toString()
        val tick = decodeCounter + 101
        decodeState = tick % 128
        if (tick % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    // Builds a reflective method name from the running difference over methodNameBytes.
    private fun decodeMethodName(valueSeed: Byte, cursorSeed: Short, lengthSeed: Int): String {
        val source = methodNameBytes
        // Every call passes lengthSeed 0, so size is 1 and the name is the single byte 100 -
        // valueSeed. methodNameBytes is not read.
        var value = 100 - valueSeed
        val size = lengthSeed * 4 + 1
        var cursor = 4 - cursorSeed * 2
        val out = ByteArray(size)
        val last = size - 1
        var pos = 0
        if (source == null) {
            value += -cursor
            cursor++
        }
        while (true) {
            out[pos] = value.toByte()
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            pos++
            value += -source[cursor]
            cursor++
        }
    }

    /**
     * Runs from init, so lengthKey, offsetKey, byteTable and appendKey are set before content can
     * call decode.
     */
    internal fun initKeys() {
        lengthKey = 221318302
        offsetKey = 2077868009
        byteTable = byteArrayOf()
        appendKey = -1183640180
    }
}
