package o

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class PlatformUtilTest {

    /** An item whose JSON lacks its description and data hashes, and two such items hash alike. */
    @Test
    fun hashCodeTakesNullAsZero() {
        val json = """{"title":{"en":"Pay bill"}}"""
        val first = Gson().fromJson(json, PlatformUtil::class.java)
        val second = Gson().fromJson(json, PlatformUtil::class.java)
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
    }
}
