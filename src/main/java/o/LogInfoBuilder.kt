package o

import android.content.Context
import app.PhoneVerificationViewModel
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The phone verification's code timing (a factory definition of o/ApiRegistrar.kt,
 * [BuildLogInfoFunction]; o.TinyAppLogUtil holds one as `buildBasicLogInfo`): when the last code was
 * sent, what is left of its validity (app.PhoneVerificationViewModel's), and that countdown as "mm:ss"
 * texts, one a second.
 */
class LogInfoBuilder {

    fun codeSent(at: Long) {
        lastCodeAt = at
    }

    /** Milliseconds until a new code may be asked for (0 when it may). */
    fun remaining(): Long =
        if (lastCodeAt == 0L) 0L
        else (lastCodeAt + PhoneVerificationViewModel.CODE_VALIDITY_MILLIS - System.currentTimeMillis()).coerceAtLeast(0L)

    /** The countdown as "mm:ss" texts (o/buildBasicLogInfoRead.kt), down to "00:00". */
    fun infoFlow(context: Context): Flow<String> = buildBasicLogInfoRead(flow {
        var left = remaining()
        while (left > 0L) {
            emit(left)
            delay(minOf(left, 1000L))
            left = remaining()
        }
        emit(0L)
    }, this)

    companion object {
        /** The last code's time: one for the app, whichever view model asked for it. */
        @Volatile
        private var lastCodeAt = 0L

        /** A minutes or seconds count as two digits (o/DurationFlowCollector.kt's mm:ss). */
        @JvmStatic
        fun twoDigits(value: Long): String = String.format(Locale.US, "%02d", value)
    }
}
