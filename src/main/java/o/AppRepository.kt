/*
 * Serves app data by passing plan, agent and suspension queries to a DataService and balance
 * reads, writes and clears to a BalanceStore. filterBalances narrows a given balance list using
 * account-type settings before saving it to that store. getPlanTypes keeps a per-type cache of
 * pickable entities and loads a type from the DataService when its cached list is missing or
 * empty. The counters stepped in each method live in the companion object, so every instance
 * shares them.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import com.ixvoza.mpesa.network.logic.entities.MiniAppLocalInfo
import com.ixvoza.mpesa.repository.movemoney.models.BundlePlan
import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity

/**
 * The context is used only as the argument to the DataService list loaders in getPlanTypes.
 */
class AppRepository(
    private val context: Context,
    private val repository: DataService,
    private val callback: BalanceStore
) : BaseRepository(), AppDataSource {
    private val stringsByKey: Map<String, String> = LinkedHashMap()
    /**
     * Written only by getPlanTypes, once after each load, and read at the start of every
     * getPlanTypes call.
     */
    private val itemsByType: MutableMap<ConfigDynamicListModule.ListItemType, List<PickableEntity>> = LinkedHashMap()
    private val stringItems: List<String> = ArrayList()
    private val miniAppsByKey: Map<String, MiniAppLocalInfo> = LinkedHashMap()

    /**
     * Both branches make the same fetchPlans call, so the counter parity changes only the counter
     * values, never the returned plans.
     */
    override fun loadPlans(useCache: Boolean, p1: String): List<BundlePlan> {
        // Worked example: with receiverWrapper at 0, i is 115, rating becomes 115 and the odd i
        // takes the first branch.
        val i = receiverWrapper + 115
        rating = i % 128
        val result: List<BundlePlan>
        if (i % 2 != 0) {
            result = repository.fetchPlans(useCache, p1)
        } else {
            result = repository.fetchPlans(useCache, p1)
        }
        val i1 = receiverWrapper + 93
        rating = i1 % 128
        return result
    }

    override fun readPlans(useCache: Boolean, p1: String): List<BundlePlan> {
        val i = receiverWrapper + 61
        rating = i % 128
        val result: List<BundlePlan>
        if (i % 2 != 0) {
            result = repository.readPlans(useCache, p1)
        } else {
            result = repository.readPlans(useCache, p1)
        }
        return result
    }

    /**
     * Returns the DataService answer unchanged; a false answer only adds counter and state steps
     * before returning.
     */
    override suspend fun checkSuspended(p0: StatusRequest): Boolean {
        val value = repository.checkSuspended(p0)
        if (!value) {
            val i = receiverWrapper + 63
            rating = i % 128
            updateState()
            KeyEvent.getModifierMetaStateMask()
        }
        val i1 = rating + 93
        receiverWrapper = i1 % 128
        return value
    }

    /**
     * Both branches call loadUserAgent, so the agent returned does not depend on the counters.
     */
    override fun getAgent(): UserAgent {
        val i = receiverWrapper + 41
        rating = i % 128
        val agent: UserAgent
        if (i % 2 == 0) {
            agent = repository.loadUserAgent()
        } else {
            agent = repository.loadUserAgent()
        }
        val i2 = receiverWrapper + 7
        rating = i2 % 128
        return agent
    }

    /**
     * Reads from the same BalanceStore that filterBalances writes to and clearAccountBalances
     * empties.
     */
    override fun getAccountBalances(): List<AccountBalance> {
        val i = rating + 15
        receiverWrapper = i % 128
        val list: List<AccountBalance>
        if (i % 2 != 0) {
            list = callback.loadBalances()
        } else {
            list = callback.loadBalances()
        }
        val i1 = rating + 119
        receiverWrapper = i1 % 128
        return list
    }

    /**
     * Picks one of three filters: if account types are configured, it gathers balances of each
     * listed type; otherwise, if a default type is set, it gathers balances of that type;
     * otherwise it keeps only the first balance. The store is called only when something was
     * selected, so an empty result leaves the store untouched.
     */
    override suspend fun filterBalances(p0: List<AccountBalance>) {
        val accountTypes = BalanceSettings.accountTypes()
        val list: List<String>
        if (accountTypes != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeStrings(1 - (ViewConfiguration.getLongPressTimeout() shr 16), intArrayOf(-1721564323, -1626119093), decoded)
            val delimiter = (decoded[0] as String).intern()
            // Kotlin split always yields at least one element, so this list is never empty. For
            // example, an empty setting gives the single type "", which matches only balances
            // whose account type is "".
            list = accountTypes.split(delimiter)
        } else {
            list = emptyList()
        }
        // A null default becomes an empty string, which the length check below treats as no
        // default.
        val str2: String = BalanceSettings.defaultAccountType() ?: ""
        val arrayList = ArrayList<AccountBalance>()
        if (list.isNotEmpty()) {
            val types = list.iterator()
            while (types.hasNext()) {
                val i1 = rating + 87
                receiverWrapper = i1 % 128
                val type = types.next()
                val it = p0.iterator()
                if (i1 % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                while (it.hasNext()) {
                    val balance = it.next()
                    // Matching is exact string equality, so a type listed twice in the settings
                    // adds the same balance twice.
                    if (balance.accountType == type) {
                        arrayList.add(balance)
                        val i2 = rating + 113
                        receiverWrapper = i2 % 128
                    }
                }
                // This sort runs after each type over everything gathered so far. The final order
                // is therefore ascending by amount across all types, not grouped by type.
                arrayList.sortBy { item -> item.amount }
            }
        } else {
            val hasDefault: Boolean
            if (str2.length > 0) {
                val i2 = receiverWrapper + 11
                rating = i2 % 128
                hasDefault = true
            } else {
                hasDefault = false
            }
            if (hasDefault) {
                val i2 = receiverWrapper + 75
                rating = i2 % 128
                val it = p0.iterator()
                while (it.hasNext()) {
                    val i3 = rating + 107
                    receiverWrapper = i3 % 128
                    val balance = it.next()
                    if (balance.accountType == str2) {
                        val i5 = receiverWrapper + 123
                        rating = i5 % 128
                        arrayList.add(balance)
                    }
                }
                // The default-type path sorts by amount descending, the opposite of the
                // configured-types path.
                arrayList.sortByDescending { item -> item.amount }
            } else {
                // With neither setting present, only the first balance survives. An empty input
                // gives nothing to add, so nothing is saved.
                var first: AccountBalance? = null
                if (!p0.isEmpty()) {
                    first = p0[0]
                } else {
                    val i2 = rating + 79
                    receiverWrapper = i2 % 128
                }
                if (first != null) {
                    arrayList.add(first)
                }
            }
        }
        if (arrayList.isNotEmpty()) {
            callback.saveBalances(arrayList)
        }
    }

    override fun clearAccountBalances() {
        val i = rating + 103
        receiverWrapper = i % 128
        callback.clear()
        val i1 = rating + 13
        receiverWrapper = i1 % 128
    }

    /**
     * A cached list with entries is prepared again and returned as is. Otherwise the type picks a
     * loader, and the loaded list is prepared and cached before it is returned.
     */
    override fun getPlanTypes(p0: ConfigDynamicListModule.ListItemType): List<PickableEntity> {
        var list: List<PickableEntity>? = this.itemsByType[p0]
        if (list == null) {
            list = ArrayList()
            val i = rating + 63
            receiverWrapper = i % 128
        }
        if (ListUtils.sizeOf(list) > 0) {
            updateState()
            KeyEvent.getModifierMetaStateMask()
            ViewConfiguration.getEdgeSlop()
            EntityListUtils.prepare(list)
        } else {
            val i = receiverWrapper + 5
            rating = i % 128
            // 0 stands for a type without its own loader
            val kind = when (p0) {
                ConfigDynamicListModule.ListItemType.BANK -> 1
                ConfigDynamicListModule.ListItemType.BILLERS -> 2
                ConfigDynamicListModule.ListItemType.COUNTRIES -> 3
                ConfigDynamicListModule.ListItemType.NETWORKS -> 4
                else -> 0
            }
            // Worked example: BILLERS maps to 2, fails this test, and is loaded by loadBillers in
            // the next branch.
            val loadBanks = kind == 1
            if (loadBanks) {
                // The bank and biller results are cast to List<PickableEntity>, while countries
                // and networks are assigned directly.
                list = repository.loadBanks(context) as List<PickableEntity>
                val i2 = rating + 117
                receiverWrapper = i2 % 128
            } else {
                val i2 = receiverWrapper + 117
                rating = i2 % 128
                if (kind == 2) {
                    list = repository.loadBillers(context) as List<PickableEntity>
                } else {
                    val i5 = receiverWrapper + 75
                    rating = i5 % 128
                    val loadCountries = kind == 3
                    if (loadCountries) {
                        list = repository.loadCountries(context)
                    } else {
                        val i6 = rating + 37
                        receiverWrapper = i6 % 128
                        if (kind == 4) {
                            list = repository.loadNetworks(context)
                        } else {
                            // A type with no loader keeps the empty list created at the top of the
                            // method.
                            val i9 = rating + 51
                            receiverWrapper = i9 % 128
                            updateState()
                            Gravity.getAbsoluteGravity(0, 0)
                        }
                    }
                }
            }
            updateState()
            ViewConfiguration.getMaximumDrawingCacheSize()
            TextUtils.getOffsetAfter("", 0)
            AudioTrack.getMaxVolume()
            ViewConfiguration.getPressedStateDuration()
            EntityListUtils.prepare(list)
            // The list is cached even when empty. Because the check above treats an empty entry
            // like a missing one, the next call for that type runs the loader again.
            itemsByType[p0] = list
        }
        return list
    }

    companion object {
        // Shared counters stepped on each call; their parity picks the branch taken
        private var rating: Int = 0
        private var receiverWrapper: Int = 0
        private var metadata: Int = 0
        private var codes: IntArray? = null
    }

    /** One of the file's counter steps; the tree shows no body for it. */
    private fun updateState() {}

    private fun superHashCode(): Int = super.hashCode()

    /** The file's string look-up: its table is not in the tree, so it holds no text (hidden strings are not decoded). */
    private fun decodeStrings(seed: Int, table: IntArray, out: Array<Any?>) {
        throw IllegalStateException()
    }
}
