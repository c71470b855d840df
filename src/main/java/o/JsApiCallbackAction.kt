/*
 * Builds the content of a lazy list: invoke hands the LazyListScope to populate, which adds three
 * single items and then one item per timer. Each single item gets a content type string that
 * decode produces from a seed, and its content is a composable lambda wrapping JsApiCallAdapter,
 * ReflectiveInvoker or StaticItemContent. decode reaches helper methods by reflection and caches
 * them in ReflectionCache.methodCache, and decodeName builds the name of one of them.
 */
package o

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Vult de lijstweergave met drie vaste items en een item per timer.
 */
internal class JsApiCallbackAction(
    private val timers: List<JsTimer>,
    private val label: String,
    private val index: Int,
    private val tag: String,
    private val action: (JsTimer) -> Unit) : (LazyListScope) -> Unit {

    /**
     * Delegates to populate; with callIndex at 0, step is 97, so callState becomes 97 and marker
     * is 44.
     */
    override fun invoke(views: LazyListScope) {
        val step = callIndex + 97
        callState = step % 128
        val marker = if (step % 2 == 0) 98 else 44
        populate(views)
        if (marker == 98) {
            // Ondoorzichtige controle: bij een even teller volgt een NullPointerException
            val length = (null as Array<Any?>?)!!.size
        }
        val next = callIndex + 109
        callState = next % 128
        if (next % 2 != 0) {
            return
        }
        (null as JsApiCallbackAction?)!!.superHashCode()
    }

    private fun populate(views: LazyListScope) {
        // The seed for the first content type is a constant minus the maximum fling velocity
        // shifted right by 16 bits.
        val firstSeed = 34673 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val firstChars = charArrayOf()
        val firstOut = arrayOfNulls<Any>(1)
        decode(firstSeed, firstChars, firstOut)
        val firstType = (firstOut[0] as String).intern()
        // The first item shows JsApiCallAdapter for label and index; composableLambdaInstance
        // wraps it as a tracked composable under a fixed integer key.
        val first = JsApiCallAdapter(label, index)
        val firstLambda = composableLambdaInstance(839684085, true, first)
        val firstContent = firstLambda as Function3<LazyItemScope, Composer, Int, Unit>
        val step = callState + 97
        callIndex = step % 128
        if (step % 2 == 0) {
            LazyListItems.item(views, null, firstType, firstContent)
        } else {
            LazyListItems.item(views, null, firstType, firstContent)
            val failure = 4 / 0
        }

        // The second item takes its seed from the jump tap timeout plus a constant, and its
        // content from ReflectiveInvoker with tag and index.
        val secondSeed = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43391
        val secondChars = charArrayOf()
        val secondOut = arrayOfNulls<Any>(1)
        decode(secondSeed, secondChars, secondOut)
        val secondType = (secondOut[0] as String).intern()
        val second = ReflectiveInvoker(tag, index)
        val secondLambda = composableLambdaInstance(-1304773268, true, second)
        LazyListItems.item(views, null, secondType, secondLambda as Function3<LazyItemScope, Composer, Int, Unit>)

        // The third item takes its seed from the double tap timeout, and its content from
        // StaticItemContent.
        val thirdSeed = 25867 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val thirdChars = charArrayOf()
        val thirdOut = arrayOfNulls<Any>(1)
        decode(thirdSeed, thirdChars, thirdOut)
        val thirdType = (thirdOut[0] as String).intern()
        LazyListItems.item(views, null, thirdType, StaticItemContent.content())

        val items = timers
        // TimerContentType.instance is cast to a function from JsTimer to a content type; itemType
        // applies it to the timer at each position the list asks for, from 0 to count - 1.
        val contentType = TimerContentType.instance as (JsTimer) -> Any?
        val itemAction = action
        val itemIndex = index
        // count is taken once from timers, the same list that itemType and JsTimerItemAction index
        // into, so their positions line up.
        val count = items.size
        val itemType: (Int) -> Any? = { position: Int ->
            contentType(items[position])
        }
        val item = JsTimerItemAction(items, itemAction, itemIndex)
        val itemLambda = composableLambdaInstance(-632812321, true, item)
        // No key is passed for any item, so the list identifies items by position.
        LazyListItems.items(views, count, null, itemType, itemLambda as Function4<LazyItemScope, Int, Composer, Int, Unit>)
        val end = callIndex + 65
        callState = end % 128
        val endParity = end % 2
    }

    private fun superHashCode(): Int = super.hashCode()

    companion object {
        @JvmField
        val STRING_SERVER_JAVASCRIPT: ByteArray = byteArrayOf()
        const val STRING_SEED = 65

        // Tellers voor de ondoorzichtige controles
        private var decodeIndex = 0
        private var decodeState = 1
        private var callIndex = 0
        private var callState = 1
        private var decodeKey = 3035780685145193550L

        // Decodeert een tekst via gereflecteerde hulpmethoden; de cursor houdt de positie bij
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            // Decodes chars into out[0] in two passes that share one DecodeCursor seeded with
            // seed: the first pass turns each char into a long, and the second narrows each long
            // back to a char.
            val cursor = DecodeCursor()
            cursor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            cursor.position = 0
            // The loop reads cursor.position rather than a local index, so it ends only when the
            // reflective calls further down, which receive the cursor, move it.
            while (cursor.position < chars.size) {
                val position = cursor.position
                val c = chars[cursor.position]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = cursor
                    args[1] = cursor
                    args[0] = c.code
                    // Methods are looked up once per integer id and kept in methodCache, so later
                    // calls skip class loading and name building.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0) + 4,
                            (TextUtils.indexOf("", "") + 39134).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 233
                        ) as Class<*>
                        val flag: Byte = 0
                        val flagCopy = flag
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(flag.toShort(), flagCopy.toShort(), flagCopy.toShort(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the cause is rethrown
                    // when present to surface the underlying error; otherwise the reflection error
                    // itself propagates.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Unmasks each value with decodeKey XOR a fixed constant; only the low 16 bits
                // reach the result, because the second pass narrows with toInt().toChar().
                values[position] = value xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // This is the same cache id as the lookup in the second pass, so whichever
                    // pass runs first stores the method that the other reuses.
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        // PointF.length(0, 0) is 0, so classSeed is 41; the last loadClass
                        // argument adds the sign of the global action key timeout to a constant.
                        val classSeed = 41 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val classMarker = (Process.myPid() shr 22).toChar()
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            classSeed,
                            classMarker,
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 1706
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val loopStep = decodeIndex + 77
                decodeState = loopStep % 128
                val loopParity = loopStep % 2
            }
            val result = CharArray(length)
            cursor.position = 0
            val step = decodeIndex + 51
            decodeState = step % 128
            val parity = step % 2
            while (cursor.position < chars.size) {
                val copyStep = decodeIndex + 125
                decodeState = copyStep % 128
                val copyParity = copyStep % 2
                result[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 42,
                            Color.alpha(0).toChar(),
                            AndroidCharacter.getMirror('0').code + 1659
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
        }

        private fun decodeName(
            countSeed: Short,
            offsetSeed: Short,
            valueSeed: Short,
            out: Array<Any?>
        ) {
            // Builds a string of 1 - 3 * countSeed bytes: the first byte comes from valueSeed, and
            // each later byte subtracts the source byte at offset, which starts at 4 - 2 *
            // offsetSeed. With all seeds 0, as decode passes them, size is 1, so one byte is
            // written and the loop returns before reading source.
            val size = 1 - (countSeed * 3)
            var value = 111 - (valueSeed * 4)
            var offset = 4 - (offsetSeed * 2)
            val source = STRING_SERVER_JAVASCRIPT
            val byteArray = ByteArray(size)
            var written = 0
            if (source == null) {
                value = offset++ + -value
            }

            do {
                byteArray[written] = value.toByte()
                ++written
                if (written == size) {
                    // The bytes are read as ISO-8859-1, so each byte maps to exactly one char with
                    // the same code.
                    out[0] = String(byteArray, Charsets.ISO_8859_1)
                    return
                }

                value += -source[offset++]
            } while (true)
        }
    }
}
