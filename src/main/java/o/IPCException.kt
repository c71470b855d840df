/*
 * Keeps two lists of bundle records, one of whiteScreenPage items and one of setValByKey items,
 * and publishes each through a MutableLiveData as a Resource. On construction the object registers
 * on the default EventBus, posts a loading state for the second list and sends a
 * GET_P2P_AVAILABLE_BUNDLES request; iconTask does the same for the first list with
 * GET_P2P_ACTIVE_BUNDLES. Two BACKGROUND-thread subscribers store each reply's list when its flag
 * is set, then sort it and post it as success, and the second list also drops items whose
 * MediaBrowserCompat$ItemReceiver value is null or empty. The parse methods turn one record into a
 * cost by working out dates, remaining usage, price and day counts, using the string-decoding
 * helpers in the companion object.
 */
package o

import org.greenrobot.eventbus.Subscribe

import app.EventCatalog

import app.Resource

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import androidx.lifecycle.MutableLiveData as retrySendingI

/**
 * Registration happens in init, so events on the bus can replace either list at any time after
 * construction.
 */
class IPCException : RVByteBufferHelper() {
    /**
     * Replaced as a whole by handleEvent when an enabled PrepareSPACallbackImpl arrives; it starts
     * empty, so a sort before any reply posts an empty success.
     */
    private var readList: List<whiteScreenPage> = arrayListOf()
    /**
     * Replaced as a whole by the PrepareCallbackImpl2 handler when its flag is true; it starts
     * empty like readList.
     */
    private var writeList: List<setValByKey> = arrayListOf()

    /**
     * Updates come from EventBus background threads, so postValue is used: it hands the value to
     * the main thread, and if several posts land before that runs, observers get only the last
     * one.
     */
    private val readLiveData = retrySendingI<Resource<List<whiteScreenPage>>>()
    private val writeLiveData = retrySendingI<Resource<List<setValByKey>>>()

    private var actionName: String? = null

    /**
     * Registering before the request is sent lets handleEvent receive the reply, and posting
     * loading first means observers see loading before the success value.
     */
    init {
        actionName = null
        EventBus.getDefault().register(this)
        iconTaskAvailable()
    }

    /**
     * Exposes the same LiveData object as readLiveData, not a copy, so observers see every post.
     */
    val mutableSendMoneyActiveBundlesList: retrySendingI<Resource<List<whiteScreenPage>>>
        get() = readLiveData

    val mutableSendMoneyAvailableBundlesList: retrySendingI<Resource<List<setValByKey>>>
        get() = writeLiveData

    /** The available bundles, as the purchase-bundles list observes them. */
    fun getBundles(): retrySendingI<Resource<List<setValByKey>>> = writeLiveData

    /**
     * Sorts readList with NameComparator into a new list and posts it as success; the stored list
     * keeps its received order.
     */
    private fun iconTaskRead(action: String? = null) {
        action?.let {
            actionName = it
        }
        getResolver()
        val data = readList.sortedWith(NameComparator())
        readLiveData.postValue(Resource.success(data))
    }

    /**
     * Sorts writeList with ValueComparator, then keeps only items with a non-empty ItemReceiver
     * value. For example, items whose write() values are "b" and "a" and whose ItemReceiver values
     * are "" and "5" post just the "a" item.
     */
    private fun setActionName(action: String? = null) {
        action?.let {
            actionName = it
        }
        getResolver()
        val data =
            writeList.sortedWith(ValueComparator()).filter {
                !it.`MediaBrowserCompat$ItemReceiver`().isNullOrEmpty()
            }
        writeLiveData.postValue(Resource.success(data))
    }

    /**
     * Public refresh of the first list: posts loading, then sends GET_P2P_ACTIVE_BUNDLES; the list
     * is posted again only when a PrepareSPACallbackImpl event reaches handleEvent.
     */
    fun iconTask() {
        getResolver()
        readLiveData.postValue(Resource.loading(null))
        ZipUtils.sendUpdateWithDefaults(EventCatalog.Type.GET_P2P_ACTIVE_BUNDLES, null, null, 6)
    }

