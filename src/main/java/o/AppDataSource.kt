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

/** The remote side that o.AppRepository delegates to (o.ConfigDataService below). */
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

/**
 * The data service over the app's stored configuration (o.Binder, the Koin single): its bundle plans and its
 * picker lists, as o.PickableEntityCatalog reads them. Written from o.AppRepository's calls (DEVELOPERS.md step 3);
 * which of the Binder's two plan lists a fetch and a read take is not shown (the tree's store holds none).
 * The tree holds no request for the account's suspension status (its StatusRequest carries nothing), so that
 * check ends on a failed connection, as the other remote sources do. Each list is a copy, which o.AppRepository
 * sorts in place.
 */
class ConfigDataService(private val binder: Binder) : DataService {
    override fun fetchPlans(useCache: Boolean, p1: String): List<BundlePlan> = binder.getAllBundlePlans(useCache, p1)

    override fun readPlans(useCache: Boolean, p1: String): List<BundlePlan> = binder.getBundlePlansFor(useCache, p1)

    override suspend fun checkSuspended(request: StatusRequest): Boolean =
        throw java.net.ConnectException("no server for the status request")

    override fun loadUserAgent(): UserAgent = UserAgent()

    override fun loadBanks(context: Context): List<*> = binder.getPickableItems(ConfigDynamicListModule.ListItemType.BANK).toList()

    override fun loadBillers(context: Context): List<*> = binder.getPickableItems(ConfigDynamicListModule.ListItemType.BILLERS).toList()

    override fun loadCountries(context: Context): List<PickableEntity> =
        binder.getPickableItems(ConfigDynamicListModule.ListItemType.COUNTRIES).toList()

    override fun loadNetworks(context: Context): List<PickableEntity> =
        binder.getPickableItems(ConfigDynamicListModule.ListItemType.NETWORKS).toList()
}

/**
 * The stored account balances that o.AppRepository reads, replaces and clears: app.AccountBalanceRepository
 * (the balances of SensitiveAppDatabase's balance DAO, app.AccountBalanceStore) implements it.
 */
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
