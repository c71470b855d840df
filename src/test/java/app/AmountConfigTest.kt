package app

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountConfigTest {

    /** The maximum set is the maximum read back. */
    @Test
    fun setMaxValueKeepsTheValue() {
        val config = AmountConfig().setMaxValue(BigDecimal("5000"))
        assertEquals(BigDecimal("5000"), config.maxValue)
    }
}
