package o

import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The form fields' validator (o.RVDownloadCallback, as Koin makes it) on an amount typed with two decimals. */
@RunWith(RobolectricTestRunner::class)
class AmountFieldCheckTest {

    @After
    fun stopInjection() = stopKoin()

    @Test
    fun requiredAmountOfZeroWithDecimalsIsRefused() {
        val check = GlobalContext.get().get<RVDownloadCallback>()
        assertFalse(check.write(listOf(sendSimpleRpc.CustomActionResultReceiver(true, BigDecimal("0.00")))))
    }

    @Test
    fun optionalAmountOfZeroWithDecimalsPasses() {
        val check = GlobalContext.get().get<RVDownloadCallback>()
        assertTrue(check.write(listOf(sendSimpleRpc.CustomActionResultReceiver(false, BigDecimal("0.00")))))
    }
}
