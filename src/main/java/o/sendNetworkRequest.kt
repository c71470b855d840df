/*
 * Decides whether to show a notice that payment reminders are disabled, and posts that notice.
 * shouldShowReminder returns true only when a stored boolean preference is unset and the item
 * store holds items. showDisabledNotification builds and posts the notification, then sets a
 * preference flag through markReminderShown. Preference keys are built at call time by
 * decodeChars, which needs decodeKey to be set by initKey in the init block first. The slotA/slotB
 * and sequenceA/sequenceB counters are updated modulo 128 on most calls, and slot parity picks
 * branches.
 */
package o

import core.LocalizedStrings

import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioTrack
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object sendNetworkRequest : JsonConverterBase() {

    /**
     * Read by decodeName as a sequence of step bytes, one per output element after the first; each
     * byte is subtracted from the running value.
     */
    @JvmField
    val encodedData = byteArrayOf()

    @JvmField
    val keySeed = 237

    /**
     * decodeChars stores sequenceA plus a constant, modulo 128, here, so the value stays in
     * 0..127.
     */
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1

    /**
     * Each method adds a constant to one slot and stores the sum modulo 128 in the other, and the
     * parity of that sum chooses a branch; for example, slotB 1 plus 75 gives 76, which is even,
     * so shouldShowReminder takes its else branch.
     */
    private var slotA = 0

    private var slotB = 1

    /**
     * Zero until initKey runs, and combined with a fixed constant in decodeChars to unmask each
     * decoded value.
     */
    private var decodeKey: Long = 0L

    init {
        // Runs before any member is used, so decodeChars never sees the zero default key.
        initKey()
        Gravity.getAbsoluteGravity(0, 0)
        val counter = slotB + 123
        slotA = counter % 128
    }

    /**
     * Checks the stored flag and the pending items.
     *
     * @return true if [isReminderFlagSet] returns false and [hasPendingItems] returns true.
     */
    fun shouldShowReminder(): Boolean {
        val counter = slotB + 75
        slotA = counter % 128
        var result = false
        if (counter % 2 != 0) {
            val flagSet = isReminderFlagSet()
            (null as sendNetworkRequest?)!!.hashCode()
            // In both parity branches, a set flag makes the method return false before the item
            // store is consulted.
            if (flagSet) {
                return result
            }
        } else if (isReminderFlagSet()) {
            return result
        }
        // Reached only when the flag is unset, so a true result means the notice has not been
        // recorded yet and there are pending items.
        if (hasPendingItems()) {
            val next = slotB + 89
            slotA = next % 128
            result = true
        }
        return result
    }

    /**
     * Shows a notification indicating that Payment Reminders have been disabled
     * and stores the flag that it was shown.
     */
    fun showDisabledNotification() {
        onConversionFailed()
        Color.red(0)
        // The application context is used for every string lookup and for the notification post.
        val context = getExtra.write().applicationContext

        val channelId = LocalizedStrings.get(context, com.ixvoza.mpesa.R.string.notifications_channel_id)
        val channel = AdjustInstanceNotification.read(context, channelId)
        channel.setSmallIcon(com.ixvoza.mpesa.R.drawable.logo_white)
        channel.setContentTitle(LocalizedStrings.get(context, com.ixvoza.mpesa.R.string.payment_reminders_notification_service_disable_title))
        channel.read(LocalizedStrings.get(context, com.ixvoza.mpesa.R.string.payment_reminders_notification_service_disable_description))
        channel.setAutoCancel(true)
        channel.setVibrate(null)
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        // The style is built from the same description string that channel.read received above.
        channel.setStyle(AdjustInstanceNotification.write()
            .read(LocalizedStrings.get(context, com.ixvoza.mpesa.R.string.payment_reminders_notification_service_disable_description)))
        // The content intent wraps an empty Intent with request code 0, and FLAG_IMMUTABLE is set
        // because recent Android versions require mutability flags on PendingIntents.
        channel.write(PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))

        val notification = channel.build()

        // The notification id comes from the PaymentReminderServiceDisabled type, so reposting
        // uses the same id.
        unZip.postNotification(notification, context, changePermissionState.NotificationType.PaymentReminderServiceDisabled.id)
        // Recording the flag after posting is what makes later shouldShowReminder calls return
        // false.
        markReminderShown()
        val counter = slotB + 13
        slotA = counter % 128
        if (counter % 2 != 0) {
            val crash = 99 / 0
        }
    }

    /**
     * Reads a boolean under a decoded key from default shared preferences and returns false when
     * the key is absent.
     */
    private fun isReminderFlagSet(): Boolean {
        val counter = slotB + 85
        slotA = counter % 128
        val preferences: SharedPreferences
        val key: Any?
        if (counter % 2 != 0) {
            preferences = PreferenceManager.getDefaultSharedPreferences(getExtra.write().applicationContext)
            val i = 29028 % View.resolveSize(0, 1)
            val lookup = CharArray(0)
            val o = arrayOfNulls<Any>(1)
            decodeChars(i, lookup, o)
            key = o[0]
        } else {
            preferences = PreferenceManager.getDefaultSharedPreferences(getExtra.write().applicationContext)
            val i = 23603 - View.resolveSize(0, 0)
            val lookup = CharArray(0)
            val o = arrayOfNulls<Any>(1)
            decodeChars(i, lookup, o)
            key = o[0]
        }
        val flag = preferences.getBoolean((key as String).intern(), false)
        val next = slotB + 77
        slotA = next % 128
        return flag
    }

    /**
     * Sets the reminder-shown flag to true; apply() commits the write to disk in the background,
     * but the in-memory value can be read at once.
     */
    private fun markReminderShown() {
        val i6 = slotA + 109
        slotB = i6 % 128
        val preferences = PreferenceManager.getDefaultSharedPreferences(getExtra.write().applicationContext)
        val editor = preferences.edit()
        // getMinimumFlingVelocity returns a small int, so shifting it right by 16 gives 0 and the
        // seed is 23603, the same seed that the even branch of isReminderFlagSet uses.
        val seed = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 23603
        val cs = CharArray(0)
        val o = arrayOfNulls<Any>(1)
        decodeChars(seed, cs, o)
        editor.putBoolean((o[0] as String).intern(), true)
        editor.apply()
        val i7 = slotA + 43
        slotB = i7 % 128
    }

    /**
     * With an even counter the result is true whatever the item count, because of the "or true";
     * with an odd counter it is true only when items() is not empty. For example, slotA 0 plus 63
     * gives 63, which is odd, so the emptiness check decides.
     */
    private fun hasPendingItems(): Boolean {
        val i9 = slotA + 63
        slotB = i9 % 128
        val pendingDoingOnboarding: Boolean
        if (i9 % 2 == 0) {
            pendingDoingOnboarding = (ResourceHolder.write().itemStore().items() as Collection<*>).isEmpty() or true
            onConversionFailed()
            TextUtils.getOffsetBefore("", 0)
        } else {
            pendingDoingOnboarding = !(ResourceHolder.write().itemStore().items() as Collection<*>).isEmpty()
            onConversionFailed()
            TextUtils.getOffsetBefore("", 0)
        }
        val i10 = slotB + 13
        slotA = i10 % 128
        return pendingDoingOnboarding
    }

    /**
     * Decodes [encoded] with the seed [readBuffer] through reflectively loaded helper methods
     * and stores the resulting string in [out].
     */
    private fun decodeChars(readBuffer: Int, encoded: CharArray, out: Array<Any?>) {
        // The monitor carries the seed and a cursor named write; both reflective helpers receive
        // it, and the loops rely on the second helper to advance write.
        val monitor = removeMonitor()
        monitor.seed = readBuffer
        val length = encoded.size
        val decoded = LongArray(length)
        monitor.write = 0
        val i10 = sequenceA + 101
        sequenceB = i10 % 128
        while (monitor.write < encoded.size) {
            val position = monitor.write
            val current = encoded[monitor.write]
            val value: Long = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = monitor
                args[1] = monitor
                args[0] = current.code
                // Methods are cached under integer ids in ReflectionCache.methodCache, so the
                // class lookup and getMethod run only when the cache has no entry.
                var method = ReflectionCache.methodCache.get(-551805195)
                if (method == null) {
                    val helperClass = ReflectionCache.read(KeyEvent.getModifierMetaStateMask().toByte() + 4,
                        (TextUtils.getOffsetBefore("", 0) + 39134).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 233) as Class<*>
                    val lengthSeed: Byte = 0
                    val indexSeed: Byte = lengthSeed
                    val name = arrayOfNulls<Any>(1)
                    decodeName(lengthSeed.toInt(), indexSeed.toInt(), indexSeed.toShort(), name)
                    method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-551805195, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // InvocationTargetException wraps what the helper threw, so the cause is rethrown
                // when present so that callers see the original exception.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Each value is unmasked by XOR with decodeKey and a second fixed constant.
            decoded[position] = value xor (decodeKey xor 0xF5BF9ADBD83219C1uL.toLong())
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = monitor
                args[0] = monitor
                var method = ReflectionCache.methodCache.get(1149731116)
                if (method == null) {
                    method = (ReflectionCache.read(View.resolveSize(0, 0) + 41,
                        Color.red(0).toChar(), TextUtils.indexOf("", "", 0, 0) + 1707) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1149731116, method)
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
        // The second pass narrows each long to Int and then to Char, keeping the low 16 bits as a
        // UTF-16 unit.
        val v2 = CharArray(length)
        // The cursor is reset because the first pass left it at the array end.
        monitor.write = 0
        val i12 = sequenceA + 13
        sequenceB = i12 % 128
        while (monitor.write < encoded.size) {
            val i11 = sequenceA + 103
            sequenceB = i11 % 128
            v2[monitor.write] = decoded[monitor.write].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = monitor
                args[0] = monitor
                var method = ReflectionCache.methodCache.get(1149731116)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.read((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 41,
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 1707) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1149731116, method)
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
        // An empty input array yields an empty string, since neither loop runs.
        out[0] = String(v2)
    }

    /**
     * Builds a method name from [encodedData] and stores it in [out].
     */
    private fun decodeName(lengthSeed: Int, indexSeed: Int, valueSeed: Short, out: Array<Any?>) {
        // Output length is 1 - 3*lengthSeed. With all seeds zero, as decodeChars passes them, the
        // length is 1 and last is 0, so the loop writes one value and returns before reading data.
        var value = 111 - valueSeed * 4
        val length = 1 - lengthSeed * 3
        var index = indexSeed * 4 + 4
        val data: ByteArray? = encodedData
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        // When data is null, the start value is derived from last and index instead of valueSeed;
        // any later step would then fail on data!!.
        if (data == null) {
            val start = index
            position = 0
            index++
            value = last + -start
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            if (position == last) {
                // This String(byte[], hibyte) constructor uses each byte as the low 8 bits of a
                // char with a zero high byte.
                out[0] = java.lang.String(result, 0)
                return
            }
            val step = data!![index]
            position++
            index++
            value += -step
        }
    }

    private fun initKey() {
        // Called only from init.
        decodeKey = 2730380421281947590L
    }
}
