/*
 * Compares version-like strings, turned into integers by parseNumber, with strings decoded at run
 * time, and either returns the caller's count unchanged or replaces it with 0. The writeWith,
 * readWith and resolveWith entry points each decode one string with decodeLongs and pass it to
 * readPart, writeInstance or compareInstanceWith. The last two decode a second string and meet in
 * compareWithKey, the only code here that sets forceUpdated. readKey gives a yes/no answer instead
 * of a count. The decoders call helper methods loaded by reflection and cached in
 * ReflectionCache.methods, so only the first call per cache key loads a class.
 */
package o

import android.content.ContentValues
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.koin.java.KoinJavaComponent

object UpdateChecker {
    const val DECODE_MASK = 83

    /**
     * Set to true only inside compareWithKey, and nothing in this object sets it back to false, so
     * once raised it stays raised for the life of the process.
     */
    @JvmStatic
    var forceUpdated = false
        private set
    private var xorKeyChar = '\uDEAB'
    private var charTable = CharArray(0)
    private var longKey = -3443308144614658160L

    /**
     * Shared zero-length array that decodeString reads as its step table.
     */
    @JvmField
    val EMPTY_BYTES = ByteArray(0)
    private var intKey = -477508964
    private var longKeyB = -227277162837063012L
    private val XOR_MASK = 0xfcd88c9fe389ca9cuL.toLong()
    /**
     * Koin resolves the logger lazily, on the first read of the log property, not when the object
     * is initialised.
     */
    private val registry: Lazy<AppLogger> = KoinJavaComponent.inject(AppLogger::class.java)

    private val log: AppLogger
        get() = registry.value as AppLogger

    // Returns `large`, or 0 when `cartModel` is set and numbers lower than `model`.
    private fun readPart(large: Int, cartModel: String?, model: String): Int {
        var large = large
        // Worked example: with parts 2,1 for model (201000) and 2,0 for cartModel (200000), the
        // model is higher, so the count becomes 0; equal or lower model numbers return it
        // unchanged.
        if (!cartModel.isNullOrEmpty()) {
            if (parseNumber(model) <= parseNumber(cartModel)) {
                return large
            }
            large = 0
        }
        return large
    }

    private fun compareInstance(
        cartModel: String?,
        deviceModel: String,
        large: String
    ): Boolean {
        // Returns true only when deviceModel is at least large, cartModel differs from deviceModel
        // as text, and cartModel is numerically below large; a null cartModel parses to 0, so it
        // counts as lower whenever large parses above 0.
        val i = parseNumber(deviceModel)
        val i1 = parseNumber(large)
        return if (i >= i1) {
            cartModel != deviceModel && parseNumber(cartModel) < parseNumber(large)
        } else false
    }

    @JvmStatic
    fun putAll(value: ContentValues, set: Map<String, Int>) {
        // Each entry overwrites any existing value under the same key in the ContentValues; an
        // empty map leaves it untouched and never touches the logger.
        for ((key, value1) in set) {
            value.put(key, value1)
            // Only makes sure the logger is created.
            log
        }
    }

    @JvmStatic
    fun writeWith(printer: UpdateChecker, large: Int, cartModel: String?): Int {
        // The decode length, key and offset come from framework calls with empty or zero arguments
        // and from comparing the uptime clock with 0, and the interned result becomes the model
        // string readPart compares against.
        val length = TextUtils.lastIndexOf("", '0') + 7
        val uptimeMillis = SystemClock.uptimeMillis()
        val key = (uptimeMillis.compareTo(0L) - 1).toChar()
        val offset = View.MeasureSpec.getSize(0) + 6
        return readPart(large, cartModel, decodeLongs(length, key, offset).intern())
    }

    @JvmStatic
    fun readWith(printer: UpdateChecker, large: Int, cartModel: String?): Int {
        // Same pattern as writeWith, but the decoded string goes to writeInstance on the given
        // instance, which can set forceUpdated.
        val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6
        val key = View.MeasureSpec.getMode(0).toChar()
        val offset = TextUtils.indexOf("", "", 0) + 6
        return printer.writeInstance(large, cartModel, decodeLongs(length, key, offset).intern())
    }

    @JvmStatic
    fun resolveWith(printer: UpdateChecker, large: Int, cartModel: String?): Int {
        // Routes its decoded string through compareInstanceWith, so the forced-update rule applies
        // with a key decoded by decodeLongs rather than decodeChars.
        val length = 5 - TextUtils.indexOf("", '0')
        val key = Color.alpha(0).toChar()
        val offset = 6 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        return printer.compareInstanceWith(large, cartModel, decodeLongs(length, key, offset).intern())
    }