    /**
     * Same request path as iconTask, but for the second list and GET_P2P_AVAILABLE_BUNDLES; the
     * matching success post comes from the PrepareCallbackImpl2 handler.
     */
    private fun iconTaskAvailable() {
        getResolver()
        writeLiveData.postValue(Resource.loading(null))
        ZipUtils.sendUpdateWithDefaults(EventCatalog.Type.GET_P2P_AVAILABLE_BUNDLES, null, null, 6)
    }


    /**
     * Both date strings are parsed with the pattern decryptChars writes into pattern[0]. A null
     * parse result falls back to now, but a string that does not match makes
     * SimpleDateFormat.parse throw ParseException out of this method.
     */
    fun parseWhiteScreenPage(data: whiteScreenPage): cost {
        getResolver()
        val pattern = arrayOfNulls<Any>(1)
        // getPackedPositionType(0L) returns 0 here, so the count passed is 1.
        decryptChars(1 - ExpandableListView.getPackedPositionType(0L), charArrayOf(), pattern)
        val simpleDateFormatActive = SimpleDateFormat((pattern[0] as String).intern(), Locale.getDefault())

        val dateActiveFrom = simpleDateFormatActive.parse(data.write()) ?: Date()

        val dateExpiryDate = simpleDateFormatActive.parse(data.`MediaBrowserCompat$MediaItem`()) ?: Date()

        // Remaining usage is limit minus used from the first read() element; for example, limit
        // 500 and used 120 give 380. An empty list or a non-numeric string leaves it at 0.
        var dataUsageLimit = 0
        try {
            val mutable = data.read().first()
            val limit = mutable.RemoteActionCompatParcelizer()?.toInt() ?: 0
            val used = mutable.read()?.toInt() ?: 0
            dataUsageLimit = limit - used
        } catch (e: Exception) {
            getResolver()
        }

        return cost(
            id = data.`MediaBrowserCompat$CustomActionResultReceiver`(),
            provider = data.RemoteActionCompatParcelizer().name,
            dateActiveFrom = dateActiveFrom,
            dateExpiryDate = dateExpiryDate,
            dataUsageLimit = dataUsageLimit,
            price = (
                data.read().first()
                    .RemoteActionCompatParcelizer()
            )?.toDoubleOrNull()?.toInt() ?: 0,
            agoOrRemain = cost.daysBetween(
                Date(),
                dateExpiryDate
            )
        )
    }

    /**
     * The bundle counts as starting now and ending addDays later. The period count is
     * MediaDescriptionCompat() converted with toInt(), and the unit is
     * MediaBrowserCompat$MediaItem(), which is also stored as bundleId.
     */
    fun parseSetValByKey(data: setValByKey): cost {
        getResolver()
        val dateActiveFrom = Date()

        val dateExpiryDate = addDays(dateActiveFrom, data.MediaDescriptionCompat().toInt(), data.`MediaBrowserCompat$MediaItem`())

        // Same limit-minus-used rule as parseWhiteScreenPage, written as a try expression that
        // yields 0 on any exception.
        val dataUsageLimit = try {
            val mutable = data.`MediaBrowserCompat$CustomActionResultReceiver`().first()
            val limit = mutable.RemoteActionCompatParcelizer()?.toInt() ?: 0
            val used = mutable.read()?.toInt() ?: 0
            limit - used
        } catch (e: Exception) {
            getResolver()
            0
        }

        // Like the active parser, price calls first() outside the try, so an empty list throws
        // here; availableUnits stays null when ItemReceiver is null.
        return cost(
            id = data.write(),
            title = data.RemoteActionCompatParcelizer(),
            desc = data.MediaDescriptionCompat(),
            bundleId = data.`MediaBrowserCompat$MediaItem`(),
            provider = data.IconCompatParcelizer().name,
            dateActiveFrom = dateActiveFrom,
            dateExpiryDate = dateExpiryDate,
            dataUsageLimit = dataUsageLimit,
            price = (
                data.`MediaBrowserCompat$CustomActionResultReceiver`().first()
                    .RemoteActionCompatParcelizer()
            )?.toDoubleOrNull()?.toInt() ?: 0,
            agoOrRemain = cost.daysBetween(
                dateActiveFrom,
                dateExpiryDate
            ),
            availableUnits = data.`MediaBrowserCompat$ItemReceiver`()?.toBigDecimal(),
            price2 = data.`MediaBrowserCompat$SearchResultReceiver`()
        )
    }

