package o

import org.junit.Assert.assertEquals
import org.junit.Test

class AtmIdentifierTest {

    /** An identifier without its value hashes as 0. */
    @Test
    fun hashCodeTakesNullAsZero() {
        assertEquals(0, AtmIdentifier().hashCode())
    }
}
