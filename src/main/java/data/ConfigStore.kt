/*
 * Keeps app settings under keys that are computed at runtime. Each accessor fills a one-element
 * array through decodeChars or decodeInts, casts slot 0 to String and interns it, then passes that
 * key to readValue or storeValue. Getters and their setters give the decoder the same flag and
 * array argument. Bundle lookups go straight to a ValueSource built from the same context and
 * debug flag, and loadValues merges that source's values into an in-memory map. Construction first
 * tries to remove two files under the app's files directory, and many calls also step the shared
 * companion counters.
 */
package data

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import com.ixvoza.mpesa.repository.movemoney.models.BundleName
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import java.io.File
import kotlin.math.sign

// Stores configuration values under keys that are decoded at runtime.
class ConfigStore(private val context: Context, isDebugBuild: Boolean) : BaseConfigStore(), Binder {
    companion object {
        const val KEY_MASK: Int = 0xef
        private var counterA: Int = 0
        private var counterB: Int = 1

        // Branch counters: one always holds an even value, the other an odd one,
        // so the guarded throws below are never reached.
        private var flowCounterEven: Int = 0
        private var flowCounterOdd: Int = 1
        @JvmField
        val EMPTY_BYTES2: ByteArray = byteArrayOf()

        private var decodeSeed: Int = 1972952890
        private var decodeTable = IntArray(0)
    }

    private var cachedValue: Long? = null
    /**
     * Filled by loadValues from valueHelper.read(context); += adds every returned entry, and a key
     * already present takes the newer value.
     */
    private val resultsByKey= mutableMapOf<String, String>()
    private val typedLists= mutableMapOf<ConfigDynamicListModule.ListItemType, List<PickableEntity>>()
    private val namesList= mutableListOf<String>()
    private val miniAppInfos = mutableMapOf<String, MiniAppLocalInfo>()
    /**
     * The source that loadValues and all four bundle methods delegate to.
     */
    private val valueHelper = ValueSource(context, isDebugBuild)
    private val callbackBinder: CallbackBinder = CallbackBinder(context, isDebugBuild)

    /**
     * Runs after every field initializer above, so valueHelper and callbackBinder already exist if
     * this block fails.
     */
    init {
        try {
            // The path is the files directory's string with the decoded name appended directly,
            // with no separator inserted here.
            val firstPath = StringBuilder().append(context.filesDir)
            val firstName = arrayOfNulls<Any>(1)
            // decodeChars writes its result into firstName[0]; the cast below throws if that slot
            // is still null or holds something other than a String, and the catch then handles it.
            decodeChars(
                true, charArrayOf(), 2 - TextUtils.indexOf("", "", 0),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 110,
                (Process.myTid() shr 22) + 9, firstName
            )
            File(firstPath.append((firstName[0] as String).intern()).toString()).let {
                // When the file is absent nothing is deleted, and the counter keeps its old value.
                if (it.exists()) {
                    it.delete()
                    flowCounterEven = (flowCounterOdd + 49) % 128
                }
            }
            val secondPath = StringBuilder().append(context.filesDir)
            val secondName = arrayOfNulls<Any>(1)
            decodeInts(Color.alpha(0) + 12, intArrayOf(), secondName)
            File(secondPath.append((secondName[0] as String).intern()).toString()).let {
                if (it.exists()) {
                    flowCounterOdd = (flowCounterEven + 119) % 128
                    it.delete()
                }
            }
        } catch (e: Exception) {
            errorLogger()
            ViewConfiguration.getZoomControlsTimeout()
            View.resolveSize(0, 0)
            PointF.length(0.0f, 0.0f)
        }
    }

    override fun loadValues() {
        flowCounterOdd = (flowCounterEven + 7) % 128
        resultsByKey += valueHelper.read(context)
        val check = flowCounterEven + 57
        flowCounterOdd = check % 128
        // Worked case: with flowCounterEven at 0, check is 57, flowCounterOdd becomes 57, and 57 %
        // 2 is 1, so the throw is skipped.
        if (check % 2 == 0) throw NullPointerException()
    }

    /**
     * Builds its key with the same flag and char array that saveStoredName uses. A missing value
     * yields an empty string instead of null.
     */
    override val storedName: String
        get() {
            val key = arrayOfNulls<Any>(1)
            decodeChars(
                false, charArrayOf('\u0003', '\ufffd'), SystemClock.uptimeMillis().sign,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 130,
                TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt() + 2, key
            )
            return readValue((key[0] as String).intern()) ?: run {
                val check = flowCounterOdd + 95
                flowCounterEven = check % 128
                if (check % 2 != 0) throw NullPointerException()
                flowCounterOdd = (flowCounterEven + 115) % 128
                ""
            }
        }