    /**
     * Shifts d by amount units of the period named by field. A null amount or null field returns d
     * unchanged, and a field that matches no branch adds 0 days.
     */
    private fun addDays(d: Date, amount: Int?, field: String?): Date {
        val cal = Calendar.getInstance()
        cal.time = d
        if (amount == null) {
            return cal.time
        }
        if (field != null) {
            // Number of days one unit of the given period stands for
            val daysPerUnit = when (field.hashCode()) {
                // A match here counts one day per unit.
                68476 -> {
                    val name = arrayOfNulls<Any>(1)
                    decryptTable(
                        View.resolveSizeAndState(0, 0, 0) + 3,
                        (44147 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        57 - Process.getElapsedCpuTime().compareTo(0L),
                        name
                    )
                    if (field == (name[0] as String).intern()) 1 else 0
                }
                2692116 -> {
                    val name = arrayOfNulls<Any>(1)
                    decryptTable(
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 3,
                        (Color.red(0) + 65463).toChar(),
                        TextUtils.indexOf("", "", 0) + 52,
                        name
                    )
                    // getMaximum(DAY_OF_WEEK) is 7 for the Gregorian calendar, so an amount of 3
                    // adds 21 days.
                    if (field == (name[0] as String).intern()) cal.getMaximum(Calendar.DAY_OF_WEEK) else 0
                }
                74527328 -> {
                    val name = arrayOfNulls<Any>(1)
                    decryptTable(
                        6 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 30366).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 47,
                        name
                    )
                    // getMaximum(DAY_OF_MONTH) is 31 whatever the current month's length, so an
                    // amount of 1 always adds 31 days.
                    if (field == (name[0] as String).intern()) cal.getMaximum(Calendar.DAY_OF_MONTH) else 0
                }
                else -> 0
            }
            // Adding to Calendar.DATE rolls over into the month and year as needed.
            cal.add(Calendar.DATE, amount * daysPerUnit)
        }
        return cal.time
    }

    /**
     * Runs on an EventBus background thread. When enabled, it copies pages into a new ArrayList,
     * with null becoming empty; either way it re-posts the sorted list, so a disabled event
     * re-sends the previous contents.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(event: PrepareSPACallbackImpl) {
        getResolver()
        if (event.enabled) {
            readList = ArrayList(event.pages ?: emptyList())
        }
        iconTaskRead()
    }

    /**
     * Mirrors the handler above for the second list, using RemoteActionCompatParcelizer() as the
     * flag and IconCompatParcelizer() as the new items.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun handleEvent(event: PrepareCallbackImpl2) {
        getResolver()
        if (event.RemoteActionCompatParcelizer()) {
            writeList = ArrayList(event.IconCompatParcelizer() ?: emptyList())
        }
        setActionName()
    }

    companion object {
        @JvmField
        val methodNameBytes = byteArrayOf()
        const val METHOD_NAME_KEY = 167
        private const val CHAR_KEY = 2744599358782682536L
        private const val TABLE_KEY = 6797674326470988053L
        private val encryptedTable = charArrayOf()

        /**
         * Computed on each read: one day is added before hour, minute and second are zeroed, so
         * the result rolls across month and year ends; MILLISECOND is not reset and keeps the
         * current value.
         */
        @JvmStatic
        val startOfTomorrow: Date
            get() {
                val cal = Calendar.getInstance().also {
                    it.add(Calendar.DATE, 1)
                    it.set(Calendar.HOUR_OF_DAY, 0)
                    it.set(Calendar.MINUTE, 0)
                    it.set(Calendar.SECOND, 0)
                }
                return cal.time
            }

