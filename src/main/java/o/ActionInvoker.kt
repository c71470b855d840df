/*
 * Renders an icon button from a three-argument composable lambda (animated-visibility scope,
 * composer, changed flags) whose click handler wraps the stored string callback. `invoke` steps
 * shared counters and delegates to `process`. When tracing is on, `process` opens a trace section
 * labelled by a string built in `decode`, then remembers an `ActionInvokerCallback` for the
 * current `fieldType` inside a replaceable group and hands it to `IconButtons.button`. `decode`
 * turns a char array into a string by offsetting each char, passing it through reflectively loaded
 * methods cached in `ReflectionCache`, then optionally rotating and reversing it. The counters
 * live in the companion, so every instance shares them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
/**
 * Arity 3 passed to `Lambda` matches the three parameters of `Function3.invoke`.
 */
internal class ActionInvoker(private var fieldType: Function1<String, Unit>, private var slot: Int) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(stateHandle: AnimatedVisibilityScope, subscriber: Composer, injectVersion: Int): Unit {
        branchState = (branchSeed + 37) % 128
        process(stateHandle, subscriber, injectVersion)
        val result = Unit
        val step = branchSeed + 101
        branchState = step % 128
        if (step % 2 == 0) {
            return result
        }
        // Opaque branch: dereferences null on purpose.
        (null as ActionInvoker?)!!.superHashCode()
        return result
    }

    private fun process(stateHandle: AnimatedVisibilityScope, subscriber: Composer, injectVersion: Int) {
        branchSeed = (branchState + 79) % 128
        if (isTraceInProgress()) {
            // `complexToFloat(0)` yields 0.0f, so `offset` comes out as 99; the other arguments
            // evaluate to a rotation of 66 and a length of 123.
            val floatValue = TypedValue.complexToFloat(0)
            val offset = (if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 99
            val out = arrayOfNulls<Any>(1)
            decode(true, charArrayOf(), 66 - TextUtils.indexOf("", "", 0), offset, 123 - Gravity.getAbsoluteGravity(0, 0), out)
            // The decoded label is interned before use as the trace section name.
            traceEventStart(0, injectVersion, -1, (out[0] as String).intern())
        }
        val callback = this.fieldType
        // The group key must be closed by the `endReplaceableGroup` call below before any other
        // group work on this composer.
        subscriber.startReplaceableGroup(1157296644)
        // The results of these three platform calls are discarded.
        ViewConfiguration.getDoubleTapTimeout()
        android.os.Process.getGidForName("")
        View.MeasureSpec.getSize(0)
        // `changed` is true when a different `fieldType` instance arrives than in the last
        // composition, forcing a new wrapper; `Composer.Empty` covers the first composition, when
        // nothing is remembered yet.
        val changed = subscriber.changed(callback)
        var value = subscriber.rememberedValue()
        if (changed || value === Composer.Empty) {
            value = ActionInvokerCallback(callback)
            subscriber.updateRememberedValue(value)
            // This counter moves only on recompositions that create a new wrapper.
            branchState = (branchSeed + 85) % 128
        }
        subscriber.endReplaceableGroup()
        // The remembered wrapper is passed as the first, click-handler argument; the remaining
        // values are forwarded unchanged.
        IconButtons.button(value as () -> Unit, null, false, null, null,
                IconContents.content(), subscriber, 196608, 30)
        // Closes the trace section opened at the top of this method.
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Calls `Any.hashCode` directly, skipping any override in the class chain.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        @JvmField
        val decodeTable: ByteArray = byteArrayOf()
        const val magicSeed = 201

        // Branch state shuffled along the control flow.
        private var decodeBranchState = 0
        private var decodeBranchSeed = 1
        private var branchState = 0
        private var branchSeed = 1
        /**
         * Passed as the second int argument to the per-character reflective method.
         */
        private var charKey = 1972952877

        // Rebuilds an obfuscated string; each character is mixed through a reflectively resolved method.
        private fun decode(reverse: Boolean, input: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // The same state object is handed twice to the second reflective call on every pass.
            // This loop never increments `state.index` itself, so it ends only as that call
            // advances it.
            val state = DecodeState3()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeBranchState = (decodeBranchSeed + 85) % 128
                state.current = input[state.index]
                // Adds `offset` to the char code before mixing.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = charKey
                val mixed = try {
                    // Each method is resolved once per integer key and then reused from the cache.
                    var method = ReflectionCache.cache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16) + 15,
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                Color.argb(0, 0, 0, 0) + 1838) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the underlying exception reaches the
                    // caller.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    var method = ReflectionCache.cache.get(-682232408)
                    if (method == null) {
                        val holder = ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 3,
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                TextUtils.lastIndexOf("", '0') + 1249) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by `rotation`: for "abcde" with shift 2, copy[0..2) "ab" goes to
            // positions 3–4 and copy[2..5) "cde" to positions 0–2, giving "cdeab".
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                decodeBranchSeed = (decodeBranchState + 113) % 128
            }
            // `decodeBranchState` is not written inside this loop, so the parity of `step` picks
            // the same branch on every pass.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeBranchState + 39
                    decodeBranchSeed = step % 128
                    if (step % 2 != 0) {
                        // Mirror copy: position i receives the char from length−1−i.
                        reversed[state.index] = chars[length - state.index - 1]
                        try {
                            var method = ReflectionCache.cache.get(-682232408)
                            if (method == null) {
                                val holder = ReflectionCache.loadClass(3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        1248 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, -1, name)
                                method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        reversed[state.index] = chars[state.index * length shl 1]
                        try {
                            var method = ReflectionCache.cache.get(-682232408)
                            if (method == null) {
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val holder = ReflectionCache.loadClass(zoomTimeout.compareTo(0L) + 2,
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1248) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, -1, name)
                                method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-682232408, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // The reversed buffer replaces the working one only after every position is
                // filled.
                chars = reversed
            }
            val result = String(chars)
            decodeBranchState = (decodeBranchSeed + 27) % 128
            // Updates the shared counter, then publishes the string.
            out[0] = result
        }

        // Builds a short name from the decode table.
        private fun decodeName(base: Byte, length: Short, start: Byte, out: Array<Any?>) {
            // With the call's arguments (0, 0, −1), size is 1, so one byte is written from the
            // initial `value` and the loop returns before any table entry is read.
            val size = 1 - length * 2
            val table = decodeTable
            var pos = start + 4
            var value = 98 - base * 3
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                value = size + pos
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                pos++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // `size`.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value plus the next table entry, a running sum.
                value += table[pos]
                index = next
            }
        }
    }
}
