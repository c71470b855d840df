package o

import app.BaseResponse
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A transaction reply (the reply o/uri.java reads for REQUEST_TRANSACTION and the payments) read through BaseResponse.read. */
@RunWith(RobolectricTestRunner::class)
class TransactionReplyTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun readsTransactionReply() {
        val json = """{"id":"TX42","entries":[{"key":"receipt","value":"RCP1"}]}"""
        val reply = BaseResponse.read(json, ResourceResponsePoint.read::class.java, Gson(), null) as ResourceResponsePoint.read
        val payload = reply.payload()
        assertEquals("TX42", payload.id)
        assertEquals("RCP1", payload.entries!![0]["value"])
    }
}
