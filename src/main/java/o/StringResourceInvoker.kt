/*
 * Renders a profile-picture options screen as a two-argument composable lambda. invoke unpacks the
 * Composer and change bits and hands them to write, which either skips the group or resolves a
 * string resource and passes it, with fixed callbacks, to ProfilePictureViews.optionsPanel. When
 * tracing is on, write first builds a trace label through buildString, which turns a char array
 * into text by calling two methods fetched by reflection and cached in
 * ReflectionCache.methodCache. buildMethodName supplies those method names from EMPTY_BYTES. The
 * counters are mutable fields of this single object, so every call reads and updates the same
 * values, and their parity picks branches.
 */
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.traceEventStart
internal object StringResourceInvoker : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Key mixed into buildString; initSeed sets it during init, before any call can read it.
     */
    private var seed: Long = 0
    @JvmField
    val EMPTY_BYTES: ByteArray = byteArrayOf()
    const val DECODE_MASK: Int = 228

    // Rolling counters; the parity of their sums selects which branch runs.
    private var decodeStep: Int = 0
    private var decodeParity: Int = 1
    private var parityCounter: Int = 0
    private var stepCounter: Int = 1

    /**
     * stepCounter starts at 1, so step is 24, parityCounter becomes 24 and the branch with the
     * throw is not taken when the object loads.
     */
    init {
        initSeed()
        val step = stepCounter + 23
        parityCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * p2 must be a Number, since its int value becomes the change bits for write. trap is computed
     * before write runs, so it depends on stepCounter as it stood on entry; with stepCounter at 1
     * the step is 46, which is even.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = stepCounter + 45
        parityCounter = step % 128
        val trap = step % 2 != 0
        write(p1 as Composer?, (p2 as Number).toInt())
        val result = Unit
        if (trap) {
            throw NullPointerException()
        }
        return result
    }

    fun write(listener: Composer?, bits: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3, and a result of 2 means only bit 1 of those is
        // set; only then may an already-skipping composer skip the whole group. listener must be
        // non-null here or the !! throws.
        if ((bits and 0xb) == 2) {
            val step = parityCounter + 105
            stepCounter = step % 128
            if (listener!!.skipping) {
                val skipStep = stepCounter + 37
                parityCounter = skipStep % 128
                listener.skipToGroupEnd()
                return
            }
        }
        // Both branches build a trace label through buildString from an empty char array and
        // differ only in how offset is derived from AudioTrack.getMaxVolume(); for a max volume of
        // 1.0f the first branch gives offset 1 - 1 = 0.
        if (isTraceInProgress()) {
            val step = stepCounter + 55
            parityCounter = step % 128
            if (step % 2 == 0) {
                val maxVolume = AudioTrack.getMaxVolume()
                val offset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1
                val out = arrayOfNulls<Any>(1)
                buildString(offset, charArrayOf(), out)
                traceEventStart(0, bits, -1, (out[0] as String).intern())
            } else {
                val maxVolume = AudioTrack.getMaxVolume()
                val offset = -1 / (if (maxVolume > 1.0f) 1 else if (maxVolume == 1.0f) 0 else -1)
                val out = arrayOfNulls<Any>(1)
                buildString(offset, charArrayOf(), out)
                traceEventStart(0, bits, -1, (out[0] as String).intern())
            }
        }

        // The panel receives a single Back action, the resolved title, UnitSupplier and
        // UnitProvider as callbacks, and the composer as its last object argument.
        val actions = listOf(StepAction.Back)
        val resId = R.string.settings_account_details_profile_picture_take_title
        // Brackets the resource lookup in its own trace event, closed by the traceEventEnd right
        // after getString; the final traceEventEnd closes the event opened in the earlier tracing
        // block.
        if (isTraceInProgress())
            traceEventStart(1223887937, 0, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
        val resources = onPageScrolled.resolveResources(listener)
        // checkNotNullExpressionValue throws if getString returns null, so str is non-null from
        // here on.
        val str = resources.getString(resId).also { Intrinsics.checkNotNullExpressionValue(it, "") }
        if (isTraceInProgress()) traceEventEnd()
        ProfilePictureViews.optionsPanel(
            actions,
            UnitSupplier,
            UnitProvider,
            str,
            null,
            listener,
            440,
            16
        )
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes an encoded string; every character goes through methods resolved by reflection.
    private fun buildString(offset: Int, chars: CharArray, out: Array<Any?>) {
        val state = DecodeState()
        // The returned array's first four chars act as a key: each later char is XORed with the
        // key char at index % 4, and the output string leaves those four out.
        val decoded = DecodeState.decodeChars(seed xor 0xf17ac0b275acd111UL.toLong(), chars, offset)
        state.index = 4
        val step = decodeStep + 71
        decodeParity = step % 128
        // state.index is not changed by this loop body; it advances only if the second reflected
        // method updates the DecodeState it receives.
        while (state.index < decoded.size) {
            val loopStep = decodeStep + 1
            decodeParity = loopStep % 128
            val current = state.index
            state.offset = current - 4
            val target = state.index
            // For index 5, mixed is decoded[5] XOR decoded[1] and relative is 1, the position
            // counted from the end of the key.
            val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
            val relative = state.offset.toLong()
            val key = seed
            val charValue: Char
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = key
                args[1] = relative
                args[0] = mixed
                // The Method is looked up once under a fixed key and reused from methodCache for
                // every later character.
                var method = ReflectionCache.methodCache.get(-1162548397)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = ReflectionCache.load(
                        49 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                        Color.green(0).toChar(),
                        Drawable.resolveOpacity(0, 0) + 1510
                    ) as Class<*>
                    val first = EMPTY_BYTES[0]
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(first.toInt(), first, first.toShort(), nameOut)
                    // The resolved method takes three long arguments (mixed value, relative
                    // position and seed) and returns the Char that replaces the current entry.
                    method = cls.getMethod(
                        nameOut[0] as String,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                    ReflectionCache.methodCache.put(-1162548397, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                // cause hands callers the exception the target method itself raised.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            decoded[target] = charValue
            try {
                // Both arguments are the same DecodeState, so the target method sees one object in
                // both positions.
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = ReflectionCache.methodCache.get(1319151859)
                if (method == null) {
                    val cls = ReflectionCache.load(
                        AndroidCharacter.getMirror('0').code - 45,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        1418 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    val first = EMPTY_BYTES[0]
                    val nameOut = arrayOfNulls<Any>(1)
                    buildMethodName(first.toInt(), first, (first + 1).toByte().toShort(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1319151859, method)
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
        out[0] = String(decoded, 4, decoded.size - 4)
    }

    // Builds a method name from EMPTY_BYTES, one byte per step.
    private fun buildMethodName(count: Int, start: Byte, initial: Short, out: Array<Any?>) {
        val source = EMPTY_BYTES
        // Each pass writes value and then subtracts the next source byte from it; for count 0 the
        // size is 1, only the starting value is written, and source is never read.
        val size = count * 2 + 1
        var value = 106 - initial * 4
        var sourceIndex = 3 - start * 2
        val bytes = ByteArray(size)
        var position = 0
        if (source == null) {
            value = sourceIndex + -value
        }
        while (true) {
            sourceIndex++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val delta = source[sourceIndex]
            position = next
            value += -delta
        }
    }

    /**
     * Called from init; calling it again resets seed to the same constant.
     */
    @JvmStatic
    internal fun initSeed() {
        seed = -317454423860849999L
    }
}
