package o

import org.junit.Assert.assertEquals
import org.junit.Test

class IdentifierInfoTest {

    /** An identifier without its type hashes with the missing type taken as 0. */
    @Test
    fun hashCodeTakesNullAsZero() {
        val info = IdentifierInfo().apply { identifier = "254700000000" }
        assertEquals("254700000000".hashCode() * 31, info.hashCode())
    }
}
