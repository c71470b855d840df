package o

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.network.logic.entities.AccountBalance
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChooseWalletDialogTest {

    @After
    fun stopInjection() = stopKoin()

    /** Tapping a wallet in the chooser hands that wallet and its place to the listener, and the chooser closes. */
    @Test
    fun tappedWalletIsChosen() {
        val usd = AccountBalance(accountCurrencyCode = "USD", currentBalance = "10")
        val cdf = AccountBalance(accountCurrencyCode = "CDF", currentBalance = "2500")
        val events = ArrayList<WalletEvent>()
        var dismissed = false
        val dialog = ChooseWalletDialog.newInstance(object : ChooseWalletDialog.Listener {
            override fun getBalances() = WalletSelection.Data(listOf(usd, cdf), WalletSelection.Selection(0))
            override fun onSelect(event: WalletEvent) {
                events.add(event)
            }
            override fun onDismissed() {
                dismissed = true
            }
        })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val list = (dialog.requireView() as ViewGroup).getChildAt(1) as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val chosen = events.single() as WalletEvent.Selected
        assertSame(cdf, chosen.balance)
        assertEquals(1, chosen.position)
        assertTrue(dismissed)
    }
}
