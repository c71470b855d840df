/*
 * Draws a horizontally scrolling row of filter chips in Compose. render opens a restart group,
 * optionally brackets its work in trace events, and hands a lazy list to HorizontalList.show with
 * 16 dp padding, 8 dp spacing and vertical centring. ListRowRendererLocal supplies the list
 * content, registering one item per entry of sequenceA, each drawn by a ListRowRenderer. When the
 * restart group returns a scope, LocalGapWriter is attached so the runtime can run render again
 * with the same arguments. decodeText builds the trace section name, calling reflected helper
 * methods that it caches in ReflectionCache, and decodeString produces the names of those methods.
 */
package o

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

/**
 * All callers of render and decodeText share the counters and the key below. Nothing here
 * synchronizes them, so compositions running at the same time would interleave their updates.
 */
object ChipRow {
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
    const val DECODE_MASK: Int = 45
    private var decodeIndexA = 0
    private var decodeIndexB = 1
    private var counterA = 0
    private var counterB = 1
    /**
     * Passed to the per-character transform in decodeText as its second int argument, together
     * with each shifted character.
     */
    private var decodeKey = 1972953020

    /**
     * i carries Compose changed flags, three bits per parameter starting at bit 1, so uiScroll's
     * slot is bits 10-12 and viewport's is bits 13-15. i2 is the default mask, in which bit 0x10
     * marks the fifth parameter, viewport, as omitted.
     */
    @JvmStatic
    fun render(
        uiItem: SearchFilter,
        sequenceA: List<Pair<SearchFilter, Int>>,
        sequenceB: (SearchFilter) -> Unit,
        uiScroll: LazyListState,
        viewport: Modifier?,
        e: Composer,
        i: Int,
        i2: Int,
    ) {
        val i3 = counterA + 53
        counterB = i3 % 128
        // startRestartGroup must be paired with the endRestartGroup below on every path, because a
        // return between them would leave the composer's group stack unbalanced. The same key is
        // reused for the trace event.
        val composer = e.startRestartGroup(2099755757)
        ViewConfiguration.getMaximumFlingVelocity()
        ExpandableListView.getPackedPositionForChild(0, 0)
        KeyEvent.getMaxKeyCode()
        val modifier: Modifier?
        if ((i2 and 0x10) == 0) {
            modifier = viewport
        } else {
            val i4 = counterA + 59
            counterB = i4 % 128
            modifier = Modifier
        }

        // The section name is built only while a trace is being recorded, and the branch taken
        // follows the parity of the updated counter. Either way decodeText leaves the name in
        // os[0].
        if (isTraceInProgress()) {
            val i4 = counterB + 55
            counterA = i4 % 128
            val traceName: Any?
            if (i4 % 2 != 0) {
                val cs = CharArray(0)
                val i5 = 9 % ((android.os.Process.getThreadPriority(1) - 80) shl 99)
                val i6 = 28027 - TextUtils.getCapsMode("", 1, 1)
                val i7 = ViewConfiguration.getKeyRepeatTimeout() / 23 + 78
                val os = arrayOfNulls<Any>(1)
                decodeText(false, cs, i5, i6, i7, os)
                traceName = os[0]
            } else {
                val cs = CharArray(0)
                val i5 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 58
                val i6 = 243 - TextUtils.getCapsMode("", 0, 0)
                val i7 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 105
                val os = arrayOfNulls<Any>(1)
                decodeText(true, cs, i5, i6, i7, os)
                traceName = os[0]
            }
            // Interning yields one shared String instance for each distinct section name.
            traceEventStart(2099755757, i, -1, (traceName as String).intern())
        }

        // inset is the raw float 16, wrapped back into Dp for each side, so the list gets 16 dp on
        // all four edges.
        val inset = Dp(16.0f).value
        val padding: PaddingValues = PaddingValues(Dp(inset), Dp(inset), Dp(inset), Dp(inset))
        val spacing = Arrangement.spacedBy(Dp(8.0f))
        val alignment = Alignment.CenterVertically
        // The last flags argument moves the caller's bits into HorizontalList.show's slots. (i shr
        // 12) and 0xe takes viewport's bits 13-15 to slot 0, and (i shr 6) and 0x70 takes
        // uiScroll's bits 10-12 to slot 1. These are ORed with the fixed 0x36180 for the constant
        // arguments. Example: i = 0x4400 gives 0x4 or 0x10, which reads as Different for the
        // modifier and Same for the scroll state.
        HorizontalList.show(
            modifier,
            uiScroll,
            padding,
            false,
            spacing,
            alignment,
            null,
            false,
            ListRowRendererLocal(sequenceA, uiItem, sequenceB, i),
            composer,
            0x36180 or ((i shr 12) and 0xe) or ((i shr 6) and 0x70),
            200,
        )
        if (isTraceInProgress()) traceEventEnd()

        val gap = composer.endRestartGroup()

        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise LocalGapWriter is registered so the runtime can run render again, and it
        // receives the already resolved modifier rather than the raw viewport.
        if (gap != null) {
            gap.updateScope(LocalGapWriter(uiItem, sequenceA, sequenceB, uiScroll, modifier, i, i2))
        }
    }

