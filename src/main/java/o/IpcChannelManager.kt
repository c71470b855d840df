/*
 * Renders a top bar whose title slot holds an expanding text field and whose navigation slot holds
 * an icon button, using the Compose calling convention of trailing composer, change-bit and
 * default-bit arguments. TextInputBar folds per-argument change bits into dirty and skips when no
 * argument changed. Otherwise it hands FieldContent and IconContent lambdas to AppBar.render, then
 * schedules Recompose to re-run itself with the captured arguments. While tracing is on, each
 * composable builds its section name with its own decodeText, which resolves helpers reflectively,
 * caches them in ReflectionCache and names them through decodeName. All counters are plain static
 * fields without synchronization.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.Composer
import kotlin.Unit
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.focus.FocusRequesterElement

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2
/**
 * App bar holding an icon button and a text field.
 */
object IpcChannelManager {
    /**
     * Byte increments read by the outer decodeName: each output byte after the first is the
     * previous byte plus the next entry. When only a single byte is requested, this array is never
     * indexed.
     */
    @JvmField
    val NAME_BYTES: ByteArray? = byteArrayOf()

    @JvmField
    val NAME_SEED = 187

    /**
     * Counters for decodeText. Each update adds a constant to one of the pair and stores the sum
     * modulo 128 into the other, so both stay within 0..127.
     */
    private var decodeTurns = 0
    private var decodeSteps = 1
    /**
     * Counters for TextInputBar's branches: the parity of a counter plus a constant decides which
     * bit pattern gets recorded. From the starting flowSteps of 1, the first default check
     * computes 1 + 9 = 10, stores 10 into flowTurns and takes the even path. Each nested class has
     * a companion with counters of the same names, which shadow these inside it.
     */
    private var flowTurns = 0
    private var flowSteps = 1
    /**
     * Character table for the outer decodeText. It is mapped character by character through a
     * reflected one-argument method, and the mapped copy is then sliced.
     */
    private var sourceChars: CharArray? = charArrayOf()

