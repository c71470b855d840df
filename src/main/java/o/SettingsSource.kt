package o

/**
 * The data source that each payment controller is built with: the third argument of
 * [DefaultAccessController]'s constructor, resolved from Koin by the controller factories and made
 * by [SettingsProviderFactory]. [Binder] is one.
 */
interface SettingsSource {
    /** The proxy stored under [name] (a fresh, empty one when there is none): o/RVEThreadType.2.kt's answer. */
    fun proxyFor(name: String): TrackWatchDogProxy

    /** The user's account balances (o.Binder's); a source that holds none answers null. */
    val balances: List<com.ixvoza.mpesa.network.logic.entities.AccountBalance>? get() = null

    /** The account the payment is made from (o/Inquirer.java's action); none unless a source says. */
    val accountId: String? get() = null

    /** The accounts a payment can be made from, as label and value rows (o/Accessor$InquiryCallback.java): a settings store's [BaseSettingsStore.proxies], else none. */
    val proxies: List<DeepRecoverARiverProxy> get() = (this as? BaseSettingsStore)?.proxies().orEmpty()
}
