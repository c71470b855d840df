/*
 * Renders a label inside a lazy-list item as a Compose text element, styled with the body
 * typography and padded from the shared Dimens values. The framework calls invoke with the item
 * scope, the Composer and a change mask, and invoke hands them to render, which either skips the
 * group or emits the text, wrapped in trace events while tracing is on. The trace name is built at
 * runtime by decodeString, which turns encodedChars into characters through three reflected static
 * methods, each looked up once and kept in ReflectionCache.methodCache under a fixed int key.
 * decodeStringAlt supplies the names of two of those methods, and the companion counters are
 * shared by every instance.
 */
package o

import kotlin.jvm.internal.Intrinsics
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
// Content callback that draws the label as padded text.
internal class ReflectiveInvoker internal constructor(private val label: String, private val flags: Int) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Unpacks the three untyped arguments as scope, composer and the changed bit mask, then
     * returns Unit because the content lambda yields no value; an argument of another type fails
     * at its cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val i = branchCounter + 95
        branchState = i % 128
        val i1 = if (i % 2 == 0) 16 else 28
        render(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        val result = Unit
        if (i1 == 16) {
            val length = (null as Array<Any?>?)!!.size
        }
        val i2 = branchCounter + 113
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            return result
        }
        val length = (null as Array<Any?>?)!!.size
        return result
    }

    /**
     * Emits the label only when recomposition can't skip; flags comes from the creator of this
     * lambda and some of its bits are forwarded into TextElement.render's change mask.
     */
    private fun render(scope: LazyItemScope, composer: Composer, changed: Int) {
        val i1 = branchState + 33
        branchCounter = i1 % 128
        val i2 = i1 % 2
        Intrinsics.checkNotNullParameter(scope, "")
        // Bit 4 alone among the masked bits means the inputs are known unchanged: changed = 16
        // with composer.skipping true skips, while changed = 17 gives 17 and 0x51 = 17, which
        // isn't 16, so the text is emitted again; a composer that isn't skipping always gets the
        // text.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The trace label is decoded only while a trace is recording; this first value
                // becomes the number of characters decodeString produces.
                val i3 = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 160
                val minVolume = AudioTrack.getMinVolume()
                val i4 = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
                val c = View.getDefaultSize(0, 0).toChar()
                val os = arrayOfNulls<Any>(1)
                // decodeString writes its result into os[0], hence the one-slot array.
                decodeString(i3, i4, c, os)
                // Interning makes equal trace names share one String instance; the matching
                // traceEventEnd below uses the same isTraceInProgress test.
                traceEventStart(-1304773268, changed, -1, (os[0] as String).intern())
            }
            val style = ResourceContext.getTypography().bodyStyle
            val root = Modifier
            // Top padding comes from topPadding and both start and end from horizontalPadding;
            // bottom keeps the padding default of zero, so the text sits flush with the bottom of
            // the item.
            val f = Dimens.current().topPadding()
            val f1 = Dimens.current().horizontalPadding()
            val f2 = Dimens.current().horizontalPadding()
            val modifier = (root as Modifier).padding(start = Dp(f1), top = Dp(f), end = Dp(f2))
            // Only label, modifier and style are supplied; the caller's flags arrive as (flags shr
            // 3) and 0xe, so flags 0x70 gives 14 shr-shifted and masked, 14.
            TextElement.render(label, modifier, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, null, style, composer, flags shr 3 and 0xe, 0, 32764)
            if (isTraceInProgress()) traceEventEnd()
            return
        }
        val i3 = branchCounter + 27
        branchState = i3 % 128
        val i4 = i3 % 2
        // When skipping, the composer must still be told to jump past this group so the
        // composition stays aligned with the skipped content.
        composer.skipToGroupEnd()
    }

    companion object {
        /**
         * Source bytes for decodeStringAlt, exposed as a plain static field through JvmField.
         */
        @JvmField
        val encodedNames = byteArrayOf()

        @JvmField
        val nameSeed = 127

        /**
         * Counters shared by all instances, rewritten modulo 128 on each call and read only for
         * their parity.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        private var branchCounter = 0
        private var branchState = 1
        /**
         * Passed unchanged as the third argument of the mixing step for every character.
         */
        private var decodeKey = 6512874542105392412L
        /**
         * Read from offset i1 by decodeString; each char's code feeds the first reflected step.
         */
        private var encodedChars = charArrayOf()

        /**
         * Builds a string of i characters in two passes: the first fills codes with one mixed Long
         * per position, the second narrows each to a Char, and the result is stored in os[0]. c is
         * a per-call value given to every mixing step together with the position and decodeKey.
         */
        private fun decodeString(i: Int, i1: Int, c: Char, os: Array<Any?>) {
            val holder = IndexHolder()
            val codes = LongArray(i)
            holder.index = 0
            // First pass over positions 0 until i. holder.index is advanced by the third reflected
            // call, which receives holder in both argument slots; nothing else in this loop
            // changes it, so that call is what lets the loop end.
            while (true) {
                // After i positions the index is reset to 0 for the second pass; with i = 0 both
                // passes exit at once and no reflected call is made.
                if (holder.index >= i) {
                    val cs = CharArray(i)
                    holder.index = 0
                    while (true) {
                        if (holder.index >= i) {
                            os[0] = String(cs)
                            return
                        }
                        // toInt().toChar() keeps the low 16 bits of the mixed value, so 0x10041
                        // becomes the char with code 0x41.
                        cs[holder.index] = codes[holder.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = holder
                            args[0] = holder
                            // Each Method is resolved once through ReflectionCache.loadClass and
                            // stored under its key; later calls reuse the cached Method, so the
                            // class-locating arguments only matter on the first miss.
                            var method = ReflectionCache.methodCache.get(-214946341)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0) + 26,
                                    (26877 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 1812) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-214946341, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps what the target throws; rethrowing the cause
                            // hands callers the original exception, and a Throwable without a
                            // cause is rethrown as is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i3 = decodeCounter + 33
                        decodeState = i3 % 128
                        val i4 = i3 % 2
                    }
                }
                // Both arms run the same three reflected steps for the current position and differ
                // only in the expressions used to locate each class on a cache miss.
                val i3 = decodeCounter + 75
                decodeState = i3 % 128
                if (i3 % 2 == 0) {
                    // index is captured before the reflected calls because the third call moves
                    // holder.index.
                    val index = holder.index
                    // i1 is the starting offset into encodedChars, so position n reads
                    // encodedChars[i1 + n].
                    val encoded = encodedChars[i1 + holder.index]
                    val code = try {
                        val args = arrayOf<Any?>(encoded.code)
                        var method = ReflectionCache.methodCache.get(45042844)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(Color.red(0) + 3,
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1571) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeStringAlt(b.toInt(), b1.toInt(), b1, names)
                            // The method name comes from decodeStringAlt; b = 0 here and 1 for the
                            // mixing step, so the two lookups build different names.
                            method = type.getMethod(names[0] as String, Int::class.java)
                            ReflectionCache.methodCache.put(45042844, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The mixing step receives, in argument order, the converted code, the
                    // position as a Long, decodeKey and c's code.
                    val l = holder.index.toLong()
                    val key = decodeKey
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = c.code
                        args[2] = key
                        args[1] = l
                        args[0] = code
                        var method = ReflectionCache.methodCache.get(1271561666)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = ReflectionCache.loadClass(3
                                - (if (convertQuartSecToDecDegrees > 0.0) 1
                                else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                (Color.rgb(0, 0, 0) + 16787387).toChar(), Color.red(0) + 1272) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val names = arrayOfNulls<Any>(1)
                            decodeStringAlt(b.toInt(), b1.toInt(), (b1 + 1).toByte(), names)
                            method = type.getMethod(names[0] as String, Long::class.java, Long::class.java,
                                Long::class.java, Int::class.java)
                            ReflectionCache.methodCache.put(1271561666, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Stores by the captured index, not holder.index, which the next call changes.
                    codes[index] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        var method = ReflectionCache.methodCache.get(-214946341)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(27
                                - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                (Drawable.resolveOpacity(0, 0) + 26878).toChar(),
                                1812 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-214946341, method)
                        }
                        (method as Method).invoke(null, *args)
                        // continue goes back to the first-pass check, skipping the second arm
                        // below.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Same sequence as the arm above: convert, mix, store, then advance holder.index
                // through the third call.
                val index = holder.index
                val encoded = encodedChars[i1 + holder.index]
                val code = try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = ReflectionCache.methodCache.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 4,
                            KeyEvent.getDeadChar(0, 0).toChar(), 1571 - Color.argb(0, 0, 0, 0)) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeStringAlt(b.toInt(), b1.toInt(), b1, names)
                        method = type.getMethod(names[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val l = holder.index.toLong()
                val key = decodeKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = c.code
                    args[2] = key
                    args[1] = l
                    args[0] = code
                    var method = ReflectionCache.methodCache.get(1271561666)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            (10171 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            1320 - AndroidCharacter.getMirror('0').code) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val names = arrayOfNulls<Any>(1)
                        decodeStringAlt(b.toInt(), b1.toInt(), (b1 + 1).toByte(), names)
                        method = type.getMethod(names[0] as String, Long::class.java, Long::class.java,
                            Long::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                codes[index] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = holder
                    args[0] = holder
                    var method = ReflectionCache.methodCache.get(-214946341)
                    if (method == null) {
                        val i4 = (android.os.Process.myTid() shr 22) + 26
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(i4,
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 26877).toChar(),
                            TextUtils.indexOf("", "", 0) + 1812) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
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

        // Builds a method name from encodedNames, each byte stored as a running difference.
        private fun decodeStringAlt(i: Int, i1: Int, b: Byte, os: Array<Any?>) {
            // i2 is incremented before each use, so it starts one below the first bs offset read;
            // i = 0 starts it at 3.
            var i2 = 3 - i * 3
            val bs = encodedNames
            var i3 = b * 2 + 119
            // Output length is 1 - 3 * i1; with i1 = -1 and i = 0 that gives 4 bytes, the first
            // being the starting value and the next three each subtracting bs[4], bs[5] and bs[6]
            // in turn.
            val i4 = 1 - i1 * 3
            val bs1 = ByteArray(i4)
            var i5 = i4 - 1
            var i6: Int
            if (bs == null) {
                val i7 = i5
                i5 = i7
                i6 = 0
                i3 = i2 + -i7
            } else {
                i6 = 0
            }
            // Each pass writes the current byte before the end check, so the final byte is written
            // without reading bs again.
            while (true) {
                i2++
                bs1[i6] = i3.toByte()
                if (i6 == i5) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, giving
                    // one char per byte.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i6++
                i3 += -bs[i2]
            }
        }
    }
}
