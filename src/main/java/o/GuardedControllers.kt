package o

import app.ConfirmationItem
import app.ContactValue
import app.FormField
import app.InputKind
import app.Resource
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import java.math.BigDecimal

/*
 * Two more payment controllers that the access controllers' Koin factories build and that stood
 * nowhere under the names those factories call (o/CheckedControllerFactory.kt,
 * o/GuardControllerFactory.kt), written on o.DefaultAccessController as the others in
 * o/BillPaymentControllers.kt: the form is the account to pay from, what is paid to and the amount;
 * the summary is the payee, the reference, the amount and the look-up's fee. Which kind the
 * no-argument factory builds is not shown (their module's qualifiers are hidden): it takes the next
 * payment kind in o.Interruptor's order that no controller serves.
 */

private const val CHECKED_PAYEE = "payee"
private const val CHECKED_REFERENCE = "reference"
private const val GUARD_RECIPIENT = "recipient"
private const val GUARD_AMOUNT = "amount"
private const val GUARD_PHONE_LENGTH = 15

private fun DefaultAccessController.amountField(config: ConfigSettings): FormField =
    FormField.AmountField(
        GUARD_AMOUNT, true, maxLength = config.maxAmountLength, quickAmounts = amountOptions(),
        currency = getCurrency(), minAmount = findDecimal(), maxAmount = balance()
    )

/** Paying a betting account: the betting company's number, the player's reference and the amount (o/CheckedControllerFactory.kt). */
class CheckedController(private val config: ConfigSettings, source: SettingsSource) :
    DefaultAccessController(Interruptor.PAY_BETTING, null, source) {
    private val payee = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.PAY_BETTING
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = payee.reference ?: ""
    override fun read(): Addressee = payee
    override fun refresh() {
        val fields = ArrayList<FormField>()
        buildAccountSelection()?.let { fields.add(it) }
        fields.add(FormField.TextField(CHECKED_PAYEE, true, maxLength = config.maxContactLength, inputKind = InputKind.Numeric))
        fields.add(FormField.ReferenceField(CHECKED_REFERENCE, true, maxLength = config.maxReferenceLength))
        fields.add(amountField(config))
        getRecordsSource().value = fields
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) {
        val items = ArrayList<ConfirmationItem>()
        val status = Addressee.RegistrationStatus.fromValue(result.data?.type)
        for (field in getRecordsSource().value.orEmpty()) {
            when (field) {
                is FormField.TextField -> if (field.id == CHECKED_PAYEE) {
                    payee.accountNumber = field.value
                    payee.name = result.data?.name ?: field.value
                    items.add(ConfirmationItem.Contact(result.data?.name ?: field.value, field.value, status))
                }
                is FormField.ReferenceField -> {
                    payee.reference = field.text
                    if (field.text.isNotEmpty()) items.add(ConfirmationItem.Reference(field.text))
                }
                is FormField.AmountField -> items.add(ConfirmationItem.Amount(field.amount ?: BigDecimal.ZERO, getCurrency()))
                else -> Unit
            }
        }
        items.add(ConfirmationItem.Fee(result.data?.fee?.toBigDecimalOrNull(), getCurrency(), result is Resource.Loading))
        publishSummary(result, items)
    }
}

/**
 * A payment to a phone number of the kind Koin hands it (o/GuardControllerFactory.kt, the shape of
 * o.SettingsGuard's `(settings, msisdn, enabled, interruptor, …)`): the number starts as [msisdn];
 * [editable] lets the user change it; then the amount.
 */
class GuardController(
    private val config: ConfigSettings,
    private val msisdn: String,
    private val editable: Boolean,
    kind: Interruptor,
    source: SettingsSource
) : DefaultAccessController(kind, null, source) {
    private val contact = Addressee.ContactAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.TOP_UP
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = contact.msisdn ?: msisdn
    override fun read(): Addressee = contact
    override fun getRecipientMsisdn(): String? = contact.msisdn ?: msisdn
    override fun refresh() {
        val fields = ArrayList<FormField>()
        buildAccountSelection()?.let { fields.add(it) }
        val number = FormField.PhoneField(
            GUARD_RECIPIENT, true, maxLength = GUARD_PHONE_LENGTH,
            value = ContactValue(msisdn), acceptedChars = config.contactAcceptedChars ?: ""
        )
        fields.add(number)
        fields.add(amountField(config))
        getRecordsSource().value = fields
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) {
        val items = ArrayList<ConfirmationItem>()
        val status = Addressee.RegistrationStatus.fromValue(result.data?.type)
        for (field in getRecordsSource().value.orEmpty()) {
            when (field) {
                is FormField.PhoneField -> {
                    val number = if (editable) field.value.phoneNumber else msisdn
                    contact.msisdn = number
                    contact.name = result.data?.name ?: field.value.name
                    contact.status = status
                    items.add(ConfirmationItem.Contact(result.data?.name ?: field.value.name, number, status))
                }
                is FormField.AmountField -> items.add(ConfirmationItem.Amount(field.amount ?: BigDecimal.ZERO, getCurrency()))
                else -> Unit
            }
        }
        items.add(ConfirmationItem.Fee(result.data?.fee?.toBigDecimalOrNull(), getCurrency(), result is Resource.Loading))
        publishSummary(result, items)
    }
}
