/*
 * Composes a search field as a two-argument composable lambda. It skips when the composer allows,
 * emits a trace event whose name is built at runtime only while tracing, and keeps one FieldFocus
 * in a remembered slot across recompositions. That FieldFocus goes both to a side effect that
 * checks the model's query and to the field itself. Query edits go back into the model and
 * keyboard actions go to the holder. Reflected methods are resolved once per integer key and then
 * reused from ReflectionCache.methodCache.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.jvm.internal.Lambda

import java.lang.reflect.Method

/**
 * Lambda arity 2 matches Function2, and the four constructor values are captured once and read on
 * every invoke.
 */
internal class MediaItemBinder(private val raw: MenuSearchModel, private val info: Function0<Unit>, private val flags: Int,
                             private val holder: ActiveStateHolder): Lambda<Unit>(2), Function2<ComposeContext,Int, Unit>{
    override fun invoke(listener: ComposeContext, changed: Int) {
        bind(listener, changed)
    }

    companion object {
        @JvmField
        val DECODE_MASK = 173

        /**
         * Empty byte array.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)
        private val KEY_SEED = -3216509334185613411L

        /**
         * Decodes an encoded string; every step runs through cipher methods loaded by reflection.
         */
        @JvmStatic
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            // DecodeState carries the key and the loop index into the reflected calls; neither
            // loop changes state.index itself, so both end only if those calls advance it.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            // One long per input char, filled by the first pass and narrowed to chars by the
            // second.
            val codes = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val code = chars[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = code.code
                    // The method is looked up and cached under this key only on the first miss;
                    // later calls reuse it.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        // Class arguments come from platform calls on zero inputs; for example
                        // Color.green(0) is 0, so classKey is 3.
                        val classKey = 3 - Color.green(0)
                        val classChar = (TextUtils.indexOf("", '0') + 39135).toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(classKey, classChar,
                            233 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // decodeName writes the method name into name[0] before the lookup.
                        decodeName(0, 0, 0, name)
                        // A static method taking (int, Object, Object) is expected, since invoke
                        // passes null as receiver.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown errors in InvocationTargetException, so the cause is
                    // rethrown when present, otherwise the wrapper itself.
                    throw e.cause ?: e
                }
                // Each returned long is XORed with KEY_SEED combined with the literal before being
                // stored.
                codes[index] = value xor (KEY_SEED xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Shares its cache key with the second-pass call, so whichever loop resolves
                    // it first supplies the method to the other.
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val classKey = 41 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val classChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(classKey, classChar,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long as a char.
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                decoded[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 41,
                            Color.alpha(0).toChar(), View.resolveSizeAndState(0, 0, 0) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded)
        }

        @JvmStatic
        private fun decodeName(start: Int, length: Short, seed: Short, out: Array<Any?>) {
            // size is 1 minus twice length, so a length of 0 yields one byte and the loop returns
            // right after its first store, before reading source.
            var value = 111 - seed * 2
            var position = 3 - start * 3
            val size = 1 - length * 2
            val source = EMPTY_BYTES
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + -value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                if (index == last) {
                    // The hibyte constructor makes each byte a char with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // After the first byte, each value is the previous one minus the source byte at
                // the advancing position.
                val delta = source[position]
                index = next
                value += -delta
            }
        }
    }

    // Renders the search field and keeps its focus handle remembered between recompositions.
    private fun bind(listener: ComposeContext, changed: Int){
        // When the low change bits equal 2 and the composer reports skipping, the whole group is
        // skipped and nothing below runs.
        if((changed and 0xb) == 2 && listener.isSkipping()){
            listener.skipToGroupEnd()
            return
        }
        if(ComposeTracing.isTraceInProgress()){
            // resolveSize(0, 0) returns 0 here, so the key is 18481; the name is built only while
            // a trace is active.
            val key = View.resolveSize(0, 0) + 18481
            val decoded = arrayOfNulls<Any>(1)
            decode(key, charArrayOf(), decoded)
            ComposeTracing.traceEventStart((decoded[0] as String).intern())
        }
        // The replaceable group keeps the remembered slot stable, so the same FieldFocus is read
        // back on each recomposition.
        listener.startReplaceableGroup(-492369756)
        TextUtils.getOffsetAfter("", 0)
        val actions = listener.rememberedValue()
        // On first composition the slot holds the empty sentinel, so a new FieldFocus is created
        // and stored; later passes reuse it.
        val remembered = if (actions === ComposeContext.empty()) {
            FieldFocus().also { listener.updateRememberedValue(it) }
        } else {
            actions
        }
        listener.endReplaceableGroup()
        val swipeListener = remembered as FieldFocus
        // The effect and the field receive the same FieldFocus instance.
        ComposeEffects.sideEffect(MediaItemLoadAction(raw, swipeListener),listener)
        val item = raw.getQuery()

        // The field shows the model's current query; edits go to the model and keyboard actions to
        // the holder.
        SearchField.compose(info, item,MediaItemSearchAction(raw), MediaItemHolderAction(holder) , swipeListener,
            LayoutModifiers.decorate(ElementModifier.BASE),
            listener, flags and 0xe or 0x36000, 0)
        ComposeTracing.isTraceInProgress()

    }
}
