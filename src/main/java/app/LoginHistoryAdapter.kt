/*
 * Shows login records in a RecyclerView, one row per record with a device label, a status icon and
 * a time. onCreateViewHolder always builds an EntryViewHolder from the item binding, and
 * onBindViewHolder passes the record at that position to the holder's bind, which fills the three
 * views. Times on the current day are shown relative to now by formatTime, and other days use
 * datePattern, which init produces once per adapter through the companion's decrypt. decrypt finds
 * its round and step methods by reflection, builds their names with methodName, and caches them in
 * ReflectionCache under fixed keys.
 */
package app

import androidx.recyclerview.widget.DiffUtil

import o.BaseListAdapter

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import java.util.Calendar
import kotlin.math.sign
import o.DecryptCursor
import o.ReflectionCache
import o.DateUtils
import o.handleApis
import core.LocalizedStrings as StringResolver
import o.BoolIntersectionResolver
import o.DeviceType as Platform
import o.LanguageManager as LocaleManager
import o.LoginRecord as LoginHistoryEntry
import o.LoginResult as LoginStatus
import o.setPluginId as LoginHistoryItemBinding
import org.koin.java.KoinJavaComponent

/**
 * Rows are read from differ.currentList, and the DiffCallback passed to the base class decides how
 * list changes are matched.
 */
