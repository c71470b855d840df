/*
 * Captures four string extras from a launch Intent into process-wide fields and publishes app
 * shortcuts. readFromIntent first builds a key with decodeChars and checks that the Intent carries
 * it. Only then does it read four further keys, storing each value with null turned into an empty
 * string, and set the presence flag. The isExtraPresent and readExtra accessors return whatever
 * the last readFromIntent or resetExtras left behind, so the Intent must be read before they mean
 * anything. decodeChars depends on seed, which the initializer sets through initSeed, and on
 * reflective helpers cached in ReflectionCache.
 */
package app

import o.StringUtils2
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.CharCursor
import o.ReflectionCache

object LaunchExtras {
    @JvmField
    val table: ByteArray = byteArrayOf()
    const val tableKey: Int = 157
    private var guardA: Int = 0
    private var guardB: Int = 0
    private var slotA: Int = 0
    private var slotB: Int = 0
    private var seed: Int = 0

    /**
     * True only after readFromIntent found the gate key; resetExtras, or a readFromIntent call
     * without that key, sets it false.
     */
    private var extraPresent: Boolean = false
    /**
     * These hold the last values read by readFromIntent and start as StringUtils2.emptyString(),
     * the same state that resetExtras restores.
     */
    private var extraValue: String
    private var extraOther: String
    private var extraThird: String
    private var extraFourth: String

    init {
        guardA = 0
        guardB = 1
        slotA = 0
        slotB = 1
        // Seed must be set here before any decodeChars call, because each character transform
        // receives seed as its second argument.
        initSeed()
        KeyEvent.getMaxKeyCode()
        TextUtils.indexOf("", '0', 0, 0)
        ViewConfiguration.getKeyRepeatDelay()
        TextUtils.indexOf("", '0', 0)
        TypedValue.complexToFloat(0)
        ViewConfiguration.getDoubleTapTimeout()
        ExpandableListView.getPackedPositionForGroup(0)
        AndroidCharacter.getMirror('0')
        Color.alpha(0)
        ViewConfiguration.getJumpTapTimeout()
        TextUtils.lastIndexOf("", '0', 0, 0)
        View.MeasureSpec.makeMeasureSpec(0, 0)
        extraValue = StringUtils2.emptyString()
        extraOther = StringUtils2.emptyString()
        extraThird = StringUtils2.emptyString()
        extraFourth = StringUtils2.emptyString()
        slotA = (slotB + 99) % 128
        if ((slotA % 2 != 0)) {}
    }

    @JvmStatic
    fun isExtraPresent(): Boolean {
        slotB = (slotA + 69) % 128
        if ((slotB % 2 != 0)) {}
        val __result = extraPresent
        slotB = (slotA + 13) % 128
        if ((slotB % 2 == 0)) {
            throw NullPointerException()
        }
        return __result
    }

    @JvmStatic
    fun readExtraValue(): String {
        slotB = (slotA + 75) % 128
        return if ((slotB % 2 == 0)) {
            throw NullPointerException()
        } else {
            extraValue
        }
    }

    @JvmStatic
    fun readExtraOther(): String {
        slotB = (slotA + 81) % 128
        return if ((slotB % 2 == 0)) {
            throw NullPointerException()
        } else {
            extraOther
        }
    }

    @JvmStatic
    fun readExtraThird(): String {
        slotA = (slotB + 15) % 128
        return if ((slotA % 2 != 0)) {
            throw NullPointerException()
        } else {
            extraThird
        }
    }

    @JvmStatic
    fun readExtraFourth(): String {
        slotA = (slotB + 33) % 128
        slotA = (slotB + 109) % 128
        return extraFourth.also { _ -> }
    }

    @JvmStatic
    fun updateShortcuts(context: Context) {
        // The class-based lookup gives null when the service is unavailable, and in that case no
        // shortcuts are set.
        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        if (shortcutManager != null) {
            slotA = (slotB + 43) % 128
            // setDynamicShortcuts replaces the whole dynamic set with the freshly built list, so
            // calling this again does not add duplicates.
            shortcutManager.setDynamicShortcuts(o.AppShortcutSource().buildShortcuts(context))
            if ((slotA % 2 != 0)) {
                throw NullPointerException()
            }
        }
        slotB = (slotA + 43) % 128
        if ((slotB % 2 == 0)) {
            throw ArithmeticException("/ by zero")
        }
    }

