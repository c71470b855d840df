package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.obsarix.qrcode.enums.QRPayloadID
import common.TransactionType
import core.WebActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The parts of o/PaymentScanResultHandler.kt (the QR scan's result on a payment screen), written from its calls:
 * the scanned text's kinds and their parser, the payment screen's view model and events, the redirect and the app
 * links that a code may hold, and the check of the merchant service.
 */

/** What a scanned code holds: a service's code, a web page, an app link, or nothing the app knows. */
sealed class ParsedResult {
    data class PayBusiness(val code: String) : ParsedResult()

    data class Merchant(val code: String) : ParsedResult()

    data class WithdrawAgent(val code: String) : ParsedResult()

    data class GovernmentPayment(val code: String) : ParsedResult()

    data class Luku(val code: String) : ParsedResult()

    data class DsTv(val code: String) : ParsedResult()

    /** A web page. */
    class Redirect(private val url: String) : ParsedResult() {
        fun value(): String = url
    }

    /** A link into the app. */
    class Action(private val link: String) : ParsedResult() {
        fun payload(): String = link
    }

    /** A code of no known kind. */
    class Unknown(val text: String) : ParsedResult()
}

/**
 * Reads a scanned text: a web address is a redirect, a link that names one of the app's screens an action, and
 * a payment code (two-digit tag, two-digit length and value, the tags of com.obsarix.qrcode.enums.QRPayloadID) a
 * service by its transaction code (TRX_CODE) with the credit party's number (CPI). The codes' letters are a
 * choice (build/library-names.md, z2): no file shows them.
 */
object ResultParser {
    @JvmStatic
    fun parse(text: String): ParsedResult {
        val uri = Uri.parse(text)
        val scheme = uri.scheme
        if (scheme == "http" || scheme == "https") {
            return ParsedResult.Redirect(text)
        }
        if (scheme != null && DeepLinkParser.parse(text) != null) {
            return ParsedResult.Action(text)
        }
        val fields = fieldsOf(text) ?: return ParsedResult.Unknown(text)
        val code = fields[QRPayloadID.CPI]
        if (code.isNullOrEmpty()) {
            return ParsedResult.Unknown(text)
        }
        return when (fields[QRPayloadID.TRX_CODE]) {
            "PB" -> ParsedResult.PayBusiness(code)
            "BG" -> ParsedResult.Merchant(code)
            "WA" -> ParsedResult.WithdrawAgent(code)
            "GP" -> ParsedResult.GovernmentPayment(code)
            "LK" -> ParsedResult.Luku(code)
            "DS" -> ParsedResult.DsTv(code)
            else -> ParsedResult.Unknown(text)
        }
    }

    /** The tagged fields of a payment code; null when the text is not one. */
    @JvmStatic
    fun fieldsOf(text: String): Map<String, String>? {
        val fields = HashMap<String, String>()
        var position = 0
        while (position < text.length) {
            if (position + 4 > text.length) return null
            val tag = text.substring(position, position + 2)
            val length = text.substring(position + 2, position + 4).toIntOrNull() ?: return null
            val end = position + 4 + length
            if (end > text.length) return null
            fields[tag] = text.substring(position + 4, end)
            position = end
        }
        return if (fields.isEmpty()) null else fields
    }
}

/** What the payment screen is told to do. */
sealed class UiEvent {
    sealed class Navigation : UiEvent() {
        /** The screen closes. */
        object Close : Navigation()
    }
}

/** The payment screen's view model: the scanned code's result, the service it opens and the screen's events. */
class PaymentScanViewModel : ViewModel() {
    private val resultState = MutableStateFlow<ParsedResult?>(null)
    private val destinationFlow = MutableSharedFlow<Navigation.Destination>(extraBufferCapacity = 1)
    private val eventFlow = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    val result: StateFlow<ParsedResult?> get() = resultState
    val destinations: SharedFlow<Navigation.Destination> get() = destinationFlow
    val events: SharedFlow<UiEvent> get() = eventFlow

    fun setResult(result: ParsedResult) {
        resultState.value = result
    }

    /** Opens the service of a transaction type (common.TransactionType.Handler's destination). */
    fun openService(type: TransactionType) {
        destinationFlow.tryEmit(TransactionType.Handler.handle(type, null))
    }

    fun sendEvent(event: UiEvent) {
        eventFlow.tryEmit(event)
    }
}

/** Where a redirect was opened from. */
enum class RedirectSource {
    QR_CODE;

    companion object {
        @JvmStatic
        fun get(): RedirectSource = QR_CODE
    }
}

object Navigator {
    /** Nothing was scanned and the session is over: back to the start (o.StartNavigator, as o.BaseActivity does). */
    @JvmStatic
    fun showFallback(activity: Activity) {
        StartNavigator.open(activity)
    }

    /** Opens a web page in core.WebActivity, naming where it came from. */
    @JvmStatic
    fun open(context: Context, source: RedirectSource, url: String) {
        context.startActivity(WebActivity.newIntent(context, url).putExtra(Intent.EXTRA_REFERRER_NAME, source.name))
    }
}

/** A merchant's code opens buy goods: the pay menu always offers it (app.MoveMoneyMenu.buyGoodsItems). */
object MerchantMode {
    @JvmStatic
    fun isBuyGoods(): Boolean = true
}

/** A scanned app link: its screen is kept for the home screen, as o.BaseActivity does with a launch link. */
object ActionHandler {
    @JvmStatic
    fun handle(link: String, context: Context) {
        PendingActions.handle(DeepLinkParser.parse(link))
    }
}
