package app

import androidx.lifecycle.MutableLiveData
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.ixvoza.mpesa.network.logic.entities.QrCodeData
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import com.ixvoza.mpesa.repository.movemoney.models.InitialPaymentData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import o.ActionMeta
import o.ApiResult
import o.DefaultExtensionManager
import o.SimpleSorter
import o.StringUtils2
import com.obsarix.qrcode.enums.QRPayloadID
import org.koin.java.KoinJavaComponent
import o.Interruptor
import java.math.BigDecimal
import java.math.RoundingMode

/*
 * What app/PayBillFlow.kt (the pay-bill / school-fees controller) calls and the tree holds nowhere, written from
 * that caller (DEVELOPERS.md step 3). Where app already holds another class under a name the flow uses (app.FormField,
 * app.FieldValue, app.PaymentRequest), the flow's import points the name at the class meant (PayBillFormField,
 * PayBillFieldValue, o.ActionMeta).
 */

/** The screen that shows a payment flow; the flow reads nothing from it. */
interface FlowHost

/** The screens a payment flow is shown on, by name. */
enum class PaymentScreen { PayBill, PaySchoolFees }

/** The analytics events of a payment flow, by name. */
enum class PaymentEvent { PayBusiness, PaySchoolFees }

/** A flow's transaction type and the code its requests carry (the tree shows none: each is its name). */
enum class TransactionType {
    BUSINESS,
    SCHOOL_FEES,
    ALTERNATE;

    fun code(): String = name
}

/** Whether a payment may go on: the gate's check. */
interface PaymentGate {
    fun isAllowed(reason: String?): Boolean

    companion object {
        @JvmStatic
        fun isAllowed(gate: PaymentGate, reason: String?): Boolean = gate.isAllowed(reason)
    }
}

/** The pay-bill settings: amount option types, reference texts, the preferred account, the sender, the optional field. */
object PaymentConfig : PaymentGate {
    class AmountOptions(private val schoolFees: String, private val business: String) {
        fun schoolFeesType(): String = schoolFees

        fun businessType(): String = business
    }

    /** The reference field's label and hint, and the account field's label (the texts are the fields' names). */
    class ReferenceTexts {
        fun label(reference: String?): String = "reference"

        fun hint(reference: String?): String = "reference"

        fun accountLabel(): String = "account"
    }

    class Account(private val number: String) {
        fun number(): String = number
    }

    class Sender(private val name: String) {
        fun name(): String = name
    }

    var optionalFieldEnabled: Boolean = false
    var preferred: Account = Account("")
    var currentSender: Sender = Sender("")

    fun isOptionalFieldEnabled(): Boolean = optionalFieldEnabled

    fun amountOptions(): AmountOptions = AmountOptions(TransactionType.SCHOOL_FEES.name, TransactionType.BUSINESS.name)

    fun referenceTexts(): ReferenceTexts = ReferenceTexts()

    fun preferredAccount(): Account = preferred

    fun sender(): Sender = currentSender

    /** A payment is allowed unless a reason against it is given. */
    override fun isAllowed(reason: String?): Boolean = reason == null
}

/** The channel payments are sent through. */
object ChannelInfo {
    fun channel(): String = "APP"
}

object StringDefaults {
    /** [value], or [fallback] when it is null or blank. */
    @JvmStatic
    fun orFallback(value: String?, fallback: String): String = if (value.isNullOrBlank()) fallback else value
}

/** The account a pay-bill form starts with (from the initial data): its number and name, none by default. */
class FieldError(val accountNumber: String? = null, val accountName: String? = null)

/** The lookup of a business account: the number it was made for, its reference and transaction code. */
class LookupRequest(val number: String, val reference: String?) {
    var transactionCode: String? = null
        private set
    var preferredAccount: Boolean = false
        private set

    fun setTransactionCode(code: String) {
        transactionCode = code
    }

    fun setPreferredAccount(preferred: Boolean) {
        preferredAccount = preferred
    }
}

