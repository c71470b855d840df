package app

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import o.App
import o.ResourceHolder

/**
 * The user's wallets as app/FeatureFlags.kt asks about them: `ResourceHolder.write().itemReceiverBinder()` gives the
 * [Registry] (`lookup(name)`, the wallet's key as the settings store holds it; `itemList()`, the wallets held), and
 * `Wallets.WalletProfile.queryWallet(key)` what the wallet of that key allows. Written from that caller.
 */
object Wallets {
    /** The wallets the holder knows: the stored account balances, one a wallet, and the settings behind them. */
    class Registry(private val holder: ResourceHolder) {
        /** The value the app's settings store (the holder's Binder) keeps under [name]. */
        fun lookup(name: String): String? = holder.binder.getString(name)

        /** The wallets held: the stored account balances. */
        fun itemList(): List<AccountBalance> = ResourceHolder.holder()
    }

    /**
     * What a wallet allows. The tree names no wallet kinds: a known key (one the settings store holds) takes the
     * bool settings wallet_secondary_enabled and wallet_p2p_lending_enabled (res/values/bools_pools.xml, off).
     */
    class WalletProfile(val key: String?, private val secondaryWallet: Boolean, private val p2pLending: Boolean) {
        fun supportsSecondaryWallet(): Boolean = secondaryWallet

        fun supportsP2PLending(): Boolean = p2pLending

        companion object {
            @JvmStatic
            fun queryWallet(key: String?): WalletProfile {
                if (key.isNullOrEmpty()) return WalletProfile(key, secondaryWallet = false, p2pLending = false)
                val resources = App.getInstance().resources
                return WalletProfile(
                    key,
                    resources.getBoolean(R.bool.wallet_secondary_enabled),
                    resources.getBoolean(R.bool.wallet_p2p_lending_enabled)
                )
            }
        }
    }
}
