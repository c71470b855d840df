package o

import com.ixvoza.mpesa.R

/**
 * The payment controllers' feature switches (o/DefaultAccessController.kt, o/Accessor$InquiryCallback.java):
 * bool settings in bools_access.xml, as the tree holds no source for them (its o/SecurityExtensionInvoker.kt
 * and app/FeatureFlags.kt declare only unnamed variant switches).
 */
object AccessFlags {
    private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)

    /** A secure (PIN-confirmed) session is required for the payment. */
    @JvmStatic
    val isSecureSession: Boolean
        get() = flag(R.bool.access_secure_session)

    /** The form's fields stay editable and are refreshed whatever the caller asks. */
    @JvmStatic
    fun isOverrideActive(): Boolean = flag(R.bool.access_override_active)

    /** The network list of a number is reordered by the proxy's preference. */
    @JvmStatic
    fun isEnabled(): Boolean = flag(R.bool.access_invoker_sorting)

    /** Transactions may be reversed from the summary. */
    @JvmStatic
    fun isFeatureEnabled(): Boolean = flag(R.bool.access_reversal_enabled)

    /** The account selection is shown even where the controller does not ask for it. */
    @JvmStatic
    fun isAccountSelectionForced(): Boolean = flag(R.bool.access_account_selection_forced)

    /** Payments are restricted for this user. */
    @JvmStatic
    fun isRestricted(): Boolean = flag(R.bool.access_restricted)

    /** Look-ups with a cache flag are checked. */
    @JvmStatic
    fun isCacheCheckEnabled(): Boolean = flag(R.bool.access_cache_check)

    /** A primary look-up is checked against its payload and network. */
    @JvmStatic
    fun isPrimaryCheckEnabled(): Boolean = flag(R.bool.access_primary_check)
}
