/*
 * Decides how in-app purchase activity gets recorded, choosing between an automatic purchase
 * logger and an activity tracker. enable sets an AtomicBoolean and then calls startTracking, which
 * goes ahead only while that flag is set and CrashGuard has not disabled the class. It picks the
 * logger when usesBillingLibraryV2 reports a billing client of major version two or more and the
 * IapLoggingLib2 feature is on, and the tracker in every other case. The version's major part is
 * split off with a delimiter that decode rebuilds from encodedChars, using static methods looked
 * up by reflection and cached in ReflectionCache.methods. Throwables from the public paths go to
 * CrashGuard.report and are not passed to the caller.
 */
package o

import android.content.Context
import android.content.pm.PackageItemInfo
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

object BillingVersionChecker {
    /**
     * Character table read by decode. It stays null until initTable runs, and the first init block
     * runs it when the object is first loaded.
     */
    private var encodedChars: CharArray? = null

    @JvmField
    val methodNameBytes: ByteArray = byteArrayOf()

    @JvmField
    val methodNameSeed: Int = 114

    /**
     * Each of these four counters is stored modulo 128, so it stays in 0..127. decode updates the
     * first pair and the other methods update the second pair.
     */
    private var decodeStep = 0
    private var decodeTurn = 1
    private var flowResult = 0
    private var flowCounter = 1

    /**
     * Init blocks run in source order, so the table is filled during object initialization, before
     * enable or startTracking can reach decode.
     */
    init {
        initTable()
    }

    /**
     * Only enable sets this flag. startTracking returns early while it is false, so calling
     * startTracking before enable does nothing.
     */
    private val enabled = AtomicBoolean(false)

    init {
        val next = flowCounter + 1
        flowResult = next % 128
    }

    /**
     * Entry point. When CrashGuard has not disabled the class, it sets the enabled flag and then
     * runs startTracking. The flag must be set first because startTracking checks it. A throwable
     * from either step is reported to CrashGuard, and enable still returns normally.
     */
    @JvmStatic
    fun enable() {
        val step = flowCounter + 51
        flowResult = step % 128
        val disabled: Boolean
        if (step % 2 == 0) {
            disabled = CrashGuard.isDisabled(BillingVersionChecker::class.java)
        } else {
            disabled = CrashGuard.isDisabled(BillingVersionChecker::class.java)
            val missing: Array<Any>? = null
            missing!!.size
        }
        // A disabled class returns before the flag is touched, so a later startTracking call also
        // does nothing.
        if (disabled) {
            val next = flowCounter + 47
            flowResult = next % 128
            if (next % 2 != 0) {
                val missing: BillingVersionChecker? = null
                missing!!.superHashCode()
            }
            return
        }
        try {
            enabled.set(true)
            startTracking()
        } catch (e: Throwable) {
            CrashGuard.report(e, BillingVersionChecker::class.java)
            return
        }
        val next = flowResult + 101
        flowCounter = next % 128
        if (next % 2 != 0) {
            return
        }
        val divisor = 0
        12 / divisor
    }

    /**
     * Chooses the recording path. It does nothing when CrashGuard disables the class or when
     * enable has not run. When usesBillingLibraryV2 is true and IapLoggingLib2 is on, it starts
     * PurchaseAutoLogger with the application context. Otherwise, including a missing or
     * unparsable version, it falls through to PurchaseActivityTracker.startTracking.
     */
    @JvmStatic
    fun startTracking() {
        if (CrashGuard.isDisabled(BillingVersionChecker::class.java)) {
            return
        }
        try {
            if (!enabled.get()) {
                return
            }
            val step = flowCounter + 47
            flowResult = step % 128
            if (usesBillingLibraryV2()) {
                val next = flowCounter + 1
                flowResult = next % 128
                val featureEnabled: Boolean
                if (next % 2 != 0) {
                    featureEnabled = FeatureGate.isEnabled(FeatureGate.Feature.IapLoggingLib2)
                    val missing: Array<Any>? = null
                    missing!!.size
                } else {
                    featureEnabled = FeatureGate.isEnabled(FeatureGate.Feature.IapLoggingLib2)
                }
                // This return keeps both recorders from starting in one call. Without it,
                // PurchaseActivityTracker.startTracking would also run.
                if (featureEnabled) {
                    PurchaseAutoLogger.startLogging(SdkContext.getApplicationContext())
                    val last = flowCounter + 5
                    flowResult = last % 128
                    return
                }
            }
            PurchaseActivityTracker.startTracking()
        } catch (e: Throwable) {
            CrashGuard.report(e, BillingVersionChecker::class.java)
        }
    }