    /**
     * [changed] and [defaults] carry the caller's change bits and default-argument bits;
     * the body is skipped when no argument changed.
     */
    @JvmStatic
    fun TextInputBar(
        onIconClick: Function0<Unit>,
        text: String,
        onTextChange: UnaryCallback<in String, Unit>,
        onAction: UnaryCallback<in ActionScope, Unit>,
        focusTarget: FocusRequester,
        modifier: ViewModifier?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Opens the restartable group under this fixed key. The endGroup call at the bottom closes
        // it on both the skip path and the render path, which keeps groups balanced.
        val groupComposer = composer.startReplaceableGroup(2083307429)
        // Collect per-argument change bits.
        var dirty: Int
        // Argument 0 (onIconClick) owns bits 1..3 of dirty. Within a three-bit slot, 2 records the
        // argument as unchanged, 4 as changed and 6 as static. Bit 0x1 of defaults means the
        // caller let the argument default, so no comparison is made.
        if ((defaults and 1) != 0) {
            val step = flowSteps + 9
            flowTurns = step % 128
            // With the starting counter the sum is 10, which is even, so the slot becomes 6. An
            // odd sum instead ORs in 0xb, setting bits 0, 1 and 3.
            dirty = if (step % 2 != 0) changed or 0xb else changed or 6
        } else if ((changed and 0xe) == 0) {
            val bits: Int
            // Lambda arguments are compared with hasInstanceChanged, while text, focusTarget and
            // modifier go through hasChanged.
            if (!groupComposer.hasInstanceChanged(onIconClick)) {
                bits = 2
            } else {
                val step = flowSteps + 73
                flowTurns = step % 128
                bits = 4
            }
            dirty = bits or changed
        } else {
            dirty = changed
        }
        // Argument 1 (text) owns bits 4..6, so its markers are the slot-0 markers times 8: 16
        // unchanged, 32 changed, 0x30 static.
        if ((defaults and 2) != 0) {
            val step = flowSteps + 39
            flowTurns = step % 128
            // An odd sum masks dirty down to bit 0 and the two lowest slots instead of marking
            // text static. An even sum ORs in 0x30.
            dirty = if (step % 2 != 0) dirty and 0x3f else dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val bits: Int
            if (groupComposer.hasChanged(text)) {
                val step = flowSteps + 35
                flowTurns = step % 128
                // 32 is the changed marker for this slot. An odd sum records 82 instead, which
                // sets bits 1, 4 and 6.
                bits = if (step % 2 != 0) 82 else 32
            } else {
                val step = flowSteps + 87
                flowTurns = step % 128
                bits = 16
            }
            dirty = dirty or bits
        }
        // Argument 2 (onTextChange) owns bits 7..9: 0x180 marks it static, 256 changed and 128
        // unchanged.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val bits: Int
            if (groupComposer.hasInstanceChanged(onTextChange)) {
                bits = 256
            } else {
                // Here the assignment runs the other way, from flowTurns into flowSteps, so the
                // two counters alternate which one drives the next parity test.
                val step = flowTurns + 51
                flowSteps = step % 128
                bits = 128
            }
            dirty = dirty or bits
        }
        // Argument 3 (onAction) owns bits 10..12: 0xc00 marks it static, 2048 changed and 1024
        // unchanged.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            // The branch below depends only on the counter sum. Both paths compare onAction with
            // hasInstanceChanged before recording its slot.
            val step = flowSteps + 115
            flowTurns = step % 128
            val bits: Int
            if (step % 2 != 0) {
                val actionChanged = groupComposer.hasInstanceChanged(onAction)
                // Always throws NullPointerException when reached.
                (null as Array<Any>?)!!.size
                bits = if (actionChanged) 2048 else 1024
            } else {
                bits = if (groupComposer.hasInstanceChanged(onAction)) 2048 else 1024
            }
            dirty = dirty or bits
        }
        // Argument 4 (focusTarget) owns bits 13..15: 16384 marks it changed, 8192 unchanged and
        // 0x6000 static. A clear 0x10 bit in defaults means the caller supplied it.
        if ((defaults and 0x10) == 0) {
            if ((0xe000 and changed) == 0) {
                val bits: Int
                if (groupComposer.hasChanged(focusTarget)) {
                    val step = flowTurns + 93
                    flowSteps = step % 128
                    // An even sum records 32603 instead of 16384. That value also sets bit 14, but
                    // sets bit 0 and bits in lower slots as well, so the skip test below fails.
                    bits = if (step % 2 == 0) 32603 else 16384
                } else {
                    bits = 8192
                }
                dirty = dirty or bits
            }
        } else {
            val step = flowTurns + 7
            flowSteps = step % 128
            // An odd sum marks focusTarget static with 0x6000. An even sum ANDs dirty with 0x4d45,
            // clearing every bit outside that mask.
            dirty = if (step % 2 != 0) dirty or 0x6000 else dirty and 0x4d45
        }
        // Argument 5 (modifier) owns bits 16..18: 0x30000 marks it static, 131072 changed and
        // 65536 unchanged. The default bit is kept in modifierDefault because it is needed again
        // after the skip test.
        val modifierDefault = defaults and 0x20
        var currentModifier = modifier
        if (modifierDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (groupComposer.hasChanged(modifier)) 131072 else 65536)
        }
        // The mask keeps bit 0 plus the low and high bit of each slot, dropping the middle one.
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged marker in all six slots with
        // bit 0 clear. So an unchanged (2) or static (6) slot still allows skipping, while a
        // changed marker (4) or a set bit 0 sends control to the render path.
        if ((0x5b6db and dirty) == 74898 && groupComposer.isSkipping()) {
            groupComposer.skipGroup()
        } else {
            // The default modifier is substituted only on the render path. Recompose receives
            // currentModifier together with the original defaults, so the substitution repeats on
            // every re-run.
            if (modifierDefault != 0) {
                currentModifier = ViewModifier.NONE as ViewModifier
            }
            // The trace section name is decoded only while tracing is enabled, and intern()
            // returns the canonical instance of the decoded string.
            if (TraceSupport.isTracing()) {
                val result = arrayOfNulls<Any>(1)
                decodeText(false, IntArray(0), ByteArray(0), result)
                TraceSupport.beginTrace((result[0] as String).intern())
            }
            val containerColor = ArgbColor.Palette.clear()
            val colors = ProcessLifecycleInitializer.read(containerColor, groupComposer, 6)
            // The title slot gets the text-field lambda and the navigation slot gets the icon
            // lambda, each wrapped under its own key. Shifting dirty right by 12 moves the
            // modifier slot into the callee's slot 1, so 65536 (unchanged) becomes 16. 0x186 marks
            // the callee's slots 0 and 2 static. 88 sets default bits 3, 4 and 6, the positions
            // passed as null.
            AppBar.render(
                ContentLambdas.wrap(groupComposer, -2018957215,
                    FieldContent(onAction, focusTarget, text, onTextChange, dirty)) as Function2,
                currentModifier,
                ContentLambdas.wrap(groupComposer, 310023327, IconContent(onIconClick, dirty)) as Function2,
                null, null, colors, null, groupComposer, ((dirty shr 12) and 0x70) or 0x186, 88)
            TraceSupport.isTracing()
        }
        // When endGroup returns a scope, Recompose is scheduled with the original changed and
        // defaults. A later invalidation then calls TextInputBar again with these same arguments.
        val updateScope = groupComposer.endGroup()
        if (updateScope != null) {
            updateScope.schedule(
                Recompose(onIconClick, text, onTextChange, onAction, focusTarget, currentModifier, changed, defaults))
        }
    }

    // Decodes a string from the encoded tables; the result names a trace section.
    private fun decodeText(reverse: Boolean, spec: IntArray, flags: ByteArray?, result: Array<Any?>) {
        // The cursor is both the loop index of the flags pass and the object handed to the
        // reflected call at the end of each iteration.
        val cursor = CharCursor()
        // spec holds offset, length, shift and rotation in that order, so it needs at least four
        // entries. The steps run in a fixed order: map the table, slice it, transform per
        // character if flags are given, rotate, reverse, then shift down.
        val offset = spec[0]
        val length = spec[1]
        val shift = spec[2]
        val rotation = spec[3]
        var source = sourceChars
        // Every table character passes through the reflected one-argument method before slicing.
        // The slice is taken from this mapped copy, and sourceChars itself is not modified.
        if (source != null) {
            val step = decodeTurns + 115
            decodeSteps = step % 128
            val size = source.size
            val mapped = CharArray(size)
            for (index in 0 until size) {
                val value = try {
                    val args = arrayOf<Any?>(source[index].code)
                    // Methods are looked up in ReflectionCache first, under a fixed integer key.
                    // Class loading and getMethod run only on a miss, and the result is stored
                    // under the same key for later calls.
                    var method = ReflectionCache.methods.get(-147554735)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(41 - View.combineMeasuredStates(0, 0),
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            1707 - Color.argb(0, 0, 0, 0)) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets the target's own
                    // exception propagate, and an exception with no cause is rethrown as it is.
                    throw e.cause ?: e
                }
                mapped[index] = value
            }
            source = mapped
        }
        var chars = CharArray(length)
        // Copies length characters starting at offset. An offset plus length past the end of the
        // table ends in an IndexOutOfBoundsException from System.arraycopy.
        System.arraycopy(source, offset, chars, 0, length)
        if (flags != null) {
            val decoded = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            // The loop body never increments cursor.position directly. It advances only through
            // the reflected call at its end, which receives the cursor.
            while (cursor.position < length) {
                val at = cursor.position
                val current = chars[cursor.position]
                if (flags[at].toInt() == 1) {
                    decoded[at] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ReflectionCache.methods.get(-95519441)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                865 - View.MeasureSpec.getMode(0)) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            // With seed and count both 0, the name is a single byte whose value
                            // depends only on the start argument, here 0.
                            decodeName(seed.toInt(), count.toShort(), count.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-95519441, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    decoded[at] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ReflectionCache.methods.get(1704763257)
                        if (method == null) {
                            val first = TextUtils.lastIndexOf("", '0') + 4
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(first,
                                (10172 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                1272 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            // Same single-byte shape as above, but start is 1, which yields a
                            // different byte and so a different name for the second method.
                            decodeName(seed.toInt(), count.toShort(), (count + 1).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1704763257, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The freshly decoded character becomes the predecessor for the next position,
                // chaining the whole run together.
                previous = decoded[cursor.position]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-599858753)
                    if (method == null) {
                        val first = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(first,
                            (17998 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 1415) as Class<*>
                        val seed: Byte = 0
                        val count: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        // A start of 5 gives the advance method its own single-byte name.
                        decodeName(seed.toInt(), count.toShort(), (count + 5).toByte().toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-599858753, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = decoded
        }
        // Rotates left by rotation, moving the first rotation characters to the end. For ABCDE
        // with rotation 2, split is 3, so chars[3..4] gets AB and chars[0..2] gets CDE, giving
        // CDEAB. Rotation must not exceed length.
        if (rotation > 0) {
            val step = decodeSteps + 101
            decodeTurns = step % 128
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation, so the two steps are not interchangeable. ABC becomes CBA.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            val step = decodeSteps + 51
            decodeTurns = step % 128
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        // Subtracts the shift from each character code; a shift of 3 turns code 100 into 97. A
        // code below the shift wraps to a high value through toChar.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = (chars[cursor.position].code - spec[2]).toChar()
                cursor.position++
            }
        }
        // result is an out-parameter: callers read result[0] and cast it to String.
        result[0] = String(chars)
    }

    // Builds a reflective method name from NAME_BYTES.
    private fun decodeName(base: Int, count: Short, start: Short, result: Array<Any?>) {
        // Builds size = 1 - count*2 bytes, so count 0 gives one byte and count -1 gives three. The
        // first byte is start + 112, and each later byte adds NAME_BYTES[offset] to the previous
        // one, with offset starting at 4 - base*3 and rising by one per byte. The loop returns
        // right after writing the last index, so a one-byte name never reads NAME_BYTES.
        var offset = 4 - base * 3
        var value = start + 112
        val bytes = NAME_BYTES
        val size = 1 - count * 2
        val out = ByteArray(size)
        val last = size - 1
        var index: Int
        if (bytes == null) {
            offset++
            index = 0
            value = last + value
        } else {
            index = 0
        }
        while (true) {
            out[index] = value.toByte()
            if (index == last) {
                // The java.lang.String constructor with a high byte of 0 turns each byte into the
                // char with the same unsigned value, 0..255.
                result[0] = java.lang.String(out, 0).toString()
                return
            }
            index++
            val next = bytes!![offset]
            offset++
            value = next + value
        }
    }

    // Content of the bar's text field slot.
    private class FieldContent(
        private val onAction: UnaryCallback<in ActionScope, Unit>,
        private val focusTarget: FocusRequester,
        private val text: String,
        private val onTextChange: UnaryCallback<in String, Unit>,
        private val changedFlags: Int
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * The lambda receives the composer and the changed int boxed as Any?. It casts them, runs
         * content and returns Unit.
         */
        override fun invoke(o1: Any?, o2: Any?): Any? {
            val entry = flowTurns + 61
            flowSteps = entry % 128
            content(o1 as Composer, (o2 as Number).toInt())
            val result = Unit
            val exit = flowTurns + 99
            flowSteps = exit % 128
            return result
        }

        @Suppress("UNCHECKED_CAST")
        private fun content(composer: Composer, changed: Int) {
            // The slot is skipped when changed under the 0xb mask equals 2 (bit 0 clear, first
            // slot unchanged) and the composer reports it is skipping.
            if ((changed and 0xb) == 2) {
                val step = flowSteps + 9
                flowTurns = step % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (TraceSupport.isTracing()) {
                val shift = (Color.rgb(0, 0, 0) + 16777238).toByte()
                val length = 99 - Color.argb(0, 0, 0, 0)
                val result = arrayOfNulls<Any>(1)
                decodeText(shift, CharArray(0), length, result)
                TraceSupport.beginTrace((result[0] as String).intern())
            }
            val fontFamily = ResourceContext.getFontFamily()
            // The low word holds the float bits of 20.0f and the high word holds 1, which is how a
            // Compose TextUnit encodes 20 in sp. This value is the field's font size.
            val fontSize = TextUnits.pack(0x100000000L or (20.0f.toBits().toLong() and 0xffffffffL))
            val slantValue = FontSlant.Presets.standard()
            val weight = FontThickness.Presets.standard()
            val slant = FontSlant.of(slantValue)
            // The style sets only size, weight, slant and family. The remaining arguments are zero
            // or null, with 4194257 as the default-argument mask.
            val textStyle = TextLook(0L, fontSize, weight, slant, null, fontFamily, null, 0L, null, null, null, 0L,
                null, null, null, null, 0L, null, null, null, null, null, 4194257, null)
            val firstClear = ArgbColor.Palette.clear()
            val secondClear = ArgbColor.Palette.clear()
            val thirdClear = ArgbColor.Palette.clear()
            val solidColor = ArgbColor.Palette.solid()
            // The faded colour is the solid colour at 0.6 alpha. It goes into the field's colour
            // set alongside the solid and clear entries.
            val fadedColor = ArgbColor.withAlpha(ArgbColor.Palette.solid(), 0.6f)
            val fieldColors = LifecycleCoroutineScopeImpl.`MediaBrowserCompat$CustomActionResultReceiver`(solidColor,
                0L, firstClear, ArgbColor.Palette.solid(), 0L,
                null, secondClear, thirdClear, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, fadedColor, 0L, 0L, 0L, 0L,
                0L, composer, 14159238, 264240946)
            val defaultOptions = InputOptions.Presets.standard()
            // The keyboard options start from the standard preset with the default IME action
            // swapped in. The action callbacks carry onAction in their fifth position and leave
            // the others null under mask 47.
            val keyboardOptions = InputOptions.withAction(defaultOptions, InputAction.Presets.defaultAction())
            val keyboardActions = InputActions(null, null, null, null, onAction, null, 47, null)
            // The field expands inside the bar. A FocusRequesterElement then ties it to
            // focusTarget, so the caller can move focus to the field through that requester.
            val baseModifier = LayoutModifiers.expand(ViewModifier.NONE as ViewModifier)
            val focus = focusTarget
            val fieldModifier = baseModifier.combine(FocusRequesterElement(focus) as ViewModifier)
            val currentText = text
            val textChange = onTextChange
            // Remembers a wrapper around onTextChange. It is rebuilt when composer.changed reports
            // a new callback, or when the slot still holds Composer.Empty on first composition.
            // Otherwise the stored wrapper is reused, so the field receives the same object across
            // recompositions.
            composer.startReplaceableGroup(1157296644)
            ViewConfiguration.getPressedStateDuration()
            Color.argb(0, 0, 0, 0)
            val callbackChanged = composer.changed(textChange)
            var remembered = composer.rememberedValue()
            var refresh = callbackChanged
            if (!callbackChanged) {
                // The counter parity only chooses between two paths; both compare the remembered
                // value with Composer.Empty.
                val step = flowTurns + 39
                flowSteps = step % 128
                if (step % 2 == 0) {
                    val empty = Composer.Empty
                    // Always throws NullPointerException when reached.
                    (null as Array<Any>?)!!.size
                    refresh = remembered === empty
                } else {
                    refresh = remembered === Composer.Empty
                }
            }
            if (refresh) {
                remembered = `IpcChannelManager$FieldContent$textChange`(textChange)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val onChange = remembered as UnaryCallback<in String, Unit>
            // The change argument moves text's slot from bits 4..6 of the captured dirty into the
            // callee's slot 0: (changedFlags shr 3) and 0xe turns 32 (changed) into 4 and 16
            // (unchanged) into 2. The lambda wrapped under 38448264 captures text, onTextChange
            // and the flags for the field's inner slot.
            `LiveData$LifecycleBoundObserver`.IconCompatParcelizer(currentText, onChange, fieldModifier, false, false,
                textStyle, null, SharedContent.hint(), null,
                ContentLambdas.wrap(composer, 38448264,
                    `IpcChannelManager$FieldContent$1`(text, onTextChange, changedFlags)) as Function2,
                null, false, null, keyboardOptions, keyboardActions, true, 1,
                null, null, fieldColors, composer, ((changedFlags shr 3) and 0xe) or 0x30c00000, 1769472,
                400728)
            TraceSupport.isTracing()
        }

        companion object {
            @JvmField
            val NAME_BYTES: ByteArray? = byteArrayOf()

            @JvmField
            val NAME_SEED = 73

            private var decodeTurns = 0
            private var decodeSteps = 1
            private var flowTurns = 0
            private var flowSteps = 1
            /**
             * Passed through the same reflected mapping as the table. The result is the grid width
             * used in the row and column arithmetic.
             */
            private var tableWidth = '\ub73b'
            /**
             * Character grid read row by row, so the entry at a given row and column sits at index
             * row * width + column.
             */
            private var cipherTable: CharArray? = charArrayOf()

            // Decodes a string from the encoded tables; the result names a trace section.
            private fun decodeText(shift: Byte, source: CharArray, length: Int, result: Array<Any?>) {
                // Decodes length characters of source two at a time against the grid, then XORs
                // every output character with 0x359a. An odd length leaves the last character
                // unpaired, and it is only reduced by shift. Equal pairs are only shifted. Other
                // pairs are mapped through the grid by one of three rules, depending on whether
                // the two characters share a column, a row, or neither.
                val state = PairCipherState()
                var table = cipherTable
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    val entry = decodeSteps + 69
                    decodeTurns = entry % 128
                    var index = 0
                    // Each table entry passes through the reflected one-argument method before any
                    // lookup. The width comes from the same method, so the grid and its width are
                    // both read in mapped form.
                    while (index < size) {
                        val step = decodeSteps + 71
                        decodeTurns = step % 128
                        if (step % 2 != 0) {
                            val value = try {
                                val args = arrayOf<Any?>(table[index].code)
                                var method = ReflectionCache.methods.get(-270175727)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                        (44459 - View.resolveSize(0, 0)).toChar(),
                                        TextUtils.lastIndexOf("", '0', 0) + 1270) as Class<*>
                                    val seed = (NAME_SEED and 7).toByte()
                                    val count = (seed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), count, count.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(-270175727, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            mapped[index] = value
                            index--
                            continue
                        }
                        val value = try {
                            val args = arrayOf<Any?>(table[index].code)
                            var method = ReflectionCache.methods.get(-270175727)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getTouchSlop() shr 8),
                                    ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 44459).toChar(),
                                    View.combineMeasuredStates(0, 0) + 1269) as Class<*>
                                val seed = (NAME_SEED and 7).toByte()
                                val count = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), count, count.toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-270175727, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[index] = value
                        index++
                    }
                    table = mapped
                }
                val width = try {
                    val args = arrayOf<Any?>(tableWidth.code)
                    var method = ReflectionCache.methods.get(-270175727)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 3,
                            (Color.rgb(0, 0, 0) + 16821675).toChar(), KeyEvent.keyCodeFromString("") + 1269) as Class<*>
                        val seed = (NAME_SEED and 7).toByte()
                        val count = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toShort(), count, count.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-270175727, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val output = CharArray(length)
                val limit: Int
                // For an odd length the last index has no partner, so it is handled alone and the
                // pair loop stops at length - 1. With length 7, limit is 6, and the pairs 0-1, 2-3
                // and 4-5 are decoded.
                if (length % 2 != 0) {
                    limit = length - 1
                    output[limit] = (source[limit].code - shift).toChar()
                } else {
                    limit = length
                }
                if (limit > 1) {
                    val step = decodeTurns + 63
                    decodeSteps = step % 128
                    state.index = 0
                    while (state.index < limit) {
                        val turn = decodeSteps + 19
                        decodeTurns = turn % 128
                        if (turn % 2 != 0) {
                            state.first = source[state.index]
                            state.second = source[state.index * 0]
                        } else {
                            state.first = source[state.index]
                            state.second = source[state.index + 1]
                        }
                        // Identical characters in a pair are not looked up in the grid; each is
                        // simply reduced by shift.
                        if (state.first == state.second) {
                            output[state.index] = (state.first.code - shift).toChar()
                            output[state.index + 1] = (state.second.code - shift).toChar()
                        } else {
                            // The thirteen-argument reflected call receives state and width and
                            // returns a column. Nothing earlier in this iteration assigns the rows
                            // and columns read below, so they come from the state given to that
                            // call.
                            val column = try {
                                val args = arrayOf<Any?>(state, state, width.code, state, state, width.code, state,
                                    state, width.code, state, state, width.code, state)
                                var method = ReflectionCache.methods.get(540449222)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 44,
                                        (View.MeasureSpec.getSize(0) + 50484).toChar(),
                                        320 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                                    val seed: Byte = 0
                                    val count: Byte = seed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toShort(), count, count.toInt(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = type.getMethod(name[0] as String, objectType, objectType, intType,
                                        objectType, objectType, intType, objectType, objectType, intType, objectType,
                                        objectType, intType, objectType)
                                    ReflectionCache.methods.put(540449222, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Same column: the first index comes from a second reflected call, and
                            // the second is secondRow * width + secondColumn. With width 5, row 2
                            // and column 4 give index 14.
                            if (column == state.secondColumn) {
                                val firstIndex = try {
                                    val args = arrayOf<Any?>(state, state, width.code, width.code, state, state,
                                        width.code, width.code, state, width.code, state)
                                    var method = ReflectionCache.methods.get(-761177570)
                                    if (method == null) {
                                        val first = 3 - (ViewConfiguration.getTouchSlop() shr 8)
                                        val second = ((ViewConfiguration.getLongPressTimeout() shr 16) + 12495).toChar()
                                        val complexToFloat = TypedValue.complexToFloat(0)
                                        val type = ReflectionCache.loadClass(first, second,
                                            1577 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                                        val seed: Byte = 3
                                        val count = (seed - 3).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(seed.toShort(), count, count.toInt(), name)
                                        val objectType = Any::class.java
                                        val intType = Int::class.javaPrimitiveType
                                        method = type.getMethod(name[0] as String, objectType, objectType, intType,
                                            intType, objectType, objectType, intType, intType, objectType, intType,
                                            objectType)
                                        ReflectionCache.methods.put(-761177570, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                                val firstIndex = state.firstRow * width.code + state.firstColumn
                                val secondIndex = state.secondRow * width.code + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width.code + state.secondColumn
                                val secondIndex = state.secondRow * width.code + state.firstColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table[secondIndex]
                            }
                        }
                        // Pairs advance by two. limit is even here, so the index never points past
                        // the final pair.
                        state.index += 2
                    }
                }
                val tick = decodeTurns + 11
                decodeSteps = tick % 128
                var position = 0
                while (position < length) {
                    // The XOR covers all length characters, including an unpaired last one.
                    // Applying the same constant again would restore the characters as they were
                    // before this pass.
                    output[position] = (output[position].code xor 0x359a).toChar()
                    position++
                    val next = decodeTurns + 85
                    decodeSteps = next % 128
                }
                result[0] = String(output)
            }

            // Builds a reflective method name from NAME_BYTES.
            private fun decodeName(base: Short, count: Byte, start: Int, result: Array<Any?>) {
                // Builds size = 1 - count*2 bytes. The first byte is 110 - base, and each later
                // one adds NAME_BYTES at an offset that starts at 3 - start*2 and is incremented
                // before every read, so the first read uses 4 - start*2. A count of 0 gives one
                // byte and returns before any read.
                var value = 110 - base
                var offset = 3 - start * 2
                val size = 1 - count * 2
                val bytes = NAME_BYTES
                val out = ByteArray(size)
                val last = size - 1
                if (bytes == null) {
                    value = last + offset
                }
                var index = 0
                while (true) {
                    out[index] = value.toByte()
                    offset++
                    val next = index + 1
                    if (index == last) {
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    val nextByte = bytes!![offset]
                    index = next
                    value = nextByte + value
                }
            }
        }
    }

    // Content of the bar's icon button slot.
    private class IconContent(
        private val onClick: Function0<Unit>,
        private val changedFlags: Int
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        /**
         * Casts the composer and the changed flags, runs content and returns Unit. The entry
         * parity decides whether the branch below is taken.
         */
        override fun invoke(o1: Any?, o2: Any?): Any? {
            val entry = flowTurns + 71
            flowSteps = entry % 128
            content(o1 as Composer, (o2 as Number).toInt())
            val result = Unit
            if (entry % 2 == 0) {
                // Always throws ArithmeticException when reached.
                87 / 0
            }
            val exit = flowTurns + 29
            flowSteps = exit % 128
            return result
        }

        private fun content(composer: Composer, changed: Int) {
            val entry = flowTurns + 61
            flowSteps = entry % 128
            // Skipping requires the composer to be skipping and the test chosen by parity to pass.
            // On an odd sum, that test checks for bit 0 clear and the first slot unchanged.
            if (if (entry % 2 == 0) (changed or 0x43) == 4 else (changed and 0xb) == 2) {
                val step = flowSteps + 5
                flowTurns = step % 128
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (TraceSupport.isTracing()) {
                val step = flowTurns + 33
                flowSteps = step % 128
                val length = View.MeasureSpec.getMode(0) + 99
                val result = arrayOfNulls<Any>(1)
                decodeText(length, IntArray(0), result)
                TraceSupport.beginTrace((result[0] as String).intern())
            }
            // The icon button receives onClick and SharedContent.icon(). (changedFlags and 0xe)
            // passes onIconClick's slot from TextInputBar's dirty straight into the callee's slot
            // 0. 0x30000 marks the sixth argument static, and 30 sets default bits 1 to 4, the
            // positions passed as null or false.
            RetainInstanceUsageViolation.IconCompatParcelizer(onClick, null, false, null, null,
                SharedContent.icon(), composer, (changedFlags and 0xe) or 0x30000, 30)
            TraceSupport.isTracing()
        }

        companion object {
            @JvmField
            val NAME_BYTES: ByteArray? = byteArrayOf()

            @JvmField
            val NAME_SEED = 125

            private var decodeTurns = 0
            private var decodeSteps = 1
            private var flowTurns = 0
            private var flowSteps = 1
            /**
             * Round keys for decodeText, mapped through a reflected one-argument method before
             * use. The rounds read entries 0 to 17, so at least 18 keys are needed.
             */
            private var cipherKeys: IntArray? = intArrayOf()

            // Decodes a string from the encoded tables; the result names a trace section.
            private fun decodeText(length: Int, source: IntArray, result: Array<Any?>) {
                // Runs source through a 16-round Feistel network, two ints at a time. Each pair of
                // ints yields four output chars, so output holds source.size * 2 chars and the
                // string is cut to length. source must have an even size.
                val state = BlockCipherState()
                val chunk = CharArray(4)
                val output = CharArray(source.size * 2)
                var keys = cipherKeys
                // This first mapping pass only supplies keys.size. The keys copied into roundKeys
                // come from the second pass over cipherKeys.
                if (keys != null) {
                    val size = keys.size
                    val mapped = IntArray(size)
                    val step = decodeTurns + 111
                    decodeSteps = step % 128
                    for (index in 0 until size) {
                        val key = keys[index]
                        mapped[index] = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = ReflectionCache.loadClass(
                                    3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                                        - 1).toChar(),
                                    Color.blue(0) + 865) as Class<*>
                                val seed: Byte = 0
                                val count: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), count.toInt(), (count + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    keys = mapped
                }
                val size = keys!!.size
                val roundKeys = IntArray(size)
                var original = cipherKeys
                if (original != null) {
                    val step = decodeTurns + 105
                    decodeSteps = step % 128
                    val count: Int
                    val mapped: IntArray
                    var index: Int
                    if (step % 2 == 0) {
                        count = original.size
                        mapped = IntArray(count)
                        index = 1
                    } else {
                        count = original.size
                        mapped = IntArray(count)
                        index = 0
                    }
                    while (index < count) {
                        val key = original[index]
                        mapped[index] = try {
                            val args = arrayOf<Any?>(key)
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    Color.green(0) + 865) as Class<*>
                                val seed: Byte = 0
                                val count2: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), count2.toInt(), (count2 + 1).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        index++
                    }
                    original = mapped
                }
                // roundKeys is a working copy that shuffleKeys changes before and after every
                // block, so the rounds never touch the cipherKeys array.
                System.arraycopy(original, 0, roundKeys, 0, size)
                state.index = 0
                while (state.index < source.size) {
                    val step = decodeSteps + 83
                    decodeTurns = step % 128
                    // Each 32-bit int is split into a high and a low 16-bit char, then
                    // reassembled, so left equals source[i] and right equals source[i+1]. For
                    // example, 0x00010002 gives chunks 1 and 2, and left = (1 shl 16) + 2.
                    chunk[0] = (source[state.index] shr 16).toChar()
                    chunk[1] = source[state.index].toChar()
                    chunk[2] = (source[state.index + 1] shr 16).toChar()
                    chunk[3] = source[state.index + 1].toChar()
                    state.left = (chunk[0].code shl 16) + chunk[1].code
                    state.right = (chunk[2].code shl 16) + chunk[3].code
                    BlockCipherState.shuffleKeys(roundKeys)
                    val tick = decodeTurns + 1
                    decodeSteps = tick % 128
                    // Each round XORs left with that round's key, passes it through roundMix, and
                    // feeds the result with state to the reflected call. The halves then move
                    // over, with the call's result as the new right.
                    for (round in 0 until 16) {
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.roundMix(state.left)
                        val next = try {
                            val args = arrayOf<Any?>(state, mixed, state, state)
                            var method = ReflectionCache.methods.get(222621426)
                            if (method == null) {
                                val first = TextUtils.getTrimmedLength("") + 41
                                val maxVolume = AudioTrack.getMaxVolume()
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = ReflectionCache.loadClass(first,
                                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 805).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 671) as Class<*>
                                val seed: Byte = 0
                                val count: Byte = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed.toShort(), count.toInt(), count.toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(222621426, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        state.left = state.right
                        state.right = next
                    }
                    // After sixteen rounds the last move is undone by swapping, then the halves
                    // are XORed with keys 16 and 17, right first and then left.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // ushr shifts in zeros, so a negative left still splits into two chars in
                    // 0..65535.
                    chunk[0] = (state.left ushr 16).toChar()
                    chunk[1] = state.left.toChar()
                    chunk[2] = (state.right ushr 16).toChar()
                    chunk[3] = state.right.toChar()
                    BlockCipherState.shuffleKeys(roundKeys)
                    // Four chars per block are written starting at state.index * 2. For blocks at
                    // index 0, 2 and 4, the writes start at 0, 4 and 8, so consecutive blocks fill
                    // the output without gaps.
                    output[state.index * 2] = chunk[0]
                    output[state.index * 2 + 1] = chunk[1]
                    output[state.index * 2 + 2] = chunk[2]
                    output[state.index * 2 + 3] = chunk[3]
                    // The loop body never increments state.index itself. Progress depends on this
                    // reflected call, which receives the state.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-735829337)
                        if (method == null) {
                            val type = ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 41,
                                (-1 - MotionEvent.axisFromString("")).toChar(),
                                871 - View.combineMeasuredStates(0, 0)) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), count.toInt(), (count + 2).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-735829337, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first length chars are kept, so trailing chars of the last block are
                // dropped when length is below source.size * 2.
                result[0] = String(output, 0, length)
            }

            // Builds a reflective method name from NAME_BYTES.
            private fun decodeName(base: Short, count: Int, start: Short, result: Array<Any?>) {
                // Builds size = 1 - count*4 bytes. The first byte is start + 103, and each later
                // byte subtracts NAME_BYTES[offset] from the previous one, with offset reaching 4
                // - base*4 at the first read. A count of 0 gives one byte and returns without
                // reading the array.
                var value = start + 103
                val size = 1 - count * 4
                var offset = 3 - base * 4
                val bytes = NAME_BYTES
                val out = ByteArray(size)
                var index = -1
                val last = size - 1
                if (bytes == null) {
                    index = -1
                    value = -last + value
                }
                while (true) {
                    index++
                    offset++
                    out[index] = value.toByte()
                    if (index == last) {
                        result[0] = java.lang.String(out, 0).toString()
                        return
                    }
                    value = -bytes!![offset] + value
                }
            }
        }
    }

    // Re-runs TextInputBar with the captured arguments when its scope is invalidated.
    private class Recompose(
        private val onIconClick: Function0<Unit>,
        private val text: String,
        private val onTextChange: UnaryCallback<in String, Unit>,
        private val onAction: UnaryCallback<in ActionScope, Unit>,
        private val focusTarget: FocusRequester,
        private val modifier: ViewModifier?,
        private val changedFlags: Int,
        private val defaults: Int
    ) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        private fun render(composer: Composer) {
            val entry = flowTurns + 109
            flowSteps = entry % 128
            // Setting bit 0 survives every dirty update in TextInputBar, and the skip test there
            // requires bit 0 clear, so a scheduled re-run goes through the render path.
            val flags = changedFlags or 1
            // Maps each slot's low two bits: unchanged stays unchanged, changed becomes unchanged,
            // static stays static. The captured arguments are the ones last composed, so relative
            // to that composition they have not changed. For changedFlags 4, flags is 5, low is 0,
            // high is 4, the kept part is 1, and the result is 1 or 2 = 3.
            val low = 0x12492492 and flags
            val high = 0x24924924 and flags
            IpcChannelManager.TextInputBar(onIconClick, text, onTextChange, onAction, focusTarget, modifier, composer,
                (flags and 0xc9249249.toInt()) or ((high shr 1) or low) or ((low shl 1) and high), defaults)
            val exit = flowSteps + 9
            flowTurns = exit % 128
            if (exit % 2 != 0) {
                // Always throws ArithmeticException when reached.
                74 / 0
            }
        }

        /**
         * The second argument, the changed int, is ignored and only the composer is passed on; the
         * flags come from the captured values.
         */
        override fun invoke(o1: Any?, o2: Any?): Any? {
            val entry = flowSteps + 85
            flowTurns = entry % 128
            render(o1 as Composer)
            val result = Unit
            if (entry % 2 != 0) {
                // Always throws NullPointerException when reached.
                (null as Array<Any>?)!!.size
            }
            return result
        }

        companion object {
            /**
             * Counters used only by Recompose's render and invoke, separate from the object's
             * fields of the same names.
             */
            private var flowSteps = 1
            private var flowTurns = 0
        }
    }
}
