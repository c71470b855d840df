package app

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AmountFormatterTest {

    @After
    fun tearDown() = stopKoin()

    /** An amount as the screens show it: grouped digits in the app's language, then its currency. */
    @Test
    fun formatsAmountWithItsCurrency() {
        assertEquals("1,234.5 USD", AmountFormatter.formatString("1234.5", "USD", null))
        assertEquals("1,000,000 CDF", AmountFormatter.formatBigDecimal(java.math.BigDecimal("1000000"), "CDF", null))
    }
}
