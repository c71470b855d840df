package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import common.TransactionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.MoveMoneyViewModel

@RunWith(RobolectricTestRunner::class)
class MenuItemViewModelTest {

    @After
    fun stopInjection() = stopKoin()

    /** The send-abroad menu's view model, as the money module makes it: a country's entry opens its form in the flow; a lock time past finishes at once. */
    @Test
    fun internationalMenuOpensCountryForm() {
        val flow = MoveMoneyViewModel()
        val viewModel = GlobalContext.get().get<MenuItemViewModel> { parametersOf(MenuType.International, flow) }
        assertEquals(R.string.form_send_from, viewModel.titleResId)

        val kenya = (viewModel.menuItem as MenuItems.MenuItem.ListMenuItem).subItems
            .filterIsInstance<MenuItems.MenuItem.InternationalMenuItem>().single { it.action == MenuType.SendMoneyToKenya }
        viewModel.handleMenuItem(kenya)
        assertEquals(MoveMoneyViewModel.Screen.Form, flow.screen().value)
        assertEquals(TransactionType.International, flow.selectedService())
        assertEquals(MoveMoneyFormType.SEND_MONEY_TO_KENYA, flow.preselectedTransactionType())

        viewModel.startTimer(RuntimeEnvironment.getApplication(), TimePoint.fromEpochMillis(System.currentTimeMillis() - 1000))
        assertTrue(viewModel.finished.value!!.getContentIfNotHandled()!!)
    }

    /** A mini app's entry whose app the configuration lists opens that mini app in the flow. */
    @Test
    fun miniAppEntryOpensMiniApp() {
        MiniAppConfig.update(listOf(MiniAppConfig.MiniApp("wallet-app", "Wallet", null)))
        val flow = MoveMoneyViewModel()
        val viewModel = GlobalContext.get().get<MenuItemViewModel> { parametersOf(MenuType.International, flow) }

        viewModel.handleMenuItem(MenuItems.MenuItem.MiniAppMenuItem(appId = "wallet-app"))
        assertEquals(MoveMoneyViewModel.Screen.MiniApp, flow.screen().value)
        assertEquals("wallet-app", flow.miniAppId())
        MiniAppConfig.update(emptyList())
    }
}
