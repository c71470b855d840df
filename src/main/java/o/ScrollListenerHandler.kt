/*
 * Supplies the two-argument composable body (composer, change mask) that ComposableLambdas exposes
 * through closeIcon. It passes R.drawable.si_close and the composer to PainterLoader.load, builds
 * a size modifier from Dimens, and hands these with a decoded string to IconElement.render. decode
 * uses the same table scheme as ResultListenerHandler and shares its ReflectionCache keys. Unlike
 * ResultListenerHandler, it always computes the start position with one formula and always reads
 * byteTable when that table is set. initKeys, run from init, supplies every key decode reads.
 */
package o

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
internal object ScrollListenerHandler : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * As in ResultListenerHandler, narrowing keeps only the low 8, 16 or 32 bits of this mask.
     */
    private const val XOR_MASK = 0x73dbdd700d310ca6L

    private var appendKey: Int = 0
    private var shortTable: ShortArray? = null
    private var offsetKey: Int = 0
    private var lengthKey: Int = 0
    private var byteTable: ByteArray? = null

    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()

    @JvmField
    val methodNameSeed: Int = 164

    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    private var predicateCounter: Int = 0
    private var predicateState: Int = 1

    init {
        initKeys()
        // tick is 0 + 61 = 61, which is odd, so nothing is thrown and predicateState starts at 61.
        val tick = predicateCounter + 61
        predicateState = tick % 128
        if (tick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // predicateCounter changes only at the end of content, after its parity check passes, so
        // it stays even and this sets predicateState to an odd value.
        val tick = predicateCounter + 11
        predicateState = tick % 128
        val composer = p1 as Composer?
        content(composer, (p2 as Number).toInt())
        val result = Unit
        val tickAfter = predicateCounter + 119
        predicateState = tickAfter % 128
        return result
    }

    fun content(composer: Composer?, changed: Int) {
        // Skips when the 0xb bits equal 2 and the composer is skipping: changed = 2 qualifies,
        // changed = 3 does not. A null composer throws once the mask test passes.
        if ((changed and 0xb) == 2 && composer!!.skipping) {
            // predicateCounter is even, so tick is odd and the skip path returns without throwing.
            val tick = predicateCounter + 103
            predicateState = tick % 128
            composer!!.skipToGroupEnd()
            if (tick % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        // The trace string is decoded only while tracing is active.
        if (isTraceInProgress()) {
            val appendSeed = View.MeasureSpec.getMode(0) - 807833359
            val offset = (ViewConfiguration.getScrollDefaultDelay() shr 16) - 1918111797
            val mask = (-111 - KeyEvent.normalizeMetaState(0)).toByte()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val lengthSeed = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 36
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            val shift = (-105 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toShort()
            traceEventStart(-609226323, changed, -1, decode(appendSeed, offset, mask, lengthSeed, shift).intern())
        }
        val painter: Painter = PainterLoader.load(com.ixvoza.mpesa.R.drawable.si_close, composer)
        // Color.Unspecified is passed as its raw packed value, converted from ULong to Long for
        // the render call.
        val tint = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
        val modifier = Modifier.size(Dp(Dimens.current().iconSize()))
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val appendSeed = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) - 807833391
        val offset = -1918111672 - (android.os.Process.myPid() shr 22)
        val mask = (27 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte()
        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val lengthSeed = -77 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
        val shift = (-39 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort()
        IconElement.render(painter, decode(appendSeed, offset, mask, lengthSeed, shift).intern(), modifier, tint,
            composer, 3512, 0)
        if (isTraceInProgress()) traceEventEnd()
        // predicateState is always odd here: 61 from init, or an even counter plus 11 or 103. So
        // tick is even, nothing is thrown and predicateCounter stays even.
        val tick = predicateState + 67
        predicateCounter = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Decodes one of the class's encrypted strings from the byte or short table.
    private fun decode(appendSeed: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short): String {
        val state = ByteCipherState()
        val builder = StringBuilder()
        // Same length lookup as ResultListenerHandler: lengthSeed and lengthKey go to the cached
        // two-int method, and a result of -1 switches to a length derived from a table.
        var length = try {
            // ResultListenerHandler shares this key. The first object to run fills the entry, and
            // later lookups skip loadClass.
            var method = ReflectionCache.methods[2054213153]
            if (method == null) {
                val holder = ReflectionCache.loadClass(
                    TextUtils.indexOf("", '0') + 42,
                    (-16720558 - Color.rgb(0, 0, 0)).toChar(),
                    1371 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>
                val first: Byte = 0
                val second = (first - 1).toByte()
                method = holder.getMethod(decodeMethodName(first, second, (second + 1).toByte().toInt()),
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods[2054213153] = method
            }
            (method as Method).invoke(null, lengthSeed, lengthKey) as Int
        } catch (e: Throwable) {
            // Rethrows the invoked method's own exception instead of the reflective wrapper, or
            // the caught exception when it has no cause.
            throw e.cause ?: e
        }
        val usesTable = length == -1
        if (usesTable) {
            val tick = decodeState + 69
            decodeCounter = tick % 128
            var table = byteTable
            // The mapped copy is non-null exactly when byteTable is, so byteTable alone decides
            // the path below.
            if (table != null) {
                val size = table.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    val raw = table[k]
                    decoded[k] = try {
                        var method = ReflectionCache.methods[284324604]
                        if (method == null) {
                            val holder = ReflectionCache.loadClass(
                                TextUtils.indexOf("", '0') + 44,
                                (View.resolveSize(0, 0) + 50484).toChar(),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 320
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            method = holder.getMethod(decodeMethodName(first, second, (second + 4).toByte().toInt()),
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
                val tickTable = decodeCounter + 1
                decodeState = tickTable % 128
                val source = byteTable
                val index = try {
                    var method = ReflectionCache.methods[2054213153]
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(
                            41 - View.resolveSizeAndState(0, 0, 0),
                            (TextUtils.getCapsMode("", 0, 0) + 56658).toChar(),
                            android.os.Process.getGidForName("") + 1372
                        ) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        method = holder.getMethod(decodeMethodName(first, second, (second + 1).toByte().toInt()),
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[2054213153] = method
                    }
                    (method as Method).invoke(null, offset, offsetKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The byte entry is xored with 0xa6, the xored lengthKey is added, and the sum is
                // narrowed to a signed byte. A result of 0 or less leaves the string empty.
                length = ((source!![index].toLong() xor XOR_MASK).toInt().toByte()
                        + (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
            } else {
                // The short entry sits at offset plus the xored offsetKey. It is xored with
                // 0x0ca6, the xored lengthKey is added, and the sum is narrowed to 16 bits.
                length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                    .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
            }
        }
        if (length > 0) {
            val tick = decodeCounter + 109
            decodeState = tick % 128
            // The start index is offset + length - 2 plus the xored offsetKey, plus 1 when the
            // length came from a table. Taking the key term as 0, offset 10 and length 4 give 12,
            // or 13 in table mode.
            state.position = offset + length - 2 + (offsetKey.toLong() xor XOR_MASK).toInt() + (if (usesTable) 1 else 0)
            val seed = appendKey
            val appended = try {
                var method = ReflectionCache.methods[564501388]
                if (method == null) {
                    val holder = ReflectionCache.loadClass(
                        70 - (ViewConfiguration.getTouchSlop() shr 8),
                        (ExpandableListView.getPackedPositionType(0L) + 17357).toChar(),
                        TextUtils.lastIndexOf("", '0') + 540
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first - 1).toByte()
                    method = holder.getMethod(decodeMethodName(first, second, (-second).toByte().toInt()),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods[564501388] = method
                }
                (method as Method).invoke(null, state, appendSeed, seed, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(state.currentChar)
            state.previousChar = state.currentChar
            var table = byteTable
            if (table != null) {
                val tickTable = decodeCounter + 123
                decodeState = tickTable % 128
                val size = table.size
                val decoded = ByteArray(size)
                for (k in 0 until size) {
                    decoded[k] = (table[k].toLong() xor XOR_MASK).toInt().toByte()
                }
                table = decoded
            }
            // useBytes follows byteTable directly here, with none of the parity condition
            // ResultListenerHandler applies.
            val useBytes = table != null
            state.count = 1
            // Produces the remaining length - 1 characters, reading backwards from state.position.
            // Each char is previous + ((entry + shift), narrowed, xor mask): previous 65, entry 4,
            // shift -1 and mask 0 give 68.
            while (state.count < length) {
                if (!useBytes) {
                    val value = (shortTable!![state.position--].toLong() xor XOR_MASK).toInt().toShort()
                    state.currentChar =
                        (state.previousChar.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                } else {
                    // Byte entries are xored with 0xa6, and the shifted sum is narrowed to a
                    // signed byte before the mask, so large shifts wrap around.
                    val value = (byteTable!![state.position--].toLong() xor XOR_MASK).toInt().toByte()
                    state.currentChar =
                        (state.previousChar.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.currentChar)
                state.previousChar = state.currentChar
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds a reflective method name from the running sum over methodNameBytes.
    private fun decodeMethodName(lengthSeed: Byte, cursorSeed: Byte, valueSeed: Int): String {
        // Every caller passes lengthSeed 0, so size is 1 and the name is the single byte 100 -
        // valueSeed: 100, 99 or 97 depending on the caller. methodNameBytes is not read.
        val size = lengthSeed * 2 + 1
        var cursor = cursorSeed + 4
        var value = 100 - valueSeed
        val source = methodNameBytes
        val out = ByteArray(size)
        val last = size - 1
        var pos = 0
        if (source == null) {
            value = last + value
        }
        while (true) {
            out[pos] = value.toByte()
            val next = pos + 1
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            cursor++
            val delta = source[cursor]
            pos = next
            value += delta
        }
    }

    /**
     * Runs from init so that lengthKey, offsetKey, byteTable and appendKey hold their values
     * before content first calls decode.
     */
    internal fun initKeys() {
        lengthKey = 221318396
        offsetKey = 2137332883
        byteTable = byteArrayOf()
        appendKey = 1024951252
    }
}