/** A lookup's answer: the account number found and the amount due. */
class LookupResponse(private val accountNumber: String?, private val amount: String?, val charge: BigDecimal? = null) {
    fun accountNumber(): String? = accountNumber

    fun amount(): String? = amount
}

object LookupFlow {
    /** The lookup for [flow]'s account and reference, none without an account number. */
    @JvmStatic
    fun buildLookupRequest(flow: BasePaymentFlow, reference: String?): LookupRequest? {
        val number = flow.selectedAccountNumber()
        if (number.isBlank()) return null
        return flow.createLookupRequest(number, reference ?: flow.currentReference())
    }
}

/** A payment's answer, as the app's transaction repository gives it. */
typealias PaymentResponse = SimpleSorter

/** Sends payments and lookups. */
interface PaymentRepository {
    fun submit(request: ActionMeta): Flow<Resource<PaymentResponse>>

    fun lookup(request: LookupRequest): Flow<Resource<LookupResponse>>
}

object PaymentRepositories {
    /**
     * Payments go to the app's transaction repository (o.TransactionRepository, Koin's DefaultExtensionManager) as
     * bill payments; the tree holds no service that looks a business account up, so a lookup answers an error.
     */
    private val current: PaymentRepository = object : PaymentRepository {
        override fun submit(request: ActionMeta): Flow<Resource<PaymentResponse>> =
            KoinJavaComponent.get<DefaultExtensionManager>(DefaultExtensionManager::class.java).payBill(request)

        override fun lookup(request: LookupRequest): Flow<Resource<LookupResponse>> = flowOf(Resource.Error())
    }

    @JvmStatic
    fun repository(): PaymentRepository = current
}

/*
 * The pay-bill request is the app's transaction meta (o.ActionMeta, as the other controllers send it); the flow's
 * setters are its fields under the flow's names.
 */

fun ActionMeta.setOptionsType(value: String) = setType(value)

fun ActionMeta.setTransactionCode(value: String) = setCode(value)

fun ActionMeta.setQrFields(value: String) = setQrData(value)

fun ActionMeta.setReferenceLabel(value: String) = setLabel(value)

fun ActionMeta.setReferenceHint(value: String) = setDescription(value)

fun ActionMeta.setAccountLabel(value: String) = setDisplayLabel(value)

/** The business number: the counterpart's number that o.TransactionRepository.payBill reads. */
fun ActionMeta.setAccountNumber(value: String) = setRecipientNumber(value)

/** The business found by search. */
fun ActionMeta.setSearchResult(value: String) = setTargetName(value)

/** The request was filled in from initial data. */
fun ActionMeta.markPrefilled() = setRequestFlag(true)

/** A pay-bill form's fields. */
sealed class PayBillFormField {
    open fun isValid(): Boolean = true

    /** The form's heading row. */
    class Header(val title: String) : PayBillFormField()

    class Account(private val number: String, private val name: String) {
        fun number(): String = number

        fun name(): String = name
    }

    /** The business number, at most [validation] characters, starting with the initial data's account. */
    class AccountField(val validation: Int, val error: FieldError) : PayBillFormField() {
        var account: Account = Account(error.accountNumber.orEmpty(), error.accountName.orEmpty())

        fun account(): Account = account

        override fun isValid(): Boolean = account.number().isNotBlank() && account.number().length <= validation
    }

    /** The bill's reference; [decisionMakerAsksYou] when the payer must enter it (a business, not school fees). */
    class ReferenceField(val decisionMakerAsksYou: Boolean, val maxLength: Int, var text: String, val sender: String?) :
        PayBillFormField() {
        fun senderInfo(): String? = sender

        override fun isValid(): Boolean = text.length <= maxLength && (!decisionMakerAsksYou || text.isNotBlank())
    }

    class AmountField(
        val maxLength: Int,
        var amount: BigDecimal,
        val currency: String,
        val minAmount: BigDecimal?,
        val maxAmount: BigDecimal?,
    ) : PayBillFormField() {
        override fun isValid(): Boolean = amount.signum() > 0 &&
            (minAmount == null || amount >= minAmount) && (maxAmount == null || amount <= maxAmount)
    }

