package o

import app.BaseResponse
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The favourites reply (the reply o/uri.java reads for REQUEST_GET_FAVORITES, whose lists o/RveCallbackHandler.java posts) read through BaseResponse.read. */
@RunWith(RobolectricTestRunner::class)
class FavouritesReplyTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun readsFavouritesReply() {
        val json = """{"favouriteList":{"CONTACT":[{},{}],"BUSINESS":[{}]}}"""
        val reply = BaseResponse.read(json, PageBackInterceptPoint::class.java, Gson(), null) as PageBackInterceptPoint
        val favourites = reply.payload!!.favouriteList!!
        assertEquals(2, favourites["CONTACT"]!!.size)
        assertEquals(1, favourites["BUSINESS"]!!.size)
    }
}
