/*
 * Holds a request object read by Gson from the businessesListResponse key and prints it through
 * toString, between two text pieces that the companion builds at run time. decodeString takes a
 * slice of the encodedChars table and maps its chars through methods it finds by reflection and
 * caches in ReflectionCache under integer keys. It can then rotate, reverse and shift the slice,
 * and it writes the resulting string into out[0]. decodeName builds the method names for those
 * lookups from the payload bytes. All instances share the companion counters, which are updated
 * modulo 128.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ResourceInterceptPoint : onInputOpen() {
    companion object {
        @JvmField
        val payload = byteArrayOf()
        @JvmField
        val offset = 3
        /**
         * Each counter is set as (other counter + constant) rem 128, so it stays in 0..127 once
         * updated; the counters are shared across instances with no locking.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var iconIndex = 0
        private var remoteActionIndex = 1
        /**
         * decodeString maps this whole table char by char; because only the local copy is
         * replaced, every call starts again from this array.
         */
        private var encodedChars = charArrayOf()

        // Decodes a slice of the char table; the result is stored in out[0].
        // The per-char transforms are resolved reflectively and cached in ReflectionCache.
        private fun decodeString(reverse: Boolean, bytes: ByteArray?, ints: IntArray, out: Array<Any?>) {
            val state = DecodeState2()
            // ints packs the parameters: the slice start and length, a third entry that switches
            // on the shift and is also the amount subtracted, and a rotation count.
            val start = ints[0]
            val length = ints[1]
            val useOffset = ints[2]
            val rotation = ints[3]
            var chars = encodedChars
            if (chars != null) {
                val n = chars.size
                val cs = CharArray(n)
                // Every char of the full table is mapped, not just the slice, so the cost grows
                // with the table size.
                for (i in 0 until n) {
                    sequenceA = (sequenceB + 103).rem(128)
                    val c = chars[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The cached Method is tried first; only on a miss is the class resolved
                        // and the Method stored, so later calls skip the lookup.
                        var method = ReflectionCache.methods.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.read(View.MeasureSpec.getMode(0) + 41,
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                Color.alpha(0) + 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exceptions in
                        // InvocationTargetException; throwing the cause surfaces the original
                        // error, and an error with no cause is rethrown as it is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    cs[i] = charValue
                }
                sequenceB = (sequenceA + 19).rem(128)
                chars = cs
            }
            var cs = CharArray(length)
            // Copies length chars from start; if start + length runs past the table, arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(chars, start, cs, 0, length)
            // bytes chooses, for each position, which of two two-argument char methods is used: a
            // byte of 1 takes the first branch and any other value takes the second.
            if (bytes != null) {
                val cs1 = CharArray(length)
                state.index = 0
                // c passes the previous output char into the next call and starts at zero, so each
                // result depends on the one before it.
                var c = '\u0000'
                while ((if (state.index < length) 0 else 1) != 1) {
                    if ((if (bytes[state.index].toInt() == 1) 93 else 24) != 24) {
                        val i4 = state.index
                        val c1 = cs[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.methods.get(-95519441)
                            if (method == null) {
                                val cls = ReflectionCache.read(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    865 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                                // offset is 3, so both values are zero and decodeName gets i = 0,
                                // which produces a one-char name.
                                val b = (offset - 3).toByte()
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b1.toShort(), (b1 + 5).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs1[i4] = charValue
                    } else {
                        val i4 = state.index
                        val c1 = cs[state.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = c.code
                            args[0] = c1.code
                            var method = ReflectionCache.methods.get(1704763257)
                            if (method == null) {
                                val cls = ReflectionCache.read(TextUtils.lastIndexOf("", '0', 0, 0) + 4,
                                    (10171 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                    1272 - Color.red(0)) as Class<*>
                                val b = (offset - 3).toByte()
                                // payload is empty, so its size gives a zero byte here.
                                val b1 = payload.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toInt(), b.toShort(), b1, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        cs1[i4] = charValue
                        sequenceB = (sequenceA + 67).rem(128)
                    }
                    // The next position is chained on the char just produced, not on the input
                    // char.
                    c = cs1[state.index]
                    // Advances state.index through the cached reflective call.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(-599858753)
                        if (method == null) {
                            val cls = ReflectionCache.read(3 - Drawable.resolveOpacity(0, 0),
                                ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 17998).toChar(),
                                1414 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>
                            val b = (offset - 3).toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-599858753, method)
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
                cs = cs1
            }
            // Rotates left by rotation. For example, length 5 and rotation 2 turn abcde into
            // cdeab. A rotation larger than length makes i negative, and arraycopy throws.
            if (rotation > 0) {
                val cs1 = CharArray(length)
                System.arraycopy(cs, 0, cs1, 0, length)
                val i = length - rotation
                System.arraycopy(cs1, 0, cs, i, rotation)
                System.arraycopy(cs1, rotation, cs, 0, i)
            }
            // Writes the chars in reverse order into a new array; for example, cdeab becomes
            // baedc.
            if ((if (reverse) 1 else 0) == 1) {
                val cs1 = CharArray(length)
                state.index = 0
                while ((if (state.index < length) 0 else 1) == 0) {
                    cs1[state.index] = cs[length - state.index - 1]
                    ++state.index
                }
                cs = cs1
            }
            // The amount subtracted is ints[2] itself; for example, ints[2] = 3 turns 'd' into
            // 'a'.
            if (useOffset > 0) {
                state.index = 0
                while (state.index < length) {
                    sequenceB = (sequenceA + 35).rem(128)
                    cs[state.index] = (cs[state.index].code - ints[2]).toChar()
                    ++state.index
                }
            }
            // The string goes back through out[0] rather than a return value, the same pattern
            // decodeName uses.
            val s = String(cs)
            sequenceA = (sequenceB + 71).rem(128)
            out[0] = s
        }

        // Builds a method name from the payload bytes; the result is stored in out[0].
        private fun decodeName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            // i1 is the payload index and is increased before each read; i2 holds the current byte
            // value and starts from 117 - b.
            var i1 = 3 - s * 3
            var i2 = 117 - b
            val bs1 = payload
            val i3 = 1 - i * 2
            // i3 = 1 - 2 * i is the output length, so i must be zero or negative; with i = 0 the
            // loop writes one byte and returns before it reads payload.
            val bs2 = ByteArray(i3)
            var i4: Int
            // When payload is null, the first value is taken from i1 + i3 instead of from b.
            if (bs1 == null) {
                i2 = i1 + i3
                i4 = 0
            } else {
                i4 = 0
            }
            while (true) {
                i1++
                val i5 = i4 + 1
                bs2[i4] = i2.toByte()
                if (i5 == i3) {
                    // The String(byte[], hibyte) constructor with hibyte 0 turns each byte b into
                    // the char b and 0xff.
                    out[0] = java.lang.String(bs2, 0)
                    return
                }
                // Each later byte is the running sum of the payload bytes read so far, cut to 8
                // bits when stored.
                i2 += bs1[i1]
                i4 = i5
            }
        }
    }

    @JvmField
    @SerializedName("businessesListResponse")
    var request: ResourcePerceptionRequestPoint? = null

    override fun toString(): String {
        val mapOut = arrayOfNulls<Any>(1)
        // The first decode call, with no reversal and no byte mask, supplies the text placed
        // before request.
        decodeString(false, byteArrayOf(), intArrayOf(), mapOut)
        // intern returns the pooled instance of the decoded text.
        val map = (mapOut[0] as String).intern()
        val json = request
        val strOut = arrayOfNulls<Any>(1)
        // The second call reverses its slice, and its mask sends position 0 to the first char
        // method and position 1 to the second; its text follows request.
        decodeString(true, byteArrayOf(1, 0), intArrayOf(), strOut)
        val str = (strOut[0] as String).intern()
        // A null request shows up as the text null in the template.
        val obj = """${map}${json}${str}"""
        // Updating remoteActionIndex is a side effect only; the returned string does not depend on
        // it.
        remoteActionIndex = (iconIndex + 37).rem(128)
        return obj
    }
}
