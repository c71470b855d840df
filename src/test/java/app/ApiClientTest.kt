package app

import java.net.ConnectException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    @After
    fun tearDown() = stopKoin()

    /** The builder's timeouts fall back one by one to the defaults, and the body logger comes last. */
    @Test
    fun builderMakesTheClient() {
        val client = ApiClient.Builder().setTimeouts(5L, null, 30L).buildClient().client

        assertEquals(listOf(5_000, 10_000, 30_000), listOf(client.connectTimeoutMillis, client.readTimeoutMillis, client.writeTimeoutMillis))
        assertTrue(client.interceptors.last() is HttpLoggingInterceptor)
    }

    /** The device registration goes through ApiClient, which has no server: a failed connection. */
    @Test
    fun registrationEndsOnAFailedConnection() = runBlocking {
        val meta = ActionMeta("id", "device", "sn", "0", "app", "false", "1.0", "env")
        try {
            ActionRepository().register(meta).first()
            fail("no server answers")
        } catch (e: ConnectException) {
        }
    }
}
