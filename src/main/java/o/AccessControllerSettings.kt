/*
 * Configures a permission check for the VFGH_STAFF_COVID_19 interruptor. It hands the base class
 * its settings, the optional settings source and two key names taken from enum constants. It
 * publishes records built from the configured limits and turns on whatever priority the superclass
 * returns.
 */
package o

import com.calmetra.configurationmanager.entities.ConfigSettings
import app.FormField as Record

class AccessControllerSettings (private val settings: ConfigSettings, private var SmartShortener: SettingsSource?)
    : AsyncPermissionCheck(Interruptor.VFGH_STAFF_COVID_19, settings, SmartShortener) {

    private val imageFinishKey: String = ImageFinish.VfghStaffCovid19.name
    private val accessModeKey: String = AccessMode.VfghStaffCovid19.name

    override fun getConfigSettings(): ConfigSettings {
        return settings
    }

    override fun getShortWriter(): SettingsSource? {
        return SmartShortener
    }

    override fun getImageFinishName(): String {
        return imageFinishKey
    }

    override fun getAccessModeName(): String = accessModeKey

    // Publishes the default record followed by one built from the configured limits.
    override fun loadRecords() {
        val consumptionAmount = getRecordsHolder()
        // listOfNotNull drops a null default record, so the holder may receive only the limit
        // record, whose entryCurrency is always null.
        consumptionAmount.publish(listOfNotNull(getDefaultRecord(),
            Record.RecordImpl(maxAmountInEntryCurrency = getConfigSettings().maxAmountLength, entryCurrency = null,
                maxAmountInAccountCurrency = findDecimal(), maxNumberOfUnits = getMaxNumberOfUnits())))
    }

    override fun getIdentifier(): String {
        return SecurityExtensionInvoker.searchResultReceiver().getIdentifier()
    }

    override fun getPriority(hardcodedEntries: String, settingsName: String?): SimpleSortable.Priority? {
        // A null priority passes through unchanged; otherwise apply returns the same object after
        // setActive(true).
        return super.getPriority(hardcodedEntries, settingsName)?.apply {
            setActive(true)
        }
    }
}
