package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigActionImplTest {

    @After
    fun tearDown() = stopKoin()

    /** The setter takes any map, as ConfigAction declares it. */
    @Test
    fun keepsParamsOfAnyMap() {
        val action = ConfigActionImpl()
        action.setParams(sortedMapOf("msisdn" to "254700000000"))
        assertEquals(mapOf("msisdn" to "254700000000"), action.params)
    }
}