    /** An optional field of the school-fees form (its value, e.g. the student's name). */
    class OptionalField(private var value: String = "") : PayBillFormField() {
        fun value(): String = value
    }
}

/** The values a pay-bill form shows in its summary. */
abstract class PayBillFieldValue(val order: Int) {
    class AccountValue(private val number: String, private val name: String) : PayBillFieldValue(0) {
        fun number(): String = number

        fun name(): String = name
    }

    class ReferenceValue(private val reference: String) : PayBillFieldValue(1) {
        fun reference(): String = reference
    }

    class OptionalValue(val value: String) : PayBillFieldValue(2)

    class AmountValue(private val amount: BigDecimal, private val currency: String) : PayBillFieldValue(3) {
        fun amount(): BigDecimal = amount

        fun currency(): String = currency
    }

    class DueAmountValue(val amount: BigDecimal?, val currency: String) : PayBillFieldValue(4)

    class ChargeValue(val amount: BigDecimal?, val currency: String) : PayBillFieldValue(5)
}

/** The summary values in their fixed order (school fees sort them). */
class FieldValueComparator : Comparator<PayBillFieldValue> {
    override fun compare(a: PayBillFieldValue, b: PayBillFieldValue): Int = a.order.compareTo(b.order)
}

/** A form's summary values. */
class FieldValues(private val values: List<PayBillFieldValue>) {
    fun values(): List<PayBillFieldValue> = values
}

/** A holder of one value the form observes. */
class FlowState<T>(initial: T) {
    val live = MutableLiveData(initial)

    fun value(): T = live.value as T

    fun update(value: T) {
        live.value = value
    }
}

/*
 * The initial data and the business addressee as the flow reads them (functions over their properties).
 */

fun InitialPaymentData.addressee(): Addressee = addressee

fun InitialPaymentData.amount(): BigDecimal = amount

/** The payment's note: the initial data's reference text. */
fun InitialPaymentData.note(): String? = reference

fun Addressee.BusinessAddressee.accountNumber(): String? = accountNumber

fun Addressee.BusinessAddressee.accountName(): String? = accountName

fun Addressee.BusinessAddressee.reference(): String = reference.orEmpty()

fun Addressee.BusinessAddressee.updateAccountNumber(value: String?) {
    accountNumber = value
}

fun Addressee.BusinessAddressee.updateAccountName(value: String?) {
    accountName = value
}

fun Addressee.BusinessAddressee.updateReference(value: String?) {
    reference = value
}

/** A QR code's field set by name. */
fun QrCodeData.putField(name: String, value: String) = setValue(name, value)

/** The QR code fields a payment flow fills in, by the field's id in the code (com.obsarix.qrcode's QRPayloadID). */
enum class QrField(private val fieldName: String) {
    AMOUNT(QRPayloadID.AMOUNT);

    fun getFieldName(): String = fieldName
}

/**
 * The base of a payment flow: its kind, settings and host, the form's fields and summary values, the lookups and
 * payments it sends, the business addressee and the QR code it pays.
 */
