package o

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class PlatformTypeTest {

    /** An item whose JSON lacks its title and description hashes, and two such items hash alike. */
    @Test
    fun hashCodeTakesNullAsZero() {
        val json = """{"voucherCode":"QX7","timestamp":1700000000000}"""
        val first = Gson().fromJson(json, PlatformType::class.java)
        val second = Gson().fromJson(json, PlatformType::class.java)
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
    }
}