    @JvmStatic
    fun readKey(printer: UpdateChecker, cartModel: String?): Boolean {
        // Decodes two strings: the device model through decodeLongs and the comparison value
        // through decodeChars, then passes both to compareInstance.
        val length = 6 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val key = Color.red(0).toChar()
        val offset = 6 - TextUtils.indexOf("", "", 0, 0)
        val deviceModel = decodeLongs(length, key, offset).intern()
        val uptimeMillis = SystemClock.uptimeMillis()
        val shift = 1 - uptimeMillis.compareTo(0L)
        val mask = (TextUtils.lastIndexOf("", '0') + 237).toChar()
        val large = decodeChars(charArrayOf(), charArrayOf(), shift, charArrayOf(), mask).intern()
        return compareInstance(cartModel, deviceModel, large)
    }

    // Marks a forced update when the two keys match and `cartModel` numbers lower than them.
    private fun compareWithKey(large: Int, cartModel: String?, large1: String, deviceId: String): Int {
        var large = large
        // The count is zeroed only when both decoded strings match exactly and cartModel is lower;
        // a mismatch leaves both the count and forceUpdated untouched.
        if (large1 == deviceId) {
            val i1 = parseNumber(cartModel)
            val i2 = parseNumber(large1)
            if (i1 < i2) {
                forceUpdated = true
                large = 0
            }
        }
        return large
    }