    @JvmStatic
    fun readFromIntent(intent: Intent) {
        var fourth = ""
        val data = charArrayOf()
        // These parameters fold platform calls into small numbers because compareTo yields -1, 0
        // or 1; for example, k0 is 24 whenever thread CPU time is at least zero, and readerLen is
        // 24 when elapsedRealtimeNanos is positive.
        val k0 = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 23
        val readerA = ExpandableListView.getPackedPositionGroup(0L) + 215
        val readerLen = 25 - SystemClock.elapsedRealtimeNanos().compareTo(0L)
        var flag = true
        // decodeChars returns its string through a one-element array, and index 0 is cast to
        // String after the call.
        val keyHolder3 = arrayOfNulls<Any>(1)
        decodeChars(false, data, k0, readerA, readerLen, keyHolder3)
        // The first key acts as the gate: when it is absent, only extraPresent changes, and the
        // four value fields keep whatever an earlier call stored.
        if (intent.hasExtra((keyHolder3[0] as String).intern())) {
            val data4 = charArrayOf()
            val shift4 = KeyEvent.getModifierMetaStateMask().toByte() + 25
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // offset4 is 215 plus the sign of the fraction, so with the zero complex value it
            // stays 215.
            val offset4 = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 215
            val keyHolder = arrayOfNulls<Any>(1)
            decodeChars(false, data4, shift4, offset4, 24 + KeyEvent.normalizeMetaState(0), keyHolder)
            val extra = intent.getStringExtra((keyHolder[0] as String).intern())
            // A missing extra is stored as an empty string, so readExtraValue never returns null.
            extraValue = extra ?: ""
            val data1 = charArrayOf()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val shift1 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 9
            val readerB = 215 - (ViewConfiguration.getTapTimeout() shr 16)
            val readerC = 24 + Color.argb(0, 0, 0, 0)
            val keyHolder1 = arrayOfNulls<Any>(1)
            // This key and the third use reverse = true, so their decoded characters are mirrored
            // after rotation.
            decodeChars(true, data1, shift1, readerB, readerC, keyHolder1)
            var extra1 = intent.getStringExtra((keyHolder1[0] as String).intern())
            if (extra1 == null) {
                slotA = (slotB + 91) % 128
                if (((slotA % 2 == 0))) {}
                extra1 = ""
            }
            extraOther = extra1
            val data2 = charArrayOf()
            val shift2 = 14 + Color.blue(0)
            val length = 214 + (ViewConfiguration.getTapTimeout() shr 16)
            val pointLength = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so widthWeight is 28 and this key is 28 characters long.
            val widthWeight = 28 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val keyHolder2 = arrayOfNulls<Any>(1)
            decodeChars(true, data2, shift2, length, widthWeight, keyHolder2)
            var extra2 = intent.getStringExtra((keyHolder2[0] as String).intern())
            if (extra2 == null) {
                slotB = (slotA + 101) % 128
                if ((slotB % 2 != 0)) {}
                extra2 = ""
            }
            extraThird = extra2
            val data3 = charArrayOf()
            val shift3 = 12 + View.combineMeasuredStates(0, 0)
            val readerH = 214 + (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val readerI = 23 + (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val keyHolder3p5 = arrayOfNulls<Any>(1)
            decodeChars(false, data3, shift3, readerH, readerI, keyHolder3p5)
            val extra3 = intent.getStringExtra((keyHolder3p5[0] as String).intern())
            // Unlike the other three, a null here assigns nothing and leaves fourth at its initial
            // empty string.
            if (extra3 == null) {
                slotA = (slotB + 3) % 128
                if ((slotA % 2 != 0)) {
                    throw NullPointerException()
                }
            } else {
                fourth = extra3
            }
            extraFourth = fourth
            slotB = (slotA + 25) % 128
            if ((slotB % 2 != 0)) {}
        } else {
            flag = false
        }
        // flag stays true on the path that read all four extras and is false only when the gate
        // key was missing.
        extraPresent = flag
    }

    @JvmStatic
    fun resetExtras() {
        slotB = (slotA + 71) % 128
        if ((slotB % 2 == 0)) {
            extraPresent = false
        } else {
            extraPresent = false
        }
        extraValue = StringUtils2.emptyString()
        extraOther = StringUtils2.emptyString()
        extraThird = StringUtils2.emptyString()
        extraFourth = StringUtils2.emptyString()
    }

    /**
     * Builds a string of len characters from src and writes it to out[0]. Each char is raised by
     * offset and passed with seed through a reflectively cached transform. The array is then
     * rotated left by shift and, when reverse is set, mirrored.
     */
    private fun decodeChars(reverse: Boolean, src: CharArray, shift: Int, offset: Int, len: Int, out: Array<Any?>) {
        val cursor = CharCursor()
        var data = CharArray(len)
        cursor.index = 0
        while ((cursor.index < len)) {
            guardB = (guardA + 103) % 128
            if ((guardB % 2 == 0)) {}
            cursor.current = src[cursor.index]
            // Example: offset 215 and a source code of 10 give 225, which the transform below then
            // replaces.
            data[cursor.index] = (offset + cursor.current.code).toChar()
            val pos = cursor.index
            val c = data[pos]
            val k = seed
            // Each character goes through a transform method that is looked up once and cached
            val decoded = try {
                // Lookup is by a fixed integer id. On a miss the class is loaded, the two-int
                // method resolved and stored, so later characters reuse the same Method.
                var transform = ReflectionCache.methods[1275234762]
                if (transform == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    transform = (ReflectionCache.loadClass(
                        15 - (android.os.Process.myTid() shr 22),
                        View.combineMeasuredStates(0, 0).toChar(),
                        elapsedCpuTime.compareTo(0L) + 1837
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[1275234762] = transform
                }
                (transform as Method).invoke(null, c.code, k) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown errors in InvocationTargetException, so its cause is
                // rethrown to surface the real exception; anything without a cause is rethrown as
                // is.
                throw e.cause ?: e
            }
            data[pos] = decoded
            // The cursor is advanced by a cached helper method
            try {
                // The loop has no increment of its own, so it ends only when this call moves
                // cursor.index forward; the cursor is passed as both arguments.
                var advance = ReflectionCache.methods[-682232408]
                if (advance == null) {
                    val cls = ReflectionCache.loadClass(
                        3 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                        View.MeasureSpec.getSize(0) + 1248
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val nameHolder = arrayOfNulls<Any>(1)
                    // With zero arguments buildName produces a one-character name, which becomes
                    // the name of the advance method looked up below.
                    buildName(b, b1.toShort(), b1.toShort(), nameHolder)
                    advance = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-682232408] = advance
                }
                (advance as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The rotation needs shift to be no larger than len, or arraycopy throws
        // IndexOutOfBoundsException; a shift of 0 skips it.
        if ((shift > 0)) {
            guardB = (guardA + 87) % 128
            if ((guardB % 2 != 0)) {}
            cursor.shift = shift
            // Rotate the characters left by the shift count
            val tmp = CharArray(len)
            System.arraycopy(data, 0, tmp, 0, len)
            // Example with len 5 and shift 2: tmp abcde puts ab at the end and cde at the front,
            // giving cdeab.
            System.arraycopy(tmp, 0, data, len - cursor.shift, cursor.shift)
            System.arraycopy(tmp, cursor.shift, data, 0, len - cursor.shift)
        }
        if ((reverse)) {
            val tmp = CharArray(len)
            cursor.index = 0
            guardB = (guardA + 31) % 128
            if ((guardB % 2 != 0)) {}
            while ((cursor.index < len)) {
                // Writes data back to front into tmp, so cdeab becomes baedc; the cursor again
                // advances only through the cached helper.
                tmp[cursor.index] = data[len - cursor.index - 1]
                try {
                    // This shares id -682232408 with the forward loop, so whichever loop runs
                    // first resolves the method and the other reuses it.
                    var advance = ReflectionCache.methods[-682232408]
                    if (advance == null) {
                        val cls = ReflectionCache.loadClass(
                            2 - MotionEvent.axisFromString(""),
                            TextUtils.getTrimmedLength("").toChar(),
                            1247 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildName(b, b1.toShort(), b1.toShort(), nameHolder)
                        advance = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-682232408] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            data = tmp
        }
        out[0] = String(data)
    }

    /**
     * Produces an ISO-8859-1 name of 1 - sizeKey*4 bytes in out[0]. The first byte is
     * addConst*4+98, and each later byte subtracts the next table entry, starting at index
     * delta*4+4.
     */
    private fun buildName(delta: Byte, sizeKey: Short, addConst: Short, out: Array<Any?>) {
        val len = 1 - sizeKey * 4
        val data = ByteArray(len)
        var declA = addConst * 4 + 98
        var declB = delta * 4 + 4
        var i = 0
        if ((table == null)) {
            declB++
            declA = len - 1 - declA
        }
        while (true) {
            data[i] = declA.toByte()
            // The check comes before the table read, so a one-byte name (sizeKey 0) finishes
            // without touching table.
            if ((i == len - 1)) {
                break
            }
            val declC = table[declB]
            declB++
            declA += -declC
            i++
        }
        out[0] = String(data, Charsets.ISO_8859_1)
    }

    @JvmStatic
    internal fun initSeed() {
        // Fixed value passed to every character transform in decodeChars; it must be set before
        // the first decode, which the object initializer ensures.
        seed = 1972952900
    }
}
