/*
 * Holds three optional strings, a boolean and a mutable optional string as a Parcelable value,
 * with equality and hashing over all five fields. Instances are written field by field in
 * writeToParcel and rebuilt by the nested Creator, which reads them back in the same order.
 * toString builds its label text at runtime: each label comes from decodeChars, which copies a
 * slice of the shared char table, transforms it through methods looked up by reflection and cached
 * in ReflectionCache, and hands the result back through a one-element array. decodeMethodName
 * supplies the names of those reflective methods the same way.
 */
package com.ixvoza.mpesa.networklayer.entities

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import o.DecodeState2
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * extra is the only mutable field and is exposed to Java as a plain field; because equals and
 * hashCode read it, changing it after the instance is stored in a hash-based collection changes
 * its hash.
 */
class OverdraftInformation(val firstValue: String? = null, val secondValue: String? = null,
                        val thirdValue: String? = null, val flag: Boolean = false,
                        @JvmField var extra: String? = null) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are compared with Kotlin ==, so two nulls count as equal and a null never equals a
     * non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is OverdraftInformation) {
            return false
        }

        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue != other.secondValue) {
            return false
        }
        if (thirdValue != other.thirdValue) {
            return false
        }
        if (flag != other.flag) {
            return false
        }
        if (extra != other.extra) {
            return false
        }
        return true
    }

    /**
     * Combines the fields in the same order equals checks them, multiplying by 31 each step; a
     * null adds 0 and flag adds 1 or 0. Example: all strings null and flag true gives 0, 0, 0,
     * then 1, then 31.
     */
    override fun hashCode(): Int {
        var result = firstValue?.hashCode() ?: 0
        result = 31 * result + (secondValue?.hashCode() ?: 0)
        result = 31 * result + (thirdValue?.hashCode() ?: 0)
        result = 31 * result + (if (flag) 1 else 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends five labels, each followed by its field value, and then a closing parenthesis; every
     * label is produced by decodeChars and interned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val _resultBuilder = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(), _resultBuilder)
        // The label is read from slot 0 of the out array, where decodeChars stores a String.
        builder.append((_resultBuilder[0] as String).intern()).append(firstValue)
        val _resultBuilder3 = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(0, 0, 0, 1, 0, 0), _resultBuilder3)
        builder.append((_resultBuilder3[0] as String).intern()).append(secondValue)
        val _resultBuilder5 = arrayOfNulls<Any>(1)
        decodeChars(false, intArrayOf(), byteArrayOf(), _resultBuilder5)
        builder.append((_resultBuilder5[0] as String).intern()).append(thirdValue)
        val _resultBuilder7 = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(1, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1), _resultBuilder7)
        builder.append((_resultBuilder7[0] as String).intern()).append(flag)
        val _resultBuilder9 = arrayOfNulls<Any>(1)
        decodeChars(true, intArrayOf(), byteArrayOf(1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 0, 1), _resultBuilder9)
        return builder.append((_resultBuilder9[0] as String).intern()).append(extra).append(')').toString()
    }

    /**
     * The write order (three strings, an int, a string) must match readInformation exactly, or
     * fields would be read into the wrong properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstValue)
        out.writeString(secondValue)
        out.writeString(thirdValue)
        // Parcel has no boolean write here, so flag travels as 1 or 0.
        out.writeInt(if (flag) 1 else 0)
        out.writeString(extra)
    }

    class Creator : Parcelable.Creator<OverdraftInformation> {

        private fun readInformation(parcel: Parcel): OverdraftInformation {
            val firstValue = parcel.readString()
            val secondValue = parcel.readString()
            val thirdValue = parcel.readString()
            // Any nonzero int is read back as true.
            val flag = parcel.readInt() != 0
            val extra = parcel.readString()
            return OverdraftInformation(firstValue, secondValue, thirdValue, flag, extra)
        }

        private fun newInformationArray(size: Int): Array<OverdraftInformation?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OverdraftInformation {
            return readInformation(parcel)
        }

        /**
         * Parcel uses this to size typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<OverdraftInformation?> {
            return newInformationArray(size)
        }
    }

    companion object {

        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK: Int = 61
        /**
         * Source table for decodeChars; when it is null, the per-char conversion step is skipped.
         */
        private var mediaChars: CharArray? = null

        /**
         * The init block runs in declaration order, before CREATOR is assigned, so the table is
         * set before any instance can be created from a parcel.
         */
        init {
            initMediaChars()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OverdraftInformation> = Creator()

        @JvmStatic
        internal fun initMediaChars() {
            mediaChars = charArrayOf()
        }

        // Decodes a string from the char table: optional per-char mask, rotation, reversal and shift.
        private fun decodeChars(clearFlag: Boolean, data: IntArray, decodedBytes: ByteArray?, _resultBuilder: Array<Any?>) {
            val state = DecodeState2()
            // data holds the start offset in the table, the result length, the amount subtracted
            // from every char in the last step, and the rotation count, in that order.
            val startNumber = data[0]
            val endNumber = data[1]
            val lastSegmentLength = data[2]
            val substitute = data[3]
            var source = mediaChars
            // Each table char is passed to a reflectively loaded static method taking an int and
            // returning a Char; the Method is cached under a fixed key, so the lookup happens only
            // once.
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                for (i in 0 until size) {
                    val current = source[i]
                    converted[i] = try {
                        var method = ReflectionCache.cache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(41 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    TextUtils.indexOf("", '0', 0, 0) + 1708) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions, so the cause is rethrown to let callers see
                        // the underlying error.
                        throw e.cause ?: e
                    }
                }
                source = converted
            }
            var chars = CharArray(endNumber)
            // Requires startNumber plus endNumber to fit inside the table; otherwise arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(source, startNumber, chars, 0, endNumber)
            // Each char is combined with the previous output char; a mask entry of 1 selects one
            // reflective method, any other value selects the other. The mask needs at least
            // endNumber entries. Example: mask (1, 0) sends the first char to the method cached
            // under -95519441 and the second to the one cached under 1704763257.
            if (decodedBytes != null) {
                val masked = CharArray(endNumber)
                state.index = 0
                // The first char is combined with code 0, since no earlier output exists.
                var previous = '\u0000'
                while (state.index < endNumber) {
                    val position = state.index
                    val current = chars[state.index]
                    if (decodedBytes[state.index].toInt() != 1) {
                        masked[position] = try {
                            var method = ReflectionCache.cache.get(1704763257)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val type = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                                        (10171 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                        globalActionKeyTimeout.compareTo(0L) + 1271) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                // The method name is returned through the one-element array, then
                                // looked up with two int parameters.
                                decodeMethodName(0, 0, EMPTY_BYTES.size, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        masked[position] = try {
                            var method = ReflectionCache.cache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(3 - (ViewConfiguration.getEdgeSlop() shr 16),
                                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                        865 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 5, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous takes the output char, not the input, so each result depends on
                    // every earlier output.
                    previous = masked[state.index]
                    // Advances the state's index
                    try {
                        // state.index is not incremented anywhere else in this loop, so the loop
                        // ends only through this invoked method.
                        var method = ReflectionCache.cache.get(-599858753)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            // With these inputs complexToFraction returns 0, so the first
                            // loadClass argument is 3.
                            val type = ReflectionCache.loadClass(3 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                    (Color.red(0) + 17998).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1415) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by substitute, which must not exceed endNumber. Example: "abcde" with
            // substitute 2 gives split 3, so "ab" moves to positions 3 and 4 and "cde" to 0
            // through 2, producing "cdeab".
            if (substitute > 0) {
                val unshifted = CharArray(endNumber)
                System.arraycopy(chars, 0, unshifted, 0, endNumber)
                val split = endNumber - substitute
                System.arraycopy(unshifted, 0, chars, split, substitute)
                System.arraycopy(unshifted, substitute, chars, 0, split)
            }
            // Reverses the chars; "cdeab" becomes "baedc".
            if (clearFlag) {
                val reversedChars = CharArray(endNumber)
                state.index = 0
                while (state.index < endNumber) {
                    reversedChars[state.index] = chars[endNumber - state.index - 1]
                    state.index++
                }
                chars = reversedChars
            }
            // Subtracts data[2] from every char code; with 3, 'd' (100) becomes 'a' (97).
            if (lastSegmentLength > 0) {
                state.index = 0
                while (state.index < endNumber) {
                    chars[state.index] = chars[state.index] - data[2]
                    state.index++
                }
            }
            // The result goes into slot 0 instead of being returned, matching how callers read it.
            _resultBuilder[0] = String(chars)
        }

        // Builds a reflective method name from EMPTY_BYTES
        private fun decodeMethodName(first: Short, second: Short, offset: Int, out: Array<Any?>) {
            // The first output byte is 117 minus offset; with first 0 the length is 1, so the name
            // is that single char and the method returns early.
            val start = 117 - offset
            val length = 1 - first * 4
            val source: ByteArray? = EMPTY_BYTES
            // For longer names, table reads start at index 4 minus four times second.
            var index = 4 - second * 4
            val bytes = ByteArray(length)
            var position = 0
            var value: Int
            var step: Int
            if (source == null) {
                value = length
                step = start
            } else {
                bytes[position++] = start.toByte()
                if (position == length) {
                    // Bytes are masked with 0xff so values above 127 map to chars 128 to 255
                    // instead of negative codes.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value = start
                step = source[index].toInt()
            }
            while (true) {
                // Each further byte is the previous value minus the next table byte, until length
                // bytes have been produced.
                index++
                value -= step
                bytes[position++] = value.toByte()
                if (position == length) {
                    break
                }
                step = source!![index].toInt()
            }
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
