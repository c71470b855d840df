/*
 * Renders a single line of settings text inside a Compose row, acting as the three-argument lambda
 * that Compose calls with a RowScope, a Composer and change flags. invoke unpacks those arguments
 * and hands them to render, which may skip the group, then loads a string resource, applies the
 * typography text style with a 28sp line height and draws it through TextElement. When tracing is
 * active, the trace section name comes from decodeString, which resolves helper methods by
 * reflection, caches them in ReflectionCache and rebuilds characters from key tables. initKeys
 * fills those tables during object initialization, so they are set before any call. The counter
 * fields are shared by every call and are stepped modulo 128 along the way.
 */
package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
/**
 * A singleton with arity 3, so one instance serves every call site that uses this lambda, and all
 * of them share the mutable fields below.
 */
internal object ListenerTwo :
    Lambda<Any?>(3),
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Key tables and the offset fields are combined with this value by XOR, and only the low 32
     * bits are kept through toInt before any further narrowing.
     */
    private const val MASK = 0x73dbdd700d310ca6L

    @JvmField
    val stringBytes: ByteArray = ByteArray(0)
    const val baseValue = 119
    /**
     * sequenceA and sequenceB are counters that decodeString steps in turn, each result reduced
     * modulo 128.
     */
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1
    /**
     * itemIndex and searchIndex are stepped by render, invoke and init; the added constants are
     * positive, so both stay in 0..127.
     */
    private var itemIndex: Int = 0
    private var searchIndex: Int = 1
    private var sequenceOffset: Int = 0
    private var keyOffset: Int = 0
    /**
     * Only one of shortKeys and byteKeys is used per decode: byteKeys whenever it is non-null,
     * otherwise shortKeys.
     */
    private var shortKeys: ShortArray? = null
    private var byteKeys: ByteArray? = null
    private var writeKey: Int = 0

    /**
     * initKeys must run before the counter update so the key fields are set before any decode can
     * happen.
     */
    init {
        initKeys()
        val next = searchIndex + 27
        itemIndex = next % 128
        val parity = next % 2
    }

    /**
     * Casts the untyped arguments to what render expects; a wrong type fails here with
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val next = searchIndex + 119
        itemIndex = next % 128
        val parity = next % 2
        val result: Unit
        try {
            // The third argument is the Compose change bitmask, converted from any Number to Int.
            render(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            result = Unit
        } catch (e: Exception) {
            throw e
        }
        val after = searchIndex + 93
        itemIndex = after % 128
        val afterParity = after % 2
        return result
    }

    /**
     * Draws the text for the current composition; changed carries the Compose change flags for
     * scope.
     */
    fun render(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        Intrinsics.checkNotNullParameter(scope, "")
        val defaultMarker = 8
        // Masking with 0x51 and comparing to 16 selects the case where the flags report nothing
        // changed; together with isSkipping, this lets the group be skipped.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            val next = itemIndex + 11
            searchIndex = next % 128
            // When itemIndex + 11 is odd, the marker stays 8, which differs from 64, so the group
            // is skipped and render returns.
            if ((if (next % 2 == 0) 64 else defaultMarker) != 64) {
                composer.skipToGroupEnd()
                return
            }
            composer.skipToGroupEnd()
            try {
                val fault = 26 / 0
                return
            } catch (e: Throwable) {
                throw e
            }
        }
        // The expression is 0 only while tracing is in progress, so this block runs only when a
        // trace is being recorded.
        if ((if (isTraceInProgress()) 0 else 1) != 1) {
            val next = searchIndex + 43
            itemIndex = next % 128
            val parity = next % 2
            // The decodeString arguments are built from framework calls on zero inputs, combined
            // with fixed constants.
            val seed = View.resolveSize(0, 0) + 1795184639
            val offset = -1099345649 - Color.rgb(0, 0, 0)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val mask = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toByte()
            val lengthKey = KeyEvent.normalizeMetaState(0) + 1769159231
            val shift = Color.green(0).toShort()
            val out = arrayOfNulls<Any>(1)
            decodeString(seed, offset, mask, lengthKey, shift, out)
            // The decoded name is interned before it is used to open a trace section, which is
            // closed by the final traceEventEnd.
            ComposeTracing.traceEventStart((out[0] as String).intern())
        }
        val textId = R.string.settings_account_details_profile_picture_skip
        // Runs only while tracing, recording a trace event for the string resource lookup with the
        // given key and the changed flags.
        if ((if (!ComposeTracing.isTraceInProgress()) 4 else defaultMarker) != 4) {
            traceEventStart(1223887937, changed, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)")
            val next = searchIndex + 101
            itemIndex = next % 128
            val parity = next % 2
        }
        // The string is read through resources obtained from the composer; the following not-null
        // check fails if the lookup returns null.
        val text = ResourceLookup.resources(composer).getString(textId)
        Intrinsics.checkNotNullExpressionValue(text, "")
        // Closes the event opened for the resource lookup, if tracing.
        if (isTraceInProgress()) traceEventEnd()
        // Copies the typography text style and replaces only the line height, so every other style
        // property is kept.
        val style = ResourceContext.getTypography().textStyle.copy(
            lineHeight = TextUnit(28.0f, TextUnitType.Sp)
        )
        // Passes the text, the color from Palette.overlayText() and the adjusted style; the
        // remaining literal arguments are passed as given.
        TextElement.render(
            text, null,
            Palette.overlayText(), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, null, style, composer, 384, 0, 32762,
        )
        // Closes the section opened at the start of render when tracing was active.
        if (isTraceInProgress()) traceEventEnd()
    }

    // Decodes a string from the key tables and stores it in out[0].
    private fun decodeString(
        seed: Int,
        offset: Int,
        mask: Byte,
        lengthKey: Int,
        shift: Short,
        out: Array<Any?>,
    ) {
        // state holds the read index, the character count and the current and previous characters
        // across the reflective call and the loop.
        val state = DecodeState()
        val builder = StringBuilder()
        val key = writeKey
        // The length comes from a reflective static call taking (lengthKey, writeKey); a value of
        // -1 means it must be read from the key tables instead.
        var length = try {
            val args = arrayOfNulls<Any>(2)
            args[1] = key
            args[0] = lengthKey
            // Looks up the resolved Method in the cache first; on a miss, it finds the class,
            // builds the method name and stores the result, so later calls skip that work.
            var method = ReflectionCache.methodCache.get(2054213153)
            if (method == null) {
                val classId = MotionEvent.axisFromString("") + 42
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val type = ReflectionCache.findClass(
                    classId,
                    (56658 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                    1372 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                ) as Class<*>
                val first: Byte = 0
                val second = first
                val name = arrayOfNulls<Any>(1)
                buildName(first.toShort(), second, second, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(2054213153, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            // Reflection wraps failures of the called method, so the underlying cause is rethrown
            // when present, and the wrapper only when there is none.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val fromKeys: Int
        if (length == -1) {
            val next = sequenceA + 23
            sequenceB = next % 128
            val parity = next % 2
            fromKeys = 1
        } else {
            fromKeys = 0
        }
        // The key-table path replaces the length with a value read from a table entry.
        if (fromKeys != 0) {
            var keys = byteKeys
            if (keys != null) {
                val source = keys
                val size = source.size
                val decoded = ByteArray(size)
                var position = 0
                while (true) {
                    // Copies byteKeys through a reflective single-Int to Byte call into a new
                    // array; the copy only decides whether the byte branch below is taken.
                    if ((if (position < size) 29 else 20) != 29) {
                        keys = decoded
                        break
                    }
                    val next = sequenceB + 67
                    sequenceA = next % 128
                    val parity = next % 2
                    val raw = source[position]
                    val value = try {
                        val args = arrayOf<Any?>(raw.toInt())
                        var method = ReflectionCache.methodCache.get(284324604)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.findClass(
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 43,
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 50484).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 320,
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toShort(), second, (second + 3).toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(284324604, method)
                        }
                        (method as Method).invoke(null, *args) as Byte
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[position] = value
                    position++
                }
            }
            if (keys != null) {
                val table = byteKeys
                val indexKey = keyOffset
                // Uses the same cache key as the length lookup, so whichever of the two resolves
                // first supplies the Method for both.
                val index = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = indexKey
                    args[0] = offset
                    var method = ReflectionCache.methodCache.get(2054213153)
                    if (method == null) {
                        val classId = (ViewConfiguration.getTapTimeout() shr 16) + 41
                        val marker = (Color.red(0) + 56658).toChar()
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.findClass(
                            classId,
                            marker,
                            1370 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(2054213153, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The entry and writeKey are each unmasked, then their sum is narrowed to a byte,
                // so the length here falls in -128..127.
                length = ((table!![index].toLong() xor MASK).toInt().toByte() +
                    (writeKey.toLong() xor MASK).toInt()).toByte().toInt()
            } else {
                // The short table is indexed at offset plus the unmasked keyOffset, and the sum is
                // narrowed to a short.
                length = ((shortKeys!![offset + (keyOffset.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                    (writeKey.toLong() xor MASK).toInt()).toShort().toInt()
            }
        }
        // A length of zero or less skips decoding, and an empty string is stored.
        if (length > 0) {
            val next = sequenceA + 91
            sequenceB = next % 128
            val parity = next % 2
            // Sets the starting read position; the loop below moves it down by one per character,
            // so the table is read backwards.
            state.index = offset + length - 2 + (keyOffset.toLong() xor MASK).toInt() + (if (fromKeys != 0) 1 else 0)
            val seedKey = sequenceOffset
            // Calls a reflective helper with the state, seed key, seed and builder; the result is
            // cast to StringBuilder, and state.current is appended to it as the first character.
            val target = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = builder
                args[2] = seedKey
                args[1] = seed
                args[0] = state
                var method = ReflectionCache.methodCache.get(564501388)
                if (method == null) {
                    val type = ReflectionCache.findClass(
                        MotionEvent.axisFromString("") + 71,
                        (17357 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        539 - (Process.myPid() shr 22),
                    ) as Class<*>
                    val first: Byte = 0
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    buildName(first.toShort(), second, (second + 1).toByte(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                    )
                    ReflectionCache.methodCache.put(564501388, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            (target as StringBuilder).append(state.current)
            state.previous = state.current
            // As in the earlier pass, only whether byteKeys is non-null matters here, and that
            // choice is fixed as useBytes for the whole loop.
            var keys = byteKeys
            if (keys != null) {
                val source = keys
                val size = source.size
                val decoded = ByteArray(size)
                var position = 0
                while ((if (position < size) 34 else 38) != 38) {
                    decoded[position] = (source[position].toLong() xor MASK).toInt().toByte()
                    position++
                }
                keys = decoded
            }
            val useBytes = if (keys != null) 1 else 0
            state.count = 1
            // count starts at 1 because the first character is already appended, so the loop adds
            // length - 1 more, for length characters in all.
            while (state.count < length) {
                if (useBytes != 0) {
                    val step = sequenceA + 75
                    sequenceB = step % 128
                    val stepParity = step % 2
                    val value = (byteKeys!![state.index--].toLong() xor MASK).toInt().toByte()
                    // Each character is the previous code plus (entry + shift, narrowed) XOR mask;
                    // for example, with a previous character of 65, an entry of 2, a shift of 0
                    // and a mask of 0, the next character is 67.
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (shortKeys!![state.index--].toLong() xor MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        // The caller reads out[0] and casts it to String.
        out[0] = builder.toString()
    }

    // Builds a reflective method name from stringBytes and stores it in out[0].
    private fun buildName(
        count: Short,
        start: Byte,
        adjust: Byte,
        out: Array<Any?>,
    ) {
        // The first character code is 100 minus adjust, and each later one adds the next byte of
        // source to it.
        var value = 100 - adjust
        // size is count * 2 + 1, so a count of 0 gives one character, and the loop returns right
        // after writing it.
        val size = count * 2 + 1
        val source = stringBytes
        // With start 0, reading begins at index 4 of source.
        var position = start * 4 + 4
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        if (source == null) {
            val previous = position
            index = 0
            position++
            value = last + previous
        } else {
            index = 0
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                // Each byte is widened with & 0xff, so the codes map to chars 0..255.
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            val step = source[position]
            position++
            value += step
        }
    }

    /**
     * Sets the shared keys and offsets that decodeString reads; the offsets are still combined
     * with MASK where they are used.
     */
    internal fun initKeys() {
        writeKey = -1682060596
        keyOffset = 1303880279
        byteKeys = ByteArray(0)
        sequenceOffset = -1714510654
    }
}
