/*
 * Draws one chip of the row. Given the item scope, the index, a composer and changed flags, it
 * looks up the filter and count at that index and resolves the chip's label. It marks the chip
 * selected when its filter equals itemType, then binds a ListChip with a remembered click action.
 * Compose's changed-flag checks let it skip entirely when its inputs read as unchanged and the
 * composer is skipping. invoke is the untyped entry point that ChipRow reaches through
 * composableLambdaInstance. The companion's decodeText builds the trace section name from a mapped
 * char table, a reflected key transform and one of three key arrays.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ListRowRenderer(
    private val sequenceList: List<Pair<SearchFilter, Int>>,
    private val itemType: SearchFilter,
    private val rowType: (SearchFilter) -> Unit,
    private val count: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * i is the item's position in sequenceList, and i2 holds the changed flags for host (bits 1-3)
     * and index (bits 4-6). num2 collects the resulting dirty flags that decide whether the item
     * skips.
     */
    fun render(host: LazyItemScope, i: Int, itemScope: Composer, i2: Int) {
        View.getDefaultSize(0, 0)

        var num2: Int
        // When slot 0 is Uncertain, the composer is asked whether host changed: 4 marks it
        // Different and 2 marks it Same, both in bits 1-3.
        if ((i2 and 0xe) == 0) {
            val i4 = counterA + 25
            counterB = i4 % 128
            val hostFlag: Int
            if (i4 % 2 == 0) {
                val hostChanged = itemScope.changed(host)
                val trap = 87 / 0
                hostFlag = if (!hostChanged) 2 else 4
            } else {
                hostFlag = if (!itemScope.changed(host)) 2 else 4
            }
            num2 = hostFlag or i2
        } else {
            num2 = i2
        }

        // The index is handled the same way in slot 1, where 16 means Same and 32 means Different.
        if ((i2 and 0x70) == 0) {
            var indexFlag = 32
            if (itemScope.changed(i)) {
                val i5 = counterA + 37
                counterB = i5 % 128
                if (i5 % 2 == 0) {
                    indexFlag = 47
                }
            } else {
                indexFlag = 16
            }
            num2 = num2 or indexFlag
        }

        // 731 keeps the force bit plus the lowest and top bits of slots 0-2. 146 requires each
        // lowest bit to be set and the force and top bits to be clear, which holds when every slot
        // reads Same or Static. Example: i2 = 128 (slot 2 Same) with host and index unchanged
        // gives 128 or 2 or 16 = 146. While the composer is skipping, the previous output is then
        // kept.
        if ((num2 and 731) == 146 && itemScope.skipping) {
            itemScope.skipToGroupEnd()

            return
        }

        if (isTraceInProgress()) {
            val i5 = counterA + 81
            counterB = i5 % 128
            val traceName: Any?
            if (i5 % 2 == 0) {
                val bs = ByteArray(0)
                val i6 = 92 shr ((android.os.Process.getThreadPriority(1) + 72) shr 33)
                val os = arrayOfNulls<Any>(1)
                decodeText(null, bs, i6, null, os)
                traceName = os[0]
            } else {
                val bs = ByteArray(0)
                val i6 = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 127
                val os = arrayOfNulls<Any>(1)
                decodeText(null, bs, i6, null, os)
                traceName = os[0]
            }
            // Uses the same key as the composableLambdaInstance in ChipRow.read, and passes num2
            // as the dirty flags.
            traceEventStart(-632812321, num2, -1, (traceName as String).intern())
        }

        // Each entry pairs a filter with its count, and an i outside the list throws
        // IndexOutOfBoundsException.
        val itemSection = sequenceList[i]
        val uiItem = itemSection.first
        val itemCount = itemSection.second

        val label: String
        // The All filter's label takes no format arguments, while every other filter's label
        // receives itemCount. The two replaceable groups have different keys, so switching between
        // branches does not reuse the other branch's slots.
        if (uiItem == SearchFilter.All) {
            itemScope.startReplaceableGroup(-1767312156)
            label = StringLookup.resolve(uiItem.textResId, arrayOf<Any?>(), itemScope)
            itemScope.endReplaceableGroup()
        } else {
            itemScope.startReplaceableGroup(-1767312067)
            label = StringLookup.resolve(uiItem.textResId, arrayOf<Any?>(itemCount), itemScope)
            itemScope.endReplaceableGroup()
        }

        val selected: Boolean
        // selected is true only for the entry equal to itemType, which ChipRow passes down as
        // uiItem.
        if (uiItem == itemType) {
            val i5 = counterA + 83
            counterB = i5 % 128
            selected = true
        } else {
            selected = false
        }

        // Both changed calls run before the test, in a fixed order, because each one reads and
        // updates its own slot. Skipping either call would shift the slots that follow.
        itemScope.startReplaceableGroup(511388516)
        KeyEvent.keyCodeFromString("")
        val text2ItemValid = itemScope.changed(rowType)
        val optionsItemValid = itemScope.changed(uiItem)
        var fixedItem = itemScope.rememberedValue()

        // Reuse the remembered click action unless one of its inputs changed
        if (!(text2ItemValid or optionsItemValid)) {
            // Composer.Empty comes back the first time this group is composed, before anything is
            // remembered. That case falls through and creates the action.
            if (fixedItem != Composer.Empty) {
                // The group is closed before the chip is bound, on this path and on the other one,
                // so the remember group holds only the action.
                itemScope.endReplaceableGroup()

                // 0 passes no changed flags, and default mask 8 (bit 3) marks the fourth argument,
                // given as null, as defaulted.
                ListChip.bind(
                    label,
                    selected,
                    fixedItem as () -> Unit,
                    null,
                    itemScope,
                    0,
                    8,
                )

                if (isTraceInProgress()) traceEventEnd()

                return
            }
        }

        // A new ListItemActionInvoker captures the current rowType and filter. Storing it lets the
        // next composition reuse this instance while both inputs compare equal.
        fixedItem = ListItemActionInvoker(rowType, uiItem)
        itemScope.updateRememberedValue(fixedItem)
        itemScope.endReplaceableGroup()

        ListChip.bind(
            label,
            selected,
            fixedItem,
            null,
            itemScope,
            0,
            8,
        )

        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Untyped entry point used when this renderer is called as a four-argument function. It
     * unboxes the item scope, the index, the composer and the flags, delegates to render, and
     * returns Unit. Arguments of the wrong type fail with ClassCastException.
     */
    override fun invoke(v: Any?, config: Any?, a: Any?, flags: Any?): Any? {
        val i = counterA + 117
        counterB = i % 128
        val viewport = v as LazyItemScope
        val position = (config as Number).toInt()
        val scrollState = a as Composer
        val requestFlags = (flags as Number).toInt()
        render(viewport, position, scrollState, requestFlags)
        if (i % 2 == 0) {
            val trap = 91 / 0
        }
        return Unit
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        const val DECODE_MASK: Int = 187
        private var decodeIndexA: Int = 0
        private var decodeIndexB: Int = 1
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * While useByteKeys is true, decodeText finishes in the byte-key path. The char and int
         * paths run only when the flags before them are false.
         */
        private var useByteKeys: Boolean = true
        private var decodeKey: Int = 1750094052
        private var useCharKeys: Boolean = true
        private var decodeTable: CharArray? = CharArray(0)

        // Builds a string from the lookup table and one of the key arrays; the result goes to out[0]
        private fun decodeText(ints: IntArray?, bytes: ByteArray?, offset: Int, chars: CharArray?, out: Array<Any?>) {
            val state = DecoderState()
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(898008510)
                        if (method == null) {
                            val classId = TextUtils.indexOf("", "") + 20
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(
                                classId,
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                1687 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }

            val key = decodeKey
            val decodeValue = try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.cache.get(-13824172)
                if (method == null) {
                    val classId = Color.green(0) + 3
                    val c = (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 53771).toChar()
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val cls = ReflectionCache.loadClass(
                        classId,
                        c,
                        1563 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b.toShort(), b1, (b1 - 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // Keys are read back to front: result[k] uses bytes[length - 1 - k], so bytes [b0, b1,
            // b2] fill result from b2, b1 and b0. Each index bytes[...] + offset must fall inside
            // the mapped table, or the access throws. The loop advances only through the reflected
            // call that receives state twice.
            if (useByteKeys) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + offset].code - decodeValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val classId = 3 - TextUtils.indexOf("", "", 0, 0)
                            val position = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.loadClass(
                                classId,
                                (44459 - (if (position < 0L) -1 else if (position == 0L) 0 else 1)).toChar(),
                                1268 - TextUtils.lastIndexOf("", '0', 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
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
                out[0] = String(result)
                return
            }

            // Char keys are mirrored the same way, but offset is subtracted from each key's code
            // instead of added.
            if (useCharKeys) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i3 = decodeIndexB + 83
                    decodeIndexA = i3 % 128
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - decodeValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache.get(15937872)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3,
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 44459).toChar(),
                                1269 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b.toShort(), b1, b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val i6 = decodeIndexB + 119
                    decodeIndexA = i6 % 128
                }
                out[0] = String(result)
                return
            }

            // Runs only when both flags are false. Its odd-parity branch mirrors the keys and
            // subtracts offset, like the char path.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i2 = decodeIndexA + 109
                decodeIndexB = i2 % 128
                val next: Int
                if (i2 % 2 != 0) {
                    result[state.index] =
                        (table!![ints[state.length - 1 - state.index] - offset].code - decodeValue).toChar()
                    next = state.index + 1
                } else {
                    result[state.index] =
                        (table!![ints[state.length / 1 / state.index] / offset].code % decodeValue).toChar()
                    next = state.index / 0
                }
                state.index = next
            }
            out[0] = String(result)
        }

        /**
         * Produces size = 1 - i2 * 4 bytes. The first comes from 73 - i * 8, and each later one
         * adds the next entry of bytes, starting at index b * 3 + 4, to the previous value. With
         * size 1 the loop returns before bytes is read, and the hibyte-0 String constructor maps
         * each byte to a char in 0..255.
         */
        private fun decodeString(b: Short, i: Byte, i2: Byte, os: Array<Any?>) {
            var sourceIndex = b * 3 + 4
            var value = 73 - i * 8
            val size = 1 - i2 * 4
            val bytes = EMPTY_BYTES
            val decoded = ByteArray(size)
            val last = size - 1
            var targetIndex = 0
            if (bytes == null) {
                sourceIndex++
                value += last
            }
            while (true) {
                decoded[targetIndex] = value.toByte()
                if (targetIndex == last) {
                    os[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                targetIndex++
                val step = bytes[sourceIndex]
                sourceIndex++
                value = step + value
            }
        }
    }
}