    /** Reads the billing client version from the manifest meta-data and checks its major version. */
    private fun usesBillingLibraryV2(): Boolean {
        // Returns false when CrashGuard has disabled this object, which sends startTracking to the
        // activity tracker.
        if (CrashGuard.isDisabled(this)) {
            val next = flowResult + 15
            flowCounter = next % 128
            return false
        }
        val majorAtLeastTwo: Boolean? = try {
            val context: Context = SdkContext.getApplicationContext()
            // Flag 128 is PackageManager.GET_META_DATA, which fills metaData. If metaData is null,
            // the getString call throws a NullPointerException, and the Exception branch turns
            // that into null.
            val applicationInfo: PackageItemInfo? = context.packageManager
                .getApplicationInfo(context.packageName, 128)
            if (applicationInfo != null) {
                // A manifest without this entry makes the method return false at once.
                val version = applicationInfo.metaData.getString("com.google.android.play.billingclient.version")
                    ?: return false
                val holder = arrayOfNulls<Any>(1)
                // decode puts the rebuilt delimiter string in holder[0]. intern returns the
                // canonical String instance for it.
                decode(true, intArrayOf(), byteArrayOf(0), holder)
                val delimiters = arrayOf((holder[0] as String).intern())
                // Only the first of at most three pieces is parsed. Example: a first piece of "5"
                // gives 5, so the test is true, and "1" gives false. A non-numeric piece throws
                // NumberFormatException, which is caught below as null.
                Integer.parseInt(TextSplitter.split(version, delimiters, false, 3)[0]) >= 2
            } else {
                null
            }
        } catch (e: Exception) {
            null
        } catch (e: Throwable) {
            CrashGuard.report(e, this)
            null
        }
        // Null means the version could not be read or parsed. The non-null branch returns true
        // only for a major version of at least two.
        if (majorAtLeastTwo != null) {
            var result = false
            if (majorAtLeastTwo) {
                val next = flowCounter + 39
                flowResult = next % 128
                if (next % 2 == 0) {
                    result = true
                }
            }
            return result
        }
        val next = flowResult + 81
        flowCounter = next % 128
        if (next % 2 != 0) {
            return false
        }
        val divisor = 0
        7 / divisor
        return false
    }

