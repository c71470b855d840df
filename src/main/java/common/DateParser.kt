/*
 * Parses date text by trying a fixed list of date patterns in order and returning the first
 * non-null result. On API levels below 24 it uses a separate list of four patterns, after
 * DateParsing.adaptForLegacy has rewritten the text. The object's initializer builds every pattern
 * string with decodeStream or decodeShifted, each of which writes its result into a one-element
 * out array. Those routines call helper steps found by reflection, cache them in
 * ReflectionCache.methodCache, and get the helper method names from decodeName. loadKeys must run
 * before any decoding, and setTimeZoneSource must be called before currentTimeZone.
 */
package common

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import o.ShiftCipherState
import o.CipherState
import o.ReflectionCache

/**
 * Kotlin object: the initializer below runs once, on first access to any member, so all pattern
 * strings are decoded before parseDate can run.
 */
object DateParser {
    /**
     * Byte table that decodeName reads as successive increments, starting at index offsetSeed * 4
     * + 4.
     */
    @JvmField
    val nameTable: ByteArray = byteArrayOf()

    @JvmField
    val nameTableSeed: Int = 84

    /**
     * Set only through setTimeZoneSource; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeZoneSource: TimeZoneSource
    /**
     * Key values that loadKeys assigns: decodeStream mixes streamKeyChar, streamKeyLong and
     * streamKeyInt into every output character, and decodeShifted passes shiftKey to its
     * per-character helper.
     */
    private var streamKeyChar: Char = '\u0000'
    private var shiftKey: Int = 0
    private var streamKeyLong: Long = 0L
    private var streamKeyInt: Int = 0

    // Counters that drive the guard branches; their parity keeps the guards from being taken.
    private var cipherBranchCounter: Int = 0
    /**
     * Every update to these counters takes % 128, so from their starting values they stay within
     * 0..127.
     */
    private var cipherBranchCounterPeer: Int = 1
    private var branchCounter: Int = 0
    private var branchCounterPeer: Int = 1

    /**
     * Tried in this order by parseDate on API 24 and above; the first pattern that parses the text
     * decides the result.
     */
    private val primaryPattern: DatePattern
    private val secondaryPattern: DatePattern
    private val tertiaryPattern: DatePattern
    private val fallbackPattern: DatePattern
    /**
     * Used only by parseLegacy, in the same first-match order, for API levels below 24.
     */
    private val legacyPrimaryPattern: DatePattern
    private val legacySecondaryPattern: DatePattern
    private val legacyTertiaryPattern: DatePattern
    private val legacyFallbackPattern: DatePattern

    /**
     * loadKeys must come first, because both decoding routines read the key fields it sets. Each
     * decode call builds its numeric arguments from platform calls, and reads the decoded string
     * back from out[0].
     */
    init {
        loadKeys()
        Color.blue(0)
        TextUtils.getOffsetAfter("", 0)
        View.MeasureSpec.getMode(0)
        ViewConfiguration.getMaximumDrawingCacheSize()
        Process.getElapsedCpuTime()

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        var out = arrayOfNulls<Any>(1)
        // decodeShifted arguments: source chars, output length, reverse flag, per-character
        // offset, rotation count, result array.
        decodeShifted(charArrayOf(), packedPositionForChild.compareTo(0L) + 8, false,
            ExpandableListView.getPackedPositionType(0L) + 163, (ViewConfiguration.getTouchSlop() shr 8) + 6, out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        // decodeStream arguments: table, data, offset added to table[2], key, mask XORed into
        // key[0], result array.
        decodeStream(charArrayOf(), charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 1, charArrayOf(),
            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), TextUtils.indexOf("", "", 0) + 12, false, Color.alpha(0) + 161,
            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), -1851715568 - KeyEvent.normalizeMetaState(0), charArrayOf(),
            (-1 - Process.getGidForName("")).toChar(), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf(),
            (ViewConfiguration.getTapTimeout() shr 16).toChar(), out)
        DatePattern((out[0] as String).intern())

