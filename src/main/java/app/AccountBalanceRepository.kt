package app

import o.BalanceStore
import o.BoolIntersectionResolver
import o.StringUtils2
import org.koin.java.KoinJavaComponent
import androidx.lifecycle.LiveData
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class AccountBalanceRepository(listing: AccountBalanceStore) : CoroutineScope, common.AccountContainer, BalanceStore {

    private val shortWriter: AccountBalanceStore = listing
    private val balances: MutableLiveData<List<AccountBalance>> = MutableLiveData()
    private val dependency: Lazy<BoolIntersectionResolver> = KoinJavaComponent.inject(BoolIntersectionResolver::class.java)

    init {
        loadBalanceCollectJob()
        // Reload the stored balances each time a fetch result is no longer loading.
        launch {
            BalanceSource.repository().accountUpdates().collect { result ->
                if (result !is Resource.Loading<*>) {
                    loadBalanceCollectJob()
                }
            }
        }
    }

    private fun loadBalanceCollectJob() {
        launch {
            val list = shortWriter.loadBalances()
            getBalanceResolver()
            balances.postValue(list)
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun getPages(): LiveData<List<AccountBalance>> {
        return balances as LiveData<List<AccountBalance>>
    }

    /** The balances loaded last (none before the first load). */
    override fun getAccounts(): List<AccountBalance> = balances.value ?: emptyList()

    fun getBalanceResolver(): BoolIntersectionResolver {
        return dependency.value
    }

    fun refresh() {
        launch {
            BalanceSource.repository().accounts().collect()
        }
    }

    /** The balances as last loaded from the store (o.AppRepository's stored balances): [getAccounts]. */
    override fun loadBalances(): List<AccountBalance> = getAccounts()

    /** Replaces the stored balances, then loads them again. */
    override fun saveBalances(balances: List<AccountBalance>) {
        launch {
            shortWriter.saveBalances(balances)
            loadBalanceCollectJob()
        }
    }

    override fun clear() {
        launch {
            shortWriter.clearBalances()
            loadBalanceCollectJob()
        }
    }

    // Matches on the service type alone when no alias is given, otherwise on both.
    fun findBalance(serviceType: String?, accountAlias: String?): BigDecimal? {
        val item = balances.value?.firstOrNull {
            if (accountAlias.isNullOrEmpty()) {
                it.serviceType == serviceType
            } else {
                it.serviceType == serviceType && it.accountAlias == accountAlias
            }
        }
        return item?.amount?.let { StringUtils2.toBigDecimalOrDefault(it) }
    }
}
