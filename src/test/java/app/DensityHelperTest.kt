package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DensityHelperTest {

    @After
    fun tearDown() = stopKoin()

    /** An xhdpi screen's density (2) is given, not 0. */
    @Test
    @Config(qualifiers = "xhdpi")
    fun givesTheScreenDensity() {
        assertEquals(2, DensityHelper.pixelDensityInt())
    }
}
