package o

import androidx.lifecycle.MutableLiveData
import app.FormField
import com.calmetra.configurationmanager.entities.ConfigSettings

/*
 * The base and names of the VFGH staff Covid-19 payment (o/AccessControllerSettings.kt), written from its calls
 * (DEVELOPERS.md step 3): the tree holds them under no other name.
 */

/** The payment's kind names: the transaction kinds (common.TransactionType holds `VfghStaffCovid19`). */
typealias ImageFinish = common.TransactionType

typealias AccessMode = common.TransactionType

/**
 * A payment controller on payments.BusinessPaymentController (the base of that constructor, as
 * o/ApiPermissionCheckResult.java's `asyncPermissionCheck`) whose subclass names its settings, data source and
 * kind names under its own members: [getConfigSettings] is the settings, [getShortWriter] the data source,
 * [getImageFinishName] / [getAccessModeName] the two kind names (the base's primaryText / actionText).
 */
abstract class AsyncPermissionCheck(interruptor: Interruptor, settings: ConfigSettings, source: SettingsSource?) :
    payments.BusinessPaymentController(interruptor, settings, source) {

    abstract fun getConfigSettings(): ConfigSettings

    abstract fun getShortWriter(): SettingsSource?

    abstract fun getImageFinishName(): String

    abstract fun getAccessModeName(): String

    override fun getSettings(): ConfigSettings = getConfigSettings()

    override fun getControllerSettings(): SettingsSource? = getShortWriter()

    override fun primaryText(): String = getImageFinishName()

    override fun actionText(): String = getAccessModeName()

    /** The payer's identifier: the signed-in account. */
    open fun getIdentifier(): String = PayerIdentity.getIdentifier()

    /** The request entry for [hardcodedEntries] under the setting [settingsName], on the payer's account. */
    open fun getPriority(hardcodedEntries: String, settingsName: String?): SimpleSortable.Priority? =
        SimpleSortable.Priority(hardcodedEntries, getIdentifier(), settingsName)

    /** The form's records. */
    protected fun getRecordsHolder(): MutableLiveData<List<FormField>> = getRecordsSource()

    /** The form's first record: the account paid from. */
    protected fun getDefaultRecord(): FormField? = buildAccountSelection()

    /** The most units one payment may buy; the settings give no such limit. */
    open fun getMaxNumberOfUnits(): Int? = null

    /** Posts [records] as the form. */
    protected fun MutableLiveData<List<FormField>>.publish(records: List<FormField>) {
        value = records
    }
}

/** The payer's identity: the signed-in account (o.InvokerSession's), empty when none. */
object PayerIdentity {
    fun getIdentifier(): String = InvokerSession.getIdentifier() ?: ""
}
