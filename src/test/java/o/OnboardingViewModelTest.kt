package o

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    @After
    fun stopInjection() {
        stopKoin()
    }

    @Test
    fun aNumberIsCheckedOnlyWhenTheSimGaveOne() {
        val onboarding = OnboardingViewModel()
        onboarding.setLoading(true)
        onboarding.validateMsisdn()
        assertEquals(OnboardingViewModel.SimState.NoSim, onboarding.simState().value)
        assertFalse(onboarding.loading().value!!)

        onboarding.setMsisdn("254700000000")
        onboarding.validateMsisdn()
        assertEquals(OnboardingViewModel.SimState.Validating, onboarding.simState().value)
    }
}
