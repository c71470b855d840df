package o

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseRenderBridgeImplTest {

    /** An object read without a root URL or version hashes with those fields taken as 0. */
    @Test
    fun hashCodeTakesNullAsZero() {
        assertEquals(0, BaseRenderBridgeImpl().hashCode())
    }
}