        // Decodes an obfuscated string from the given chars; the first four chars are the key.
        private fun decryptChars(count: Int, chars: CharArray, out: Array<Any?>) {
            val state = monitorTimeout()
            val result = monitorTimeout.`MediaBrowserCompat$CustomActionResultReceiver`(
                CHAR_KEY xor 0xf17ac0b275acd111UL.toLong(), chars, count
            )
            state.read = 4
            while (state.read < result.size) {
                // The counter passed on is relative to the first non-key char, so it starts at 0.
                state.RemoteActionCompatParcelizer = state.read - 4
                val position = state.read
                val mixed = (result[state.read].code xor result[state.read % 4].code).toLong()
                val counter = state.RemoteActionCompatParcelizer.toLong()
                val decoded = try {
                    // Each reflected method is cached in ReflectionCache under a fixed int key, so
                    // the class and name lookup runs only on first use.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-1162548397)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            49 - TextUtils.getTrimmedLength(""),
                            View.getDefaultSize(0, 0).toChar(),
                            1509 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(15.toByte(), 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, counter, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // rethrowing the cause brings up the original exception.
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            ExpandableListView.getPackedPositionChild(0L) + 4,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            1418 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(19.toByte(), 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four key chars are skipped, so a 10-char result gives a 6-char string.
            out[0] = String(result, 4, result.size - 4)
        }

        // Decodes an obfuscated string of the given length taken from the encrypted table.
        private fun decryptTable(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = `com_alibaba_ariver_engine_api_ExtOpt$12`()
            val values = LongArray(length)
            state.read = 0
            while (state.read < length) {
                val position = state.read
                // Reads from offset onward, so offset plus length must stay within encryptedTable.
                val encrypted = encryptedTable[offset + state.read]
                val expanded = try {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(45042844)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            3 - Color.blue(0),
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            (Process.myPid() shr 22) + 1571
                        ) as Class<*>
                        // 167 and 10 is 2, so the seed is 2 and nameOffset is 0.
                        val seed = (METHOD_NAME_KEY and 0xa).toByte()
                        val nameOffset = (seed - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, nameOffset.toShort(), nameOffset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(45042844, method)
                    }
                    (method as Method).invoke(null, encrypted.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1271561666)
                    if (method == null) {
                        val owner = ReflectionCache.read(
                            3 - (ViewConfiguration.getTouchSlop() shr 8),
                            (10171 - (Process.myPid() shr 22)).toChar(),
                            1272 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1271561666, method)
                    }
                    (method as Method).invoke(null, expanded, state.read.toLong(), TABLE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed
                // As in decryptChars, state.read changes only through this reflected call.
                try {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            26 - (ViewConfiguration.getTouchSlop() shr 8),
                            (26879 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1811
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-214946341, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass reuses state, so it is reset to 0 before running.
            val chars = CharArray(length)
            state.read = 0
            while (state.read < length) {
                // Converting through Int to Char keeps the low 16 bits; for example, 65601
                // (0x10041) becomes 65.
                chars[state.read] = values[state.read].toInt().toChar()
                try {
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            ExpandableListView.getPackedPositionType(0L) + 26,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 26878).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-214946341, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        // Builds a reflected method name from the byte table.
        private fun decodeMethodName(seed: Byte, offset: Short, length: Short, out: Array<Any?>) {
            var index = offset * 4 + 4
            val table: ByteArray? = methodNameBytes
            // With a length of 0 the size is 1, so the loop stores one byte and returns without
            // reading the table.
            val size = length * 2 + 1
            var value = 121 - seed
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // In this branch value becomes index minus value, and index moves one step forward.
            if (table == null) {
                value = -value + index++
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes the char of the same unsigned value
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = table!![index]
                index++
                value = -next + value
            }
        }
    }

}
