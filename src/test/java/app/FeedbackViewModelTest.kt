package app

import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** Leaving the feedback flow (back or Done on the success screen) tells the host to close it. */
    @Test
    fun exitClosesTheFlow() {
        val viewModel = GlobalContext.get().get<FeedbackViewModel>()
        viewModel.onEvent(FeedbackContract.Event.Exit())
        assertSame(FeedbackContract.Effect.Close, viewModel.effects.value)
    }
}
