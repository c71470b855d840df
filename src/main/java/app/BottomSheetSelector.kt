/*
 * Decides which of three bottom sheets to show, if any. createFragment first runs logVolume, which
 * raises a stored counter and keeps it in bindCount. For non-premium users it then tries
 * checkFlag, then checkWindow, then checkPending, and returns the first matching sheet or null.
 * Preference keys are built at run time by decodeChars and decodeBytes, which put their string
 * into slot 0 of a one-element array that the caller casts, interns and passes to AppLogUtils.
 * Both builders send each character through methods that invokeCached resolves through
 * ReflectionCache once per integer id and reuses afterwards.
 */
package app

import o.AppLogUtils
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.lang.reflect.Method
import java.util.Date
import o.CharCursor
import o.DecodeCursor
import o.ReflectionCache
import o.TextChecks

/**
 * A singleton, so the counters, seeds and bindCount below are shared by every caller in the
 * process.
 */
object BottomSheetSelector : BaseComponent() {
    /**
     * decodeString reads this from index keyLength*3+4 onward and adds each byte to its running
     * state.
     */
    @JvmField
    val encodedBytes: ByteArray = byteArrayOf()
    val bytesSeed: Int = 72

    /**
     * cursorA and cursorB, like stateA and stateB, are only ever given a sum taken modulo 128, so
     * they stay in 0..127 once they start there.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    private var stateA: Int = 0
    private var stateB: Int = 1

    /**
     * This is the third argument to the method cached under 1271561666 for every character in
     * decodeBytes; the shown code never changes it.
     */
    private var seed: Long = 6104172502623033852L
    /**
     * decodeBytes reads this at offset plus or minus the cursor index, so each offset must keep
     * every index it reaches inside the array.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * decodeChars passes this as the second argument to its per-character transform.
     */
    private var hashSeed: Int = 1972952967
    /**
     * logVolume writes this and checkPending compares it with showThreshold, so logVolume must run
     * first in each createFragment call.
     */
    private var bindCount: Int = 0

    init {
        // stateA is seeded from stateB: with stateB at 1, stateA becomes 56.
        val step = stateB + 55
        stateA = step % 128
    }

    fun createFragment(application: Context, isPremium: Boolean): BottomSheetDialogFragment? {
        // This runs before the premium test, so every call raises the stored count even when no
        // sheet is returned.
        logVolume(application)
        var fragment: BottomSheetDialogFragment? = null
        if (!isPremium) {
            val step = stateB + 73
            stateA = step % 128
            // checkFlag has first priority and checkPending is reached only when both earlier
            // checks fail.
            if (checkFlag(application)) {
                val flagKey = arrayOfNulls<Any>(1)
                // These arguments come to length 40, mask 281 and shift 23 because lastIndexOf on
                // an empty string gives -1. checkFlag's call evaluates to the same three values,
                // so both read and write the same flag key.
                decodeChars(
                    charArrayOf(),
                    39 - TextUtils.lastIndexOf("", '0', 0),
                    false,
                    281 - TextUtils.getOffsetAfter("", 0),
                    22 - TextUtils.lastIndexOf("", '0'),
                    flagKey
                )
                // The flag is stored as true before the one-time sheet is returned, so checkFlag
                // declines on every later call.
                AppLogUtils.INSTANCE.putValue(application, (flagKey[0] as String).intern(), true)
                fragment = OneTimeBottomSheet.newInstance() as BottomSheetDialogFragment
            } else if (!checkWindow(application)) {
                if (checkPending(application)) {
                    val next = stateA + 49
                    stateB = next % 128
                    fragment = ThresholdBottomSheet.newInstance() as BottomSheetDialogFragment
                }
            } else {
                // The time of this periodic show is recorded before the sheet is returned.
                logTime(application)
                fragment = PeriodicBottomSheet.newInstance() as BottomSheetDialogFragment
            }
        }
        return fragment
    }

