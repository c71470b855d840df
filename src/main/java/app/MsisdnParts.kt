package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/*
 * The app's side of the number look-up that app/MsisdnController.kt runs (the SDK's side is a stand-in:
 * stubs/app/BigDataSdk.kt): its result, why it failed, who gets it, and its settings.
 */

/** The base of the SDK's controllers. */
abstract class BaseController

/** Where a look-up's result goes. */
fun interface MsisdnCallback {
    fun onResult(result: MsisdnResult)
}

/** A look-up's result: the number, or why there is none. */
sealed class MsisdnResult {
    enum class Status { SUCCESS, FAILURE }

    abstract fun status(): Status

    class Success(private val msisdn: String) : MsisdnResult() {
        fun msisdn(): String = msisdn
        override fun status(): Status = Status.SUCCESS
    }

    class Failure(private val reason: FailureReason) : MsisdnResult() {
        fun reason(): FailureReason = reason
        override fun status(): Status = Status.FAILURE
    }
}

/** Why a look-up failed; [code] is recorded on the look-up's trace (the tree gives no codes: each kind's own). */
sealed class FailureReason(private val code: Int) {
    fun code(): Int = code

    class InvalidMsisdn : FailureReason(1)
    class EmptyMsisdn : FailureReason(2)
    class GatewayUnavailable : FailureReason(3)
    class MissingAuthorization : FailureReason(4)
    class NoBigDataResponse : FailureReason(5)
    /** BigData's own response code. */
    class BigDataError(code: Int) : FailureReason(code)
    class TradeFailed : FailureReason(6)
    class MissingCredentials : FailureReason(7)
}

/** What the app hears of a look-up: the last number retrieved. */
object MsisdnEvents {
    @Volatile
    var lastRetrieved: String? = null
        private set

    fun onRetrieved(msisdn: String) {
        lastRetrieved = msisdn
    }
}

/** The performance traces' names. */
object Traces {
    enum class Name { MSISDN_INFO }
}

/** Whether the look-up goes through BigData: off, as the SDK is a stand-in. */
object BigDataConfig {
    fun isEnabled(): Boolean = false
}

object NetworkUtils {
    /** Whether the active network is the mobile one. */
    fun isMobileData(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
}
