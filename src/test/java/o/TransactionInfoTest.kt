package o

import org.junit.Assert.assertEquals
import org.junit.Test

class TransactionInfoTest {

    /** Two equal transactions without a type hash alike. */
    @Test
    fun hashCodeTakesMissingTypeAsZero() {
        val first = TransactionInfo().apply { transactionId = "TX1" }
        val second = TransactionInfo().apply { transactionId = "TX1" }
        assertEquals(first, second)
        assertEquals(first.hashCode(), second.hashCode())
    }
}
