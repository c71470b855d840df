package o

import org.junit.Assert.assertEquals
import org.junit.Test

class IOpenAuthDialogTest {

    /** A parsed action without its error code, description or source hashes with those taken as 0. */
    @Test
    fun hashCodeTakesNullAsZero() {
        assertEquals(0, IOpenAuthDialog().hashCode())
    }
}
