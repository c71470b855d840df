/*
 * Provides a bound zero-argument function reference that returns the label HostComponent.labelOf
 * gives for the receiver passed at construction. The reference's name and signature strings come
 * from decodeString, which runs as part of the superclass constructor call. decodeString builds a
 * char grid and a grid width by mapping stored chars through a static method found by reflection
 * and cached in ReflectionCache.methods. It then rewrites the input two chars at a time by their
 * grid positions and XORs every result char. buildName supplies the method names for those
 * reflective lookups from nameBytes.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
// Bound reference whose member name and signature are decoded at construction.
internal class LabelProvider(target: Any?) : FunctionReferenceImpl(
    0,
    target,
    HostComponent::class.java,
    decodeString(
        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 90).toByte(),
        charArrayOf(),
        61 - AndroidCharacter.getMirror('0').code
    ).intern(),
    decodeString(
        (66 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
        charArrayOf(),
        KeyEvent.getDeadChar(0, 0) + 33
    ).intern(),
    0
), Function0<Any?> {
    /**
     * Casts the bound receiver to HostComponent, so a receiver of any other type throws
     * ClassCastException. Both branches return the same labelOf result.
     */
    fun label(): String {
        val tick = callSeed + 53
        callStep = tick % 128
        val s: String
        if (tick % 2 == 0) {
            s = HostComponent.labelOf(receiver as HostComponent)
            (null as Array<Any>?)!!.size
        } else {
            s = HostComponent.labelOf(receiver as HostComponent)
        }
        val next = callSeed + 103
        callStep = next % 128
        if (next % 2 == 0) {
            (null as LabelProvider?)!!.superHashCode()
            return s
        }
        return s
    }


    /**
     * This is the Function0 entry point. Callers of the reference get the String from label()
     * typed as Any.
     */
    override fun invoke(): Any {
        val before = callStep + 87
        callSeed = before % 128
        val s = label()
        val after = callStep + 101
        callSeed = after % 128
        return s
    }

    private fun superHashCode(): Int {
        return super.hashCode()
    }


    companion object {

        /**
         * buildName reads this array starting at index i + 5, one byte for each output byte after
         * the first.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()

        @JvmField
        val length = 104

        // Counters that only steer the branches below.
        private var decodeSeed = 0
        private var decodeStep = 1
        private var callSeed = 0
        private var callStep = 1

        /**
         * Mapped through the reflective char method in decodeString to give gridWidth, the row
         * length of the grid.
         */
        private var sizeKey = '\ub739'
        /**
         * Source chars of the grid. When it is null, the mapping step is skipped and grid stays
         * null.
         */
        private var cacheChars: CharArray? = charArrayOf()

        /**
         * key shifts chars in the identical-pair and lone-last-char cases, and input is read in
         * pairs. count sets both the output length and how many input chars are consumed.
         */
        private fun decodeString(
            key: Byte,
            input: CharArray,
            count: Int
        ): String {
            // state is passed to the reflective helpers below. This method reads its row and
            // column fields afterwards but never sets them itself.
            val state = DecodeState()
            var grid = cacheChars
            if (grid != null) {
                // Each cached char is mapped through a method looked up at run time.
                val size = grid.size
                // The mapped chars go into a new array, so cacheChars itself is never changed and
                // the mapping is redone on every call.
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val tick = decodeSeed + 57
                    decodeStep = tick % 128
                    val c = grid[position]
                    val charValue = try {
                        // The Method is looked up by its numeric key first, and on a miss it is
                        // resolved and stored under the same key. The gridWidth lookup below
                        // shares this key, so whichever site runs first fills it for both.
                        var method = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                                (44459 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                1269 - TextUtils.getTrimmedLength("")
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 - 1).toByte()
                            // Resolves a method taking one int. invoke is called with a null
                            // receiver, so the method has to be static.
                            method = owner.getMethod(
                                buildName(b1.toShort(), b2.toInt(), (b2 + 3).toByte()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's own exception in
                        // InvocationTargetException. Rethrowing the cause makes the original
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                grid = mapped
            }
            val keyChar = sizeKey
            // gridWidth converts a row and column into a flat grid index as row * gridWidth +
            // column.
            val gridWidth = try {
                var method = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 4,
                        (KeyEvent.getDeadChar(0, 0) + 44459).toChar(),
                        (Process.myPid() shr 22) + 1269
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 - 1).toByte()
                    method = owner.getMethod(
                        buildName(b1.toShort(), b2.toInt(), (b2 + 3).toByte()),
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(-270175727, method)
                }
                ((method as Method).invoke(null, keyChar.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The output is sized by count, not by input.size, so count must not exceed the input
            // length.
            val output = CharArray(count)
            val end: Int
            // Pairs need an even length. An even count is processed in full. In the count - 1
            // branch, an odd count has its last char shifted down by key on its own and the pair
            // loop stops before it; for example, count 5 gives end 4, pairs (0,1) and (2,3), and
            // char 4 alone.
            if (count % 2 == 0) {
                end = count
            } else {
                val tick = decodeStep + 115
                decodeSeed = tick % 128
                if (tick % 2 != 0) {
                    end = count + 127
                    output[end] = (input[end].code * key).toChar()
                } else {
                    end = count - 1
                    output[end] = (input[end].code - key).toChar()
                }
            }
            // With end of 0 or 1 there is no complete pair, and only the final XOR pass runs.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // An identical pair has no distinct grid positions to swap, so both chars are
                    // just shifted down by key.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - key).toChar()
                        output[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper receives state and gridWidth and returns a column for the
                        // pair. A match with state.secondColumn selects the same-column rule.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            )
                            var method = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    91 - AndroidCharacter.getMirror('0').code,
                                    (50484 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                    320 - View.MeasureSpec.getMode(0)
                                ) as Class<*>
                                val b1: Byte = 0
                                val b2 = (b1 - 1).toByte()
                                method = owner.getMethod(
                                    buildName(b1.toShort(), b2.toInt(), (b2 + 4).toByte()),
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column rule: the first char's flat position comes from a second
                        // reflective helper, and the second char's position is computed from its
                        // own row and column.
                        if (column == state.secondColumn) {
                            val tick = decodeSeed + 89
                            decodeStep = tick % 128
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                )
                                var method = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val classKey = (Process.myPid() shr 22) + 3
                                    val elapsedCpuTime = Process.getElapsedCpuTime()
                                    val owner = ReflectionCache.loadClass(
                                        classKey,
                                        (12496 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                                        1577 - (KeyEvent.getMaxKeyCode() shr 16)
                                    ) as Class<*>
                                    val b1: Byte = 0
                                    val b2 = (b1 - 1).toByte()
                                    method = owner.getMethod(
                                        buildName(b1.toShort(), b2.toInt(), (b2 + 1).toByte()),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // For example, with gridWidth 5, secondRow 2 and secondColumn 3 give
                            // index 13.
                            val secondPosition = state.secondRow * gridWidth + state.secondColumn
                            output[state.index] = grid!![firstPosition]
                            output[state.index + 1] = grid[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row rule: each column moves one step left and wraps around.
                            // Adding gridWidth before subtracting keeps the value non-negative;
                            // with width 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth
                            val firstPosition = state.firstRow * gridWidth + state.firstColumn
                            val secondPosition = state.secondRow * gridWidth + state.secondColumn
                            output[state.index] = grid!![firstPosition]
                            output[state.index + 1] = grid[secondPosition]
                        } else {
                            // Rectangle rule: each char takes the other's column within its own
                            // row. With width 5, first (1,2) and second (3,4) give indexes 1*5+4 =
                            // 9 and 3*5+2 = 17.
                            val firstPosition = state.firstRow * gridWidth + state.secondColumn
                            val secondPosition = state.secondRow * gridWidth + state.firstColumn
                            output[state.index] = grid!![firstPosition]
                            output[state.index + 1] = grid[secondPosition]
                        }
                    }
                    // Steps by two because each pass writes two output chars.
                    state.index += 2
                }
            }
            // Runs over every output position, including a lone trailing char and the
            // identical-pair chars, after all the pair rules.
            for (position in 0 until count) {
                output[position] = (output[position].code xor 13_722).toChar()
            }
            val s = String(output)
            val tick = decodeStep + 15
            decodeSeed = tick % 128
            if (tick % 2 != 0) {
                44 / 0
                return s
            }
            return s
        }

        /**
         * Produces a String one char per byte, widening each byte to 0..255. The first byte is b +
         * 107, and each later byte subtracts the next source byte from the running value.
         */
        private fun buildName(s: Short, i: Int, b: Byte): String {
            // size is 1 - 2s, so s = 0 gives a one-char result. The loop then returns on its first
            // pass without reading source.
            val size = 1 - s * 2
            var value = b + 107
            val source = nameBytes
            var position = i + 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                value = position + -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // position advances before each subtraction, so the first byte read is source[i +
                // 5].
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                index++
                value += -source[position]
            }
        }
    }
}
