package common

import com.ixvoza.mpesa.R
import o.App

/**
 * The balances' feature flag (common/AccountBalances.java): whether the user's wallet holds more than one account,
 * so that the first is labelled the primary and the second the secondary account. app/FeatureFlags.kt holds the
 * flag's own logic (a pool flag and a second wallet) and is out of the build; here it is a bool setting
 * (bools_account.xml), as o.FeatureFlags' flags are.
 */
object FeatureFlags {
    @JvmStatic
    fun isMultipleAccounts(): Boolean = App.getInstance().resources.getBoolean(R.bool.multiple_accounts_enabled)
}
