package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FallbackRequestTest {

    @After
    fun tearDown() = stopKoin()

    /** The JSON body is the request's description. */
    @Test
    fun toJsonGivesTheDescription() {
        val request = FallbackRequest("fallback-1")
        assertEquals(request.toString(), request.toJson())
    }
}