    /**
     * Content lambda given to HorizontalList.show. The runtime calls it with a LazyListScope, and
     * any other receiver fails the cast with a ClassCastException.
     */
    private class ListRowRendererLocal(
        private val source: List<Pair<SearchFilter, Int>>,
        private val value: SearchFilter,
        private val count: (SearchFilter) -> Unit,
        private val int: Int
    ) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            val i = contentCounterA + 21
            contentCounterB = i % 128
            read(p1 as LazyListScope)
            val i3 = contentCounterA + 105
            contentCounterB = i3 % 128
        }

        /**
         * Registers source.size items, passing null in the key slot. ListItemMapper applies
         * NullResultFunction to each entry, and a ListRowRenderer wrapped as a composable lambda
         * draws each entry.
         */
        private fun read(e: LazyListScope) {
            val keyless = NullResultFunction.INSTANCE
            val size = source.size
            val mapper = ListItemMapper(keyless, source)
            val item = ListRowRenderer(source, value, count, int)
            // The key -632812321 matches the one ListRowRenderer.render uses for its trace event.
            // true makes the lambda tracked, so it can be recomposed on its own.
            val render = composableLambdaInstance(-632812321, true, item)
            LazyListItems.items(e, size, null, mapper, render as Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, Composer, Int, Unit>)
            val i = contentCounterA + 41
            contentCounterB = i % 128
            if (i % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        }

        companion object {
            private var contentCounterA = 0
            private var contentCounterB = 1
        }
    }

    /**
     * Restart lambda stored through updateScope. The runtime calls it with a Composer and a
     * changed int; the int is only cast, because the flags captured in int are reused instead.
     */
    private class LocalGapWriter(
        private val list: SearchFilter,
        private val count: List<Pair<SearchFilter, Int>>,
        private val fixedItem: (SearchFilter) -> Unit,
        private val sequenceA: LazyListState,
        private val uiList: Modifier?,
        private val int: Int,
        private val int2: Int
    ) : (Any?, Any?) -> Unit {
        override fun invoke(p1: Any?, p2: Any?) {
            val i = restartCounterB + 17
            restartCounterA = i % 128
            val writer = p1 as Composer
            p2 as Number
            read(writer)
            val i2 = restartCounterB + 5
            restartCounterA = i2 % 128
            if (i2 % 2 != 0) {
                val trap = 1 / 0
            }
        }

        private fun read(e: Composer) {
            val i = restartCounterB + 83
            restartCounterA = i % 128
            // Changed flags for the restarted call
            val changed = int or 1
            // Each three-bit slot keeps its top bit, while its low two bits are rewritten so that
            // Different (0b010) becomes Same (0b001) and Static (0b011) stays as it is. Example:
            // int = 0x4 (slot 0 Different) gives changed = 0x5 and passed flags 0x3, which is the
            // force bit plus slot 0 Same.
            val low = 0x12492492 and changed
            val high = 0x24924924 and changed
            // Runs render again with the arguments captured at the last composition and its
            // original default mask int2.
            ChipRow.render(
                list,
                count,
                fixedItem,
                sequenceA,
                uiList,
                e,
                (changed and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high),
                int2
            )
            val i5 = restartCounterB + 11
            restartCounterA = i5 % 128
            if (i5 % 2 != 0) {
                (null as LocalGapWriter?)!!.superHashCode()
            }
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            private var restartCounterA = 0
            private var restartCounterB = 1
        }
    }

    // Builds a string from the shifted characters, then rotates and optionally reverses it; the result goes to os[0]
    private fun decodeText(reverse: Boolean, chars: CharArray, rotation: Int, charOffset: Int, length: Int, os: Array<Any?>) {
        // cursor holds the index, the current character and the shift. The reflected helpers
        // receive it as their arguments, which is how they take part in the loop.
        val cursor = DecoderCursor()
        var result = CharArray(length)
        cursor.index = 0
        // Each pass shifts chars[index] by charOffset, then passes the shifted character and
        // decodeKey to a reflected static method whose char result replaces it. The loop has no
        // increment of its own, so it ends only if the second reflected call, which receives
        // cursor twice, moves cursor.index forward.
        while (cursor.index < length) {
            cursor.current = chars[cursor.index]
            result[cursor.index] = (charOffset + cursor.current.code).toChar()
            val index = cursor.index
            val c = result[index]
            val key = decodeKey
            val charValue = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = c.code
                // Methods are cached under fixed integer keys. The class load and getMethod lookup
                // run only when the cache has no entry, and later characters and calls reuse the
                // same Method object.
                var method = ReflectionCache.cache.get(1275234762)
                if (method == null) {
                    val classId = 15 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass(
                        classId,
                        (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        Color.alpha(0) + 1838
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1275234762, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            result[index] = charValue
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.cache.get(-682232408)
                if (method == null) {
                    val classId = 3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val cls = ReflectionCache.loadClass(
                        classId,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                        1248 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-682232408, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val i3 = decodeIndexB + 63
            decodeIndexA = i3 % 128
        }

        // Rotates left by rotation positions, working from a copy. Example: with length 5 and
        // rotation 2, abcde becomes cdeab. A rotation larger than length makes arraycopy throw
        // IndexOutOfBoundsException, and a rotation of 0 or less leaves the text unrotated.
        if (rotation > 0) {
            val i4 = decodeIndexB + 85
            decodeIndexA = i4 % 128
            cursor.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift)
            System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift)
        }

        // Fills a new array and swaps it in only after every index is written. In the odd-parity
        // branch, position k takes result[length - 1 - k], and as above cursor.index moves only
        // through the reflected call.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (true) {
                if (cursor.index >= length) {
                    result = reversed
                    break
                }
                val i4 = decodeIndexA + 45
                decodeIndexB = i4 % 128
                if (i4 % 2 != 0) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.cache.get(-682232408)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - TextUtils.getOffsetBefore("", 0),
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                (android.os.Process.myTid() shr 22) + 1248
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    reversed[cursor.index] = result[(cursor.index * length) shl 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.cache.get(-682232408)
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 3
                            val c = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionCache.loadClass(
                                classId,
                                c,
                                1249 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-682232408, method)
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
            }
        }

        val text = String(result)
        val i3 = decodeIndexA + 113
        decodeIndexB = i3 % 128
        if (i3 % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        // The text is returned through the one-element array, which callers read as os[0] and cast
        // to String.
        os[0] = text
    }

    /**
     * Emits size = 1 - b * 3 bytes. The first comes from 98 - i * 4, and each later one adds
     * bytes[sourceIndex] to the previous value, with sourceIndex incremented before each read.
     * With size 1 the loop returns before bytes is read. The hibyte-0 String constructor turns
     * each byte into a char in 0..255.
     */
    private fun decodeString(b: Byte, i: Int, i1: Int, os: Array<Any?>) {
        val size = 1 - b * 3
        val bytes = EMPTY_BYTES
        var sourceIndex = i1 + 4
        var value = 98 - i * 4
        val decoded = ByteArray(size)
        var targetIndex = 0
        if (bytes == null) {
            value += sourceIndex
        }
        while (true) {
            val next = targetIndex + 1
            // toByte keeps only the low 8 bits, so a running value that goes outside the byte
            // range wraps.
            decoded[targetIndex] = value.toByte()
            sourceIndex++
            if (next == size) {
                os[0] = java.lang.String(decoded, 0).toString()
                return
            }
            value = bytes[sourceIndex] + value
            targetIndex = next
        }
    }
}
