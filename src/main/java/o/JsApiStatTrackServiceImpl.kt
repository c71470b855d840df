/*
 * Holds a token and a date that Gson maps to the JSON keys lukuToken and date, with equality and
 * hashing over both fields. toString builds its text from two strings produced at run time by
 * decodeString. decodeString reads characters from a char table and passes each through two static
 * methods found by reflection. It advances a DecodeCursor through a third reflective method. All
 * three methods are cached in ReflectionCache.methodCache, and decodeMethodName builds method
 * names from a byte table.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

/**
 * The constructor parameters default to null, so an instance can be created with no arguments, and
 * both fields are read-only after construction.
 */
class JsApiStatTrackServiceImpl(tokenField: String? = null, dateField: String? = null) {

    /**
     * Gson reads and writes this field under the JSON key lukuToken rather than the property name.
     */
    @SerializedName("lukuToken")
    private val tokenField: String? = tokenField
    @SerializedName("date")
    private val dateField: String? = dateField

    fun getToken():String?{
        return tokenField
    }

    fun getDate():String?{
        return dateField
    }



    /**
     * Two instances are equal when token and date both match under null-safe structural equality,
     * the same fields hashCode uses, which keeps the equals/hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JsApiStatTrackServiceImpl) return false

        val casted = other

        // Проверяем все поля на равенство
        return tokenField == casted.tokenField &&
                dateField == casted.dateField
    }

    override fun hashCode(): Int {
        // Генерируем hashCode на основе всех полей
        var result = tokenField?.hashCode() ?: 0
        // Null fields contribute 0, so an instance with both fields null hashes to 0.
        result = 31 * result + (dateField?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val minVolume = AudioTrack.getMinVolume()
        // The sign of the minimum volume is subtracted from 20, so a result of 0.0 gives a prefix
        // length of 20.
        val prefixLength = 20 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        val prefixOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
        val prefixKey = (39033 - View.MeasureSpec.getMode(0)).toChar()
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array instead of returning
        // it.
        decodeString(prefixLength, prefixOffset, prefixKey, prefixOut)
        val withToken = builder.append((prefixOut[0] as String).intern()).append(tokenField)
        val separatorLength = 7 - Color.green(0)
        // TextUtils.lastIndexOf returns -1 when the character is absent from the empty string, so
        // this offset becomes 19 - (-1) = 20.
        val separatorOffset = 19 - TextUtils.lastIndexOf("", '0', 0)
        val separatorKey = (TextUtils.indexOf("", '0') + 1).toChar()
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorLength, separatorOffset, separatorKey, separatorOut)
        // The text is prefix, token, separator, date and a closing parenthesis, and a null field
        // is appended as "null".
        return withToken.append((separatorOut[0] as String).intern()).append(dateField).append(')')
            .toString()
    }

  
    companion object {
        @JvmField
        val `$decodebu` : ByteArray? = byteArrayOf()
        @JvmField
        val `$decodekey` : Int = 120
        /**
         * Passed unchanged as the third argument of the per-character transform.
         */
        private val lastDecodedData : Long = 6470060489934150057L
        /**
         * Each character is read at index offset plus the cursor position.
         */
        private val `$decodedData` : CharArray = charArrayOf()

        // Методы шифра ищутся через рефлексию и кэшируются по числовому ключу
        private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // The first loop sends each source character through two reflective steps, and the
            // second loop converts the results to chars, with cursor.position driving both loops.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val current = cursor.position
                val encodedChar = `$decodedData`[offset + cursor.position]
                val stepValue = try {
                    val args = arrayOf<Any?>(encodedChar.code)
                    // Methods are cached under fixed numeric keys, so class resolution and name
                    // decoding run only when the cache has no entry for that key.
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(3 - View.MeasureSpec.getSize(0),
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            TextUtils.indexOf("", "") + 1571) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, -1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the invoked method, so rethrowing the
                    // cause gives the caller the original exception.
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                val position = cursor.position.toLong()
                val cipherKey = lastDecodedData
                val decodedValue = try {
                    // The transform gets the first step's result, the character index, the
                    // constant and the key's char code, and its Long result is stored at the
                    // current index.
                    val args = arrayOf<Any?>(stepValue, position, cipherKey, key.code)
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val owner = ReflectionCache.resolveClass(4
                                - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                            (Drawable.resolveOpacity(0, 0) + 10171).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1273) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(1, 0, -1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
                decoded[current] = decodedValue
                try {
                    // The loop ends only if this call moves cursor.position forward, and the
                    // method is called statically with the cursor passed as both arguments.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 27,
                            (26878 - (android.os.Process.myTid() shr 22)).toChar(),
                            1812 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                // Only the low 16 bits of each decoded Long are kept when it is converted to a
                // Char.
                chars[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // This uses the same cache key as the first loop, so it reuses the method
                    // stored there once that loop has cached it.
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(26 - Gravity.getAbsoluteGravity(0, 0),
                            ((KeyEvent.getMaxKeyCode() shr 16) + 26878).toChar(),
                            1812 - (ViewConfiguration.getDoubleTapTimeout() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            out[0] = String(chars)
        }

        // Собирает имя метода из байтов `$decodebu`
        private fun decodeMethodName(base: Short, length: Int, start: Byte, out: Array<Any?>) {
            // The running byte value starts at base*2+119, and a length of 0 gives size 1, so the
            // loop writes this one byte and returns without reading source.
            var value = base * 2 + 119
            val size = length * 2 + 1
            val source = `$decodebu`
            // index is incremented before each read, so the first byte read from source is at
            // start+5.
            var index = start + 4
            val nameBytes = ByteArray(size)
            var written = 0
            // When there is no source table, the start offset is added to the value instead.
            if (source == null) {
                value += index
            }
            while (true) {
                index++
                val next = written + 1
                nameBytes[written] = value.toByte()
                if (next == size) {
                    // This String constructor sets each char's high byte to zero, so each byte
                    // becomes one char in 0..255.
                    out[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                // Each following byte is the previous value plus the next source byte, wrapped to
                // 8 bits when it is stored.
                value += source!![index]
                written = next
            }
        }

    }

}
