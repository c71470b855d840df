/*
 * Holds an optional provider reply, which Gson fills from the key bundlesProviderResponse, inside
 * a BaseModel whose equality depends on that reply alone. equals and hashCode both use only the
 * reply, so two models with equal replies count as the same key in sets and maps. toString builds
 * its text prefix at run time through the companion's decode. decode maps a char table through
 * methods found by reflection and cached by integer key in ReflectionCache.methodCache, then cuts,
 * chains, rotates, reverses and shifts the result. decrypt builds the method names that those
 * lookups use from a byte table.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import app.BaseModel
import java.lang.reflect.Method

/**
 * The reply is read-only and may be null, and a null reply takes part in equality like any other
 * value.
 */
class SnapshotModel(
    @SerializedName("bundlesProviderResponse")
    private val snapshotData: BundlesProviderResponse? = null
) : BaseModel() {

    /**
     * Returns the same reference as snapshot(), so the two accessors can be used interchangeably.
     */
    fun getSnapshot(): BundlesProviderResponse? {
        return snapshotData
    }

    /** The provider reply under the name o/ModelSnapshotListLoader.kt reads it by. */
    fun snapshot(): BundlesProviderResponse? = snapshotData

    /**
     * Uses is rather than an exact class check, so instances of a subclass also compare by reply,
     * and the == on the replies is null-safe, making two null replies equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapshotModel) return false
        val modelOther = other
        val snapshotData = this.snapshotData
        val modelOtherSnapshot = modelOther.snapshotData
        return snapshotData == modelOtherSnapshot
    }

    /**
     * A null reply hashes to 0, which agrees with equals treating any two null replies as equal.
     */
    override fun hashCode(): Int = snapshotData?.hashCode() ?: 0

    /**
     * Passes writing as true, so decode runs its reversal step, and interning keeps one shared
     * instance of the prefix.
     */
    override fun toString(): String {
        val array = byteArrayOf()
        val value: String =
            decode(true, array, intArrayOf()).intern()
        // The text ends with a closing parenthesis after the reply's own toString.
        return "${value}${snapshotData})"
    }

    companion object {
        private val array = byteArrayOf()
        private val arrayClose = CharArray(0)

        /**
         * Reads offset, length, shift and rotation from slots 0 to 3 of intArray, so that array
         * needs at least four entries. The steps run in a fixed order: per-char mapping, window
         * copy, optional chaining, rotation, optional reversal, then the shift.
         */
        private fun decode(
            writing: Boolean,
            arrayHasNext: ByteArray?,
            intArray: IntArray
        ): String {
            // The state object carries the cursor cursorB, which both the loops here and the
            // reflectively invoked step method read and move.
            val arrayDecodeState2 = DecodeState2()
            val offset = intArray[0]
            val length = intArray[1]
            val remove = intArray[2]
            val startIndex = intArray[3]
            // Map every table entry through a reflectively loaded transform
            val result = CharArray(arrayClose.size)
            // Every char goes through a method that takes one int; it is looked up once and stored
            // under key -147554735, and later calls reuse the stored Method.
            for (index: Int in arrayClose.indices) {
                val char: Char = arrayClose[index]
                result[index] = try {
                    val mapping = ReflectionCache.methodCache
                    var value: Any? = mapping.get(-147554735)
                    if (value == null) {
                        value = (ReflectionCache.read(
                            40 - TextUtils.indexOf("", '0', 0),
                            View.resolveSize(0, 0).toChar(),
                            1707 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType
                        )
                        mapping.put(-147554735, value)
                    }
                    (value as Method).invoke(null, char.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause so that callers see the exception raised inside the
                    // invoked method rather than its reflective wrapper.
                    throw e.cause ?: e
                }
            }
            var char2 = CharArray(length)
            // Keeps only the window from offset to offset plus length; System.arraycopy throws if
            // that window falls outside result.
            System.arraycopy(result, offset, char2, 0, length)
            // The chaining pass runs only when a selector byte array is given.
            if (arrayHasNext != null) {
                val newStringBuilder = CharArray(length)
                arrayDecodeState2.cursorB = 0
                var firstFragmentResponse: Char = '\u0000'
                // Each char is transformed together with the previously decoded one;
                // the step method advances the cursor
                while (arrayDecodeState2.cursorB < length) {
                    val i = arrayDecodeState2.cursorB
                    val current = char2[i]
                    newStringBuilder[i] = if (arrayHasNext[i] != 1.toByte()) {
                        try {
                            val mapping = ReflectionCache.methodCache
                            var value: Any? = mapping.get(1704763257)
                            if (value == null) {
                                val loaded = ReflectionCache.read(
                                    3 - TextUtils.indexOf("", ""),
                                    (10170 - TextUtils.indexOf("", '0')).toChar(),
                                    1272 - Color.green(0)
                                ) as Class<*>
                                val size = array.size.toByte()
                                value = loaded.getMethod(
                                    decrypt(0, size, (size - 4).toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                mapping.put(1704763257, value)
                            }
                            (value as Method).invoke(null, current.code, firstFragmentResponse.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            val mapping = ReflectionCache.methodCache
                            var value: Any? = mapping.get(-95519441)
                            if (value == null) {
                                val loaded = ReflectionCache.read(
                                    AndroidCharacter.getMirror('0').code - 45,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    864 - ImageFormat.getBitsPerPixel(0)
                                ) as Class<*>
                                // With start 0 and end 5, decrypt receives lengthSeed 0, valueSeed
                                // 5 and indexSeed 0.
                                val start: Byte = 0
                                val end = (start + 5).toByte()
                                value = loaded.getMethod(
                                    decrypt(start.toShort(), end, (end - 5).toByte()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                mapping.put(-95519441, value)
                            }
                            (value as Method).invoke(null, current.code, firstFragmentResponse.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain value is the char just produced, not the input char, so each
                    // output depends on all earlier outputs.
                    firstFragmentResponse = newStringBuilder[arrayDecodeState2.cursorB]
                    // Nothing in this loop increments cursorB; the invoked method receives the
                    // state object twice and must move the cursor, or the loop does not end.
                    try {
                        val mapping = ReflectionCache.methodCache
                        var value: Any? = mapping.get(-599858753)
                        if (value == null) {
                            val loaded = ReflectionCache.read(
                                AndroidCharacter.getMirror('0').code - 45,
                                (17998 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 1415
                            ) as Class<*>
                            // decrypt(0, 0, 0) gives size 1, so the name is a single char and no
                            // table entry is read.
                            value = loaded.getMethod(
                                decrypt(0, 0, 0),
                                Any::class.java,
                                Any::class.java
                            )
                            mapping.put(-599858753, value)
                        }
                        (value as Method).invoke(null, arrayDecodeState2, arrayDecodeState2)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                char2 = newStringBuilder
            }
            // Rotate left by startIndex
            if (startIndex > 0) {
                val copy = CharArray(length)
                System.arraycopy(char2, 0, copy, 0, length)
                val split = length - startIndex
                System.arraycopy(copy, 0, char2, split, startIndex)
                System.arraycopy(copy, startIndex, char2, 0, split)
            }
            // Reverses in place through a new array, so "cdeab" becomes "baedc".
            if (writing) {
                val reversed = CharArray(length)
                arrayDecodeState2.cursorB = 0
                while (arrayDecodeState2.cursorB < length) {
                    reversed[arrayDecodeState2.cursorB] =
                        char2[(length - arrayDecodeState2.cursorB) - 1]
                    arrayDecodeState2.cursorB++
                }
                char2 = reversed
            }
            // Subtracts slot 2 of intArray from every char code; with a shift of 3, 'd' becomes
            // 'a'. No change is made when the shift is zero or negative.
            if (remove > 0) {
                arrayDecodeState2.cursorB = 0
                while (arrayDecodeState2.cursorB < length) {
                    char2[arrayDecodeState2.cursorB] =
                        (char2[arrayDecodeState2.cursorB].code - intArray[2]).toChar()
                    arrayDecodeState2.cursorB++
                }
            }
            return String(char2)
        }

        /**
         * Produces 1 minus 3 times lengthSeed chars. The first byte is 117 minus valueSeed, and
         * each later byte subtracts the next entry of array, starting at position 4 minus 2 times
         * indexSeed. A negative lengthSeed makes the result longer, and a positive one makes the
         * size zero or negative, so the ByteArray constructor fails.
         */
        private fun decrypt(
            lengthSeed: Short,
            valueSeed: Byte,
            indexSeed: Byte
        ): String {
            val size = 1 - (lengthSeed * 3)
            var current = 117 - valueSeed
            val source = array
            var position = 4 - indexSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = current.toByte()
                // The loop breaks before reading the table, so exactly size bytes are written and
                // a one-byte result reads no entry from array.
                if (index == last) break
                index++
                val delta = source[position]
                position++
                current += -delta.toInt()
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
        }
    }
}
