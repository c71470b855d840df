package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import o.ErrorCodes

/**
 * Records how a screen that a [HostFragment] opened ended (app/StatusResultCallback.kt imports it as
 * `ResultLogger`, the name app/SmsChannel.kt's SMS send logger holds). Written from that caller
 * (DEVELOPERS.md step 3).
 */
class StatusLogger(private val tag: String) {

    /** An opened screen's end, told by its result code; a code that none has is an ERROR. */
    enum class Status(val resultCode: Int) {
        SUCCESS(Activity.RESULT_OK),
        CANCELLED(Activity.RESULT_CANCELED),
        ERROR(Activity.RESULT_FIRST_USER),
    }

    fun log(context: Context, status: Status, data: Intent?) {
        val code = ResultErrors.errorCode(data)
        Log.i(tag, "${context.javaClass.simpleName}: $status" + (code?.let { " ($it)" } ?: ""))
    }
}

/** The error that an opened screen's result carries (app/StatusResultCallback.kt). */
object ResultErrors {
    /** The result extra that holds the error code. */
    const val EXTRA_ERROR_CODE = "error_code"

    private var lastCode: String? = null

    /** The result's error code, or null when it carries none; remembered for [errorReason]. */
    @JvmStatic
    fun errorCode(data: Intent?): String? = data?.getStringExtra(EXTRA_ERROR_CODE).also { lastCode = it }

    /** The kind of the error code read last (a code is its kind's name, as o.ErrorCodes reads them). */
    @JvmStatic
    fun errorReason(): ErrorCodes.Companion.ErrorType = ErrorCodes.typeOf(lastCode)
}
