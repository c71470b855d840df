package app

import android.content.Context
import core.AppServices
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BundleBuyRequestTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /** A signed-in user's bundle purchase gets its binary body: receiver, currency, amount, short code, then the trailer. */
    @Test
    fun signedInPurchaseHasBinaryBody() {
        assertNull(BundleBuyRequest("123", "1000", "255700000001", "TZS", null, app).requestBody())

        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
            .putBoolean("logged_in", true).putString("user_id", "254700000000").commit()
        AppServices::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        AppServices.init(app)
        val request = BundleBuyRequest("123", "1000", "255700000001", "TZS", null, app)

        val body = request.requestBody()!!
        assertEquals(listOf(FieldEncoder.write(TextEncoder.encode("255700000001")), "834", "1000", "123"), body.fields())
        assertEquals(FieldEncoder.write(TextEncoder.encode("254700000000")), body.trailers().last())
        assertEquals(8, request.typeCode())
        assertEquals(BodyEncoder().write(body).toList(), request.encode(BodyEncoder()).toList())
    }
}
