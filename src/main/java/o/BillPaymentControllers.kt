package o

import app.ConfirmationItem
import app.FormField
import app.InputKind
import app.Resource
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import java.math.BigDecimal

/*
 * The payment controllers that the access controllers' Koin factories build and that stood nowhere
 * under the names those factories call (o/GroupControllerFactory.kt, o/DefaultControllerFactory.kt,
 * o/PermissionsFactory.kt, o/InterruptibleControllerFactory.kt, o/AttrDataControllerFactory.kt,
 * o/CheckControllerFactory.kt, o/PutAttrFactory.kt; o/ControllerManager.kt tests them as its kinds
 * Group, DefaultAccessController1, Permissions, Interrupt, Check and PutAttr). Written from those
 * callers on o.DefaultAccessController as the built siblings are (o/SendMoneyController.kt): each is
 * one of the payment kinds (o.Interruptor) that no built controller serves. Which kind each factory
 * builds is not shown anywhere (their module's qualifiers are hidden): the kinds are taken in
 * o.Interruptor's order. The form is the account to pay from, what the kind pays to (a number, a
 * phone number, a reference) and the amount; the summary is the payee, the reference, the amount
 * and the look-up's fee.
 */

private const val PAYEE = "payee"
private const val RECIPIENT = "recipient"
private const val REFERENCE = "reference"
private const val AMOUNT = "amount"
private const val PHONE_LENGTH = 15

/** The account to pay from (where the base offers a choice), the given entries, then the amount. */
private fun DefaultAccessController.paymentForm(config: ConfigSettings, withAccount: Boolean, vararg entries: FormField): List<FormField> {
    val fields = ArrayList<FormField>()
    if (withAccount) {
        buildAccountSelection()?.let { fields.add(it) }
    }
    fields.addAll(entries)
    fields.add(
        FormField.AmountField(
            AMOUNT, true, maxLength = config.maxAmountLength, quickAmounts = amountOptions(),
            currency = getCurrency(), minAmount = findDecimal(), maxAmount = balance()
        )
    )
    return fields
}

/** The payee's number, entered as digits. */
private fun payeeField(config: ConfigSettings): FormField =
    FormField.TextField(PAYEE, true, maxLength = config.maxContactLength, inputKind = InputKind.Numeric)

/** The reference the payment is made under (an account, a bill or a student number). */
private fun referenceField(config: ConfigSettings): FormField =
    FormField.ReferenceField(REFERENCE, true, maxLength = config.maxReferenceLength)

/** The phone number paid to. */
private fun recipientField(config: ConfigSettings): FormField =
    FormField.PhoneField(RECIPIENT, true, maxLength = PHONE_LENGTH, acceptedChars = config.contactAcceptedChars ?: "")

/**
 * The summary rows of the entered form: the payee (the look-up's name for the entered number), the
 * reference, the amount and the look-up's fee; the entered values are kept in [business] / [contact].
 */
private fun DefaultAccessController.summaryRows(
    result: Resource<TransferRecord>,
    fields: List<FormField>,
    business: Addressee.BusinessAddressee?,
    contact: Addressee.ContactAddressee?
): List<ConfirmationItem> {
    val items = ArrayList<ConfirmationItem>()
    val status = Addressee.RegistrationStatus.fromValue(result.data?.type)
    for (field in fields) {
        when (field) {
            is FormField.TextField -> if (field.id == PAYEE) {
                business?.accountNumber = field.value
                business?.name = result.data?.name ?: field.value
                items.add(ConfirmationItem.Contact(result.data?.name ?: field.value, field.value, status))
            }
            is FormField.PhoneField -> {
                contact?.msisdn = field.value.phoneNumber
                contact?.name = result.data?.name ?: field.value.name
                contact?.status = status
                items.add(ConfirmationItem.Contact(result.data?.name ?: field.value.name, field.value.phoneNumber, status))
            }
            is FormField.ReferenceField -> {
                business?.reference = field.text
                if (field.text.isNotEmpty()) items.add(ConfirmationItem.Reference(field.text))
            }
            is FormField.AmountField -> items.add(ConfirmationItem.Amount(field.amount ?: BigDecimal.ZERO, getCurrency()))
            else -> Unit
        }
    }
    items.add(ConfirmationItem.Fee(result.data?.fee?.toBigDecimalOrNull(), getCurrency(), result is Resource.Loading))
    return items
}

