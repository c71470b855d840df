package app

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.model.PreFilledRequest
import common.RequestProvider
import o.ConfirmationFragment
import o.ServiceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.MoveMoneyViewModel

@RunWith(RobolectricTestRunner::class)
class PreFilledRequestDetailsTest {

    @After
    fun stopInjection() = stopKoin()

    /** A money request opened in the move-money tab shows its details through the navigator; paying it goes on to the confirmation. */
    @Test
    fun requestDetailsOpenAndPayGoesToConfirmation() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val host = ServiceFragment.newInstance()
        // The tab opens on the request rather than on its menu (whose screen name is a hidden string).
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                if (f === host) host.viewModel.openPreFilledRequest(
                    PreFilledRequest.SendMoneyRequest(amount = 25.0, provider = RequestProvider.MiniApp, name = "Ann", requestId = "r1")
                )
            }
        }, false)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val details = host.childFragmentManager.findFragmentById(R.id.fragmentContent)
        assertTrue(details is TransactionPreFilledDetailsFragment)

        details!!.requireView().findViewById<Button>(R.id.firstButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MoveMoneyViewModel.Screen.Confirmation, host.viewModel.screen().value)
        assertTrue(host.childFragmentManager.findFragmentById(R.id.fragmentContent) is ConfirmationFragment)
    }
}
