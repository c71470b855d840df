/*
 * GifData holds two nullable strings and an UpdateAppCallback enum value, and it travels through a
 * Parcel as three strings, with the callback stored by its name. Equality compares the strings by
 * value and the callback by reference. toString builds its field labels at runtime: decodeString
 * expands a seed through CharDecoder.decodeChars and two reflectively resolved methods kept in
 * ReflectionCache.methodCache, and decodeBytes produces the method names used for those lookups.
 * The companion's init block must set key through initKey before any label is decoded.
 */
package com.dortatra.mpesa.commons.model.gif

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import o.CharDecoder
import o.ReflectionCache
import o.UpdateAppCallback
import java.lang.reflect.Method

data class GifData(
        var first: String?,
        var second: String?,
        var callback: UpdateAppCallback) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GifData) return false
        // The callback is an enum constant, so checking by reference gives the same result as
        // checking with ==.
        return first == other.first && second == other.second && callback === other.callback
    }

    override fun hashCode(): Int {
        // A null string adds 0, so when both strings are null the result is just
        // callback.hashCode().
        return ((first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)) * 31 + callback.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // A one-slot array acts as an out-parameter because decodeString returns nothing and
        // writes its result into slot 0.
        val firstLabel = arrayOfNulls<Any>(1)
        decodeString(1 - Color.green(0), charArrayOf(), firstLabel)
        builder.append((firstLabel[0] as String).intern()).append(first)
        val secondLabel = arrayOfNulls<Any>(1)
        decodeString(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf(), secondLabel)
        builder.append((secondLabel[0] as String).intern()).append(second)
        val callbackLabel = arrayOfNulls<Any>(1)
        decodeString(1 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), callbackLabel)
        builder.append((callbackLabel[0] as String).intern()).append(callback)
        // The closing parenthesis finishes the label, value, label, value, label, value layout
        // built above.
        return builder.append(')').toString()
    }

    override fun describeContents(): Int {
        // Returns 0 because nothing written to the parcel needs special handling such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
        // createFromParcel must read these three strings back in this same order.
        parcel.writeString(callback.name)
    }

    companion object CREATOR : Parcelable.Creator<GifData> {
        @Throws(Throwable::class)
        private fun initKey() {
            key = 6880948697374330800L
        }

        // Builds a method name from the seeded byte table, one byte per step.
        @Throws(Throwable::class)
        private fun decodeBytes(base: Short, start: Short, count: Int, ref: Array<Any?>) {
            // The output length is count * 3 + 1. With count 0, the buffer holds one byte and the
            // loop stops before it reads encodedData at all.
            var value = base * 4 + 102
            val size = count * 3 + 1
            // The table index is advanced before each read, so the first byte read is at 4 - start
            // * 4.
            var index = 3 - start * 4
            val buf = ByteArray(size)
            val last = size - 1
            var pos = 0
            if (encodedData == null) {
                value += index
            }
            while (true) {
                buf[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) break
                index++
                value += encodedData[index]
                pos = next
            }
            // ISO_8859_1 maps each byte to exactly one char, so the string length equals size.
            ref[0] = String(buf, Charsets.ISO_8859_1)
        }

        // Decodes an encoded string; the first four chars of the decoded buffer are skipped.
        @Throws(Throwable::class)
        private fun decodeString(seed: Int, encoded: CharArray, objArr: Array<Any?>) {
            val timeout = CharDecoder()
            val chars = CharDecoder.decodeChars(key xor -0x0e853f4d8a532eefL, encoded, seed)
            // The first four decoded chars are never replaced. Each later char at position i is
            // mixed with chars[i % 4] and then decoded.
            timeout.index = 4
            while (true) {
                if (timeout.index >= chars.size) {
                    break
                }
                timeout.outIndex = timeout.index - 4
                val pos = timeout.index
                val mixed = chars[timeout.index % 4].toInt() xor chars[timeout.index].toInt()
                chars[pos] = method(mixed.toLong(), timeout.outIndex.toLong(), key)
                // Nothing else in the loop changes timeout.index, so the loop only ends because
                // this call moves it forward.
                method(timeout, timeout)
            }
            // The four seed chars are dropped, so the result holds chars.size - 4 characters.
            objArr[0] = String(chars, 4, chars.size - 4)
        }

        // Advances the decoder state through a reflectively resolved, cached method.
        @JvmStatic
        @Throws(Throwable::class)
        private fun method(ref: CharDecoder, str: CharDecoder) {
            try {
                // The class and Method are looked up only on a cache miss. After that, later calls
                // reuse the stored Method.
                var cached = ReflectionCache.methodCache[1319151859]
                if (cached == null) {
                    val findClass = ReflectionCache.findClass(
                            4 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                            TextUtils.getCapsMode("", 0, 0) +
                            1418) as Class<*>
                    val b: Byte = 0
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b.toShort(), b.toInt(), methodName)
                    cached = findClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1319151859] = cached
                }
                (cached as Method).invoke(null, ref, str)
            } catch (e: Throwable) {
                // Reflection wraps exceptions in InvocationTargetException, so rethrowing the
                // cause makes callers see the original error.
                throw e.cause ?: e
            }
        }

        // Decodes one char through a reflectively resolved, cached method.
        @JvmStatic
        @Throws(Throwable::class)
        private fun method(value: Long, position: Long, cipherKey: Long): Char {
            try {
                var cached = ReflectionCache.methodCache[-1162548397]
                if (cached == null) {
                    val findClass = ReflectionCache.findClass(
                            48 - MotionEvent.axisFromString(""),
                            (
                                    TextUtils.indexOf("", "").toChar()),
                            View.MeasureSpec.getMode(0) + 1510
                    ) as Class<*>
                    // keySeed is 149, and 149 and 3 is 1, so b is 1 and b1 is 0. The call below
                    // therefore builds a one-byte name.
                    val b = (keySeed and 3).toByte()
                    val b1 = (b - 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(b.toShort(), b1.toShort(), b1.toInt(), methodName)
                    cached = findClass.getMethod(methodName[0] as String, java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                    ReflectionCache.methodCache[-1162548397] = cached
                }
                // invoke returns a boxed Character, and the cast unboxes it to a char.
                return (cached as Method).invoke(null, value, position, cipherKey) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Stays 0 until the init block below runs initKey.
         */
        private var key = 0L
        private val encodedData = byteArrayOf()
        val keySeed = 149
        init {
            initKey()
        }

        override fun createFromParcel(parcel: Parcel): GifData {
            return GifData(
                    parcel.readString(),
                    parcel.readString(),
                    UpdateAppCallback.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<GifData?> {
            // Lets the platform allocate typed arrays when it unparcels lists of GifData.
            return arrayOfNulls(size)
        }
    }
}
