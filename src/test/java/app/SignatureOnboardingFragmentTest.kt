package app

import androidx.fragment.app.FragmentFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignatureOnboardingFragmentTest {

    @After
    fun tearDown() = stopKoin()

    /** The fragment manager can recreate the fragment by its class name, as on rotation or restore. */
    @Test
    fun fragmentFactoryRecreatesTheFragment() {
        val fragment = FragmentFactory().instantiate(javaClass.classLoader!!, SignatureOnboardingFragment::class.java.name)
        assertTrue(fragment is SignatureOnboardingFragment)
    }
}
