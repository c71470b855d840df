package shared

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import common.TransactionType
import o.MenuType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoveMoneyMenuTest {

    @After
    fun stopInjection() = stopKoin()

    /** The move-money tab's host routes menu taps: a list opens its sub-menu, an action its form. */
    @Test
    fun menuTapsOpenSubMenuOrForm() {
        // The tab's flow alone: hosted, its navigator would open the menu screen, whose name is a hidden string.
        val viewModel = MoveMoneyViewModel()

        val list = MenuItems.MenuItem.ListMenuItem(id = 1)
        viewModel.onMenuItemSelected(list)
        assertEquals(MoveMoneyViewModel.Screen.Menu, viewModel.screen().value)
        assertSame(list, viewModel.selectedMenuItem())

        viewModel.onMenuItemSelected(MenuItems.MenuItem.ActionMoveMoneyMenuItem(action = MenuType.PayPerson))
        assertEquals(MoveMoneyViewModel.Screen.Form, viewModel.screen().value)
        assertEquals(TransactionType.PayPerson, viewModel.selectedService())

        viewModel.onMenuItemSelected(MenuItems.MenuItem.InternationalMenuItem(action = MenuType.SendMoneyToKenya))
        assertEquals(TransactionType.International, viewModel.selectedService())
        assertEquals(MoveMoneyFormType.SEND_MONEY_TO_KENYA, viewModel.preselectedTransactionType())
    }
}
