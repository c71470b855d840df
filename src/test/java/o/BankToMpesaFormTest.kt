package o

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.BanksResponse
import com.google.gson.Gson
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BankToMpesaFormTest {

    /** A host that opens mini apps, as the home screen (o.HomeActivity) does. */
    class LauncherActivity : AppCompatActivity(), MiniAppLauncher {
        var opened: String? = null

        override fun openMiniApp(appId: String?) {
            opened = appId
        }
    }

    @After
    fun stopInjection() = stopKoin()

    /** The withdraw menu's bank-to-M-Pesa entry opens its form in the move-money tab; a bank picked there opens its mini app. */
    @Test
    fun pickedBankOpensItsMiniApp() {
        // The configuration reply's banks (nothing in the tree stores that reply yet, so the test hands them over).
        ServiceLocator.bankDataProvider().update(
            Gson().fromJson("""{"data":{"banks":[{"name":"Bank A","code":"bank-a"}]}}""", BanksResponse::class.java)
        )
        val controller = Robolectric.buildActivity(LauncherActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val host = ServiceFragment.newInstance()
        // The tab opens on the menu entry rather than on its menu (whose screen name is a hidden string).
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f === host) host.viewModel.onMenuItemSelected(MenuItems.MenuItem.ActionMoveMoneyMenuItem(action = MenuType.BankToMpesa))
            }
        }, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val form = host.childFragmentManager.findFragmentById(R.id.fragmentContent) as BankToMpesaFormFragment
        val continueButton = form.requireView().findViewById<Button>(R.id.continueButton)!!
        assertFalse(continueButton.isEnabled)

        form.requireView().findViewById<SelectionSpinner>(R.id.bankSpinner)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val banks = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        banks.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(continueButton.isEnabled)

        continueButton.performClick()
        assertEquals("bank-a", activity.opened)
    }
}
