package o

import org.junit.Assert.assertEquals
import org.junit.Test

class ResourceInterceptRequestPointTest {

    /** A confirmation without its validation id hashes as 0. */
    @Test
    fun confirmationHashCodeTakesNullAsZero() {
        assertEquals(0, ResourceInterceptRequestPoint.Confirmation().hashCode())
    }
}
