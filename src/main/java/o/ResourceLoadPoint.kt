/*
 * Holds a Gson-mapped version number and list of ExtHubApiContextBinder entries, and builds its
 * text form from a string produced at run time. Every accessor and both private helpers advance
 * shared companion counters modulo 128, so results of later calls depend on the order of earlier
 * ones. toString fills a one-slot array through decodeChars, which adds an offset to each char and
 * passes it to a method looked up by reflection and cached in ReflectionCache.methodCache. It may
 * then rotate and reverse the chars, and decodeBytes supplies the name of one reflected method.
 */
package o

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Method

class ResourceLoadPoint : BridgeParamHolder() {
    /**
     * Gson reads and writes this field under the JSON key "version"; it stays null when the key is
     * absent.
     */
    @SerializedName("version")
    private var version: Int? = null
    @SerializedName("data")
    private var data: List<ExtHubApiContextBinder>? = null

    companion object {

        // Counters advanced on every call; their parity guards deliberate failures.
        private var counterB: Int = 1
        /**
         * counterA and counterB are advanced only by decodeChars, while sequenceA and sequenceB
         * are advanced by the accessors and toString.
         */
        private var counterA: Int = 0

        private var sequenceA: Int = 0

        /**
         * Passed unchanged as the second int argument of the per-char reflective call in
         * decodeChars.
         */
        private var keyValue = 1972952861
        private var sequenceB: Int = 1

        /**
         * Read by decodeBytes as running-sum deltas, starting at index 4 for a zero offsetSeed.
         */
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()

        @JvmField
        val keySeed = 232
    }

    fun getVersion(): Int? {
        // From the initial sequenceB of 1, next is 22 and sequenceA becomes 22.
        val next = sequenceB + 21
        sequenceA = next % 128
        val result = version
        if (next % 2 != 0) {
            (null as ResourceLoadPoint?)!!.hashCode()
        }
        return result
    }

    fun setVersion(version: Int?) {
        // With sequenceB at 1, first is 40; next is then 40 + 79 = 119, so sequenceB becomes 119
        // and the even-only branch is skipped.
        val first = sequenceB + 39
        sequenceA = first % 128
        this.version = version
        val next = sequenceA + 79
        sequenceB = next % 128
        if (next % 2 == 0) {
            (null as ResourceLoadPoint?)!!.hashCode()
        }
    }

