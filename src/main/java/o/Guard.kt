package o

import app.ConfirmationItem
import app.ContactValue
import app.FormField
import app.Resource
import androidx.lifecycle.MutableLiveData
import com.calmetra.configurationmanager.entities.ConfigSettings
import com.ixvoza.mpesa.repository.movemoney.models.Addressee
import java.math.BigDecimal

/** The source a guarded controller is built with (o/SettingsGuard.kt's last argument): the payment controllers' o.SettingsSource. */
typealias GuardCallback = SettingsSource

/** A phone number and the country code it is written with (o/SettingsGuard.kt's recipient). */
data class PhoneNumber(val number: String, val countryCode: String) {
    fun toContactValue(name: String): ContactValue = ContactValue(number, name)
}

/** The country codes a number may be given with. */
object CountryCodes {
    // The tree holds no country code: numbers are kept as the user or the session gives them.
    fun defaultCode(): String = ""
}

/**
 * A top-up to one phone number on the payment controllers' base (o/SettingsGuard.kt, the airtime
 * self top-up; the same flow as o.GuardController): the subclass gives the number the form starts
 * with ([initialMsisdn]) and its screen's name, and fills [records] in [loadRecords]; [enabled]
 * lets the user change the number. The summary is the contact, the amount and the look-up's fee.
 */
abstract class Guard(
    private val settings: ConfigSettings,
    private val msisdn: String,
    private val enabled: Boolean,
    interruptor: Interruptor,
    callback: GuardCallback?
) : DefaultAccessController(interruptor, null, callback) {
    private val contact = Addressee.ContactAddressee()

    abstract val initialMsisdn: String

    /** The name its screen is logged under (nothing in the tree reads it yet). */
    abstract val screenViewEvent: String

    /** The form's fields. */
    fun records(): MutableLiveData<List<FormField>> = getRecordsSource()

    /** The account to pay from, when the form shows one. */
    fun firstRecord(): FormField? = buildAccountSelection()

    /** The settings the form's lengths come from. */
    fun obtainViewModel(): ConfigSettings = settings

    /** The amount field's hint: the currency. */
    fun amountHint(): String = getCurrency()

    fun minimumAmount(): BigDecimal? = findDecimal()

    fun maximumAmount(): BigDecimal? = balance()

    override fun currentMode(): ChargeMode = ChargeMode.CHARGES
    override fun controllerType(): ControllerType = ControllerType.TOP_UP
    override fun write(): String = getInterruptor().name
    override fun primaryText(): String = getInterruptor().name
    override fun actionText(): String = getInterruptor().name
    override fun referenceText(): String = contact.msisdn ?: initialMsisdn
    override fun read(): Addressee = contact
    override fun getRecipientMsisdn(): String? = contact.msisdn ?: initialMsisdn
    override fun refresh() = loadRecords()
    override fun initialize() = loadRecords()
    override fun buildSummary(result: Resource<TransferRecord>) {
        val items = ArrayList<ConfirmationItem>()
        val status = Addressee.RegistrationStatus.fromValue(result.data?.type)
        for (field in records().value.orEmpty()) {
            when (field) {
                is FormField.PhoneField -> {
                    // A number the user may not change stays the one the form started with.
                    val number = if (enabled) field.value.phoneNumber else msisdn
                    contact.msisdn = number
                    contact.name = result.data?.name ?: field.value.name
                    contact.status = status
                    items.add(ConfirmationItem.Contact(result.data?.name ?: field.value.name, number, status))
                }
                is FormField.AmountField -> items.add(ConfirmationItem.Amount(field.amount, getCurrency()))
                else -> Unit
            }
        }
        items.add(ConfirmationItem.Fee(result.data?.fee?.toBigDecimalOrNull(), getCurrency(), result is Resource.Loading))
        publishSummary(result, items)
    }
}
