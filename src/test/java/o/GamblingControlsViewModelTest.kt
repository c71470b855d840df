package o

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GamblingControlsViewModelTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** Blocking gambling asks for the PIN first; the confirmed block is sent and pending. */
    @Test
    fun blockAsksForPinThenIsPending() {
        val viewModel = GlobalContext.get().get<GamblingControlsViewModel>()
        assertEquals(GamblingControlsViewModel.Status.LOADING, viewModel.status.value)
        viewModel.updateStatus(GamblingControlsViewModel.Status.ENABLE)
        assertEquals(GamblingControlsViewModel.Status.REQUEST_PIN, viewModel.status.value)
        viewModel.updateStatus(GamblingControlsViewModel.Status.ENABLE)
        assertEquals(GamblingControlsViewModel.Status.PENDING, viewModel.status.value)
        assertEquals("true", viewModel.lastRequest!!.gamblingBlocked)
    }
}
