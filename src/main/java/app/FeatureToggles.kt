package app

import com.ixvoza.mpesa.R
import o.App

/**
 * The switches of the move-money menu's entries (app/MoveMoneyMenu.kt, internal/CustomizeMenuItems.java): settings in
 * bools_money.xml (the tree gives no values; app/FeatureFlags.kt keeps its flags under hidden names).
 */
object FeatureToggles {
    private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)

    @JvmStatic
    fun isReverseTransactionEnabled(): Boolean = flag(R.bool.feature_reverse_transaction)

    @JvmStatic
    fun isRequestMoneyEnabled(): Boolean = flag(R.bool.feature_request_money)

    @JvmStatic
    fun isLendingEnabled(): Boolean = flag(R.bool.feature_lending)

    @JvmStatic
    fun isSendToManyEnabled(): Boolean = flag(R.bool.feature_send_to_many)

    @JvmStatic
    fun isSendMoneyBundlesEnabled(): Boolean = flag(R.bool.feature_send_money_bundles)

    /** Paying by QR code (for a form type, or any): off, as the QR scanner's camera and ML Kit are not in the build. */
    @JvmStatic
    fun isQrCodeEnabled(formType: Any?): Boolean = flag(R.bool.feature_qr_code)

    /** The services list's pull to refresh (app/ServicesFragment.kt): bools_home.xml. */
    @JvmStatic
    fun isRefreshEnabled(): Boolean = flag(R.bool.feature_services_refresh)

    /** The government payee picker beside a control number (app/ForexToggleViewHolder.kt's ControlNumberViewHolder): bools_home.xml. */
    @JvmStatic
    fun isGovernmentPickerEnabled(): Boolean = flag(R.bool.feature_government_picker)
}