    private fun logTime(application: Context) {
        // The Date is taken on entry, so the stored value is the method's start time in epoch
        // milliseconds.
        val date = Date()
        verifyState()
        ViewConfiguration.getScrollDefaultDelay()
        View.combineMeasuredStates(0, 0)
        KeyEvent.getModifierMetaStateMask()
        val utils = AppLogUtils.INSTANCE
        val timeKey = arrayOfNulls<Any>(1)
        decodeBytes(
            SystemClock.elapsedRealtime().compareTo(0L) + 24,
            48 - Color.green(0),
            (KeyEvent.getModifierMetaStateMask().toByte() + 16657).toChar(),
            timeKey
        )
        // The timestamp is passed as a Long, so it is stored as a long value.
        utils.putValue(application, (timeKey[0] as String).intern(), date.time)
        val step = stateA + 77
        stateB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /** Increments the stored show count and keeps it in [bindCount]. */
    private fun logVolume(application: Context) {
        val step = stateB + 41
        stateA = step % 128
        val utils = AppLogUtils.INSTANCE
        val countKey = arrayOfNulls<Any>(1)
        // This builds the key whose stored int is read back below.
        decodeBytes(
            24 - signOf(AudioTrack.getMinVolume()),
            309 - View.MeasureSpec.getMode(0),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            countKey
        )
        // The new count is the stored count plus one: a stored 4 gives bindCount 5, and that value
        // is written back next.
        bindCount = AppLogUtils.getIntValue(utils, application, (countKey[0] as String).intern()) + 1
        val storeKey = arrayOfNulls<Any>(1)
        decodeBytes(
            24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            309 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
            storeKey
        )
        // bindCount is boxed as an Integer for the generic putValue.
        AppLogUtils.INSTANCE.putValue(application, (storeKey[0] as String).intern(), Integer.valueOf(bindCount))
        val next = stateB + 61
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Returns true only when TextChecks.isValid accepts the version, enough days have passed since
     * the stored time, and the parsed decoded string is lower than the parsed app version. Every
     * other path returns false.
     */
    private fun checkWindow(application: Context): Boolean {
        val version = AppSettings.instance.versionName()
        val utils = AppLogUtils.INSTANCE
        val timeKey = arrayOfNulls<Any>(1)
        decodeBytes(
            signOf(PointF.length(0.0f, 0.0f)) + 25,
            49 - SystemClock.uptimeMillis().compareTo(0L),
            (16656 - (android.os.Process.myTid() shr 22)).toChar(),
            timeKey
        )
        // This reads the time saved by logTime so the day count can be taken from it.
        val lastShown = AppLogUtils.getLongValue(utils, application, (timeKey[0] as String).intern())
        // Days elapsed since that stored instant; the result is used only when the version string
        // is valid.
        val elapsed = DateUtil.elapsedDays(Date(lastShown))
        verifyState()
        TextUtils.getOffsetAfter("", 0)
        android.os.Process.myTid()
        Color.alpha(0)
        ViewConfiguration.getScrollBarFadeDuration()
        android.os.Process.myTid()
        ViewConfiguration.getGlobalActionKeyTimeout()
        android.os.Process.getGidForName("")
        View.resolveSize(0, 0)
        KeyEvent.normalizeMetaState(0)
        View.MeasureSpec.getSize(0)
        TextUtils.lastIndexOf("", '0', 0, 0)
        KeyEvent.getModifierMetaStateMask()
        // An invalid version string returns false at once, skipping the interval and version
        // tests.
        if (TextChecks.isValid(version)) {
            val step = stateA + 33
            stateB = step % 128
            if (step % 2 == 0) {
                AppSettings.instance.intervalDays()
                throw ArithmeticException("/ by zero")
            }
            // The bound is inclusive: with intervalDays 7, an elapsed count of 6 returns false and
            // 7 goes on to the version comparison.
            if (elapsed < AppSettings.instance.intervalDays()) {
                return false
            }
            val next = stateB + 95
            stateA = next % 128
            val currentKey = arrayOfNulls<Any>(1)
            decodeBytes(
                6 - View.combineMeasuredStates(0, 0),
                signOf(AudioTrack.getMinVolume()) + 130,
                ((ViewConfiguration.getTapTimeout() shr 16) + 16405).toChar(),
                currentKey
            )
            // One side of the comparison is a string from decodeBytes, not a stored preference, so
            // only the app version side depends on AppSettings.
            val current = VersionParser.parse((currentKey[0] as String).intern())
            if (current < VersionParser.parse(version)) {
                val last = stateA + 93
                stateB = last % 128
                return true
            }
            return false
        }
        return false
    }

    /**
     * Returns true only when FeatureFlags.isEnabled is true and the stored flag is false.
     * createFragment sets that flag after showing the sheet, which makes this a gate that passes
     * once.
     */
    private fun checkFlag(application: Context): Boolean {
        val utils = AppLogUtils.INSTANCE
        var shouldShow = true
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            41 - SystemClock.elapsedRealtime().compareTo(0L),
            false,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 281,
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 23,
            flagKey
        )
        val alreadyShown = AppLogUtils.getBooleanValue(utils, application, (flagKey[0] as String).intern())
        val enabled = FeatureFlags.isEnabled()
        verifyState()
        TextUtils.indexOf("", "", 0, 0)
        android.os.Process.getThreadPriority(0)
        View.getDefaultSize(0, 0)
        ViewConfiguration.getWindowTouchSlop()
        AudioTrack.getMaxVolume()
        TextUtils.indexOf("", "")
        // Either condition failing clears shouldShow; the default of true holds only when both
        // pass.
        if (enabled && !alreadyShown) {
            val step = stateB + 25
            stateA = step % 128
        } else {
            shouldShow = false
        }
        val next = stateB + 125
        stateA = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return shouldShow
    }

    /**
     * Returns true only when the current state is not active, the stored dismissal flag is false,
     * AppSettings enables the sheet, and bindCount has reached showThreshold.
     */
    private fun checkPending(application: Context): Boolean {
        val step = stateB + 3
        stateA = step % 128
        val active = AppState.getInstance().getCurrentState().isActive()
        val utils = AppLogUtils.INSTANCE
        var ready = false
        val flagKey = arrayOfNulls<Any>(1)
        decodeChars(
            charArrayOf(),
            24 - TextUtils.lastIndexOf("", '0', 0, 0),
            true,
            282 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            -16777203 - Color.rgb(0, 0, 0),
            flagKey
        )
        // The default is false, so a key that was never written does not block the sheet.
        val dismissed = utils.getBoolean(application, (flagKey[0] as String).intern(), false)
        verifyState()
        ExpandableListView.getPackedPositionChild(0L)
        SystemClock.uptimeMillis()
        ExpandableListView.getPackedPositionForGroup(0)
        Color.green(0)
        AudioTrack.getMaxVolume()
        Color.rgb(0, 0, 0)
        // The state and settings conditions are checked before bindCount, and any one of them
        // failing leaves ready false.
        if (!active && !dismissed && AppSettings.instance.isSheetEnabled()) {
            verifyState()
            View.resolveSizeAndState(0, 0, 0)
            ViewConfiguration.getPressedStateDuration()
            ViewConfiguration.getWindowTouchSlop()
            // The test is inclusive: with showThreshold 3, a bindCount of 3 passes and 2 fails.
            if (bindCount >= AppSettings.instance.showThreshold()) {
                val next = stateA + 87
                stateB = next % 128
                ready = true
            }
        }
        return ready
    }

    /** Decodes a string built from [charTable] into result[0]. */
    private fun decodeBytes(keyLength: Int, offset: Int, xorMask: Char, result: Array<Any?>) {
        val cursor = DecodeCursor()
        // longs holds one transformed value per output character. It is filled while cursor.index
        // is below keyLength and turned into chars after that.
        val longs = LongArray(keyLength)
        cursor.index = 0
        // Each pass transforms one character until cursor.index reaches keyLength; then the top
        // branch builds the string and returns.
        while (true) {
            if (cursor.index >= keyLength) {
                val data = CharArray(keyLength)
                cursor.index = 0
                val step = cursorB + 11
                cursorA = step % 128
                while (cursor.index < keyLength) {
                    val next = cursorB + 57
                    cursorA = next % 128
                    // The long is cut to its low 16 bits to form each char.
                    data[cursor.index] = longs[cursor.index].toInt().toChar()
                    // Nothing else in this loop changes cursor.index, so the method cached under
                    // -214946341, which is handed the cursor twice, must advance it for the loop
                    // to end.
                    invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                        (ReflectionCache.resolveClass(
                            26 - ExpandableListView.getPackedPositionGroup(0L),
                            (26878 - View.MeasureSpec.getSize(0)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 1813
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                result[0] = String(data)
                return
            }
            val step = cursorA + 45
            cursorB = step % 128
            // The parity of step picks the read direction. If even, charTable is read at offset
            // minus index, otherwise at offset plus index; with offset 309 and index 2, that is
            // 307 or 311.
            if (step % 2 == 0) {
                val index = cursor.index
                val keyChar = charTable[offset - cursor.index]
                // The method cached under 45042844 maps the character code to a Long; the lookup
                // lambda runs only when the cache has no entry for that id.
                val mapped = invokeCached(45042844, arrayOf<Any?>(keyChar.code)) {
                    val resolved = ReflectionCache.resolveClass(
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 2,
                        View.combineMeasuredStates(0, 0).toChar(),
                        1571 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(2, 0, 0, methodName)
                    resolved.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                } as Long
                val position = cursor.index.toLong()
                val currentSeed = seed
                // The method cached under 1271561666 combines the mapped value with the position,
                // seed and the code of xorMask to give the Long stored for this index.
                val transformed = invokeCached(
                    1271561666,
                    arrayOf<Any?>(mapped, position, currentSeed, xorMask.code)
                ) {
                    val resolved = ReflectionCache.resolveClass(
                        2 - TextUtils.indexOf("", '0'),
                        (TextUtils.lastIndexOf("", '0') + 10172).toChar(),
                        1271 - TextUtils.lastIndexOf("", '0', 0)
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, methodName)
                    resolved.getMethod(
                        methodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                longs[index] = transformed
                invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                    (ReflectionCache.resolveClass(
                        26 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (TextUtils.indexOf("", "", 0) + 26878).toChar(),
                        1812 - Color.blue(0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
                // This skips the other branch; the cached call just above moves the cursor to the
                // next index.
                continue
            }
            // The odd-parity branch does the same two transforms as the even one, reading
            // charTable forward from offset.
            val index = cursor.index
            val keyChar = charTable[offset + cursor.index]
            val mapped = invokeCached(45042844, arrayOf<Any?>(keyChar.code)) {
                val resolved = ReflectionCache.resolveClass(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3,
                    signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 1571
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeString(2, 0, 0, methodName)
                resolved.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
            } as Long
            val position = cursor.index.toLong()
            val currentSeed = seed
            val transformed = invokeCached(
                1271561666,
                arrayOf<Any?>(mapped, position, currentSeed, xorMask.code)
            ) {
                val resolved = ReflectionCache.resolveClass(
                    3 - signOf(TypedValue.complexToFloat(0)),
                    (10171 - KeyEvent.getDeadChar(0, 0)).toChar(),
                    1272 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeString(0, 0, 0, methodName)
                resolved.getMethod(
                    methodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            } as Long
            longs[index] = transformed
            invokeCached(-214946341, arrayOf<Any?>(cursor, cursor)) {
                (ReflectionCache.resolveClass(
                    signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 26,
                    (Color.green(0) + 26878).toChar(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 1811
                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
            }
        }
    }

    /** Decodes [key] into result[0], optionally rotating by [shift] and reversing when [flag] is set. */
    private fun decodeChars(key: CharArray, length: Int, flag: Boolean, mask: Int, shift: Int, result: Array<Any?>) {
        val cursor = CharCursor()
        // This is a var because the reversal step below replaces it with a new array.
        var data = CharArray(length)
        cursor.index = 0
        while (true) {
            if (cursor.index >= length) {
                // This rotates left by shift, moving the first shift chars to the end: with length
                // 5 and shift 2, ABCDE becomes CDEAB. A shift larger than length makes arraycopy
                // throw.
                if (shift > 0) {
                    val step = cursorB + 3
                    cursorA = step % 128
                    cursor.shift = shift
                    val tmp = CharArray(length)
                    System.arraycopy(data, 0, tmp, 0, length)
                    System.arraycopy(tmp, 0, data, length - cursor.shift, cursor.shift)
                    System.arraycopy(tmp, cursor.shift, data, 0, length - cursor.shift)
                }
                // Reversal runs after rotation, so with both set, ABCDE and shift 2 end as BAEDC.
                if (flag) {
                    val step = cursorA + 37
                    cursorB = step % 128
                    val reversed = CharArray(length)
                    cursor.index = 0
                    while (true) {
                        if (cursor.index >= length) {
                            val next = cursorB + 67
                            cursorA = next % 128
                            data = reversed
                            break
                        }
                        // Output slot i takes the char mirrored from the end, at length - i - 1.
                        reversed[cursor.index] = data[length - cursor.index - 1]
                        // As in decodeBytes, this cached call that receives the cursor twice is
                        // the only step in the loop that moves cursor.index.
                        invokeCached(-682232408, arrayOf<Any?>(cursor, cursor)) {
                            val resolved = ReflectionCache.resolveClass(
                                TextUtils.indexOf("", "", 0, 0) + 3,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                1248 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeString(23, 0, 0, methodName)
                            resolved.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        }
                    }
                }
                result[0] = String(data)
                return
            }
            val step = cursorA + 77
            cursorB = step % 128
            cursor.current = key[cursor.index]
            // mask is added to the key char's code before the transform: mask 281 and a code of 5
            // give 286.
            data[cursor.index] = (mask + cursor.current.code).toChar()
            val index = cursor.index
            val plain = data[index]
            val currentSeed = hashSeed
            // The method cached under 1275234762 takes that code and hashSeed and returns the
            // final char, which replaces the value at the same index.
            val transformed = invokeCached(1275234762, arrayOf<Any?>(plain.code, currentSeed)) {
                (ReflectionCache.resolveClass(
                    15 - (ViewConfiguration.getEdgeSlop() shr 16),
                    Color.argb(0, 0, 0, 0).toChar(),
                    1839 - signOf(ViewConfiguration.getScrollFriction())
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Char
            data[index] = transformed
            invokeCached(-682232408, arrayOf<Any?>(cursor, cursor)) {
                val resolved = ReflectionCache.resolveClass(
                    TextUtils.indexOf("", '0') + 4,
                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                    1247 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
                ) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                decodeString(23, 0, 0, methodName)
                resolved.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
            }
        }
    }

    /** Decodes a method name from [encodedBytes] into result[0]. */
    private fun decodeString(firstKey: Int, secondKey: Byte, keyLength: Byte, result: Array<Any?>) {
        // The running state starts at 121 minus firstKey. Each output byte is the state at that
        // moment, and the next payload byte is added after it is written.
        var state = 121 - firstKey
        // Payload reading starts at keyLength*3+4, which is index 4 when keyLength is 0.
        var pos = keyLength * 3 + 4
        // The output length is 1 - secondKey*3. A secondKey of 0 gives one byte; a positive value
        // gives a negative size, and the allocation throws.
        val size = 1 - secondKey * 3
        val payload: ByteArray? = encodedBytes
        val dest = ByteArray(size)
        val last = size - 1
        var index = 0
        if (payload == null) {
            state += pos
            pos++
        }
        while (true) {
            dest[index] = state.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to the char with the same unsigned value, so the
                // string length always equals size.
                result[0] = String(dest, Charsets.ISO_8859_1)
                return
            }
            // The payload is read only while more output bytes remain, so a one-byte result never
            // indexes it.
            val next = payload!![pos]
            index++
            state += next
            pos++
        }
    }

    /** Invokes a cached static method, rethrowing the underlying cause of a failure. */
    private inline fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            // The cache is keyed only by the integer id, so every call site using the same id gets
            // the first method stored, whatever its own lambda would resolve.
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methodCache[key] = method
            }
            // The receiver is null, so the method must be static; the spread passes each element
            // of args as a separate parameter.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // A wrapped failure is replaced by its cause so callers see the method's own
            // exception. A throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
        }
    }

    /**
     * This is a three-way sign: 1 for positive, 0 for zero and -1 otherwise, so NaN, failing both
     * comparisons, also gives -1.
     */
    private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

    /**
     * The same sign rule for Double values, such as the result of convertQuartSecToDecDegrees.
     */
    private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1
}
