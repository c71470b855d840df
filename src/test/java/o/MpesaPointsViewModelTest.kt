package o

import androidx.test.core.app.ApplicationProvider
import app.Resource
import core.AppServices
import core.MpesaPointsRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MpesaPointsViewModelTest {

    @After
    fun stopInjection() {
        stopKoin()
        AppServices::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** The points load asks MPESA_POINTS and, with no sender, ends on the error; a payment shortcut opens move-money. */
    @Test
    fun pointsLoadAndPaymentShortcut() {
        AppServices.init(ApplicationProvider.getApplicationContext())
        val viewModel = GlobalContext.get().get<MpesaPointsViewModel>()
        assertTrue(viewModel.points.value is Resource.Error)
        assertTrue(viewModel.lastRequest is MpesaPointsRequest)
        val home = GlobalContext.get().get<DashboardViewModel>()
        home.navigate(DashboardEvent.Navigation.Payment(PaymentType.PayMerchant, true))
        val destination = home.destination().value
        assertTrue(destination is HomeNavigation.Destination.MoveMoney && destination.isForward())
    }
}
