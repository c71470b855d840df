package o

import android.content.Context
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan

// The app data source that o/AppRepository.kt implements, and what it is built on, written from
// that one file's overrides and calls (nothing else in the tree names them).

/** Plans, the agent, the account balances and the picker lists, as o.AppRepository serves them. */
interface AppDataSource {
    fun loadPlans(useCache: Boolean, p1: String): List<BundlePlan>
    fun readPlans(useCache: Boolean, p1: String): List<BundlePlan>
    suspend fun checkSuspended(p0: StatusRequest): Boolean
    fun getAgent(): UserAgent
    fun getAccountBalances(): List<AccountBalance>
    suspend fun filterBalances(p0: List<AccountBalance>)
    fun clearAccountBalances()
    fun getPlanTypes(p0: ConfigDynamicListModule.ListItemType): List<PickableEntity>
}

/** The remote side that o.AppRepository delegates to; the tree holds no implementation. */
interface DataService {
    fun fetchPlans(useCache: Boolean, p1: String): List<BundlePlan>
    fun readPlans(useCache: Boolean, p1: String): List<BundlePlan>
    suspend fun checkSuspended(request: StatusRequest): Boolean
    fun loadUserAgent(): UserAgent
    fun loadBanks(context: Context): List<*>
    fun loadBillers(context: Context): List<*>
    fun loadCountries(context: Context): List<PickableEntity>
    fun loadNetworks(context: Context): List<PickableEntity>
}

/** The stored account balances that o.AppRepository reads, replaces and clears. */
interface BalanceStore {
    fun loadBalances(): List<AccountBalance>
    fun saveBalances(balances: List<AccountBalance>)
    fun clear()
}

/** The agent that o.AppRepository hands on; no caller reads a member of it. */
class UserAgent

/** The suspension check's request; no caller reads a member of it. */
class StatusRequest

/**
 * Which account types' balances are kept (a delimited list) and the default type. The server's
 * configuration reply that would carry them (config/AppConfig.kt) is not built, so neither is set:
 * o.AppRepository then keeps the first balance.
 */
object BalanceSettings {
    @JvmStatic
    fun accountTypes(): String? = null

    @JvmStatic
    fun defaultAccountType(): String? = null
}

/** Readies a picker list for showing: its entries in the order of their labels. */
object EntityListUtils {
    @JvmStatic
    fun prepare(list: List<PickableEntity>) {
        if (list is MutableList<PickableEntity>) {
            list.sortWith(compareBy(String.CASE_INSENSITIVE_ORDER) { it.label ?: "" })
        }
    }
}
