package common

import android.content.ContentValues
import android.webkit.ValueCallback
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import core.SessionProvider
import core.SessionStore
import o.App
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

// What common/MiniAppHelper.kt (the mini apps' requests, paths and names) calls, written from its calls.

/** An entry of the services list: a mini app or a native service (o.ParamBinder). */
typealias LaunchItem = o.AppEntry

/** The markers that a mini app's request parameters hold in place of the user's values (each its own name). */
enum class Placeholder(val value: String) {
    MSISDN("MSISDN"),
    PIN("PIN"),
    CURRENCY("CURRENCY"),
    ACCOUNT_TYPE("ACCOUNT_TYPE");
}

/** The signed-in user's values that fill the markers: the number, stored values by key, the accounts. */
class SessionBinder {
    val msisdn: String
        get() = data()?.getMsisdn().orEmpty()

    fun readValue(key: String): String? = data()?.getString(key)

    /** The accounts last told to the session; none until then. */
    var accountBalances: List<AccountBalance> = emptyList()

    private fun data(): core.SessionData? = try {
        SessionProvider.initialize()
        SessionProvider.get()
    } catch (e: IllegalStateException) {
        null
    }

    companion object {
        @JvmField
        val INSTANCE = SessionBinder()
    }
}

/** The session's values for the mini apps' markers. */
val SessionStore.binder: SessionBinder
    get() = SessionBinder.INSTANCE

/** The user's currency: that of the session's first account. */
class CurrencyStore private constructor() {
    val currency: String?
        get() = SessionBinder.INSTANCE.accountBalances.firstOrNull()?.let { it.currency ?: it.accountCurrencyCode }

    companion object {
        @JvmField
        val instance = CurrencyStore()
    }
}

/** Texts joined as the compiled string concatenation joins them (a missing part adds nothing). */
object TextValues {
    @JvmStatic
    fun combine(first: String?, second: Any?): String = first.orEmpty() + (second?.toString() ?: "")

    /** The name of an entry that is neither a mini app nor a native service. */
    @JvmStatic
    fun defaultName(): String = ""
}

/** A mini app's request as it is recorded: where it goes, its parameters and their markers. */
class MiniAppRequest(
    val url: String,
    val params: String,
    val source: String?,
    val placeholders: List<String>,
    val isEnabled: Boolean
)

/** The request record's values. */
object RequestValues {
    /** The markers a request names, checked before they are looked for. */
    @JvmStatic
    fun preparePlaceholders(placeholders: List<String>): List<String> = placeholders

    @JvmStatic
    fun buildContentValues(fill: (ContentValues) -> Unit): ContentValues = ContentValues().also(fill)
}

/** The server update of o.ZipUtils under the mini apps' name: `record(type, values, extras, mask)`. */
object ZipUtils {
    @JvmStatic
    fun record(type: app.EventCatalog.Type, values: ContentValues?, extras: HashMap<*, *>?, mask: Int) {
        o.ZipUtils.sendUpdateWithDefaults(type, values, extras, mask)
    }
}

/** JSON text read into an object; text that is not an object gives none. */
object JsonParsing {
    @JvmStatic
    fun parseObject(text: String?, tag: String): JSONObject? = try {
        if (text.isNullOrEmpty()) null else JSONObject(text)
    } catch (e: JSONException) {
        null
    }
}

/** The answer to removing the cookies of [url]'s pages; nothing waits on it. */
class CookieRemovalCallback(private val url: String) : ValueCallback<Boolean> {
    override fun onReceiveValue(value: Boolean?) {
    }
}

/** A parameter of the mini apps' agreement request, by its name in the request. */
interface AuthAgreementModel {
    val paramName: String
}

/** A mini app's transaction result codes, told apart by kind (each code its kind's own name). */
class ErrorCodeMapper {
    object Lookup {
        enum class ErrorKind {
            WRONG_NUMBER,
            WRONG_BUSINESS_ID,
            INSUFFICIENT_FUNDS
        }

        @JvmStatic
        fun resolve(mapper: ErrorCodeMapper, code: String?): ErrorKind? = mapper.kindOf(code)
    }

    fun kindOf(code: String?): Lookup.ErrorKind? = Lookup.ErrorKind.values().firstOrNull { it.name == code }

    companion object {
        @JvmField
        val LOOKUP = ErrorCodeMapper()
    }
}

/** A mini app's transaction result: whether it went through, its code, and the error shown for it. */
class MiniAppTransactionResult(val isSuccessful: Boolean, val resultCode: String?) {
    private var code: String? = null
    private var message: String? = null

    fun errorCode(): String? = code

    fun errorMessage(): String? = message

    fun setErrorCode(errorCode: String?) {
        code = errorCode
    }

    fun setErrorMessage(errorMessage: String?) {
        message = errorMessage
    }

    /** The errors told to the user, with the texts of the account errors (res/values/strings.xml). */
    enum class ErrorDetails(private val messageRes: Int) {
        WRONG_NUMBER(R.string.error_account_wrong_number_description),
        INSUFFICIENT_FUNDS(R.string.error_account_insufficient_funds_description);

        val errorCode: String
            get() = name

        val errorMessage: String
            get() = App.getInstance().getString(messageRes, "")
    }
}
