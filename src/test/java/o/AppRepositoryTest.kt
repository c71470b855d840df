package o

import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRepositoryTest {

    @After
    fun stopInjection() = stopKoin()

    /** The app data source, over the app's stored configuration as DatabaseModule builds it, hands out the stored plans on its first call. */
    @Test
    fun firstPlansCallGivesTheStoredPlans() {
        val binder = GlobalContext.get().get<Binder>()
        val balances = object : BalanceStore {
            override fun loadBalances(): List<AccountBalance> = emptyList()
            override fun saveBalances(balances: List<AccountBalance>) {}
            override fun clear() {}
        }
        val source = AppRepository(RuntimeEnvironment.getApplication(), ConfigDataService(binder), balances)
        assertEquals(binder.getAllBundlePlans(false, "DATA"), source.loadPlans(false, "DATA"))
    }
}