        val keyRepeatOffset = -1174618534 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), keyRepeatOffset, charArrayOf(),
            (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), -16777216 - Color.rgb(0, 0, 0), charArrayOf(),
            (TextUtils.indexOf("", "", 0, 0) + 659).toChar(), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), Color.argb(0, 0, 0, 0), charArrayOf(),
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(), out)
        DatePattern((out[0] as String).intern())

        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val complexToFloat = TypedValue.complexToFloat(0)
        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), globalActionKeyTimeout.compareTo(0L) + 9, false,
            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 168,
            elapsedRealtimeNanos1.compareTo(0L) + 5, out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), TextUtils.getOffsetBefore("", 0) + 20, false,
            View.resolveSizeAndState(0, 0, 0) + 159, TextUtils.indexOf("", '0', 0) + 20, out)
        DatePattern((out[0] as String).intern())

        val maxVolume = AudioTrack.getMaxVolume()
        val volumeOffset = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 611492675
        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), volumeOffset, charArrayOf(),
            (61657 - MotionEvent.axisFromString("")).toChar(), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), 20 - (KeyEvent.getMaxKeyCode() shr 16), false, 159 - Drawable.resolveOpacity(0, 0),
            19 - (ViewConfiguration.getJumpTapTimeout() shr 16), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), 6 - TextUtils.getCapsMode("", 0, 0), true, 153 - KeyEvent.keyCodeFromString(""),
            4 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24), out)
        DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        // Only the last eight decoded strings are stored in fields; they are the patterns that
        // parseDate and parseLegacy use.
        decodeStream(charArrayOf(), charArrayOf(), ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf(),
            (13852 - View.resolveSizeAndState(0, 0, 0)).toChar(), out)
        primaryPattern = DatePattern((out[0] as String).intern())

        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 28, true,
            TextUtils.indexOf("", '0', 0, 0) + 161, 12 - Gravity.getAbsoluteGravity(0, 0), out)
        secondaryPattern = DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), 24 - Color.argb(0, 0, 0, 0), false,
            KeyEvent.getModifierMetaStateMask().toByte() + 158, 23 - ((Process.getThreadPriority(0) + 20) shr 6), out)
        tertiaryPattern = DatePattern((out[0] as String).intern())

        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(),
            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1, charArrayOf(),
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(), out)
        fallbackPattern = DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), 28 - View.combineMeasuredStates(0, 0), false, -16777060 - Color.rgb(0, 0, 0),
            TextUtils.indexOf("", '0') + 16, out)
        legacyPrimaryPattern = DatePattern((out[0] as String).intern())

        val elapsedCpuTime1 = Process.getElapsedCpuTime()
        out = arrayOfNulls(1)
        decodeStream(charArrayOf(), charArrayOf(), elapsedCpuTime1.compareTo(0L) - 1, charArrayOf(),
            (TextUtils.lastIndexOf("", '0') + 40077).toChar(), out)
        legacySecondaryPattern = DatePattern((out[0] as String).intern())

        val bitsOffset = 156 - ImageFormat.getBitsPerPixel(0)
        val elapsedCpuTime2 = Process.getElapsedCpuTime()
        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), Color.blue(0) + 24, true, bitsOffset, elapsedCpuTime2.compareTo(0L) + 8, out)
        legacyTertiaryPattern = DatePattern((out[0] as String).intern())

        out = arrayOfNulls(1)
        decodeShifted(charArrayOf(), 22 - TextUtils.getCapsMode("", 0, 0), true,
            161 - (ViewConfiguration.getPressedStateDuration() shr 16), Color.alpha(0) + 7, out)
        legacyFallbackPattern = DatePattern((out[0] as String).intern())

        // Leaves branchCounterPeer at a value derived from branchCounter, ready for the first
        // setTimeZoneSource or parseDate call.
        branchCounterPeer = (branchCounter + 119) % 128
    }

    @JvmStatic
    fun setTimeZoneSource(source: TimeZoneSource) {
        // The source is stored before the parity check, so it is already assigned even when the
        // guard branch throws.
        val step = branchCounterPeer + 101
        branchCounter = step % 128
        timeZoneSource = source
        if (step % 2 != 0) {
            // Guard branch
            throw ArithmeticException("/ by zero")
        }
        branchCounter = (branchCounterPeer + 57) % 128
    }

    @JvmStatic
    fun currentTimeZone(): TimeZone {
        branchCounterPeer = (branchCounter + 33) % 128
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown ID
        // yields a GMT zone rather than an exception.
        val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneSource.timeZoneId())
        val step = branchCounter + 121
        branchCounterPeer = step % 128
        if (step % 2 == 0) {
            // Guard branch
            throw ArithmeticException("/ by zero")
        }
        return timeZone
    }

    @JvmStatic
    fun parseDate(text: String?): Date? {
        branchCounterPeer = (branchCounter + 27) % 128
        // Below API 24, a null text is passed on as null and is not handed to adaptForLegacy;
        // non-null text is adapted first.
        if (Build.VERSION.SDK_INT < 24) {
            val prepared: String?
            if (text == null) {
                branchCounter = (branchCounterPeer + 113) % 128
                prepared = null
            } else {
                prepared = DateParsing.adaptForLegacy(text)
            }
            return parseLegacy(prepared)
        }
        // Each attempt converts the stored pattern to a DateFormat, passes it through
        // DateParsing.prepare, and returns as soon as parseOrNull gives a non-null Date.
        var date = DateParsing.parseOrNull(DateParsing.prepare(primaryPattern.toDateFormat()), text)
        if (date != null) {
            return date
        }
        date = DateParsing.parseOrNull(DateParsing.prepare(secondaryPattern.toDateFormat()), text)
        if (date != null) {
            return date
        }
        date = DateParsing.parseOrNull(DateParsing.prepare(tertiaryPattern.toDateFormat()), text)
        if (date != null) {
            return date
        }
        // The last pattern's result is returned directly, so the method returns null when none of
        // the four patterns match.
        val format: DateFormat = fallbackPattern.toDateFormat()
        return DateParsing.parseOrNull(DateParsing.prepare(format), text)
    }

    /**
     * Tries the four legacy patterns in order, returning the first non-null Date, or null when all
     * four fail.
     */
    private fun parseLegacy(text: String?): Date? {
        var date = DateParsing.parseOrNull(DateParsing.prepare(legacyPrimaryPattern.toDateFormat()), text)
        if (date == null) {
            date = DateParsing.parseOrNull(DateParsing.prepare(legacySecondaryPattern.toDateFormat()), text)
            if (date == null) {
                val step = branchCounter + 107
                branchCounterPeer = step % 128
                // The tertiary attempt runs before the parity check, so its parse has already
                // happened when the guard is evaluated.
                date = DateParsing.parseOrNull(DateParsing.prepare(legacyTertiaryPattern.toDateFormat()), text)
                if (step % 2 == 0) {
                    // Guard branch
                    throw NullPointerException()
                }
                if (date != null) {
                    return date
                }
                date = DateParsing.parseOrNull(DateParsing.prepare(legacyFallbackPattern.toDateFormat()), text)
                branchCounter = (branchCounterPeer + 63) % 128
            }
            return date
        }
        return date
    }

    // Decodes a string with a keyed stream cipher whose steps are looked up by reflection.
    private fun decodeStream(table: CharArray, data: CharArray, tableOffset: Int, key: CharArray, keyMask: Char, out: Array<Any?>) {
        // Works on copies of key and table, so the caller's arrays are never modified. key needs
        // at least one element and table at least three, or the next lines throw
        // ArrayIndexOutOfBoundsException.
        val state = CipherState()
        val keyLength = key.size
        val keyCopy = CharArray(keyLength)
        val tableLength = table.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(key, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableOffset).toChar()
        val dataLength = data.size
        val result = CharArray(dataLength)
        state.index = 0
        cipherBranchCounterPeer = (cipherBranchCounter + 43) % 128
        // 64-bit constant XORed with each stream key below before its low bits are folded into the
        // output character.
        val keyMixer = 0xfcd88c9fe389ca9cUL.toLong()
        while (state.index < dataLength) {
            cipherBranchCounter = (cipherBranchCounterPeer + 81) % 128
            val firstIndex = try {
                // Each helper is looked up once per cache key: on a miss, its class comes from
                // ReflectionCache.loadClass, its name from decodeName, and the Method is then
                // cached for later characters and later calls.
                var method = ReflectionCache.methodCache.get(-1863018288)
                if (method == null) {
                    val type = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 3,
                        (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar(),
                        1272 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(2, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-1863018288, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Reflection wraps a helper's failure in InvocationTargetException; rethrowing the
                // cause lets callers see the helper's own exception.
                throw e.cause ?: e
            }
            // firstIndex and secondIndex are both computed from the current state; firstIndex
            // selects a table character and secondIndex selects the key and table slot rewritten
            // below.
            val secondIndex = try {
                var method = ReflectionCache.methodCache.get(1841754705)
                if (method == null) {
                    val classId = 87 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val classKey = (6549 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.loadClass(classId, classKey,
                        453 - zoomControlsTimeout.compareTo(0L)) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(1841754705, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Uses key positions 0..3 in turn, so for data of four or more characters the key
            // needs at least four elements.
            val mixed = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[firstIndex]
            try {
                var method = ReflectionCache.methodCache.get(1039328721)
                if (method == null) {
                    val classId = 3 - View.combineMeasuredStates(0, 0)
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val type = ReflectionCache.loadClass(classId, packedPositionForGroup.compareTo(0L).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 1600) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(54, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1039328721, method)
                }
                (method as Method).invoke(null, state, mixed, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedSecond = keyCopy[secondIndex].code * 32718
            val tableCharSecond = tableCopy[firstIndex]
            val charValue = try {
                var method = ReflectionCache.methodCache.get(447078612)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 3,
                        (ExpandableListView.getPackedPositionType(0L) + 40748).toChar(),
                        TextUtils.indexOf("", "", 0) + 1565) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(55, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(447078612, method)
                }
                (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writes the helper's character back into the table and the state's next key into the
            // key, so each position's output depends on every earlier position.
            tableCopy[secondIndex] = charValue
            keyCopy[secondIndex] = state.nextKey
            val position = state.index
            val dataChar = data[state.index]
            // The final toInt().toChar() keeps only the low 16 bits, so only the low 16 bits of
            // each term affect the result. For example, a combined value of 0x12345 becomes the
            // char 0x2345.
            result[position] = ((keyCopy[secondIndex].code xor dataChar.code).toLong() xor
                    (streamKeyLong xor keyMixer) xor
                    (streamKeyInt.toLong() xor keyMixer).toInt().toLong() xor
                    (streamKeyChar.code.toLong() xor keyMixer).toInt().toChar().code.toLong()).toInt().toChar()
            state.index++
            cipherBranchCounter = (cipherBranchCounterPeer + 53) % 128
        }
        out[0] = String(result)
    }

    // Decodes a string by offsetting, key-mixing, rotating and optionally reversing its characters.
    private fun decodeShifted(source: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int, out: Array<Any?>) {
        // Characters are processed one at a time through the state object, whose index and current
        // fields the reflective helpers read and update.
        val state = ShiftCipherState()
        var chars = CharArray(length)
        state.index = 0
        // The loop does not increment state.index itself; it ends only because the helper invoked
        // with (state, state) advances it.
        while (state.index < length) {
            state.current = source[state.index]
            // Adds offset to the source code unit before the key step; toChar keeps the low 16
            // bits, so any overflow wraps around.
            chars[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            val shifted = chars[position]
            val key = shiftKey
            val charValue = try {
                var method = ReflectionCache.methodCache.get(1275234762)
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 15,
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        TextUtils.indexOf("", "", 0) + 1838) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1275234762, method)
                }
                (method as Method).invoke(null, shifted.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            chars[position] = charValue
            try {
                var method = ReflectionCache.methodCache.get(-682232408)
                if (method == null) {
                    val type = ReflectionCache.loadClass(Color.alpha(0) + 3, View.MeasureSpec.getSize(0).toChar(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1249) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(24, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-682232408, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by rotation places: copy[rotation..length) moves to the front and
        // copy[0..rotation) to the end. For example, "abcde" with rotation 2 becomes "cdeab".
        // rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            cipherBranchCounter = (cipherBranchCounterPeer + 87) % 128
        }
        // Applied after the rotation, so the two steps compose: "cdeab" reversed becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Fills from the front while reading from the back; the same state-advancing
                // helper moves the index forward.
                reversed[state.index] = chars[length - state.index - 1]
                try {
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            (packedPositionForChild.compareTo(0L) + 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 1248) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(24, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            cipherBranchCounterPeer = (cipherBranchCounter + 3) % 128
            // Replaces the working array only after the whole reversed copy is filled.
            chars = reversed
        }
        out[0] = String(chars)
    }

    // Builds a method name from the running sum of the name table bytes.
    private fun decodeName(base: Short, lengthSeed: Byte, offsetSeed: Byte, out: Array<Any?>) {
        // The first byte is 122 - base, and each later byte adds the next table byte to the
        // running value. The name is length 1 - 2 * lengthSeed bytes long; for example, lengthSeed
        // -2 gives 5 bytes.
        var value = 122 - base
        val table = nameTable
        var position = offsetSeed * 4 + 4
        val length = 1 - lengthSeed * 2
        val bytes = ByteArray(length)
        val last = length - 1
        var index = 0
        if (table == null) {
            value = last + position
            position++
        }
        while (true) {
            // toByte keeps the low 8 bits of the running sum, so the sum may exceed the byte range
            // without error.
            bytes[index] = value.toByte()
            if (index == last) {
                // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the char
                // 0..255 with the same low bits, without using a charset.
                out[0] = java.lang.String(bytes, 0).toString()
                return
            }
            index++
            val next = table[position]
            position++
            value += next
        }
    }

    @JvmStatic
    internal fun loadKeys() {
        streamKeyInt = -477508964
        streamKeyChar = '\u3893'
        streamKeyLong = -227277162837063012L
        shiftKey = 1972952932
    }
}
