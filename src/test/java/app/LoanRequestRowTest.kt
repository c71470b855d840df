package app

import android.widget.FrameLayout
import o.LendingRequest
import requestmoney.RequestViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import requestmoney.ActionHandler

@RunWith(RobolectricTestRunner::class)
class LoanRequestRowTest {

    @After
    fun stopInjection() = stopKoin()

    /** A loan the customer received and has partly repaid shows, on the loans list, what is still owed. */
    @Test
    fun partlyRepaidReceivedLoanShowsWhatIsOwed() {
        val handler = object : ActionHandler {
            override fun onAction(request: MoneyRequest) {}
            override fun onAction(loan: LendingRequest) {}
        }
        val loan = LendingRequest(
            "L1", 10000.0, "CDF", LendingRequest.Direction.RECEIVED, LendingRequest.Status.PARTIALLY_PAID,
            "2026-01-02", "Ann", "243810000003", "Bob", "243810000001", paidAmount = 4000.0
        )
        val adapter = RequestsAdapter(RequestsAdapter.UpdateListener {}, 0, handler)
        adapter.setItems(listOf(loan))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        val row = (holder as RequestViewHolder).binding
        assertEquals("Bob", row.nameView.text.toString())
        assertEquals("10,000 CDF", row.amountView.text.toString())
        assertTrue(row.stateView.text.toString(), row.stateView.text.toString().contains("6,000 CDF"))
    }
}
