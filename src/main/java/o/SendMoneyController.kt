package o

import app.ConfirmationItem
import app.FormField
import app.Resource
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import java.math.BigDecimal

/**
 * The payment controller of money sent abroad (Burundi, Kenya, Rwanda, Uganda) and of the currency
 * converter: o/SendMoney*Function.kt and o/CurrencyConverterControllerFactory.kt build it from the
 * settings, the data source, the currency the recipient is paid in (Koin's String) and the flow's kind;
 * o/ControllerManager.kt tells these five flows apart by that kind. Written from those callers
 * (DEVELOPERS.md step 3): the tree holds no class of this name. Its form is the account to pay from,
 * the recipient's number, the amount and the reason (the settings' foreign-country reasons); its
 * summary is the recipient, the amount, the look-up's fee and the reason.
 */
class SendMoneyController(
    private val config: ConfigSettings,
    source: SettingsSource,
    private val targetCurrency: String,
    kind: Interruptor
) : DefaultAccessController(kind, null, source) {
    private val contact = Addressee.ContactAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES

    override fun controllerType(): ControllerType = ControllerType.TRANSFER

    override fun write(): String = getInterruptor().name

    override fun primaryText(): String = getInterruptor().name

    override fun actionText(): String = getInterruptor().name

    /** The currency the recipient is paid in. */
    override fun referenceText(): String = targetCurrency

    override fun read(): Addressee = contact

    override fun refresh() {
        val fields = ArrayList<FormField>()
        buildAccountSelection()?.let { fields.add(it) }
        fields.add(FormField.PhoneField(RECIPIENT, true, maxLength = PHONE_LENGTH, acceptedChars = config.contactAcceptedChars ?: ""))
        fields.add(
            FormField.AmountField(
                AMOUNT, true, maxLength = config.maxAmountLength, quickAmounts = amountOptions(),
                currency = getCurrency(), minAmount = findDecimal(), maxAmount = balance()
            )
        )
        val reasons = config.sendMoneyToForeignCountryReasons.orEmpty()
        if (reasons.isNotEmpty()) {
            fields.add(FormField.DropdownField(REASON, true, options = reasons.map { FormField.Option(it.first.toString(), it.second) }))
        }
        getRecordsSource().value = fields
    }

    /** Clears the entered amount and the summary. */
    override fun initialize() {
        loadRecords()
    }

    override fun buildSummary(result: Resource<TransferRecord>) {
        val fields = getRecordsSource().value.orEmpty()
        val phone = fields.filterIsInstance<FormField.PhoneField>().firstOrNull()?.value
        contact.msisdn = phone?.phoneNumber
        contact.name = result.data?.name ?: phone?.name
        val items = ArrayList<ConfirmationItem>()
        items.add(ConfirmationItem.Contact(contact.name, contact.msisdn, Addressee.RegistrationStatus.fromValue(result.data?.type)))
        val amount = fields.filterIsInstance<FormField.AmountField>().firstOrNull()?.amount ?: BigDecimal.ZERO
        items.add(ConfirmationItem.Amount(amount, getCurrency()))
        val fee = result.data?.fee?.toBigDecimalOrNull()
        items.add(ConfirmationItem.Fee(fee, getCurrency(), result is Resource.Loading))
        fields.filterIsInstance<FormField.DropdownField>().firstOrNull()?.selectedText?.takeIf { it.isNotEmpty() }
            ?.let { items.add(ConfirmationItem.Reason(it)) }
        publishSummary(result, items)
    }

    companion object {
        const val RECIPIENT = "recipient"
        const val AMOUNT = "amount"
        const val REASON = "reason"
        private const val PHONE_LENGTH = 15
    }
}

/** o/CurrencyConverterControllerFactory.kt's name for the same controller. */
typealias StringArgumentInterruptor = SendMoneyController
