/*
 * Provides a no-argument mutable property reference bound to a TextModels.TextHolder: reads return
 * its currentText and writes pass a String to read. The property name and signature handed to the
 * superclass are built at construction by decodeString. decodeString maps character pairs through
 * a table whose entries and row width come from static methods resolved through ReflectionCache.
 * The reflected helper caches those methods by integer key, so each lookup lambda runs only on a
 * cache miss. decodeInto builds the method-name strings from tableBytes.
 */
package o

import kotlin.jvm.internal.MutablePropertyReference0Impl

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

/**
 * The decoded strings are interned and passed as the superclass name and signature arguments, and
 * the trailing 0 is the flags argument.
 */
internal class TextPropertyReference(
    boundReceiver: Any?,
) : MutablePropertyReference0Impl(
    boundReceiver,
    TextModels.TextHolder::class.java,
    decodeString(
        (KeyEvent.getModifierMetaStateMask().toByte() + 54).toByte(),
        charArrayOf(),
        5 - View.resolveSize(0, 0),
    ).intern(),
    decodeString(
        (TextUtils.indexOf("", '0') + 118).toByte(),
        charArrayOf(),
        28 - Gravity.getAbsoluteGravity(0, 0),
    ).intern(), 0
) {
    /**
     * Both casts are unchecked, so a receiver that is not a TextHolder, or a value that is not a
     * String, throws ClassCastException.
     */
    override fun set(o1: Any?) {
        (receiver as TextModels.TextHolder).read(o1 as String)
    }

    override fun get(): Any? = (receiver as TextModels.TextHolder).currentText()

    companion object {
        @JvmField
        val tableBytes: ByteArray = byteArrayOf(
        )

        @JvmField
        val tableLength = 152

        // Passed through the cached char method to obtain seed, the row width of the substitution
        // table.
        private var key: Char = '\ub739'
        private var keyChars: CharArray = charArrayOf()

        // Builds 1 - 2*len chars: the first char is skip + 107, and each later one is the previous
        // value minus the next tableBytes entry, read from index start + 5. Example: start 0, skip
        // 0, len -1 gives total 3, with values 107, then 107 - table[5], then that minus table[6].
        private fun decodeInto(start: Int, skip: Byte, len: Byte): String {
            var source = start + 4
            var value = skip + 107
            val total = 1 - len * 2
            val table = tableBytes
            val result = ByteArray(total)
            val last = total - 1
            for (position in 0..last) {
                result[position] = value.toByte()
                // Breaking before the pre-increment keeps the loop from reading a table byte past
                // the last output char.
                if (position == last) break
                value = (-table[++source] + value)
            }
            // Each byte becomes one char with a zero high byte.
            return String(CharArray(total) { (result[it].toInt() and 0xff).toChar() })
        }

        // Pairwise substitution over a reflected lookup table, followed by a fixed XOR mask.
        private fun decodeString(offset: Byte, data: CharArray, length: Int): String {
            // Only index, current and next are assigned here, plus both columns in the same-row
            // case; the helpers receive this object as most of their arguments.
            val state = DecodeState()
            var table = keyChars
            val mapped = CharArray(table.size)
            // Each keyChars entry is replaced by a cached static method's result for its code,
            // which gives the table indexed as row * seed + column.
            for (index in table.indices) {
                mapped[index] = reflected(-270175727, {
                    (ReflectionCache.resolveClass(
                        3 - TextUtils.getOffsetBefore("", 0),
                        (Gravity.getAbsoluteGravity(0, 0) + 44459).toChar(),
                        1269 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    ) as Class<*>).getMethod(decodeInto(-1, 2, 0), Int::class.javaPrimitiveType)
                }, arrayOf<Any?>(table[index].code)) as Char
            }
            table = mapped

            // Uses the same cache key as the table mapping, so after the first call the lookup
            // lambda below is skipped; seed is then both stride and modulus for every index
            // computed below.
            val seed = (reflected(-270175727, {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                val first = 3 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1)
                val second = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44459).toChar()
                val uptimeMillis = SystemClock.uptimeMillis()
                (ReflectionCache.resolveClass(
                    first,
                    second,
                    (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1268,
                ) as Class<*>).getMethod(decodeInto(-1, 2, 0), Int::class.javaPrimitiveType)
            }, arrayOf<Any?>(key.code)) as Char).code

            val result = CharArray(length)
            val even: Int
            // An odd length leaves a trailing char with no partner, which is only shifted down by
            // offset. Example: length 5 gives even 4, pairs (0,1) and (2,3), and result[4] =
            // data[4] - offset.
            if (length % 2 != 0) {
                even = length - 1
                result[even] = (data[even].code - offset).toChar()
            } else {
                even = length
            }
            // Pairing needs at least two chars, so a length of 0 or 1 skips the loop.
            if (even > 1) {
                state.index = 0
                while (state.index < even) {
                    state.current = data[state.index]
                    state.next = data[state.index + 1]
                    // A doubled char bypasses the table entirely and is only shifted by offset.
                    if (state.current == state.next) {
                        result[state.index] = (state.current.code - offset).toChar()
                        result[state.index + 1] = (state.next.code - offset).toChar()
                    } else {
                        // The result of a cached 13-argument static helper given state and seed;
                        // equality with secondColumn selects the first of three cases.
                        val foundColumn = reflected(540449222, {
                            val objectType = Any::class.java
                            val intType = Int::class.javaPrimitiveType
                            (ReflectionCache.resolveClass(
                                42 - ImageFormat.getBitsPerPixel(0),
                                (ExpandableListView.getPackedPositionGroup(0L) + 50484).toChar(),
                                320 - (android.os.Process.myTid() shr 22),
                            ) as Class<*>).getMethod(
                                decodeInto(-1, 3, 0),
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType,
                            )
                        }, arrayOf<Any?>(
                            state, state, seed, state, state, seed, state, state, seed, state, state, seed, state,
                        )) as Int
                        if (foundColumn == state.secondColumn) {
                            // This case uses a reflected index for the first char, while the
                            // second char keeps its own cell.
                            val firstIndex = reflected(-761177570, {
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                val minVolume = AudioTrack.getMinVolume()
                                (ReflectionCache.resolveClass(
                                    3 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                                    (12495 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    1576 - ExpandableListView.getPackedPositionChild(0L),
                                ) as Class<*>).getMethod(
                                    decodeInto(-1, 0, 0),
                                    objectType, objectType, intType, intType, objectType, objectType, intType,
                                    intType, objectType, intType, objectType,
                                )
                            }, arrayOf<Any?>(
                                state, state, seed, seed, state, state, seed, seed, state, seed, state,
                            )) as Int
                            val secondIndex = state.secondRow * seed + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // The two chars swap columns and each keeps its row. Example with seed
                            // 5: rows 1 and 3 with columns 0 and 4 give indices 1*5+4 = 9 and
                            // 3*5+0 = 15.
                            val firstIndex = state.firstRow * seed + state.secondColumn
                            val secondIndex = state.secondRow * seed + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Adding seed - 1 before the modulus steps one column left without
                            // going negative: with seed 5, column 0 becomes (0+4)%5 = 4. This also
                            // overwrites both columns in state.
                            state.firstColumn = (state.firstColumn + seed - 1) % seed
                            state.secondColumn = (state.secondColumn + seed - 1) % seed
                            val firstIndex = state.firstRow * seed + state.firstColumn
                            val secondIndex = state.secondRow * seed + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances one whole pair, so index stays even and index + 1 never passes even
                    // - 1.
                    state.index += 2
                }
            }
            // The mask is applied to every position, including doubled pairs and the unpaired
            // trailing char.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Fetches a Method from ReflectionCache.methods by key, resolving and storing it through
        // lookup on a miss, then invokes it. A failure with a cause, such as the
        // InvocationTargetException wrapping the target's own exception, is rethrown as that
        // cause; otherwise the original throwable is rethrown.
        private fun reflected(key: Int, lookup: () -> Method, args: Array<Any?>): Any? {
            try {
                var method = ReflectionCache.methods[key] as Method?
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means each resolved method must be static.
                return method.invoke(null, *args)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
    }
}
