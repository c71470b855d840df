/*
 * Acts as a Kotlin function reference bound to a NestedFragment: invoking it with a Boolean calls
 * NestedFragment.applyState on that receiver. The reference's name and signature strings are built
 * when the object is constructed, by the companion's read routine. read takes a slice of
 * decodeTable, optionally maps each char, chains it with the previously decoded char, then may
 * rotate, reverse and shift the result before writing a String into dest[0]. The helper methods it
 * calls are looked up by reflection, with names built by decodeName from encodedBytes. They are
 * cached in ReflectionCache.methods under fixed integer keys, so each lookup runs only on first
 * use.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
/**
 * The FunctionReferenceImpl arguments are arity 1, the bound receiver o, the owner class, the two
 * decoded strings as name and signature, and flags 0.
 */
internal class CleanPathRemoteAction(o: Any?) : FunctionReferenceImpl(
    1,
    o,
    NestedFragment::class.java,
    decodeFirst(),
    decodeSecond(),
    0
), Function1<Any?, Unit> {

    /**
     * p1 is cast to Boolean, so a non-Boolean argument throws ClassCastException; the call's
     * result is discarded and Unit is returned.
     */
    override fun invoke(p1: Any?) =
        callTarget(p1 as Boolean).let { Unit }

    fun callTarget(z: Boolean) =
        NestedFragment.applyState(receiver as NestedFragment, z)

    companion object {
        @JvmField
        val encodedBytes = byteArrayOf()

        @JvmField
        val encodedLength = 173

        @JvmStatic
        private var decodeTable: CharArray? = charArrayOf()

        @JvmStatic
        private fun decodeFirst(): String {
            val output = arrayOfNulls<Any>(1)
            read(
                false,
                intArrayOf(),
                byteArrayOf(),
                output
            )
            // Interning lets equal decoded names share one String instance.
            return (output[0] as String).intern()
        }

        @JvmStatic
        private fun decodeSecond(): String {
            val output = arrayOfNulls<Any>(1)
            read(
                true,
                intArrayOf(),
                byteArrayOf(),
                output
            )
            return (output[0] as String).intern()
        }

        @JvmStatic
        private fun read(
            z: Boolean,
            meta: IntArray,
            fields: ByteArray?,
            dest: Array<Any?>
        ) {
            val state = DecodeCursor()
            // meta holds, in order, the start offset into the table, the output length, the
            // per-char subtraction amount and the rotation count.
            val initOffset = meta[0]
            val decodeLen = meta[1]
            val fmtMethod = meta[2]
            val fmtLen = meta[3]

            // Map every table entry through a reflectively looked-up transform.
            var table = decodeTable
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    mapped[i] = try {
                        // The method is resolved through findClass and getMethod only when the
                        // cache has no entry for this key; later calls reuse the cached Method.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.findClass(
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 41,
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                1707 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the target's exceptions, so rethrowing the cause lets
                        // the target's own exception propagate unwrapped.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            var clone = CharArray(decodeLen)
            // Copies decodeLen chars starting at initOffset, so initOffset + decodeLen must not
            // exceed the table size.
            System.arraycopy(table, initOffset, clone, 0, decodeLen)

            // Chain each character with the previously decoded one.
            if (fields != null) {
                val decoded = CharArray(decodeLen)
                state.index = 0
                var previous = '\u0000'
                while (state.index < decodeLen) {
                    // A flag byte of 1 picks one two-argument transform; any other value picks the
                    // second. Both receive the current char and the previous decoded char.
                    if (fields[state.index].toInt() == 1) {
                        val position = state.index
                        val current = clone[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val first = (ViewConfiguration.getWindowTouchSlop() shr 8) + 3
                                val second = TextUtils.getOffsetBefore("", 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val owner = ReflectionCache.findClass(
                                    first,
                                    second,
                                    866 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val names = arrayOfNulls<Any>(1)
                                // The name is built by decodeName with count 0, so it is a single
                                // byte long.
                                decodeName(b.toInt(), b1.toInt(), (b1 - 1).toByte().toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.index
                        val current = clone[state.index]
                        decoded[position] = try {
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.findClass(
                                    4 - (if (currentThreadTimeMillis < -1L) -1
                                    else if (currentThreadTimeMillis == -1L) 0 else 1),
                                    (10171 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    android.os.Process.getGidForName("") + 1273
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = (b + 1).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toInt(), (-b1).toByte().toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Storing the new output char makes the next position depend on it, so the
                    // decode must run strictly from left to right.
                    previous = decoded[state.index]
                    // state.index is not incremented anywhere else in this loop, so the loop only
                    // advances through this reflected call on the shared cursor.
                    try {
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val owner = ReflectionCache.findClass(
                                3 - TextUtils.indexOf("", "", 0, 0),
                                (17998 - Color.blue(0)).toChar(),
                                -16775801 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val b = 0.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), (b + 5).toByte().toInt(), (-1).toByte().toShort(), names)
                            method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                clone = decoded
            }

            // Rotate the characters left by fmtLen positions.
            if (fmtLen > 0) {
                val copy = CharArray(decodeLen)
                System.arraycopy(clone, 0, copy, 0, decodeLen)
                // Example: with decodeLen 5 and fmtLen 2, "abcde" becomes "cdeab". The first two
                // chars move to positions 3 and 4, and the remaining three shift to the front.
                val split = decodeLen - fmtLen
                System.arraycopy(copy, 0, clone, split, fmtLen)
                System.arraycopy(copy, fmtLen, clone, 0, split)
            }

            // When z is true the buffer is reversed, for example "abc" becomes "cba".
            if (z) {
                val reversed = CharArray(decodeLen)
                state.index = 0
                while (state.index < decodeLen) {
                    reversed[state.index] = clone[decodeLen - state.index - 1]
                    state.index++
                }
                clone = reversed
            }

            if (fmtMethod > 0) {
                state.index = 0
                while (state.index < decodeLen) {
                    // Subtracts meta[2], the same value as fmtMethod, from every char code.
                    clone[state.index] = clone[state.index] - meta[2]
                    state.index++
                }
            }
            // The result is returned through dest[0] instead of a return value.
            dest[0] = String(clone)
        }

        @JvmStatic
        private fun decodeName(count: Int, seed: Int, offset: Short, dest: Array<Any?>) {
            val source: ByteArray? = encodedBytes
            // Starts index at offset + 4. Because index is incremented before each read, the first
            // source byte used is at offset + 5.
            var index = offset + 4
            var value = seed + 112
            // The output length is count * 2 + 1, so count 2 gives 5 bytes, and count 0 returns
            // after writing one byte without ever reading source.
            val size = count * 2 + 1
            val out = ByteArray(size)
            var position = -1
            val last = size - 1
            if (source == null) {
                value = last + index
                position = -1
            }
            while (true) {
                position++
                index++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the character with the same low eight bits.
                    dest[0] = String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value = source!![index] + value
            }
        }
    }
}
