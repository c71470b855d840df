package o

import com.ixvoza.mpesa.networklayer.entities.OverdraftInformation
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OverdraftViewModelTest {

    @After
    fun stopInjection() = stopKoin()

    /** The app's Koin definition builds the view model from the overdraft; a fees load with no sender ends on the fees error. */
    @Test
    fun feesLoadEndsOnTheErrorState() {
        val viewModel = GlobalContext.get().get<OverdraftViewModel> { parametersOf(OverdraftInformation()) }
        assertTrue(viewModel.state.value.hideFees)
        assertTrue(viewModel.state.value.firstUse)

        viewModel.setLoadingState(RuntimeEnvironment.getApplication())
        assertFalse(viewModel.state.value.loading)
        assertTrue(viewModel.state.value.getFeesError)

        viewModel.resetGetFeesError()
        assertFalse(viewModel.state.value.getFeesError)
    }
}
