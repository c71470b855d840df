package shared

import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoveMoneyFormTest {

    @After
    fun stopInjection() = stopKoin()

    /** A submitted form goes to the tab's flow for validation; a locked form is not sent. */
    @Test
    fun submittedFormGoesToValidationUnlessLocked() {
        // The tab's flow alone: hosted, its navigator would open the menu screen, whose name is a hidden string.
        val flow = MoveMoneyViewModel()

        val bankForm = GlobalContext.get().get<MoveMoneyFormViewModel> { parametersOf(MoveMoneyFormType.PAY_INTO_BANK, flow) }
        bankForm.submit()
        assertEquals(MoveMoneyViewModel.Screen.ValidatingForConfirmation, flow.screen().value)
        assertTrue(flow.submittedForm() is BankTransferFormData)
        assertEquals(MoveMoneyFormType.PAY_INTO_BANK, flow.preselectedTransactionType())

        val loanForm = GlobalContext.get().get<MoveMoneyFormViewModel> { parametersOf(MoveMoneyFormType.REQUEST_LOAN, flow) }
        loanForm.setRequestLocked(true)
        loanForm.submit()
        assertTrue(flow.submittedForm() is BankTransferFormData)
    }
}