    /**
     * Returns the result of storeValue for cds unchanged; cds is stored as given, without any
     * conversion.
     */
    override fun saveStoredName(cds: String): Boolean {
        flowCounterEven = (flowCounterOdd + 3) % 128
        val key = arrayOfNulls<Any>(1)
        decodeChars(
            false, charArrayOf('\u0003', '\ufffd'), Process.getElapsedCpuTime().sign,
            131 - AudioTrack.getMaxVolume().sign.toInt(),
            3 - AudioTrack.getMaxVolume().sign.toInt(), key
        )
        val saved = storeValue((key[0] as String).intern(), cds)
        flowCounterOdd = (flowCounterEven + 89) % 128
        return saved
    }


    /**
     * The parity of flowCounterOdd + 79 chooses which of two decodeInts calls builds the key. Both
     * calls pass the same int array and differ only in their first argument. A missing value
     * becomes an empty string.
     */
    override val storedCode: String
        get() {
            val first = flowCounterOdd + 79
            flowCounterEven = first % 128
            val key = arrayOfNulls<Any>(1)
            if (first % 2 != 0) {
                decodeInts(
                    ExpandableListView.getPackedPositionForGroup(1).sign + 2,
                    intArrayOf(619026461, -746620905), key
                )
            } else {
                decodeInts(
                    ExpandableListView.getPackedPositionForGroup(0).sign + 3,
                    intArrayOf(619026461, -746620905), key
                )
            }
            val code = readValue((key[0] as String).intern()) ?: run {
                flowCounterEven = (flowCounterOdd + 101) % 128
                ""
            }
            val check = flowCounterOdd + 63
            flowCounterEven = check % 128
            if (check % 2 != 0) throw NullPointerException()
            return code
        }

    /**
     * Stores amt as its decimal string, so -5 is saved as "-5". The key comes from one of two
     * decodeInts calls with an empty array, chosen by the parity of flowCounterEven + 21.
     */
    override fun write(amt: Int): Boolean {
        val first = flowCounterEven + 21
        flowCounterOdd = first % 128
        val key = arrayOfNulls<Any>(1)
        if (first % 2 == 0) {
            decodeInts(2 shr (ViewConfiguration.getLongPressTimeout() / 68), intArrayOf(), key)
        } else {
            decodeInts((ViewConfiguration.getLongPressTimeout() shr 16) + 5, intArrayOf(), key)
        }
        val saved = storeValue((key[0] as String).intern(), amt.toString())
        flowCounterOdd = (flowCounterEven + 119) % 128
        return saved
    }

    /**
     * Parses the stored text in base 10. "42" gives 42, while a missing value, "4x" or a number
     * outside Int range all give 0 through toIntOrNull.
     */
    override fun storedNumber(): Int {
        val key = arrayOfNulls<Any>(1)
        decodeInts(4 - Color.blue(0), intArrayOf(705730967, 1391392685), key)
        readValue((key[0] as String).intern())?.toIntOrNull(10)?.let {
            val check = flowCounterEven + 53
            flowCounterOdd = check % 128
            if (check % 2 == 0) throw NullPointerException()
            return it
        }
        flowCounterOdd = (flowCounterEven + 107) % 128
        return 0
    }

    /**
     * Uses the same int array as storedNumber and writes amt as a decimal string, which
     * storedNumber later parses back.
     */
    override fun saveStoredNumber(amt: Int): Boolean {
        val first = flowCounterOdd + 13
        flowCounterEven = first % 128
        val key = arrayOfNulls<Any>(1)
        val packedSign = ExpandableListView.getPackedPositionForGroup(0).sign
        if (first % 2 == 0) {
            decodeInts(packedSign + 4, intArrayOf(705730967, 1391392685), key)
        } else {
            decodeInts(3 shl packedSign, intArrayOf(705730967, 1391392685), key)
        }
        return storeValue((key[0] as String).intern(), amt.toString())
    }

