/*
 * Wraps HostFragment.dispatchUpdate as a one-argument function bound to a receiver, so a
 * ScreenEvent.Update can be passed wherever a Function1 is expected. The name and signature that
 * FunctionReference reports are produced when the object is constructed, by handlerName and
 * handlerSignature, each of which runs decode. decode maps the shared character grid and a seed
 * character through a reflectively resolved method, rebuilds character pairs by row and column
 * lookups in that grid, and XORs every character at the end. Resolved methods are kept in
 * ReflectionCache.methodCache under fixed integer keys, so later calls reuse the Method found
 * first.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReference

/**
 * Arity 1 and flags 0 go to FunctionReference; the receiver is stored as given and only cast to
 * HostFragment when invoke runs.
 */
internal class UpdateHandlerReference(receiver: Any?) :
    FunctionReference(1, receiver, HostFragment::class.java, handlerName(), handlerSignature(), 0),
    Function1<ScreenEvent.Update, Any?> {

    override fun invoke(p0: ScreenEvent.Update) {
        // The bound receiver goes first; a non-HostFragment receiver fails the cast with
        // ClassCastException, and a null one fails with NullPointerException.
        HostFragment.dispatchUpdate(receiver as HostFragment, p0)
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Mapped through the same reflected int-to-char method as the grid cells, and the code of
         * the result becomes the grid width.
         */
        private var seedChar: Char = '\ub73a'
        /**
         * Only a mapped local copy is used for lookups, so this field itself is never replaced.
         */
        private var table: CharArray? = charArrayOf()

        /**
         * Key and length come from platform calls on constant arguments; decode fills out[0], and
         * the result is interned so equal names share one pooled String.
         */
        private fun handlerName(): String {
            val key = (TextUtils.getCapsMode("", 0, 0) + 29).toByte()
            val input = charArrayOf()
            val length = 18 - TextUtils.lastIndexOf("", '0')
            val out = arrayOfNulls<Any>(1)
            decode(key, input, length, out)
            return (out[0] as String).intern()
        }

        /**
         * Built the same way as handlerName, but with its own key and length values.
         */
        private fun handlerSignature(): String {
            val key = (View.combineMeasuredStates(0, 0) + 18).toByte()
            val input = charArrayOf()
            val length = 115 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decode(key, input, length, out)
            return (out[0] as String).intern()
        }

        // Decodes character pairs against a grid whose width and cells come from reflectively loaded helpers
        private fun decode(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // state holds the current pair index, the two characters, and their row and column
            // fields; it is passed repeatedly as an argument to the reflected column helper, and
            // the pair loop reads its row and column fields after that helper runs.
            val state = CipherState()
            var grid = table
            if (grid != null) {
                val size = grid.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = grid[i]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // On a cache miss the owner class is loaded, the name comes from
                        // decodeName, and a static method taking one int is resolved and stored
                        // under the same key the seed lookup below uses, so whichever runs first
                        // fills the cache for the other.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                3 - KeyEvent.normalizeMetaState(0),
                                (44459 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                1268 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameSeed = (nameStart + 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toShort(), nameSeed, (nameSeed - 2).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        // A null receiver means a static call; the boxed result must be a
                        // Character or the cast throws.
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so rethrowing the cause surfaces the
                        // original; lookup errors with no cause are rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                grid = mapped
            }
            val c = seedChar
            val charValue: Char
            try {
                val args = arrayOf<Any?>(c.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        2 - KeyEvent.getModifierMetaStateMask().toByte(),
                        ((ViewConfiguration.getTouchSlop() shr 8) + 44459).toChar(),
                        1268 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>
                    val nameStart: Byte = 0
                    val nameSeed = (nameStart + 2).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameStart.toShort(), nameSeed, (nameSeed - 2).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // input must hold at least length characters. For an odd length such as 7, evenLength
            // is 6, and the character at index 6 is decoded alone by subtracting key.
            val result = CharArray(length)
            val evenLength: Int
            if (length % 2 == 0) {
                evenLength = length
            } else {
                evenLength = length - 1
                result[evenLength] = (input[evenLength].code - key).toChar()
            }
            // Pairs are taken two at a time from index 0; when evenLength is 0, the loop is
            // skipped.
            if (evenLength > 1) {
                state.index = 0
                while (state.index < evenLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal characters bypass the grid, and each one just has key subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, charValue.code, state, state, charValue.code, state,
                                state, charValue.code, state, state, charValue.code, state
                            )
                            // The helper's int result is compared with secondColumn to choose one
                            // of the three lookups below.
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    ImageFormat.getBitsPerPixel(0) + 44,
                                    ((ViewConfiguration.getJumpTapTimeout() shr 16) + 50484).toChar(),
                                    320 - Color.red(0)
                                ) as Class<*>
                                val nameStart: Byte = 0
                                val nameSeed = (nameStart + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameSeed, (nameSeed - 3).toByte().toInt(), name)
                                method = owner.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            column = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // The first index comes from a second reflected helper, and the second
                            // index is the second character's own row times width plus its column.
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, charValue.code, charValue.code, state, state,
                                    charValue.code, charValue.code, state, charValue.code, state
                                )
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (12495 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                        1577 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    ) as Class<*>
                                    val nameStart: Byte = 0
                                    val nameSeed = nameStart
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameStart.toShort(), nameSeed, nameSeed.toInt(), name)
                                    method = owner.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // With rows that differ, the columns are swapped: for width 5, a first
                            // character at row 1 column 0 and a second at row 3 column 4 give
                            // indices 1*5+4=9 and 3*5+0=15.
                            val firstIndex = state.firstRow * charValue.code + state.secondColumn
                            val secondIndex = state.secondRow * charValue.code + state.firstColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        } else {
                            // Both columns move left by one and wrap around. Adding width minus
                            // one before the modulo keeps the result non-negative: column 0 at
                            // width 5 becomes (0+4)%5=4.
                            state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
                            state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
                            val firstIndex = state.firstRow * charValue.code + state.firstColumn
                            val secondIndex = state.secondRow * charValue.code + state.secondColumn
                            result[state.index] = grid!![firstIndex]
                            result[state.index + 1] = grid[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // Runs after the pair step and applies to all length characters, including the odd
            // tail and equal pairs.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from the seeds and the byte deltas in nameBytes
        private fun decodeName(lengthSeed: Short, valueSeed: Byte, indexSeed: Int, out: Array<Any?>) {
            // index starts at 4 minus three times indexSeed and value at valueSeed plus 107; size
            // is 1 minus twice lengthSeed, so lengthSeed -2 gives a five-byte name.
            var index = 4 - indexSeed * 3
            var value = valueSeed + 107
            val source = nameBytes
            val size = 1 - lengthSeed * 2
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                // With no source array, value becomes size minus index and index moves one place
                // before the loop starts.
                value = size + -index
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The loop writes the current value before reading any delta, so the first byte is
                // the starting value and the method returns as soon as size bytes are written.
                bytes[position] = value.toByte()
                if (++position == size) {
                    // This String constructor uses 0 as the high byte, so each char is the byte's
                    // unsigned value from 0 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source!![index]
                index++
                value += -delta
            }
        }
    }
}
