/*
 * Runs as a two-argument suspend lambda that collects four text values for one menu item, passes
 * them to the loader's loadItems, and wraps the returned list together with that item in an
 * ItemEntries. invokeSuspend is a state machine driven by label. State 0 builds the texts and
 * calls loadItems, state 1 resumes with its result, and any other state throws an
 * IllegalStateException whose message comes from decodeText. The companion's two helpers build
 * strings from stored tables and cache the methods they find by reflection in
 * ReflectionCache.customActionCache. invoke always goes through create, so each call runs on a
 * fresh instance that holds the same listener, context and item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
internal final class ReadIconLambda(
    private var listener: MenuItemLoader,
    private var context: Context,
    private var item: MenuItems.MenuItem,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Marks the resume point. It is 0 before loadItems is called and 1 after. It is set just
     * before the suspending call, so a resumed invocation skips straight to handling the result.
     */
    private var label: Int = 0

    companion object {
        @JvmField
        val ENCODED_BYTES: ByteArray = byteArrayOf()

        @JvmField
        val ENCODED_SIZE: Int = 110
        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * Passed along with every character to the first reflective transform in decodeText.
         */
        private var writeSeed: Int = 1972952929

        // Decodes a character table through reflectively resolved transforms, then rotates and optionally reverses it
        private fun decodeText(
            reversed: Boolean,
            source: CharArray,
            rotation: Int,
            offset: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // The state object carries position, the current character and the shift. It is handed
            // to a reflective method that receives it as both arguments.
            val decodeState3 = DecodeState3()
            var decoded = CharArray(length)
            decodeState3.position = 0
            // position is never incremented in this loop. The loop ends only because the method
            // invoked with decodeState3 below changes it.
            while (decodeState3.position < length) {
                val step = counterA + 119
                counterB = step % 128
                decodeState3.current = source[decodeState3.position]
                // Each source character is first shifted by offset, and the transform below then
                // replaces the shifted value.
                decoded[decodeState3.position] = (offset + decodeState3.current.code).toChar()
                val position = decodeState3.position
                val current = decoded[position]
                val seed = writeSeed
                // The character code and writeSeed are passed to a static (Int, Int) method. That
                // method is resolved once and reused from the cache under a fixed key.
                val mapped = try {
                    val args = arrayOf<Any?>(current.code, seed)
                    var method: Any? = ReflectionCache.customActionCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.green(0) + 15,
                            View.MeasureSpec.getMode(0).toChar(),
                            1837 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.customActionCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the cause is
                    // rethrown to surface the real exception.
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                try {
                    val args = arrayOf<Any?>(decodeState3, decodeState3)
                    var method: Any? = ReflectionCache.customActionCache.get(-682232408)
                    if (method == null) {
                        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val target = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            ((if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) - 1).toChar(),
                            AndroidCharacter.getMirror('0').code + 1200
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any?>(1)
                        // The method name is produced by decodeName into a one-slot holder. Lookup
                        // happens only on a cache miss.
                        decodeName(0, 0, 0, nameHolder)
                        method = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.customActionCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation characters. For example, with length 5 and shift 2,
            // "abcde" becomes "cdeab": copy[0..1] goes to slots 3 and 4, and copy[2..4] goes to
            // slots 0 to 2. The shift must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                val step = counterA + 19
                counterB = step % 128
                decodeState3.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - decodeState3.shift, decodeState3.shift)
                System.arraycopy(copy, decodeState3.shift, decoded, 0, length - decodeState3.shift)
            }
            // Writes the characters in reverse order. As in the first loop, advancing position
            // depends on the reflective call.
            if (reversed) {
                val reversedChars = CharArray(length)
                decodeState3.position = 0
                while (decodeState3.position < length) {
                    reversedChars[decodeState3.position] = decoded[length - decodeState3.position - 1]
                    try {
                        val args = arrayOf<Any?>(decodeState3, decodeState3)
                        var method: Any? = ReflectionCache.customActionCache.get(-682232408)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val target = ReflectionCache.loadClass(
                                4 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                Color.rgb(0, 0, 0) + 16778464
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, 0, nameHolder)
                            method = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.customActionCache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversedChars
            }
            // The result is returned through out[0] instead of as a return value.
            out[0] = String(decoded)
        }

        // Builds a method name from the encoded byte table
        private fun decodeName(lengthKey: Byte, valueKey: Byte, indexKey: Byte, out: Array<Any?>) {
            // The string length is 1 - lengthKey * 4, so all-zero keys give a single byte and the
            // table is never read. Each later byte is the previous value minus source[index].
            var index: Int = 4 - indexKey * 2
            val source: ByteArray = ENCODED_BYTES
            var value: Int = valueKey * 4 + 98
            val length: Int = 1 - lengthKey * 4
            val decoded = ByteArray(length)
            var count = 0
            while (true) {
                val next = count + 1
                decoded[count] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals the byte count.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
                index++
                count = next
            }
        }
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result: Any? = obj
        if (label != 0) {
            // Only states 0 and 1 are valid. Any other label is treated as an illegal resume.
            if (label != 1) {
                val chars = charArrayOf()
                val rotation: Int = 36 - TextUtils.getOffsetBefore("", 0)
                val friction = ViewConfiguration.getScrollFriction()
                val offset: Int = 166 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                val length: Int = 47 - ExpandableListView.getPackedPositionGroup(0L)
                val holder = arrayOfNulls<Any?>(1)
                decodeText(false, chars, rotation, offset, length, holder)
                throw IllegalStateException((holder[0] as String).intern())
            }
            // On resumption, a failed loadItems result is rethrown instead of being cast.
            if (obj is Result.Failure) {
                throw obj.exception
            }
        } else {
            // A failure passed into the first run is rethrown before any work starts.
            if (obj is Result.Failure) {
                throw obj.exception
            }
            val loader = listener
            val texts =
                arrayOfNulls<String>(4)
            // Slot 0 holds the resolved title resource, and slot 1 holds the item's own title.
            texts[0] = ContextText.resolve(
                context,
                item.titleRes
            )
            texts[1] = item.title
            val extraLabelResId = item.topLevelTitle
            // Slot 2 stays null when the item has no topLevelTitle.
            texts[2] = if (extraLabelResId != null) ContextText.resolve(
                context,
                extraLabelResId.toInt()
            ) else null
            texts[3] = ItemText.compose(
                MenuItemLoader.sourceOf(listener),
                context,
                ItemKeys.keyOf(
                    item
                )
            )
            // label is set before calling loadItems, so the resumed invocation takes the state-1
            // branch.
            label = 1
            result = loader.loadItems(texts, this as Continuation<Any?>)
            // If loadItems suspended, the marker is returned. The coroutine later re-enters with
            // the list as obj.
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result
            }
        }
        val entries: List<ItemEntries<MenuItems.MenuItem>> =
            (result as List<out ItemEntries<MenuItems.MenuItem>>)
        // The same path serves both an immediate and a resumed result.
        return ItemEntries(entries, item)
    }

    /**
     * Creates a fresh instance through create and runs it from state 0 with Unit.
     */
    private fun execute(scope: CoroutineScope?, completion: Continuation<*>?): Any? {
        return (create(scope, completion) as ReadIconLambda).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored. Only the captured listener, context and item carry over.
     */
    override fun create(`value`: Any?, completion: Continuation<*>?): Continuation<Unit> {
        return ReadIconLambda(
            listener,
            context,
            item,
            completion
        ) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return execute(scope as CoroutineScope?, completion as Continuation<*>?)
    }
}