    // Joins the separated parts into one number, each part weighted a hundred times less than the one before.
    @JvmStatic
    fun parseNumber(large: String?): Int {
        // A null input gives 0, which makes a missing version rank below any non-zero one.
        var i = 0
        if (large != null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val mask = (5296 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1)).toChar()
            val separator = decodeChars(
                charArrayOf(),
                charArrayOf('\u18d3'),
                1911305567 - Color.argb(0, 0, 0, 0),
                charArrayOf(),
                mask
            ).intern()
            // The separator is decoded on every call, so each parse does a reflective decode.
            val split = large.split(separator)
            var i2 = 100000
            for (part in split) {
                // Weights run 100000, 1000, 10, then 0 through integer division, so only the first
                // three parts count; parts 3, 12, 5 give 300000 + 12000 + 50 = 312050. Non-numeric
                // parts add 0, and the order holds only while later parts stay below 100.
                i += (part.toIntOrNull() ?: 0) * i2
                i2 /= 100
            }
        }
        return i
    }

    // Decodes an obfuscated string from the character table through reflectively loaded helpers.
    private fun decodeLongs(length: Int, key: Char, offset: Int): String {
        // Each result char comes from one entry of charTable starting at offset, put through two
        // reflected helpers that mix in the position, longKey and key, then cut to its low 16
        // bits.
        val state = IndexState()
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            val encoded = charTable[offset + state.index]
            val first = try {
                // A cache miss loads the helper class and looks up its method by name once; later
                // calls reuse the cached Method.
                var method = ReflectionCache.methods.get(45042844)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = ReflectionCache.loadClass(
                        2 - packedPositionForChild.compareTo(0L),
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                        1571 - Color.red(0)
                    ) as Class<*>
                    method = type.getMethod(decodeString(0, 3, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(45042844, method)
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException, so rethrowing the cause
                // surfaces the helper's own exception to callers.
                throw e.cause ?: e
            }
            val step = state.index.toLong()
            val seed = longKey
            val second = try {
                var method = ReflectionCache.methods.get(1271561666)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val typeLength = packedPositionForGroup.compareTo(0L) + 3
                    val typeKey = (-16767045 - Color.rgb(0, 0, 0)).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val type = ReflectionCache.loadClass(
                        typeLength,
                        typeKey,
                        elapsedRealtimeNanos.compareTo(0L) + 1271
                    ) as Class<*>
                    method = type.getMethod(
                        decodeString(0, 1, 0),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1271561666, method)
                }
                (method as Method).invoke(null, first, step, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = second
            // Nothing in this loop increments state.index, so the loop ends only if this reflected
            // call moves it forward.
            try {
                var method = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ReflectionCache.loadClass(
                        27 - zoomControlsTimeout.compareTo(0L),
                        (26879 - elapsedRealtime.compareTo(0L)).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 1812
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Converting through toInt then toChar keeps only the low 16 bits of each decoded
            // long.
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                // Shares cache key -214946341 with the first loop, so when that loop has filled
                // the cache, this lookup branch is skipped.
                var method = ReflectionCache.methods.get(-214946341)
                if (method == null) {
                    val typeLength = TextUtils.indexOf("", "") + 26
                    val typeKey = (-16750338 - Color.rgb(0, 0, 0)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        typeLength,
                        typeKey,
                        1812 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-214946341, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    // Decodes an obfuscated string by mixing `data` with a key table through reflectively loaded helpers.
    private fun decodeChars(key: CharArray, data: CharArray, offset: Int, seed: CharArray, mask: Char): String {
        // Works on copies of seed and key, so the caller's arrays are not changed, and produces
        // one output char per char of data.
        val cipherState = CipherState()
        val length = seed.size
        val table = CharArray(length)
        val length1 = key.size
        val keyIndex = CharArray(length1)
        System.arraycopy(seed, 0, table, 0, length)
        System.arraycopy(key, 0, keyIndex, 0, length1)
        // table needs at least one element and keyIndex at least three for these two adjustments.
        table[0] = (table[0].code xor mask.code).toChar()
        keyIndex[2] = (keyIndex[2].code + offset).toChar()
        val length2 = data.size
        val encodedBytesState = CharArray(length2)
        cipherState.index = 0
        // The first and second indices come from reflected calls on cipherState and must lie
        // inside keyIndex and table.
        while (cipherState.index < length2) {
            val first = try {
                var method = ReflectionCache.methods.get(-1863018288)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 3,
                        (10170 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        1271 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    method = type.getMethod(decodeString(0, 2, 0), Any::class.java)
                    ReflectionCache.methods.put(-1863018288, method)
                }
                (method as Method).invoke(null, cipherState) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionCache.methods.get(1841754705)
                if (method == null) {
                    val typeLength = 87 - (ViewConfiguration.getTapTimeout() shr 16)
                    val typeKey = (Color.green(0) + 6549).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        typeLength,
                        typeKey,
                        packedPositionForGroup.compareTo(0L) + 452
                    ) as Class<*>
                    method = type.getMethod(decodeString(0, 0, 0), Any::class.java)
                    ReflectionCache.methods.put(1841754705, method)
                }
                (method as Method).invoke(null, cipherState) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Multiplies by 32718 in Int arithmetic; the product is handed to the helper that
            // updates cipherState.
            val scaled = table[cipherState.index % 4].code * 32718
            val current = keyIndex[first]
            try {
                var method = ReflectionCache.methods.get(1039328721)
                if (method == null) {
                    val typeLength = 3 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val typeKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(
                        typeLength,
                        typeKey,
                        1600 - packedPositionForGroup.compareTo(0L)
                    ) as Class<*>
                    method = type.getMethod(
                        decodeString(0, 0x36, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(1039328721, method)
                }
                (method as Method).invoke(null, cipherState, scaled, current.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val scaled1 = table[second].code * 32718
            val current1 = keyIndex[first]
            val mixed = try {
                var method = ReflectionCache.methods.get(447078612)
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 4,
                        ((KeyEvent.getMaxKeyCode() shr 16) + 40748).toChar(),
                        1565 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    ) as Class<*>
                    method = type.getMethod(
                        decodeString(0, 0x37, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methods.put(447078612, method)
                }
                (method as Method).invoke(null, scaled1, current1.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            keyIndex[second] = mixed
            // The next table value is read from cipherState after the reflected calls above have
            // updated it.
            table[second] = cipherState.nextChar
            val position = cipherState.index
            val dataChar = data[cipherState.index]
            // Only the low 16 bits of each XOR term survive the final toChar, so the intKey and
            // xorKeyChar terms, though narrowed differently, each add just their low bits to the
            // result.
            encodedBytesState[position] = (table[second].code.toLong() xor dataChar.code.toLong() xor
                    (longKeyB xor XOR_MASK) xor
                    (intKey.toLong() xor XOR_MASK).toInt().toLong() xor
                    (xorKeyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
            // Unlike decodeLongs, this loop advances its own index.
            cipherState.index++
        }
        return String(encodedBytesState)
    }

    // Decodes a method name from the byte table.
    private fun decodeString(offset: Int, shift: Int, count: Int): String {
        // Every call here passes count 0, so length is 1, the loop never runs, and the result is
        // the single ISO-8859-1 character with code 122 minus shift.
        var value = 122 - shift
        val bytes = EMPTY_BYTES
        val length = count * 3 + 1
        var index = 4 - offset * 3
        val decodeBytes = ByteArray(length)
        var written = 0
        decodeBytes[written++] = value.toByte()
        // With a count above 0, each further byte subtracts the next step from the table, starting
        // at index 4 minus three times offset.
        while (written != length) {
            val step = bytes[index]
            index++
            value -= step
            decodeBytes[written++] = value.toByte()
        }
        return String(decodeBytes, Charsets.ISO_8859_1)
    }

    /**
     * Decodes the key with decodeLongs and passes it to compareWithKey to check against the device
     * string.
     */
    private fun compareInstanceWith(large: Int, cartModel: String?, device: String): Int {
        val length = 5 - TextUtils.lastIndexOf("", '0', 0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val key = (21606 - (if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1)).toChar()
        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 1
        val instance = decodeLongs(length, key, offset).intern()
        return compareWithKey(large, cartModel, instance, device)
    }

    /**
     * Same rule as compareInstanceWith, but the key comes from decodeChars, with shift and mask
     * from framework calls with zero arguments.
     */
    private fun writeInstance(large: Int, cartModel: String?, device: String): Int {
        val shift = KeyEvent.getMaxKeyCode() shr 16
        val mask = (11975 - View.MeasureSpec.getMode(0)).toChar()
        val instance = decodeChars(charArrayOf(), charArrayOf(), shift, charArrayOf(), mask).intern()
        return compareWithKey(large, cartModel, instance, device)
    }
}
