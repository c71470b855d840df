package o

import android.content.Context
import app.AppPreferences
import java.util.concurrent.TimeUnit

/**
 * What o/PhoneVerificationViewModel.kt (the phone verification's other form) names and the tree
 * holds nowhere: its event, its settings, its preferences calls and its two hidden look-ups.
 */

/** The verification's reply event (EventBus); a code's generation answers with an error or not. */
class VerificationEvent(private val type: Type, private val error: Boolean, private val message: String?) {
    enum class Type { OtpGeneration }

    fun type(): Type = type
    fun hasError(): Boolean = error
    fun message(): String? = message
}

/** How long a verified number stays verified (the tree gives no value: one day is a guess). */
object VerificationSettings {
    fun validityPeriod(): Long = TimeUnit.DAYS.toMillis(1)
}

/** The app's preferences by key, as the view model calls them (o.Preferences is another, typed interface). */
object VerificationPreferences {
    fun getString(context: Context, key: String): String? = AppPreferences.of(context).getString(key, null)
    fun getLong(context: Context, key: String): Long = AppPreferences.of(context).getLong(key, 0L)
    fun put(context: Context, key: String, value: Long) = AppPreferences.of(context).edit().putLong(key, value).apply()
    fun put(context: Context, key: String, value: String) = AppPreferences.of(context).edit().putString(key, value).apply()
}

/** The view model's message check and log info: it keeps them and calls none of their members. */
class MessageChecker

class LoggerInfo

/**
 * The view model's hidden look-ups: their tables are not in this tree, so they can't be answered
 * (as o.ReflectionCache's can't); nothing is decoded.
 */
internal fun decodeText(code: Int, chars: CharArray, result: Array<Any?>): Unit =
    throw IllegalStateException("hidden text $code/${chars.size}: its table is not in this tree")

internal fun decodeName(code: Byte, offset: Int, start: Short, result: Array<Any?>): Unit =
    throw IllegalStateException("hidden name $code/$offset/$start: its table is not in this tree")
