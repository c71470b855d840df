/*
 * Holds one translation entry, a key plus texts in five languages, as Gson-mapped data. Its
 * toString builds its text from two pieces produced by the private decode routine. That routine
 * shifts each input character by an offset and passes it through a reflectively found method
 * together with CIPHER_KEY, then can rotate and reverse the buffer. Reflective Method objects are
 * kept in ReflectionCache under fixed integer keys, so each lookup runs only when that key is not
 * yet cached. The nested languages type carries five optional strings and round-trips them through
 * a Parcel in a fixed field order.
 */
package com.ixvoza.mpesa.network.logic.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import o.DecodeState3
import o.ReflectionCache
import java.lang.reflect.Method

/**
 * Default values give an empty key and a languages object whose five texts are all null.
 */
data class TranslationItem(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("languages")
        val languages: TranslationLanguagesItem? = TranslationLanguagesItem()
) {
    companion object {
        @JvmField
        val NAME_TABLE: ByteArray = byteArrayOf()
        const val NAME_SEED: Int = 74
        /**
         * Passed as the second integer argument to the per-character method in decode.
         */
        private const val CIPHER_KEY: Int = 1972953004

        /**
         * Decodes an obfuscated string into out[0]. The per-character transform and the
         * index advance are looked up reflectively and cached in [ReflectionCache].
         */
        @JvmStatic
        private fun decode(reverse: Boolean, encoded: CharArray, rotation: Int, offset: Int, length: Int,
                           out: Array<Any?>) {
            // state carries the loop index, the current character and the rotation, and it is
            // handed to the reflectively invoked method.
            val state = DecodeState3()
            var chars = CharArray(length)
            state.index = 0
            // Nothing in this loop body changes state.index except the second reflective call,
            // which receives state, so the loop ends only if that call moves the index forward.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Shifts the character code by offset before the transform; for example, code 10
                // with offset 5 stores code 15.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val key = CIPHER_KEY
                val charValue: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The Method is resolved once and stored under this key, so later calls skip
                    // the class lookup.
                    var method = ReflectionCache.cache.get(1275234762)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        method = (ReflectionCache.lookupClass(java.lang.Long.signum(globalActionKeyTimeout) + 14,
                                (1 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                                Process.getGidForName("") + 1839) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(1275234762, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrows the wrapped cause when one is present, so an exception from the
                    // invoked method surfaces unwrapped rather than as the reflection wrapper.
                    throw e.cause ?: e
                }
                chars[position] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // Shares its cache key with the call in the reverse loop, so whichever path
                    // resolves the method first fills the cache for the other.
                    var method = ReflectionCache.cache.get(-682232408)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                        val cls = ReflectionCache.lookupClass(java.lang.Long.signum(elapsedRealtimeNanos) + 2,
                                (java.lang.Long.signum(elapsedRealtimeNanos1) - 1).toChar(),
                                (Process.myPid() shr 22) + 1248) as Class<*>
                        val names = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, names)
                        method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions, using a full copy as the source; length 5 with
            // rotation 2 turns abcde into cdeab. rotation must not exceed length, or arraycopy
            // throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Writes the characters back to front into a new buffer, so abc becomes cba; progress
            // again depends on the invoked method advancing state.index.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.cache.get(-682232408)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ReflectionCache.lookupClass((ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    1248 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, names)
                            method = cls.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(-682232408, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is handed back through the first slot of out rather than returned.
            out[0] = String(chars)
        }

        /** Builds a method name from [NAME_TABLE] into out[0]. */
        @JvmStatic
        private fun decodeName(seed: Int, offset: Short, count: Byte, out: Array<Any?>) {
            // Each byte after the first is the running sum of the previous byte and the next table
            // entry, read from position offset * 4 + 4 onward.
            var value = seed * 2 + 98
            // Length grows by four for each unit of negative count; count 0 gives one byte, so the
            // loop stores only the starting value and returns before reading the table.
            val length = 1 - count * 4
            var position = offset * 4 + 4
            val source: ByteArray? = NAME_TABLE
            val result = ByteArray(length)
            val last = length - 1
            var i = 0
            if (source == null) {
                value += position
                position++
            }
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = source!![position] + value
                position++
                i = next
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslationItem) return false
        if (key != other.key) return false
        if (languages != other.languages) return false

        return true
    }

    /**
     * Combines the key hash with the languages hash, using 0 for null languages, and uses the same
     * two fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (languages?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is the prefix, the key, the separator, the languages and a closing parenthesis;
     * the prefix and separator come from decode and are interned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val prefix = arrayOfNulls<Any>(1)
        decode(false, charArrayOf(), TextUtils.lastIndexOf("", '0') + 5,
                ExpandableListView.getPackedPositionChild(0L) + 232,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 20, prefix)
        val builder1 = builder.append((prefix[0] as String).intern()).append(key)
        val separator = arrayOfNulls<Any>(1)
        decode(false, charArrayOf(), KeyEvent.keyCodeFromString("") + 12,
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 224,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, separator)
        return builder1.append((separator[0] as String).intern()).append(languages).append(')').toString()
    }

    data class TranslationLanguagesItem(
            @SerializedName("en")
            val en: String? = null,
            @SerializedName("sw")
            val sw: String? = null,
            @SerializedName("pt")
            val pt: String? = null,
            @SerializedName("st")
            val st: String? = null,
            @SerializedName("fr")
            val fr: String? = null
    ) : Parcelable {

        /**
         * Fills all five language slots with the same value.
         */
        constructor(value: String?) : this(value, value, value, value, value)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order en, sw, pt, st, fr must match the read order in createFromParcel, since
         * Parcel values are positional.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(en)
            dest.writeString(sw)
            dest.writeString(pt)
            dest.writeString(st)
            dest.writeString(fr)
        }

        companion object CREATOR : Parcelable.Creator<TranslationLanguagesItem> {
            override fun createFromParcel(parcel: Parcel): TranslationLanguagesItem {
                // Kotlin evaluates these arguments left to right, so each readString lands in the
                // field written at the same position.
                return TranslationLanguagesItem(parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())
            }

            /**
             * Returns a sized array for Parcelable array creation; its entries start as null.
             */
            override fun newArray(size: Int): Array<TranslationLanguagesItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