    fun setData(data: List<ExtHubApiContextBinder>?) {
        val next = sequenceA + 19
        sequenceB = next % 128
        this.data = data
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun getData(): List<ExtHubApiContextBinder>? {
        // With sequenceA at 0, first is 61, so sequenceB becomes 61; next is then 162, so
        // sequenceA becomes 34.
        val first = sequenceA + 61
        sequenceB = first % 128
        val result = data
        val next = sequenceB + 101
        sequenceA = next % 128
        if (next % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    override fun toString(): String {
        // decodeChars returns its string through slot 0 of this array, not through a return value.
        val objArr: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeChars(true, "".toCharArray(), android.os.Process.getGidForName("") + 19, 151 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 36 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), objArr)
        val str: String = objArr[0] as String
        // StringBuilder.append on a null version adds the text "null".
        val result = StringBuilder().append(str.intern()).append(this.version).toString()
        val next = sequenceB + 87
        sequenceA = next % 128
        if (next % 2 != 0) {
            val trap = 51 / 0
        }
        return result
    }

    // Offsets each source char, maps it through a reflectively resolved method,
    // then optionally rotates and reverses the result.
    private fun decodeChars(reverse: Boolean, source: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
        // The loop index is kept in decodeState3.shift so that the reflective calls, which receive
        // decodeState3, can see it and change it.
        val decodeState3: DecodeState3 = DecodeState3()
        var charArray: CharArray = CharArray(length)
        decodeState3.shift = 0
        while (decodeState3.shift < length) {
            val step = counterB + 67
            counterA = step % 128
            decodeState3.value = source[decodeState3.shift]
            // The offset is added to the char code before the reflective call maps the char.
            charArray[decodeState3.shift] = (offset + decodeState3.value.code).toChar()
            val shift: Int = decodeState3.shift
            val valueVar: Int = keyValue
            // The first call resolves the method through ReflectionCache.read and getMethod, then
            // stores it under its int key so later calls skip the lookup. The returned char
            // replaces the offset char.
            val decoded: Char = try {
                var method: Any? = ReflectionCache.methodCache.get(1275234762)
                if (method == null) {
                    method = (ReflectionCache.read(15 - Color.green(0), View.getDefaultSize(0, 0).toChar(), Color.argb(0, 0, 0, 0) + 1838) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                (method as Method).invoke(null, charArray[shift].code, valueVar) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures from the invoked method, so the underlying cause is
                // rethrown when one exists.
                throw if (e.cause != null) e.cause!! else e
            }
            charArray[shift] = decoded
            try {
                var method2: Any? = ReflectionCache.methodCache.get(-682232408)
                if (method2 == null) {
                    // The method name comes from decodeBytes(0, 0, 0), which returns after one
                    // byte and never reads encodedBytes.
                    method2 = (ReflectionCache.read(3 - View.resolveSize(0, 0), (android.os.Process.myPid() shr 22).toChar(), ExpandableListView.getPackedPositionGroup(0L) + 1248) as Class<*>).getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method2)
                }
                (method2 as Method).invoke(null, decodeState3, decodeState3)
            } catch (e: Throwable) {
                throw if (e.cause != null) e.cause!! else e
            }
        }
        // This rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
        // "cdeab".
        if (rotation > 0) {
            val step = counterA + 23
            counterB = step % 128
            decodeState3.index = rotation
            val rotated = CharArray(length)
            System.arraycopy(charArray, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, charArray, length - decodeState3.index, decodeState3.index)
            System.arraycopy(rotated, decodeState3.index, charArray, 0, length - decodeState3.index)
        }
        if (reverse) {
            val step = counterA + 47
            counterB = step % 128
            val reversed: CharArray = CharArray(length)
            decodeState3.shift = 0
            // Nothing in this loop changes decodeState3.shift directly, so the loop ends only if
            // the reflective call advances it.
            while (decodeState3.shift < length) {
                reversed[decodeState3.shift] = charArray[length - decodeState3.shift - 1]
                try {
                    var method3: Any? = ReflectionCache.methodCache.get(-682232408)
                    if (method3 == null) {
                        method3 = (ReflectionCache.read(2 - KeyEvent.getModifierMetaStateMask().toByte(), (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(), 1247 - TextUtils.lastIndexOf("", '0', 0)) as Class<*>).getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method3)
                    }
                    (method3 as Method).invoke(null, decodeState3, decodeState3)
                } catch (e: Throwable) {
                    throw if (e.cause != null) e.cause!! else e
                }
            }
            val finalStep = counterA + 123
            counterB = finalStep % 128
            charArray = reversed
        }
        out[0] = String(charArray)
    }

    // Builds a short string whose bytes are running sums over encodedBytes.
    private fun decodeBytes(sizeSeed: Byte, offsetSeed: Byte, valueSeed: Short): String {
        // For zero seeds, current starts at 98, decoderKey at 3 and the output size at 1.
        var current: Int = (valueSeed * 4) + 98
        var decoderKey: Int = 3 - (offsetSeed * 4)
        val source: ByteArray? = encodedBytes
        val decoderKeySize: Int = 1 + (sizeSeed * 2)
        val bytes = ByteArray(decoderKeySize)
        val last = decoderKeySize - 1
        var position = 0
        if (source == null) {
            current = last + current
        }
        while (true) {
            decoderKey++
            bytes[position] = current.toByte()
            // Each byte after the first adds source[decoderKey] to the previous value, and
            // decoderKey is advanced first, so reading begins at index decoderKey + 1.
            if (position == last) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            position++
            current += source!![decoderKey]
        }
    }
}