class LoginHistoryAdapter : BaseListAdapter<LoginHistoryEntry, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Pattern for dates that are not on the current day; it is set only in init and reused for
     * every row.
     */
    private val datePattern: String

    init {
        // Decoded once per adapter instance with a length of 13 plus the sign of the process CPU
        // time; the decoded text is interned.
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val out = arrayOfNulls<Any>(1)
        decrypt(elapsedCpuTime.sign + 13, charArrayOf(), out)
        datePattern = (out[0] as String).intern()
    }

    /**
     * Koin resolves the instance on the first handlerOwner call rather than at construction, and
     * because the type is erased to Lazy<*>, handlerOwner has to cast.
     */
    private val handler: Lazy<*> = KoinJavaComponent.inject<BoolIntersectionResolver>(BoolIntersectionResolver::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemView(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds only EntryViewHolder, whatever the
        // viewType.
        val viewHolder = holder as EntryViewHolder
        differ.currentList[position].also {
            viewHolder.bind(it)
        }
    }


    private fun createItemView(parent: ViewGroup): EntryViewHolder {
        return EntryViewHolder(
            LoginHistoryItemBinding.create(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }


    inner class EntryViewHolder(viewBinding: LoginHistoryItemBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * Each view is looked up from the binding on first use and then kept for the life of this
         * holder, so a recycled holder reuses it when it is bound again.
         */
        private val statusIconLazy = lazy { viewBinding.icon }

        private val entryTextLazy = lazy { viewBinding.mobile }
        private val dateTextLazy = lazy { viewBinding.date }
        private fun statusIcon() = statusIconLazy.value
        private fun entryText() = entryTextLazy.value
        private fun dateText() = dateTextLazy.value

        fun bind(entry: LoginHistoryEntry) {
            // Any device type other than ANDROID, not only iOS, gets the iOS label.
            val androidOrIOS = if (entry.deviceType != Platform.ANDROID)
                StringResolver.getString(itemView.context, com.ixvoza.mpesa.R.string.label_ios)
            else
                StringResolver.getString(itemView.context, com.ixvoza.mpesa.R.string.label_android)
            entryText().also {
                it.text =
                    StringResolver.getString(itemView.context, com.ixvoza.mpesa.R.string.login_history_entry, androidOrIOS)
            }
            when {
                // Every result other than SUCCESS shows the warning icon.
                entry.result == LoginStatus.SUCCESS -> {
                    statusIcon().setImageResource(com.ixvoza.mpesa.R.drawable.si_mobile)
                }
                else -> {
                    statusIcon().setImageResource(com.ixvoza.mpesa.R.drawable.si_warning)
                }
            }
            val calendar = handleApis.read(entry.loginDate)
            // Loads the handler and reads the time; neither result is used here.
            handlerOwner()
            calendar.time
            dateText().also {
                it.text = formatTime(calendar, itemView.context)
            }
        }
    }

    /**
     * Entries are the same item only when they are the same instance, and have the same
     * contents when they are equal.
     */
    class DiffCallback : DiffUtil.ItemCallback<LoginHistoryEntry>() {
        override fun areContentsTheSame(
            oldItem: LoginHistoryEntry,
            newItem: LoginHistoryEntry
        ): Boolean =
            oldItem == newItem

        /**
         * Because identity is used, a new list holding equal but distinct copies makes DiffUtil
         * remove and reinsert those rows instead of keeping them.
         */
        override fun areItemsTheSame(oldItem: LoginHistoryEntry, newItem: LoginHistoryEntry): Boolean =
            oldItem === newItem
    }

    /**
     * Formats a login time: relative to now when it is on the same day, otherwise with the date pattern.
     */
    fun formatTime(calendar: Calendar, context: Context): String {
        // Compared with the device clock at call time, so a row's text only changes when the row
        // is bound again.
        val end = Calendar.getInstance()
        val isToday = DateUtils.isSameDay(end, calendar)
        if (!isToday) {
            return DateUtils.format(calendar.time, datePattern, LocaleManager.getLocale(context))
        }
        // Only the hour fields are subtracted, not the elapsed time: a login at 13:55 seen at
        // 14:05 gives 1 and the one-hour text, while 14:10 seen at 14:50 gives 0 and falls through
        // to minutes.
        val diffHours = end[Calendar.HOUR_OF_DAY] - calendar[Calendar.HOUR_OF_DAY]
        if (diffHours == 1) {
            return StringResolver.getString(context, com.ixvoza.mpesa.R.string.login_history_today_hour_1)
        }

        // For example, a login at 11:20 seen at 14:05 gives 3, passed as the text "3".
        if (diffHours > 0) {
            val hours = diffHours.toString()
            return StringResolver.getString(context, com.ixvoza.mpesa.R.string.login_history_today_hour, hours)
        }

        // Reached when the hours match or the login hour is later than now; a login at 14:10 seen
        // at 14:30 gives 20.
        val diffMinutes = end[Calendar.MINUTE] - calendar[Calendar.MINUTE]

        if (diffMinutes > 1) {
            // Unlike the hour case, the argument is applied with String.format on the resolved
            // text, which uses the default locale.
            return String.format(StringResolver.getString(context, com.ixvoza.mpesa.R.string.login_history_today_min), diffMinutes.toString())
        }

        // Differences of 1, 0 or below, including a login stamped later than now, end here.
        return StringResolver.getString(context, com.ixvoza.mpesa.R.string.login_history_today_min_1)
    }

    private fun handlerOwner(): BoolIntersectionResolver {
        return handler.value as BoolIntersectionResolver
    }

    companion object {
        /**
         * Empty, so methodName never reads it: with count 0 the name is finished before the first
         * read.
         */
        private val methodNameBytes = byteArrayOf()
        /**
         * Four round keys. key0 and key1 are XORed with a long constant and cut to their low 16
         * bits, while key3 and key2 are passed whole to the round method.
         */
        private val key0 = '\u672c'
        private val key1 = '\u8270'
        private val key2 = '\ufe2f'
        private val key3 = '\uc529'

        /**
         * Decodes [data] pairwise in 16 rounds into a string of [length] chars stored in out[0];
         * the round function and the cursor step are looked up reflectively.
         */
        private fun decrypt(length: Int, data: CharArray, out: Array<Any?>) {
            // The cursor's index drives the loop but is moved only by the reflective step method,
            // so the loop ends only if that method advances it.
            val cursor = DecryptCursor()
            val result = CharArray(data.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Reads data two chars at a time, so data needs an even length, because an odd length
            // makes data[index + 1] run past the end. With an empty array the body never runs and
            // result stays empty.
            while (cursor.index < data.size) {
                pair[0] = data[cursor.index]
                pair[1] = data[cursor.index + 1]
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds with no
                // masking: it is 17721 in the second round and negative from the third.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    // The left half feeds the new right: its code plus sum, XORed with its code
                    // shifted left by 4 plus the masked key0. The round method then combines this
                    // with the old right, the left shifted right by 5, and key3 into one char.
                    val mixedLeft = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key0.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shiftedLeft = pair[0].code ushr 5
                    val leftKey = key3
                    pair[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = leftKey.code
                        args[2] = shiftedLeft
                        args[1] = mixedLeft
                        args[0] = right.code
                        // Both half-rounds share cache key -526705692, so whichever branch first
                        // finds it empty loads the class, and later rounds and calls reuse that
                        // method.
                        var method = ReflectionCache.methods[-526705692]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val roundClass = ReflectionCache.loadClass(
                                packedPosition.sign + 4,
                                (40748 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                                1565 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = roundClass.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors thrown by the target, so rethrowing the cause
                        // gives the caller the original exception; failures without a cause, such
                        // as a missing method, are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val left = pair[0]
                    // Mirror of the first half-round, using the new right half, key1 and key2.
                    val mixedRight = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (key1.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
                    val shiftedRight = pair[1].code ushr 5
                    val rightKey = key2
                    pair[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = rightKey.code
                        args[2] = shiftedRight
                        args[1] = mixedRight
                        args[0] = left.code
                        var method = ReflectionCache.methods[-526705692]
                        if (method == null) {
                            val typeIndex = Color.alpha(0) + 3
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val roundClass = ReflectionCache.loadClass(
                                typeIndex,
                                (elapsedRealtimeNanos.sign + 40747).toChar(),
                                1564 - packedPosition.sign
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(0, 0, 0, name)
                            method = roundClass.getMethod(
                                name[0] as String,
                                Int::class.java, Int::class.java, Int::class.java, Int::class.java
                            )
                            ReflectionCache.methods[-526705692] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    sum -= 40503
                }
                // Written at the same cursor index that was read, before the step method moves the
                // cursor.
                result[cursor.index] = pair[0]
                result[cursor.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // A separate cache key holds the two-argument step method, which receives the
                    // cursor in both slots.
                    var method = ReflectionCache.methods[-935861298]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val typeIndex = elapsedRealtime.sign + 21
                        val typeKey = View.MeasureSpec.getSize(0).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val stepClass = ReflectionCache.loadClass(
                            typeIndex,
                            typeKey,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1602
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 1, 0, name)
                        method = stepClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-935861298] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Takes the first length chars of result, so length must not exceed data.size or the
            // String constructor throws.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds a reflective method name from [methodNameBytes] and stores it in out[0].
         */
        private fun methodName(count: Byte, offset: Int, start: Short, out: Array<Any?>) {
            // With count 0 the name is one byte, the start value 115 minus offset. Each further
            // byte would subtract the next source entry from the previous value.
            val length = count * 4 + 1
            val source = methodNameBytes
            var value = 115 - offset
            var index = 3 - start * 3
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                index++
                value = last + -value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The high-byte constructor with 0 maps each byte to a char with a zero high
                    // byte, so negative bytes become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[index]
                index++
                value += -step
            }
        }
    }

}
