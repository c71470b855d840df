package app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class StartOffsetTest {

    /** An offset keeps its value: offsets of different values differ and print their value. */
    @Test
    fun offsetKeepsItsValue() {
        assertNotEquals(StartOffset(5), StartOffset(7))
        assertEquals("StartOffset(value=5)", StartOffset(5).toString())
    }
}
