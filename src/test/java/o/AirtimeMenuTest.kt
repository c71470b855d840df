package o

import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import common.TransactionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import shared.MoveMoneyViewModel

@RunWith(RobolectricTestRunner::class)
class AirtimeMenuTest {

    @After
    fun stopInjection() = stopKoin()

    /** The airtime tab's menu offers the top-up (the own-number entry is off), whose tap opens the top-up form. */
    @Test
    fun airtimeMenuOpensTopUpForm() {
        val menu = RVGroupInit.create()
        assertEquals(R.string.title_airtime, menu.titleRes)
        val topUp = menu.subItems.filterIsInstance<MenuItems.MenuItem.ActionMoveMoneyMenuItem>().single()
        assertEquals(MenuType.TopUp, topUp.action)

        val viewModel = MoveMoneyViewModel()
        viewModel.onMenuItemSelected(menu)
        viewModel.onMenuItemSelected(topUp)
        assertEquals(MoveMoneyViewModel.Screen.Form, viewModel.screen().value)
        assertEquals(TransactionType.TopUp, viewModel.selectedService())
    }
}