abstract class BasePaymentFlow(
    private val kind: Interruptor,
    private val baseSettings: ConfigSettings,
    private val baseHost: FlowHost?,
) {
    private val fields = FlowState<List<PayBillFormField>?>(null)
    private val fieldValues = FlowState<Any?>(null)
    private val pending = ArrayList<Flow<*>>()
    private var lookupRequest: LookupRequest? = null
    private var note: String? = null
    private var sender: String? = null
    private val addressee = Addressee.BusinessAddressee()
    var qrData: QrCodeData? = null
    var prefilled: Boolean = false
    var currencyCode: String = CurrencyCode.CDF.representation
    var minimum: BigDecimal? = null
    var maximum: BigDecimal? = null

    open fun settings(): ConfigSettings = baseSettings

    open fun host(): FlowHost? = baseHost

    abstract fun screenName(): String

    abstract fun eventName(): String

    abstract fun transactionType(): TransactionType

    open fun isFlagEnabled(): Boolean = false

    abstract fun initFields()

    open fun isContinueEnabled(): Boolean = isFormValid()

    open fun isFormValid(): Boolean = areFieldsValid()

    fun areFieldsValid(): Boolean = formFields().value()?.all { it.isValid() } ?: false

    abstract fun onLookupResult(result: ApiResult<LookupResponse>)

    open fun reset() {
        lookupRequest = null
        pending.clear()
        fieldValues.update(null)
        initFields()
    }

    abstract fun buildRequests(): List<ActionMeta>

    abstract fun submitRequests(list: List<ActionMeta>): List<Flow<Resource<PaymentResponse>>>

    open fun createLookupRequest(number: String, reference: String?): LookupRequest? =
        if (number.isBlank()) null else LookupRequest(number, reference)

    abstract fun lookupRequests(): ArrayList<Flow<Resource<LookupResponse>>>

    abstract fun referenceNumber(): String?

    open fun shouldSendQrFields(): Boolean = false

    abstract fun applyInitialData(data: InitialPaymentData)

    fun formFields(): FlowState<List<PayBillFormField>?> = fields

    fun fieldValuesState(): FlowState<Any?> = fieldValues

    /** The summary values for a lookup's result, with the result's state. */
    fun publishFieldValues(result: ApiResult<LookupResponse>, values: List<PayBillFieldValue>) {
        fieldValues.update(if (result.isSuccess) ApiResult.Success(FieldValues(values)) else ApiResult.Failure<FieldValues>(result.error))
    }

    fun businessAddressee(): Addressee.BusinessAddressee = addressee

    fun applySender(sender: String?) {
        this.sender = sender
    }

    fun qrCodeData(): QrCodeData? = qrData

    fun isQrEnabled(): Boolean = qrData != null

    fun hasQrData(): Boolean = qrData?.qrCodeData?.isNotEmpty() == true

    /** The QR code's amount, if it holds one, is the one entered (as o.DefaultAccessController's isAmountUnchanged). */
    fun isQrAmountValid(): Boolean {
        val qrAmount = qrData?.findValue(QrField.AMOUNT.getFieldName()) ?: return true
        val entered = formFields().value()?.filterIsInstance<PayBillFormField.AmountField>()?.firstOrNull()?.amount
        return entered == null || StringUtils2.toBigDecimalOrDefault(qrAmount).compareTo(entered) == 0
    }

    fun isPrefilled(): Boolean = prefilled

    fun currency(): String = currencyCode

    fun minAmount(): BigDecimal? = minimum

    fun maxAmount(): BigDecimal? = maximum

    fun formatAmount(amount: BigDecimal): String = amount.setScale(2, RoundingMode.HALF_UP).toPlainString()

    /** The charge on [amount] as the lookup told it, none without one. */
    fun chargeFor(amount: BigDecimal, response: LookupResponse?): BigDecimal? = response?.charge

    /** A field of another kind in the pay-bill form: nothing to show for it. */
    fun onUnexpectedField() {
    }

    fun createRequest(): ActionMeta = ActionMeta(false)

    fun pendingRequests(): MutableList<Flow<*>> = pending

    fun setLookupRequest(request: LookupRequest?) {
        lookupRequest = request
    }

    fun selectedAccountNumber(): String =
        formFields().value()?.filterIsInstance<PayBillFormField.AccountField>()?.firstOrNull()?.account()?.number().orEmpty()

    /** The reference entered so far, without failing when the form has none. */
    fun currentReference(): String? =
        formFields().value()?.filterIsInstance<PayBillFormField.ReferenceField>()?.firstOrNull()?.text

    fun setNote(note: String) {
        this.note = note
    }

    /** The form's heading: the flow's screen name. */
    fun headerField(): PayBillFormField? = PayBillFormField.Header(screenName())
}
