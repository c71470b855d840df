package o

import app.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReferralViewModelTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    /** The invite screen's load shows loading, then (no sender of the invites request) the error. */
    @Test
    fun loadEndsOnErrorWithoutSender() {
        val viewModel = GlobalContext.get().get<ReferralViewModel>()
        val states = mutableListOf<Resource<List<RewardItem>>>()
        viewModel.referralsState().observeForever { states.add(it) }
        ReferralViewModel.load(viewModel)
        assertTrue(states[0] is Resource.Loading)
        assertTrue(states[1] is Resource.Error)
        assertEquals(ReferralTypes.ReferralSource.SENDER, viewModel.source())
        assertEquals("", viewModel.referralCode)
    }
}
