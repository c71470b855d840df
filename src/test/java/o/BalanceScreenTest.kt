package o

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.Resource
import com.ixvoza.mpesa.networklayer.entities.AccountBalance
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BalanceScreenTest {

    @After
    fun tearDown() = stopKoin()

    /** The home tab's balance: a fetch that stops shows it unavailable; the repository's published balances show. */
    @Test
    fun showsTheFetchOutcomeThenThePublishedBalances() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BalanceScreen.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.currentState() is LoadState.Failed)

        val updates = KoinJavaComponent.get<RVClassLoaderFactory>(RVClassLoaderFactory::class.java).accountUpdates()
        (updates as MutableSharedFlow).tryEmit(Resource.success(listOf(AccountBalance(currentBalance = "1500.00", accountCurrencyCode = "CDF"))))
        shadowOf(Looper.getMainLooper()).idle()

        val rows = (screen.requireView() as ViewGroup).getChildAt(1) as ViewGroup
        assertEquals(1, rows.childCount)
        assertTrue((rows.getChildAt(0) as TextView).text.contains("CDF 1500.00"))
    }
}