    /** Rebuilds a string from the character table using the given offsets, mask and rotation. */
    private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?, out: Array<Any?>) {
        // The cursor holds the loop index so it can be handed to the reflective step method in the
        // mask pass.
        val cursor = DecodeCursor()
        // params holds offset, length, shift and rotation in that order. length also sizes every
        // working array below.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        val source = encodedChars
        var table = source
        // When the table exists, each of its characters is first mapped through a static one-int
        // method found by reflection. That builds the table the slice is copied from.
        if (source != null) {
            val step = decodeTurn + 19
            decodeStep = step % 128
            val size = source.size
            val decoded = CharArray(size)
            var index = if (step % 2 != 0) 1 else 0
            while (index < size) {
                val turn = decodeStep + 33
                decodeTurn = turn % 128
                if (turn % 2 != 0) {
                    val current = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(current.code)
                        // The Method is cached under this key, so the class load and getMethod run
                        // only while the cache has no entry. Both branches use the same key and so
                        // share one lookup.
                        var method = ReflectionCache.methods[-147554735]
                        if (method == null) {
                            val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 41
                            val classKey = ExpandableListView.getPackedPositionType(0L).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(classId, classKey,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1707) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method in
                        // InvocationTargetException. Rethrowing the cause passes the method's own
                        // exception to the caller.
                        throw e.cause ?: e
                    }
                    decoded[index] = value
                    index++
                    continue
                }
                val current = source[index]
                val value = try {
                    val args = arrayOf<Any?>(current.code)
                    var method = ReflectionCache.methods[-147554735]
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtime()
                        val classId = 42 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)
                        val classKey = Color.argb(0, 0, 0, 0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(classId, classKey,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 1706) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-147554735, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = value
                index = index shl 0
            }
            table = decoded
        }
        // Copies length characters starting at offset. Example: offset 2 and length 3 take table
        // entries 2, 3 and 4.
        var chars = CharArray(length)
        System.arraycopy(table, offset, chars, 0, length)
        if (mask != null) {
            val result = CharArray(length)
            cursor.index = 0
            var previous = '\u0000'
            while (cursor.index < length) {
                val turn = decodeStep + 23
                decodeTurn = turn % 128
                if (mask[cursor.index] == 1.toByte()) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods[-95519441]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(Color.green(0) + 3,
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(), Color.alpha(0) + 865) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 5, nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-95519441, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                    val next = decodeStep + 23
                    decodeTurn = next % 128
                } else {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    val value = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = previous.code
                        args[0] = current.code
                        var method = ReflectionCache.methods[1704763257]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0) + 3,
                                (TextUtils.indexOf("", "") + 10171).toChar(),
                                (android.os.Process.myPid() shr 22) + 1272) as Class<*>
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(0, 0, methodNameBytes.size.toByte().toShort(), nameHolder)
                            method = type.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1704763257, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[position] = value
                }
                // previous is read before the cursor call, the only step in this loop that can
                // change cursor.index. The loop ends only if that call advances it.
                previous = result[cursor.index]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methods[-599858753]
                    if (method == null) {
                        val type = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8) + 3,
                            (17998 - Color.red(0)).toChar(), View.resolveSize(0, 0) + 1415) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-599858753, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = result
        }
        // Moves the first rotation characters to the end. Example: "abcde" with rotation 2 gives
        // split 3, so "ab" goes to positions 3 and 4 and "cde" to positions 0 through 2, giving
        // "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal runs after rotation. With both set, "abcde" and rotation 2 end as "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = chars[length - cursor.index - 1]
                cursor.index++
                val next = decodeStep + 45
                decodeTurn = next % 128
            }
            chars = reversed
        }
        // Lowers each character by the shift amount. Example: shift 3 turns 'd' into 'a'.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                val next = decodeTurn + 79
                decodeStep = next % 128
                chars[cursor.index] = chars[cursor.index] - params[2]
                cursor.index++
            }
        }
        out[0] = String(chars)
    }

    /** Builds a reflective method name from the name bytes. */
    private fun decodeName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
        // The first byte is 117 minus s2. Each later byte adds the next methodNameBytes entry to
        // the running value, reading from index 4 - 4*s1 onward.
        var value = 117 - s2
        val source = methodNameBytes
        var index = 4 - s1 * 4
        // The length is 1 - 4*s. An s of 0 gives one byte, so only the starting value is written
        // and methodNameBytes is never read. An s of -1 gives five bytes.
        val size = 1 - s * 4
        val bytes = ByteArray(size)
        val last = size - 1
        val position: Int
        if (source == null) {
            position = 0
            value = last + index++
        } else {
            position = 0
        }
        var current = position
        while (true) {
            bytes[current] = value.toByte()
            if (current == last) {
                // ISO-8859-1 maps each byte to one char, so the name has as many characters as
                // there are bytes.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            current++
            val b = source[index]
            index++
            value += b
        }
    }

    /**
     * Fills encodedChars with a one-character table. It must run before any decode call, and the
     * first init block makes sure of that.
     */
    @JvmStatic
    fun initTable() {
        encodedChars = charArrayOf('\u3177')
    }

    /**
     * Returns the identity-based hash from Any, which this object does not override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }
}