/** Paying a business: its number, the account reference and the amount (o/DefaultControllerFactory.kt). */
class DefaultController(private val config: ConfigSettings, source: SettingsSource) :
    DefaultAccessController(Interruptor.PAY_BUSINESS, null, source) {
    private val business = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.BUSINESS
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = business.reference ?: ""
    override fun read(): Addressee = business
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, payeeField(config), referenceField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), business, null))
}

/** Paying school fees: the school's number, the student's reference and the amount (o/PermissionsFactory.kt). */
class Permissions(private val config: ConfigSettings, source: SettingsSource) :
    DefaultAccessController(Interruptor.PAY_SCHOOL_FEES, null, source) {
    private val school = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.BUSINESS
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = school.reference ?: ""
    override fun read(): Addressee = school
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, payeeField(config), referenceField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), school, null))
}

/** A school's own payment: the school's number, the reference and the amount (o/CheckControllerFactory.kt); [onlineEnabled] offers the accounts to pay from. */
class CheckAccessController(
    private val config: ConfigSettings,
    source: SettingsSource,
    private val onlineEnabled: Boolean
) : DefaultAccessController(Interruptor.SCHOOL_PAYMENT, null, source) {
    private val school = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.BUSINESS
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = school.reference ?: ""
    override fun read(): Addressee = school
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, onlineEnabled, payeeField(config), referenceField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), school, null))
}

/** Paying a bill: the bill's account reference and the amount (o/InterruptibleControllerFactory.kt). */
class InterruptibleController(private val config: ConfigSettings, source: SettingsSource) :
    DefaultAccessController(Interruptor.VODAFONE_BILLS, null, source) {
    private val biller = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.BUSINESS
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = biller.reference ?: ""
    override fun read(): Addressee = biller
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, referenceField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), biller, null))
}

/** Airtime top-up: the phone number and the amount (o/AttrDataControllerFactory.kt). */
class AttrDataAccessController(private val config: ConfigSettings, getter: SettingsSource) :
    DefaultAccessController(Interruptor.TOP_UP, null, getter) {
    private val contact = Addressee.ContactAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.TOP_UP
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = contact.msisdn ?: ""
    override fun read(): Addressee = contact
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, recipientField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), null, contact))
}

/** Sending to several people: the recipients' numbers, one by one, and the amount each (o/GroupControllerFactory.kt). */
class Group(private val config: ConfigSettings, source: SettingsSource) :
    DefaultAccessController(Interruptor.SEND_TO_MANY, null, source) {
    private val contact = Addressee.ContactAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.TRANSFER
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = contact.msisdn ?: ""
    override fun read(): Addressee = contact
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, recipientField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), null, contact))
}

/** A payment of the kind Koin hands it (o/PutAttrFactory.kt): the payee's reference and the amount, as LukuPaymentController takes its kind. */
class PutAttr(private val config: ConfigSettings, source: SettingsSource, kind: Interruptor) :
    DefaultAccessController(kind, null, source) {
    private val payee = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.BUSINESS
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = payee.reference ?: ""
    override fun read(): Addressee = payee
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, referenceField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), payee, null))
}

/**
 * The controller that o/TrackIdControllerFactory.kt builds (o/ControllerManager.kt's kind 10). Which
 * payment kind it serves is not shown (the module's qualifiers are hidden): taken as the one kind left
 * in o.Interruptor's order with no controller of its own, the token purchase by a reference
 * (payments/LukuPaymentController.java serves it only as a mode of its own form): the reference and
 * the amount, as [InterruptibleController].
 */
class BasicAccessController(private val config: ConfigSettings, source: SettingsSource) :
    DefaultAccessController(Interruptor.LUKU_TOKENS, null, source) {
    private val biller = Addressee.BusinessAddressee()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.BUSINESS
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = biller.reference ?: ""
    override fun read(): Addressee = biller
    override fun refresh() {
        getRecordsSource().value = paymentForm(config, true, referenceField(config))
    }
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) =
        publishSummary(result, summaryRows(result, getRecordsSource().value.orEmpty(), biller, null))
}
