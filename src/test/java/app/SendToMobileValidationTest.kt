package app

import org.junit.Assert.assertEquals
import org.junit.Test

class SendToMobileValidationTest {

    /** A Data read without its validation id hashes as one whose fields are all absent: 0. */
    @Test
    fun dataWithoutValidationIdHashes() {
        assertEquals(0, SendToMobileValidation.Data().hashCode())
    }
}