    /**
     * Reads two separate values, and each one falls back on its own. A stored text with no valid
     * number gives (0, text), and a number with no text gives (number, "").
     */
    override fun storedNumberAndText(): Pair<Int, String> {
        val numberKey = arrayOfNulls<Any>(1)
        decodeChars(
            false, charArrayOf(), 3 - TextUtils.indexOf("", '0'),
            -16777091 - Color.rgb(0, 0, 0),
            4 - (ViewConfiguration.getLongPressTimeout() shr 16), numberKey
        )
        val number = readValue((numberKey[0] as String).intern())?.let { stored ->
            flowCounterEven = (flowCounterOdd + 5) % 128
            // A present but non-numeric value makes this null, and the elvis below turns it into
            // 0.
            stored.toIntOrNull(10)?.also {
                flowCounterEven = (flowCounterOdd + 115) % 128
            }
        } ?: 0
        val textKey = arrayOfNulls<Any>(1)
        decodeChars(
            true, charArrayOf(), 2 - TextUtils.getOffsetBefore("", 0),
            TextUtils.getCapsMode("", 0, 0) + 124,
            AudioTrack.getMinVolume().sign.toInt() + 4, textKey
        )
        val text = readValue((textKey[0] as String).intern()) ?: run {
            flowCounterOdd = (flowCounterEven + 33) % 128
            ""
        }
        return Pair(number, text)
    }



    /**
     * Writes a fixed marker string under one decoded key and amt under a second. It returns true
     * only when both storeValue calls succeed, so a false result can still leave one of the two
     * values stored.
     */
    override fun saveWithMarker(amt: String): Boolean {
        flowCounterEven = (flowCounterOdd + 121) % 128
        val markerKey = arrayOfNulls<Any>(1)
        decodeChars(
            false, charArrayOf(), 5 - AudioTrack.getMaxVolume().sign.toInt(),
            125 - (ViewConfiguration.getTouchSlop() shr 8),
            4 - (ViewConfiguration.getKeyRepeatDelay() shr 16), markerKey
        )
        val markerSaved = storeValue((markerKey[0] as String).intern(), "14666")
        val valueKey = arrayOfNulls<Any>(1)
        decodeChars(
            true, charArrayOf(), 2 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            124 - TypedValue.complexToFraction(0, 0.0f, 0.0f).sign.toInt(),
            TextUtils.indexOf("", '0', 0, 0) + 5, valueKey
        )
        // Both values are stored before either result is checked.
        val valueSaved = storeValue((valueKey[0] as String).intern(), amt)
        if (markerSaved) {
            flowCounterOdd = (flowCounterEven + 111) % 128
            if (valueSaved) {
                flowCounterOdd = (flowCounterEven + 83) % 128
                return true
            }
        }
        return false
    }

    /**
     * Passes amt to valueHelper.bundleNames and returns that list as is, after updating the
     * counter.
     */
    override fun bundleNames(amt: Boolean): List<BundleName> {
        val first = flowCounterOdd + 85
        flowCounterEven = first % 128
        val names = valueHelper.bundleNames(amt)
        if (first % 2 != 0) throw NullPointerException()
        return names
    }

    /**
     * Forwards both arguments to valueHelper.bundleOptions and returns the option strings
     * unchanged.
     */
    override fun bundleOptions(amt: Boolean, isNorm: String): List<String> {
        val first = flowCounterOdd + 51
        flowCounterEven = first % 128
        val options = valueHelper.bundleOptions(amt, isNorm)
        if (first % 2 != 0) throw ArithmeticException("/ by zero")
        flowCounterOdd = (flowCounterEven + 123) % 128
        return options
    }

    /**
     * Forwards all three arguments, in order, to valueHelper.bundleValues and returns its list
     * unchanged.
     */
    override fun bundleValues(isNorm: Boolean, crdNum: String, loc: String): List<String> {
        val first = flowCounterEven + 111
        flowCounterOdd = first % 128
        val values = valueHelper.bundleValues(isNorm, crdNum, loc)
        if (first % 2 == 0) throw NullPointerException()
        flowCounterOdd = (flowCounterEven + 103) % 128
        return values
    }

    /**
     * Fetches plans through the four-argument read overload of valueHelper, not through a method
     * named for plans, and passes the arguments in the same order.
     */
    override fun bundlePlans(isNorm: Boolean, msisdn: String, amount: String, crdNum: String): List<BundlePlan> {
        val first = flowCounterOdd + 47
        flowCounterEven = first % 128
        val plans = valueHelper.read(isNorm, msisdn, amount, crdNum)
        if (first % 2 != 0) throw NullPointerException()
        return plans
    }
}
