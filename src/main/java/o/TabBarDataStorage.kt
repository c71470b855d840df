/*
 * Holds tab-bar settings read by Gson: two color strings handed to BaseTabBarData, a required pin
 * and an optional export-transactions confirmation, each field mapped to a JSON key through
 * SerializedName. The nested Listener and ExportTransactionsConfirmation compare and hash by their
 * single nullable field. Their toString methods build a prefix string from a character table at
 * run time, then append the field and a closing parenthesis. Each step of that building calls a
 * static method found by reflection and kept in ReflectionCache.methods under an integer id,
 * through invokeCached at the end of the file.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * badgeColor and accentColor are not stored here; they only reach the BaseTabBarData constructor.
 */
class TabBarDataStorage(
    badgeColor: String,
    accentColor: String,
    @JvmField @SerializedName("pin") val pin: Pin,
    @JvmField @SerializedName("exportTransactionsConfirmation") val exportTransactionsConfirmation: ExportTransactionsConfirmation?
) : BaseTabBarData(badgeColor, accentColor) {
    /**
     * The primary constructor is private, so outside code can only use the no-argument
     * constructor, which leaves data null until Gson sets it from the "data" key.
     */
    class Listener private constructor(
        @SerializedName("data") val data: ListenerData?
    ) : BaseListener() {
        constructor() : this(null)

        /**
         * Two listeners are equal when data is equal by ListenerData.equals, and two null data
         * fields also count as equal.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                else -> other is Listener && data == other.data
            }

        /**
         * A null data field hashes to 0, which keeps hashCode consistent with equals.
         */
        override fun hashCode(): Int = data?.hashCode() ?: 0

        override fun toString(): String {
            // The shift by 16 is 0 for any fling velocity below 65536, which gives a length of 33.
            val length = 33 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            // The sign of the timeout picks the key: a negative timeout gives 2, zero gives 1 and
            // a positive timeout gives 0.
            val key = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
            val offset = TextUtils.indexOf("", "", 0, 0)
            // The decoded prefix is interned, and data is appended through its toString, or as
            // "null" when it is absent.
            return decodeChars(length, key, offset).intern() + data + ')'
        }

        private companion object {
            private val NAME_KEY = byteArrayOf()
            private const val CIPHER_KEY = 5654436683472110829L
            private val CIPHER_TABLE = charArrayOf()

            /** Decodes [length] characters of the obfuscated table starting at [offset]. */
            private fun decodeChars(length: Int, key: Char, offset: Int): String {
                // The cursor's index is changed only by the reflective call with id -214946341, so
                // each loop depends on that call to move the index forward and end.
                val cursor = CipherCursor()
                val values = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // The slot is captured before the reflective calls, so the result lands at the
                    // position whose table character was read.
                    val index = cursor.index
                    val encoded = CIPHER_TABLE[offset + cursor.index]
                    // Each table character's code is first expanded into a Long by the method
                    // cached under id 45042844.
                    val expanded = invokeCached(45042844, encoded.code) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        (ReflectionCache.loadClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1571
                        ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    } as Long
                    // The expanded value is combined with the current position, CIPHER_KEY and the
                    // key character's code to give the final value for this slot.
                    values[index] = invokeCached(1271561666, expanded, cursor.index.toLong(), CIPHER_KEY, key.code) {
                        (ReflectionCache.loadClass(
                            Color.red(0) + 3,
                            (10171 - (Process.myTid() shr 22)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 1272
                        ) as Class<*>).getMethod(
                            decodeMethodName(0, 1, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Long
                    invokeCached(-214946341, cursor, cursor) {
                        val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        (ReflectionCache.loadClass(
                            TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                            ((if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 26878).toChar(),
                            1811 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                // The second pass narrows each Long to an Int and then to a Char, which keeps only
                // the low 16 bits.
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = values[cursor.index].toInt().toChar()
                    invokeCached(-214946341, cursor, cursor) {
                        val complex = TypedValue.complexToFloat(0)
                        (ReflectionCache.loadClass(
                            26 - Color.red(0),
                            (26926 - AndroidCharacter.getMirror('0').code).toChar(),
                            1812 - (if (complex > 0.0F) 1 else if (complex == 0.0F) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                return String(chars)
            }

            /** Builds an obfuscated method name from the name key. */
            private fun decodeMethodName(offset: Int, start: Int, size: Int): String {
                // The first byte is 119 plus twice start. Each later byte subtracts the next
                // NAME_KEY entry from the running value. When size is 0, the array holds one byte,
                // the loop never runs and NAME_KEY is not read.
                var value = start * 2 + 119
                var position = 4 - offset * 3
                val bytes = ByteArray(size * 3 + 1)
                var count = 0
                bytes[count++] = value.toByte()
                while (count != bytes.size) {
                    value -= NAME_KEY[position++]
                    bytes[count++] = value.toByte()
                }
                // ISO_8859_1 turns each byte into exactly one character with the same value in the
                // range 0 to 255.
                return String(bytes, Charsets.ISO_8859_1)
            }
        }
    }

    class ExportTransactionsConfirmation(
        @JvmField @SerializedName("validationId") val validationId: String?
    ) {
        /**
         * The prefix comes from decode, followed by validationId, or "null" when it is absent, and
         * a closing parenthesis.
         */
        override fun toString(): String =
            decode(TextUtils.getOffsetAfter("", 0), charArrayOf()).intern() + validationId + ')'

        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                else -> other is ExportTransactionsConfirmation && validationId == other.validationId
            }

        override fun hashCode(): Int = validationId?.hashCode() ?: 0

        private companion object {
            private val NAME_KEY = byteArrayOf()
            private const val CIPHER_KEY = -4938844036154317273L

            /** Decodes an obfuscated string; the first four characters only seed the key. */
            private fun decode(offset: Int, cipher: CharArray): String {
                val state = CipherState()
                // The unpacked array holds four leading key characters followed by the characters
                // to be decoded.
                val chars = CipherState.unpack(CIPHER_KEY xor -0xe853f4d8a532eefL, cipher, offset)
                state.index = 4
                while (state.index < chars.size) {
                    // offset is the position within the output, so the character at index 4 is
                    // output position 0.
                    state.offset = state.index - 4
                    val index = state.index
                    // The key character cycles by index modulo 4; for example, index 6 is XORed
                    // with chars[2].
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    chars[index] = invokeCached(-1162548397, mixed, state.offset.toLong(), CIPHER_KEY) {
                        (ReflectionCache.loadClass(
                            97 - AndroidCharacter.getMirror('0').code,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 1510
                        ) as Class<*>).getMethod(
                            methodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    } as Char
                    // As in Listener, the call with id 1319151859 is the only step that advances
                    // state.index, so the loop depends on it to end.
                    invokeCached(1319151859, state, state) {
                        (ReflectionCache.loadClass(
                            3 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1418
                        ) as Class<*>).getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                    }
                }
                // The four key characters are skipped, so the result is four characters shorter
                // than the unpacked array.
                return String(chars, 4, chars.size - 4)
            }

            /** Builds an obfuscated method name from the name key. */
            private fun methodName(offset: Int, start: Int, size: Int): String {
                // The first byte is 106 minus four times start. Later bytes subtract successive
                // NAME_KEY entries. The method returns right after writing the last slot, so a
                // size of 0 yields a single byte.
                var position = offset * 3 + 3
                var value = 106 - start * 4
                val bytes = ByteArray(size * 4 + 1)
                var count = 0
                while (true) {
                    bytes[count] = value.toByte()
                    if (count == bytes.size - 1) {
                        return String(bytes, Charsets.ISO_8859_1)
                    }
                    value -= NAME_KEY[position++]
                    count++
                }
            }
        }
    }
}

/** Invokes a cached static method, resolving it first if needed, and rethrows the underlying cause on failure. */
private fun invokeCached(id: Int, vararg args: Any?, lookup: () -> Method): Any? {
    try {
        // The lookup lambda runs only when get returns null for this id, and the resolved method
        // is then stored for later calls.
        var method = ReflectionCache.methods.get(id)
        if (method == null) {
            method = lookup()
            ReflectionCache.methods.put(id, method)
        }
        // A null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps the target's exception in InvocationTargetException, so its cause is
        // thrown instead. Lookup failures, such as a missing method, usually have no cause and are
        // rethrown unchanged.
        throw e.cause ?: e
    }
}
