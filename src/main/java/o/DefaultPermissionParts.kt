package o

import androidx.lifecycle.MutableLiveData
import app.EventCatalog
import app.Resource
import android.content.ContentValues
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import payments.TransactionApi
import payments.TransactionRequest

/*
 * What the bank-card top-up controller (o/DefaultPermission.kt) calls and that stood nowhere, written from
 * its calls. Its base members are o.DefaultAccessController's under the names the file uses
 * (createRequest = buildRequest, getContactValue = currentKey, ...), in [TopUpControllerBase] between the two.
 */

/** The names of the top-up's flow and operation: the controllers' operation names (o.TransferFlow), as the siblings'. */
typealias TransactionFlow = TransferFlow

typealias TransactionOperation = TransferFlow

/** The base members the top-up calls that o.DefaultAccessController does not hold or holds under other names. */
abstract class TopUpControllerBase(interruptor: Interruptor, destination: BigDecimal? = null, ws: SettingsSource?) :
    DefaultAccessController(interruptor, destination, ws) {

    /** The look-up for the entered [input] (a number) under [reference]; none by default. */
    open fun createRequest(input: String, reference: String?): TransactionRequest? = null

    /** The entered key (the base's currentKey). */
    open fun getContactValue(): String = super.currentKey()

    override fun currentKey(): String = getContactValue()

    /** Records the look-up's request under its number, as payments/BusinessPaymentController.java does before it sends it. */
    fun read(request: TransactionRequest?) {
        if (request == null) return
        putRecord(request.number ?: "", TransferRecord(request.id, ""))
    }

    /** A form field the summary does not list. */
    fun onUnknownField() = onUnsupportedField()

    fun refreshState() = updateState()

    fun notifyChanged() = reload()

    /** Whether the flag of the payment's mode is on, as the siblings' isFullyDrawn. */
    fun isActive(): Boolean = isFullyDrawn()

    /** The requests recorded per scene, cleared before the look-ups are built. */
    fun requestCache(): MutableMap<String?, SceneItem> = sceneItems()

    fun headerField(): app.FormField? = getHeaderRecord()

    fun getMinAmount(): BigDecimal? = findDecimal()

    fun getAmountText(): String = firstRecordAmount() ?: ""
}

/** The controller's look-up with its defaults: the entered key, and [reference] (none when null). */
fun DefaultAccessController.Companion.requestFor(controller: TopUpControllerBase, reference: String?): TransactionRequest? =
    controller.createRequest(controller.getContactValue(), reference)

/** A contact field's input: the number ([write]) and the contact's name, if any. */
class FieldInput(private val text: String?, val name: String? = null) {
    fun write(): String = text ?: ""
}

/** The error shown under a form's action; none when [message] is null. */
class FieldError(val message: String? = null)

/** The contact's getters as the top-up names them: read() the number, write() the name, read(name) sets the name. */
fun Addressee.ContactAddressee.read(): String? = msisdn

fun Addressee.ContactAddressee.write(): String? = name

fun Addressee.ContactAddressee.read(name: String) {
    this.name = name
}

/** The payment data a form is opened with: its addressee and amount. */
fun InitialPaymentData.read(): Addressee = addressee

fun InitialPaymentData.getAmount(): BigDecimal = amount

/** The preset amounts of the market's amount settings. */
fun RequestFactory.presets(): List<BigDecimal> = presetAmounts()

/** The fee of a bank-card top-up: no file holds one, so none (zero). */
object FeeSettings {
    fun topUpFee(): String = "0"
}

/** A decimal from its text; zero when it is none. */
object DecimalParser {
    fun parse(text: String?): BigDecimal = text?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}

/** Whether an entered number is the given one, spaces aside. */
object TextMatcher {
    fun matches(input: String, other: String): Boolean =
        input.filterNot { it.isWhitespace() } == other.filterNot { it.isWhitespace() }
}

/** The sender of the payments' look-ups and actions: payments.TransactionApi, as payments/BusinessPaymentController.java's. */
object FlowFactory {
    fun executor(): TransactionApi = TransactionApi.get()
}

fun TransactionApi.execute(meta: ActionMeta): Flow<Resource<SimpleSorter>> = submitAction(meta)

/** The profile's texts as the top-up names them: the payment's mode with the flag off ([format]) and on ([write]). */
object ResolveExtensionInvokers {
    fun format(profile: ResolveExtensionInvoker, unused: Any?): String = profile.standardMode()

    fun write(profile: ResolveExtensionInvoker): String = profile.flaggedMode()
}

/** The given items that are not null, added to [into]. */
object ExtraProcessable {
    fun <T : Any> write(items: Array<T?>, into: ArrayList<T>): ArrayList<T> = items.filterNotNullTo(into)
}

/** Sets a live value in place. */
fun <T> MutableLiveData<T>.update(value: T) {
    this.value = value
}

/** The request a screen is opened with: the server request's kind and its values. */
class ScreenRequest(val type: EventCatalog.Type, val values: ContentValues)

/** The server request a screen's code names. */
object Screens {
    fun route(code: EventCatalog.Type): EventCatalog.Type = code
}

/** The screens' codes: the server requests of app.EventCatalog. */
object ScreenCodes {
    object Code {
        @JvmField
        val MASTERCARD_TOPUP_CODE: EventCatalog.Type = EventCatalog.Type.MASTERCARD_TOPUP_CODE
    }
}
